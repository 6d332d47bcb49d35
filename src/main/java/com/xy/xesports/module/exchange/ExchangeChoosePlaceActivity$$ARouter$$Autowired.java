/*
 * Copies the venue picker's three launch extras from its intent into the activity's fields,
 * reading each by its routing key.
 */
package com.xy.xesports.module.exchange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExchangeChoosePlaceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetched on each injection; none of the three reads below uses it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangeChoosePlaceActivity substitute = (ExchangeChoosePlaceActivity)target;
    // The quiz caller sends only "Type", so the two strings may stay null.
    substitute.fromsku = substitute.getIntent().getStringExtra("fromsku");
    // When "Type" is absent the field keeps its current value, 0 unless set earlier.
    substitute.type = substitute.getIntent().getIntExtra("Type", substitute.type);
    substitute.merchantIds = substitute.getIntent().getStringExtra("MerchantIds");
  }
}
