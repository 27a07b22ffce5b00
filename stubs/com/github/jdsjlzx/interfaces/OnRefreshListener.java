package com.github.jdsjlzx.interfaces;

/**
 * Stand-in for LRecyclerView's refresh callback.
 */
public interface OnRefreshListener {
    void onRefresh();
}
