/*
 * Shows one job's details. The list item passed in the launching intent fills the title, name and
 * deadline at once. A detail request by the item's id then fills the other fields and centres the
 * embedded map on the job's coordinates. While the request runs, refreshState or refreshError
 * switches the MultiStateView between content, empty, error and unknown, and tapping that view
 * repeats the same request. The map view is kept in step with the activity's resume, pause and
 * destroy calls.
 */
package com.selvelio.rsapp_android.activity.job;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.job.JobDetailItem;
import com.selvelio.rsapp_android.bean.job.JobItem;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.service.ApiException;
import com.selvelio.rsapp_android.view.BounceScrollView;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

public class JobDetailActivity extends BaseActivity {

    TextView tbTitle;     //标题
    TextView mJobName;
    TextView mJobMoney;
    TextView mJobDeadtime;
    LinearLayout mJobDetailContainer;
    TextView mJobDetail;
    TextView mJobNeeds;
    TextView tvXingBie;//性别
    TextView tvNianLing;//年龄
    TextView tvXueLi;//学历
    TextView tvRenShu;//人数
    TextView tvLxr;//联系人
    TextView tvPhone;//联系人电话
    TextView tvEmail;//联系人邮箱
    TextView tvDiZhi;//联系人地址
    TextureMapView mMapView;
    LinearLayout mapContainer;
    BounceScrollView scrollView;

    MultiStateView multiStateView;

