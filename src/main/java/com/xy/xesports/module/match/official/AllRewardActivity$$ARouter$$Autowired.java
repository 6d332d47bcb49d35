/*
 * Copies the parcelable "RaceBean" extra from the launching intent into raceBean. If the extra is
 * absent the field is null, which init checks before reading rewards.
 */
package com.xy.xesports.module.match.official;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllRewardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllRewardActivity substitute = (AllRewardActivity)target;
    substitute.raceBean = substitute.getIntent().getParcelableExtra("RaceBean");
  }
}
