/*
 * Fills PartnerRecordFragment's orderType from the int stored under OrderType in the fragment's
 * arguments.
 */
package com.xy.xesports.module.user.view.partner;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PartnerRecordFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartnerRecordFragment substitute = (PartnerRecordFragment)target;
    // Bundle.getInt gives 0 when the key is absent, so a fragment opened without OrderType ends up
    // with type 0.
    substitute.orderType = substitute.getArguments().getInt("OrderType");
  }
}
