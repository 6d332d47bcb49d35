/*
 * Lists a team's members, one row per TeammateBean, each showing a circle-cropped avatar and a
 * user name. onCreateViewHolder inflates the contestant layout, and the holder's constructor has
 * ButterKnife fill both view fields. onBindViewHolder then reads the bean at that position into
 * those fields. getItemCount reads the list size directly, so the list passed to the constructor
 * must not be null.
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

public class ContestantsAdapter extends RecyclerView.Adapter<ContestantsAdapter.ContestantsHolder>{
    private Context context;
    private List<TeammateBean> teammateBeanList;

    public ContestantsAdapter(Context context, List<TeammateBean> teammateBeanList) {
        this.context = context;
        this.teammateBeanList = teammateBeanList;
    }

    @NonNull
    @Override
    public ContestantsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContestantsHolder(LayoutInflater.from(context).inflate(R.layout.competition_freedom_contestants, parent, false));
    }

    @Override
    public int getItemCount() {
        // There is no null or empty guard: an empty list shows no rows, and a null list throws
        // when the RecyclerView asks for the count.
        return teammateBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ContestantsHolder holder, int position) {
        TeammateBean teammateBean = teammateBeanList.get(position);
        // Glide loads the avatar source asynchronously, circle-crops it, and sets it into the
        // holder's ImageView. Loading into the view also replaces any earlier request made for
        // that recycled view.
        Glide.with(context)
                .load(teammateBean.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.iv_contestants_avatar);
        holder.tv_contestants_name.setText(teammateBean.getUser_name());
    }

    class ContestantsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_contestants_avatar)ImageView iv_contestants_avatar;
        @BindView(R.id.tv_contestants_name)TextView tv_contestants_name;
        ContestantsHolder(View view){
            super(view);
            // Runs the generated ContestantsHolder binding, which fills iv_contestants_avatar and
            // tv_contestants_name before onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }
}
