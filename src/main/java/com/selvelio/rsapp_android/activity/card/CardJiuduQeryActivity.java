/*
 * Shows the card-making progress and holds helpers the other card screens use. person builds the
 * identity map every request starts from, stepAdapter draws three-column rows for this list and
 * the mail result, and showError turns a failure into the empty or error state. On create, the
 * card number comes from the SBCard extra or else the stored user's card id. The query appends
 * every returned row to steps, sets the empty or content state, and parses statisticsInfo into
 * cardMail, whose canMail flag shows or hides the mail row.
 */
package com.selvelio.rsapp_android.activity.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.adapter.AutoCommonAdapter;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.card.CardMail;
import com.selvelio.rsapp_android.bean.card.SBCard;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.service.ApiException;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.SPUtils;
import com.selvelio.rsapp_android.utils.TipUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 制卡进度: the card number, the making steps (BUS0506) and, when the card can be mailed, the row
 * that opens the mail address.
 */
public class CardJiuduQeryActivity extends BaseActivity {

    TextView mCardNum;
    TextView mTitle;
    RecyclerView mRvList;
    MultiStateView multiStateView;
    LinearLayout ismail;

    /**
     * This stays null until the query succeeds, so a tap on mail before then only shows the toast.
     */
    CardMail cardMail;
    /**
     * The adapter holds this list, so new rows are added into it rather than replacing it.
     */
    final List<Map<String, String>> steps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jindu_qery_card);
        ButterKnife.bind(this);
        mTitle.setText("制卡进度");
        User user = SPUtils.getInstance(this).getUser();
        SBCard card = (SBCard) getIntent().getSerializableExtra("item");
        // The card passed as an extra takes priority over the user's own card id.
        mCardNum.setText(card != null ? card.cardID : user.getCardid());
        initList(mRvList);
        mRvList.setAdapter(stepAdapter(this, steps));
        App.getInstance().rsApiWrapper
                .queryShebaoCard(user.getPersonid(), user.getId(), user.getName(), user.getCardid(), Constants.Person_ShebaoCardJindu)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // addAll appends the server's rows, and the notify call after it redraws
                        // the list.
                        steps.addAll(response.data);
                        mRvList.getAdapter().notifyDataSetChanged();
                        // An answer with no rows shows the empty state instead of a blank list.
                        multiStateView.setViewState(steps.isEmpty() ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
                        cardMail = CardMail.parse(response.statisticsInfo);
                        ismail.setVisibility(cardMail.canMail ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressHUD.dismiss();
                        showError(multiStateView, e);
                    }
                });
    }

    void mail() {
        mail(this, cardMail);
    }

    /** Opens the mail address of a card that can be mailed; else says mailing is unavailable. */
    static void mail(Context context, CardMail cardMail) {
        // A null cardMail and a canMail of false give the same toast.
        if (cardMail == null || !cardMail.canMail) {
            TipUtils.toast(context, "社保卡邮寄功能暂不可用!");
        } else {
            // CardMail goes as a Serializable under item, the key the address screen reads.
            context.startActivity(new Intent(context, CardJinduMailAddressActivity.class).putExtra("item", cardMail));
        }
    }

    /** Rows of F001 (a step or a name), F002 (a date or a value) and F003 (a state). */
    public static AutoCommonAdapter<Map<String, String>> stepAdapter(Context context, List<Map<String, String>> rows) {
        return new AutoCommonAdapter<Map<String, String>>(context, R.layout.item_card_step, rows) {
            @Override
            protected void convert(ViewHolder holder, Map<String, String> row, int position) {
                holder.setText(R.id.item_one, row.get("F001"));
                holder.setText(R.id.item_two, row.get("F002"));
                holder.setText(R.id.card_step_state, row.get("F003"));
            }
        };
    }

    /** The business values that name the logged-in person, to add a form's values to. */
    static Map<String, String> person(User user) {
        // A new HashMap is made on each call, so a caller can add its form keys without affecting
        // other requests.
        Map<String, String> map = new HashMap<>();
        map.put("grbh", user.getPersonid());
        map.put("sfzh", user.getId());
        map.put("xm", user.getName());
        map.put("sbkh", user.getCardid());
        return map;
    }

    /** A server message shows in the empty view, any other failure in the error view. */
    public static void showError(MultiStateView view, Throwable e) {
        // Either way, the message goes to the view with id item_one, the same id the step rows use
        // for their first column.
        view.setViewState(e instanceof ApiException ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_ERROR);
        view.setText(R.id.item_one, e.getMessage());
    }

    void back() {
        finish();
    }
}
