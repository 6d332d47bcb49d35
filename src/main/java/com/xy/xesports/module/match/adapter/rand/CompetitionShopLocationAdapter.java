/*
 * Shows shop locations from a list of MerchantBean, each row giving the shop's alias and address.
 * Binding stores the position as the row tag, and the shared click listener uses it to open the
 * map route with that shop's latitude and longitude.
 */
package com.xy.xesports.module.match.adapter.rand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.merchant.MerchantBean;

import java.util.List;

/**
 * 赛事 与 我 - 随机赛 - 比赛记录 - 选择门店 - 门店位置 列表 适配器
 */
public class CompetitionShopLocationAdapter extends RecyclerView.Adapter<CompetitionShopLocationAdapter.CompetitionShopLocationHolder> {

    private Context context;
    private List<MerchantBean> merchantBeanList;

    /**
     * The caller's list is kept as is and must not be null, since getItemCount reads its size.
     */
    public CompetitionShopLocationAdapter(Context context, List<MerchantBean> merchantBeanList) {
        this.context = context;
        this.merchantBeanList = merchantBeanList;
    }

    @Override
    public CompetitionShopLocationHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CompetitionShopLocationHolder(LayoutInflater.from(context).inflate(R.layout.competition_item_shop_location, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CompetitionShopLocationHolder competitionShopLocationHolder, int position) {
        MerchantBean merchantBean = merchantBeanList.get(position);
        // The alias, not a separate name field, fills the shop name view.
        competitionShopLocationHolder.tv_shop_name.setText(merchantBean.getAlias());
        competitionShopLocationHolder.tv_address.setText(merchantBean.getAddress());

        // Set on each bind so a reused row reports its current position to the listener.
        competitionShopLocationHolder.itemView.setTag(position);
        competitionShopLocationHolder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return merchantBeanList.size();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            // Reads the bean at the tagged position once per coordinate and passes both as doubles
            // to the map route.
            ARouter.getInstance().build("/activit/map")
                    .withDouble("Latitude", merchantBeanList.get(position).getLatitude())
                    .withDouble("Longitude", merchantBeanList.get(position).getLongitude())
                    .navigation();
        }
    };

    /**
     * Fields are package-private so the generated ButterKnife binding can assign them.
     */
    class CompetitionShopLocationHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(R.id.tv_address)
        TextView tv_address;

        CompetitionShopLocationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
