/*
 * Shows the verification prompt and sends its button to the account verification screen.
 */
package com.selvelio.rsapp_android.fragment.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.me.AccountAuthActivity;
import com.selvelio.rsapp_android.base.BaseFragment;

/**
 * The main screen's prompt to a user who has not passed the real-name verification.
 */
public class AuthFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auth;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Attaches the binding, which wires the prompt button to auth().
        ButterKnife.bind(this, view);
    }

    /**
     * Package-private because AuthFragment_ViewBinding calls it from the button's click listener.
     */
    void auth() {
        startActivity(new Intent(getActivity(), AccountAuthActivity.class));
    }
}
