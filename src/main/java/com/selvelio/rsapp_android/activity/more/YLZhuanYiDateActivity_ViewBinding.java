/*
 * Wires YLZhuanYiDateActivity's fields to its layout. A title, a multi-state view, four detail
 * TextViews and a RecyclerView are found under a root view, and the toolbar back button calls
 * back(). unbind clears those seven fields and the listener, and throws if called twice.
 */
package com.selvelio.rsapp_android.activity.more;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class YLZhuanYiDateActivity_ViewBinding implements Unbinder {
    private YLZhuanYiDateActivity target;

    private View view7f0901cc;

    public YLZhuanYiDateActivity_ViewBinding(YLZhuanYiDateActivity target) {
        // Without an explicit root, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public YLZhuanYiDateActivity_ViewBinding(final YLZhuanYiDateActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        // The four detail fields map to the ids handling_number, business_name,
        // handling_department and handling_time; field names and ids differ, so renaming a layout
        // id needs the matching change here.
        target.numberText = Utils.findRequiredViewAsType(source, R.id.handling_number, "field 'numberText'", TextView.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.business_name, "field 'nameText'", TextView.class);
        target.departmentText = Utils.findRequiredViewAsType(source, R.id.handling_department, "field 'departmentText'", TextView.class);
        target.timeText = Utils.findRequiredViewAsType(source, R.id.handling_time, "field 'timeText'", TextView.class);
        // The list comes from the recyclerView id and must be a RecyclerView, or the lookup
        // throws.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
        // Stored so unbind can detach the listener.
        view7f0901cc = view;
        // Debounced, so quick repeated taps trigger back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        YLZhuanYiDateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, and that is what makes a second unbind throw at the check
        // above.
        this.target = null;

        target.toolbarTitle = null;
        target.multiStateView = null;
        target.numberText = null;
        target.nameText = null;
        target.departmentText = null;
        target.timeText = null;
        target.mRvList = null;

        // The listener captures target, so removing it drops the back button's hold on the
        // activity.
        view7f0901cc.setOnClickListener(null);
        view7f0901cc = null;
    }
}
