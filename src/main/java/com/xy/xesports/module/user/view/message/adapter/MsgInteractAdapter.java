/*
 * Lists interaction notifications from NewMsgBean entries, each row showing avatar, title,
 * content, cover image, time and an unread dot. A null or empty list produces one no-data row of
 * view type 0, and only MsgInteractHolder rows are filled. A tap anywhere on a data row goes to
 * the MsgInteractListener from the constructor, with the bean and its bound position.
 */
package com.xy.xesports.module.user.view.message.adapter;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.message.NewMsgBean;
import com.xy.xesports.utils.DateUtils;

import java.util.List;

public class MsgInteractAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<NewMsgBean> dataList;
    private MsgInteractListener listener;

    public MsgInteractAdapter(Context context, List<NewMsgBean> dataList, MsgInteractListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns 0 only when there is no data, so this placeholder is at most one
        // row.
        if (viewType == 0) {
            return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false));
        }
        return new MsgInteractHolder(LayoutInflater.from(context).inflate(R.layout.user_item_msg_interact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MsgInteractHolder) {
            MsgInteractHolder msgInteractHolder = (MsgInteractHolder) holder;
            final NewMsgBean bean = dataList.get(position);

            // The avatar is center-cropped and then cut to a circle, with the transforms applied
            // in the order given.
            Glide.with(context).load(bean.getSocial_user_avatar()).transform(new CenterCrop(), new CircleCrop()).into(msgInteractHolder.iv_avatar);

            // The bean's title fills the name slot.
            msgInteractHolder.tv_name.setText(bean.getTitle());
            msgInteractHolder.tv_content.setText(bean.getContent());

            // The cover is center-cropped, then given rounded corners of radius 20, which Glide
            // measures in pixels.
            Glide.with(context).load(bean.getSocial_moment_cover()).transform(new CenterCrop(), new RoundedCorners(20)).into(msgInteractHolder.iv_cover);
            // created_at goes through the same DateUtils formatter the child message list uses.
            msgInteractHolder.tv_time.setText(DateUtils.getMsgDateTime(bean.getCreated_at()));
            // An is_read of 0 shows the unread dot and other values hide it; both states are set
            // because rows are recycled.
            msgInteractHolder.view_read.setVisibility(bean.getIs_read() == 0 ? View.VISIBLE : View.GONE);

            msgInteractHolder.itemView.setOnClickListener(v -> listener.read(bean, position));
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 1 for the placeholder; otherwise this is the list size, e.g.
        // 6 rows for 6 beans.
        return dataList != null && dataList.size() > 0 ? dataList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return dataList != null && dataList.size() > 0 ? 1 : 0;
    }

    class NoDataHolder extends RecyclerView.ViewHolder {

        NoDataHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MsgInteractHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        ImageView iv_avatar;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.view_read)
        View view_read;

        MsgInteractHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * read is the only event a row can raise.
     */
    public interface MsgInteractListener {
        void read(NewMsgBean bean, int position);
    }

}
