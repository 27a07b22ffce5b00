/*
 * Builds the home tab: a four-column grid of service names taken from a string array, a marquee
 * filled with the newest headlines, and handlers for the account tiles and header buttons. Taps on
 * the grid and on the tiles all lead into business(name), which switches on the exact entry text.
 * For entries that show the person's own data it checks login first, then starts the matching
 * screen or adds a fragment. needLogin() is both the check and the redirect: when it returns true
 * the login screen is already open, so callers only stop.
 */
package com.selvelio.rsapp_android.fragment.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.card.CardActivity;
import com.selvelio.rsapp_android.activity.card.JinDuQeryActivity;
import com.selvelio.rsapp_android.activity.garrador.AuthAddressActivity;
import com.selvelio.rsapp_android.activity.garrador.AuthRecodesActivity;
import com.selvelio.rsapp_android.activity.garrador.AuthStartActivity;
import com.selvelio.rsapp_android.activity.info.ShebaoInfoActivity;
import com.selvelio.rsapp_android.activity.jiuye.JiuyeQieHuanActivity;
import com.selvelio.rsapp_android.activity.jiuyi.JiuyiActivity;
import com.selvelio.rsapp_android.activity.main.ToutiaoListActivity;
import com.selvelio.rsapp_android.activity.main.YanglaoActivity;
import com.selvelio.rsapp_android.activity.main.YibaoActivity;
import com.selvelio.rsapp_android.activity.me.AccountAuthActivity;
import com.selvelio.rsapp_android.activity.more.MoreActivity;
import com.selvelio.rsapp_android.activity.peixun.PeixunActivity;
import com.selvelio.rsapp_android.adapter.AutoCommonAdapter;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseFragment;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.fragment.more.JisuanFragment;
import com.selvelio.rsapp_android.shengcunrenzheng.H5VideoShengCunRenZhengActivity;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.SPUtils;
import com.selvelio.rsapp_android.view.MyScrollView;
import com.selvelio.rsapp_android.view.UPMarqueeView;
import com.youth.banner.Banner;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home tab: the search bar, the headlines, the account tiles and the grid of the bureau's
 * services.
 */
