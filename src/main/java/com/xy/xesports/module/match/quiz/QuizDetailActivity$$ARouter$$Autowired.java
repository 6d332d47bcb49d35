/*
 * Fills a QuizDetailActivity's page and quizId from the "Page" and "QuizId" int extras of its
 * launching intent.
 */
package com.xy.xesports.module.match.quiz;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuizDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuizDetailActivity substitute = (QuizDetailActivity)target;
    // Passing the field as the default keeps its initializer, so page stays 0 and quizId stays 0
    // when an extra is missing.
    substitute.page = substitute.getIntent().getIntExtra("Page", substitute.page);
    substitute.quizId = substitute.getIntent().getIntExtra("QuizId", substitute.quizId);
  }
}
