package com.selvelio.rsapp_android.bean;

/** The answer of an input dialog: whether the input was left empty, and what was typed. */
public interface AlertDialogClick {
    void onClick(boolean isInputEmpty, String inputText);
}
