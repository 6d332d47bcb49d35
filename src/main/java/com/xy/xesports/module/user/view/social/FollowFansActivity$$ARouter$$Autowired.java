/*
 * Fills FollowFansActivity's type, user_id, moment_id and news_id from the "Type", "UserId",
 * "MomentId" and "NewsId" intent extras when ARouter injects it. UserId is read as a long and the
 * others as ints.
 */
package com.xy.xesports.module.user.view.social;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FollowFansActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  /**
   * Absent extras keep the field's current value, 0 on a new instance.
   */
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FollowFansActivity substitute = (FollowFansActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("Type", substitute.type);
    substitute.user_id = substitute.getIntent().getLongExtra("UserId", substitute.user_id);
    // The screen reads moment_id only for type 3 and news_id only for type 4.
    substitute.moment_id = substitute.getIntent().getIntExtra("MomentId", substitute.moment_id);
    substitute.news_id = substitute.getIntent().getIntExtra("NewsId", substitute.news_id);
  }
}
