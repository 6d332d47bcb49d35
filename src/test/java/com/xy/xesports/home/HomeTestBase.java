package com.xy.xesports.home;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.xy.xesports.AppDriver;
import com.xy.xesports.AppTestBase;
import com.xy.xesports.R;
import com.xy.xesports.module.NewMainActivity;

import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab's tests: the app starts on its main screen with the permissions granted and the
 * location stand-in set to a place; the home page then loads for the venue city chosen there.
 */
abstract class HomeTestBase extends AppTestBase {

    /** Nanshan, Shenzhen: 0.3 km from the venue Nanshan. */
    static final double[] NANSHAN = {22.5400, 113.9400};
    /** Futian, Shenzhen: 0.3 km from the venue Futian, 11.6 km from Nanshan. */
    static final double[] FUTIAN = {22.545, 114.056};
    /** Pingshan, Shenzhen: more than 3 km from every venue. */
    static final double[] PINGSHAN = {22.6900, 114.3500};

    /** What would have crashed the app: errors thrown on the main thread and left uncaught. */
    final List<Throwable> crashes = new ArrayList<>();
    private Thread.UncaughtExceptionHandler handler;

    @Before
    public void watchCrashes() {
        handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
    }

    @After
    public void clearDevices() {
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        for (String key : new String[]{"latitude", "longitude", "province", "adcode", "address"}) {
            System.clearProperty("baidu.location." + key);
        }
        System.clearProperty("xesports.scan.image");
    }

    void locateInShenzhen(double[] latLng) {
        locateAt(latLng, "广东省", "440305");
    }

    /** The main screen, after the protocol was accepted on an earlier start. */
    NewMainActivity openMain() {
        SPStaticUtils.put("protocol_status", true);
        return open(NewMainActivity.class);
    }

    /** Opens the main screen and waits until the home page shows its venue cards and games. */
    NewMainActivity openHome() {
        NewMainActivity main = openMain();
        app.until(() -> homeLoaded(main), 30000, "the home page");
        return main;
    }

    boolean homeLoaded(NewMainActivity main) {
        View page = recommend(main).getView();
        RecyclerView games = page.findViewById(R.id.rv_competition_random);
        RecyclerView venues = page.findViewById(R.id.rv_merchant);
        TextView lastCard = page.findViewById(R.id.tv_merchant_double_right_name);
        return games.getAdapter() != null
                && (venues.getAdapter() != null || "加入平台".equals(lastCard.getText().toString()));
    }

    static Fragment home(NewMainActivity main) {
        return main.getSupportFragmentManager().getFragments().get(0);
    }

    static Fragment homePage(NewMainActivity main, int index) {
        return home(main).getChildFragmentManager().getFragments().get(index);
    }

    static Fragment recommend(NewMainActivity main) {
        return homePage(main, 0);
    }

    static View recommendView(NewMainActivity main) {
        return recommend(main).getView();
    }

    /** The texts of each row of a list, laid out on a screen long enough for all of them. */
    static List<String> rows(RecyclerView list) {
        int width = list.getLayoutManager().canScrollHorizontally() ? 1080 * list.getAdapter().getItemCount() : 1080;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, width, list.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(String.join(" ", AppDriver.texts(list.getChildAt(i))));
        }
        return out;
    }

    /** Taps the first row of a list whose texts contain the given text. */
    static void tapRow(RecyclerView list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row with " + text + " in " + rows);
    }

    /** Hands the result of a finished screen back to the screen that started it for a result. */
    void deliverResult(Activity finished, Activity caller) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }
}
