package com.selvelio.rsapp_android;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selvelio.rsapp_android.activity.MainActivity;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.LoginResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.SPUtils;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;

import rsbackend.Backend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against the backend stand-in, started once and seeded afresh before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start(0);
        }
        System.setProperty("rsapp.baseurl", backend.url());
    }

    @Before
    public void resetBackend() {
        backend.reset();
        // ButterKnife drops clicks until a posted runnable re-enables them; a test that ends
        // without idling would leave them off for the next one.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        // An exception thrown in a subscriber would end the app; RxJava hands it here.
        crash = null;
        RxJavaPlugins.setErrorHandler(e -> crash = e);
    }

    private static Throwable crash;

    @After
    public void noCrash() {
        if (crash != null) {
            throw new AssertionError("the app crashed", crash);
        }
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        assertTrue("cannot click " + view, view.performClick());
        idle();
    }

    protected static void clickId(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(App.getInstance(), cls));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Starts, as the system would, the activity this one asked for last, once it is of the
     * expected class (a screen may ask for it only when the server has answered).
     */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        waitFor("the start of " + expected.getName(), () -> {
            Intent intent = shadowOf(from).peekNextStartedActivity();
            return intent != null && expected.getName().equals(intent.getComponent().getClassName());
        });
        return start(expected, shadowOf(from).getNextStartedActivity());
    }

    /** Starts the main screen and taps this entry of the home grid. */
    protected static MainActivity home(String entry) {
        MainActivity main = start(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.rvBusiness);
        int position = Arrays.asList(main.getResources().getStringArray(R.array.home_business)).indexOf(entry);
        click(grid.getLayoutManager().findViewByPosition(position));
        return main;
    }

    /** Taps this entry of the home grid and starts the screen it asks for. */
    protected static <T extends Activity> T fromHome(String entry, Class<T> expected) {
        return next(home(entry), expected);
    }

    /** Logs the seeded person with this account in, the way the login screens do. */
    protected static User loginAs(String account) {
        Map<String, String> person = backend.person("zh", account);
        final LoginResponse[] answer = new LoginResponse[1];
        App.getInstance().rsApiWrapper.login(account, person.get("mm"), Constants.LOGIN_Name)
                .subscribe(new BaseSubscriber<LoginResponse>(App.getInstance()) {
                    @Override
                    public void _onNext(LoginResponse response) {
                        answer[0] = response;
                    }
                });
        waitFor("login", () -> answer[0] != null);
        User user = User.from(answer[0]);
        App.getInstance().user = user;
        SPUtils sp = SPUtils.getInstance(App.getInstance());
        sp.saveSessionToken(user.getSession_token());
        sp.saveSessionKey(user.getSession_key());
        sp.saveLogin(true);
        return user;
    }
}
