/*
 * Copies the long extra "ResultId" from the target RaceInteractionActivity's launching Intent into
 * its resultId field, keeping the field's current value when that extra is absent.
 */
package com.xy.xesports.module.match.official;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RaceInteractionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RaceInteractionActivity substitute = (RaceInteractionActivity)target;
    substitute.resultId = substitute.getIntent().getLongExtra("ResultId", substitute.resultId);
  }
}
