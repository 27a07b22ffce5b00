package com.selvelio.rsapp_android.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

/**
 * Connects the dialog's three share views and its cancel view to click handlers, and keeps each
 * view so unbind can detach its listener.
 */
public class ShareBottomDialog_ViewBinding implements Unbinder {
  private ShareBottomDialog target;

  private View view2131297793;

  private View view2131297457;

  private View view2131296759;

  private View view2131297460;

  public ShareBottomDialog_ViewBinding(ShareBottomDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the quoted text names the handler in that error.
    view = Utils.findRequiredView(source, R.id.wx_share, "method 'wxShare'");
    view2131297793 = view;
    // Drops repeat clicks that arrive before the previous click is released, so a double tap
    // triggers one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_share, "method 'qqShare'");
    view2131297457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.pyq_share, "method 'wbShare'");
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.wbShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_cancel, "method 'cancel'");
    view2131297460 = view;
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
    // A second unbind call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The handlers hold the dialog captured from the constructor argument, so nulling target alone
    // does not stop them; clearing each listener does.
    view2131297793.setOnClickListener(null);
    view2131297793 = null;
    view2131297457.setOnClickListener(null);
    view2131297457 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131297460.setOnClickListener(null);
    view2131297460 = null;
  }
}
