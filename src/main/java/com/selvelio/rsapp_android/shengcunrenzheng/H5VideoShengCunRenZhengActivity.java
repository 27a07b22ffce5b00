/*
 * Runs a video liveness check through three chained web requests and shows the captured face on
 * success. onCreate requests an OAuth 2.0 client-credentials token (request 1) and keeps it in
 * access_token. The submit button uses that token to ask for a session code (request 2), whose
 * characters are shown in a dialog, and the dialog's button asks for the session's verify result
 * (request 3). All three requests share paraMap, which is cleared and refilled before each call,
 * and onSuccess branches on the same request numbers 1, 2 and 3 that initNetWork is given. A
 * matching reply that carries a picture opens H5VideoSuccessActivity with the decoded image bytes.
 */
package com.selvelio.rsapp_android.shengcunrenzheng;

import Decoder.BASE64Decoder;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.shengxunrenzheng.BaiDuCodeBean;
import com.selvelio.rsapp_android.bean.shengxunrenzheng.BaiDuStateBean;
import com.selvelio.rsapp_android.bean.shengxunrenzheng.BaiDuTokenBean;
import com.selvelio.rsapp_android.bean.shengxunrenzheng.GetBaiDuErrorBean;
import com.selvelio.rsapp_android.task.GetBaiDuTokenTask;
import com.selvelio.rsapp_android.utils.TipUtils;

import java.io.IOException;
import java.util.TreeMap;

public class H5VideoShengCunRenZhengActivity extends BaseActivity {

   /**
    * Holds the most recently created instance; it is assigned in onCreate and never cleared in
    * this class.
    */
   public  static  H5VideoShengCunRenZhengActivity   instance;

    // bound in H5VideoShengCunRenZhengActivity_ViewBinding
    TextView toolbarTitle;

