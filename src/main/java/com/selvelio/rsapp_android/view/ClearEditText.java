/*
 * Adds a clear mark to the right compound-drawable slot. A text watcher shows the mark whenever
 * the text is non-empty. The touch handler empties the field on a lift inside the right padding
 * area, but only while the mark is showing.
 */
package com.selvelio.rsapp_android.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An input with a clear mark on the right while it holds text; tapping the mark empties it.
 */
public class ClearEditText extends AppCompatEditText {
    private final Drawable clear;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clear = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel, null);
        // The mark is scaled to the text: a 20 px text size gives a 24 px square.
        int size = (int) (getTextSize() * 1.2f);
        clear.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showClear(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The mark starts hidden; the watcher shows it on the next text change.
        showClear(false);
    }

    private void showClear(boolean show) {
        Drawable[] d = getCompoundDrawables();
        // Only the right slot is replaced. The left, top and bottom drawables set elsewhere are
        // kept.
        setCompoundDrawables(d[0], d[1], show ? clear : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getTotalPaddingRight includes the drawable's width, so any lift right of the text area
        // counts as a tap on the mark. The check for a non-null right drawable keeps taps there
        // from clearing the field while the mark is hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            setText("");
            // The event is consumed, so the base handler never sees this lift.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
