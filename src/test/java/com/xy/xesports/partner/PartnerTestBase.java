package com.xy.xesports.partner;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xy.xesports.AppTestBase;
import com.xy.xesports.R;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.NewMainActivity;

import org.junit.After;


/**
 * The partner, task and record tests: the app starts on its main screen in Shenzhen (near the
 * venue Nanshan) with a stored user; a test can set up orders through the backend's own routes.
 */
abstract class PartnerTestBase extends AppTestBase {
    /** Customer without a partner role; Mia (2) and Leo (3) are partners. */
    static final long ALEX = 1;
    static final long MIA = 2;
    static final long LEO = 3;
    /** md5("123456"), the trade password the tests give. */
    static final String PAY_PWD_MD5 = "e10adc3949ba59abbe56e057f20f883e";

    @After
    public void clearLocation() {
        for (String key : new String[]{"latitude", "longitude", "province", "adcode"}) {
            System.clearProperty("baidu.location." + key);
        }
    }

    /** Starts the app on its main screen, signed in as the user, at Nanshan, Shenzhen. */
    NewMainActivity openMainAs(long userId) {
        locateAt(new double[]{22.54, 113.94}, "广东省", "440305");
        SPStaticUtils.put("protocol_status", true);
        storeLoggedInUser(userId);
        NewMainActivity main = open(NewMainActivity.class);
        until(() -> UserProvider.getInstance().getUserBean() != null, "the stored user");
        return main;
    }

    /** Opens the Mine tab and taps one of its items. */
    void tapMine(NewMainActivity main, int item) {
        main.findViewById(R.id.cl_mine).performClick();
        app.step();
        // the Mine page's own view: the bottom bar has an item of the same id (cl_partner)
        main.getSupportFragmentManager().getFragments().get(4).getView().findViewById(item).performClick();
    }

    /** The row of a list that shows the text (rows laid out first). */
    static View row(View list, String text) {
        RecyclerView rv = laidOut(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (com.xy.xesports.AppDriver.texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + com.xy.xesports.AppDriver.texts(rv));
    }

    /** Comes back to a screen after the one on top of it closed (the driver leaves it resumed): resumes it anew. */
    void backTo(android.app.Activity screen) {
        app.started.stream().filter(c -> c.get() == screen).findFirst().get().pause().resume();
        app.step();
    }

    /** Taps a view after a step: ButterKnife lets a second tap through only once the first has settled. */
    void tap(View v) {
        app.step();
        v.performClick();
    }

    /** Taps a tab of a CommonTabLayout (its tabs sit in its first child). */
    static void tapTab(View tabLayout, int index) {
        ((ViewGroup) ((ViewGroup) tabLayout).getChildAt(0)).getChildAt(index).performClick();
    }

    /** The app lets a tap through only a second after the last one (ClickUtils): forget the last. */
    static void forgetLastClick() {
        try {
            java.lang.reflect.Field f = com.xy.xesports.utils.ClickUtils.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Steps until the condition holds (20 s at most). */
    void until(java.util.function.BooleanSupplier condition, String what) {
        app.until(condition, 20000, what);
    }

    /** Steps until a screen of the class is on top and returns it. */
    <T extends android.app.Activity> T top(Class<T> screen) {
        return app.untilTop(screen, 20000);
    }

    /** Steps the app a while (replies arrive, screens settle). */
    void settle() {
        for (int i = 0; i < 8; i++) {
            app.step();
        }
    }

    /** Gives the user the trade password 123456. */
    void givePayPassword(long userId) {
        backend.state().userById(userId).addProperty("pay_password", PAY_PWD_MD5);
        backend.state().account(userId).addProperty("is_set", true);
    }

    /** Lays a list out at phone size, so that its rows exist as child views. */
    static RecyclerView laidOut(View list) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /** Calls the backend with the user's token (the one the app holds: a new login would end its session). */
    JsonElement call(long userId, String method, String path, JsonObject body) {
        String token = null;
        synchronized (backend.state()) {
            for (com.xy.xesports.backend.State.AccessToken t : backend.state().accessTokens.values()) {
                if (t.session.userId == userId && t.session.revokedCode == 0) {
                    token = t.token;
                }
            }
        }
        if (token == null) {
            token = backend.state().login(backend.state().userById(userId)).get("access_token").getAsString();
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url(backend.url() + path)
                .header("Cookie", "AccessToken=" + token)
                .method(method, body == null ? null : okhttp3.RequestBody.create(
                        okhttp3.MediaType.get("application/json"), body.toString()))
                .build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (reply.get("error").getAsInt() != 0) {
                throw new AssertionError(path + ": " + reply);
            }
            return reply.get("data");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** Books the partner's first game at the venue for the hour of the day (0 today) through the backend's route. */
    JsonObject book(long customer, long partner, long shop, int day, int hour) {
        givePayPassword(customer);
        long dayId = call(customer, "GET", "partner/v1/partner-days-by-seven?partner_id=" + partner + "&shop_id=" + shop, null)
                .getAsJsonObject().getAsJsonArray("list").get(day).getAsJsonObject().get("id").getAsLong();
        long timeId = call(customer, "GET", "partner/v1/partner-day-times?partner_day_id=" + dayId, null).getAsJsonObject()
                .getAsJsonArray("list").get(hour - 10).getAsJsonObject().get("id").getAsLong();
        JsonObject game = backend.state().find("partner_games", "partner_id", partner);
        call(customer, "POST", "partner/v1/order", json("{\"partner_id\":" + partner + ",\"game_level_id\":" + game.get("game_level_id")
                + ",\"shop_id\":" + shop + ",\"price_type\":" + game.get("price_type") + ",\"user_id\":" + customer
                + ",\"partner_day_id\":" + dayId + ",\"time_ids\":[" + timeId + "],\"pay_password\":\"" + PAY_PWD_MD5 + "\"}"));
        java.util.List<JsonObject> orders = backend.state().table("partner_orders");
        return orders.get(orders.size() - 1);
    }

    /** Moves a booking's start an hour into the past: it has started (status 5 when next read). */
    JsonObject started(JsonObject order) {
        order.addProperty("time_start", java.time.Instant.now().toEpochMilli() - 3600_000L);
        return order;
    }
}
