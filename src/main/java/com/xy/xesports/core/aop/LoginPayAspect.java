package com.xy.xesports.core.aop;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.ui.dialog.ToastApp;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.greenrobot.eventbus.EventBus;

/**
 * Login and wallet check around every method annotated with {@link LoginPayTrace}, woven in by ajc
 * at build time. In order: without network only a toast is shown; without a logged-in user
 * NeedLoginEvent is posted; a user whose wallet is not open (no trade password) is sent to set
 * one. Only when all pass does the method run.
 */
@Aspect
public class LoginPayAspect {

    private static final LoginPayAspect INSTANCE = new LoginPayAspect();

    /**
     * The aspect instance. Written out because some classes were woven by hand and call it from
     * source compiled by plain javac; ajc sees this method and adds no aspectOf() of its own.
     */
    public static LoginPayAspect aspectOf() {
        return INSTANCE;
    }

    /** The classes whose annotated methods already carry the woven check in their source are left out. */
    @Pointcut("execution(@com.xy.xesports.core.aop.LoginPayTrace * *(..))"
            + " && !within(com.xy.xesports.module.exchange.CommodityDetailActivity)"
            + " && !within(com.xy.xesports.module.match.random.MatchingActivity)")
    public void loginPayTrace() {
    }

    @Around("loginPayTrace()")
    public Object checkLoginPay(ProceedingJoinPoint joinPoint) throws Throwable {
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return null;
        }
        if (UserProvider.getInstance().getUserBean() == null) {
            EventBus.getDefault().post(new NeedLoginEvent());
            return null;
        }
        if (!UserProvider.getInstance().isOpenPacket()) {
            ARouter.getInstance().build("/payment/set/trade/pwd").navigation();
            return null;
        }
        return joinPoint.proceed();
    }
}
