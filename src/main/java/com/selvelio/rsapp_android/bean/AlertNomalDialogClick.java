package com.selvelio.rsapp_android.bean;

/** The button pressed in a two-button dialog: 0 for the first (confirm), 1 for the second. */
public interface AlertNomalDialogClick {
    void onClick(int position);
}
