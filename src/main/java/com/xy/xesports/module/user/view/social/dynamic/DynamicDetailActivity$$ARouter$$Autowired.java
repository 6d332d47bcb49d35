/*
 * Injects route parameters into DynamicDetailActivity. inject casts the target and copies the
 * "MomentId" int extra into moment_id, and keeps the field's current value when the intent has no
 * such extra.
 */
package com.xy.xesports.module.user.view.social.dynamic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DynamicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicDetailActivity substitute = (DynamicDetailActivity)target;
    substitute.moment_id = substitute.getIntent().getIntExtra("MomentId", substitute.moment_id);
  }
}
