/*
 * Copies the int extras "merchant_id" and "commodity_id" from the activity's launching Intent into
 * its fields of the same names. When an extra is absent, the field's current value serves as the
 * default and is kept. Code that reads these ids needs inject to have run first.
 */
package com.xy.xesports.module.exchange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommodityDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommodityDetailActivity substitute = (CommodityDetailActivity)target;
    substitute.merchant_id = substitute.getIntent().getIntExtra("merchant_id", substitute.merchant_id);
    substitute.commodity_id = substitute.getIntent().getIntExtra("commodity_id", substitute.commodity_id);
  }
}
