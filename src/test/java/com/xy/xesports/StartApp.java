package com.xy.xesports;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.xy.xesports.backend.Backend;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.user.view.guide.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: the backend replacement on loopback, Robolectric boots App from the
 * manifest and starts the launcher activity; the main looper runs through the splash and the
 * first-run guide into the main screen, whose texts are printed and whose picture is saved to
 * target/screen.png. Not one of the tests (surefire leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // the phone is in Shenzhen (Nanshan), where the seed venues are
        System.setProperty("baidu.location.latitude", "22.54");
        System.setProperty("baidu.location.longitude", "113.94");
        System.setProperty("baidu.location.province", "广东省");
        System.setProperty("baidu.location.adcode", "440305");
        System.setProperty("baidu.location.address", "广东省深圳市南山区");
        // the user allows storage, camera and location, and location is on
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.provider.Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.LOCATION_MODE, android.provider.Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        Backend backend = Backend.start();
        // the app's clock (Robolectric's) reads the real time, as the backend's does
        android.os.SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli());
        try {
            AppDriver app = new AppDriver();
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            System.out.println("launcher: " + launch.getComponent().getClassName());
            app.start(launch);
            app.untilTop(SplashActivity.class, 5000);
            // first run: the guide; its last page opens the main screen
            app.until(() -> !(app.top() instanceof SplashActivity), 30000, "the screen after the splash");
            System.out.println("after the splash: " + app.top().getClass().getSimpleName());
            if (!(app.top() instanceof NewMainActivity)) {
                leaveGuide(app.top());
            }
            NewMainActivity main = app.untilTop(NewMainActivity.class, 30000);
            // the user accepts the protocol
            android.app.Dialog protocol = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (protocol != null && protocol.isShowing()) {
                protocol.findViewById(R.id.btn_agree).performClick();
            }
            View home = main.getWindow().getDecorView();
            // the venue cards: a list of three or more, else one or two cards, the last the join card
            for (int i = 0; i < 150 && ((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.rv_merchant)).getAdapter() == null
                    && !AppDriver.texts(home).contains("加入平台"); i++) {
                app.step();
            }
            for (int i = 0; i < 20; i++) {
                app.step();
            }
            View root = main.getWindow().getDecorView();
            System.out.println("main screen texts: " + AppDriver.texts(root));
            save(root, new File("target/screen.png"));
            System.out.println("picture: target/screen.png");
        } finally {
            backend.stop();
        }
    }

    private static void leaveGuide(Activity guide) {
        // GuideActivity shows 4 GuideFragment pages; tapping the last one opens the main screen.
        androidx.viewpager2.widget.ViewPager2 pager = findPager(guide.getWindow().getDecorView());
        pager.setCurrentItem(3, false);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentActivity) guide)
                .getSupportFragmentManager().findFragmentByTag("f3");
        page.getView().findViewById(R.id.iv_guide).performClick();
    }

    private static androidx.viewpager2.widget.ViewPager2 findPager(View v) {
        if (v instanceof androidx.viewpager2.widget.ViewPager2) {
            return (androidx.viewpager2.widget.ViewPager2) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                androidx.viewpager2.widget.ViewPager2 p = findPager(g.getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    static void save(View root, File file) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
