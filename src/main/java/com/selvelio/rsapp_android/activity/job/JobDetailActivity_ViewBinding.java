/*
 * Looks up each view of the job detail layout and stores it in the activity's fields. It also
 * wires debounced click listeners for the phone label and the back button. unbind reverses this.
 * It nulls the fields, removes both listeners and drops the activity reference, so a second unbind
 * fails.
 */
package com.selvelio.rsapp_android.activity.job;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.view.BounceScrollView;

public class JobDetailActivity_ViewBinding implements Unbinder {
    /**
     * Without an explicit root, views are searched in the activity window's decor view.
     */
    public JobDetailActivity_ViewBinding(JobDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JobDetailActivity_ViewBinding(final JobDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at bind time if the id is missing from the layout; the text
        // names the field for that failure message.
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tbTitle'", TextView.class);
        target.mJobName = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'mJobName'", TextView.class);
        target.mJobMoney = Utils.findRequiredViewAsType(source, R.id.job_money, "field 'mJobMoney'", TextView.class);
        target.mJobDeadtime = Utils.findRequiredViewAsType(source, R.id.job_deadtime, "field 'mJobDeadtime'", TextView.class);
        target.mJobDetailContainer = Utils.findRequiredViewAsType(source, R.id.job_detail_container, "field 'mJobDetailContainer'", LinearLayout.class);
        target.mJobDetail = Utils.findRequiredViewAsType(source, R.id.job_detail_one, "field 'mJobDetail'", TextView.class);
        target.mJobNeeds = Utils.findRequiredViewAsType(source, R.id.job_detail_two, "field 'mJobNeeds'", TextView.class);
        target.tvXingBie = Utils.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'tvXingBie'", TextView.class);
        target.tvNianLing = Utils.findRequiredViewAsType(source, R.id.tv_nianling, "field 'tvNianLing'", TextView.class);
        target.tvXueLi = Utils.findRequiredViewAsType(source, R.id.tv_xueli, "field 'tvXueLi'", TextView.class);
        target.tvRenShu = Utils.findRequiredViewAsType(source, R.id.tv_renshu, "field 'tvRenShu'", TextView.class);
        target.tvLxr = Utils.findRequiredViewAsType(source, R.id.tv_lxr, "field 'tvLxr'", TextView.class);
        // The phone label serves as both a field and a click target, so it is found once, cast to
        // TextView and kept in phoneView for unbind.
        view = Utils.findRequiredView(source, R.id.tv_lxr_phone, "field 'tvPhone' and method 'playPhone'");
        target.tvPhone = Utils.castView(view, R.id.tv_lxr_phone, "field 'tvPhone'", TextView.class);
        phoneView = view;
        // The debouncing listener drops rapid repeat taps, so one tap opens the dialer once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playPhone();
            }
        });
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.tvDiZhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDiZhi'", TextView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", TextureMapView.class);
        target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        // The back view is only a click target, not a field, and is kept so unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        JobDetailActivity target = this.target;
        // target is set to null below, so a second unbind lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbTitle = null;
        target.mJobName = null;
        target.mJobMoney = null;
        target.mJobDeadtime = null;
        target.mJobDetailContainer = null;
        target.mJobDetail = null;
        target.mJobNeeds = null;
        target.tvXingBie = null;
        target.tvNianLing = null;
        target.tvXueLi = null;
        target.tvRenShu = null;
        target.tvLxr = null;
        target.tvPhone = null;
        target.tvEmail = null;
        target.tvDiZhi = null;
        target.mMapView = null;
        target.mapContainer = null;
        target.scrollView = null;
        target.multiStateView = null;

        // Removing the listeners stops the views from holding the activity through their click
        // callbacks.
        phoneView.setOnClickListener(null);
        phoneView = null;
        backView.setOnClickListener(null);
        backView = null;
    }

    /**
     * Set once by the constructor and cleared by unbind; a null value marks the bindings as
     * already released.
     */
    private JobDetailActivity target;

    private View phoneView;

    private View backView;
}
