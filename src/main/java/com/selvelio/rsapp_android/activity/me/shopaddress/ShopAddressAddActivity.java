/*
 * Fills in a new address form, prefilled with the user's id, name and phone, and sends it to the
 * business query COF1007. locate and street each choose from a string array shown in a dialog.
 * Picking a district also writes the code found at the same index. addSave checks the contact and
 * the address and builds the request. On success it shows the service message, sets RESULT_OK for
 * the caller and finishes.
 */
package com.selvelio.rsapp_android.activity.me.shopaddress;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.User;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adds a contact address of the user (COF1007). There is no location device here: the district
 * and the street are picked from the city's lists, the district fills its code.
 */
public class ShopAddressAddActivity extends BaseActivity {
    RelativeLayout back;
    TextView toolbarTitle;
    EditText id;
    EditText name;
    EditText phone;
    TextView locate;
    TextView street;
    EditText code;
    EditText detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_address_add);
        ButterKnife.bind(this);
        toolbarTitle.setText("新增地址");
        User user = App.getInstance().user;
        // The prefilled values stay editable; addSave reads sfzh, lxr and lxdh from the fields,
        // not from the user object.
        id.setText(user.getId());
        name.setText(user.getName());
        phone.setText(user.getPhoneNum());
    }

    void locate() {
        String[] districts = getResources().getStringArray(R.array.identity_districts);
        new AlertDialog.Builder(this).setItems(districts, (dialog, which) -> {
            locate.setText(districts[which]);
            // identity_district_codes must line up with identity_districts index for index; for
            // example, the third district takes the third code.
            code.setText(getResources().getStringArray(R.array.identity_district_codes)[which]);
        }).show();
    }

    void street() {
        String[] streets = getResources().getStringArray(R.array.identity_streets);
        // The street is optional: addSave never checks it.
        new AlertDialog.Builder(this).setItems(streets, (dialog, which) -> street.setText(streets[which])).show();
    }

    void addSave() {
        if (TextUtils.isEmpty(name.getText().toString().trim())) {
            toast("联系人不能为空！");
            return;
        }
        // Trimming makes an all-spaces detail count as empty; an empty street still passes.
        if (TextUtils.isEmpty(locate.getText()) || TextUtils.isEmpty(detail.getText().toString().trim())) {
            toast("请填写完整的地址！");
            return;
        }
        Map<String, String> values = new LinkedHashMap<>();
        // userid comes from the logged-in user, not from the form.
        values.put("userid", App.getInstance().user.getUserid());
        values.put("sfzh", id.getText().toString().trim());
        values.put("lxr", name.getText().toString().trim());
        values.put("lxdh", phone.getText().toString().trim());
        values.put("dqdm", code.getText().toString().trim());
        // lxdz joins the district, street and detail with no separator; for example, district A,
        // street B and detail C give ABC.
        values.put("lxdz", locate.getText().toString() + street.getText() + detail.getText().toString().trim());
        App.getInstance().rsApiWrapper.businessQueryApi(values, "COF1007")
                .subscribe(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        tip(response.serviceInfo.serviceMsg);
                        // The result is set before finish, so the caller receives RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    void back() {
        finish();
    }
}
