/*
 * Shows the logged-in person's pension-transfer progress records in a pull-to-refresh list that
 * loads one page per request. A pull resets pageNum to 1 and replaces records, while load-more
 * raises pageNum and appends. The totalPageNum from each response decides when load-more stops. A
 * tap on the state view switches it back to content and refreshes again. Each row passes its F001
 * value on as "recordId" to the detail screen.
 */
package com.selvelio.rsapp_android.activity.card;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.more.YLZhuanYiDateActivity;
import com.selvelio.rsapp_android.adapter.AutoCommonAdapter;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.utils.SPUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 养老保险关系转移进度: the person's transfer records page by page; a row opens its detail.
 */
public class YLZhuanYiQeryActivity extends BaseActivity {

    TextView mTitle;
    LRecyclerView mRvList;
    MultiStateView multiStateView;

    /**
     * The adapter was built on this list instance, so updates go through clear and addAll rather
     * than a new list.
     */
    final List<Map<String, String>> records = new ArrayList<>();
    int pageNum = 1;
    /**
     * Starts at 1, so until a response says otherwise load-more sees pageNum equal to totalPageNum
     * and reports no more.
     */
    int totalPageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ylzhuanyi_qery);
        ButterKnife.bind(this);
        mTitle.setText("养老保险转移进度");
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(new LRecyclerViewAdapter(new AutoCommonAdapter<Map<String, String>>(this, R.layout.item_card_step, records) {
            @Override
            protected void convert(ViewHolder holder, Map<String, String> row, int position) {
                // Columns F002, F003 and F004 fill the two texts and the state label. F001 is used
                // only as the record id handed to the detail screen.
                holder.setText(R.id.item_one, row.get("F002"));
                holder.setText(R.id.item_two, row.get("F003"));
                holder.setText(R.id.card_step_state, row.get("F004"));
                holder.getConvertView().setOnClickListener(v -> startActivity(
                        new Intent(YLZhuanYiQeryActivity.this, YLZhuanYiDateActivity.class).putExtra("recordId", row.get("F001"))));
            }
        }));
        mRvList.setOnRefreshListener(() -> {
            pageNum = 1;
            loadData(true);
        });
        mRvList.setOnLoadMoreListener(() -> {
            // Example: with totalPageNum 3, load-more fetches page 2 and then page 3. At page 3
            // the check fails and the list shows its no-more footer instead of asking again.
            if (pageNum < totalPageNum) {
                pageNum++;
                loadData(false);
            } else mRvList.setNoMore(true);
        });
        multiStateView.setOnClickListener(v -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            mRvList.refresh();
        });
        // The first page is requested through the list's refresh rather than by calling loadData
        // directly.
        mRvList.refresh();
    }

    private void loadData(boolean refresh) {
        // The stored user is read on every page request, and its four ids go with the page number
        // in the query.
        User user = SPUtils.getInstance(this).getUser();
        App.getInstance().rsApiWrapper
                .ylaozrProgressSelect(user.getPersonid(), user.getId(), user.getName(), user.getCardid(), pageNum)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // refresh is true only on the pull path, so page 1 replaces the old rows
                        // while later pages append to them.
                        if (refresh) {
                            records.clear();
                        }
                        records.addAll(response.data);
                        mRvList.getAdapter().notifyDataSetChanged();
                        if (response.pageInfo != null) {
                            // Updated from each response that carries pageInfo. Without pageInfo
                            // the previous total stays, which before any update is 1 and so stops
                            // load-more.
                            totalPageNum = response.pageInfo.get("totalPageNum").intValue();
                        }
                        multiStateView.setViewState(records.isEmpty() ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Ends the list's refresh or load-more indicator once the request
                        // finishes. onError does the same, since onComplete is not reached after
                        // an error.
                        mRvList.refreshComplete(10);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error handling dismisses the progress dialog itself, then hands the
                        // state view and the error to CardJiuduQeryActivity.showError.
                        progressHUD.dismiss();
                        mRvList.refreshComplete(10);
                        CardJiuduQeryActivity.showError(multiStateView, e);
                    }
                });
    }

    void back() {
        finish();
    }
}
