/*
 * Fills GuideFragment.guideIndex from the "GuideIndex" entry of its arguments bundle, which
 * GuideActivity sets through withInt. A missing key yields Bundle's default of 0, the first page.
 */
package com.xy.xesports.module.user.view.guide;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuideFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuideFragment substitute = (GuideFragment)target;
    substitute.guideIndex = substitute.getArguments().getInt("GuideIndex");
  }
}
