/*
 * Shows one article of policies, guides or questions, picked by the "type" and "item" extras from
 * the list screen. The title from the passed bean shows at once, then the server's row replaces it
 * and fills date, author and the HTML content. The same answer builds text, the plain form of
 * title and content that the share button hands to ShareBottomDialog. Until that answer arrives,
 * text stays empty, so an early share passes an empty string.
 */
package com.selvelio.rsapp_android.activity.question;

import android.os.Bundle;
import android.text.Html;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.home.MsgBean;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.view.ShareBottomDialog;

import java.util.Collections;
import java.util.Map;

/**
 * One article of the policies (type 0), guides (1) or questions (2): title, date, author and its
 * content; "分享" hands it to the share sheet.
 */
public class ZixunDetailActivity extends BaseActivity {
    /** Per type: detail code and the key of the article number. */
    static final String[][] QUERIES = {{Constants.Zhengce_Detail, "fgbh"}, {Constants.ZhiNan_Detail, "znbh"}, {Constants.Question_Detail, "wtbh"}};

    TextView toolbarTitle;
    TextView title;
    TextView date;
    TextView author;
    MultiStateView multiStateView;
    WebView content1;

    /**
     * Share text; starts empty and is set once the article has loaded.
     */
    String text = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zixun_detail);
        ButterKnife.bind(this);
        // Must be 0, 1 or 2 as it indexes TITLES and QUERIES.
        int type = getIntent().getIntExtra("type", 0);
        MsgBean item = (MsgBean) getIntent().getSerializableExtra("item");
        toolbarTitle.setText(ZixunAboutActivity.TITLES[type]);
        title.setText(item.title);
        // The toolbar's cancel view is relabelled and reused as the share button.
        TextView share = findViewById(R.id.toolbar_cancel);
        share.setText("分享");
        // The dialog gets text as it is at the time of the tap.
        share.setOnClickListener(v -> new ShareBottomDialog(this, text).show());

        App.getInstance().rsApiWrapper
                .publicQueryApi(Collections.singletonMap(QUERIES[type][1], item.id), QUERIES[type][0])
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        Map<String, String> row = response.data.get(0);
                        title.setText(row.get("F002"));
                        date.setText(row.get("F003"));
                        author.setText(row.get("F004"));
                        // The content is HTML, so it goes into the WebView with no base URL and
                        // UTF-8 encoding.
                        content1.loadDataWithBaseURL(null, row.get("F005"), "text/html", "utf-8", null);
                        // Title, a newline, then the content with its HTML markup removed and
                        // trimmed.
                        text = row.get("F002") + "\n" + Html.fromHtml(row.get("F005")).toString().trim();
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No super call, so the message shows in the error view and not as a
                        // toast.
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        multiStateView.setText(R.id.item_one, e.getMessage());
                    }
                });
    }

    void back() {
        finish();
    }
}
