/*
 * Logs a user in with a phone number and an SMS code. sendEms checks the number, requests a code,
 * and on success locks the send button for a 30-second countdown shown on it. login sends the
 * number and code; on success it puts the user in App and saves the session token, session key and
 * a logged-in flag through SPUtils. Both requests report failures through refreshError. The "from"
 * extra, kept in fromCode, is forwarded to the screens this one opens and decides where a
 * successful login leads.
 */
package com.selvelio.rsapp_android.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.MainActivity;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.LoginResponse;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.service.ApiException;
import com.selvelio.rsapp_android.utils.CommonUtils;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.CountDownTimer;
import com.selvelio.rsapp_android.utils.LogHelper;
import com.selvelio.rsapp_android.utils.SPUtils;
import com.selvelio.rsapp_android.utils.TipUtils;
import com.selvelio.rsapp_android.view.ClearEditText;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class CodeLoginActivity extends BaseActivity {

  ClearEditText mEtCode;
  /**
   * Stays -1 when the intent has no "from" extra; neither origin check in login then matches, so a
   * successful login only finishes this screen.
   */
  private int fromCode = -1;
  EditText number;
  Button mBtnCode;
  MultiStateView multiStateView;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_code_login);
    ButterKnife.bind(this);

    fromCode = getIntent().getIntExtra("from", -1);
    LogHelper.LogE("CodeLoginActivity===="+ fromCode);
    initListener();

    setTranslucentStatus();
  }

  private void initListener() {
    multiStateView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Tapping the state view returns it to the content state, the one a successful request
        // sets.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
      }
    });
  }

  /**
   * A network failure (IOException) shows the error state, with a timeout text for
   * SocketTimeoutException. An ApiException only toasts its message and leaves the state view as
   * it is. Any other error shows the unknown state with the exception's message.
   */
  private void refreshError(Throwable e) {
    if (e instanceof IOException) {
      multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
      if (e instanceof SocketTimeoutException) {
        multiStateView.setText(R.id.item_one, "连接服务器超时!");
      }
    } else if (e instanceof ApiException) {
      TipUtils.toast(this, e.getLocalizedMessage());
    } else {
      multiStateView.setViewState(MultiStateView.VIEW_STATE_UNKNOWN);
      multiStateView.setText(R.id.item_two, e.getMessage());
    }
  }

  /**
   * Opens LoginActivity with the same origin code through jumpToAndFinish.
   */
  void code()
  {
    jumpToAndFinish(LoginActivity.class, fromCode);
  }

  void login()
  {
    // Only the code field is checked before the request is made.
    if (TextUtils.isEmpty(mEtCode.getText())) {
      toast("请输入验证码!");
      return;
    }
    App.getInstance().rsApiWrapper.login(number.getText().toString(), mEtCode.getText().toString(), Constants.LOGIN_Phone)
      .subscribeWith(new BaseSubscriber<LoginResponse>(this){
        @Override
        public void onSubscribe(Disposable d)
        {
          super.onSubscribe(d);
          show("正在登陆...");
        }

        @Override
        public void _onNext(LoginResponse response)
        {
          super._onNext(response);
          tip("登陆成功!");
          multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
          User user = User.from(response);
          App.getInstance().user = user;
          // Besides App.getInstance().user in memory, the token, key and logged-in flag go through
          // SPUtils.
          SPUtils.getInstance(CodeLoginActivity.this).saveSessionToken(user.getSession_token());
          SPUtils.getInstance(CodeLoginActivity.this).saveSessionKey(user.getSession_key());
          SPUtils.getInstance(CodeLoginActivity.this).saveLogin(true);

          // Only a logout or the login screen as origin opens MainActivity. Any other origin just
          // finishes back to the caller.
          if (fromCode == Constants.LOGIN_FROM_EXITLOGIN || fromCode == Constants.LOGIN_FROM_LOGIN_ACTIVITY)
          {
            CodeLoginActivity.this.jumpTo(MainActivity.class, fromCode);
          }
          CodeLoginActivity.this.finish();
        }

        @Override
        public void onError(Throwable e)
        {
          // The progress dialog is dismissed first, then refreshError chooses how the failure is
          // shown.
          progressHUD.dismiss();
          refreshError(e);
        }
      });
  }

  void forget()
  {
    System.out.println("forget");
    // Opens FindPswActivity with a plain Intent, without forwarding fromCode.
    startActivity(new Intent(CodeLoginActivity.this,FindPswActivity.class));
  }

  void sendEms()
  {

    // The number must be non-empty and pass CommonUtils.isMobileNO before any SMS request is sent.
    if (TextUtils.isEmpty(number.getText()) || !CommonUtils.isMobileNO(number.getText().toString()))
    {
      toast("请输入正确的电话号码");
      return;
    }
    App.getInstance().rsApiWrapper.sendSMS(number.getText().toString(),Constants.SMS_Login)
      .subscribeWith(new BaseSubscriber<PublicsResponse>(this){
        @Override
        public void _onNext(PublicsResponse response)
        {
          super._onNext(response);
          // The button stays disabled until timer.onFinish enables it again 30 seconds later, so
          // no new code can be requested during the countdown.
          mBtnCode.setEnabled(false);
          timer.start();
          tip("短信发送成功!");
          multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }

        @Override
        public void onSubscribe(Disposable d)
        {
          super.onSubscribe(d);
          show("正在发送短信验证码...");
        }

        @Override
        public void onError(Throwable e)
        {
          progressHUD.dismiss();
          refreshError(e);
        }
      });
  }

  /**
   * Counts down 30 seconds in 1-second ticks. onTick shows the whole seconds left; for example,
   * 29500 ms left gives 29500 / 1000 = 29 by integer division, followed by the seconds suffix.
   */
  CountDownTimer timer = new CountDownTimer(30 * 1000, 1000) {
    @Override
    public void onTick(long millisUntilFinished) {
      mBtnCode.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
      mBtnCode.setEnabled(true);
      // Puts back the label from the register_get_code string resource.
      mBtnCode.setText(getText(R.string.register_get_code));
    }
  };

  void register()
  {
    // Uses jumpTo rather than the jumpToAndFinish that code() uses.
    jumpTo(RegisterActivity.class, fromCode);
  }

  @Override
  protected void onDestroy()
  {
    // A countdown still running would keep writing to mBtnCode of a closed screen.
    timer.cancel();
    super.onDestroy();
  }

}
