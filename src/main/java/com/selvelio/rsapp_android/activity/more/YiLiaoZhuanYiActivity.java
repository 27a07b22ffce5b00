/*
 * Requests a medical-transfer voucher PDF for the logged-in person and opens it in PDFActivity.
 * getPingZheng() reads four entered fields and stops with a toast while any of them is empty. It
 * then sends the four identity values of App's user, followed by the entered values, to
 * pdfYlaozypz. On success, the returned file path goes to PDFActivity under the same title as the
 * toolbar.
 */
package com.selvelio.rsapp_android.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.main.PDFActivity;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PDFResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.utils.TipUtils;

import io.reactivex.disposables.Disposable;

/**
 * 医疗转移凭证: the household type and place and the patient's name and ID number, for the
 * logged-in person; the PDF opens in PDFActivity.
 */
public class YiLiaoZhuanYiActivity extends BaseActivity {
    TextView mTitle;
    EditText etLeixing;
    EditText etSuoZaiDi;
    EditText etName;
    EditText etShenFenZheng;
    MultiStateView multiStateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yiliao_zhuanyi);
        ButterKnife.bind(this);
        mTitle.setText("医疗转移凭证");
    }

    void getPingZheng() {
        String leixing = etLeixing.getText().toString().trim();
        String suozaidi = etSuoZaiDi.getText().toString().trim();
        String hzName = etName.getText().toString().trim();
        String hzId = etShenFenZheng.getText().toString().trim();
        // The fields are trimmed before the check, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(leixing) || TextUtils.isEmpty(suozaidi) || TextUtils.isEmpty(hzName) || TextUtils.isEmpty(hzId)) {
            TipUtils.toast(this, "请填写完整信息!");
            return;
        }
        User user = App.getInstance().user;
        App.getInstance().rsApiWrapper
                .pdfYlaozypz(user.getPersonid(), user.getId(), user.getName(), user.getCardid(), leixing, suozaidi, hzName, hzId)
                .subscribeWith(new BaseSubscriber<PDFResponse>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show();
                    }

                    @Override
                    public void _onNext(PDFResponse pdfResponse) {
                        super._onNext(pdfResponse);
                        Intent intent = new Intent(YiLiaoZhuanYiActivity.this, PDFActivity.class);
                        intent.putExtra("value", pdfResponse.data.get("filePath"));
                        intent.putExtra("title", "医疗转移凭证");
                        // "flag" goes as the String "2", the same value YiLiaoBaoXiaoActivity
                        // sends.
                        intent.putExtra("flag", "2");
                        startActivity(intent);
                    }
                });
    }

    void back() {
        finish();
    }
}
