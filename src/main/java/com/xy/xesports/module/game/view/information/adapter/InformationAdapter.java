/*
 * Feeds a list of InfoBean articles to a RecyclerView and shows a single placeholder row when the
 * list is null or empty. getItemCount and getItemViewType apply the same emptiness test, so an
 * empty list yields one row of type 0. onCreateViewHolder inflates that row as a NoDataHolder, and
 * onBindViewHolder leaves it untouched. With data, every row is type 1 and shows an article image,
 * title and relative date, and a click opens the article detail route.
 */
package com.xy.xesports.module.game.view.information.adapter;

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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.information.InfoBean;
import com.xy.xesports.utils.DateUtils;

import java.util.List;

public class InformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference, so edits made by the caller appear only after the adapter is notified.
     */
    private List<InfoBean> infoBeans;

    public InformationAdapter(Context context, List<InfoBean> infoBeans) {
        this.context = context;
        this.infoBeans = infoBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 arises only when getItemViewType finds no data, and then only the one placeholder
        // row exists.
        if(viewType == 0) {
            return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false));
        } else {
            return new InformationHolder(LayoutInflater.from(context).inflate(R.layout.game_item_information, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder has nothing to fill, so only article rows bind. Their position indexes
        // infoBeans directly because placeholder and article rows never appear together.
        if(holder instanceof InformationHolder) {
            InformationHolder holder1 = (InformationHolder)holder;
            InfoBean infoBean = infoBeans.get(position);
            // If the image fails to load, the colour resource is shown instead. The image is
            // cropped with corners rounded by 10 pixels.
            Glide.with(context).load(infoBean.getHead_img()).error(R.color.FFEEEEEE)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(holder1.iv_information);
            holder1.tv_title_name.setText(infoBean.getTitle());
            holder1.tv_date.setText(DateUtils.getSomedayBefore(infoBean.getOnline_at()));
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转至文章详情
                    ARouter.getInstance().build("/information/detail").withInt("Info_ID", infoBean.getId()).navigation();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: null or an empty list gives 1, the placeholder row, while three beans give 3.
        return infoBeans != null && infoBeans.size() > 0 ? infoBeans.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return infoBeans != null && infoBeans.size() > 0 ? 1 : 0;
    }

    class InformationHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_information)
        ImageView iv_information;

        @BindView(R.id.tv_title_name)
        TextView tv_title_name;

        @BindView(R.id.tv_date)
        TextView tv_date;

        InformationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Its layout declares no bound views, so the bind call has nothing to fill.
     */
    class NoDataHolder extends RecyclerView.ViewHolder {

        NoDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
