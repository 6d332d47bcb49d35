/*
 * Copies the "UserId" long extra from the launching intent into SocialPersonMainActivity.user_id,
 * keeping the field's current value when the extra is absent; the looked-up serialization service
 * goes unused here.
 */
package com.xy.xesports.module.user.view.social;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SocialPersonMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SocialPersonMainActivity substitute = (SocialPersonMainActivity)target;
    substitute.user_id = substitute.getIntent().getLongExtra("UserId", substitute.user_id);
  }
}
