/*
 * Shows one Yanglao passed as the serializable "item" extra. Its type, company, base, amount and
 * time fill the right-hand value views. The toolbar's cancel slot is relabelled and, through cert,
 * becomes the way into YanglaoCertActivity.
 */
package com.selvelio.rsapp_android.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.home.Yanglao;

/**
 * One movement of the pension account, handed over by YanglaoActivity as "item"; the toolbar
 * action opens the pension certificate.
 */
public class YanglaoDetailActivity extends BaseActivity {
    TextView toolbarTitle;
    TextView type;
    RelativeLayout meNameauth;
    TextView companyLeft;
    TextView companyRight;
    TextView jishuLeft;
    TextView jishuRight;
    TextView moneyLeft;
    TextView moneyRight;
    TextView dateLeft;
    TextView dateRight;
    TextView toolbarCancel;
    MultiStateView multiStateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yanglao_detail);
        ButterKnife.bind(this);
        toolbarTitle.setText("养老账户明细");
        toolbarCancel.setText("养老证明");
        // The extra must be a Yanglao; a missing one fails at the first field read.
        Yanglao item = (Yanglao) getIntent().getSerializableExtra("item");
        type.setText(item.shouzhiType);
        companyRight.setText(item.company);
        jishuRight.setText(item.jishu);
        moneyRight.setText(item.money);
        dateRight.setText(item.changeTime);
    }

    void cert() {
        // Each tap starts a new certificate screen on top, and this screen stays in the back
        // stack.
        startActivity(new Intent(this, YanglaoCertActivity.class));
    }

    void back() {
        finish();
    }
}
