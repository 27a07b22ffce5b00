/*
 * Connects QueryListActivity to its layout. The constructor finds five views under a root view and
 * stores them in the activity's fields, then hooks the toolbar back button to back(). unbind
 * undoes both and can run only once.
 */
package com.selvelio.rsapp_android.activity.more;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;

public class QueryListActivity_ViewBinding implements Unbinder {
    private QueryListActivity target;

    private View view7f0901cc;

    public QueryListActivity_ViewBinding(QueryListActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public QueryListActivity_ViewBinding(final QueryListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.searchbarMid = Utils.findRequiredViewAsType(source, R.id.searchbar_mid, "field 'searchbarMid'", EditText.class);
        target.rlsearchbar = Utils.findRequiredViewAsType(source, R.id.rlsearchbar, "field 'rlsearchbar'", RelativeLayout.class);
        target.queryList = Utils.findRequiredViewAsType(source, R.id.query_list, "field 'queryList'", LRecyclerView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
        // Kept so unbind can remove the listener.
        view7f0901cc = view;
        // The debouncing listener drops a click that follows another right away, so a fast double
        // tap calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        QueryListActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.searchbarMid = null;
        target.rlsearchbar = null;
        target.queryList = null;
        target.multiStateView = null;

        view7f0901cc.setOnClickListener(null);
        view7f0901cc = null;
    }
}
