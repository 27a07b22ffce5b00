/*
 * Holds the start screen's two tab fragments in one container and switches them by hiding and
 * showing, so neither is recreated. When the logged-in user is not verified, it also lays the
 * real-name prompt over the whole content. onResume adds that prompt at most once, because auth
 * stays set until an EventBus MessageEvent of the removal type clears it. Registering in onCreate
 * and unregistering in onDestroy limit that listening to the activity's life.
 */
package com.selvelio.rsapp_android.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.map.MessageEvent;
import com.selvelio.rsapp_android.fragment.ask.AskFragment;
import com.selvelio.rsapp_android.fragment.auth.AuthFragment;
import com.selvelio.rsapp_android.fragment.home.HomeFragment;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The start screen: the home tab and the consult tab, switched by the bottom bar.
 */
public class MainActivity extends BaseActivity {
    TextView tabHome;
    TextView tabAsk;

    private Fragment home;
    private Fragment ask;
    /** The real-name prompt over the screen, while the logged-in user is not verified. */
    private Fragment auth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        home = new HomeFragment();
        ask = new AskFragment();
        // Both fragments are added once, with ask hidden, so switchTo only changes which one is
        // visible.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.main_container, home)
                .add(R.id.main_container, ask)
                .hide(ask)
                .commit();
        tabHome.setSelected(true);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The auth null check stops each resume from stacking another prompt. All the other
        // conditions must also hold, including a loaded user whose real flag equals Auth_No.
        if (auth == null && SPUtils.getInstance(this).isLogin() && App.getInstance().user != null
                && App.getInstance().user.getReal() == Constants.Auth_No) {
            auth = new AuthFragment();
            // android.R.id.content puts the prompt above the whole activity layout rather than
            // inside main_container.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, auth).commit();
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.type == MessageEvent.Type_RemoveAuthFragment && auth != null) {
            // commitAllowingStateLoss lets the removal go through even when the event comes after
            // the state is saved. Clearing auth lets a later resume add a new prompt if the user
            // is still unverified.
            getSupportFragmentManager().beginTransaction().remove(auth).commitAllowingStateLoss();
            auth = null;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    void showHome() {
        switchTo(home, ask);
        tabHome.setSelected(true);
        tabAsk.setSelected(false);
    }

    void showAsk() {
        switchTo(ask, home);
        tabHome.setSelected(false);
        tabAsk.setSelected(true);
    }

    /**
     * The container keeps each fragment's views, because nothing is removed; only visibility
     * changes.
     */
    private void switchTo(Fragment show, Fragment hide) {
        getSupportFragmentManager().beginTransaction().show(show).hide(hide).commit();
    }
}
