/*
 * Runs a three-step collection form inside one scroll view. Step one covers the person and the ID,
 * step two the insurance, employer, guardian and agent, and step three the photo, both ID card
 * sides and the agreement. On create, the first server row fills the name, ID number, birthday,
 * sex, nation and mobile. Each choice field is filled through CardBukaActivity.pick or a date
 * picker, and the photos come back through onActivityResult by request code. next moves to the
 * following step only after that step's checks pass, and submit maps the fields to business keys
 * and sends them with the bare-head bitmap.
 */
package com.selvelio.rsapp_android.activity.card;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.kennyc.view.MultiStateView;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.utils.CommonUtils;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.SPUtils;
import com.selvelio.rsapp_android.utils.TipUtils;
import com.selvelio.rsapp_android.view.BounceScrollView;
import com.selvelio.rsapp_android.view.MultiRadioGroup;

import io.reactivex.disposables.Disposable;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * 信息采集 in three steps: the person (BUS0507 fills what the server knows), the insurance with
 * the guardian and the agent, then the bare-head photo and the two sides of the ID card and the
 * agreement; submit sends the form with the photo (BUS0508).
 */
public class CardCaijiActivity extends BaseActivity {
    /**
     * These are request codes for the image picker, and onActivityResult maps each one back to its
     * image view. Only PHOTO uses single-image mode; both ID sides use ID card mode.
     */
    private static final int PHOTO = 1, ID_TOP = 2, ID_DOWN = 3;

