/*
 * Fills DynamicBrowseActivity's image list from the "DynamicImageList" serializable extra and its
 * start index from the "Pos" int extra when ARouter injects the activity.
 */
package com.xy.xesports.module.user.view.social.dynamic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.social.DynamicImageBean;

import java.util.ArrayList;

public class DynamicBrowseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicBrowseActivity substitute = (DynamicBrowseActivity)target;
    // A missing list extra sets the field to null, and init replaces that with an empty list.
    substitute.dynamicImageList = (ArrayList<DynamicImageBean>)substitute.getIntent().getSerializableExtra("DynamicImageList");
    substitute.pos = substitute.getIntent().getIntExtra("Pos", substitute.pos);
  }
}
