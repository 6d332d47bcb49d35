/*
 * Copies the four reservation beans out of the launching Intent into OrderPhoneActivity's fields.
 * Each bean is read as a Parcelable extra under the key named in that field's @Autowired
 * annotation. ARouter calls inject with the activity as target, and init() reads these fields, so
 * injection has to run before init().
 */
package com.xy.xesports.module.exchange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.exchange.reservation.ReservationDaysBean;
import com.xy.xesports.domain.bean.exchange.reservation.ReservationSizeBean;
import com.xy.xesports.domain.bean.exchange.reservation.ReservationTimeBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;

public class OrderPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is this activity; any other object throws ClassCastException
    // before a field is set.
    OrderPhoneActivity substitute = (OrderPhoneActivity)target;
    // All four are Parcelable extras; the reservation screen always sends all of them.
    substitute.reservationSize = (ReservationSizeBean) substitute.getIntent().getParcelableExtra("ReservationSizeBean");
    substitute.reservationTime = (ReservationTimeBean) substitute.getIntent().getParcelableExtra("ReservationTimeBean");
    // A key missing from the Intent yields null, and init() then throws when it calls into that
    // bean.
    substitute.merchant = (MerchantBean) substitute.getIntent().getParcelableExtra("MerchantBean");
    substitute.reservationDays = (ReservationDaysBean) substitute.getIntent().getParcelableExtra("ReservationDaysBean");
  }
}
