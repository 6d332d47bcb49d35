/*
 * Callback the adapter uses to report the tag texts, the group list and the tapped position.
 */
package com.xy.xesports.module.exchange.multiplesku;

import com.xy.xesports.module.exchange.bean.DoubleMealSku;

import java.util.List;

public interface SKUInterface {

   void selectedAttribute(String[] selectedValue,List<DoubleMealSku.DataBean.GroupsBean> stockGoodsList,int focusPositionG,int focusPositionC);

   void uncheckAttribute(String[] selectedValue);


}
