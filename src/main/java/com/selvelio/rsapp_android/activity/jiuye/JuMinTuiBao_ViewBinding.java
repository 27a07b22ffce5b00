/*
 * Binds five display views of the activity to its fields and sends clicks on toolbar_back to back
 * and on tuibao_submit to tuiBaoInit. Neither clickable view gets a field on the activity. The two
 * View fields here are therefore the only references unbind has for removing their listeners.
 */
package com.selvelio.rsapp_android.activity.jiuye;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class JuMinTuiBao_ViewBinding implements Unbinder {
  private JuMinTuiBao target;

  private View toolbarBackView;

  private View tuibaoSubmitView;

  /**
   * Looks up views in the decor view, so the activity's content must already be set.
   */
  public JuMinTuiBao_ViewBinding(JuMinTuiBao target) {
    this(target, target.getWindow().getDecorView());
  }

  public JuMinTuiBao_ViewBinding(final JuMinTuiBao target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvYuE = Utils.findRequiredViewAsType(source, R.id.tuibao_yue, "field 'tvYuE'", TextView.class);
    target.tvYuanYin = Utils.findRequiredViewAsType(source, R.id.tuibao_yuanyin, "field 'tvYuanYin'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tuibao_time, "field 'tvTime'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The local view is overwritten here, but toolbarBackView already holds the back button, so
    // nothing is lost.
    view = Utils.findRequiredView(source, R.id.tuibao_submit, "method 'tuiBaoInit'");
    tuibaoSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tuiBaoInit();
      }
    });
  }

  @Override
  public void unbind() {
    JuMinTuiBao target = this.target;
    // Because the first unbind nulls target, a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvYuE = null;
    target.tvYuanYin = null;
    target.tvTime = null;
    target.multiStateView = null;

    // Clearing the listeners releases the activity captured by each anonymous listener.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tuibaoSubmitView.setOnClickListener(null);
    tuibaoSubmitView = null;
  }
}
