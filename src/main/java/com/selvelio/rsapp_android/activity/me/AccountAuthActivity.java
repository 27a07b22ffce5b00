/*
 * Collects photos of identity documents and submits them for real-name verification. A radio group
 * switches between a two-sided mode with front and back frames and a single-card mode. Tapping a
 * frame opens an action sheet and then a cropping image picker, and each frame has its own request
 * code. onActivityResult loads the picked image into the matching ImageView with Glide; once it is
 * drawn, updateCard uploads that bitmap and stores the returned address in url1, url2 or url3.
 * submit checks that the needed views hold pictures, then updateAll sends the stored addresses
 * with the user id and, on success, marks the user as under review, posts an event and closes the
 * screen.
 */
package com.selvelio.rsapp_android.activity.me;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.ActionSheetDelegate;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.map.MessageEvent;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.utils.CommonUtils;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.TipUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AccountAuthActivity extends BaseActivity {

    TextView mTbTitle;
    RadioButton radiobuttonId;
    RadioButton radiobuttonCard;
    RadioGroup wayGroup;
    Button authSubmit;
    ImageView ivCard;
    ImageView ivIdTop;
    ImageView ivIdDown;
    RelativeLayout cardBg;
    RelativeLayout cardBg2;
    RelativeLayout cardBg3;
    RelativeLayout idContainer;
    RelativeLayout cardContainer;
    public static final int INITDATA = 0;
    /**
     * Tags for the three uploads, passed to updateCard: PIC1 is ivIdTop and url1, PIC2 is ivIdDown
     * and url2, PIC3 is ivCard and url3.
     */
    public static final int PIC1 = 1;
    public static final int PIC2 = 2;
    public static final int PIC3 = 3;
    /**
     * Request codes that onActivityResult uses to route a picked image: REQUEST_CODE_I from card()
     * goes to ivCard, REQUEST_CODE_II from idTop() to ivIdTop, REQUEST_CODE_III from idDown() to
     * ivIdDown.
     */
    private int REQUEST_CODE_I = 10000;
    private int REQUEST_CODE_II = 10001;
    private int REQUEST_CODE_III = 10002;
    int w;
    int h;
    /**
     * Action sheet entries; the click handlers treat index 0 as the camera entry and switch to the
     * IDCARD pick type for it, while any other index keeps SINGLE.
     */
    String[] items = {"拍照", "从手机相册选择"};
    /**
     * Read from the "from" intent extra in onCreate, -1 when the extra is absent.
     */
    int fromCode = -1;
    /**
     * Server addresses of the uploaded images, filled by updateCard on success and reset to an
     * empty string on failure; updateAll sends whatever they hold at submit time.
     */
    String url1 = "";
    String url2 = "";
    String url3 = "";
    //0 上传成功 1 上传正面失败 2 反面 3 社保卡
    int state = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_me_auth);
        // Binding must come after setContentView because it looks the views up in the inflated
        // layout; until then every view field is null, and mTbTitle is used on the next line.
        ButterKnife.bind(this);
        mTbTitle.setText("实名认证");
        fromCode = getIntent().getIntExtra("from", -1);
        // outputX by outputY is the same ratio as the aspectX:aspectY passed to doCrop, so the crop
        // output matches the card frame.
        w = Constants.outputX;
        h = Constants.outputY;
        initListener();
        // The listener is registered first so that a change made by this call goes through
        // onCheckedChanged, which shows idContainer and hides cardContainer.
        radiobuttonId.setChecked(true);

    }

    private void initListener() {
        wayGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only visibility changes here; pictures and addresses of the hidden mode are
                // kept, and submit picks what to send from whichever radio button is checked.
                switch (checkedId) {
                    case R.id.radiobutton_card:
                        idContainer.setVisibility(View.GONE);
                        cardContainer.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radiobutton_id:
                        idContainer.setVisibility(View.VISIBLE);
                        cardContainer.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * Opens the action sheet for the single card; the picked result returns to onActivityResult
     * with REQUEST_CODE_I.
     */
    void card() {
        TipUtils.showActionSheet(this, "", "", items, new ActionSheetDelegate() {
            @Override
            public void onClick(int index) {
                // 拍照时使用证件取景框
                ImagePickType type = ImagePickType.SINGLE;
                if (index == 0) {
                    type = ImagePickType.IDCARD;
                }
                // maxNum allows up to nine images, but onActivityResult uses only the first one
                // returned.
                ImagePicker imagePicker = new ImagePicker()
                        .pickType(type)
                        .maxNum(9)
                        .needCamera(true)
                        .idTitle("请将社保卡正面放入方框中")
                        .doCrop(Constants.aspectX, Constants.aspectY, w, h)
                        .displayer(new GlideImagePickerDisplayer());
                imagePicker.start(AccountAuthActivity.this, REQUEST_CODE_I);
            }
        });


    }

    /**
     * Same flow as card() for the front side, with its own title and REQUEST_CODE_II.
     */
    void idTop() {
        TipUtils.showActionSheet(this, "", "", items, new ActionSheetDelegate() {
            @Override
            public void onClick(int index) {
                // 拍照时使用证件取景框
                ImagePickType type = ImagePickType.SINGLE;
                if (index == 0) {
                    type = ImagePickType.IDCARD;
                }
                ImagePicker imagePicker = new ImagePicker()
                        .pickType(type)
                        .maxNum(9)
                        .idTitle("请将身份证正面放入方框中")
                        .needCamera(true)
                        .doCrop(Constants.aspectX, Constants.aspectY, w, h)
                        .displayer(new GlideImagePickerDisplayer());
                imagePicker.start(AccountAuthActivity.this, REQUEST_CODE_II);
            }
        });

    }

    /**
     * Same flow for the back side, returning with REQUEST_CODE_III.
     */
    void idDown() {
        TipUtils.showActionSheet(this, "", "", items, new ActionSheetDelegate() {
            @Override
            public void onClick(int index) {
                // 拍照时使用证件取景框
                ImagePickType type = ImagePickType.SINGLE;
                if (index == 0) {
                    type = ImagePickType.IDCARD;
                }
                ImagePicker imagePicker = new ImagePicker()
                        .pickType(type)
                        .maxNum(9)
                        .idTitle("请将身份证反面放入方框中")
                        .needCamera(true)
                        .doCrop(Constants.aspectX, Constants.aspectY, w, h)
                        .displayer(new GlideImagePickerDisplayer());
                imagePicker.start(AccountAuthActivity.this, REQUEST_CODE_III);
            }
        });

    }

    void back() {
        finish();
    }

    /**
     * Validates by looking only at the image views. onError clears the view of a failed upload, so
     * that side fails this check until a new picture is chosen. Two-sided mode needs both views
     * filled and sends type "01"; card mode needs ivCard and sends "02".
     */
    void submit() {
        if (radiobuttonId.isChecked()) {
            if (ivIdTop.getDrawable() != null && ivIdDown.getDrawable() != null) {
                updateAll("01");
            } else {
                TipUtils.toast(this, "必须同时上传身份证正面和反面!");
            }
        } else if (radiobuttonCard.isChecked()) {
            if (ivCard.getDrawable() != null) {

                updateAll("02");
            } else {

                TipUtils.toast(this, "请选择社保卡照片!");
            }
        }
    }

    /**
     * Builds the request in insertion order: usernum, zjlx, zj_a, zj_b. For "01", zj_a is url1 and
     * zj_b is url2; for "02", zj_a is url3 and zj_b is an empty string. Any other type leaves out
     * both zj keys.
     */
    private void updateAll(String type) {
        User user = App.getInstance().user;

        Map<String,String> values = new LinkedHashMap<>();
        values.put("usernum",user.getUserid());
        values.put("zjlx",type);
        switch (type) {
            case "01"://身份证
                values.put("zj_a",url1);
                values.put("zj_b",url2);
                break;
            case "02":
                values.put("zj_a",url3);
                values.put("zj_b","");
                break;
        }
        App.getInstance().rsApiWrapper.businessQueryApiZh(values,Constants.User_Auth)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Shows the progress message as soon as the subscription starts, before
                        // any response arrives.
                        show("正在提交认证的资料...");
                    }

                    @Override
                    public void _onNext(PublicsResponse publicsResponse) {
                        super._onNext(publicsResponse);

                        tip(publicsResponse.serviceInfo.serviceMsg);
                        // userInfo is updated only when present, user in every case. Both are set
                        // to Auth_Ing and saved with update() before the event is posted, so a
                        // subscriber that reads them sees the new state.
                        if (App.getInstance().userInfo != null) {
                            App.getInstance().userInfo.setReal(Constants.Auth_Ing);
                            App.getInstance().userInfo.update();
                        }
                        App.getInstance().user.setReal(Constants.Auth_Ing);
                        App.getInstance().user.update();
                        // Posts a Type_RemoveAuthFragment event on the default EventBus, then
                        // closes this screen.
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.type = MessageEvent.Type_RemoveAuthFragment;
                        EventBus.getDefault().post(messageEvent);
                        AccountAuthActivity.this.finish();

                    }
                });

    }


    /**
     * Uploads the picture shown in the view chosen by type. It is called from the Glide target
     * after the drawable is set, so the view already holds the new image; the cast expects that
     * drawable to be a BitmapDrawable.
     */
    private void updateCard(int type) {
        Bitmap bmp = null;
        switch (type) {
            case PIC1:
                bmp = ((BitmapDrawable) ivIdTop.getDrawable()).getBitmap();
                break;
            case PIC2:
                bmp = ((BitmapDrawable) ivIdDown.getDrawable()).getBitmap();
                break;
            case PIC3:
                bmp = ((BitmapDrawable) ivCard.getDrawable()).getBitmap();
                break;
        }

        App.getInstance().rsApiWrapper.publicsUpdateImage(bmp)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show("正在上传图片...");
                    }

                    @Override
                    public void _onNext(PublicsResponse publicsResponse) {
                        super._onNext(publicsResponse);

                        // An empty data list ends here with no message and leaves the matching url
                        // unchanged.
                        if (publicsResponse.data.size() == 0)
                            return;
                        TipUtils.toast(AccountAuthActivity.this, publicsResponse.serviceInfo.serviceMsg);
                        switch (type) {
                            case PIC1:
                                // The address is the "F001" value of the first row; a PIC1 upload,
                                // for example, fills url1, which updateAll later sends as zj_a.
                                url1 = publicsResponse.data.get(0).get("F001");
                                break;
                            case PIC2:
                                url2 = publicsResponse.data.get(0).get("F001");
                                break;
                            case PIC3:
                                url3 = publicsResponse.data.get(0).get("F001");
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Records which upload failed and dismisses the progress HUD directly.
                        // Clearing both the image and its url makes submit reject that side until
                        // the user picks again.
                        AccountAuthActivity.this.state = type;
                        progressHUD.dismiss();
                        TipUtils.toast(AccountAuthActivity.this, e.getLocalizedMessage());
                        Log.e("++", "onError====" + e.getLocalizedMessage());
                        switch (type) {
                            case PIC1:
                                ivIdTop.setImageDrawable(null);
                                url1 = "";

                                break;
                            case PIC2:
                                ivIdDown.setImageDrawable(null);
                                url2 = "";
                                break;
                            case PIC3:
                                url3 = "";
                                ivCard.setImageDrawable(null);
                                break;
                        }
                    }
                });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing intent is ignored, leaving the frame and its url as they
        // were.
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<ImageBean> images = data.getParcelableArrayListExtra("ImageBeans");
            // Only the first picked image is used.
            String imgPath = images.get(0).getImagePath();
            if (requestCode == REQUEST_CODE_I) {//社保卡
                // The card image is resized to outputX by outputY, and disk caching is off so a
                // repeated path is reloaded.
                RequestOptions options = new RequestOptions().
                        override(Constants.outputX, Constants.outputY).
                        diskCacheStrategy(DiskCacheStrategy.NONE); //采用DiskCacheStrategy.NONE 禁止缓存

                // The card image uses the size override and disabled disk cache above; the two ID
                // sides below use CommonUtils.roundOption(5) instead.
                Glide.with(this).load(imgPath)
                        .apply(options)
                        .into(new DrawableImageViewTarget(ivCard) {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                super.onResourceReady(resource, transition);
                                // The upload starts only here, after super has put the drawable
                                // into ivCard, so updateCard reads the new bitmap; if loading
                                // fails this is never called and nothing is uploaded.
                                updateCard(PIC3);
                            }


                        });

            } else if (requestCode == REQUEST_CODE_II) {//身份证正面

                Glide.with(this).load(imgPath).apply(CommonUtils.roundOption(5))
                        .into(new DrawableImageViewTarget(ivIdTop) {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                super.onResourceReady(resource, transition);
                                // Same pattern for the front side: upload as PIC1 once the
                                // drawable is set.
                                updateCard(PIC1);

                            }

                        });

            } else if (REQUEST_CODE_III == requestCode) {
                Glide.with(this).load(imgPath).apply(CommonUtils.roundOption(5))
                        .into(new DrawableImageViewTarget(ivIdDown) {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                super.onResourceReady(resource, transition);
                                // Back side, uploaded as PIC2 once drawn.
                                updateCard(PIC2);


                            }

                        });

            }


        }
    }
}
