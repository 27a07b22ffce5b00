/*
 * Binds a JisuanJiaofeiFragment's view fields and click handlers to its inflated layout using
 * ButterKnife's generated-binding pattern. The constructor resolves every required id and assigns
 * typed references into the fragment. It routes clicks on the calculate button to jisuan, on the
 * rate container to onBili, and on the toolbar back view to back. unbind nulls those fields and
 * detaches the three listeners, and it may run only once.
 */
package com.selvelio.rsapp_android.fragment.more;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

public class JisuanJiaofeiFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and also serves as the marker that the bindings are already gone.
   */
  private JisuanJiaofeiFragment target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners.
   */
  private View btnJisuanView;

  private View mBiliBoxView;

  private View toolbarBackView;

  public JisuanJiaofeiFragment_ViewBinding(final JisuanJiaofeiFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.buttonGroup = Utils.findRequiredViewAsType(source, R.id.button_group, "field 'buttonGroup'", RadioGroup.class);
    target.etJishu = Utils.findRequiredViewAsType(source, R.id.et_jishu, "field 'etJishu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_jisuan, "field 'btnJisuan' and method 'jisuan'");
    target.btnJisuan = Utils.castView(view, R.id.btn_jisuan, "field 'btnJisuan'", Button.class);
    btnJisuanView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap runs jisuan only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jisuan();
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // The id et_bili is bound to a TextView field; the fragment only sets its text to show the
    // chosen rate.
    target.bili = Utils.findRequiredViewAsType(source, R.id.et_bili, "field 'bili'", TextView.class);
    // The same container is the field the fragment shows and hides through the radio group, and
    // the tap target that opens the rate picker.
    view = Utils.findRequiredView(source, R.id.jishu_container, "field 'mBiliBox' and method 'onBili'");
    target.mBiliBox = Utils.castView(view, R.id.jishu_container, "field 'mBiliBox'", RelativeLayout.class);
    mBiliBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBili();
      }
    });
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    // Back has no fragment field; only the method is bound.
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
    JisuanJiaofeiFragment target = this.target;
    // A repeated unbind fails here, since target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.buttonGroup = null;
    target.etJishu = null;
    target.btnJisuan = null;
    target.list = null;
    target.bili = null;
    target.mBiliBox = null;
    target.rbLeft = null;
    target.rbRight = null;

    // Listeners capture target, so they are removed before the view references are dropped.
    btnJisuanView.setOnClickListener(null);
    btnJisuanView = null;
    mBiliBoxView.setOnClickListener(null);
    mBiliBoxView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
