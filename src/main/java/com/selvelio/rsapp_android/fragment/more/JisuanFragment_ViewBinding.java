/*
 * Connects the menu screen's views to JisuanFragment. The constructor looks up each required view
 * by id, stores it in the fragment's field and attaches a debounced click listener that calls back
 * into the fragment. All five menu entries forward to click, which tells them apart by the tapped
 * view's id, and the back button forwards to back. unbind reverses all of it and may be called
 * only once.
 */
package com.selvelio.rsapp_android.fragment.more;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

public class JisuanFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it so that a second unbind can be detected.
   */
  private JisuanFragment target;

  /**
   * These references are kept only so that unbind can detach the listeners again.
   */
  private View jiaofeiClickView;
  private View jishengClickView;
  private View shengyuClickView;
  private View gongshangClickView;
  private View shiyeClickView;
  private View toolbarBackView;

  public JisuanFragment_ViewBinding(final JisuanFragment target, View source) {
    this.target = target;

    View view;
    // A missing view, or a view of another type, raises an error whose message uses the quoted
    // description.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiaofei, "field 'jiaofei' and method 'click'");
    target.jiaofei = Utils.castView(view, R.id.jiaofei, "field 'jiaofei'", TextView.class);
    jiaofeiClickView = view;
    // Passes the tapped view itself, so that click can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jisheng, "field 'jisheng' and method 'click'");
    target.jisheng = Utils.castView(view, R.id.jisheng, "field 'jisheng'", TextView.class);
    jishengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shengyu, "field 'shengyu' and method 'click'");
    target.shengyu = Utils.castView(view, R.id.shengyu, "field 'shengyu'", TextView.class);
    shengyuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongshang, "field 'gongshang' and method 'click'");
    target.gongshang = Utils.castView(view, R.id.gongshang, "field 'gongshang'", TextView.class);
    gongshangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shiye, "field 'shiye' and method 'click'");
    target.shiye = Utils.castView(view, R.id.shiye, "field 'shiye'", TextView.class);
    shiyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back button has no matching field, so only the listener reference is kept.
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
    JisuanFragment target = this.target;
    // A second call fails here instead of reaching the listener views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.jiaofei = null;
    target.jisheng = null;
    target.shengyu = null;
    target.gongshang = null;
    target.shiye = null;

    // Detaching the listeners drops their references to the fragment, so a late tap cannot reach a
    // fragment whose fields are now null.
    jiaofeiClickView.setOnClickListener(null);
    jiaofeiClickView = null;
    jishengClickView.setOnClickListener(null);
    jishengClickView = null;
    shengyuClickView.setOnClickListener(null);
    shengyuClickView = null;
    gongshangClickView.setOnClickListener(null);
    gongshangClickView = null;
    shiyeClickView.setOnClickListener(null);
    shiyeClickView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
