/*
 * Binds ShebaoInfoActivity's twenty view fields from its layout and wires the toolbar back button
 * to Onback(). The constructor writes each looked-up view straight into the activity's
 * package-private fields. unbind() clears them once and detaches the back button listener, so the
 * activity stops pointing at the view tree and the button stops pointing at the activity. Any id
 * missing from the layout, or bound to a view of another type, makes binding fail at once rather
 * than later when the field is used.
 */
package com.selvelio.rsapp_android.activity.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class ShebaoInfoActivity_ViewBinding implements Unbinder {
  private ShebaoInfoActivity target;

  private View toolbarBackView;

  @UiThread
  public ShebaoInfoActivity_ViewBinding(ShebaoInfoActivity target) {
    // Uses the window's decor view as root, which contains the content only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShebaoInfoActivity_ViewBinding(final ShebaoInfoActivity target, View source) {
    this.target = target;

    View view;
    // mRvList and mbxRvList are separate RecyclerViews; the first holds the timeline, the last the
    // insurance type list.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.info_rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'name'", TextView.class);
    target.idNum = Utils.findRequiredViewAsType(source, R.id.info_id, "field 'idNum'", TextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.info_birthday, "field 'birthday'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.info_sex, "field 'sex'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.info_company, "field 'company'", TextView.class);
    target.cardId = Utils.findRequiredViewAsType(source, R.id.info_cardnum, "field 'cardId'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    // Text views and the rly* rows that contain them are bound separately so the activity can set
    // text on one and hide the other.
    target.tvLjgrzh = Utils.findRequiredViewAsType(source, R.id.tv_shebao_ljgrzh, "field 'tvLjgrzh'", TextView.class);
    target.tvLjqfje = Utils.findRequiredViewAsType(source, R.id.tv_shebao_ljqfje, "field 'tvLjqfje'", TextView.class);
    target.tvLjqfys = Utils.findRequiredViewAsType(source, R.id.tv_shebao_ljqfys, "field 'tvLjqfys'", TextView.class);
    target.tvStjfys = Utils.findRequiredViewAsType(source, R.id.tv_shebao_stjfys, "field 'tvStjfys'", TextView.class);
    target.tvJfyys = Utils.findRequiredViewAsType(source, R.id.tv_shebao_jfys, "field 'tvJfyys'", TextView.class);
    target.rlyStjfjs = Utils.findRequiredViewAsType(source, R.id.rly_stjfjs, "field 'rlyStjfjs'", RelativeLayout.class);
    target.rlyJfys = Utils.findRequiredViewAsType(source, R.id.rly_jfys, "field 'rlyJfys'", RelativeLayout.class);
    target.rlyLjgrzh = Utils.findRequiredViewAsType(source, R.id.rly_ljgrzh, "field 'rlyLjgrzh'", RelativeLayout.class);
    target.rlyLjqfys = Utils.findRequiredViewAsType(source, R.id.rly_ljqfys, "field 'rlyLjqfys'", RelativeLayout.class);
    target.rlyLjqfje = Utils.findRequiredViewAsType(source, R.id.rly_ljqfje, "field 'rlyLjqfje'", RelativeLayout.class);
    target.mbxRvList = Utils.findRequiredViewAsType(source, R.id.info_rv_list1, "field 'mbxRvList'", RecyclerView.class);
    // The description names the method, since this view is kept only to carry the click listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'Onback'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Onback() finishes the activity.
        target.Onback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShebaoInfoActivity target = this.target;
    // Guards against a second unbind(), which would otherwise reach the already nulled
    // toolbarBackView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mTitle = null;
    target.name = null;
    target.idNum = null;
    target.birthday = null;
    target.sex = null;
    target.company = null;
    target.cardId = null;
    target.multiStateView = null;
    target.tvLjgrzh = null;
    target.tvLjqfje = null;
    target.tvLjqfys = null;
    target.tvStjfys = null;
    target.tvJfyys = null;
    target.rlyStjfjs = null;
    target.rlyJfys = null;
    target.rlyLjgrzh = null;
    target.rlyLjqfys = null;
    target.rlyLjqfje = null;
    target.mbxRvList = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // class.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
