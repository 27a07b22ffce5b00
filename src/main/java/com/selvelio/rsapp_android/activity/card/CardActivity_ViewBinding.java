/*
 * Connects CardActivity to its layout. It looks up six label and state views by id and stores them
 * in the activity's fields. It also attaches click listeners to seven views that call guashi,
 * jiechu, buka, caiji, chaxun, youji and back. The listener views are kept in fields of this
 * binder so unbind can detach them later. unbind may run once per instance; it clears the
 * activity's fields and listeners and throws if called again.
 */
package com.selvelio.rsapp_android.activity.card;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class CardActivity_ViewBinding implements Unbinder {
  private CardActivity target;

  /**
   * Each view field below is held only so unbind can remove the listener set on it in the
   * constructor.
   */
  private View linshiguashiView;

  private View jiechuguashiView;

  private View bukashenqingView;

  private View caijiView;

  private View jinduchaxunView;

  private View shebaokeyoujiView;

  private View toolbarBackView;

  public CardActivity_ViewBinding(CardActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public CardActivity_ViewBinding(final CardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error. The activity's fields are written directly, so they must
    // stay accessible within this package.
    target.mCardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'mCardNum'", TextView.class);
    target.mCardState = Utils.findRequiredViewAsType(source, R.id.card_state, "field 'mCardState'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.tvYingHang = Utils.findRequiredViewAsType(source, R.id.card_yinhang, "field 'tvYingHang'", TextView.class);
    target.tvDiZhi = Utils.findRequiredViewAsType(source, R.id.card_dizhi, "field 'tvDiZhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linshiguashi, "method 'guashi'");
    linshiguashiView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later pass of
    // the main thread, so a double tap does not run guashi twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guashi();
      }
    });
    view = Utils.findRequiredView(source, R.id.jiechuguashi, "method 'jiechu'");
    jiechuguashiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiechu();
      }
    });
    view = Utils.findRequiredView(source, R.id.bukashenqing, "method 'buka'");
    bukashenqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buka();
      }
    });
    view = Utils.findRequiredView(source, R.id.caiji, "method 'caiji'");
    caijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.caiji();
      }
    });
    view = Utils.findRequiredView(source, R.id.jinduchaxun, "method 'chaxun'");
    jinduchaxunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chaxun();
      }
    });
    view = Utils.findRequiredView(source, R.id.shebaokeyouji, "method 'youji'");
    shebaokeyoujiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.youji();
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
    CardActivity target = this.target;
    // target is nulled right after this check, so a second unbind reaches it and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardNum = null;
    target.mCardState = null;
    target.mTitle = null;
    target.multiStateView = null;
    target.tvYingHang = null;
    target.tvDiZhi = null;

    // Clearing the listeners stops these views from calling back into the activity after
    // unbinding.
    linshiguashiView.setOnClickListener(null);
    linshiguashiView = null;
    jiechuguashiView.setOnClickListener(null);
    jiechuguashiView = null;
    bukashenqingView.setOnClickListener(null);
    bukashenqingView = null;
    caijiView.setOnClickListener(null);
    caijiView = null;
    jinduchaxunView.setOnClickListener(null);
    jinduchaxunView = null;
    shebaokeyoujiView.setOnClickListener(null);
    shebaokeyoujiView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
