/*
 * Shows the result of a face check in one of two ways, chosen in onCreate. When imageUrl is empty,
 * it sends the photo bytes from the "bitmap" extra to compFace and shows the success or fail panel
 * based on the reply. Otherwise urlSuccess fetches a stored photo from BASEURL. Each reply hides
 * the auth_results panel and makes exactly one of the success and fail panels visible. flg records
 * which path ran, and quit reads it to decide whether the capture activity must also be closed.
 */
package com.selvelio.rsapp_android.shengcunrenzheng;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garrador.utils.LogUtil;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.DataResponse;
import com.selvelio.rsapp_android.bean.user.ShopAddress;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.utils.SPUtils;
import com.selvelio.rsapp_android.utils.encrypt.Base64Util;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import okhttp3.ResponseBody;

public class H5VideoSuccessActivity extends BaseActivity
{
    /**
     * Tag used by LogUtil when the bitmap extra is missing.
     */
    private final String TAG = H5VideoSuccessActivity.class.getSimpleName();

    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    /**
     * These three panels hold the result state; the success and fail panels are always toggled
     * opposite each other, and auth_results is only ever hidden.
     */
    @BindView(R.id.h5_video_success_results_success) LinearLayout h5_video_success_results_success;
    @BindView(R.id.h5_video_success_results_fail) LinearLayout h5_video_success_results_fail;
    @BindView(R.id.h5_video_success_auth_results) LinearLayout h5_video_success_auth_results;
    @BindView(R.id.h5_video_success_success_img) ImageView h5_video_success_success_img;

    /**
     * Set to "1" on the byte-upload path and "2" on the URL path; onCreate always sets it before
     * the quit button can be tapped.
     */
    private String flg;
    /**
     * Relative path appended to App BASEURL; the value "none" means there is no stored photo, and
     * an empty value makes onCreate take the upload path.
     */
    String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_video_success);
        ButterKnife.bind(this);
        toolbarTitle.setText("检测结果");
        // Label for the progress HUD, which the subscribers below dismiss when compFace or
        // netImage replies.
        kProgressHUD.setLabel("正在进行验证！");
        Intent intent = getIntent();

        if (TextUtils.isEmpty(imageUrl))
        {
            flg="1";
            // These bytes are both uploaded as Base64 and later decoded with BitmapFactory for
            // display, so they must be an image format BitmapFactory can read.
            byte[] picture = intent.getByteArrayExtra("bitmap");
            if (picture != null) {
                auth(picture);
            } else {
                // With no bytes nothing is sent and no panel changes, so the screen keeps the
                // layout's initial state.
                LogUtil.i(TAG, "success pic_result = null !!!");
            }
        }
        else
        {
            flg="2";
            urlSuccess(imageUrl);
        }
    }

    private void auth(final byte[] bytes) {
        // Any CRLF line breaks in the encoded text are removed so the photo is sent as one
        // unbroken string.
        String base64 = Base64Util.encryptBASE64(bytes).replace("\r\n", "");
        // User and shop address come from SPUtils storage; both must already be saved, since their
        // fields are read directly.
        User user = SPUtils.getInstance(this).getUser();
        ShopAddress shopAddress = SPUtils.getInstance(this).getShopAddress();
        App.getInstance().rsApiWrapper
                .compFace(user.getPersonid(),user.getId(), user.getName(), user.getCardid(), shopAddress.phone, shopAddress.detail, shopAddress.name, base64, null)
                .subscribe(new BaseSubscriber<DataResponse>(this) {
                    @Override
                    public void _onNext(DataResponse dataResponse) {
                        super._onNext(dataResponse);
                        H5VideoSuccessActivity.this.kProgressHUD.dismiss();
                        Map<String,String> map=dataResponse.data;
                        // The reply data is not inspected: any successful reply shows the success
                        // panel with the photo decoded from the same bytes that were sent.
                        authSuccess(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Progress is shown as soon as the call is subscribed; _onNext and onError
                        // both dismiss it.
                        show("正在加载中...");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the call shows only the fail panel.
                        super.onError(e);
                        H5VideoSuccessActivity.this.kProgressHUD.dismiss();
                        h5_video_success_auth_results.setVisibility(View.GONE);
                        h5_video_success_results_success.setVisibility(View.GONE);
                        h5_video_success_results_fail.setVisibility(View.VISIBLE);
                    }
                });
    }
    private void urlSuccess(String url) {
        // "none" short-circuits the fetch: no request is made, and the success panel is shown
        // without a photo.
        if ("none".equals(url)){
            h5_video_success_success_img.setVisibility(View.GONE);
            h5_video_success_auth_results.setVisibility(View.GONE);
            h5_video_success_results_success.setVisibility(View.VISIBLE);
            h5_video_success_results_fail.setVisibility(View.GONE);
        }else {
            Log.e("++","url====" + App.getInstance().BASEURL +url);
            App.getInstance().rsApiWrapper
                    .netImage(App.getInstance().BASEURL +url)
                    .subscribe(new BaseSubscriber<ResponseBody>(this) {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            super.onSubscribe(disposable);
                            H5VideoSuccessActivity.this.kProgressHUD.show();
                        }

                        @Override
                        public void onNext(ResponseBody body) {
                            H5VideoSuccessActivity.this.kProgressHUD.dismiss();
                            Log.e("++","onNext====" + body.toString());
                            // The image is loaded from BASEURL plus the imageUrl field; onCreate
                            // passed that same field in as url, so both name the same path.
                            Glide.with(H5VideoSuccessActivity.this).load(App.getInstance().BASEURL + imageUrl).into(h5_video_success_success_img);
                            h5_video_success_auth_results.setVisibility(View.GONE);
                            h5_video_success_results_success.setVisibility(View.VISIBLE);
                            h5_video_success_results_fail.setVisibility(View.GONE);
                        }
                        @Override
                        public void onError(Throwable e) {
                            // A failed download still reports success, only without the photo, and
                            // tells the user through a toast.
                            super.onError(e);
                            H5VideoSuccessActivity.this.kProgressHUD.dismiss();
                            h5_video_success_success_img.setVisibility(View.GONE);
                            h5_video_success_auth_results.setVisibility(View.GONE);
                            h5_video_success_results_success.setVisibility(View.VISIBLE);
                            h5_video_success_results_fail.setVisibility(View.GONE);
                            H5VideoSuccessActivity.this.toast("无法从服务器获取到认证照片！");
                        }
                    });
        }
    }

    /**
     * Produces the same panel state as auth's onError: only the fail panel is visible.
     */
    private void authFail() {
        h5_video_success_auth_results.setVisibility(View.GONE);
        h5_video_success_results_success.setVisibility(View.GONE);
        h5_video_success_results_fail.setVisibility(View.VISIBLE);
    }
    /**
     * Shows the success panel with the decoded bitmap; a null bitmap from undecodable bytes leaves
     * the ImageView empty.
     */
    private void authSuccess(Bitmap bitmap) {
        h5_video_success_auth_results.setVisibility(View.GONE);
        h5_video_success_results_success.setVisibility(View.VISIBLE);
        h5_video_success_results_fail.setVisibility(View.GONE);
        h5_video_success_success_img.setImageBitmap(bitmap);
    }

    @OnClick(R.id.auth_results_quit)
    void quit()
    {
        // flg "1" means the capture screen is still open underneath, so its static instance is
        // finished as well and must be non-null here.
        if(flg.equals("1")){
            H5VideoShengCunRenZhengActivity.instance.finish();
            this.finish();
        }else {
            finish();
        }

    }
    /**
     * The toolbar back button closes only this screen, even on the upload path.
     */
    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }
}
