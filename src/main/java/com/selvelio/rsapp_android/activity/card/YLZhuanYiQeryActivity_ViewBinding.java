/*
 * Connects YLZhuanYiQeryActivity to its layout. A title TextView, the jindu_rv_list LRecyclerView
 * and a MultiStateView are found under the root view and assigned to the activity, and the toolbar
 * back button invokes target.back(). unbind() may run only once. It nulls the three fields and
 * detaches the back button listener, whose anonymous class holds the activity.
 */
package com.selvelio.rsapp_android.activity.card;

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

public class YLZhuanYiQeryActivity_ViewBinding implements Unbinder {
  private YLZhuanYiQeryActivity target;

  private View toolbarBackView;

  @UiThread
  public YLZhuanYiQeryActivity_ViewBinding(YLZhuanYiQeryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YLZhuanYiQeryActivity_ViewBinding(final YLZhuanYiQeryActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    // Typed lookup: the view with this id must exist and be an LRecyclerView, otherwise binding
    // fails with the quoted field name in its message.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.jindu_rv_list, "field 'mRvList'", LRecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    toolbarBackView = view;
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
    YLZhuanYiQeryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second call is rejected above.
    this.target = null;

    target.mTitle = null;
    target.mRvList = null;
    target.multiStateView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
