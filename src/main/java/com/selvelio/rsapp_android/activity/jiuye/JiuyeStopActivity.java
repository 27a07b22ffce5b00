/*
 * Stop-insurance screen for the person whose ids arrive in the intent extras. loadData fetches the
 * insurances that can be stopped, puts them in mDatas and marks every one checked. After that the
 * checkboxes add to or remove from checked, and checkNum shows its size. submit joins the checked
 * insurance ids with commas and posts them with the ids and the date and reason shown on screen.
 * On success it shows the server's message, returns RESULT_OK and closes.
 */
package com.selvelio.rsapp_android.activity.jiuye;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.adapter.AutoCommonAdapter;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.jiuye.JiuyeStop;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.utils.CommonUtils;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.TipUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 停保: lists the insurances that can be stopped (BUS0404), all checked at first, and stops the
 * checked ones from today (BUS0405). A success returns RESULT_OK so the business menu reloads.
 */
public class JiuyeStopActivity extends BaseActivity {
    TextView toolbarTitle;
    MultiStateView multiStateView;
    RecyclerView stopList;
    TextView stopNum;
    TextView stopReason;
    TextView stopTime;

    /**
     * Taken from the intent extras in onCreate, and sent by both loadData and submit.
     */
    private String personID, id, name, cardID;
    private List<JiuyeStop> mDatas = new ArrayList<>();
    /**
     * The ticked subset of mDatas. The adapter reads it when binding a row and the checkbox
     * listeners change it, so the selection survives row recycling.
     */
    private List<JiuyeStop> checked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiuye_stop);
        ButterKnife.bind(this);
        toolbarTitle.setText("停保");
        personID = getIntent().getExtras().getString("personID");
        id = getIntent().getExtras().getString("id");
        name = getIntent().getExtras().getString("name");
        cardID = getIntent().getExtras().getString("cardID");
        // The reason and today's date are set once here, and submit sends these texts exactly as
        // shown.
        stopReason.setText("个人申请停保");
        stopTime.setText(CommonUtils.timeFormatY_M_D(new Date()));
        initList(stopList);
        stopList.setAdapter(new AutoCommonAdapter<JiuyeStop>(this, R.layout.jiuye_stop_list_item, mDatas) {
            @Override
            protected void convert(ViewHolder holder, JiuyeStop item, int position) {
                holder.setText(R.id.jiuye_name, item.baoxianName);
                holder.setText(R.id.jiuye_state, item.stateZh);
                holder.setText(R.id.jiuye_date, item.time);
                CheckBox box = holder.getView(R.id.radio);
                // The old listener is removed first. A recycled row still carries its previous
                // item's listener, and setChecked would otherwise add or remove that item.
                box.setOnCheckedChangeListener(null);
                box.setChecked(checked.contains(item));
                box.setOnCheckedChangeListener((v, isChecked) -> {
                    if (isChecked) {
                        checked.add(item);
                    } else {
                        checked.remove(item);
                    }
                    checkNum();
                });
            }
        });
        multiStateView.setOnClickListener(v -> loadData());
        loadData();
    }

    private void loadData() {
        App.getInstance().rsApiWrapper.queryJiuYe(personID, id, name, cardID, Constants.Person_JiuYeTingbaoInfo)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        mDatas.clear();
                        mDatas.addAll(JiuyeStop.list(response));
                        // Every reload starts with all insurances checked, dropping any earlier
                        // choice, and checkNum then shows the full count.
                        checked.clear();
                        checked.addAll(mDatas);
                        checkNum();
                        stopList.getAdapter().notifyDataSetChanged();
                        multiStateView.setViewState(mDatas.isEmpty() ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                });
    }

    private void checkNum() {
        // Example: three checked items show 已选择3项保险.
        stopNum.setText(String.format("已选择%s项保险", checked.size()));
    }

    void submit() {
        // Nothing is sent while no box is ticked.
        if (checked.isEmpty()) {
            TipUtils.toast(this, "请至少选择一项保险!");
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (JiuyeStop item : checked) {
            // A comma goes only between ids: ids A, B and C become "A,B,C", and a single id gets
            // none.
            ids.append(ids.length() == 0 ? "" : ",").append(item.baoxianID);
        }
        Map<String, String> map = new LinkedHashMap<>();
        map.put("grbh", personID);
        map.put("sfzh", id);
        map.put("xm", name);
        map.put("sbkh", cardID);
        map.put("tbxz", ids.toString());
        // The date and reason are read back from the screen texts set in onCreate.
        map.put("tbsj", stopTime.getText().toString());
        map.put("tbyy", stopReason.getText().toString());
        App.getInstance().rsApiWrapper.businessQueryApi(map, Constants.Person_JiuYeTingbaoSubmit)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show("正在提交...");
                    }

                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // Row 0's F001 is shown as the result message.
                        tip(response.data.get(0).get("F001"));
                        // RESULT_OK tells the caller that the stop went through.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    void back() {
        finish();
    }
}
