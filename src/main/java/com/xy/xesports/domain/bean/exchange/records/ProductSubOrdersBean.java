/*
 * Represents a sub-order tied to one merchant: ids, a serial string, the merchant id, type, name,
 * logo and address, two int prices, a status, an update time and a list of line items.
 * ProductOrdersBean parcels a list of these, and each one in turn parcels its ProductDetailBean
 * list, so one order's writeToParcel goes down through all three levels. The field order in
 * writeToParcel and in the Parcel constructor must stay identical.
 */
package com.xy.xesports.domain.bean.exchange.records;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductSubOrdersBean implements Parcelable {

    private int sub_order_id;
    private String sub_order_sn;
    private int merchant_id;
    private int merchant_type;
    private String merchant_name;
    private String merchant_logo;
    private String merchant_address;
    private int coin_price;
    private int score_price;
    private int status;
    /**
     * May be null; a null list is parcelled as a null marker and read back as null, not as an
     * empty list.
     */
    private List<ProductDetailBean> details;
    private long updated_at;

    public ProductSubOrdersBean() {
    }

    /**
     * Reads the id and serial, the merchant block, the prices and status, then the detail list,
     * and finally the long updated_at. Each step matches a write at the same position in
     * writeToParcel, and the nested list read depends on ProductDetailBean keeping its own order.
     */
    protected ProductSubOrdersBean(Parcel in) {
        sub_order_id = in.readInt();
        sub_order_sn = in.readString();
        merchant_id = in.readInt();
        merchant_type = in.readInt();
        merchant_name = in.readString();
        merchant_logo = in.readString();
        merchant_address = in.readString();
        coin_price = in.readInt();
        score_price = in.readInt();
        status = in.readInt();
        details = in.createTypedArrayList(ProductDetailBean.CREATOR);
        updated_at = in.readLong();
    }

    /**
     * ProductOrdersBean passes this to createTypedArrayList to rebuild each sub-order;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<ProductSubOrdersBean> CREATOR = new Creator<ProductSubOrdersBean>() {
        @Override
        public ProductSubOrdersBean createFromParcel(Parcel in) {
            return new ProductSubOrdersBean(in);
        }

        @Override
        public ProductSubOrdersBean[] newArray(int size) {
            return new ProductSubOrdersBean[size];
        }
    };

    public int getSub_order_id() {
        return sub_order_id;
    }

    public void setSub_order_id(int sub_order_id) {
        this.sub_order_id = sub_order_id;
    }

    public String getSub_order_sn() {
        return sub_order_sn;
    }

    public void setSub_order_sn(String sub_order_sn) {
        this.sub_order_sn = sub_order_sn;
    }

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

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getMerchant_logo() {
        return merchant_logo;
    }

    public void setMerchant_logo(String merchant_logo) {
        this.merchant_logo = merchant_logo;
    }

    public String getMerchant_address() {
        return merchant_address;
    }

    public void setMerchant_address(String merchant_address) {
        this.merchant_address = merchant_address;
    }

    public int getCoin_price() {
        return coin_price;
    }

    public void setCoin_price(int coin_price) {
        this.coin_price = coin_price;
    }

    public int getScore_price() {
        return score_price;
    }

    public void setScore_price(int score_price) {
        this.score_price = score_price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ProductDetailBean> getDetails() {
        return details;
    }

    public void setDetails(List<ProductDetailBean> details) {
        this.details = details;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The detail list goes through writeTypedList, which calls each ProductDetailBean's
     * writeToParcel in list order. updated_at is the last value and must stay a long on both
     * sides. Adding a field after it means adding its read after readLong in the constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.sub_order_id);
        parcel.writeString(this.sub_order_sn);
        parcel.writeInt(this.merchant_id);
        parcel.writeInt(this.merchant_type);
        parcel.writeString(this.merchant_name);
        parcel.writeString(this.merchant_logo);
        parcel.writeString(this.merchant_address);
        parcel.writeInt(this.coin_price);
        parcel.writeInt(this.score_price);
        parcel.writeInt(this.status);
        parcel.writeTypedList(this.details);
        parcel.writeLong(this.updated_at);
    }
}
