/*
 * Copies the RecordType argument into ReservationRecordsFragment.recordType when ARouter injects
 * the fragment. getArguments must not be null, and a missing key yields 0 under Bundle.getInt.
 */
package com.xy.xesports.module.user.view.reserve;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class ReservationRecordsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReservationRecordsFragment substitute = (ReservationRecordsFragment)target;
    substitute.recordType = substitute.getArguments().getInt("RecordType");
  }
}
