/*
 * Connects ShopAddressAddActivity's layout to its view fields and click handlers through
 * ButterKnife. The constructor looks up each id under source and stores views on the activity's
 * fields. For the four clickable ids (back, locate, street, save) it attaches a listener that
 * forwards to the matching activity method, and keeps each of those views in a private field.
 * unbind reverses both steps and may run only once.
 */
package com.selvelio.rsapp_android.activity.me.shopaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

public class ShopAddressAddActivity_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding; unbind nulls it, and that null is what marks the binding as
   * cleared.
   */
  private ShopAddressAddActivity target;

  private View toolbarBackView;

  private View shopAddressAddLocateView;

  private View shopAddressAddStreetView;

  private View shopAddressSaveView;

  @UiThread
  public ShopAddressAddActivity_ViewBinding(ShopAddressAddActivity target) {
    // Searches from the window's decor view, so this must run after the activity's content view is
    // set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAddressAddActivity_ViewBinding(final ShopAddressAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the description string names the
    // field and method in that error, so a layout missing the id fails at bind time rather than
    // later with a null field.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.toolbar_back, "field 'back'", RelativeLayout.class);
    toolbarBackView = view;
    // DebouncingOnClickListener drops a click while the re-enable step posted by an earlier click
    // is still pending, so a fast double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.shop_address_add_id, "field 'id'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.shop_address_add_name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.shop_address_add_phone, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shop_address_add_locate, "field 'locate' and method 'locate'");
    target.locate = Utils.castView(view, R.id.shop_address_add_locate, "field 'locate'", TextView.class);
    shopAddressAddLocateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locate();
      }
    });
    // The street TextView is both stored on the activity and made clickable, the same pattern as
    // locate above.
    view = Utils.findRequiredView(source, R.id.shop_address_add_street, "field 'street' and method 'street'");
    target.street = Utils.castView(view, R.id.shop_address_add_street, "field 'street'", TextView.class);
    shopAddressAddStreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.street();
      }
    });
    target.code = Utils.findRequiredViewAsType(source, R.id.shop_address_add_citycode, "field 'code'", EditText.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.shop_address_add_detail, "field 'detail'", EditText.class);
    // shop_address_save has no field on the activity. Only its listener is bound, and
    // shopAddressSaveView is the only reference unbind has to detach it.
    view = Utils.findRequiredView(source, R.id.shop_address_save, "method 'addSave'");
    shopAddressSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAddressAddActivity target = this.target;
    // target was nulled by the first call, so a second unbind ends here with an exception instead
    // of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.id = null;
    target.name = null;
    target.phone = null;
    target.locate = null;
    target.street = null;
    target.code = null;
    target.detail = null;

    // Listeners are detached through the kept View references because the activity's fields were
    // just nulled. The save view has no activity field at all.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    shopAddressAddLocateView.setOnClickListener(null);
    shopAddressAddLocateView = null;
    shopAddressAddStreetView.setOnClickListener(null);
    shopAddressAddStreetView = null;
    shopAddressSaveView.setOnClickListener(null);
    shopAddressSaveView = null;
  }
}
