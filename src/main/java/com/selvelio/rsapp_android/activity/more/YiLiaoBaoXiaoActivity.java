/*
 * Collects a start and end date, requests a certificate PDF for that range and opens it in
 * PDFActivity. The title, flag and four identity values all come from the launching intent, not
 * from App's user. startTime() and endTime() both go through pickDate, which writes the chosen
 * date as text into its field. tijiao() reads those texts back, checks them and picks the API call
 * by flag.
 */
package com.selvelio.rsapp_android.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.main.PDFActivity;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PDFResponse;
import com.selvelio.rsapp_android.utils.CommonUtils;
import com.selvelio.rsapp_android.utils.TipUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;

/**
 * The date range of a certificate: "flag" 1 居民参保缴费证明 (pdfJmcbjfzm), 4 医疗费报销单
 * (pdfYliaofbxd). The PDF opens in PDFActivity.
 */
public class YiLiaoBaoXiaoActivity extends BaseActivity {
    TextView mTitle;
    TextView mTvStartTime;
    TextView mTvEndTime;
    LinearLayout llDiZhi;
    MultiStateView multiStateView;

    private String title, personID, id, name, cardID;
    /**
     * Only 4 selects pdfYliaofbxd. Every other value, including 1, the default when the extra is
     * absent, selects pdfJmcbjfzm.
     */
    private int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yiliao_baoxiao);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        flag = getIntent().getIntExtra("flag", 1);
        personID = getIntent().getStringExtra("personID");
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        cardID = getIntent().getStringExtra("cardID");
        mTitle.setText(title);
    }

    void startTime() {
        pickDate(mTvStartTime);
    }

    void endTime() {
        pickDate(mTvEndTime);
    }

    private void pickDate(TextView field) {
        // The boolean array shows only the year, month and day columns; the chosen date is stored
        // as formatted text, and tijiao() compares that text.
        TimePickerView picker = new TimePickerView.Builder(this, (date, v) -> field.setText(CommonUtils.timeFormatY_M_D(date)))
                .setSubmitText("确定")
                .setCancelText("取消")
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        // Opens on today's date, whichever field is being set.
        picker.setDate(Calendar.getInstance());
        picker.show();
    }

    void tijiao() {
        String start = mTvStartTime.getText().toString();
        String end = mTvEndTime.getText().toString();
        // Both fields must hold a date before the range is compared.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            TipUtils.toast(this, "请选择起止时间!");
            return;
        }
        // Rejects the range when beforeBigThanAfterDate(start, end) returns true; the toast asks
        // for a start no later than the end.
        if (CommonUtils.beforeBigThanAfterDate(start, end)) {
            TipUtils.toast(this, "起始时间必须小于等于终止时间!");
            return;
        }
        Observable<PDFResponse> call = flag == 4
                ? App.getInstance().rsApiWrapper.pdfYliaofbxd(personID, id, name, cardID, start, end)
                : App.getInstance().rsApiWrapper.pdfJmcbjfzm(personID, id, name, cardID, start, end);
        call.subscribeWith(new BaseSubscriber<PDFResponse>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                show();
            }

            @Override
            public void _onNext(PDFResponse pdfResponse) {
                super._onNext(pdfResponse);
                Intent intent = new Intent(YiLiaoBaoXiaoActivity.this, PDFActivity.class);
                // The returned file path goes as "value", and "flag" is the String "2", unlike the
                // int flag this screen receives.
                intent.putExtra("value", pdfResponse.data.get("filePath"));
                intent.putExtra("title", title);
                intent.putExtra("flag", "2");
                startActivity(intent);
            }
        });
    }

    void back() {
        finish();
    }
}
