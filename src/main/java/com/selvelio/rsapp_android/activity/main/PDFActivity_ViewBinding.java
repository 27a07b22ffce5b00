/*
 * Looks up PDFActivity's three views by id in the decor view or a given root and assigns them into
 * its fields. Utils.findRequired* fails if a view is missing or of the wrong type. The back view
 * gets a debounced click that calls back(). unbind reverses all of this: it nulls the fields and
 * the listener, and a second call throws.
 */
package com.selvelio.rsapp_android.activity.main;

import android.widget.LinearLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

/**
 * Binds PDFActivity's title, state view and page column, and the back click.
 */
public class PDFActivity_ViewBinding implements Unbinder {
  private PDFActivity target;
  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  private View backView;

  public PDFActivity_ViewBinding(PDFActivity target) {
    // Without an explicit root, the views are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PDFActivity_ViewBinding(final PDFActivity target, View source) {
    this.target = target;
    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.pdfPages = Utils.findRequiredViewAsType(source, R.id.pdf_pages, "field 'pdfPages'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    PDFActivity target = this.target;
    // A cleared target marks the binding as used up, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTitle = null;
    target.multiStateView = null;
    target.pdfPages = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
