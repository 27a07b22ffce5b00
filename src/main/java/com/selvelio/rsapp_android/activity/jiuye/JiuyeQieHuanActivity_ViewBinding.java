/*
 * Fills JiuyeQieHuanActivity's view fields from the layout and wires the toolbar back view to
 * back(). unbind undoes both. Built with only the activity, it looks up views in the activity
 * window's decor view.
 */
package com.selvelio.rsapp_android.activity.jiuye;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

/**
 * Binds JiuyeQieHuanActivity's title, state view and number list, and the back click.
 */
public class JiuyeQieHuanActivity_ViewBinding implements Unbinder {
  private JiuyeQieHuanActivity target;
  private View backView;

  public JiuyeQieHuanActivity_ViewBinding(JiuyeQieHuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiuyeQieHuanActivity_ViewBinding(final JiuyeQieHuanActivity target, View source) {
    this.target = target;
    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.jyqh_list, "field 'mRvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    backView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap calls back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    JiuyeQieHuanActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTitle = null;
    target.multiStateView = null;
    target.mRvList = null;
    // The listener, which holds the activity, is removed before the view reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
  }
}
