/*
 * Shows a person's social insurance details in stages driven by network requests. loadData fills
 * the identity text views. initXianZhong fetches the insurance types, shows the first type's
 * amount rows, builds a horizontal selectable list of types and starts loadList for that first
 * type. loadList fetches a timeline that setUpFoot writes into the vertical list, and tapping
 * another type runs onItemClick to redraw the amount rows and reload the timeline. One
 * non-cancellable progress HUD is shared by the requests, and refreshError switches the
 * MultiStateView when loadData or initXianZhong fails.
 */
package com.selvelio.rsapp_android.activity.info;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.adapter.SheBaoInfoAdapter;
import com.selvelio.rsapp_android.adapter.TimeLineAdapter;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.card.SheBaoInfoPerson;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.SheBaoInfo;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.service.ApiException;
import com.selvelio.rsapp_android.utils.SPUtils;
import com.selvelio.rsapp_android.view.KProgressHUD;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements the adapter's click callback so taps in the horizontal insurance type list arrive at
 * onItemClick.
 */
public class ShebaoInfoActivity extends BaseActivity implements SheBaoInfoAdapter.OnItemClickLitener{
    /**
     * Fields are package-private, not private, because the binding class in this package assigns
     * them directly.
     */
    @BindView(R.id.info_rv_list)
    RecyclerView mRvList;
    @BindView(R.id.toolbar_title)
    TextView mTitle;

    @BindView(R.id.info_name)
    TextView name;
    @BindView(R.id.info_id)
    TextView idNum;
    @BindView(R.id.info_birthday)
    TextView birthday;
    @BindView(R.id.info_sex)
    TextView sex;
    @BindView(R.id.info_company)
    TextView company;
    @BindView(R.id.info_cardnum)
    TextView cardId;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    /**
     * Each tv* value sits inside the matching rly* row below; the row is hidden when its value is
     * the string "0".
     */
    @BindView(R.id.tv_shebao_ljgrzh)
    TextView tvLjgrzh;
    @BindView(R.id.tv_shebao_ljqfje)
    TextView tvLjqfje;
    @BindView(R.id.tv_shebao_ljqfys)
    TextView tvLjqfys;
    @BindView(R.id.tv_shebao_stjfys)
    TextView tvStjfys;
    @BindView(R.id.tv_shebao_jfys)
    TextView tvJfyys;
    @BindView(R.id.rly_stjfjs)
    RelativeLayout rlyStjfjs;
    @BindView(R.id.rly_jfys)
    RelativeLayout rlyJfys;
    @BindView(R.id.rly_ljgrzh)
    RelativeLayout rlyLjgrzh;
    @BindView(R.id.rly_ljqfys)
    RelativeLayout rlyLjqfys;
    @BindView(R.id.rly_ljqfje)
    RelativeLayout rlyLjqfje;

    /**
     * Horizontal list of insurance types, separate from mRvList, which shows the timeline.
     */
    @BindView(R.id.info_rv_list1)
    RecyclerView mbxRvList;

