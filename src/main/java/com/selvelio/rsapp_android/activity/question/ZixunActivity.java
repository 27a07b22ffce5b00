/*
 * Shows a paged, searchable list of items for one of three sections. The type extra picks the
 * section, and with it the title, the visible option container and the query code. The list's
 * refresh and load-more listeners drive initData, which posts the shared param map with the
 * current keyword and page number. It then replaces or appends items in msgBeens, the list the
 * adapter reads, and sets the multi-state view from the result or error. Tapping an option opens
 * ZixunAboutActivity with a subtype, and tapping a row opens ZixunDetailActivity with that item.
 */
package com.selvelio.rsapp_android.activity.question;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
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
import com.selvelio.rsapp_android.service.ApiException;
import com.selvelio.rsapp_android.utils.CommonUtils;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.DensityUtil;
import com.selvelio.rsapp_android.view.ClearEditText;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ZixunActivity extends BaseActivity {
    TextView toolbarTitle;
    ClearEditText searchbarMid;
    LinearLayout questionContainer;
    LinearLayout banshiContainer;
    LinearLayout zhengceContainer;
    LRecyclerView list;
    MultiStateView multiStateView;
    /**
     * Section selector from the intent: 0, 1 and 2 each choose a title, container and listCode in
     * initSetting and a set of query keys in initData.
     */
    int type = 0;
    String listCode = Constants.Question_List;
    /**
     * One map reused for every request; later puts overwrite the same keys, so each call sends the
     * current keyword and page number.
     */
    Map<String, String> param = new LinkedHashMap<>();
    String subtype = "";
    String keyword = "";

    /**
     * The adapter holds this same list instance, so it is changed in place and followed by a
     * notify, never replaced.
     */
    List<MsgBean> msgBeens = new ArrayList<>();
    /**
     * pageNum is the page requested next or last; totalPageNum stays 1 until a response reports
     * the real count.
     */
    int pageNum = 1;
    int totalPageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zixun);
        // Must follow setContentView, since the binding looks views up under the decor view and
        // fails on any missing required view.
        ButterKnife.bind(this);
        // Read before initSetting, which branches on it; other values keep the default listCode
        // and show no container.
        type = getIntent().getIntExtra("type", 0);

        initSetting();
        initList();
        initListener();
        // Starts the first load through the refresh listener set in initListener; initSetting must
        // already have chosen listCode.
        list.refresh();
    }

    /**
     * Maps the tapped option to a subtype code; several ids share a code. An id not listed keeps
     * the previous subtype.
     */
    void clicked(View view) {
        switch (view.getId()) {
            case R.id.danwei:
                subtype = "01";
                break;
            case R.id.geren:
                subtype = "02";
                break;
            case R.id.shiyonglei:
                subtype = "01";
                break;
            case R.id.zhengcelei:
                subtype = "02";
                break;
            case R.id.zc_zhonghe:
                subtype = "01";
                break;
            case R.id.zc_jiuye:
                subtype = "02";
                break;
            case R.id.zc_baoxian:
                subtype = "03";
                break;
            case R.id.zc_renshi:
                subtype = "04";
                break;
            case R.id.zc_laodong:
                subtype = "05";
                break;
        }
        // Each tap opens a new ZixunAboutActivity carrying this screen's type and the subtype,
        // which is still empty if no listed id has been tapped.
        Intent intent = new Intent(this, ZixunAboutActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("subtype", subtype);
        startActivity(intent);
    }

    /**
     * refresh true replaces the shown items with the response, and false appends it as the next
     * page; the type decides which name key carries the keyword.
     */
    private void initData(boolean refresh) {
        switch (type) {
            case 0:
                param.put("fglx", "");
                param.put("fgmc", keyword);
                break;
            case 1:
                param.put("znlx", "");
                param.put("znmc", keyword);
                break;
            case 2:
                param.put("wtlx", "");
                param.put("wtmc", keyword);
                break;
        }
        // The page size of 20 matches refreshComplete(20) and the more-than-20 check in onRefresh.
        param.put("pagenum", "" + pageNum);
        param.put("pagesize", "20");
        // The search text stays for the next page and a refresh until a new search sets keyword.
        App.getInstance().rsApiWrapper.publicQueryApi(param, listCode)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        if (refresh) {
                            msgBeens.clear();
                        }
                        // Appending after the optional clear means a refresh shows only the first
                        // page and a load-more extends what is there.
                        msgBeens.addAll(MsgBean.get(response));
                        notifyListChanged();

                        // Read only while still 1, so the count comes from the first page after a
                        // reset; for example a reply with totalPageNum 3 lets load-more fetch
                        // pages 2 and 3 and then report no more.
                        if (response.pageInfo != null && totalPageNum == 1) {
                            totalPageNum = response.pageInfo.get("totalPageNum").intValue();
                        }
                        refreshState();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Ends the refresh or load-more indicator once the request has finished.
                        list.refreshComplete(20);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The indicator is stopped first, then every shown item is dropped,
                        // including earlier pages when a load-more fails, before refreshError
                        // picks the state.
                        list.refreshComplete(20);
                        msgBeens.clear();
                        notifyListChanged();
                        refreshError(e);
                    }
                });
    }

    private void initListener() {
        searchbarMid.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An Enter key comes with no action and its key event (down, then up), and the soft
                // keyboard sends IME_ACTION_SEARCH with no event; each searches once.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Filtering on a null event or ACTION_DOWN keeps the Enter key's down and up
                    // events from searching twice.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        keyword = searchbarMid.getText().toString();
                        list.refresh();
                        CommonUtils.hideKeyBoard(ZixunActivity.this, searchbarMid);
                    }
                }
                // Returning false leaves the edit view's own handling of the action in place.
                return false;
            }
        });

        multiStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the state view resets it to the content state, the one used when the
                // list has items, and reloads.
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                list.refresh();
            }
        });

        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With more than one page shown, for example 40 items after two pages, rows are
                // cleared at once; with 20 or fewer they stay until the new first page replaces
                // them in _onNext.
                if (msgBeens.size() > 20) {
                    msgBeens.clear();
                    list.getAdapter().notifyDataSetChanged();
                }
                // Both counters return to 1 so the next response sets totalPageNum afresh.
                pageNum = 1;
                totalPageNum = 1;
                initData(true);
            }
        });

        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with totalPageNum 3 and pageNum 1, two load-mores fetch pages 2 and 3,
                // and the third sets no-more without a request.
                if (pageNum < totalPageNum) {
                    pageNum++;
                    initData(false);
                } else {
                    list.setNoMore(true);
                }
            }
        });
    }

    /**
     * Called after each successful page, so an empty result shows the empty state and any items
     * show content.
     */
    private void refreshState() {
        if (msgBeens.size() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    private void refreshError(Throwable e) {
        // Network failures use the error state, and only a timeout gets its own text.
        // ApiException reuses the empty state with the server message.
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

    private void initList() {
        list.setLayoutManager(new LinearLayoutManager(this));

        // The divider margin is 15 dp converted to pixels for this device.
        list.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .drawable(R.drawable.line)
                .margin(DensityUtil.dip2px(this, 15))
                .build());

        // The inner adapter reads msgBeens directly, and LRecyclerViewAdapter wraps it for the
        // LRecyclerView; notifyListChanged goes through that wrapper.
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(new CommonAdapter<MsgBean>(this, R.layout.question_list_item, msgBeens) {
            @Override
            protected void convert(ViewHolder holder, final MsgBean msgBean, int position) {
                holder.setText(R.id.item_name, msgBean.title);
                // The listener is set on every bind and captures this row's msgBean, so a recycled
                // row opens the item it now shows.
                holder.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ZixunActivity.this, ZixunDetailActivity.class);
                        intent.putExtra("item", msgBean);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                });
            }
        });
        list.setAdapter(adapter);
    }

    /**
     * Refreshes all rows after msgBeens changes, because rows are neither inserted nor removed one
     * by one.
     */
    private void notifyListChanged() {
        list.getAdapter().notifyDataSetChanged();
    }

    private void initSetting() {
        searchbarMid.setHint("搜索相关问题");

        switch (type) {
            case 0:
                zhengceContainer.setVisibility(View.VISIBLE);
                toolbarTitle.setText("政策法规");
                // The listCode chosen here is sent with every request from initData.
                listCode = Constants.Zhengce_List;
                break;
            case 1:
                banshiContainer.setVisibility(View.VISIBLE);
                toolbarTitle.setText("办事流程");
                listCode = Constants.ZhiNan_List;
                break;
            case 2:
                questionContainer.setVisibility(View.VISIBLE);
                toolbarTitle.setText("常见问题");
                listCode = Constants.Question_List;
                break;
        }
    }

    /**
     * Bound to the toolbar back button by the view binding.
     */
    void back() {
        finish();
    }
}
