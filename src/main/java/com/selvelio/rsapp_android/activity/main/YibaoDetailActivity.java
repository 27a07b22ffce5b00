package com.selvelio.rsapp_android.activity.main;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.home.Yanglao;

/**
 * One movement of the medical account, handed over by YibaoActivity as "item". A payment names
 * the company and the base; a spending names the institution and the whole cost.
 */
public class YibaoDetailActivity extends BaseActivity {
    TextView toolbarTitle;
    TextView type;
    TextView companyLeft;
    TextView companyRight;
    TextView jishuLeft;
    TextView jishuRight;
    TextView moneyRight;
    TextView dateRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yanglao_detail);
        ButterKnife.bind(this);
        toolbarTitle.setText("医保账户明细");
        Yanglao item = (Yanglao) getIntent().getSerializableExtra("item");
        type.setText(item.shouzhiType);
        if (!"缴纳".equals(item.shouzhiType)) {
            companyLeft.setText("医疗机构");
            jishuLeft.setText("费用总额");
        }
        companyRight.setText(item.company);
        jishuRight.setText(item.jishu);
        moneyRight.setText(item.money);
        dateRight.setText(item.changeTime);
    }

    void back() {
        finish();
    }
}
