/*
 * Shows a fixed number of team slots: the first slots show current teammates and the rest show an
 * add placeholder. The slot count comes from total, not from the list size, so total should be at
 * least the list size for every teammate to appear. Taps go to the caller's TeammateListener. A
 * tap on a row whose kick icon is visible asks to kick that teammate, and any other tap asks to
 * invite one. The kick icon is shown only on teammate slots when isLeader is set.
 */
package com.xy.xesports.module.match.adapter.freedom;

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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.competition.freedom.TeammateBean;

import java.util.List;

public class TeammateAdapter extends RecyclerView.Adapter<TeammateAdapter.TeammateHolder> {

    private Context context;
    private boolean isLeader;
    /**
     * Number of rows, placeholders included. For example, total 5 with 2 teammates gives 2
     * teammate rows and 3 placeholders.
     */
    private int total;
    private List<TeammateBean> teammateBeanList;
    private TeammateListener teammateListener;

    public TeammateAdapter(Context context, boolean isLeader, int total, List<TeammateBean> teammateBeanList,
                           TeammateListener teammateListener) {
        this.context = context;
        this.isLeader = isLeader;
        this.total = total;
        this.teammateBeanList = teammateBeanList;
        this.teammateListener = teammateListener;
    }

    @NonNull
    @Override
    public TeammateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeammateHolder(LayoutInflater.from(context).inflate(R.layout.competition_item_invite_teammate, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TeammateHolder holder, int position) {
        // slots beyond the current teammates are empty "invite" placeholders
        if (position >= teammateBeanList.size()) {
            // Clearing the view's Glide request first stops a recycled holder's earlier avatar
            // load from overwriting the add icon when it completes.
            Glide.with(context).clear(holder.iv_teammate);
            holder.iv_teammate.setImageResource(R.mipmap.icon_add_teammate);

            holder.iv_teammate_kick.setVisibility(View.GONE);

            // The texts are emptied because the holder may have shown a teammate before it was
            // reused.
            holder.tv_teammate_name.setText("");
            holder.tv_teammate_mobile.setText("");
        } else {
            TeammateBean bean = teammateBeanList.get(position);

            // Avatars are cropped to a circle, and a failed load shows the FFEEEEEE color resource
            // instead.
            Glide.with(context)
                    .load(bean.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.color.FFEEEEEE))
                    .into(holder.iv_teammate);
            holder.iv_teammate_kick.setVisibility(isLeader ? View.VISIBLE : View.GONE);

            holder.tv_teammate_name.setText(bean.getUser_name());
            holder.tv_teammate_mobile.setText(bean.getUser_phone());
        }

        // The choice between kick and invite is read from the kick icon's visibility at tap time.
        // That visibility was set above from isLeader and the slot kind. The kick path reads the
        // list at the position captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.iv_teammate_kick.getVisibility() == View.VISIBLE) {
                    teammateListener.kickTeammate(teammateBeanList.get(position));
                } else {
                    teammateListener.inviteTeammate();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns total whatever the list size is.
        return total;
    }

    class TeammateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_teammate)
        ImageView iv_teammate;
        @BindView(R.id.iv_teammate_kick)
        ImageView iv_teammate_kick;
        @BindView(R.id.tv_teammate_name)
        TextView tv_teammate_name;
        @BindView(R.id.tv_teammate_mobile)
        TextView tv_teammate_mobile;

        TeammateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the two tap actions. They are called from row click listeners on the main thread.
     */
    public interface TeammateListener {
        void inviteTeammate();

        void kickTeammate(TeammateBean bean);
    }
}
