/*
 * Shows a paged list of records fetched by compFaceRecodes for the locally stored user. onCreate
 * builds the list and starts a refresh. The refresh listener resets paging to page 1 and loadData
 * replaces the items; the load-more listener requests the next page until totalPageNum is reached.
 * pageNum, totalPageNum and recodesItems are shared by both listeners and the response handler,
 * while the state view switches between content, empty and error from the item count or the
 * failure.
 */
package com.selvelio.rsapp_android.activity.garrador;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.kennyc.view.MultiStateView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.adapter.AutoCommonAdapter;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.garrador.FaceDetectRecodes;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.service.ApiException;
import com.selvelio.rsapp_android.utils.DensityUtil;
import com.selvelio.rsapp_android.utils.LogHelper;
import com.selvelio.rsapp_android.utils.SPUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class AuthRecodesActivity extends BaseActivity {
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.multiStateView) MultiStateView multiStateView;
    @BindView(R.id.recodes_list) LRecyclerView recodesView;

    /**
     * Backing list handed to the adapter. It is only cleared and appended in place, never
     * reassigned, so the adapter always sees the current items.
     */
    List<FaceDetectRecodes> recodesItems;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_recodes);
        ButterKnife.bind(this);
        toolbarTitle.setText("认证记录");
        recodesItems = new ArrayList<>();
        setupList();
        // Tapping the error or empty view switches back to content and starts a refresh, which
        // resets paging.
        multiStateView.setOnClickListener(v -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            recodesView.refresh();
        });
        recodesView.refresh();
    }

    private void refreshError(Throwable t) {
        // Only a SocketTimeoutException replaces item_one's text; other IOExceptions keep whatever
        // text it already held.
        if (t instanceof IOException) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            if(t instanceof SocketTimeoutException)
                multiStateView.setText(R.id.item_one, "连接服务器超时!");
        } else if(t instanceof ApiException) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            multiStateView.setText(R.id.item_one, t.getMessage());
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_UNKNOWN);
            multiStateView.setText(R.id.item_two, t.getMessage());
        }
    }

    private void setupList() {
        recodesView.setLayoutManager(new LinearLayoutManager(this));
        recodesView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .margin(DensityUtil.dip2px(this, 15), 0)
                        .drawable(R.drawable.line)
                        .build());
        LRecyclerViewAdapter mWrapperAdapter = new LRecyclerViewAdapter(
                new AutoCommonAdapter<FaceDetectRecodes>(this, R.layout.auth_recodes_item, recodesItems) {
                    @Override
                    protected void convert(ViewHolder holder, FaceDetectRecodes recodes, int pos) {
                        TextView date = holder.getView(R.id.item_date);
                        TextView result = holder.getView(R.id.item_result);
                        date.setText(recodes.date);
                        result.setText(recodes.resultZH);
                        // A result containing the character 0 anywhere is coloured red, so "10" is
                        // red. An empty or null result, and any value without 0, use the normal
                        // colour.
                        if(!TextUtils.isEmpty(recodes.result) && recodes.result.contains("0"))
                            result.setTextColor(Color.parseColor("#ff3b30"));
                        else result.setTextColor(getResources().getColor(R.color.normal));
                    }
                });
        recodesView.setAdapter(mWrapperAdapter);

        recodesView.setOnRefreshListener(() -> {
            // The list is cleared up front only when it holds more than 10 items. Example: with 8
            // items, the old rows stay visible until loadData's response clears them.
            if (recodesItems.size() > 10) {
                recodesItems.clear();
                recodesView.getAdapter().notifyDataSetChanged();
            }
            pageNum = 1;
            // Reset to 1 so the next response can set it again, because _onNext reads pageInfo
            // only while it is 1.
            totalPageNum = 1;
            loadData(true);
        });
        recodesView.setOnLoadMoreListener(() -> {
            // Example: with totalPageNum 3, load-more requests page 2 and then page 3. At page 3
            // it only marks that there is no more data.
            if (pageNum < totalPageNum) {
                pageNum++;
                loadData(false);
            } else recodesView.setNoMore(true);
        });
    }

    /**
     * Shared paging state: pageNum is the page loadData requests, and totalPageNum is taken from
     * the first response after a reset that carries pageInfo.
     */
    int pageNum = 1;
    int totalPageNum = 1;

    private void loadData(boolean refresh) {
        Log.e("++","loadData: ");
        User user = SPUtils.getInstance(this).getUser();
        App.getInstance().rsApiWrapper.compFaceRecodes(user.getPersonid(), user.getId(),
                user.getName(), user.getCardid(), pageNum)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // A refresh replaces the items with page 1, while load-more appends the
                        // next page to what is already shown.
                        if (refresh) {
                            recodesItems.clear();
                        }
                        recodesItems.addAll(FaceDetectRecodes.list(response));
                        LogHelper.LogE(recodesItems);
                        recodesView.getAdapter().notifyDataSetChanged();
                        if (response.pageInfo != null && totalPageNum == 1)
                            totalPageNum = response.pageInfo.get("totalPageNum").intValue();
                        // Runs only after a successful page; failures set their own state in
                        // refreshError instead.
                        refreshState();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        recodesView.refreshComplete(10);
                    }

                    // Super is not called; every failure ends the refresh or load-more indicator
                    // and goes to the state view.
                    @Override
                    public void onError(Throwable t) {
                        recodesView.refreshComplete(10);
                        refreshError(t);
                    }
                });
    }

    private void refreshState() {
        if (recodesItems.size() == 0)
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        else multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }
}
