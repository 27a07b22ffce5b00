/*
 * Binds QueryActivity's title field and routes clicks on its six tiles to onClick and on the
 * toolbar back view to back. Each clicked view is kept so unbind can detach it. Binding happens
 * once in the constructor, and unbind reverses it and may run only once.
 */
package com.selvelio.rsapp_android.activity.more;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

public class QueryActivity_ViewBinding implements Unbinder {
  private QueryActivity target;

  private View yaopinContainerView;

  private View zhenliaoContainerView;

  private View yiliaoContainerView;

  private View bingzhongContainerView;

  private View shengyuContainerView;

  private View menzhenContainerView;

  private View toolbarBackView;

  /**
   * Looks up views from the decor view, which requires setContentView to have run first.
   */
  public QueryActivity_ViewBinding(QueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws at bind time when the layout lacks the id, naming the field or method in
   * its message.
   */
  public QueryActivity_ViewBinding(final QueryActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // All six tiles share one handler, and the view passed in lets onClick tell them apart by id.
    view = Utils.findRequiredView(source, R.id.yaopin_container, "method 'onClick'");
    yaopinContainerView = view;
    // Clicks are debounced: after one click, further clicks on any debounced view are ignored
    // until a re-enable posted to the main thread runs. A double tap therefore opens
    // QueryListActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhenliao_container, "method 'onClick'");
    zhenliaoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiliao_container, "method 'onClick'");
    yiliaoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bingzhong_container, "method 'onClick'");
    bingzhongContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shengyu_container, "method 'onClick'");
    shengyuContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menzhen_container, "method 'onClick'");
    menzhenContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view calls back() instead of onClick, so it is not part of the type switch.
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
    QueryActivity target = this.target;
    // Throws on a second call, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field stops the activity from holding a view of its own released layout.
    target.toolbarTitle = null;

    // Detaching the listeners releases the anonymous objects that reference the activity through
    // the captured target.
    yaopinContainerView.setOnClickListener(null);
    yaopinContainerView = null;
    zhenliaoContainerView.setOnClickListener(null);
    zhenliaoContainerView = null;
    yiliaoContainerView.setOnClickListener(null);
    yiliaoContainerView = null;
    bingzhongContainerView.setOnClickListener(null);
    bingzhongContainerView = null;
    shengyuContainerView.setOnClickListener(null);
    shengyuContainerView = null;
    menzhenContainerView.setOnClickListener(null);
    menzhenContainerView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
