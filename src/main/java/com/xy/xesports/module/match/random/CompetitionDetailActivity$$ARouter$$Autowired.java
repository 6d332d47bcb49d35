/*
 * Copies the screen's route arguments out of the launching Intent into the activity's fields: a
 * game name, a random-match list item and a competition result id.
 */
package com.xy.xesports.module.match.random;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.competition.random.RandomMatchTeamListItemBean;

public class CompetitionDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompetitionDetailActivity substitute = (CompetitionDetailActivity)target;
    substitute.gameName = substitute.getIntent().getStringExtra("GameName");
    substitute.randomMatchTeamListItemBean = substitute.getIntent().getParcelableExtra("RandomMatchTeamListItemBean");
    // The field's current value is passed as the default, so a missing extra leaves the int at its
    // Java default of 0 and init then skips the result request.
    substitute.competitionResultId = substitute.getIntent().getIntExtra("CompetitionResultId", substitute.competitionResultId);
  }
}
