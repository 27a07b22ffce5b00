/*
 * Attaches a YiDiAnZhiActivity to its view tree. The constructor looks up each required view by
 * id, stores it in one of the activity's fields, and gives six views debounced click listeners
 * that call the activity's history, xianjudiqu, qiehuan, anzhidiqu, back and tijiao methods. Those
 * six clicked views are also kept in this object so that unbind can detach their listeners later.
 * Call unbind once, after construction; it clears the activity's view fields and the listeners so
 * nothing here still holds the old layout.
 */
package com.selvelio.rsapp_android.activity.more.yidianzhi;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class YiDiAnZhiActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses null to mean the bindings are
   * already cleared.
   */
  private YiDiAnZhiActivity target;

  /**
   * Only views that got a click listener are kept here, because unbind needs them to remove those
   * listeners.
   */
  private View cancelView;
  private View diquView;
  private View exitView;
  private View zhuwaiDiquView;
  private View backView;
  private View tijiaoView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window. It
   * must run after the content view is set, because a missing id makes the lookup throw.
   */
  public YiDiAnZhiActivity_ViewBinding(YiDiAnZhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YiDiAnZhiActivity_ViewBinding(final YiDiAnZhiActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    // The view is looked up untyped first, then cast, because the same object becomes both the
    // typed field and the listener's source. The description string only appears in the exception
    // thrown when the id is absent or the cast fails.
    View view = Utils.findRequiredView(source, R.id.toolbar_cancel, "field 'toolbarCancel' and method 'history'");
    target.toolbarCancel = Utils.castView(view, R.id.toolbar_cancel, "field 'toolbarCancel'", TextView.class);
    cancelView = view;
    // ButterKnife's debouncing listener drops a click that comes before clicks are re-enabled
    // after the previous one. A fast double tap therefore calls history once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.history();
      }
    });
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_az_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_az_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_az_diqu, "field 'tvDiQu' and method 'xianjudiqu'");
    target.tvDiQu = Utils.castView(view, R.id.et_az_diqu, "field 'tvDiQu'", TextView.class);
    diquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xianjudiqu();
      }
    });
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_az_detail, "field 'etDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_az_exit, "field 'btExit' and method 'qiehuan'");
    target.btExit = Utils.castView(view, R.id.bt_az_exit, "field 'btExit'", Button.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.qiehuan();
      }
    });
    target.rbProvinceNei = Utils.findRequiredViewAsType(source, R.id.rb_province_nei, "field 'rbProvinceNei'", RadioButton.class);
    target.rbProvinceWai = Utils.findRequiredViewAsType(source, R.id.rb_province_wai, "field 'rbProvinceWai'", RadioButton.class);
    // rg_province is bound alongside its two buttons, rbProvinceNei and rbProvinceWai, so the
    // activity can read either the group or a single button.
    target.rg_province = Utils.findRequiredViewAsType(source, R.id.rg_province, "field 'rg_province'", RadioGroup.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mTvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zhuwai_diqu, "field 'tvZhuWaiDiQu' and method 'anzhidiqu'");
    target.tvZhuWaiDiQu = Utils.castView(view, R.id.tv_zhuwai_diqu, "field 'tvZhuWaiDiQu'", TextView.class);
    zhuwaiDiquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.anzhidiqu();
      }
    });
    target.altvOne = Utils.findRequiredViewAsType(source, R.id.et_hospital_one, "field 'altvOne'", AutoCompleteTextView.class);
    target.altvTwo = Utils.findRequiredViewAsType(source, R.id.et_hospital_two, "field 'altvTwo'", AutoCompleteTextView.class);
    target.altvThree = Utils.findRequiredViewAsType(source, R.id.et_hospital_three, "field 'altvThree'", AutoCompleteTextView.class);
    target.llGRXX = Utils.findRequiredViewAsType(source, R.id.ll_az_gerenxinxi, "field 'llGRXX'", LinearLayout.class);
    target.llYYXX = Utils.findRequiredViewAsType(source, R.id.ll_az_yiyuanxinxi, "field 'llYYXX'", LinearLayout.class);
    // back and tijiao have no matching activity field; these views are kept only in this object
    // for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_tijiao, "method 'tijiao'");
    tijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tijiao();
      }
    });
  }

  @Override
  public void unbind() {
    YiDiAnZhiActivity target = this.target;
    // A second unbind fails fast here instead of calling setOnClickListener on listener views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so even if a later step throws, the
    // instance already counts as unbound.
    this.target = null;

    target.mTitle = null;
    target.toolbarCancel = null;
    target.multiStateView = null;
    target.etName = null;
    target.etPhone = null;
    target.tvDiQu = null;
    target.etDetail = null;
    target.btExit = null;
    target.rbProvinceNei = null;
    target.rbProvinceWai = null;
    target.rg_province = null;
    target.mTvStartTime = null;
    target.tvZhuWaiDiQu = null;
    target.altvOne = null;
    target.altvTwo = null;
    target.altvThree = null;
    target.llGRXX = null;
    target.llYYXX = null;

    // Removing each listener stops a late click from calling into the activity after its bindings
    // are gone.
    cancelView.setOnClickListener(null);
    cancelView = null;
    diquView.setOnClickListener(null);
    diquView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    zhuwaiDiquView.setOnClickListener(null);
    zhuwaiDiquView = null;
    backView.setOnClickListener(null);
    backView = null;
    tijiaoView.setOnClickListener(null);
    tijiaoView = null;
  }
}
