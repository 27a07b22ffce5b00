/*
 * Wires H5VideoShengCunRenZhengActivity's views: it fills toolbarTitle and gives the back and
 * submit views click listeners that both call the activity's OnClick, and unbind reverses all of
 * this.
 */
package com.selvelio.rsapp_android.shengcunrenzheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

public class H5VideoShengCunRenZhengActivity_ViewBinding implements Unbinder {
  private H5VideoShengCunRenZhengActivity target;

  private View toolbarBackView;

  private View shengCunRenZhengSubmitTvView;

  @UiThread
  public H5VideoShengCunRenZhengActivity_ViewBinding(H5VideoShengCunRenZhengActivity target) {
    // The one-argument constructor searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5VideoShengCunRenZhengActivity_ViewBinding(final H5VideoShengCunRenZhengActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing or is not a TextView.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // DebouncingOnClickListener drops further clicks that arrive before its handling is
    // re-enabled, so a fast double tap on submit sends one session-code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sheng_cun_ren_zheng_submit_tv, "method 'OnClick'");
    shengCunRenZhengSubmitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    H5VideoShengCunRenZhengActivity target = this.target;
    // target is nulled first, so a second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;

    // Removing the listeners stops the views from holding references back to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    shengCunRenZhengSubmitTvView.setOnClickListener(null);
    shengCunRenZhengSubmitTvView = null;
  }
}
