/*
 * Shows short toasts and three dialog kinds. Two-button alerts and action sheets are built with
 * BGAAlertController; the text-input dialog uses the platform AlertDialog. The two-button methods
 * form a chain: showTwoNormalDialog fills in fixed button labels and passes the call on to
 * showTwoDialog. Each method reaches the caller only through the callback it is given.
 */
package com.selvelio.rsapp_android.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import cn.bingoogolapple.alertcontroller.BGAAlertAction;
import cn.bingoogolapple.alertcontroller.BGAAlertController;

import com.selvelio.rsapp_android.bean.ActionSheetDelegate;
import com.selvelio.rsapp_android.bean.AlertDialogClick;
import com.selvelio.rsapp_android.bean.AlertNomalDialogClick;

/**
 * Toasts and the app's dialogs.
 */
public class TipUtils {

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** 确定 / 取消; only 确定 calls back, with 0. */
    public static void showTwoNormalDialog(Context context, String title, String msg, AlertNomalDialogClick click) {
        // The cancel delegate is null, so cancelling only closes the dialog and the caller hears
        // nothing.
        showTwoDialog(context, title, msg, "确定", "取消", () -> click.onClick(0), null);
    }

    public static void showTwoDialog(Context context, String title, String msg, String okText, String cancelText,
                                     BGAAlertAction.Delegate onOk, BGAAlertAction.Delegate onCancel) {
        BGAAlertController alert = new BGAAlertController(context, title, msg, BGAAlertController.Style.ALERT);
        // The OK action is added before the cancel action. The two are styled DEFAULT and CANCEL.
        alert.addAction(new BGAAlertAction(okText, BGAAlertAction.Style.DEFAULT, onOk));
        alert.addAction(new BGAAlertAction(cancelText, BGAAlertAction.Style.CANCEL, onCancel));
        alert.show();
    }

    /** A dialog with an input; the first action calls back with what was typed. */
    public static void showEvDialog(Context context, String title, String msg, String hint, String[] actions,
                                    AlertDialogClick click) {
        // A new EditText is built on each call, so no text is carried over from an earlier dialog.
        EditText input = new EditText(context);
        input.setHint(hint);
        // Only actions[0] is read. An empty array throws before the dialog is shown.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setView(input)
                .setPositiveButton(actions[0], (dialog, which) -> {
                    String text = input.getText().toString();
                    // The callback runs on empty input too. Its first argument is true when
                    // nothing was typed, and the text is then "".
                    click.onClick(TextUtils.isEmpty(text), text);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** Lists the items; a tap calls back with the item's index. */
    public static void showActionSheet(Context context, String title, String msg, String[] items,
                                       ActionSheetDelegate delegate) {
        BGAAlertController sheet = new BGAAlertController(context, title, msg, BGAAlertController.Style.ACTION_SHEET);
        // Each lambda captures its own final copy of the index. With items {"A","B"}, tapping B
        // calls onClick(1).
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            sheet.addAction(new BGAAlertAction(items[i], BGAAlertAction.Style.DEFAULT, () -> delegate.onClick(index)));
        }
        // The cancel entry is added after every item and has no callback, so it never reaches the
        // delegate.
        sheet.addAction(new BGAAlertAction("取消", BGAAlertAction.Style.CANCEL, null));
        sheet.show();
    }
}
