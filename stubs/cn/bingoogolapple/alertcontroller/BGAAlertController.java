package cn.bingoogolapple.alertcontroller;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BGAAlertController, built on AlertDialog. ALERT shows the title, the message and
 * the actions as buttons (at most two besides the cancel action); ACTION_SHEET lists the actions
 * as items under the title (with the message appended to it). The CANCEL action is the negative
 * button, DESTRUCTIVE actions are red. An empty title or message is left out.
 */
public class BGAAlertController {
    public enum Style { ALERT, ACTION_SHEET }

    private final Context context;
    private final String title;
    private final String message;
    private final Style style;
    private final List<BGAAlertAction> actions = new ArrayList<>();
    private BGAAlertAction cancelAction;

    public BGAAlertController(Context context, String title, String message, Style style) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.style = style;
    }

    public void addAction(BGAAlertAction action) {
        if (action.style == BGAAlertAction.Style.CANCEL) {
            cancelAction = action;
        } else {
            actions.add(action);
        }
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (style == Style.ACTION_SHEET) {
            String head = TextUtils.isEmpty(message) ? title
                    : TextUtils.isEmpty(title) ? message : title + "\n" + message;
            if (!TextUtils.isEmpty(head)) {
                builder.setTitle(head);
            }
            CharSequence[] items = new CharSequence[actions.size()];
            for (int i = 0; i < items.length; i++) {
                items[i] = label(actions.get(i));
            }
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    run(actions.get(which));
                }
            });
        } else {
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            if (!TextUtils.isEmpty(message)) {
                builder.setMessage(message);
            }
            if (actions.size() > 0) {
                builder.setPositiveButton(label(actions.get(0)), listener(actions.get(0)));
            }
            // Actions after the second are not shown in ALERT style, whereas BGAAlertController
            // shows every action it is given.
            if (actions.size() > 1) {
                builder.setNeutralButton(label(actions.get(1)), listener(actions.get(1)));
            }
        }
        if (cancelAction != null) {
            builder.setNegativeButton(label(cancelAction), listener(cancelAction));
        }
        builder.show();
    }

    private static CharSequence label(BGAAlertAction action) {
        if (action.style != BGAAlertAction.Style.DESTRUCTIVE) {
            return action.title;
        }
        SpannableString red = new SpannableString(action.title);
        red.setSpan(new ForegroundColorSpan(Color.RED), 0, red.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return red;
    }

    private static DialogInterface.OnClickListener listener(final BGAAlertAction action) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                run(action);
            }
        };
    }

    private static void run(BGAAlertAction action) {
        if (action.delegate != null) {
            action.delegate.onClick();
        }
    }
}
