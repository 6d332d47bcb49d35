/*
 * Lists report reasons as a single-choice list, each row showing the reason text and a checked or
 * unchecked circle taken from the bean's select flag. One shared click listener finds the tapped
 * row from the position stored in the row's tag. It clears the previously chosen bean, marks the
 * tapped one, redraws both rows and passes the chosen bean to the ReportReasonListener. The
 * selection lives in the beans themselves, and pos records which index was last chosen.
 */
package com.xy.xesports.module.user.view.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.xesports.R;
import com.xy.xesports.domain.bean.social.ReportReasonBean;

import java.util.List;

/**
 * 举报原因
 */
public class ReportReasonAdapter extends RecyclerView.Adapter<ReportReasonAdapter.ReportReasonHolder>{
    private Context context;
    private List<ReportReasonBean> dataList;
    private ReportReasonListener listener;
    /**
     * Index of the last chosen reason, starting at 0, so the first tap clears item 0's flag
     * whatever it was. Example: tapping row 2 first sets item 0 to unselected, then pos becomes 2
     * and item 2 is selected.
     */
    private int pos = 0;

    public ReportReasonAdapter(Context context,List<ReportReasonBean> dataList,ReportReasonListener listener){
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }
    @NonNull
    @Override
    public ReportReasonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReportReasonHolder(LayoutInflater.from(context).inflate(R.layout.social_item_report_reason,
                parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReportReasonHolder holder, int position) {
        ReportReasonBean bean = dataList.get(position);
        holder.tv_report_reason.setText(bean.getReason());
        holder.iv_select.setImageResource(bean.isSelect()?R.mipmap.icon_select_circle_checked:R.mipmap.icon_select_circle_no_checked);
        // clickListener reads this tag back to learn which row was tapped; setting it on each bind
        // makes a recycled view report its current position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * One listener instance serves all rows, which is why the position has to travel in the view's
     * tag.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int)v.getTag();
            if(pos!=-1){
                dataList.get(pos).setSelect(false);
                notifyItemChanged(pos);
            }
            pos = position;
            dataList.get(position).setSelect(true);
            notifyItemChanged(position);
            // The listener receives the bean after its select flag has been set.
            listener.itemClick(dataList.get(position));
        }
    };

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ReportReasonHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_select)ImageView iv_select;
        @BindView(R.id.tv_report_reason)TextView tv_report_reason;
        ReportReasonHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface ReportReasonListener{
        void itemClick(ReportReasonBean bean);
    }
}
