/*
 * Shows the outcome of an identity check in one of three panels: pending, success or fail.
 * onCreate picks a path from the launching Intent. With no imageUrl extra it takes the captured
 * photo bytes from the "result" bundle and submits them through auth; otherwise urlSuccess fetches
 * the stored photo by its path. Both paths switch panel visibility from RxJava callbacks and show
 * or dismiss the inherited progress HUD, and flg records which path ran so quit knows whether to
 * also close YangLaoAuthActivity. The static write helpers stand apart from that flow.
 */
package com.garrador;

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

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrador.utils.FileUtils;
import com.garrador.utils.LogUtil;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.garrador.YangLaoAuthActivity;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.DataResponse;
import com.selvelio.rsapp_android.bean.user.ShopAddress;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.utils.SPUtils;
import com.selvelio.rsapp_android.utils.encrypt.Base64Util;

import io.reactivex.disposables.Disposable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public class SuccessActivity extends BaseActivity {
    /**
     * "1" marks the captured-photo path and "2" the URL path; quit compares it, and onCreate sets
     * it before the view is bound.
     */
    private String flg;
    private final String TAG = SuccessActivity.class.getSimpleName();
    TextView toolbarTitle;
    LinearLayout successLayout;
    LinearLayout failLayout;
    LinearLayout authLayout;
    ImageView successImg;
    TextView tvSuccessTitle;
    TextView successTips;

    /**
     * Path relative to App BASEURL; urlSuccess's onNext loads the image from this field, not from
     * its parameter.
     */
    String imageUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.i(TAG, "success  1 ");
        FileUtils.init(this);

        // If inflating the layout throws, the activity finishes and returns before
        // ButterKnife.bind, which would otherwise look for views that were never created.
        try {
            setContentView(R.layout.activity_auth_results);
        } catch (Exception e) {
            Log.d(TAG, "onCreate Exception : ", e);
            finish();
            Log.d(TAG, "this.finish()...");
            return;
        }
        ButterKnife.bind(this);
        toolbarTitle.setText("检测结果");
        kProgressHUD.setLabel("正在进行验证！");
        Intent intent = getIntent();
        imageUrl = intent.getStringExtra("imageUrl");
        Log.e("++", "imageUrl===" + imageUrl);
        // Null and "" both count as empty here, so either one selects the captured-photo path.
        if (TextUtils.isEmpty(imageUrl)){
            flg = "1";
            Bundle bundle = intent.getBundleExtra("result");
            // When check_pass is false or pic_result is absent, nothing is submitted and the
            // panels keep their state from the layout.
            if (bundle.getBoolean("check_pass")) {
                byte[] data = bundle.getByteArray("pic_result");
                if (data != null) {
                    auth(data);
                    Log.e("检测结果","2===="+bundle);
                } else {
                    LogUtil.i(TAG, "success pic_result = null !!!");
                }
            }
        }else {
            flg = "2";
            Log.e("++", "imageUrl=111111==" + imageUrl);
            urlSuccess(imageUrl);
        }
    }

    /**
     * Sends the photo as Base64 text together with the stored user's person id, id, name and card
     * number and the saved shop address's phone, detail and name. A call to _onNext alone signals
     * success and shows the uploaded bytes decoded as a bitmap, while onError shows the fail
     * panel.
     */
    private void auth(final byte[] bytes) {
        // Any CRLF line breaks the encoder puts in are stripped, so the request carries one
        // continuous Base64 string.
        String imgStr = Base64Util.encryptBASE64(bytes).replace("\r\n","");
        User user = SPUtils.getInstance(this).getUser();
        ShopAddress address = SPUtils.getInstance(this).getShopAddress();
        App.getInstance().rsApiWrapper.compFace(user.getPersonid(), user.getId(), user.getName(),
                user.getCardid(), address.phone, address.detail, address.name,
                imgStr, null)
                .subscribe(new BaseSubscriber<DataResponse>(this) {
                    @Override
                    public void _onNext(DataResponse dataResponse) {
                        super._onNext(dataResponse);
                        SuccessActivity.this.kProgressHUD.dismiss();
                        Map<String, String> data = dataResponse.data;
                        authSuccess(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The loading message appears when the request is subscribed; both _onNext
                        // and onError dismiss kProgressHUD again.
                        show("正在加载中...");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        SuccessActivity.this.kProgressHUD.dismiss();
                        authLayout.setVisibility(View.GONE);
                        successLayout.setVisibility(View.GONE);
                        failLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * "none" means there is no stored photo, so the success panel appears without an image and no
     * request is made. Any other value is appended to BASEURL; for example "a/b.jpg" is requested
     * as BASEURL + "a/b.jpg".
     */
    private void urlSuccess(String url) {
        if ("none".equals(url)) {
            successImg.setVisibility(View.GONE);
            authLayout.setVisibility(View.GONE);
            successLayout.setVisibility(View.VISIBLE);
            failLayout.setVisibility(View.GONE);
        } else {
            Log.e("++", "url====" + App.getInstance().BASEURL+url);
            App.getInstance().rsApiWrapper.netImage(
                    App.getInstance().BASEURL+url)
                .subscribe(new BaseSubscriber<ResponseBody>(this){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        SuccessActivity.this.kProgressHUD.show();
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        SuccessActivity.this.kProgressHUD.dismiss();
                        Log.e("++", "onNext====" + value.toString());
                        Glide.with(SuccessActivity.this).load(App.getInstance().BASEURL+imageUrl)
                                .into(successImg);
                        authLayout.setVisibility(View.GONE);
                        successLayout.setVisibility(View.VISIBLE);
                        failLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        SuccessActivity.this.kProgressHUD.dismiss();
                        successImg.setVisibility(View.GONE);
                        authLayout.setVisibility(View.GONE);
                        successLayout.setVisibility(View.VISIBLE);
                        failLayout.setVisibility(View.GONE);
                        SuccessActivity.this.toast("无法从服务器获取到认证照片！");
                    }
                });
        }
    }
    /**
     * With flg "1" the static YangLaoAuthActivity.instance is finished as well as this screen;
     * with any other value only this screen closes.
     */
    void quit() {
        if (flg.equals("1")){
            YangLaoAuthActivity.instance.finish();
            finish();
        }else {
            finish();
        }
    }

    void back() {
        finish();
    }

    private void initView() {
    }

    private void authFail() {
        authLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.GONE);
        failLayout.setVisibility(View.VISIBLE);
    }
    /**
     * Shows the success panel with the given bitmap and hides the pending and fail panels.
     */
    private void authSuccess(Bitmap bitmap) {
        authLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.VISIBLE);
        failLayout.setVisibility(View.GONE);
        this.successImg.setImageBitmap(bitmap);
    }

    /**
     * Writes data to path, replacing any existing file. Ordinary exceptions are printed and
     * swallowed, and the stream is still closed if it was opened; other throwables close the
     * stream and propagate unchanged through rethrowUnchecked.
     */
    public void writeFile(byte[] data, String path) {
        BufferedOutputStream stream = null;
        try {
            try {
                stream = new BufferedOutputStream(new FileOutputStream(new File(path)));
                stream.write(data);
            } catch (Exception e) {
                e.printStackTrace();
                if (stream == null) {
                    return;
                }
            } catch (Throwable th) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                throw th;
            }
            try {
                stream.close();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * Same write as writeFile, but returns a File for path whether or not the write succeeded, so
     * the result does not prove the bytes were written.
     */
    public static File getFileFromBytes(byte[] data, String path) {
        File file = null;
        BufferedOutputStream stream = null;
        try {
            try {
                file = new File(path);
                stream = new BufferedOutputStream(new FileOutputStream(file));
                stream.write(data);
            } catch (Exception e) {
                e.printStackTrace();
                if (stream == null) {
                    return file;
                }
            } catch (Throwable th) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                throw th;
            }
            try {
                stream.close();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
            return file;
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * Turns data into bytes with the platform default charset, then handles failures the same way
     * as the byte-array version.
     */
    public static void writeFile(String data, String path) {
        BufferedOutputStream stream = null;
        try {
            try {
                stream = new BufferedOutputStream(new FileOutputStream(new File(path)));
                stream.write(data.getBytes());
            } catch (Exception e) {
                e.printStackTrace();
                if (stream == null) {
                    return;
                }
            } catch (Throwable th) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                throw th;
            }
            try {
                stream.close();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original throwable propagates.
        // The RuntimeException return type lets callers write throw rethrowUnchecked(...), so
        // their branch is known to end there.
        throw (T) thrown;
    }
}
