/*
 * Checks whether the device's location setting is on and, when it is off, offers a dialog that
 * opens the system location settings. getDefaultLocation stores a fixed default city in
 * LocationProvider, both as the merchant city and as the real location, and posts a LocationEvent.
 * It runs when the user cancels that dialog, and the LocationUtils listener also uses it when a
 * location fix lacks a province or a usable area code.
 */
package com.xy.xesports.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.LocationBean;
import com.xy.xesports.domain.provider.LocationProvider;
import com.xy.xesports.event.location.LocationEvent;
import com.xy.xesports.ui.dialog.CustomDialog;

import org.greenrobot.eventbus.EventBus;

public class GpsUtils {

    /**
     * 判断定位是否开启
     *
     * @return true 表示开启
     */
    public static boolean isLocationEnabled(Context context) {
        int locationMode = 0;
        // From KitKat on, the secure LOCATION_MODE value decides, and a missing setting counts as
        // off. Older releases treat any non-empty allowed-providers list as on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * 去开启gps
     */
    public static void toOpenGPS(final Activity activity) {
        new CustomDialog(activity, StringUtils.getString(R.string.tips_not_open_location), StringUtils.getString(R.string.tips_need_to_open_gps), StringUtils.getString(R.string.tips_to_set), StringUtils.getString(R.string.i_know), new CustomDialog.CustomDialogListener() {
            @Override
            public void clickSure() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // The settings screen reports back to the activity's onActivityResult under
                // request code 999, so the caller must match that code to react when the user
                // returns.
                activity.startActivityForResult(intent, 999);
            }

            @Override
            public void clickCancel() {
                getDefaultLocation();
            }
        }).show();
    }

    /**
     * 默认获取定位为深圳
     */
    public static void getDefaultLocation() {
        // The argument order matches the LocationUtils listener: name, longitude, latitude,
        // province code, city code, address (empty here), name again.
        LocationBean locationBean = new LocationBean("深圳市", 114.033761, 22.655784, "44", "03", "", "深圳市");
        LocationProvider.getInstance().setCurMerchantCity(locationBean);
        // Unlike a real fix, which sets only the real location, the default overwrites both slots
        // before the event is posted.
        LocationProvider.getInstance().setCurRealLocation(locationBean);
        LogUtils.aTag("定位", "...默认定位: " + locationBean.toString());
        EventBus.getDefault().post(new LocationEvent(locationBean));
    }
}
