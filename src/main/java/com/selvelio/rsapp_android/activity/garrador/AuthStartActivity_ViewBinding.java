/*
 * Binds AuthStartActivity's toolbar title and hooks two clicks: the toolbar back view calls back,
 * and the yanglao_auth_submit view calls startAuth. unbind clears the title field and removes both
 * listeners, and it throws on a second call.
 */
package com.selvelio.rsapp_android.activity.garrador;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

public class AuthStartActivity_ViewBinding implements Unbinder {
  private AuthStartActivity target;

  private View toolbarBackView;
  private View submitView;

  @UiThread
  public AuthStartActivity_ViewBinding(AuthStartActivity target) {
    // Looks up views in the decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthStartActivity_ViewBinding(final AuthStartActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The submit view is bound only for its click, so the activity has no field for it; submitView
    // keeps the reference so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.yanglao_auth_submit, "method 'startAuth'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startAuth();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
