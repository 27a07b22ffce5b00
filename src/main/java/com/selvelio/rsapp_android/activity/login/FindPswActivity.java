/*
 * Resets a password in two steps on one screen. sendEms checks the phone number, requests an SMS
 * code and starts a 30-second countdown that keeps the code button disabled. register checks the
 * code and the password entered twice, then sends the phone, code and new password. Both calls use
 * the inner Subscriber, which shows a progress label when it subscribes and turns an IOException
 * into the error state. The timer is cancelled in onDestroy so its callbacks stop when the screen
 * goes.
 */
package com.selvelio.rsapp_android.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.utils.CommonUtils;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.CountDownTimer;
import com.selvelio.rsapp_android.view.ClearEditText;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Find password: an SMS code sent to the account's phone sets a new password.
 */
public class FindPswActivity extends BaseActivity {
    EditText number;
    ClearEditText mEtCode;
    ClearEditText mEtPsw;
    ClearEditText mEtPswRepeat;
    Button mBtnCode;
    Button nextBtn;
    TextView toobarTitle;
    MultiStateView multiStateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_psw);
        ButterKnife.bind(this);
        toobarTitle.setText("找回密码");
        // Tapping the error view only returns to the form; the user must tap again to retry.
        multiStateView.setOnClickListener(v -> multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT));
    }

    void clicked() {
        finish();
    }

    void sendEms() {
        // The number must pass CommonUtils.isMobileNO before any request is sent.
        if (!CommonUtils.isMobileNO(number.getText().toString())) {
            toast("请输入正确的电话号码");
            return;
        }
        App.getInstance().rsApiWrapper.sendSMS(number.getText().toString(), Constants.SMS_FindPsw)
                .subscribeWith(new Subscriber("正在发送短信验证码...") {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // The button is disabled only after a successful send, so a failed send
                        // can be retried at once.
                        mBtnCode.setEnabled(false);
                        timer.start();
                        tip("短信发送成功!");
                    }
                });
    }

    void register(View view) {
        // The checks run in order: code present, password present, then both passwords equal. The
        // first failing check shows its toast and stops.
        if (TextUtils.isEmpty(mEtCode.getText())) {
            toast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(mEtPsw.getText())) {
            toast("请输入新密码");
            return;
        }
        // Both entries are trimmed before comparing, so surrounding spaces don't cause a mismatch,
        // and the trimmed value is what gets sent.
        String psw = mEtPsw.getText().toString().trim();
        if (!psw.equals(mEtPswRepeat.getText().toString().trim())) {
            toast("两次输入的密码不一致");
            return;
        }
        Map<String, String> values = new LinkedHashMap<>();
        values.put("sjhm", number.getText().toString().trim());
        values.put("yzm", mEtCode.getText().toString().trim());
        values.put("mm", psw);
        App.getInstance().rsApiWrapper.publicQueryApi(values, Constants.Business_FindPsw)
                .subscribeWith(new Subscriber("正在修改密码...") {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        tip(response.serviceInfo.serviceMsg);
                        // On success the server's message is shown and the screen closes.
                        finish();
                    }
                });
    }

    /** Shows its label while the call runs; a failed connection shows the error state. */
    private class Subscriber extends BaseSubscriber<PublicsResponse> {
        /**
         * Progress text shown when the subscription starts.
         */
        private final String label;

        Subscriber(String label) {
            super(FindPswActivity.this);
            this.label = label;
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            show(label);
        }

        @Override
        public void onError(Throwable e) {
            // Connection failures (IOException) dismiss the progress HUD here and show the error
            // view instead of going through the superclass handler. Every other error goes to the
            // superclass.
            if (e instanceof IOException) {
                progressHUD.dismiss();
                multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            } else {
                super.onError(e);
            }
        }
    }

    /**
     * Built with 30 * 1000 and 1000. onTick shows the remaining milliseconds as whole seconds, so
     * 29400 becomes 29.
     */
    CountDownTimer timer = new CountDownTimer(30 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mBtnCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button is enabled again and gets back its
            // register_get_code label.
            mBtnCode.setEnabled(true);
            mBtnCode.setText(getText(R.string.register_get_code));
        }
    };

    @Override
    protected void onDestroy() {
        // The timer is cancelled before super.onDestroy so no tick updates mBtnCode once the
        // screen is being destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
