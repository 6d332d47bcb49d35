/*
 * Copies PicBrowseActivity's launch extras into its fields. The "PicList" extra is cast without a
 * check to ArrayList<String> and is null when absent. "Pos" and "TeamNameStatus" keep the field's
 * current value, 0 by default, when they are missing.
 */
package com.xy.xesports.module;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PicBrowseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PicBrowseActivity substitute = (PicBrowseActivity)target;
    substitute.picList = (ArrayList<String>)substitute.getIntent().getSerializableExtra("PicList");
    substitute.pos = substitute.getIntent().getIntExtra("Pos", substitute.pos);
    substitute.teamNameStatus = substitute.getIntent().getIntExtra("TeamNameStatus", substitute.teamNameStatus);
  }
}
