/*
 * Binds RegisterActivity's title view to its field and sends a tap on the back view, through a
 * debounced listener, to target.back(). The view is looked up against the window's decor view by
 * default. unbind clears the field and the listener, and throws if it is called a second time.
 */
package com.selvelio.rsapp_android.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

/**
 * Binds RegisterActivity's title and its back click.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;
  /**
   * Kept only so unbind can remove its listener.
   */
  private View backView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // A required lookup, so a layout without toolbar_back makes binding fail.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws instead of clearing again.
    this.target = null;
    target.toolbarTitle = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
