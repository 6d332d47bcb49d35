/*
 * Exercises the message centre: the unread badge on the mine tab, the per-type rows, each type's
 * message list, and marking messages read one at a time or all of a type at once. openCentreAs
 * logs a user in, opens the mine tab, keeps the home page and its badge in fields for later waits,
 * waits for the count-by-type request and then opens the centre. message() inserts an unread
 * message for user 1 and returns the stored object, so tests can change it or watch its read flag.
 * Rows are read by child index, and the tests expect three type rows: System, Interactions, then
 * the one used for orders.
 */
package com.xy.xesports.social;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.xy.xesports.AppDriver;
import com.xy.xesports.AppTestBase;
import com.xy.xesports.R;
import com.xy.xesports.backend.Json;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.user.view.message.InteractMsgActivity;
import com.xy.xesports.module.user.view.message.MsgCenterActivity;
import com.xy.xesports.module.user.view.message.MsgChildActivity;
import com.xy.xesports.module.user.view.partner.InvitedPlayOrderActivity;
import com.xy.xesports.module.user.view.social.dynamic.DynamicDetailActivity;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The message centre, the message lists and marking messages read. */
public class MessagesTest extends AppTestBase {

    /**
     * Set by openCentreAs, so a test must open the centre before it watches badge.
     */
    private NewMainActivity main;
    private TextView badge;

    @Test
    public void theMessageCentreListsTheTypesWithTheirUnreadCountsAndLatestMessage() {
        // Two unread interaction messages (notice type 2), both about post 1.
        message(2, "Mia liked your post", 1, 1);
        message(2, "Leo commented on your post", 1, 1);
        MsgCenterActivity centre = openCentre();
        RecyclerView rows = centre.findViewById(R.id.rv_message);
        // All three type rows are listed, even for a type with no message.
        app.until(() -> rows.getChildCount() == 3, 10000, "the three types");
        assertEquals("System", name(rows, 0));
        // The one unread system message and its text come from the backend's own data, not from
        // this test.
        assertEquals("1", count(rows, 0));
        assertEquals("Welcome to XY E-sports", "" + ((TextView) rows.getChildAt(0).findViewById(R.id.tv_message_content)).getText());
        assertEquals("Interactions", name(rows, 1));
        // Both seeded interactions count; the row shows the one inserted last.
        assertEquals("2", count(rows, 1));
        assertEquals("Leo commented on your post",
                "" + ((TextView) rows.getChildAt(1).findViewById(R.id.tv_message_content)).getText());
        // A type with no unread message hides its count.
        assertEquals(View.GONE, rows.getChildAt(2).findViewById(R.id.tv_message_count).getVisibility());
    }

    @Test
    public void readingOneMessageThenAllOfATypeClearsTheMineBadge() {
        // Together with the backend's own system message this makes two unread, which the badge
        // shows.
        message(1, "Maintenance tonight", 0, 0);
        MsgCenterActivity centre = openCentre();
        app.until(() -> "2".equals(badge.getText().toString()), 10000, "two unread");
        RecyclerView rows = centre.findViewById(R.id.rv_message);
        app.until(() -> rows.getChildCount() == 3, 10000, "the types");
        rows.getChildAt(0).performClick();
        MsgChildActivity list = app.untilTop(MsgChildActivity.class, 10000);
        assertEquals("System", "" + ((TextView) list.findViewById(R.id.tv_title)).getText());
        RecyclerView messages = list.findViewById(R.id.rv_msg);
        app.until(() -> messages.getChildCount() == 2, 10000, "two messages");
        // Newest first: the message seeded just now is row 0.
        assertEquals("Maintenance tonight", "" + ((TextView) messages.getChildAt(0).findViewById(R.id.tv_title)).getText());

        // Opening an unread message marks it read: the badge drops to 1 and its unread dot is
        // hidden.
        messages.getChildAt(0).findViewById(R.id.cl_msg).performClick();
        app.until(() -> "1".equals(badge.getText().toString()), 10000, "one unread left");
        assertEquals(View.GONE, messages.getChildAt(0).findViewById(R.id.view_read).getVisibility());
        // The request count is taken before a second tap so the tap's effect can be compared.
        int reads = reads("GET /msg/v1/msg-content");
        messages.getChildAt(0).findViewById(R.id.cl_msg).performClick(); // already read: nothing is sent
        app.step();
        assertEquals(reads, reads("GET /msg/v1/msg-content"));

        // The title bar's right button marks every message of this type read, which hides the
        // badge.
        list.findViewById(R.id.tv_right).performClick();
        app.until(() -> badge.getVisibility() == View.GONE, 10000, "no unread left");
        assertEquals(View.GONE, messages.getChildAt(1).findViewById(R.id.view_read).getVisibility());
        // Every message of user 1, the backend's own included, must now be stored as read.
        for (JsonObject m : backend.state().findAll("messages", "user_id", 1L)) {
            assertEquals(1, m.get("is_read").getAsInt());
        }
    }

