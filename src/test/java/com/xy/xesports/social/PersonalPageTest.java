/*
 * Robolectric tests that drive the profile screens against an in-memory backend. Each test seeds
 * tables through backend.state(), then opens a screen in one of two ways: through the main
 * screen's mine tab, or by an intent carrying a user id. It then polls with app.until or
 * app.untilTop until views or recorded requests change. Follow state is checked in two places: the
 * button text on screen, and the backend's follows table through the follows helper. openOwnPage
 * stores user 1 as logged in before it opens the main screen, so the page it returns is user 1's
 * own page.
 */
package com.xy.xesports.social;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.xy.xesports.AppTestBase;
import com.xy.xesports.R;
import com.xy.xesports.backend.Json;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.PicBrowseActivity;
import com.xy.xesports.module.user.view.social.FollowFansActivity;
import com.xy.xesports.module.user.view.social.SocialPersonMainActivity;
import com.xy.xesports.ui.dialog.CameraAlbumRecordDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A user's page, following, the follow/fans/likers lists and the avatar browser. */
public class PersonalPageTest extends AppTestBase {

    @Test
    public void theOwnPageFromTheMineTabShowsNameIntroAndCounts() {
        // User 1 follows user 2 and is followed by users 3 and 4, which gives the expected follow
        // count of 1 and fans count of 2.
        follow(1, 2);
        follow(3, 1);
        follow(4, 1);
        // One post by user 1 plus one vote from user 2 are expected to produce the like count of 1
        // asserted below.
        backend.state().insert("moments", "moment_id", Json.obj("user_id", 1, "moment_type", 1, "content", "gg", "status", 1));
        backend.state().table("moment_votes").add(Json.obj("moment_id", 3, "user_id", 2));
        SocialPersonMainActivity page = openOwnPage();
        // Polls for up to 10000 ms until the fans count shows 2; the assertions below assume the
        // other fields were filled in by then.
        app.until(() -> "2".equals(text(page, R.id.tv_fans_num)), 10000, "the counts");
        assertEquals("Alex", text(page, R.id.tv_name));
        // No signature was seeded for user 1, so the placeholder string is expected.
        assertEquals(page.getString(R.string.no_set_sign), text(page, R.id.tv_person_sign));
        assertEquals("1", text(page, R.id.tv_follow_num));
        assertEquals("1", text(page, R.id.tv_like_num));
        // On one's own page the edit button shows and the follow button is hidden.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_edit).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_follow_status).getVisibility());
    }

    @Test
    public void aFanFoundInTheFansListIsFollowedBackThenUnfollowed() {
        // Only user 3 follows user 1, so the fans list should hold exactly one row, Leo.
        follow(3, 1);
        SocialPersonMainActivity own = openOwnPage();
        own.findViewById(R.id.cl_fans).performClick();
        FollowFansActivity fans = app.untilTop(FollowFansActivity.class, 10000);
        RecyclerView list = fans.findViewById(R.id.rv_follow_fans);
        app.until(() -> list.getChildCount() == 1 && list.findViewById(R.id.tv_user_name) != null, 10000, "the fan");
        assertEquals("Leo", ((TextView) list.findViewById(R.id.tv_user_name)).getText().toString());
        list.getChildAt(0).performClick();
        SocialPersonMainActivity leo = app.untilTop(SocialPersonMainActivity.class, 10000);
        TextView button = leo.findViewById(R.id.tv_follow_status);
        // The follow-state request is awaited, then one more step runs so its answer is applied
        // before the button text is read.
        app.until(() -> requested("GET /social/v1/user-followings"), 10000, "the follow state");
        app.step();
        assertEquals(leo.getString(R.string.add_new_follow), button.getText().toString());

        button.performClick();
        // Leo already follows user 1, so following back shows the mutual label, and the follows
        // table gains a row from 1 to 3.
        app.until(() -> leo.getString(R.string.follow_each_other).equals(button.getText().toString()), 10000, "followed");
        assertTrue(follows(1, 3));

        // Unfollowing goes through a confirmation: a step lets it show before confirm() accepts
        // it.
        button.performClick();
        app.step();
        confirm();
        app.until(() -> leo.getString(R.string.add_new_follow).equals(button.getText().toString()), 10000, "unfollowed");
        assertFalse(follows(1, 3));
        // After the unfollow round trip the button must still accept taps.
        assertTrue(button.isEnabled());
    }

