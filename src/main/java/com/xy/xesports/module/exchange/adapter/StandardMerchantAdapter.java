/*
 * Shows merchants as tappable name rows and highlights the one tapped last. A tap reports the
 * merchant to the MerchantListener given at construction, stores the row position in oldPos, and
 * refreshes every row so onBindViewHolder paints the chosen row with the purple border and colour
 * and all others with the black border. The merchant list is held by reference, so its contents at
 * bind time decide what each row shows.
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

import com.xy.xesports.R;
import com.xy.xesports.domain.bean.merchant.MerchantBean;

import java.util.List;

public class StandardMerchantAdapter extends RecyclerView.Adapter<StandardMerchantAdapter.StandardMerchantHolder> {
    private Context context;
    private List<MerchantBean> merchantList;
    private MerchantListener listener;
    /**
     * Position of the last tapped row; while it is -1, binding leaves the row background and text
     * colour as the inflated layout sets them.
     */
    private int oldPos = -1;
    public StandardMerchantAdapter(Context context, List<MerchantBean> merchantList, MerchantListener listener) {
        this.context = context;
        this.merchantList = merchantList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public StandardMerchantHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new StandardMerchantHolder(LayoutInflater.from(context).inflate(R.layout.exchange_item_standard_merchant, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StandardMerchantHolder viewHolder, final int i) {
        final MerchantBean merchantBean = merchantList.get(i);
        viewHolder.tv_merchant_name.setText(merchantBean.getName());
        if (oldPos != -1) {
            if (oldPos == i) {
                viewHolder.tv_merchant_name.setBackgroundResource(R.drawable.shape_border_purple_line_with_purple_light_bg);
                viewHolder.tv_merchant_name.setTextColor(context.getResources().getColor(R.color.FF6269A1));
            } else {
                viewHolder.tv_merchant_name.setBackgroundResource(R.drawable.shape_border_black_line);
                viewHolder.tv_merchant_name.setTextColor(context.getResources().getColor(R.color.FF000000));
            }
        }
        // The listener is replaced on each bind and captures this bind's merchant and position, so
        // a tap on row 3 sets oldPos to 3 and the full refresh both highlights row 3 and repaints
        // the previously chosen row with the black style.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.itemClick(merchantBean);
                oldPos = i;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return merchantList.size();
    }

    class StandardMerchantHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_merchant_name)
        TextView tv_merchant_name;

        StandardMerchantHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills tv_merchant_name through the matching
            // StandardMerchantHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface MerchantListener {
        void itemClick(MerchantBean merchantBean);
    }
}
