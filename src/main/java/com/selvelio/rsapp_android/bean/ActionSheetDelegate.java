package com.selvelio.rsapp_android.bean;

/** The choice made in an action sheet, by its index. */
public interface ActionSheetDelegate {
    void onClick(int index);
}
