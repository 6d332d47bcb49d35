/*
 * Copies the fragment's launch arguments into its annotated fields: the values stored under
 * ReleaseEnable, DynamicType and UserId go to releaseEnable, dynamicType and user_id.
 */
package com.xy.xesports.module.user.view.social.dynamic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DynamicFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicFragment substitute = (DynamicFragment)target;
    // Bundle getters return false, 0 or 0L for an absent key, so a fragment opened without extras
    // gets no release cell and loads the non-1 (liked) list.
    substitute.releaseEnable = substitute.getArguments().getBoolean("ReleaseEnable");
    substitute.dynamicType = substitute.getArguments().getInt("DynamicType");
    substitute.user_id = substitute.getArguments().getLong("UserId");
  }
}
