/*
 * Shows a partner play history with one row per PartnerOrderBean, or with a single placeholder row
 * when the list is null or empty. onBindViewHolder writes the avatar, nickname, start time and
 * shop details into each row, plus a status text chosen from order_status. That status is shown
 * only when the adapter was created with orderType 6. Tapping a row reads its position from the
 * view tag and opens the player detail route through ARouter with the bean's id.
 */
package com.xy.xesports.module.user.adapter.partner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.partner.PartnerOrderBean;
import com.xy.xesports.module.user.view.mesage.SwitchButton;

import java.util.List;

/**
 * 陪玩记录
 */
public class PartnerRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Only ever compared against 6, to decide whether the status label is shown.
     */
    private int orderType;
    private List<PartnerOrderBean> partnerOrderBeanList;//订单数据

    public PartnerRecordAdapter(Context context, int orderType, List<PartnerOrderBean> partnerOrderBeans) {
        this.context = context;
        this.orderType=orderType;
        this.partnerOrderBeanList = partnerOrderBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==0){
            return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false));
        }else {
            return new PartnerRecordHolder(LayoutInflater.from(context).inflate(R.layout.user_item_partner_record, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof PartnerRecordHolder){
            PartnerRecordHolder holder = (PartnerRecordHolder) viewHolder;
            // Visibility is set on every bind because holders are reused across rows.
            holder.tv_status.setVisibility(orderType==6?View.VISIBLE:View.GONE);
            PartnerOrderBean orderBean = partnerOrderBeanList.get(position);
            //头像
            Glide.with(context).load(orderBean.getUser().getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.color.FFEEEEEE)
                    .into(holder.iv_avatar);
            //用户名
            holder.tv_user_name.setText(orderBean.getUser().getNick_name());
            //陪玩时间
            String date = TimeUtils.millis2String(orderBean.getTime_start(), "yyyy" + StringUtils.getString(R.string.year) + "MM" + StringUtils.getString(R.string.month) + "dd" + StringUtils.getString(R.string.day));
            // The row reads as the formatted date, then the weekday in parentheses, then the HH:mm
            // time, all taken from the same time_start value.
            holder.tv_partner_date.setText(String.format("%s(%s)%s", date, TimeUtils.getChineseWeek(orderBean.getTime_start()), TimeUtils.millis2String(orderBean.getTime_start(), "HH:mm")));
            //店铺名称
            holder.tv_shop_name.setText(orderBean.getShop().getName());
            //店铺地址
            holder.tv_shop_address.setText(orderBean.getShop().getAddress());
            //判断状态
            int order_status = orderBean.getOrder_status();
            // Status 2 shows has_cancel, 4 shows has_expired, 5 shows to_be_confirmed, and every
            // other value shows has_completed; for example, status 3 falls to the default.
            switch (order_status){
                case 2:
                    holder.tv_status.setText(R.string.has_cancel);
                    break;
                case 4:
                    holder.tv_status.setText(R.string.has_expired);
                    break;
                case 5:
                    holder.tv_status.setText(R.string.to_be_confirmed);
                    break;
                default:
                    holder.tv_status.setText(R.string.has_completed);
                    break;
            }

            // One listener is shared by all rows, so the row's position is stored in the tag for
            // it to read back.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(clickListener);
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty data still yields one row so the placeholder can be shown; otherwise there
        // is one row per bean.
        return partnerOrderBeanList!=null&&partnerOrderBeanList.size()>0?partnerOrderBeanList.size():1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether data exists, never on the position.
        return partnerOrderBeanList!=null&&partnerOrderBeanList.size()>0?1:0;
    }

    /**
     * 监听点击事件
     */
    private View.OnClickListener clickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            // The stored position indexes the current list, so the list must still hold that index
            // when the row is tapped. The bean's id is passed as a long extra named id.
            ARouter.getInstance().build("/player/detail").withLong("id",partnerOrderBeanList.get(position).getId()).navigation();
        }
    };

    class PartnerRecordHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_avatar) ImageView iv_avatar;//用户头像
        @BindView(R.id.tv_user_name) TextView tv_user_name;//用户昵称
        @BindView(R.id.tv_partner_date) TextView tv_partner_date;//陪玩时间
        @BindView(R.id.tv_shop_name) TextView tv_shop_name;//店铺名称
        @BindView(R.id.tv_shop_address) TextView tv_shop_address;//店铺地址
        @BindView(R.id.tv_status) TextView tv_status;//状态
        @BindView(R.id.btn_switch) SwitchButton btn_switch;//互关
        @BindView(R.id.group_no_started) Group group_no_started;//未开始
        PartnerRecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Placeholder holder with no bound fields, inflated from item_no_data.
     */
    class NoDataHolder extends RecyclerView.ViewHolder{

        NoDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
