/*
 * Loads one training course by the "id" extra and fills its name, fee, company, place and
 * description. When the course has a position, the map centres on it at zoom 18 and marks it with
 * the location layer; otherwise the map section is hidden. load runs once on create and again from
 * a tap on the state view, so a failed request can be retried. The map view gets the activity's
 * resume, pause and destroy, as the Baidu map view needs.
 */
package com.selvelio.rsapp_android.activity.peixun;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.view.BounceScrollView;

import java.util.Collections;
import java.util.Map;

/**
 * A training course (PUB2219) with its place on the map; the map is hidden when the course has
 * no position.
 */
public class PeixunDetailActivity extends BaseActivity {
    TextView toolbarTitle;
    TextView pxName;
    TextView pxMoney;
    TextView pxCompany;
    TextView pxLocation;
    TextView pxFar;
    LinearLayout farContainer;
    TextView pxDetail;
    LinearLayout jobDetailContainer;
    TextureMapView mMapView;
    LinearLayout mapContainer;
    BounceScrollView scrollView;
    MultiStateView multiStateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peixun_detail);
        ButterKnife.bind(this);
        toolbarTitle.setText("培训详情");
        multiStateView.setOnClickListener(v -> load());
        load();
    }

    private void load() {
        App.getInstance().rsApiWrapper
                .publicQueryApi(Collections.singletonMap("id", getIntent().getStringExtra("id")), Constants.Business_PeixunDetail)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // A missing or empty answer shows the empty state and leaves the fields
                        // unset.
                        if (response.data == null || response.data.isEmpty()) {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                            return;
                        }
                        // Only the first row is used.
                        Map<String, String> course = response.data.get(0);
                        pxName.setText(course.get("F001"));
                        pxMoney.setText(course.get("F002"));
                        pxCompany.setText(course.get("F003"));
                        pxLocation.setText(course.get("F004"));
                        pxDetail.setText(course.get("F005"));
                        // F006 decides whether the map is shown; its value is taken as the
                        // longitude and F007 as the latitude.
                        if (TextUtils.isEmpty(course.get("F006"))) {
                            mapContainer.setVisibility(View.GONE);
                        } else {
                            // LatLng takes latitude first, so F007 goes first here and F006
                            // second.
                            LatLng place = new LatLng(Double.parseDouble(course.get("F007")), Double.parseDouble(course.get("F006")));
                            BaiduMap map = mMapView.getMap();
                            map.setMapStatus(MapStatusUpdateFactory.zoomTo(18));
                            // Feeds the course's position to the my-location layer, so the
                            // location marker stands on the course rather than on the device.
                            map.setMyLocationEnabled(true);
                            map.setMyLocationData(new MyLocationData.Builder()
                                    .latitude(place.latitude).longitude(place.longitude).build());
                            // The zoom is set first and this animation then moves the centre to
                            // the course.
                            map.animateMapStatus(MapStatusUpdateFactory.newLatLng(place));
                        }
                        // Content is shown only after all fields are filled, whether or not the
                        // map is shown.
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                });
    }

    void back() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded after super so the map resumes and pauses with the activity.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the map's resources when the screen goes away.
        mMapView.onDestroy();
    }
}
