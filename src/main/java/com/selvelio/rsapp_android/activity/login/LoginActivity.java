/*
 * Logs in with an account and password and stores the session. fromCode is read from the "from"
 * extra in onCreate and records where the user came from. A successful login uses it to decide
 * whether to open MainActivity, and the code, register and forget links pass it on to the screen
 * they open. On success, the user built from the response becomes App's current user, and its
 * session token, session key and logged-in flag are saved through SPUtils.
 */
package com.selvelio.rsapp_android.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.MainActivity;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.LoginResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.SPUtils;

import io.reactivex.disposables.Disposable;

/**
 * Login with the account (or phone) and password.
 */
public class LoginActivity extends BaseActivity {
    TextView toolbarTitle;
    EditText account;
    EditText password;

    /** Where the user came from (Constants.LOGIN_FROM_*), -1 when not given. */
    private int fromCode = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        toolbarTitle.setText("登录");
        // -1 is used when the opener gave no "from" extra.
        fromCode = getIntent().getIntExtra("from", -1);
    }

    void back() {
        finish();
    }

    void login() {
        // Both fields must be non-empty. The account is trimmed but the password is sent exactly
        // as typed.
        if (TextUtils.isEmpty(account.getText()) || TextUtils.isEmpty(password.getText())) {
            toast("请输入账号和密码!");
            return;
        }
        App.getInstance().rsApiWrapper.login(account.getText().toString().trim(),
                password.getText().toString(), Constants.LOGIN_Name)
                .subscribeWith(new BaseSubscriber<LoginResponse>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show("正在登陆...");
                    }

                    @Override
                    public void _onNext(LoginResponse response) {
                        super._onNext(response);
                        tip("登陆成功!");
                        // App's user is set before the session values are saved, so it is in place
                        // for whatever screen opens next.
                        User user = User.from(response);
                        App.getInstance().user = user;
                        SPUtils.getInstance(LoginActivity.this).saveSessionToken(user.getSession_token());
                        SPUtils.getInstance(LoginActivity.this).saveSessionKey(user.getSession_key());
                        SPUtils.getInstance(LoginActivity.this).saveLogin(true);
                        // Like the SMS-code login: origins 1 and 4 go to the start screen, any
                        // other goes back where it came from.
                        if (fromCode == Constants.LOGIN_FROM_EXITLOGIN
                                || fromCode == Constants.LOGIN_FROM_LOGIN_ACTIVITY) {
                            // fromCode is passed on to MainActivity. This screen closes whether or
                            // not MainActivity is opened.
                            jumpTo(MainActivity.class, fromCode);
                        }
                        finish();
                    }
                });
    }

    void code() {
        // Unlike register and forget, this uses jumpToAndFinish, so the code-login screen takes
        // the place of this one.
        jumpToAndFinish(CodeLoginActivity.class, fromCode);
    }

    void register() {
        jumpTo(RegisterActivity.class, fromCode);
    }

    void forget() {
        jumpTo(FindPswActivity.class, fromCode);
    }
}
