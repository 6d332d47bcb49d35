/*
 * Shows a partner's shops as a single-choice list, each row with the shop alias and how many days
 * it can be booked. The selected row is tracked by position in index, which starts from the
 * constructor value. A tap moves the selection, rebinds the old and new rows so only one looks
 * highlighted, and reports the new position through EditScheduleStoreListener.itemClick. The list
 * itself is only read here.
 */
package com.xy.xesports.module.user.adapter.partner;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.partner.PartnerShopBean;

import java.util.List;
import java.util.Locale;

/**
 * Describe: 编辑合伙人日程闲时，门店Recycler
 */
public class EditScheduleStoreAdapter extends RecyclerView.Adapter<EditScheduleStoreAdapter.EditScheduleStoreHolder> {
    private Context context;
    private EditScheduleStoreListener listener;
    private List<PartnerShopBean> partnerShopBeanList;
    /**
     * Position of the highlighted row; onBindViewHolder compares it with each position, so a value
     * outside the list range leaves every row unhighlighted.
     */
    private int index;


    public EditScheduleStoreAdapter(Context context, int index, List<PartnerShopBean> partnerShopBeanList, EditScheduleStoreListener listener) {
        this.context = context;
        this.index = index;
        this.partnerShopBeanList = partnerShopBeanList;
        this.listener = listener;
    }

    @Override
    public EditScheduleStoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EditScheduleStoreHolder(LayoutInflater.from(context).inflate(R.layout.user_item_edit_schedule_store, parent, false));
    }

    /**
     * A row whose shops is null shows an empty name. Days read as
     * the number followed by the day2 string, e.g. 3 becomes "3" plus that text.
     */
    @Override
    public void onBindViewHolder(EditScheduleStoreHolder holder, int position) {
        PartnerShopBean partnerShopBean = partnerShopBeanList.get(position);
        //设置门店名称
        if (partnerShopBean.getShops() != null) {
            holder.tv_store_name.setText(partnerShopBean.getShops().getAlias());
        } else {
            holder.tv_store_name.setText("");
        }
        //设置可约天数
        holder.tv_days.setText(String.format(Locale.CHINA, "%d%s", partnerShopBean.getEnabled_day_num(), StringUtils.getString(R.string.day2)));
        //根据是否被点击切换样式
        switchView(holder, index == position);
        //位置Tag标记
        holder.itemView.setTag(position);
        //点击事件：刷新新旧选中项并回调监听
        holder.itemView.setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The old row is notified before index changes but rebinds later, when index already
            // holds the new position, so it redraws grey. Example: with index 0, a tap on row 2
            // notifies row 0, sets index to 2, notifies row 2 and passes 2 to the listener.
            notifyItemChanged(index);
            index = (int) v.getTag();
            notifyItemChanged(index);
            // The listener is called even when the tapped row was already selected; in that case
            // both notifications target the same row.
            listener.itemClick(index);
        }
    };

    /**
     * Selected rows get the purple background, white text and a visible arrow; other rows get a
     * grey outline, black text and an arrow set to INVISIBLE, so the row keeps its layout space.
     */
    private void switchView(EditScheduleStoreHolder holder, boolean b) {
        if (b) {
            holder.view_bg.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_purple_bg));
            holder.tv_store_name.setTextColor(Color.WHITE);
            holder.tv_days.setTextColor(Color.WHITE);
            holder.iv_cur_arrow.setVisibility(View.VISIBLE);
        } else {
            holder.view_bg.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_grey_line));
            holder.tv_store_name.setTextColor(Color.BLACK);
            holder.tv_days.setTextColor(Color.BLACK);
            holder.iv_cur_arrow.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return partnerShopBeanList.size();
    }

    class EditScheduleStoreHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_bg)
        View view_bg;
        @BindView(R.id.tv_store_name)
        TextView tv_store_name;
        @BindView(R.id.tv_days)
        TextView tv_days;
        @BindView(R.id.iv_cur_arrow)
        ImageView iv_cur_arrow;

        EditScheduleStoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface EditScheduleStoreListener {
        void itemClick(int index);
    }

}
