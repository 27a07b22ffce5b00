/*
 * Shows the detail record for one item picked from a public query list. onCreate reads the
 * serialized YaoList and the type code from the intent, sets the toolbar title, attaches the
 * RecyclerView to the shared data map, then calls loadData. loadData picks the request parameter
 * and API constant for the type. On success it copies the first response row into data, moves F001
 * into the header, strips some raw keys and refreshes the adapter. The adapter maps each row
 * position to a label and key from the table chosen by indexType, and MultiStateView shows
 * content, empty or error states.
 */
package com.selvelio.rsapp_android.activity.more;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kennyc.view.MultiStateView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.more.YaoList;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.service.ApiException;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.DensityUtil;
import com.zhy.autolayout.utils.AutoUtils;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class QueryDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.item_name)
    TextView itemName;
    @BindView(R.id.item_list)
    RecyclerView itemList;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    int indexType = 0; // 0为药品，1为诊疗，2为医疗服务设施，3为病种，4为生育病种，5为门诊慢性病

    /**
     * Holds the fields of the first response row, keyed by column code. The adapter keeps a
     * reference to this same instance, so it must be cleared and refilled in place rather than
     * reassigned, or the list would keep showing the old map.
     */
    Map<String, String> data = new HashMap<>();
    /**
     * Each row pairs a display label with the response key whose value is shown beside it; array
     * order is the on-screen row order for type 0.
     */
    String[][] yaoKey = {
            {"药品编码", "F002"},
            {"药品种类", "F003ZH"},
            {"处方药", "F004"},
            {"剂型", "F005ZH"},
            {"单位", "F006"},
            {"规格", "F007"},
            {"报销类别", "F008ZH"},
            {"门诊自付比例", "F009"},
            {"住院自付比例", "F010"},
            {"离休自付比例", "F011"},
            {"工伤自付比例", "F012"},
            {"生育自付比例", "F13"},
            {"二乙自付比例", "F14"},
            {"居民门诊自付比例", "F15"},
            {"居民住院自付比例", "F16"}
    };
    /**
     * Label and key table for type 1, in the same layout as yaoKey.
     */
    String[][] zhengliao = {
            {"收费类别", "F002ZH"},
            {"报销类别", "F003ZH"},
            {"一级医院限价", "F004"},
            {"市级最高价格", "F005"},
            {"县级最高价格", "F006"},
            {"县级以下价格", "F007"},
            {"二级医院限价", "F008"},
            {"门诊自付比例", "F009"},
            {"住院自付比例", "F010"},
            {"离休自付比例", "F011"},
            {"工伤自付比例", "F012"},
            {"生育自付比例", "F13"},
            {"二乙自付比例", "F14"},
            {"居民门诊自付比例", "F15"},
            {"居民住院自付比例", "F16"}
    };
    /**
     * Label and key table for type 2; rows are listed F004, F008, then F005 to F007, so screen
     * order does not follow key order.
     */
    String[][] yiliao = {
            {"收费类别", "F002ZH"},
            {"病床等级", "F003ZH"},
            {"一级医院限价", "F004"},
            {"二级医院限价", "F008"},
            {"市级最高价格", "F005"},
            {"县级最高价格", "F006"},
            {"县级以下价格", "F007"}
    };
    /**
     * Shared by types 3, 4 and 5, which differ only in the API they call.
     */
    String[][] bingzhong = {
            {"疾病种类", "F002ZH"},
            {"特殊病种标识", "F003ZH"},
            {"病种报销标志", "F004ZH"},
            {"病种限额", "F005"},
            {"病种限额标志", "F006"},
            {"启用日期", "F007"},
            {"停用日期", "F008"}
    };
    /**
     * Type 0 requests by this item's yao_id; every other type requests by its yao_bxcode.
     */
    YaoList yaoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_detail);
        ButterKnife.bind(this);

        // Both extras must be read before initName, initList and loadData, since all three branch
        // on indexType or read yaoList; a missing indexType defaults to 0.
        yaoList = (YaoList)getIntent().getSerializableExtra("item");
        indexType = getIntent().getIntExtra("indexType",0);
        initName();
        initList();
        loadData();
    }

    private void initName(){
        // A type code outside 0 to 5 matches no case and leaves the title as set by the layout.
        switch (indexType){
            case 0:
                toolbarTitle.setText("药品详情");
                break;
            case 1:
                toolbarTitle.setText("诊疗详情");
                break;
            case 2:
                toolbarTitle.setText("医疗服务设施详情");
                break;
            case 3:
                toolbarTitle.setText("病种详情");
                break;
            case 4:
                toolbarTitle.setText("生育病种详情");
                break;
            case 5:
                toolbarTitle.setText("门诊慢性病详情");
                break;
        }

        // Tapping the state view in any state re-runs the request, which serves as the retry after
        // an error or empty result.
        multiStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    private void loadData(){
        // This default is kept only when indexType matches no case, and then params stays empty.
        String apiType = Constants.PUB_QueryYaoDetail;
        Map<String,String> params = new LinkedHashMap<>();
        switch (indexType){
            case 0:
                params.put("ypbh",yaoList.yao_id);
                apiType = Constants.PUB_QueryYaoDetail;
                break;
            case 1:
                params.put("zlxmbh",yaoList.yao_bxcode);
                apiType = Constants.PUB_QueryZhenliaoDetail;
                break;
            case 2:
                params.put("ylfwssbh",yaoList.yao_bxcode);
                apiType = Constants.PUB_QueryYiliaoDetail;
                break;
            case 3:
                params.put("bzbh",yaoList.yao_bxcode);
                apiType = Constants.PUB_QueryBingzhongDetail;
                break;
            case 4:
                params.put("bzbh",yaoList.yao_bxcode);
                apiType = Constants.PUB_QueryShengyuDetail;
                break;
            case 5:
                params.put("bzbh",yaoList.yao_bxcode);
                apiType = Constants.PUB_QueryMenzhenDetail;
                break;
        }

        // onSubscribe calls show() before the request runs; the error path dismisses progressHUD
        // itself before mapping the throwable to a view state.
        App.getInstance().rsApiWrapper.publicQueryApi(params, apiType)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        show();
                    }

                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // Clearing first drops keys from an earlier load, for example after a
                        // retry, so stripped or stale fields cannot reappear.
                        data.clear();
                        // Expects at least one row in response.data; only the first is used.
                        data.putAll(response.data.get(0));
                        // F001 is the item name: it goes to the header and is then removed so it
                        // does not count as a list row.
                        itemName.setText(data.get("F001"));
                        data.remove("F001");
                        // drop the raw fields that are not shown in the list
                        switch (indexType){
                            case 0:
                                data.remove("F003");
                                data.remove("F005");
                                data.remove("F008");
                                break;
                            case 1:
                            case 2:
                                data.remove("F002");
                                data.remove("F003");
                                break;
                            case 3:
                            case 4:
                            case 5:
                                data.remove("F002");
                                data.remove("F003");
                                data.remove("F004");
                                break;
                        }
                        // Runs after the removals, so for type 1 a row holding only F001, F002 and
                        // F003 leaves data empty and shows the empty state.
                        refreshState();
                        // getItemCount reads the map's size, so the adapter must be notified after
                        // every change to data.
                        itemList.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressHUD.dismiss();
                        refreshError(e);
                    }
                });

    }

    private void initList(){
        itemList.setLayoutManager(new LinearLayoutManager(this));
        // The divider is inset 15dp on the left, converted to pixels, and 0 on the right.
        itemList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .margin(DensityUtil.dip2px(this,15),0)
                .drawable(R.drawable.line)
                .build());
        // Passing data itself, not a copy, is what lets _onNext update the list by changing the
        // map.
        itemList.setAdapter(new QueryAdapter(data));
    }

    class QueryAdapter extends RecyclerView.Adapter<ViewHolder>{

        Map<String,String> datas;
        public QueryAdapter(Map<String,String>datas){
            this.datas = datas;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = getLayoutInflater().inflate(R.layout.query_detail_item,parent,false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The label and key come from the type's table at the row position; types 1 to 5 read
            // the outer data field and type 0 reads datas, which is the same map instance.
            switch (indexType){
                case 1:
                    holder.name.setText(zhengliao[position][0]);
                    holder.value.setText(data.get(zhengliao[position][1]));
                    break;
                case 2:
                    holder.name.setText(yiliao[position][0]);
                    holder.value.setText(data.get(yiliao[position][1]));
                    break;
                case 3:
                case 4:
                case 5:
                    holder.name.setText(bingzhong[position][0]);
                    holder.value.setText(data.get(bingzhong[position][1]));
                    break;
                case 0:
                    holder.name.setText(yaoKey[position][0]);
                    holder.value.setText(datas.get(yaoKey[position][1]));
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // The row count is the number of entries left in the map after the removals in
            // _onNext, not the length of the label table.
            return datas.size();
        }
    }

    /**
     * Row layout is scaled by AutoUtils before ButterKnife binds the name and value views.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.value)
        TextView value;

        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @OnClick(R.id.toolbar_back)
    void onclickBack(){
        finish();
    }


    /**
     * Empty when the stripped map has no entries, content otherwise.
     */
    private void refreshState(){
        if(data.size() == 0){
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }else{
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    /**
     * SocketTimeoutException is an IOException, so it is tested inside that branch and only adds a
     * timeout message to the error state; ApiException shows its own message in the empty state;
     * any other throwable shows the unknown state with its message in the item_two slot.
     */
    private void refreshError(Throwable t){
        if(t instanceof IOException){
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            if(t instanceof SocketTimeoutException){
                multiStateView.setText(R.id.item_one,"连接服务器超时!");
            }
        }else if(t instanceof ApiException){
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            multiStateView.setText(R.id.item_one,t.getMessage());
        }else{
            multiStateView.setViewState(MultiStateView.VIEW_STATE_UNKNOWN);
            multiStateView.setText(R.id.item_two,t.getMessage());
        }
    }
}
