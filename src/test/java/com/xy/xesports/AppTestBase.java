package com.xy.xesports;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.xy.xesports.backend.Backend;
import com.xy.xesports.core.sqlite.impl.UserBeanDaoUtils;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.ui.dialog.CustomDialog;
import com.xy.xesports.global.GlobalParam;
import com.xy.xesports.utils.GsonUtils;
import com.xy.xesports.utils.RestartUtils;

import java.lang.reflect.Field;
import java.time.Instant;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Each test: a fresh backend replacement on loopback, the app booted by Robolectric from the
 * manifest, and no user, settings or flags left over from an earlier test (the app keeps some in
 * static fields, which live as long as the test JVM).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Backend backend;
    protected AppDriver app;

    @Before
    public void startBackend() {
        // work an earlier test left on RxJava's timers (e.g. the main screen's 5 s team polling)
        // would reach this one: drop it
        Schedulers.shutdown();
        Schedulers.start();
        backend = Backend.start();
        app = new AppDriver();
        // the location stand-in starts from its defaults; a test that needs a place sets it
        for (String key : new String[]{"latitude", "longitude", "province", "adcode", "address", "loctype"}) {
            System.clearProperty("baidu.location." + key);
        }
        // the app's clock (Robolectric's) reads the real time, as the backend's does
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        SPStaticUtils.clear();
        GlobalParam.IS_TOKEN_INVALID = false;
        // the screens that a test opens directly find the app started, as after its splash
        RestartUtils.getInstance().setAppStatus(2);
        // a new process: the providers (singletons) start empty
        for (String name : new String[]{"Area", "Dynamic", "Exchange", "Game", "Location", "Merchant", "Oss",
                "ProductOrder", "SmsTimer", "User", "Vip", "utils.OssClient"}) {
            try {
                // the OSS client too: it keeps the address of the server it was made for
                String cls = name.contains(".") ? "com.xy.xesports." + name : "com.xy.xesports.domain.provider." + name + "Provider";
                Field instance = Class.forName(cls).getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // nor a last click (ClickUtils.isFastClick refuses a click within a second of the last one)
        try {
            Field last = Class.forName("com.xy.xesports.utils.ClickUtils").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stopBackend() {
        app.finishAll();
        backend.stop();
    }

    /** Logs the seed user in on the backend and stores it as the app does after a login. */
    protected UserBean storeLoggedInUser(long userId) {
        JsonObject user = backend.state().userById(userId);
        UserBean bean = GsonUtils.gsonToBean(backend.state().login(user).toString(), UserBean.class);
        new UserBeanDaoUtils(RuntimeEnvironment.getApplication()).insertCustomer(bean);
        return bean;
    }

    /** The location stand-in answers this place; location is on and allowed (storage and camera too). */
    protected void locateAt(double[] latLng, String province, String adcode) {
        System.setProperty("baidu.location.latitude", String.valueOf(latLng[0]));
        System.setProperty("baidu.location.longitude", String.valueOf(latLng[1]));
        System.setProperty("baidu.location.province", province);
        System.setProperty("baidu.location.adcode", adcode);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.provider.Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.LOCATION_MODE, android.provider.Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
    }

    /** Starts an activity of the app as its own code would. */
    protected <T extends Activity> T open(Class<T> cls) {
        return cls.cast(app.start(new Intent(RuntimeEnvironment.getApplication(), cls)));
    }

    protected boolean requested(String methodAndPath) {
        synchronized (backend.state().requests) {
            for (String r : backend.state().requests) {
                if (r.startsWith(methodAndPath)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static String text(android.view.View on, int id) {
        return ((TextView) on.findViewById(id)).getText().toString();
    }

    protected static String text(Activity on, int id) {
        return ((TextView) on.findViewById(id)).getText().toString();
    }

    /**
     * Chooses the camera in the camera/album dialog that is showing, then plays the camera app:
     * another app, so it writes the photo only through a content Uri that the app grants it.
     */
    protected void takePhoto(Activity screen, byte[] photo) throws java.io.IOException {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        Intent capture = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        android.net.Uri output = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        org.junit.Assert.assertEquals("content", output.getScheme());
        try (java.io.OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            out.write(photo);
        }
        org.robolectric.Shadows.shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
    }

    /** Taps "sure" on the confirm dialog that is showing. */
    protected void confirm() {
        app.step();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof CustomDialog && d.isShowing()) {
                d.findViewById(R.id.btn_to_sure).performClick();
                return;
            }
        }
        throw new AssertionError("no confirm dialog");
    }
}
