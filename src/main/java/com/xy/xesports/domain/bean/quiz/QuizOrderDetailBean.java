/*
 * Holds one order record for a bet: ids linking it to the user, bet and match, claim details, the
 * merchant's name, region ids and address, the reward, the order number, three timestamps and
 * express delivery fields. It only has getters and setters and is not Parcelable, so it cannot be
 * put into a Bundle or Intent as is. Field names repeat the keys listed in the sample above one
 * for one.
 */
package com.xy.xesports.domain.bean.quiz;

/**
 * @Description 竞猜列表（下单）返回值
 */
public class QuizOrderDetailBean {


    /**
     * id : 1
     * user_id : 1
     * user_phone :
     * bet_id : 1
     * match_id : 1
     * claim_type : 2
     * express_no : 10086
     * express_status : 1
     * merchant_id : 1
     * merchant_name :
     * merchant_province_id : 110000
     * merchant_city_id : 110100
     * reward : 原装皮肤
     * reward_img : `
     * order_no : 20210717121212
     * claim_reward : true
     * claim_time : 1697110949
     * created_at : 1697110949
     * updated_at : 1697110949
     * express_address : 北京
     * express_user :
     * express_phone :
     * merchant_address : 四川
     * express_company : 顺丰快递
     */

    private int id;
    /**
     * long here while the other ids are int. The pay bean also holds user_id as a long, so values
     * can move between the two without narrowing.
     */
    private long user_id;
    /**
     * Phone numbers are kept as strings, and the sample leaves them empty, so display code must
     * handle empty text as well as null.
     */
    private String user_phone;
    private int bet_id;
    private int match_id;
    /**
     * An int code. The sample value is 2, and nothing in this class maps codes to meanings.
     */
    private int claim_type;
    /**
     * Kept as a string even though the sample value 10086 is numeric, so leading zeros or letters
     * in the value are preserved.
     */
    private String express_no;
    /**
     * Declared long while claim_type is int. Comparing it with int constants still works through
     * widening.
     */
    private long express_status;
    private int merchant_id;
    private String merchant_name;
    private int merchant_province_id;
    private int merchant_city_id;
    private String reward;
    private String reward_img;
    /**
     * A string like express_no, so the 14-digit sample value is kept as text rather than as a
     * number.
     */
    private String order_no;
    /**
     * Read through isClaim_reward. It stays false when the value is never set.
     */
    private boolean claim_reward;
    /**
     * claim_time, created_at and updated_at are long, and the sample uses ten-digit values for all
     * three.
     */
    private long claim_time;
    private long created_at;
    private long updated_at;
    private String express_address;
    private String express_user;
    private String express_phone;
    private String merchant_address;
    private String express_company;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public int getBet_id() {
        return bet_id;
    }

    public void setBet_id(int bet_id) {
        this.bet_id = bet_id;
    }

    public int getMatch_id() {
        return match_id;
    }

    public void setMatch_id(int match_id) {
        this.match_id = match_id;
    }

    public int getClaim_type() {
        return claim_type;
    }

    public void setClaim_type(int claim_type) {
        this.claim_type = claim_type;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public long getExpress_status() {
        return express_status;
    }

    public void setExpress_status(long express_status) {
        this.express_status = express_status;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public int getMerchant_province_id() {
        return merchant_province_id;
    }

    public void setMerchant_province_id(int merchant_province_id) {
        this.merchant_province_id = merchant_province_id;
    }

    public int getMerchant_city_id() {
        return merchant_city_id;
    }

    public void setMerchant_city_id(int merchant_city_id) {
        this.merchant_city_id = merchant_city_id;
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

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public boolean isClaim_reward() {
        return claim_reward;
    }

    public void setClaim_reward(boolean claim_reward) {
        this.claim_reward = claim_reward;
    }

    public long getClaim_time() {
        return claim_time;
    }

    public void setClaim_time(long claim_time) {
        this.claim_time = claim_time;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public String getExpress_address() {
        return express_address;
    }

    public void setExpress_address(String express_address) {
        this.express_address = express_address;
    }

    public String getExpress_user() {
        return express_user;
    }

    public void setExpress_user(String express_user) {
        this.express_user = express_user;
    }

    public String getExpress_phone() {
        return express_phone;
    }

    public void setExpress_phone(String express_phone) {
        this.express_phone = express_phone;
    }

    public String getMerchant_address() {
        return merchant_address;
    }

    public void setMerchant_address(String merchant_address) {
        this.merchant_address = merchant_address;
    }

    public String getExpress_company() {
        return express_company;
    }

    public void setExpress_company(String express_company) {
        this.express_company = express_company;
    }
}
