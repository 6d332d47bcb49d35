/*
 * Selects and groups merchants from the shared list in MerchantProvider by the province and city
 * ids of a location, so that list must be loaded before either method runs. getMerchantInCity may
 * swap in a location saved in SharedPreferences. It then collects matches in a temporary list and
 * publishes them as the current city's merchants only when there is at least one match.
 * getCityWithMerchant builds an area code from each merchant's province and city ids and looks up
 * a name in AreaProvider. It merges merchants that share a name into one MerchantCityBean, and
 * each result is handed to MerchantProvider.addMerchantCity.
 */
package com.xy.xesports.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.xy.xesports.domain.bean.LocationBean;
import com.xy.xesports.domain.bean.MerchantCityBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.provider.AreaProvider;
import com.xy.xesports.domain.provider.LocationProvider;
import com.xy.xesports.domain.provider.MerchantProvider;
import com.xy.xesports.global.App;
import com.xy.xesports.global.GlobalParam;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MerchantUtils {

    //获取当前城市的商户
    public static void getMerchantInCity(LocationBean cityBean) {
        // The saved location is stored as JSON under OLD_LOCATION_INFO; when nothing is stored,
        // the argument is used unchanged.
        String city_string = SPStaticUtils.getString(GlobalParam.OLD_LOCATION_INFO);
        if (!TextUtils.isEmpty(city_string)) {
            LocationBean old_city = GsonUtils.gsonToBean(city_string, LocationBean.class);
            // The saved location replaces the argument when device location is off, even if it
            // names a different city, or when both compare names are equal.
            if (!GpsUtils.isLocationEnabled(App.app) || old_city.getCompareCityName().equals(cityBean.getCompareCityName())) {
                cityBean = old_city;
            }
        }

        // Cleared on every call, so the temporary list only ever holds matches from this call.
        MerchantProvider.getInstance().getTempNowCityMerchantList().clear();
        for (int i = 0; i < MerchantProvider.getInstance().getMerchantList().size(); i++) {
            MerchantBean merchantBean = MerchantProvider.getInstance().getMerchantList().get(i);
            // Province and city come in as strings and go through Integer.parseInt, so a
            // non-numeric value throws NumberFormatException before any list is published.
            if (merchantBean.getProvince_id() == Integer.parseInt(cityBean.getProvince())
                    && merchantBean.getCity_id() == Integer.parseInt(cityBean.getCity())) {
                LogUtils.aTag("定位", "...当前城市" + cityBean.getName() + " 存在商户：" + merchantBean.toString());
                MerchantProvider.getInstance().getTempNowCityMerchantList().add(merchantBean);
            }
        }

        // With no match, the current merchant city and the now-city list keep their previous
        // contents, so a city without merchants does not blank the shown list.
        if (MerchantProvider.getInstance().getTempNowCityMerchantList().size() > 0) {
            LogUtils.aTag("定位", "...当前选中的城市" + cityBean.getName() + " ,商户数量" + MerchantProvider.getInstance().getTempNowCityMerchantList().size());

            LocationProvider.getInstance().setCurMerchantCity(cityBean);
            // Contents are copied rather than sharing the temporary list, so the clear at the
            // start of the next call does not empty the published list.
            MerchantProvider.getInstance().getNowCityMerchantList().clear();
            MerchantProvider.getInstance().getNowCityMerchantList().addAll(MerchantProvider.getInstance().getTempNowCityMerchantList());
        }
    }

    //获取有商户的城市
    public static void getCityWithMerchant() {
        // Keyed by display name, so several merchants or area codes that resolve to the same name
        // end up in one entry.
        Map<String, MerchantCityBean> mapData = new HashMap<>();
        for (int i = 0; i < MerchantProvider.getInstance().getMerchantList().size(); i++) {
            MerchantBean merchantBean = MerchantProvider.getInstance().getMerchantList().get(i);
            // The code is getTwoNum of the province id, then getTwoNum of the city id, then eight
            // zeros; the prefix checks below rely on the province part being the first two
            // characters.
            String string = MathUtils.getTwoNum(merchantBean.getProvince_id())
                    + MathUtils.getTwoNum(merchantBean.getCity_id())
                    + "00000000";
            String name = AreaProvider.getInstance().getAreaMap().get(string);

            // Merchants whose code has no name in the area map are skipped and appear in no city
            // entry.
            if (!TextUtils.isEmpty(name)) {
                //需要修改直辖市
                if (string.startsWith("11")) {
                    name = "北京市";
                } else if (string.startsWith("12")) {
                    name = "天津市";
                } else if (string.startsWith("31")) {
                    name = "上海市";
                } else if (string.startsWith("50")) {
                    name = "重庆市";
                }

                // The first merchant seen for a name fixes the entry's province, city and
                // coordinates; later ones only append their id, giving a list such as "5,9,12".
                if (mapData.get(name) == null) {
                    mapData.put(name, new MerchantCityBean(name, String.valueOf(merchantBean.getMerchant_id()), false,
                            MathUtils.getTwoNum(merchantBean.getProvince_id()),
                            MathUtils.getTwoNum(merchantBean.getCity_id()),
                            merchantBean.getLongitude(),
                            merchantBean.getLatitude()));
                } else {
                    mapData.get(name).setMerchantIds(mapData.get(name).getMerchantIds() + "," + merchantBean.getMerchant_id());
                }

            }
        }

        Set<Map.Entry<String, MerchantCityBean>> entrySet = mapData.entrySet();
        // HashMap iteration order is unspecified, so cities reach addMerchantCity in no particular
        // order.
        for (Map.Entry<String, MerchantCityBean> next : entrySet) {
            String printCityName = next.getKey();
            MerchantCityBean merchantCityBean = next.getValue();
            LogUtils.aTag("定位", "城市名：" + printCityName + " 商户ID：" + merchantCityBean.toString());
            MerchantProvider.getInstance().addMerchantCity(merchantCityBean);
        }
    }

}
