/*
 * Carries one boolean, is_match, which stays false until set.
 */
package com.xy.xesports.domain.bean.sms;

public class SmsCheckBean {

    private boolean is_match;

    public boolean isIs_match() {
        return is_match;
    }

    public void setIs_match(boolean is_match) {
        this.is_match = is_match;
    }
}
