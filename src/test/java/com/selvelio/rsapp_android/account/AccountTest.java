/*
 * Drives the account flows through the real activities against the backend held by the test base:
 * registration, password and SMS-code login, password recovery, the terms page and the home
 * headlines. Helpers type text straight into fields, read back the SMS code the backend recorded
 * for a phone, and read login state from SPUtils. Each test chains screens by clicking and picking
 * up the activity started next. It waits for asynchronous answers before asserting on them.
 */
package com.selvelio.rsapp_android.account;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.selvelio.rsapp_android.AppTestBase;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.MainActivity;
import com.selvelio.rsapp_android.activity.login.ClauseActivity;
import com.selvelio.rsapp_android.activity.login.CodeLoginActivity;
import com.selvelio.rsapp_android.activity.login.FindPswActivity;
import com.selvelio.rsapp_android.activity.login.LoginActivity;
import com.selvelio.rsapp_android.activity.login.RegisterActivity;
import com.selvelio.rsapp_android.activity.main.ToutiaoListActivity;
import com.selvelio.rsapp_android.activity.main.WebActivity;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.utils.SPUtils;
import com.selvelio.rsapp_android.view.UPMarqueeView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs through their screens, against the backend stand-in. */
public class AccountTest extends AppTestBase {

    /**
     * setText skips key events but still fires any TextWatcher, which is enough for the screens'
     * validation.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Reads login state from SPUtils over the App instance, the store the login screens check
     * after a request.
     */
    private static boolean loggedIn() {
        return SPUtils.getInstance(App.getInstance()).isLogin();
    }

    /** Sends the SMS code with this button and returns it once the button counts down. */
    private static String sendCode(Activity a, int button, String phone) {
        Button send = a.findViewById(button);
        click(send);
        // A disabled button whose text ends in 秒 marks the countdown. Only after that is the code
        // read back from the backend's last SMS for that phone.
        waitFor("code sent", () -> !send.isEnabled());
        assertTrue(send.getText().toString().endsWith("秒"));
        return backend.lastSms(phone);
    }

    /** Tries a password login on this screen. */
    private static void passwordLogin(LoginActivity login, String account, String password) {
        type(login, R.id.login_account, account);
        type(login, R.id.login_password, password);
        clickId(login, R.id.btn_login);
    }

    @Test
    public void registerThenLogIn() {
        LoginActivity login = start(LoginActivity.class);
        clickId(login, R.id.btn_register);
        RegisterActivity reg = next(login, RegisterActivity.class);

        // A seven-digit number fails the phone check, and the toast is asserted at once with no
        // waiting.
        type(reg, R.id.register_et_number, "1390000");
        clickId(reg, R.id.register_btn_send);
        assertEquals("请输入正确的电话号码", toast());
        type(reg, R.id.register_et_number, "13900000009");
        String code = sendCode(reg, R.id.register_btn_send, "13900000009");

        type(reg, R.id.register_et_code, code);
        type(reg, R.id.register_et_psw, "abc123");
        // The repeated password differs in its last character; the mismatch toast is likewise
        // asserted without waiting.
        type(reg, R.id.register_et_psw_repeat, "abc124");
        clickId(reg, R.id.register_next_btn);
        assertEquals("两次输入的密码不一致", toast());
        type(reg, R.id.register_et_psw_repeat, "abc123");
        ((CheckBox) reg.findViewById(R.id.tiaokuan)).setChecked(false);
        // The terms box was unchecked just before, so submission is refused with a toast that
        // starts with the read-and-agree text.
        clickId(reg, R.id.register_next_btn);
        assertTrue(toast().startsWith("请阅读并同意"));
        ((CheckBox) reg.findViewById(R.id.tiaokuan)).setChecked(true);
        // A wrong code, the real one plus a digit, is sent out, and its error comes back
        // asynchronously, hence waitForToast instead of toast.
        type(reg, R.id.register_et_code, code + "1");
        clickId(reg, R.id.register_next_btn);
        waitForToast("验证码错误或已失效");
        type(reg, R.id.register_et_code, code);
        clickId(reg, R.id.register_next_btn);
        // Step two shows once the locate field exists in the activity's views, after the right
        // code was accepted.
        waitFor("step 2", () -> reg.findViewById(R.id.register_et_locate) != null);

        clickId(reg, R.id.register_et_locate);
        // Item 1 of the district dialog is expected to fill the locate field with 西工区.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("西工区", ((TextView) reg.findViewById(R.id.register_et_locate)).getText().toString());
        type(reg, R.id.register_et_name, "赵敏");
        type(reg, R.id.register_et_id, "41030319900101456X");
        clickId(reg, R.id.register_submit);
        // A successful submit finishes the register screen and leaves a LoginActivity started,
        // which next picks up.
        waitFor("registered", reg::isFinishing);
        assertEquals("注册成功", toast());

        LoginActivity again = next(reg, LoginActivity.class);
        passwordLogin(again, "13900000009", "abc123");
        waitFor("login", AccountTest::loggedIn);
        // The name comes from userInfo after login, so it must equal the name entered in step two.
        assertEquals("赵敏", App.getInstance().userInfo.getName());
    }

