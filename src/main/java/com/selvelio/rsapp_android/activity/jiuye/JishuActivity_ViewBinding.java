/*
 * Connects the activity to its layout for ButterKnife: the constructor finds each required view in
 * the source view, stores it in the activity's field, and routes clicks on the submit and toolbar
 * back views to submit() and back(). unbind undoes this by clearing the fields and both click
 * listeners, and it may be called only once.
 */
package com.selvelio.rsapp_android.activity.jiuye;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class JishuActivity_ViewBinding implements Unbinder {
  private JishuActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View toolbarBackView;

  private View submitView;

  public JishuActivity_ViewBinding(JishuActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public JishuActivity_ViewBinding(final JishuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted name goes into that error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tongjiTime = Utils.findRequiredViewAsType(source, R.id.tongjiTime, "field 'tongjiTime'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.tv_min_number = Utils.findRequiredViewAsType(source, R.id.tv_min_number, "field 'tv_min_number'", TextView.class);
    target.tv_max_number = Utils.findRequiredViewAsType(source, R.id.tv_max_number, "field 'tv_max_number'", TextView.class);
    target.rv_200 = Utils.findRequiredViewAsType(source, R.id.rv_200, "field 'rv_200'", RelativeLayout.class);
    target.rv_300 = Utils.findRequiredViewAsType(source, R.id.rv_300, "field 'rv_300'", RelativeLayout.class);
    target.et_other = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'et_other'", EditText.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap calls submit
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    JishuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw.
    this.target = null;

    target.toolbarTitle = null;
    target.tongjiTime = null;
    target.money = null;
    target.tv_min_number = null;
    target.tv_max_number = null;
    target.rv_200 = null;
    target.rv_300 = null;
    target.et_other = null;
    target.multiStateView = null;

    submitView.setOnClickListener(null);
    submitView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
