package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for RecyclerView-FlexibleDivider's horizontal divider: draws the drawable under each
 * row, inset by the left and right margins, at the drawable's own height.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable drawable;
    private final int leftMargin;
    private final int rightMargin;
    private final int height;

    private HorizontalDividerItemDecoration(Builder builder) {
        drawable = ContextCompat.getDrawable(builder.context, builder.drawableId);
        leftMargin = builder.leftMargin;
        rightMargin = builder.rightMargin;
        // A drawable without a height of its own (e.g. a plain colour) is drawn 1 px high.
        height = Math.max(1, drawable.getIntrinsicHeight());
    }

    /**
     * Every row, the last one too, gets this space and a divider, unlike the real decoration,
     * which skips the last row unless showLastDivider() is set on its builder.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + leftMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - rightMargin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom() + Math.round(child.getTranslationY());
            drawable.setBounds(left, top, right, top + height);
            drawable.draw(canvas);
        }
    }

    public static class Builder {
        private final Context context;
        private int drawableId;
        private int leftMargin;
        private int rightMargin;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder margin(int leftMargin, int rightMargin) {
            this.leftMargin = leftMargin;
            this.rightMargin = rightMargin;
            return this;
        }

        public Builder margin(int horizontalMargin) {
            return margin(horizontalMargin, horizontalMargin);
        }

        public Builder drawable(int drawableId) {
            this.drawableId = drawableId;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
