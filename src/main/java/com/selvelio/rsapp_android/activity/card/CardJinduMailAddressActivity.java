/*
 * Shows the card's mail address from the CardMail extra and sends a new or changed one. When an
 * address is given, the fields show the mail's name, phone and address and stay disabled until
 * changeAddress unlocks them. When none is given, they start from the stored user's name and phone
 * with an empty address and are open for editing. saveAddress checks the recipient, the phone and
 * the address in turn; on success it opens the mail result screen and closes this one.
 */
package com.selvelio.rsapp_android.activity.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.card.CardMail;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.utils.CommonUtils;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.SPUtils;
import com.selvelio.rsapp_android.utils.TipUtils;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * The card's mail address (CardMail as "item"): a given address shows locked until changeAddress;
 * saveAddress sends it (BUS0512) and opens the mail result.
 */
public class CardJinduMailAddressActivity extends BaseActivity {

    TextView toolbarTitle;
    TextView tips;
    EditText name;
    EditText phone;
    EditText detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_mail_address);
        ButterKnife.bind(this);
        toolbarTitle.setText("邮寄地址");
        // Callers pass the item extra; CardJiuduQeryActivity.mail sends it only when canMail is
        // true.
        CardMail mail = (CardMail) getIntent().getSerializableExtra("item");
        User user = SPUtils.getInstance(this).getUser();
        // TextUtils.isEmpty treats both a null and an empty address as not given.
        boolean given = !TextUtils.isEmpty(mail.address);
        tips.setText(given ? "您的社保卡将邮寄到以下地址" : "请填写社保卡的邮寄地址");
        name.setText(given ? mail.name : user.getName());
        phone.setText(given ? mail.phone : user.getPhoneNum());
        detail.setText(given ? mail.address : "");
        // A given address starts locked, so the user has to tap change before any field can be
        // edited.
        setEditable(!given);
    }

    private void setEditable(boolean editable) {
        name.setEnabled(editable);
        phone.setEnabled(editable);
        detail.setEnabled(editable);
    }

    void changeAddress() {
        setEditable(true);
        detail.requestFocus();
    }

    void saveAddress() {
        // Only the first failing check shows a toast, and nothing is sent until all three pass.
        if (TextUtils.isEmpty(name.getText())) {
            TipUtils.toast(this, "请输入收件人姓名!");
        } else if (!CommonUtils.isMobileNO(phone.getText().toString())) {
            TipUtils.toast(this, "请输入正确的手机号码!");
        } else if (TextUtils.isEmpty(detail.getText())) {
            TipUtils.toast(this, "请输入详细地址!");
        } else {
            User user = SPUtils.getInstance(this).getUser();
            // The stored user's identity map gets sjr, lxdh and yjdz added, so the recipient's
            // name and phone can differ from the user's own.
            Map<String, String> map = CardJiuduQeryActivity.person(user);
            map.put("sjr", name.getText().toString());
            map.put("lxdh", phone.getText().toString());
            map.put("yjdz", detail.getText().toString());
            App.getInstance().rsApiWrapper.businessQueryApi(map, Constants.Persin_ShebaoCardMail)
                    .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            show("正在提交...");
                        }

                        @Override
                        public void _onNext(PublicsResponse response) {
                            super._onNext(response);
                            tip(response.serviceInfo.serviceMsg);
                            // The result screen opens before this one finishes, so backing out of
                            // it skips this form.
                            startActivity(new Intent(CardJinduMailAddressActivity.this, CardMailResultActivity.class));
                            finish();
                        }
                    });
        }
    }

    void back() {
        finish();
    }
}
