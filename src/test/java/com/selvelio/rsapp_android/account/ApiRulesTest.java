/*
 * Checks two rules of the app's API wrapper against the backend. A service-level error reaches a
 * subscriber as an ApiException carrying the server's message. A call made with an expired session
 * logs the user out, opens LoginActivity and shows the expired-login toast.
 */
package com.selvelio.rsapp_android.account;

import com.selvelio.rsapp_android.AppTestBase;
import com.selvelio.rsapp_android.activity.MainActivity;
import com.selvelio.rsapp_android.activity.login.LoginActivity;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.service.ApiException;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.SPUtils;

import org.junit.Test;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The wrapper's rules for the server's answers. */
public class ApiRulesTest extends AppTestBase {

    @Test
    public void serviceErrorBecomesApiExceptionWithTheServerMessage() {
        // A one-element array lets the anonymous subscriber store the error, since inner classes
        // can only capture effectively final locals.
        Throwable[] error = new Throwable[1];
        // The code 0000000 is wrong for this phone, so the backend answers with a service error.
        App.getInstance().rsApiWrapper.checkSMS("13800000001", "0000000")
                .subscribe(new BaseSubscriber<PublicsResponse>(App.getInstance()) {
                    @Override
                    public void onError(Throwable e) {
                        error[0] = e;
                    }
                });
        // The override replaces BaseSubscriber's onError, so the only effect is the capture this
        // wait polls for.
        waitFor("answer", () -> error[0] != null);
        assertTrue(error[0] instanceof ApiException);
        assertEquals("验证码错误或已失效", error[0].getMessage());
    }

    @Test
    public void expiredSessionOpensLogin() {
        loginAs("zhangwei");
        // The reset comes after loginAs, so the app still holds a session that the backend no
        // longer knows.
        backend.reset();
        MainActivity main = start(MainActivity.class);
        App.getInstance().rsApiWrapper.businessQueryApi(new HashMap<>(), Constants.User_Info)
                .subscribe(new BaseSubscriber<>(main));
        waitFor("logged out", () -> !SPUtils.getInstance(main).isLogin());
        next(main, LoginActivity.class);
        assertEquals("登录已过期，请重新登录", toast());
    }
}
