/*
 * Looks up one case by the number typed into sbMid and shows its progress. Tapping btQuery runs
 * code(), which sends the trimmed number under CASE_PROGRESS. On success, the four header texts
 * are filled from statisticsInfo, the steps list behind the RecyclerView adapter is replaced, and
 * 评价 is revealed. On failure, 评价 is hidden again and the error message appears in the empty state,
 * so 评价 is visible only while a result is on screen.
 */
package com.selvelio.rsapp_android.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 办件进度 of a case by its number: the case (statisticsInfo siv001–siv004) and its steps (rows);
 * once a case is shown, "评价" rates it.
 */
public class BanliJinduQueryActivity extends BaseActivity {
    /** The public query of a case by its number (bjbh). */
    static final String CASE_PROGRESS = "PUB2401";

    TextView toolbarTitle;
    MultiStateView multiStateView;
    EditText sbMid;
    TextView numberText;
    TextView nameText;
    TextView departmentText;
    TextView timeText;
    Button btQuery;
    RecyclerView mRvList;

    /**
     * The adapter created in onCreate keeps this same list, so results must be written into it in
     * place and never by assigning a new list.
     */
    List<Map<String, String>> steps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banli_jindu_query);
        ButterKnife.bind(this);
        toolbarTitle.setText("办件进度");
        TextView assess = findViewById(R.id.toolbar_cancel);
        assess.setText("评价");
        // Starts hidden because there is no case number to rate until a query succeeds.
        assess.setVisibility(View.GONE);
        // Reads numberText at tap time, not sbMid, so editing the input after a query still rates
        // the case that is shown.
        assess.setOnClickListener(v -> startActivity(new Intent(this, AssessActivity.class)
                .putExtra("bjbh", numberText.getText().toString())));
        btQuery.setOnClickListener(v -> code());
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(new CommonAdapter<Map<String, String>>(this, R.layout.question_list_item, steps) {
            @Override
            protected void convert(ViewHolder holder, Map<String, String> step, int position) {
                // Shows one line per step, with F001, F002 and F003 joined by two spaces; a
                // missing key prints as "null" through string concatenation.
                holder.setText(R.id.item_name, step.get("F001") + "  " + step.get("F002") + "  " + step.get("F003"));
            }
        });
        // The empty state prompts for a number until the first result arrives.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        multiStateView.setText(R.id.item_one, "请输入办件编号查询");
    }

    void code() {
        App.getInstance().rsApiWrapper
                .publicQueryApi(Collections.singletonMap("bjbh", sbMid.getText().toString().trim()), CASE_PROGRESS)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show();
                    }

                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        numberText.setText(response.statisticsInfo.get("siv001"));
                        nameText.setText(response.statisticsInfo.get("siv002"));
                        departmentText.setText(response.statisticsInfo.get("siv003"));
                        timeText.setText(response.statisticsInfo.get("siv004"));
                        // Clearing first makes each query replace the previous steps instead of
                        // appending to them; notifyDataSetChanged is then needed because the
                        // adapter holds this same list.
                        steps.clear();
                        steps.addAll(response.data);
                        mRvList.getAdapter().notifyDataSetChanged();
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                        findViewById(R.id.toolbar_cancel).setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Does not call super.onError, so it dismisses progressHUD itself, hides
                        // 评价 so a failed query cannot rate the previously shown case, and puts
                        // e.getMessage() into the empty state.
                        progressHUD.dismiss();
                        findViewById(R.id.toolbar_cancel).setVisibility(View.GONE);
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        multiStateView.setText(R.id.item_one, e.getMessage());
                    }
                });
    }

    void back() {
        finish();
    }
}
