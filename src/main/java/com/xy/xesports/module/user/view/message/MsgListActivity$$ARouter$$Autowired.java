/*
 * Fills MsgListActivity's two routed fields from its launching intent. init reads both fields, so
 * this has to run before init.
 */
package com.xy.xesports.module.user.view.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MsgListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MsgListActivity substitute = (MsgListActivity)target;
    substitute.noticeName = substitute.getIntent().getStringExtra("NoticeName");
    // The default is the field's current value, so a missing "NoticeType" extra leaves noticeType
    // as it was; a missing "NoticeName" gives null.
    substitute.noticeType = substitute.getIntent().getIntExtra("NoticeType", substitute.noticeType);
  }
}
