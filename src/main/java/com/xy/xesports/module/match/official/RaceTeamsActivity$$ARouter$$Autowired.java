/*
 * When ARouter injection runs, fills RaceTeamsActivity.raceBean from the launching intent by
 * reading the Parcelable extra stored under the key RaceBean.
 */
package com.xy.xesports.module.match.official;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.official.RaceBean;

public class RaceTeamsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RaceTeamsActivity substitute = (RaceTeamsActivity)target;
    // If the intent lacks that extra, raceBean is left null.
    substitute.raceBean = (RaceBean) substitute.getIntent().getParcelableExtra("RaceBean");
  }
}
