/*
 * Menu screen with two progress queries: card-making progress and pension-transfer progress. A
 * click first checks the stored login state, and only a logged-in user reaches the screen chosen
 * by the clicked row's id.
 */
package com.selvelio.rsapp_android.activity.card;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.utils.SPUtils;

/**
 * 进度查询 menu: card-making progress and pension-transfer progress.
 */
public class JinDuQeryActivity extends BaseActivity {

    TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jindu_qery);
        ButterKnife.bind(this);
        mTitle.setText("进度查询");
    }

    /** Both progresses are the person's own: nobody logged in goes to the login first. */
    void onClick(View view) {
        // With no one logged in, a click on either row ends here, jumpToLogin takes over and
        // neither query screen opens.
        if (!SPUtils.getInstance(this).isLogin()) {
            App.getInstance().jumpToLogin(this);
            return;
        }
        switch (view.getId()) {
            case R.id.ry_zhikajdcx:
                jumpTo(CardJiuduQeryActivity.class);
                break;
            case R.id.ry_yanglaojdcx:
                jumpTo(YLZhuanYiQeryActivity.class);
                break;
        }
    }

    void back() {
        finish();
    }
}
