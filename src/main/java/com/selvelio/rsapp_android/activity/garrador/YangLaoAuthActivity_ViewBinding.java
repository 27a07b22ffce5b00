/*
 * Connects YangLaoAuthActivity's views and click handlers to its layout, then detaches them again.
 * The constructor finds each view by id and stores four of them in the activity's fields. It keeps
 * every clickable view in this object so unbind can detach that view's listener. Clicks go through
 * ButterKnife's DebouncingOnClickListener into auth, yuyue, back and submit. unbind may run only
 * once after binding; a second call throws.
 */
package com.selvelio.rsapp_android.activity.garrador;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

public class YangLaoAuthActivity_ViewBinding implements Unbinder {
  private YangLaoAuthActivity target;

  private View yanglaoAuthView;

  private View btnSmyuyueView;

  private View toolbarBackView;

  private View yanglaoAuthSubmitView;

  public YangLaoAuthActivity_ViewBinding(YangLaoAuthActivity target) {
    // With only the activity given, the lookup root is the window's decor view, so any id in the
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public YangLaoAuthActivity_ViewBinding(final YangLaoAuthActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.aboutText = Utils.findRequiredViewAsType(source, R.id.text_auth_yanglao, "field 'aboutText'", TextView.class);
    // yanglao_auth is both the authButton field and the auth() click target, so it is found once
    // as a plain View and then cast. findRequiredView throws if the id is missing, and the
    // description names what needed it.
    view = Utils.findRequiredView(source, R.id.yanglao_auth, "field 'authButton' and method 'auth'");
    target.authButton = Utils.castView(view, R.id.yanglao_auth, "field 'authButton'", Button.class);
    yanglaoAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.auth();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_smyuyue, "field 'btSmYuYue' and method 'yuyue'");
    target.btSmYuYue = Utils.castView(view, R.id.btn_smyuyue, "field 'btSmYuYue'", Button.class);
    btnSmyuyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yuyue();
      }
    });
    // toolbar_back and yanglao_auth_submit only carry click handlers, so the activity gets no
    // field for them, but each view is still kept here for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.yanglao_auth_submit, "method 'submit'");
    yanglaoAuthSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    YangLaoAuthActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.aboutText = null;
    target.authButton = null;
    target.btSmYuYue = null;

    // Clearing each listener drops the anonymous handler, and with it the view's reference to the
    // activity.
    yanglaoAuthView.setOnClickListener(null);
    yanglaoAuthView = null;
    btnSmyuyueView.setOnClickListener(null);
    btnSmyuyueView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    yanglaoAuthSubmitView.setOnClickListener(null);
    yanglaoAuthSubmitView = null;
  }
}
