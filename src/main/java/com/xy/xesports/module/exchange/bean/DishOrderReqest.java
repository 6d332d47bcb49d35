/*
 * Builds the body of a dish-order request as a tree: the user id, then one order naming a merchant
 * and seat with a list of ordered lines. Each line names a dish or suit with its standard and
 * count. A line may also carry two nested lists: mixture choices grouped by mixture group, and the
 * goods picked in each suit group. Unset int fields stay 0 and unset lists stay null, so a caller
 * must fill every level it means to send.
 */
package com.xy.xesports.module.exchange.bean;

import java.util.List;

/**
 * 点餐下单请求 (POST /merchant/v1/dish-order)
 */
public class DishOrderReqest {
    /**
     * Held as a long, while the merchant and dish ids below are ints.
     */
    private long user_id;
    private OrderBean order;

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * one order at one merchant and table
     */
    public static class OrderBean {
        private int merchant_id;
        private int seat_no;
        /**
         * Each entry has a single dish_standard_id and a single count, so the same dish in two
         * standards needs two entries.
         */
        private List<DetailsBeanX> details;

        public int getMerchant_id() {
            return merchant_id;
        }

        public void setMerchant_id(int merchant_id) {
            this.merchant_id = merchant_id;
        }

        public int getSeat_no() {
            return seat_no;
        }

        public void setSeat_no(int seat_no) {
            this.seat_no = seat_no;
        }

        public List<DetailsBeanX> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBeanX> details) {
            this.details = details;
        }

        /**
         * one ordered line. dish_type 2 is a dish (dish_id), 3 a suit (suit id in dish_id).
         */
        public static class DetailsBeanX {
            private int dish_id;
            private int dish_type;
            private int dish_standard_id;
            /**
             * The quantity of this exact line, e.g. 2 for two identical servings with the same
             * standard and mixtures.
             */
            private int dish_cnt;
            /**
             * Mixture choices belong to the whole line, so all dish_cnt servings share them.
             */
            private List<MixtureTypesBean> mixture_types;
            /**
             * For a suit line, holds one entry per suit group with the goods chosen in it.
             */
            private List<GroupsBean> groups;

            public int getDish_id() {
                return dish_id;
            }

            public void setDish_id(int dish_id) {
                this.dish_id = dish_id;
            }

            public int getDish_type() {
                return dish_type;
            }

            public void setDish_type(int dish_type) {
                this.dish_type = dish_type;
            }

            public int getDish_standard_id() {
                return dish_standard_id;
            }

            public void setDish_standard_id(int dish_standard_id) {
                this.dish_standard_id = dish_standard_id;
            }

            public int getDish_cnt() {
                return dish_cnt;
            }

            public void setDish_cnt(int dish_cnt) {
                this.dish_cnt = dish_cnt;
            }

            public List<MixtureTypesBean> getMixture_types() {
                return mixture_types;
            }

            public void setMixture_types(List<MixtureTypesBean> mixture_types) {
                this.mixture_types = mixture_types;
            }

            public List<GroupsBean> getGroups() {
                return groups;
            }

            public void setGroups(List<GroupsBean> groups) {
                this.groups = groups;
            }

            /**
             * the chosen goods of one suit group
             */
            public static class GroupsBean {
                /**
                 * Same name and type as suit_group_id in DoubleMealSku's GroupsBean.
                 */
                private int suit_group_id;
                private List<DetailsBean> details;

                public int getSuit_group_id() {
                    return suit_group_id;
                }

                public void setSuit_group_id(int suit_group_id) {
                    this.suit_group_id = suit_group_id;
                }

                public List<DetailsBean> getDetails() {
                    return details;
                }

                public void setDetails(List<DetailsBean> details) {
                    this.details = details;
                }

                public static class DetailsBean {
                    /**
                     * goods_id and goods_type share their names with the goods fields of
                     * DoubleMealSku group details; goods_cnt is how many of that goods were picked
                     * in this group.
                     */
                    private int goods_id;
                    private int goods_cnt;
                    private int goods_type;

                    public int getGoods_id() {
                        return goods_id;
                    }

                    public void setGoods_id(int goods_id) {
                        this.goods_id = goods_id;
                    }

                    public int getGoods_cnt() {
                        return goods_cnt;
                    }

                    public void setGoods_cnt(int goods_cnt) {
                        this.goods_cnt = goods_cnt;
                    }

                    public int getGoods_type() {
                        return goods_type;
                    }

                    public void setGoods_type(int goods_type) {
                        this.goods_type = goods_type;
                    }
                }
            }

            /**
             * the chosen mixtures of one mixture group of a dish
             */
            public static class MixtureTypesBean {
                /**
                 * Identifies the mixture group of the dish; the chosen mixtures listed under it
                 * are given by mixture_id only.
                 */
                private int dish_mixture_id;
                private List<MixturesBean> mixtures;

                public int getDish_mixture_id() {
                    return dish_mixture_id;
                }

                public void setDish_mixture_id(int dish_mixture_id) {
                    this.dish_mixture_id = dish_mixture_id;
                }

                public List<MixturesBean> getMixtures() {
                    return mixtures;
                }

                public void setMixtures(List<MixturesBean> mixtures) {
                    this.mixtures = mixtures;
                }

                public static class MixturesBean {
                    private int mixture_id;

                    public int getMixture_id() {
                        return mixture_id;
                    }

                    public void setMixture_id(int mixture_id) {
                        this.mixture_id = mixture_id;
                    }
                }
            }
        }
    }
}
