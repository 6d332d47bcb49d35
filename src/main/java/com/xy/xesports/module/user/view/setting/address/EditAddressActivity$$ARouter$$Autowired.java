/*
 * Copies the routed Intent extras into the injected fields of EditAddressActivity: the address is
 * read as a Parcelable under "GoodsAddressBean" and the flag under "isDefault". Call it with the
 * activity as target once its Intent is set.
 */
package com.xy.xesports.module.user.view.setting.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.setting.GoodsAddressBean;

public class EditAddressActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditAddressActivity substitute = (EditAddressActivity)target;
    substitute.goodsAddressBean = (GoodsAddressBean) substitute.getIntent().getParcelableExtra("GoodsAddressBean");
    // If the extra is absent, the field keeps its current value, which is false unless it was set
    // earlier.
    substitute.isDefault = substitute.getIntent().getBooleanExtra("isDefault", substitute.isDefault);
  }
}
