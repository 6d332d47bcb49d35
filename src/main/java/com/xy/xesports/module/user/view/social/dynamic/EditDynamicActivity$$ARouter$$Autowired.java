package com.xy.xesports.module.user.view.social.dynamic;

import android.net.Uri;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditDynamicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  /**
   * "ImagePath" and "MediaPath" become Uri values (null when absent); "Type" keeps the field's
   * current value when absent.
   */
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditDynamicActivity substitute = (EditDynamicActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("Type", substitute.type);
    substitute.imagePath = (Uri) substitute.getIntent().getParcelableExtra("ImagePath");
    substitute.mediaPath = (Uri) substitute.getIntent().getParcelableExtra("MediaPath");
  }
}
