/*
 * Binds ChangeActivity's form to its fields: read-only TextViews for identity data, EditTexts for
 * the editable contact and reason entries, a submit button, two selectable rows and two further
 * TextViews, inside a MultiStateView. Four clicks are wired: submit() on the button, mz() and
 * sex() on the two rows, and back() on the toolbar. The views behind those clicks are kept
 * privately so unbind can remove the listeners. unbind clears every field it set and may run once.
 */
package com.selvelio.rsapp_android.activity.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class ChangeActivity_ViewBinding implements Unbinder {
  private ChangeActivity target;

  private View changeSubmitView;

  private View rlMzView;

  private View rlXbView;

  private View toolbarBackView;

  @UiThread
  public ChangeActivity_ViewBinding(ChangeActivity target) {
    // Looks views up under the decor view, so it needs the content view already set; a missing id
    // throws at bind time.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeActivity_ViewBinding(final ChangeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.changeName = Utils.findRequiredViewAsType(source, R.id.change_name, "field 'changeName'", TextView.class);
    target.changeSex = Utils.findRequiredViewAsType(source, R.id.change_sex, "field 'changeSex'", TextView.class);
    target.changeMz = Utils.findRequiredViewAsType(source, R.id.change_mz, "field 'changeMz'", TextView.class);
    target.changeCard = Utils.findRequiredViewAsType(source, R.id.change_card, "field 'changeCard'", TextView.class);
    target.changeLianxiren = Utils.findRequiredViewAsType(source, R.id.change_lianxiren, "field 'changeLianxiren'", EditText.class);
    target.changePhone = Utils.findRequiredViewAsType(source, R.id.change_phone, "field 'changePhone'", EditText.class);
    target.changeLocate = Utils.findRequiredViewAsType(source, R.id.change_locate, "field 'changeLocate'", EditText.class);
    target.changeTxLocate = Utils.findRequiredViewAsType(source, R.id.change_tx_locate, "field 'changeTxLocate'", EditText.class);
    target.changeYzbm = Utils.findRequiredViewAsType(source, R.id.change_yzbm, "field 'changeYzbm'", EditText.class);
    target.changeEmail = Utils.findRequiredViewAsType(source, R.id.change_email, "field 'changeEmail'", EditText.class);
    target.changeReason = Utils.findRequiredViewAsType(source, R.id.change_reason, "field 'changeReason'", EditText.class);
    // One lookup serves both purposes: the view becomes changeSubmit on the activity and also gets
    // the listener that calls submit().
    view = Utils.findRequiredView(source, R.id.change_submit, "field 'changeSubmit' and method 'submit'");
    target.changeSubmit = Utils.castView(view, R.id.change_submit, "field 'changeSubmit'", Button.class);
    changeSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    // The row with id rl_mz is stored as ylMZ and forwards taps to mz(). Field names here follow
    // the activity, not the ids.
    view = Utils.findRequiredView(source, R.id.rl_mz, "field 'ylMZ' and method 'mz'");
    target.ylMZ = Utils.castView(view, R.id.rl_mz, "field 'ylMZ'", RelativeLayout.class);
    rlMzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mz();
      }
    });
    // The rl_xb row is stored as ylXB but dispatches to sex(), so renaming either method must be
    // matched here.
    view = Utils.findRequiredView(source, R.id.rl_xb, "field 'ylXB' and method 'sex'");
    target.ylXB = Utils.castView(view, R.id.rl_xb, "field 'ylXB'", RelativeLayout.class);
    rlXbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sex();
      }
    });
    target.tvGengGai1 = Utils.findRequiredViewAsType(source, R.id.tv_genggai1, "field 'tvGengGai1'", TextView.class);
    target.tvGengGai2 = Utils.findRequiredViewAsType(source, R.id.tv_genggai2, "field 'tvGengGai2'", TextView.class);
    // toolbar_back is wired only to back(); the activity keeps no field for it.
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
    ChangeActivity target = this.target;
    // The first unbind nulls target, so any later call throws instead of clearing already cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.changeName = null;
    target.changeSex = null;
    target.changeMz = null;
    target.changeCard = null;
    target.changeLianxiren = null;
    target.changePhone = null;
    target.changeLocate = null;
    target.changeTxLocate = null;
    target.changeYzbm = null;
    target.changeEmail = null;
    target.changeReason = null;
    target.changeSubmit = null;
    target.multiStateView = null;
    target.ylMZ = null;
    target.ylXB = null;
    target.tvGengGai1 = null;
    target.tvGengGai2 = null;

    // Listeners are removed through the four private View fields. The activity's own fields were
    // nulled above, and the toolbar back view never had one.
    changeSubmitView.setOnClickListener(null);
    changeSubmitView = null;
    rlMzView.setOnClickListener(null);
    rlMzView = null;
    rlXbView.setOnClickListener(null);
    rlXbView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
