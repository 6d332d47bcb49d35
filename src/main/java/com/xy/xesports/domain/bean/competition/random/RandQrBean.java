/*
 * Carries three integer ids (merchant, game and table) through plain getters and setters. Nothing
 * validates them, so any id that was never set reads back as 0; the field names keep the
 * snake_case keys of the sample above.
 */
package com.xy.xesports.domain.bean.competition.random;

/**
 * 生成随机赛二维码的bean对象
 */
public class RandQrBean {

    /**
     * merchant_id : 0
     * game_id : 0
     * table_id : 0
     */

    private int merchant_id;
    private int game_id;
    private int table_id;

    public int getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public int getTable_id() {
        return table_id;
    }

    public void setTable_id(int table_id) {
        this.table_id = table_id;
    }
}
