/*
 * Lists the shops of a partner for one game, each row showing the shop alias, address and
 * distance. Tapping a row routes to "/game/partner/schedule/choose" with the partner, the game and
 * the tapped entry's shops object as parcelable extras. The row position reaches the shared
 * listener through the view tag. No callback is made to the caller.
 */
package com.xy.xesports.module.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.partner.GameBean;
import com.xy.xesports.domain.bean.partner.PartnerBean;
import com.xy.xesports.domain.bean.partner.PartnerShopBean;

import java.util.List;

public class ChoosePlaceAdapter extends RecyclerView.Adapter<ChoosePlaceAdapter.ChoosePlaceHolder> {

    private Context context;
    private PartnerBean partnerBean;//陪玩师
    private GameBean game;//游戏
    private List<PartnerShopBean> partnerShopBeanList;

    /**
     * Partner and game are fixed when the adapter is built and sent unchanged with every row's
     * navigation.
     */
    public ChoosePlaceAdapter(Context context, PartnerBean partnerBean, GameBean game, List<PartnerShopBean> partnerShopBeanList) {
        this.context = context;
        this.partnerBean = partnerBean;//陪玩

        this.game = game;//游戏
        this.partnerShopBeanList = partnerShopBeanList;
    }

    @NonNull
    @Override
    public ChoosePlaceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the item root gets layout params from the
        // RecyclerView.
        return new ChoosePlaceHolder(LayoutInflater.from(context).inflate(R.layout.game_item_play_place, parent, false));
    }

    @Override
    public int getItemCount() {
        return partnerShopBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ChoosePlaceHolder holder, int position) {
        PartnerShopBean partnerShopBean = partnerShopBeanList.get(position);
        holder.tv_store_name.setText(partnerShopBean.getShops().getAlias());
        holder.tv_store_location.setText(partnerShopBean.getShops().getAddress());
        // getDist() fills the placeholder in the dist_km format string; no locale is given, so the
        // default locale formats it.
        holder.tv_distance.setText(String
                .format(StringUtils.getString(R.string.dist_km), partnerShopBean.getShops().getDist()));

        // The position is rewritten on each bind so a recycled row routes to its current shop.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * item的点击监听
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag();

            // The destination reads extras by key, so "GAME_PARTNER", "GAME" and "SHOP" must match
            // the names it looks up.
            ARouter.getInstance()
                    .build("/game/partner/schedule/choose")
                    .withParcelable("GAME_PARTNER", partnerBean)
                    .withParcelable("GAME", game)
                    .withParcelable("SHOP", partnerShopBeanList.get(index).getShops())
                    .navigation();
        }
    };

    /**
     * Views are filled in by ButterKnife.bind in the constructor, using the annotated ids.
     */
    class ChoosePlaceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_store_name)
        TextView tv_store_name;
        @BindView(R.id.tv_store_location)
        TextView tv_store_location;
        @BindView(R.id.tv_distance)
        TextView tv_distance;

        ChoosePlaceHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
