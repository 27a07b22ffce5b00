package com.selvelio.rsapp_android.utils;

import android.content.Context;

public class DensityUtil {

    /** dp to pixels on this screen. */
    public static int dip2px(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
