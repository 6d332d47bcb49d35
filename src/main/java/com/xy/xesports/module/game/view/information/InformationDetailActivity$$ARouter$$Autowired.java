/*
 * Copies the "Info_ID" int extra from the activity's launching Intent into
 * InformationDetailActivity.infoId when inject is called with that activity. If the extra is
 * absent, the field keeps its current value. It also fetches ARouter's SerializationService.
 */
package com.xy.xesports.module.game.view.information;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InformationDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InformationDetailActivity substitute = (InformationDetailActivity)target;
    substitute.infoId = substitute.getIntent().getIntExtra("Info_ID", substitute.infoId);
  }
}
