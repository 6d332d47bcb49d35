package com.xy.xesports.event.user;

/**
 * 登录状态变化: true after a login, false after a logout or a kick-out.
 */
public class LoginStatusEvent {

    private boolean login;

    public LoginStatusEvent(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
