/*
 * Binds AuthAddressChangeActivity's state view, toolbar title and address RecyclerView from the
 * given root, and sends toolbar back clicks to its back method. unbind clears these fields and the
 * listener, and a second call throws.
 */
package com.selvelio.rsapp_android.activity.garrador;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class AuthAddressChangeActivity_ViewBinding implements Unbinder {
  private AuthAddressChangeActivity target;

  private View toolbarBackView;

  @UiThread
  public AuthAddressChangeActivity_ViewBinding(AuthAddressChangeActivity target) {
    // The decor view contains the content set by setContentView, so the layout must be in place
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthAddressChangeActivity_ViewBinding(final AuthAddressChangeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field in its message, when the id is absent from the
    // root or the view has another type.
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.addrList = Utils.findRequiredViewAsType(source, R.id.auth_address_list, "field 'addrList'", RecyclerView.class);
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
    AuthAddressChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.toolbarTitle = null;
    target.addrList = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
