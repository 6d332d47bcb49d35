/*
 * Fills ShippingAddressActivity.order_addr from the "chooseaddress" int extra of the activity's
 * launching Intent when inject(target) is called. If the extra is absent, the field keeps its
 * current value.
 */
package com.xy.xesports.module.user.view.setting.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShippingAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ShippingAddressActivity, or this cast throws ClassCastException.
    ShippingAddressActivity substitute = (ShippingAddressActivity)target;
    substitute.order_addr = substitute.getIntent().getIntExtra("chooseaddress", substitute.order_addr);
  }
}
