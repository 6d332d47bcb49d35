/*
 * Describes one prize record: an id, the reward text and image, how it is claimed, its delivery
 * status and a claimed flag, with only getters and setters.
 */
package com.xy.xesports.domain.bean.quiz;

/**
 * 竞猜奖品订单. claim_type 1 express; express_status 1 not sent.
 */
public class QuizPrizeBean {
    private int id;
    private String reward;
    private String reward_img;
    /**
     * Plain int codes with no checks, so unknown values are stored and returned unchanged.
     */
    private int claim_type;
    private int express_status;
    /**
     * The boolean getter is isClaim_reward, following the is-prefix bean pattern, and the field is
     * false until set.
     */
    private boolean claim_reward;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getReward_img() {
        return reward_img;
    }

    public void setReward_img(String reward_img) {
        this.reward_img = reward_img;
    }

    public int getClaim_type() {
        return claim_type;
    }

    public void setClaim_type(int claim_type) {
        this.claim_type = claim_type;
    }

    public int getExpress_status() {
        return express_status;
    }

    public void setExpress_status(int express_status) {
        this.express_status = express_status;
    }

    public boolean isClaim_reward() {
        return claim_reward;
    }

    public void setClaim_reward(boolean claim_reward) {
        this.claim_reward = claim_reward;
    }
}
