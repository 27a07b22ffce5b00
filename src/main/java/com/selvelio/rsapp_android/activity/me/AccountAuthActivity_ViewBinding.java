/*
 * Connects AccountAuthActivity to its layout: each view field is looked up by id under a source
 * view, and five clickable views are wired to submit, card, idTop, idDown and back. Click handlers
 * use DebouncingOnClickListener, so rapid repeated taps collapse into one call. unbind reverses
 * the work by nulling the activity's fields and removing the listeners, and it may run only once.
 */
package com.selvelio.rsapp_android.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

public class AccountAuthActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private AccountAuthActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View authSubmitView;

  private View cardBgView;

  private View cardBg2View;

  private View cardBg3View;

  private View toolbarBackView;

  /**
   * Uses the window's decor view as the root to search, so the activity's content must already be
   * set.
   */
  public AccountAuthActivity_ViewBinding(AccountAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountAuthActivity_ViewBinding(final AccountAuthActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is missing or the view has another type, so a
    // layout that drops one of these ids fails here at bind time.
    target.mTbTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTbTitle'", TextView.class);
    target.radiobuttonId = Utils.findRequiredViewAsType(source, R.id.radiobutton_id, "field 'radiobuttonId'", RadioButton.class);
    target.radiobuttonCard = Utils.findRequiredViewAsType(source, R.id.radiobutton_card, "field 'radiobuttonCard'", RadioButton.class);
    target.wayGroup = Utils.findRequiredViewAsType(source, R.id.way_group, "field 'wayGroup'", RadioGroup.class);
    // Looked up as a plain View first because the same view both fills the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.auth_submit, "field 'authSubmit' and method 'submit'");
    target.authSubmit = Utils.castView(view, R.id.auth_submit, "field 'authSubmit'", Button.class);
    authSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.ivIdTop = Utils.findRequiredViewAsType(source, R.id.iv_id_top, "field 'ivIdTop'", ImageView.class);
    target.ivIdDown = Utils.findRequiredViewAsType(source, R.id.iv_id_down, "field 'ivIdDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.card_bg, "field 'cardBg' and method 'card'");
    target.cardBg = Utils.castView(view, R.id.card_bg, "field 'cardBg'", RelativeLayout.class);
    cardBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.card();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_bg_2, "field 'cardBg2' and method 'idTop'");
    target.cardBg2 = Utils.castView(view, R.id.card_bg_2, "field 'cardBg2'", RelativeLayout.class);
    cardBg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.idTop();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_bg_3, "field 'cardBg3' and method 'idDown'");
    target.cardBg3 = Utils.castView(view, R.id.card_bg_3, "field 'cardBg3'", RelativeLayout.class);
    cardBg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.idDown();
      }
    });
    target.idContainer = Utils.findRequiredViewAsType(source, R.id.id_container, "field 'idContainer'", RelativeLayout.class);
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'cardContainer'", RelativeLayout.class);
    // The back button has a click handler but no field, so unbind removes its listener without
    // nulling anything on the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    AccountAuthActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbTitle = null;
    target.radiobuttonId = null;
    target.radiobuttonCard = null;
    target.wayGroup = null;
    target.authSubmit = null;
    target.ivCard = null;
    target.ivIdTop = null;
    target.ivIdDown = null;
    target.cardBg = null;
    target.cardBg2 = null;
    target.cardBg3 = null;
    target.idContainer = null;
    target.cardContainer = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    authSubmitView.setOnClickListener(null);
    authSubmitView = null;
    cardBgView.setOnClickListener(null);
    cardBgView = null;
    cardBg2View.setOnClickListener(null);
    cardBg2View = null;
    cardBg3View.setOnClickListener(null);
    cardBg3View = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
