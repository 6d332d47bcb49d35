/*
 * Copies the five values a MatchingActivity needs from its starting Intent: seat number and game
 * nickname as strings, merchant and match info as Parcelables, and the game id as an int. The game
 * id keeps its current value when absent. MatchingActivity.init reads merchantListBean and
 * randomMatchInfoBean without null checks, so the Intent must carry both.
 */
package com.xy.xesports.module.match.random;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.competition.random.RandomMatchInfoBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;

public class MatchingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatchingActivity substitute = (MatchingActivity)target;
    substitute.seatNo = substitute.getIntent().getStringExtra("SeatNo");
    substitute.gameNickName = substitute.getIntent().getStringExtra("GameNickName");
    substitute.merchantListBean = (MerchantBean) substitute.getIntent().getParcelableExtra("MerchantListBean");
    substitute.gameId = substitute.getIntent().getIntExtra("GameId", substitute.gameId);
    substitute.randomMatchInfoBean = (RandomMatchInfoBean) substitute.getIntent().getParcelableExtra("RandomMatchInfoBean");
  }
}
