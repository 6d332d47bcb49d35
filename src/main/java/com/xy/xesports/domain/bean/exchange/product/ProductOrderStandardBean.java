/*
 * Describes one standard line in an order, covering merchant, product, pricing, quantity and four
 * boolean flags, and passes it between Android components as a Parcelable.
 * ProductOrderMerchantBean keeps lists of these. Twelve int and string fields are written first,
 * then the four booleans as bytes, and the Parcel constructor reads them back in that same
 * sequence. The full constructor takes its arguments in that order too, so all three must change
 * together.
 */
package com.xy.xesports.domain.bean.exchange.product;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductOrderStandardBean implements Parcelable {

    public static final int DELIVERY_EXPRESS=2;

    //merchant
    private int merchant_id;

    //product
    private int product_id;
    private int product_standard_id;
    private String product_cover;
    private String product_name;
    private int product_delivery;

    //standard
    private String product_standard_name;
    /**
     * Stored as an int like trans_price, so this class carries only whole-number prices.
     */
    private int base_price;//兑换价
    private int trans_price;//售价
    private int price_type;//定价方式
    /**
     * stock_num and num are independent ints. This class neither bounds num by stock_num nor
     * rejects zero or negative values, so any such check has to happen where num is set.
     */
    private int stock_num;
    private int num;
    /**
     * Like the other three flags, this is parcelled as a single byte.
     */
    private boolean isCheck;
    private boolean isVip;

    //provider
    private boolean isProduct;
    /**
     * Last field in the parcel layout; a new field added after it must also be written and read
     * after the isPlaceOrder byte.
     */
    private boolean isPlaceOrder;//催促接单

    /**
     * Leaves every int at 0, every string null and every flag false until setters run.
     */
    public ProductOrderStandardBean() {
    }



    /**
     * Arguments follow the parcel field order. Most are int or boolean, so swapping two
     * neighbours, for example base_price and trans_price, still compiles and silently stores the
     * wrong value.
     */
    public ProductOrderStandardBean(int merchant_id, int product_id, int product_standard_id, String product_cover, String product_name, int product_delivery, String product_standard_name, int base_price, int trans_price, int price_type, int stock_num, int num, boolean isCheck, boolean isVip, boolean isProduct, boolean isPlaceOrder) {
        this.merchant_id = merchant_id;
        this.product_id = product_id;
        this.product_standard_id = product_standard_id;
        this.product_cover = product_cover;
        this.product_name = product_name;
        this.product_delivery = product_delivery;
        this.product_standard_name = product_standard_name;
        this.base_price = base_price;
        this.trans_price = trans_price;
        this.price_type = price_type;
        this.stock_num = stock_num;
        this.num = num;
        this.isCheck = isCheck;
        this.isVip = isVip;
        this.isProduct = isProduct;
        this.isPlaceOrder = isPlaceOrder;
    }

    /**
     * Must mirror writeToParcel step for step: merchant, product and standard ints and strings
     * first, then the four flag bytes. One missing read shifts every later field.
     */
    protected ProductOrderStandardBean(Parcel in) {
        merchant_id = in.readInt();
        product_id = in.readInt();
        product_standard_id = in.readInt();
        product_cover = in.readString();
        product_name = in.readString();
        product_delivery = in.readInt();
        product_standard_name = in.readString();
        base_price = in.readInt();
        trans_price = in.readInt();
        price_type = in.readInt();
        stock_num = in.readInt();
        num = in.readInt();
        // Each flag byte maps to true when it is non-zero, so 1 written by writeToParcel reads
        // back as true.
        isCheck = in.readByte() != 0;
        isVip = in.readByte() != 0;
        isProduct = in.readByte() != 0;
        isPlaceOrder = in.readByte() != 0;
    }
    public static final Creator<ProductOrderStandardBean> CREATOR = new Creator<ProductOrderStandardBean>() {
        @Override
        public ProductOrderStandardBean createFromParcel(Parcel in) {
            return new ProductOrderStandardBean(in);
        }

        @Override
        public ProductOrderStandardBean[] newArray(int size) {
            return new ProductOrderStandardBean[size];
        }
    };

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getProduct_standard_id() {
        return product_standard_id;
    }

    public void setProduct_standard_id(int product_standard_id) {
        this.product_standard_id = product_standard_id;
    }

    public String getProduct_cover() {
        return product_cover;
    }

    public void setProduct_cover(String product_cover) {
        this.product_cover = product_cover;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public int getProduct_delivery() {
        return product_delivery;
    }

    public void setProduct_delivery(int product_delivery) {
        this.product_delivery = product_delivery;
    }

    public String getProduct_standard_name() {
        return product_standard_name;
    }

    public void setProduct_standard_name(String product_standard_name) {
        this.product_standard_name = product_standard_name;
    }

    public int getBase_price() {
        return base_price;
    }

    public void setBase_price(int base_price) {
        this.base_price = base_price;
    }

    public int getTrans_price() {
        return trans_price;
    }

    public void setTrans_price(int trans_price) {
        this.trans_price = trans_price;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public int getStock_num() {
        return stock_num;
    }

    public void setStock_num(int stock_num) {
        this.stock_num = stock_num;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public boolean isProduct() {
        return isProduct;
    }

    public void setProduct(boolean product) {
        isProduct = product;
    }

    public boolean isPlaceOrder() {
        return isPlaceOrder;
    }

    public void setPlaceOrder(boolean placeOrder) {
        isPlaceOrder = placeOrder;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here defines the layout the Parcel constructor reads.
        dest.writeInt(merchant_id);
        dest.writeInt(product_id);
        dest.writeInt(product_standard_id);
        dest.writeString(product_cover);
        dest.writeString(product_name);
        dest.writeInt(product_delivery);
        dest.writeString(product_standard_name);
        dest.writeInt(base_price);
        dest.writeInt(trans_price);
        dest.writeInt(price_type);
        dest.writeInt(stock_num);
        dest.writeInt(num);
        // The flags go out in the order isCheck, isVip, isProduct, isPlaceOrder, each as 1 or 0.
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeByte((byte) (isProduct ? 1 : 0));
        dest.writeByte((byte) (isPlaceOrder ? 1 : 0));
    }
}
