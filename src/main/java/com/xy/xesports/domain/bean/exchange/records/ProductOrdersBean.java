/*
 * Represents one order: an id and serial string, a paid type, two int prices, a status, a long
 * creation time, the delivery address and a list of sub-orders, each of which holds its own detail
 * list. Parceling walks this tree. writeToParcel writes the scalar fields, then the sub-order list
 * through each sub-order's writeToParcel, then the address. The Parcel constructor reads them back
 * in the same order using the nested CREATORs.
 */
package com.xy.xesports.domain.bean.exchange.records;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductOrdersBean implements Parcelable {

    private int order_id;
    private String order_sn;
    private int paid_type;
    private int coin_price;
    private int score_price;
    private List<ProductSubOrdersBean> sub_orders;
    private OrderAddressBean address;
    private int status;
    private long created_at;

    public ProductOrdersBean() {
    }

    /**
     * createTypedArrayList returns null when a null list was written, so sub_orders can come back
     * null rather than empty. readParcelable uses the given class loader to find the class named
     * before the address data, and it returns null when the address was written as null.
     */
    protected ProductOrdersBean(Parcel in) {
        order_id = in.readInt();
        order_sn = in.readString();
        paid_type = in.readInt();
        coin_price = in.readInt();
        score_price = in.readInt();
        sub_orders = in.createTypedArrayList(ProductSubOrdersBean.CREATOR);
        address = in.readParcelable(OrderAddressBean.class.getClassLoader());
        status = in.readInt();
        created_at = in.readLong();
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<ProductOrdersBean> CREATOR = new Creator<ProductOrdersBean>() {
        @Override
        public ProductOrdersBean createFromParcel(Parcel in) {
            return new ProductOrdersBean(in);
        }

        @Override
        public ProductOrdersBean[] newArray(int size) {
            return new ProductOrdersBean[size];
        }
    };

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getPaid_type() {
        return paid_type;
    }

    public void setPaid_type(int paid_type) {
        this.paid_type = paid_type;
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

    public List<ProductSubOrdersBean> getSub_orders() {
        return sub_orders;
    }

    public void setSub_orders(List<ProductSubOrdersBean> sub_orders) {
        this.sub_orders = sub_orders;
    }

    public OrderAddressBean getAddress() {
        return address;
    }

    public void setAddress(OrderAddressBean address) {
        this.address = address;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes a size followed by each element, or a null marker for a null list, and
     * createTypedArrayList in the constructor decodes that. The flags value is passed on to the
     * nested address write. created_at is written as a long to match readLong.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.order_id);
        parcel.writeString(this.order_sn);
        parcel.writeInt(this.paid_type);
        parcel.writeInt(this.coin_price);
        parcel.writeInt(this.score_price);
        parcel.writeTypedList(this.sub_orders);
        parcel.writeParcelable(this.address,i);
        parcel.writeInt(this.status);
        parcel.writeLong(this.created_at);
    }
}
