package com.xy.xesports.domain.bean.exchange;

/**
 * Experience range of one VIP level, built locally from the level list. maxExp -1 marks the
 * open-ended top level.
 */
public class LevelBean {

    private int level;
    private int minExp;
    private int maxExp;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMinExp() {
        return minExp;
    }

    public void setMinExp(int minExp) {
        this.minExp = minExp;
    }

    public int getMaxExp() {
        return maxExp;
    }

    public void setMaxExp(int maxExp) {
        this.maxExp = maxExp;
    }
}
