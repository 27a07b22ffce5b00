/*
 * Binds thirteen views of the activity to its fields, ten read-only text views plus a submit
 * Button, a title and a MultiStateView. Clicks on submit go to the activity's submit method and
 * clicks on toolbar_back go to back. The submit view is both a field and a click source, so it is
 * fetched once and cast. The back button is kept only in toolbarBackView, so that unbind can
 * remove its listener along with submitView's.
 */
package com.selvelio.rsapp_android.activity.jiuyi;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class JiuyiHospitalActivity_ViewBinding implements Unbinder {
  private JiuyiHospitalActivity target;

  private View submitView;

  private View toolbarBackView;

  /**
   * Looks up views under the decor view, so setContentView must already have run.
   */
  public JiuyiHospitalActivity_ViewBinding(JiuyiHospitalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiuyiHospitalActivity_ViewBinding(final JiuyiHospitalActivity target, View source) {
    this.target = target;

    View view;
    target.mMonth = Utils.findRequiredViewAsType(source, R.id.jy_month, "field 'mMonth'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.jy_name, "field 'mName'", TextView.class);
    // mBaoXiaoType reads jy_baoxiao_type while mYiLiaoType reads jy_type, so the field names do
    // not mirror the IDs one to one.
    target.mBaoXiaoType = Utils.findRequiredViewAsType(source, R.id.jy_baoxiao_type, "field 'mBaoXiaoType'", TextView.class);
    target.mYiLiaoType = Utils.findRequiredViewAsType(source, R.id.jy_type, "field 'mYiLiaoType'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.jy_date, "field 'mDate'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.jy_total, "field 'mTotal'", TextView.class);
    target.mTotal1 = Utils.findRequiredViewAsType(source, R.id.jy_total1, "field 'mTotal1'", TextView.class);
    target.mPay = Utils.findRequiredViewAsType(source, R.id.jy_pay, "field 'mPay'", TextView.class);
    target.mCashPay = Utils.findRequiredViewAsType(source, R.id.jy_cashpay, "field 'mCashPay'", TextView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.jy_tag, "field 'mTag'", TextView.class);
    // castView throws IllegalStateException if the submit view in the layout is not a Button.
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'submit'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", Button.class);
    submitView = view;
    // Debounced, so a quick double tap on submit reaches target.submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The title and state view are bound after the button. Each lookup stands on its own, and only
    // the local view variable is reused.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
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
    JiuyiHospitalActivity target = this.target;
    // The first unbind nulls target, so a repeated call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMonth = null;
    target.mName = null;
    target.mBaoXiaoType = null;
    target.mYiLiaoType = null;
    target.mDate = null;
    target.mTotal = null;
    target.mTotal1 = null;
    target.mPay = null;
    target.mCashPay = null;
    target.mTag = null;
    target.mSubmit = null;
    target.mTitle = null;
    target.multiStateView = null;

    // Both views were always assigned in the constructor. Detaching their listeners releases the
    // activity captured in each one.
    submitView.setOnClickListener(null);
    submitView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
