/*
 * Attaches a YiDiAnZhiHistoryActivity to its view tree: the title, MultiStateView and
 * LRecyclerView fields, plus a debounced back listener. unbind reverses this once and throws if
 * called again.
 */
package com.selvelio.rsapp_android.activity.more.yidianzhi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class YiDiAnZhiHistoryActivity_ViewBinding implements Unbinder {
  private YiDiAnZhiHistoryActivity target;

  private View backView;

  public YiDiAnZhiHistoryActivity_ViewBinding(YiDiAnZhiHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YiDiAnZhiHistoryActivity_ViewBinding(final YiDiAnZhiHistoryActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    // mRvList must be an LRecyclerView, otherwise the typed lookup throws during construction.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_ydaz_list, "field 'mRvList'", LRecyclerView.class);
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
    YiDiAnZhiHistoryActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here before backView is used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.multiStateView = null;
    target.mRvList = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
