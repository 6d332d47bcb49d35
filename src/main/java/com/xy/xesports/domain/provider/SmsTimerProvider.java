/*
 * Keeps three independent running flags, one each for login, forgotten-password and pay, in one
 * lazily built singleton so every caller sees the same values.
 */
package com.xy.xesports.domain.provider;

public class SmsTimerProvider {

    private static volatile SmsTimerProvider instance;
    /**
     * All three flags start false and change only when a caller sets them. Nothing here resets
     * them or links one flag to another.
     */
    private boolean isLoginRunning;
    private boolean isForgetPwdRunning;
    private boolean isPayRunning;

    public static SmsTimerProvider getInstance() {
        if (instance == null) {
            synchronized (SmsTimerProvider.class) {
                if (instance == null) {
                    instance = new SmsTimerProvider();
                }
            }
        }
        return instance;
    }

    private SmsTimerProvider() {
    }

    public boolean isLoginRunning() {
        return isLoginRunning;
    }

    public void setLoginRunning(boolean loginRunning) {
        isLoginRunning = loginRunning;
    }

    public boolean isForgetPwdRunning() {
        return isForgetPwdRunning;
    }

    public void setForgetPwdRunning(boolean forgetPwdRunning) {
        isForgetPwdRunning = forgetPwdRunning;
    }

    public boolean isPayRunning() {
        return isPayRunning;
    }

    public void setPayRunning(boolean payRunning) {
        isPayRunning = payRunning;
    }
}
