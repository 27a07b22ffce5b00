/*
 * Static helpers used across the screens: hiding the soft keyboard, checking a mobile number,
 * building a rounded-corner Glide option, formatting dates and comparing two date strings. The
 * three format methods all go through one private formatter method.
 */
package com.selvelio.rsapp_android.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtils {

    public static void hideKeyBoard(Context context, View view) {
        // getSystemService can return null, so the hide call is guarded rather than assumed.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** An 11-digit mainland mobile number. */
    public static boolean isMobileNO(String number) {
        // matches() must cover the whole string: 1, then 3 to 9, then nine digits, so 11
        // characters. For example 13000000000 passes, while 12000000000 and a 12-digit string
        // fail.
        return number != null && number.matches("1[3-9]\\d{9}");
    }

    public static RequestOptions roundOption(int radius) {
        return RequestOptions.bitmapTransform(new RoundedCorners(radius));
    }

    public static String timeFormatY(Date date) {
        return format("yyyy", date);
    }

    public static String timeFormatYMD(Date date) {
        return format("yyyyMMdd", date);
    }

    public static String timeFormatY_M_D(Date date) {
        return format("yyyy-MM-dd", date);
    }

    /** True when the start date lies after the end date; both as yyyyMMdd or yyyy-MM-dd. */
    public static boolean beforeBigThanAfterDate(String start, String end) {
        // With dashes stripped, both sides become yyyyMMdd and can be compared as plain text. The
        // two forms may be mixed. Equal dates give false, and a null argument throws.
        return start.replace("-", "").compareTo(end.replace("-", "")) > 0;
    }

    private static String format(String pattern, Date date) {
        // A new formatter is built on every call, so no SimpleDateFormat instance is ever shared
        // between callers or threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
