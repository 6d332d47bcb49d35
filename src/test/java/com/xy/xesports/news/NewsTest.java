/*
 * Drives the news tab and the article screen against a backend whose tables the tests seed and
 * then read back: news, news_votes, news_posts, news_comments, news_post_votes and complaints.
 * Each test seeds rows, opens the list or an article through the helpers, taps through the app and
 * waits until both the screen and the stored rows agree. Likes are asserted twice: on screen right
 * after the tap, then in the backend once the request lands. The post and reply helpers return or
 * attach ids that later steps use. login puts user 1 in the user provider before an article opens,
 * and the tests that like, comment, reply, delete or report call it first.
 */
package com.xy.xesports.news;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.AppDriver;
import com.xy.xesports.AppTestBase;
import com.xy.xesports.R;
import com.xy.xesports.backend.Json;
import com.xy.xesports.backend.State;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.game.view.information.InformationDetailActivity;
import com.xy.xesports.module.game.view.player.ComplaintActivity;
import com.xy.xesports.module.user.view.social.FollowFansActivity;
import com.xy.xesports.module.user.view.social.SocialPersonMainActivity;
import com.xy.xesports.ui.dialog.CustomDialog;
import com.xy.xesports.ui.dialog.CustomSingleBtnDialog;
import com.xy.xesports.ui.dialog.MoreChildNewsCommentsDialog;
import com.xy.xesports.ui.dialog.ReplyNewsDialog;
import com.xy.xesports.ui.dialog.ShareComplaintInformationDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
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

/** News: the list, an article, its likes, comments, replies, sharing and reports. */
public class NewsTest extends AppTestBase {

    @Test
    public void theNewsTabListsArticlesFifteenAtATime() {
        // Adds 17 articles to the 3 already seeded, 20 in all, so the first page holds 15 and the
        // second the last 5.
        for (int i = 4; i <= 20; i++) {
            backend.state().insert("news", "id", Json.obj("title", "News " + i, "head_img", "", "summary", "",
                    "link", "https://app.example/m/info", "online_at", State.now(), "created_at", State.now()));
        }
        RecyclerView list = newsTab();
        // The first row is the last article inserted, News 20.
        app.until(() -> count(list) == 15, 10000, "page 1");
        assertEquals("News 20", text(row(list, 0), R.id.tv_title_name));
        ((SmartRefreshLayout) list.getParent()).autoLoadMore();
        app.until(() -> count(list) == 20, 10000, "page 2");
        // The second page asks for 15 more starting at 15. Its last row, the 20th, is one of the
        // seeded articles.
        assertTrue(requested("GET /information/v1/info-list?from=15&limit=15"));
        assertEquals("Shenzhen spring cup opens for sign-up", text(row(list, 19), R.id.tv_title_name));
    }

    @Test
    public void aRowOpensTheArticleInItsWebView() {
        // Only the 3 seeded articles are listed; the first row is id 3.
        RecyclerView list = newsTab();
        app.until(() -> count(list) == 3, 10000, "the list");
        tap(row(list, 0));
        InformationDetailActivity d = app.untilTop(InformationDetailActivity.class, 10000);
        ShadowWebView web = shadowOf((android.webkit.WebView) d.findViewById(R.id.web_view));
        app.until(() -> web.getLastLoadedUrl() != null, 10000, "the page");
        // The web view loads the article's link with its id appended as a query.
        assertEquals("https://app.example/m/info?id=3", web.getLastLoadedUrl());
    }

    @Test
    public void likingAnArticleCountsMeAmongItsLikersAndUnlikingUndoesIt() {
        login();
        InformationDetailActivity d = detail(1);
        RecyclerView likers = d.findViewById(R.id.rv_praise_person);
        // The like count and the likers list change on the tap, before the request reaches the
        // backend. The backend check follows.
        tap(d.findViewById(R.id.cl_praise));
        assertEquals("1", text(d.getWindow().getDecorView(), R.id.tv_praise_num));
        assertEquals(1, count(likers));
        app.until(() -> votes(1) == 1, 10000, "the like");
        tap(d.findViewById(R.id.cl_praise));
        app.until(() -> votes(1) == 0, 10000, "the unlike");
        assertEquals("0", text(d.getWindow().getDecorView(), R.id.tv_bottom_praise_num));
        assertEquals(0, count(likers));
        // With no likers left, the "more" button is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.iv_more).getVisibility());
    }