    @Test
    public void alreadyFollowingCountsAsFollowedAndAnotherFailureLeavesTheButtonUsable() {
        // Stores user 1 straight into UserProvider instead of going through the main screen, then
        // opens user 2's page by intent.
        UserProvider.getInstance().setUserBean(storeLoggedInUser(1));
        SocialPersonMainActivity mia = openPage(2);
        TextView button = mia.findViewById(R.id.tv_follow_status);
        app.until(() -> requested("GET /social/v1/user-followings"), 10000, "the follow state");
        app.step();
        follow(1, 2); // followed from another device meanwhile: the server answers 20202
        button.performClick();
        // The follow request now meets a follow that already exists; the expected result is the
        // plain followed label with the button still enabled.
        app.until(() -> mia.getString(R.string.has_follow).equals(button.getText().toString()), 10000, "followed");
        assertTrue(button.isEnabled());

        SocialPersonMainActivity zoe = openPage(4);
        TextView zoeButton = zoe.findViewById(R.id.tv_follow_status);
        // The full query string pins the request to user 1 and user 4, so the earlier request made
        // for user 2 does not satisfy the wait.
        app.until(() -> requested("GET /social/v1/user-followings?user_id=1&following_user_ids=4"), 10000, "Zoe's state");
        app.step();
        // Removing user 4 makes the follow request fail; the button must then be enabled again and
        // still offer to follow.
        backend.state().table("users").remove(backend.state().userById(4)); // 18009
        zoeButton.performClick();
        app.until(() -> requested("POST /social/v1/user-following"), 10000, "the follow request");
        app.until(zoeButton::isEnabled, 10000, "the button enabled again");
        assertEquals(zoe.getString(R.string.add_new_follow), zoeButton.getText().toString());
    }

