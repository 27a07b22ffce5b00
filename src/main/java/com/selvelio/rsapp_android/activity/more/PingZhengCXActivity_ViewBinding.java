package com.selvelio.rsapp_android.activity.more;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

/**
 * Wires PingZhengCXActivity's annotated fields and click handlers to views, and undoes that in
 * unbind.
 */
public class PingZhengCXActivity_ViewBinding implements Unbinder {
  private PingZhengCXActivity target;

  private View view2131297091;

  private View view2131297094;

  private View view2131297092;

  private View view2131297100;

  private View view2131297098;

  private View view2131297101;

  private View view2131297099;

  private View view2131297097;

  private View view2131297095;

  private View view2131297093;

  private View view2131297256;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public PingZhengCXActivity_ViewBinding(PingZhengCXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PingZhengCXActivity_ViewBinding(final PingZhengCXActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain both of these views.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    // All ten menu rows go to the one onClick, which tells them apart by view id. The debouncing
    // listener drops a click that arrives before the previous one has been handled, so a double
    // tap starts one request, not two.
    view = Utils.findRequiredView(source, R.id.ry_grcbjf, "method 'onClick'");
    view2131297091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_jmcbjf, "method 'onClick'");
    view2131297094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_grqy, "method 'onClick'");
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_ylzh, "method 'onClick'");
    view2131297100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_ylpz, "method 'onClick'");
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_ylzy, "method 'onClick'");
    view2131297101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_yltx, "method 'onClick'");
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_ylbx, "method 'onClick'");
    view2131297097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_sybx, "method 'onClick'");
    view2131297095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_gsbx, "method 'onClick'");
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    view2131297256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    PingZhengCXActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.multiStateView = null;

    // Clearing the listeners stops the views referencing the activity after unbinding. Every view
    // field is non-null here because the constructor assigned all of them.
    view2131297091.setOnClickListener(null);
    view2131297091 = null;
    view2131297094.setOnClickListener(null);
    view2131297094 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131297101.setOnClickListener(null);
    view2131297101 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131297256.setOnClickListener(null);
    view2131297256 = null;
  }
}
