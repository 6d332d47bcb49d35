/*
 * Fills OfficialMainActivity's two route arguments from its launching intent. inject(Object) has
 * to run before the activity reads them, and the target must be an OfficialMainActivity or the
 * cast throws.
 */
package com.xy.xesports.module.match.official;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.official.RaceBean;

public class OfficialMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OfficialMainActivity substitute = (OfficialMainActivity)target;
    // Callers send either the whole race or only its id; the other stays null or 0.
    substitute.raceBean = (RaceBean) substitute.getIntent().getParcelableExtra("RaceBean");
    // When "CompetitionId" is absent, the field keeps its current value as the default.
    substitute.competitionId = substitute.getIntent().getIntExtra("CompetitionId", substitute.competitionId);
  }
}
