/*
 * Shows a paged, filterable list of account entries for the logged-in user, plus a total taken
 * from each response. onCreate binds the views, sets up the list and its listeners, then judge()
 * runs a status query that either hands off to TuixiuActivity or starts a list refresh. Refresh
 * and load-more both go through loadDetail(), which sends the current type, date range and page
 * and fills the shared yanglaos list behind the adapter. Failures are mapped onto MultiStateView
 * states, and state decides whether tapping that view reloads the list or repeats the status
 * query.
 */
package com.selvelio.rsapp_android.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.kennyc.view.MultiStateView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.adapter.AutoCommonAdapter;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.home.Yanglao;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.service.ApiException;
import com.selvelio.rsapp_android.utils.CommonUtils;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.DensityUtil;
import com.selvelio.rsapp_android.utils.TipUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class YanglaoActivity extends BaseActivity {
    /**
     * Filled by YanglaoActivity_ViewBinding during ButterKnife.bind in onCreate and set to null
     * again by its unbind().
     */
    TextView toolbarTitle;
    TextView money;
    TextView shouzhiAll;
    LRecyclerView mingxiList;
    TextView mTvStartTime;
    TextView mTvEndTime;
    MultiStateView multiStateView;

    /**
     * Sent as kssj and zzsj by loadDetail; the pickers set them, and a retry tap on the state view
     * empties them again.
     */
    String startTime = "", endTime = "";
    /**
     * Sent as szlb; all() replaces it with the code at the same index as the chosen picker item,
     * and it starts as the first code.
     */
    String type = "51";

    List<Yanglao> yanglaos = new ArrayList<>();
    // 0: retrying reloads the list, 1: retrying repeats the status query
    int state = 0;

    /**
     * pageNum is the page last requested, and totalPageNum, read from the first response after a
     * refresh, limits load-more. With totalPageNum 3, load-more fetches page 2, then page 3, then
     * reports no more.
     */
    int pageNum = 1;
    int totalPageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yanglao);
        // Must follow setContentView because the binding searches the decor view; judge() comes
        // last since its callbacks use mingxiList and multiStateView.
        ButterKnife.bind(this);
        toolbarTitle.setText("养老账户");
        initList();
        initListener();
        judge();
    }

    private void judge() {
        Intent intent = new Intent();
        final User user = App.getInstance().user;
        App.getInstance().rsApiWrapper.queryShebaoInfo(user.getPersonid(), user.getId(), user.getName(), user.getCardid())
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show("正在获取养老账户信息...");
                    }

                    @Override
                    public void _onNext(PublicsResponse publicsResponse) {
                        super._onNext(publicsResponse);
                        // Only the F008 value of the first data row decides which branch runs.
                        String result = publicsResponse.data.get(0).get("F008");
                        // Status codes 02, 03 and 04 are shown by TuixiuActivity instead
                        if (result.equals("02") || result.equals("03") || result.equals("04")) {
                            // finish() takes this screen off the back stack, so leaving
                            // TuixiuActivity does not return here.
                            intent.setClass(YanglaoActivity.this, TuixiuActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            // state 0 makes a later tap on the state view reload the list;
                            // refresh() starts the OnRefreshListener below, which loads page 1.
                            state = 0;
                            mingxiList.refresh();
                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        progressHUD.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Marks the status query as the failed request, so tapping the error view
                        // calls judge() again instead of reloading the list.
                        state = 1;
                        progressHUD.dismiss();
                        refreshError(e);
                    }
                });

    }

    private void initListener() {
        multiStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state == 0) {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                    // The list retry sends empty kssj and zzsj while keeping the current type.
                    startTime = "";
                    endTime = "";
                    mingxiList.refresh();
                } else {
                    judge();
                }

            }
        });
        mingxiList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Items are dropped here only when more than ten are held; otherwise
                // loadDetail(true) still clears them when the response arrives.
                if (yanglaos.size() > 10) {
                    yanglaos.clear();
                    mingxiList.getAdapter().notifyDataSetChanged();
                }

                // totalPageNum goes back to 1 so the next response can set it afresh, because
                // loadDetail copies pageInfo only while the value is 1.
                pageNum = 1;
                totalPageNum = 1;
                loadDetail(true);
            }
        });
        mingxiList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, pageNum 2 with totalPageNum 2 skips the request and tells the list
                // there is nothing more.
                if (pageNum < totalPageNum) {
                    pageNum++;
                    loadDetail(false);
                } else {
                    mingxiList.setNoMore(true);
                }
            }
        });
    }

    void all() {
        // items and codes are parallel lists, so option1 indexes both; choosing the second item
        // sets type to "52" and reloads from page 1.
        final List<String> items = Arrays.asList("全部", "缴纳", "退收");
        final List<String> codes = Arrays.asList("51", "52", "53");
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {

                shouzhiAll.setText(items.get(option1));
                type = codes.get(option1);
                mingxiList.refresh();
            }
        }).setSubmitText("确定").setCancelText("取消").build();
        optionsPickerView.setPicker(items);
        optionsPickerView.show();
    }

    /**
     * Picks a start date. Once both date texts are non-empty, it reloads only when
     * beforeBigThanAfterDate returns false for start and end. Otherwise it shows a toast and
     * leaves the current list as it is.
     */
    void startTime() {
        TimePickerView pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                startTime = CommonUtils.timeFormatYMD(date);
                mTvStartTime.setText(startTime);
                if (!TextUtils.isEmpty(mTvStartTime.getText()) && !TextUtils.isEmpty(mTvEndTime.getText())) {
                    if (CommonUtils.beforeBigThanAfterDate(mTvStartTime.getText().toString(), mTvEndTime.getText().toString())) {
                        TipUtils.toast(YanglaoActivity.this, "起始时间必须小于等于终止时间!");
                    } else {
                        mingxiList.refresh();
                    }
                }
            }
        }).setSubmitText("确定")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setType(new boolean[]{true, true, true, false, false, false})//显示类型
                .build();
        // The picker opens on the current date.
        pvCustomTime.setDate(Calendar.getInstance());
        pvCustomTime.show();
    }

    /**
     * Same flow as startTime() for the end date, with the same two-text check before reloading.
     */
    void endTime() {
        TimePickerView pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                endTime = CommonUtils.timeFormatYMD(date);
                mTvEndTime.setText(endTime);
                if (!TextUtils.isEmpty(mTvStartTime.getText()) && !TextUtils.isEmpty(mTvEndTime.getText())) {
                    if (CommonUtils.beforeBigThanAfterDate(mTvStartTime.getText().toString(), mTvEndTime.getText().toString())) {
                        TipUtils.toast(YanglaoActivity.this, "起始时间必须小于等于终止时间!");
                    } else {
                        mingxiList.refresh();
                    }
                }
            }
        }).setSubmitText("确定")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setType(new boolean[]{true, true, true, false, false, false})//显示类型
                .build();
        pvCustomTime.setDate(Calendar.getInstance());
        pvCustomTime.show();
    }

    /**
     * Builds the query from the user's fields, type, date range and paging. With isLoadNew true
     * the response replaces the list; with false it is appended as the next page.
     */
    private void loadDetail(boolean isLoadNew) {
        User user = App.getInstance().user;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("grbh", user.getPersonid());
        params.put("sfzh", user.getId());
        params.put("xm", user.getName());
        params.put("sbkh", user.getCardid());
        params.put("szlb", type);
        params.put("kssj", startTime);
        params.put("zzsj", endTime);
        params.put("pagenum", pageNum + "");
        params.put("pagesize", "10");
        App.getInstance().rsApiWrapper.businessQueryApi(params, Constants.Yanglao_QueryList).subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
            @Override
            public void _onNext(PublicsResponse publicsResponse) {
                super._onNext(publicsResponse);
                if (isLoadNew) {
                    yanglaos.clear();
                }
                yanglaos.addAll(Yanglao.get(publicsResponse));
                mingxiList.getAdapter().notifyDataSetChanged();
                // totalPageNum is taken only while it is still 1, which means from the first
                // response after a refresh. A pageInfo totalPageNum of 4 allows three load-more
                // requests.
                if ((publicsResponse.pageInfo != null) && (totalPageNum == 1)) {
                    totalPageNum = publicsResponse.pageInfo.get("totalPageNum").intValue();
                }

                // The total comes from statisticsInfo under siv001; a null or empty value is shown
                // as 0.00.
                String m = publicsResponse.statisticsInfo.get("siv001");
                money.setText(TextUtils.isEmpty(m) ? "0.00" : m);

                // Runs after the list is updated, so a response with no rows switches to the empty
                // view.
                refreshState();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Stops the refresh or load-more indicator, passing the same 10 used as pagesize.
                mingxiList.refreshComplete(10);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the indicator stops and every item is dropped, even during a
                // load-more; state is left as judge() last set it, which decides what a retry tap
                // does.
                mingxiList.refreshComplete(10);
                yanglaos.clear();
                mingxiList.getAdapter().notifyDataSetChanged();
                refreshError(e);

            }
        });
    }

    private void refreshState() {
        if (yanglaos.size() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    /**
     * IOException shows the error view, with a timeout message for SocketTimeoutException.
     * ApiException shows the empty view with its message. Anything else sets the unknown state with
     * the message in item_two.
     */
    private void refreshError(Throwable e) {
        if (e instanceof IOException) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            // Only a timeout replaces the item_one text; other IOExceptions keep whatever text is
            // already there.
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

    private void initList() {
        mingxiList.setLayoutManager(new LinearLayoutManager(this));
        mingxiList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .drawable(R.drawable.line)
                .margin(DensityUtil.dip2px(this, 15))
                .build());
        // The adapter is given the yanglaos list that loadDetail fills, and each change to that
        // list is followed by notifyDataSetChanged.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(new AutoCommonAdapter<Yanglao>(this, R.layout.yanglao_item, yanglaos) {
            @Override
            protected void convert(ViewHolder holder, final Yanglao yanglao, int position) {
                holder.setText(R.id.item_name, yanglao.shouzhiType);
                holder.setText(R.id.item_date, yanglao.changeTime);
                holder.setText(R.id.item_money, yanglao.money);
                holder.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(YanglaoActivity.this, YanglaoDetailActivity.class);
                        // Each row opens YanglaoDetailActivity and passes its own item under the
                        // "item" extra, so Yanglao has to be storable in an Intent.
                        intent.putExtra("item", yanglao);
                        startActivity(intent);
                    }
                });
            }
        });
        mingxiList.setAdapter(lRecyclerViewAdapter);

    }

    /**
     * Called from the toolbar back view; it only finishes this activity.
     */
    void back() {
        finish();
    }
}
