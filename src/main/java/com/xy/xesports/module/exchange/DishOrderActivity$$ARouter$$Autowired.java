/*
 * Copies the "merchant_name" string extra from the target DishOrderActivity's launching Intent
 * into its merchant_name field. inject casts the target to that activity type, after first storing
 * ARouter's SerializationService in a field.
 */
package com.xy.xesports.module.exchange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DishOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DishOrderActivity substitute = (DishOrderActivity)target;
    substitute.merchant_name = substitute.getIntent().getStringExtra("merchant_name");
  }
}
