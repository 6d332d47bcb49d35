/*
 * Shows a dish's standards as a list of buttons in which one optional standard is selected at a
 * time. setData reads the standards from a MenuDetailQuery, marks the first optional one as
 * selected, reports that standard to the OnSkuItemClick callback and refreshes. Each bound button
 * is styled from its bean's selected and optional flags. Tapping an optional, unselected button
 * selects it, reports it and clears the other optional selections. The selection lives on the
 * beans themselves. setData must run before the list is laid out, because standardsBeans stays
 * null until then.
 */
package com.xy.xesports.module.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.xesports.R;
import com.xy.xesports.module.exchange.bean.MenuDetailQuery;
import com.xy.xesports.module.exchange.multiplesku.CateSkuDialog;

import java.util.ArrayList;
import java.util.List;

public class MultipleAdapter extends RecyclerView.Adapter<MultipleAdapter.MultipleHolder> {


    private Context context;
    private CateSkuDialog.OnSkuItemClick onSkuItemClick;
    private MenuDetailQuery menuDetailQuery;
    List<MenuDetailQuery.DataBean.DishMixturesBean> mixturesBeans;

    public MultipleAdapter(Context context, CateSkuDialog.OnSkuItemClick onSkuItemClick) {
        this.context = context;
        this.onSkuItemClick = onSkuItemClick;
    }

    /**
     * The same bean objects that setData received, so setting a selected flag here changes the
     * caller's data.
     */
    private List<MenuDetailQuery.DataBean.DishStandardsBean> standardsBeans;

    public void setData(MenuDetailQuery dishStandardsBeans) {

        // getData() is dereferenced directly, so the query must carry data.
        List<MenuDetailQuery.DataBean.DishStandardsBean> beans = dishStandardsBeans.getData().getDish_standards();
        this.menuDetailQuery = dishStandardsBeans;
        standardsBeans = changeData(beans);  //选中第一个可选状态的item,标记selectstatus
        // This is the bean changeData just marked. It is null when no standard is optional, and
        // the callback then receives null.
        MenuDetailQuery.DataBean.DishStandardsBean beanAvailaber = getFirstAvailable(standardsBeans);
        // The position passed is always 0, whatever index the chosen bean actually has.
        onSkuItemClick.onSkuItemClick(beanAvailaber, 0);
        notifyDataSetChanged();
    }

    /**
     * Linear scan that returns the first bean whose isOptional is true, or null.
     */
    private MenuDetailQuery.DataBean.DishStandardsBean getFirstAvailable(List<MenuDetailQuery.DataBean.DishStandardsBean> datas) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isOptional()) {
                return datas.get(i);
            }
        }
        return null;
    }


    /**
     * 选中第一个可选状态的item,标记selectstatus
     */
    private List<MenuDetailQuery.DataBean.DishStandardsBean> changeData(List<MenuDetailQuery.DataBean.DishStandardsBean> standardsBeans) {
        // A null list becomes an empty one, so the adapter shows zero items rather than failing in
        // getItemCount.
        if (standardsBeans == null) {
            standardsBeans = new ArrayList<>();
        }
        // Only the first optional bean is marked. Flags already set on other beans are left
        // untouched. For example, optional flags [false, true, true] select index 1.
        for (MenuDetailQuery.DataBean.DishStandardsBean item : standardsBeans) {
            if (item.isOptional()) {
                item.setSelected(true);
                break;
            }
        }

        return standardsBeans;
    }


    @NonNull
    @Override
    public MultipleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params of the item root are not resolved
        // against the RecyclerView.
        return new MultipleHolder(LayoutInflater.from(context).inflate(R.layout.skuitem, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MultipleHolder holder, int position) {

        MenuDetailQuery.DataBean.DishStandardsBean bean = standardsBeans.get(position);
        holder.tv_spec.setText(bean.getStandard_name());
        if (bean.isSelected()) {
            holder.tv_spec.setBackgroundResource(R.drawable.shape_border_purple_line_with_purple_light_bg);
            holder.tv_spec.setTextColor(context.getResources().getColor(R.color.FF6269A1));
        } else {
            holder.tv_spec.setBackgroundResource(R.drawable.shape_border_black_line);
            holder.tv_spec.setTextColor(context.getResources().getColor(R.color.FF000000));
        }

        // Applied after the selected/unselected styling, so a non-optional standard always looks
        // grey even when its selected flag is set.
        if (!bean.isOptional()) {
            holder.tv_spec.setTextColor(context.getResources().getColor(R.color.FFA5A6AA));
            holder.tv_spec.setBackgroundResource(R.drawable.shape_corner_grey_bg_no_radius);
        }

        // The listener captures bean and position at bind time. notifyDataSetChanged below rebinds
        // every row, which refreshes both.
        holder.tv_spec.setOnClickListener(view -> {
            //单选模式
            if (!bean.isOptional()) {
                return;
            }
            // Sets the flag first and then reports, so the callback sees the new state before the
            // other selections are cleared.
            if (!bean.isSelected()) {//点击item时未是选中状态时才执行
                standardsBeans.get(position).setSelected(true);
                onSkuItemClick.onSkuItemClick(bean, position);
                changeOtherSelectedStatus(position);
            } else {
                //若已为选中状态，则自身不能切换状态，而父itemSelected为true --- 需要全盘考虑
                int selectedPos = querySelectedIndex();
                // The tapped item is deselected only when another item sits earlier in the list
                // and is also selected. For example, with selections at 0 and 2, tapping 2 clears
                // it (selectedPos 0), while tapping 0 changes nothing.
                if (selectedPos != position)
                    standardsBeans.get(position).setSelected(false);
            }
            notifyDataSetChanged();
        });

    }

    /**
     * Returns the lowest selected index, or -1 when nothing is selected.
     */
    private int querySelectedIndex() {
        for (int i = 0; i < standardsBeans.size(); i++) {
            if (standardsBeans.get(i).isSelected())
                return i;
        }
        return -1;
    }

    /**
     * 若当前state选中 则其他选中的状态改变
     *
     * @param position current pos
     */
    private void changeOtherSelectedStatus(int position) {

        for (int i = 0; i < standardsBeans.size(); i++) {
            if (i == position)
                continue;
            // Only optional items are cleared, so a selected non-optional bean keeps its flag.
            if (standardsBeans.get(i).isSelected() && standardsBeans.get(i).isOptional())
                standardsBeans.get(i).setSelected(false);
        }

    }

    @Override
    public int getItemCount() {

        return standardsBeans.size();
    }


    public static class MultipleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_spec)
        Button tv_spec;

        public MultipleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
