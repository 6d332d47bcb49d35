/*
 * Copies the TeamId intent extra into CompetitionReportDetailActivity.teamId when inject is called
 * with that activity.
 */
package com.xy.xesports.module.user.view.mesage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompetitionReportDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched through ARouter on each inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompetitionReportDetailActivity substitute = (CompetitionReportDetailActivity)target;
    // The field's current value is the fallback, so a missing extra leaves teamId unchanged, which
    // is 0 for a fresh activity.
    substitute.teamId = substitute.getIntent().getIntExtra("TeamId", substitute.teamId);
  }
}