    @Test
    public void unlikingRemovesMyOwnAvatarFromTheLikers() {
        // Users 3, 1 and 2 like article 1; user 1 is the one logged in.
        for (long user : new long[]{3, 1, 2}) {
            backend.state().table("news_votes").add(Json.obj("information_id", 1, "user_id", user, "created_at", State.now()));
        }
        login();
        InformationDetailActivity d = detail(1);
        RecyclerView likers = d.findViewById(R.id.rv_praise_person);
        // The wait needs both the three avatars and the filled praise icon, which shows that user
        // 1's own like was found.
        app.until(() -> count(likers) == 3 && icon(d.getWindow().getDecorView(), R.id.iv_praise) == R.mipmap.icon_praise,
                10000, "my like");
        row(likers, 2);
        tap(d.findViewById(R.id.cl_praise));
        app.step();
        List<Long> shown = new ArrayList<>();
        // Each remaining avatar is clicked and the UserId of the page it starts is recorded. After
        // user 1 unlikes, the list holds 2 then 3.
        for (int i = 0; i < count(likers); i++) {
            row(likers, i).performClick();
            shown.add(Rows.started().getExtras().getLong("UserId"));
        }
        assertEquals(java.util.Arrays.asList(2L, 3L), shown);
    }

    @Test
    public void moreOnTheLikersListsEveryoneWhoLikedTheArticle() {
        // Two likers make the "more" button appear.
        for (long user : new long[]{2, 3}) {
            backend.state().table("news_votes").add(Json.obj("information_id", 1, "user_id", user, "created_at", State.now()));
        }
        InformationDetailActivity d = detail(1);
        app.until(() -> d.findViewById(R.id.iv_more).getVisibility() == View.VISIBLE, 10000, "the likers");
        tap(d.findViewById(R.id.iv_more));
        FollowFansActivity fans = app.untilTop(FollowFansActivity.class, 10000);
        RecyclerView list = fans.findViewById(R.id.rv_follow_fans);
        app.until(() -> count(list) == 2, 10000, "the likers list");
        // The likers page lists Leo first, then Mia.
        assertEquals("Leo", text(row(list, 0), R.id.tv_user_name));
        assertEquals("Mia", text(row(list, 1), R.id.tv_user_name));
    }

    @Test
    public void commentsLoadTenAtATimeWithMyLikes() {
        // Seeds 12 comments by user 2, one more than a page of 10.
        for (int i = 1; i <= 12; i++) {
            post(1, 2, "c" + i);
        }
        // User 1 likes post 12, the id the test takes for comment c12, the last one seeded.
        backend.state().table("news_post_votes").add(Json.obj("post_id", 12, "user_id", 1));
        login();
        InformationDetailActivity d = detail(1);
        RecyclerView list = d.findViewById(R.id.rv_comments);
        // Newest first: c12 is on row 0 with the filled icon, and row 1 is unliked.
        app.until(() -> count(list) == 10 && icon(row(list, 0), R.id.iv_praise) == R.mipmap.icon_praise, 10000, "page 1");
        assertEquals("c12", text(row(list, 0), R.id.tv_comment));
        assertEquals(R.mipmap.icon_no_praise, icon(row(list, 1), R.id.iv_praise));
        ((SmartRefreshLayout) d.findViewById(R.id.srl_refresh)).autoLoadMore();
        // The second page adds the remaining 2; c1, the oldest, ends the list.
        app.until(() -> count(list) == 12, 10000, "page 2");
        assertEquals("c1", text(row(list, 11), R.id.tv_comment));
    }

    @Test
    public void aNewCommentIsStoredAndListed() {
        login();
        InformationDetailActivity d = detail(1);
        tap(d.findViewById(R.id.tv_send_comment));
        send(shown(ReplyNewsDialog.class), "Nice read");
        RecyclerView list = d.findViewById(R.id.rv_comments);
        app.until(() -> count(list) == 1, 10000, "the comment");
        assertEquals("Nice read", text(row(list, 0), R.id.tv_comment));
        // The comment total counts the new comment, and the backend holds exactly one post by user
        // 1.
        assertEquals("1", text(d.getWindow().getDecorView(), R.id.tv_all_comment_num));
        assertEquals(1, rows(backend, "news_posts", "user_id", 1).size());
    }

