/*
 * Fills OrderDetatilActivity's ordersBean from the launching intent when ARouter injects into the
 * activity.
 */
package com.xy.xesports.module.exchange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.module.exchange.bean.OrderList;

public class OrderDetatilActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetatilActivity substitute = (OrderDetatilActivity)target;
    // A missing paymentstatus extra leaves ordersBean null; an extra of another type makes the
    // cast throw.
    substitute.ordersBean = (OrderList.DataBean.OrdersBean) substitute.getIntent().getSerializableExtra("paymentstatus");
  }
}
