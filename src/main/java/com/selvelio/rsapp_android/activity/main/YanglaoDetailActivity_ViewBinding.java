/*
 * Binds the detail screen's views into a YanglaoDetailActivity: thirteen view fields are filled
 * from the source view, and two views get click routes. toolbar_cancel both becomes the
 * toolbarCancel field and calls cert when clicked, while toolbar_back only calls back. unbind
 * reverses all of it: it clears each view field on the activity, removes the two click listeners
 * and drops the target, so the binding cannot be unbound twice.
 */
package com.selvelio.rsapp_android.activity.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class YanglaoDetailActivity_ViewBinding implements Unbinder {
  private YanglaoDetailActivity target;

  /**
   * Click views kept so unbind can detach their listeners after the activity's fields are cleared.
   */
  private View toolbarCancelClick;
  private View toolbarBackClick;

  public YanglaoDetailActivity_ViewBinding(YanglaoDetailActivity target) {
    // Searches under the window's decor view, which holds the layout only once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public YanglaoDetailActivity_ViewBinding(final YanglaoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the source view or the view has another type, so
    // every one of these ids must exist in the layout.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.meNameauth = Utils.findRequiredViewAsType(source, R.id.me_nameauth, "field 'meNameauth'", RelativeLayout.class);
    target.companyLeft = Utils.findRequiredViewAsType(source, R.id.company_left, "field 'companyLeft'", TextView.class);
    target.companyRight = Utils.findRequiredViewAsType(source, R.id.company_right, "field 'companyRight'", TextView.class);
    target.jishuLeft = Utils.findRequiredViewAsType(source, R.id.jishu_left, "field 'jishuLeft'", TextView.class);
    target.jishuRight = Utils.findRequiredViewAsType(source, R.id.jishu_right, "field 'jishuRight'", TextView.class);
    target.moneyLeft = Utils.findRequiredViewAsType(source, R.id.money_left, "field 'moneyLeft'", TextView.class);
    target.moneyRight = Utils.findRequiredViewAsType(source, R.id.money_right, "field 'moneyRight'", TextView.class);
    target.dateLeft = Utils.findRequiredViewAsType(source, R.id.date_left, "field 'dateLeft'", TextView.class);
    target.dateRight = Utils.findRequiredViewAsType(source, R.id.date_right, "field 'dateRight'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // the same reference is stored for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_cancel, "field 'toolbarCancel' and method 'cert'");
    target.toolbarCancel = Utils.castView(view, R.id.toolbar_cancel, "field 'toolbarCancel'", TextView.class);
    toolbarCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The click ignores the clicked view and calls cert with no arguments.
        target.cert();
      }
    });
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    toolbarBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    YanglaoDetailActivity target = this.target;
    // Clearing twice is refused: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.type = null;
    target.meNameauth = null;
    target.companyLeft = null;
    target.companyRight = null;
    target.jishuLeft = null;
    target.jishuRight = null;
    target.moneyLeft = null;
    target.moneyRight = null;
    target.dateLeft = null;
    target.dateRight = null;
    target.toolbarCancel = null;
    target.multiStateView = null;

    toolbarCancelClick.setOnClickListener(null);
    toolbarCancelClick = null;
    toolbarBackClick.setOnClickListener(null);
    toolbarBackClick = null;
  }
}
