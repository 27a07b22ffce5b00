/*
 * Lists the signed-in user's medical visits in a list that supports pull-to-refresh and load-more,
 * filtered by a visit-kind code. A refresh resets the page counters and reloads page one.
 * Load-more advances pageNum until it reaches totalPageNum, which comes from the pageInfo of the
 * first response. Both paths go through loadList, whose subscriber either replaces or appends to
 * visits (the list the adapter shows) and switches the MultiStateView between content, empty and
 * error. The filter layer's radio group sets jzlx and starts a refresh, so the next request
 * carries the new code.
 */
package com.selvelio.rsapp_android.activity.jiuyi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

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
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.service.ApiException;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.DensityUtil;
import com.selvelio.rsapp_android.view.MultiRadioGroup;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The medical visits (BUS0301), page by page. The toolbar title and its action open the filter
 * layer, whose buttons pick the kind of visit. Rows (F001 id, F002 kind code: "1" outpatient,
 * "2" hospital, "3" purchase; F003 kind, F004 date, F005 institution, F006 total) open the
 * purchase or the hospital detail.
 */
public class JiuyiActivity extends BaseActivity {
    /**
     * Views used by the handlers below; onCreate calls ButterKnife.bind before any of them is
     * touched.
     */
    LRecyclerView mJyList;
    TextView mTitle;
    TextView mChoice;
    MultiRadioGroup multiRadioGroup;
    FrameLayout mPop;
    TextView mMaskColor;
    MultiStateView multiStateView;

