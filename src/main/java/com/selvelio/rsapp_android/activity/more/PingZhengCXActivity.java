/*
 * Shows a menu of document queries for one person and turns each row tap into either a server
 * request for a PDF or a jump to another screen. onCreate copies the person's identifiers from the
 * launching intent into fields, and every request and forwarded intent reuses them. Seven rows
 * each call one rsApiWrapper method. When the response's service code equals
 * Constants.RespCode_ServiceCodeOK, they open PDFActivity with the returned file path. The other
 * three rows start activities directly. Each request shows a progress HUD when the subscriber
 * attaches and dismisses it on both success and error, so those two calls must stay paired in
 * every handler.
 */
package com.selvelio.rsapp_android.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.jiuye.JiuyeQieHuanActivity;
import com.selvelio.rsapp_android.activity.main.PDFActivity;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PDFResponse;
import com.selvelio.rsapp_android.service.ApiException;
import com.selvelio.rsapp_android.utils.Constants;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * The seven PDF requests repeat the same subscriber shape, and only the API method, its arguments
 * and the title extra differ. A change to success, error or HUD handling therefore has to be made
 * in all seven.
 */
public class PingZhengCXActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView mTitle;
    /**
     * Switches between content, error, empty and unknown states. refreshError writes into it, and
     * initListener makes any tap on it leave this screen.
     */
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    /**
     * Identity values copied from the launching intent in onCreate and passed unchanged to the
     * requests and to the YiLiaoBaoXiaoActivity intents. Each stays null if its key was absent.
     */
    private String personID;
    private String id;
    private String name;
    private String cardID;
    private String companyID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ping_zheng_cx);
        ButterKnife.bind(this);
        mTitle.setText("凭证查询");

        // getExtras() must not be null, so the launching intent has to carry an extras bundle.
        // Bundle.getString returns null for a missing key instead of failing.
        personID = getIntent().getExtras().getString("personID");
        id = getIntent().getExtras().getString("id");
        name = getIntent().getExtras().getString("name");
        cardID = getIntent().getExtras().getString("cardID");
        companyID = getIntent().getExtras().getString("companyID");

        // Must run after ButterKnife.bind, because only then is multiStateView assigned; calling
        // it earlier would dereference null.
        initListener();
    }

    /**
     * Every id listed here is bound by the binding class, so each one needs a case below; an id
     * without a case would be clickable but do nothing.
     */
    @OnClick({R.id.ry_grcbjf, R.id.ry_grqy, R.id.ry_gsbx, R.id.ry_jmcbjf, R.id.ry_sybx, R.id.ry_ylbx, R.id.ry_yltx, R.id.ry_ylzy, R.id.ry_ylpz, R.id.ry_ylzh})
    public void onClick(View view) {
        // Seven cases start a PDF request, two open YiLiaoBaoXiaoActivity with different flags,
        // and one opens YiLiaoZhuanYiActivity.
        switch (view.getId()) {
            case R.id.ry_grcbjf:
                pdfGrcbjfzm();
                break;
            case R.id.ry_grqy:
                pdfGrqyjld();
                break;
            case R.id.ry_gsbx:
                pdfGsbxdyjsd();
                break;
            case R.id.ry_jmcbjf:
                // ry_jmcbjf and ry_ylbx open the same YiLiaoBaoXiaoActivity and differ only by
                // title and by the int flag, 1 here and 4 below. The receiver must read flag as an
                // int, unlike the string flag sent to PDFActivity.
                Intent aIntent = new Intent(PingZhengCXActivity.this, YiLiaoBaoXiaoActivity.class);
                aIntent.putExtra("title", "居民参保缴费证明");
                aIntent.putExtra("flag", 1);
                aIntent.putExtra("personID", personID);
                aIntent.putExtra("id", id);
                aIntent.putExtra("name", name);
                aIntent.putExtra("cardID", cardID);
                startActivity(aIntent);
                break;
            case R.id.ry_sybx:
                pdfSybxdyjsd();
                break;
            case R.id.ry_ylbx:
                Intent aIntent1 = new Intent(PingZhengCXActivity.this, YiLiaoBaoXiaoActivity.class);
                aIntent1.putExtra("title", "医疗费报销单");
                aIntent1.putExtra("flag", 4);
                aIntent1.putExtra("personID", personID);
                aIntent1.putExtra("id", id);
                aIntent1.putExtra("name", name);
                aIntent1.putExtra("cardID", cardID);
                startActivity(aIntent1);
                break;
            case R.id.ry_yltx:
                pdfYlaotxdyjs();
                break;
            case R.id.ry_ylzy:
                // Started with no extras, so none of the person fields reach this screen.
                startActivity(new Intent(PingZhengCXActivity.this, YiLiaoZhuanYiActivity.class));
                break;
            case R.id.ry_ylpz:
                pdfYlaozypz();
                break;
            case R.id.ry_ylzh:
                pdfYlzhdzd();
                break;
        }
    }

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }


    /**
     * This request and pdfGrqyjld pass two extra string arguments after the four identity fields,
     * both set to the same fixed literal. The five later requests take only the four fields.
     */
    private void pdfGrcbjfzm() {
        App.getInstance()
                .rsApiWrapper
                .pdfGrcbjfzm(personID, id, name, cardID, "1999-09-09", "1999-09-09")
                .subscribeWith(new BaseSubscriber<PDFResponse>(this) {
                    @Override
                    public void _onNext(PDFResponse pdfResponse) {
                        // super._onNext runs before the HUD is closed. The HUD is dismissed
                        // whatever service code comes back.
                        super._onNext(pdfResponse);
                        kProgressHUD.dismiss();
                        //成功的情况则跳转到pdf展示界面
                        String serviceCode = pdfResponse.getServiceInfo().getServiceCode();
                        // filePath is read before the code check but only used inside the OK
                        // branch.
                        String value = pdfResponse.data.get("filePath");
                        // On a non-OK code this handler only closes the HUD; it neither navigates
                        // nor shows a message itself.
                        if (serviceCode.equals(Constants.RespCode_ServiceCodeOK)) {
                            // Calling finish() before startActivity removes this menu from the
                            // back stack, so leaving the PDF screen does not return here.
                            // pdfGrqyjld does the same; the other five requests keep the menu
                            // open.
                            finish();
                            Intent intent = new Intent(PingZhengCXActivity.this.getApplication(), PDFActivity.class);//生成Intent。
                            intent.putExtra("value", value);
                            intent.putExtra("title", "个人参保缴费证明");
                            // flag is sent to PDFActivity as the string "2", so it must be read
                            // there as a string extra.
                            intent.putExtra("flag", "2");
                            startActivity(intent);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError does not call super, so this body is the whole error handling.
                        // It closes the HUD and hands e.getMessage(), which may be null, to tip.
                        kProgressHUD.dismiss();
                        tip(e.getMessage());

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // super.onSubscribe runs first. The HUD is then shown when subscribeWith
                        // attaches this subscriber, before any response can arrive.
                        super.onSubscribe(d);
                        kProgressHUD.show();
                    }
                });

    }

    /**
     * Same flow as pdfGrcbjfzm, including finish() before the PDF screen opens; only the endpoint
     * and title differ.
     */
    private void pdfGrqyjld() {
        App.getInstance()
                .rsApiWrapper
                .pdfGrqyjld(personID, id, name, cardID, "1999-09-09", "1999-09-09")
                .subscribeWith(new BaseSubscriber<PDFResponse>(this) {
                    @Override
                    public void _onNext(PDFResponse pdfResponse) {
                        super._onNext(pdfResponse);
                        kProgressHUD.dismiss();
                        //成功的情况则跳转到pdf展示界面
                        String serviceCode = pdfResponse.getServiceInfo().getServiceCode();
                        String value = pdfResponse.data.get("filePath");
                        if (serviceCode.equals(Constants.RespCode_ServiceCodeOK)) {
                            finish();
                            Intent intent = new Intent(PingZhengCXActivity.this.getApplication(), PDFActivity.class);//生成Intent。
                            intent.putExtra("value", value);
                            intent.putExtra("title", "个人权益记录单");
                            intent.putExtra("flag", "2");
                            startActivity(intent);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        kProgressHUD.dismiss();
                        tip(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        kProgressHUD.show();
                    }
                });
    }

    /**
     * Takes only the four identity fields and, unlike the two requests above, does not finish this
     * menu before opening PDFActivity.
     */
    private void pdfGsbxdyjsd() {
        App.getInstance()
                .rsApiWrapper
                .pdfGsbxdyjsd(personID, id, name, cardID)
                .subscribeWith(new BaseSubscriber<PDFResponse>(this) {
                    @Override
                    public void _onNext(PDFResponse pdfResponse) {
                        super._onNext(pdfResponse);
                        kProgressHUD.dismiss();
                        //成功的情况则跳转到pdf展示界面
                        String serviceCode = pdfResponse.getServiceInfo().getServiceCode();
                        String value = pdfResponse.data.get("filePath");
                        if (serviceCode.equals(Constants.RespCode_ServiceCodeOK)) {
                            Intent intent = new Intent(PingZhengCXActivity.this.getApplication(), PDFActivity.class);//生成Intent。
                            intent.putExtra("value", value);
                            intent.putExtra("title", "工伤保险待遇结算单");
                            intent.putExtra("flag", "2");
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        kProgressHUD.dismiss();
                        tip(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        kProgressHUD.show();
                    }
                });

    }

    /**
     * Same handling as pdfGsbxdyjsd; only the endpoint and the title extra change.
     */
    private void pdfSybxdyjsd() {
        App.getInstance()
                .rsApiWrapper
                .pdfSybxdyjsd(personID, id, name, cardID)
                .subscribeWith(new BaseSubscriber<PDFResponse>(this) {
                    @Override
                    public void _onNext(PDFResponse pdfResponse) {
                        super._onNext(pdfResponse);
                        kProgressHUD.dismiss();
                        //成功的情况则跳转到pdf展示界面
                        String serviceCode = pdfResponse.getServiceInfo().getServiceCode();
                        String value = pdfResponse.data.get("filePath");
                        if (serviceCode.equals(Constants.RespCode_ServiceCodeOK)) {
                            Intent intent = new Intent(PingZhengCXActivity.this.getApplication(), PDFActivity.class);//生成Intent。
                            intent.putExtra("value", value);
                            intent.putExtra("title", "生育保险待遇结算单");
                            intent.putExtra("flag", "2");
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        kProgressHUD.dismiss();
                        tip(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        kProgressHUD.show();
                    }
                });

    }

    /**
     * Same handling as pdfGsbxdyjsd, with its own endpoint and title; the menu stays on the back
     * stack.
     */
    private void pdfYlaotxdyjs() {
        App.getInstance()
                .rsApiWrapper
                .pdfYlaotxdyjs(personID, id, name, cardID)
                .subscribeWith(new BaseSubscriber<PDFResponse>(this) {
                    @Override
                    public void _onNext(PDFResponse pdfResponse) {
                        super._onNext(pdfResponse);
                        kProgressHUD.dismiss();
                        //成功的情况则跳转到pdf展示界面
                        String serviceCode = pdfResponse.getServiceInfo().getServiceCode();
                        String value = pdfResponse.data.get("filePath");
                        if (serviceCode.equals(Constants.RespCode_ServiceCodeOK)) {
                            Intent intent = new Intent(PingZhengCXActivity.this.getApplication(), PDFActivity.class);//生成Intent。
                            intent.putExtra("value", value);
                            intent.putExtra("title", "养老退休待遇结算");
                            intent.putExtra("flag", "2");
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        kProgressHUD.dismiss();
                        tip(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        kProgressHUD.show();
                    }
                });

    }

    /**
     * Follows the pdfGsbxdyjsd pattern, so a non-OK code leaves the user on this menu with the HUD
     * closed.
     */
    private void pdfYlaozypz() {
        App.getInstance()
                .rsApiWrapper
                .pdfYlaozypz(personID, id, name, cardID)
                .subscribeWith(new BaseSubscriber<PDFResponse>(this) {
                    @Override
                    public void _onNext(PDFResponse pdfResponse) {
                        super._onNext(pdfResponse);
                        kProgressHUD.dismiss();
                        //成功的情况则跳转到pdf展示界面
                        String serviceCode = pdfResponse.getServiceInfo().getServiceCode();
                        String value = pdfResponse.data.get("filePath");
                        if (serviceCode.equals(Constants.RespCode_ServiceCodeOK)) {
                            Intent intent = new Intent(PingZhengCXActivity.this.getApplication(), PDFActivity.class);//生成Intent。
                            intent.putExtra("value", value);
                            intent.putExtra("title", "养老转移凭证");
                            intent.putExtra("flag", "2");
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        kProgressHUD.dismiss();
                        tip(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        kProgressHUD.show();
                    }
                });

    }


    /**
     * Last of the PDF requests and the same shape as pdfGsbxdyjsd; the title sent is the only
     * visible difference on success.
     */
    private void pdfYlzhdzd() {
        App.getInstance()
                .rsApiWrapper
                .pdfYlzhdzd(personID, id, name, cardID)
                .subscribeWith(new BaseSubscriber<PDFResponse>(this) {
                    @Override
                    public void _onNext(PDFResponse pdfResponse) {
                        super._onNext(pdfResponse);
                        kProgressHUD.dismiss();
                        //成功的情况则跳转到pdf展示界面
                        String serviceCode = pdfResponse.getServiceInfo().getServiceCode();
                        String value = pdfResponse.data.get("filePath");
                        if (serviceCode.equals(Constants.RespCode_ServiceCodeOK)) {
                            Intent intent = new Intent(PingZhengCXActivity.this.getApplication(), PDFActivity.class);//生成Intent。
                            intent.putExtra("value", value);
                            intent.putExtra("title", "养老账户对账单");
                            intent.putExtra("flag", "2");
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        kProgressHUD.dismiss();
                        tip(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        kProgressHUD.show();
                    }
                });

    }




    /**
     * Maps a failure to a view state. SocketTimeoutException is a subclass of IOException, so it
     * is tested inside that branch and only adds its text on top of the error state. Other IO
     * errors show the error state without changing item_one.
     */
    private void refreshError(Throwable e) {
        if (e instanceof IOException) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);

            if (e instanceof SocketTimeoutException) {
                multiStateView.setText(R.id.item_one, "连接服务器超时!");
            }
        } else if (e instanceof ApiException) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            multiStateView.setText(R.id.item_one, e.getMessage());
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_UNKNOWN);
            // Unknown failures write into item_two, whereas the other two branches use item_one.
            multiStateView.setText(R.id.item_two, e.getMessage());
        }
    }

    private void initListener() {
        // Any tap on the state view, whatever state it shows, resets it to content, closes this
        // screen and opens JiuyeQieHuanActivity with the string flag "0".
        multiStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                finish();
                Intent intent = new Intent(PingZhengCXActivity.this, JiuyeQieHuanActivity.class);
                intent.putExtra("flag", "0");
                startActivity(intent);
            }
        });
    }
}
