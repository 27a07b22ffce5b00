/*
 * Attaches a screen's views to its activity: a number label, the toolbar title, a RecyclerView, a
 * MultiStateView and a LinearLayout become activity fields, and taps on the card_jindu_mail view
 * and toolbar back call mail and back. The two clicked views are kept here only so unbind can
 * remove their listeners. unbind also nulls the activity's fields and throws if called again.
 */
package com.selvelio.rsapp_android.activity.card;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class CardJiuduQeryActivity_ViewBinding implements Unbinder {
  private CardJiuduQeryActivity target;

  private View mailView;

  private View toolbarBackView;

  public CardJiuduQeryActivity_ViewBinding(CardJiuduQeryActivity target) {
    // Binds against the window decor view, so the activity's content must exist first. Any missing
    // id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public CardJiuduQeryActivity_ViewBinding(final CardJiuduQeryActivity target, View source) {
    this.target = target;

    View view;
    target.mCardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'mCardNum'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.jindu_rv_list, "field 'mRvList'", RecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.ismail = Utils.findRequiredViewAsType(source, R.id.card_jindu_ismail, "field 'ismail'", LinearLayout.class);
    // card_jindu_mail is looked up only for its click, while card_jindu_ismail above is bound as
    // the activity's ismail field. These are two separate ids.
    view = Utils.findRequiredView(source, R.id.card_jindu_mail, "method 'mail'");
    mailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mail();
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
    CardJiuduQeryActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardNum = null;
    target.mTitle = null;
    target.mRvList = null;
    target.multiStateView = null;
    target.ismail = null;

    mailView.setOnClickListener(null);
    mailView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
