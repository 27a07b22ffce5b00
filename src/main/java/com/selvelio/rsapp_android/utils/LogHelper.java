/*
 * Logs any object at error level under one tag; null is written as "null".
 */
package com.selvelio.rsapp_android.utils;

import android.util.Log;

public class LogHelper {
    private static final String TAG = "rsapp";

    public static void LogE(Object o) {
        Log.e(TAG, String.valueOf(o));
    }
}
