/*
 * Gives radio-group behaviour to RadioButtons nested at any depth. After inflation, watch walks
 * the tree, records any button already checked and attaches one listener to each button. Checking
 * a button, by tap or through check(id), unchecks all others by walking the tree again, records
 * the id and notifies the listener.
 */
package com.selvelio.rsapp_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may stand in rows of nested layouts: checking one unchecks the
 * others.
 */
public class MultiRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiRadioGroup group, int checkedId);
    }

    private OnCheckedChangeListener listener;
    private int checkedId = View.NO_ID;
    /**
     * Set while uncheckOthers runs. The setChecked(true) there fires onButton again, and without
     * this flag check would call itself without end.
     */
    private boolean updating;

    public MultiRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only buttons present at inflation are watched; a button added later gets no listener.
        watch(this);
    }

    private void watch(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton button = (RadioButton) child;
                if (button.isChecked()) {
                    // If the layout checks several buttons, the last one walked becomes the
                    // recorded id.
                    checkedId = button.getId();
                }
                // This replaces any checked-change listener the button already had.
                button.setOnCheckedChangeListener(this::onButton);
            } else if (child instanceof ViewGroup) {
                watch((ViewGroup) child);
            }
        }
    }

    private void onButton(CompoundButton button, boolean isChecked) {
        // Unchecking is ignored, so only the newly checked button drives check.
        if (updating || !isChecked) {
            return;
        }
        check(button.getId());
    }

    public void check(int id) {
        updating = true;
        uncheckOthers(this, id);
        updating = false;
        // The id is recorded and the listener notified even when it is unchanged, or when no
        // button has that id; an id that matches no button unchecks every button.
        checkedId = id;
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }

    private void uncheckOthers(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Each button is set so that only the one whose id matches ends up checked.
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(child.getId() == id);
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, id);
            }
        }
    }

    public int getCheckedRadioButtonId() {
        // Returns View.NO_ID until a button has been checked.
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}
