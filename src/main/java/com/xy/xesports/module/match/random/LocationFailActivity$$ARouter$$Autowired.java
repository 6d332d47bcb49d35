/*
 * Fills a LocationFailActivity from the Intent that started it: the merchant list comes from
 * "MerchantBeanList" and the wifi flag from "IsFindWifi". The flag keeps its current value if that
 * extra is absent.
 */
package com.xy.xesports.module.match.random;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class LocationFailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocationFailActivity substitute = (LocationFailActivity)target;
    // If the Intent has no list, this leaves the field null.
    substitute.merchantBeanList = (ArrayList<com.xy.xesports.domain.bean.merchant.MerchantBean>) substitute.getIntent().getSerializableExtra("MerchantBeanList");
    substitute.isFindWifi = substitute.getIntent().getBooleanExtra("IsFindWifi", substitute.isFindWifi);
  }
}
