/*
 * Lists merchants as rows of alias, address and distance, and opens the time-choosing route for
 * the merchant that is tapped. All rows share one click listener, which reads the row position
 * from the view tag. The MerchantGame given at construction is sent along with whichever merchant
 * is chosen.
 */
package com.xy.xesports.module.match.adapter.freedom;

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
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.bean.merchant.MerchantGame;

import java.util.List;

public class FreedomCompetitionShopAdapter extends RecyclerView.Adapter<FreedomCompetitionShopAdapter.FreedomCompetitionShopHolder> {

    private Context context;
    private List<MerchantBean> merchantBeanList;
    /**
     * The same game object goes with every merchant click; the adapter never changes it.
     */
    private MerchantGame merchantGame;

    public FreedomCompetitionShopAdapter(Context context, List<MerchantBean> merchantBeanList,MerchantGame merchantGame) {
        this.context = context;
        this.merchantBeanList = merchantBeanList;
        this.merchantGame = merchantGame;
    }

    @NonNull
    @Override
    public FreedomCompetitionShopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent lets the inflater apply the root layout params from the item XML.
        return new FreedomCompetitionShopHolder(LayoutInflater.from(context).inflate(R.layout.game_item_play_place,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull FreedomCompetitionShopHolder holder, int position) {
        MerchantBean merchantBean = merchantBeanList.get(position);
        holder.tv_store_name.setText(merchantBean.getAlias());
        holder.tv_store_location.setText(merchantBean.getAddress());
        // The dist_km string is the format pattern and getDist() is its only argument. If the
        // pattern's conversion does not match that value's type, String.format throws.
        holder.tv_distance.setText(String.format(StringUtils.getString(R.string.dist_km), merchantBean.getDist()));
        // The position tag is refreshed on each bind so a recycled row reports its current index.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return merchantBeanList.size();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            // Both beans are passed as Parcelables under the keys MerchantBean and MerchantGame,
            // which the receiving page reads by the same keys.
            ARouter.getInstance().build("/competition/freedom/time/choose")
                    .withParcelable("MerchantBean",merchantBeanList.get(position))
                    .withParcelable("MerchantGame",merchantGame)
                    .navigation();
        }
    };

    class FreedomCompetitionShopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_store_name)
        TextView tv_store_name;
        @BindView(R.id.tv_store_location)
        TextView tv_store_location;
        @BindView(R.id.tv_distance)
        TextView tv_distance;

        FreedomCompetitionShopHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
