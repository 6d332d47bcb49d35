/*
 * Fills ExchangeOrderMainActivity.pageNum from the launching Intent's int extra "PageNum" and
 * keeps the field's current value when the extra is absent. This must run before init reads
 * pageNum to choose the first tab.
 */
package com.xy.xesports.module.user.view.exchange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExchangeOrderMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangeOrderMainActivity substitute = (ExchangeOrderMainActivity)target;
    substitute.pageNum = substitute.getIntent().getIntExtra("PageNum", substitute.pageNum);
  }
}
