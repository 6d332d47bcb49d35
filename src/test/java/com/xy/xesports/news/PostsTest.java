/*
 * Robolectric tests that drive the app's post screens against the in-memory backend from
 * AppTestBase, whose state starts with two posts (ids 1 and 2). Each test first writes rows
 * straight into backend.state() through the helpers at the bottom, such as moment and vote, then
 * logs in and opens screens through ARouter or the main tabs. It taps views and uses app.until to
 * poll for the screen or the backend to catch up. It then checks view texts and icons, the stored
 * tables and the request lines the app sent. Rows must be seeded before a screen opens, because
 * the screens fetch their data when they start.
 */
package com.xy.xesports.news;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.AppDriver;
import com.xy.xesports.AppTestBase;
import com.xy.xesports.R;
import com.xy.xesports.backend.Json;
import com.xy.xesports.backend.State;
import com.xy.xesports.domain.bean.LocationBean;
import com.xy.xesports.domain.provider.LocationProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.game.view.player.ComplaintActivity;
import com.xy.xesports.module.user.view.social.FollowFansActivity;
import com.xy.xesports.module.user.view.social.SearchPeripheryActivity;
import com.xy.xesports.module.user.view.social.SocialPersonMainActivity;
import com.xy.xesports.module.user.view.social.dynamic.DynamicBrowseActivity;
import com.xy.xesports.module.user.view.social.dynamic.DynamicDetailActivity;
import com.xy.xesports.module.user.view.social.dynamic.ReleaseDynamicActivity;
import com.xy.xesports.module.user.view.social.dynamic.VideoDynamicDetailActivity;
import com.xy.xesports.ui.dialog.CameraAlbumRecordDialog;
import com.xy.xesports.ui.dialog.CustomDialog;
import com.xy.xesports.ui.dialog.CustomSingleBtnDialog;
import com.xy.xesports.ui.dialog.MoreChildCommentsDialog;
import com.xy.xesports.ui.dialog.ReleaseDynamicCameraAlbumDialog;
import com.xy.xesports.ui.dialog.ReplyDialog;
import com.xy.xesports.ui.dialog.ShareReportDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import static com.xy.xesports.news.Rows.count;
import static com.xy.xesports.news.Rows.icon;
import static com.xy.xesports.news.Rows.row;
import static com.xy.xesports.news.Rows.rows;
import static com.xy.xesports.news.Rows.shown;
import static com.xy.xesports.news.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posts: the square, a user's posts, post details, likes, comments, sharing and reports. */
public class PostsTest extends AppTestBase {

    /**
     * Ten new posts plus the two already stored make twelve, listed newest first: p12 is row 0 and
     * the oldest stored post, id 1, ends up at row 11.
     */
    @Test
    public void theSquareListsPostsTenAtATimeWithMyLikes() {
        // Ten picture posts by user 3, named p3 to p12, so the last one inserted is the newest.
        for (int i = 3; i <= 12; i++) {
            moment(3, 1, "p" + i);
        }
        // Stores a like by user 1 on post 1; login() below signs in as user 1, so the like belongs
        // to the viewer.
        vote(1, 1);
        login();
        RecyclerView list = square();
        app.until(() -> count(list) == 10, 10000, "page 1");
        assertEquals("p12", text(row(list, 0), R.id.tv_title));
        ((SmartRefreshLayout) list.getParent()).autoLoadMore();
        app.until(() -> count(list) == 12, 10000, "page 2");
        assertTrue(requested("GET /social/v1/moments?from=10&limit=10&moment_type=0"));
        // Row 11 is post 1, which the viewer liked, so it shows the liked icon; row 10 is post 2,
        // which the viewer never liked, so it stays grey.
        app.until(() -> icon(row(list, 11), R.id.iv_like_status) == R.mipmap.icon_praise, 10000, "my like");
        assertEquals("Duo queue tonight at Nanshan, who's in?", text(row(list, 11), R.id.tv_title));
        assertEquals(R.mipmap.icon_no_like_grey, icon(row(list, 10), R.id.iv_like_status));
    }

