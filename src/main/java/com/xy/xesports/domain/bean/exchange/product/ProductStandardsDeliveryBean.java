/*
 * Carries one product standard with its prices, currency type, quantity, VIP flag, a per-merchant
 * stock map and a merchant list, and passes it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor walk the same nine scalar fields in the same order,
 * then the merchant list through MerchantBean.CREATOR. The merchantStock map is neither written
 * nor read, so a copy rebuilt from a Parcel has it null.
 */
package com.xy.xesports.domain.bean.exchange.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.xy.xesports.domain.bean.merchant.MerchantBean;

import java.util.List;
import java.util.Map;

/**
 * 兑换列表 规格实体
 */

public class ProductStandardsDeliveryBean implements Parcelable {

    private int standard_id;
    /**
     * byMySelfIds and expressIds are plain strings; this class does not split or parse them, so
     * their format is set by whoever fills them.
     */
    private String byMySelfIds;
    private String expressIds;
    private int product_id;
    private int base_price;
    private int currency_type;
    private int trans_price;
    private int num;
    private boolean isVip;
    /**
     * Integer keys and values. Map.get returns null for a missing key, and unboxing that null into
     * an int throws NullPointerException.
     */
    private Map<Integer, Integer> merchantStock;
    private List<MerchantBean> merchantList;

    /**
     * Only public constructor; there is no no-arg form, so every field must be supplied up front.
     */
    public ProductStandardsDeliveryBean(int standard_id, String byMySelfIds, String expressIds, int product_id, int base_price, int currency_type, int trans_price, int num, boolean isVip, Map<Integer, Integer> merchantStock, List<MerchantBean> merchantList) {
        this.standard_id = standard_id;
        this.byMySelfIds = byMySelfIds;
        this.expressIds = expressIds;
        this.product_id = product_id;
        this.base_price = base_price;
        this.currency_type = currency_type;
        this.trans_price = trans_price;
        this.num = num;
        this.isVip = isVip;
        this.merchantStock = merchantStock;
        this.merchantList = merchantList;
    }

    /**
     * Reads standard_id, the two id strings, five ints and the VIP byte in writeToParcel's order.
     * merchantStock is left unset here, so it stays null.
     */
    protected ProductStandardsDeliveryBean(Parcel in) {
        standard_id = in.readInt();
        byMySelfIds = in.readString();
        expressIds = in.readString();
        product_id = in.readInt();
        base_price = in.readInt();
        currency_type = in.readInt();
        trans_price = in.readInt();
        num = in.readInt();
        // Non-zero byte reads as true, matching the 1 or 0 written for isVip.
        isVip = in.readByte() != 0;
        // Requires MerchantBean to expose a Parcelable CREATOR. A list written as null comes back
        // as null.
        merchantList = in.createTypedArrayList(MerchantBean.CREATOR);
    }

    public static final Creator<ProductStandardsDeliveryBean> CREATOR = new Creator<ProductStandardsDeliveryBean>() {
        @Override
        public ProductStandardsDeliveryBean createFromParcel(Parcel in) {
            return new ProductStandardsDeliveryBean(in);
        }

        @Override
        public ProductStandardsDeliveryBean[] newArray(int size) {
            return new ProductStandardsDeliveryBean[size];
        }
    };

    public int getStandard_id() {
        return standard_id;
    }

    public void setStandard_id(int standard_id) {
        this.standard_id = standard_id;
    }

    public String getByMySelfIds() {
        return byMySelfIds;
    }

    public void setByMySelfIds(String byMySelfIds) {
        this.byMySelfIds = byMySelfIds;
    }

    public String getExpressIds() {
        return expressIds;
    }

    public void setExpressIds(String expressIds) {
        this.expressIds = expressIds;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getBase_price() {
        return base_price;
    }

    public void setBase_price(int base_price) {
        this.base_price = base_price;
    }

    public int getCurrency_type() {
        return currency_type;
    }

    public void setCurrency_type(int currency_type) {
        this.currency_type = currency_type;
    }

    public int getTrans_price() {
        return trans_price;
    }

    public void setTrans_price(int trans_price) {
        this.trans_price = trans_price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public Map<Integer, Integer> getMerchantStock() {
        return merchantStock;
    }

    public void setMerchantStock(Map<Integer, Integer> merchantStock) {
        this.merchantStock = merchantStock;
    }

    public List<MerchantBean> getMerchantList() {
        return merchantList;
    }

    public void setMerchantList(List<MerchantBean> merchantList) {
        this.merchantList = merchantList;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(standard_id);
        dest.writeString(byMySelfIds);
        dest.writeString(expressIds);
        dest.writeInt(product_id);
        dest.writeInt(base_price);
        dest.writeInt(currency_type);
        dest.writeInt(trans_price);
        dest.writeInt(num);
        dest.writeByte((byte) (isVip ? 1 : 0));
        // The list is written last, so a new scalar field must be added before it in both this
        // method and the Parcel constructor.
        dest.writeTypedList(merchantList);
    }
}
