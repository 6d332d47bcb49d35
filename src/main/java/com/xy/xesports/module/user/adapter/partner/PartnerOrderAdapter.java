/*
 * Fills a list of partner play orders with one row per PartnerOrderBean, or with a single
 * placeholder row when the list is null or empty. getItemViewType picks the row kind and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then writes the avatar, name,
 * start time and shop into the row, and uses the adapter-wide orderType to decide which action
 * buttons or status label appear. Button clicks go through one shared listener, which reads the
 * row position from the view tag and reports it with an action code to the PartnerOrderListener
 * given at construction.
 */
package com.xy.xesports.module.user.adapter.partner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.partner.PartnerOrderBean;

import java.util.List;

/**
 * 陪玩订单管理
 */
public class PartnerOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Fixed for the life of the adapter, it drives the layout of every row, while each bean's
     * order_status only chooses the label text and color.
     */
    private int orderType;
    private List<PartnerOrderBean> partnerOrderBeanList;
    private PartnerOrderListener listener;

    public PartnerOrderAdapter(Context context, int orderType, List<PartnerOrderBean> partnerOrderBeans, PartnerOrderListener listener) {
        this.context = context;
        this.orderType=orderType;
        this.partnerOrderBeanList = partnerOrderBeans;
        this.listener=listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is returned only when there is no data, and it gets the placeholder layout; any
        // other type gets the order row layout.
        if (viewType==0){
            return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false));
        }else {
            return new AcPlayOrderHolder(LayoutInflater.from(context).inflate(R.layout.user_item_partner_order, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Placeholder rows carry no data, so they are skipped.
        if (viewHolder instanceof AcPlayOrderHolder){
            AcPlayOrderHolder holder = (AcPlayOrderHolder) viewHolder;
            PartnerOrderBean orderBean = partnerOrderBeanList.get(position);
            //头像
            Glide.with(context).load(orderBean.getUser().getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.iv_customer_head_portrait);

            //昵称
            holder.tv_customer_name.setText(orderBean.getUser().getNick_name());

            //预约日期
            String date = TimeUtils.millis2String(orderBean.getTime_start(), "yyyy" + StringUtils.getString(R.string.year) + "MM" + StringUtils.getString(R.string.month) + "dd" + StringUtils.getString(R.string.day));
            // The row reads as the formatted date, then the weekday from TimeUtils.getChineseWeek
            // in parentheses, then the start time as HH:mm, all taken from the same time_start
            // millisecond value.
            holder.tv_date_of_reservation.setText(String.format("%s(%s)%s", date, TimeUtils.getChineseWeek(orderBean.getTime_start()), TimeUtils.millis2String(orderBean.getTime_start(), "HH:mm")));

            //店铺名称、地址
            holder.tv_store_address.setText(String.format("%s\n%s", orderBean.getShop().getName(), orderBean.getShop().getAddress()));

            int order_status = orderBean.getOrder_status();
            // The values 8 and 0 are View.GONE and View.VISIBLE. For type 6 the action group is
            // hidden and the status label is shown, with its text and color set by order_status
            // (4, then 2, otherwise finished). Type 5 shows the group and hides the label, type 1
            // hides both, and any other type leaves the visibilities untouched.
            switch (orderType){
                case 6:
                    switchViewVisible(holder, 8, 0);
                    if (order_status == 4){
                        switchTvStatus(View.VISIBLE, holder, R.string.guest_not_come, R.color.FFB4B2B2);
                    }else  if (order_status == 2){
                        switchTvStatus(View.VISIBLE, holder, R.string.has_cancel, R.color.FFABC8CD);
                    }else {
                        switchTvStatus(View.VISIBLE, holder, R.string.has_finished, R.color.FFB4B2B2);
                    }
                    break;
                case 5:
                    switchViewVisible(holder, View.VISIBLE, View.GONE);
                    break;
                case 1:
                    switchViewVisible(holder, View.GONE, View.GONE);
                    break;
            }

            // The shared clickListener reads the row index from this tag, so both buttons are
            // tagged again on every bind.
            holder.btn_confirm_customer.setTag(position);
            holder.btn_no_customer.setTag(position);

            holder.btn_confirm_customer.setOnClickListener(clickListener);
            holder.btn_no_customer.setOnClickListener(clickListener);
        }
    }

    /**
     * 按钮监听
     */
    private View.OnClickListener clickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            switch (v.getId()){
                // btn_no_customer reports action 4 and btn_confirm_customer reports action 3, each
                // for the tagged position.
                case R.id.btn_no_customer://把顾客接单掉
                    listener.itemClick(position,4);
                    break;
                case R.id.btn_confirm_customer://把顾客先接单
                    listener.itemClick(position,3);
                    break;
            }
        }
    };

    /**
     * 切换视图
     */
    private void switchViewVisible(AcPlayOrderHolder holder, int groupVisible, int finishedVisible) {
        holder.group_start.setVisibility(groupVisible);
        holder.tv_finished.setVisibility(finishedVisible);
    }

    /**
     * 切换状态文字、颜色
     */
    private void switchTvStatus(int visible, AcPlayOrderHolder holder, int string, int color) {
        holder.tv_finished.setText(string);
        holder.tv_finished.setTextColor(context.getResources().getColor(color));
        holder.tv_finished.setVisibility(visible);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 1, the placeholder row; a list of 3 beans gives 3.
        return partnerOrderBeanList!=null&&partnerOrderBeanList.size()>0?partnerOrderBeanList.size():1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored, so all rows share one type: 1 when there is data, 0 otherwise.
        return partnerOrderBeanList!=null&&partnerOrderBeanList.size()>0?1:0;
    }

    class AcPlayOrderHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_customer_head_portrait) ImageView iv_customer_head_portrait;//顾客头像
        @BindView(R.id.tv_customer_name) TextView tv_customer_name;//顾客昵称
        @BindView(R.id.btn_confirm_customer) Button btn_confirm_customer;//顾客接单按钮
        @BindView(R.id.btn_no_customer) Button btn_no_customer;//无客接单按钮
        @BindView(R.id.tv_date_of_reservation) TextView tv_date_of_reservation;//预约日期
        @BindView(R.id.tv_store_address) TextView tv_store_address;//预约店铺
        @BindView(R.id.group_start) Group group_start;//开始
        @BindView(R.id.tv_finished) TextView tv_finished;//以完结
        AcPlayOrderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class NoDataHolder extends RecyclerView.ViewHolder{

        NoDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives the tapped row's position and an action code: 3 from the confirm button, 4 from the
     * no-customer button.
     */
    public interface PartnerOrderListener{
        //预约订单列表item点击事件
        void itemClick(int position, int action);
    }

}