    @Test
    public void aUsersPageListsTheirPostsAndThePostsTheyLikedTenAtATime() {
        // Eleven posts by user 2, each liked by user 2. Together with stored post 1, which is also
        // by user 2, the posts tab has twelve rows.
        for (int i = 1; i <= 11; i++) {
            vote(moment(2, 1, "mine " + i), 2);
        }
        // Post 2's like is stored after all the others, so the likes tab, which lists the newest
        // like first, shows it at row 0 and pushes "mine 11" to row 1 and "mine 1" to row 11.
        vote(2, 2);
        SocialPersonMainActivity page = page(2);
        RecyclerView posts = tab(page, 0);
        app.until(() -> count(posts) == 10, 10000, "posts page 1");
        ((SmartRefreshLayout) posts.getParent()).autoLoadMore();
        // Waiting on the request line proves the second page asked for offset 10, not just that
        // rows appeared.
        app.until(() -> requested("GET /social/v1/moments-passed?from=10&limit=10"), 10000, "posts page 2");
        app.until(() -> count(posts) == 12, 10000, "all posts");
        assertEquals("Duo queue tonight at Nanshan, who's in?", text(row(posts, 11), R.id.tv_title));
        // The likes fragment's view is fetched only after its tab is tapped, since tab() reads
        // getView() from it.
        tap(Rows.tab(page.findViewById(R.id.tab_bar), 1));
        RecyclerView liked = tab(page, 1);
        app.until(() -> count(liked) == 10, 10000, "likes page 1");
        ((SmartRefreshLayout) liked.getParent()).autoLoadMore();
        app.until(() -> requested("GET /social/v1/moments-voted?from=10&limit=10"), 10000, "likes page 2");
        app.until(() -> count(liked) == 12, 10000, "all likes");
        assertEquals("mine 11", text(row(liked, 1), R.id.tv_title));
        assertEquals("mine 1", text(row(liked, 11), R.id.tv_title));
    }

    @Test
    public void aLikeFromACardOnAnotherUsersPageCountsOnThatCard() {
        // User 2 then has two posts: this new one, with id 3, at row 0, and stored post 1 at row
        // 1.
        moment(2, 1, "second");
        login();
        RecyclerView posts = tab(page(2), 0);
        app.until(() -> count(posts) == 2, 10000, "the posts");
        tap(row(posts, 0).findViewById(R.id.iv_like_status));
        // The count changes right after the tap, before the backend has answered; the vote row on
        // post 3 is checked only afterwards.
        assertEquals("1", text(row(posts, 0), R.id.tv_like_num));
        assertEquals("0", text(row(posts, 1), R.id.tv_like_num));
        app.until(() -> votes(3) == 1, 10000, "the like");
    }

    @Test
    public void aPostIsLikedFromItsCardAndUnlikedFromItsDetail() {
        login();
        RecyclerView list = square();
        // With no posts added, the square shows only the two stored posts. Row 1 is the older one,
        // post 1.
        app.until(() -> count(list) == 2, 10000, "the square");
        tap(row(list, 1).findViewById(R.id.iv_like_status));
        assertEquals("1", text(row(list, 1), R.id.tv_like_num));
        app.until(() -> votes(1) == 1, 10000, "the like");
        tap(row(list, 1));
        DynamicDetailActivity d = app.untilTop(DynamicDetailActivity.class, 10000);
        // The detail screen loads the like that was made from the card, so it must show the liked
        // icon before it is tapped to unlike.
        app.until(() -> icon(d.getWindow().getDecorView(), R.id.iv_praise) == R.mipmap.icon_praise, 10000, "liked");
        tap(d.findViewById(R.id.cl_praise));
        assertEquals("0", text(d.getWindow().getDecorView(), R.id.tv_praise_num));
        app.until(() -> votes(1) == 0, 10000, "the unlike");
        // The card in the square also drops back to 0 after the unlike on the detail screen, with
        // no reload of the list.
        assertEquals("0", text(row(list, 1), R.id.tv_like_num));
    }

