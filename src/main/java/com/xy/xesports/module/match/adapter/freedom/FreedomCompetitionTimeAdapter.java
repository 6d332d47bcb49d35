/*
 * Lists the competitions held at given times. Each row shows a round sponsor logo, the name, the
 * start hour and minute, and enrolled over maximum units, styled by enroll status. Clicks go to
 * one listener of type FreedomCompetitionTimeAdapter$1, which reads competitionBeanList directly,
 * so that field is package-private rather than private. The list is the caller's own, and the
 * positions stored in view tags index into it.
 */
package com.xy.xesports.module.match.adapter.freedom;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionBean;

import java.util.List;
import java.util.Locale;

public class FreedomCompetitionTimeAdapter extends RecyclerView.Adapter<FreedomCompetitionTimeAdapter.FreedomCompetitionTimeHolder> {

    private Context context;
    List<CompetitionBean> competitionBeanList;

    public FreedomCompetitionTimeAdapter(Context context, List<CompetitionBean> competitionBeanList) {
        this.context = context;
        this.competitionBeanList = competitionBeanList;
    }

    @NonNull
    @Override
    public FreedomCompetitionTimeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FreedomCompetitionTimeHolder(LayoutInflater.from(context).inflate(R.layout.competition_item_freedom_time,parent,false));
    }

    @Override
    public int getItemCount() {
        return competitionBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FreedomCompetitionTimeHolder holder, int position) {
        CompetitionBean competitionBean = competitionBeanList.get(position);
        // An empty or null logo falls back to the launcher icon, so a recycled row never keeps
        // showing the previous competition's image.
        if(TextUtils.isEmpty(competitionBean.getSponsor_logo())){
            Glide.with(context).load(R.mipmap.ic_launcher)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.iv_sponsors_icon);
        } else {
            Glide.with(context).load(competitionBean.getSponsor_logo())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.iv_sponsors_icon);
        }
        holder.tv_competition_name.setText(competitionBean.getName());
        // Only the hour and minute are shown. For example, a start at 14:05 on any day reads
        // 14:05.
        holder.tv_competition_start_time.setText(TimeUtils.millis2String(competitionBean.getStart_time(), "HH:mm"));
        // Shows enrolled over maximum units plus the person string. For example, 3 enrolled of 8
        // gives 3/8 followed by that string.
        holder.tv_competition_person.setText(String.format(Locale.CHINA, "%d/%d%s", competitionBean.getEnrolled_unit(), competitionBean.getMax_unit(), StringUtils.getString(R.string.person)));
        // Statuses 0 and 1 share the open style and status 2 gets the greyed style. Any other
        // status sets nothing here, so the row keeps whatever style it was last bound with.
        switch (competitionBean.getEnroll_status()) {
            case 0:
            case 1:
                holder.cl_bg.setBackgroundResource(R.drawable.shape_border_grey_line);
                holder.tv_competition_name.setTextColor(ColorUtils.getColor(R.color.FF4D4D4D));
                holder.tv_competition_start_time.setTextColor(ColorUtils.getColor(R.color.FF4D4D4D));
                holder.tv_competition_person.setTextColor(ColorUtils.getColor(R.color.FF4D4D4D));
                holder.iv_sponsors_icon.setBackgroundResource(R.drawable.shape_circle_purple_bg);
                break;
            case 2:
                holder.cl_bg.setBackgroundResource(R.drawable.shape_border_grey_line_with_grey_light_bg);
                holder.tv_competition_name.setTextColor(ColorUtils.getColor(R.color.FFB3B3B3));
                holder.tv_competition_start_time.setTextColor(ColorUtils.getColor(R.color.FFB3B3B3));
                holder.tv_competition_person.setTextColor(ColorUtils.getColor(R.color.FFB3B3B3));
                holder.iv_sponsors_icon.setBackgroundResource(R.drawable.shape_circle_grey_bg);
                break;
        }
        // The tag carries the position that the click body reads back.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * One listener serves every row and runs the network and login checks before acting on a
     * click.
     */
    private View.OnClickListener clickListener = new FreedomCompetitionTimeAdapter$1(this);

    class FreedomCompetitionTimeHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.cl_bg)
        ConstraintLayout cl_bg;
        @BindView(R.id.iv_sponsors_icon)
        ImageView iv_sponsors_icon;
        @BindView(R.id.tv_competition_name)
        TextView tv_competition_name;
        @BindView(R.id.tv_competition_start_time)
        TextView tv_competition_start_time;
        @BindView(R.id.tv_competition_person)
        TextView tv_competition_person;

        /**
         * Binding in the constructor sets every field before onBindViewHolder first uses the
         * holder.
         */
        FreedomCompetitionTimeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
