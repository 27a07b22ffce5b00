/*
 * Binds YibaoActivity's views and click handlers: seven view fields are looked up under the source
 * view, and four views route clicks to all, startTime, endTime and back. shouzhi_all, start_time
 * and end_time are also stored as fields, since the activity writes the chosen type label and
 * dates back into them. unbind clears the seven fields, detaches the four listeners and can run
 * only once.
 */
package com.selvelio.rsapp_android.activity.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class YibaoActivity_ViewBinding implements Unbinder {
  private YibaoActivity target;

  /**
   * Held only so unbind can detach the four click listeners.
   */
  private View shouzhiAllClick;
  private View startTimeClick;
  private View endTimeClick;
  private View toolbarBackClick;

  public YibaoActivity_ViewBinding(YibaoActivity target) {
    // Uses the decor view as the search root, which finds these ids only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public YibaoActivity_ViewBinding(final YibaoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shouzhi_all, "field 'shouzhiAll' and method 'all'");
    target.shouzhiAll = Utils.castView(view, R.id.shouzhi_all, "field 'shouzhiAll'", TextView.class);
    shouzhiAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on; all builds its own picker.
        target.all();
      }
    });
    target.mingxiList = Utils.findRequiredViewAsType(source, R.id.mingxi_list, "field 'mingxiList'", LRecyclerView.class);
    // start_time is both the date label the activity reads and writes and the view whose click
    // opens the start-date picker.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'mTvStartTime' and method 'startTime'");
    target.mTvStartTime = Utils.castView(view, R.id.start_time, "field 'mTvStartTime'", TextView.class);
    startTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'mTvEndTime' and method 'endTime'");
    target.mTvEndTime = Utils.castView(view, R.id.end_time, "field 'mTvEndTime'", TextView.class);
    endTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.endTime();
      }
    });
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    toolbarBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    YibaoActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.money = null;
    target.shouzhiAll = null;
    target.mingxiList = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.multiStateView = null;

    shouzhiAllClick.setOnClickListener(null);
    shouzhiAllClick = null;
    startTimeClick.setOnClickListener(null);
    startTimeClick = null;
    endTimeClick.setOnClickListener(null);
    endTimeClick = null;
    toolbarBackClick.setOnClickListener(null);
    toolbarBackClick = null;
  }
}
