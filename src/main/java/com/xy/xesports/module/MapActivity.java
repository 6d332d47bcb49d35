/*
 * Shows a Baidu map centred on the device's position and draws a mass-transit route from there to
 * a destination passed in as latitude and longitude. init clears the window dim flag, starts a
 * high-accuracy location client returning bd09ll coordinates, and enables the map's location
 * layer. Each fix delivered to MyLocationListener updates the location marker, recentres the map
 * and starts a mass-transit search from the fix to enNode. The search result comes back to
 * onGetMassTransitRouteResult, which draws the first route line as an overlay. onDestroy releases
 * the search, stops location updates and destroys the map view.
 */
package com.xy.xesports.module;

import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRoutePlanOption;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.xy.xesports.R;
import com.xy.xesports.domain.provider.LocationProvider;
import com.xy.xesports.utils.overlayutil.MassTransitRouteOverlay;
import com.xy.xesports.utils.overlayutil.TransitRouteOverlay;

public class MapActivity extends BaseActivity implements OnGetRoutePlanResultListener {

    // 目的地经纬度
    @Autowired(name = "Latitude")
    double latitude=0d;
    @Autowired(name = "Longitude")
    double longitude=0d;

    @BindView(R.id.view_map)
    MapView view_map;


    /**
     * Map controller taken from view_map in init; the location listener and the route callbacks
     * both draw on it.
     */
    private BaiduMap baiduMap;
    // 定位相关
    private LocationClient locationClient;


    /**
     * Created in initLocationOption with this activity as its result listener, and destroyed in
     * onDestroy.
     */
    private RoutePlanSearch routePlanSearch;
    /**
     * Route destination built once from latitude and longitude; every search started by the
     * listener ends here.
     */
    private PlanNode enNode;

    @Override
    protected Object getLayout() {
        return R.layout.activity_map;
    }

