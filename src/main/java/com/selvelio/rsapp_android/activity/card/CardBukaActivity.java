/*
 * Runs the card reissue form. On create it fetches the logged-in person's record and fills the
 * read-only fields and the phone from the first row. The user then picks the area and the mail
 * area from card_areas and types their details. submit checks the phone, the area and both mail
 * parts in turn and toasts the first that fails. Only after all pass does it send the person's
 * identity map plus the five form values; a successful answer shows the server's message and
 * closes the screen. pick is shared with the collection form.
 */
package com.selvelio.rsapp_android.activity.card;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.utils.CommonUtils;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.SPUtils;
import com.selvelio.rsapp_android.utils.TipUtils;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Map;

/**
 * 补卡申请: the person's data from the server (BUS0504), the phone, the area and the mail address
 * with their details; submit sends them (BUS0505).
 */
public class CardBukaActivity extends BaseActivity {

    TextView toolbarTitle;
    TextView cardName;
    TextView cardId;
    TextView cardDate;
    TextView cardSex;
    TextView cardMz;
    EditText cardPhone;
    TextView cardDq;
    EditText cardDqDetail;
    TextView cardYjAdress;
    EditText cardYjDetail;
    MultiStateView multiStateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_buka);
        ButterKnife.bind(this);
        toolbarTitle.setText("补卡申请");
        // The same stored user names the person for this fetch and for the submit below, through
        // CardJiuduQeryActivity.person.
        User user = SPUtils.getInstance(this).getUser();
        App.getInstance().rsApiWrapper
                .businessQueryApi(CardJiuduQeryActivity.person(user), Constants.Person_ShebaoCardBuka)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // Only the first row is read, so data must hold at least one. Columns F001
                        // to F006 fill name, number, date, sex, nation and phone, in that order.
                        Map<String, String> row = response.data.get(0);
                        cardName.setText(row.get("F001"));
                        cardId.setText(row.get("F002"));
                        cardDate.setText(row.get("F003"));
                        cardSex.setText(row.get("F004"));
                        cardMz.setText(row.get("F005"));
                        cardPhone.setText(row.get("F006"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called, so the progress HUD is dismissed here
                        // before showError picks the empty or error state.
                        progressHUD.dismiss();
                        CardJiuduQeryActivity.showError(multiStateView, e);
                    }
                });
    }

    /** Picks one of the array's choices into the view. */
    static void pick(BaseActivity activity, TextView into, int choicesId) {
        // The picker's first-column index selects the string, so the list and the text set come
        // from the same array. For example, index 2 of card_areas sets the third area. The second
        // and third option indexes are ignored.
        String[] choices = activity.getResources().getStringArray(choicesId);
        OptionsPickerView picker = new OptionsPickerView.Builder(activity,
                (options1, options2, options3, v) -> into.setText(choices[options1])).build();
        picker.setPicker(Arrays.asList(choices));
        picker.show();
    }

    void dq() {
        pick(this, cardDq, R.array.card_areas);
    }

    void yj() {
        pick(this, cardYjAdress, R.array.card_areas);
    }

    void submit() {
        // The checks run in order and stop at the first failure, so at most one toast shows. The
        // area detail cardDqDetail is the only field allowed to be empty.
        if (!CommonUtils.isMobileNO(cardPhone.getText().toString())) {
            TipUtils.toast(this, "请输入正确的手机号码!");
        } else if (TextUtils.isEmpty(cardDq.getText())) {
            TipUtils.toast(this, "请选择所在地区!");
        } else if (TextUtils.isEmpty(cardYjAdress.getText()) || TextUtils.isEmpty(cardYjDetail.getText())) {
            TipUtils.toast(this, "请填写邮寄地址!");
        } else {
            // A fresh identity map is built each time, then sjhm, dq, dqxx, yjdz and yjxx are
            // added to it.
            Map<String, String> map = CardJiuduQeryActivity.person(SPUtils.getInstance(this).getUser());
            map.put("sjhm", cardPhone.getText().toString());
            map.put("dq", cardDq.getText().toString());
            map.put("dqxx", cardDqDetail.getText().toString());
            map.put("yjdz", cardYjAdress.getText().toString());
            map.put("yjxx", cardYjDetail.getText().toString());
            App.getInstance().rsApiWrapper.businessQueryApi(map, Constants.Person_ShebaoCardBukaSumit)
                    .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // The progress text appears as soon as the request is subscribed.
                            show("正在提交...");
                        }

                        @Override
                        public void _onNext(PublicsResponse response) {
                            super._onNext(response);
                            // The server's message is shown before finish closes the form.
                            tip(response.serviceInfo.serviceMsg);
                            finish();
                        }
                    });
        }
    }

    void back() {
        finish();
    }
}
