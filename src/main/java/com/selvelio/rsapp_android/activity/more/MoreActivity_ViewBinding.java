/*
 * Binds MoreActivity's menu entries to its fields and click methods. Five of the clickable ids
 * also become activity fields. bjjdcx, tv_ydaz and toolbar_back are wired for clicks only.
 * jisuanqi is stored but given no listener. Every clickable view is kept in a private field, so
 * unbind can detach all seven listeners after nulling the six activity fields. unbind may run
 * once.
 */
package com.selvelio.rsapp_android.activity.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  private View xinxibiangengView;

  private View wangshangyuyueView;

  private View chaxunView;

  private View tvMorePccxView;

  private View bjjdcxView;

  private View tvYdazView;

  private View toolbarBackView;

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target) {
    // Uses the decor view as the lookup root, which requires setContentView to have run; this is
    // the same order onCreate follows before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    // One lookup both stores the view as mBiangeng and wires it to xinxi(), which checks login
    // before opening ChangeActivity.
    view = Utils.findRequiredView(source, R.id.xinxibiangeng, "field 'mBiangeng' and method 'xinxi'");
    target.mBiangeng = Utils.castView(view, R.id.xinxibiangeng, "field 'mBiangeng'", TextView.class);
    xinxibiangengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xinxi();
      }
    });
    view = Utils.findRequiredView(source, R.id.wangshangyuyue, "field 'mYueyue' and method 'yuyue'");
    target.mYueyue = Utils.castView(view, R.id.wangshangyuyue, "field 'mYueyue'", TextView.class);
    wangshangyuyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yuyue();
      }
    });
    // jisuanqi is found and stored but gets no click listener, so taps on it do nothing through
    // this binding.
    target.mJiSuan = Utils.findRequiredViewAsType(source, R.id.jisuanqi, "field 'mJiSuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chaxun, "field 'chaxun' and method 'chaxun'");
    target.chaxun = Utils.castView(view, R.id.chaxun, "field 'chaxun'", TextView.class);
    chaxunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chaxun();
      }
    });
    // The id tv_more_pccx dispatches to setTvPzcx() and is stored as tvPzcx; renaming the activity
    // method or field needs the same change here.
    view = Utils.findRequiredView(source, R.id.tv_more_pccx, "field 'tvPzcx' and method 'setTvPzcx'");
    target.tvPzcx = Utils.castView(view, R.id.tv_more_pccx, "field 'tvPzcx'", TextView.class);
    tvMorePccxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvPzcx();
      }
    });
    // bjjdcx and tv_ydaz have no field on the activity. bjjdcxView and tvYdazView are the
    // only references unbind has to detach them.
    view = Utils.findRequiredView(source, R.id.bjjdcx, "method 'banjianjinduchaxun'");
    bjjdcxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.banjianjinduchaxun();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ydaz, "method 'yidianzhi'");
    tvYdazView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yidianzhi();
      }
    });
    // toolbar_back is wired to back(), which finishes the activity; onBackPressed calls the same
    // method.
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
    MoreActivity target = this.target;
    // Once target is null, a second call throws, so release happens once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBiangeng = null;
    target.mYueyue = null;
    target.mJiSuan = null;
    target.chaxun = null;
    target.tvPzcx = null;

    // Listeners are removed in the same order they were attached, through the private references.
    // That includes the three views with no activity field.
    xinxibiangengView.setOnClickListener(null);
    xinxibiangengView = null;
    wangshangyuyueView.setOnClickListener(null);
    wangshangyuyueView = null;
    chaxunView.setOnClickListener(null);
    chaxunView = null;
    tvMorePccxView.setOnClickListener(null);
    tvMorePccxView = null;
    bjjdcxView.setOnClickListener(null);
    bjjdcxView = null;
    tvYdazView.setOnClickListener(null);
    tvYdazView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
