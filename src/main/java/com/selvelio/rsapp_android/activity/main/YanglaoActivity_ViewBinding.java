/*
 * Connects YanglaoActivity to its layout: it stores seven views in the activity's fields and gives
 * four of them debounced click listeners that call all(), startTime(), endTime() and back(). The
 * four clickable views are kept in their own fields so unbind() can remove those listeners.
 * unbind() also nulls the activity's fields and refuses a second call.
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

public class YanglaoActivity_ViewBinding implements Unbinder {
  private YanglaoActivity target;

  private View view7f090392;

  private View view7f0903a3;

  private View view7f090110;

  private View view7f0903e8;

  @UiThread
  public YanglaoActivity_ViewBinding(YanglaoActivity target) {
    // Searches from the window's decor view, so setContentView must run first, as
    // YanglaoActivity.onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YanglaoActivity_ViewBinding(final YanglaoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // shouzhi_all is found once for two uses: it is cast to TextView for the shouzhiAll field and
    // gets the listener that opens the type picker in all().
    view = Utils.findRequiredView(source, R.id.shouzhi_all, "field 'shouzhiAll' and method 'all'");
    target.shouzhiAll = Utils.castView(view, R.id.shouzhi_all, "field 'shouzhiAll'", TextView.class);
    view7f090392 = view;
    // The debouncing listener ignores a tap that arrives before the next frame after another
    // debounced tap, so a double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all();
      }
    });
    target.mingxiList = Utils.findRequiredViewAsType(source, R.id.mingxi_list, "field 'mingxiList'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.start_time, "field 'mTvStartTime' and method 'startTime'");
    target.mTvStartTime = Utils.castView(view, R.id.start_time, "field 'mTvStartTime'", TextView.class);
    view7f0903a3 = view;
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
    YanglaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means a repeated unbind() throws at the check
    // above and does not touch the activity again.
    this.target = null;

    target.toolbarTitle = null;
    target.money = null;
    target.shouzhiAll = null;
    target.mingxiList = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.multiStateView = null;

    // Removing each listener releases the anonymous listener objects, which hold the activity
    // through target.
    view7f090392.setOnClickListener(null);
    view7f090392 = null;
    view7f0903a3.setOnClickListener(null);
    view7f0903a3 = null;
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
    view7f0903e8.setOnClickListener(null);
    view7f0903e8 = null;
  }
}
