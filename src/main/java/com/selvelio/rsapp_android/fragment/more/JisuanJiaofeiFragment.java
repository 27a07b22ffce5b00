/*
 * Computes social-insurance contribution amounts from a base figure the user types in, and shows
 * them as rows in a list. The constructor seeds mData with five zero-valued rows. initView binds
 * the views, attaches an adapter over that same list, checks the left radio button and wires the
 * radio group. The calculate click runs jisuan, which validates the base and then refills mData
 * from one of two rate tables before notifying the adapter. jiaofeiBili, set through onBili's
 * picker, is used only by the two-row table.
 */
package com.selvelio.rsapp_android.fragment.more;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.adapter.AutoCommonAdapter;
import com.selvelio.rsapp_android.base.BaseFragment;
import com.selvelio.rsapp_android.bean.more.JiaofeiResult;
import com.selvelio.rsapp_android.utils.CommonUtils;
import com.selvelio.rsapp_android.utils.DensityUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JisuanJiaofeiFragment extends BaseFragment {

    TextView toolbarTitle;
    RadioGroup buttonGroup;
    EditText etJishu;
    Button btnJisuan;
    RecyclerView list;
    TextView bili;
    RelativeLayout mBiliBox;
    RadioButton rbLeft;
    RadioButton rbRight;
    Unbinder unbinder;

    /**
     * Shared with the adapter by reference. The handlers clear and refill this same list, then
     * call notifyDataSetChanged; assigning a new list would leave the adapter showing the old
     * rows.
     */
    List<JiaofeiResult> mData = new ArrayList<>();

    /**
     * Five named rows with zero amounts, so the list shows the categories at 0.00 before the first
     * calculation.
     */
    public JisuanJiaofeiFragment() {
        mData.add(new JiaofeiResult("养老保险", 0, 0));
        mData.add(new JiaofeiResult("医疗保险", 0, 0));
        mData.add(new JiaofeiResult("工伤保险", 0, 0));
        mData.add(new JiaofeiResult("失业保险", 0, 0));
        mData.add(new JiaofeiResult("生育保险", 0, 0));
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding must come first, because every later step in this method reads the bound view
        // fields.
        unbinder = ButterKnife.bind(this, view);
        toolbarTitle.setText("缴费计算器");
        initList();
        initData();
        initListener();
    }

    /**
     * parseInt throws on empty, non-numeric or out-of-int text, and values outside 1800–9000
     * inclusive are made to throw too. Both cases reach the catch, which shows a toast and returns
     * with the list untouched. For example, "1799" is rejected and "1800" is accepted.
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

        // A checked left button selects the five-row table; any other state selects the two-row
        // table.
        if (rbLeft.isChecked()) {
            handleCompany(money);
        }else {
            handleLinhuo(money);
        }

    }

    /**
     * Replaces the list with two rows whose second amount is always zero. With money 5000 and the
     * default rate 4.9, the first amounts are 1000.0 and 245.0.
     */
    private void handleLinhuo(int money) {
        float person = money * 0 / 100f;
        mData.clear();
        // money * 20 is an int product; it is at most 180000 after validation, so it cannot
        // overflow before the float division.
        mData.add(new JiaofeiResult("养老保险", money * 20 / 100f, person));
        mData.add(new JiaofeiResult("医疗保险", money * jiaofeiBili / 100, person));
        list.getAdapter().notifyDataSetChanged();
    }

    /**
     * Replaces the list with five rows of two amounts each. With money 5000 the pairs are 400/950,
     * 100/300, 0/10, 15/35 and 0/25.
     */
    private void handleCompany(int money) {
        mData.clear();
        mData.add(new JiaofeiResult("养老保险", money * 8 / 100f, money * 19 / 100f));
        mData.add(new JiaofeiResult("医疗保险", money * 2 / 100f, money * 6 / 100f));
        // Fractional rates such as .2f make the products float, so small rounding error may appear
        // before the two-decimal formatting.
        mData.add(new JiaofeiResult("工伤保险", money * 0 / 100f, money * .2f / 100f));
        mData.add(new JiaofeiResult("失业保险", money * .3f / 100f, money * .7f / 100f));
        mData.add(new JiaofeiResult("生育保险", money * 0 / 100f, money * .5f / 100f));


        list.getAdapter().notifyDataSetChanged();
    }

    /**
     * The picker index selects a string, which is parsed into jiaofeiBili; "9" is displayed as
     * "9.0%" because of float-to-string conversion. The new rate only takes effect at the next
     * jisuan; the rows already shown are not recomputed.
     */
    void onBili() {
        String[] msg = new String[]{"4.9", "9"};

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                jiaofeiBili = Float.parseFloat(msg[options1]);
                bili.setText(jiaofeiBili + "%");
            }
        }).setCancelText("取消").setSubmitText("确定").build();
        pvOptions.setPicker(Arrays.asList(msg), null, null);
        pvOptions.show();
    }


    /**
     * Registered after initData checks rbLeft, so that initial check does not reach this listener;
     * initData hides the rate box itself.
     */
    private void initListener() {

        buttonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only rb_left hides the rate box; any other checked id, including rb_right, shows
                // it.
                switch (checkedId) {
                    case R.id.rb_left:
                        mBiliBox.setVisibility(View.GONE);
                        break;
                    default:
                        mBiliBox.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    private void initData() {
        rbLeft.setChecked(true);
        mBiliBox.setVisibility(View.GONE);
    }

    /**
     * Each row shows its name and two amounts, formatted to two decimals with a 元 suffix in the
     * default locale.
     */
    private void initList() {
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .margin(DensityUtil.dip2px(getActivity(), 15), 0)
                .drawable(R.drawable.line)
                .build());
        list.setAdapter(new AutoCommonAdapter<JiaofeiResult>(getActivity(), R.layout.jisuanqi_jiaofei_list_item, mData) {
            @Override
            protected void convert(ViewHolder holder, JiaofeiResult jiaofeiResult, int pos) {
                TextView name = holder.getView(R.id.item_name);
                TextView company = holder.getView(R.id.item_company);
                TextView person = holder.getView(R.id.item_person);

                name.setText(jiaofeiResult.name);
                company.setText(String.format(" %.2f元", jiaofeiResult.company));
                person.setText(String.format(" %.2f元", jiaofeiResult.person));

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jisuan_jiaofei;
    }

    public static JisuanJiaofeiFragment newInstance() {
        return new JisuanJiaofeiFragment();
    }


    /**
     * After unbind the bound view fields are null, so no handler may touch them once the view is
     * destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    //返回
    void back() {
        removeFragment();
    }


    /*缴费比例*/
    float jiaofeiBili = 4.9f;


}
