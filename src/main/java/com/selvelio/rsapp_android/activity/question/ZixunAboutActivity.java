/*
 * Lists the articles of one category of policies, guides or questions twenty at a time, and opens
 * ZixunDetailActivity for a tapped one. The "type" extra selects the title and the query, and the
 * "subtype" extra is sent as the category. A refresh resets the paging and replaces the list, and
 * a load-more appends the next page until totalPageNum is reached. Errors show their message
 * inside the state view.
 */
package com.selvelio.rsapp_android.activity.question;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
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
import com.selvelio.rsapp_android.bean.home.MsgBean;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.DensityUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The articles of one category ("subtype") of the policies (type 0), guides (1) or questions (2),
 * page by page.
 */
public class ZixunAboutActivity extends BaseActivity {
    /**
     * Indexed by type; ZixunDetailActivity uses it too for its title.
     */
    static final String[] TITLES = {"政策法规", "办事流程", "常见问题"};
    /** Per type: list code and the key of the category. */
    static final String[][] QUERIES = {{Constants.Zhengce_List, "fglx"}, {Constants.ZhiNan_List, "znlx"}, {Constants.Question_List, "wtlx"}};

    TextView toolbarTitle;
    LRecyclerView list;
    MultiStateView multiStateView;

    /**
     * Index into TITLES and QUERIES, from the "type" extra, 0 when absent.
     */
    int type;
    List<MsgBean> msgBeens = new ArrayList<>();
    int pageNum = 1;
    /**
     * Reset to 1 on refresh so the next answer sets it again; see load.
     */
    int totalPageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zixun_about);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        toolbarTitle.setText(TITLES[type]);

        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .drawable(R.drawable.line)
                .margin(DensityUtil.dip2px(this, 15))
                .build());
        list.setAdapter(new LRecyclerViewAdapter(new CommonAdapter<MsgBean>(this, R.layout.question_list_item, msgBeens) {
            @Override
            protected void convert(ViewHolder holder, final MsgBean msgBean, int position) {
                holder.setText(R.id.item_name, msgBean.title);
                holder.getView(R.id.root).setOnClickListener(v -> {
                    Intent intent = new Intent(ZixunAboutActivity.this, ZixunDetailActivity.class);
                    // Passes the whole bean and the type on to the detail screen, which needs both
                    // to pick its query.
                    intent.putExtra("item", msgBean);
                    intent.putExtra("type", type);
                    startActivity(intent);
                });
            }
        }));
        list.setOnRefreshListener(() -> {
            pageNum = 1;
            totalPageNum = 1;
            load(true);
        });
        list.setOnLoadMoreListener(() -> {
            // With totalPageNum 2, the first load-more fetches page 2 and the next one sets
            // no-more.
            if (pageNum < totalPageNum) {
                pageNum++;
                load(false);
            } else {
                list.setNoMore(true);
            }
        });
        multiStateView.setOnClickListener(v -> {
            // Clears the error or empty view before refreshing, so the list is visible during the
            // new load.
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            list.refresh();
        });
        list.refresh();
    }

    private void load(boolean refresh) {
        Map<String, String> param = new LinkedHashMap<>();
        // The category key depends on the type; for type 1 the subtype goes under znlx.
        param.put(QUERIES[type][1], getIntent().getStringExtra("subtype"));
        param.put("pagenum", "" + pageNum);
        param.put("pagesize", "20");
        App.getInstance().rsApiWrapper.publicQueryApi(param, QUERIES[type][0])
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        list.refreshComplete(20);
                        if (refresh) {
                            msgBeens.clear();
                        }
                        // MsgBean.get turns the answer's rows into beans for the adapter.
                        msgBeens.addAll(MsgBean.get(response));
                        list.getAdapter().notifyDataSetChanged();
                        // Taken only while the count is still 1, that is, from the first answer
                        // after a refresh; later pages keep it.
                        if (response.pageInfo != null && totalPageNum == 1) {
                            totalPageNum = response.pageInfo.get("totalPageNum").intValue();
                        }
                        multiStateView.setViewState(msgBeens.isEmpty() ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Does not call super, so no toast appears; the message is put into the
                        // error view instead.
                        list.refreshComplete(20);
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        multiStateView.setText(R.id.item_one, e.getMessage());
                    }
                });
    }

    void back() {
        finish();
    }
}
