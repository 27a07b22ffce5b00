/*
 * Shows a list of jobs from the public query API and opens a job's detail when a row is tapped.
 * The adapter and the query share one list, jobs: the adapter reads it on every bind, and the
 * query's answer replaces its contents before the adapter is told to redraw. The query runs once
 * each time the view is created, and it asks for only one page.
 */
package com.selvelio.rsapp_android.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.job.JobDetailActivity;
import com.selvelio.rsapp_android.adapter.AutoCommonAdapter;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseFragment;
import com.selvelio.rsapp_android.bean.BaseSubscriber;
import com.selvelio.rsapp_android.bean.job.JobItem;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.utils.Constants;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The hot jobs (PUB2216) over the home screen; a row opens JobDetailActivity.
 */
public class HotJobFragment extends BaseFragment {
    /**
     * The adapter holds this same list by reference, so it must be changed in place and never
     * reassigned.
     */
    private final List<JobItem> jobs = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_job;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.toolbar_title)).setText("热门岗位");
        // Back removes this fragment rather than finishing the activity.
        view.findViewById(R.id.toolbar_back).setOnClickListener(v -> removeFragment());
        RecyclerView list = view.findViewById(R.id.hot_job_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new AutoCommonAdapter<JobItem>(getActivity(), R.layout.jiuye_row_item, jobs) {
            @Override
            protected void convert(ViewHolder holder, JobItem job, int position) {
                holder.setText(R.id.row_title, job.name);
                holder.setText(R.id.row_sub, job.company);
                // The listener is set again on every bind, so a recycled row opens the job it
                // shows now, not one it showed earlier.
                holder.getConvertView().setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), JobDetailActivity.class);
                    // JobItem goes whole into the intent, so it must stay Serializable or
                    // Parcelable.
                    intent.putExtra("jobItem", job);
                    startActivity(intent);
                });
            }
        });
        Map<String, String> param = new HashMap<>();
        // An empty name asks for all jobs, and only the first page of 20 is requested.
        param.put("gwmc", "");
        param.put("pagenum", "1");
        param.put("pagesize", "20");
        App.getInstance().rsApiWrapper.publicQueryApi(param, Constants.Business_Hotjob)
                .subscribeWith(new BaseSubscriber<PublicsResponse>(getActivity()) {
                    @Override
                    public void _onNext(PublicsResponse response) {
                        super._onNext(response);
                        // Clearing first keeps a second answer from doubling the rows.
                        jobs.clear();
                        jobs.addAll(JobItem.list(response));
                        list.getAdapter().notifyDataSetChanged();
                    }
                });
    }
}
