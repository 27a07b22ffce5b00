/*
 * Shows one outpatient or hospital visit and lets the user confirm it. params() builds the
 * identity-and-jzid map used by both requests. loadDetail fills the ten fields from the first data
 * row and enables Submit unless F011 is "1". submit sends the confirm request, shows the server's
 * message and calls loadDetail again, so the fields and the button state reflect the record after
 * the confirmation.
 */
package com.selvelio.rsapp_android.activity.jiuyi;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.utils.Constants;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An outpatient or hospital visit (BUS0302) of the visit "id": month, name, reimbursement and
 * medical type, date, total, fund, account and cash parts, and its state. Submit (BUS0303)
 * confirms the record; a confirmed one can't be submitted again.
 */
public class JiuyiHospitalActivity extends BaseActivity {
    TextView mMonth;
    TextView mName;
    TextView mBaoXiaoType;
    TextView mYiLiaoType;
    TextView mDate;
    TextView mTotal;
    TextView mTotal1;
    TextView mPay;
    TextView mCashPay;
    TextView mTag;
    Button mSubmit;
    TextView mTitle;
    MultiStateView multiStateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiuyi_hospital);
        ButterKnife.bind(this);
        // The detail is loaded once on creation; only submit loads it again.
        mTitle.setText("就医详情");
        loadDetail();
    }

    /**
     * Built fresh for each call from App's current user and the "id" extra, so both requests send
     * the same identity and the same visit id.
     */
    private Map<String, String> params() {
        User user = App.getInstance().user;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("grbh", user.getPersonid());
        params.put("sfzh", user.getId());
        params.put("xm", user.getName());
        params.put("sbkh", user.getCardid());
        params.put("jzid", getIntent().getStringExtra("id"));
        return params;
    }

    private void loadDetail() {
        App.getInstance().rsApiWrapper.businessQueryApi(params(), Constants.Person_JiuYiDetail)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse publicsResponse) {
                        super._onNext(publicsResponse);
                        // Only the first data row is read, as one record per visit.
                        Map<String, String> row = publicsResponse.data.get(0);
                        mMonth.setText(row.get("F001"));
                        mName.setText(row.get("F002"));
                        mBaoXiaoType.setText(row.get("F003"));
                        mYiLiaoType.setText(row.get("F004"));
                        mDate.setText(row.get("F005"));
                        // F006 and F007 fill two separate total views, mTotal and mTotal1.
                        mTotal.setText(row.get("F006"));
                        mTotal1.setText(row.get("F007"));
                        mPay.setText(row.get("F008"));
                        mCashPay.setText(row.get("F009"));
                        mTag.setText(row.get("F010"));
                        // "1" in F011: confirmed already.
                        mSubmit.setEnabled(!"1".equals(row.get("F011")));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The superclass handler runs first, then the error state shows with the
                        // message in item_one.
                        super.onError(e);
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        multiStateView.setText(R.id.item_one, e.getMessage());
                    }
                });
    }

    /**
     * Sends the same params as loadDetail to the confirm endpoint. The reload after the message
     * re-reads F011, so after a successful confirmation the button is disabled.
     */
    void submit() {
        App.getInstance().rsApiWrapper.businessQueryApi(params(), Constants.Person_JiuYiDetailSubmit)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse publicsResponse) {
                        super._onNext(publicsResponse);
                        // serviceInfo.serviceMsg is the server's text for the result and is shown
                        // as-is.
                        tip(publicsResponse.serviceInfo.serviceMsg);
                        loadDetail();
                    }
                });
    }

    void back() {
        finish();
    }
}