    /**
     * The same list object is handed to the adapter in initList, and loadList only clears it and
     * adds to it before notifying that adapter.
     */
    List<Map<String, String>> visits = new ArrayList<>();
    /**
     * Visit-kind code sent as jzlx. Empty asks for every kind; the radio group sets it from its
     * codes table.
     */
    String jzlx = "";
    /**
     * Page to request next, counted from 1 and reset to 1 on each refresh.
     */
    int pageNum = 1;
    /**
     * Page count reported by the server. It stays 1 until a response with pageInfo arrives and is
     * reset to 1 on each refresh, because loadList only overwrites it while it is still 1.
     */
    int totalPageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiuyi);
        ButterKnife.bind(this);
        mTitle.setText("就医记录(全部)");
        mChoice.setText("筛选");
        // The adapter must exist before the refresh at the end of onCreate, because every load
        // callback calls mJyList.getAdapter().
        initList();
        // Tapping the dimmed mask closes the filter layer without changing jzlx.
        mMaskColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPop.setVisibility(View.GONE);
            }
        });
        multiRadioGroup.setOnCheckedChangeListener(new MultiRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiRadioGroup group, int checkedId) {
                // Parallel arrays: the index of the checked id picks the code. For example,
                // jy_zhuyuan is index 2 and gives "2". An id not in the table leaves jzlx as it
                // was.
                int[] ids = {R.id.jy_all, R.id.jy_menzhen, R.id.jy_zhuyuan, R.id.jy_gouyao};
                String[] codes = {"", "1", "2", "3"};
                for (int i = 0; i < ids.length; i++) {
                    if (ids[i] == checkedId) {
                        jzlx = codes[i];
                    }
                }
                // The title takes the checked button's own label, so it always matches the chosen
                // filter.
                mTitle.setText("就医记录(" + ((RadioButton) findViewById(checkedId)).getText() + ")");
                mPop.setVisibility(View.GONE);
                // refresh() runs the refresh listener below, so pageNum is reset and page one is
                // fetched with the new jzlx.
                mJyList.refresh();
            }
        });
        // Tapping the empty or error view returns to the list and reloads from page one.
        multiStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                mJyList.refresh();
            }
        });
        mJyList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both counters go back to 1 so the first response's pageInfo can set totalPageNum
                // again.
                pageNum = 1;
                totalPageNum = 1;
                loadList(true);
            }
        });
        mJyList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example with totalPageNum 3: the first two load-more calls fetch pages 2 and 3.
                // The third sees 3 < 3 as false and marks the list as having no more.
                if (pageNum < totalPageNum) {
                    pageNum++;
                    loadList(false);
                } else {
                    mJyList.setNoMore(true);
                }
            }
        });
        // Initial load, through the same refresh listener as a pull-down.
        mJyList.refresh();
    }

    /**
     * The title tap toggles the filter layer the same way the action does.
     */
    void clickTitle() {
        choice();
    }

    /** Shows or hides the filter layer. */
    void choice() {
        mPop.setVisibility(mPop.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Requests page pageNum (page size 10) for the current user and jzlx. isLoadNew true (refresh)
     * replaces the rows; false (load more) appends to them.
     */
    private void loadList(final boolean isLoadNew) {
        User user = App.getInstance().user;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("grbh", user.getPersonid());
        params.put("sfzh", user.getId());
        params.put("xm", user.getName());
        params.put("sbkh", user.getCardid());
        params.put("jzlx", jzlx);
        // The server takes the page number as a string.
        params.put("pagenum", pageNum + "");
        params.put("pagesize", "10");
        App.getInstance().rsApiWrapper.businessQueryApi(params, Constants.Person_JiuYiList)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse publicsResponse) {
                        super._onNext(publicsResponse);
                        // The old rows are cleared only when the new page arrives, so they stay on
                        // screen while the request runs.
                        if (isLoadNew) {
                            visits.clear();
                        }
                        visits.addAll(publicsResponse.data);
                        mJyList.getAdapter().notifyDataSetChanged();
                        // Only the first response that carries pageInfo sets the count. For
                        // example, if page one reports 4, totalPageNum becomes 4 and later pages
                        // leave it alone.
                        if (publicsResponse.pageInfo != null && totalPageNum == 1) {
                            totalPageNum = publicsResponse.pageInfo.get("totalPageNum").intValue();
                        }
                        // The empty state is decided on the merged list, not on this page alone.
                        multiStateView.setViewState(visits.isEmpty()
                                ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Called on completion and, below, on error too, so the list's loading
                        // indicator is stopped either way. 10 is the same figure as pagesize.
                        mJyList.refreshComplete(10);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The list is emptied on any failure. An ApiException shows the empty
                        // state and any other throwable shows the error state; both put the
                        // message into item_one.
                        mJyList.refreshComplete(10);
                        visits.clear();
                        mJyList.getAdapter().notifyDataSetChanged();
                        multiStateView.setViewState(e instanceof ApiException
                                ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_ERROR);
                        multiStateView.setText(R.id.item_one, e.getMessage());
                    }
                });
    }

    private void initList() {
        mJyList.setLayoutManager(new LinearLayoutManager(this));
        mJyList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .drawable(R.drawable.line)
                .margin(DensityUtil.dip2px(this, 15))
                .build());
        // The common adapter over visits is wrapped in LRecyclerViewAdapter, and each row uses the
        // yanglao_item layout.
        mJyList.setAdapter(new LRecyclerViewAdapter(new AutoCommonAdapter<Map<String, String>>(this, R.layout.yanglao_item, visits) {
            @Override
            protected void convert(ViewHolder holder, final Map<String, String> visit, int position) {
                // Example: F003 and F005 are joined with two spaces on the name line.
                holder.setText(R.id.item_name, visit.get("F003") + "  " + visit.get("F005"));
                holder.setText(R.id.item_date, visit.get("F004"));
                holder.setText(R.id.item_money, visit.get("F006"));
                holder.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only kind code "3" opens the purchase screen. Every other value,
                        // including a missing F002, opens the hospital screen. Both screens read
                        // the row's F001 as the "id" extra.
                        Intent intent = new Intent(JiuyiActivity.this, "3".equals(visit.get("F002"))
                                ? JiuyiBuyActivity.class : JiuyiHospitalActivity.class);
                        intent.putExtra("id", visit.get("F001"));
                        startActivity(intent);
                    }
                });
            }
        }));
    }

    void back() {
        finish();
    }
}