    @Test
    public void aMessageFromTheDayBeforeYesterdayIsDatedSo() {
        // Noon two days ago; seconds are not cleared, which the minute-precision label ignores.
        Calendar noon = Calendar.getInstance();
        noon.add(Calendar.DAY_OF_MONTH, -2);
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        // created_at is overwritten on the stored object after insert.
        message(1, "Maintenance done", 0, 0).addProperty("created_at", noon.getTimeInMillis());
        MsgCenterActivity centre = openCentre();
        RecyclerView rows = centre.findViewById(R.id.rv_message);
        app.until(() -> rows.getChildCount() == 3, 10000, "the types");
        rows.getChildAt(0).performClick();
        RecyclerView messages = app.untilTop(MsgChildActivity.class, 10000).findViewById(R.id.rv_msg);
        app.until(() -> messages.getChildCount() == 2, 10000, "two messages");
        // The label is the relative day plus the time; on failure the shown texts are printed.
        assertTrue(AppDriver.texts(messages).toString(), AppDriver.texts(messages).contains("前天 12:00"));
    }

    @Test
    public void anInteractionOpensThePostItIsAbout() {
        // A like pointing at post 1 with relation type 1.
        JsonObject like = message(2, "Mia liked your post", 1, 1);
        MsgCenterActivity centre = openCentre();
        RecyclerView rows = centre.findViewById(R.id.rv_message);
        app.until(() -> rows.getChildCount() == 3, 10000, "the types");
        rows.getChildAt(1).performClick();
        InteractMsgActivity list = app.untilTop(InteractMsgActivity.class, 10000);
        RecyclerView messages = list.findViewById(R.id.rv_msg);
        // Waits for the name view too, not only the row count, so the text read is the bound one.
        app.until(() -> messages.getChildCount() == 1 && messages.getChildAt(0).findViewById(R.id.tv_name) != null, 10000, "the like");
        assertEquals("Mia liked your post", "" + ((TextView) messages.getChildAt(0).findViewById(R.id.tv_name)).getText());
        messages.getChildAt(0).performClick();
        DynamicDetailActivity post = app.untilTop(DynamicDetailActivity.class, 10000);
        // The message's relation_id is passed as the post's MomentId.
        assertEquals(1, post.getIntent().getIntExtra("MomentId", -1));
        // Opening the post also marks the like read.
        app.until(() -> like.get("is_read").getAsInt() == 1, 10000, "the like read");
    }

    @Test
    public void anOrderMessagesCheckOpensTheInvitedOrders() {
        // User 2 is the one receiving the booking message.
        storeLoggedInUser(2);
        backend.state().insert("messages", "id", Json.obj("user_id", 2, "notice_type", 3, "title", "New booking",
                "content", "", "is_read", 0, "relation_id", 1, "relation_type", 4));
        MsgCenterActivity centre = openCentreAs(2);
        RecyclerView rows = centre.findViewById(R.id.rv_message);
        app.until(() -> rows.getChildCount() == 3, 10000, "the types");
        // The third type row holds order messages.
        rows.getChildAt(2).performClick();
        MsgChildActivity list = app.untilTop(MsgChildActivity.class, 10000);
        RecyclerView messages = list.findViewById(R.id.rv_msg);
        app.until(() -> messages.getChildCount() == 1 && messages.getChildAt(0).findViewById(R.id.tv_check) != null, 10000, "the booking");
        View check = messages.getChildAt(0).findViewById(R.id.tv_check);
        assertEquals(View.VISIBLE, check.getVisibility());
        check.performClick();
        app.untilTop(InvitedPlayOrderActivity.class, 10000);
        app.until(() -> backend.state().findAll("messages", "user_id", 2L).get(0).get("is_read").getAsInt() == 1, 10000, "read");
        // The message ends up read, but not through the msg-notices-read request.
        assertFalse(requested("PATCH /msg/v1/msg-notices-read"));
    }

    // ------------------------------------------------------------------ helpers

    private MsgCenterActivity openCentre() {
        return openCentreAs(1);
    }

    private MsgCenterActivity openCentreAs(long userId) {
        SPStaticUtils.put("protocol_status", true);
        storeLoggedInUser(userId);
        // Kept in fields so the test can watch the badge after leaving the home page.
        main = open(NewMainActivity.class);
        app.step();
        main.findViewById(R.id.cl_mine).performClick();
        badge = main.findViewById(R.id.tv_message_num);
        // The badge is filled from the count-by-type request, so the test waits until it is sent
        // before opening the centre.
        app.until(() -> requested("GET /msg/v1/msg-count-by-type"), 10000, "the badge");
        app.step();
        main.findViewById(R.id.cl_message).performClick();
        return app.untilTop(MsgCenterActivity.class, 10000);
    }

    private JsonObject message(int type, String title, long relationId, int relationType) {
        // Always for user 1, unread and dated now; the returned object is the stored one.
        return backend.state().insert("messages", "id", Json.obj("user_id", 1, "notice_type", type, "title", title,
                "content", "", "is_read", 0, "relation_id", relationId, "relation_type", relationType,
                "created_at", System.currentTimeMillis()));
    }

    private int reads(String request) {
        // Counts logged requests whose line starts with this method and path.
        return (int) backend.state().requests.stream().filter(r -> r.startsWith(request)).count();
    }

    private static String name(RecyclerView rows, int i) {
        // "" + turns the CharSequence into a String for the assertion.
        return "" + ((TextView) rows.getChildAt(i).findViewById(R.id.tv_message_name)).getText();
    }

    private static String count(RecyclerView rows, int i) {
        return "" + ((TextView) rows.getChildAt(i).findViewById(R.id.tv_message_count)).getText();
    }
}
