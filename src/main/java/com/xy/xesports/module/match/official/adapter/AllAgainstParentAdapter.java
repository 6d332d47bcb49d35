/*
 * Shows groups of match records, one row per group, and each row holds a nested RecyclerView
 * driven by an AllAgainstChildAdapter. With no groups it shows a single no-data row instead.
 * getItemViewType returns 0 for the empty case and 1 otherwise, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills only group rows.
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

public class AllAgainstParentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Each inner list is one group; a null or empty outer list means the no-data row.
     */
    private List<List<MyAgainstRecordBean>> dataList;

    public AllAgainstParentAdapter(Context context, List<List<MyAgainstRecordBean>> dataList) {
        this.context = context;
        this.dataList = dataList;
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
            AgainstParentHolder parentHolder = (AgainstParentHolder) holder;
            // A new layout manager and child adapter are created on every bind, so a recycled row
            // always shows the group at its current position.
            parentHolder.rv_list.setLayoutManager(new LinearLayoutManager(context));
            // This tells the nested list that its size does not change with its adapter contents.
            parentHolder.rv_list.setHasFixedSize(true);
            AllAgainstChildAdapter adapter = new AllAgainstChildAdapter(context, dataList.get(position));
            parentHolder.rv_list.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 1, the single no-data row, while three groups give 3.
        return dataList != null && dataList.size() > 0 ? dataList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether there is data, not on the position, so every row has
        // the same type.
        return dataList != null && dataList.size() > 0 ? 1 : 0;
    }

    /**
     * Holder for item_no_data; it has no bound fields.
     */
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
