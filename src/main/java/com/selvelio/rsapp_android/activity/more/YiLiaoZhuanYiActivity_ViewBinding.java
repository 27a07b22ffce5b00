/*
 * Binds YiLiaoZhuanYiActivity's title, four input EditTexts and multi-state view from a root view.
 * It routes the auth_address_save view to getPingZheng() and the toolbar back button to back().
 * unbind nulls the six fields and removes both listeners; a second call throws.
 */
package com.selvelio.rsapp_android.activity.more;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class YiLiaoZhuanYiActivity_ViewBinding implements Unbinder {
    private YiLiaoZhuanYiActivity target;

    private View view7f0900df;
    private View view7f0901cc;

    public YiLiaoZhuanYiActivity_ViewBinding(YiLiaoZhuanYiActivity target) {
        // Binds against the window's decor view when no root view is given.
        this(target, target.getWindow().getDecorView());
    }

    public YiLiaoZhuanYiActivity_ViewBinding(final YiLiaoZhuanYiActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
        // The four inputs are required EditTexts, so a missing id or a different view type fails
        // here at bind time, not later on use.
        target.etLeixing = Utils.findRequiredViewAsType(source, R.id.et_hjleixing, "field 'etLeixing'", EditText.class);
        target.etSuoZaiDi = Utils.findRequiredViewAsType(source, R.id.et_hjsuozaidi, "field 'etSuoZaiDi'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_hzname, "field 'etName'", EditText.class);
        target.etShenFenZheng = Utils.findRequiredViewAsType(source, R.id.et_hzshenfenzheng, "field 'etShenFenZheng'", EditText.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        // Same auth_address_save id as YiLiaoBaoXiaoActivity's save view; in this activity it
        // calls getPingZheng().
        view = Utils.findRequiredView(source, R.id.auth_address_save, "method 'getPingZheng'");
        view7f0900df = view;
        // Clicks are debounced, so a quick second tap does not call getPingZheng() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getPingZheng();
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
        view7f0901cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        YiLiaoZhuanYiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail the check above.
        this.target = null;

        target.mTitle = null;
        target.etLeixing = null;
        target.etSuoZaiDi = null;
        target.etName = null;
        target.etShenFenZheng = null;
        target.multiStateView = null;

        // Both listeners hold target, so removing them drops the views' hold on the activity.
        view7f0900df.setOnClickListener(null);
        view7f0900df = null;
        view7f0901cc.setOnClickListener(null);
        view7f0901cc = null;
    }
}
