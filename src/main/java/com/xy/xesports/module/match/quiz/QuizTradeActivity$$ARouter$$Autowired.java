/*
 * Reads the Intent extras "QuizItemBean" (Parcelable) and "ChooseTeam" (String) into the order
 * activity's package-private fields. They are the same keys that the confirm click later forwards
 * to the pay screen.
 */
package com.xy.xesports.module.match.quiz;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.quiz.QuizItemBean;

public class QuizTradeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuizTradeActivity substitute = (QuizTradeActivity)target;
    // This must run before init, which reads quizItemBean and its game with no null checks.
    substitute.quizItemBean = (QuizItemBean) substitute.getIntent().getParcelableExtra("QuizItemBean");
    substitute.chooseTeam = substitute.getIntent().getStringExtra("ChooseTeam");
  }
}
