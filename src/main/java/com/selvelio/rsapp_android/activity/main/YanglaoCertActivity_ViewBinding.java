/*
 * Binds the certification screen's views into a YanglaoCertActivity and routes its clicks: the two
 * cert views both call check with the clicked view, and toolbar_back calls back. The constructor
 * finds each view by id under the source view and keeps the clicked views in fields. unbind later
 * nulls the activity's view fields, detaches those listeners and can run only once per binding.
 */
package com.selvelio.rsapp_android.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class YanglaoCertActivity_ViewBinding implements Unbinder {
  private YanglaoCertActivity target;

  /**
   * The clicked views are held here so unbind can clear their listeners; toolbar_back has no field
   * on the activity, so this is its only reference.
   */
  private View certPreOneClick;
  private View certSubmitOneClick;
  private View toolbarBackClick;

  public YanglaoCertActivity_ViewBinding(YanglaoCertActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public YanglaoCertActivity_ViewBinding(final YanglaoCertActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cert_pre_one, "field 'certPreOne' and method 'check'");
    target.certPreOne = Utils.castView(view, R.id.cert_pre_one, "field 'certPreOne'", TextView.class);
    certPreOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both cert views pass the clicked view to check, so check has to tell them apart by the
        // view it receives.
        target.check(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cert_submit_one, "field 'certSubmitOne' and method 'check'");
    target.certSubmitOne = Utils.castView(view, R.id.cert_submit_one, "field 'certSubmitOne'", Button.class);
    certSubmitOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.check(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    toolbarBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    YanglaoCertActivity target = this.target;
    // A second unbind finds target already null and throws, since the listeners were removed the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.certPreOne = null;
    target.certSubmitOne = null;
    target.toolbarTitle = null;
    target.multiStateView = null;

    certPreOneClick.setOnClickListener(null);
    certPreOneClick = null;
    certSubmitOneClick.setOnClickListener(null);
    certSubmitOneClick = null;
    toolbarBackClick.setOnClickListener(null);
    toolbarBackClick = null;
  }
}
