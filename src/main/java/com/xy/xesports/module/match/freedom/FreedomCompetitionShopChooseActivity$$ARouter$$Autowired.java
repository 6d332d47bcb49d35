/*
 * When ARouter injects FreedomCompetitionShopChooseActivity, this reads the launching Intent's
 * "MerchantGame" parcelable extra into its merchantGame field.
 */
package com.xy.xesports.module.match.freedom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.merchant.MerchantGame;

public class FreedomCompetitionShopChooseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FreedomCompetitionShopChooseActivity substitute = (FreedomCompetitionShopChooseActivity)target;
    // There is no null check, so merchantGame stays null if the caller did not put this extra.
    substitute.merchantGame = (MerchantGame) substitute.getIntent().getParcelableExtra("MerchantGame");
  }
}
