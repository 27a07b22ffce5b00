package com.github.jdsjlzx.interfaces;

/**
 * Stand-in for LRecyclerView's load-more callback.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
