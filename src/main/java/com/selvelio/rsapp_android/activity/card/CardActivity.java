/*
 * Shows the signed-in user's card details and controls five card actions through per-action tags
 * from the server. onCreate binds the views and then starts two independent queries through
 * rsApiWrapper. The info query fills card and the labels via setInfo, and the progress query fills
 * cardMail. Both fields stay null until their query succeeds, so the tagged actions check card
 * first, while youji passes cardMail as it stands. The loss and release requests take the same
 * loadData path and end by querying info again, and any loadData failure is mapped onto
 * multiStateView by refreshError.
 */
package com.selvelio.rsapp_android.activity.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.bingoogolapple.alertcontroller.BGAAlertAction;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.AlertDialogClick;
import com.selvelio.rsapp_android.bean.AlertNomalDialogClick;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.card.CardMail;
import com.selvelio.rsapp_android.bean.card.SBCard;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.service.ApiException;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.LogHelper;
import com.selvelio.rsapp_android.utils.SPUtils;
import com.selvelio.rsapp_android.utils.TipUtils;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class CardActivity extends BaseActivity {

    /**
     * These view fields are assigned by CardActivity_ViewBinding when ButterKnife.bind runs, so
     * they are null before that call in onCreate.
     */
    TextView mCardNum;
    TextView mCardState;
    TextView mTitle;
    MultiStateView multiStateView;
    TextView tvYingHang;
    TextView tvDiZhi;

    /**
     * Last parsed info result, null until the first info query succeeds; its tag getters decide
     * what each action method does.
     */
    SBCard card;
    /**
     * Set only when the progress query in loadCardMail succeeds; otherwise it keeps its previous
     * value, null on first load.
     */
    CardMail cardMail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);
        // Must come after setContentView and before any use of the view fields, because it fills
        // them from the inflated layout.
        ButterKnife.bind(this);
        mTitle.setText("社保卡");
        // The two queries run independently, and nothing here assumes either result arrives first.
        loadData(Constants.Person_ShebaoCardInfoQuery);
        loadCardMail();
        initListener();
    }

    /**
     * Tag rule shared by guashi, jiechu, buka, caiji and chaxun: a null card or tag 0 gives the
     * generic unavailable toast, -1 gives the no-card toast from toastNotUse, and any other value
     * goes ahead. For example, getGuashiTag() of 1 opens a confirm dialog whose confirm sends the
     * Guashi request.
     */
    void guashi() {
        if (card == null || card.getGuashiTag() == 0) {
            TipUtils.toast(this, "临时挂失功能暂不可用!");
        } else {
            if (card.getGuashiTag() == -1) {
                toastNotUse("临时挂失");
            } else {
                TipUtils.showTwoNormalDialog(this, "提示",
                        "您正在挂失您的社保卡", new AlertNomalDialogClick() {
                            @Override
                            public void onClick(int position) {
                                // On success, _onNext toasts the server message and queries info
                                // again, which refreshes card and its tags.
                                loadData(Constants.Person_ShebaoCardGuashi);
                            }
                        });
            }
        }
    }

    private void toastNotUse(String message) {
        TipUtils.toast(this, "您未拥有社保卡, " + message + "功能暂不可用! ");
    }

    /**
     * Two dialogs run in turn: a confirm dialog, then a password input. An empty input only shows
     * a toast and sends nothing.
     */
    void jiechu() {
        if (card == null || card.getJiechuTag() == 0) {
            TipUtils.toast(this, "解除临时挂失功能暂不可用!");
        } else {
            if (card.getJiechuTag() == -1) {
                toastNotUse("解除临时挂失");
            } else {
                TipUtils.showTwoDialog(this, "解除挂失", "解除您挂失的社保卡", "确定", "取消", new BGAAlertAction.Delegate() {
                    @Override
                    public void onClick() {
                        TipUtils.showEvDialog(CardActivity.this, "提示", "输入账号密码", "请输入密码", new String[]{"确定"}, new AlertDialogClick() {
                            @Override
                            public void onClick(boolean isInputEmpty, String inputText) {
                                if (isInputEmpty){
                                    Toast.makeText(CardActivity.this, "请输入密码!", Toast.LENGTH_SHORT).show();
                                }else {
                                    // The typed text goes as the password argument of the Jiechu
                                    // request.
                                    loadData(Constants.Person_ShebaoCardJiechu, inputText);
                                }
                            }
                        });
                    }
                }, null);
            }
        }
    }

    void buka() {
        if (card == null || card.getBukaTag() == 0) {
            TipUtils.toast(this, "补卡申请功能暂不可用!");
        } else {
            if (card.getBukaTag() == -1) {
                toastNotUse("补卡申请");
            } else {
                startActivity(new Intent(this, CardBukaActivity.class));
            }
        }
    }

    void caiji() {
        if (card == null || card.getCaijiTag() == 0) {
            TipUtils.toast(this, "信息采集功能暂不可用!");
        } else {
            if (card.getCaijiTag() == -1) {
                toastNotUse("信息采集");
            } else {
                startActivity(new Intent(this, CardCaijiActivity.class));
            }
        }
    }

    void chaxun() {
        if (card == null || card.getJinduTag() == 0) {
            TipUtils.toast(this, "制卡进度查询功能暂不可用!");
        } else {
            if (card.getJinduTag() == -1) {
                toastNotUse("制卡进度查询");
            } else {
                Intent intent = new Intent(this, CardJiuduQeryActivity.class);
                // card goes in as extra "item", so SBCard must stay Serializable or Parcelable for
                // this putExtra call; it is non-null here because the checks above passed.
                intent.putExtra("item",card);
                startActivity(intent);
            }
        }
    }

    void youji() {
        // Unlike the other actions there is no tag check, so cardMail is passed even while it is
        // still null.
        CardJiuduQeryActivity.mail(this, cardMail);
    }

    private void loadData(String tranFlag) {
        // Requests made without a password pass null for it.
        loadData(tranFlag, null);
    }

    /**
     * Only BUS0501, BUS0502 and BUS0503 are acted on in _onNext; a response for any other flag is
     * ignored. The password, when given, goes with the call for the server to check.
     */
    private void loadData(String tranFlag, String password) {
        // The stored user supplies personid, id, name and cardid for every request.
        User user = SPUtils.getInstance(this).getUser();
        App.getInstance().rsApiWrapper
                .queryShebaoCard(user.getPersonid(), user.getId(), user.getName(), user.getCardid(), tranFlag, password)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {

                    @Override
                    public void _onNext(PublicsResponse o) {
                        super._onNext(o);
                        switch (tranFlag) {
                            case Constants.Person_ShebaoCardInfoQuery:
                                CardActivity.this.setInfo(o);
                                break;
                            case Constants.Person_ShebaoCardGuashi:
                                CardActivity.this.toast(o.serviceInfo.serviceMsg);
                                // The re-query goes through this same method with the info flag,
                                // so it lands in the first case and does not repeat.
                                CardActivity.this.loadData(Constants.Person_ShebaoCardInfoQuery);
                                break;
                            case Constants.Person_ShebaoCardJiechu:
                                CardActivity.this.toast(o.serviceInfo.serviceMsg);
                                CardActivity.this.loadData(Constants.Person_ShebaoCardInfoQuery);
                                break;
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // show() runs on subscription, before any response arrives.
                        show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called, so this is all the error handling. It
                        // dismisses the HUD and maps the failure to a view state for every flag,
                        // so a failed loss or release request also changes multiStateView.
                        progressHUD.dismiss();
                        CardActivity.this.refreshError(e);
                    }

                });
    }

    private void initListener() {
        // Tapping the multi-state view retries: it shows the content and queries BUS0501 again.
        multiStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                loadData(Constants.Person_ShebaoCardInfoQuery);
            }
        });
    }

    /**
     * Maps a failure to a view state. IOException gives the error view, and a timeout also sets
     * item_one. ApiException gives the empty view with the server message in item_one. Anything
     * else gives the unknown state with the message in item_two.
     */
    private void refreshError(Throwable e) {
        if (e instanceof IOException)//网络连接异常
        {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            // SocketTimeoutException is an IOException, so it is tested inside this branch; any
            // other IOException gets the error view with item_one left as it was.
            if (e instanceof SocketTimeoutException) {
                multiStateView.setText(R.id.item_one, "连接服务器超时!");
            }
        } else {
            if (e instanceof ApiException)//后台返回结果异常
            {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                multiStateView.setText(R.id.item_one, e.getMessage());
            } else {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_UNKNOWN);
                multiStateView.setText(R.id.item_two, e.getMessage());
            }
        }
    }

    private void setInfo(PublicsResponse response) {
        // Only the first element of data is read. card is assigned before the check below, so its
        // tags still control the actions even when cardID is empty.
        card = SBCard.parse(response.data.get(0));
        if (TextUtils.isEmpty(card.cardID)) {
            // Returns without touching the labels or the view state, so the previous display
            // stays.
            TipUtils.toast(this, "您未拥有社保卡!");
            return;
        }
        if (!TextUtils.isEmpty(card.cardID)) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
        mCardNum.setText(card.cardID);
        mCardState.setText(card.cardStateInfo);
        tvYingHang.setText(card.fakayinhang);
        tvDiZhi.setText(card.fakadizhi);
        LogHelper.LogE(card);
    }

    void back() {
        finish();
    }

    /**
     * Uses the query overload without a password and with the Jindu flag; the response's
     * statisticsInfo, not data, is parsed into cardMail.
     */
    private void loadCardMail() {
        User user = SPUtils.getInstance(this).getUser();
        App.getInstance().rsApiWrapper
                .queryShebaoCard(user.getPersonid(), user.getId(), user.getName(), user.getCardid(), Constants.Person_ShebaoCardJindu)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse s) {
                        super._onNext(s);
                        Log.e("responses", "_onNext: " + s.toString());
                        CardActivity.this.cardMail = CardMail.parse(s.statisticsInfo);
                        Log.e("cardMail", "===== " + CardActivity.this.cardMail);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show("正在查询进度...");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only dismisses the HUD: the view state and cardMail stay as they were,
                        // so a later youji passes whatever cardMail held before.
                        progressHUD.dismiss();
                    }
                });
    }
}
