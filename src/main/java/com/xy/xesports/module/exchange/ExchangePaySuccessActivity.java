/*
 * Shows a payment-success screen whose detail button depends on isProduct, taken from the launch
 * intent. For a product order the button shows my_exchange_order, otherwise check_exchange_detail.
 * Both cases open the exchange records route, with PageNum 1 or 0 to match, and then close this
 * screen. The back icon only closes the screen.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.R;
import com.xy.xesports.module.BaseActivity;

public class ExchangePaySuccessActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_check_order_detail)
    TextView tv_check_order_detail;

    @Override
    protected Object getLayout() {
        return R.layout.game_activity_partner_pay_order_success;
    }
    /**
     * Must be injected before init, since init and the click handler both branch on it.
     */
    @Autowired(name = "IsProduct")
    boolean isProduct;

    @Override
    protected void init() {
        tv_title.setText(R.string.pay_success);
        // The label chosen here and the PageNum chosen on click depend on the same flag, so they
        // always agree.
        if(isProduct) {
            tv_check_order_detail.setText(R.string.my_exchange_order);
        }else {
            tv_check_order_detail.setText(R.string.check_exchange_detail);
        }
    }

    /**
     * Bound to both views by the binder, which tells them apart by view id.
     */
    @OnClick({R.id.iv_reback, R.id.tv_check_order_detail})
    public void onClickV(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.tv_check_order_detail:
               // true sends PageNum 1 and false sends PageNum 0 to the same records route; finish
               // follows either way.
               if(isProduct){
                   ARouter.getInstance().build("/exchange/act/exchange/records")
                           .withInt("PageNum", 1).navigation();
               }else{
               ARouter.getInstance().build("/exchange/act/exchange/records")
                       .withInt("PageNum", 0).navigation();
               }
               finish();
            break;
        }
    }

}
