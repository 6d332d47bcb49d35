/*
 * Copies the two launch extras of MatchMainActivity into its fields when ARouter injects it. The
 * extra keys match the names in the activity's Autowired annotations, so renaming only one side
 * leaves that field null.
 */
package com.xy.xesports.module.match;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.merchant.MerchantGame;

public class MatchMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatchMainActivity substitute = (MatchMainActivity)target;
    // A missing extra leaves merchantGame null, and init reads its name first.
    substitute.merchantGame = (MerchantGame) substitute.getIntent().getParcelableExtra("MerchantGame");
    substitute.seatNo = substitute.getIntent().getStringExtra("SeatNo");
  }
}
