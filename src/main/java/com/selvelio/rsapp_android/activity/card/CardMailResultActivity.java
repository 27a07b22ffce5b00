/*
 * Lists the card's mailing rows with the step adapter shared from the progress screen, querying by
 * the stored user's person id, id, name and card id. fLinear and the list take turns: with no rows
 * only fLinear shows, otherwise only the list.
 */
package com.selvelio.rsapp_android.activity.card;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The card's mailing (BUS0511): its rows, or the no-mailing view when there are none.
 */
public class CardMailResultActivity extends BaseActivity {

    TextView toolbarTitle;
    LinearLayout fLinear;
    RecyclerView mRvList;

    /**
     * The adapter holds this list, so the answer's rows are appended into it and notify redraws
     * them.
     */
    final List<Map<String, String>> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_mail_result);
        ButterKnife.bind(this);
        toolbarTitle.setText("邮寄结果");
        initList(mRvList);
        mRvList.setAdapter(CardJiuduQeryActivity.stepAdapter(this, rows));
        User user = SPUtils.getInstance(this).getUser();
        App.getInstance().rsApiWrapper
                .queryShebaoCard(user.getPersonid(), user.getId(), user.getName(), user.getCardid(), Constants.Persin_ShebaoCardMailState)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        rows.addAll(response.data);
                        mRvList.getAdapter().notifyDataSetChanged();
                        // Visibility is set only after a successful answer; until then both views
                        // keep their layout's initial state.
                        fLinear.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                        mRvList.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                });
    }

    void back() {
        finish();
    }
}
