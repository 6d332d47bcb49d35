/*
 * Fills the activity's recordBean from the launching intent's Parcelable extra keyed
 * "CompetitionRecordBean". The target is cast to UploadCompetitionResultActivity, so inject must
 * be called with that activity once its intent is set.
 */
package com.xy.xesports.module.match.freedom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionRecordBean;

public class UploadCompetitionResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UploadCompetitionResultActivity substitute = (UploadCompetitionResultActivity)target;
    // The activity's init and result upload both dereference this field.
    substitute.recordBean = (CompetitionRecordBean) substitute.getIntent().getParcelableExtra("CompetitionRecordBean");
  }
}
