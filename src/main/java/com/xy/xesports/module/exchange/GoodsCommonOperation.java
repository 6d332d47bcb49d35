/*
 * Static helpers for set-meal SKU data (DoubleMealSku) and dish mixture data (MenuDetailQuery):
 * they compare two selections, expand repeated groups, build an indexed copy of the SKU data and
 * clear a stored selection. The outer comparisons pair groups by id and hand each pair's item
 * lists to an inner check. They return true only when the count of matching pairs equals both list
 * sizes. setIndex gives repeated groups fresh detail objects tagged with the group's position, and
 * isContainDataInInnerest requires that index to match. clearSelectedGoods resets a stored
 * preference and notifies EventBus subscribers.
 */
package com.xy.xesports.module.exchange;

import com.blankj.utilcode.util.SPUtils;
import com.xy.xesports.module.exchange.bean.DoubleMealSku;
import com.xy.xesports.module.exchange.bean.MenuDetailQuery;
import com.xy.xesports.module.exchange.bean.SkuEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;

public class GoodsCommonOperation {

    /**
     * Every pair (i, j) with equal suit_group_id, equal details size and matching selections adds
     * one. Two lists [A, B] and [A, B] that match give sum 2, which equals both sizes, so the
     * result is true. Two empty lists give 0 == 0 and also return true. Duplicates count once per
     * pair, so two matching copies of A in each list give sum 4 against size 2, and the result is
     * false.
     */
    public static boolean isSameDataInInner(List<DoubleMealSku.DataBean.GroupsBean> list1, List<DoubleMealSku.DataBean.GroupsBean> list2){
        int sum = 0;
        for (int i = 0;i<list1.size();i++){
            for (int j = 0;j<list2.size();j++){
                DoubleMealSku.DataBean.GroupsBean bean1 = list1.get(i);
                DoubleMealSku.DataBean.GroupsBean bean2 = list2.get(j);
                if (bean1.getSuit_group_id() == bean2.getSuit_group_id()){
                    List<DoubleMealSku.DataBean.GroupsBean.DetailsBean> list3 = bean1.getDetails();
                    List<DoubleMealSku.DataBean.GroupsBean.DetailsBean> list4 = bean2.getDetails();
                    if (list3.size() == list4.size()){
                        boolean contain = isContainDataInInnerest(list3,list4);
                        if (contain){
                            sum+=1;
                        }
                    }
                 }
            }
        }

        if (list1.size() == sum && list2.size() == sum){
            return true;
        }
        return false;
    }

    /**
     * Only selected items matter: selectedSum counts list1's selected items and sum counts pairs
     * where both sides are selected and id, detail id, name and index agree. If list1 selects X
     * and Y but list2 selects only X, sum is 1 and selectedSum is 2, so the result is false. With
     * nothing selected on either side all counts are 0 and the result is true.
     */
    public static boolean isContainDataInInnerest(List<DoubleMealSku.DataBean.GroupsBean.DetailsBean> list1,List<DoubleMealSku.DataBean.GroupsBean.DetailsBean> list2){
        int sum = 0;
        int selectedSum = 0;
        for (int i = 0;i<list1.size();i++){
            DoubleMealSku.DataBean.GroupsBean.DetailsBean bean1 = list1.get(i);
            if (bean1.isSelected()){
                selectedSum+=1;
            }
            for (int j = 0;j<list2.size();j++){
                DoubleMealSku.DataBean.GroupsBean.DetailsBean bean2 = list2.get(j);
                if (bean1.getGoods_id() == bean2.getGoods_id() &&
                        bean1.getGroup_detail_id() == bean2.getGroup_detail_id() &&
                        bean1.getGoods_name().equals(bean2.getGoods_name()) &&
                        bean2.isSelected() && bean1.isSelected() &&
                        bean1.getIndex() == bean2.getIndex()){
                    sum+=1;
                }
            }
        }

        int selectSecondSum = 0;
        for (int j = 0;j<list2.size();j++){
            DoubleMealSku.DataBean.GroupsBean.DetailsBean bean3 = list2.get(j);
            if (bean3.isSelected()){
                selectSecondSum+=1;
            }
        }

        if (sum == selectedSum && sum == selectSecondSum){
            return true;
        }
        return false;
    }

