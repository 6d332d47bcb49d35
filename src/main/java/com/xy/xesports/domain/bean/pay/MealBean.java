/*
 * Holds one top-up option as display strings, an integer amount, two extra integers and a checked
 * flag, all set by the constructor and changeable through setters.
 */
package com.xy.xesports.domain.bean.pay;

/**
 * 充值套餐: label, price text, amount in cents, two fixed numbers (0 and 1 from the only caller, read
 * by nobody) and whether it is the chosen one.
 */
public class MealBean {
    private String name;
    private String value;
    private int amount;
    private int give;
    private int count;
    /**
     * Only this object's flag; nothing here unchecks the other MealBean instances, so keeping a
     * single selection is up to the caller.
     */
    private boolean isChecked;

    /**
     * Stores every argument as given with no validation, so a null name or value stays null.
     */
    public MealBean(String name, String value, int amount, int give, int count, boolean isChecked) {
        this.name = name;
        this.value = value;
        this.amount = amount;
        this.give = give;
        this.count = count;
        this.isChecked = isChecked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getGive() {
        return give;
    }

    public void setGive(int give) {
        this.give = give;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
