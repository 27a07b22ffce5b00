/*
 * Binds a SuccessActivity to its layout: the constructor fills the seven view fields the activity
 * reads and hooks the quit and back controls to the quit and back methods. Each lookup names its
 * field or method, so a missing or wrongly typed view fails with that name in Butter Knife's
 * error. unbind may run only once; it nulls the activity's fields and detaches both listeners.
 */
package com.garrador;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

public class SuccessActivity_ViewBinding implements Unbinder {
  private SuccessActivity target;

  private View view7f080110;

  private View view7f08027b;

  /**
   * Uses the whole window's decor view as the root for every lookup below.
   */
  public SuccessActivity_ViewBinding(SuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
    this.target = target;

    // SuccessActivity.onCreate binds right after setContentView, so these fields are non-null from
    // then until unbind.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.successLayout = Utils.findRequiredViewAsType(source, R.id.results_success, "field 'successLayout'", LinearLayout.class);
    target.failLayout = Utils.findRequiredViewAsType(source, R.id.results_fail, "field 'failLayout'", LinearLayout.class);
    target.authLayout = Utils.findRequiredViewAsType(source, R.id.auth_results, "field 'authLayout'", LinearLayout.class);
    target.successImg = Utils.findRequiredViewAsType(source, R.id.success_img, "field 'successImg'", ImageView.class);
    target.tvSuccessTitle = Utils.findRequiredViewAsType(source, R.id.auth_success_title, "field 'tvSuccessTitle'", TextView.class);
    target.successTips = Utils.findRequiredViewAsType(source, R.id.auth_success_tips, "field 'successTips'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.auth_results_quit, "method 'quit'");
    view7f080110 = view;
    // The debouncing listener keeps a rapid double tap from running quit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quit();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    view7f08027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SuccessActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.successLayout = null;
    target.failLayout = null;
    target.authLayout = null;
    target.successImg = null;
    target.tvSuccessTitle = null;
    target.successTips = null;

    view7f080110.setOnClickListener(null);
    view7f080110 = null;
    view7f08027b.setOnClickListener(null);
    view7f08027b = null;
  }
}
