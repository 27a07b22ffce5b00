/*
 * Computes a maternity-allowance figure, leave days and a total from a base figure and three
 * choices made in the UI. Two pickers set taiNum and babyNum, and the radio group sets isNan.
 * jisuan reads these fields, validates the typed base, derives the day count and writes three
 * result texts. initView binds the views, checks the right radio button and only then registers
 * the radio listener, so the initial check leaves isNan at its default.
 */
package com.selvelio.rsapp_android.fragment.more;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.BaseFragment;
import com.selvelio.rsapp_android.utils.CommonUtils;
import com.selvelio.rsapp_android.utils.LogHelper;

import java.util.Arrays;

public class JisuanShengyuFragment extends BaseFragment {

    TextView toolbarTitle;
    TextView tvTaici;
    RelativeLayout taiciContainer;
    RadioButton rbLeft;
    RadioButton rbRight;
    RadioGroup buttonGroup;
    TextView biliTitle;
    TextView tvGeshu;
    RelativeLayout geshuContainer;
    EditText etJishu;
    Button btnJisuan;
    TextView resultOne;
    TextView resultTwo;
    TextView resultThree;
    Unbinder unbinder;



    /**
     * Holds the picker index 0–2 directly, so the option order in taici must match the switch
     * cases in jisuan.
     */
    int taiNum = 0; //0---一胎非晚育  1----一胎晚  2----二胎
    /**
     * Set to the picker index plus one, so it is 1 or 2; it adds 15 days per child.
     */
    int babyNum = 1; //1 --->一个孩子||2 --->两个孩子

    /**
     * Becomes true for rb_left and false for rb_right. The default false matches the initially
     * checked right button.
     */
    boolean isNan = false;


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        toolbarTitle.setText("生育津贴计算器");
        // Runs before initListener, so this check never reaches the listener and isNan keeps its
        // default.
        rbRight.setChecked(true);
        initListener();
    }

    void initListener() {
        buttonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_left:
                        isNan = true;
                        break;
                    case R.id.rb_right:
                        isNan = false;
                        break;
                }
            }
        });
    }


    /**
     * Uses the same 1800–9000 inclusive validation as the contribution calculator; any parse or
     * range failure shows a toast and returns. For example, with money 5000, taiNum 0, isNan false
     * and babyNum 1: result is 166.50, days are 75 + 15 = 90, and the total is 14985.00.
     */
    void jisuan() {
        CommonUtils.hideKeyBoard(getActivity(), etJishu);
        int money;
        try {
            money = Integer.parseInt(etJishu.getText().toString());
            if (money > 9000 || money < 1800) {
                throw new Exception();
            }
        } catch (Exception e) {
            toast("请输入1800~9000之内的数值!");
            return;
        }


        //生育补贴比例
        float bili = 3.33f;
        int days = 0; //生育假期
        // Cases 0 and 2 give 90 days, or 75 when isNan is false. Case 1 gives 165 days, or 180
        // when isNan is true. Any other value would leave days at 0.
        switch (taiNum){
            case 0: //一胎非晚育
                days = 90;
                if (!isNan){
                    days = 75;
                }
                break;
            case 1:
                //一胎晚育
                days = 165;
                if (isNan){
                    days = 180;
                }
                break;
            case 2:
                days = 90;
                if (!isNan){
                    days = 75;
                }
                break;
        }

        LogHelper.LogE(taiNum+" "+babyNum);

        // The rate is a float, so result may carry float rounding; the displayed texts round to
        // two decimals.
        float result = bili * money / 100f;
        int babyDays = 15*babyNum; //变产假天数
        //总天数
        days+=babyDays;


        resultOne.setText(String.format("%.2f元", result));
        resultTwo.setText(days + "天");
        // The total multiplies the int day count by the unrounded result, not by the two-decimal
        // figure shown above it.
        resultThree.setText(String.format("%.2f元", days * result));
    }

    /**
     * Stores the chosen index without conversion, so it is always 0–2 and keys the switch in
     * jisuan.
     */
    void taici() {

        String[] msg = new String[]{"一胎非晚育", "一胎晚育", "二胎"};

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvTaici.setText(msg[options1]);
                taiNum = options1;
            }
        }).setCancelText("取消").setSubmitText("确定").isCenterLabel(false).build();
        pvOptions.setPicker(Arrays.asList(msg), null, null);
        pvOptions.show();
    }


    /**
     * Options are "1" and "2"; index plus one turns the position into the count.
     */
    void geshu() {
        String[] msg = new String[]{"1", "2"};

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvGeshu.setText(msg[options1]);
                babyNum = options1 + 1;
            }
        }).setCancelText("取消").setSubmitText("确定").build();
        pvOptions.setPicker(Arrays.asList(msg), null, null);
        pvOptions.show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jisuan_shengyu;
    }

    public static JisuanShengyuFragment newInstance() {
        return new JisuanShengyuFragment();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so nothing may touch them after the view is destroyed; a
        // second unbind throws.
        unbinder.unbind();
    }

    //返回
    void back() {
        removeFragment();
    }


}
