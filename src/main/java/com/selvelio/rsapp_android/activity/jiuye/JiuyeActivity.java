/*
 * Shows a business-handling screen for the person whose identifiers arrive as intent extras. It
 * queries the service through App's API wrapper and copies the flags siv001 to siv004 from
 * statisticsInfo into canUse. It then switches on the matching action tiles and fills the
 * RecyclerView with the returned JiuyeItem rows. A tile tap checks its flag, then starts a
 * sub-screen for a result with its request code. An OK result for three of those codes re-runs the
 * query. initRv must run before any query, because the response handler clears mDatas and notifies
 * the adapter that initRv installs.
 */
package com.selvelio.rsapp_android.activity.jiuye;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kennyc.view.MultiStateView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.adapter.AutoCommonAdapter;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.jiuye.JiuyeBefore;
import com.selvelio.rsapp_android.bean.jiuye.JiuyeItem;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.service.ApiException;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.DensityUtil;
import com.selvelio.rsapp_android.utils.TipUtils;
import com.selvelio.rsapp_android.view.KProgressHUD;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class JiuyeActivity extends BaseActivity {
    @BindView(R.id.jy_list)
    RecyclerView mRvList;
    @BindView(R.id.toolbar_title)
    TextView mTitle;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.jishushenbao)
    RelativeLayout rlShenBao;
    @BindView(R.id.iv_jishushenbao)
    ImageView ivShenBao;
    @BindView(R.id.tv_jishushenbao)
    TextView tvShenBao;
    @BindView(R.id.tingbao)
    RelativeLayout rlTingBao;
    @BindView(R.id.iv_tingbao)
    ImageView ivTingBao;
    @BindView(R.id.tv_tingbao)
    TextView tvTingBao;
    @BindView(R.id.xubao)
    RelativeLayout rlXuBao;
    @BindView(R.id.iv_xubao)
    ImageView ivXuBao;
    @BindView(R.id.tv_xubao)
    TextView tvXuBao;
    @BindView(R.id.jumintuibao)
    RelativeLayout rlTuiBao;
    @BindView(R.id.iv_jumintuibao)
    ImageView ivTuiBao;
    @BindView(R.id.tv_jumintuibao)
    TextView tvTuiBao;
    /**
     * Backing list shared with the adapter built in initRv; responses clear and refill this same
     * instance so the adapter sees the change, and assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<JiuyeItem> mDatas;

    /**
     * Progress overlay for loadBaoxians: shown when the subscription starts, dismissed on
     * completion or on error.
     */
    KProgressHUD kProgressHUD;

    /**
     * Request codes handed to startActivityForResult by click; onActivityResult refreshes only for
     * 1000, 1001 and 1002, so a result from the 1003 screen triggers no reload.
     */
    public static final int StopBao_Request = 1000;
    public static final int XuBao_Request = 1001;
    public static final int JiShu_Request = 1002;
    public static final int TuiBao_Request = 1003;

    JiuyeBefore jiuyeBefore;

    private String personID;
    private String id;
    private String name;
    private String cardID;
    private String companyID;

    /**
     * One flag per tile in fixed order: 0 jishushenbao, 1 tingbao, 2 xubao, 3 jumintuibao. initUI
     * enables a tile only on "1", while click blocks only on "0". Every slot starts at "0", so
     * taps before the first response just toast.
     */
    String[] canUse = {"0", "0", "0", "0"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiuye);
        // Binding must follow setContentView, since the generated binding looks up every field in
        // the window's decor view and throws if a required ID is absent.
        ButterKnife.bind(this);
        mTitle.setText("业务办理");
        kProgressHUD = KProgressHUD.create(this);
        // These five strings are passed unchanged to both queries and to each sub-screen; a null
        // personID makes every tile tap close this screen.
        personID = getIntent().getExtras().getString("personID");
        id = getIntent().getExtras().getString("id");
        name = getIntent().getExtras().getString("name");
        cardID = getIntent().getExtras().getString("cardID");
        companyID = getIntent().getExtras().getString("companyID");
        // Order matters: initRv creates mDatas and the adapter that loadBaoxians' handler touches,
        // and initListener sets the retry tap before a failure can show the error view.
        initRv();
        initListener();
        loadBaoxians();
    }

    /**
     * Only ever switches tiles on (dark icon, black text, enabled); a flag other than "1" leaves
     * that tile exactly as it already is, so a refresh does not turn a tile back off.
     */
    private void initUI() {
        if (canUse[1].equals("1")) {
            ivTingBao.setImageResource(R.drawable.tingbao_icon);
            tvTingBao.setTextColor(getResources().getColor(R.color.black));
            rlTingBao.setEnabled(true);
        }
        if (canUse[0].equals("1")) {
            ivShenBao.setImageResource(R.drawable.jishu_icon);
            tvShenBao.setTextColor(getResources().getColor(R.color.black));
            rlShenBao.setEnabled(true);
        }
        if (canUse[2].equals("1")) {
            ivXuBao.setImageResource(R.drawable.xubao_icon);
            tvXuBao.setTextColor(getResources().getColor(R.color.black));
            rlXuBao.setEnabled(true);
        }
        if (canUse[3].equals("1")) {
            ivTuiBao.setImageResource(R.drawable.ic_jumintuibao);
            tvTuiBao.setTextColor(getResources().getColor(R.color.black));
            rlTuiBao.setEnabled(true);
        }
    }

    /**
     * Tapping the multi-state view re-runs the full load, which serves as the retry after
     * refreshBaoxianError shows the error state.
     */
    private void initListener() {
        multiStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadBaoxians();
            }
        });
    }

    /**
     * An empty list picks the empty state; anything else shows the content.
     */
    private void refreshState() {
        if (mDatas.size() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    /**
     * SocketTimeoutException is a subclass of IOException, so it is tested inside that branch: a
     * timeout shows the error view plus a timeout text, and other IO failures show the error view
     * alone. ApiException shows the empty state with the server message; anything else shows the
     * unknown state.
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
            multiStateView.setText(R.id.item_two, e.getMessage());
        }
    }

    /**
     * Initial load: onSubscribe shows the HUD, _onNext updates flags, tiles and list and forces
     * the content state, then onComplete or onError dismisses the HUD.
     */
    private void loadBaoxians() {
        App.getInstance().rsApiWrapper.queryJiuYe(personID, id, name, cardID, Constants.Person_JiuYeInfoQuery)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse publicsResponse) {
                        super._onNext(publicsResponse);
                        // Each map key fills one fixed slot; the click checks and initUI rely on
                        // this index order.
                        canUse[0] = publicsResponse.statisticsInfo.get("siv001");
                        canUse[1] = publicsResponse.statisticsInfo.get("siv002"); //停保
                        canUse[2] = publicsResponse.statisticsInfo.get("siv003"); //续保
                        canUse[3] = publicsResponse.statisticsInfo.get("siv004"); //退保
                        initUI();
                        List<JiuyeItem> datas = JiuyeItem.list(publicsResponse);
                        // Cleared and refilled in place rather than replaced, keeping the
                        // adapter's reference valid.
                        mDatas.clear();
                        mDatas.addAll(datas);
                        mRvList.getAdapter().notifyDataSetChanged();
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        kProgressHUD.dismiss();

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Routes the failure to refreshBaoxianError instead of the superclass
                        // handler, after hiding the HUD.
                        kProgressHUD.dismiss();
                        refreshBaoxianError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        kProgressHUD.show();
                    }
                });
    }

    /**
     * Network failures swap in the error view, whose tap retries. API and other errors only toast
     * the message and leave the current view state unchanged.
     */
    private void refreshBaoxianError(Throwable t) {
        if (t instanceof IOException) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        } else if (t instanceof ApiException) {
            TipUtils.toast(JiuyeActivity.this, t.getMessage());
        } else {
            TipUtils.toast(JiuyeActivity.this, t.getMessage());
        }
    }

    /**
     * Shared handler for the four tiles, told apart by view ID. A null personID toasts and
     * finishes before any flag is read. Each case toasts when its flag is "0" and otherwise starts
     * its sub-screen. The xubao and jumintuibao screens also receive companyID.
     */
    @OnClick({R.id.jishushenbao, R.id.tingbao, R.id.xubao, R.id.jumintuibao})
    void click(View v) {
        if (personID == null) {
            TipUtils.toast(JiuyeActivity.this, "切换编号接口执行失败,该功能无法使用!");
            finish();
            return;
        }
        switch (v.getId()) {
            case R.id.tingbao:
                if (canUse[1].equals("0")) {
                    TipUtils.toast(JiuyeActivity.this, "当前阶段您没有险种处于正常参保状态，无法办理停保手续！");
                } else {
                    Intent i = new Intent(this, JiuyeStopActivity.class);
                    i.putExtra("personID", personID);
                    i.putExtra("id", id);
                    i.putExtra("name", name);
                    i.putExtra("cardID", cardID);
                    startActivityForResult(i, StopBao_Request);
                }
                break;
            case R.id.xubao:
                if (canUse[2].equals("0")) {
                    TipUtils.toast(JiuyeActivity.this, "当前阶段您没有险种处于停保状态，无法办理续保手续!");
                } else {
                    Intent i = new Intent(this, JiuyeXuActivity.class);
                    i.putExtra("personID", personID);
                    i.putExtra("id", id);
                    i.putExtra("name", name);
                    i.putExtra("cardID", cardID);
                    i.putExtra("companyID", companyID);
                    startActivityForResult(i, XuBao_Request);
                }
                break;
            case R.id.jishushenbao:
                if (canUse[0].equals("0")) {
                    TipUtils.toast(JiuyeActivity.this, "该功能不可用!");
                } else {
                    Intent i = new Intent(this, JishuActivity.class);
                    i.putExtra("personID", personID);
                    i.putExtra("id", id);
                    i.putExtra("name", name);
                    i.putExtra("cardID", cardID);
                    startActivityForResult(i, JiShu_Request);
                }
                break;
            case R.id.jumintuibao:
                // Returns early instead of using an else; as the last case it needs no break.
                if (canUse[3].equals("0")) {
                    TipUtils.toast(JiuyeActivity.this, "您还没有办理停保手续，请先办理停保手续！");
                    return;
                }
                Intent i = new Intent(this, JuMinTuiBao.class);
                i.putExtra("personID", personID);
                i.putExtra("id", id);
                i.putExtra("name", name);
                i.putExtra("cardID", cardID);
                i.putExtra("companyID", companyID);
                startActivityForResult(i, TuiBao_Request);
        }
    }

    /**
     * Vertical list with a divider inset 15dp, converted to pixels for this screen's density, on
     * the left and 0 on the right.
     */
    private void initRv() {
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .margin(DensityUtil.dip2px(this, 15), 0)
                .drawable(R.drawable.line)
                .build());
        mDatas = new ArrayList<>();
        // The adapter keeps the mDatas reference, so the list must be created before this call and
        // never reassigned afterwards.
        mRvList.setAdapter(new AutoCommonAdapter<JiuyeItem>(this, R.layout.jiuye_list_item, mDatas) {
            @Override
            protected void convert(ViewHolder holder, JiuyeItem jiuyeItem, int position) {
                TextView jiuye_name = holder.getView(R.id.jiuye_name);
                TextView jiuye_state = holder.getView(R.id.jiuye_state);
                TextView jiuye_date = holder.getView(R.id.jiuye_date);
                TextView jiuye_from = holder.getView(R.id.jiuye_from);
                jiuye_name.setText(jiuyeItem.type);
                jiuye_state.setText(jiuyeItem.state);
                jiuye_date.setText(jiuyeItem.date);
                jiuye_from.setText(jiuyeItem.from);
                // Colours the state text for three known values; any other state string sets no
                // colour here.
                switch (jiuyeItem.state) {
                    case "正常参保":
                        jiuye_state.setTextColor(getResources().getColor(R.color.normal));
                        break;
                    case "暂停参保":
                        jiuye_state.setTextColor(getResources().getColor(R.color.pause));
                        break;
                    case "终止参保":
                        jiuye_state.setTextColor(getResources().getColor(R.color.stop));
                        break;
                }
            }
        });
    }

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    /**
     * System back goes through the same path as the toolbar arrow, so both simply finish.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only on RESULT_OK, so a cancelled sub-screen leaves the current flags and list
        // untouched.
        if ((requestCode == StopBao_Request || requestCode == XuBao_Request || requestCode == JiShu_Request) && resultCode == RESULT_OK) {
            loadDataRefresh();
        }
    }

    //刷新状态
    private void loadDataRefresh() {
        // Same query and update as loadBaoxians, but it shows BaseActivity's message dialog in
        // place of the HUD. It does not force the content state and does not override completion
        // or error.
        App.getInstance().rsApiWrapper.queryJiuYe(personID, id, name, cardID, Constants.Person_JiuYeInfoQuery)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse publicsResponse) {
                        super._onNext(publicsResponse);
                        canUse[0] = publicsResponse.statisticsInfo.get("siv001");
                        canUse[1] = publicsResponse.statisticsInfo.get("siv002"); //停保
                        canUse[2] = publicsResponse.statisticsInfo.get("siv003"); //续保
                        canUse[3] = publicsResponse.statisticsInfo.get("siv004"); //退保
                        initUI();
                        List<JiuyeItem> datas = JiuyeItem.list(publicsResponse);
                        mDatas.clear();
                        mDatas.addAll(datas);
                        mRvList.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show("正在刷新信息...");
                    }
                });
    }
}
