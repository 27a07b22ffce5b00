/*
 * Connects CardBukaActivity to its layout by finding twelve views by id and storing them in the
 * activity's fields. cardPhone, cardDqDetail and cardYjDetail are looked up as EditText,
 * multiStateView as MultiStateView, and the rest as TextView. Four views get click listeners that
 * call dq, yj, submit and back on the activity. Those four views are kept in fields here so unbind
 * can detach their listeners; unbind then nulls everything and may only run once.
 */
package com.selvelio.rsapp_android.activity.card;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class CardBukaActivity_ViewBinding implements Unbinder {
  private CardBukaActivity target;

  /**
   * Held only so unbind can remove the listener set on this view in the constructor.
   */
  private View dqContainerView;

  private View yjContainerView;

  private View cardSubmitView;

  private View toolbarBackView;

  public CardBukaActivity_ViewBinding(CardBukaActivity target) {
    // Looks views up under the window's decor view, so the activity must have set its content view
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CardBukaActivity_ViewBinding(final CardBukaActivity target, View source) {
    this.target = target;

    View view;
    // The activity's fields are written directly, so they must stay accessible within this
    // package. A missing id throws an error that names the quoted field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", TextView.class);
    target.cardId = Utils.findRequiredViewAsType(source, R.id.card_id, "field 'cardId'", TextView.class);
    target.cardDate = Utils.findRequiredViewAsType(source, R.id.card_date, "field 'cardDate'", TextView.class);
    target.cardSex = Utils.findRequiredViewAsType(source, R.id.card_sex, "field 'cardSex'", TextView.class);
    target.cardMz = Utils.findRequiredViewAsType(source, R.id.card_mz, "field 'cardMz'", TextView.class);
    // The type given must match the layout: if card_phone were not an EditText, this lookup would
    // fail rather than return it.
    target.cardPhone = Utils.findRequiredViewAsType(source, R.id.card_phone, "field 'cardPhone'", EditText.class);
    target.cardDq = Utils.findRequiredViewAsType(source, R.id.card_dq, "field 'cardDq'", TextView.class);
    target.cardDqDetail = Utils.findRequiredViewAsType(source, R.id.card_dq_detail, "field 'cardDqDetail'", EditText.class);
    target.cardYjAdress = Utils.findRequiredViewAsType(source, R.id.card_yj_adress, "field 'cardYjAdress'", TextView.class);
    target.cardYjDetail = Utils.findRequiredViewAsType(source, R.id.card_yj_detail, "field 'cardYjDetail'", EditText.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.dq_container, "method 'dq'");
    dqContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dq();
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_container, "method 'yj'");
    yjContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yj();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_submit, "method 'submit'");
    cardSubmitView = view;
    // Debounced, so one tap calls submit once even if a second click follows at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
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
    CardBukaActivity target = this.target;
    // target is nulled just below, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.cardName = null;
    target.cardId = null;
    target.cardDate = null;
    target.cardSex = null;
    target.cardMz = null;
    target.cardPhone = null;
    target.cardDq = null;
    target.cardDqDetail = null;
    target.cardYjAdress = null;
    target.cardYjDetail = null;
    target.multiStateView = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity.
    dqContainerView.setOnClickListener(null);
    dqContainerView = null;
    yjContainerView.setOnClickListener(null);
    yjContainerView = null;
    cardSubmitView.setOnClickListener(null);
    cardSubmitView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
