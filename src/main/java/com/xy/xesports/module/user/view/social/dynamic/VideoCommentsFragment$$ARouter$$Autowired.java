/*
 * Sets VideoCommentsFragment's moment_id and user_id from its arguments Bundle under "MomentId"
 * and "UserId"; getArguments must be non-null, and a missing key yields 0.
 */
package com.xy.xesports.module.user.view.social.dynamic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoCommentsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoCommentsFragment substitute = (VideoCommentsFragment)target;
    substitute.moment_id = substitute.getArguments().getInt("MomentId");
    substitute.user_id = substitute.getArguments().getLong("UserId");
  }
}
