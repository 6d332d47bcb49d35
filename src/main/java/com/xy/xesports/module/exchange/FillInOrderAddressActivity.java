/*
 * Screen that only supplies the fill_in_order_address layout; its init does no setup.
 */
package com.xy.xesports.module.exchange;

import com.xy.xesports.R;
import com.xy.xesports.module.BaseActivity;

/**
 * 邮寄地址
 */
public class FillInOrderAddressActivity extends BaseActivity {
    @Override
    protected Object getLayout() {
        return R.layout.fill_in_order_address;
    }

    @Override
    protected void init() {

    }
}
