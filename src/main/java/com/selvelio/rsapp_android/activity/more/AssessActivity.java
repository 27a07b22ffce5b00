/*
 * Collects a star rating and a comment for the case numbered by the bjbh extra and sends them
 * through rsApiWrapper.liuyan. assess shows a progress message once the request is subscribed. On
 * success it shows the service message and closes the screen.
 */
package com.selvelio.rsapp_android.activity.more;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.LiuYanResponse;

import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 评价 of a case (extra "bjbh"): stars and a comment, left to the bureau as a message.
 */
public class AssessActivity extends BaseActivity {
    TextView toolbarTitle;
    MultiStateView multiStateView;
    RatingBar mRatingBar;
    EditText mEditText;
    Button mButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assess);
        ButterKnife.bind(this);
        toolbarTitle.setText("办件评价");
    }

    void assess() {
        Map<String, String> values = new LinkedHashMap<>();
        values.put("bjbh", getIntent().getStringExtra("bjbh"));
        // The rating is cut down to a whole number; for example, 3.5 stars is sent as 3.
        values.put("pjdj", String.valueOf((int) mRatingBar.getRating()));
        // The comment is trimmed and may be empty; nothing here checks it.
        values.put("nr", mEditText.getText().toString().trim());
        App.getInstance().rsApiWrapper.liuyan(values)
                .subscribeWith(new BaseSubscriber<LiuYanResponse>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The progress message appears as soon as the request is subscribed,
                        // before any answer arrives.
                        show("正在提交...");
                    }

                    @Override
                    public void _onNext(LiuYanResponse response) {
                        super._onNext(response);
                        tip(response.serviceInfo.serviceMsg);
                        // finish is reached only from _onNext, so the screen closes only after a
                        // successful answer.
                        finish();
                    }
                });
    }

    void back() {
        finish();
    }
}
