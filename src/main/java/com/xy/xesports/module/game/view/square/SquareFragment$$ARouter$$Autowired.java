/*
 * Fills a SquareFragment's type, refreshEnable, pageFlag and enableTop fields from its argument
 * Bundle, reading each value under the key named in that field's annotation.
 */
package com.xy.xesports.module.game.view.square;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SquareFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SquareFragment substitute = (SquareFragment)target;
    // getArguments() must be non-null here; a key that is absent leaves 0 or false, which are
    // Bundle's defaults.
    substitute.type = substitute.getArguments().getInt("Type");
    substitute.refreshEnable = substitute.getArguments().getBoolean("RefreshEnable");
    substitute.pageFlag = substitute.getArguments().getInt("PageFlag");
    substitute.enableTop = substitute.getArguments().getBoolean("IsTop");
  }
}
