/*
 * Holds one merchant's group of order standards together with a selection flag, orders merchants
 * by merchant_type, and passes the whole group between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must keep the same field order. The nested list is
 * parcelled through ProductOrderStandardBean.CREATOR, so that class's own read and write order
 * must also stay aligned.
 */
package com.xy.xesports.domain.bean.exchange.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductOrderMerchantBean implements Parcelable, Comparable<ProductOrderMerchantBean> {

    private int merchant_id;
    private int merchant_type;
    private String merchant_logo;
    private String merchant_name;
    /**
     * Selection flag, parcelled as one byte that is 1 for true and 0 for false; any non-zero byte
     * reads back as true.
     */
    private boolean isCheck;
    private List<ProductOrderStandardBean> standardList;

    public ProductOrderMerchantBean() {
    }

    public ProductOrderMerchantBean(int merchant_id, int merchant_type, String merchant_logo, String merchant_name, boolean isCheck, List<ProductOrderStandardBean> standardList) {
        this.merchant_id = merchant_id;
        this.merchant_type = merchant_type;
        this.merchant_logo = merchant_logo;
        this.merchant_name = merchant_name;
        this.isCheck = isCheck;
        this.standardList = standardList;
    }

    /**
     * Reads in exactly the order writeToParcel writes: two ints, two strings, the flag byte, then
     * the typed list. Reordering either side shifts every later value.
     */
    protected ProductOrderMerchantBean(Parcel in) {
        merchant_id = in.readInt();
        merchant_type = in.readInt();
        merchant_logo = in.readString();
        merchant_name = in.readString();
        isCheck = in.readByte() != 0;
        // A list written as null by writeTypedList comes back as null here, not as an empty list.
        standardList = in.createTypedArrayList(ProductOrderStandardBean.CREATOR);
    }

    public static final Creator<ProductOrderMerchantBean> CREATOR = new Creator<ProductOrderMerchantBean>() {
        @Override
        public ProductOrderMerchantBean createFromParcel(Parcel in) {
            return new ProductOrderMerchantBean(in);
        }

        @Override
        public ProductOrderMerchantBean[] newArray(int size) {
            return new ProductOrderMerchantBean[size];
        }
    };

    public int getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public int getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(int merchant_type) {
        this.merchant_type = merchant_type;
    }

    public String getMerchant_logo() {
        return merchant_logo;
    }

    public void setMerchant_logo(String merchant_logo) {
        this.merchant_logo = merchant_logo;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public List<ProductOrderStandardBean> getStandardList() {
        return standardList;
    }

    public void setStandardList(List<ProductOrderStandardBean> standardList) {
        this.standardList = standardList;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(merchant_id);
        dest.writeInt(merchant_type);
        dest.writeString(merchant_logo);
        dest.writeString(merchant_name);
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeTypedList(standardList);
    }

    @Override
    public int compareTo(ProductOrderMerchantBean o) {
        // Sorts ascending by merchant_type alone. For types 1 and 3 this returns 1 - 3 = -2, so
        // the type-1 merchant comes first. Equal types return 0 whatever the ids or names are.
        return merchant_type-o.getMerchant_type();
    }
}