    private TimeLineAdapter mTimeLineAdapter;
    private SheBaoInfoAdapter mSheBaoInfoAdapter;
    /**
     * Backing list of the timeline adapter, shared by reference, so setUpFoot must clear and
     * refill it rather than assign a new list.
     */
    private List<TimeLineAdapter.TimeLineModel> mDataList = new ArrayList<>();
    /**
     * Replaced by each insurance type response; the type adapter keeps the list it was built with,
     * so initBxRvList must run after the replacement.
     */
    private List<SheBaoInfoPerson> mSheBaoInfoPeople = new ArrayList<>();
    /**
     * Cached on first use from SPUtils; loadData runs first in onCreate and fills it, and
     * initXianZhong reads its ids.
     */
    private User user;
    /**
     * Shared by every request; loadList never shows it, so onItemClick shows it before reloading.
     */
    public KProgressHUD kProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shebao_info);
        ButterKnife.bind(this);
        mTitle.setText("社保基本信息");
        // Not cancellable, so a back press can't hide it; only the request callbacks dismiss it.
        kProgressHUD = KProgressHUD.create(this)
                .setLabel("正在加载数据...")
                .setCancellable(false);
        // Starts the basic info request, attaches the timeline adapter, then starts the type
        // request; setUpFoot later notifies mRvList.getAdapter(), so setupRv has to attach it
        // before any timeline data can arrive.
        loadData();
        setupRv();
        initXianZhong();
    }

    /**
     * Builds the horizontal type list over the current mSheBaoInfoPeople and registers this
     * activity for item taps.
     */
    private void initBxRvList(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mSheBaoInfoAdapter = new SheBaoInfoAdapter(this,
                mSheBaoInfoPeople);
        mSheBaoInfoAdapter.setOnItemClickLitener(this);
        mbxRvList.setLayoutManager(linearLayoutManager);
        mbxRvList.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.HORIZONTAL));
        mbxRvList.setAdapter(mSheBaoInfoAdapter);
    }

    private void setUpFoot(PublicsResponse publicsResponse) {
        // Any service code other than "9998" rebuilds the timeline; with "9998" the previous rows
        // stay. Each data map supplies F001, F002 and F003 to the model in that order.
        if(!publicsResponse.serviceInfo.serviceCode.equals("9998")){
            mDataList.clear();
            for (int i = 0; i < publicsResponse.data.size(); i++) {
                Map<String, String> value = publicsResponse.data.get(i);
                // Only the first row is ACTIVE; three maps give ACTIVE, INACTIVE, INACTIVE.
                TimeLineAdapter.OrderStatus status = TimeLineAdapter.OrderStatus.ACTIVE;
                if(i>0)status = TimeLineAdapter.OrderStatus.INACTIVE;
                mDataList.add(new TimeLineAdapter.TimeLineModel(value.get("F001"), value.get("F002"), status,value.get("F003")));
            }
            // The RecyclerView's adapter is mTimeLineAdapter over this same mDataList, so
            // notifying it shows the refilled rows.
            mRvList.getAdapter().notifyDataSetChanged();
        }
    }

    private void setupRv() {
        // Vertical list of timeline rows, drawn with the jindu_timeline_item layout passed to
        // TimeLineAdapter.
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setHasFixedSize(true);
        mRvList.setNestedScrollingEnabled(true);
        mTimeLineAdapter = new TimeLineAdapter(mDataList, R.layout.jindu_timeline_item);
        mRvList.setAdapter(mTimeLineAdapter);
    }

    @OnClick(R.id.toolbar_back)
    void Onback() {
        finish();
    }
    //获取信息
    private void loadData(){
        // user is only cached here; the request takes personID and cardID from Intent extras and
        // the id and name from App.userInfo.
        if (user == null) {
            user = SPUtils.getInstance(this).getUser();
        }
        App.getInstance().rsApiWrapper.
                queryShebaoInfo(getIntent().getStringExtra("personID"),
                        App.getInstance().userInfo.getId(),
                        App.getInstance().userInfo.getName(),
                        getIntent().getStringExtra("cardID"))
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse publicsResponse) {
                        super._onNext(publicsResponse);
                        // SheBaoInfo.from turns the response into named fields that fill the
                        // header text views.
                        SheBaoInfo sheBaoInfo = SheBaoInfo.from(publicsResponse);
                        Log.e("sheBaoInfo","===="+sheBaoInfo);
                        name.setText(sheBaoInfo.name);
                        idNum.setText(sheBaoInfo.id);
                        birthday.setText(sheBaoInfo.birthday);
                        // Sex code "1" shows 男, "2" shows 女, and any other value shows 未知.
                        if(sheBaoInfo.sex.equals("1"))
                            sex.setText("男");
                        else if (sheBaoInfo.sex.equals("2"))
                            sex.setText("女");
                        else
                            sex.setText("未知");
                        company.setText(sheBaoInfo.company);
                        cardId.setText(sheBaoInfo.cardid);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The user can't cancel the HUD, so a failure must dismiss it here before
                        // showing the error state.
                        kProgressHUD.dismiss();
                        refreshError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shows the HUD as soon as the request is subscribed.
                        super.onSubscribe(d);
                        kProgressHUD.show();
                    }
                });
    }
    //获取险种信息
    private void initXianZhong(){
        if (user == null) {
            user = SPUtils.getInstance(this).getUser();
        }
        // Unlike loadData, the type request takes every id from the stored user rather than from
        // the Intent.
        App.getInstance().rsApiWrapper.
                queryShebaoXianZhong(user.getPersonid(), user.getId(),
                        user.getName(), user.getCardid())
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse publicsResponse) {
                        super._onNext(publicsResponse);
                        kProgressHUD.dismiss();
                        mSheBaoInfoPeople = SheBaoInfoPerson.get(publicsResponse);
                        // With no insurance there is no entry to show or select.
                        if (mSheBaoInfoPeople.isEmpty()) {
                            return;
                        }
                        Log.e("mSheBaoInfoPeople","===="+mSheBaoInfoPeople.get(0).xzmc);
                        // Runs only after the new list is assigned, so the adapter is built over
                        // this response's entries and positions in onItemClick index the same
                        // list.
                        initBxRvList();
                        // The first type's five values fill the rows: a value equal to "0" hides
                        // its row, any other text is shown with 元 or 月 appended. For example,
                        // ljqfys "3" becomes "3月", while "0.00" is not equal to "0" and shows as
                        // "0.00元".
                        if(mSheBaoInfoPeople.get(0).ylzhje.equals("0")) rlyLjgrzh.setVisibility(View.GONE);
                        else
                            tvLjgrzh.setText(mSheBaoInfoPeople.get(0).ylzhje+"元");
                        if(mSheBaoInfoPeople.get(0).ljqfje.equals("0")) rlyLjqfje.setVisibility(View.GONE);
                        else
                            tvLjqfje.setText(mSheBaoInfoPeople.get(0).ljqfje+"元");
                        if(mSheBaoInfoPeople.get(0).ljqfys.equals("0")) rlyLjqfys.setVisibility(View.GONE);
                        else
                            tvLjqfys.setText(mSheBaoInfoPeople.get(0).ljqfys+"月");
                        if(mSheBaoInfoPeople.get(0).stjfys.equals("0")) rlyStjfjs.setVisibility(View.GONE);
                        else
                            tvStjfys.setText(mSheBaoInfoPeople.get(0).stjfys+"月");
                        if(mSheBaoInfoPeople.get(0).ljjfys.equals("0")) rlyJfys.setVisibility(View.GONE);
                        else
                            tvJfyys.setText(mSheBaoInfoPeople.get(0).ljjfys+"月");
                        // Loads the timeline for the first type, the same entry whose values fill
                        // the rows.
                        loadList(mSheBaoInfoPeople.get(0).xzdm, mSheBaoInfoPeople.get(0).grbh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        kProgressHUD.dismiss();
                        refreshError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        kProgressHUD.show();
                    }
                });
    }

    /**
     * SocketTimeoutException is itself an IOException, so it is tested inside that branch and adds
     * a timeout message to the error view. Other IO failures keep the error view's own text.
     * ApiException messages go into the empty state, and any other failure goes into the unknown
     * state.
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

    @Override
    public void onItemClick(View view, int position) {
        // loadList doesn't show the HUD itself, so it is shown here and dismissed in loadList's
        // callbacks.
        kProgressHUD.show();
        // Records the tapped position and redraws the whole list so the previous selection is
        // redrawn too.
        mSheBaoInfoAdapter.setThisPosition(position);
        mSheBaoInfoAdapter.notifyDataSetChanged();
        // Same "0" rule as in initXianZhong, but a row hidden by an earlier selection is made
        // VISIBLE again when the new value is not "0".
        if(mSheBaoInfoPeople.get(position).ylzhje.equals("0")) rlyLjgrzh.setVisibility(View.GONE);
        else {
            rlyLjgrzh.setVisibility(View.VISIBLE);
            tvLjgrzh.setText(mSheBaoInfoPeople.get(position).ylzhje+"元");
        }
        if(mSheBaoInfoPeople.get(position).ljqfje.equals("0")) rlyLjqfje.setVisibility(View.GONE);
        else {
            rlyLjqfje.setVisibility(View.VISIBLE);
            tvLjqfje.setText(mSheBaoInfoPeople.get(position).ljqfje+"元");
        }
        if(mSheBaoInfoPeople.get(position).ljqfys.equals("0")) rlyLjqfys.setVisibility(View.GONE);
        else {
            rlyLjqfys.setVisibility(View.VISIBLE);
            tvLjqfys.setText(mSheBaoInfoPeople.get(position).ljqfys+"月");
        }
        if(mSheBaoInfoPeople.get(position).stjfys.equals("0")) rlyStjfjs.setVisibility(View.GONE);
        else {
            rlyStjfjs.setVisibility(View.VISIBLE);
            tvStjfys.setText(mSheBaoInfoPeople.get(position).stjfys+"月");
        }
        if(mSheBaoInfoPeople.get(position).ljjfys.equals("0")) rlyJfys.setVisibility(View.GONE);
        else {
            rlyJfys.setVisibility(View.VISIBLE);
            tvJfyys.setText(mSheBaoInfoPeople.get(position).ljjfys+"月");
        }
        // Reloads the timeline for the tapped type; setUpFoot clears and refills the shared rows.
        loadList(mSheBaoInfoPeople.get(position).xzdm, mSheBaoInfoPeople.get(position).grbh);
    }

    private void loadList(String xzdm, String grbh) {
        // grbh and xzdm come from the chosen type, while id, name and cardID are read from Intent
        // extras.
        App.getInstance().rsApiWrapper
                .queryShebaoFoot(grbh, getIntent().getStringExtra("id"),
                        getIntent().getStringExtra("name"),
                        getIntent().getStringExtra("cardID"), xzdm)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse publicsResponse) {
                        super._onNext(publicsResponse);
                        kProgressHUD.dismiss();
                        setUpFoot(publicsResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hands the error to BaseSubscriber's own handling instead of
                        // refreshError, then dismisses the HUD that onItemClick showed.
                        super.onError(e);
                        kProgressHUD.dismiss();
                    }
                });
    }
}
