/*
 * Lists rows in a pull-to-refresh LRecyclerView fed from the public query PUB_GG_LIST, ten rows
 * per request. A refresh resets pageNum to 1, and load-more advances it while it is below
 * totalPageNum, which each response updates; both go through load. _onNext replaces the rows on
 * page 1 and appends them otherwise, then picks the empty or content state. onError shows the
 * error state with the message. Tapping the state view restores the content state and refreshes,
 * so it acts as a retry.
 */
package com.selvelio.rsapp_android.activity.main;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.adapter.AutoCommonAdapter;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.utils.Constants;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The headlines, newest first, page by page (F001 id, F002 title, F003 date); a row opens its
 * page in WebActivity.
 */
public class ToutiaoListActivity extends BaseActivity {
    /**
     * Used both as the pagesize sent and as the count passed to refreshComplete.
     */
    private static final int PAGE_SIZE = 10;

    TextView toolbarTitle;
    LRecyclerView list;
    MultiStateView multiStateView;

    /**
     * Backs the adapter; it is changed in place and the adapter is told to redraw, never replaced.
     */
    private final List<Map<String, String>> rows = new ArrayList<>();
    private int pageNum = 1;
    /**
     * Starts at 1, so a load-more before any response only sets no-more.
     */
    private int totalPageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toutiao_list);
        ButterKnife.bind(this);
        toolbarTitle.setText("头条");
        initList(list);
        list.setAdapter(new LRecyclerViewAdapter(new AutoCommonAdapter<Map<String, String>>(this, R.layout.item_toutiao, rows) {
            @Override
            protected void convert(ViewHolder holder, Map<String, String> row, int position) {
                holder.setText(R.id.toutiao_title, row.get("F002"));
                holder.setText(R.id.toutiao_date, row.get("F003"));
                // The listener is set again on every bind, so a recycled row view always opens the
                // row it currently shows.
                holder.getConvertView().setOnClickListener(v -> jumpTo(WebActivity.class, row.get("F001")));
            }
        }));
        list.setOnRefreshListener(() -> {
            pageNum = 1;
            load();
        });
        list.setOnLoadMoreListener(() -> {
            // Example: with totalPageNum 3, load-more fetches pages 2 and 3, and the next call
            // only sets no-more.
            if (pageNum < totalPageNum) {
                pageNum++;
                load();
            } else {
                list.setNoMore(true);
            }
        });
        multiStateView.setOnClickListener(v -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            list.refresh();
        });
        // Starts the first load through the same path as a user pull, with pageNum reset.
        list.refresh();
    }

    private void load() {
        Map<String, String> values = new LinkedHashMap<>();
        values.put("pagenum", String.valueOf(pageNum));
        values.put("pagesize", String.valueOf(PAGE_SIZE));
        App.getInstance().rsApiWrapper.publicQueryApi(values, Constants.PUB_GG_LIST)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // Only page 1 clears the list, so a refresh drops the old rows while later
                        // pages append.
                        if (pageNum == 1) {
                            rows.clear();
                        }
                        rows.addAll(response.data);
                        // Updated from every response, so later load-more calls compare against
                        // the server's current page count.
                        totalPageNum = response.pageInfo.get("totalPageNum");
                        list.getAdapter().notifyDataSetChanged();
                        // Ends the refresh or load-more spinner on success and on failure alike.
                        list.refreshComplete(PAGE_SIZE);
                        multiStateView.setViewState(rows.isEmpty() ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        list.refreshComplete(PAGE_SIZE);
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        multiStateView.setText(R.id.item_one, e.getMessage());
                    }
                });
    }

    void back() {
        finish();
    }
}
