/*
 * Computes a family-planning surgery allowance from a contribution base and a pregnancy-week
 * range. week opens a picker and stores the chosen range position in option. jisuan validates the
 * base, maps option to a leave length in days, and shows the daily rate, the day count and their
 * product.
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
 * 计生手术津贴计算器
 */
public class JisuanJiShengFragment extends BaseFragment{

    //所选的孕周区间
    int option = 0;
    Unbinder unbinder;
    TextView toolbarTitle;
    TextView tvWeek;
    RelativeLayout weekContainer;
    EditText etJishu;
    Button btnJisuan;
    TextView resultOne;
    TextView resultTwo;
    TextView resultThree;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        toolbarTitle.setText("计生手术津贴计算器");
    }

    void week() {
        // The list position becomes option, which jisuan maps to 15, 30, 42 or 90 days in this
        // order.
        String[] msg = new String[]{"8周以下", "8-12周", "12-28周", "28周以上"};
        OptionsPickerView view = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvWeek.setText(msg[options1]);
                option = options1;
            }
        }).setCancelText("取消")
                .setSubmitText("确定")
                .isCenterLabel(false)
                .build();
        view.setPicker(Arrays.asList(msg), null, null);
        view.show();
    }

    void jisuan() {
        CommonUtils.hideKeyBoard(getActivity(), etJishu);
        int jishu = 0;
        // Empty text, non-numeric text and numbers outside 1800 to 9000 inclusive all end in the
        // same prompt and leave the results unchanged. The thrown Exception sends the range
        // failure into that same catch.
        try {
            jishu = Integer.parseInt(etJishu.getText().toString());
            if (jishu > 9000 || jishu < 1800) {
                throw new Exception();
            }
        } catch (Exception e) {
            toast("请输入1800~9000之内的数值!");
            return;
        }
        // 15 days is also the fallback when option holds none of the listed values.
        int day = 15;
        switch (option) {
            case 0:
                day = 15;
                break;
            case 1:
                day = 30;
                break;
            case 2:
                day = 42;
                break;
            case 3:
                day = 90;
                break;
        }
        // The daily rate is 3.33 percent of the base. For 5000 that is 5000 × 3.33 / 100 =
        // 166.50元; with option 2 this gives 42天 and 42 × 166.50 = 6993.00元.
        float dayBuzhu = jishu * 3.33f / 100;
        resultOne.setText(String.format("%.2f元", dayBuzhu));
        resultTwo.setText(day + "天");
        resultThree.setText(String.format("%.2f元", (day * dayBuzhu)));
    }

    public static JisuanJiShengFragment newInstance() {
        return new JisuanJiShengFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void back() {
        removeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jisuan_jisheng;
    }
}
