/*
 * Copies the "mobile" and "verifyCode" string extras from SetTradePwdActivity's launch intent into
 * its fields when ARouter injection runs. An absent extra yields null, which replaces the
 * empty-string default.
 */
package com.xy.xesports.module.user.view.payment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetTradePwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetTradePwdActivity substitute = (SetTradePwdActivity)target;
    substitute.mobile = substitute.getIntent().getStringExtra("mobile");
    substitute.verifyCode = substitute.getIntent().getStringExtra("verifyCode");
  }
}
