/*
 * Shows one drug purchase. onCreate binds the views, installs an adapter over drugs and sends a
 * single query keyed by the user's identity and the "id" extra. The response's statisticsInfo
 * fills the six header fields, and its data rows are appended to drugs before the adapter is
 * notified. A failure switches the MultiStateView to its error state and shows the message.
 */
package com.selvelio.rsapp_android.activity.jiuyi;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.adapter.AutoCommonAdapter;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.utils.Constants;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A drug purchase (BUS0304) of the visit "id": the header in statisticsInfo siv001..siv006
 * (month, name, reimbursement type, date, pharmacy, total), the drugs as rows (F001 name,
 * F002 quantity, F003 amount).
 */
public class JiuyiBuyActivity extends BaseActivity {
    TextView mTitle;
    TextView mMonth;
    TextView mName;
    TextView mType;
    TextView mDate;
    TextView mDingdianName;
    TextView mTotal;
    MultiStateView multiStateView;
    RecyclerView mList;

    /**
     * Backing list of the adapter. It is filled once from the single query in onCreate, so it
     * starts empty and is only appended to.
     */
    List<Map<String, String>> drugs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiuyi_buy);
        ButterKnife.bind(this);
        mTitle.setText("购药详情");
        mList.setLayoutManager(new LinearLayoutManager(this));
        // Reuses the yanglao_item row layout from the visit list; here the date slot holds the
        // quantity and the money slot holds the amount.
        mList.setAdapter(new AutoCommonAdapter<Map<String, String>>(this, R.layout.yanglao_item, drugs) {
            @Override
            protected void convert(ViewHolder holder, Map<String, String> drug, int position) {
                holder.setText(R.id.item_name, drug.get("F001"));
                holder.setText(R.id.item_date, drug.get("F002"));
                holder.setText(R.id.item_money, drug.get("F003"));
            }
        });
        // The identity fields are the same four that the visit list sends.
        User user = App.getInstance().user;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("grbh", user.getPersonid());
        params.put("sfzh", user.getId());
        params.put("xm", user.getName());
        params.put("sbkh", user.getCardid());
        // jzid is the visit id that JiuyiActivity put in the "id" extra when the row was tapped.
        params.put("jzid", getIntent().getStringExtra("id"));
        App.getInstance().rsApiWrapper.businessQueryApi(params, Constants.Person_JiuYiDetailBuy)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse publicsResponse) {
                        super._onNext(publicsResponse);
                        // The header and the drug rows come from two different parts of the same
                        // response.
                        Map<String, String> head = publicsResponse.statisticsInfo;
                        mMonth.setText(head.get("siv001"));
                        mName.setText(head.get("siv002"));
                        mType.setText(head.get("siv003"));
                        mDate.setText(head.get("siv004"));
                        mDingdianName.setText(head.get("siv005"));
                        mTotal.setText(head.get("siv006"));
                        drugs.addAll(publicsResponse.data);
                        // The adapter is given the list by reference, so it only needs notifying
                        // after addAll.
                        mList.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The superclass handler runs first, then the error state and the message
                        // are set on the MultiStateView.
                        super.onError(e);
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        multiStateView.setText(R.id.item_one, e.getMessage());
                    }
                });
    }

    void back() {
        finish();
    }
}
