/*
 * Binds ClauseActivity's title TextView and routes toolbar back-button clicks to back(). unbind
 * clears both and may run only once; a second call throws IllegalStateException.
 */
package com.selvelio.rsapp_android.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

public class ClauseActivity_ViewBinding implements Unbinder {
  private ClauseActivity target;

  private View toolbarBackView;

  public ClauseActivity_ViewBinding(ClauseActivity target) {
    // With only the activity given, lookups start from its window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ClauseActivity_ViewBinding(final ClauseActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The back button has no field in the activity, so the view is held here only so that unbind
    // can remove its listener.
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
    ClauseActivity target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
