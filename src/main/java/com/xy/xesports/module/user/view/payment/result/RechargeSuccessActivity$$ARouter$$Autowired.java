/*
 * Copies the "FromTask" boolean extra of the launching intent into
 * RechargeSuccessActivity.fromTask when ARouter injects the activity. If the extra is missing, the
 * field keeps its current value.
 */
package com.xy.xesports.module.user.view.payment.result;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RechargeSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RechargeSuccessActivity substitute = (RechargeSuccessActivity)target;
    substitute.fromTask = substitute.getIntent().getBooleanExtra("FromTask", substitute.fromTask);
  }
}
