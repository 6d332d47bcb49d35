/*
 * Lists merchants as store rows showing alias, address and formatted distance, and reacts to taps
 * on them. Each bound row stores its position as its view tag, and all rows share one click
 * listener that reads the tag back to find the merchant. With type 0 or 1 the tap goes to the
 * MerchantListener. Any other type either shows a toast when fromsku is "car", or routes to the
 * submit-order screen with tosubmitorder set to 2.
 */
package com.xy.xesports.module.exchange.adapter;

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
import com.xy.xesports.ui.dialog.ToastApp;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ExchangeChoosePlaceAdapter extends RecyclerView.Adapter<ExchangeChoosePlaceAdapter.ChoosePlaceHolder> {

    private Context context;
    /**
     * Kept by reference from the constructor. Changes the caller makes to this list show only
     * after a notify call on this adapter.
     */
    private List<MerchantBean> merchantList;
    private String fromsku;
    /**
     * Chooses what a tap does: 0 or 1 hands the merchant to the listener, and any other value uses
     * fromsku.
     */
    private int type;
    private MerchantListener merchantListener;

    public ExchangeChoosePlaceAdapter(Context ctx, List<MerchantBean> merchantList,String fromsku,int type,MerchantListener  merchantListener) {
        context = ctx;
        this.merchantList = merchantList;
        this.fromsku = fromsku;
        this.type = type;
        this.merchantListener = merchantListener;
    }

    @NonNull
    @Override
    public ChoosePlaceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent lets the inflater apply the root's layout_* attributes from the
        // XML.
        View view = LayoutInflater.from(context).inflate(R.layout.game_item_play_place, parent, false);
        return new ChoosePlaceHolder(view);
    }

    @Override
    public int getItemCount() {
        return merchantList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ChoosePlaceHolder holder, int position) {
        MerchantBean merchantBean = merchantList.get(position);
        holder.tv_store_name.setText(merchantBean.getAlias());
        holder.tv_store_location.setText(merchantBean.getAddress());
        // getDist fills the dist_km format string.
        holder.tv_distance.setText(String.format(StringUtils.getString(R.string.dist_km), merchantBean.getDist()));
        // The tag lets one shared listener serve every row. It holds the position as it was when
        // the row was bound.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(clickListener);
    }

    class ChoosePlaceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_store_name)
        TextView tv_store_name;
        @BindView(R.id.tv_store_location)
        TextView tv_store_location;
        @BindView(R.id.tv_distance)
        TextView tv_distance;

        ChoosePlaceHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    // 点击监听
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Unboxes the Integer tag set in onBindViewHolder and uses it to index merchantList.
            int position = (int) v.getTag();
            // Types 0 and 1 leave the handling of the chosen merchant to the caller.
            if(type == 1 || type == 0){
                merchantListener.itemClick(merchantList.get(position));
            }else{
                // fromsku is read only in this branch, so it is needed whenever type is neither 0
                // nor 1.
                if(fromsku.equals("car")){
                    ToastApp.showToast("添加成功");
                }else{
                    ARouter.getInstance().build("/exchange/jump/submitorder")
                            .withInt("tosubmitorder",2)
                            .navigation();
                }

            }


        }
    };

    /**
     * Callback that receives the tapped MerchantBean when type is 0 or 1.
     */
    public interface MerchantListener{
        void itemClick(MerchantBean merchantBean);
    }
}