    @Test
    public void anImagePostShowsItsAuthorPlaceTextAndCounts() {
        // One like by user 3, so the count reads 1. The viewer, user 1, is not the author, so the
        // delete icon must stay hidden.
        vote(1, 3);
        login();
        DynamicDetailActivity d = detail(1);
        // The follow button appears once the author's data has loaded, so it marks the point where
        // the texts below can be read.
        app.until(() -> d.findViewById(R.id.tv_follow).getVisibility() == View.VISIBLE, 10000, "follow state");
        List<String> texts = AppDriver.texts(d.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Mia", "Nanshan",
                "Duo queue tonight at Nanshan, who's in?")));
        assertEquals("1", text(d.getWindow().getDecorView(), R.id.tv_praise_num));
        assertEquals(View.GONE, d.findViewById(R.id.iv_delete).getVisibility());
    }

    @Test
    public void aVideoPostOpensTheVideoScreenFromItsCard() {
        // A video post (type 2) by user 3. Being the newest, it is row 0 of three, and its card
        // leads to the video screen, not the picture detail.
        moment(3, 2, "Clutch round");
        RecyclerView list = square();
        app.until(() -> count(list) == 3, 10000, "the square");
        tap(row(list, 0));
        VideoDynamicDetailActivity v = app.untilTop(VideoDynamicDetailActivity.class, 10000);
        app.until(() -> AppDriver.texts(v.getWindow().getDecorView()).contains("Clutch round"), 10000, "the post");
        assertTrue(AppDriver.texts(v.getWindow().getDecorView()).contains("Leo"));
        tap(v.findViewById(R.id.cl_share));
        tap(shown(ShareReportDialog.class).findViewById(R.id.tv_wx));
        // Delivers a cancelled result with request code 10103 to the video screen; a cancelled
        // share must raise no toast.
        org.robolectric.Shadows.shadowOf(v).callOnActivityResult(10103, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLikersRowAndItsListShowWhoLikedAPost() {
        // User 3 likes first and user 1 second. Both lists show the later liker, Alex (user 1),
        // first and Leo (user 3) second.
        vote(1, 3);
        vote(1, 1);
        DynamicDetailActivity d = detail(1);
        RecyclerView likers = d.findViewById(R.id.rv_praise_person);
        app.until(() -> count(likers) == 2, 10000, "the likers row");
        tap(d.findViewById(R.id.iv_more));
        FollowFansActivity fans = app.untilTop(FollowFansActivity.class, 10000);
        RecyclerView list = fans.findViewById(R.id.rv_follow_fans);
        app.until(() -> count(list) == 2, 10000, "the likers list");
        assertEquals("Alex", text(row(list, 0), R.id.tv_user_name));
        assertEquals("Leo", text(row(list, 1), R.id.tv_user_name));
    }

    @Test
    public void deletingMyPostRemovesItAndClosesItsScreen() {
        // A post owned by the signed-in user 1, which is the case that shows the delete icon.
        int mine = moment(1, 1, "to go");
        login();
        DynamicDetailActivity d = detail(mine);
        app.until(() -> d.findViewById(R.id.iv_delete).getVisibility() == View.VISIBLE, 10000, "the delete icon");
        tap(d.findViewById(R.id.iv_delete));
        tap(shown(CustomDialog.class).findViewById(R.id.btn_to_sure));
        app.until(d::isFinishing, 10000, "the screen to close");
        // Once the confirmed delete succeeds, the toast shows the success text, the screen
        // finishes and the row is gone from the moments table.
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(backend.state().find("moments", "moment_id", mine));
    }

    @Test
    public void sharingAPostClaimsNoSuccessAndReportingItThanks() {
        login();
        DynamicDetailActivity d = detail(1);
        // The share dialog offers sharing and reporting. The first half shares, the second half
        // reopens it to report.
        tap(d.findViewById(R.id.cl_share));
        ShareReportDialog share = shown(ShareReportDialog.class);
        tap(share.findViewById(R.id.tv_wx));
        // Picking the share target closes the dialog but raises no toast, because the share has
        // not finished yet.
        assertFalse(share.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        // back from the share screen, cancelled: still no success
        org.robolectric.Shadows.shadowOf(d).callOnActivityResult(10103, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getTextOfLatestToast());
        tap(d.findViewById(R.id.cl_share));
        tap(shown(ShareReportDialog.class).findViewById(R.id.tv_complaint));
        ComplaintActivity c = app.untilTop(ComplaintActivity.class, 10000);
        assertEquals("举报动态", text(c.getWindow().getDecorView(), R.id.tv_title));
        // Picks the second reason in the list. The stored complaint records it as complaint_type
        // 101 against moment 1.
        tap(row((RecyclerView) c.findViewById(R.id.rv_report_reason), 1));
        tap(c.findViewById(R.id.tv_report));
        app.until(() -> shown(CustomSingleBtnDialog.class) != null, 10000, "the thanks");
        JsonObject complaint = backend.state().table("complaints").get(0);
        assertEquals("moment", Json.s(complaint, "kind", ""));
        assertEquals(1, Json.l(complaint, "target_id", 0));
        assertEquals(101, Json.i(complaint, "complaint_type", 0));
    }

    @Test
    public void aCommentItsReplyAndItsLikeAreStoredAndMyOwnCanBeDeleted() {
        login();
        DynamicDetailActivity d = detail(1);
        RecyclerView list = d.findViewById(R.id.rv_comments);
        tap(d.findViewById(R.id.tv_send_comment));
        // A top-level comment is stored in moment_posts, and the reply sent next goes to
        // moment_comments.
        send(shown(ReplyDialog.class), "Count me in");
        app.until(() -> count(list) == 1, 10000, "the comment");
        tap(row(list, 0));
        ReplyDialog reply = shown(ReplyDialog.class);
        // Tapping a comment opens the reply dialog aimed at its author. Here that is the viewer,
        // user 1, whose name is Alex.
        assertEquals("回复 Alex", ((EditText) reply.findViewById(R.id.et_content)).getHint().toString());
        send(reply, "bring snacks");
        // The total comment count includes replies, so one comment plus one reply reads 2.
        app.until(() -> "2".equals(text(d.getWindow().getDecorView(), R.id.tv_all_comment_num)), 10000, "the reply");
        RecyclerView replies = row(list, 0).findViewById(R.id.rv_child_comment);
        app.until(() -> count(replies) == 1, 10000, "the reply row");
        assertEquals("bring snacks", text(row(replies, 0), R.id.tv_comment));
        // A like on a comment is stored in moment_post_votes, separate from the post likes in
        // moment_votes.
        tap(row(list, 0).findViewById(R.id.cl_praise));
        app.until(() -> backend.state().table("moment_post_votes").size() == 1, 10000, "the comment's like");
        // The reply is deleted before its parent, so the test can check that each delete empties
        // its own table.
        row(replies, 0).performLongClick();
        tap(shown(CustomDialog.class).findViewById(R.id.btn_to_sure));
        app.until(() -> backend.state().table("moment_comments").isEmpty(), 10000, "the reply gone");
        row(list, 0).performLongClick();
        tap(shown(CustomDialog.class).findViewById(R.id.btn_to_sure));
        app.until(() -> "0".equals(text(d.getWindow().getDecorView(), R.id.tv_all_comment_num)), 10000, "all gone");
        assertTrue(backend.state().table("moment_posts").isEmpty());
    }

    @Test
    public void allRepliesOfACommentShowInItsDialogWhereALikeKeepsItsCount() {
        // A comment by user 2 on post 1, inserted straight into the table. insert hands back the
        // row with its generated moment_post_id, which Json.l reads (0 if absent).
        long p = Json.l(backend.state().insert("moment_posts", "moment_post_id", Json.obj("moment_id", 1,
                "user_id", 2, "content", "Me!", "created_at", State.now())), "moment_post_id", 0);
        for (int i = 1; i <= 12; i++) {
            // Twelve replies by user 3 to that comment, with the comment's id in both post_id and
            // moment_post_id, so the dialog needs two pages: ten rows, then two more.
            backend.state().insert("moment_comments", "moment_comment_id", Json.obj("post_id", p, "moment_post_id", p,
                    "moment_id", 1, "user_id", 3, "replier_id", 0, "content", "r" + i, "created_at", State.now()));
        }
        // User 3's like gives the comment a count of 1 before the viewer touches it.
        backend.state().table("moment_post_votes").add(Json.obj("post_id", p, "user_id", 3));
        login();
        DynamicDetailActivity d = detail(1);
        RecyclerView list = d.findViewById(R.id.rv_comments);
        app.until(() -> count(list) == 1, 10000, "the comment");
        tap(row(list, 0).findViewById(R.id.tv_reply_num));
        MoreChildCommentsDialog dialog = shown(MoreChildCommentsDialog.class);
        RecyclerView replies = dialog.findViewById(R.id.rv_child_comment);
        app.until(() -> count(replies) == 10, 10000, "page 1");
        ((SmartRefreshLayout) dialog.findViewById(R.id.srl_refresh)).autoLoadMore();
        app.until(() -> count(replies) == 12, 10000, "page 2");
        tap(dialog.findViewById(R.id.cl_praise));
        // The viewer's like raises the count from 1 to 2 at once, and the second tap brings it
        // back to 1. The vote rows are filtered to user 1 so that user 3's like is not counted.
        assertEquals("2", text(dialog.getWindow().getDecorView(), R.id.tv_praise_num));
        app.until(() -> rows(backend, "moment_post_votes", "user_id", 1).size() == 1, 10000, "the like");
        tap(dialog.findViewById(R.id.cl_praise));
        assertEquals("1", text(dialog.getWindow().getDecorView(), R.id.tv_praise_num));
        app.until(() -> rows(backend, "moment_post_votes", "user_id", 1).isEmpty(), 10000, "the unlike");
    }

    @Test
    public void aPostsPictureOpensFullSize() {
        DynamicDetailActivity d = detail(1);
        tap(d.findViewById(R.id.iv_image));
        DynamicBrowseActivity browse = app.untilTop(DynamicBrowseActivity.class, 10000);
        // Post 1 has a single picture, so the browser shows position 1 of 1 and a one-page pager.
        assertEquals("1/1", text(browse.getWindow().getDecorView(), R.id.tv_pos));
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) browse.findViewById(R.id.vp_photo)).getAdapter().getItemCount());

        // a seeded post with two pictures: the pager is built once the first picture has loaded
        backend.state().find("moments", "moment_id", 2).add("resource_urls",
                Json.arr("/social/moment/seed-1.jpg", "/social/moment/seed-2.jpg"));
        DynamicDetailActivity two = detail(2);
        androidx.viewpager.widget.ViewPager pager = two.findViewById(R.id.vp_image);
        app.until(() -> pager.getAdapter() != null, 10000, "the pager");
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void aPicturePickedFromTheSquareIsUploadedPublishedAndOpened() {
        // The album and camera flows need these permissions granted before the menu is used.
        grant();
        login();
        square();
        NewMainActivity main = (NewMainActivity) app.top();
        tap(main.findViewById(R.id.iv_dynamic_release));
        app.until(() -> main.findViewById(R.id.cl_release).getVisibility() == View.VISIBLE, 10000, "the menu");
        tap(main.findViewById(R.id.cl_select_from_album));
        // Tapping "select from album" starts an ACTION_PICK for a result. pick answers it with the
        // file written by picture().
        pick(main, picture("a.png"));
        ReleaseDynamicActivity editor = app.untilTop(ReleaseDynamicActivity.class, 10000);
        ((EditText) editor.findViewById(R.id.et_content)).setText("Game night");
        tap(editor.findViewById(R.id.tv_release));
        DynamicDetailActivity d = app.untilTop(DynamicDetailActivity.class, 20000);
        app.until(() -> AppDriver.texts(d.getWindow().getDecorView()).contains("Game night"), 10000, "the new post");
        // The new post is the one stored for user 1. Its first resource path, with the leading
        // slash removed, is the key of the uploaded file, and that path is also used as the cover.
        JsonObject m = backend.state().find("moments", "user_id", 1);
        String path = m.getAsJsonArray("resource_urls").get(0).getAsString();
        assertEquals(path, Json.s(m, "cover_url", ""));
        assertTrue(backend.state().uploads.containsKey(path.substring(1)));
        assertEquals(1, Json.i(m, "moment_type", 0));
    }

    @Test
    public void aVideoPickedFromMyPageIsCompressedUploadedPublishedAndOpened() throws IOException {
        grant();
        login();
        // A 4096-byte file of zeros stands in as the clip. The retriever shadow below hands the
        // app its metadata for this source: rotation 0, 640x360, bitrate 1000000.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        java.nio.file.Files.write(file.toPath(), new byte[4096]);
        Uri clip = Uri.fromFile(file);
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), clip);
        String[] meta = {"0", "640", "360", "1000000"};
        int[] keys = {MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH,
                MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, MediaMetadataRetriever.METADATA_KEY_BITRATE};
        for (int i = 0; i < keys.length; i++) {
            // Metadata is keyed by the DataSource built from the same Uri the app is given, so it
            // must be registered before pick delivers that Uri.
            ShadowMediaMetadataRetriever.addMetadata(source, keys[i], meta[i]);
        }
        SocialPersonMainActivity page = page(1);
        RecyclerView posts = tab(page, 0);
        // User 1 has no posts yet, so the only cell in their posts tab is the one that starts a
        // new post.
        app.until(() -> count(posts) == 1, 10000, "the release cell");
        tap(row(posts, 0));
        tap(shown(CameraAlbumRecordDialog.class).findViewById(R.id.tv_video));
        pick(page, clip);
        ReleaseDynamicActivity editor = app.untilTop(ReleaseDynamicActivity.class, 10000);
        tap(editor.findViewById(R.id.tv_release));
        app.untilTop(VideoDynamicDetailActivity.class, 20000);
        JsonObject m = backend.state().find("moments", "user_id", 1);
        String path = m.getAsJsonArray("resource_urls").get(0).getAsString();
        assertTrue(path, path.startsWith("/social/moment/") && path.endsWith(".mp4"));
        // The cover is not an upload of its own: it is the video path plus a snapshot query. The
        // stored cover_width is 320 for the 640-wide clip.
        assertEquals(path + "?x-oss-process=video/snapshot,t_10000,m_fast", Json.s(m, "cover_url", ""));
        assertEquals(320, Json.i(m, "cover_width", 0));
        // The uploaded bytes keep the clip's full 4096-byte length.
        assertEquals(4096, backend.state().uploads.get(path.substring(1)).length);
    }

    @Test
    public void composingAddsAndRemovesPicturesAndCancelLeavesWithoutPosting() {
        grant();
        login();
        ReleaseDynamicActivity editor = editor(picture("a.png"));
        RecyclerView grid = editor.findViewById(R.id.rv_dynamic);
        // Row 0 is the picture and row 1 is the add cell, which shows how many of the 6 slots are
        // used. After a second picture is added, the add cell moves to row 2 and reads 2/6.
        assertEquals("1/6", text(row(grid, 1), R.id.tv_index));
        tap(row(grid, 1));
        tap(shown(ReleaseDynamicCameraAlbumDialog.class).findViewById(R.id.tv_album));
        pick(editor, picture("b.png"));
        assertEquals("2/6", text(row(grid, 2), R.id.tv_index));
        tap(row(grid, 0).findViewById(R.id.iv_delete));
        // Deleting the first picture leaves one picture and the add cell.
        assertEquals(2, count(grid));
        tap(editor.findViewById(R.id.tv_cancel));
        // Cancel in this case closes the editor without asking. The moments table still holds only
        // the two stored posts.
        assertTrue(editor.isFinishing());
        assertEquals(2, backend.state().table("moments").size());
        // nothing uploaded beside the seed's pictures
        assertTrue(backend.state().uploads.keySet().stream().allMatch(k -> k.startsWith("social/moment/seed-")));
    }

    @Test
    public void aRefusedPostKeepsTheEditorAndLeavingThenAsksFirst() {
        grant();
        login();
        ReleaseDynamicActivity editor = editor(picture("a.png"));
        ((EditText) editor.findViewById(R.id.et_content)).setText("badword");
        tap(editor.findViewById(R.id.tv_release));
        // The backend refuses this content. The test waits for the POST to be sent, then steps so
        // the app can handle the refusal.
        app.until(() -> requested("POST /social/v1/moment"), 20000, "the refusal");
        app.step();
        tap(editor.findViewById(R.id.tv_cancel));
        // After the refusal, cancel asks first: the editor stays open until the dialog is
        // confirmed.
        assertFalse(editor.isFinishing());
        tap(shown(CustomDialog.class).findViewById(R.id.btn_to_sure));
        assertTrue(editor.isFinishing());
        assertEquals(2, backend.state().table("moments").size());
    }

    @Test
    public void aPlaceFoundNearbyTagsThePost() {
        // Both places share one coordinate, and the user's current location is set to match them,
        // so the nearby search finds them.
        places("Nanshan Arena", "Houhai Cafe");
        grant();
        login();
        ReleaseDynamicActivity editor = editor(picture("a.png"));
        tap(editor.findViewById(R.id.tv_location));
        SearchPeripheryActivity search = app.untilTop(SearchPeripheryActivity.class, 10000);
        RecyclerView found = search(search, "Arena");
        // The first match for "Arena" is picked. The editor that is back on top then shows that
        // place's name in its location field.
        tap(row(found, 0));
        app.untilTop(ReleaseDynamicActivity.class, 10000);
        assertEquals("Nanshan Arena", text(editor.getWindow().getDecorView(), R.id.tv_location));
    }

    @Test
    public void aNewKeywordSearchReplacesTheEarlierResults() {
        places("Nanshan Arena", "Futian Arena", "Houhai Cafe");
        login();
        // Opens the nearby place search straight from its route, with no editor behind it.
        ARouter.getInstance().build("/user/social/search/nearby/location").navigation();
        SearchPeripheryActivity search = app.untilTop(SearchPeripheryActivity.class, 10000);
        // Two of the three places match "Arena". The following "Cafe" search must leave one row,
        // not add to the two.
        assertEquals(2, count(search(search, "Arena")));
        RecyclerView found = search(search, "Cafe");
        assertEquals(1, count(found));
        assertEquals("Houhai Cafe", text(row(found, 0), R.id.tv_location_name));
    }

    // ------------------------------------------------------------------ helpers

    private static void grant() {
        // Grants these permissions to the app through Robolectric's application shadow, so the
        // camera, album, location and recording paths run without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO);
    }

    /** Answers the album the activity opened with a picture. */
    private void pick(Activity activity, Uri picture) {
        // Consumes the activity's most recent start-for-result. A pick must have been started
        // before this is called, and the result is delivered under that same intent, with
        // RESULT_OK and the Uri as data.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // Lets the app handle the result, such as opening the editor, before the test looks for
        // it.
        app.step();
    }

    /** The editor as a picked picture opens it. */
    private ReleaseDynamicActivity editor(Uri picture) {
        // The same route and extras a picked picture uses: the image Uri under "ImagePath" and
        // Type 1 for a picture.
        ARouter.getInstance().build("/user/social/dynamic/edit").withParcelable("ImagePath", picture)
                .withInt("Type", 1).navigation();
        return app.untilTop(ReleaseDynamicActivity.class, 10000);
    }

    private static Uri picture(String name) {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Writes a 200x150 PNG into the cache directory under the given name and returns its
            // file Uri. Reusing a name overwrites the earlier file.
            Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Rethrown as unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
        return Uri.fromFile(f);
    }

    /** The places the nearby search knows, around a located user. */
    private static void places(String... names) {
        List<PoiInfo> list = new java.util.ArrayList<>();
        for (String n : names) {
            // Each place is named after the argument, with "<name> street" as its address and one
            // shared coordinate.
            list.add(new PoiInfo(n, n + " street", new LatLng(22.54, 113.94)));
        }
        // PoiSearch.setPlaces supplies the results the nearby search returns. The current location
        // is then set so the search has a located user.
        PoiSearch.setPlaces(list);
        LocationProvider.getInstance().setCurRealLocation(new LocationBean("Shenzhen", 113.94, 22.54, "广东省", "深圳市", "", ""));
    }

    private RecyclerView search(SearchPeripheryActivity search, String keyword) {
        EditText box = search.findViewById(R.id.et_search);
        box.setText(keyword);
        // Fires the keyboard's search action, the same way a user submits the query. The step lets
        // the results land before the list is returned.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.step();
        // The same list view is returned on each search, so a later search's rows replace what an
        // earlier reference shows.
        return search.findViewById(R.id.rv_location);
    }

    private void login() {
        // Stores user 1 as the logged-in user and makes it the current user. Likes and ownership
        // in these tests are judged against id 1.
        UserProvider.getInstance().setUserBean(storeLoggedInUser(1));
    }

    /** A tap, then the time the app takes to answer it (ButterKnife takes one click per frame). */
    private void tap(View v) {
        v.performClick();
        app.step();
    }

    private RecyclerView square() {
        // The stored protocol_status flag is set before the main screen is opened.
        SPStaticUtils.put("protocol_status", true);
        NewMainActivity main = open(NewMainActivity.class);
        app.step();
        // The third tab of the main screen's tab bar holds the square; its list is rv_dynamic.
        tap(Rows.tab(main.findViewById(R.id.tab_bar), 2));
        return main.findViewById(R.id.rv_dynamic);
    }

    private SocialPersonMainActivity page(long user) {
        // Opens a user's page by id through its route and waits until it is the top activity.
        ARouter.getInstance().build("/social/person/main_page").withLong("UserId", user).navigation();
        return app.untilTop(SocialPersonMainActivity.class, 10000);
    }

    /** The list of a tab (0 posts, 1 likes) of a user's page. */
    private static RecyclerView tab(SocialPersonMainActivity page, int i) {
        // Relies on the fragment manager returning the page's fragments in tab order. getView() is
        // only available for a tab that has been created, which is why the likes tab is tapped
        // before it is read.
        List<Fragment> tabs = page.getSupportFragmentManager().getFragments();
        return tabs.get(i).getView().findViewById(R.id.rv_dynamic);
    }

    /** Opens a post as its card does and waits for its comments. */
    private DynamicDetailActivity detail(int id) {
        ARouter.getInstance().build("/user/social/dynamic/detail").withInt("MomentId", id).navigation();
        DynamicDetailActivity d = app.untilTop(DynamicDetailActivity.class, 10000);
        // Both checks are needed: the detail request must have been sent and the comment list must
        // have its adapter. The extra step lets the response render before callers read the
        // screen.
        app.until(() -> requested("GET /social/v1/moment-detail?moment_id=" + id)
                && ((RecyclerView) d.findViewById(R.id.rv_comments)).getAdapter() != null, 10000, "the post");
        app.step();
        return d;
    }

    private void send(ReplyDialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.et_content)).setText(text);
        // Taps the dialog's send button after filling in the text, as a user would.
        tap(dialog.findViewById(R.id.tv_send));
    }

    private int moment(long user, int type, String content) {
        // Inserts a visible post (status 1) with one resource: a picture path for type 1, a video
        // path for any other type. The cover and location are blank. It returns the generated
        // moment_id as an int.
        return (int) Json.l(backend.state().insert("moments", "moment_id", Json.obj("user_id", user, "moment_type", type,
                "content", content, "cover_url", "", "cover_width", 0, "cover_height", 0,
                "resource_urls", Json.arr(type == 1 ? "/social/moment/p.jpg" : "/social/moment/v.mp4"), "location", "", "status", 1,
                "created_at", State.now())), "moment_id", 0);
    }

    private void vote(long moment, long user) {
        // Appended directly with no generated id, so calling this twice for the same pair stores
        // two likes.
        backend.state().table("moment_votes").add(Json.obj("moment_id", moment, "user_id", user, "created_at", State.now()));
    }

    private int votes(long moment) {
        // Counts every stored like on the given post, whoever made it.
        return rows(backend, "moment_votes", "moment_id", moment).size();
    }
}
