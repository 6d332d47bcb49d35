/*
 * On ARouter injection, sets ExchangePaySuccessActivity.isProduct from the launching intent's
 * "IsProduct" boolean extra.
 */
package com.xy.xesports.module.exchange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExchangePaySuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangePaySuccessActivity substitute = (ExchangePaySuccessActivity)target;
    // The field's current value is the fallback, so without the extra isProduct keeps its default
    // false.
    substitute.isProduct = substitute.getIntent().getBooleanExtra("IsProduct", substitute.isProduct);
  }
}
