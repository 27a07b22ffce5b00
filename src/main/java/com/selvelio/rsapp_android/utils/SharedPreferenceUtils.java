package com.selvelio.rsapp_android.utils;

import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.bean.user.User;

/**
 * Static reads of what SPUtils keeps.
 */
public class SharedPreferenceUtils {

    /** The logged-in user's name, or "" when nobody is logged in. */
    public static String getUserName() {
        User user = SPUtils.getInstance(App.getInstance()).getUser();
        return user == null || user.getName() == null ? "" : user.getName();
    }
}
