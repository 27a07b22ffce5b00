/*
 * Attaches a YiDiAnZhiDateActivity to its view tree. The constructor fills the activity's title,
 * MultiStateView and twelve TextView fields by required id lookup, and wires the back view to the
 * activity's back method through a debounced listener. unbind may run only once; it nulls those
 * fields and removes the single click listener.
 */
package com.selvelio.rsapp_android.activity.more.yidianzhi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class YiDiAnZhiDateActivity_ViewBinding implements Unbinder {
  private YiDiAnZhiDateActivity target;

  private View backView;

  /**
   * The decor view is the root, so the lookups below succeed only after the activity's layout has
   * been set.
   */
  public YiDiAnZhiDateActivity_ViewBinding(YiDiAnZhiDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YiDiAnZhiDateActivity_ViewBinding(final YiDiAnZhiDateActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    // Each of these lookups throws if its id is missing or the view is not a TextView, so the
    // layout must contain all twelve.
    target.tvShenQingBianHao = Utils.findRequiredViewAsType(source, R.id.tv_ydaz_shenqingbianhao, "field 'tvShenQingBianHao'", TextView.class);
    target.tvDanWeiBianHao = Utils.findRequiredViewAsType(source, R.id.tv_ydaz_danweibianhao, "field 'tvDanWeiBianHao'", TextView.class);
    target.tvGeRenBianHao = Utils.findRequiredViewAsType(source, R.id.tv_ydaz_gerenbianhao, "field 'tvGeRenBianHao'", TextView.class);
    target.tvShenFenZheng = Utils.findRequiredViewAsType(source, R.id.tv_ydaz_shenfengzheng, "field 'tvShenFenZheng'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_ydaz_starttime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_ydaz_endtime, "field 'tvEndTime'", TextView.class);
    target.tvShenQingJieGuo = Utils.findRequiredViewAsType(source, R.id.tv_ydaz_shenqingjieguo, "field 'tvShenQingJieGuo'", TextView.class);
    target.tvShenQingLieBei = Utils.findRequiredViewAsType(source, R.id.tv_ydaz_shenqingliebie, "field 'tvShenQingLieBei'", TextView.class);
    target.tvShenQingYiYuan1 = Utils.findRequiredViewAsType(source, R.id.tv_ydaz_shenqingyiyuan1, "field 'tvShenQingYiYuan1'", TextView.class);
    target.tvShenQingYiYuan2 = Utils.findRequiredViewAsType(source, R.id.tv_ydaz_shenqingyiyuan2, "field 'tvShenQingYiYuan2'", TextView.class);
    target.tvShenQingYiYuan3 = Utils.findRequiredViewAsType(source, R.id.tv_ydaz_shenqingyiyuan3, "field 'tvShenQingYiYuan3'", TextView.class);
    // The back view gets no activity field, only a listener, so this object keeps it for unbind to
    // detach.
    View view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    YiDiAnZhiDateActivity target = this.target;
    // Calling unbind twice throws here, which protects the already-null backView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.multiStateView = null;
    target.tvShenQingBianHao = null;
    target.tvDanWeiBianHao = null;
    target.tvGeRenBianHao = null;
    target.tvShenFenZheng = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvShenQingJieGuo = null;
    target.tvShenQingLieBei = null;
    target.tvShenQingYiYuan1 = null;
    target.tvShenQingYiYuan2 = null;
    target.tvShenQingYiYuan3 = null;

    // Detaching the listener means a click after unbind no longer reaches back on the cleared
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
