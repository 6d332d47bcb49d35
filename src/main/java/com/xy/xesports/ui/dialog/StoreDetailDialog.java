/*
 * Centered dialog that, once created, asks MerchantService for the merchant whose id was passed in
 * and fills four text views from the answer. onCreate must look the views up before getMerchant
 * runs, because the success callback writes into them.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.service.MerchantService;
import com.xy.xesports.utils.AppUtils;

import java.util.List;

/**
 * 门店详情弹窗
 * Loads the venue by id (merchant/v1/merchants) and shows its name, address, phone and opening
 * hours. Fields stay empty until the answer arrives; a failure leaves them empty.
 */
public class StoreDetailDialog extends Dialog {

    private TextView tv_store_name;
    private TextView tv_store_address;
    private TextView tv_store_phone;
    private TextView tv_time;

    private int merchantId;

    /**
     * merchantId serves twice: as the request parameter and as the key for picking the matching
     * entry out of the returned list.
     */
    public StoreDetailDialog(Context context, int merchantId) {
        super(context);
        this.merchantId = merchantId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_store_detail);
        getWindow().setGravity(Gravity.CENTER);
        tv_store_name = findViewById(R.id.tv_store_name);
        tv_store_address = findViewById(R.id.tv_store_address);
        tv_store_phone = findViewById(R.id.tv_store_phone);
        tv_time = findViewById(R.id.tv_time);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        getMerchant();
    }

    private void getMerchant() {
        // The id goes out as a string. The answer is a list, which is searched for the matching
        // entry instead of taking the first one.
        MerchantService.getMerchant(String.valueOf(merchantId), new OnNetSubscriber<RespBean<List<MerchantBean>>>() {
            @Override
            public void onSuccess(RespBean<List<MerchantBean>> obj) {
                // A null response or null data returns before any view is touched.
                if (obj == null || obj.getData() == null) {
                    return;
                }
                // Only the entry with this dialog's merchant id is shown.
                for (int i = 0; i < obj.getData().size(); i++) {
                    MerchantBean bean = obj.getData().get(i);
                    if (bean.getMerchant_id() == merchantId) {
                        tv_store_name.setText(bean.getAlias());
                        tv_store_address.setText(bean.getAddress());
                        tv_store_phone.setText(bean.getMobile());
                        // Opening and closing times are each formatted by
                        // AppUtils.calcBusinessTime and joined as "open - close".
                        tv_time.setText(String.format("%s - %s", AppUtils.calcBusinessTime(bean.getOpen_time()), AppUtils.calcBusinessTime(bean.getClose_time())));
                        // The loop stops at the first match, so if an id appears twice, its first
                        // entry is the one shown.
                        break;
                    }
                }
            }

            // No message is shown on failure.
            @Override
            public void onFail(int code, String msg) {
            }
        });
    }
}
