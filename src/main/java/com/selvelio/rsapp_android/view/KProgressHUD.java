/*
 * Builds a spinner dialog through chained setters, then show. show lazily creates one Dialog and
 * rebuilds its content on every call, so a label changed between calls appears on the next show.
 * isShowing and dismiss do nothing harmful before the first show.
 */
package com.selvelio.rsapp_android.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small progress dialog: a spinner with an optional label.
 */
public class KProgressHUD {
    private final Context context;
    private Dialog dialog;
    private String label;
    private boolean cancellable = true;

    private KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setLabel(String label) {
        this.label = label;
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    public KProgressHUD show() {
        // Nothing is shown for an Activity that is finishing. The method still returns this, so
        // chained calls go on.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return this;
        }
        // The same Dialog is reused across show calls.
        if (dialog == null) {
            dialog = new Dialog(context);
        }
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // The padding is 40 raw pixels on each side, not dp.
        box.setPadding(40, 40, 40, 40);
        box.addView(new ProgressBar(context));
        if (label != null) {
            TextView text = new TextView(context);
            text.setText(label);
            box.addView(text);
        }
        dialog.setContentView(box);
        // Cancellable defaults to true, so back or an outside tap closes the dialog unless the
        // caller turned that off.
        dialog.setCancelable(cancellable);
        // Calling show on a dialog that is already visible only swaps its content.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        // Returns false before the first show.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
