/*
 * Carries one int nickname_id, which stays 0 until set.
 */
package com.xy.xesports.domain.bean.user;

public class GameNickNameResBean {

    private int nickname_id;

    public int getNickname_id() {
        return nickname_id;
    }

    public void setNickname_id(int nickname_id) {
        this.nickname_id = nickname_id;
    }
}
