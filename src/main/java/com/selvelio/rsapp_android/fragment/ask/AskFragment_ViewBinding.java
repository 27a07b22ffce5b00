/*
 * Binds AskFragment's four clickable views. Each required id in the source view is looked up and
 * given a debouncing click listener that calls the matching fragment method, and unbind() detaches
 * all four. No fields of the fragment are assigned, so unbind() only has its own view references
 * to clear.
 */
package com.selvelio.rsapp_android.fragment.ask;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

public class AskFragment_ViewBinding implements Unbinder {
  private AskFragment target;

  private View mePasswordView;
  private View askBsView;
  private View askQaView;
  private View askPhoneView;

  public AskFragment_ViewBinding(final AskFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so the layout must contain all
    // four ids before the binding is built.
    view = Utils.findRequiredView(source, R.id.me_password, "method 'clickZc'");
    mePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickZc();
      }
    });
    view = Utils.findRequiredView(source, R.id.ask_bs, "method 'clickBs'");
    askBsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBs();
      }
    });
    view = Utils.findRequiredView(source, R.id.ask_qa, "method 'clickQa'");
    askQaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickQa();
      }
    });
    view = Utils.findRequiredView(source, R.id.ask_phone, "method 'phone'");
    askPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phone();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind() throw instead of dereferencing the nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    mePasswordView.setOnClickListener(null);
    mePasswordView = null;
    askBsView.setOnClickListener(null);
    askBsView = null;
    askQaView.setOnClickListener(null);
    askQaView = null;
    askPhoneView.setOnClickListener(null);
    askPhoneView = null;
  }
}
