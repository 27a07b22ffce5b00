/*
 * Shows the logged-in person's applications from one server request, and a tapped row opens its
 * detail screen. onCreate builds the list and its row binding, then starts a pull-to-refresh whose
 * listener runs load. load queries with four fields of the App's user, replaces rows with the
 * answer and sets the state view to content, empty or error. The rows list is shared between load
 * and the adapter, so the adapter is told after each change.
 */
package com.selvelio.rsapp_android.activity.more.yidianzhi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.kennyc.view.MultiStateView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The person's 异地安置 applications: number, date, result; a row opens its detail.
 */
public class YiDiAnZhiHistoryActivity extends BaseActivity {
    TextView mTitle;
    MultiStateView multiStateView;
    LRecyclerView mRvList;

    /**
     * Backing list of the adapter; each map is one application whose values are keyed by server
     * field names such as F001.
     */
    List<Map<String, String>> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yidianzhi_history);
        ButterKnife.bind(this);
        mTitle.setText("申请记录");
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).drawable(R.drawable.line).build());
        mRvList.setAdapter(new LRecyclerViewAdapter(new CommonAdapter<Map<String, String>>(this, R.layout.question_list_item, rows) {
            @Override
            protected void convert(ViewHolder holder, Map<String, String> row, int position) {
                // Joins four fields with two spaces in the order F001, F002, F004, F003, so each
                // application reads as one line.
                holder.setText(R.id.item_name, row.get("F001") + "  " + row.get("F002") + "  " + row.get("F004") + "  " + row.get("F003"));
                // The detail screen gets F001 under the key sqbh.
                holder.getView(R.id.root).setOnClickListener(v -> startActivity(
                        new Intent(YiDiAnZhiHistoryActivity.this, YiDiAnZhiDateActivity.class).putExtra("sqbh", row.get("F001"))));
            }
        }));
        mRvList.setOnRefreshListener(this::load);
        // The whole history arrives in one request, so a load-more only marks the list as
        // finished.
        mRvList.setOnLoadMoreListener(() -> mRvList.setNoMore(true));
        multiStateView.setOnClickListener(v -> mRvList.refresh());
        // The listeners are set before this call, so the refresh runs load for the first fill.
        mRvList.refresh();
    }

    private void load() {
        // Needs a logged-in user; App sets user only when a stored login exists at start.
        User user = App.getInstance().user;
        App.getInstance().rsApiWrapper
                .yidianzhiGetHistoryInfo(user.getPersonid(), user.getId(), user.getName(), user.getCardid())
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        mRvList.refreshComplete(10);
                        // Clearing first makes each refresh replace the list rather than append a
                        // second copy.
                        rows.clear();
                        rows.addAll(response.data);
                        mRvList.getAdapter().notifyDataSetChanged();
                        multiStateView.setViewState(rows.isEmpty() ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRvList.refreshComplete(10);
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                });
    }

    void back() {
        finish();
    }
}
