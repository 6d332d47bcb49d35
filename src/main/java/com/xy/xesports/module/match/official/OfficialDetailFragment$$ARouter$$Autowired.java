/*
 * Copies an OfficialDetailFragment's arguments into its fields: the parcelable stored under
 * "RaceBean" goes into raceBean, and the int stored under "CompetitionId" goes into competitionId.
 */
package com.xy.xesports.module.match.official;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.official.RaceBean;

public class OfficialDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OfficialDetailFragment substitute = (OfficialDetailFragment)target;
    substitute.raceBean = (RaceBean) substitute.getArguments().getParcelable("RaceBean");
    // A missing "CompetitionId" key leaves competitionId at 0, because Bundle.getInt returns 0
    // when the key is absent.
    substitute.competitionId = substitute.getArguments().getInt("CompetitionId");
  }
}
