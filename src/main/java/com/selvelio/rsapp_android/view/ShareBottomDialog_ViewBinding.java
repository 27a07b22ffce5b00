/*
 * Connects four click targets in a dialog's view tree to methods on a ShareBottomDialog, and keeps
 * each view so that unbind can detach its listener and release it. The constructor must run before
 * unbind, and unbind may run only once.
 */
package com.selvelio.rsapp_android.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

public class ShareBottomDialog_ViewBinding implements Unbinder {
  private ShareBottomDialog target;

  private View wxShareView;

  private View qqShareView;

  private View pyqShareView;

  private View shareCancelView;

  /**
   * Utils.findRequiredView throws if any of the four ids is missing from source, so the layout
   * must contain all of them.
   */
  public ShareBottomDialog_ViewBinding(ShareBottomDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.wx_share, "method 'wxShare'");
    wxShareView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_share, "method 'qqShare'");
    qqShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.pyq_share, "method 'wbShare'");
    pyqShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.wbShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_cancel, "method 'cancel'");
    shareCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because target is cleared first and serves as the bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    wxShareView.setOnClickListener(null);
    wxShareView = null;
    qqShareView.setOnClickListener(null);
    qqShareView = null;
    pyqShareView.setOnClickListener(null);
    pyqShareView = null;
    shareCancelView.setOnClickListener(null);
    shareCancelView = null;
  }
}
