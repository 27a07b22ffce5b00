/*
 * Binds AssessActivity's toolbar title, state container, rating bar, text box and submit button to
 * the activity's fields. It also wires two clicks: submit goes to assess() and the toolbar back
 * view goes to back(). Each clickable view is kept in a private field so unbind can remove its
 * listener. unbind then clears the activity fields and may be called only once.
 */
package com.selvelio.rsapp_android.activity.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class AssessActivity_ViewBinding implements Unbinder {
  private AssessActivity target;

  private View assessSubmitView;

  private View toolbarBackView;

  @UiThread
  public AssessActivity_ViewBinding(AssessActivity target) {
    // Uses the decor view as the lookup root, so call it only after setContentView; otherwise the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessActivity_ViewBinding(final AssessActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_assess, "field 'mEditText'", EditText.class);
    // assess_submit is both kept as mButton on the activity and wired to assess(), so one lookup
    // serves both and the same view is cast to Button.
    view = Utils.findRequiredView(source, R.id.assess_submit, "field 'mButton' and method 'assess'");
    target.mButton = Utils.castView(view, R.id.assess_submit, "field 'mButton'", Button.class);
    assessSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.assess();
      }
    });
    // toolbar_back is only wired to back(). The activity has no field for it, so toolbarBackView is
    // the only reference kept.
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
    AssessActivity target = this.target;
    // A repeat call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.multiStateView = null;
    target.mRatingBar = null;
    target.mEditText = null;
    target.mButton = null;

    // Clearing the listeners drops their references to the activity, which each anonymous listener
    // holds through the captured target.
    assessSubmitView.setOnClickListener(null);
    assessSubmitView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
