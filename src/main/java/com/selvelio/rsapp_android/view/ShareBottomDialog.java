package com.selvelio.rsapp_android.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.selvelio.rsapp_android.R;

/**
 * The share sheet at the bottom of the screen: each target hands the text to Android's share
 * (there is no WeChat or QQ kit here).
 */
public class ShareBottomDialog extends Dialog {
    private final String text;

    public ShareBottomDialog(Context context, String text) {
        super(context, R.style.mask_dialog);
        this.text = text;
        setContentView(R.layout.dialog_share);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
    }

    void wxShare() {
        share("分享到微信");
    }

    void qqShare() {
        share("分享到QQ");
    }

    void wbShare() {
        share("分享到朋友圈");
    }

    /** Closes the sheet; it is also what the back key does. */
    @Override
    public void cancel() {
        dismiss();
    }

    private void share(String title) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        getContext().startActivity(Intent.createChooser(send, title));
        dismiss();
    }
}
