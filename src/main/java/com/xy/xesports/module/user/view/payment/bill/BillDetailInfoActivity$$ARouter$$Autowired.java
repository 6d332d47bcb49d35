/*
 * Fills a BillDetailInfoActivity's billBean and currencyType from the 'BillBean' and
 * 'CurrencyType' extras of its launching intent.
 */
package com.xy.xesports.module.user.view.payment.bill;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.pay.BillBean;

@SuppressWarnings("all")
public class BillDetailInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BillDetailInfoActivity substitute = (BillDetailInfoActivity)target;
    substitute.billBean = substitute.getIntent().getParcelableExtra("BillBean");
    // When the CurrencyType extra is absent, the field keeps its current value, which is 0 for an
    // unset int.
    substitute.currencyType = substitute.getIntent().getIntExtra("CurrencyType", substitute.currencyType);
  }
}
