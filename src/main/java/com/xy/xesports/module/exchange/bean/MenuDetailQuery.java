/*
 * Response model for one dish's menu detail: an integer error field and a DataBean with the dish's
 * identity, type codes, base price, currency type, VIP flag, cover image, a list of standards and
 * a list of mixture groups, each group holding its option beans. Beside the data fields,
 * standards, groups and options each carry an isSelected flag, and groups an isAvailable flag, so
 * the same objects also record selection state. The two equals overrides compare these flags too,
 * so selecting or deselecting changes whether two otherwise identical objects are equal.
 */
package com.xy.xesports.module.exchange.bean;

import java.util.List;

/**
 * 菜单详情
 */
public class MenuDetailQuery {

    /**
     * Held as a plain int; nothing in this class reads it or interprets its values, so callers
     * decide what counts as a failure before using data.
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

    /**
     * Nested static so it can be built without an outer MenuDetailQuery; its nested types are also
     * used by AttributesResponse.
     */
    public static class DataBean {

        private int dish_id;
        private String name;
        private int type;
        private int dish_type;
        private int base_price;
        private int currency_type;
        private boolean is_vip;
        private String cover_url;
        /**
         * Each standard has its own base and trans prices and currency type, separate from the
         * dish-level base_price above.
         */
        private List<DishStandardsBean> dish_standards;
        /**
         * Each group in this list carries its own options, and AttributesResponse reuses this
         * element type for its dish_mixtures.
         */
        private List<DishMixturesBean> dish_mixtures;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public int getDish_type() {
            return dish_type;
        }

