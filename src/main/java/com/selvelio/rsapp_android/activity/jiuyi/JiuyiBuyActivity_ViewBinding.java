/*
 * Binds nine display views, among them a RecyclerView list and a MultiStateView, to the activity's
 * fields, and sends toolbar_back clicks to back. unbind nulls the fields and removes that one
 * listener. The back button is the only view here that gets a click handler.
 */
package com.selvelio.rsapp_android.activity.jiuyi;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class JiuyiBuyActivity_ViewBinding implements Unbinder {
  private JiuyiBuyActivity target;

  private View toolbarBackView;

  /**
   * Delegates with the window's decor view, which holds the layout only after the content view is
   * set.
   */
  public JiuyiBuyActivity_ViewBinding(JiuyiBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiuyiBuyActivity_ViewBinding(final JiuyiBuyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with its quoted description if the ID is missing or
    // the view is not of the given class. A layout mismatch therefore fails when the binding is
    // built.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.mMonth = Utils.findRequiredViewAsType(source, R.id.jy_month, "field 'mMonth'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.jy_name, "field 'mName'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.jy_baoxiao_type, "field 'mType'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.jy_date, "field 'mDate'", TextView.class);
    target.mDingdianName = Utils.findRequiredViewAsType(source, R.id.jy_dingdianName, "field 'mDingdianName'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.jy_total, "field 'mTotal'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    // No field receives toolbar_back; toolbarBackView keeps it only for unbind.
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
    JiuyiBuyActivity target = this.target;
    // target is nulled by the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMonth = null;
    target.mName = null;
    target.mType = null;
    target.mDate = null;
    target.mDingdianName = null;
    target.mTotal = null;
    target.multiStateView = null;
    target.mList = null;

    // This is the only retained view, because it is the only one with a listener to remove.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
