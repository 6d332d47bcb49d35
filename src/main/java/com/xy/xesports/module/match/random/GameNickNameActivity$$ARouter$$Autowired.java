/*
 * Fills the activity's seat number and three parcelable beans from the intent extras when ARouter
 * injection runs for it. None of these reads has a default, so an absent key sets the field to
 * null and replaces any earlier value.
 */
package com.xy.xesports.module.match.random;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.competition.random.RandomMatchInfoBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.bean.merchant.MerchantGame;

public class GameNickNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GameNickNameActivity substitute = (GameNickNameActivity)target;
    substitute.seatNo = substitute.getIntent().getStringExtra("SeatNo");
    // Each cast throws ClassCastException if the extra holds a Parcelable of another type.
    substitute.merchantListBean = (MerchantBean) substitute.getIntent().getParcelableExtra("MerchantListBean");
    substitute.randomMatchInfoBean = (RandomMatchInfoBean) substitute.getIntent().getParcelableExtra("RandomMatchInfoBean");
    substitute.merchantGame = (MerchantGame) substitute.getIntent().getParcelableExtra("MerchantGame");
  }
}
