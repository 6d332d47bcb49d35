package com.xy.xesports.domain.bean.vip;

/**
 * One VIP level and the experience (in cents) needed to reach it. Sorting orders levels by
 * ascending exp.
 */
public class CoinLevelBean implements Comparable<CoinLevelBean> {

    private int level;
    private int exp;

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

    @Override
    public int compareTo(CoinLevelBean o) {
        return Integer.compare(exp, o.exp);
    }
}
