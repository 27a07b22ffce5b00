/*
 * Binds BanliJinduQueryActivity's views to its fields: the search box, four result TextViews, a
 * query button and a RecyclerView, inside a MultiStateView. Two clicks are wired: the search bar's
 * right view calls code() and the toolbar back view calls back(). Each wired view is kept
 * privately so unbind can detach it after nulling the activity fields. unbind is single use.
 */
package com.selvelio.rsapp_android.activity.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class BanliJinduQueryActivity_ViewBinding implements Unbinder {
  private BanliJinduQueryActivity target;

  private View searchbarRightView;

  private View toolbarBackView;

  @UiThread
  public BanliJinduQueryActivity_ViewBinding(BanliJinduQueryActivity target) {
    // The decor view is the root for every lookup, so the content view has to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanliJinduQueryActivity_ViewBinding(final BanliJinduQueryActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.sbMid = Utils.findRequiredViewAsType(source, R.id.searchbar_mid, "field 'sbMid'", EditText.class);
    target.numberText = Utils.findRequiredViewAsType(source, R.id.handling_number, "field 'numberText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.business_name, "field 'nameText'", TextView.class);
    target.departmentText = Utils.findRequiredViewAsType(source, R.id.handling_department, "field 'departmentText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.handling_time, "field 'timeText'", TextView.class);
    // btQuery is only stored here. Any click handling for it is not set up by this binding.
    target.btQuery = Utils.findRequiredViewAsType(source, R.id.bt_query, "field 'btQuery'", Button.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvList'", RecyclerView.class);
    // searchbar_right is bound for its click alone; the activity gets no field for it, so
    // searchbarRightView is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.searchbar_right, "method 'code'");
    searchbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.code();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BanliJinduQueryActivity target = this.target;
    // Nulling this.target before clearing makes a second unbind throw rather than clear the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.multiStateView = null;
    target.sbMid = null;
    target.numberText = null;
    target.nameText = null;
    target.departmentText = null;
    target.timeText = null;
    target.btQuery = null;
    target.mRvList = null;

    // The two listeners are removed on the privately kept views, since neither has an activity
    // field to reach them by.
    searchbarRightView.setOnClickListener(null);
    searchbarRightView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
