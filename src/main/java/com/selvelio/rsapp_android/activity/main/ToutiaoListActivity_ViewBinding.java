/*
 * Connects a ToutiaoListActivity to its layout: the constructor finds the title TextView, the
 * LRecyclerView list and the MultiStateView, stores them in the activity's fields, and routes taps
 * on toolbar_back to back(). unbind() undoes this and can run only once per instance.
 */
package com.selvelio.rsapp_android.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class ToutiaoListActivity_ViewBinding implements Unbinder {
  private ToutiaoListActivity target;

  private View view7f0903e8;

  @UiThread
  public ToutiaoListActivity_ViewBinding(ToutiaoListActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToutiaoListActivity_ViewBinding(final ToutiaoListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent or the view has
    // another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    view7f0903e8 = view;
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
    ToutiaoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind() fail at the check above instead of nulling
    // the fields again.
    this.target = null;

    target.toolbarTitle = null;
    target.list = null;
    target.multiStateView = null;

    view7f0903e8.setOnClickListener(null);
    view7f0903e8 = null;
  }
}
