/*
 * Connects a TuixiuActivity to its layout: seven views are found under the given root and stored
 * in the activity's fields. Three of them also get debounced click listeners that call
 * startTime(), endTime() and back(). Those three views are kept in fields so unbind() can detach
 * their listeners, and unbind() throws once the target has been cleared.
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

public class TuixiuActivity_ViewBinding implements Unbinder {
  private TuixiuActivity target;

  private View view7f0903a3;

  private View view7f090110;

  private View view7f0903e8;

  @UiThread
  public TuixiuActivity_ViewBinding(TuixiuActivity target) {
    // This form searches the whole window, so it relies on setContentView having run before
    // construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuixiuActivity_ViewBinding(final TuixiuActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.shouzhiAll = Utils.findRequiredViewAsType(source, R.id.shouzhi_all, "field 'shouzhiAll'", TextView.class);
    target.mingxiList = Utils.findRequiredViewAsType(source, R.id.mingxi_list, "field 'mingxiList'", LRecyclerView.class);
    // start_time is both a field and a click target, so the view is found once and then cast; the
    // cast throws with the quoted description if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'mTvStartTime' and method 'startTime'");
    target.mTvStartTime = Utils.castView(view, R.id.start_time, "field 'mTvStartTime'", TextView.class);
    view7f0903a3 = view;
    // The debouncing listener drops further debounced taps until the next frame, so a fast double
    // tap opens only one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'mTvEndTime' and method 'endTime'");
    target.mTvEndTime = Utils.castView(view, R.id.end_time, "field 'mTvEndTime'", TextView.class);
    view7f090110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime();
      }
    });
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
    TuixiuActivity target = this.target;
    // A second unbind() fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.money = null;
    target.shouzhiAll = null;
    target.mingxiList = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.multiStateView = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which reach
    // the activity through target.
    view7f0903a3.setOnClickListener(null);
    view7f0903a3 = null;
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
    view7f0903e8.setOnClickListener(null);
    view7f0903e8 = null;
  }
}
