/*
 * When ARouter injects a QuizBattleRecordFragment, this class copies the parcelable under key
 * "QuizItemBean" from the fragment's arguments into its quizItemBean field.
 */
package com.xy.xesports.module.match.quiz;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.quiz.QuizItemBean;

public class QuizBattleRecordFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuizBattleRecordFragment substitute = (QuizBattleRecordFragment)target;
    // getArguments() must not be null here; if the Bundle has no "QuizItemBean" entry,
    // getParcelable returns null and the field is left null.
    substitute.quizItemBean = substitute.getArguments().getParcelable("QuizItemBean");
  }
}
