/*
 * Computes unemployment benefit from a picked contribution-years band and an entered wage figure.
 * The picker stores the band's index in option, and that index selects both the label and the
 * month count. The calculate button checks the figure and then writes the months, the monthly pay
 * and the total. Views are bound in initView and released in onDestroyView.
 */
package com.selvelio.rsapp_android.fragment.more;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.BaseFragment;
import com.selvelio.rsapp_android.utils.CommonUtils;

import java.util.Arrays;

/**
 * 失业保险金计算器. Rule: the months follow the contribution years (1 to under 5 years: 12,
 * 5 to under 10: 18, 10 and more: 24); each month pays 90% of the entered monthly minimum wage
 * standard; the total is the two multiplied.
 */
public class JisuanShiyeFragment extends BaseFragment {

    //所选的缴费年限区间
    int option = 0;
    //各年限区间的领取月数
    int[] months = new int[]{12, 18, 24};
    /**
     * Set in initView and used once in onDestroyView to release the bound views.
     */
    Unbinder unbinder;
    TextView toolbarTitle;
    TextView tvNianxian;
    RelativeLayout nianxianContainer;
    EditText etJishu;
    Button btnJisuan;
    TextView resultOne;
    TextView resultTwo;
    TextView resultThree;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        toolbarTitle.setText("失业保险金计算器");
    }

    /**
     * A new picker is built on every tap, and the chosen index is also read from months, so msg
     * and months must keep the same order and length.
     */
    void nianxian() {
        String[] msg = new String[]{"满1年不足5年", "满5年不足10年", "10年以上"};
        OptionsPickerView view = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvNianxian.setText(msg[options1]);
                option = options1;
            }
        }).setCancelText("取消")
                .setSubmitText("确定")
                .build();
        view.setPicker(Arrays.asList(msg), null, null);
        view.show();
    }

    void jisuan() {
        CommonUtils.hideKeyBoard(getActivity(), etJishu);
        int jishu;
        try {
            jishu = Integer.parseInt(etJishu.getText().toString());
            // Both bounds are inclusive, so 1800 and 9000 pass; text that is not a whole number
            // fails in parseInt and gets the same toast.
            if (jishu > 9000 || jishu < 1800) {
                throw new Exception();
            }
        } catch (Exception e) {
            toast("请输入1800~9000之内的数值!");
            return;
        }
        // If no band was picked, option stays 0, which gives 12 months.
        int month = months[option];
        // The 100f divisor makes the division floating point: 1800 gives 1620.00 a month, and with
        // 12 months the total is 19440.00.
        float monthMoney = jishu * 90 / 100f;
        resultOne.setText(month + "月");
        resultTwo.setText(String.format("%.2f元", monthMoney));
        resultThree.setText(String.format("%.2f元", month * monthMoney));
    }

    public static JisuanShiyeFragment newInstance() {
        return new JisuanShiyeFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so the fragment holds no views after they are destroyed.
        unbinder.unbind();
    }

    void back() {
        removeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jisuan_shiye;
    }
}
