/*
 * Fills ExchangePrizeActivity's quizRecordBean from the Parcelable extra stored under
 * "QuizRecordBean" in the activity's launching Intent, after fetching ARouter's
 * SerializationService.
 */
package com.xy.xesports.module.match.quiz;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.quiz.QuizRecordBean;

public class ExchangePrizeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangePrizeActivity substitute = (ExchangePrizeActivity)target;
    // The key must match the @Autowired name on the field, and init reads the bean straight away,
    // so the screen has to be opened with this extra.
    substitute.quizRecordBean = substitute.getIntent().getParcelableExtra("QuizRecordBean");
  }
}
