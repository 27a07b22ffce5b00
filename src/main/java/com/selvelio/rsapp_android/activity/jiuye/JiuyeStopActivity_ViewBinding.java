/*
 * Fills JiuyeStopActivity's six view fields from the layout and wires two clicks: the toolbar back
 * view calls back() and the submit view calls submit(). unbind clears the fields and both
 * listeners, and can run only once. The one-argument constructor binds against the activity
 * window's decor view.
 */
package com.selvelio.rsapp_android.activity.jiuye;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

/**
 * Binds JiuyeStopActivity's list, texts and state view, and the back and submit clicks.
 */
public class JiuyeStopActivity_ViewBinding implements Unbinder {
  private JiuyeStopActivity target;
  private View backView;
  private View submitView;

  public JiuyeStopActivity_ViewBinding(JiuyeStopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws when an id is missing from the layout or has another type,
   * naming the field in the message.
   */
  public JiuyeStopActivity_ViewBinding(final JiuyeStopActivity target, View source) {
    this.target = target;
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.stopList = Utils.findRequiredViewAsType(source, R.id.stop_list, "field 'stopList'", RecyclerView.class);
    target.stopNum = Utils.findRequiredViewAsType(source, R.id.stop_num, "field 'stopNum'", TextView.class);
    target.stopReason = Utils.findRequiredViewAsType(source, R.id.stop_reason, "field 'stopReason'", TextView.class);
    target.stopTime = Utils.findRequiredViewAsType(source, R.id.stop_time, "field 'stopTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_submit, "method 'submit'");
    submitView = view;
    // Debounced like the back view, so a quick double tap on submit calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    JiuyeStopActivity target = this.target;
    // Guards against a second unbind: target is null once the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbarTitle = null;
    target.multiStateView = null;
    target.stopList = null;
    target.stopNum = null;
    target.stopReason = null;
    target.stopTime = null;
    // The listeners are removed before the view references are dropped, so neither view keeps
    // calling into the activity.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
