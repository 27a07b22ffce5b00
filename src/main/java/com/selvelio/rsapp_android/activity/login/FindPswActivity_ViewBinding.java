/*
 * Binds FindPswActivity's number field, code field, two password fields, send and next buttons,
 * toolbar title and MultiStateView. It routes three clicks: send goes to sendEms, next goes to
 * register with the clicked view, and back goes to clicked. Views that have listeners are also
 * held here for unbind. unbind nulls the activity's fields, removes the listeners, and throws if
 * the bindings were already cleared.
 */
package com.selvelio.rsapp_android.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.view.ClearEditText;

public class FindPswActivity_ViewBinding implements Unbinder {
  private FindPswActivity target;

  private View findBtnSendView;

  private View findNextBtnView;

  private View toolbarBackView;

  public FindPswActivity_ViewBinding(FindPswActivity target) {
    // Without an explicit root, lookups use the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FindPswActivity_ViewBinding(final FindPswActivity target, View source) {
    this.target = target;

    View view;
    target.number = Utils.findRequiredViewAsType(source, R.id.find_et_number, "field 'number'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.find_et_code, "field 'mEtCode'", ClearEditText.class);
    // Both password fields are required; findRequiredViewAsType throws if either one is absent or
    // is not a ClearEditText.
    target.mEtPsw = Utils.findRequiredViewAsType(source, R.id.find_et_psw, "field 'mEtPsw'", ClearEditText.class);
    target.mEtPswRepeat = Utils.findRequiredViewAsType(source, R.id.find_et_psw_repeat, "field 'mEtPswRepeat'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.find_btn_send, "field 'mBtnCode' and method 'sendEms'");
    target.mBtnCode = Utils.castView(view, R.id.find_btn_send, "field 'mBtnCode'", Button.class);
    findBtnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEms();
      }
    });
    // find_next_btn is both nextBtn and the register target; unlike the other handlers, register
    // receives the clicked view p0.
    view = Utils.findRequiredView(source, R.id.find_next_btn, "field 'nextBtn' and method 'register'");
    target.nextBtn = Utils.castView(view, R.id.find_next_btn, "field 'nextBtn'", Button.class);
    findNextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register(p0);
      }
    });
    // The id toobar_title and the field toobarTitle are used with this exact spelling, so the
    // layout and the activity must match it.
    target.toobarTitle = Utils.findRequiredViewAsType(source, R.id.toobar_title, "field 'toobarTitle'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    // toolbar_back only calls clicked(), and the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'clicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked();
      }
    });
  }

  @Override
  public void unbind() {
    FindPswActivity target = this.target;
    // A null target marks a second unbind, which is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.mEtCode = null;
    target.mEtPsw = null;
    target.mEtPswRepeat = null;
    target.mBtnCode = null;
    target.nextBtn = null;
    target.toobarTitle = null;
    target.multiStateView = null;

    // Detaching the listeners stops the views from reaching the activity through the anonymous
    // handlers.
    findBtnSendView.setOnClickListener(null);
    findBtnSendView = null;
    findNextBtnView.setOnClickListener(null);
    findNextBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
