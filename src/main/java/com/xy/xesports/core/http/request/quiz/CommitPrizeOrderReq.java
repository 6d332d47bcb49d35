package com.xy.xesports.core.http.request.quiz;

/**
 * Claims the reward of a won bet, by express (merchant fields empty, merchant_id 0) or by
 * pickup at a merchant (express fields empty).
 */
public class CommitPrizeOrderReq {
    private long user_id;
    private int bet_id;
    private int merchant_id;
    private String merchant_name;
    private String merchant_address;
    private String express_user;
    private String express_address;
    private String express_phone;

    public CommitPrizeOrderReq(long user_id, int bet_id, int merchant_id, String merchant_name, String merchant_address, String express_user, String express_address, String express_phone) {
        this.user_id = user_id;
        this.bet_id = bet_id;
        this.merchant_id = merchant_id;
        this.merchant_name = merchant_name;
        this.merchant_address = merchant_address;
        this.express_user = express_user;
        this.express_address = express_address;
        this.express_phone = express_phone;
    }
}
