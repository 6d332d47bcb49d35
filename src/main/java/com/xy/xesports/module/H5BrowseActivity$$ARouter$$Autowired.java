/*
 * Injects intent extras for ARouter: when BaseActivity calls inject, it copies the "WebUrl" and
 * "Title" extras into the browser's url and title fields, which stay null if an extra is absent.
 */
package com.xy.xesports.module;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class H5BrowseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    H5BrowseActivity substitute = (H5BrowseActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("WebUrl");
    substitute.title = substitute.getIntent().getStringExtra("Title");
  }
}
