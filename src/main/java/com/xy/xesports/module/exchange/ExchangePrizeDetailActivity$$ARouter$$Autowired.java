/*
 * Copies the launching Intent's merchant_id and product_id int extras into the matching fields of
 * the ExchangePrizeDetailActivity passed to inject.
 */
package com.xy.xesports.module.exchange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExchangePrizeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangePrizeDetailActivity substitute = (ExchangePrizeDetailActivity)target;
    // The field's current value is the default, so a missing extra leaves the field unchanged.
    substitute.merchant_id = substitute.getIntent().getIntExtra("merchant_id", substitute.merchant_id);
    substitute.product_id = substitute.getIntent().getIntExtra("product_id", substitute.product_id);
  }
}
