/*
 * Wires the prompt button of AuthFragment's layout to its auth() method, and undoes that wiring on
 * unbind.
 */
package com.selvelio.rsapp_android.fragment.auth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

/**
 * Binds AuthFragment's button.
 */
public class AuthFragment_ViewBinding implements Unbinder {
  private AuthFragment target;
  private View authView;

  public AuthFragment_ViewBinding(final AuthFragment target, View source) {
    this.target = target;
    // Throws if the layout lacks auth_prompt_go, naming the method in the message.
    authView = Utils.findRequiredView(source, R.id.auth_prompt_go, "method 'auth'");
    authView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.auth();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once, because a second call throws; clearing the listener drops the
    // view's hold on the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    authView.setOnClickListener(null);
    authView = null;
  }
}
