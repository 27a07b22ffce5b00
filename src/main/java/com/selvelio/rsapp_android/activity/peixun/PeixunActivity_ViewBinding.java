/*
 * Binds PeixunActivity's toolbar title, list, search field and multi-state view from its layout,
 * and wires the toolbar back button to the activity's back method. The constructor fills the
 * activity's fields, and each lookup fails if its view is absent. unbind reverses this once: it
 * clears those fields, detaches the back listener and drops its own references, so a second call
 * throws.
 */
package com.selvelio.rsapp_android.activity.peixun;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class PeixunActivity_ViewBinding implements Unbinder {
  private PeixunActivity target;

  private View toolbarBackView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public PeixunActivity_ViewBinding(PeixunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeixunActivity_ViewBinding(final PeixunActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.peixun_hotlist, "field 'list'", LRecyclerView.class);
    target.searchbarMid = Utils.findRequiredViewAsType(source, R.id.searchbar_mid, "field 'searchbarMid'", EditText.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    toolbarBackView = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled, so a quick
    // double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    PeixunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.list = null;
    target.searchbarMid = null;
    target.multiStateView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
