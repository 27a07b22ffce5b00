/*
 * Binds YiLiaoBaoXiaoActivity to its layout and routes four views to activity methods: start time,
 * end time, the save view (tijiao) and toolbar back. The start and end time views are both fields
 * and click targets. Each is found once as a plain View, cast to TextView for its field, then
 * given a listener. unbind clears the five view fields and the four listeners, and throws if
 * called again.
 */
package com.selvelio.rsapp_android.activity.more;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class YiLiaoBaoXiaoActivity_ViewBinding implements Unbinder {
    private YiLiaoBaoXiaoActivity target;

    /**
     * One reference per clickable view, kept so unbind can remove each listener.
     */
    private View view7f0900e3;
    private View view7f0900e4;
    private View view7f0901cc;
    private View view7f0900df;

    public YiLiaoBaoXiaoActivity_ViewBinding(YiLiaoBaoXiaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YiLiaoBaoXiaoActivity_ViewBinding(final YiLiaoBaoXiaoActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
        // The description text is used only in the error for a missing view, and it names both the
        // field and the method bound to this id.
        view = Utils.findRequiredView(source, R.id.start_time, "field 'mTvStartTime' and method 'startTime'");
        // castView throws if the found view is not a TextView.
        target.mTvStartTime = Utils.castView(view, R.id.start_time, "field 'mTvStartTime'", TextView.class);
        view7f0900e3 = view;
        // Taps on the start time view call startTime(); debouncing drops a second tap that follows
        // immediately.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.end_time, "field 'mTvEndTime' and method 'endTime'");
        target.mTvEndTime = Utils.castView(view, R.id.end_time, "field 'mTvEndTime'", TextView.class);
        view7f0900e4 = view;
        // Same pattern as the start time view, calling endTime().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.endTime();
            }
        });
        // Plain field bindings with no click handler.
        target.llDiZhi = Utils.findRequiredViewAsType(source, R.id.ll_dizhi, "field 'llDiZhi'", LinearLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        // The auth_address_save view triggers tijiao().
        view = Utils.findRequiredView(source, R.id.auth_address_save, "method 'tijiao'");
        view7f0900df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tijiao();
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
        YiLiaoBaoXiaoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw above.
        this.target = null;

        target.mTitle = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.llDiZhi = null;
        target.multiStateView = null;

        // The listeners capture target, so removing them frees the activity from the views.
        view7f0900e3.setOnClickListener(null);
        view7f0900e3 = null;
        view7f0900e4.setOnClickListener(null);
        view7f0900e4 = null;
        view7f0900df.setOnClickListener(null);
        view7f0900df = null;
        view7f0901cc.setOnClickListener(null);
        view7f0901cc = null;
    }
}
