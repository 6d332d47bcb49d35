/*
 * Links one nickname record to a game: nickname_id identifies the record, game_id and game_name
 * identify the game, and all values are stored as given.
 */
package com.xy.xesports.domain.bean.setting;

/**
 * 游戏昵称: the user's nickname in one game.
 */
public class GameNickNameBean {
    private int nickname_id;
    private int game_id;
    private String game_name;
    /**
     * May be null if unset; the setter does no trimming or checking.
     */
    private String nickname;

    public int getNickname_id() {
        return nickname_id;
    }

    public void setNickname_id(int nickname_id) {
        this.nickname_id = nickname_id;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
