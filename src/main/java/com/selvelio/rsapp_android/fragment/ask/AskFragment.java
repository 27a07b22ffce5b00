/*
 * The consult tab's screen: three entries open one list screen, each with its own type number, and
 * a fourth opens the dialer with the hotline.
 */
package com.selvelio.rsapp_android.fragment.ask;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.question.ZixunActivity;
import com.selvelio.rsapp_android.base.BaseFragment;

/**
 * The consult tab: policies, guides, common questions and the hotline.
 */
public class AskFragment extends BaseFragment {
    /** The bureau's hotline. */
    static final String HOTLINE = "12333";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ask;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
    }

    void clickZc() {
        // Each entry passes its fixed type: 0 here, then 1 and 2 below.
        zixun(0);
    }

    void clickBs() {
        zixun(1);
    }

    void clickQa() {
        zixun(2);
    }

    /** Opens the policies (0), the guides (1) or the common questions (2). */
    private void zixun(int type) {
        startActivity(new Intent(getActivity(), ZixunActivity.class).putExtra("type", type));
    }

    void phone() {
        // ACTION_DIAL only fills in the dialer with tel:12333; the user still places the call, so
        // no call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + HOTLINE)));
    }
}
