package com.selvelio.rsapp_android.bean;

import android.content.Context;
import android.widget.Toast;

import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.service.ApiException;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.SPUtils;
import com.selvelio.rsapp_android.view.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The observer of every server call: _onNext gets the answer, progressHUD is the progress a
 * screen shows while it waits, and errors are told to the user. An expired session ("9022")
 * ends the login and opens the login screen.
 */
public class BaseSubscriber<T> implements Observer<T> {
    private final Context context;
    public KProgressHUD progressHUD;

    public BaseSubscriber(Context context) {
        this.context = context;
        progressHUD = KProgressHUD.create(context);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    public void _onNext(T t) {
        progressHUD.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        progressHUD.dismiss();
        if (e instanceof ApiException
                && Constants.RespCode_Token_OverDate.equals(((ApiException) e).code)) {
            tip("登录已过期，请重新登录");
            SPUtils.getInstance(context).saveLogin(false);
            App.getInstance().jumpToLogin(context);
        } else {
            tip(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
        progressHUD.dismiss();
    }

    public void show() {
        progressHUD.show();
    }

    public void show(String label) {
        progressHUD.setLabel(label).show();
    }

    public void tip(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
