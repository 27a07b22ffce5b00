package com.selvelio.rsapp_android.activity.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

/**
 * Binds a row of QueryDetailActivity's table. ButterKnife looks the binding of the inner
 * ViewHolder up by its binary name plus "_ViewBinding", so this top-level class carries the '$'.
 */
public class QueryDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  private QueryDetailActivity.ViewHolder target;

  @UiThread
  public QueryDetailActivity$ViewHolder_ViewBinding(QueryDetailActivity.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryDetailActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.value = null;
  }
}
