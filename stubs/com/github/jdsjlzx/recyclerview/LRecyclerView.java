package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * Stand-in for LRecyclerView: a RecyclerView that refreshes when refresh() is called or the list,
 * scrolled to its top, is pulled down, and loads more when its last row comes into view after a
 * scroll. No load starts while another runs (until refreshComplete) or after setNoMore(true);
 * a refresh starts over and allows loading more again.
 */
public class LRecyclerView extends RecyclerView {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loading;
    private boolean noMore;
    private float downY;

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    loadMoreAtEnd();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Also called with 0, 0 after a layout that shows other rows, e.g. scrollToPosition;
                // a list still at its top was not scrolled, so it does not load more.
                if (dy > 0 || computeVerticalScrollOffset() > 0) {
                    loadMoreAtEnd();
                }
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void refresh() {
        loading = true;
        noMore = false;
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /** Ends the running refresh or load; pageSize is the number of rows a page holds. */
    public void refreshComplete(int pageSize) {
        loading = false;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && !canScrollVertically(-1) && event.getY() - downY > getHeight() / 4f) {
            refresh();
        }
        return super.dispatchTouchEvent(event);
    }

    private void loadMoreAtEnd() {
        Adapter adapter = getAdapter();
        if (loading || noMore || loadMoreListener == null || adapter == null
                || adapter.getItemCount() == 0 || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (last == adapter.getItemCount() - 1) {
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }
}