    @Test
    public void theFollowListAndTheLikersOfAPostAndOfNewsListTheirUsers() {
        // User 1 follows users 2 and 3, and only 3 follows back, so row 0 is expected to show the
        // mutual label and row 1 the plain followed label.
        follow(1, 2);
        follow(1, 3);
        follow(3, 1);
        SocialPersonMainActivity own = openOwnPage();
        own.findViewById(R.id.cl_follow).performClick();
        FollowFansActivity following = app.untilTop(FollowFansActivity.class, 10000);
        assertEquals(own.getString(R.string.follow), text(following, R.id.tv_title));
        RecyclerView list = following.findViewById(R.id.rv_follow_fans);
        app.until(() -> list.getChildCount() == 2, 10000, "two followed users");
        assertEquals(following.getString(R.string.follow_each_other),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_follow_status)).getText().toString());
        assertEquals(following.getString(R.string.has_follow),
                ((TextView) list.getChildAt(1).findViewById(R.id.tv_follow_status)).getText().toString());

        backend.state().table("moment_votes").add(Json.obj("moment_id", 1, "user_id", 4));
        // A likers list of type 3 with a user id and a post id; the vote added above makes user 4,
        // Zoe, a liker of post 1.
        FollowFansActivity postLikers = (FollowFansActivity) app.start(likers(3).putExtra("UserId", 2L).putExtra("MomentId", 1));
        RecyclerView postList = postLikers.findViewById(R.id.rv_follow_fans);
        app.until(() -> postList.findViewById(R.id.tv_user_name) != null, 10000, "the post's likers");
        assertEquals("Zoe", ((TextView) postList.findViewById(R.id.tv_user_name)).getText().toString());

        backend.state().table("news_votes").add(Json.obj("information_id", 1, "user_id", 2));
        // A likers list of type 4 with a news id; user 2, Mia, voted on news 1 just above.
        FollowFansActivity newsLikers = (FollowFansActivity) app.start(likers(4).putExtra("NewsId", 1));
        RecyclerView newsList = newsLikers.findViewById(R.id.rv_follow_fans);
        app.until(() -> newsList.findViewById(R.id.tv_user_name) != null, 10000, "the news' likers");
        assertEquals("Mia", ((TextView) newsList.findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void theAvatarOpensFullScreenOnceEvenAfterTheFirstPageReturns() {
        // Gives user 1's stored record an avatar URL so the page has a picture to open.
        backend.state().userById(1).getAsJsonObject("user").addProperty("avatar", "http://127.0.0.1/a.jpg");
        SocialPersonMainActivity page = openOwnPage();
        app.until(() -> requested("GET /social/v1/user-detail"), 10000, "the page data");
        // leave the page and come back: it loads again
        app.started.stream().filter(c -> c.get() == page).findFirst().get().pause().stop().restart().resume();
        // Two user-detail requests show that the page loaded again on resume. The avatar tap
        // afterwards must pass exactly one picture, not one per load.
        app.until(() -> backend.state().requests.stream().filter(r -> r.startsWith("GET /social/v1/user-detail")).count() == 2,
                10000, "the second load");
        app.step();
        page.findViewById(R.id.iv_avatar).performClick();
        PicBrowseActivity browser = app.untilTop(PicBrowseActivity.class, 10000);
        ArrayList<String> pics = browser.getIntent().getStringArrayListExtra("PicList");
        assertEquals(1, pics.size());
        assertEquals("http://127.0.0.1/a.jpg", pics.get(0));
    }

    @Test
    public void aPageLeftInTheBackStackDoesNotAnswerTheNewPostButton() {
        Application application = RuntimeEnvironment.getApplication();
        // Grants camera, audio and storage permissions up front so the test does not depend on
        // permission prompts.
        shadowOf(application).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        SocialPersonMainActivity below = openOwnPage();
        // Pauses and stops the first page, leaving it in the back stack before a second page for
        // the same user opens on top.
        app.started.get(app.started.size() - 1).pause().stop();
        SocialPersonMainActivity top = openPage(1);
        app.step();
        // Taps the post button inside the first fragment of the top page.
        top.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_release_dynamic).performClick();
        app.step();
        // Exactly one camera/album dialog may appear, from the top page, and the page below must
        // not start finishing.
        long shown = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CameraAlbumRecordDialog).count();
        assertEquals(1, shown);
        assertFalse(below.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    private SocialPersonMainActivity openOwnPage() {
        // Sets the stored protocol flag before the main screen opens; the push tests do the same
        // before start-up.
        SPStaticUtils.put("protocol_status", true);
        storeLoggedInUser(1);
        NewMainActivity main = open(NewMainActivity.class);
        app.step();
        // Opens the mine tab and steps once, then taps the user area to reach the own page.
        main.findViewById(R.id.cl_mine).performClick();
        app.step();
        main.findViewById(R.id.view_user).performClick();
        return app.untilTop(SocialPersonMainActivity.class, 10000);
    }

    private SocialPersonMainActivity openPage(long userId) {
        // The user id is sent as a long extra named UserId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SocialPersonMainActivity.class).putExtra("UserId", userId);
        return (SocialPersonMainActivity) app.start(intent);
    }

    /**
     * Type picks which list FollowFansActivity shows; these tests use 3 for a post's likers and 4
     * for a news item's likers.
     */
    private static Intent likers(int type) {
        return new Intent(RuntimeEnvironment.getApplication(), FollowFansActivity.class).putExtra("Type", type);
    }

    /**
     * Writes a row straight into the backend's follows table, so the app sees it only on its next
     * request.
     */
    private void follow(long user, long target) {
        backend.state().table("follows").add(Json.obj("user_id", user, "following_user_id", target));
    }

    /**
     * Reads the backend's follows table, so an assertion checks what the server stored rather than
     * what the screen shows.
     */
    private boolean follows(long user, long target) {
        return backend.state().findAll("follows", "user_id", user).stream()
                .anyMatch(f -> f.get("following_user_id").getAsLong() == target);
    }
}
