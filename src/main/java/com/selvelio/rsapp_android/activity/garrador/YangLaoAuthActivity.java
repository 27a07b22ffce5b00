/*
 * Lets the user choose between a face check and a home visit, then carries out the choice on
 * submit. The two buttons' selected states form the mode: auth and yuyue each select one button
 * and clear the other, and onCreate starts in face mode. In face mode, submit opens a single-image
 * picker with the camera and a 480 by 480 square crop. onActivityResult then reads the chosen file
 * into bytes and opens the success or fail screen with them. In visit mode, submit posts the
 * user's number, name and stored contact address, shows the server message and closes.
 */
package com.selvelio.rsapp_android.activity.garrador;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrador.FailActivity;
import com.garrador.SuccessActivity;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.ShopAddress;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.SPUtils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The pension check itself: the face check (auth) or a visit by the bureau's staff at the contact
 * address (yuyue); submit does the chosen one. The face picture comes from the camera stand-in,
 * the image picker: a picture taken passes the capture's check and goes to SuccessActivity for
 * the comparison, none goes to FailActivity.
 */
public class YangLaoAuthActivity extends BaseActivity {
    /**
     * Set in each onCreate to the newest instance. It is public and static, so code outside this
     * class can reach the last created screen through it.
     */
    public static YangLaoAuthActivity instance;
    private static final int REQUEST_FACE = 100;

    TextView toolbarTitle;
    TextView aboutText;
    Button authButton;
    Button btSmYuYue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yanglao_auth);
        ButterKnife.bind(this);
        instance = this;
        toolbarTitle.setText("养老认证");
        // Face mode is the default: the face button is selected before any tap.
        auth();
    }

    void auth() {
        authButton.setSelected(true);
        btSmYuYue.setSelected(false);
        aboutText.setText(R.string.identity_face_about);
    }

    void yuyue() {
        authButton.setSelected(false);
        btSmYuYue.setSelected(true);
        aboutText.setText(R.string.identity_visit_about);
    }

    public void submit() {
        // The face button's selected flag is the only mode state, and auth and yuyue keep exactly
        // one of the two buttons selected.
        if (authButton.isSelected()) {
            new ImagePicker().pickType(ImagePickType.SINGLE).needCamera(true)
                    .idTitle("请将面部放入方框中").doCrop(1, 1, 480, 480)
                    .start(this, REQUEST_FACE);
            return;
        }
        User user = App.getInstance().user;
        ShopAddress address = SPUtils.getInstance(this).getShopAddress();
        // LinkedHashMap keeps the request fields in the order they are put.
        Map<String, String> values = new LinkedHashMap<>();
        values.put("grbh", user.getPersonid());
        values.put("xm", user.getName());
        // Contact name, phone and address come from the address stored through SPUtils, not from
        // the user record.
        values.put("lxr", address.name);
        values.put("lxdh", address.phone);
        values.put("lxdz", address.detail);
        App.getInstance().rsApiWrapper.businessQueryApi(values, Constants.FACE_ARGUE_ONLIE)
                .subscribe(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        tip(response.serviceInfo.serviceMsg);
                        finish();
                    }
                });
    }

    void back() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the base class alone.
        if (requestCode != REQUEST_FACE) {
            return;
        }
        byte[] picture = null;
        // A cancelled picker or missing data leaves picture null, which leads to FailActivity.
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<ImageBean> images = data.getParcelableArrayListExtra("ImageBeans");
            File file = new File(images.get(0).getImagePath());
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                // The array is sized from the file length, so readFully fills it exactly. A read
                // error resets picture to null and takes the fail path.
                picture = new byte[(int) file.length()];
                in.readFully(picture);
            } catch (IOException e) {
                picture = null;
            }
        }
        Bundle result = new Bundle();
        // check_pass is true exactly when bytes were read, and pic_result holds them, or null on
        // the fail path. The bundle travels as the "result" extra.
        result.putBoolean("check_pass", picture != null);
        result.putByteArray("pic_result", picture);
        startActivity(new Intent(this, picture != null ? SuccessActivity.class : FailActivity.class)
                .putExtra("result", result));
    }
}
