package com.selvelio.rsapp_android.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.garrador.AuthRecodesActivity;
import com.selvelio.rsapp_android.activity.garrador.AuthStartActivity;
import com.selvelio.rsapp_android.activity.me.AccountAuthActivity;
import com.selvelio.rsapp_android.adapter.AutoCommonAdapter;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseFragment;
import com.selvelio.rsapp_android.shengcunrenzheng.H5VideoShengCunRenZhengActivity;
import com.selvelio.rsapp_android.utils.SPUtils;
import com.selvelio.rsapp_android.view.MyScrollView;
import com.selvelio.rsapp_android.view.UPMarqueeView;
import com.youth.banner.Banner;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Arrays;
import java.util.List;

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
        List<String> services = Arrays.asList(getResources().getStringArray(R.array.home_business));
        rvBusiness.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvBusiness.setNestedScrollingEnabled(false);
        rvBusiness.setAdapter(new AutoCommonAdapter<String>(getActivity(), R.layout.item_home_business, services) {
            @Override
            protected void convert(ViewHolder holder, String name, int position) {
                holder.setText(R.id.business_name, name);
                holder.getConvertView().setOnClickListener(v -> business(name));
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
        App.getInstance().jumpToLogin(getActivity());
        return true;
    }

    /** Opens the service of a grid entry. */
    void business(String name) {
        switch (name) {
            case "社保卡":
                break;
            case "参保信息":
                break;
            case "养老账户":
                break;
            case "医保账户":
                break;
            case "就医记录":
                break;
            case "业务办理":
                break;
            case "凭证查询":
                break;
            case "热门岗位":
                break;
            case "职业培训":
                break;
            case "进度查询":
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
                    startActivity(new Intent(getActivity(), H5VideoShengCunRenZhengActivity.class));
                }
                break;
            case "社保计算器":
                jisuanqi();
                break;
            case "更多":
                break;
        }
    }

    void code() {
    }

    void msg() {
    }

    void clicked(View v) {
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
    }

    void authYLBAOX() {
        business("养老认证");
    }

    void account(View v) {
        business(v.getId() == R.id.yanglao_account ? "养老账户" : "医保账户");
    }

    void shebao() {
        business("社保卡");
    }
}