    @Test
    public void aReplyToAReplyIsAddressedToItsAuthor() {
        // Comment p by user 2 gets a reply by user 3, addressed to nobody (replier 0).
        long p = post(1, 2, "First!");
        reply(1, p, 3, 0, "Second");
        login();
        InformationDetailActivity d = detail(1);
        RecyclerView list = d.findViewById(R.id.rv_comments);
        app.until(() -> count(list) == 1, 10000, "the comment");
        // Tapping that reply addresses the new reply to its author, user 3, shown as "回复 Leo" in
        // the hint.
        tap(row((RecyclerView) row(list, 0).findViewById(R.id.rv_child_comment), 0));
        ReplyNewsDialog dialog = shown(ReplyNewsDialog.class);
        assertEquals("回复 Leo", ((EditText) dialog.findViewById(R.id.et_content)).getHint().toString());
        send(dialog, "Third");
        app.until(() -> rows(backend, "news_comments", "user_id", 1).size() == 1, 10000, "the reply");
        JsonObject r = rows(backend, "news_comments", "user_id", 1).get(0);
        // The stored reply names user 3 as replier and belongs to comment p.
        assertEquals(3, Json.l(r, "replier_id", 0));
        assertEquals(p, Json.l(r, "post_id", 0));
        // The total is 3: the comment and both replies.
        app.until(() -> "3".equals(text(d.getWindow().getDecorView(), R.id.tv_all_comment_num)), 10000, "the count");
        app.until(() -> count(replies(list)) == 2, 10000, "the reply row");
        assertEquals("回复 Leo Third", text(row(replies(list), 1), R.id.tv_comment));
        // a reply to the comment itself names no other person
        tap(row(list, 0));
        send(shown(ReplyNewsDialog.class), "Fourth");
        app.until(() -> count(replies(list)) == 3, 10000, "the reply to the comment");
        assertEquals("Fourth", text(row(replies(list), 2), R.id.tv_comment));
    }

    /**
     * The replies shown under the first comment.
     */
    private static RecyclerView replies(RecyclerView comments) {
        return row(comments, 0).findViewById(R.id.rv_child_comment);
    }

    @Test
    public void likingACommentCountsItAndUnlikingUndoesIt() {
        long p = post(1, 2, "First!");
        login();
        InformationDetailActivity d = detail(1);
        RecyclerView list = d.findViewById(R.id.rv_comments);
        app.until(() -> count(list) == 1, 10000, "the comment");
        // The count changes on the tap; the vote row in news_post_votes for p follows when the
        // request lands.
        tap(row(list, 0).findViewById(R.id.cl_praise));
        assertEquals("1", text(row(list, 0), R.id.tv_praise_num));
        app.until(() -> rows(backend, "news_post_votes", "post_id", p).size() == 1, 10000, "the like");
        tap(row(list, 0).findViewById(R.id.cl_praise));
        assertEquals("0", text(row(list, 0), R.id.tv_praise_num));
        app.until(() -> rows(backend, "news_post_votes", "post_id", p).isEmpty(), 10000, "the unlike");
    }

    @Test
    public void allRepliesOfACommentShowTenAtATime() {
        // 13 replies on one comment make a page of 10 and a second page of 3.
        long p = post(1, 2, "First!");
        for (int i = 1; i <= 13; i++) {
            reply(1, p, 3, 0, "r" + i);
        }
        MoreChildNewsCommentsDialog dialog = replies(detail(1));
        RecyclerView list = dialog.findViewById(R.id.rv_child_comment);
        app.until(() -> count(list) == 10, 10000, "page 1");
        ((SmartRefreshLayout) dialog.findViewById(R.id.srl_refresh)).autoLoadMore();
        app.until(() -> count(list) == 13, 10000, "page 2");
        assertEquals("r13", text(row(list, 12), R.id.tv_comment));
        // The second page is asked for by comment id p, starting at 10.
        assertTrue(requested("GET /information/v1/information-comments?from=10&limit=10&post_id=" + p));
    }

    @Test
    public void aLikeInTheRepliesDialogIsStoredForThatCommentAndKeepsItsCount() {
        // Four posts on another article push p's id past theirs, so the post_id check below would
        // catch a like stored under another id.
        for (int i = 0; i < 4; i++) {
            post(3, 2, "elsewhere");
        }
        long p = post(1, 2, "First!");
        for (int i = 1; i <= 4; i++) {
            reply(1, p, 3, 0, "r" + i);
        }
        // User 3 has already liked p, so user 1's like makes 2 and the unlike brings it back to 1.
        backend.state().table("news_post_votes").add(Json.obj("post_id", p, "user_id", 3));
        login();
        MoreChildNewsCommentsDialog dialog = replies(detail(1));
        tap(dialog.findViewById(R.id.cl_praise));
        assertEquals("2", text(dialog.getWindow().getDecorView(), R.id.tv_praise_num));
        app.until(() -> rows(backend, "news_post_votes", "user_id", 1).size() == 1, 10000, "the like");
        assertEquals(p, Json.l(rows(backend, "news_post_votes", "user_id", 1).get(0), "post_id", 0));
        tap(dialog.findViewById(R.id.cl_praise));
        assertEquals("1", text(dialog.getWindow().getDecorView(), R.id.tv_praise_num));
        app.until(() -> rows(backend, "news_post_votes", "user_id", 1).isEmpty(), 10000, "the unlike");
    }

