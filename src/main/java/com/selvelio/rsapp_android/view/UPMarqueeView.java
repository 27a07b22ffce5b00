/*
 * Cycles its child views with a fade every three seconds.
 */
package com.selvelio.rsapp_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Headlines that scroll up one after another.
 */
public class UPMarqueeView extends ViewFlipper {

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The interval is in milliseconds.
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    /** Shows these views in turn. */
    public void setViews(List<View> views) {
        // Any running flip is stopped before the children are swapped.
        stopFlipping();
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
        // A single view, or none, is shown still, without flipping.
        if (views.size() > 1) {
            startFlipping();
        }
    }
}
