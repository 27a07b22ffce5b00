package com.selvelio.rsapp_android.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The TabLayout the screens' layouts get (see BaseActivity.onCreateView).
 */
public class AutoTabLayout extends TabLayout {
    public AutoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