    @Test
    public void deletingMyReplyThenMyCommentRemovesThemAndTheirCount() {
        // User 1 owns comment "mine", which has a reply by user 2, and owns reply "my reply" on
        // user 2's comment "other"; 4 items in all.
        long mine = post(1, 1, "mine");
        reply(1, mine, 2, 0, "theirs");
        long other = post(1, 2, "other");
        reply(1, other, 1, 2, "my reply");
        login();
        InformationDetailActivity d = detail(1);
        RecyclerView list = d.findViewById(R.id.rv_comments);
        app.until(() -> count(list) == 2, 10000, "the comments");
        // Newest first, row 0 is "other"; its first child is user 1's reply, deleted by long press
        // and confirm.
        row((RecyclerView) row(list, 0).findViewById(R.id.rv_child_comment), 0).performLongClick();
        tap(shown(CustomDialog.class).findViewById(R.id.btn_to_sure));
        // The total falls from 4 to 3 and no reply by user 1 is left.
        app.until(() -> "3".equals(text(d.getWindow().getDecorView(), R.id.tv_all_comment_num)), 10000, "reply gone");
        assertTrue(rows(backend, "news_comments", "user_id", 1).isEmpty());
        // Row 1 is "mine". Deleting it also removes its reply "theirs", leaving one post and no
        // replies.
        row(list, 1).performLongClick();
        tap(shown(CustomDialog.class).findViewById(R.id.btn_to_sure));
        app.until(() -> count(list) == 1, 10000, "comment gone");
        assertEquals("1", text(d.getWindow().getDecorView(), R.id.tv_all_comment_num));
        assertEquals(1, backend.state().table("news_posts").size());
        assertTrue(backend.state().table("news_comments").isEmpty());
    }

