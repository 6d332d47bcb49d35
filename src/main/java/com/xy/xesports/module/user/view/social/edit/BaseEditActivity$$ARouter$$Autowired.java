/*
 * Fills the edit activity's merchantGame field from the Parcelable intent extra keyed
 * "MerchantGame", leaving it null when that extra is absent.
 */
package com.xy.xesports.module.user.view.social.edit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.merchant.MerchantGame;

public class BaseEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed anything other than a
    // BaseEditActivity.
    BaseEditActivity substitute = (BaseEditActivity)target;
    substitute.merchantGame = (MerchantGame)substitute.getIntent().getParcelableExtra("MerchantGame");
  }
}
