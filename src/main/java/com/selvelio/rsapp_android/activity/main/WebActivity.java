/*
 * Opens one item by fetching it by id through the public query PUB_GG_DETAIL. It sets the title
 * from F002 and loads the F004 HTML into a WebView that is built in code and added to
 * mLinearLayout. onDestroy removes and destroys that WebView before the activity goes down.
 */
package com.selvelio.rsapp_android.activity.main;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.utils.Constants;

import java.util.Collections;
import java.util.Map;

/**
 * The page of one headline ("item": its id): the title, and its content in a web view.
 */
public class WebActivity extends BaseActivity {
    TextView toolbarTitle;
    LinearLayout mLinearLayout;
    RelativeLayout back;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        // The WebView is created here with the activity as context rather than bound from the
        // layout, so onDestroy has to tear it down itself.
        webView = new WebView(this);
        mLinearLayout.addView(webView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        Map<String, String> values = Collections.singletonMap("id", getIntent().getStringExtra("item"));
        App.getInstance().rsApiWrapper.publicQueryApi(values, Constants.PUB_GG_DETAIL)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // Only the first data row is used, and the response must contain at least
                        // one.
                        Map<String, String> page = response.data.get(0);
                        toolbarTitle.setText(page.get("F002"));
                        // With a null base URL, the HTML is shown straight from the string,
                        // decoded as utf-8.
                        webView.loadDataWithBaseURL(null, page.get("F004"), "text/html", "utf-8", null);
                    }
                });
    }

    void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The view is detached from the layout before it is destroyed, and both steps run before
        // super.onDestroy.
        mLinearLayout.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
