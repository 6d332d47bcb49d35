/*
 * Lists followed users or fans, each row with a round avatar, a name and a follow button whose
 * look depends on the follow status. When the list is null or empty, the adapter shows a single
 * "no data" row instead: getItemCount returns 1 and getItemViewType returns 0, so
 * onCreateViewHolder builds a NoDataHolder, which onBindViewHolder leaves untouched. Taps on the
 * follow button go to the FollowListener passed in by the caller. Taps elsewhere on a row open
 * that user's page through ARouter.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.social.SocialUserBean;

import java.util.List;

public class FollowFansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<SocialUserBean> beanList;
    /**
     * Receives follow-button taps; onClick calls it with no null check, so it must be non-null
     * once user rows exist.
     */
    private FollowListener followListener;

    public FollowFansAdapter(Context context, List<SocialUserBean> beanList, FollowListener listener){
        this.context = context;
        this.beanList = beanList;
        this.followListener = listener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 means the empty placeholder; any other type gets a user row.
        if(viewType==0){
            return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data,parent,false));
        }else{
            return new FollowFansHolder(LayoutInflater.from(context).inflate(R.layout.social_item_follow_fans,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only user rows are bound; the placeholder keeps its inflated layout as is.
        if(holder instanceof FollowFansHolder){
            FollowFansHolder fansHolder = (FollowFansHolder)holder;
            SocialUserBean bean = beanList.get(position);
            Glide.with(context).load(bean.getUser_avatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(fansHolder.iv_avatar);
            fansHolder.tv_user_name.setText(bean.getUser_name());
            // A status of -1 hides the button but keeps its space (INVISIBLE, not GONE). A status
            // of 0, or any unknown value, shows the purple "follow" button. Statuses 1 and 2 show
            // the grey button with the followed or mutual text. Each visible case sets the enabled
            // state, visibility, background and text, because a recycled holder may still carry
            // another status's state.
            switch (bean.getFollow_status()){
                case -1:
                    // Only visibility changes here; any background, text or enabled state left
                    // from an earlier bind stays on the hidden view.
                    fansHolder.tv_follow_status.setVisibility(View.INVISIBLE);
                    break;
                case 0://未关注
                    fansHolder.tv_follow_status.setEnabled(true);
                    fansHolder.tv_follow_status.setVisibility(View.VISIBLE);
                    fansHolder.tv_follow_status.setBackgroundResource(R.drawable.shape_border_purple_bg);
                    fansHolder.tv_follow_status.setText(R.string.add_new_follow);
                    break;
                case 1://已关注
                    fansHolder.tv_follow_status.setEnabled(true);
                    fansHolder.tv_follow_status.setVisibility(View.VISIBLE);
                    fansHolder.tv_follow_status.setBackgroundResource(R.drawable.shape_border_grey_light_bg);
                    fansHolder.tv_follow_status.setText(R.string.has_follow);
                    break;
                case 2://相互关注
                    fansHolder.tv_follow_status.setEnabled(true);
                    fansHolder.tv_follow_status.setVisibility(View.VISIBLE);
                    fansHolder.tv_follow_status.setBackgroundResource(R.drawable.shape_border_grey_light_bg);
                    fansHolder.tv_follow_status.setText(R.string.follow_each_other);
                    break;
                default:
                    fansHolder.tv_follow_status.setEnabled(true);
                    fansHolder.tv_follow_status.setVisibility(View.VISIBLE);
                    fansHolder.tv_follow_status.setBackgroundResource(R.drawable.shape_border_purple_bg);
                    fansHolder.tv_follow_status.setText(R.string.add_new_follow);
                    break;
            }

            fansHolder.tv_follow_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the bean and the position captured at this bind; this adapter does
                    // not change the status or the button itself.
                    followListener.itemClick(bean,position);
                }
            });

            fansHolder.itemView.setOnClickListener(v -> ARouter.getInstance()
                    .build("/social/person/main_page").withLong("UserId",bean.getUser_id())
                    .navigation());
        }
    }

    @Override
    public int getItemCount() {
        // Example: a list of 3 users gives 3 rows, while a null or empty list gives 1 placeholder
        // row.
        return beanList!=null&&beanList.size()>0?beanList.size():1;
    }
    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list, not on the position, so every row is of the same
        // kind.
        return beanList!=null&&beanList.size()>0?1:0;
    }
    class FollowFansHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_avatar)ImageView iv_avatar;
        @BindView(R.id.tv_user_name)TextView tv_user_name;
        @BindView(R.id.tv_follow_status)TextView tv_follow_status;
        FollowFansHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class NoDataHolder extends RecyclerView.ViewHolder{

        NoDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface FollowListener{
        void itemClick(SocialUserBean bean,int position);
    }
}
