/*
 * Fills RaceRegistrationActivity.raceBean from the intent's parcelable extra named "RaceBean". If
 * target is not a RaceRegistrationActivity, the cast throws, and if the extra is absent, raceBean
 * stays null.
 */
package com.xy.xesports.module.match.official;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.official.RaceBean;

public class RaceRegistrationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RaceRegistrationActivity substitute = (RaceRegistrationActivity)target;
    substitute.raceBean = (RaceBean) substitute.getIntent().getParcelableExtra("RaceBean");
  }
}
