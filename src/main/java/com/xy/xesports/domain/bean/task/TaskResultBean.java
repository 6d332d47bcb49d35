/*
 * Holds what one reward gave, a type code and an amount, with no logic.
 */
package com.xy.xesports.domain.bean.task;

/**
 * 任务奖励结果: reward_type 1 X coin, 2 integral.
 */
public class TaskResultBean {
    private int reward_type;
    /**
     * Counted in the unit chosen by reward_type; for example, type 1 with 10 means 10 X coin.
     */
    private int reward_num;

    public int getReward_type() {
        return reward_type;
    }

    public void setReward_type(int reward_type) {
        this.reward_type = reward_type;
    }

    public int getReward_num() {
        return reward_num;
    }

    public void setReward_num(int reward_num) {
        this.reward_num = reward_num;
    }
}
