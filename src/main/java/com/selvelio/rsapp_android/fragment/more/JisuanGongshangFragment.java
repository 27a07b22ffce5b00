/*
 * Computes work-injury benefit figures from a chosen disability grade, care grade and monthly
 * wage, or shows one fixed figure for the death case. The pickers opened by nianfen, dengji and
 * huli store their choices in year, gongshangLevel and huliLevel and update the labels. submit
 * then reads those fields together with the wage and writes the results. Choosing death in dengji
 * hides the wage, care and normal-result areas and shows the death-result area, and any other
 * grade reverses this, so the layout matches the branch that submit will take.
 */
package com.selvelio.rsapp_android.fragment.more;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.BaseFragment;
import com.selvelio.rsapp_android.utils.CommonUtils;
import com.selvelio.rsapp_android.utils.TipUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * 工伤待遇计算器
 */
public class JisuanGongshangFragment extends BaseFragment {

    //计算的年份，默认为今年
    int year = 0;
    Unbinder unbinder;
    TextView toolbarTitle;
    TextView tvNianfen;
    RelativeLayout nianfenContainer;
    TextView tvDengji;
    RelativeLayout dengjiContainer;
    TextView tvHuli;
    RelativeLayout huliContainer;
    EditText tvGongzi;
    Button btnJisuan;
    TextView resultOne;
    TextView resultTwo;
    TextView resultThree;
    TextView resultFour;
    TextView resultFive;
    TextView resultSix;
    LinearLayout nomalValue;
    RelativeLayout deadValue;
    RelativeLayout gongziContainer;
    TextView resultSeven;
    //工伤等级，10 为因工死亡
    int gongshangLevel = 0;
    //护理等级
    int huliLevel = 0;
    //一级到十级的伤残补助金月数（按工资计）
    int[] shangCanMonth = new int[]{
            27, 25, 23, 21, 18, 16, 13, 11, 9, 7
    };
    //一级到十级的医疗补助金月数（每月按 3319 元计）
    int[] yiLiaoMonth = new int[]{
            0, 0, 0, 0, 16, 14, 12, 10, 8, 6
    };
    //一级到十级的伤残津贴占工资的百分比
    int[] jingTie = new int[]{
            90, 85, 80, 75, 0, 0, 0, 0, 0, 0
    };
    //各护理等级的护理费（元/月）
    float[] huli = new float[]{
            0,
            995.7f,
            1327.6f,
            1659.5f
    };

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        toolbarTitle.setText("工伤待遇计算器");
        // The year defaults to the current calendar year until the year picker changes it.
        year = Calendar.getInstance().get(Calendar.YEAR);
        tvNianfen.setText(year + "年");
    }

    void nianfen() {
        // setType leaves only the year column visible; the chosen date is formatted with
        // CommonUtils.timeFormatY, parsed as an integer and shown with the year suffix.
        TimePickerView pv = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                year = Integer.parseInt(CommonUtils.timeFormatY(date));
                tvNianfen.setText(year + "年");
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .setDate(Calendar.getInstance())
                .setType(new boolean[]{true, false, false, false, false, false})
                .build();
        pv.show();
    }

    void dengji() {
        // The position in this list is the grade index: 0 to 9 are grades one to ten and 10 is
        // death, which matches the ten-entry arrays that submit indexes.
        String[] msg = new String[]{
                "一级", "二级", "三级", "四级",
                "五级", "六级", "七级", "八级",
                "九级", "十级", "因工死亡"
        };
        OptionsPickerView view = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvDengji.setText(msg[options1]);
                gongshangLevel = options1;
                if (options1 == 10) {
                    huliContainer.setVisibility(View.GONE);
                    nomalValue.setVisibility(View.GONE);
                    deadValue.setVisibility(View.VISIBLE);
                    gongziContainer.setVisibility(View.GONE);
                    // Clearing the normal results here, and the death result in the other branch,
                    // stops a figure from the previous mode from staying on screen after the
                    // switch.
                    resultOne.setText("");
                    resultTwo.setText("");
                    resultThree.setText("");
                    resultFour.setText("");
                    resultFive.setText("");
                    resultSix.setText("");
                } else {
                    huliContainer.setVisibility(View.VISIBLE);
                    nomalValue.setVisibility(View.VISIBLE);
                    deadValue.setVisibility(View.GONE);
                    gongziContainer.setVisibility(View.VISIBLE);
                    resultSeven.setText("");
                }
            }
        }).setCancelText("取消")
                .setSubmitText("确定")
                .build();
        view.setPicker(Arrays.asList(msg), null, null);
        view.show();
    }

    void huli() {
        // Position 0 means no care and gives a fee of 0 from huli[0]; positions 1 to 3 pick the
        // three monthly care fees.
        String[] msg = new String[]{
                "无护理登记", "生活部分不能自理", "生活大部分不能自理", "生活完全不能自理"
        };
        OptionsPickerView view = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvHuli.setText(msg[options1]);
                huliLevel = options1;
            }
        }).setCancelText("取消")
                .setSubmitText("确定")
                .build();
        view.setPicker(Arrays.asList(msg), null, null);
        view.show();
    }

    void submit() {
        CommonUtils.hideKeyBoard(getActivity(), tvGongzi);
        // An empty wage stops a level 0–9 here with a prompt, before any parsing.
        if (gongshangLevel <= 9 && TextUtils.isEmpty(tvGongzi.getText())) {
            TipUtils.toast(getActivity(), "请输入您的工资");
            return;
        }
        // Example for grade index 0 with a wage of 5000: 27 months, 27 × 5000 = 135000.0元, 0
        // medical months and 0.0元, allowance 5000 × 90 / 100 = 4500.0元/月. For index 6 the medical
        // part is 12 × 3319 = 39828.0元, and the allowance is 0.0 because indexes 4 to 9 carry 0
        // percent.
        if (gongshangLevel <= 9) {
            float gongzi = Float.parseFloat(tvGongzi.getText().toString());
            int shangCan = shangCanMonth[gongshangLevel];
            int yiliao = yiLiaoMonth[gongshangLevel];
            float jintie = gongzi * jingTie[gongshangLevel] / 100;
            float hulifei = huli[huliLevel];
            resultOne.setText(shangCan + "月");
            // Floats are printed with Java's default conversion, so whole amounts show a trailing
            // ".0".
            resultTwo.setText((shangCan * gongzi) + "元");
            resultThree.setText(yiliao + "月");
            resultFour.setText(((float) (yiliao * 3319)) + "元");
            resultFive.setText(jintie + "元/月");
            resultSix.setText(hulifei + "元/月");
        } else {
            // The death case ignores the wage, year and care grade and prints a fixed amount.
            resultSeven.setText("576880元");
        }
    }

    public static JisuanGongshangFragment newInstance() {
        return new JisuanGongshangFragment();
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
        return R.layout.fragment_jisuan_gongshang;
    }
}
