/*
 * Shows one 异地安置 application, fetched by the "sqbh" extra. Columns F001 to F011 of the first data
 * row are written in order into eleven text views, and then the content state is shown. A failure
 * switches to the error state, and this screen has no retry.
 */
package com.selvelio.rsapp_android.activity.more.yidianzhi;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;

import java.util.Map;

/**
 * One 异地安置 application (extra "sqbh"): its numbers, dates, result, category and hospitals.
 */
public class YiDiAnZhiDateActivity extends BaseActivity {
    TextView mTitle;
    MultiStateView multiStateView;
    TextView tvShenQingBianHao;
    TextView tvDanWeiBianHao;
    TextView tvGeRenBianHao;
    TextView tvShenFenZheng;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvShenQingJieGuo;
    TextView tvShenQingLieBei;
    TextView tvShenQingYiYuan1;
    TextView tvShenQingYiYuan2;
    TextView tvShenQingYiYuan3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yidianzhi_date);
        ButterKnife.bind(this);
        mTitle.setText("申请详情");
        App.getInstance().rsApiWrapper.yidianzhiGetDetailInfo(getIntent().getStringExtra("sqbh"))
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // Assumes at least one row; an empty data list makes get(0) throw before
                        // any view is filled.
                        Map<String, String> row = response.data.get(0);
                        // The array order is the mapping: index i gets key F%03d of i+1. For
                        // example, i=0 reads F001 into tvShenQingBianHao and i=10 reads F011 into
                        // tvShenQingYiYuan3, so reordering the array moves values between views.
                        TextView[] views = {tvShenQingBianHao, tvDanWeiBianHao, tvGeRenBianHao, tvShenFenZheng,
                                tvStartTime, tvEndTime, tvShenQingJieGuo, tvShenQingLieBei,
                                tvShenQingYiYuan1, tvShenQingYiYuan2, tvShenQingYiYuan3};
                        for (int i = 0; i < views.length; i++) {
                            views[i].setText(row.get(String.format("F%03d", i + 1)));
                        }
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
}
