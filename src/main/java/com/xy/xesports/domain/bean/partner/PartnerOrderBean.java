/*
 * Holds a partner order: a long id, an int status, price and price type, time_start and created_at
 * as longs, the partner's mobile and wechat, and nested user, shop and game objects. GameBean is
 * Parcelable but this class is not, so a whole order cannot be put in a Parcel as it stands.
 */
package com.xy.xesports.domain.bean.partner;

import com.xy.xesports.domain.bean.shop.ShopBean;

/**
 * 陪玩订单. order_price in hundredths (price_type 2 integral, else X coin); time_start is the booked
 * hour in ms.
 */
public class PartnerOrderBean {
    private long id;
    /**
     * order_status is an int with no range enforced here, so unknown values are stored as given.
     */
    private int order_status;
    /**
     * order_price is an int. Shown as hundredths, 4500 / 100.0 gives 45.00, while integer division
     * would drop any fraction.
     */
    private int order_price;
    private int price_type;
    /**
     * time_start and created_at are separate longs, and nothing here orders one before the other.
     */
    private long time_start;
    private long created_at;
    /**
     * The partner's contact is kept as two strings on the order itself, with no link to
     * PartnerContactBean.
     */
    private String partner_mobile;
    private String partner_wechat;
    /**
     * user, shop and game stay null until set, so a chain such as getGame().getName() throws
     * NullPointerException when the game is absent.
     */
    private PartnerUserInfoBean user;
    private ShopBean shop;
    private GameBean game;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getOrder_price() {
        return order_price;
    }

    public void setOrder_price(int order_price) {
        this.order_price = order_price;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public long getTime_start() {
        return time_start;
    }

    public void setTime_start(long time_start) {
        this.time_start = time_start;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getPartner_mobile() {
        return partner_mobile;
    }

    public void setPartner_mobile(String partner_mobile) {
        this.partner_mobile = partner_mobile;
    }

    public String getPartner_wechat() {
        return partner_wechat;
    }

    public void setPartner_wechat(String partner_wechat) {
        this.partner_wechat = partner_wechat;
    }

    public PartnerUserInfoBean getUser() {
        return user;
    }

    public void setUser(PartnerUserInfoBean user) {
        this.user = user;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public GameBean getGame() {
        return game;
    }

    public void setGame(GameBean game) {
        this.game = game;
    }
}
