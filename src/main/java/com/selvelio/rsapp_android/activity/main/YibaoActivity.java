/*
 * Shows a paged, filterable list of account entries together with a balance figure. onCreate binds
 * the views, sets up the list and its listeners, then calls refresh, whose listener resets paging
 * and calls loadDetail(true). Load-more calls loadDetail(false) for the next page until pageNum
 * reaches totalPageNum. The type picker and the two date pickers change the shared type, startTime
 * and endTime fields that loadDetail sends, and trigger a refresh. Each reply fills the yanglaos
 * list behind the adapter, sets the money label and the state view; errors empty the list and pick
 * a state by error kind.
 */
package com.selvelio.rsapp_android.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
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
import com.selvelio.rsapp_android.utils.LogHelper;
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

public class YibaoActivity extends BaseActivity {
    TextView toolbarTitle;
    TextView money;
    TextView shouzhiAll;
    LRecyclerView mingxiList;
    MultiStateView multiStateView;
    TextView mTvStartTime;
    TextView mTvEndTime;
    /**
     * Empty until a date is picked; loadDetail sends the empty string as kssj or zzsj when no date
     * is set.
     */
    String startTime = "";
    String endTime = "";
    /**
     * Starts as "11", the first code in the picker built in all, so the default matches that
     * picker's first label.
     */
    String type = "11";
    /**
     * Backing list shared with the adapter; every change to it is followed by notifyDataSetChanged
     * so the rows match it.
     */
    List<Yanglao> yanglaos=new ArrayList<>();
    // 页码
    int pageNum = 1;
    // 总页数
    int totalPageNum = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_yibao);
        // Fills the view fields and click handlers; every line below uses them, so this must come
        // right after setContentView.
        ButterKnife.bind(this);
        toolbarTitle.setText("医保账户");
        initList();
        initListener();
        // Starts the first load through the refresh listener, so initListener must run before
        // this.
        mingxiList.refresh();
    }

    void back() {
        this.finish();
    }



    void all() {
        // The two lists are parallel: the picked index selects both the label and the code, e.g.
        // index 2 shows items.get(2) and sets type to "13".
        final List<String> items = Arrays.asList("全部", "住院", "购药", "门诊", "缴纳","其他");
        final List<String> codes = Arrays.asList("11", "12", "13", "14", "21","31");

        OptionsPickerView pickerView = new OptionsPickerView.Builder(YibaoActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                shouzhiAll.setText(items.get(options1));
                type = codes.get(options1);
                // Reloads from page one with the new type; the date range stays as it was.
                mingxiList.refresh();
            }
        }).setSubmitText("确定").setCancelText("取消").build();

        pickerView.setPicker(items);
        pickerView.show();
    }

    void startTime() {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The field is set even when the range check below fails, so a later reload from
                // another trigger sends this date.
                startTime = CommonUtils.timeFormatYMD(date);
                mTvStartTime.setText(startTime);
                // No reload until both labels are filled; with only one date picked, the value is
                // stored and sent with the next reload.
                if (!TextUtils.isEmpty(mTvStartTime.getText()) && !TextUtils.isEmpty(mTvEndTime.getText())) {
                    // When this check returns true, only a toast is shown and the list keeps its
                    // old rows.
                    if (CommonUtils.beforeBigThanAfterDate(mTvStartTime.getText().toString(),
                            mTvEndTime.getText().toString())) {
                        TipUtils.toast(YibaoActivity.this, "起始时间必须小于等于终止时间!");
                    } else {
                        mingxiList.refresh();
                    }
                }
            }
        })
                .setSubmitText("确定")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        // The picker opens on today's date; the type array enables only the year, month and day
        // columns.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Mirrors startTime for the end date, with the same two-label check before reloading.
     */
    void endTime() {

        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                endTime = CommonUtils.timeFormatYMD(date);
                mTvEndTime.setText(endTime);
                if (!TextUtils.isEmpty(mTvStartTime.getText()) && !TextUtils.isEmpty(mTvEndTime.getText())) {
                    if (CommonUtils.beforeBigThanAfterDate(mTvStartTime.getText().toString(),
                            mTvEndTime.getText().toString())) {
                        TipUtils.toast(YibaoActivity.this, "起始时间必须小于等于终止时间!");
                    } else {
                        mingxiList.refresh();
                    }
                }
            }
        })
                .setSubmitText("确定")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();

    }

    private void initList() {
        mingxiList.setLayoutManager(new LinearLayoutManager(YibaoActivity.this));
        mingxiList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(YibaoActivity.this)
                .drawable(R.drawable.line)
                .margin(DensityUtil.dip2px(YibaoActivity.this, 15))
                .build());

        // Rows show type, time and amount from each Yanglao; tapping a row passes that item to
        // YibaoDetailActivity under the extra key "item".
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(new AutoCommonAdapter<Yanglao>(this, R.layout.yanglao_item, yanglaos) {
            @Override
            protected void convert(ViewHolder holder, final Yanglao data, int position) {
                holder.setText(R.id.item_name, data.shouzhiType);
                holder.setText(R.id.item_date, data.changeTime);
                holder.setText(R.id.item_money, data.money);
                // The listener is set on every bind, so a recycled row always opens the item it
                // currently shows.
                holder.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent=new Intent(YibaoActivity.this,YibaoDetailActivity.class);
                        intent.putExtra("item",data);
                        startActivity(intent);
                    }
                });
            }
        });

        mingxiList.setAdapter(adapter);
    }

    /**
     * Builds the query from the logged-in user plus the current type, dates and page, and posts it
     * to the Yibao_QueryList business query. isRefresh decides whether the reply replaces the list
     * or is appended to it; the page size of 10 sent here is the same number later passed to
     * refreshComplete.
     */
    private void loadDetail(final boolean isRefresh) {
        User user=App.getInstance().user;
        // LinkedHashMap keeps the parameters in the order they are put below.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("grbh", user.getPersonid());
        map.put("sfzh", user.getId());

        map.put("xm", user.getName());
        map.put("sbkh", user.getCardid());
        map.put("szlb", type);
        map.put("kssj", startTime);
        map.put("zzsj", endTime);
        LogHelper.LogE(endTime);
        map.put("pagenum",pageNum+"");
        map.put("pagesize","10");


        App.getInstance().rsApiWrapper.businessQueryApi(map, Constants.Yibao_QueryList)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void _onNext(PublicsResponse data) {
                        super._onNext(data);
                        // A refresh reply replaces the rows only at this point, so the old rows
                        // stay visible while the request is in flight.
                        if(isRefresh){
                            yanglaos.clear();
                        }
                        yanglaos.addAll(Yanglao.get(data));
                        mingxiList.getAdapter().notifyDataSetChanged();
                        // Total pages is read only while it still holds the reset value 1, i.e.
                        // from the first reply after a refresh. Example: a reply with totalPageNum
                        // 3 stores 3, and load-more then fetches pages 2 and 3 and stops. Without
                        // pageInfo it stays 1, and the first load-more marks the list as having no
                        // more.
                        if(data.pageInfo!=null&&totalPageNum==1){
                            totalPageNum=data.pageInfo.get("totalPageNum").intValue();
                        }
                        String str = data.statisticsInfo.get("siv001");
                        Log.e("++", "siv=======" + data.statisticsInfo.get("siv001"));
                        Log.e("++", "qian=======" + str);
                        // An empty or missing siv001 value shows "0.00" instead of a blank label.
                        money.setText(TextUtils.isEmpty(str)?"0.00":str);
                        refreshState();

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Ends the refresh or load-more indicator once the stream completes.
                        mingxiList.refreshComplete(10);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the indicator stops and the list is emptied, so a failed
                        // load-more also drops the pages already shown before the state view
                        // covers them.
                        mingxiList.refreshComplete(10);
                        yanglaos.clear();
                        mingxiList.getAdapter().notifyDataSetChanged();
                        refreshError(e);
                    }
                });
    }

    private void initListener() {
        multiStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the state view shows the list again, drops both date filters and their
                // labels, and reloads with the current type.
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                startTime =  "";
                endTime =  "";
                mTvStartTime.setText("");
                mTvEndTime.setText("");
                mingxiList.refresh();

            }
        });
        mingxiList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
               // More than one page's worth of rows is cleared at once; up to 10 rows stay on
               // screen until the reply replaces them.
               if(yanglaos.size()>10){
                   yanglaos.clear();
                   mingxiList.getAdapter().notifyDataSetChanged();
               }
                // Both counters reset so that the next reply can set totalPageNum again.
                pageNum = 1;
                totalPageNum=1;
                loadDetail(true);
            }
        });
        mingxiList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Example: with pageNum 2 and totalPageNum 3 this fetches page 3; the next
                // load-more finds 3 < 3 false and marks the list as having no more.
                if(pageNum<totalPageNum){
                    pageNum++;
                    loadDetail(false);
                }else{
                    mingxiList.setNoMore(true);
                }

            }
        });




    }

    private void refreshState() {
        // An empty result sets the empty view, the same one used for ApiException.
        if (yanglaos.size() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    private void refreshError(Throwable throwable) {
        // SocketTimeoutException is a kind of IOException, so it is checked inside this branch;
        // other IO errors set the error state and leave item_one as it was.
        if (throwable instanceof IOException) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            if (throwable instanceof SocketTimeoutException) {
                multiStateView.setText(R.id.item_one, "连接服务器超时!");
            }
        } else if (throwable instanceof ApiException) {
            // An ApiException shows its message on item_one of the empty view rather than on the
            // error view.
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            multiStateView.setText(R.id.item_one, throwable.getMessage());

        } else {
            // Any other error sets the unknown state and shows its message on item_two.
            multiStateView.setViewState(MultiStateView.VIEW_STATE_UNKNOWN);
            multiStateView.setText(R.id.item_two, throwable.getMessage());
        }
    }
}
