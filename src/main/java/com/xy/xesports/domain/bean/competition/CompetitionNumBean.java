/*
 * Holds two int counts, official and unofficial, with getters and setters. Because they are
 * primitives, an unset count reads as 0 rather than null.
 */
package com.xy.xesports.domain.bean.competition;

public class CompetitionNumBean {

    private int official_cnt;
    private int unofficial_cnt;

    public int getOfficial_cnt() {
        return official_cnt;
    }

    public void setOfficial_cnt(int official_cnt) {
        this.official_cnt = official_cnt;
    }

    public int getUnofficial_cnt() {
        return unofficial_cnt;
    }

    public void setUnofficial_cnt(int unofficial_cnt) {
        this.unofficial_cnt = unofficial_cnt;
    }
}
