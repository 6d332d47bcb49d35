package com.xy.xesports.core.aop;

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
 * Login check around every method annotated with {@link LoginTrace}, woven in by ajc at build
 * time: without network only a toast is shown; without a logged-in user NeedLoginEvent is posted
 * (it opens the login screen); in both cases the method does not run.
 */
@Aspect
public class LoginAspect {

    private static final LoginAspect INSTANCE = new LoginAspect();

    /**
     * The aspect instance. Written out because some classes were woven by hand and call it from
     * source compiled by plain javac; ajc sees this method and adds no aspectOf() of its own.
     */
    public static LoginAspect aspectOf() {
        return INSTANCE;
    }

    /** The classes whose annotated methods already carry the woven check in their source are left out. */
    @Pointcut("execution(@com.xy.xesports.core.aop.LoginTrace * *(..))"
            + " && !within(com.xy.xesports.module.user.view.social.adapter.DynamicAdapter)"
            + " && !within(com.xy.xesports.module.user.view.social.adapter.CommentParentAdapter)"
            + " && !within(com.xy.xesports.module.match.adapter.freedom.FreedomCompetitionTimeAdapter$1)"
            + " && !within(com.xy.xesports.module.homepage.adapter.OrganizersMatchClickListener)"
            + " && !within(com.xy.xesports.module.homepage.adapter.RandomMatchAdapter)")
    public void loginTrace() {
    }

    @Around("loginTrace()")
    public Object checkLogin(ProceedingJoinPoint joinPoint) throws Throwable {
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return null;
        }
        if (UserProvider.getInstance().getUserBean() == null) {
            EventBus.getDefault().post(new NeedLoginEvent());
            return null;
        }
        return joinPoint.proceed();
    }
}
