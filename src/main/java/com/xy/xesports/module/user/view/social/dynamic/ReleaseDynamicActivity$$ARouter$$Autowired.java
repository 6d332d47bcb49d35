/*
 * Copies the launch extras into a ReleaseDynamicActivity: the "MediaPath" and "ImagePath" Uris and
 * the "Type" int. Type keeps the field's current value when that extra is absent.
 */
package com.xy.xesports.module.user.view.social.dynamic;

import android.net.Uri;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReleaseDynamicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReleaseDynamicActivity substitute = (ReleaseDynamicActivity)target;
    // getParcelableExtra returns null for a missing key, so either Uri field can end up null.
    substitute.mediaPath = (Uri) substitute.getIntent().getParcelableExtra("MediaPath");
    substitute.imagePath = (Uri) substitute.getIntent().getParcelableExtra("ImagePath");
    substitute.type = substitute.getIntent().getIntExtra("Type", substitute.type);
  }
}
