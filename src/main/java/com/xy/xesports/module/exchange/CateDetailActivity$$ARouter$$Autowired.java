/*
 * Copies the launch intent's extras into a CateDetailActivity's fields when inject is called with
 * it as the target. goods and doublegoods are read as Serializable beans, merchant_name as a
 * string, and type, merchant_id and dish_id as ints.
 */
package com.xy.xesports.module.exchange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.module.exchange.bean.DoubleMeal;
import com.xy.xesports.module.exchange.bean.QueryAllFood;

public class CateDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CateDetailActivity substitute = (CateDetailActivity)target;
    substitute.foodDetail = (QueryAllFood.DataBean.DetailsBean) substitute.getIntent().getSerializableExtra("goods");
    // Int extras fall back to the field's current value, so a missing key leaves the field
    // unchanged. Missing object or string extras come back as null.
    substitute.dishType = substitute.getIntent().getIntExtra("type", substitute.dishType);
    substitute.doublegoods = (DoubleMeal.DataBean.DetailsBean) substitute.getIntent().getSerializableExtra("doublegoods");
    substitute.merchant_id = substitute.getIntent().getIntExtra("merchant_id", substitute.merchant_id);
    substitute.dish_id = substitute.getIntent().getIntExtra("dish_id", substitute.dish_id);
    substitute.merchant_name = substitute.getIntent().getStringExtra("merchant_name");
  }
}
