/*
 * Fills an UploadMatchResultActivity's fields from the Intent that started it: gameId from the int
 * extra "GameId" and randomMatchTeamInfoBean from the Parcelable extra "RandomMatchTeamInfoBean".
 */
package com.xy.xesports.module.match.random;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.competition.random.RandomMatchTeamInfoBean;

public class UploadMatchResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UploadMatchResultActivity substitute = (UploadMatchResultActivity)target;
    // The current field value is the default, so a missing extra leaves gameId as it was, for
    // example 0 on a fresh instance.
    substitute.gameId = substitute.getIntent().getIntExtra("GameId", substitute.gameId);
    // A missing extra makes the bean null.
    substitute.randomMatchTeamInfoBean = (RandomMatchTeamInfoBean) substitute.getIntent().getParcelableExtra("RandomMatchTeamInfoBean");
  }
}
