package com.selvelio.rsapp_android.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.login.LoginActivity;
import com.selvelio.rsapp_android.bean.garrador.AuthParam;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.service.RSApiWrapper;
import com.selvelio.rsapp_android.utils.SPUtils;

/**
 * The application: the server address, the API wrapper and the logged-in user.
 */
public class App extends Application {
    private static App instance;

    /**
     * The server address, a setting: the system property rsapp.baseurl where it is set, else the
     * string resource base_url. It ends with "/".
     */
    public String BASEURL;
    public RSApiWrapper rsApiWrapper;
    public User user;
    /** The logged-in user's record, as the login stored it. */
    public User userInfo;
    public AuthParam authParam;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BASEURL = System.getProperty("rsapp.baseurl", getString(R.string.base_url));
        rsApiWrapper = new RSApiWrapper(BASEURL, SPUtils.getInstance(this));
        if (SPUtils.getInstance(this).isLogin()) {
            user = SPUtils.getInstance(this).getUser();
            userInfo = user;
        }
    }

    public void jumpToLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
