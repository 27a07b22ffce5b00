/*
 * Shows a retiree's pension payouts: the running total in money and a paged list of Yanglao rows.
 * The rows come from the business query Tuixiu_QueryList, filtered by the chosen start and end
 * dates. The screen reuses the yanglao layout and relabels it in onCreate. A refresh resets paging
 * and calls loadDetail(true), which clears the list on success. Load-more calls loadDetail(false)
 * to append the next page while pageNum is below totalPageNum. Date picks go through pickDate and
 * trigger a refresh once both dates are set and accepted. onError empties the list and chooses a
 * state by the kind of failure.
 */
package com.selvelio.rsapp_android.activity.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The retiree's account: the pension paid out in the chosen date range, page by page, and its
 * total. YanglaoActivity opens it for a retiree.
 */
public class TuixiuActivity extends BaseActivity {
    TextView toolbarTitle;
    TextView money;
    TextView shouzhiAll;
    LRecyclerView mingxiList;
    TextView mTvStartTime;
    TextView mTvEndTime;
    MultiStateView multiStateView;

    /**
     * Both dates are empty until picked, and they are sent unchanged as kssj and zzsj, so the
     * first load goes out with empty date values.
     */
    String startTime = "", endTime = "";
    /**
     * Shared with the adapter created in initList; loadDetail changes it in place.
     */
    List<Yanglao> yanglaos = new ArrayList<>();
    int pageNum = 1;
    /**
     * Set only from the first response after a refresh; until then, 1 means no further pages.
     */
    int totalPageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yanglao);
        ButterKnife.bind(this);
        // The shared yanglao layout is relabelled here: the toolbar title, money_label (looked up
        // by id because it is not a bound field) and shouzhiAll.
        toolbarTitle.setText("退休人员账户");
        ((TextView) findViewById(R.id.money_label)).setText("累计领取(元)");
        shouzhiAll.setText("养老金发放");
        initList();
        multiStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the state view returns to the content state and refreshes, which acts as
                // a retry.
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                mingxiList.refresh();
            }
        });
        mingxiList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                // Resetting the count to 1 lets the next response set it again, through the check
                // in _onNext.
                totalPageNum = 1;
                loadDetail(true);
            }
        });
        mingxiList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with totalPageNum 2, the first load-more fetches page 2. Once pageNum
                // reaches 2, the list is marked as having no more.
                if (pageNum < totalPageNum) {
                    pageNum++;
                    loadDetail(false);
                } else {
                    mingxiList.setNoMore(true);
                }
            }
        });
        // The first load runs through the refresh listener, so paging starts from a reset state.
        mingxiList.refresh();
    }

    void startTime() {
        pickDate(true);
    }

    void endTime() {
        pickDate(false);
    }

    /** Picks the start or the end date; the list reloads once both are set in the right order. */
    private void pickDate(final boolean start) {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // start decides which field the picked day fills; the day is formatted by
                // CommonUtils.timeFormatYMD.
                if (start) {
                    startTime = CommonUtils.timeFormatYMD(date);
                    mTvStartTime.setText(startTime);
                } else {
                    endTime = CommonUtils.timeFormatYMD(date);
                    mTvEndTime.setText(endTime);
                }
                // Nothing reloads until both dates hold a value; picking only one keeps the
                // current list.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    // When beforeBigThanAfterDate is true for the pair, only the toast shows and
                    // the list is left as it is.
                    if (CommonUtils.beforeBigThanAfterDate(startTime, endTime)) {
                        TipUtils.toast(TuixiuActivity.this, "起始时间必须小于等于终止时间!");
                    } else {
                        mingxiList.refresh();
                    }
                }
            }
        }).setSubmitText("确定").setCancelText("取消")
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        // The picker always opens on today, not on the date already chosen.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    private void loadDetail(final boolean isLoadNew) {
        // Needs a logged-in user in App, since the four identity values come from it.
        User user = App.getInstance().user;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("grbh", user.getPersonid());
        params.put("sfzh", user.getId());
        params.put("xm", user.getName());
        params.put("sbkh", user.getCardid());
        params.put("kssj", startTime);
        params.put("zzsj", endTime);
        params.put("pagenum", pageNum + "");
        // Matches the 10 passed to refreshComplete.
        params.put("pagesize", "10");
        App.getInstance().rsApiWrapper.businessQueryApi(params, Constants.Tuixiu_QueryList)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse publicsResponse) {
                        super._onNext(publicsResponse);
                        // Clearing only when a response arrives keeps the old rows visible while a
                        // refresh is in flight.
                        if (isLoadNew) {
                            yanglaos.clear();
                        }
                        yanglaos.addAll(Yanglao.get(publicsResponse));
                        mingxiList.getAdapter().notifyDataSetChanged();
                        // Only the first response after a reset sets the count, and later pages
                        // keep it. A response without pageInfo leaves the count at 1, so load-more
                        // then stops.
                        if (publicsResponse.pageInfo != null && totalPageNum == 1) {
                            totalPageNum = publicsResponse.pageInfo.get("totalPageNum").intValue();
                        }
                        // siv001 in statisticsInfo holds the total; a missing or empty value shows
                        // as 0.00.
                        String m = publicsResponse.statisticsInfo.get("siv001");
                        money.setText(TextUtils.isEmpty(m) ? "0.00" : m);
                        multiStateView.setViewState(yanglaos.isEmpty()
                                ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mingxiList.refreshComplete(10);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mingxiList.refreshComplete(10);
                        yanglaos.clear();
                        mingxiList.getAdapter().notifyDataSetChanged();
                        // An IOException shows the error state. An ApiException shows the empty
                        // state with its message in item_one. Anything else shows the unknown
                        // state with its message in item_two.
                        if (e instanceof IOException) {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        } else if (e instanceof ApiException) {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                            multiStateView.setText(R.id.item_one, e.getMessage());
                        } else {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_UNKNOWN);
                            multiStateView.setText(R.id.item_two, e.getMessage());
                        }
                    }
                });
    }

    private void initList() {
        mingxiList.setLayoutManager(new LinearLayoutManager(this));
        // The divider is inset 15 dp on each side, converted to pixels by DensityUtil.
        mingxiList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .drawable(R.drawable.line)
                .margin(DensityUtil.dip2px(this, 15))
                .build());
        mingxiList.setAdapter(new LRecyclerViewAdapter(new AutoCommonAdapter<Yanglao>(this, R.layout.yanglao_item, yanglaos) {
            @Override
            protected void convert(ViewHolder holder, Yanglao yanglao, int position) {
                holder.setText(R.id.item_name, yanglao.shouzhiType);
                holder.setText(R.id.item_date, yanglao.changeTime);
                holder.setText(R.id.item_money, yanglao.money);
            }
        }));
    }

    void back() {
        finish();
    }
}