    /**
     * Same pair-counting rule as isSameDataInInner, keyed on dish_mixture_id, with the inner check
     * done by isContainMultipleDataInInnerest, which ignores the selected flag.
     */
    public static boolean isSameMultDataInInner(List<MenuDetailQuery.DataBean.DishMixturesBean> list1, List<MenuDetailQuery.DataBean.DishMixturesBean> list2){
        int sum = 0;
        for (int i = 0;i<list1.size();i++){
            for (int j = 0;j<list2.size();j++){
                MenuDetailQuery.DataBean.DishMixturesBean bean1 = list1.get(i);
                MenuDetailQuery.DataBean.DishMixturesBean bean2 = list2.get(j);
                if (bean1.getDish_mixture_id() == bean2.getDish_mixture_id()){
                    List<MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean> list3 = bean1.getMixtures();
                    List<MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean> list4 = bean2.getMixtures();
                    if (list3.size() == list4.size()){
                        boolean contain = isContainMultipleDataInInnerest(list3,list4);
                        if (contain){
                            sum+=1;
                        }
                    }
                }
            }
        }

        if (list1.size() == sum && list2.size() == sum){
            return true;
        }
        return false;
    }

    /**
     * Equality here follows DishMixturesBean.equals. Equal sizes plus containsAll do not compare
     * how often an element occurs: [a, a, b] against [a, b, b] returns true.
     */
    public static boolean isSameMultipleDataInInner(List<MenuDetailQuery.DataBean.DishMixturesBean> list1, List<MenuDetailQuery.DataBean.DishMixturesBean> list2){
        if (list1.size() == list2.size()){
            if (list1.containsAll(list2)){
                return true;
            }
        }
        return false;
    }


    /**
     * Compares the whole mixture lists through MixturesBean.equals, with no regard to which items
     * are selected.
     */
    public static boolean isContainMultipleDataInInnerest(List<MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean> list1,List<MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean> list2){
        if (list1.size() == list2.size() && list1.containsAll(list2)){
            return true;
        }
        return false;
    }

    /**
     * Selection-based variant: matches selected items on mixture_id and name, and needs the match
     * count to equal the selected count on each side.
     */
    public static boolean isContainMultipleDataInInnerest1(List<MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean> list1,List<MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean> list2){
        int sum = 0;
        int selectSum = 0;
        for (int i = 0;i<list1.size();i++){
            MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean bean1 = list1.get(i);
            if (bean1.isSelected()){
                selectSum+=1;
                for (int j = 0;j<list2.size();j++){
                    MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean bean2 = list2.get(j);
                    if (bean1.getMixture_id() == bean2.getMixture_id() && bean1.getName().equals(bean2.getName()) && bean2.isSelected() && bean1.isSelected()){
                        sum+=1;
                    }
                }
            }
        }

        int selectSecondSum = 0;
        for (int j = 0;j<list2.size();j++){
            MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean bean3 = list2.get(j);
            if (bean3.isSelected()){
                selectSecondSum+=1;
            }
        }

        if (sum == selectSum && sum == selectSecondSum){
            return true;
        }
        return false;
    }


    // 选项重复的数据处理：is_repeated为true时，按option_cnt把该分组重复插入
    public static DoubleMealSku changeDoubleMealSku(DoubleMealSku doubleMealSku){

        DoubleMealSku.DataBean dataBeans = new DoubleMealSku.DataBean();
        // The groups list is edited in place, so the caller's DoubleMealSku comes back expanded
        // and is also the object returned.
        List<DoubleMealSku.DataBean.GroupsBean> beans = doubleMealSku.getData().getGroups();

        if (beans != null){
            if (beans.size()>0){
                ListIterator<DoubleMealSku.DataBean.GroupsBean> iterator=beans.listIterator();

                while(iterator.hasNext()){

                    DoubleMealSku.DataBean.GroupsBean bean = iterator.next();
                    if (bean.isIs_repeated()){
                        int count = bean.getOption_cnt();
                        // ListIterator.add inserts after the current element, and next() does not
                        // return inserted elements, so copies are never expanded again. Groups [A
                        // with option_cnt 3, B] become [A, A, A, B], where all three A entries are
                        // the same object; an option_cnt of 1 or less inserts nothing.
                        for (int i = 0;i<count-1;i++){
                            iterator.add(bean);
                        }
                    }
                }
            }
        }

        return doubleMealSku;
    }