    /**
     * The latest request task; initNetWork replaces it on every call.
     */
    private GetBaiDuTokenTask task;
    /**
     * Set by request 1's reply and read by requests 2 and 3, so a request sent before that reply
     * carries the initial value.
     */
    private String access_token = "";
    /**
     * Set from request 2's reply but read only when the dialog button is tapped, so a later
     * request 2 reply changes what request 3 sends.
     */
    private String session_id;
    /**
     * The TreeMap keeps parameter keys in sorted order. It is shared by every request and cleared
     * before each one is filled, so keys from an earlier request never reach the next.
     */
    private TreeMap<String, String> paraMap = new TreeMap<>();
    /** The service's address, a setting: the system property rsapp.videourl, else video_url. */
    private String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_video_sheng_cun_ren_zheng);
        ButterKnife.bind(this);
        toolbarTitle.setText("生存认证");
        instance =  this;
        videoUrl = System.getProperty("rsapp.videourl", getString(R.string.video_url));
        paraMap.clear();
        paraMap.put("grant_type", "client_credentials");
        paraMap.put("client_id", "YOUR_BAIDU_CLIENT_ID");
        paraMap.put("client_secret", "YOUR_BAIDU_CLIENT_SECRET");
        // Request 1 passes false for the header flag, while requests 2 and 3 pass true.
        initNetWork(videoUrl + "oauth/2.0/token", false, 1);
    }

    @Override
    public void onSuccess(int requestType, String result) {
        super.onSuccess(requestType, result);
        Gson gson = new Gson();
        if (requestType == 1) {
            GetBaiDuErrorBean errorBean = gson.fromJson(result, GetBaiDuErrorBean.class);
            // A token reply counts as success only when both error fields are absent; otherwise
            // access_token keeps its old value and a network-error toast shows.
            if (errorBean.getError() == null && errorBean.getError_description() == null) {
                BaiDuTokenBean bean = gson.fromJson(result, BaiDuTokenBean.class);
                access_token = bean.getAccess_token();
            } else {
                TipUtils.toast(this, "网络错误,请稍后再试");
            }
        } else if (requestType == 2) {
            Log.e("++", "onSuccess===" + result);
            GetBaiDuErrorBean errorBean = gson.fromJson(result, GetBaiDuErrorBean.class);
            // Request 2 replies are checked through error_code and error_msg, and success needs
            // exactly "0" and "SUCCESS". Request 3 uses err_no and err_msg instead.
            if (errorBean.getError_code().equals("0") && errorBean.getError_msg().equals("SUCCESS")) {
                BaiDuCodeBean codeBean = gson.fromJson(result, BaiDuCodeBean.class);
                session_id = codeBean.getResult().getSession_id();
                // When the code is empty, no dialog appears, although session_id has already been
                // stored.
                if(!TextUtils.isEmpty(codeBean.getResult().getCode())){
                    final Dialog mDialog = new Dialog(this, R.style.mask_dialog);
                    View mDialogView = LayoutInflater.from(this).inflate(R.layout.h5_video_sheng_cun_ren_zheng_dialog_layout,null);
                    // The dialog width is getMetricseWidth() minus 180, so a value of 1080 gives
                    // 900; the height wraps its content.
                    mDialog.setContentView(mDialogView,new ViewGroup.LayoutParams(getMetricseWidth()-180,ViewGroup.LayoutParams.WRAP_CONTENT));
                    LinearLayout mContainLv = mDialogView.findViewById(R.id.h5_video_sheng_cun_ren_zheng_dialog_contain_lv);
                    TextView mSubmitTv = mDialogView.findViewById(R.id.h5_video_sheng_cun_ren_zheng_dialog_submit_tv);
                    // one digit view per character of the code
                    for (int i=0;i<codeBean.getResult().getCode().length();i++){
                        View mView = LayoutInflater.from(this).inflate(R.layout.h5_video_sheng_cun_ren_zheng_show_digit_layout,null);
                        TextView mShowDigitTv = mView.findViewById(R.id.h5_video_sheng_cun_ren_zheng_show_digit_tv);
                        // substring(i, i+1) takes one character per pass, so the code "4821"
                        // yields four views showing "4", "8", "2" and "1" in order.
                        mShowDigitTv.setText(codeBean.getResult().getCode().substring(i,i+1));
                        mContainLv.addView(mView);
                    }
                    mSubmitTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Submitting closes the dialog and asks for the session's result.
                            mDialog.dismiss();
                            // Clearing drops the appid from request 2, so request 3 sends only the
                            // token and the session id.
                            paraMap.clear();
                            paraMap.put("access_token", access_token);
                            paraMap.put("session_id", session_id);
                            initNetWork(videoUrl + "rest/2.0/face/v1/faceliveness/verify", true, 3);
                        }
                    });
                    mDialog.show();

                }
            } else {
                TipUtils.toast(this, "网络错误,请稍后再试");
            }

        } else if (requestType == 3) {
            // initNetWork shows the HUD only for request 3, so only request 3's success and
            // failure paths dismiss it.
            kProgressHUD.dismiss();
            GetBaiDuErrorBean errorBean = gson.fromJson(result, GetBaiDuErrorBean.class);
            if(errorBean.getErr_no().equals("0") && errorBean.getErr_msg().equals("SUCCESS")){
                BaiDuStateBean stateBean = gson.fromJson(result, BaiDuStateBean.class);
                // The create and identify codes must match as strings; on a mismatch a retry toast
                // shows and no picture is read.
                if(!stateBean.getResult().getCode().getCreate().equals(stateBean.getResult().getCode().getIdentify())){
                    TipUtils.toast(this,"验证码错误,请再次验证");
                    return;
                }
                // Only the first picture is used, and an empty list ends the flow with no message.
                if(stateBean.getResult().getPic_list().size()>0){
                    String picBase64 = stateBean.getResult().getPic_list().get(0).getPic();
                    BASE64Decoder decoder = new BASE64Decoder();
                    try {
                        // Strips a data-URI header, so "data:image/jpeg;base64,AAAA" becomes
                        // "AAAA"; a plain base64 string passes through unchanged.
                        if(picBase64.indexOf(";base64,")>=0){
                            picBase64 = picBase64.split(";base64,")[1];
                        }
                        // An IOException from decodeBuffer is caught below and reported as a
                        // photo-read failure toast.
                        byte[] picture = decoder.decodeBuffer(picBase64);
                        Intent intent = new Intent(H5VideoShengCunRenZhengActivity.this,H5VideoSuccessActivity.class);
                        intent.putExtra("bitmap",picture);
                        startActivity(intent);
                    } catch (IOException e) {
                        e.printStackTrace();
                        TipUtils.toast(this, "认证照片读取失败,请再次验证");
                    }
                }
            }else{
                    // Each listed err_no maps to its own toast, and any other code shows nothing.
                    if (errorBean.getErr_no().equals("216506")) {
                    TipUtils.toast(this, "redis操作失败");
                }else  if ( errorBean.getErr_no().equals("216505")) {
                    TipUtils.toast(this, "redis连接失败");
                }else  if ( errorBean.getErr_no().equals("216430")) {
                    TipUtils.toast(this, "rtse/face 服务异常");
                }else  if ( errorBean.getErr_no().equals("216502")) {
                    TipUtils.toast(this, "当前会话已失效");
                }else  if ( errorBean.getErr_no().equals("216501")) {
                    TipUtils.toast(this, "没有找到人脸");
                }else  if ( errorBean.getErr_no().equals("216508")) {
                    TipUtils.toast(this, "没有找到视频信息");
                }else  if ( errorBean.getErr_no().equals("216434")) {
                    TipUtils.toast(this, "活体检测失败");
                }else  if ( errorBean.getErr_no().equals("216908")) {
                    TipUtils.toast(this, "视频中人脸质量过低");
                }else  if ( errorBean.getErr_no().equals("216507")) {
                    TipUtils.toast(this, "视频中有多张人脸");
                }else  if ( errorBean.getErr_no().equals("216433")) {
                    TipUtils.toast(this, "视频解析服务发生错误");
                }else  if ( errorBean.getErr_no().equals("216432")) {
                    TipUtils.toast(this, "视频解析服务调用失败");
                }else  if ( errorBean.getErr_no().equals("216431")) {
                    TipUtils.toast(this, "语音识别服务异常");
                }else  if ( errorBean.getErr_no().equals("216500")) {
                    TipUtils.toast(this, "验证码位数错误");
                }else  if ( errorBean.getErr_no().equals("216509")) {
                    TipUtils.toast(this, "声音无法识别");
                }
            }

        }
    }

    @Override
    public void onFail(int requestType, String error) {
        super.onFail(requestType, error);
        // Only request 3 failures get a toast here; failures of requests 1 and 2 get only the base
        // class handling.
        if(requestType==3) {
            kProgressHUD.dismiss();
            TipUtils.toast(this, "失败了");
        }
    }

    private void initNetWork(String url, boolean hasHeader, int requestType) {

        // Only a task in the RUNNING state is cancelled, with interruption allowed; a pending or
        // finished task is simply replaced.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        task = new GetBaiDuTokenTask(paraMap, url, hasHeader, requestType);
        executeTask(task);
        // The progress HUD is shown only for request 3, after the task has been passed to
        // executeTask.
        if (requestType == 3) {
            kProgressHUD.show();
        }
    }

    /**
     * Called for both the back and the submit views through the generated binding.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.sheng_cun_ren_zheng_submit_tv:
                paraMap.clear();
                paraMap.put("access_token", access_token);
                paraMap.put("appid", "YOUR_BAIDU_APP_ID");
                // Request 2 sends the stored token and the appid, with the header flag set.
                initNetWork(videoUrl + "rest/2.0/face/v1/faceliveness/sessioncode", true, 2);
                break;
        }
    }
}
