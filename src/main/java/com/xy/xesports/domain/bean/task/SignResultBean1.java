/*
 * Carries an int cycle and an int score, both 0 until set. Unlike SignResultBean, it has no coin
 * flag.
 */
package com.xy.xesports.domain.bean.task;

/**
 * 签到结果
 */
public class SignResultBean1 {

    private int cycle;
    private int score;

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
