/*
 * Describes one line item inside a sub-order: product ids and type, a count, name, cover and
 * standard name strings, and three int price or currency values. It is Parcelable so
 * ProductSubOrdersBean can write these as a typed list. writeToParcel and the Parcel constructor
 * must keep the same ten-field order, and CREATOR connects the two.
 */
package com.xy.xesports.domain.bean.exchange.records;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductDetailBean implements Parcelable {

    /**
     * With the no-arg constructor and no setter calls, every int stays 0 and every string stays
     * null.
     */
    private int product_detail_id;
    private int product_type;
    private int product_id;
    private int product_cnt;
    private String product_name;
    private String product_cover;
    private String standard_name;
    private int base_price;
    private int currency_type;
    private int trans_price;

    public ProductDetailBean() {
    }

    /**
     * The reads mirror writeToParcel: four ints, three strings, then three ints. Moving one read,
     * for instance reading base_price before standard_name, would misread that value and every
     * field after it.
     */
    protected ProductDetailBean(Parcel in) {
        product_detail_id = in.readInt();
        product_type = in.readInt();
        product_id = in.readInt();
        product_cnt = in.readInt();
        product_name = in.readString();
        product_cover = in.readString();
        standard_name = in.readString();
        base_price = in.readInt();
        currency_type = in.readInt();
        trans_price = in.readInt();
    }

    /**
     * ProductSubOrdersBean passes this to Parcel.createTypedArrayList to rebuild each detail;
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<ProductDetailBean> CREATOR = new Creator<ProductDetailBean>() {
        @Override
        public ProductDetailBean createFromParcel(Parcel in) {
            return new ProductDetailBean(in);
        }

        @Override
        public ProductDetailBean[] newArray(int size) {
            return new ProductDetailBean[size];
        }
    };

    public int getProduct_detail_id() {
        return product_detail_id;
    }

    public void setProduct_detail_id(int product_detail_id) {
        this.product_detail_id = product_detail_id;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getProduct_cnt() {
        return product_cnt;
    }

    public void setProduct_cnt(int product_cnt) {
        this.product_cnt = product_cnt;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_cover() {
        return product_cover;
    }

    public void setProduct_cover(String product_cover) {
        this.product_cover = product_cover;
    }

    public String getStandard_name() {
        return standard_name;
    }

    public void setStandard_name(String standard_name) {
        this.standard_name = standard_name;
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


    /**
     * Returns 0 because nothing in the bean is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The ints are written as they are, so a price of 0 survives the round trip, and null strings
     * come back as null. Any new field must be appended both here and in the Parcel constructor at
     * the same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.product_detail_id);
        parcel.writeInt(this.product_type);
        parcel.writeInt(this.product_id);
        parcel.writeInt(this.product_cnt);
        parcel.writeString(this.product_name);
        parcel.writeString(this.product_cover);
        parcel.writeString(this.standard_name);
        parcel.writeInt(this.base_price);
        parcel.writeInt(this.currency_type);
        parcel.writeInt(this.trans_price);
    }
}
