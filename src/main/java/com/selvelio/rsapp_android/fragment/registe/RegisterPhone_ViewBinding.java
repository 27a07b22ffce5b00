/*
 * Connects the views of a RegisterPhone fragment to its package-private fields and sends clicks to
 * its methods. The constructor looks up each required view by id, casts the ones that are stored
 * as fields, and attaches debounced listeners. These call privacy, sendEms, register, forget and
 * login. The checkbox is only bound, because RegisterPhone sets its change listener itself. unbind
 * clears all fields and listeners and throws if it is called twice.
 */
package com.selvelio.rsapp_android.fragment.registe;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.view.ClearEditText;

public class RegisterPhone_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this as its already-cleared check.
   */
  private RegisterPhone target;

  /**
   * The five view fields are kept only so unbind can remove the click listeners.
   */
  private View registerPrivacyTextView;

  private View registerBtnSendView;

  private View registerNextBtnView;

  private View registerBtnLeftView;

  private View registerBtnRightView;

  public RegisterPhone_ViewBinding(final RegisterPhone target, View source) {
    this.target = target;

    View view;
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.register_et_number, "field 'number'", EditText.class);
        view = Utils.findRequiredView(source, R.id.register_privacy_text, "field 'privacyText' and method 'privacy'");
    target.privacyText = Utils.castView(view, R.id.register_privacy_text, "field 'privacyText'", TextView.class);
    registerPrivacyTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacy();
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.register_et_code, "field 'mEtCode'", ClearEditText.class);
    target.mEtPsw = Utils.findRequiredViewAsType(source, R.id.register_et_psw, "field 'mEtPsw'", ClearEditText.class);
    target.mEtPswRepeat = Utils.findRequiredViewAsType(source, R.id.register_et_psw_repeat, "field 'mEtPswRepeat'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.register_btn_send, "field 'mBtnCode' and method 'sendEms'");
    target.mBtnCode = Utils.castView(view, R.id.register_btn_send, "field 'mBtnCode'", Button.class);
    registerBtnSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEms();
      }
    });
        // This is the overload that takes a View; the private no-argument register() is a separate
        // method that RegisterPhone calls after validation.
        view = Utils.findRequiredView(source, R.id.register_next_btn, "field 'nextBtn' and method 'register'");
    target.nextBtn = Utils.castView(view, R.id.register_next_btn, "field 'nextBtn'", Button.class);
    registerNextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which is the next button.
        target.register(p0);
      }
    });
    target.ckTiaoKuan = Utils.findRequiredViewAsType(source, R.id.tiaokuan, "field 'ckTiaoKuan'", CheckBox.class);
        // The left and right button ids match those used for RegisterName; each binding searches
        // only its own source view.
        view = Utils.findRequiredView(source, R.id.register_btn_left, "method 'forget'");
    registerBtnLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forget();
      }
    });
        view = Utils.findRequiredView(source, R.id.register_btn_right, "method 'login'");
    registerBtnRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterPhone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the guard above.
    this.target = null;

    // After this point the fragment's view fields are null, so callbacks such as the countdown
    // timer that touch mBtnCode must be stopped before unbinding.
    target.multiStateView = null;
    target.number = null;
    target.privacyText = null;
    target.mEtCode = null;
    target.mEtPsw = null;
    target.mEtPswRepeat = null;
    target.mBtnCode = null;
    target.nextBtn = null;
    target.ckTiaoKuan = null;

    // Removing the listeners drops the anonymous classes that capture target, so surviving views
    // no longer reference the fragment.
    registerPrivacyTextView.setOnClickListener(null);
    registerPrivacyTextView = null;
    registerBtnSendView.setOnClickListener(null);
    registerBtnSendView = null;
    registerNextBtnView.setOnClickListener(null);
    registerNextBtnView = null;
    registerBtnLeftView.setOnClickListener(null);
    registerBtnLeftView = null;
    registerBtnRightView.setOnClickListener(null);
    registerBtnRightView = null;
  }
}
