/*
 * Binds H5VideoSuccessActivity's annotated fields and click handlers. The constructor looks up
 * five views by id under a root view and assigns them to the activity, then wires the quit and
 * back buttons through debounced listeners. unbind clears every field and listener and may run
 * only once.
 */
package com.selvelio.rsapp_android.shengcunrenzheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

public class H5VideoSuccessActivity_ViewBinding implements Unbinder {
  private H5VideoSuccessActivity target;

  private View authResultsQuitView;

  private View toolbarBackView;

  /**
   * With no root given, lookups search the activity window's decor view, which covers the whole
   * content.
   */
  public H5VideoSuccessActivity_ViewBinding(H5VideoSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public H5VideoSuccessActivity_ViewBinding(final H5VideoSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // mismatch fails at bind time rather than on first use.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.h5_video_success_results_success = Utils.findRequiredViewAsType(source, R.id.h5_video_success_results_success, "field 'h5_video_success_results_success'", LinearLayout.class);
    target.h5_video_success_results_fail = Utils.findRequiredViewAsType(source, R.id.h5_video_success_results_fail, "field 'h5_video_success_results_fail'", LinearLayout.class);
    target.h5_video_success_auth_results = Utils.findRequiredViewAsType(source, R.id.h5_video_success_auth_results, "field 'h5_video_success_auth_results'", LinearLayout.class);
    target.h5_video_success_success_img = Utils.findRequiredViewAsType(source, R.id.h5_video_success_success_img, "field 'h5_video_success_success_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.auth_results_quit, "method 'quit'");
    authResultsQuitView = view;
    // DebouncingOnClickListener drops a tap that arrives right after another, so a double tap
    // cannot call quit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.quit();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    H5VideoSuccessActivity target = this.target;
    // target is nulled just below, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.h5_video_success_results_success = null;
    target.h5_video_success_results_fail = null;
    target.h5_video_success_auth_results = null;
    target.h5_video_success_success_img = null;

    // Listeners are removed so the views stop holding the activity through these anonymous
    // classes.
    authResultsQuitView.setOnClickListener(null);
    authResultsQuitView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
