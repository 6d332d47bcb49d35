package com.xy.xesports.domain.bean.user;

/**
 * The user's wallet. coin (X coin) and score (integral) are in hundredths; is_set says whether
 * the trade password has been set (the wallet is open).
 */
public class PayAccountBean {

    private int coin;
    private int score;
    private int level;
    private int exp;
    private boolean is_set;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public boolean isIs_set() {
        return is_set;
    }

    public void setIs_set(boolean is_set) {
        this.is_set = is_set;
    }
}
