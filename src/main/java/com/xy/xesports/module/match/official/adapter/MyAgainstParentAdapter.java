/*
 * Shows groups of match records as a vertical list, where each group row holds its own nested list
 * driven by MyAgainstChildAdapter. When dataList is null or empty, a single placeholder row
 * inflated from item_no_data is shown instead. getItemViewType, getItemCount and
 * onCreateViewHolder share this empty check, so view type 0 means the placeholder and 1 means a
 * group.
 */
package com.xy.xesports.module.match.official.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.xesports.R;
import com.xy.xesports.domain.bean.official.MyAgainstRecordBean;

import java.util.List;

public class MyAgainstParentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<List<MyAgainstRecordBean>> dataList;

    public MyAgainstParentAdapter(Context context, List<List<MyAgainstRecordBean>> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        // The result depends only on the whole list, not on position: every row is type 1 when
        // there is data, and the single row is type 0 when there is none.
        if (dataList != null && dataList.size() > 0)
            return 1;
        else
            return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false));
        } else {
            return new AgainstParentHolder(LayoutInflater.from(context).inflate(R.layout.match_item_against_parent, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AgainstParentHolder) {
            AgainstParentHolder againstParentHolder = (AgainstParentHolder) holder;
            // A fresh layout manager and child adapter are set on each bind, so a recycled holder
            // shows the group at its new position; position 2, for example, binds dataList.get(2).
            againstParentHolder.rv_list.setLayoutManager(new LinearLayoutManager(context));
            againstParentHolder.rv_list.setHasFixedSize(true);
            MyAgainstChildAdapter adapter = new MyAgainstChildAdapter(context, dataList.get(position));
            againstParentHolder.rv_list.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        if (dataList != null && dataList.size()>0)
            return dataList.size();
        // One row is reported for the empty case so that the placeholder appears.
        return 1;
    }

    class NoDataHolder extends RecyclerView.ViewHolder {
        NoDataHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class AgainstParentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_list)
        RecyclerView rv_list;

        public AgainstParentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
