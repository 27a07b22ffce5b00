/*
 * Connects the views of a RegisterName fragment to its fields and sends their clicks to its
 * methods. The constructor looks up each required view by id in the source view, casts it, and
 * stores it in a field of the target. It also attaches debounced click listeners that call local,
 * next, forget and login. The clicked views are also kept here so that unbind can remove their
 * listeners. Calling unbind a second time throws.
 */
package com.selvelio.rsapp_android.fragment.registe;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.view.ClearEditText;

public class RegisterName_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind, so a null value means the bindings
   * are already gone.
   */
  private RegisterName target;

  /**
   * The four view fields exist only so unbind can take the listeners off again.
   */
  private View registerEtLocateView;

  private View registerSubmitView;

  private View registerBtnLeftView;

  private View registerBtnRightView;

  public RegisterName_ViewBinding(final RegisterName target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType fails straight away if the id is missing or the view has the
    // wrong type, so the target's fields are never left null after binding.
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        // The same view is both a field and a click target, so it is fetched once without a type
        // and then cast.
        view = Utils.findRequiredView(source, R.id.register_et_locate, "field 'mLocate' and method 'local'");
    target.mLocate = Utils.castView(view, R.id.register_et_locate, "field 'mLocate'", TextView.class);
    registerEtLocateView = view;
        // A DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
        // local twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.local();
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.register_et_name, "field 'mName'", ClearEditText.class);
    target.mId = Utils.findRequiredViewAsType(source, R.id.register_et_id, "field 'mId'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.register_submit, "field 'mSubmit' and method 'next'");
    target.mSubmit = Utils.castView(view, R.id.register_submit, "field 'mSubmit'", Button.class);
    registerSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
        // This button has no field on the target, so this class holds the only reference to it.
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
    RegisterName target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that any later unbind call hits the guard above.
    this.target = null;

    target.multiStateView = null;
    target.mLocate = null;
    target.mName = null;
    target.mId = null;
    target.mSubmit = null;

    // Removing the listeners drops the anonymous classes that capture target, so a view that lives
    // on does not keep the fragment alive.
    registerEtLocateView.setOnClickListener(null);
    registerEtLocateView = null;
    registerSubmitView.setOnClickListener(null);
    registerSubmitView = null;
    registerBtnLeftView.setOnClickListener(null);
    registerBtnLeftView = null;
    registerBtnRightView.setOnClickListener(null);
    registerBtnRightView = null;
  }
}
