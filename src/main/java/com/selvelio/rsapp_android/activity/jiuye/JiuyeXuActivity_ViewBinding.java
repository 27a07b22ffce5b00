/*
 * Looks up this activity's views under a source view, stores them in the activity's fields, and
 * sends clicks on four views to its company, jishu, submit and back methods. The constructor does
 * every lookup once, and unbind reverses it by nulling those fields and removing the listeners, so
 * the two must stay in step. Each lookup goes through ButterKnife's Utils, which throws
 * IllegalStateException naming the quoted field or method if an ID is missing or the view is not
 * the expected class. The layout and these types must therefore agree.
 */
package com.selvelio.rsapp_android.activity.jiuye;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class JiuyeXuActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private JiuyeXuActivity target;

  /**
   * This field and the next three keep the clickable views so that unbind can remove their
   * listeners.
   */
  private View xubaoCompanyContainerView;

  private View xubaoJishuContainerView;

  private View xubaoSubmitView;

  /**
   * toolbar_back has no field on the activity, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View toolbarBackView;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view is
   * set. Otherwise every required lookup throws.
   */
  public JiuyeXuActivity_ViewBinding(JiuyeXuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each anonymous listener captures target, so the clickable views hold a reference to the
   * activity until unbind clears them.
   */
  public JiuyeXuActivity_ViewBinding(final JiuyeXuActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.xubaoCompany = Utils.findRequiredViewAsType(source, R.id.xubao_company, "field 'xubaoCompany'", TextView.class);
    // One lookup serves both the field and the click binding. findRequiredView only checks that
    // the view is present, and castView then checks its class.
    view = Utils.findRequiredView(source, R.id.xubao_company_container, "field 'xubaoCompanyContainer' and method 'company'");
    target.xubaoCompanyContainer = Utils.castView(view, R.id.xubao_company_container, "field 'xubaoCompanyContainer'", RelativeLayout.class);
    xubaoCompanyContainerView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap calls company once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.company();
      }
    });
    target.xubaoList = Utils.findRequiredViewAsType(source, R.id.xubao_list, "field 'xubaoList'", RecyclerView.class);
    target.xubaoNum = Utils.findRequiredViewAsType(source, R.id.xubao_num, "field 'xubaoNum'", TextView.class);
    target.xubaoJishu = Utils.findRequiredViewAsType(source, R.id.xubao_jishu, "field 'xubaoJishu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xubao_jishu_container, "field 'xubaoJishuContainer' and method 'jishu'");
    target.xubaoJishuContainer = Utils.castView(view, R.id.xubao_jishu_container, "field 'xubaoJishuContainer'", RelativeLayout.class);
    xubaoJishuContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jishu();
      }
    });
    target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    target.jishuRoot = Utils.findRequiredViewAsType(source, R.id.jishu_root, "field 'jishuRoot'", LinearLayout.class);
    // From here on, field names do not match their IDs. jiuyeReasonContainer reads jiuye_reason,
    // jiuyeTime reads xubao_time_container as a RelativeLayout, and jiuyeSubmit reads
    // xubao_submit. Renaming either side must keep these pairs.
    target.jiuyeReasonContainer = Utils.findRequiredViewAsType(source, R.id.jiuye_reason, "field 'jiuyeReasonContainer'", RelativeLayout.class);
    target.jiuyeStopTime = Utils.findRequiredViewAsType(source, R.id.xubao_stop_time, "field 'jiuyeStopTime'", TextView.class);
    target.jiuyeTime = Utils.findRequiredViewAsType(source, R.id.xubao_time_container, "field 'jiuyeTime'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.xubao_submit, "field 'jiuyeSubmit' and method 'submit'");
    target.jiuyeSubmit = Utils.castView(view, R.id.xubao_submit, "field 'jiuyeSubmit'", Button.class);
    xubaoSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'mOther'", EditText.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.jiuye_xubao_reason, "field 'mTvReason'", TextView.class);
    target.tv_min_number = Utils.findRequiredViewAsType(source, R.id.tv_min_number, "field 'tv_min_number'", TextView.class);
    target.tv_max_number = Utils.findRequiredViewAsType(source, R.id.tv_max_number, "field 'tv_max_number'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.rv_200 = Utils.findRequiredViewAsType(source, R.id.rv_200, "field 'rv_200'", RelativeLayout.class);
    target.rv_300 = Utils.findRequiredViewAsType(source, R.id.rv_300, "field 'rv_300'", RelativeLayout.class);
    // Only a click handler is bound here. The description names just the method because no field
    // receives this view.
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
  public void unbind() {
    JiuyeXuActivity target = this.target;
    // The first call nulls target, so any later call throws here instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set. The activity's view fields stay null until a new
    // binding is made.
    target.toolbarTitle = null;
    target.xubaoCompany = null;
    target.xubaoCompanyContainer = null;
    target.xubaoList = null;
    target.xubaoNum = null;
    target.xubaoJishu = null;
    target.xubaoJishuContainer = null;
    target.rbOther = null;
    target.jishuRoot = null;
    target.jiuyeReasonContainer = null;
    target.jiuyeStopTime = null;
    target.jiuyeTime = null;
    target.jiuyeSubmit = null;
    target.mOther = null;
    target.mTvReason = null;
    target.tv_min_number = null;
    target.tv_max_number = null;
    target.multiStateView = null;
    target.rv_200 = null;
    target.rv_300 = null;

    // These views are dereferenced without a null check; the constructor always assigned all four.
    // Removing the listeners drops the captured target from each view.
    xubaoCompanyContainerView.setOnClickListener(null);
    xubaoCompanyContainerView = null;
    xubaoJishuContainerView.setOnClickListener(null);
    xubaoJishuContainerView = null;
    xubaoSubmitView.setOnClickListener(null);
    xubaoSubmitView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
