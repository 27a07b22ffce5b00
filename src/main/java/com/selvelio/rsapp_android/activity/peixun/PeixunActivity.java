/*
 * Lists training courses twenty at a time, filtered by the text in the search bar, and opens the
 * detail screen for a tapped course. A pull-to-refresh or a search resets to page 1 and replaces
 * the list. A load-more asks for the next page until pageNum reaches totalPageNum, which comes
 * from the last answer's page info. load is the only place that talks to the server, and the
 * refresh flag decides whether its answer replaces or extends courses.
 */
package com.selvelio.rsapp_android.activity.peixun;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.selvelio.rsapp_android.utils.CommonUtils;
import com.selvelio.rsapp_android.utils.Constants;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 职业培训: the training courses (PUB2218), page by page, narrowed by the search text; a row
 * opens PeixunDetailActivity.
 */
public class PeixunActivity extends BaseActivity {
    TextView toolbarTitle;
    LRecyclerView list;
    EditText searchbarMid;
    MultiStateView multiStateView;

    /**
     * Backing list of the adapter, shared with load; page answers are appended in order.
     */
    private final List<Map<String, String>> courses = new ArrayList<>();
    /**
     * Page to ask for next, 1-based; the refresh listener resets it and the load-more listener
     * advances it.
     */
    private int pageNum = 1;
    /**
     * Starts at 1, so load-more stops at once until an answer carries page info.
     */
    private int totalPageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peixun);
        ButterKnife.bind(this);
        toolbarTitle.setText("职业培训");
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new LRecyclerViewAdapter(new AutoCommonAdapter<Map<String, String>>(this, R.layout.jiuye_row_item, courses) {
            @Override
            protected void convert(ViewHolder holder, Map<String, String> course, int position) {
                holder.setText(R.id.row_title, course.get("F002"));
                holder.setText(R.id.row_sub, course.get("F004") + "  " + course.get("F003"));
                holder.getConvertView().setOnClickListener(v -> {
                    Intent intent = new Intent(PeixunActivity.this, PeixunDetailActivity.class);
                    // F001 is the key PeixunDetailActivity reads back as its "id" extra.
                    intent.putExtra("id", course.get("F001"));
                    startActivity(intent);
                });
            }
        }));
        list.setOnRefreshListener(() -> {
            pageNum = 1;
            load(true);
        });
        list.setOnLoadMoreListener(() -> {
            // With totalPageNum 3, load-more asks for pages 2 and 3, and the next load-more sets
            // no-more.
            if (pageNum < totalPageNum) {
                pageNum++;
                load(false);
            } else {
                list.setNoMore(true);
            }
        });
        searchbarMid.setOnEditorActionListener((v, actionId, event) -> {
            // Fires for the keyboard's search key and for any hardware key event such as Enter;
            // returning false lets the editor's own handling run as well.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                // A refresh resets to page 1, so a new search text starts from the first page.
                list.refresh();
                CommonUtils.hideKeyBoard(this, searchbarMid);
            }
            return false;
        });
        multiStateView.setOnClickListener(v -> list.refresh());
        list.refresh();
    }

    private void load(boolean refresh) {
        Map<String, String> param = new HashMap<>();
        // The search text is read at each load, so later pages use the text current at that
        // moment.
        param.put("pxmc", searchbarMid.getText().toString().trim());
        param.put("pagenum", "" + pageNum);
        param.put("pagesize", "20");
        App.getInstance().rsApiWrapper.publicQueryApi(param, Constants.Business_PeixunList)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // A refresh drops the old pages; a load-more keeps them and appends.
                        if (refresh) {
                            courses.clear();
                        }
                        courses.addAll(response.data);
                        if (response.pageInfo != null) {
                            // Kept from the latest answer; without page info the old count stays
                            // in force.
                            totalPageNum = response.pageInfo.get("totalPageNum").intValue();
                        }
                        list.getAdapter().notifyDataSetChanged();
                        list.refreshComplete(20);
                        multiStateView.setViewState(courses.isEmpty() ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        list.refreshComplete(20);
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                });
    }

    void back() {
        finish();
    }
}
