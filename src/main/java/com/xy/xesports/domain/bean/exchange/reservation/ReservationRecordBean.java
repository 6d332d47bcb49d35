/*
 * Holds one booking record: the merchant's name and address, the booking person's name and phone,
 * rule_size, the booked time in milliseconds and a status. It has only the default constructor and
 * plain getters and setters, so ints start at 0 and strings at null. Only status 2 has a stated
 * meaning here, so any other status value has to be read from wherever the record comes from.
 */
package com.xy.xesports.domain.bean.exchange.reservation;

/**
 * 预约记录. status 2 is cancelled; time is the booked slot in ms.
 */
public class ReservationRecordBean {
    private int id;
    private String merchant_name;
    private String merchant_address;
    private String user_name;
    private String user_phone;
    private int rule_size;
    private long time;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getMerchant_address() {
        return merchant_address;
    }

    public void setMerchant_address(String merchant_address) {
        this.merchant_address = merchant_address;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public int getRule_size() {
        return rule_size;
    }

    public void setRule_size(int rule_size) {
        this.rule_size = rule_size;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
