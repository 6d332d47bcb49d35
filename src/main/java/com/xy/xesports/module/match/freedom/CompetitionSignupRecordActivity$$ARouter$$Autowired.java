/*
 * ARouter injector for CompetitionSignupRecordActivity. inject(target) copies the "Page" int extra
 * of the activity's launch intent into page, using the field's current value as the default.
 */
package com.xy.xesports.module.match.freedom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompetitionSignupRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException if given any other object.
    CompetitionSignupRecordActivity substitute = (CompetitionSignupRecordActivity)target;
    // A missing "Page" keeps 0, the open sign-ups.
    substitute.page = substitute.getIntent().getIntExtra("Page", substitute.page);
  }
}
