/*
 * ARouter injector for FreedomCompetitionOrderActivity. inject(target) copies three extras of the
 * launch intent into the activity's fields, and each missing boolean or int keeps its field's
 * current value.
 */
package com.xy.xesports.module.match.freedom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionBean;

public class FreedomCompetitionOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FreedomCompetitionOrderActivity substitute = (FreedomCompetitionOrderActivity)target;
    // A missing TeamId keeps 0, which marks a 1v1 sign-up without a team yet.
    substitute.isOfficialCompetition = substitute.getIntent().getBooleanExtra("isOfficialCompetition", substitute.isOfficialCompetition);
    // Null when the intent has no CompetitionBean extra.
    substitute.competitionBean = (CompetitionBean) substitute.getIntent().getParcelableExtra("CompetitionBean");
    substitute.teamId = substitute.getIntent().getIntExtra("TeamId", substitute.teamId);
  }
}
