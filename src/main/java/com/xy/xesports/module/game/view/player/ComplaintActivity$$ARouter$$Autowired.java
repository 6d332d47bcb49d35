/*
 * Copies the route extras from ComplaintActivity's launching Intent into its annotated fields,
 * using the same keys that the @Autowired annotations declare.
 */
package com.xy.xesports.module.game.view.player;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.partner.PartnerGallerysBean;

public class ComplaintActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComplaintActivity substitute = (ComplaintActivity)target;
    // For the int extras, the field's current value is the default, so a missing "ComplaintType",
    // "Info_ID" or "Moment_id" keeps the field's Java default of 0.
    substitute.complaintType = substitute.getIntent().getIntExtra("ComplaintType", substitute.complaintType);
    substitute.bean = (PartnerGallerysBean) substitute.getIntent().getParcelableExtra("PartnerGallerysBean");
    substitute.infoId = substitute.getIntent().getIntExtra("Info_ID", substitute.infoId);
    substitute.moment_id = substitute.getIntent().getIntExtra("Moment_id", substitute.moment_id);
    substitute.uuid = substitute.getIntent().getStringExtra("UUID");
  }
}
