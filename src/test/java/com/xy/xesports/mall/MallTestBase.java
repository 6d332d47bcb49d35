package com.xy.xesports.mall;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.xy.xesports.AppDriver;
import com.xy.xesports.AppTestBase;
import com.xy.xesports.R;
import com.xy.xesports.backend.State;
import com.xy.xesports.domain.provider.ExchangeProvider;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.exchange.ExchangeCateMainActivity;
import com.xy.xesports.module.user.view.guide.SplashActivity;
import com.xy.xesports.module.exchange.bean.AttributesResponse;
import com.xy.xesports.utils.GsonUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The mall's tests: the app starts on its main screen in Nanshan, Shenzhen (venues 1-3, the online
 * mall 4 and the shop 6 of the seed), with the permissions granted, so that the mall tab knows the
 * current venue, the main merchant and the shops.
 * The screen is a tall phone's, so that the lists show all their rows.
 */
@Config(qualifiers = "h1200dp")
abstract class MallTestBase extends AppTestBase {

    @Before
    public void emptyTheFoodCart() {
        // utilcode keeps its preference objects in a static map, which outlives a test
        SPUtils.getInstance("XSPORT").clear();
    }

    @After
    public void clearLocation() {
        for (String key : new String[]{"latitude", "longitude", "province", "adcode"}) {
            System.clearProperty("baidu.location." + key);
        }
    }

    /** The main screen, started from the splash, once the venues, the main merchant and the shops are known. */
    NewMainActivity openMain() {
        locateAt(new double[]{22.54, 113.94}, "广东省", "440305");
        SPStaticUtils.put("Guide", true);
        SPStaticUtils.put("protocol_status", true);
        open(SplashActivity.class);
        NewMainActivity main = app.untilTop(NewMainActivity.class, 20000);
        app.until(() -> ExchangeProvider.getInst().getCurMerchant() != null
                && ExchangeProvider.getInst().getMainMerchant() != null, 30000, "the venues and the mall");
        return main;
    }

    /** The main screen on the mall tab. */
    NewMainActivity openMall() {
        NewMainActivity main = openMain();
        main.findViewById(R.id.cl_mall).performClick();
        app.step();
        return main;
    }

    /** The logged-in seed user 1 (500 X coin, 200 points), who has set the trade password 123456. */
    void login() {
        backend.state().userById(1).addProperty("pay_password", State.md5("123456").toLowerCase());
        backend.state().account(1).addProperty("is_set", true);
        storeLoggedInUser(1);
    }

    /** The venue menu of the mall tab's food entry, once its tabs are built. */
    ExchangeCateMainActivity openMenu() {
        NewMainActivity main = openMall();
        tap(main.findViewById(R.id.cl_glass));
        ExchangeCateMainActivity cate = app.untilTop(ExchangeCateMainActivity.class, 10000);
        CommonTabLayout tabs = cate.findViewById(R.id.tab_status);
        app.until(() -> tabs.getTabCount() > 0, 10000, "the menu's tabs");
        return cate;
    }

    /** The list of one menu tab (0 set meals, 1 drinks, 2 snacks, 3 meals), once it shows rows. */
    RecyclerView menuPage(ExchangeCateMainActivity cate, int tab) {
        ((ViewPager2) cate.findViewById(R.id.vp_order)).setCurrentItem(tab, false);
        app.until(() -> cate.getSupportFragmentManager().findFragmentByTag("f" + tab) != null
                && cate.getSupportFragmentManager().findFragmentByTag("f" + tab).getView() != null, 10000, "menu page " + tab);
        RecyclerView list = cate.getSupportFragmentManager().findFragmentByTag("f" + tab).getView().findViewById(R.id.rcy_prize);
        app.until(() -> list.getAdapter() != null && list.getChildCount() > 0, 10000, "the rows of menu page " + tab);
        return list;
    }

    /** A set meal 3 of the same name as 2 ("Snack box"), at 25 X coin. */
    void addTwinSetMeal() {
        JsonObject twin = backend.state().find("suits", "suit_id", 2).deepCopy();
        twin.addProperty("suit_id", 3);
        twin.addProperty("trans_price", 2500);
        backend.state().table("suits").add(twin);
    }

    /** The menu's bottom bar: the cart's total. */
    static String bar(ExchangeCateMainActivity cate) {
        return ((TextView) cate.findViewById(R.id.tv_chooosed_status_icon)).getText().toString();
    }

    /** The food cart the app keeps on the phone: one entry per unit. */
    static List<AttributesResponse> cart() {
        String json = SPUtils.getInstance("XSPORT").getString("SELECTED_CATE_GOODS");
        return json == null || json.isEmpty() ? new ArrayList<>() : GsonUtils.jsonToList(json, AttributesResponse.class);
    }

    /** The dialog of the bottom sheet (or other dialog fragment) shown by a screen. */
    static Dialog sheet(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog();
            }
        }
        return null;
    }

    /** The screen as the system re-creates it after a configuration change. */
    FragmentActivity recreate(FragmentActivity screen) {
        for (ActivityController<? extends Activity> c : app.started) {
            if (c.get() == screen) {
                c.recreate();
                app.step();
                return (FragmentActivity) c.get();
            }
        }
        throw new AssertionError("not started: " + screen);
    }

    /** Hands the result of a finished screen back to the screen that started it for a result. */
    void deliverResult(Activity finished, Activity caller) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** The controller of a started screen, to move it through its lifecycle as the system would. */
    ActivityController<?> controllerOf(Activity a) {
        for (ActivityController<?> c : app.started) {
            if (c.get() == a) {
                return c;
            }
        }
        throw new AssertionError("not started: " + a);
    }

    /** Lets real time pass (some screens ignore taps for a while after they open). */
    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static List<String> texts(Activity a) {
        return AppDriver.texts(a.getWindow().getDecorView());
    }

    /** The first shown view under root whose text is this one. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The row of a list whose texts include this one. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Taps a view and lets the main looper run: ButterKnife's click listeners ignore a second tap
     * until the looper has run after the first.
     */
    void tap(View v) {
        v.performClick();
        app.step();
    }

    /** Taps the list row (the child of a RecyclerView) that shows this text somewhere under root. */
    void tapRow(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            throw new AssertionError("no " + text + " in " + AppDriver.texts(root));
        }
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** The shown dialogs that are still showing, newest last. */
    static List<Dialog> showing() {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                out.add(d);
            }
        }
        return out;
    }

    void steps(int n) {
        for (int i = 0; i < n; i++) {
            app.step();
        }
    }
}
