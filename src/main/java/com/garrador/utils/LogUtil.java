package com.garrador.utils;

import android.util.Log;

/**
 * The face check's log.
 */
public class LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
