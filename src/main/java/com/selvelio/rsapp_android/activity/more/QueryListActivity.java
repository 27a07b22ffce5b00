/*
 * Shows a paged, searchable list from one of six public catalogs, chosen by the "type" intent
 * extra. switchType sets the title, the search hint, the request code and the search-key entry in
 * param. initList picks the row layout to match. The refresh, load-more, search and retry
 * listeners all end in refreshData. refreshData writes the keyword and page number into param,
 * calls the public query API and merges the reply into mData, which the adapter renders. pageNum
 * and totalPageNum limit load-more, and multiStateView switches between content, empty and error
 * states.
 */
package com.selvelio.rsapp_android.activity.more;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import com.selvelio.rsapp_android.bean.more.YaoList;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.service.ApiException;
import com.selvelio.rsapp_android.utils.CommonUtils;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.DensityUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QueryListActivity extends BaseActivity {

    /**
     * These views are assigned by QueryListActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and they are null until then.
     */
    TextView toolbarTitle;
    EditText searchbarMid;
    RelativeLayout rlsearchbar;
    LRecyclerView queryList;
    MultiStateView multiStateView;
    String title = "";
    /**
     * The text of the last search, sent as the value of the first param entry; it starts empty, so
     * the first load is unfiltered.
     */
    String keyword = "";
    /**
     * Selects which public query the API wrapper calls, with one constant per type.
     */
    String code = "";
    /**
     * Insertion order matters here. refreshData writes the keyword to the first key and the page
     * number to the second. This holds because switchType adds the search key before pagenum and
     * pagesize, e.g. [bzmc, pagenum, pagesize] for types 3 to 5.
     */
    Map<String, String> param = new LinkedHashMap<>();

    /**
     * The backing list, shared with the adapter built in initList; each change to it is followed
     * by notifyDataSetChanged on the wrapping adapter.
     */
    List<YaoList> mData = new ArrayList<>();

    /**
     * The catalog selector from the "type" extra: 0 uses the drug row layout, and 1 to 5 share a
     * single-line layout.
     */
    int indexType = 0;
    /**
     * pageNum is the page to request; totalPageNum comes from a reply's pageInfo and caps
     * load-more. Both restart at 1 on each refresh.
     */
    int pageNum = 1;
    int totalPageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_list);
        // Binding has to come before switchType, which writes the hint and the title into bound
        // views.
        ButterKnife.bind(this);
        indexType = getIntent().getIntExtra("type", 0);
        switchType();
        initList();
        initListener();
        // Starts the first load through the refresh listener registered by initListener, so
        // initListener has to run before this.
        queryList.refresh();
    }

    private void initListener() {
        queryList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A list longer than one page is emptied at once; one page or less stays visible
                // until a successful reply clears and replaces it in _onNext. Example: 25 rows are
                // cleared here, while 8 rows are not.
                if (mData.size() > 10) {
                    mData.clear();
                    queryList.getAdapter().notifyDataSetChanged();
                }
                pageNum = 1;
                // Resetting totalPageNum to 1 lets the next reply set it again, because _onNext
                // reads pageInfo only while the value is 1.
                totalPageNum = 1;
                refreshData(true);
            }
        });
        queryList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with totalPageNum 3, two load-mores fetch pages 2 and 3, and the third
                // marks the list as having no more.
                if (pageNum < totalPageNum) {
                    pageNum++;
                    refreshData(false);
                } else
                    queryList.setNoMore(true);
            }
        });
        searchbarMid.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The soft keyboard's search comes with no KeyEvent, a hardware Enter once
                    // down and once up: each search acts once. Returning false leaves the
                    // editor's default handling in place.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        // The typed text becomes the search-key value in the next refreshData, and
                        // refresh() restarts from page 1.
                        keyword = searchbarMid.getText().toString();
                        queryList.refresh();
                        CommonUtils.hideKeyBoard(QueryListActivity.this, searchbarMid);
                    }
                }
                return false;
            }
        });

        multiStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the state view shows the content again and retries from page 1.
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                queryList.refresh();
            }
        });
    }


    private void initList() {
        queryList.setLayoutManager(new LinearLayoutManager(this));
        // Dividers are inset 15dp on the left only, converted to pixels for this screen.
        queryList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).margin(DensityUtil.dip2px(this, 15), 0).drawable(R.drawable.line).build());
        // Picks the row layout and the binding by indexType. Both adapters render mData directly,
        // wrapped in LRecyclerViewAdapter.
        switch (indexType) {
            case 0:
                LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(new AutoCommonAdapter<YaoList>(this, R.layout.query_list_yaoping_item, mData) {
                    @Override
                    protected void convert(ViewHolder holder, YaoList bean, int position) {
                        TextView tvName = holder.getView(R.id.item_name);
                        TextView tvType = holder.getView(R.id.item_type);
                        TextView tvBaoXiao = holder.getView(R.id.item_baoxiao);
                        tvName.setText(bean.yao_name);
                        // Each label is followed by its value in a dark grey font tag rendered by
                        // Html.fromHtml; drug rows show dosage form and reimbursement type.
                        String typeStr = String.format("剂型:  <font color='#333333'>%s</font>", bean.yao_jixing);
                        String tvBaoXiaoStr = String.format("报销类型:  <font color='#333333'>%s</font>", bean.yao_baoxiaoleibie);
                        tvType.setText(Html.fromHtml(typeStr));
                        tvBaoXiao.setText(Html.fromHtml(tvBaoXiaoStr));
                        tvType.setCompoundDrawables(getLeftDrawable(R.drawable.jixing_icon), null, null, null);
                        tvBaoXiao.setCompoundDrawables(getLeftDrawable(R.drawable.baoxiao_icon), null, null, null);
                        // Each bind replaces the row's click listener. A recycled row therefore
                        // opens the detail screen with the bean it now shows, together with
                        // indexType.
                        holder.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(QueryListActivity.this, QueryDetailActivity.class);
                                intent.putExtra("item",bean);
                                intent.putExtra("indexType",indexType);
                                startActivity(intent);
                            }
                        });
                    }
                });
                queryList.setAdapter(adapter);
                break;
            case 1:
            // Types 1 to 5 share one layout; only the label and icon of the second line change.
            case 2:
            case 3:
            case 4:
            case 5:
                adapter = new LRecyclerViewAdapter(new AutoCommonAdapter<YaoList>(this, R.layout.query_list_zhengliao_item, mData) {
                    @Override
                    protected void convert(ViewHolder holder, YaoList bean, int position) {
                        TextView tvName = holder.getView(R.id.item_name);
                        TextView tvBaoXiao = holder.getView(R.id.item_baoxiao);
                        tvName.setText(bean.yao_name);
                        tvBaoXiao.setCompoundDrawables(getLeftDrawable(R.drawable.baoxiao_icon), null, null, null);
                        // The second line shows yao_jixing under every label. The label defaults
                        // to reimbursement type (type 1), becomes charge category for type 2, and
                        // becomes disease category with the disease icon for types 3 to 5.
                        String typeStr = String.format("报销类型:  <font color='#333333'>%s</font>", bean.yao_jixing);
                        if(indexType==2){
                            typeStr= String.format("收费类别:  <font color='#333333'>%s</font>", bean.yao_jixing);
                        }else if(indexType==3||indexType==4||indexType==5){
                            typeStr= String.format("疾病种类:  <font color='#333333'>%s</font>", bean.yao_jixing);
                            tvBaoXiao.setCompoundDrawables(getLeftDrawable(R.drawable.bingzhong_icon), null, null, null);
                        }
                        tvBaoXiao.setText(Html.fromHtml(typeStr));
                        holder.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(QueryListActivity.this, QueryDetailActivity.class);
                                intent.putExtra("item",bean);
                                intent.putExtra("indexType",indexType);
                                startActivity(intent);
                            }
                        });

                    }
                });
                queryList.setAdapter(adapter);
                break;
        }
    }

    //获取列表
    public void refreshData(boolean refresh) {
        // Keys are read in insertion order, and putting an existing key into a LinkedHashMap keeps
        // its position. Example for type 0: ypmc gets the keyword, and pagenum gets "2" for the
        // second page.
        String[] keySetArr = new String[param.size()];
        param.keySet().toArray(keySetArr);
        param.put(keySetArr[0], keyword);
        param.put(keySetArr[1], pageNum + "");
        App.getInstance().rsApiWrapper.publicQueryApi(param, code).subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
            @Override
            public void onError(Throwable e) {
                // On failure, the progress indicator is dismissed, the list's refresh or load-more
                // state is ended, and refreshError picks a state view.
                progressHUD.dismiss();
                queryList.refreshComplete(10);
                refreshError(e);
            }

            @Override
            public void _onNext(PublicsResponse publicsResponse) {
                super._onNext(publicsResponse);
                // The 10 passed here is the same page size sent in pagesize.
                queryList.refreshComplete(10);
                if (refresh)
                    mData.clear();
                mData.addAll(YaoList.get(publicsResponse));
                queryList.getAdapter().notifyDataSetChanged();
                // Read only while totalPageNum is still 1, normally once per refresh. A reply
                // without pageInfo leaves it at 1, so load-more stops after this page.
                if (publicsResponse.pageInfo != null && totalPageNum == 1) {
                    totalPageNum = publicsResponse.pageInfo.get("totalPageNum").intValue();
                }
                refreshState();
            }
        });
    }

    /**
     * Sets the title, hint, request code and search-key parameter for indexType; types 3 to 5
     * share the bzmc key but use different codes. pagenum and pagesize are added after the key, so
     * refreshData finds them at index 0 and 1.
     */
    private void switchType() {
        switch (indexType) {
            case 0:
                title = "药品目录";
                param.put("ypmc", keyword);
                code = Constants.PUB_QueryYaoList;
                searchbarMid.setHint("搜索药品通用名");
                break;
            case 1:
                title = "诊疗项目";
                param.put("zlxmmc", keyword);
                code = Constants.PUB_QueryZhenliaoList;
                searchbarMid.setHint("搜索诊疗项目");
                break;
            case 2:
                title = "医疗服务设施";
                param.put("ylfwssmc", keyword);
                code = Constants.PUB_QueryYiliaoList;
                searchbarMid.setHint("搜索医疗服务设施");
                break;
            case 3:
                title = "病种目录";
                param.put("bzmc", keyword);
                code = Constants.PUB_QueryBingzhongList;
                searchbarMid.setHint("搜索疾病名称");
                break;
            case 4:
                title = "生育病种";
                param.put("bzmc", keyword);
                code = Constants.PUB_QueryShengyuList;
                searchbarMid.setHint("搜索疾病名称");
                break;
            case 5:
                title = "门诊慢性病";
                param.put("bzmc", keyword);
                code = Constants.PUB_QueryMenzhenList;
                searchbarMid.setHint("搜索疾病名称");
                break;
        }
        param.put("pagenum", "1");
        param.put("pagesize", "10");
        toolbarTitle.setText(title);
    }


    /**
     * Called by the toolbar back button through QueryListActivity_ViewBinding.
     */
    void back() {
        finish();
    }

    private Drawable getLeftDrawable(int id) {
        Drawable drawable = getResources().getDrawable(id);
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to its minimum
        // size here, or the icon would not be drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    private void refreshState() {
        // Runs after each successful reply; a search with no match leaves mData empty and shows
        // the empty state.
        if (mData.size() == 0)
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        else
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    private void refreshError(Throwable e) {
        // Any failure empties the list, so a failed refresh or load-more leaves no earlier rows
        // behind.
        mData.clear();
        queryList.getAdapter().notifyDataSetChanged();
        // SocketTimeoutException is a subclass of IOException, so a timeout takes the error state
        // and then gets the "connection to server timed out" text.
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
}