    /**
     * Item read from the launching intent; its id drives every detail request, including retries,
     * and its jd/wd strings are the map fallback when the detail response has no longitude.
     */
    JobItem jobItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_detail);
        // Binding must happen before any setText below, since it fills these view fields from the
        // layout just set.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // The extra key "jobItem" must match the one the launching screen puts in the intent.
            jobItem = (JobItem) getIntent().getSerializableExtra("jobItem");
            tbTitle.setText(jobItem.company);
            mJobName.setText(jobItem.company);
            // An empty deadline hides the label rather than showing the bare "截止：" prefix.
            if (jobItem.deadtime.equals("")) {
                mJobDeadtime.setVisibility(View.GONE);
            } else {
                mJobDeadtime.setText("截止：" + jobItem.deadtime);
            }
            // The first load and the retry button both pass false for useCache.
            refreshDetail(jobItem.id, false);
        }
        initListener();
    }

    /**
     * Dials whatever text the phone label holds, so the number is only meaningful once a detail
     * response has filled tvPhone; ACTION_DIAL opens the dialer without placing the call.
     */
    void playPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText().toString()));
        startActivity(intent);
    }

    private void initListener() {
        // While a finger is down or moving on the map surface, the scroll view is told not to
        // intercept, so drags pan the map instead of scrolling the page; ACTION_UP hands
        // interception back.
        mMapView.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {//解决滑动冲突
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        scrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                    default:
                        scrollView.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event unconsumed, so the map still receives it.
                return false;
            }
        });

        //重试按钮监听点击事件
        multiStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshDetail(jobItem.id, false);
            }
        });
    }

    private void refreshDetail(final String id, boolean useCache) {
        // The subscriber's callbacks run in this order: onSubscribe shows progress, then onNext
        // fills the views or onError sets the error state.
        App.getInstance().rsApiWrapper.hotJobDetail(id, useCache)
                .subscribe(new BaseSubscriber<PublicsResponse>(JobDetailActivity.this) {
                    @Override
                    public void onNext(PublicsResponse publicsResponse) {
                        super.onNext(publicsResponse);
                        List<JobDetailItem> jobs = JobDetailItem.getJobDetail(publicsResponse);
                        // The state is updated before the empty check, so an empty response still
                        // switches the view to its empty state.
                        refreshState(jobs);
                        if (jobs.isEmpty()) {
                            return;
                        }
                        // Only the first detail item is used; any others are ignored.
                        mJobDetail.setText(jobs.get(0).getJobdetail());
                        mJobNeeds.setText(jobs.get(0).getJobNeed());
                        tvNianLing.setText(jobs.get(0).getAge());
                        tvXueLi.setText(jobs.get(0).getXl());
                        tvRenShu.setText(jobs.get(0).getNum());
                        tvLxr.setText(jobs.get(0).getContactName());
                        tvPhone.setText(jobs.get(0).getContactNum());
                        tvEmail.setText(jobs.get(0).getContactEmail());
                        mJobMoney.setText(jobs.get(0).getMoney());
                        tvXingBie.setText(jobs.get(0).getXingBie());
                        tvDiZhi.setText(jobs.get(0).getLocation());
                        // Replaces the company name set in onCreate with the job name from the
                        // response.
                        mJobName.setText(jobs.get(0).getName());
                        mJobDetailContainer.setVisibility(View.VISIBLE);

                        //地图段落======================================================================
                        BaiduMap baiduMap = mMapView.getMap();
                        // Zoom 22 is applied before centring, so the animation below moves to the
                        // job's spot at that close zoom.
                        mMapView.getMap().setMapStatus(MapStatusUpdateFactory.zoomTo(22));
                        baiduMap.setMyLocationEnabled(true);
                        Log.e("++", "Jd=====" + jobs.get(0).getJd());
                        Log.e("++", "wd=====" + jobs.get(0).getWd());
                        Log.e("++", "Jd===item==" + jobItem.jd);
                        Log.e("++", "wd===item==" + jobItem.wd);

                        // A non-zero longitude in the response wins. For example, jd 116.4 and wd
                        // 39.9 put the marker at latitude 39.9, longitude 116.4. If the response
                        // longitude is 0, the intent item's string coordinates are parsed instead.
                        if (jobs.get(0).getJd() != 0) {
                            MyLocationData data = new MyLocationData.Builder()
                                    .direction(100)
                                    .latitude(jobs.get(0).getWd())//纬度
                                    .longitude(jobs.get(0).getJd())//经度
                                    .build();
                            baiduMap.setMyLocationData(data);
                            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
                                    .newLatLng(new LatLng(jobs.get(0).getWd(), jobs.get(0).getJd()));
                            baiduMap.animateMapStatus(mapStatusUpdate);
                            mMapView.setVisibility(View.VISIBLE);
                        } else if (!TextUtils.isEmpty(jobItem.jd)) {
                            // Both strings are parsed only when jd is non-empty. wd is assumed to
                            // be filled alongside it.
                            double lng = Double.parseDouble(jobItem.jd);
                            double lat = Double.parseDouble(jobItem.wd);
                            MyLocationData data = new MyLocationData.Builder()
                                    .direction(100)
                                    .latitude(lat)//纬度
                                    .longitude(lng)//经度
                                    .build();
                            baiduMap.setMyLocationData(data);
                            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
                                    .newLatLng(new LatLng(lat, lng));
                            baiduMap.animateMapStatus(mapStatusUpdate);
                            mMapView.setVisibility(View.VISIBLE);
                        } else {
                            // With no coordinates from either source, the map is hidden.
                            mMapView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Does not call super. It dismisses the progress HUD here and then maps
                        // the exception to a view state.
                        progressHUD.dismiss();
                        refreshError(e);
                    }
                });
    }

    void back() {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Baidu map view has to receive the activity's lifecycle calls to release its
        // resources.
        mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * An empty list shows the empty state; any item shows the content.
     */
    private void refreshState(List<JobDetailItem> jobs) {
        if (jobs.size() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    private void refreshError(Throwable e) {
        // SocketTimeoutException is an IOException, so it gets the error state plus a timeout
        // message. An ApiException shows its message in the empty state. Anything else shows the
        // unknown state with its message in item_two.
        if (e instanceof IOException) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            if (e instanceof SocketTimeoutException) {
                multiStateView.setText(R.id.item_one, "连接服务器超时!");
            }
        } else if (e instanceof ApiException) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            multiStateView.setText(R.id.item_one, e.getMessage());
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_UNKNOWN);
            multiStateView.setText(R.id.item_two, e.getMessage());
        }
    }
}
