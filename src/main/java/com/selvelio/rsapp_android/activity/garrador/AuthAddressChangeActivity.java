/*
 * Lists the current user's saved contact addresses and returns the tapped one to the caller. The
 * caller's address id, read once from the intent, marks the matching row with （当前）. The toolbar's
 * right text opens the add screen for a result, and a RESULT_OK from it reloads the whole list
 * from the server. Every load refills addresses in place, so the adapter keeps working on the same
 * list.
 */
package com.selvelio.rsapp_android.activity.garrador;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.me.shopaddress.ShopAddressAddActivity;
import com.selvelio.rsapp_android.adapter.AutoCommonAdapter;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The user's contact addresses to pick from; the picked one goes back as result 432 with its
 * "addressId" and the "addresses" shown. 新增 adds one.
 */
public class AuthAddressChangeActivity extends BaseActivity {
    /**
     * Request code for the add-address screen. onActivityResult reloads only for this code
     * together with RESULT_OK.
     */
    private static final int REQUEST_ADD = 1;

    MultiStateView multiStateView;
    TextView toolbarTitle;
    RecyclerView addrList;

    List<Map<String, String>> addresses = new ArrayList<>();
    /**
     * Id of the address the caller has in use. When the intent carries none it is null and no row
     * is marked as current.
     */
    String addressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_address_change);
        ButterKnife.bind(this);
        toolbarTitle.setText("更换地址");
        addressId = getIntent().getStringExtra("addressId");
        // The toolbar's cancel view is reused as the 新增 button.
        TextView add = findViewById(R.id.toolbar_cancel);
        add.setText("新增");
        add.setOnClickListener(v -> startActivityForResult(new Intent(this, ShopAddressAddActivity.class), REQUEST_ADD));
        initList(addrList);
        addrList.setAdapter(new AutoCommonAdapter<Map<String, String>>(this, R.layout.auth_address_item, addresses) {
            @Override
            protected void convert(ViewHolder holder, Map<String, String> address, int position) {
                String current = address.get("F001").equals(addressId) ? "（当前）" : "";
                holder.setText(R.id.address_name, address.get("F002") + "  " + address.get("F003") + current);
                holder.setText(R.id.address_detail, address.get("F004"));
                holder.getConvertView().setOnClickListener(v -> {
                    // The result code 432 carries the tapped row's F001 as the id, and a copy of
                    // the whole list goes along with it.
                    setResult(432, new Intent().putExtra("addressId", address.get("F001"))
                            .putExtra("addresses", new ArrayList<>(addresses)));
                    finish();
                });
            }
        });
        load();
    }

    private void load() {
        App.getInstance().rsApiWrapper.shopAddressQuery(App.getInstance().user.getUserid())
                .subscribe(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // Clearing before addAll keeps a reload after adding an address from
                        // duplicating rows.
                        addresses.clear();
                        addresses.addAll(response.data);
                        addrList.getAdapter().notifyDataSetChanged();
                        multiStateView.setViewState(addresses.isEmpty()
                                ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD && resultCode == RESULT_OK) {
            load();
        }
    }

    void back() {
        finish();
    }
}
