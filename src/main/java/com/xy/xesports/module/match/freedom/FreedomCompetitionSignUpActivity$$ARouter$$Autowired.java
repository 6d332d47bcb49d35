/*
 * Fills the sign-up screen's routed fields from the intent that opened it. inject casts the
 * target, reads the parcelable under the key CompetitionBean, and reads the boolean under
 * isOfficialCompetition, keeping the field's current value when that extra is absent. These keys
 * must match the extra names the sender used.
 */
package com.xy.xesports.module.match.freedom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionBean;

public class FreedomCompetitionSignUpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FreedomCompetitionSignUpActivity substitute = (FreedomCompetitionSignUpActivity)target;
    substitute.competitionBean = (CompetitionBean) substitute.getIntent().getParcelableExtra("CompetitionBean");
    substitute.isOfficialCompetition = substitute.getIntent().getBooleanExtra("isOfficialCompetition", substitute.isOfficialCompetition);
  }
}