    /**
     * Only the back arrow is bound, and tapping it closes the activity.
     */
    @OnClick({
            R.id.iv_back
    })
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The search and the location client are null-checked because initLocationOption can throw
        // inside init's try block before creating them.
        if (routePlanSearch != null) {
            routePlanSearch.destroy();
        }
        if (locationClient != null) {
            locationClient.stop();
        }
        baiduMap.setMyLocationEnabled(false);
        view_map.onDestroy();
        // Nulling view_map makes the listener's view_map != null check drop any fix that arrives
        // after teardown.
        view_map = null;
        super.onDestroy();
    }

    @Override
    protected void init() {
        // Clears the dim-behind window flag so that whatever lies behind this window is not
        // darkened.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // A setup failure is only printed, so init still goes on to fetch the map and turn on its
        // location layer.
        try {
            //初始化定位
            initLocationOption();
        } catch (Exception e) {
            e.printStackTrace();
        }
        baiduMap = view_map.getMap();
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
    }

    //初始化定位
    private void initLocationOption() {
        //定位初始化
        locationClient = new LocationClient(getApplicationContext());
        //通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        // 设置定位模式
        // LocationMode.Hight_Accuracy：高精度；
        // LocationMode. Battery_Saving：低功耗；
        // LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 需要地址信息
        option.setIsNeedAddress(true);
        // 设置是否需要最新版本的地址信息
        option.setNeedNewVersionRgc(true);
        // 设置是否开启 定位SDK的gps
        option.setOpenGps(true);
        // 设置返回定位结果是百度经纬度
        option.setCoorType("bd09ll");
        // 设置定位进程被kill时是否不杀死定位service
        option.setIgnoreKillProcess(true);

        // 设置locationClientOption
        locationClient.setLocOption(option);
        // 注册LocationListener监听器
        MyLocationListener myLocationListener = new MyLocationListener();
        // Fixes are delivered to this listener asynchronously after start(). The listener also
        // uses routePlanSearch and enNode, which are set at the end of this method.
        locationClient.registerLocationListener(myLocationListener);
        // 开启定位
        locationClient.start();

        //去哪
        enNode= PlanNode.withLocation(new LatLng(latitude,longitude));

        routePlanSearch= RoutePlanSearch.newInstance();
        // Results for searches started by the listener come back to the onGet...RouteResult
        // methods of this activity; only the mass-transit and transit ones draw anything.
        routePlanSearch.setOnGetRoutePlanResultListener(this);
    }

    //定位数据回调
    public class MyLocationListener extends BDAbstractLocationListener {
        /**
         * On each fix it picks coordinates, pushes them to the location layer, recentres the map,
         * then requests a route from the fix to enNode. A new search is therefore sent every time
         * the location updates.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            try {
                // view_map is set to null in onDestroy, so this check ignores fixes that arrive
                // after the activity is torn down.
                if (location != null && view_map != null) {
                    double latitude = location.getLatitude();    //获取纬度信息
                    double longitude = location.getLongitude();    //获取经度信息
                    // 无法获取有效定位时改用已知的真实位置
                if(location.getLocType() == 62){
                    // Only latitude and longitude are replaced here; accuracy and direction in
                    // locData still come from the fix itself.
                    latitude= LocationProvider.getInstance().getCurRealLocation().getLat();
                    longitude=LocationProvider.getInstance().getCurRealLocation().getLng();
                }

                    // 定位数据
                    MyLocationData locData = new MyLocationData.Builder()
                            .accuracy(location.getRadius())
                            .direction(location.getDirection())
                            .latitude(latitude)
                            .longitude(longitude)
                            .build();
                    // Feeds the location layer enabled in init, which draws the device marker at
                    // these coordinates.
                    baiduMap.setMyLocationData(locData);
                    // 将地图移动到当前位置
                    LatLng point = new LatLng(latitude, longitude);
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(point);
                    // Recentres the map on the fix so that the route start is in view.
                    baiduMap.setMapStatus(msu);

                    PlanNode stNode = PlanNode.withLocation(point);

                  // Each result adds another overlay in onGetMassTransitRouteResult, and nothing
                  // in this class removes the earlier ones.
                  routePlanSearch.masstransitSearch(  new MassTransitRoutePlanOption().from(stNode).to(enNode));
                }
            } catch (Exception e) {
                // Any exception thrown while handling a fix is printed, and that fix is skipped.
                e.printStackTrace();
            }
        }
    }
    /**
     * Left empty because this activity issues only mass-transit searches.
     */
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {//步行规划

    }

    /**
     * Draws the first transit route line, if one exists, through TransitRouteOverlay. A null or
     * empty route list draws nothing, and any exception is printed.
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {//公共交通
        try {
            TransitRouteOverlay overlay = new TransitRouteOverlay(baiduMap);
            if (transitRouteResult.getRouteLines() != null) {
                if (transitRouteResult.getRouteLines().size() > 0) {
                    overlay.setData(transitRouteResult.getRouteLines().get(0));
                    overlay.addToMap();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws only the first returned route line (index 0) on baiduMap. A null or empty list leaves
     * the map unchanged, and an exception, such as from a null result, is printed and swallowed.
     */
    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
        try {
            MassTransitRouteOverlay overlay = new MassTransitRouteOverlay(baiduMap);
            if (massTransitRouteResult.getRouteLines() != null) {
                if (massTransitRouteResult.getRouteLines().size() > 0) {
                    overlay.setData(massTransitRouteResult.getRouteLines().get(0));
                    overlay.addToMap();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The driving, indoor and biking callbacks are required by the listener interface but never
     * receive searches from this class.
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {//驾车

    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {


    }
    /**
     * MapView must have the activity's resume and pause forwarded to it. The null checks guard
     * against view_map having been cleared in onDestroy.
     */
    @Override
    protected void onResume() {
        if (view_map != null) {
            view_map.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (view_map != null) {
            view_map.onPause();
        }
        super.onPause();
    }
}