public class HomeFragment extends BaseFragment {
    Banner banner;
    MyScrollView scrollView;
    RelativeLayout rlSearchbar;
    ImageView sbLeft;
    ImageView sbRight;
    EditText sbMid;
    RecyclerView rvBusiness;
    UPMarqueeView toutiao;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // The grid shows exactly the strings of this array; each one must equal a case label in
        // business(), or tapping it does nothing.
        List<String> services = Arrays.asList(getResources().getStringArray(R.array.home_business));
        rvBusiness.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Turned off so that the grid does not scroll by itself inside the page's outer scroll
        // view and moves with that view instead.
        rvBusiness.setNestedScrollingEnabled(false);
        rvBusiness.setAdapter(new AutoCommonAdapter<String>(getActivity(), R.layout.item_home_business, services) {
            @Override
            protected void convert(ViewHolder holder, String name, int position) {
                holder.setText(R.id.business_name, name);
                // The tap passes the shown name, so an entry's text and its action always match.
                holder.getConvertView().setOnClickListener(v -> business(name));
            }
        });
        loadToutiao();
    }

    /** The newest headlines in the marquee; a tap opens their list. */
    private void loadToutiao() {
        Map<String, String> values = new LinkedHashMap<>();
        // Asks for page 1 with page size 5; the marquee gets one title per returned row.
        values.put("pagenum", "1");
        values.put("pagesize", "5");
        App.getInstance().rsApiWrapper.publicQueryApi(values, Constants.PUB_GG_LIST)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(getActivity()) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        List<View> views = new ArrayList<>();
                        // Each row gives one single-line title from F002, cut with an ellipsis at
                        // the end when it is too long.
                        for (Map<String, String> row : response.data) {
                            TextView title = new TextView(toutiao.getContext());
                            title.setText(row.get("F002"));
                            title.setSingleLine();
                            title.setEllipsize(TextUtils.TruncateAt.END);
                            title.setGravity(Gravity.CENTER_VERTICAL);
                            // Every title opens the same headline list, not the article that was
                            // tapped.
                            title.setOnClickListener(v -> v.getContext().startActivity(
                                    new Intent(v.getContext(), ToutiaoListActivity.class)));
                            views.add(title);
                        }
                        // Replaces the marquee's content with the new titles; an empty reply
                        // leaves it with no views.
                        toutiao.setViews(views);
                    }
                });
    }

    /**
     * True, with the login screen opened, when nobody is logged in: the entries that show a
     * person's own data ask for it first.
     */
    private boolean needLogin() {
        if (SPUtils.getInstance(getActivity()).isLogin()) {
            return false;
        }
        // Because the login screen is opened here, any caller that gets true only has to return.
        App.getInstance().jumpToLogin(getActivity());
        return true;
    }

    /** Opens the service of a grid entry. */
    void business(String name) {
        // Entries are matched by their exact text; an unknown name falls through and does nothing.
        switch (name) {
            case "社保卡":
                // Entries that show the person's own data run only when needLogin() is false; the
                // hot jobs, training, progress query, calculator and more entries open without
                // login.
                if (!needLogin()) {
                    startActivity(new Intent(getActivity(), CardActivity.class));
                }
                break;
            case "参保信息":
                if (!needLogin()) {
                    // The person's numbers, ID and name are taken from App's user and passed to
                    // the screen as the extras "personID", "cardID", "id" and "name".
                    User user = App.getInstance().user;
                    Intent intent = new Intent(getActivity(), ShebaoInfoActivity.class);
                    intent.putExtra("personID", user.getPersonid());
                    intent.putExtra("cardID", user.getCardid());
                    intent.putExtra("id", user.getId());
                    intent.putExtra("name", user.getName());
                    startActivity(intent);
                }
                break;
            case "养老账户":
                if (!needLogin()) {
                    startActivity(new Intent(getActivity(), YanglaoActivity.class));
                }
                break;
            case "医保账户":
                if (!needLogin()) {
                    startActivity(new Intent(getActivity(), YibaoActivity.class));
                }
                break;
            case "就医记录":
                if (!needLogin()) {
                    startActivity(new Intent(getActivity(), JiuyiActivity.class));
                }
                break;
            case "业务办理":
                if (!needLogin()) {
                    // The business and voucher entries open the same screen and are told apart by
                    // the extra "flag": "1" here, "0" for vouchers.
                    startActivity(new Intent(getActivity(), JiuyeQieHuanActivity.class).putExtra("flag", "1"));
                }
                break;
            case "凭证查询":
                if (!needLogin()) {
                    startActivity(new Intent(getActivity(), JiuyeQieHuanActivity.class).putExtra("flag", "0"));
                }
                break;
            case "热门岗位":
                // The hot jobs open as a fragment through addFragment rather than as an activity.
                addFragment(new HotJobFragment());
                break;
            case "职业培训":
                startActivity(new Intent(getActivity(), PeixunActivity.class));
                break;
            case "进度查询":
                startActivity(new Intent(getActivity(), JinDuQeryActivity.class));
                break;
            case "实名认证":
                if (!needLogin()) {
                    startActivity(new Intent(getActivity(), AccountAuthActivity.class));
                }
                break;
            case "养老认证":
                if (!needLogin()) {
                    startActivity(new Intent(getActivity(), AuthStartActivity.class));
                }
                break;
            case "认证记录":
                if (!needLogin()) {
                    startActivity(new Intent(getActivity(), AuthRecodesActivity.class));
                }
                break;
            case "生存认证":
                if (!needLogin()) {
                    // the video check sends the kept contact address: without one, that step comes first
                    Class<?> next = SPUtils.getInstance(getActivity()).getShopAddress() == null
                            ? AuthAddressActivity.class : H5VideoShengCunRenZhengActivity.class;
                    // Both possible screens get the extra "video" set to true.
                    startActivity(new Intent(getActivity(), next).putExtra("video", true));
                }
                break;
            case "社保计算器":
                // The calculator also opens as a fragment, through jisuanqi().
                jisuanqi();
                break;
            case "更多":
                startActivity(new Intent(getActivity(), MoreActivity.class));
                break;
        }
    }

    void code() {
        // Only the login check runs; when the user is logged in, nothing more happens.
        needLogin();
    }

    /** The person's messages, newest first. */
    void msg() {
        if (needLogin()) {
            return;
        }
        // The message history is requested with the arguments 1 and 20, and the dialog shows
        // whatever rows come back.
        App.getInstance().rsApiWrapper.liuyanHistory(1, 20)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(getActivity()) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        String[] items = new String[response.data.size()];
                        for (int i = 0; i < items.length; i++) {
                            // Each line is F001, two spaces, then F002; e.g. "A" and "B" give "A
                            // B", and a missing value prints as "null".
                            items[i] = response.data.get(i).get("F001") + "  " + response.data.get(i).get("F002");
                        }
                        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity()).setTitle("我的消息")
                                .setPositiveButton("确定", null);
                        // With no rows, the dialog shows a text message instead of an empty list.
                        if (items.length == 0) {
                            dialog.setMessage("暂无消息");
                        } else {
                            // With a null listener, tapping a line does nothing but close the
                            // dialog.
                            dialog.setItems(items, null);
                        }
                        dialog.show();
                    }
                });
    }

    void clicked(View v) {
        // Two tile ids map to grid entries; any other id is ignored.
        switch (v.getId()) {
            case R.id.card_guiji:
                business("社保卡");
                break;
            case R.id.dangandai:
                business("参保信息");
                break;
        }
    }

    void jisuanqi() {
        // Hands a new calculator fragment to addFragment, the same path the hot jobs take.
        addFragment(JisuanFragment.newInstance());
    }

    void authYLBAOX() {
        // Goes through business so that the login check applies just as for the grid entry.
        business("养老认证");
    }

    void account(View v) {
        // The pension tile id picks the pension account; every other id picks the medical one.
        business(v.getId() == R.id.yanglao_account ? "养老账户" : "医保账户");
    }

    void shebao() {
        // Same as the card tile, so the login check comes first.
        business("社保卡");
    }
}
