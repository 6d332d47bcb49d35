/*
 * Renders partner cards for a RecyclerView, or a single no-data row when the list is null or
 * empty. getItemCount and getItemViewType apply the same emptiness test. An empty list gives one
 * row of type 0, which onCreateViewHolder turns into an item_no_data holder, and a non-empty list
 * gives one type-1 PlayerHolder per partner. onBindViewHolder fills each card with name, hot
 * count, first shop and its distance, game names, cover and live badge, and stores the position as
 * the row tag. The shared click listener reads that tag and opens the partner detail route with
 * the partner's user id.
 */
package com.xy.xesports.module.game.adapter;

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
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.partner.PartnerBean;
import com.xy.xesports.utils.GpsUtils;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class PlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Stored by reference and allowed to be null; the count and view-type methods treat null like
     * an empty list.
     */
    private List<PartnerBean> partnerBeanList;

    public PlayerAdapter(Context context, List<PartnerBean> partnerBeanList) {
        this.context = context;
        this.partnerBeanList = partnerBeanList;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The Integer tag comes from onBindViewHolder. Only PlayerHolder rows get this
            // listener, so the no-data row never reaches here.
            int position = (int) v.getTag();
            // Navigates to the partner detail route with the tapped partner's user id under the
            // GAME_PARTNER_ID key.
            ARouter.getInstance().build("/partner/detail")
                    .withLong("GAME_PARTNER_ID", partnerBeanList.get(position).getUser().getUser_id())
                    .navigation();
        }
    };

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // View type 0 occurs only when there is no partner data; every other type builds a
        // PlayerHolder.
        if (i == 0) {
            return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, viewGroup, false));
        }
        return new PlayerHolder(LayoutInflater.from(context).inflate(R.layout.game_item_player, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // For example, null or an empty list gives 1 row (the no-data row), and a list of 5 gives
        // 5 rows.
        return partnerBeanList != null && partnerBeanList.size() > 0 ? partnerBeanList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, since the choice depends only on whether the list has
        // items.
        return partnerBeanList != null && partnerBeanList.size() > 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The no-data holder has nothing to fill, so only player rows are bound.
        if (viewHolder instanceof PlayerHolder) {
            PlayerHolder holder = (PlayerHolder) viewHolder;
            PartnerBean partnerBean = partnerBeanList.get(position);
            holder.tv_player_name.setText(partnerBean.getUser().getNick_name());
            // The label text is followed directly by the hot number, with no separator between
            // them.
            holder.tv_player_follow.setText(String.format(Locale.CHINA, "%s%d", StringUtils.getString(R.string.person_hot_), partnerBean.getHot()));
            // Starts from the store label. The first shop's alias is appended only when location
            // is on and a shop exists; otherwise the label shows alone.
            StringBuilder merchant = new StringBuilder(StringUtils.getString(R.string.store_location));
            // Distance is shown only while location is on and the partner has at least one shop.
            // Otherwise it is hidden.
            if (GpsUtils.isLocationEnabled(context)) {
                if (partnerBean.getShops() != null && partnerBean.getShops().size() > 0) {
                    holder.tv_distance.setVisibility(View.VISIBLE);
                    if (partnerBean.getShops().size() > 0) {
                        merchant.append(partnerBean.getShops().get(0).getAlias());
                        double distance = partnerBean.getShops().get(0).getDist();

                        // The shop's dist is read as kilometres. From 1 km up it is shown with at
                        // most one decimal, always rounded up, so 2.31 becomes 2.4 km and 3.0
                        // becomes 3 km.
                        if (distance >= 1) {
                            NumberFormat numberFormat = NumberFormat.getNumberInstance();
                            numberFormat.setMaximumFractionDigits(1);
                            numberFormat.setRoundingMode(RoundingMode.UP);
                            holder.tv_distance.setText(String.format("%s km", numberFormat.format(distance)));
                        } else {
                            // Under 1 km the value is converted to metres and any fraction is
                            // rounded up. For example, 0.1234 gives 123.4, which is cut to 123 and
                            // then bumped to 124.
                            distance = distance * 1000;
                            int imDistance = (int) (distance / 1);
                            if ((distance % 1) > 0) {
                                imDistance += 1;
                            }
                            // From 100 m up the rounded metres are shown, for example 124 m; below
                            // that a fixed < 100m text appears instead.
                            if (distance >= 100) {
                                holder.tv_distance.setText(String.format(Locale.CHINA, "%d m", imDistance));
                            } else {
                                holder.tv_distance.setText("< 100m");
                            }
                        }
                    }
                } else {
                    holder.tv_distance.setVisibility(View.GONE);
                }
            } else {
                holder.tv_distance.setVisibility(View.GONE);
            }
            holder.tv_merchants.setText(merchant.toString());
            StringBuilder gameName = new StringBuilder(StringUtils.getString(R.string.game_name));
            // Each game name is followed by a space, so the text ends in a trailing space. A null
            // game list leaves just the label.
            if (partnerBean.getPartner_games() != null) {
                for (int i = 0; i < partnerBean.getPartner_games().size(); i++) {
                    gameName.append(partnerBean.getPartner_games().get(i).getName()).append(" ");
                }
            }
            holder.tv_games.setText(gameName.toString());
            // A missing or failed cover shows the FFEEEEEE colour resource. The image is
            // centre-cropped first and then given rounded corners of radius 20.
            Glide.with(context)
                    .load(partnerBean.getCover())
                    .error(R.color.FFEEEEEE)
                    .transform(new CenterCrop(), new RoundedCorners(20))
                    .into(holder.iv_cover);
            // A live_status of 0 hides the live badge; any other value shows it.
            holder.tv_live_status.setVisibility(partnerBean.getLive_status() == 0 ? View.GONE : View.VISIBLE);
            // The tag must be set on every bind, because recycled rows still carry the tag of
            // their previous position.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(clickListener);
            //位于底部去除分割线
            if (position == getItemCount() - 1) {
                holder.view_divide.setVisibility(View.GONE);
            } else {
                // The divider is made visible explicitly, because a recycled holder may come from
                // the last row where it was hidden.
                holder.view_divide.setVisibility(View.VISIBLE);
            }
        }
    }

    class PlayerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_player_name)
        TextView tv_player_name;
        @BindView(R.id.tv_player_follow)
        TextView tv_player_follow;
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.tv_live_status)
        TextView tv_live_status;
        @BindView(R.id.view_divide)
        View view_divide;
        @BindView(R.id.tv_merchants)
        TextView tv_merchants;
        @BindView(R.id.tv_games)
        TextView tv_games;
        @BindView(R.id.tv_distance)   //距离
                TextView tv_distance;

        PlayerHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the item_no_data view. It binds no fields, so onBindViewHolder leaves it as inflated.
     */
    class NoDataHolder extends RecyclerView.ViewHolder {
        NoDataHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
