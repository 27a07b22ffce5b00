/*
 * Closes a face check that did not pass. redo asks the open YangLaoAuthActivity to submit again
 * and closes this screen, quit closes that screen too, and back closes only this one.
 */
package com.garrador;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.garrador.YangLaoAuthActivity;
import com.selvelio.rsapp_android.base.BaseActivity;

/**
 * A face capture that did not pass: take the picture again, or leave the check.
 */
public class FailActivity extends BaseActivity {
    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_fail);
        ButterKnife.bind(this);
        toolbarTitle.setText("检测结果");
    }

    void redo() {
        // This goes through the static instance, so the auth screen must still be open while this
        // screen shows.
        YangLaoAuthActivity.instance.submit();
        finish();
    }

    void quit() {
        YangLaoAuthActivity.instance.finish();
        finish();
    }

    void back() {
        finish();
    }
}
