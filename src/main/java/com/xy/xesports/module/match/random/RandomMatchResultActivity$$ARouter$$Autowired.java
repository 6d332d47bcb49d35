/*
 * Fills RandomMatchResultActivity.gameId from the launching intent's GameId extra.
 */
package com.xy.xesports.module.match.random;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RandomMatchResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RandomMatchResultActivity substitute = (RandomMatchResultActivity)target;
    // getIntExtra returns the field's current value as the default when GameId is missing, so that
    // value is kept.
    substitute.gameId = substitute.getIntent().getIntExtra("GameId", substitute.gameId);
  }
}
