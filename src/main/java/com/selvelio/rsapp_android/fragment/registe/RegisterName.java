/*
 * Collects the region, name and ID number for the second registration step and sends them with the
 * phone number and password carried in the User argument. The fragment must be created through
 * newInstance, because initView reads the User back from its arguments. local fills region from a
 * picker, and next checks the inputs and sends the request. On success the user moves to the login
 * screen; a network failure shows the error state instead.
 */
package com.selvelio.rsapp_android.fragment.registe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.login.FindPswActivity;
import com.selvelio.rsapp_android.activity.login.LoginActivity;
import com.selvelio.rsapp_android.activity.login.RegisterActivity;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseFragment;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.user.User;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.view.ClearEditText;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Second registration step: region, name and ID number, sent with the phone and password of the
 * first step to register the account; then the login screen.
 */
public class RegisterName extends BaseFragment {
    /**
     * Argument key shared by newInstance and initView.
     */
    private static final String USER = "user";

    /**
     * Set to the error state on a network failure; a tap on it brings back the form.
     */
    MultiStateView multiStateView;
    TextView mLocate;
    ClearEditText mName;
    ClearEditText mId;
    Button mSubmit;

    /**
     * Holds the phone number and password from the first step.
     */
    private User user;
    /** The picked region's code. */
    private String region;

    public static RegisterName newInstance(User user) {
        Bundle args = new Bundle();
        // Passing the User through the arguments lets it survive the fragment being recreated.
        args.putSerializable(USER, user);
        RegisterName fragment = new RegisterName();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_name;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // If the fragment was not built by newInstance, getArguments returns null and this line
        // throws a NullPointerException.
        user = (User) getArguments().getSerializable(USER);
        multiStateView.setOnClickListener(v -> multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT));
    }

    void local() {
        // Both arrays are read with the same index, so they must list the regions in the same
        // order.
        String[] names = getResources().getStringArray(R.array.account_region_names);
        String[] codes = getResources().getStringArray(R.array.account_region_codes);
        OptionsPickerView picker = new OptionsPickerView.Builder(getActivity(), (options1, options2, options3, v) -> {
            mLocate.setText(names[options1]);
            // region stays null until a pick is made, and next() rejects a null region.
            region = codes[options1];
        }).setCancelText("取消").setSubmitText("确定").build();
        picker.setPicker(Arrays.asList(names));
        picker.show();
    }

    void next() {
        // The region is checked first, so when every field is empty only the region message
        // appears.
        if (TextUtils.isEmpty(region)) {
            toast("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(mName.getText()) || TextUtils.isEmpty(mId.getText())) {
            toast("请输入姓名和身份证号");
            return;
        }
        // A LinkedHashMap keeps the keys in this order in the JSON param that is signed and sent.
        Map<String, String> values = new LinkedHashMap<>();
        values.put("sjhm", user.getPhoneNum());
        values.put("mm", user.getPsw());
        values.put("xzqh", region);
        values.put("xm", mName.getText().toString().trim());
        values.put("sfzh", mId.getText().toString().trim());
        App.getInstance().rsApiWrapper.publicQueryApi(values, Constants.Business_Register)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(getActivity()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show("正在注册...");
                    }

                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // Shows the server's message, then goes straight to the login screen.
                        tip(response.serviceInfo.serviceMsg);
                        login();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An IOException marks a network failure here: the progress shown in
                        // onSubscribe is dismissed and the error view appears, and a tap on it
                        // returns to the form. Server errors and all other errors go to
                        // BaseSubscriber's handling.
                        if (e instanceof IOException) {
                            progressHUD.dismiss();
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }

    void forget() {
        Intent intent = new Intent(getActivity(), FindPswActivity.class);
        // forget and login both pass RegisterActivity.fromCode as "from" and finish the host
        // activity, so Back does not return to registration.
        intent.putExtra("from", RegisterActivity.fromCode);
        startActivity(intent);
        getActivity().finish();
    }

    void login() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("from", RegisterActivity.fromCode);
        startActivity(intent);
        getActivity().finish();
    }
}
