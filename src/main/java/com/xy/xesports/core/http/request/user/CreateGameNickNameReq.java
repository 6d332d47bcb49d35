/*
 * Request body that names the game by game_id; a later change names the binding by nickname_id
 * instead.
 */
package com.xy.xesports.core.http.request.user;

/**
 * Binds the user's nickname in a game.
 */
public class CreateGameNickNameReq {
    private long user_id;
    private int game_id;
    private String nickname;

    public CreateGameNickNameReq(long user_id, int game_id, String nickname) {
        this.user_id = user_id;
        this.game_id = game_id;
        this.nickname = nickname;
    }
}
