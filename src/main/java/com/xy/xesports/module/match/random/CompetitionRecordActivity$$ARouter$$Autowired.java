/*
 * Copies the "Page" and "GameId" intent extras into the activity's fields when ARouter injection
 * runs for it. Each read passes the field's current value as the default, so an absent extra
 * leaves the field unchanged.
 */
package com.xy.xesports.module.match.random;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompetitionRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is any other type.
    CompetitionRecordActivity substitute = (CompetitionRecordActivity)target;
    // Missing extras keep 0: page 0, and no game until the games have loaded.
    substitute.page = substitute.getIntent().getIntExtra("Page", substitute.page);
    substitute.gameId = substitute.getIntent().getIntExtra("GameId", substitute.gameId);
  }
}
