/*
 * Holds a single flag, is_exist, telling whether an entered invitation code exists. It stays false
 * until it is set.
 */
package com.xy.xesports.domain.bean.pay;

/**
 * @Description 用户注册时填写邀请码
 */
public class InvitedCodeBean {

    /**
     * is_exist : true
     */

    private boolean is_exist;

    public boolean isIs_exist() {
        return is_exist;
    }

    public void setIs_exist(boolean is_exist) {
        this.is_exist = is_exist;
    }
}
