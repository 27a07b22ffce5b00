/*
 * Screen for renewing a person's insurance: it loads the companies the person can renew under, the
 * insurance rows for the chosen company and the contribution settings, then posts the chosen rows
 * and contribution value to the server. onCreate reads the person's identifiers from the intent,
 * builds the list and starts loadData; when that succeeds it calls loadBaoxian for the first
 * company and then loadSheBaoData, and picking another company in company() calls loadBaoxian
 * again. The steps share state: mDatas backs the list adapter, tingbao holds the rows the user has
 * ticked, and rbIDs lists the percentage radio buttons that loadSheBaoData makes available. submit
 * reads tingbao, rbIDs and the date field, and closes the screen with RESULT_OK once the server
 * replies.
 */
package com.selvelio.rsapp_android.activity.jiuye;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.kennyc.view.MultiStateView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.adapter.AutoCommonAdapter;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.jiuye.JiuyeBefore;
import com.selvelio.rsapp_android.bean.jiuye.JiuyeItem;
import com.selvelio.rsapp_android.bean.jiuye.JiuyeStop;
import com.selvelio.rsapp_android.bean.jiuye.JiuyeXuItem;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.service.ApiException;
import com.selvelio.rsapp_android.utils.CommonUtils;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.DensityUtil;
import com.selvelio.rsapp_android.utils.TipUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JiuyeXuActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.xubao_num)
    TextView xubaoNum;
    @BindView(R.id.stop_reason)
    TextView mTvReason;
    @BindView(R.id.xubao_company_container)
    RelativeLayout xubaoCompanyContainer;
    @BindView(R.id.xubao_company)
    TextView xubaoCompany;
    @BindView(R.id.xubao_jishu_container)
    RelativeLayout xubaoJishuContainer;
    @BindView(R.id.xubao_jishu)
    TextView xubaoJishu;
    @BindView(R.id.xubao_list)
    RecyclerView xubaoList;

    @BindView(R.id.jishu_root)
    LinearLayout jishuRoot;
    @BindView(R.id.jiuye_reason_container)
    RelativeLayout jiuyeReasonContainer;
    @BindView(R.id.jiuye_stop_time)
    TextView jiuyeStopTime;
    @BindView(R.id.jiu_ye_jiao_fei_ji_shu)
    RelativeLayout jiuyeTime;
    @BindView(R.id.rv_200)
    RelativeLayout rv_200;
    @BindView(R.id.rv_300)
    RelativeLayout rv_300;
    @BindView(R.id.rb_other)
    RadioButton rbOther;
    @BindView(R.id.et_other)
    EditText mOther;
    @BindView(R.id.tv_min_number)
    TextView tv_min_number;
    @BindView(R.id.tv_max_number)
    TextView tv_max_number;
    @BindView(R.id.jiuye_submit)
    Button jiuyeSubmit;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    /**
     * Deserialized from the "item" intent extra in onCreate.
     */
    JiuyeBefore before;
    List<String> companys = new ArrayList<>();
    List<JiuyeItem> baoxians = new ArrayList<>();
    /**
     * IDs of the percentage radio buttons in display order, with rb_other last in both arrays that
     * can be set here; it stays null until loadSheBaoData gets an F001 of "1" or "0".
     */
    int[] rbIDs = null;
    int currentID = 0;
    /**
     * Insurance rows for the current company. The list adapter holds this same list, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<JiuyeStop> mDatas = new ArrayList<>();

    private List<String> reasons;
    /**
     * company() relies on this list having the same order as companyNames, so that a picker index
     * maps to the matching item.
     */
    private List<JiuyeXuItem> companyItems = new ArrayList<>();
    private List<String> companyNames = new ArrayList<>();
    private String companyId1 = null;
    private String content = "";
    /**
     * F001 from the last parameter reply; when it is empty, loadSheBaoData shows the empty state.
     */
    private String flag = "";
    String canshu;
    /**
     * Rows the user has ticked for renewal, in the order they were ticked. submit joins their
     * baoxianID values and refuses to send when this list is empty.
     */
    private List<JiuyeStop> tingbao = new ArrayList<>();
    private String name;
    private String id;
    private String cardID;
    /**
     * Starts as the "companyID" extra and is overwritten by loadBaoxian with each company whose
     * insurance is loaded.
     */
    private String companyId;
    private String personID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiuye_xu);
        // Binding must happen before any of the @BindView fields are used.
        ButterKnife.bind(this);
        before = (JiuyeBefore) getIntent().getSerializableExtra("item");
        personID = getIntent().getExtras().getString("personID");
        id = getIntent().getExtras().getString("id");
        name = getIntent().getExtras().getString("name");
        cardID = getIntent().getExtras().getString("cardID");
        companyId = getIntent().getExtras().getString("companyID");
        toolbarTitle.setText("续保");
        // setupList reads reasons.get(0), so this has to be set before it runs.
        reasons = Arrays.asList("在职人员续保");
        initData();
        // The adapter must be attached before loadData, because its reply leads to refreshList,
        // which calls getAdapter().
        setupList();
        loadData();
        initListener();
    }

    /**
     * Writes today's date, formatted by CommonUtils, into the date field that submit sends as
     * xbsj.
     */
    private void initData() {
        jiuyeStopTime.setText(CommonUtils.timeFormatY_M_D(new Date()));
    }

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @OnClick(R.id.xubao_jishu_container)
    void jishu() {
    }

    /**
     * Checks that at least one row is selected, works out jfgz from the checked radio button, then
     * posts it together with the person's identifiers and the selected insurance IDs.
     */
    @OnClick(R.id.jiuye_submit)
    void submit() {
        if (tingbao != null && tingbao.size() == 0) {
            TipUtils.toast(this, "请至少选择一项保险!");
            return;
        }
        // Stays "" if no option in rbIDs is checked, or none is listed yet.
        String jfgz = "";
        // Because the loop condition tests rbIDs != null, the loop runs zero times before the
        // parameters have loaded.
        for (int i = 0; rbIDs != null && i < rbIDs.length; i++) {
            RadioButton rb = findViewById(rbIDs[i]);
            if (rb.isChecked()) {
                // The free-entry option sends the typed amount unchanged. Input that is not a
                // number, or is below 100 (for example 99.5), stops the submit with a toast.
                if (rb.getText().equals("其他")) {
                    jfgz = mOther.getText().toString();
                    BigDecimal amount;
                    try {
                        amount = new BigDecimal(jfgz);
                    } catch (NumberFormatException e) {
                        Toast.makeText(this, "计费金额必须大于100元", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (new BigDecimal(100).compareTo(amount) > 0) {
                        Toast.makeText(this, "计费金额必须大于100元", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // Percentage labels are turned into a fraction: "70%" gives "70", and 70
                    // divided by 100 gives "0.7"; "200%" gives "2".
                    jfgz = rb.getText().toString().trim().substring(0, rb.getText().toString().trim().indexOf("%"));
                    jfgz = new BigDecimal(jfgz).divide(new BigDecimal(100)) + "";
                }
            }
        }
        Map<String, String> map = new LinkedHashMap<>();
        map.put("grbh", personID);//个人编号
        map.put("sfzh", id);//身份证号
        map.put("xm", name);//姓名
        map.put("sbkh", cardID);//社保卡号
        // When companyId1 is null, this sends the company last passed to loadBaoxian, or the
        // intent's company if none was.
        map.put("dwbh", companyId1 == null ? companyId : companyId1);//单位编号
        StringBuilder builder = new StringBuilder();
        // IDs are joined with commas and no trailing comma, so two rows with IDs 1 and 2 give
        // "1,2".
        for (int i = 0; i < tingbao.size(); i++) {
            builder.append(tingbao.get(i).baoxianID);
            if (i != tingbao.size() - 1) {
                builder.append(",");
            }
        }
        map.put("xbxz", builder.toString());
        map.put("xbsj", jiuyeStopTime.getText().toString());
        // The reason code is fixed; the reason text shown in mTvReason is not sent.
        map.put("xbyy", "121");
        map.put("jfgz",jfgz);
        App.getInstance()
                .rsApiWrapper
                .businessQueryApi(map, Constants.Person_JiuYeXubaoSubmit)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show("正在提交...");
                    }

                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // The server's message is read from F001 of the first returned row, and
                        // RESULT_OK is handed back to the calling screen.
                        tip(response.data.get(0).get("F001"));
                        setResult(RESULT_OK);
                        JiuyeXuActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base handling this only logs, and the screen stays open so the
                        // user can submit again.
                        super.onError(e);
                        Log.e("++", "onError=====" + e.getMessage());
                    }

                });
    }

    /**
     * Shows a message dialog whose width is 180 less than getMetricseWidth(). Both buttons only
     * dismiss it, so it changes no state.
     */
    private void initDialog(String title) {
        final Dialog mDialog = new Dialog(this, R.style.mask_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.quit_layout, null);

        mDialog.setContentView(view, new ViewGroup.LayoutParams(this.getMetricseWidth() - 180,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView confirmView = view.findViewById(R.id.dialog_confirm),
                cancelView = view.findViewById(R.id.dialog_cancle);
        TextView contentView = view.findViewById(R.id.dialog_content);
        contentView.setText(title);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();

    }

    @OnClick(R.id.xubao_company)
    void company() {
        // Opens a single-level picker over companyNames. Choosing an entry shows its name and
        // reloads the insurance rows for that company, which also clears tingbao through
        // refreshList.
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                xubaoCompany.setText(companyNames.get(options1));
                JiuyeXuItem company = companyItems.get(options1);
                loadBaoxian(company.companyID);
            }
        }).setCancelText("取消").setSubmitText("确定").build();
        pickerView.setPicker(companyNames, null, null);
        pickerView.show();
    }

    //单位结构，连接单位数据
    private void loadData() {
        Log.e("++", "个人编号======" + personID);
        Log.e("++", "个人编号===11===" + id);
        Log.e("++", "个人编号===22===" + name);
        Log.e("++", "个人编号===44===" + cardID);
        // On success both company lists are rebuilt and the first company is shown. That company
        // is used for the insurance query, and the parameter query then runs as well.
        App.getInstance()
                .rsApiWrapper
                .queryJiuYe(personID, id, name, cardID, Constants.Person_JiuYeXubaoCompanyQuery)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show();
                    }

                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        companyItems.clear();
                        companyItems.addAll(JiuyeXuItem.list(response));
                        companyNames.clear();
                        companyNames.addAll(JiuyeXuItem.getCompanyList(companyItems));
                        if (!companyItems.isEmpty()) {
                            canshu=companyItems.get(0).canshu;
                            xubaoCompany.setText(companyItems.get(0).companyName);
                        }
                        // With no company the screen shows the empty state with a message, and
                        // neither of the other two queries is started.
                        if (companyNames.size() > 0) {
                            loadBaoxian(companyItems.get(0).companyID);
                            loadSheBaoData();
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                        } else {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                            multiStateView.setText(R.id.item_one, "无可续保的单位!");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Insurance rows are dropped and the progress indicator is closed before
                        // refreshError picks the screen state.
                        mDatas.clear();
                        progressHUD.dismiss();
                        refreshError(e);
                    }
                });
    }


    private void initListener() {
        // Tapping the state view, for example on the error or empty screen, reruns the whole load
        // chain starting from the company query.
        multiStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDatas.clear();
                loadData();
            }
        });
    }

    /**
     * Shows the empty state when the current company has no insurance rows, and the content
     * otherwise.
     */
    private void refreshState() {
        if (mDatas.size() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    /**
     * Maps a failure to a screen state. Any IOException shows the error view, with a timeout
     * message added only for SocketTimeoutException. ApiException shows its message on the empty
     * view, and any other error shows its message in item_two of the unknown view.
     */
    private void refreshError(Throwable e) {

        if (e instanceof IOException) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            if (e instanceof SocketTimeoutException) {
                multiStateView.setText(R.id.item_one, "连接服务器超时!");
            }
        } else if (e instanceof ApiException) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            multiStateView.setText(R.id.item_one, e.getMessage());
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_UNKNOWN);
            multiStateView.setText(R.id.item_two, e.getMessage());
        }
    }

    // 获取社保参数
    private void loadSheBaoData() {
        App.getInstance()
                .rsApiWrapper
                .queryJiuYe(personID, id, name, cardID, Constants.Person_JiuYeShePing)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show();
                    }

                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // F001 decides which percentage options exist, and F002 and F003 decide
                        // which option starts checked.
                        flag = response.data.get(0).get("F001");
                        if (response.data.get(0).get("F001").equals("1")) {//标志为1时隐藏200%、300%选项
                            rv_200.setVisibility(View.GONE);
                            rv_300.setVisibility(View.GONE);
                            // rb_other is last in both arrays, and the preselection code below
                            // depends on that position for the free-entry option.
                            rbIDs = new int[]{R.id.rb_60, R.id.rb_70, R.id.rb_80, R.id.rb_90, R.id.rb_100, R.id.rb_other};
                        } else if (response.data.get(0).get("F001").equals("0")) {//标识为0时显示200%、300%选项
                            rv_200.setVisibility(View.VISIBLE);
                            rv_300.setVisibility(View.VISIBLE);
                            rbIDs = new int[]{R.id.rb_60, R.id.rb_70, R.id.rb_80, R.id.rb_90, R.id.rb_100, R.id.rb_200, R.id.rb_300, R.id.rb_other};
                        }


                        // F002 "0" checks index 0, the 60% option. With no options listed
                        // (another F001) there is none to check.
                        if (rbIDs != null && response.data.get(0).get("F002").equals("0")) {
                            initLisener(0);//默认选中第一项
                        } else if (rbIDs != null && response.data.get(0).get("F002").equals("1")) {
                            String earlier = response.data.get(0).get("F003");//参数有值时选中对应参数
                            if (earlier.contains("%")) {
                                // The loop stops before the last entry, rb_other, and checks the
                                // button whose label equals F003, for example "80%".
                                for (int i = 0; i < rbIDs.length - 1; i++) {
                                    RadioButton rb = findViewById(rbIDs[i]);
                                    Log.e("++", "isChecked===" + rb.isChecked() + "===i==" + i + "=====" + rb.getText());
                                    if (rb.getText().equals(earlier)) {
                                        initLisener(i);
                                    }
                                }
                            } else {
                                // A value without "%" is treated as a typed amount: the free-entry
                                // button is checked and the value is copied into mOther.
                                initLisener(rbIDs.length - 1);
                                mOther.setText(earlier);
                            }
                        }
                        // The view state depends only on F001 being non-empty, not on whether any
                        // option was checked.
                        if (!TextUtils.isEmpty(flag)) {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                        } else {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressHUD.dismiss();
                        refreshError(e);
                    }
                });
    }

    //连接保险接口
    private void loadBaoxian(String companyID) {
        // Stores the company in companyId for submit, then queries that company's insurance rows.
        // The reply replaces mDatas and clears the selection through refreshList.
        companyId = companyID;
        App.getInstance()
                .rsApiWrapper
                .queryXuXianzhong(personID, companyId, name, cardID, companyID)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show();
                    }

                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        mDatas.clear();
                        mDatas.addAll(JiuyeStop.list(response));
                        // refreshList runs before refreshState, so the list is rebound before the
                        // empty or content state is chosen.
                        refreshList();
                        refreshState();
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressHUD.dismiss();
                        refreshError(e);
                    }
                });

    }


    // rb 选中监听
    private void initLisener(int n) {
        // Checks the button at index n and gives every button in rbIDs a listener that unchecks
        // all the others, so buttons placed in separate layouts behave as one group. rbIDs must
        // not be null; both callers test for that.
        for (int i = 0; i < rbIDs.length; i++) {
            RadioButton rb = findViewById(rbIDs[i]);
            if (i == n) {
                // Button n is checked before its own listener is set in this loop, so on a first
                // call this check does not trigger uncheck.
                rb.setChecked(true);
            }
            final int index = i;
            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        uncheck(index);
                    }
                }
            });
        }
    }

    //取消其他rb的选中
    private void uncheck(int index) {
        // Unchecking fires the listeners as well, but they act only when isChecked is true, so
        // this does not recurse.
        for (int i = 0; i < rbIDs.length; i++) {
            if (i != index) {
                RadioButton rb = findViewById(rbIDs[i]);
                rb.setChecked(false);
            }
        }
    }

    private void refreshList() {
        // The selection is emptied before the rebind. Binding row 0 then adds that row back, so a
        // freshly loaded list starts with one row selected.
        tingbao.clear();
        xubaoList.getAdapter().notifyDataSetChanged();
    }

    private void setupList() {
        mTvReason.setText(reasons.get(0));
        jiuyeStopTime.setText(CommonUtils.timeFormatY_M_D(new Date()));
        xubaoList.setLayoutManager(new LinearLayoutManager(this));
        // Rows are laid out vertically, with a divider inset 15dp on the left.
        xubaoList.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .margin(DensityUtil.dip2px(this, 15), 0)
                        .drawable(R.drawable.line)
                        .build()
        );

        xubaoList.setAdapter(new AutoCommonAdapter<JiuyeStop>(this, R.layout.jiuye_stop_list_item, mDatas) {

            @Override
            protected void convert(ViewHolder holder, final JiuyeStop jiuyeStop, int position) {
                TextView name = holder.getView(R.id.jiuye_name);
                TextView state = holder.getView(R.id.jiuye_state);
                TextView date = holder.getView(R.id.jiuye_date);
                CheckBox checkBox = holder.getView(R.id.radio);
                // The first row is ticked and counted by default every time it is bound.
                if (position == 0) {
                    checkBox.setChecked(true);
                    // A rebind of the row, e.g. scrolled back into view, does not count it twice.
                    if (!tingbao.contains(jiuyeStop)) {
                        tingbao.add(jiuyeStop);
                    }
                    checkNum();
                }
                name.setText(jiuyeStop.baoxianName);
                state.setText(jiuyeStop.stateZh);
                date.setText(jiuyeStop.time);
                // Ticking a row adds it to tingbao and unticking removes it; the count label is
                // then refreshed.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            tingbao.add(jiuyeStop);
                        } else {
                            tingbao.remove(jiuyeStop);
                        }
                        checkNum();
                    }
                });
            }
        });
    }


    private void checkNum() {
        // Shows the size of the selection; two ticked rows give "已选择2项保险".
        xubaoNum.setText(String.format("已选择%s项保险", tingbao.size()));
    }
}
