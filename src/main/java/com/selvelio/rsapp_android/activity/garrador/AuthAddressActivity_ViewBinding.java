/*
 * Connects AuthAddressActivity's views and clicks. The constructor looks up six typed fields by id
 * in the given root and routes clicks on the toolbar cancel, save and back views to changeAddress,
 * saveAddress and back. unbind reverses this by clearing the fields and listeners, and it may run
 * only once.
 */
package com.selvelio.rsapp_android.activity.garrador;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

public class AuthAddressActivity_ViewBinding implements Unbinder {
  private AuthAddressActivity target;

  private View toolbarCancelView;
  private View saveAddressView;
  private View toolbarBackView;

  @UiThread
  public AuthAddressActivity_ViewBinding(AuthAddressActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must run before binding,
    // as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthAddressActivity_ViewBinding(final AuthAddressActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // One lookup serves both the toolbarCancel field and the click source, and the view is kept so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_cancel, "field 'toolbarCancel' and method 'changeAddress'");
    target.toolbarCancel = Utils.castView(view, R.id.toolbar_cancel, "field 'toolbarCancel'", TextView.class);
    toolbarCancelView = view;
    // The debouncing listener suppresses a second click arriving right after the first, so a quick
    // double tap does not start two handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAddress();
      }
    });
    target.tips = Utils.findRequiredViewAsType(source, R.id.auth_address_tips, "field 'tips'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.auth_address_name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.auth_address_phone, "field 'phone'", EditText.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.auth_address_detail, "field 'detail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auth_address_save, "method 'saveAddress'");
    saveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAddress();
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
  public void unbind() {
    AuthAddressActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarCancel = null;
    target.tips = null;
    target.name = null;
    target.phone = null;
    target.detail = null;

    // Removing the listeners drops the views' references to the activity held through the click
    // callbacks.
    toolbarCancelView.setOnClickListener(null);
    toolbarCancelView = null;
    saveAddressView.setOnClickListener(null);
    saveAddressView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
