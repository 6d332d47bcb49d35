/*
 * Copies the "PrizeOrderId" intent extra into the activity's prizeOrderId field whenever inject is
 * called on that activity.
 */
package com.xy.xesports.module.match.quiz;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PrizeOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrizeOrderDetailActivity substitute = (PrizeOrderDetailActivity)target;
    // The field's own value is the default, so a missing extra leaves prizeOrderId unchanged (0 if
    // nothing set it earlier).
    substitute.prizeOrderId = substitute.getIntent().getIntExtra("PrizeOrderId", substitute.prizeOrderId);
  }
}
