/*
 * Holds one image record of a merchant's album, with ids, an image type code and an image URL, set
 * and read through plain accessors with no checks.
 */
package com.xy.xesports.domain.bean.exchange.reservation;

/**
 * 商户预约相册
 */
public class MerchantAlbumBean {

    /**
     * Type codes 1 and 2 for img_type. The class never checks img_type against them, so any int
     * can be stored.
     */
    public static final int ALBUM_TYPE_MERCHANT = 1;     // 门店照
    public static final int ALBUM_TYPE_PRIZE = 2;

    private int album_id;

    private int merchant_id;

    private int img_type;

    private String img_url;

    public int getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(int album_id) {
        this.album_id = album_id;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public int getImg_type() {
        return img_type;
    }

    public void setImg_type(int img_type) {
        this.img_type = img_type;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
