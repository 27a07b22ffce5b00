/*
 * Connects QueryDetailActivity's annotated fields and its back-button handler to views found under
 * a root view, and releases them on unbind. The one-argument constructor uses the activity
 * window's decor view as that root. unbind nulls the target before clearing anything, so a second
 * call throws IllegalStateException, then clears the four fields and the back button's listener.
 */
package com.selvelio.rsapp_android.activity.more;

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

public class QueryDetailActivity_ViewBinding implements Unbinder {
  private QueryDetailActivity target;

  /**
   * Kept so unbind can remove the click listener installed on it.
   */
  private View toolbarBackView;

  @UiThread
  public QueryDetailActivity_ViewBinding(QueryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryDetailActivity_ViewBinding(final QueryDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent or the view has the wrong type, naming the
    // field or method in the error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemList = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'itemList'", RecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onclickBack'");
    toolbarBackView = view;
    // Forwards a tap to onclickBack; the debouncing listener drops repeated taps in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.itemName = null;
    target.itemList = null;
    target.multiStateView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