    TextView toolbarTitle;
    TextView cjName;
    TextView cjSex;
    TextView cjBirthday;
    RadioButton rbGuHua;
    EditText etGuhua;
    RadioButton rbPhone;
    EditText etPhone;
    TextView cjAddress;
    RelativeLayout cjAddressContainer;
    EditText etYzbm;
    TextView cjCountry;
    RelativeLayout cjCountryContainer;
    TextView cjMinzu;
    RelativeLayout cjMinzuContainer;
    TextView cjIdType;
    RelativeLayout cjIdTypeContainer;
    EditText etIdNum;
    TextView cjDeadDate;
    RelativeLayout cjDeadDateContainer;
    CheckBox rbForver;
    Button btnNext;
    MultiRadioGroup mulRaido;
    LinearLayout oneContainer;
    LinearLayout twoContainer;
    LinearLayout threeContainer;
    BounceScrollView scrollview;
    TextView cjPersonType;
    TextView cjPersionState;
    TextView cjPersionXz;
    TextView cjPersionDz;
    EditText etShebaoNum;
    TextView cjLocationAdress;
    EditText cjLocationAdressDetail;
    EditText etCompanyName;
    EditText etCompanyNum;
    EditText etCompanyAddress;
    EditText etJhName;
    TextView cjRelation;
    EditText etJhPhone;
    EditText etJhID;
    EditText etDlName;
    TextView cjdlRelation;
    EditText etDlPhone;
    EditText etDlID;
    ImageView ivCard;
    RelativeLayout cardContainer;
    ImageView ivIdTop;
    RelativeLayout cardBg2;
    ImageView ivIdDown;
    CheckBox agree;
    MultiStateView multiStateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_caiji);
        ButterKnife.bind(this);
        toolbarTitle.setText("信息采集");
        App.getInstance().rsApiWrapper
                .businessQueryApi(CardJiuduQeryActivity.person(SPUtils.getInstance(this).getUser()), Constants.Person_ShebaoCardCaiji)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // Expects at least one row. F002 goes into the editable ID number, and
                        // F006 goes into the mobile field rather than the landline.
                        Map<String, String> row = response.data.get(0);
                        cjName.setText(row.get("F001"));
                        etIdNum.setText(row.get("F002"));
                        cjBirthday.setText(row.get("F003"));
                        cjSex.setText(row.get("F004"));
                        cjMinzu.setText(row.get("F005"));
                        etPhone.setText(row.get("F006"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the reissue form, the HUD is closed here because super.onError is
                        // not called.
                        progressHUD.dismiss();
                        CardJiuduQeryActivity.showError(multiStateView, e);
                    }
                });
    }

    void cjSex() {
        CardBukaActivity.pick(this, cjSex, R.array.card_sexes);
    }

    void cjBirthday() {
        date(cjBirthday);
    }

    void cjAddress() {
        CardBukaActivity.pick(this, cjAddress, R.array.card_areas);
    }

    void cjCountry() {
        CardBukaActivity.pick(this, cjCountry, R.array.card_countries);
    }

    void cjMinzu() {
        CardBukaActivity.pick(this, cjMinzu, R.array.card_nations);
    }

    void cjIdType() {
        CardBukaActivity.pick(this, cjIdType, R.array.card_id_types);
    }

    void cjDeadDate() {
        date(cjDeadDate);
    }

    void cjPersonType() {
        CardBukaActivity.pick(this, cjPersonType, R.array.card_person_types);
    }

    void cjPersonState() {
        CardBukaActivity.pick(this, cjPersionState, R.array.card_person_states);
    }

    void cjPersionXz() {
        CardBukaActivity.pick(this, cjPersionXz, R.array.card_insurances);
    }

    void cjPersionDz() {
        CardBukaActivity.pick(this, cjPersionDz, R.array.card_areas);
    }

    void cjLocationAdress() {
        CardBukaActivity.pick(this, cjLocationAdress, R.array.card_areas);
    }

    void cjRelation() {
        CardBukaActivity.pick(this, cjRelation, R.array.card_relations);
    }

    void cjdlRelation() {
        CardBukaActivity.pick(this, cjdlRelation, R.array.card_relations);
    }

    /**
     * Formats the chosen date with CommonUtils.timeFormatY_M_D into the given view. Both the
     * birthday and the ID expiry use this.
     */
    private void date(TextView into) {
        new TimePickerView.Builder(this, (date, v) -> into.setText(CommonUtils.timeFormatY_M_D(date)))
                .build().show();
    }

    void mianguan() {
        // The bare-head photo is cropped at a 3:4 ratio to 300 by 400 pixels, while both ID sides
        // use the shared crop values in Constants.
        photo("请上传本人近期免冠照片", 3, 4, 300, 400, PHOTO);
    }

    void idtop() {
        photo("请将身份证正面放入方框中", Constants.aspectX, Constants.aspectY, Constants.outputX, Constants.outputY, ID_TOP);
    }

    void idbottom() {
        photo("请将身份证反面放入方框中", Constants.aspectX, Constants.aspectY, Constants.outputX, Constants.outputY, ID_DOWN);
    }

    private void photo(String title, int aspectX, int aspectY, int width, int height, int requestCode) {
        // Only one image is taken, with the camera offered, and the title is shown over the frame.
        new ImagePicker().pickType(requestCode == PHOTO ? ImagePickType.SINGLE : ImagePickType.IDCARD)
                .maxNum(1).needCamera(true).idTitle(title).doCrop(aspectX, aspectY, width, height)
                .start(this, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty intent leaves every image view as it was.
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<ImageBean> images = data.getParcelableArrayListExtra("ImageBeans");
            // Any request code other than PHOTO or ID_TOP falls to the back side of the ID card.
            ImageView view = requestCode == PHOTO ? ivCard : requestCode == ID_TOP ? ivIdTop : ivIdDown;
            // Only the first picked image is read. try-with-resources closes the stream, and a
            // read failure shows its message as a toast instead of an image.
            try (FileInputStream in = new FileInputStream(images.get(0).getImagePath())) {
                view.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                TipUtils.toast(this, e.getMessage());
            }
        }
    }

    /** btnNext and btn2Next check their step and show the next; btnSubmit checks the last and sends. */
    void next(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                // Step one needs a phone from whichever radio is checked, an address, an ID
                // number, and either an expiry date or the permanent box.
                if (phone().isEmpty()) {
                    TipUtils.toast(this, "请输入联系电话!");
                } else if (TextUtils.isEmpty(cjAddress.getText())) {
                    TipUtils.toast(this, "请选择通讯地址!");
                } else if (TextUtils.isEmpty(etIdNum.getText())) {
                    TipUtils.toast(this, "请输入证件号码!");
                } else if (TextUtils.isEmpty(cjDeadDate.getText()) && !rbForver.isChecked()) {
                    TipUtils.toast(this, "请选择证件有效期!");
                } else {
                    step(oneContainer, twoContainer);
                }
                break;
            case R.id.btn2Next:
                // Step two requires only the person type; every other field there may stay empty.
                if (TextUtils.isEmpty(cjPersonType.getText())) {
                    TipUtils.toast(this, "请选择人员类别!");
                } else {
                    step(twoContainer, threeContainer);
                }
                break;
            case R.id.btnSubmit:
                // A drawable in each image view marks that picture as taken, so the submit needs
                // all three images and then the agreement ticked.
                if (ivCard.getDrawable() == null || ivIdTop.getDrawable() == null || ivIdDown.getDrawable() == null) {
                    TipUtils.toast(this, "请上传免冠照片和身份证正反面照片!");
                } else if (!agree.isChecked()) {
                    TipUtils.toast(this, "请阅读并同意采集须知!");
                } else {
                    submit(phone());
                }
                break;
        }
    }

    private String phone() {
        // The landline field is read only when rbGuHua is checked. Any other state, including no
        // checked radio, reads the mobile field.
        return (mulRaido.getCheckedRadioButtonId() == R.id.rbGuHua ? etGuhua : etPhone).getText().toString();
    }

    /**
     * Hides the finished step, shows the next one and scrolls back to the top so the new step
     * starts at its first field.
     */
    private void step(View from, View to) {
        from.setVisibility(View.GONE);
        to.setVisibility(View.VISIBLE);
        scrollview.scrollTo(0, 0);
    }

    private void submit(String phone) {
        Map<String, String> map = CardJiuduQeryActivity.person(SPUtils.getInstance(this).getUser());
        // keys and views pair by index, so both arrays must keep the same length and order. For
        // example, index 2 is lxdh, whose view is null, so it takes the phone argument instead.
        String[] keys = {"xb", "csrq", "lxdh", "txdz", "yzbm", "gj", "mz", "zjlx", "zjhm", "zjyxq",
                "rylb", "ryzt", "xz", "cbd", "shbzhm", "dwmc", "dwbh", "dwdz",
                "jhrxm", "jhrgx", "jhrdh", "jhrsfzh", "dlrxm", "dlrgx", "dlrdh", "dlrsfzh"};
        TextView[] views = {cjSex, cjBirthday, null, cjAddress, etYzbm, cjCountry, cjMinzu, cjIdType, etIdNum, cjDeadDate,
                cjPersonType, cjPersionState, cjPersionXz, cjPersionDz, etShebaoNum, etCompanyName, etCompanyNum, etCompanyAddress,
                etJhName, cjRelation, etJhPhone, etJhID, etDlName, cjdlRelation, etDlPhone, etDlID};
        for (int i = 0; i < keys.length; i++) {
            map.put(keys[i], views[i] == null ? phone : views[i].getText().toString());
        }
        // jzd joins the location and its detail with one space, so area A and detail B give "A B".
        map.put("jzd", cjLocationAdress.getText() + " " + cjLocationAdressDetail.getText());
        // The permanent box overrides the zjyxq value the loop took from cjDeadDate, so this put
        // must come after the loop.
        if (rbForver.isChecked()) {
            map.put("zjyxq", "长期");
        }
        App.getInstance().rsApiWrapper
                .shebaoCardCaijiSubmit(map, ((BitmapDrawable) ivCard.getDrawable()).getBitmap())
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show("正在提交...");
                    }

                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // On success the server's message shows and the form closes.
                        tip(response.serviceInfo.serviceMsg);
                        finish();
                    }
                });
    }

    void back() {
        finish();
    }
}
