/*
 * A CommonAdapter whose rows get AutoUtils.autoSize when each holder is created, so their sizes
 * follow the screen. Subclasses still implement convert as with CommonAdapter.
 */
package com.selvelio.rsapp_android.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * The list adapter of the screens: CommonAdapter whose rows are sized for the screen.
 */
public abstract class AutoCommonAdapter<T> extends CommonAdapter<T> {

    public AutoCommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Sizing happens once per created holder, not at each bind, so recycled rows keep their
        // scaled sizes.
        AutoUtils.autoSize(holder.getConvertView());
        return holder;
    }
}
