/*
 * Fills the activity's moment_id from the launching intent's "MomentId" int extra when inject is
 * called with that activity. A missing extra leaves the field at its current value, which is 0
 * unless set earlier.
 */
package com.xy.xesports.module.user.view.social.dynamic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoDynamicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up through the router on every inject call and stored before the target is cast.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoDynamicDetailActivity substitute = (VideoDynamicDetailActivity)target;
    substitute.moment_id = substitute.getIntent().getIntExtra("MomentId", substitute.moment_id);
  }
}
