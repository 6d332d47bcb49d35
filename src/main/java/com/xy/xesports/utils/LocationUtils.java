/*
 * Wraps one Baidu LocationClient in a lazily created singleton, configured for GPS, bd09ll
 * coordinates and address data. location(true, …) starts the client and location(false, …) stops
 * it. The listener turns each fix's area code into province and city codes plus a city name,
 * stores the result in LocationProvider as the real location and posts a LocationEvent. When the
 * province or area code is missing, it uses GpsUtils.getDefaultLocation instead, and after every
 * callback it stops the client.
 */
package com.xy.xesports.utils;

import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.LogUtils;
import com.xy.xesports.domain.bean.LocationBean;
import com.xy.xesports.domain.provider.AreaProvider;
import com.xy.xesports.domain.provider.LocationProvider;
import com.xy.xesports.event.location.LocationEvent;
import com.xy.xesports.global.App;

import org.greenrobot.eventbus.EventBus;

/**
 * 定位工具类
 */
public class LocationUtils {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile LocationUtils instance;
    private LocationClient locationClient = null;
    private LocationUtils() {
        init();
    }

    public static LocationUtils getInstance() {
        if (instance == null) {
            synchronized (LocationUtils.class) {
                if (instance == null) {
                    instance = new LocationUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * init registers it.
     */
    private XLocationListener xLocationListener = new XLocationListener();

    private void init() {
        //声明LocationClient类实例并配置定位参数
        locationClient = new LocationClient(App.app);
        //注册监听函数
        locationClient.registerLocationListener(xLocationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        //bd09ll：百度经纬度坐标
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
    }

    /**
     * @param isStart     是否是开始定位
     */
    public void location(boolean isStart, boolean isRealLocat) {
        // Only the first argument is read; false stops the client.
        if (locationClient != null) {
            if (isStart) {
                LogUtils.aTag("定位", "开始定位...");
                locationClient.start();
            } else {
                LogUtils.aTag("定位", "停止定位...");
                locationClient.stop();
            }
        }
    }

    private class XLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (TextUtils.isEmpty(bdLocation.getProvince())) {
                GpsUtils.getDefaultLocation();
            } else if (TextUtils.isEmpty(bdLocation.getAdCode()) || bdLocation.getAdCode().length() < 4) {
                GpsUtils.getDefaultLocation();
            } else {
                // The first two digits give the province code and the next two the city code: for
                // example, "442301" yields "44" and "23".
                String provinceCode = bdLocation.getAdCode().substring(0, 2);
                String cityCode = bdLocation.getAdCode().substring(2, 4);
                String cityName;
                // These four province codes get fixed city names. Any other code is looked up with
                // a 12-character key, for example "44" + "23" + "00000000" = "442300000000".
                if ("11".equals(provinceCode)) {
                    cityName = "北京市";
                } else if ("12".equals(provinceCode)) {
                    cityName = "天津市";
                } else if ("31".equals(provinceCode)) {
                    cityName = "上海市";
                } else if ("50".equals(provinceCode)) {
                    cityName = "重庆市";
                } else {
                    cityName = (String) AreaProvider.getInstance().getAreaMap().get(provinceCode + cityCode + "00000000");
                }
                LocationBean locationBean = new LocationBean(
                        cityName,
                        bdLocation.getLongitude(),
                        bdLocation.getLatitude(),
                        provinceCode,
                        cityCode,
                        bdLocation.getAddrStr(),
                        cityName);
                LogUtils.aTag("定位", "...定位成功: " + locationBean.toString());
                // Only the real location is updated here; the merchant city is left untouched,
                // unlike the default path.
                LocationProvider.getInstance().setCurRealLocation(locationBean);
                EventBus.getDefault().post(new LocationEvent(locationBean));
            }
            // The client is stopped after the default path as well, so a new location(true, …)
            // call is needed for the next update.
            LocationUtils.this.location(false, false);
        }
    }


}
