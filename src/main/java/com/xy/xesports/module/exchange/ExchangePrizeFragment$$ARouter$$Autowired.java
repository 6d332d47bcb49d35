/*
 * Copies the int stored under the "product_type" key of an ExchangePrizeFragment's arguments into
 * its product_type field when inject is called with that fragment.
 */
package com.xy.xesports.module.exchange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExchangePrizeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangePrizeFragment substitute = (ExchangePrizeFragment)target;
    // The arguments bundle must be set; if the key is absent, Bundle.getInt returns its default of
    // 0.
    substitute.product_type = substitute.getArguments().getInt("product_type");
  }
}
