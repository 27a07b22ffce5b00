/*
 * Binds ZixunDetailActivity's views. The constructor copies six required views from the source
 * layout into the activity's fields and wires the toolbar back button to back(); unbind() reverses
 * both. The lookups run at once, so the binding must be built after the activity's content view is
 * set, and unbind() may be called only once.
 */
package com.selvelio.rsapp_android.activity.question;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class ZixunDetailActivity_ViewBinding implements Unbinder {
  private ZixunDetailActivity target;

  private View toolbarBackView;

  /**
   * Uses the window's decor view as the lookup root, so each id may sit anywhere in the activity's
   * view tree.
   */
  public ZixunDetailActivity_ViewBinding(ZixunDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZixunDetailActivity_ViewBinding(final ZixunDetailActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.content1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'content1'", WebView.class);
    View view;
    // The back button is kept in a field only so unbind() can detach its listener later.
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
    ZixunDetailActivity target = this.target;
    // A second unbind() fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.title = null;
    target.date = null;
    target.author = null;
    target.multiStateView = null;
    target.content1 = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
