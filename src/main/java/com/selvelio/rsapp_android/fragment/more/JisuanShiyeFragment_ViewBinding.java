/*
 * Connects JisuanShiyeFragment's view fields and click methods to the inflated layout. The
 * constructor finds each view by id, assigns it to the fragment's field and routes clicks on three
 * views to the fragment's methods. unbind undoes all of this. It must be called only once, after
 * which the fields are null and the listeners are gone.
 */
package com.selvelio.rsapp_android.fragment.more;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

/**
 * Binds the unemployment calculator's views and its clicks: the years picker, calculate and back.
 */
public class JisuanShiyeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind sees null and throws.
   */
  private JisuanShiyeFragment target;
  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View nianxianContainerView;
  private View btnJisuanView;
  private View toolbarBackView;

  public JisuanShiyeFragment_ViewBinding(final JisuanShiyeFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time rather than later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvNianxian = Utils.findRequiredViewAsType(source, R.id.tv_nianxian, "field 'tvNianxian'", TextView.class);
    // One lookup serves both the field and the click, and the description string names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.nianxian_container, "field 'nianxianContainer' and method 'nianxian'");
    target.nianxianContainer = Utils.castView(view, R.id.nianxian_container, "field 'nianxianContainer'", RelativeLayout.class);
    nianxianContainerView = view;
    // The debouncing listener drops a rapid second tap, so a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nianxian();
      }
    });
    target.etJishu = Utils.findRequiredViewAsType(source, R.id.et_jishu, "field 'etJishu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_jisuan, "field 'btnJisuan' and method 'jisuan'");
    target.btnJisuan = Utils.castView(view, R.id.btn_jisuan, "field 'btnJisuan'", Button.class);
    btnJisuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jisuan();
      }
    });
    target.resultOne = Utils.findRequiredViewAsType(source, R.id.result_one, "field 'resultOne'", TextView.class);
    target.resultTwo = Utils.findRequiredViewAsType(source, R.id.result_two, "field 'resultTwo'", TextView.class);
    target.resultThree = Utils.findRequiredViewAsType(source, R.id.result_three, "field 'resultThree'", TextView.class);
    // The back view has no field; it only routes its click to back().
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
    JisuanShiyeFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbarTitle = null;
    target.tvNianxian = null;
    target.nianxianContainer = null;
    target.etJishu = null;
    target.btnJisuan = null;
    target.resultOne = null;
    target.resultTwo = null;
    target.resultThree = null;
    // The listeners call into the target, so they are removed before the view references are
    // dropped.
    nianxianContainerView.setOnClickListener(null);
    nianxianContainerView = null;
    btnJisuanView.setOnClickListener(null);
    btnJisuanView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
