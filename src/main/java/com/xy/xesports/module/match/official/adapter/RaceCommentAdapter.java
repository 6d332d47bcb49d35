/*
 * Lists race comments as name-and-content rows, or as a single placeholder row when there are
 * none. For a null or empty list, getItemCount reports one row and getItemViewType returns 0, so
 * onCreateViewHolder inflates the no-data layout and onBindViewHolder leaves that holder
 * untouched. Any non-empty list gives type 1 at every position and one comment row per bean.
 */
package com.xy.xesports.module.match.official.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.xesports.R;
import com.xy.xesports.domain.bean.official.RaceCommentBean;

import java.util.List;

public class RaceCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<RaceCommentBean> dataList;

    public RaceCommentAdapter(Context context, List<RaceCommentBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list has content, never on the position, so all
        // rows share one type at any moment.
        if (dataList != null && dataList.size() > 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_no_data, viewGroup, false);
            return new NoDataHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.match_item_race_comment, viewGroup, false);
            return new RaceCommentHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The instanceof check keeps the placeholder row, position 0 of an empty list, away from
        // dataList.get; tv_name gets the user name plus ": " so the content reads after it.
        if (holder instanceof RaceCommentHolder) {
            ((RaceCommentHolder) holder).tv_name.setText(dataList.get(i).getUser_name() + ": ");
            ((RaceCommentHolder) holder).tv_content.setText(dataList.get(i).getContent());
        }
    }

    @Override
    public int getItemCount() {
        if (dataList != null && dataList.size() > 0) {
            return dataList.size();
        } else {
            return 1;
        }
    }


    class RaceCommentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public RaceCommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class NoDataHolder extends RecyclerView.ViewHolder {
        NoDataHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
