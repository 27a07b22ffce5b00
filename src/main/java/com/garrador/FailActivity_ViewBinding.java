/*
 * Wires a FailActivity to its layout: the constructor finds the toolbar title and three clickable
 * views under the given root. It keeps each clickable view in a field and routes its clicks to
 * redo, quit or back on the activity. unbind undoes this once, clearing the activity's field and
 * every listener.
 */
package com.garrador;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

public class FailActivity_ViewBinding implements Unbinder {
  private FailActivity target;

  private View view7f080110;

  private View view7f080334;

  private View view7f08027b;

  /**
   * Searches from the window's decor view, so views anywhere in the activity's content are found.
   */
  public FailActivity_ViewBinding(FailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FailActivity_ViewBinding(final FailActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.yanglao_auth_redo, "method 'redo'");
    view7f080334 = view;
    // Butter Knife's debouncing listener collapses rapid repeat taps into a single redo call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redo();
      }
    });
    view = Utils.findRequiredView(source, R.id.yanglao_auth_quit, "method 'quit'");
    view7f080110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quit();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    view7f08027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    FailActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on fields that were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;

    view7f080334.setOnClickListener(null);
    view7f080334 = null;
    view7f080110.setOnClickListener(null);
    view7f080110 = null;
    view7f08027b.setOnClickListener(null);
    view7f08027b = null;
  }
}
