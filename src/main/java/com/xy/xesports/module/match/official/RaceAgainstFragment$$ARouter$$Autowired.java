/*
 * Fills RaceAgainstFragment's raceBean and competitionId from the fragment's arguments bundle
 * under the keys "RaceBean" and "CompetitionId". getArguments() must be non-null when inject runs.
 * A missing "CompetitionId" yields the Bundle default of 0.
 */
package com.xy.xesports.module.match.official;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.official.RaceBean;

public class RaceAgainstFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RaceAgainstFragment substitute = (RaceAgainstFragment)target;
    substitute.raceBean = (RaceBean) substitute.getArguments().getParcelable("RaceBean");
    substitute.competitionId = substitute.getArguments().getInt("CompetitionId");
  }
}
