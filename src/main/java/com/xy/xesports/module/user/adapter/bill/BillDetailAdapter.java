/*
 * Lists a user's bill records under month headers, or a single no-data row when the list is null
 * or empty. In the empty case, getItemCount and getItemViewType agree on one item of type 0, which
 * gets a NoDataHolder and is left unbound. Otherwise every record is type 1, and its row shows a
 * name, a signed change, a balance and a time. A record's month header is hidden when it shares
 * its year and month with the record above it. So records of one month form one group only when
 * they are adjacent in the list.
 */
package com.xy.xesports.module.user.adapter.bill;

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
import com.xy.xesports.domain.bean.pay.BillBean;
import com.xy.xesports.utils.AppUtils;
import com.xy.xesports.utils.MathUtils;

import java.util.List;
import java.util.Locale;

public class BillDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private int currencyType;//2为积分，其余为X币
    private List<BillBean> billBeanList;

    public BillDetailAdapter(Context context, int currencyType, List<BillBean> billBeanList) {
        this.context = context;
        this.currencyType = currencyType;
        this.billBeanList = billBeanList;
    }

    /**
     * This changes only the unit label used by later binds. Rows already on screen keep their old
     * unit until they are bound again.
     */
    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 0 comes from getItemViewType only when there are no records.
        if (0 == viewType) {
            return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false));
        } else {
            return new BillDetailHolder(LayoutInflater.from(context).inflate(R.layout.payment_item_bill_detail, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof BillDetailHolder) {
            BillDetailHolder billDetailHolder = (BillDetailHolder) holder;
            BillBean billBean = billBeanList.get(position);
            // The first row always shows its month header, since there is no row above it to
            // compare with.
            if (position == 0) {
                billDetailHolder.tv_date.setVisibility(View.VISIBLE);
                billDetailHolder.tv_date.setText(TimeUtils.millis2String(billBean.getCreated_at(), "yyyy" + StringUtils.getString(R.string.year) + "MM" + StringUtils.getString(R.string.month)));
            } else {
                // Both months use the same pattern, so comparing the strings compares year and
                // month. Two records from the same month give equal strings and the later row
                // hides its header; a record from the next month shows its own.
                String yearAndMonth = TimeUtils.millis2String(billBeanList.get(position - 1).getCreated_at(), "yyyy" + StringUtils.getString(R.string.year) + "MM" + StringUtils.getString(R.string.month));
                String yearAndMonth1 = TimeUtils.millis2String(billBean.getCreated_at(), "yyyy" + StringUtils.getString(R.string.year) + "MM" + StringUtils.getString(R.string.month));
                if (yearAndMonth.equals(yearAndMonth1)) {
                    // Visibility is set in both branches because a reused holder may carry a
                    // visible header from an earlier position.
                    billDetailHolder.tv_date.setVisibility(View.GONE);
                } else {
                    billDetailHolder.tv_date.setVisibility(View.VISIBLE);
                    billDetailHolder.tv_date.setText(yearAndMonth1);
                }
            }
            billDetailHolder.tv_bill_name.setText(AppUtils.getBillEventType(billBean.getEvent_type(), billBean.getEvent_detail()));
            String format;
            // Only a positive change gets an explicit plus, and zero shows with no sign. For
            // example, init 100 and dest 150 give a change of 50 and the "+" format. Init 150 and
            // dest 100 give -50 and the plain format, whose minus comes from the number.
            if (billBean.getDest_val() - billBean.getInit_val() > 0) {//+
                format = "+%s%s";
            } else {
                format = "%s%s";
            }
            // The two branches differ only in the unit string appended to the change and to the
            // balance.
            if (currencyType != 2) {
                billDetailHolder.tv_bill_pay.setText(String.format(format,
                        MathUtils.getTwoDecimalDou(billBean.getDest_val() - billBean.getInit_val()),
                        StringUtils.getString(R.string.x_coin)));

                // The balance shown is dest_val, the value after the event.
                billDetailHolder.tv_bill_balance.setText(String.format(Locale.CHINA, "%s%s%s",
                        StringUtils.getString(R.string.balance),
                        MathUtils.getTwoDecimalDou(billBean.getDest_val()),
                        StringUtils.getString(R.string.x_coin)));
            } else {
                billDetailHolder.tv_bill_pay.setText(String.format(format,
                        MathUtils.getTwoDecimalDou(billBean.getDest_val() - billBean.getInit_val()),
                        StringUtils.getString(R.string.integral)));

                billDetailHolder.tv_bill_balance.setText(String.format(Locale.CHINA, "%s%s%s",
                        StringUtils.getString(R.string.balance),
                        MathUtils.getTwoDecimalDou(billBean.getDest_val()),
                        StringUtils.getString(R.string.integral)));
            }
            // The row's time shows month, day and hours:minutes, while the year appears only in
            // the month header.
            billDetailHolder.tv_date_time.setText(TimeUtils.millis2String(billBean.getCreated_at(),
                    "MM" + StringUtils.getString(R.string.month) + "dd" + StringUtils.getString(R.string.day) + " HH:mm"));
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one item, so the no-data row has a position to
        // occupy.
        return billBeanList != null && billBeanList.size() > 0 ? billBeanList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (billBeanList != null && billBeanList.size() > 0) {
            return 1;
        } else {
            return 0;
        }
    }

    class BillDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_bill_name)
        TextView tv_bill_name;
        @BindView(R.id.tv_date_time)
        TextView tv_date_time;
        @BindView(R.id.tv_bill_pay)
        TextView tv_bill_pay;
        @BindView(R.id.tv_bill_balance)
        TextView tv_bill_balance;

        BillDetailHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    
    class NoDataHolder extends RecyclerView.ViewHolder {

        NoDataHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
