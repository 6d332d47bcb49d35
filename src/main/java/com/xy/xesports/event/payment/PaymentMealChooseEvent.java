package com.xy.xesports.event.payment;

/**
 * 充值套餐选择: type 0 a meal chosen at index, 1 add one more of it.
 */
public class PaymentMealChooseEvent {

    private int type;

    private int index;

    public PaymentMealChooseEvent(int type, int index) {
        this.type = type;
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }
}
