package com.xy.xesports.match;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.xy.xesports.AppDriver;
import com.xy.xesports.AppTestBase;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.merchant.MerchantGame;
import com.xy.xesports.domain.provider.GameProvider;
import com.xy.xesports.domain.provider.MerchantProvider;
import com.xy.xesports.global.GlobalParam;
import com.xy.xesports.module.NewMainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The match area's tests: a located phone in Shenzhen Nanshan, on a venue's Wi-Fi or none. */
public abstract class MatchTestBase extends AppTestBase {

    @Before
    public void located() {
        SPStaticUtils.put("protocol_status", true);
        // the app keeps the random-match team in static fields
        GlobalParam.teamId = 0;
        GlobalParam.randTeamStatus = -1;
        locateAt(new double[]{22.5405, 113.9431}, "广东省", "440305");
        wifi("");
    }

    @After
    public void unlocated() {
        for (String key : new String[]{"latitude", "longitude", "province", "adcode"}) {
            System.clearProperty("baidu.location." + key);
        }
    }

    /** The Wi-Fi the phone is on ("" = none). */
    protected void wifi(String ssid) {
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wm).setConnectionInfo(info);
    }

    /** The main screen with the user logged in, once its city's venues and the games have loaded. */
    protected NewMainActivity main(long userId) {
        storeLoggedInUser(userId);
        NewMainActivity main = open(NewMainActivity.class);
        app.until(() -> !MerchantProvider.getInstance().getNowCityMerchantList().isEmpty()
                && GameProvider.getInstance().getGameList() != null && !GameProvider.getInstance().getGameList().isEmpty(),
                20000, "the venues of the city and the games");
        return main;
    }

    /** League of Legends (game 1) from the games the main screen loaded. */
    protected static MerchantGame leagueOfLegends() {
        return GameProvider.getInstance().getGameList().stream().filter(g -> g.getGame_id() == 1).findFirst().get();
    }

    /** How many requests the backend has served so far (a mark for {@link #requestedSince}). */
    protected int mark() {
        synchronized (backend.state().requests) {
            return backend.state().requests.size();
        }
    }

    /** Whether a request starting so has been served since the mark. */
    protected boolean requestedSince(int mark, String methodAndPath) {
        synchronized (backend.state().requests) {
            for (String r : backend.state().requests.subList(mark, backend.state().requests.size())) {
                if (r.startsWith(methodAndPath)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The row at the position of a list, laying the list out first. */
    protected View row(RecyclerView list, int position) {
        app.step();
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at the position of a list. */
    protected void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        app.step();
    }

    /**
     * Taps the view until a screen of the class is on top: a screen that loads what the tap needs
     * answers a tap before that with a "wait" toast.
     */
    protected <T extends Activity> T tapUntilTop(View view, Class<T> cls) {
        long end = System.currentTimeMillis() + 15000;
        while (!cls.isInstance(app.top())) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("tapping did not open " + cls.getSimpleName() + "; top: " + app.top());
            }
            view.performClick();
            for (int i = 0; i < 3; i++) {
                app.step();
            }
        }
        return cls.cast(app.top());
    }

    /**
     * Picks a photo for a result screen (iv_pic, the camera/album sheet, the album's answer) and
     * waits until it is on OSS and the screen has its path.
     */
    protected void pickPhoto(Activity screen) throws IOException {
        app.step();
        screen.findViewById(R.id.iv_pic).performClick();
        app.step();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        app.step();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(screen.getCacheDir(), "result.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write("a screenshot".getBytes(StandardCharsets.UTF_8));
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.until(() -> screen.findViewById(R.id.tv_uploading).getVisibility() == View.GONE, 15000, "the photo on OSS");
        app.step();
    }

    /** The texts shown in the activity's window. */
    protected static List<String> texts(Activity activity) {
        return AppDriver.texts(activity.getWindow().getDecorView());
    }

    /** Hands the main screen what its scanner returns for a code. */
    protected void scanned(NewMainActivity main, String code) {
        main.onActivityResult(1000, -1, new Intent().putExtra("scan_result", code));
        app.step();
    }
}
