/*
 * Collects a contact name, phone and address for the authentication flow. On creation it requests
 * the auth parameters, keeps them on the App instance and shows their address text as tips. Unless
 * an address was stored locally before, it also requests the user's address list and fills the
 * form from it. The toolbar action reuses that list, loading it on demand, to open either the
 * picker or the add screen, and onActivityResult applies what those screens return.
 */
package com.selvelio.rsapp_android.activity.garrador;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.me.shopaddress.ShopAddressAddActivity;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.garrador.AuthParam;
import com.selvelio.rsapp_android.bean.response.DataResponse;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.ShopAddress;
import com.selvelio.rsapp_android.shengcunrenzheng.H5VideoShengCunRenZhengActivity;
import com.selvelio.rsapp_android.utils.SPUtils;
import com.selvelio.rsapp_android.utils.SharedPreferenceUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contact address step; on save the address is stored locally and YangLaoAuthActivity, or with
 * the "video" extra H5VideoShengCunRenZhengActivity, replaces this screen.
 */
public class AuthAddressActivity extends BaseActivity {
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.toolbar_cancel) TextView toolbarCancel;
    @BindView(R.id.auth_address_tips) TextView tips;
    @BindView(R.id.auth_address_name) EditText name;
    @BindView(R.id.auth_address_phone) EditText phone;
    @BindView(R.id.auth_address_detail) EditText detail;

    /**
     * Null until loadAddress accepts a response; changeAddress uses null to decide whether the
     * server must be queried first. After a picker selection it is replaced by the list the picker
     * returns.
     */
    List<Map<String, String>> shopAddressList;
    /**
     * Id of the address shown in the form. It stays empty when neither the server list nor the
     * stored address supplied one, and saveAddress stores it under F001 even then.
     */
    String addressId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_address);
        ButterKnife.bind(this);
        toolbarCancel.setText("更换地址");
        toolbarCancel.setVisibility(View.VISIBLE);
        toolbarTitle.setText("联系地址");
        // Only the name is prefilled here; phone and detail are filled only when loadAddress or a
        // picker result supplies a server entry.
        name.setText(SharedPreferenceUtils.getUserName());
        initParam();
    }

    /**
     * Starts two independent requests: the auth parameter query and, only when nothing is stored
     * locally, the address list query. Each shows a loading indicator in onSubscribe and dismisses
     * kProgressHUD in _onNext.
     */
    private void initParam(){
        App.getInstance().rsApiWrapper.authParamQuery()
                .subscribe(new BaseSubscriber<DataResponse>(this){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show("正在加载中...");
                    }

                    @Override
                    public void _onNext(DataResponse response) {
                        super._onNext(response);
                        kProgressHUD.dismiss();
                        App.getInstance().authParam = AuthParam.from(response.data);
                        // Reads addressAbout from the object stored on the line above, so the two
                        // lines must stay in this order.
                        tips.setText(App.getInstance().authParam.addressAbout);
                        Log.e("authParam","====null");
                    }
                });
        // With an address stored by an earlier save, only its addressId is reused; the form fields
        // are not filled from it, and no list is loaded until the toolbar action asks for one.
        ShopAddress savedAddress = SPUtils.getInstance(this).getShopAddress();
        if(savedAddress==null) {
            loadAddress(false);
            Log.e("map","====null");
        } else {
            Log.e("map","====" + savedAddress.name + savedAddress.addressId + savedAddress.phone + savedAddress.detail);
            addressId = savedAddress.addressId;
        }
    }

    /**
     * With change false the form is filled with the default address; with change true the picker
     * opens once the list is known, even an empty one. Otherwise on null or empty data nothing
     * happens and shopAddressList stays null, so the next toolbar tap queries again.
     */
    private void loadAddress(boolean change) {
        App.getInstance().rsApiWrapper.shopAddressQuery(App.getInstance().user.getUserid())
                .subscribe(new BaseSubscriber<PublicsResponse>(this){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show("正在加载中...");
                    }

                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        kProgressHUD.dismiss();
                        // Example: change false with an empty list fails this test and leaves
                        // everything unchanged. Change true with an empty list stores an empty
                        // list, and change() then sends the user to the add screen.
                        if(response.data != null && (change || !response.data.isEmpty())) {
                            shopAddressList = new ArrayList<>(response.data);
                            if(!change) {
                                // Prefer the address flagged as default, otherwise the first one
                                Map<String, String> map = response.data.get(0);
                                for (Map<String, String> m : response.data) {
                                    if ("1".equals(m.get("F005"))) {
                                        map = m;
                                        break;
                                    }
                                }
                                // Example: with entries A and B where only B has F005 set to "1",
                                // addressId becomes B's F001 and the fields show B's F002, F003
                                // and F004. With no flagged entry, A is used.
                                addressId = map.get("F001");
                                name.setText(map.get("F002"));
                                phone.setText(map.get("F003"));
                                detail.setText(map.get("F004"));
                            } else change();
                        }
                    }
                });
    }

    @OnClick(R.id.toolbar_cancel)
    void changeAddress() {
        // The first tap with no list yet queries with change true, which opens the picker or add
        // screen once data arrives. Later taps reuse the cached list without a request.
        if(shopAddressList==null)
            loadAddress(true);
        else change();
    }

    /**
     * The picker opens only with at least two addresses; with zero or one a toast is shown and
     * the add screen opens. The current addressId is passed along.
     */
    private void change() {
        if(shopAddressList.size()<2) {
            toast("无可用的收货地址！");
            startActivityForResult(new Intent(this, ShopAddressAddActivity.class), 235);
            return;
        }
        Intent changeIntent = new Intent(this, AuthAddressChangeActivity.class);
        // The id may still be empty if no address has been selected yet.
        changeIntent.putExtra("addressId",addressId);
        startActivityForResult(changeIntent, 234);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 234 answered with result 432 picks an address; any other result keeps the current
        // address. An added address refills the form and the list, as on opening.
        if(requestCode==235 && resultCode==RESULT_OK) loadAddress(false);
        if(requestCode==234 && resultCode==432 ) {
            // An empty or missing id returns before the list is replaced, so the current selection
            // and cached list stay as they were.
            String aid = data.getStringExtra("addressId");
            if(TextUtils.isEmpty(aid)) return;
            // the list the picker showed, with any address added there; an id not in it is ignored
            shopAddressList = (List<Map<String, String>>) data.getSerializableExtra("addresses");
            for(Map<String, String> m : shopAddressList){
                if(aid.equals(m.get("F001"))) {
                    addressId = aid;
                    name.setText(m.get("F002"));
                    phone.setText(m.get("F003"));
                    detail.setText(m.get("F004"));
                    break;
                }
            }
        }
    }

    @OnClick(R.id.auth_address_save)
    void saveAddress() {
        // All three fields are trimmed, but only the name must be non-empty, so phone and detail
        // can be saved empty.
        String n = name.getText().toString().trim();
        String p = phone.getText().toString().trim();
        String d = detail.getText().toString().trim();
        if(TextUtils.isEmpty(n)) {
            toast("联系人不能为空！");
            return;
        }
        // The keys match the server entries read in loadAddress and onActivityResult (F001 to
        // F004); the F005 flag is not written.
        Map<String, String> shopAddress = new HashMap<>();
        shopAddress.put("F002", n);
        shopAddress.put("F003", p);
        shopAddress.put("F004", d);
        shopAddress.put("F001", addressId);
        SPUtils.getInstance(this).saveShopAddress(shopAddress);
        startActivity(new Intent(this, getIntent().getBooleanExtra("video", false)
                ? H5VideoShengCunRenZhengActivity.class : YangLaoAuthActivity.class));
        // Removes this form from the back stack, so back from the next screen does not return
        // here.
        finish();
    }


    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
