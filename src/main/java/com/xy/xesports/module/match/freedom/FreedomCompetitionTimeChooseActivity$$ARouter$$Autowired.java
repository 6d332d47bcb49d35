/*
 * Copies the store and game passed in the launching intent into
 * FreedomCompetitionTimeChooseActivity when ARouter injection runs, which must happen before that
 * activity's init reads them.
 */
package com.xy.xesports.module.match.freedom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.bean.merchant.MerchantGame;

public class FreedomCompetitionTimeChooseActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException for any other target type, and a missing extra leaves
        // its field null.
        FreedomCompetitionTimeChooseActivity t = (FreedomCompetitionTimeChooseActivity) target;
        t.merchantBean = (MerchantBean) t.getIntent().getParcelableExtra("MerchantBean");
        t.merchantGame = (MerchantGame) t.getIntent().getParcelableExtra("MerchantGame");
    }
}
