/*
 * Holds the user's dish orders: an int error code, a data object and its orders list. Each order
 * carries ids, merchant name, seat number, a status code, coin and score prices, a creation time,
 * its detail lines and a showTime flag the app sets itself. Each detail line is one dish or suit
 * with its counts and prices, plus lists of mixtures and suit groups. The order and everything
 * nested under it implement Serializable, so an order can be passed whole through Java
 * serialization; the outer response and data classes do not.
 */
package com.xy.xesports.module.exchange.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的点餐订单 (GET /merchant/v1/dish-orders)
 */
public class OrderList {
    /**
     * error stays 0 until set. The class itself does not treat any value as a failure.
     */
    private int error;
    private DataBean data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set. The getter returns the stored list itself, so sorting or editing it
         * changes this bean.
         */
        private List<OrdersBean> orders;

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        /**
         * one food order. status 1 to pay, 2 to redeem, 3 cancelled, 4 redeemed, 5 refunding, 6
         * refunded.
         */
        public static class OrdersBean implements Serializable {
            /**
             * order_id is an int here, while the cancel request carries order ids as long. Values
             * can pass from this bean to that one by widening.
             */
            private int order_id;
            private String order_sn;
            private int merchant_id;
            private String merchant_name;
            /**
             * seat_no is an int, so a seat label with letters or leading zeros cannot be held.
             */
            private int seat_no;
            private int status;
            /**
             * coin_price and score_price are two separate int totals. Nothing here adds them or
             * checks that either is non-negative.
             */
            private int coin_price;
            private int score_price;
            /**
             * created_at is a long whose unit and epoch this class does not fix. Whatever formats
             * it must agree with the sender.
             */
            private long created_at;
            /**
             * Declared as List, which is not Serializable itself. Serializing an order succeeds
             * only when the list object actually stored is serializable.
             */
            private List<DetailsBean> details;

            /**
             * Kept by the app: whether the row shows its date header
             */
            private boolean showTime;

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

            public int getMerchant_id() {
                return merchant_id;
            }

            public void setMerchant_id(int merchant_id) {
                this.merchant_id = merchant_id;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            public int getSeat_no() {
                return seat_no;
            }

            public void setSeat_no(int seat_no) {
                this.seat_no = seat_no;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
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

            public long getCreated_at() {
                return created_at;
            }

            public void setCreated_at(long created_at) {
                this.created_at = created_at;
            }

            public List<DetailsBean> getDetails() {
                return details;
            }

            public void setDetails(List<DetailsBean> details) {
                this.details = details;
            }

            /**
             * showTime defaults to false. It is an ordinary non-transient field, so it is
             * serialized along with the order.
             */
            public boolean isShowTime() {
                return showTime;
            }

            public void setShowTime(boolean showTime) {
                this.showTime = showTime;
            }

            /**
             * one ordered dish or suit with its standard, mixtures and suit groups
             */
            public static class DetailsBean implements Serializable {
                /**
                 * dish_name, dish_cover and standard_name are display strings, and each is null
                 * until set.
                 */
                private String dish_name;
                private String dish_cover;
                private String standard_name;
                /**
                 * dish_cnt and refund_cnt are separate ints. Nothing here ties refund_cnt to
                 * dish_cnt, so a refund_cnt above dish_cnt is stored as is.
                 */
                private int dish_cnt;
                private int refund_cnt;
                /**
                 * base_price and trans_price sit beside currency_type as plain ints. Which one a
                 * screen shows is decided outside this bean.
                 */
                private int base_price;
                private int trans_price;
                private int currency_type;
                /**
                 * mixtures and groups are independent lists. Either is null until set, and both
                 * are carried through serialization with the line.
                 */
                private List<MixturesBean> mixtures;
                private List<GroupBean> groups;

                public String getDish_name() {
                    return dish_name;
                }

                public void setDish_name(String dish_name) {
                    this.dish_name = dish_name;
                }

                public String getDish_cover() {
                    return dish_cover;
                }

                public void setDish_cover(String dish_cover) {
                    this.dish_cover = dish_cover;
                }

                public String getStandard_name() {
                    return standard_name;
                }

                public void setStandard_name(String standard_name) {
                    this.standard_name = standard_name;
                }

                public int getDish_cnt() {
                    return dish_cnt;
                }

                public void setDish_cnt(int dish_cnt) {
                    this.dish_cnt = dish_cnt;
                }

                public int getRefund_cnt() {
                    return refund_cnt;
                }

                public void setRefund_cnt(int refund_cnt) {
                    this.refund_cnt = refund_cnt;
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

                public int getCurrency_type() {
                    return currency_type;
                }

                public void setCurrency_type(int currency_type) {
                    this.currency_type = currency_type;
                }

                public List<MixturesBean> getMixtures() {
                    return mixtures;
                }

                public void setMixtures(List<MixturesBean> mixtures) {
                    this.mixtures = mixtures;
                }

                public List<GroupBean> getGroups() {
                    return groups;
                }

                public void setGroups(List<GroupBean> groups) {
                    this.groups = groups;
                }

                /**
                 * One mixture added to a line: a name and its own int trans_price, kept separately
                 * from the line's trans_price.
                 */
                public static class MixturesBean implements Serializable {
                    private String mixture_name;

                    /**
                     * X coin
                     */
                    private int trans_price;

                    public String getMixture_name() {
                        return mixture_name;
                    }

                    public void setMixture_name(String mixture_name) {
                        this.mixture_name = mixture_name;
                    }

                    public int getTrans_price() {
                        return trans_price;
                    }

                    public void setTrans_price(int trans_price) {
                        this.trans_price = trans_price;
                    }
                }

                /**
                 * One entry of a suit group: a goods name, its standard name and an int goods
                 * count.
                 */
                public static class GroupBean implements Serializable {
                    private String goods_name;
                    private String standard_name;
                    private int goods_cnt;

                    public String getGoods_name() {
                        return goods_name;
                    }

                    public void setGoods_name(String goods_name) {
                        this.goods_name = goods_name;
                    }

                    public String getStandard_name() {
                        return standard_name;
                    }

                    public void setStandard_name(String standard_name) {
                        this.standard_name = standard_name;
                    }

                    public int getGoods_cnt() {
                        return goods_cnt;
                    }

                    public void setGoods_cnt(int goods_cnt) {
                        this.goods_cnt = goods_cnt;
                    }
                }
            }
        }
    }
}
