/*
 * Attaches a screen's views to its activity: the toolbar title, a tips label and three text inputs
 * become activity fields, and taps on the change, save and toolbar-back views forward to
 * changeAddress, saveAddress and back. Those three clicked views are kept only here, so unbind can
 * detach their listeners after nulling the activity's fields. A second unbind throws.
 */
package com.selvelio.rsapp_android.activity.card;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

public class CardJinduMailAddressActivity_ViewBinding implements Unbinder {
  private CardJinduMailAddressActivity target;

  private View changeAddressView;

  private View saveAddressView;

  private View toolbarBackView;

  public CardJinduMailAddressActivity_ViewBinding(CardJinduMailAddressActivity target) {
    // Uses the window decor view as the lookup root, so the activity's content must already be
    // set. Otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CardJinduMailAddressActivity_ViewBinding(final CardJinduMailAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.mail_address_tips, "field 'tips'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.mail_address_name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.mail_address_phone, "field 'phone'", EditText.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.mail_address_detail, "field 'detail'", EditText.class);
    // The change and save views are handler-only: the activity gets no field for them. Each
    // listener captures target, and unbind clears it so the view no longer refers to the activity.
    view = Utils.findRequiredView(source, R.id.mail_address_change, "method 'changeAddress'");
    changeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.mail_address_save, "method 'saveAddress'");
    saveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAddress();
      }
    });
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
    CardJinduMailAddressActivity target = this.target;
    // this.target is cleared first, so a repeated unbind fails at this check instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tips = null;
    target.name = null;
    target.phone = null;
    target.detail = null;

    changeAddressView.setOnClickListener(null);
    changeAddressView = null;
    saveAddressView.setOnClickListener(null);
    saveAddressView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
