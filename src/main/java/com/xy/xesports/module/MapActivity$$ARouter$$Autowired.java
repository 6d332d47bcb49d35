/*
 * Copies the destination coordinates from the launching Intent's "Latitude" and "Longitude" double
 * extras into a MapActivity. When an extra is absent, getDoubleExtra returns the field's current
 * value, so the field keeps its default.
 */
package com.xy.xesports.module;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MapActivity substitute = (MapActivity)target;
    substitute.latitude = substitute.getIntent().getDoubleExtra("Latitude", substitute.latitude);
    substitute.longitude = substitute.getIntent().getDoubleExtra("Longitude", substitute.longitude);
  }
}
