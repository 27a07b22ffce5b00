/*
 * Connects ZixunActivity to its layout by filling its toolbar title, search field, three option
 * containers, list and multi-state view. It also sets click listeners on nine option views and the
 * toolbar back button. Every option listener calls clicked with the tapped view, which then picks
 * a subtype by the view's id; the back button calls back. The constructor needs the layout already
 * set, because each lookup is required and fails on a missing or mistyped view. unbind runs once:
 * it nulls its target, clears the activity's fields, and removes and forgets every listener view
 * it stored.
 */
package com.selvelio.rsapp_android.activity.question;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.view.ClearEditText;

public class ZixunActivity_ViewBinding implements Unbinder {
  private ZixunActivity target;

  /**
   * Each option view is kept in its own field only so unbind can remove its listener later.
   */
  private View danweiView;

  private View gerenView;

  private View shiyongleiView;

  private View zhengceleiView;

  private View zcZhongheView;

  private View zcJiuyeView;

  private View zcBaoxianView;

  private View zcRenshiView;

  private View zcLaodongView;

  private View toolbarBackView;

  /**
   * Searches under the decor view, so setContentView must have been called before binding.
   */
  public ZixunActivity_ViewBinding(ZixunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The activity's fields are filled before any listener is set, so the views exist when clicked
   * or back first runs.
   */
  public ZixunActivity_ViewBinding(final ZixunActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The typed lookup casts to ClearEditText, matching the field type the activity declares.
    target.searchbarMid = Utils.findRequiredViewAsType(source, R.id.searchbar_mid, "field 'searchbarMid'", ClearEditText.class);
    target.questionContainer = Utils.findRequiredViewAsType(source, R.id.question_container, "field 'questionContainer'", LinearLayout.class);
    target.banshiContainer = Utils.findRequiredViewAsType(source, R.id.banshi_container, "field 'banshiContainer'", LinearLayout.class);
    target.zhengceContainer = Utils.findRequiredViewAsType(source, R.id.zhengce_container, "field 'zhengceContainer'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    // The lookup's description names the handler, clicked, in the failure message if the option
    // view is absent.
    view = Utils.findRequiredView(source, R.id.danwei, "method 'clicked'");
    danweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // clicked switches on v.getId(), so a new option id also needs a case there or it reuses
        // the last subtype.
        target.clicked(v);
      }
    });
    // In clicked, geren maps to subtype 02 and danwei to 01.
    view = Utils.findRequiredView(source, R.id.geren, "method 'clicked'");
    gerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    // In clicked, shiyonglei and zhengcelei reuse codes 01 and 02.
    view = Utils.findRequiredView(source, R.id.shiyonglei, "method 'clicked'");
    shiyongleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhengcelei, "method 'clicked'");
    zhengceleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    // In clicked, the five zc_ options map in order to codes 01 through 05.
    view = Utils.findRequiredView(source, R.id.zc_zhonghe, "method 'clicked'");
    zcZhongheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zc_jiuye, "method 'clicked'");
    zcJiuyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zc_baoxian, "method 'clicked'");
    zcBaoxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zc_renshi, "method 'clicked'");
    zcRenshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zc_laodong, "method 'clicked'");
    zcLaodongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    toolbarBackView = view;
    // The debounced listener lets only one of two quick taps reach back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ZixunActivity target = this.target;
    // Because target is nulled right after this check, a second unbind throws here instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.searchbarMid = null;
    target.questionContainer = null;
    target.banshiContainer = null;
    target.zhengceContainer = null;
    target.list = null;
    target.multiStateView = null;

    // Each listener is removed before the reference is dropped, so the views no longer call back
    // into the activity after unbind.
    danweiView.setOnClickListener(null);
    danweiView = null;
    gerenView.setOnClickListener(null);
    gerenView = null;
    shiyongleiView.setOnClickListener(null);
    shiyongleiView = null;
    zhengceleiView.setOnClickListener(null);
    zhengceleiView = null;
    zcZhongheView.setOnClickListener(null);
    zcZhongheView = null;
    zcJiuyeView.setOnClickListener(null);
    zcJiuyeView = null;
    zcBaoxianView.setOnClickListener(null);
    zcBaoxianView = null;
    zcRenshiView.setOnClickListener(null);
    zcRenshiView = null;
    zcLaodongView.setOnClickListener(null);
    zcLaodongView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
