/*
 * Fills InformationFragment's enableTop from the IsTop argument when ARouter injects the fragment.
 */
package com.xy.xesports.module.game.view.information;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InformationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InformationFragment substitute = (InformationFragment)target;
    // getArguments must be non-null here; Bundle.getBoolean returns false for a missing key, so a
    // route without IsTop leaves enableTop false.
    substitute.enableTop = substitute.getArguments().getBoolean("IsTop");
  }
}
