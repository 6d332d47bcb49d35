/*
 * Copies the launch Intent's extras into the matching fields of the RechargeXCoinActivity passed
 * as target. The keys it reads are CoinValue, DiffValue, isXCoin, PayType, FromTask and
 * InvitedCode.
 */
package com.xy.xesports.module.user.view.payment.recharge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RechargeXCoinActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RechargeXCoinActivity substitute = (RechargeXCoinActivity)target;
    // Each int and boolean read passes the field's current value as the default, so a missing
    // extra leaves that field unchanged.
    substitute.coinValue = substitute.getIntent().getIntExtra("CoinValue", substitute.coinValue);
    substitute.diffValue = substitute.getIntent().getIntExtra("DiffValue", substitute.diffValue);
    substitute.isXCoin = substitute.getIntent().getBooleanExtra("isXCoin", substitute.isXCoin);
    substitute.payType = substitute.getIntent().getIntExtra("PayType", substitute.payType);
    substitute.fromTask = substitute.getIntent().getBooleanExtra("FromTask", substitute.fromTask);
    // getStringExtra takes no default, so a missing InvitedCode extra sets the field to null.
    substitute.invitedCode = substitute.getIntent().getStringExtra("InvitedCode");
  }
}
