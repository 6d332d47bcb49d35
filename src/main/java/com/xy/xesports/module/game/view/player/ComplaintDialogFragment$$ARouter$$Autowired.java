/*
 * Reads the fragment's arguments Bundle into ComplaintDialogFragment's bean and complaintType
 * fields, using the names from their @Autowired annotations.
 */
package com.xy.xesports.module.game.view.player;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.partner.PartnerGallerysBean;

public class ComplaintDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComplaintDialogFragment substitute = (ComplaintDialogFragment)target;
    substitute.bean = (PartnerGallerysBean) substitute.getArguments().getParcelable("PartnerGallerysBean");
    // Unlike the Intent version, there is no fallback argument here, so a missing "ComplaintType"
    // gives Bundle's default of 0.
    substitute.complaintType = substitute.getArguments().getInt("ComplaintType");
  }
}
