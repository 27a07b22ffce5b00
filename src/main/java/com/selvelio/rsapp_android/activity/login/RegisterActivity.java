package com.selvelio.rsapp_android.activity.login;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.fragment.registe.RegisterPhone;

/**
 * Registration: RegisterPhone (phone, SMS code, password) and then RegisterName over it (region,
 * name, ID number).
 */
public class RegisterActivity extends BaseActivity {
    /** Where the user came from ("from"), handed on by the steps to the screens they open. */
    public static int fromCode = -1;

    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        toolbarTitle.setText("注册");
        fromCode = getIntent().getIntExtra("from", -1);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.register_container, RegisterPhone.newInstance("注册"))
                    .commit();
        }
    }

    void back() {
        finish();
    }
}
