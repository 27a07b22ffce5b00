package com.selvelio.rsapp_android.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.fragment.ask.AskFragment;
import com.selvelio.rsapp_android.fragment.home.HomeFragment;

/**
 * The start screen: the home tab and the consult tab, switched by the bottom bar.
 */
public class MainActivity extends BaseActivity {
    TextView tabHome;
    TextView tabAsk;

    private Fragment home;
    private Fragment ask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        home = new HomeFragment();
        ask = new AskFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.main_container, home)
                .add(R.id.main_container, ask)
                .hide(ask)
                .commit();
        tabHome.setSelected(true);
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

    private void switchTo(Fragment show, Fragment hide) {
        getSupportFragmentManager().beginTransaction().show(show).hide(hide).commit();
    }
}
