package com.selvelio.rsapp_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * The RadioGroup the screens' layouts get (see BaseActivity.onCreateView).
 */
public class AutoRadioGroup extends RadioGroup {
    public AutoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
