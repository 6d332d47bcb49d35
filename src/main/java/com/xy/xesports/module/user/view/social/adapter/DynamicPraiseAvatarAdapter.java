/*
 * Shows the users who praised a post as a row of round avatars, one per SocialUserBean in the list
 * given to the constructor. The adapter keeps that list by reference rather than copying it, so
 * the caller's changes appear once the adapter is notified. Tapping an avatar opens that user's
 * personal page through ARouter, passing the user id.
 */
package com.xy.xesports.module.user.view.social.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.social.SocialUserBean;

import java.util.List;

/**
 * 点赞人头像
 */
public class DynamicPraiseAvatarAdapter extends RecyclerView.Adapter<DynamicPraiseAvatarAdapter.DynamicPraiseAvatarHolder> {
    private Context context;
    /**
     * Its size is the item count, and getItemCount calls size() with no null check, so the list
     * must not be null.
     */
    private List<SocialUserBean> beanList;

    public DynamicPraiseAvatarAdapter(Context context, List<SocialUserBean> beanList){
        this.context = context;
        this.beanList = beanList;
    }
    @NonNull
    @Override
    public DynamicPraiseAvatarHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new DynamicPraiseAvatarHolder(LayoutInflater.from(context).inflate(R.layout.social_item_praise_person_avatar,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DynamicPraiseAvatarHolder holder, int position) {
        SocialUserBean bean = beanList.get(position);
        // An image loads only when an avatar URL is present. Otherwise this method clears the
        // ImageView.
        if(!TextUtils.isEmpty(bean.getUser_avatar())){
            Glide.with(context).load(bean.getUser_avatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.iv_avatar);
        } else {
            // Clearing cancels any load still running for this recycled view, so an earlier user's
            // avatar cannot arrive after the drawable is set to null.
            Glide.with(context).clear(holder.iv_avatar);
            holder.iv_avatar.setImageDrawable(null);
        }
        // The lambda captures this bean, so a tap navigates to the user bound at this bind; each
        // rebind replaces the listener.
        holder.itemView.setOnClickListener(v -> ARouter.getInstance()
                .build("/social/person/main_page").withLong("UserId",bean.getUser_id())
                .navigation());
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    class DynamicPraiseAvatarHolder extends RecyclerView.ViewHolder{

        /**
         * Filled by ButterKnife.bind in the constructor.
         */
        @BindView(R.id.iv_avatar)ImageView iv_avatar;
        DynamicPraiseAvatarHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


}
