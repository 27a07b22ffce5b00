/*
 * Binds CardMailResultActivity to its layout. The constructor finds the toolbar title, the
 * mail_result_false LinearLayout and the mail_result_true RecyclerView under a root view and
 * writes them into the activity's fields. It also routes toolbar back clicks to target.back().
 * unbind() undoes this once: it clears those fields and the click listener, so the views and the
 * activity stop referencing each other.
 */
package com.selvelio.rsapp_android.activity.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

public class CardMailResultActivity_ViewBinding implements Unbinder {
  private CardMailResultActivity target;

  private View toolbarBackView;

  @UiThread
  public CardMailResultActivity_ViewBinding(CardMailResultActivity target) {
    // Uses the window's decor view as the search root, which holds the layout only after
    // setContentView has run; before that the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardMailResultActivity_ViewBinding(final CardMailResultActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.fLinear = Utils.findRequiredViewAsType(source, R.id.mail_result_false, "field 'fLinear'", LinearLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.mail_result_true, "field 'mRvList'", RecyclerView.class);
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
    CardMailResultActivity target = this.target;
    // target is nulled before anything else, so a second unbind() throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.fLinear = null;
    target.mRvList = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
