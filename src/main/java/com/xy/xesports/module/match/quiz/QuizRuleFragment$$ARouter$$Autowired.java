/*
 * Copies the "QuizItemBean" Parcelable from the fragment's arguments into quizItemBean. The
 * fragment must be created with an arguments Bundle; otherwise getArguments returns null and this
 * throws.
 */
package com.xy.xesports.module.match.quiz;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.quiz.QuizItemBean;

public class QuizRuleFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuizRuleFragment substitute = (QuizRuleFragment)target;
    substitute.quizItemBean = (QuizItemBean) substitute.getArguments().getParcelable("QuizItemBean");
  }
}