        public void setDish_type(int dish_type) {
            this.dish_type = dish_type;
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

        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public List<DishStandardsBean> getDish_standards() {
            return dish_standards;
        }

        public void setDish_standards(List<DishStandardsBean> dish_standards) {
            this.dish_standards = dish_standards;
        }

        public List<DishMixturesBean> getDish_mixtures() {
            return dish_mixtures;
        }

        public void setDish_mixtures(List<DishMixturesBean> dish_mixtures) {
            this.dish_mixtures = dish_mixtures;
        }

        /**
         * Its isSelected is changed in place through setSelected, so every holder of the same
         * object, such as a list and AttributesResponse.dishStandardsBean, sees the change.
         */
        public static class DishStandardsBean {

            private int dish_standard_id;
            private int standard_id;
            /**
             * 属性名称
             */
            private String standard_name;
            private int base_price;
            private int currency_type;
            private int trans_price;
            /**
             * 商品编码
             */
            private String dish_sn;
            /**
             * Field named Optional with a capital letter; its accessors are isOptional and
             * setOptional, and it is unrelated to java.util.Optional, which is not imported here.
             */
            private boolean Optional;
            private boolean isSelected;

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

            public int getTrans_price() {
                return trans_price;
            }

            public void setTrans_price(int trans_price) {
                this.trans_price = trans_price;
            }

            public boolean isOptional() {
                return Optional;
            }

            public void setOptional(boolean optional) {
                Optional = optional;
            }

            public int getDish_standard_id() {
                return dish_standard_id;
            }

            public void setDish_standard_id(int dish_standard_id) {
                this.dish_standard_id = dish_standard_id;
            }

            public int getStandard_id() {
                return standard_id;
            }

            public void setStandard_id(int standard_id) {
                this.standard_id = standard_id;
            }

            public String getStandard_name() {
                return standard_name;
            }

            public void setStandard_name(String standard_name) {
                this.standard_name = standard_name;
            }

            public String getDish_sn() {
                return dish_sn;
            }

            public void setDish_sn(String dish_sn) {
                this.dish_sn = dish_sn;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }

        /**
         * One group of options for a dish, carrying seq_index and is_mutli; isSelected and
         * isAvailable sit beside the data fields and are set by callers.
         */
        public static class DishMixturesBean {

            private int dish_mixture_id;
            private int dish_id;
            private int mixture_type_id;
            private int seq_index;
            private String name;
            private boolean is_mutli;
            /**
             * Shared by reference: getMixtures returns this list and setMixtures(List) stores the
             * given one, so changes made through either side are visible here.
             */
            private List<MixturesBean> mixtures;
            private boolean isSelected;
            private boolean isAvailable;

            public int getDish_mixture_id() {
                return dish_mixture_id;
            }

            public void setDish_mixture_id(int dish_mixture_id) {
                this.dish_mixture_id = dish_mixture_id;
            }

            public int getDish_id() {
                return dish_id;
            }

            public void setDish_id(int dish_id) {
                this.dish_id = dish_id;
            }

            public int getMixture_type_id() {
                return mixture_type_id;
            }

            public void setMixture_type_id(int mixture_type_id) {
                this.mixture_type_id = mixture_type_id;
            }

            public int getSeq_index() {
                return seq_index;
            }

            public void setSeq_index(int seq_index) {
                this.seq_index = seq_index;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isIs_mutli() {
                return is_mutli;
            }

            public void setIs_mutli(boolean is_mutli) {
                this.is_mutli = is_mutli;
            }

            public List<MixturesBean> getMixtures() {
                return mixtures;
            }

            public void setMixtures(List<MixturesBean> mixtures) {
                this.mixtures = mixtures;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public boolean isAvailable() {
                return isAvailable;
            }

            public void setAvailable(boolean available) {
                isAvailable = available;
            }

            /**
             * Equal only when every field matches, isSelected and isAvailable included; for
             * example two copies of one group differ once either copy is marked selected. It calls
             * getName().equals and getMixtures().equals on this object, so name and mixtures must
             * be non-null here, while a null on the other object just yields false; the instanceof
             * check lets subclasses compare equal.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof DishMixturesBean)) return false;
                DishMixturesBean that = (DishMixturesBean) o;
                // Example: two groups matching in every int and flag but whose mixtures lists hold
                // the same options in a different order are unequal, because List.equals compares
                // position by position using MixturesBean.equals.
                return getDish_mixture_id() == that.getDish_mixture_id() &&
                        getDish_id() == that.getDish_id() &&
                        getMixture_type_id() == that.getMixture_type_id() &&
                        getSeq_index() == that.getSeq_index() &&
                        isIs_mutli() == that.isIs_mutli() &&
                        isSelected() == that.isSelected() &&
                        isAvailable() == that.isAvailable() &&
                        getName().equals(that.getName()) &&
                        getMixtures().equals(that.getMixtures());
            }

            /**
             * One option inside a group, with its own price, currency type and mixture_type_id,
             * plus an isSelected flag changed in place by callers.
             */
            public static class MixturesBean {

                private int mixture_id;
                private int mixture_type_id;
                private String name;
                private int currency_type;
                private int trans_price;
                private boolean isSelected;

                public int getMixture_id() {
                    return mixture_id;
                }

                public void setMixture_id(int mixture_id) {
                    this.mixture_id = mixture_id;
                }

                public int getMixture_type_id() {
                    return mixture_type_id;
                }

                public void setMixture_type_id(int mixture_type_id) {
                    this.mixture_type_id = mixture_type_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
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

                public boolean isSelected() {
                    return isSelected;
                }

                public void setSelected(boolean selected) {
                    isSelected = selected;
                }

                /**
                 * Compares all six fields, isSelected included, so a selected option and an
                 * unselected copy are unequal; name is compared last and must be non-null on this
                 * object, since getName().equals is called on it.
                 */
                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof MixturesBean)) return false;
                    MixturesBean that = (MixturesBean) o;
                    return getMixture_id() == that.getMixture_id() &&
                            getMixture_type_id() == that.getMixture_type_id() &&
                            getCurrency_type() == that.getCurrency_type() &&
                            getTrans_price() == that.getTrans_price() &&
                            isSelected() == that.isSelected() &&
                            getName().equals(that.getName());
                }
            }

            public void setMixtures() {
            }
        }
    }
}
