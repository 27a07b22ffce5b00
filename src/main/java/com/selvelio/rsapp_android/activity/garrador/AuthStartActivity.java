/*
 * Entry screen of the pension check. startAuth asks the server for the logged-in user's check
 * state and shows a loading message while subscribed. Row 0 of the answer decides the next screen:
 * F001 equal to "1" opens SuccessActivity with F002 as its image URL, and any other value opens
 * AuthAddressActivity.
 */
package com.selvelio.rsapp_android.activity.garrador;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrador.SuccessActivity;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.User;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Start of the pension face check: a person who passed this year sees that result with its
 * picture; anyone else goes on to the contact address.
 */
public class AuthStartActivity extends BaseActivity {
    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_start);
        ButterKnife.bind(this);
        toolbarTitle.setText("养老认证");
    }

    void startAuth() {
        User user = App.getInstance().user;
        App.getInstance().rsApiWrapper.authStateQuery(user.getPersonid(), user.getId(), user.getName(), user.getCardid())
                .subscribe(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show("正在加载中...");
                    }

                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // Precondition: the response holds at least one row, because only row 0 is
                        // read.
                        Map<String, String> state = response.data.get(0);
                        // The constant sits on the left, so a missing F001 (null) also takes the
                        // address path instead of throwing.
                        if ("1".equals(state.get("F001"))) {
                            startActivity(new Intent(AuthStartActivity.this, SuccessActivity.class)
                                    .putExtra("imageUrl", state.get("F002")));
                        } else {
                            startActivity(new Intent(AuthStartActivity.this, AuthAddressActivity.class));
                        }
                    }
                });
    }

    void back() {
        finish();
    }
}
