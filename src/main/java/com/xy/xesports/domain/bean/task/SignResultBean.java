/*
 * Carries an int cycle, an int reward and a hasCoin flag.
 */
package com.xy.xesports.domain.bean.task;

public class SignResultBean {
    private int cycle;
    private int reward;

    private boolean hasCoin;

    public SignResultBean() {
    }

    /**
     * Sets only cycle and reward, so hasCoin stays false until setHasCoin is called; the empty
     * constructor leaves all three at their defaults.
     */
    public SignResultBean(int cycle, int reward) {
        this.cycle = cycle;
        this.reward = reward;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public boolean isHasCoin() {
        return hasCoin;
    }

    public void setHasCoin(boolean hasCoin) {
        this.hasCoin = hasCoin;
    }
}
