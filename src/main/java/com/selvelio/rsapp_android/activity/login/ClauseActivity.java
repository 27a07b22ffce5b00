/*
 * Shows the app's terms-of-service screen. ButterKnife.bind must fill toolbarTitle before its text
 * is set, and back() closes the screen.
 */
package com.selvelio.rsapp_android.activity.login;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.BaseActivity;

public class ClauseActivity extends BaseActivity {

    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clause);
        ButterKnife.bind(this);
        toolbarTitle.setText("“洛阳人社”APP服务条款");
    }

    /**
     * Reached from the toolbar back button through the click handler that
     * ClauseActivity_ViewBinding installs.
     */
    void back()
    {
        finish();
    }
}
