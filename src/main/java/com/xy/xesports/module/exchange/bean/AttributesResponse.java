/*
 * Mutable holder for one dish as the user configures it: identity and name, several price fields,
 * the chosen standard or standards, mixture groups and combo groups, plus order context such as
 * table number, VIP state and a full-reduction flag. It reuses nested types from MenuDetailQuery
 * and DoubleMealSku instead of defining its own. Every member is a private field with a plain
 * getter and setter, with no constructor, validation or derived value, so unset fields stay at 0,
 * false or null. Nothing here keeps related fields consistent with each other; callers fill and
 * read them.
 */
package com.xy.xesports.module.exchange.bean;

import java.util.List;

public class AttributesResponse {

    private int dish_id;
    private String name;
    private int base_price;
    private int currency_type;
    private int lowest_price;
    /**
     * Stored as double[] while the other prices here are int; the getter returns and the setter
     * stores the same array reference, so a caller writing into the array changes this object too.
     */
    private double[] total_price;
    /**
     * Shares references the same way as total_price; the two arrays are set independently and
     * nothing ties their lengths together.
     */
    private double[] mirturesPrice;
    private String content;
    private List<MenuDetailQuery.DataBean.DishMixturesBean> dish_mixtures;
    /**
     * A single int, set independently of dishStandardsBeans and dishStandardsBean; nothing here
     * derives any of the three from the others.
     */
    private int dish_standard_ids;
    private List<MenuDetailQuery.DataBean.DishStandardsBean> dishStandardsBeans;
    private List<DoubleMealSku.DataBean.GroupsBean> groupsBeans;   //组合商品
    private int merchant_id;
    private int trans_price;


    private int suit_id;
    private int number;
    private int dish_type;
    private String dishurl;  //商品图片
    private int difference;

    private int type;
    private String tableno;
    private boolean isVip;
    private boolean isfullamount;//是否满减

    /**
     * One standard kept beside the dishStandardsBeans list; the class does not check that it is
     * one of that list's entries, so keep the two in step when changing either.
     */
    private MenuDetailQuery.DataBean.DishStandardsBean dishStandardsBean;

    public String getTableno() {
        return tableno;
    }

    public void setTableno(String tableno) {
        this.tableno = tableno;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public boolean isIsfullamount() {
        return isfullamount;
    }

    public void setIsfullamount(boolean isfullamount) {
        this.isfullamount = isfullamount;
    }

    public int getDifference() {
        return difference;
    }

    public void setDifference(int difference) {
        this.difference = difference;
    }

    public String getDishurl() {
        return dishurl;
    }

    public void setDishurl(String dishurl) {
        this.dishurl = dishurl;
    }

    public int getDish_type() {
        return dish_type;
    }

    public void setDish_type(int dish_type) {
        this.dish_type = dish_type;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getSuit_id() {
        return suit_id;
    }

    public void setSuit_id(int suit_id) {
        this.suit_id = suit_id;
    }

    public int getTrans_price() {
        return trans_price;
    }

    public void setTrans_price(int trans_price) {
        this.trans_price = trans_price;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public int getDish_standard_ids() {
        return dish_standard_ids;
    }

    public void setDish_standard_ids(int dish_standard_ids) {
        this.dish_standard_ids = dish_standard_ids;
    }

    public int getDish_id() {
        return dish_id;
    }

    public void setDish_id(int dish_id) {
        this.dish_id = dish_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getLowest_price() {
        return lowest_price;
    }

    public void setLowest_price(int lowest_price) {
        this.lowest_price = lowest_price;
    }

    public double[] getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double[] total_price) {
        this.total_price = total_price;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<MenuDetailQuery.DataBean.DishMixturesBean> getDish_mixtures() {
        return dish_mixtures;
    }

    public void setDish_mixtures(List<MenuDetailQuery.DataBean.DishMixturesBean> dish_mixtures) {
        this.dish_mixtures = dish_mixtures;
    }

    public List<DoubleMealSku.DataBean.GroupsBean> getGroupsBeans() {
        return groupsBeans;
    }

    public void setGroupsBeans(List<DoubleMealSku.DataBean.GroupsBean> groupsBeans) {
        this.groupsBeans = groupsBeans;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this object's list.
     */
    public List<MenuDetailQuery.DataBean.DishStandardsBean> getDishStandardsBeans() {
        return dishStandardsBeans;
    }

    public void setDishStandardsBeans(List<MenuDetailQuery.DataBean.DishStandardsBean> dishStandardsBeans) {
        this.dishStandardsBeans = dishStandardsBeans;
    }

    public MenuDetailQuery.DataBean.DishStandardsBean getDishStandardsBean() {
        return dishStandardsBean;
    }

    public void setDishStandardsBean(MenuDetailQuery.DataBean.DishStandardsBean dishStandardsBean) {
        this.dishStandardsBean = dishStandardsBean;
    }

    public double[] getMirturesPrice() {
        return mirturesPrice;
    }

    public void setMirturesPrice(double[] mirturesPrice) {
        this.mirturesPrice = mirturesPrice;
    }
}
