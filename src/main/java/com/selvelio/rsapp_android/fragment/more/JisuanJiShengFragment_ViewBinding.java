/*
 * Connects a JisuanJiShengFragment to its inflated layout using ButterKnife's generated-binding
 * pattern. The constructor looks up each required view by id and stores a typed reference in the
 * fragment's package-visible fields. It also attaches click listeners that call the fragment's
 * week, jisuan and back methods. The three clickable views are kept here as well, so unbind can
 * detach their listeners. unbind may run only once; a second call throws.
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

public class JisuanJiShengFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and also serves as the marker that the bindings are already gone.
   */
  private JisuanJiShengFragment target;

  /**
   * Held only so unbind can remove the click listener; the fragment's own weekContainer field is
   * nulled separately.
   */
  private View weekContainerView;

  private View btnJisuanView;

  private View toolbarBackView;

  public JisuanJiShengFragment_ViewBinding(final JisuanJiShengFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    // One lookup serves both the field and the click method, and the description names both so a
    // missing id points at the right binding.
    view = Utils.findRequiredView(source, R.id.week_container, "field 'weekContainer' and method 'week'");
    target.weekContainer = Utils.castView(view, R.id.week_container, "field 'weekContainer'", RelativeLayout.class);
    weekContainerView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a fast
    // double tap runs week only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.week();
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
    // toolbar_back is bound only to the back method, with no fragment field, so this binding holds
    // the sole reference to it.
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
    JisuanJiShengFragment target = this.target;
    // A second unbind finds target already null and fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvWeek = null;
    target.weekContainer = null;
    target.etJishu = null;
    target.btnJisuan = null;
    target.resultOne = null;
    target.resultTwo = null;
    target.resultThree = null;

    // The anonymous listeners capture target, so they are removed from the views before the
    // references are dropped.
    weekContainerView.setOnClickListener(null);
    weekContainerView = null;
    btnJisuanView.setOnClickListener(null);
    btnJisuanView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
