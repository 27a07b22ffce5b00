/*
 * Binds the activity's list, title, choice text, radio group, pop-up layer, mask and state view to
 * its fields. Clicks on the title go to clickTitle, on toolbar_cancel to choice, and on
 * toolbar_back to back. The title and cancel views are both fields and click sources, so each is
 * fetched once with findRequiredView and then type-checked with castView. unbind nulls the seven
 * fields and removes the three listeners.
 */
package com.selvelio.rsapp_android.activity.jiuyi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.view.MultiRadioGroup;

public class JiuyiActivity_ViewBinding implements Unbinder {
  private JiuyiActivity target;

  private View toolbarTitleView;

  private View toolbarCancelView;

  private View toolbarBackView;

  /**
   * Uses the window's decor view, so the content view must be set before this runs.
   */
  public JiuyiActivity_ViewBinding(JiuyiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiuyiActivity_ViewBinding(final JiuyiActivity target, View source) {
    this.target = target;

    View view;
    target.mJyList = Utils.findRequiredViewAsType(source, R.id.jy_list, "field 'mJyList'", LRecyclerView.class);
    // The description names both mTitle and clickTitle, so a missing toolbar_title error points at
    // both uses.
    view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'mTitle' and method 'clickTitle'");
    target.mTitle = Utils.castView(view, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    toolbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTitle();
      }
    });
    // The toolbar_cancel view is stored as mChoice, and its click calls choice.
    view = Utils.findRequiredView(source, R.id.toolbar_cancel, "field 'mChoice' and method 'choice'");
    target.mChoice = Utils.castView(view, R.id.toolbar_cancel, "field 'mChoice'", TextView.class);
    toolbarCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choice();
      }
    });
    target.multiRadioGroup = Utils.findRequiredViewAsType(source, R.id.button_group, "field 'multiRadioGroup'", MultiRadioGroup.class);
    target.mPop = Utils.findRequiredViewAsType(source, R.id.choice_layer, "field 'mPop'", FrameLayout.class);
    target.mMaskColor = Utils.findRequiredViewAsType(source, R.id.mask_color, "field 'mMaskColor'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    toolbarBackView = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    JiuyiActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJyList = null;
    target.mTitle = null;
    target.mChoice = null;
    target.multiRadioGroup = null;
    target.mPop = null;
    target.mMaskColor = null;
    target.multiStateView = null;

    // All three views were set in the constructor. Removing their listeners ends their references
    // to the activity.
    toolbarTitleView.setOnClickListener(null);
    toolbarTitleView = null;
    toolbarCancelView.setOnClickListener(null);
    toolbarCancelView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
