package com.zhy.autolayout.utils;

import android.view.View;

/**
 * Stand-in for AutoLayout's size helper. No scaling: views keep the sizes their layouts give.
 */
public class AutoUtils {
    public static void autoSize(View view) {
    }
}