    /**
     * Builds a new DoubleMealSku rather than changing the input. When the input has repeated
     * groups, such as the shared copies made by changeDoubleMealSku, each position gets its own
     * unselected details. Groups [A, A, A] at positions 0, 1 and 2 therefore yield details with
     * index 0, 1 and 2. When groups are null or empty, the returned object's data is never set.
     */
    public static DoubleMealSku setIndex(DoubleMealSku doubleMealSku){

        DoubleMealSku doubleMealSku1 = new DoubleMealSku();
        DoubleMealSku.DataBean dataBeans = new DoubleMealSku.DataBean();
        DoubleMealSku.DataBean beans1 = doubleMealSku.getData();
        List<DoubleMealSku.DataBean.GroupsBean> beans2 = new ArrayList<>();
        List<DoubleMealSku.DataBean.GroupsBean> existDatas = new ArrayList<>();
        List<DoubleMealSku.DataBean.GroupsBean> beans = doubleMealSku.getData().getGroups();

        if (beans != null){
            if (beans.size()>0){

                for (int i = 0;i<beans.size();i++){
                    DoubleMealSku.DataBean.GroupsBean bean2 = new DoubleMealSku.DataBean.GroupsBean();
                    DoubleMealSku.DataBean.GroupsBean groupsBean = beans.get(i);
                    List<DoubleMealSku.DataBean.GroupsBean.DetailsBean> existData = new ArrayList<>();
                    List<DoubleMealSku.DataBean.GroupsBean.DetailsBean> linkedList = groupsBean.getDetails();
                    if (groupsBean.isIs_repeated()){
                        for (int j = 0;j<linkedList.size();j++){
                            DoubleMealSku.DataBean.GroupsBean.DetailsBean detailsBean = new DoubleMealSku.DataBean.GroupsBean.DetailsBean();
                            DoubleMealSku.DataBean.GroupsBean.DetailsBean bean1 = linkedList.get(j);
                            detailsBean.setIndex(i);
                            detailsBean.setSelected(false);
                            detailsBean.setGoods_id(bean1.getGoods_id());
                            detailsBean.setGoods_name(bean1.getGoods_name());
                            detailsBean.setGoods_num(bean1.getGoods_num());
                            detailsBean.setGoods_type(bean1.getGoods_type());
                            detailsBean.setGroup_detail_id(bean1.getGroup_detail_id());
                            detailsBean.setGroup_id(bean1.getGroup_id());
                            detailsBean.setStandard_name(bean1.getStandard_name());
                            existData.add(detailsBean);
                        }
                    }else {
                        // Non-repeated groups reuse the input's detail objects, so a selection
                        // made on them shows in both the input and the result.
                        existData.addAll(linkedList);
                    }
                    bean2.setSeq_index(groupsBean.getSeq_index());
                    bean2.setDetails(existData);
                    bean2.setGroup_name(groupsBean.getGroup_name());
                    bean2.setGroup_id(groupsBean.getGroup_id());
                    bean2.setIs_repeated(groupsBean.isIs_repeated());
                    bean2.setOption_cnt(groupsBean.getOption_cnt());
                    bean2.setSuit_group_id(groupsBean.getSuit_group_id());
                    bean2.setSuit_id(groupsBean.getSuit_id());
                    beans2.add(bean2);

                }
                dataBeans.setCover_url(beans1.getCover_url());
                dataBeans.setCurrency_type(beans1.getCurrency_type());
                dataBeans.setGroups(beans2);
                dataBeans.setMerchant_id(beans1.getMerchant_id());
                dataBeans.setName(beans1.getName());
                dataBeans.setSuit_id(beans1.getSuit_id());
                dataBeans.setTrans_price(beans1.getTrans_price());
                doubleMealSku1.setData(dataBeans);

            }
        }

        return doubleMealSku1;
    }

    /**
     * Stores an empty string under SELECTED_CATE_GOODS in the XSPORT preferences, then posts a
     * SkuEvent on the default EventBus so subscribers can react to the cleared selection.
     */
    public static void clearSelectedGoods(){

        SPUtils utils = SPUtils.getInstance("XSPORT");
        utils.put("SELECTED_CATE_GOODS","");
        EventBus.getDefault().post(new SkuEvent(1, 1, 1, 3));
    }



}
