/*
 * Loads the logged-in person's data into a form, lets it be edited and submits it. person() builds
 * the four identity values from App's user. load() sends them under Business_Query_Change and
 * fills the fields from the first row, F001 to F010 in layout order. submit() sends them again
 * with the edited fields under Business_Query_ChangeSubmit. Sex is held in the field sex as its
 * code, while the nation is sent as the text shown. If loading fails, the error state appears and
 * tapping multiStateView calls load() again.
 */
package com.selvelio.rsapp_android.activity.more;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import com.selvelio.rsapp_android.utils.TipUtils;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 信息变更: the person's data as the bureau holds it (BUS1101), changed and submitted (BUS1102).
 * Sex goes as its code, "1" 男 or "2" 女.
 */
public class ChangeActivity extends BaseActivity {
    TextView toolbarTitle;
    TextView changeName;
    TextView changeSex;
    TextView changeMz;
    TextView changeCard;
    EditText changeLianxiren;
    EditText changePhone;
    EditText changeLocate;
    EditText changeTxLocate;
    EditText changeYzbm;
    EditText changeEmail;
    EditText changeReason;
    Button changeSubmit;
    MultiStateView multiStateView;
    RelativeLayout ylMZ;
    RelativeLayout ylXB;
    TextView tvGengGai1;
    TextView tvGengGai2;

    /**
     * Holds the code sent as "xb". It is written only through setSex and stays empty until the
     * load or the sex picker supplies a value.
     */
    String sex = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change);
        ButterKnife.bind(this);
        toolbarTitle.setText("信息变更");
        // Tapping the view, including in the error state, repeats the load.
        multiStateView.setOnClickListener(v -> load());
        load();
    }

    /**
     * Returns a fresh map on each call, so submit() can add its fields without touching the map
     * used by load(). LinkedHashMap keeps the four identity keys first, in the order they are put.
     */
    private Map<String, String> person() {
        User user = App.getInstance().user;
        Map<String, String> values = new LinkedHashMap<>();
        values.put("grbh", user.getPersonid());
        values.put("sfzh", user.getId());
        values.put("xm", user.getName());
        values.put("sbkh", user.getCardid());
        return values;
    }

    private void load() {
        App.getInstance().rsApiWrapper.businessQueryApi(person(), Constants.Business_Query_Change)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show();
                    }

                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // Assumes at least one row; an empty data list makes get(0) throw before
                        // any field is filled.
                        Map<String, String> row = response.data.get(0);
                        changeName.setText(row.get("F001"));
                        // F002 arrives as a code, so it goes through setSex to store the code and
                        // show its label.
                        setSex(row.get("F002"));
                        changeMz.setText(row.get("F003"));
                        changeCard.setText(row.get("F004"));
                        changeLianxiren.setText(row.get("F005"));
                        changePhone.setText(row.get("F006"));
                        changeLocate.setText(row.get("F007"));
                        changeTxLocate.setText(row.get("F008"));
                        changeYzbm.setText(row.get("F009"));
                        changeEmail.setText(row.get("F010"));
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                });
    }

    private void setSex(String code) {
        sex = code;
        // Any code other than "1" or "2", including null, shows an empty label while sex still
        // keeps that code.
        changeSex.setText("1".equals(code) ? "男" : "2".equals(code) ? "女" : "");
    }

    void mz() {
        List<String> nations = Arrays.asList(getResources().getStringArray(R.array.more_nations));
        // Shows the picked name itself; submit() sends this text as "mz", not a code.
        OptionsPickerView picker = new OptionsPickerView.Builder(this, (o1, o2, o3, v) -> changeMz.setText(nations.get(o1))).build();
        picker.setPicker(nations);
        picker.show();
    }

    void sex() {
        List<String> sexes = Arrays.asList(getResources().getStringArray(R.array.more_sex));
        // The picked index plus one becomes the code: index 0 gives "1", shown as 男, and index 1
        // gives "2", shown as 女.
        OptionsPickerView picker = new OptionsPickerView.Builder(this, (o1, o2, o3, v) -> setSex(String.valueOf(o1 + 1))).build();
        picker.setPicker(sexes);
        picker.show();
    }

    void submit() {
        String phone = changePhone.getText().toString().trim();
        // The phone number is the only checked field; every other value goes as entered and
        // trimmed, including empty ones.
        if (!CommonUtils.isMobileNO(phone)) {
            TipUtils.toast(this, "请输入正确的手机号码");
            return;
        }
        Map<String, String> values = person();
        values.put("xb", sex);
        values.put("mz", changeMz.getText().toString());
        values.put("lxr", changeLianxiren.getText().toString().trim());
        values.put("sjhm", phone);
        values.put("jzdz", changeLocate.getText().toString().trim());
        values.put("txdz", changeTxLocate.getText().toString().trim());
        values.put("yzbm", changeYzbm.getText().toString().trim());
        values.put("yx", changeEmail.getText().toString().trim());
        values.put("bgyy", changeReason.getText().toString().trim());
        App.getInstance().rsApiWrapper.businessQueryApi(values, Constants.Business_Query_ChangeSubmit)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show("正在提交...");
                    }

                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // On success, shows the service message and closes the form. Failures go
                        // to BaseSubscriber, since onError is not overridden here.
                        tip(response.serviceInfo.serviceMsg);
                        finish();
                    }
                });
    }

    void back() {
        finish();
    }
}
