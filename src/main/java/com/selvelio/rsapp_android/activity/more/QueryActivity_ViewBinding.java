package com.selvelio.rsapp_android.activity.more;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

/**
 * Binds QueryActivity's title field, its six tile click handlers and the back button, and reverses
 * all of that in unbind.
 */
public class QueryActivity_ViewBinding implements Unbinder {
  private QueryActivity target;

  private View view2131297452;

  private View view2131297478;

  private View view2131297456;

  private View view2131296329;

  private View view2131297148;

  private View view2131296912;

  private View view2131297256;

  /**
   * The decor view is the search root, so every view in the activity's layout is reachable.
   */
  public QueryActivity_ViewBinding(QueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueryActivity_ViewBinding(final QueryActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no view with this id or the view is not a TextView.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // All six tiles share the one onClick. The debouncing listener drops a click that arrives
    // before the previous one has been handled, so a double tap opens one list, not two.
    view = Utils.findRequiredView(source, R.id.yaopin_container, "method 'onClick'");
    view2131297452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhenliao_container, "method 'onClick'");
    view2131297478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiliao_container, "method 'onClick'");
    view2131297456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bingzhong_container, "method 'onClick'");
    view2131296329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shengyu_container, "method 'onClick'");
    view2131297148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menzhen_container, "method 'onClick'");
    view2131296912 = view;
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
    QueryActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;

    // Clearing the listeners removes the views' references to the activity.
    view2131297452.setOnClickListener(null);
    view2131297452 = null;
    view2131297478.setOnClickListener(null);
    view2131297478 = null;
    view2131297456.setOnClickListener(null);
    view2131297456 = null;
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
    view2131297148.setOnClickListener(null);
    view2131297148 = null;
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131297256.setOnClickListener(null);
    view2131297256 = null;
  }
}
