/*
 * Withdrawal screen for resident insurance. onCreate copies five ids from the intent into person.
 * loadData sends them as BUS0409 and fills balance, reason and date from row 0's F001 to F003.
 * tuiBaoInit sends a copy of person plus those three texts as BUS0410, shows the server message,
 * returns RESULT_OK and closes.
 */
package com.selvelio.rsapp_android.activity.jiuye;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;

import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 居民退保: shows the resident insurance's balance, the reason and the date (BUS0409), and asks for
 * the withdrawal (BUS0410).
 */
public class JuMinTuiBao extends BaseActivity {
    TextView toolbarTitle;
    TextView tvYuE;
    TextView tvYuanYin;
    TextView tvTime;
    MultiStateView multiStateView;

    /**
     * Request fields shared by both calls, kept in put order by LinkedHashMap.
     */
    private Map<String, String> person = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jumin_tuibao);
        ButterKnife.bind(this);
        toolbarTitle.setText("居民退保");
        // Every value is read from the intent's extras bundle, so that bundle must not be null.
        person.put("grbh", getIntent().getExtras().getString("personID"));
        person.put("sfzh", getIntent().getExtras().getString("id"));
        person.put("xm", getIntent().getExtras().getString("name"));
        person.put("sbkh", getIntent().getExtras().getString("cardID"));
        person.put("dwbh", getIntent().getExtras().getString("companyID"));
        // A tap on the state view retries the query, for example after the error state.
        multiStateView.setOnClickListener(v -> loadData());
        loadData();
    }

    private void loadData() {
        App.getInstance().rsApiWrapper.businessQueryApi(person, "BUS0409")
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        tvYuE.setText(response.data.get(0).get("F001"));
                        tvYuanYin.setText(response.data.get(0).get("F002"));
                        tvTime.setText(response.data.get(0).get("F003"));
                        // The content state is set only after the three texts are filled.
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                });
    }

    void tuiBaoInit() {
        // A copy rather than the field itself, so the submit fields never enter the map that
        // loadData reuses.
        Map<String, String> map = new LinkedHashMap<>(person);
        // Amount, reason and date are sent as the texts that the BUS0409 reply filled in.
        map.put("tbje", tvYuE.getText().toString());
        map.put("tbyy", tvYuanYin.getText().toString());
        map.put("tbsj", tvTime.getText().toString());
        App.getInstance().rsApiWrapper.businessQueryApi(map, "BUS0410")
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show("正在提交...");
                    }

                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        tip(response.data.get(0).get("F001"));
                        // RESULT_OK lets the caller know the withdrawal request went through.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    void back() {
        finish();
    }
}
