/*
 * Connects PingZhengCXActivity's annotated fields and click handlers to the views of its layout,
 * and removes those connections again. The constructor looks up the title and state views, then
 * gives each of the ten rows a debouncing listener that forwards to the single onClick. The back
 * view gets one that calls back. Each clicked view is also kept in a field, so unbind can detach
 * its listener and drop both the activity and view references.
 */
package com.selvelio.rsapp_android.activity.more;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class PingZhengCXActivity_ViewBinding implements Unbinder {
  private PingZhengCXActivity target;

  private View ryGrcbjfView;

  private View ryJmcbjfView;

  private View ryGrqyView;

  private View ryYlzhView;

  private View ryYlpzView;

  private View ryYlzyView;

  private View ryYltxView;

  private View ryYlbxView;

  private View rySybxView;

  private View ryGsbxView;

  private View toolbarBackView;

  /**
   * Searches from the window's decor view, so setContentView must already have run, as onCreate
   * does before ButterKnife.bind.
   */
  public PingZhengCXActivity_ViewBinding(PingZhengCXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PingZhengCXActivity_ViewBinding(final PingZhengCXActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type. A layout change therefore fails at bind time rather than as a null
    // later.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    // The row itself is passed on to onClick, and the activity's switch on view.getId() picks the
    // action from it.
    view = Utils.findRequiredView(source, R.id.ry_grcbjf, "method 'onClick'");
    ryGrcbjfView = view;
    // After one click, further clicks on any debounced view are ignored until a re-enable posted
    // to the main thread runs. A quick double tap on a row therefore starts one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_jmcbjf, "method 'onClick'");
    ryJmcbjfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_grqy, "method 'onClick'");
    ryGrqyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_ylzh, "method 'onClick'");
    ryYlzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_ylpz, "method 'onClick'");
    ryYlpzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_ylzy, "method 'onClick'");
    ryYlzyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_yltx, "method 'onClick'");
    ryYltxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_ylbx, "method 'onClick'");
    ryYlbxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_sybx, "method 'onClick'");
    rySybxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_gsbx, "method 'onClick'");
    ryGsbxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is wired the same way but calls back(), which only finishes the activity.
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
  public void unbind() {
    PingZhengCXActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the remaining cleanup, so the guard above trips on any later call
    // even if a step below fails.
    this.target = null;

    target.mTitle = null;
    target.multiStateView = null;

    // Removing each listener drops the anonymous object that captured the activity, so the views
    // no longer keep it reachable after unbind.
    ryGrcbjfView.setOnClickListener(null);
    ryGrcbjfView = null;
    ryJmcbjfView.setOnClickListener(null);
    ryJmcbjfView = null;
    ryGrqyView.setOnClickListener(null);
    ryGrqyView = null;
    ryYlzhView.setOnClickListener(null);
    ryYlzhView = null;
    ryYlpzView.setOnClickListener(null);
    ryYlpzView = null;
    ryYlzyView.setOnClickListener(null);
    ryYlzyView = null;
    ryYltxView.setOnClickListener(null);
    ryYltxView = null;
    ryYlbxView.setOnClickListener(null);
    ryYlbxView = null;
    rySybxView.setOnClickListener(null);
    rySybxView = null;
    ryGsbxView.setOnClickListener(null);
    ryGsbxView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
