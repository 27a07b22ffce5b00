/*
 * Fills and submits a 异地安置 application in two sections shown one at a time. onCreate prefills the
 * name and start time from the intent and the phone from App's user, and qiehuan() swaps the
 * sections. Choosing the placement region through anzhidiqu() loads that region's hospitals as
 * suggestions for the three hospital fields. tijiao() sends ten intent extras together with the
 * form fields. On success it opens the application history and closes this screen.
 */
package com.selvelio.rsapp_android.activity.more.yidianzhi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 异地安置 application of a person who may apply (MoreActivity hands the person's data in twelve
 * extras): the personal section, then, after qiehuan(), the hospital section with the region's
 * hospitals as suggestions.
 */
public class YiDiAnZhiActivity extends BaseActivity {
    TextView mTitle;
    TextView toolbarCancel;
    MultiStateView multiStateView;
    EditText etName;
    EditText etPhone;
    TextView tvDiQu;
    EditText etDetail;
    Button btExit;
    RadioButton rbProvinceNei;
    RadioButton rbProvinceWai;
    RadioGroup rg_province;
    TextView mTvStartTime;
    TextView tvZhuWaiDiQu;
    AutoCompleteTextView altvOne;
    AutoCompleteTextView altvTwo;
    AutoCompleteTextView altvThree;
    LinearLayout llGRXX;
    LinearLayout llYYXX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yidianzhi);
        ButterKnife.bind(this);
        mTitle.setText("异地安置");
        toolbarCancel.setText("申请记录");
        etName.setText(getIntent().getStringExtra("name"));
        etPhone.setText(App.getInstance().user.getPhoneNum());
        mTvStartTime.setText(getIntent().getStringExtra("time"));
    }

    void history() {
        startActivity(new Intent(this, YiDiAnZhiHistoryActivity.class));
    }

    /** Switches between the personal and the hospital section. */
    void qiehuan() {
        // The visibility of llGRXX itself records which section is showing, so no separate flag is
        // kept. While the hospital section shows, the button reads 上一步.
        boolean personal = llGRXX.getVisibility() == View.VISIBLE;
        llGRXX.setVisibility(personal ? View.GONE : View.VISIBLE);
        llYYXX.setVisibility(personal ? View.VISIBLE : View.GONE);
        btExit.setText(personal ? "上一步" : "下一步");
    }

    void xianjudiqu() {
        pick(tvDiQu);
    }

    void anzhidiqu() {
        pick(tvZhuWaiDiQu);
    }

    /**
     * Both region fields use the same list. Only a choice for tvZhuWaiDiQu triggers the hospital
     * lookup, which sends the chosen name as "azdq".
     */
    private void pick(TextView target) {
        List<String> regions = Arrays.asList(getResources().getStringArray(R.array.more_regions));
        OptionsPickerView picker = new OptionsPickerView.Builder(this, (o1, o2, o3, v) -> {
            target.setText(regions.get(o1));
            if (target == tvZhuWaiDiQu) {
                hospitals(regions.get(o1));
            }
        }).build();
        picker.setPicker(regions);
        picker.show();
    }

    private void hospitals(String region) {
        App.getInstance().rsApiWrapper
                .yidianzhiGetHospitalInfo(Collections.singletonMap("azdq", region))
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // Each row's F001 becomes one suggestion. The three fields share this
                        // list, and choosing another region replaces all three adapters.
                        List<String> names = new ArrayList<>();
                        for (Map<String, String> row : response.data) {
                            names.add(row.get("F001"));
                        }
                        for (AutoCompleteTextView view : new AutoCompleteTextView[]{altvOne, altvTwo, altvThree}) {
                            // These are suggestions only: the fields still accept any typed text,
                            // which tijiao() sends as it is.
                            view.setAdapter(new ArrayAdapter<>(YiDiAnZhiActivity.this, android.R.layout.simple_dropdown_item_1line, names));
                        }
                    }
                });
    }

    void tijiao() {
        Intent in = getIntent();
        Map<String, String> values = new LinkedHashMap<>();
        // Extras are read at submit time, and each extra key maps to the request key as written,
        // for example "six" to "xb" and "gzTime" to "cjgzsj".
        values.put("dwbh", in.getStringExtra("dwNumber"));
        values.put("dwlx", in.getStringExtra("dwLeiXing"));
        values.put("grbh", in.getStringExtra("grNumber"));
        values.put("sfzh", in.getStringExtra("sfzNumber"));
        // Name and phone come from the editable fields, not the extras, so the user's edits are
        // what get sent.
        values.put("xm", etName.getText().toString().trim());
        values.put("sbkh", in.getStringExtra("cardNumber"));
        values.put("xb", in.getStringExtra("six"));
        values.put("cjgzsj", in.getStringExtra("gzTime"));
        values.put("kzt", in.getStringExtra("cardZhuangTai"));
        values.put("ylrylb", in.getStringExtra("ylryLeiBie"));
        values.put("xzqh", in.getStringExtra("xzqh"));
        values.put("lxdh", etPhone.getText().toString().trim());
        values.put("xjdq", tvDiQu.getText().toString());
        values.put("xxdz", etDetail.getText().toString().trim());
        // Sends "1" when rbProvinceNei is checked and "2" otherwise, including when neither button
        // is checked.
        values.put("aznw", rbProvinceNei.isChecked() ? "1" : "2");
        values.put("kssj", mTvStartTime.getText().toString());
        values.put("azdq", tvZhuWaiDiQu.getText().toString());
        values.put("yy1", altvOne.getText().toString().trim());
        values.put("yy2", altvTwo.getText().toString().trim());
        values.put("yy3", altvThree.getText().toString().trim());
        App.getInstance().rsApiWrapper.yidianzhiSubmitInfo(values)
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
                        // Opens the history before finishing, so the user lands on the application
                        // list rather than back on the previous screen.
                        history();
                        finish();
                    }
                });
    }

    void back() {
        finish();
    }
}
