/*
 * Binds a JisuanShengyuFragment's view fields and click handlers to its inflated layout using
 * ButterKnife's generated-binding pattern. The constructor resolves every required id, storing
 * typed references into the fragment. It routes taps on the two picker containers to taici and
 * geshu, on the calculate button to jisuan, and on the toolbar back view to back. The four
 * clickable views are kept here so unbind can detach their listeners after nulling the fragment's
 * fields. unbind may run only once; a second call throws.
 */
package com.selvelio.rsapp_android.fragment.more;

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

public class JisuanShengyuFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and also serves as the marker that the bindings are already gone.
   */
  private JisuanShengyuFragment target;

  /**
   * The four views that carry listeners are stored only for unbind to detach them.
   */
  private View taiciContainerView;

  private View geshuContainerView;

  private View btnJisuanView;

  private View toolbarBackView;

  public JisuanShengyuFragment_ViewBinding(final JisuanShengyuFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTaici = Utils.findRequiredViewAsType(source, R.id.tv_taici, "field 'tvTaici'", TextView.class);
    // The container both fills the taiciContainer field and opens the birth-order picker when
    // tapped.
    view = Utils.findRequiredView(source, R.id.taici_container, "field 'taiciContainer' and method 'taici'");
    target.taiciContainer = Utils.castView(view, R.id.taici_container, "field 'taiciContainer'", RelativeLayout.class);
    taiciContainerView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taici();
      }
    });
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    // The radio group is bound as a plain field; the fragment attaches its own checked-change
    // listener after binding, not here.
    target.buttonGroup = Utils.findRequiredViewAsType(source, R.id.button_group, "field 'buttonGroup'", RadioGroup.class);
    // Bound as a field only, with no click handler.
    target.biliTitle = Utils.findRequiredViewAsType(source, R.id.bili_title, "field 'biliTitle'", TextView.class);
    target.tvGeshu = Utils.findRequiredViewAsType(source, R.id.tv_geshu, "field 'tvGeshu'", TextView.class);
    // Tapping this container opens the child-count picker through geshu.
    view = Utils.findRequiredView(source, R.id.geshu_container, "field 'geshuContainer' and method 'geshu'");
    target.geshuContainer = Utils.castView(view, R.id.geshu_container, "field 'geshuContainer'", RelativeLayout.class);
    geshuContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.geshu();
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
    // Back is bound only as a method, with no fragment field, so toolbarBackView holds the sole
    // reference.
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
    JisuanShengyuFragment target = this.target;
    // Fails on a repeated unbind, since target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvTaici = null;
    target.taiciContainer = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.buttonGroup = null;
    target.biliTitle = null;
    target.tvGeshu = null;
    target.geshuContainer = null;
    target.etJishu = null;
    target.btnJisuan = null;
    target.resultOne = null;
    target.resultTwo = null;
    target.resultThree = null;

    // Each listener captures target, so it is removed from its view before that reference is
    // dropped.
    taiciContainerView.setOnClickListener(null);
    taiciContainerView = null;
    geshuContainerView.setOnClickListener(null);
    geshuContainerView = null;
    btnJisuanView.setOnClickListener(null);
    btnJisuanView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
