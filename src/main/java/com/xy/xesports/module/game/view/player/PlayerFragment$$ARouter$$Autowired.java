/*
 * Copies the "IsTop" and "IsShowTitle" booleans from a PlayerFragment's arguments into its
 * enableTop and isShowTitle fields when inject is called.
 */
package com.xy.xesports.module.game.view.player;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayerFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PlayerFragment substitute = (PlayerFragment) target;
        // The fragment needs an arguments Bundle before inject runs; a missing key reads as false.
        substitute.enableTop = substitute.getArguments().getBoolean("IsTop");
        substitute.isShowTitle = substitute.getArguments().getBoolean("IsShowTitle");
    }
}
