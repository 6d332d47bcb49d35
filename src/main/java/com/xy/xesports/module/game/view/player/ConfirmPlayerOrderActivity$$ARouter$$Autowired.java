/*
 * Copies the values that launched the order-confirmation screen out of its Intent and into the
 * screen's routed fields. Four Parcelable extras and one Serializable list are looked up by key
 * and cast to each field's type. The keys must match the ones the caller put into the Intent. A
 * missing extra leaves its field null, and the screen's init needs every one of them to be
 * non-null.
 */
package com.xy.xesports.module.game.view.player;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.partner.GameBean;
import com.xy.xesports.domain.bean.partner.PartnerBean;
import com.xy.xesports.domain.bean.partner.PartnerDaysBean;
import com.xy.xesports.domain.bean.shop.ShopBean;

public class ConfirmPlayerOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmPlayerOrderActivity substitute = (ConfirmPlayerOrderActivity)target;
    substitute.partnerBean = (PartnerBean) substitute.getIntent().getParcelableExtra("GAME_PARTNER");
    substitute.game = (GameBean) substitute.getIntent().getParcelableExtra("GAME");
    substitute.shopBean = (ShopBean) substitute.getIntent().getParcelableExtra("SHOP");
    substitute.partnerDaysBean = (PartnerDaysBean) substitute.getIntent().getParcelableExtra("PARTNER_DAY");
    // The SCHEDULE extra is read as Serializable and given an unchecked cast to ArrayList of
    // ChooseTimeBean, so a wrong element type would only fail once items are read in init.
    substitute.chooseTimeList = (java.util.ArrayList<com.xy.xesports.domain.bean.partner.ChooseTimeBean>)substitute.getIntent().getSerializableExtra("SCHEDULE");
  }
}
