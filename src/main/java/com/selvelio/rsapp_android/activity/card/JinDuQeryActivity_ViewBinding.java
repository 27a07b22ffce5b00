/*
 * Attaches JinDuQeryActivity to its layout. The title TextView goes into mTitle, and the two query
 * rows (ry_zhikajdcx and ry_yanglaojdcx) both forward clicks to target.onClick(view), which can
 * tell them apart by the clicked view. The toolbar back button calls target.back(). Each clickable
 * view is kept in a field only so unbind() can later remove its listener and drop the reference
 * along with mTitle.
 */
package com.selvelio.rsapp_android.activity.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

public class JinDuQeryActivity_ViewBinding implements Unbinder {
  private JinDuQeryActivity target;

  private View ryZhikajdcxView;

  private View ryYanglaojdcxView;

  private View toolbarBackView;

  @UiThread
  public JinDuQeryActivity_ViewBinding(JinDuQeryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JinDuQeryActivity_ViewBinding(final JinDuQeryActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ry_zhikajdcx, "method 'onClick'");
    ryZhikajdcxView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable step posted to the main
    // thread has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_yanglaojdcx, "method 'onClick'");
    ryYanglaojdcxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    JinDuQeryActivity target = this.target;
    // Nulling target first makes a repeated unbind() fail here with a clear message rather than on
    // an already cleared view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    ryZhikajdcxView.setOnClickListener(null);
    ryZhikajdcxView = null;
    ryYanglaojdcxView.setOnClickListener(null);
    ryYanglaojdcxView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
