/*
 * Robolectric tests for push handling, in two settings. While the app runs, messages built by the
 * push helper go to PushAgent.handMessage, and the test inspects the notifications posted to the
 * shadow NotificationManager, including the intent saved behind each content intent. For a cold
 * start, OfflinePushActivity is launched with the push JSON as its body extra, and the test
 * follows the screens that come up. In both settings, noticeType, relationType and relationId in
 * the extra object decide which screen opens.
 */
package com.xy.xesports.social;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.xy.xesports.AppTestBase;
import com.xy.xesports.R;
import com.xy.xesports.backend.Json;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.game.view.information.InformationDetailActivity;
import com.xy.xesports.module.match.official.OfficialMainActivity;
import com.xy.xesports.module.user.view.guide.SplashActivity;
import com.xy.xesports.module.user.view.mesage.PlayerDetailActivity;
import com.xy.xesports.module.user.view.partner.InvitedPlayOrderActivity;
import com.xy.xesports.module.user.view.social.dynamic.DynamicDetailActivity;
import com.xy.xesports.module.user.view.social.dynamic.VideoDynamicDetailActivity;
import com.xy.xesports.push.OfflinePushActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages, while the app runs (notification) and when one starts the app. */
public class PushTest extends AppTestBase {

    @Test
    public void aPushWhileTheAppRunsShowsANotificationRefreshesTheBadgeAndOpensTheOrder() throws Exception {
        SPStaticUtils.put("protocol_status", true);
        storeLoggedInUser(1);
        // Adds an order for user 1 with partner 2 that starts one day ahead (86400000 ms); its
        // generated id becomes the push's relationId.
        JsonObject order = backend.state().insert("partner_orders", "id", Json.obj("user_id", 1, "partner_id", 2,
                "shop_id", 1, "game_id", 1, "order_price", 3000, "price_type", 1, "order_status", 1,
                "time_start", System.currentTimeMillis() + 86400000L, "created_at", System.currentTimeMillis()));
        long orderId = order.get("id").getAsLong();
        NewMainActivity main = open(NewMainActivity.class);
        app.step();
        main.findViewById(R.id.cl_mine).performClick();
        TextView badge = main.findViewById(R.id.tv_message_num);
        // Waits for one unread message before the push arrives, so a later 2 proves the badge was
        // refreshed.
        app.until(() -> badge.getVisibility() == View.VISIBLE && "1".equals(badge.getText().toString()), 10000, "one unread");

        // Inserts the matching unread message so that the badge count after the push is 2.
        backend.state().insert("messages", "id", Json.obj("user_id", 1, "notice_type", 3, "title", "Order booked",
                "content", "", "is_read", 0, "relation_id", orderId, "relation_type", 3));
        // noticeType 1 with relationType 3 and the order id is expected to lead to the order
        // detail screen.
        PushAgent.handMessage(RuntimeEnvironment.getApplication(), push("Order booked", "1", "3", String.valueOf(orderId)));
        app.until(() -> notifications().size() == 1, 10000, "the notification");
        Notification shown = notifications().get(0);
        assertEquals("Order booked", shown.extras.getString(Notification.EXTRA_TITLE));
        app.until(() -> "2".equals(badge.getText().toString()), 10000, "the badge refreshed");

        // Starts the notification's saved intent directly, as tapping the notification would.
        app.start(shadowOf(shown.contentIntent).getSavedIntent());
        PlayerDetailActivity detail = app.untilTop(PlayerDetailActivity.class, 10000);
        app.until(() -> "Mia".equals(((TextView) detail.findViewById(R.id.tv_partner_name)).getText().toString()), 10000,
                "the pushed order");
        // The exact query confirms that the pushed order id reached the detail screen's request.
        assertTrue(requested("GET /partner/v1/order?id=" + orderId));
    }

