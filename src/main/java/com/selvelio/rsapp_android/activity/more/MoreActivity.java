/*
 * Menu screen that routes taps to other screens. Most handlers are bound by ButterKnife to the
 * click methods below. Several of them first check the saved login state and send the user to
 * login instead. The relocation entry is the one that calls the server: it checks the user through
 * rsApiWrapper and, based on a code in the first returned record, opens the relocation form with
 * the record's values, opens the history screen, or shows a tip. more_banli is the only view wired
 * by hand in onCreate.
 */
package com.selvelio.rsapp_android.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.card.JinDuQeryActivity;
import com.selvelio.rsapp_android.activity.jiuye.JiuyeQieHuanActivity;
import com.selvelio.rsapp_android.activity.more.yidianzhi.YiDiAnZhiActivity;
import com.selvelio.rsapp_android.activity.more.yidianzhi.YiDiAnZhiHistoryActivity;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.more.YiDiAnZhiBean;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.utils.SPUtils;
import com.selvelio.rsapp_android.utils.TipUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MoreActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView mTitle;
    @BindView(R.id.xinxibiangeng)
    TextView mBiangeng;
    @BindView(R.id.wangshangyuyue)
    TextView mYueyue;
    @BindView(R.id.jisuanqi)
    TextView mJiSuan;
    @BindView(R.id.chaxun)
    TextView chaxun;
    @BindView(R.id.tv_more_pccx)
    TextView tvPzcx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks up every field and
        // click id in it and throws on a missing one.
        setContentView(R.layout.activity_more);
        ButterKnife.bind(this);
        mTitle.setText("更多");
        // This plain lambda listener is not debounced like the bound clicks and does no login
        // check.
        findViewById(R.id.more_banli).setOnClickListener(v -> startActivity(new Intent(this, BanliJinduQueryActivity.class)));

    }

    @OnClick(R.id.wangshangyuyue)
    void yuyue(){
        // Only shows a fixed toast; nothing is started.
        TipUtils.toast(this, "该功能正在开发,请稍后...");
    }
    @OnClick(R.id.tv_more_pccx)
    void setTvPzcx(){
        // The login check reads SPUtils; when it fails, jumpToLogin takes over and no screen is
        // opened here.
        if (!SPUtils.getInstance(this).isLogin()) {
            App.getInstance().jumpToLogin(this);
            return;
        }
        Intent intent=new Intent(this, JiuyeQieHuanActivity.class);
        // The JiuyeQieHuanActivity screen receives its flag extra as the string "0", not an int.
        intent.putExtra("flag","0");
        startActivity(intent);
    }
    @OnClick(R.id.xinxibiangeng)
    void xinxi() {
        if (! SPUtils.getInstance(this).isLogin()) {
            App.getInstance().jumpToLogin(this);
            return;
        }
        startActivity(new Intent(this, ChangeActivity.class));
    }

    @OnClick(R.id.chaxun)
    void chaxun() {
        startActivity(new Intent(this, QueryActivity.class));
    }

    @OnClick(R.id.bjjdcx)
    void banjianjinduchaxun(){
        startActivity(new Intent(this, JinDuQeryActivity.class));
    }
    //异地安置
    @OnClick(R.id.tv_ydaz)
    void yidianzhi(){
        // user is read before the login check but dereferenced only in the logged-in branch below.
        final User user = App.getInstance().user;
        if (! SPUtils.getInstance(this).isLogin()) {
            App.getInstance().jumpToLogin(this);
            return;
        }else {
            // Sends the user's person id, id, name and card id to the server; the result is
            // handled on BaseSubscriber callbacks bound to this activity.
            App.getInstance()
                    .rsApiWrapper
                    .yidianzhiCheckUser(user.getPersonid(), user.getId(), user.getName(), user.getCardid())
                    .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            super.onSubscribe(disposable);
                            // The progress HUD is shown as soon as the request is subscribed;
                            // onError dismisses it explicitly.
                            show("正在提交...");
                        }
                        @Override
                        public void _onNext(PublicsResponse response) {
                            super._onNext(response);
                            List<YiDiAnZhiBean> list= YiDiAnZhiBean.list(response);
                            // Only the first record decides the outcome. A yblb of "1" copies
                            // twelve of its values into extras under the keys used below,
                            // including its sex value under "six".
                            if (list.get(0).yblb.equals("1")){
                                Intent intent = new Intent(MoreActivity.this.getApplication(),YiDiAnZhiActivity.class);
                                intent.putExtra("dwNumber", list.get(0).dwNumber);
                                intent.putExtra("dwLeiXing", list.get(0).dwLeiXing);
                                intent.putExtra("grNumber", list.get(0).grNumber);
                                intent.putExtra("sfzNumber", list.get(0).sfzNumber);
                                intent.putExtra("name", list.get(0).name);
                                intent.putExtra("cardNumber", list.get(0).cardNumber);
                                intent.putExtra("six", list.get(0).sex);
                                intent.putExtra("gzTime", list.get(0).gzTime);
                                intent.putExtra("cardZhuangTai", list.get(0).cardZhuangTai);
                                intent.putExtra("time", list.get(0).time);
                                intent.putExtra("ylryLeiBie", list.get(0).ylryLeiBie);
                                intent.putExtra("xzqh", list.get(0).xzqh);
                                MoreActivity.this.startActivity(intent);
                            }else if (list.get(0).yblb.equals("0000")){
                                Intent intent = new Intent(MoreActivity.this.getApplication(),YiDiAnZhiHistoryActivity.class);
                                MoreActivity.this.startActivity(intent);
                            }else {
                                tip("您不满足异地安置条件！");
                            }
                        }
                        @Override
                        public void onError(Throwable t) {
                            // Dismisses the HUD first so the error tip is not left under a
                            // spinner.
                            progressHUD.dismiss();
                            tip(t.getMessage());
                        }
                    });
        }
    }
        @OnClick(R.id.toolbar_back)
    void back () {
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }


}
