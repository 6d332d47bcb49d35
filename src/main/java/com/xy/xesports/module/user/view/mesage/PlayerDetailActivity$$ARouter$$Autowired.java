/*
 * Injects the order id into PlayerDetailActivity from the launching intent's long extra "id",
 * keeping the field's current value when the extra is absent.
 */
package com.xy.xesports.module.user.view.mesage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayerDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayerDetailActivity substitute = (PlayerDetailActivity)target;
    substitute.orderId = substitute.getIntent().getLongExtra("id", substitute.orderId);
  }
}
