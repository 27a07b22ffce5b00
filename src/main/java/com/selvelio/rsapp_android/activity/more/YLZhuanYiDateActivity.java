/*
 * Loads and shows one pension-transfer record with its steps. onCreate attaches the adapter built
 * by CardJiuduQeryActivity.stepAdapter over steps. It then queries with the four identity values
 * of the user stored in SPUtils plus the "recordId" extra. A success fills the four header texts
 * from statisticsInfo and appends the steps; a failure is passed to
 * CardJiuduQeryActivity.showError.
 */
package com.selvelio.rsapp_android.activity.more;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.card.CardJiuduQeryActivity;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One pension-transfer record ("recordId"): its number, business, department and time, and its
 * steps.
 */
public class YLZhuanYiDateActivity extends BaseActivity {

    TextView toolbarTitle;
    MultiStateView multiStateView;
    TextView numberText;
    TextView nameText;
    TextView departmentText;
    TextView timeText;
    RecyclerView mRvList;

    /**
     * Final because the adapter was built over this list, so results are added to it in place.
     * Only one query runs per activity, so the list is never cleared.
     */
    final List<Map<String, String>> steps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ylzhuanyi_date);
        ButterKnife.bind(this);
        toolbarTitle.setText("转移进度详情");
        initList(mRvList);
        mRvList.setAdapter(CardJiuduQeryActivity.stepAdapter(this, steps));
        // The user comes from SPUtils here, unlike the other screens, which read App's user.
        User user = SPUtils.getInstance(this).getUser();
        App.getInstance().rsApiWrapper.ylaozrDetailProgressSelect(user.getPersonid(), user.getId(),
                user.getName(), user.getCardid(), getIntent().getStringExtra("recordId"))
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        numberText.setText(response.statisticsInfo.get("siv001"));
                        nameText.setText(response.statisticsInfo.get("siv002"));
                        departmentText.setText(response.statisticsInfo.get("siv003"));
                        timeText.setText(response.statisticsInfo.get("siv004"));
                        steps.addAll(response.data);
                        mRvList.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Does not call super.onError, so progressHUD is dismissed here before the
                        // error and multiStateView go to showError.
                        progressHUD.dismiss();
                        CardJiuduQeryActivity.showError(multiStateView, e);
                    }
                });
    }

    void back() {
        finish();
    }
}
