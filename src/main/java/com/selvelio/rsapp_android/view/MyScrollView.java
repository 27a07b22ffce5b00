package com.selvelio.rsapp_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v4.widget.NestedScrollView;

/**
 * The home screen's scroll view.
 * A NestedScrollView, so the wrap_content business grid inside it is measured whole.
 */
public class MyScrollView extends NestedScrollView {
    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
