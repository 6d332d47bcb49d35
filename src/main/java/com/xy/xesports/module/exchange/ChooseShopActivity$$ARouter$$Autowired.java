/*
 * Fills ChooseShopActivity's merchant field from the Parcelable extra that its launching intent
 * stores under "MerchantBean".
 */
package com.xy.xesports.module.exchange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.merchant.MerchantBean;

public class ChooseShopActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseShopActivity substitute = (ChooseShopActivity)target;
    // getParcelableExtra returns null when the extra is absent, so merchant can end up null.
    substitute.merchant = substitute.getIntent().getParcelableExtra("MerchantBean");
  }
}
