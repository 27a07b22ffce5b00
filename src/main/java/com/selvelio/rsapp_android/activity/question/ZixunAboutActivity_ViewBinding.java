/*
 * Binds ZixunAboutActivity's toolbar title, list and multi-state view, and wires the toolbar back
 * button to the activity's back method. The constructor must run after the layout is set, since
 * each lookup is required. unbind works once: it nulls its target, clears the activity's fields
 * and detaches the back listener.
 */
package com.selvelio.rsapp_android.activity.question;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class ZixunAboutActivity_ViewBinding implements Unbinder {
  private ZixunAboutActivity target;

  private View toolbarBackView;

  /**
   * Searches under the window's decor view, which holds the activity's content view.
   */
  public ZixunAboutActivity_ViewBinding(ZixunAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZixunAboutActivity_ViewBinding(final ZixunAboutActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    toolbarBackView = view;
    // Debounced, so a second tap before clicks are re-enabled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws.
    ZixunAboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.list = null;
    target.multiStateView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
