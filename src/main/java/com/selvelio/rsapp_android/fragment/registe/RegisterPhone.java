/*
 * Runs the phone-number step of registration: request an SMS code, enter the code and the password
 * twice, accept the terms, then move on. initView binds the views, so clicks reach sendEms,
 * privacy, forget, login and register(View). sendSms and register() call the API wrapper through
 * App. A sent code disables the code button and starts a countdown, and a confirmed code builds a
 * User and adds the RegisterName fragment. Failures go to refreshError, which chooses a
 * MultiStateView state or a toast based on the exception type. Tapping the view resets it, and the
 * countdown is cancelled in onDestroyView.
 */
package com.selvelio.rsapp_android.fragment.registe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.login.ClauseActivity;
import com.selvelio.rsapp_android.activity.login.FindPswActivity;
import com.selvelio.rsapp_android.activity.login.LoginActivity;
import com.selvelio.rsapp_android.activity.login.RegisterActivity;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseFragment;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.service.ApiException;
import com.selvelio.rsapp_android.utils.CommonUtils;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.CountDownTimer;
import com.selvelio.rsapp_android.utils.TipUtils;
import com.selvelio.rsapp_android.view.ClearEditText;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class RegisterPhone extends BaseFragment {

    /**
     * The argument key used by newInstance to store msg, which onCreate reads back.
     */
    public static String FIRST_FRAGMENT = "first_fragment";

    /**
     * Package-private so RegisterPhone_ViewBinding can assign these view fields; they are null
     * before bind and after unbind.
     */
    MultiStateView multiStateView;
    EditText number;
    TextView privacyText;
    ClearEditText mEtCode;
    ClearEditText mEtPsw;
    ClearEditText mEtPswRepeat;
    Button mBtnCode;
    Button nextBtn;

    CheckBox ckTiaoKuan;
    private String msg;
    /**
     * Starts as true to match the checkbox, which initView checks; after that only the change
     * listener updates it.
     */
    private boolean termsAccepted = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_phone;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Must run before initListener and the checkbox calls, because those fields stay null
        // until binding fills them.
        ButterKnife.bind(this, view);
        initListener();
        // The box is checked before the listener is attached, so this call does not fire it;
        // termsAccepted is already true.
        ckTiaoKuan.setChecked(true);
        ckTiaoKuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                termsAccepted = isChecked;
            }
        });
    }

    public static RegisterPhone newInstance(String msg) {
        Bundle args = new Bundle();
        RegisterPhone fragment = new RegisterPhone();
        args.putSerializable(FIRST_FRAGMENT, msg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are absent when the fragment is built without newInstance; msg then stays
        // null.
        if (getArguments() != null) {
            msg = (String) getArguments().getSerializable(FIRST_FRAGMENT);
        }
    }

    private void initListener() {
        multiStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the MultiStateView resets it to the content state, which clears any
                // error state set by refreshError.
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            }
        });
    }

    /**
     * IOException is tested first, so a SocketTimeoutException (a subclass) shows the error state
     * with the timeout text in item_one. Any other IOException shows the error state and leaves
     * that text unchanged. An ApiException only shows a toast and leaves the view state alone.
     * Every other exception shows the unknown state with its message in item_two.
     */
    private void refreshError(Throwable e) {
        if (e instanceof IOException) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            if (e instanceof SocketTimeoutException)
                multiStateView.setText(R.id.item_one, "连接服务器超时!");
        } else if (e instanceof ApiException) {
            TipUtils.toast(getActivity(), e.getLocalizedMessage());
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_UNKNOWN);
            multiStateView.setText(R.id.item_two, e.getMessage());
        }
    }

    //获取验证码
    void sendEms() {
        // The empty check runs first, so isMobileNO never sees empty input; only a number that
        // passes both checks reaches the network.
        if (!TextUtils.isEmpty(number.getText()) && CommonUtils.isMobileNO(number.getText().toString())) {
            sendSms();
        } else {
            toast("请输入正确的电话号码");
        }
    }

    void privacy() {
        startActivity(new Intent(getActivity(),ClauseActivity.class));
    }

    void forget() {
        // forget and login pass RegisterActivity.fromCode as "from" and finish the host activity,
        // so pressing back does not return to registration.
        Intent intent = new Intent(getActivity(), FindPswActivity.class);
        intent.putExtra("from", RegisterActivity.fromCode);
        startActivity(intent);
        getActivity().finish();
    }

    void login() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("from", RegisterActivity.fromCode);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Created once per fragment instance. The label shows millisUntilFinished divided by 1000 with
     * integer division, so 29500 ms shows 29 followed by the seconds suffix. onFinish enables the
     * button again and restores its label.
     */
    CountDownTimer timer = new CountDownTimer(30 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mBtnCode.setText((millisUntilFinished / 1000) + "秒");
        }

        @Override
        public void onFinish() {
            mBtnCode.setEnabled(true);
            mBtnCode.setText(getText(R.string.register_get_code));
        }
    };

    //手机注册下一步
    void register(View view) {
        // The checks run in order, and the first one that fails shows its toast and returns, so
        // only one message appears. The password comparison uses trimmed text, so "abc " matches
        // "abc".
        if (termsAccepted) {
            if (TextUtils.isEmpty(mEtCode.getText())) {
                toast("请输入验证码");
                return;
            }
            if (TextUtils.isEmpty(mEtPsw.getText())) {
                toast("请输入密码");
                return;
            }
            if (TextUtils.isEmpty(mEtPswRepeat.getText())) {
                toast("请重复输入密码");
                return;
            }
            if (!mEtPsw.getText().toString().trim().equals(mEtPswRepeat.getText().toString().trim())) {
                toast("两次输入的密码不一致");
                return;
            }
            register();
        } else {
            toast("请阅读并同意洛阳人社服务条款");
        }
    }

    /**
     * 注册验证码验证
     */
    private void register() {
        // Sends the trimmed number and code. On success, the trimmed number and password are read
        // again from the fields to fill the User handed to RegisterName.
        App.getInstance()
                .rsApiWrapper.checkSMS(number.getText().toString().trim(), mEtCode.getText().toString().trim())
                .subscribeWith(new BaseSubscriber<PublicsResponse>(getActivity()) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                        RegisterPhone.this.toast("验证码验证成功!");
                        User user = new User();
                        user.setPhoneNum(number.getText().toString().trim());
                        user.setPsw(mEtPsw.getText().toString().trim());
                        RegisterPhone.this.addFragment(RegisterName.newInstance(user));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show("正在验证验证码...");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress shown in onSubscribe is dismissed before refreshError, so
                        // it does not stay on top of the error state.
                        progressHUD.dismiss();
                        refreshError(e);
                    }


                });
    }

    private void sendSms() {
        // The number is sent untrimmed, exactly as it passed the isMobileNO check in sendEms.
        App.getInstance()
                .rsApiWrapper.sendSMS(number.getText().toString(), Constants.SMS_Register)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(getActivity()) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // The button stays disabled until the timer's onFinish, which prevents
                        // another request during the countdown.
                        mBtnCode.setEnabled(false);
                        timer.start();
                        tip("短信发送成功!");
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show("正在发送短信验证码...");
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressHUD.dismiss();
                        refreshError(e);
                    }


                });
    }


    @Override
    public void onDestroyView() {
        // The timer is cancelled first, so no later tick writes to mBtnCode after the view is torn
        // down.
        timer.cancel();
        super.onDestroyView();
    }
}
