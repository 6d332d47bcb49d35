/*
 * Shows a team's members as a RecyclerView list in which each entry is either a filled seat or an
 * open invite slot. onBindViewHolder treats a member_id of 0 as an empty slot with an add icon and
 * a grey wait_to_invite label. Any other id is a member shown with name and circular avatar.
 * Tapping an avatar opens the picture browser route with that one image. Tapping the kick icon
 * hands the bean to the TeammateListener given at construction, and setIsShowKick decides whether
 * that icon appears.
 */
package com.xy.xesports.module.match.official.adapter;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.official.SimpleTeammateBean;

import java.util.ArrayList;
import java.util.List;

public class TeammateAdapter extends RecyclerView.Adapter<TeammateAdapter.TeammateHolder> {

    private Context context;
    private List<SimpleTeammateBean> dataList;
    /**
     * Starts false, so kick icons stay hidden until the owner switches them on.
     */
    private boolean isShowKick = false;
    private TeammateListener listener;

    public TeammateAdapter(Context context, List<SimpleTeammateBean> dataList, TeammateListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    /**
     * Only rows bound after this call pick up the new value; rows already on screen keep their
     * kick icon state until they are bound again.
     */
    public void setIsShowKick(boolean isShowKick) {
        this.isShowKick = isShowKick;
    }

    @NonNull
    @Override
    public TeammateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeammateHolder(LayoutInflater.from(context).inflate(R.layout.match_item_teammate, parent, false));
    }

    @Override
    public int getItemCount() {
        // There is no placeholder row here, so dataList must be non-null and an empty list shows
        // nothing.
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TeammateHolder holder, int position) {
        SimpleTeammateBean bean = dataList.get(position);
        if (bean.getMember_id() == 0) {
            holder.iv_add.setVisibility(View.VISIBLE);
            holder.iv_avatar.setVisibility(View.GONE);
            holder.iv_kick.setVisibility(View.GONE);
            holder.tv_name.setText(R.string.wait_to_invite);
            holder.tv_name.setTextColor(ColorUtils.getColor(R.color.FFBFBFBF));
        } else {
            holder.iv_add.setVisibility(View.GONE);
            holder.iv_avatar.setVisibility(View.VISIBLE);
            // The kick icon can appear only on filled seats, never on open slots.
            holder.iv_kick.setVisibility(isShowKick ? View.VISIBLE : View.GONE);
            holder.tv_name.setText(bean.getUser_name());
            holder.tv_name.setTextColor(ColorUtils.getColor(R.color.FF4152DA));
            Glide.with(context).load(bean.getAvatar()).error(R.mipmap.icon_user_head_portrait).transform(new CenterCrop(), new CircleCrop()).into(holder.iv_avatar);
        }
        // Listeners are replaced on every bind so that a recycled row acts on the bean at its
        // current position; the browser gets a one-picture list opened at index 0.
        holder.iv_avatar.setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList<>();
            list.add(bean.getAvatar());
            ARouter.getInstance().build("/sys/pic/browse")
                    .withStringArrayList("PicList", list)
                    .withInt("Pos", 0)
                    .navigation();
        });
        holder.iv_kick.setOnClickListener(v -> listener.kick(bean));
    }

    class TeammateHolder extends RecyclerView.ViewHolder {

        /**
         * 头像
         */
        @BindView(R.id.iv_avatar)
        ImageView iv_avatar;
        /**
         * 名称
         */
        @BindView(R.id.tv_name)
        TextView tv_name;
        /**
         * 加号
         */
        @BindView(R.id.iv_add)
        ImageView iv_add;
        /**
         * 踢出
         */
        @BindView(R.id.iv_kick)
        ImageView iv_kick;

        TeammateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Implemented by the owner of the list; kick receives the bean of the row whose kick icon was
     * tapped.
     */
    public interface TeammateListener {
        void kick(SimpleTeammateBean bean);
    }

}
