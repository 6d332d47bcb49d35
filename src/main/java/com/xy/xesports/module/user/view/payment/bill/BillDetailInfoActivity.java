/*
 * Shows one bill entry, passed in through intent extras, as a detail screen with the event name,
 * the signed amount and its unit, the product name, the merchant and the creation time.
 */
package com.xy.xesports.module.user.view.payment.bill;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.pay.BillBean;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.utils.AppUtils;
import com.xy.xesports.utils.MathUtils;

public class BillDetailInfoActivity extends BaseActivity {

    /**
     * init dereferences this without a null check, so it must be set before init runs.
     */
    BillBean billBean;

    /**
     * A value of 2 selects the integral unit; any other value, including 0, shows the x-coin unit.
     */
    int currencyType;

    @BindView(R.id.tv_bill_name)
    TextView tv_bill_name;
    @BindView(R.id.tv_bill_amount)
    TextView tv_bill_amount;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_time_value)
    TextView tv_time_value;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_store)
    TextView tv_store;

    @Override
    protected Object getLayout() {
        return R.layout.payment_activity_bill_detail_info;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.bill_detail_info);
        tv_bill_name.setText(AppUtils.getBillEventType(billBean.getEvent_type(), billBean.getEvent_detail()));
        // The amount is dest_val minus init_val. For example, init 100 and dest 80 give -20, so
        // entries that lower the balance come out negative.
        tv_bill_amount.setText(String.format("%s%s", MathUtils.getTwoDecimalDou((billBean.getDest_val() -
                        billBean.getInit_val())),
                StringUtils.getString(currencyType == 2 ? R.string.integral : R.string.x_coin)));
        tv_product_name.setText(AppUtils.getBillEventType(billBean.getEvent_type(), billBean.getEvent_detail()));

        // With no merchant name, both the store label and its value are hidden instead of showing
        // an empty row.
        if (TextUtils.isEmpty(billBean.getMerchant_name())) {
            tv_store.setVisibility(View.GONE);
            tv_store.setVisibility(View.GONE);
            tv_store_name.setVisibility(View.GONE);
        } else {
            tv_store_name.setText(billBean.getMerchant_name());
        }
        // created_at is read as epoch milliseconds and formatted with TimeUtils' default pattern.
        tv_time_value.setText(TimeUtils.millis2String(billBean.getCreated_at()));
    }

    @OnClick(R.id.iv_reback)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_reback) {
            this.finish();
        }
    }
}
