/*
 * Shows a product's standards as a row of buttons and keeps one of them highlighted as selected.
 * Binding writes each standard's name into a button and styles it purple when its position equals
 * clickedPostion, black otherwise. A click first reports the position to the SkuViewListener, then
 * records it and redraws every row, so the previous selection loses its highlight.
 */
package com.xy.xesports.module.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.xesports.R;
import com.xy.xesports.module.exchange.SkuViewListener;
import com.xy.xesports.module.exchange.bean.GoodsDetail;

import java.util.ArrayList;
import java.util.List;

public class SkuItemAdapter extends RecyclerView.Adapter<SkuItemAdapter.ViewHolder_1> {

    private List<GoodsDetail.DataBean.ProductStandardsBean> attrList = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;
    private SkuViewListener mView;
    /**
     * Selected position. It starts at 0, so the first standard is highlighted before any click.
     */
    private int clickedPostion;

    public SkuItemAdapter(Context context, SkuViewListener m) {
        this.context = context;
        mView = m;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder_1 onCreateViewHolder(ViewGroup parent, int position) {

        View view = mInflater.inflate(R.layout.skuitem, parent, false);

        ViewHolder_1 viewHolder = new ViewHolder_1(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder_1 holder, final int position) {

        GoodsDetail.DataBean.ProductStandardsBean attr = attrList.get(position);
        holder.tv_spec.setText(attr.getStandard_name());

        if (clickedPostion == position) {
            holder.tv_spec.setBackgroundResource(R.drawable.shape_border_purple_line_with_purple_light_bg);
            holder.tv_spec.setTextColor(context.getResources().getColor(R.color.FF6269A1));
        } else {
            holder.tv_spec.setBackgroundResource(R.drawable.shape_border_black_line);
            holder.tv_spec.setTextColor(context.getResources().getColor(R.color.FF000000));
        }

        // position is the value captured at bind time; the full redraw re-binds every row with the
        // new highlight.
        holder.tv_spec.setOnClickListener(v -> {
            mView.onItemClick(position);
            clickedPostion = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return attrList.size();
    }

    /**
     * Returns the adapter's own list reference.
     */
    public List<GoodsDetail.DataBean.ProductStandardsBean> getAttrList() {
        return attrList;
    }

    /**
     * Only replaces the list. The rows change once the caller triggers a refresh such as
     * notifyDataSetChanged.
     */
    public void setAttrList(List<GoodsDetail.DataBean.ProductStandardsBean> attrList) {
        this.attrList = attrList;
    }

    class ViewHolder_1 extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_spec)
        Button tv_spec;

        public ViewHolder_1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
