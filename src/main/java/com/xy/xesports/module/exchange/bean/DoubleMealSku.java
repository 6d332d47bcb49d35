/*
 * Holds a suit's option layout from the server and also serves as the selection state the app
 * edits while the user builds the suit. DataBean names the suit, its merchant, cover and price.
 * Each GroupsBean is one group with option_cnt and is_repeated, and each DetailsBean is one goods
 * inside a group. Server fields are read as sent, while repeatedIndex and the selected, copy and
 * index values are written by the app onto these same objects. The chosen groups and goods
 * correspond to the suit_group_id, goods_id and goods_type fields of the line groups in
 * DishOrderReqest.
 */
package com.xy.xesports.module.exchange.bean;

import java.util.List;

/**
 * 套餐规格 (GET /warehouse/v1/suit-summary): the suit with its groups of goods to choose from
 */
public class DoubleMealSku {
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
         * suit_id has the same int type as the dish_id a suit line carries in DishOrderReqest, and
         * merchant_id the same type as OrderBean.merchant_id there.
         */
        private int suit_id;
        private int merchant_id;
        private String name;
        private String cover_url;
        private int currency_type;
        /**
         * Only trans_price is sent here, while the list and detail responses also carry
         * base_price.
         */
        private int trans_price;
        private List<GroupsBean> groups;

        public int getSuit_id() {
            return suit_id;
        }

        public void setSuit_id(int suit_id) {
            this.suit_id = suit_id;
        }

        public int getMerchant_id() {
            return merchant_id;
        }

        public void setMerchant_id(int merchant_id) {
            this.merchant_id = merchant_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public int getCurrency_type() {
            return currency_type;
        }

        public void setCurrency_type(int currency_type) {
            this.currency_type = currency_type;
        }

        public int getTrans_price() {
            return trans_price;
        }

        public void setTrans_price(int trans_price) {
            this.trans_price = trans_price;
        }

        public List<GroupsBean> getGroups() {
            return groups;
        }

        public void setGroups(List<GroupsBean> groups) {
            this.groups = groups;
        }

        /**
         * one group of the suit. A repeated group stands for option_cnt picks from the same goods.
         */
        public static class GroupsBean {
            /**
             * suit_group_id is the same-named field that a suit line's GroupsBean sends; group_id
             * is a separate id, and each goods detail also carries a group_id.
             */
            private int suit_group_id;
            private int suit_id;
            private int group_id;
            private String group_name;
            /**
             * Kept as sent; nothing in this class orders groups by it.
             */
            private int seq_index;
            /**
             * The number of picks the group asks for; with is_repeated true, a group with
             * option_cnt 3 stands for three picks from the same goods list.
             */
            private int option_cnt;
            private boolean is_repeated;
            private List<DetailsBean> details;

            /**
             * Kept by the app: which copy of a repeated group this is
             */
            private int repeatedIndex;

            public int getSuit_group_id() {
                return suit_group_id;
            }

            public void setSuit_group_id(int suit_group_id) {
                this.suit_group_id = suit_group_id;
            }

            public int getSuit_id() {
                return suit_id;
            }

            public void setSuit_id(int suit_id) {
                this.suit_id = suit_id;
            }

            public int getGroup_id() {
                return group_id;
            }

            public void setGroup_id(int group_id) {
                this.group_id = group_id;
            }

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            public int getSeq_index() {
                return seq_index;
            }

            public void setSeq_index(int seq_index) {
                this.seq_index = seq_index;
            }

            public int getOption_cnt() {
                return option_cnt;
            }

            public void setOption_cnt(int option_cnt) {
                this.option_cnt = option_cnt;
            }

            public boolean isIs_repeated() {
                return is_repeated;
            }

            public void setIs_repeated(boolean is_repeated) {
                this.is_repeated = is_repeated;
            }

            public List<DetailsBean> getDetails() {
                return details;
            }

            public void setDetails(List<DetailsBean> details) {
                this.details = details;
            }

            /**
             * Defaults to 0 for a group the app never set.
             */
            public int getRepeatedIndex() {
                return repeatedIndex;
            }

            public void setRepeatedIndex(int repeatedIndex) {
                this.repeatedIndex = repeatedIndex;
            }

            /**
             * one goods in a group. isSelected, isCopy and index are kept by the app, not sent by
             * the server.
             */
            public static class DetailsBean {
                /**
                 * group_detail_id identifies this entry within its group and goods_id the goods
                 * itself; group_id has the same name as the owning group's group_id.
                 */
                private int group_detail_id;
                private int group_id;
                private int goods_id;
                private int goods_type;
                private String goods_name;
                /**
                 * goods_num and standard_name describe the goods as sent; the app does not change
                 * them.
                 */
                private int goods_num;
                private String standard_name;
                /**
                 * These start as false, false and 0, and because they live on the response objects
                 * themselves, a reused DataBean keeps earlier selections until they are reset.
                 */
                private boolean isSelected;
                private boolean isCopy;
                private int index;

                public int getGroup_detail_id() {
                    return group_detail_id;
                }

                public void setGroup_detail_id(int group_detail_id) {
                    this.group_detail_id = group_detail_id;
                }

                public int getGroup_id() {
                    return group_id;
                }

                public void setGroup_id(int group_id) {
                    this.group_id = group_id;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public int getGoods_type() {
                    return goods_type;
                }

                public void setGoods_type(int goods_type) {
                    this.goods_type = goods_type;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public int getGoods_num() {
                    return goods_num;
                }

                public void setGoods_num(int goods_num) {
                    this.goods_num = goods_num;
                }

                public String getStandard_name() {
                    return standard_name;
                }

                public void setStandard_name(String standard_name) {
                    this.standard_name = standard_name;
                }

                public boolean isSelected() {
                    return isSelected;
                }

                public void setSelected(boolean isSelected) {
                    this.isSelected = isSelected;
                }

                public boolean isCopy() {
                    return isCopy;
                }

                public void setCopy(boolean isCopy) {
                    this.isCopy = isCopy;
                }

                public int getIndex() {
                    return index;
                }

                public void setIndex(int index) {
                    this.index = index;
                }
            }
        }
    }
}
