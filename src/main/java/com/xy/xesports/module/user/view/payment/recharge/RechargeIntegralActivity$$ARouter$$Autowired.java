/*
 * Copies two int extras from the launching intent into the matching routed fields of
 * RechargeIntegralActivity when inject is called with that activity.
 */
package com.xy.xesports.module.user.view.payment.recharge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RechargeIntegralActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RechargeIntegralActivity substitute = (RechargeIntegralActivity)target;
    // A missing extra leaves the field at its current value, which is 0 unless it was set before
    // inject ran.
    substitute.integralValue = substitute.getIntent().getIntExtra("IntegralValue", substitute.integralValue);
    substitute.payType = substitute.getIntent().getIntExtra("PayType", substitute.payType);
  }
}
