/*
 * Bundles the values for an order payment step: user and order ids, two status codes, a password
 * string, two double amounts, a pay type, a flag and a String-to-Integer map. It is Serializable
 * rather than Parcelable, so Java default serialization writes every field, map included, and all
 * values are supplied through the single full constructor.
 */
package com.xy.xesports.domain.bean.exchange.product;

import java.io.Serializable;
import java.util.HashMap;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and changing
 * fields makes previously serialized instances fail to read back.
 */
public class ProductPayBean implements Serializable {
    private long user_id;
    private int order_id;
    private int init_status;
    private int dest_status;
    private String pay_password;
    /**
     * xCoin and integral are doubles, while the order beans in this package keep prices as ints,
     * so moving values between them needs an explicit conversion.
     */
    private double xCoin;
    private double integral;
    private int payType;
    private boolean isCheckPlace;
    /**
     * Declared as HashMap, which is Serializable. With String keys and Integer values the map
     * serializes whole, and a null map serializes as null.
     */
    private HashMap<String,Integer> placeOrderMap;

    /**
     * Only constructor; it takes all ten fields in declaration order, and setters only adjust an
     * existing instance.
     */
    public ProductPayBean(long user_id, int order_id, int init_status, int dest_status, String pay_password, double xCoin, double integral, int payType, boolean isCheckPlace, HashMap<String, Integer> placeOrderMap) {
        this.user_id = user_id;
        this.order_id = order_id;
        this.init_status = init_status;
        this.dest_status = dest_status;
        this.pay_password = pay_password;
        this.xCoin = xCoin;
        this.integral = integral;
        this.payType = payType;
        this.isCheckPlace = isCheckPlace;
        this.placeOrderMap = placeOrderMap;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getInit_status() {
        return init_status;
    }

    public void setInit_status(int init_status) {
        this.init_status = init_status;
    }

    public int getDest_status() {
        return dest_status;
    }

    public void setDest_status(int dest_status) {
        this.dest_status = dest_status;
    }

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    /**
     * Getter and setter names follow the field xCoin literally, giving getxCoin and setxCoin.
     */
    public double getxCoin() {
        return xCoin;
    }

    public void setxCoin(double xCoin) {
        this.xCoin = xCoin;
    }

    public double getIntegral() {
        return integral;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }



    public HashMap<String, Integer> getPlaceOrderMap() {
        return placeOrderMap;
    }

    public void setPlaceOrderMap(HashMap<String, Integer> placeOrderMap) {
        this.placeOrderMap = placeOrderMap;
    }

    public boolean isCheckPlace() {
        return isCheckPlace;
    }

    public void setCheckPlace(boolean checkPlace) {
        isCheckPlace = checkPlace;
    }
}
