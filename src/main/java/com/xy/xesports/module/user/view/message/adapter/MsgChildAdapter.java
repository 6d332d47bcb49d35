/*
 * Lists one category's notifications as rows from R.layout.user_item_msg_child, or a single
 * no-data row when the list is null or empty. getItemCount and getItemViewType use the same
 * emptiness test, so the lone placeholder always gets view type 0 and a NoDataHolder. Taps go to
 * the MsgChildListener given at construction: the message body reports read and the check button
 * reports check, each with the bean and its position.
 */
package com.xy.xesports.module.user.view.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.xesports.R;
import com.xy.xesports.domain.bean.message.NewMsgBean;
import com.xy.xesports.utils.DateUtils;

import java.util.List;

public class MsgChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<NewMsgBean> dataList;
    private MsgChildListener listener;

    public MsgChildAdapter(Context context, List<NewMsgBean> dataList, MsgChildListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 is returned only while there is no data.
        if (viewType == 0) {
            return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false));
        }
        return new MsgChildHolder(LayoutInflater.from(context).inflate(R.layout.user_item_msg_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The placeholder has nothing to fill, so binding skips it.
        if (holder instanceof MsgChildHolder) {
            MsgChildHolder msgChildHolder = (MsgChildHolder) holder;
            final NewMsgBean bean = dataList.get(position);

            msgChildHolder.tv_date_time.setText(DateUtils.getMsgDateTime(bean.getCreated_at()));
            msgChildHolder.tv_title.setText(bean.getTitle());
            msgChildHolder.tv_content.setText(bean.getContent());
            // An is_read of 0 shows the unread dot; any other value hides it.
            msgChildHolder.view_read.setVisibility(bean.getIs_read() == 0 ? View.VISIBLE : View.GONE);

            // Relation types 4, 6, 7 and 9 show the divider and the check button; any other value,
            // such as 1, hides both, so that row offers no check tap.
            switch (String.valueOf(bean.getRelation_type())) {
                case "7":
                case "4":
                case "6":
                case "9":
                    msgChildHolder.view_line.setVisibility(View.VISIBLE);
                    msgChildHolder.tv_check.setVisibility(View.VISIBLE);
                    break;
                default:
                    msgChildHolder.view_line.setVisibility(View.GONE);
                    msgChildHolder.tv_check.setVisibility(View.GONE);
                    break;
            }

            // The position passed to the listener is the one captured when the row was bound.
            msgChildHolder.cl_msg.setOnClickListener(v -> listener.read(bean, position));

            msgChildHolder.tv_check.setOnClickListener(v -> listener.check(bean, position));
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields one row, the placeholder: size 0 gives 1, size 4 gives
        // 4.
        return dataList != null && dataList.size() > 0 ? dataList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored because the list holds either only data rows or only the
        // placeholder.
        return dataList != null && dataList.size() > 0 ? 1 : 0;
    }

    class NoDataHolder extends RecyclerView.ViewHolder {

        NoDataHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MsgChildHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date_time)
        TextView tv_date_time;
        @BindView(R.id.cl_msg)
        ConstraintLayout cl_msg;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.view_read)
        View view_read;
        @BindView(R.id.tv_check)
        TextView tv_check;

        MsgChildHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface MsgChildListener {
        void read(NewMsgBean bean, int position);

        void check(NewMsgBean bean, int position);
    }

}
