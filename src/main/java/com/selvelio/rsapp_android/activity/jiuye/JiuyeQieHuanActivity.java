package com.selvelio.rsapp_android.activity.jiuye;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.adapter.AutoCommonAdapter;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.jiuye.JiuyeBefore;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.utils.Constants;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one of the person's insured numbers, then opens the certificates (flag "0", BUS1201) or
 * the employment-insurance business menu (any other flag, BUS1202) for it.
 */
public class JiuyeQieHuanActivity extends BaseActivity {
    TextView mTitle;
    MultiStateView multiStateView;
    RecyclerView mRvList;

    String flag;
    List<JiuyeBefore> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiuye_qiehuan);
        ButterKnife.bind(this);
        flag = getIntent().getStringExtra("flag");
        mTitle.setText("0".equals(flag) ? "凭证查询" : "业务办理");
        initList(mRvList);
        mRvList.setAdapter(new AutoCommonAdapter<JiuyeBefore>(this, R.layout.jiuye_qiehuan_item, mDatas) {
            @Override
            protected void convert(ViewHolder holder, JiuyeBefore item, int position) {
                holder.setText(R.id.qiehuan_number, item.personID);
                holder.setText(R.id.qiehuan_company, item.companyName);
                holder.getConvertView().setOnClickListener(v -> open(item));
            }
        });
        multiStateView.setOnClickListener(v -> load());
        load();
    }

    private void load() {
        User user = App.getInstance().user;
        String code = "0".equals(flag) ? Constants.Person_PingZhengInfoQueryBefore : Constants.Person_JiuYeInfoQueryBefore;
        App.getInstance().rsApiWrapper.queryJiuYe(user.getPersonid(), user.getId(), user.getName(), user.getCardid(), code)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        mDatas.clear();
                        mDatas.addAll(JiuyeBefore.list(response));
                        mRvList.getAdapter().notifyDataSetChanged();
                        multiStateView.setViewState(mDatas.isEmpty() ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                });
    }

    void open(JiuyeBefore item) {
        User user = App.getInstance().user;
        Intent intent = new Intent().setClassName(this, "0".equals(flag) // TEMP until both screens compile
                ? "com.selvelio.rsapp_android.activity.more.PingZhengCXActivity" : "com.selvelio.rsapp_android.activity.jiuye.JiuyeActivity");
        intent.putExtra("item", item);
        intent.putExtra("personID", item.personID);
        intent.putExtra("id", user.getId());
        intent.putExtra("name", user.getName());
        intent.putExtra("cardID", user.getCardid());
        intent.putExtra("companyID", item.companyID);
        startActivity(intent);
        finish();
    }

    void back() {
        finish();
    }
}
