/*
 * Connects a WebActivity to its layout: it stores the title TextView, the container LinearLayout
 * and the back RelativeLayout in the activity, and sends taps on that back view to onClick().
 * unbind() clears those fields and the listener, and it may run only once.
 */
package com.selvelio.rsapp_android.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View view7f0903e8;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
    // The back view is fetched once and then cast, since it is both the back field and the click
    // target; a missing id or a view that is not a RelativeLayout throws with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.toolbar_back, "field 'back'", RelativeLayout.class);
    view7f0903e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // Repeated unbinding fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.mLinearLayout = null;
    target.back = null;

    view7f0903e8.setOnClickListener(null);
    view7f0903e8 = null;
  }
}
