/*
 * Finds the two required tab views in the source view, stores them in MainActivity's fields and
 * sends each click to showHome or showAsk through debouncing listeners. unbind clears the fields,
 * the listeners and its own references, and it can run only once.
 */
package com.selvelio.rsapp_android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

/**
 * Binds MainActivity's two tabs and their clicks.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;
  private View tabHomeView;
  private View tabAskView;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no source view given, the activity's decor view is searched, which holds the whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView fails with the quoted description when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.tab_home, "field 'tabHome' and method 'showHome'");
    target.tabHome = Utils.castView(view, R.id.tab_home, "field 'tabHome'", TextView.class);
    tabHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_ask, "field 'tabAsk' and method 'showAsk'");
    target.tabAsk = Utils.castView(view, R.id.tab_ask, "field 'tabAsk'", TextView.class);
    tabAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAsk();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here, because the target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tabHome = null;
    target.tabAsk = null;
    tabHomeView.setOnClickListener(null);
    tabHomeView = null;
    tabAskView.setOnClickListener(null);
    tabAskView = null;
  }
}
