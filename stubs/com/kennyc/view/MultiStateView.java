package com.kennyc.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for MultiStateView: shows either its XML child (the content) or one state view built
 * here, a centred pair of texts with the app's ids item_one and item_two. State views take no
 * clicks, so a tap reaches the listener set on this view.
 */
public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_UNKNOWN = -1;
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private final SparseArray<View> stateViews = new SparseArray<>();
    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int state) {
        viewState = state;
        View current = state == VIEW_STATE_CONTENT ? null : stateView(state);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean content = stateViews.indexOfValue(child) < 0;
            boolean shown = current == null ? content : child == current;
            child.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    /** Sets the text of the view with this id in the current state's view. */
    public void setText(int viewId, String text) {
        View view = stateViews.get(viewState);
        if (view != null) {
            ((TextView) view.findViewById(viewId)).setText(text);
        }
    }

    /**
     * The real MultiStateView takes its state views from layouts named in its XML attributes; here
     * each is built in code on first use with fixed texts and kept as an extra child.
     */
    private View stateView(int state) {
        View view = stateViews.get(state);
        if (view == null) {
            switch (state) {
                case VIEW_STATE_ERROR:
                    view = buildStateView("网络连接失败", "点击重试");
                    break;
                case VIEW_STATE_EMPTY:
                    view = buildStateView("暂无数据", "点击刷新");
                    break;
                case VIEW_STATE_LOADING:
                    view = buildStateView("正在加载...", "");
                    break;
                default:
                    view = buildStateView("出错了", "点击重试");
            }
            stateViews.put(state, view);
            addView(view);
        }
        return view;
    }

    private View buildStateView(String one, String two) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        layout.addView(buildText("item_one", one, Color.DKGRAY));
        layout.addView(buildText("item_two", two, Color.GRAY));
        return layout;
    }

    private TextView buildText(String idName, String text, int color) {
        TextView view = new TextView(getContext());
        view.setId(getResources().getIdentifier(idName, "id", getContext().getPackageName()));
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 8, 0, 8);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }
}
