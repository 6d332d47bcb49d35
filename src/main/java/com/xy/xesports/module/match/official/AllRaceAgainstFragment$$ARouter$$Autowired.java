/*
 * Fills the fragment's batchId and competitionId from its argument bundle under the keys "BatchId"
 * and "CompetitionId", where a missing key yields 0. Both primitives are read straight from the
 * bundle.
 */
package com.xy.xesports.module.match.official;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllRaceAgainstFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllRaceAgainstFragment substitute = (AllRaceAgainstFragment)target;
    substitute.batchId = substitute.getArguments().getLong("BatchId");
    substitute.competitionId = substitute.getArguments().getInt("CompetitionId");
  }
}
