/*
 * Fills PaymentActivity's fields from the Intent that launched it, following ARouter's injection
 * contract. inject casts the target to the activity and copies each extra by its key. Primitive
 * fields keep their current value when the extra is absent. Parcelable and serializable fields
 * become whatever the Intent returns for the key. This must run before the activity reads these
 * fields, because its init branches on payType and reads the matching bean.
 */
package com.xy.xesports.module.user.view.payment.pay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.exchange.product.ProductPayBean;

public class PaymentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on every call, but no shown line of inject reads it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaymentActivity substitute = (PaymentActivity)target;
    substitute.payType = substitute.getIntent().getIntExtra("payType", substitute.payType);
    substitute.partnerOrderPayBean = substitute.getIntent().getParcelableExtra("PartnerOrderPayBean");
    substitute.randomMatchPayBean = substitute.getIntent().getParcelableExtra("RandomMatchPayBean");
    substitute.competitionSignupPayBean = substitute.getIntent().getParcelableExtra("CompetitionSignupPayBean");
    substitute.quizPayBean = substitute.getIntent().getParcelableExtra("QuizPayBean");
    // ProductPayBean is read with getSerializableExtra and then cast; the other beans are read as
    // parcelables.
    substitute.productPayBean = (ProductPayBean) substitute.getIntent().getSerializableExtra("ProductPayBean");
    substitute.paySingleRaceFeeBean = substitute.getIntent().getParcelableExtra("PaySingleRaceFeeBean");
    substitute.payTeamRaceFeeBean = substitute.getIntent().getParcelableExtra("PayTeamRaceFeeBean");
    substitute.total_score = substitute.getIntent().getDoubleExtra("total_score", substitute.total_score);
    substitute.total_x_coin = substitute.getIntent().getDoubleExtra("total_x_coin", substitute.total_x_coin);
    substitute.order_id = substitute.getIntent().getLongExtra("order_id", substitute.order_id);
  }
}
