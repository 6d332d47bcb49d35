/*
 * Fills StoreGoodsListActivity's merchant_id from the launching intent's "MerchantId" int extra,
 * keeping the field's current value when the extra is absent.
 */
package com.xy.xesports.module.exchange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StoreGoodsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreGoodsListActivity substitute = (StoreGoodsListActivity)target;
    // This must run before the activity's requests read merchant_id; otherwise they use 0.
    substitute.merchant_id = substitute.getIntent().getIntExtra("MerchantId", substitute.merchant_id);
  }
}
