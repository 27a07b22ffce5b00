/*
 * Binds the detail screen's views to PeixunDetailActivity's fields and routes the toolbar back
 * button to the activity's back method. These are the thirteen views: text fields, their
 * containers, a Baidu TextureMapView, a BounceScrollView and a MultiStateView. Construction must
 * happen after the layout is in place, because every lookup is required and fails on a missing id
 * or a wrong type. unbind can run once: it nulls the target first so a repeat throws, then clears
 * each field and removes the back listener, so the binding no longer holds the views.
 */
package com.selvelio.rsapp_android.activity.peixun;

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

public class PeixunDetailActivity_ViewBinding implements Unbinder {
  private PeixunDetailActivity target;

  private View toolbarBackView;

  public PeixunDetailActivity_ViewBinding(PeixunDetailActivity target) {
    // The decor view is only a search root here, so it must already contain the content view set
    // by the activity.
    this(target, target.getWindow().getDecorView());
  }

  public PeixunDetailActivity_ViewBinding(final PeixunDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted descriptions only name the field or method in the failure message when a required
    // view is not found.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.pxName = Utils.findRequiredViewAsType(source, R.id.px_name, "field 'pxName'", TextView.class);
    target.pxMoney = Utils.findRequiredViewAsType(source, R.id.px_money, "field 'pxMoney'", TextView.class);
    target.pxCompany = Utils.findRequiredViewAsType(source, R.id.px_company, "field 'pxCompany'", TextView.class);
    target.pxLocation = Utils.findRequiredViewAsType(source, R.id.px_location, "field 'pxLocation'", TextView.class);
    target.pxFar = Utils.findRequiredViewAsType(source, R.id.px_far, "field 'pxFar'", TextView.class);
    target.farContainer = Utils.findRequiredViewAsType(source, R.id.far_container, "field 'farContainer'", LinearLayout.class);
    target.pxDetail = Utils.findRequiredViewAsType(source, R.id.px_detail, "field 'pxDetail'", TextView.class);
    target.jobDetailContainer = Utils.findRequiredViewAsType(source, R.id.job_detail_container, "field 'jobDetailContainer'", LinearLayout.class);
    // The typed lookup casts the view with this id to TextureMapView, so changing the widget class
    // in the layout makes binding fail.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", TextureMapView.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind fail fast
    // instead of clearing fields again.
    PeixunDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.pxName = null;
    target.pxMoney = null;
    target.pxCompany = null;
    target.pxLocation = null;
    target.pxFar = null;
    target.farContainer = null;
    target.pxDetail = null;
    target.jobDetailContainer = null;
    // Only the reference is cleared; the map view's own lifecycle calls are not touched by this
    // binding.
    target.mMapView = null;
    target.mapContainer = null;
    target.scrollView = null;
    target.multiStateView = null;

    // The back view is kept in a field only so its listener can be removed here.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
