/*
 * Binds AuthRecodesActivity's title, state view and LRecyclerView from the given root, and routes
 * toolbar back clicks to back. unbind nulls the fields and removes the listener, and it throws if
 * called a second time.
 */
package com.selvelio.rsapp_android.activity.garrador;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class AuthRecodesActivity_ViewBinding implements Unbinder {
  private AuthRecodesActivity target;

  private View toolbarBackView;

  @UiThread
  public AuthRecodesActivity_ViewBinding(AuthRecodesActivity target) {
    // Looks up views in the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthRecodesActivity_ViewBinding(final AuthRecodesActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    // The layout must contain an LRecyclerView under this id; a plain RecyclerView fails the typed
    // lookup.
    target.recodesView = Utils.findRequiredViewAsType(source, R.id.recodes_list, "field 'recodesView'", LRecyclerView.class);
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
    AuthRecodesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.multiStateView = null;
    target.recodesView = null;

    // Detaching the listener releases the activity held through the click callback.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
