/*
 * Copies the extras of the intent that started GoodsSendedActivity into its @Autowired fields. The
 * keys are the names given in those annotations. init reads the fields, so their values only hold
 * once inject has run on the activity. The two numbers keep their previous value when the extra is
 * absent, while the three beans are replaced outright.
 */
package com.xy.xesports.module.user.view.mesage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.exchange.records.OrderAddressBean;
import com.xy.xesports.domain.bean.exchange.records.ProductOrdersBean;
import com.xy.xesports.domain.bean.exchange.records.ProductSubOrdersBean;

public class GoodsSendedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  /**
   * Copies the five extras into the activity. Absent parcelables stay null; absent numbers keep
   * the field's current value.
   */
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a GoodsSendedActivity, otherwise this cast throws ClassCastException.
    GoodsSendedActivity substitute = (GoodsSendedActivity)target;
    // An intent without OrderTime or OrderType leaves these at their field defaults of 0, and init
    // then shows the fallback status text.
    substitute.orderTime = substitute.getIntent().getLongExtra("OrderTime", substitute.orderTime);
    substitute.orderType = substitute.getIntent().getIntExtra("OrderType", substitute.orderType);
    substitute.productSubOrdersBean = (ProductSubOrdersBean) substitute.getIntent().getParcelableExtra("ProductSubOrdersBean");
    substitute.productOrdersBean = (ProductOrdersBean) substitute.getIntent().getParcelableExtra("ProductOrdersBean");
    substitute.orderAddressBean = (OrderAddressBean) substitute.getIntent().getParcelableExtra("OrderAddressBean");
  }
}
