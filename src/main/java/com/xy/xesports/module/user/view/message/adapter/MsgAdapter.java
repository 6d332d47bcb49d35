/*
 * Shows the message-category list: each MsgNoticeBean becomes one row from
 * R.layout.user_item_message, filled in onBindViewHolder with icon, unread badge, name, latest
 * message and time. Tapping a row opens a further screen through ARouter, with the route chosen
 * from the notice type. The constructor keeps the caller's list, so the caller must notify the
 * adapter after changing it.
 */
package com.xy.xesports.module.user.view.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.message.MsgNoticeBean;

import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.MessageHolder> {

    private Context context;
    private List<MsgNoticeBean> dataList;

    public MsgAdapter(Context context, List<MsgNoticeBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(LayoutInflater.from(context).inflate(R.layout.user_item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, final int position) {
        final MsgNoticeBean bean = dataList.get(position);

        Glide.with(context).load(bean.getIcon()).into(holder.iv_message_icon);

        // The badge shows only for a positive count, e.g. 3 shows "3" while 0 hides it; both
        // branches set visibility because a recycled holder keeps the previous row's state.
        if (bean.getCount() > 0) {
            holder.tv_message_count.setVisibility(View.VISIBLE);
            holder.tv_message_count.setText(String.valueOf(bean.getCount()));
        } else {
            holder.tv_message_count.setVisibility(View.GONE);
        }

        holder.tv_message_name.setText(bean.getName());

        // A null or empty latest message hides the preview line rather than leaving it blank.
        if (TextUtils.isEmpty(bean.getLatest_msg())) {
            holder.tv_message_content.setVisibility(View.GONE);
        } else {
            holder.tv_message_content.setVisibility(View.VISIBLE);
            holder.tv_message_content.setText(bean.getLatest_msg());
        }

        // Latest time is read as epoch milliseconds and shown as hours and minutes only, so the
        // date is dropped.
        holder.tv_time.setText(TimeUtils.millis2String(bean.getLatest_time(), "HH:mm"));

        // Notice type 2 routes to "/user/message/interact" and any other type, e.g. 5, routes to
        // "/user/message/child"; both screens get NoticeType and NoticeName as extras.
        holder.itemView.setOnClickListener(v -> ARouter
                .getInstance()
                .build(String.valueOf(bean.getNotice_type()).equals("2") ? "/user/message/interact" : "/user/message/child")
                .withInt("NoticeType", bean.getNotice_type())
                .withString("NoticeName", bean.getName())
                .navigation());
    }

    @Override
    public int getItemCount() {
        // There is no placeholder row here: an empty list gives zero rows.
        return dataList.size();
    }

    class MessageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_message_icon)
        ImageView iv_message_icon;//图标
        @BindView(R.id.tv_message_count)
        TextView tv_message_count;//消息数
        @BindView(R.id.tv_message_name)
        TextView tv_message_name;//类名
        @BindView(R.id.tv_message_content)
        TextView tv_message_content;//消息内容
        @BindView(R.id.tv_time)
        TextView tv_time;//时间

        MessageHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
