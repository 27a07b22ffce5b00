package com.selvelio.rsapp_android.more;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.selvelio.rsapp_android.AppTestBase;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.more.QueryActivity;
import com.selvelio.rsapp_android.activity.more.QueryDetailActivity;
import com.selvelio.rsapp_android.activity.more.QueryListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class QueryTest extends AppTestBase {

    @Test
    public void drugListSearchesPagesAndOpensDetail() {
        QueryActivity query = start(QueryActivity.class);
        clickId(query, R.id.yaopin_container);
        QueryListActivity list = next(query, QueryListActivity.class);
        RecyclerView rv = list.findViewById(R.id.query_list);
        waitFor("first page", () -> rv.getAdapter().getItemCount() == 10);
        rv.scrollToPosition(9);
        waitFor("second page", () -> rv.getAdapter().getItemCount() == 12);

        EditText search = list.findViewById(R.id.searchbar_mid);
        search.setText("阿");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor("search", () -> rv.getAdapter().getItemCount() == 4);

        click(rv.findViewHolderForAdapterPosition(1).itemView);
        QueryDetailActivity detail = next(list, QueryDetailActivity.class);
        waitFor("detail", () -> "阿司匹林肠溶片".equals(((TextView) detail.findViewById(R.id.item_name)).getText().toString()));
        RecyclerView table = detail.findViewById(R.id.item_list);
        assertEquals(15, table.getAdapter().getItemCount());
    }
}
