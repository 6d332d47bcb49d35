/*
 * Shows reservation records in a RecyclerView, or a single placeholder row when the list is null
 * or empty. getItemCount and getItemViewType apply the same emptiness test: the placeholder is one
 * row of view type 0 and every record is type 1. onCreateViewHolder inflates the layout for that
 * type, and onBindViewHolder fills only record rows. The type chosen at construction decides what
 * each row's tv_cancel does: it is either a cancel button that hands the record to the
 * CancelListener, or a status label.
 */
package com.xy.xesports.module.user.adapter.exchange;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.exchange.reservation.ReservationRecordBean;

import java.util.List;
import java.util.Locale;

public class ReservationRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context              context;
    /**
     * A value of 1 turns tv_cancel into a clickable cancel button, and any other value makes it a
     * status label.
     */
    private int                  type;
    private List<ReservationRecordBean> dateList;
    private CancelListener cancelListener;

    public ReservationRecordAdapter(Context context, int type, List<ReservationRecordBean> dateList,CancelListener cancelListener) {
        this.context = context;
        this.type = type;
        this.dateList = dateList;
        this.cancelListener=cancelListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 0 comes from getItemViewType only when there are no records, and any other
        // value builds a record row.
        switch (viewType) {
            case 0: {
                return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false));
            }
            default: {
                return new ReservationRecordHolder(LayoutInflater.from(context).inflate(R.layout.reservation_item_record, parent, false));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReservationRecordHolder) {
            ReservationRecordHolder reservationHolder = (ReservationRecordHolder) holder;
            ReservationRecordBean reservationRecordBean=dateList.get(position);
            // The weekday and the already formatted HH:mm time are computed first and spliced into
            // the pattern passed to millis2String, so they appear as literal text after the
            // localized year-month-day part.
            reservationHolder.tv_date.setText(TimeUtils.millis2String(reservationRecordBean.getTime(),StringUtils.getString(R.string.year_month_day)+"("+ TimeUtils.getChineseWeek(reservationRecordBean.getTime())+") "+TimeUtils.millis2String(reservationRecordBean.getTime(),"HH:mm")));
            reservationHolder.tv_merchant_name.setText(reservationRecordBean.getMerchant_name());
            reservationHolder.tv_merchant_address.setText(reservationRecordBean.getMerchant_address());
            reservationHolder.tv_mobile.setText(reservationRecordBean.getUser_phone());
            // The count is formatted with Locale.CHINA and the person string follows it directly,
            // so a rule size of 4 gives 4 followed by that string.
            reservationHolder.tv_person.setText(String.format(Locale.CHINA,"%d%s",reservationRecordBean.getRule_size(),StringUtils.getString(R.string.person)));
            reservationHolder.tv_reservation_name.setText(reservationRecordBean.getUser_name());
            if(type==1){
                reservationHolder.tv_cancel.setText(R.string.cancel_reservation);
                reservationHolder.tv_cancel.setBackgroundResource(R.drawable.shape_border_black_line);
                // Each bind sets a new listener, which replaces the one a recycled row held for
                // its previous record.
                reservationHolder.tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancelListener.cancelReservation(reservationRecordBean);
                    }
                });
            }else{
                // Resource 0 removes the bordered button background that a recycled type 1 row may
                // still carry.
                reservationHolder.tv_cancel.setBackgroundResource(0);
                // Status 2 is shown as cancelled. Otherwise, a reservation time earlier than now
                // is shown as expired.
                if(reservationRecordBean.getStatus()==2){
                    reservationHolder.tv_cancel.setText(R.string.has_cancel);
                }else{
                    if(System.currentTimeMillis()>reservationRecordBean.getTime()){
                        reservationHolder.tv_cancel.setText(R.string.has_expired);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 rather than 0 for a null or empty list so that the placeholder row is drawn.
        // onBindViewHolder skips that row because its holder is not a ReservationRecordHolder.
        if (dateList != null && dateList.size() > 0) {
            return dateList.size();
        }else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This must use the same test as getItemCount, so position 0 of an empty adapter maps to
        // the placeholder type.
        if (dateList != null && dateList.size() > 0) {
            return 1;
        }else {
            return 0;
        }
    }

    class ReservationRecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_merchant_name)
        TextView tv_merchant_name;
        @BindView(R.id.tv_merchant_address)
        TextView tv_merchant_address;
        @BindView(R.id.tv_mobile)
        TextView tv_mobile;
        @BindView(R.id.tv_person)
        TextView tv_person;
        @BindView(R.id.tv_reservation_name)
        TextView tv_reservation_name;
        @BindView(R.id.tv_cancel)
        TextView tv_cancel;

        ReservationRecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Wraps the item_no_data row. It has no bound fields, and onBindViewHolder never writes to it.
     */
    class NoDataHolder extends RecyclerView.ViewHolder {

        NoDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called with the record whose cancel button was tapped, which happens only in type 1 lists.
     */
    public interface CancelListener{

        void cancelReservation(ReservationRecordBean reservationRecordBean);

    }
}
