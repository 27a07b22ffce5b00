/*
 * Shows a menu of five calculator entries and opens the matching calculator screen when one is
 * tapped. The binding class fills the view fields and routes taps on each entry to click and taps
 * on the toolbar back button to back. initView must bind before it sets the title, and
 * onDestroyView releases the binding.
 */
package com.selvelio.rsapp_android.fragment.more;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.BaseFragment;

/**
 * 社保计算器
 */
public class JisuanFragment extends BaseFragment {

    Unbinder unbinder;
    TextView toolbarTitle;
    TextView jiaofei;
    TextView jisheng;
    TextView shengyu;
    TextView gongshang;
    TextView shiye;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding must come first, because toolbarTitle stays null until this call fills it.
        unbinder = ButterKnife.bind(this, view);
        toolbarTitle.setText("社保计算器");
    }

    public static JisuanFragment newInstance() {
        return new JisuanFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void back() {
        removeFragment();
    }

    void click(View view) {
        // A view whose id is not listed here falls through the switch with no action.
        switch (view.getId()) {
            case R.id.jiaofei:
                addFragment(JisuanJiaofeiFragment.newInstance());
                break;
            case R.id.jisheng:
                addFragment(JisuanJiShengFragment.newInstance());
                break;
            case R.id.shengyu:
                addFragment(JisuanShengyuFragment.newInstance());
                break;
            case R.id.gongshang:
                addFragment(JisuanGongshangFragment.newInstance());
                break;
            case R.id.shiye:
                addFragment(JisuanShiyeFragment.newInstance());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jisuan;
    }
}
