/*
 * Wires the work-injury calculator's layout to JisuanGongshangFragment. The constructor finds each
 * required view by id and assigns it to the fragment's matching field. It attaches debounced click
 * listeners to the year, grade and care containers, the calculate button and the toolbar back
 * button, and each listener forwards to one fragment method with no arguments. The result fields
 * and visibility groups are only assigned and get no listeners. unbind nulls every assigned field,
 * detaches the five listeners and may run only once.
 */
package com.selvelio.rsapp_android.fragment.more;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelio.rsapp_android.R;

public class JisuanGongshangFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a null here means the binding was already released.
   */
  private JisuanGongshangFragment target;

  /**
   * These references are held only to detach their listeners in unbind.
   */
  private View nianfenClickView;
  private View dengjiClickView;
  private View huliClickView;
  private View submitClickView;
  private View toolbarBackView;

  public JisuanGongshangFragment_ViewBinding(final JisuanGongshangFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Each lookup fails with an error naming the quoted description if the id is missing from the
    // layout or the view has another type, so the layout must supply every id used here.
    target.tvNianfen = Utils.findRequiredViewAsType(source, R.id.tv_nianfen, "field 'tvNianfen'", TextView.class);
    // Each container serves as both a field and a click target: it is found once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.nianfen_container, "field 'nianfenContainer' and method 'nianfen'");
    target.nianfenContainer = Utils.castView(view, R.id.nianfen_container, "field 'nianfenContainer'", RelativeLayout.class);
    nianfenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nianfen();
      }
    });
    target.tvDengji = Utils.findRequiredViewAsType(source, R.id.tv_dengji, "field 'tvDengji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dengji_container, "field 'dengjiContainer' and method 'dengji'");
    target.dengjiContainer = Utils.castView(view, R.id.dengji_container, "field 'dengjiContainer'", RelativeLayout.class);
    dengjiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dengji();
      }
    });
    target.tvHuli = Utils.findRequiredViewAsType(source, R.id.tv_huli, "field 'tvHuli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.huli_container, "field 'huliContainer' and method 'huli'");
    target.huliContainer = Utils.castView(view, R.id.huli_container, "field 'huliContainer'", RelativeLayout.class);
    huliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.huli();
      }
    });
    // The EditText with id et_gongzi is stored in tvGongzi, and submit reads and parses its text
    // as the wage.
    target.tvGongzi = Utils.findRequiredViewAsType(source, R.id.et_gongzi, "field 'tvGongzi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_jisuan, "field 'btnJisuan' and method 'submit'");
    target.btnJisuan = Utils.castView(view, R.id.btn_jisuan, "field 'btnJisuan'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.resultOne = Utils.findRequiredViewAsType(source, R.id.result_one, "field 'resultOne'", TextView.class);
    target.resultTwo = Utils.findRequiredViewAsType(source, R.id.result_two, "field 'resultTwo'", TextView.class);
    target.resultThree = Utils.findRequiredViewAsType(source, R.id.result_three, "field 'resultThree'", TextView.class);
    target.resultFour = Utils.findRequiredViewAsType(source, R.id.result_four, "field 'resultFour'", TextView.class);
    target.resultFive = Utils.findRequiredViewAsType(source, R.id.result_five, "field 'resultFive'", TextView.class);
    target.resultSix = Utils.findRequiredViewAsType(source, R.id.result_six, "field 'resultSix'", TextView.class);
    // dengji only toggles the visibility of these groups, so they need fields but no listeners.
    target.nomalValue = Utils.findRequiredViewAsType(source, R.id.nomalValue, "field 'nomalValue'", LinearLayout.class);
    target.deadValue = Utils.findRequiredViewAsType(source, R.id.deadValue, "field 'deadValue'", RelativeLayout.class);
    target.gongziContainer = Utils.findRequiredViewAsType(source, R.id.gongzi_container, "field 'gongziContainer'", RelativeLayout.class);
    target.resultSeven = Utils.findRequiredViewAsType(source, R.id.result_seven, "field 'resultSeven'", TextView.class);
    // back has no field, so only the listener reference is kept for unbind.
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
    JisuanGongshangFragment target = this.target;
    // Calling unbind twice fails here rather than reaching the listener views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvNianfen = null;
    target.nianfenContainer = null;
    target.tvDengji = null;
    target.dengjiContainer = null;
    target.tvHuli = null;
    target.huliContainer = null;
    target.tvGongzi = null;
    target.btnJisuan = null;
    target.resultOne = null;
    target.resultTwo = null;
    target.resultThree = null;
    target.resultFour = null;
    target.resultFive = null;
    target.resultSix = null;
    target.nomalValue = null;
    target.deadValue = null;
    target.gongziContainer = null;
    target.resultSeven = null;

    // After the fields are nulled, a tap would call into a fragment with null views, so every
    // listener is detached here before its reference is dropped.
    nianfenClickView.setOnClickListener(null);
    nianfenClickView = null;
    dengjiClickView.setOnClickListener(null);
    dengjiClickView = null;
    huliClickView.setOnClickListener(null);
    huliClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
