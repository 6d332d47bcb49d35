package com.xy.xesports.domain.provider;

import com.xy.xesports.domain.bean.user.AreaBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Province / city / county data parsed from the asset area.json by AreaUtils.analysisArea: the
 * parsed tree, the three name lists the area pickers show (cityList.get(i) and
 * countyList.get(i).get(j) line up with province i and city j), and a map from the full area code
 * (as a string, e.g. "440300000000") to its name for provinces and cities.
 */
public class AreaProvider {

    private static volatile AreaProvider instance;
    private List<AreaBean> areaBeanList = new ArrayList<>();
    private final List<String> provinceList = new ArrayList<>();
    private final List<List<String>> cityList = new ArrayList<>();
    private final List<List<List<String>>> countyList = new ArrayList<>();
    private final Map<String, String> areaMap = new HashMap<>();

    public static AreaProvider getInstance() {
        if (instance == null) {
            synchronized (AreaProvider.class) {
                if (instance == null) {
                    instance = new AreaProvider();
                }
            }
        }
        return instance;
    }

    private AreaProvider() {
    }

    public List<AreaBean> getAreaBeanList() {
        return areaBeanList;
    }

    public void setAreaBeanList(List<AreaBean> areaBeanList) {
        this.areaBeanList = areaBeanList;
    }

    public List<String> getProvinceList() {
        return provinceList;
    }

    public List<List<String>> getCityList() {
        return cityList;
    }

    public List<List<List<String>>> getCountyList() {
        return countyList;
    }

    /**
     * Registers the name of one area code. A code put again keeps the last name.
     */
    public void putArea(String code, String name) {
        areaMap.put(code, name);
    }

    public Map<String, String> getAreaMap() {
        return areaMap;
    }
}
