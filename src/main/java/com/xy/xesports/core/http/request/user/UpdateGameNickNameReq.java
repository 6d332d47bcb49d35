package com.xy.xesports.core.http.request.user;

/**
 * Changes a bound game nickname, named by its nickname_id.
 */
public class UpdateGameNickNameReq {
    private long user_id;
    private int nickname_id;
    private String nickname;

    public UpdateGameNickNameReq(long user_id, int nickname_id, String nickname) {
        this.user_id = user_id;
        this.nickname_id = nickname_id;
        this.nickname = nickname;
    }
}
