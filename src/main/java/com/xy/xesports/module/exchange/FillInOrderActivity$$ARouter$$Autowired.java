/*
 * Copies the launch extras "OrderType", "PayType" and "ProductList" into FillInOrderActivity's
 * fields when ARouter's inject is called with that activity.
 */
package com.xy.xesports.module.exchange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class FillInOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FillInOrderActivity substitute = (FillInOrderActivity)target;
    // The current field value is the default, so a missing extra leaves orderType or payType
    // unchanged.
    substitute.orderType = substitute.getIntent().getIntExtra("OrderType", substitute.orderType);
    substitute.payType = substitute.getIntent().getIntExtra("PayType", substitute.payType);
    substitute.beanList = (ArrayList<com.xy.xesports.domain.bean.exchange.product.ProductOrderMerchantBean>)substitute.getIntent().getSerializableExtra("ProductList");
  }
}
