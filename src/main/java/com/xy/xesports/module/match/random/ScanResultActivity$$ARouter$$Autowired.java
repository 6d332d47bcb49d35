/*
 * Copies the launching intent's Content extra into ScanResultActivity.content. getStringExtra
 * gives null when the extra is absent, which replaces the field's empty-string default.
 */
package com.xy.xesports.module.match.random;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScanResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanResultActivity substitute = (ScanResultActivity)target;
    substitute.content = substitute.getIntent().getStringExtra("Content");
  }
}
