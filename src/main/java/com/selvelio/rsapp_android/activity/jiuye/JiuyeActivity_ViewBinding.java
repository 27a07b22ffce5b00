/*
 * Links JiuyeActivity's annotated fields to views found by ID and routes clicks on the four tiles
 * to click and on the toolbar arrow to back. The constructor fills every field and attaches the
 * listeners. unbind reverses all of it once: it nulls the target's fields and detaches each stored
 * listener.
 */
package com.selvelio.rsapp_android.activity.jiuye;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class JiuyeActivity_ViewBinding implements Unbinder {
  private JiuyeActivity target;

  /**
   * Kept so unbind can detach listeners even after the target's own fields are nulled; backView
   * exists only here because the back arrow has no field.
   */
  private View shenBaoView;
  private View tingBaoView;
  private View xuBaoView;
  private View tuiBaoView;
  private View backView;

  /**
   * Uses the activity's decor view as search root, so any view in the inflated layout can be
   * found.
   */
  public JiuyeActivity_ViewBinding(JiuyeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiuyeActivity_ViewBinding(final JiuyeActivity target, View source) {
    this.target = target;

    // Throws with the quoted description if the ID is missing or the view is not of the given
    // type, rather than leaving the field null.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.jy_list, "field 'mRvList'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    // Each tile is found once, cast into its field, stored for unbind and given a listener; the
    // description names both the field and the method it feeds.
    View view = Utils.findRequiredView(source, R.id.jishushenbao, "field 'rlShenBao' and method 'click'");
    target.rlShenBao = Utils.castView(view, R.id.jishushenbao, "field 'rlShenBao'", RelativeLayout.class);
    shenBaoView = view;
    // Ignores a second click posted before the first is handled, so a double tap cannot start two
    // sub-screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ivShenBao = Utils.findRequiredViewAsType(source, R.id.iv_jishushenbao, "field 'ivShenBao'", ImageView.class);
    target.tvShenBao = Utils.findRequiredViewAsType(source, R.id.tv_jishushenbao, "field 'tvShenBao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tingbao, "field 'rlTingBao' and method 'click'");
    target.rlTingBao = Utils.castView(view, R.id.tingbao, "field 'rlTingBao'", RelativeLayout.class);
    tingBaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ivTingBao = Utils.findRequiredViewAsType(source, R.id.iv_tingbao, "field 'ivTingBao'", ImageView.class);
    target.tvTingBao = Utils.findRequiredViewAsType(source, R.id.tv_tingbao, "field 'tvTingBao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xubao, "field 'rlXuBao' and method 'click'");
    target.rlXuBao = Utils.castView(view, R.id.xubao, "field 'rlXuBao'", RelativeLayout.class);
    xuBaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ivXuBao = Utils.findRequiredViewAsType(source, R.id.iv_xubao, "field 'ivXuBao'", ImageView.class);
    target.tvXuBao = Utils.findRequiredViewAsType(source, R.id.tv_xubao, "field 'tvXuBao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jumintuibao, "field 'rlTuiBao' and method 'click'");
    target.rlTuiBao = Utils.castView(view, R.id.jumintuibao, "field 'rlTuiBao'", RelativeLayout.class);
    tuiBaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ivTuiBao = Utils.findRequiredViewAsType(source, R.id.iv_jumintuibao, "field 'ivTuiBao'", ImageView.class);
    target.tvTuiBao = Utils.findRequiredViewAsType(source, R.id.tv_jumintuibao, "field 'tvTuiBao'", TextView.class);
    // Listener only, with no field, because the activity declares just the back method for this
    // ID.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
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
    JiuyeActivity target = this.target;
    // Nulling target before clearing makes a second unbind fail immediately instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mTitle = null;
    target.multiStateView = null;
    target.rlShenBao = null;
    target.ivShenBao = null;
    target.tvShenBao = null;
    target.rlTingBao = null;
    target.ivTingBao = null;
    target.tvTingBao = null;
    target.rlXuBao = null;
    target.ivXuBao = null;
    target.tvXuBao = null;
    target.rlTuiBao = null;
    target.ivTuiBao = null;
    target.tvTuiBao = null;

    // Listeners are removed from the stored views so the detached anonymous classes no longer hold
    // the activity.
    shenBaoView.setOnClickListener(null);
    shenBaoView = null;
    tingBaoView.setOnClickListener(null);
    tingBaoView = null;
    xuBaoView.setOnClickListener(null);
    xuBaoView = null;
    tuiBaoView.setOnClickListener(null);
    tuiBaoView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
