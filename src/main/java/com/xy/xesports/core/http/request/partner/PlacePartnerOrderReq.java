/*
 * Holds everything for placing a partner order: partner, game level, shop, price type, user,
 * partner day, chosen time ids and payment password. Unlike its sibling requests, it has a getter
 * and setter for every field, so it can be read and changed after construction.
 */
package com.xy.xesports.core.http.request.partner;

public class PlacePartnerOrderReq {
    private long partner_id;
    private int game_level_id;
    private long shop_id;
    private int price_type;//价格类型，day天，hour小时计价
    private long user_id;
    private long partner_day_id;
    /**
     * Stores the caller's array reference without copying it, so later edits to that array show up
     * in this request.
     */
    private int[] time_ids;
    private String pay_password;

    /**
     * Four long and two int parameters are mixed together here, so passing them in the wrong order
     * still compiles.
     */
    public PlacePartnerOrderReq(long partner_id, int game_level_id, long shop_id, int price_type, long user_id, long partner_day_id, int[] time_ids, String pay_password) {
        this.partner_id = partner_id;
        this.game_level_id = game_level_id;
        this.shop_id = shop_id;
        this.price_type = price_type;
        this.user_id = user_id;
        this.partner_day_id = partner_day_id;
        this.time_ids = time_ids;
        this.pay_password = pay_password;
    }

    public long getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(long partner_id) {
        this.partner_id = partner_id;
    }

    public int getGame_level_id() {
        return game_level_id;
    }

    public void setGame_level_id(int game_level_id) {
        this.game_level_id = game_level_id;
    }

    public long getShop_id() {
        return shop_id;
    }

    public void setShop_id(long shop_id) {
        this.shop_id = shop_id;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getPartner_day_id() {
        return partner_day_id;
    }

    public void setPartner_day_id(long partner_day_id) {
        this.partner_day_id = partner_day_id;
    }

    /**
     * Returns the stored array itself; a caller that modifies it changes this request.
     */
    public int[] getTime_ids() {
        return time_ids;
    }

    public void setTime_ids(int[] time_ids) {
        this.time_ids = time_ids;
    }

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }
}