    @Test
    public void homeIconOpensPasswordLogin() {
        MainActivity main = start(MainActivity.class);
        // While logged out, the home search-bar icon opens the password login screen.
        clickId(main, R.id.searchbar_left);
        LoginActivity login = next(main, LoginActivity.class);

        passwordLogin(login, "zhangwei", "12345");
        // The wrong password 12345 must leave the user logged out; the right one follows.
        waitForToast("账号或密码错误");
        assertFalse(loggedIn());
        passwordLogin(login, "zhangwei", "123456");
        waitFor("login", AccountTest::loggedIn);
        // After login the screen finishes without starting another activity, which returns the
        // user to the home screen underneath.
        assertTrue(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("张伟", SPUtils.getInstance(login).getUser().getName());
        // The session token stored in SPUtils must equal the one on App.user.
        assertEquals(App.getInstance().user.getSession_token(), SPUtils.getInstance(login).getSessionToken());

        // Once logged in, the same icon starts nothing.
        clickId(main, R.id.searchbar_left);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void smsCodeLogin() {
        LoginActivity login = start(LoginActivity.class);
        clickId(login, R.id.login_code);
        // Switching to SMS login finishes the password screen instead of stacking on it.
        assertTrue(login.isFinishing());
        CodeLoginActivity codeLogin = next(login, CodeLoginActivity.class);

        type(codeLogin, R.id.register_et_number, "13800000002");
        // Logging in with no code is refused by the screen before any request.
        clickId(codeLogin, R.id.btn_login);
        assertEquals("请输入验证码!", toast());
        String code = sendCode(codeLogin, R.id.register_btn_send, "13800000002");
        type(codeLogin, R.id.et_code, code);
        clickId(codeLogin, R.id.btn_login);
        waitFor("login", AccountTest::loggedIn);
        assertEquals("李娜", App.getInstance().userInfo.getName());
    }

    @Test
    public void findPasswordReplacesTheOldOne() {
        LoginActivity login = start(LoginActivity.class);
        clickId(login, R.id.btn_forget);
        FindPswActivity find = next(login, FindPswActivity.class);

        type(find, R.id.find_et_number, "13800000001");
        String code = sendCode(find, R.id.find_btn_send, "13800000001");
        type(find, R.id.find_et_code, code);
        type(find, R.id.find_et_psw, "newpass");
        type(find, R.id.find_et_psw_repeat, "newpass");
        clickId(find, R.id.find_next_btn);
        waitFor("changed", find::isFinishing);
        assertEquals("密码修改成功", toast());

        // Back on the first login screen, since the recovery screen finished. The old password
        // 123456 now fails and the new one works.
        passwordLogin(login, "zhangwei", "123456");
        waitForToast("账号或密码错误");
        passwordLogin(login, "13800000001", "newpass");
        waitFor("login", AccountTest::loggedIn);
    }

    @Test
    public void termsFromRegister() {
        // Started directly, without the home screen, to check only the terms link.
        RegisterActivity reg = start(RegisterActivity.class);
        clickId(reg, R.id.register_privacy_text);
        ClauseActivity clause = next(reg, ClauseActivity.class);
        assertTrue(((TextView) clause.findViewById(R.id.toolbar_title)).getText().toString().endsWith("服务条款"));
    }

    @Test
    public void homeHeadlinesOpenTheListAndAPage() {
        MainActivity main = start(MainActivity.class);
        UPMarqueeView marquee = main.findViewById(R.id.toutiao);
        // The marquee fills asynchronously; the backend's headlines are expected to give five
        // children.
        waitFor("headlines", () -> marquee.getChildCount() == 5);
        assertEquals("社会保障卡线上申领服务开通", ((TextView) marquee.getChildAt(0)).getText().toString());

        click(marquee.getChildAt(0));
        ToutiaoListActivity list = next(main, ToutiaoListActivity.class);
        LRecyclerView rows = list.findViewById(R.id.list);
        waitFor("list", () -> rows.getAdapter().getItemCount() == 10);
        // The list is measured and laid out by hand at 720x1280 px so it creates row views.
        // Without this layout pass getChildAt(1) could be null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        View second = rows.getChildAt(1);
        assertEquals("2026年度城乡居民医保集中缴费开始",
                ((TextView) second.findViewById(R.id.toutiao_title)).getText().toString());

        click(second);
        WebActivity web = next(list, WebActivity.class);
        TextView title = web.findViewById(R.id.toolbar_title);
        // The toolbar title is set once the article has loaded, so waiting on a non-empty title
        // avoids reading it too early.
        waitFor("page", () -> title.getText().length() > 0);
        assertEquals("2026年度城乡居民医保集中缴费开始", title.getText().toString());
        // The page WebView is the first child of the container. The article HTML is checked
        // through the shadow's record of loadDataWithBaseURL, since Robolectric does not render
        // web content.
        WebView page = (WebView) ((LinearLayout) web.findViewById(R.id.container)).getChildAt(0);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("集中缴费期"));
    }
}
