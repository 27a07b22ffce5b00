/*
 * Loads a person's contribution-base options from the server and lets the user pick one before
 * submitting it. onCreate reads the person's identifiers from the intent, and loadData queries the
 * server with them. The F001 field of the first result row decides whether six or eight option
 * buttons go into rbIDs, and F002 and F003 decide which one starts checked. The shared rbIDs array
 * then drives initLisener, uncheck and submit, so those behave only after a load has succeeded.
 * submit turns the checked option into a value (a fraction such as 0.6, or a typed amount of at
 * least 100), posts it, and closes the activity on success.
 */
package com.selvelio.rsapp_android.activity.jiuye;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.jiuye.JiuyeBefore;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.service.ApiException;
import com.selvelio.rsapp_android.utils.Constants;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.SocketTimeoutException;

public class JishuActivity extends BaseActivity {
    /**
     * These view fields are filled by JishuActivity_ViewBinding during ButterKnife.bind and set
     * back to null by its unbind.
     */
    TextView toolbarTitle;
    TextView tongjiTime;
    TextView money;
    TextView tv_min_number;
    TextView tv_max_number;
    RelativeLayout rv_200;
    RelativeLayout rv_300;
    EditText et_other;
    MultiStateView multiStateView;

    JiuyeBefore item;
    /**
     * Identifiers read from the launching intent in onCreate and passed unchanged to both the
     * query and the submit request.
     */
    private String id, name, cardID, personID;
    /**
     * Holds F001 from the last successful load; refreshState shows the content view only when this
     * is non-empty.
     */
    private String flag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jishu);
        ButterKnife.bind(this);

        toolbarTitle.setText("基数申报");
        // getExtras() is dereferenced directly, so the activity expects to be started with extras
        // carrying these four keys.
        item = (JiuyeBefore) getIntent().getSerializableExtra("item");
        personID = getIntent().getExtras().getString("personID");
        id = getIntent().getExtras().getString("id");
        name = getIntent().getExtras().getString("name");
        cardID = getIntent().getExtras().getString("cardID");
        // ButterKnife.bind must run before loadData, since the load callbacks write to the bound
        // views.
        loadData();
        initListener();

    }

    private void loadData() {
        App.getInstance().rsApiWrapper
                .queryJiuYe(personID, id, name, cardID, Constants.Person_JiuYeShePing)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(JishuActivity.this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // show() puts up the progress indicator that onError later dismisses.
                        show();
                    }

                    @Override
                    public void _onNext(PublicsResponse data) {
                        super._onNext(data);
                        flag = data.data.get(0).get("F001");

                        // rb_other is the last entry in both arrays, and the restore loop and the
                        // custom-amount branch below rely on that position.
                        if (data.data.get(0).get("F001").equals("1")) {
                            rv_200.setVisibility(View.GONE);
                            rv_300.setVisibility(View.GONE);
                            rbIDs = new int[]{R.id.rb_60, R.id.rb_70, R.id.rb_80, R.id.rb_90, R.id.rb_100, R.id.rb_other};
                        } else if (data.data.get(0).get("F001").equals("0")) {
                            rv_200.setVisibility(View.VISIBLE);
                            rv_300.setVisibility(View.VISIBLE);
                            rbIDs = new int[]{R.id.rb_60, R.id.rb_70, R.id.rb_80, R.id.rb_90, R.id.rb_100, R.id.rb_200, R.id.rb_300, R.id.rb_other};
                        }

                        // F002 "0" checks the first option. F002 "1" restores the earlier choice
                        // from F003. With no options listed (another F001) there is none to check.
                        if (rbIDs != null && data.data.get(0).get("F002").equals("0")) {
                            initLisener(0);
                        } else if (rbIDs != null && data.data.get(0).get("F002").equals("1")) {
                            String earlier = data.data.get(0).get("F003");

                            if (earlier.contains("%")) {
                                // The loop stops before the last entry, so only the preset
                                // percentage buttons are compared with the saved text; a saved
                                // value equal to a button's label checks that button's index.
                                for (int i = 0; i < rbIDs.length - 1; i++) {
                                    RadioButton rb = findViewById(rbIDs[i]);
                                    if (rb.getText().equals(earlier)) {
                                        initLisener(i);
                                    }
                                }
                            } else {
                                // Any saved value without "%" is treated as a custom amount: the
                                // last button is checked and the amount is put into the edit box.
                                initLisener(rbIDs.length - 1);
                                et_other.setText(earlier);
                            }
                        }
                        // refreshState runs after the options are set up, so the content view
                        // appears already populated.
                        refreshState();
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressHUD.dismiss();
                        refreshError(e);
                    }
                });

    }

    private void initListener() {
        // Tapping the state view, for instance on its error or empty screen, repeats the whole
        // load; rbIDs is rebuilt and each button's listener is replaced.
        multiStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    private void refreshState() {
        if (!TextUtils.isEmpty(flag)) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    /**
     * I/O errors show the error view, with a timeout message for SocketTimeoutException.
     * ApiException shows the empty view with the server message. Anything else gets the unknown
     * state.
     */
    private void refreshError(Throwable err) {
        if (err instanceof IOException) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            // SocketTimeoutException is a kind of IOException, so it is tested inside that branch;
            // other I/O errors keep the error view's default text.
            if (err instanceof SocketTimeoutException) {
                multiStateView.setText(R.id.item_one, "连接服务器超时!");
            }
        } else if (err instanceof ApiException) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            multiStateView.setText(R.id.item_one, err.getMessage());
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_UNKNOWN);
            multiStateView.setText(R.id.item_two, err.getMessage());
        }
    }

    /**
     * Stays null until the first successful load. Calling initLisener or uncheck before then
     * throws; submit then sends no choice.
     */
    int[] rbIDs = null;

    /**
     * Mutual exclusion is kept by hand: button n is checked, and every listed button gets a
     * listener that unchecks all the others when it becomes checked. On the first load, button n
     * is checked before its own listener is attached, so that call triggers no uncheck.
     */
    private void initLisener(int n) {
        for (int i = 0; i < rbIDs.length; ++i) {
            RadioButton rb = findViewById(rbIDs[i]);
            final int position = i;
            if (i == n) {
                rb.setChecked(true);
            }
            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        uncheck(position);
                    }
                }
            });
        }

    }

    /**
     * Unchecking fires the other buttons' listeners with isChecked false, which they ignore, so
     * this does not recurse.
     */
    private void uncheck(int n) {
        for (int i = 0; i < rbIDs.length; ++i) {
            if (i != n) {
                RadioButton rb = findViewById(rbIDs[i]);
                rb.setChecked(false);
            }
        }
    }

    private void setupRadios() {
    }

    void submit() {
        String dealtype = "";
        for (int i = 0; rbIDs != null && i < rbIDs.length; i++) {
            RadioButton rb = findViewById(rbIDs[i]);
            if (rb.isChecked()) {
                // The other option sends the typed text itself, after checking that it parses as a
                // number.
                if (rb.getText().equals("其他")) {
                    dealtype = et_other.getText().toString();
                    BigDecimal amount;
                    try {
                        amount = new BigDecimal(dealtype);
                    } catch (NumberFormatException e) {
                        Toast.makeText(this, "计费金额必须大于100元", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // compareTo returns 1 when 100 is the larger value, so amounts below 100 are
                    // rejected and exactly 100 passes; text such as "abc" is rejected above with
                    // the same message.
                    if (new BigDecimal(100).compareTo(amount) == 1) {
                        Toast.makeText(this, "计费金额必须大于100元", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // The text before "%" is taken as the percentage: a label of "60%" gives "60",
                    // and dividing by 100 gives dealtype "0.6". Division by 100 always terminates,
                    // so divide needs no rounding mode.
                    String percent = rb.getText().toString().trim().substring(0, rb.getText().toString().trim().indexOf("%"));

                    dealtype = new BigDecimal(percent).divide(new BigDecimal(100)).toString();
                }
            }
        }

        // The request goes out with whatever value dealtype holds when the loop ends.
        App.getInstance().rsApiWrapper.jiuyeJiShuSubmit(personID, id, name, cardID, dealtype)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(JishuActivity.this) {
                    @Override
                    public void _onNext(PublicsResponse data) {
                        super._onNext(data);
                        // F001 of the submit response is shown as a message, and RESULT_OK tells
                        // the caller the submission succeeded before the activity closes.
                        tip(data.data.get(0).get("F001"));
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show("正在提交...");
                    }
                });
    }


    /**
     * Shows a two-button dialog whose buttons both just dismiss it; its width is
     * getMetricseWidth() less 180.
     */
    private void initDialog(String strContent) {
        final Dialog mDialog = new Dialog(this, R.style.mask_dialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.quit_layout, null);

        mDialog.setContentView(inflate, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView confirm = inflate.findViewById(R.id.dialog_confirm);
        TextView cancle = inflate.findViewById(R.id.dialog_cancle);
        TextView content = inflate.findViewById(R.id.dialog_content);
        content.setText(strContent);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    void back() {
        finish();
    }

    /**
     * A back press goes through back(), so the hardware key and the toolbar back button end the
     * same way.
     */
    @Override
    public void onBackPressed() {
        back();
    }
}
