/*
 * The preview and submit actions both go through check, which tells them apart by the clicked
 * view's id. Each sends the same identity fields, with a different czlx, to the business query
 * Person_YanglaoCert. A preview answer opens a dialog built from the first data row, with F001 as
 * the title and F002 and F003 as the message. An apply answer shows the service message through
 * tip.
 */
package com.selvelio.rsapp_android.activity.main;

import android.os.Bundle;
import android.app.AlertDialog;
import android.view.View;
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
 * The pension certificate (BUS0203): preview shows its text, submit applies for it (czlx "01"
 * preview, "02" apply).
 */
public class YanglaoCertActivity extends BaseActivity {
    TextView certPreOne;
    Button certSubmitOne;
    TextView toolbarTitle;
    MultiStateView multiStateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yanglao_cert);
        ButterKnife.bind(this);
        toolbarTitle.setText("养老证明");
    }

    void check(View v) {
        // Any view other than cert_pre_one counts as an application.
        final boolean preview = v.getId() == R.id.cert_pre_one;
        // Needs a logged-in user, whose four identity values make up the request.
        User user = App.getInstance().user;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("grbh", user.getPersonid());
        params.put("sfzh", user.getId());
        params.put("xm", user.getName());
        params.put("sbkh", user.getCardid());
        params.put("czlx", preview ? "01" : "02");
        App.getInstance().rsApiWrapper.businessQueryApi(params, Constants.Person_YanglaoCert)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse publicsResponse) {
                        super._onNext(publicsResponse);
                        if (preview) {
                            // A preview expects data to hold at least one row.
                            Map<String, String> cert = publicsResponse.data.get(0);
                            new AlertDialog.Builder(YanglaoCertActivity.this)
                                    .setTitle(cert.get("F001"))
                                    .setMessage(cert.get("F002") + "\n\n" + cert.get("F003"))
                                    .setPositiveButton("确定", null)
                                    .show();
                        } else {
                            // The application result is only reported; the screen stays open.
                            tip(publicsResponse.serviceInfo.serviceMsg);
                        }
                    }
                });
    }

    void back() {
        finish();
    }
}
