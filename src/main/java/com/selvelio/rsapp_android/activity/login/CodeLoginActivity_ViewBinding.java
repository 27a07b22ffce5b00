/*
 * Binds CodeLoginActivity's code field, phone-number field, send button and MultiStateView. It
 * routes five clicks to sendEms, code, login, forget and register. Each clickable view is also
 * kept here so unbind can remove its listener. unbind nulls the activity's fields and throws if it
 * is called a second time.
 */
package com.selvelio.rsapp_android.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.view.ClearEditText;

public class CodeLoginActivity_ViewBinding implements Unbinder {
  private CodeLoginActivity target;

  private View registerBtnSendView;

  private View loginCodeView;

  private View btnLoginView;

  private View btnForgetView;

  private View btnRegisterView;

  public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
    // The single-argument form looks views up from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // Utils puts the description into the exception it throws when the id is absent or the view
    // has the wrong type; for example, a layout without et_code fails with a message naming
    // 'mEtCode'.
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", ClearEditText.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.register_et_number, "field 'number'", EditText.class);
    // register_btn_send is both the mBtnCode field and the sendEms target, so one lookup feeds
    // both the cast and the listener.
    view = Utils.findRequiredView(source, R.id.register_btn_send, "field 'mBtnCode' and method 'sendEms'");
    target.mBtnCode = Utils.castView(view, R.id.register_btn_send, "field 'mBtnCode'", Button.class);
    registerBtnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEms();
      }
    });
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    // login_code, btn_login, btn_forget and btn_register only carry handlers, so the activity gets
    // no fields for them; the views are kept here for unbind.
    view = Utils.findRequiredView(source, R.id.login_code, "method 'code'");
    loginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.code();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget, "method 'forget'");
    btnForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forget();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'register'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
  }

  @Override
  public void unbind() {
    CodeLoginActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCode = null;
    target.number = null;
    target.mBtnCode = null;
    target.multiStateView = null;

    // Removing each listener drops that handler's reference to the activity, so the views stop
    // calling into it.
    registerBtnSendView.setOnClickListener(null);
    registerBtnSendView = null;
    loginCodeView.setOnClickListener(null);
    loginCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnForgetView.setOnClickListener(null);
    btnForgetView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
