/*
 * On ARouter injection, copies the launching intent's "FailResult" string extra into
 * ExchangePayFailActivity.failResult; without that extra the field becomes null.
 */
package com.xy.xesports.module.exchange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExchangePayFailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangePayFailActivity substitute = (ExchangePayFailActivity)target;
    // The cast fails with ClassCastException if a different type is passed as the target.
    substitute.failResult = substitute.getIntent().getStringExtra("FailResult");
  }
}
