/*
 * Binds YibaoDetailActivity's eight fields by id within the decor view or a given root, each
 * through Utils.findRequiredViewAsType, which fails on a missing or wrongly typed view. The
 * toolbar_back view gets a debounced listener that calls back(). unbind nulls the target, every
 * field and the listener, so the activity holds no views afterwards. A second call to unbind
 * throws.
 */
package com.selvelio.rsapp_android.activity.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

/**
 * Binds YibaoDetailActivity's title, type and value views, and its back click.
 */
public class YibaoDetailActivity_ViewBinding implements Unbinder {
  private YibaoDetailActivity target;
  /**
   * Held only so that unbind can remove the listener set on it.
   */
  private View toolbarBackView;

  public YibaoDetailActivity_ViewBinding(YibaoDetailActivity target) {
    // The one-argument form searches all of the window's views.
    this(target, target.getWindow().getDecorView());
  }

  public YibaoDetailActivity_ViewBinding(final YibaoDetailActivity target, View source) {
    this.target = target;
    // The companyLeft and jishuLeft labels are bound as well, because the activity rewrites them
    // for rows whose type is not a payment.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.companyLeft = Utils.findRequiredViewAsType(source, R.id.company_left, "field 'companyLeft'", TextView.class);
    target.companyRight = Utils.findRequiredViewAsType(source, R.id.company_right, "field 'companyRight'", TextView.class);
    target.jishuLeft = Utils.findRequiredViewAsType(source, R.id.jishu_left, "field 'jishuLeft'", TextView.class);
    target.jishuRight = Utils.findRequiredViewAsType(source, R.id.jishu_right, "field 'jishuRight'", TextView.class);
    target.moneyRight = Utils.findRequiredViewAsType(source, R.id.money_right, "field 'moneyRight'", TextView.class);
    target.dateRight = Utils.findRequiredViewAsType(source, R.id.date_right, "field 'dateRight'", TextView.class);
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
    YibaoDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbarTitle = null;
    target.type = null;
    target.companyLeft = null;
    target.companyRight = null;
    target.jishuLeft = null;
    target.jishuRight = null;
    target.moneyRight = null;
    target.dateRight = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
