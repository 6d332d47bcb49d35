/*
 * Copies the "DishTypeId" int extra from the launching intent into the target activity's
 * dishTypeId field, keeping the field's current value when the intent carries no such extra.
 */
package com.xy.xesports.module.exchange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExchangeCateMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangeCateMainActivity substitute = (ExchangeCateMainActivity)target;
    substitute.dishTypeId = substitute.getIntent().getIntExtra("DishTypeId", substitute.dishTypeId);
  }
}
