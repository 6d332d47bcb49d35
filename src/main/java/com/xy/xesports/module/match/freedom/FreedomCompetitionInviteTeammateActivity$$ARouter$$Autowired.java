/*
 * Copies the invite screen's routed fields from its launch Intent: it fetches the serialization
 * service, casts the target to the activity, then reads the competition parcelable, the team id
 * and the official flag by their extra keys.
 */
package com.xy.xesports.module.match.freedom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionBean;

public class FreedomCompetitionInviteTeammateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FreedomCompetitionInviteTeammateActivity substitute = (FreedomCompetitionInviteTeammateActivity)target;
    substitute.competitionBean = (CompetitionBean) substitute.getIntent().getParcelableExtra("CompetitionBean");
    // A missing int or boolean extra falls back to the field's current value, so an absent TeamId
    // leaves teamId at 0.
    substitute.teamId = substitute.getIntent().getIntExtra("TeamId", substitute.teamId);
    substitute.isOfficialCompetition = substitute.getIntent().getBooleanExtra("isOfficialCompetition", substitute.isOfficialCompetition);
  }
}
