/*
 * Reads the "CompetitionId" int extra from the launching intent into competitionId, and keeps the
 * field's current value when the extra is missing. The value is read straight from the intent
 * extras.
 */
package com.xy.xesports.module.match.official;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyAgainstActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyAgainstActivity substitute = (MyAgainstActivity)target;
    substitute.competitionId = substitute.getIntent().getIntExtra("CompetitionId", substitute.competitionId);
  }
}