    @Test
    public void sharingWithNoShareAppClaimsNoSuccess() {
        InformationDetailActivity d = detail(1);
        tap(d.findViewById(R.id.cl_share));
        ShareComplaintInformationDialog dialog = shown(ShareComplaintInformationDialog.class);
        tap(dialog.findViewById(R.id.tv_wx));
        app.step();
        // With no share app, the dialog closes and no toast is shown at all.
        assertFalse(dialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharingBeforeTheArticleLoadsFailsAndAReturnClaimsNoSuccess() throws Exception {
        // Article 99 is not seeded, so nothing is there to share.
        InformationDetailActivity d = detail(99);
        tap(d.findViewById(R.id.cl_share));
        tap(shown(ShareComplaintInformationDialog.class).findViewById(R.id.tv_qq));
        // Sharing to QQ fails at once with a toast.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        // onActivityResult is protected, so it is called by reflection. A cancelled result keeps
        // the failure toast.
        java.lang.reflect.Method result = InformationDetailActivity.class.getDeclaredMethod("onActivityResult",
                int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(d, 10103, Activity.RESULT_CANCELED, null);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportingAnArticleSendsThePreselectedReasonAndThanks() {
        login();
        InformationDetailActivity d = detail(2);
        tap(d.findViewById(R.id.cl_share));
        tap(shown(ShareComplaintInformationDialog.class).findViewById(R.id.tv_complaint));
        ComplaintActivity c = app.untilTop(ComplaintActivity.class, 10000);
        tap(c.findViewById(R.id.tv_report));
        // Reporting returns to the article.
        app.untilTop(InformationDetailActivity.class, 10000);
        JsonObject complaint = backend.state().table("complaints").get(0);
        // The complaint is stored against article 2 with kind information and the preselected type
        // 100.
        assertEquals("information", Json.s(complaint, "kind", ""));
        assertEquals(2, Json.l(complaint, "target_id", 0));
        assertEquals(100, Json.i(complaint, "complaint_type", 0));
        // A single-button dialog thanks the user afterwards.
        app.until(() -> shown(CustomSingleBtnDialog.class) != null, 10000, "the thanks");
    }

    @Test
    public void aCommentersAvatarOpensTheirPage() {
        post(1, 2, "First!");
        InformationDetailActivity d = detail(1);
        RecyclerView list = d.findViewById(R.id.rv_comments);
        app.until(() -> count(list) == 1, 10000, "the comment");
        tap(row(list, 0).findViewById(R.id.iv_avatar));
        SocialPersonMainActivity page = app.untilTop(SocialPersonMainActivity.class, 10000);
        // The commenter's page is the one showing user 2's bio.
        app.until(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("Support main, calm shot-caller"),
                10000, "Mia's page");
    }

    @Test
    public void aCommentIsRefusedWhenEmptyOrWithABannedWord() {
        login();
        InformationDetailActivity d = detail(1);
        tap(d.findViewById(R.id.tv_send_comment));
        ReplyNewsDialog dialog = shown(ReplyNewsDialog.class);
        // A blank comment is refused on the client with a toast and nothing is sent.
        send(dialog, "  ");
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());
        send(dialog, "a badword here");
        // A banned word is sent, and the server refuses it. The send button is enabled again, the
        // dialog stays open with the sensitive-words toast, and no post is stored.
        app.until(() -> requested("POST /information/v1/information-post"), 10000, "the refusal");
        app.until(() -> dialog.findViewById(R.id.tv_send).isEnabled(), 10000, "send again");
        assertEquals("您输入的内容含有敏感词汇,请检查删除后再重新提交", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(backend.state().table("news_posts").isEmpty());
    }

    // ------------------------------------------------------------------ helpers

    private void login() {
        // User 1 is the logged-in user in every test that calls this.
        UserProvider.getInstance().setUserBean(storeLoggedInUser(1));
    }

    /** A tap, then the time the app takes to answer it (ButterKnife takes one click per frame). */
    private void tap(View v) {
        v.performClick();
        app.step();
    }

    private RecyclerView newsTab() {
        // The flag is stored before the main screen opens, so it starts with it already set.
        SPStaticUtils.put("protocol_status", true);
        NewMainActivity main = open(NewMainActivity.class);
        app.step();
        // The news list is on tab 3 of the tab bar.
        tap(Rows.tab(main.findViewById(R.id.tab_bar), 3));
        app.step();
        return main.findViewById(R.id.rv_information);
    }

    /** Opens an article as its list row does and waits for its comments. */
    private InformationDetailActivity detail(int id) {
        // The article is opened by route with Info_ID, as its list row does.
        ARouter.getInstance().build("/information/detail").withInt("Info_ID", id).navigation();
        InformationDetailActivity d = app.untilTop(InformationDetailActivity.class, 10000);
        // The article is ready once its request has been made and the comments list has an
        // adapter. One more step lets the response render.
        app.until(() -> requested("GET /information/v1/information?id=" + id)
                && ((RecyclerView) d.findViewById(R.id.rv_comments)).getAdapter() != null, 10000, "the article");
        app.step();
        return d;
    }

    private MoreChildNewsCommentsDialog replies(InformationDetailActivity d) {
        RecyclerView list = d.findViewById(R.id.rv_comments);
        app.until(() -> count(list) > 0, 10000, "the comments");
        // Tapping the first comment's reply count opens the dialog with all its replies.
        tap(row(list, 0).findViewById(R.id.tv_reply_num));
        return shown(MoreChildNewsCommentsDialog.class);
    }

    private void send(ReplyNewsDialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.et_content)).setText(text);
        // One more step after the tap gives the dialog time to react to the send.
        tap(dialog.findViewById(R.id.tv_send));
        app.step();
    }

    /**
     * Inserts a comment on an article and returns the information_post_id that insert assigns.
     */
    private long post(long info, long user, String content) {
        return Json.l(backend.state().insert("news_posts", "information_post_id", Json.obj("information_id", info,
                "user_id", user, "content", content, "created_at", State.now())), "information_post_id", 0);
    }

    private void reply(long info, long post, long user, long replier, String content) {
        // Both post_id and information_post_id are set to the parent comment's id.
        backend.state().insert("news_comments", "information_comment_id", Json.obj("post_id", post,
                "information_post_id", post, "information_id", info, "user_id", user, "replier_id", replier,
                "content", content, "created_at", State.now()));
    }

    private int votes(long info) {
        // The number of stored likes of an article.
        return rows(backend, "news_votes", "information_id", info).size();
    }
}