    @Test
    public void eachKindOfPushOpensItsScreen() throws Exception {
        // Each row is noticeType, relationType and relationId. For example, row 2 (2, 1, 1) is
        // expected to open DynamicDetailActivity with MomentId 1.
        String[][] kinds = {{"1", "4", "0"}, {"1", "5", "1"}, {"2", "1", "1"}, {"2", "2", "2"}, {"3", "8", "1"}};
        Class<?>[] screens = {InvitedPlayOrderActivity.class, OfficialMainActivity.class, DynamicDetailActivity.class,
                VideoDynamicDetailActivity.class, InformationDetailActivity.class};
        // A null key means the intent is not checked for an id; row 0 carries relationId 0.
        String[] idKeys = {null, "CompetitionId", "MomentId", "MomentId", "Info_ID"};
        for (int i = 0; i < kinds.length; i++) {
            PushAgent.handMessage(RuntimeEnvironment.getApplication(), push("n" + i, kinds[i][0], kinds[i][1], kinds[i][2]));
            final int expected = i + 1;
            // Waits until app.services holds i + 1 entries, so push i has been handled before its
            // notification is read.
            app.until(() -> app.services.size() == expected, 10000, "push " + i);
            // each push replaces the one before it
            assertEquals(1, notifications().size());
            Intent tap = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
            assertEquals(screens[i].getName(), tap.getComponent().getClassName());
            if (idKeys[i] != null) {
                // The id extra is read as an int and must equal relationId parsed from the push.
                assertEquals(Integer.parseInt(kinds[i][2]), tap.getIntExtra(idKeys[i], -1));
            }
        }
    }

    @Test
    public void aPushThatStartsTheAppOpensItsPostAfterTheSplash() {
        SPStaticUtils.put("protocol_status", true);
        // Both stored flags are set before start-up; the running-app test sets only the protocol
        // flag.
        SPStaticUtils.put("Guide", true);
        storeLoggedInUser(1);
        // The body extra holds the push JSON as a string; relationType 1 with relationId 1 is
        // expected to open post 1 after the splash.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflinePushActivity.class)
                .putExtra("body", "{\"body\":{\"title\":\"Mia liked your post\"},\"extra\":{\"msgId\":\"9\",\"msgType\":\"1\","
                        + "\"noticeType\":\"2\",\"relationType\":\"1\",\"relationId\":\"1\"}}");
        app.start(intent);
        app.untilTop(SplashActivity.class, 10000);
        // Allows 20000 ms, since this path passes through the splash screen first.
        DynamicDetailActivity post = app.untilTop(DynamicDetailActivity.class, 20000);
        assertEquals(1, post.getIntent().getIntExtra("MomentId", -1));
        // The main screen must also have been started, underneath the post.
        assertTrue(app.started.stream().anyMatch(c -> c.get() instanceof NewMainActivity));
        app.until(() -> requested("GET /social/v1/moment-detail?moment_id=1"), 10000, "the post");
    }

    @Test
    public void aPushThatStartsTheAppWithoutAStoredUserStaysOnTheMainScreen() {
        SPStaticUtils.put("protocol_status", true);
        SPStaticUtils.put("Guide", true);
        // No stored user and no msgId or title; only the routing fields are present.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflinePushActivity.class)
                .putExtra("body", "{\"extra\":{\"msgType\":\"1\",\"noticeType\":\"2\",\"relationType\":\"1\",\"relationId\":\"1\"}}");
        app.start(intent);
        app.untilTop(NewMainActivity.class, 20000);
        // Runs twenty more steps so that any delayed navigation would have happened, then checks
        // that the main screen is still on top.
        for (int i = 0; i < 20; i++) {
            app.step();
        }
        assertTrue(app.top() instanceof NewMainActivity);
    }

    // ------------------------------------------------------------------ helpers

    private static UMessage push(String title, String noticeType, String relationType, String relationId) throws JSONException {
        // msgId and msgType are always "1" and the text is fixed; only the title and the three
        // routing fields vary.
        return new UMessage(new JSONObject().put("body", new JSONObject().put("title", title).put("text", "t").put("ticker", title))
                .put("extra", new JSONObject().put("msgId", "1").put("msgType", "1").put("noticeType", noticeType)
                        .put("relationType", relationType).put("relationId", relationId)));
    }

    /**
     * Returns every notification posted to the shadow manager so far, so callers see the
     * replacement behaviour as a count.
     */
    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadow = shadowOf(manager);
        return shadow.getAllNotifications();
    }
}
