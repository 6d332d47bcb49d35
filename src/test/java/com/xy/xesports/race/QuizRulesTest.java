/*
 * Checks the rules around quizzes: sign-in before a quiz opens, what the detail shows in each
 * phase of the match, the protocol and bet-count limits on betting, and claiming a prize only
 * once. Most tests set up state by editing backend rows directly (a quiz's start time or bet
 * limit, a bet, a claim flag), then open a screen and check how it reacts. openQuiz starts the
 * detail by intent with a quiz id, quiz reads a quiz row, and bet inserts a bet row without going
 * through the app.
 */
package com.xy.xesports.race;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.xy.xesports.R;
import com.xy.xesports.module.match.quiz.ExchangePrizeActivity;
import com.xy.xesports.module.match.quiz.QuizDetailActivity;
import com.xy.xesports.module.match.quiz.QuizTradeActivity;
import com.xy.xesports.module.user.view.login.LoginActivity;
import com.xy.xesports.module.user.view.mesage.MessageGuessActivity;
import com.xy.xesports.ui.dialog.QuizDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules behind the quiz jobs: login, the detail by phase, the protocol and the bet limit, claiming. */
public class QuizRulesTest extends RaceTestBase {

    /**
     * Starts the detail directly rather than from the list, passing the id as the QuizId extra.
     */
    private QuizDetailActivity openQuiz(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizDetailActivity.class);
        intent.putExtra("QuizId", id);
        // Counting the requests and waiting for the count to rise means a quiz opened a second
        // time waits for its own request, not the earlier one; the three steps afterwards let the
        // response reach the views.
        long before = count("GET /competition/v1/guess-match?");
        QuizDetailActivity detail = (QuizDetailActivity) app.start(intent);
        app.until(() -> count("GET /competition/v1/guess-match?") > before, 5000, "the quiz");
        for (int i = 0; i < 3; i++) {
            app.step();
        }
        return detail;
    }

    private JsonObject quiz(int id) {
        return backend.state().find("quizzes", "id", (long) id);
    }

    /**
     * Each inserted bet is worth 1000 and is unclaimed; claim_type is copied from its quiz so the
     * bet matches the quiz it belongs to.
     */
    private void bet(long userId, int quizId, String side) {
        JsonObject bet = new JsonObject();
        bet.addProperty("match_id", quizId);
        bet.addProperty("user_id", userId);
        bet.addProperty("bet_team", side);
        bet.addProperty("price", 1000);
        bet.addProperty("claim_reward", false);
        bet.addProperty("claim_type", quiz(quizId).get("claim_type").getAsInt());
        bet.addProperty("created_at", System.currentTimeMillis());
        backend.state().insert("quiz_bets", "id", bet);
    }

    @Test
    public void aQuizOpensOnlyForASignedInUser() {
        RecyclerView list = quizList();
        RecyclerView day = itemWithText(list, "Spring final").findViewById(R.id.rv_quiz_parent);
        // A tap while signed out must go to LoginActivity, and no quiz request may be made.
        itemWithText(day, "Spring final").performClick();
        app.untilTop(LoginActivity.class, 5000);
        assertFalse(requested("GET /competition/v1/guess-match?"));
    }

    /** Before the match: bet open and no score; playing: score, no bet; settled: score, no support either. */
    @Test
    public void theDetailFollowsTheMatch() {
        signedIn(1);
        QuizDetailActivity open = openQuiz(1);
        assertEquals(View.VISIBLE, open.findViewById(R.id.btn_quiz).getVisibility());
        assertEquals(View.GONE, open.findViewById(R.id.tv_score).getVisibility());
        open.finish();

        // Moving battle_start one minute into the past turns quiz 1 into a match being played when
        // it is opened again.
        quiz(1).addProperty("battle_start", System.currentTimeMillis() - 60000);
        QuizDetailActivity playing = openQuiz(1);
        assertEquals(View.GONE, playing.findViewById(R.id.btn_quiz).getVisibility());
        // A playing match shows a score starting at 0 - 0, hides the bet button and still offers
        // support.
        assertEquals("0 - 0", ((TextView) playing.findViewById(R.id.tv_score)).getText().toString());
        assertEquals(View.VISIBLE, playing.findViewById(R.id.iv_team_left_praise).getVisibility());
        playing.finish();

        // Quiz 2 is settled with a 2 - 1 score; its support icon is INVISIBLE, keeping its space,
        // and betting is gone.
        QuizDetailActivity settled = openQuiz(2);
        assertEquals("2 - 1", ((TextView) settled.findViewById(R.id.tv_score)).getText().toString());
        assertEquals(View.INVISIBLE, settled.findViewById(R.id.iv_team_left_praise).getVisibility());
        assertEquals(View.GONE, settled.findViewById(R.id.btn_quiz).getVisibility());
    }

    /** The protocol must be agreed first; with every bet used, the order can't be confirmed. */
    @Test
    public void aBetNeedsTheProtocolAndABetLeft() {
        withPayPassword(1);
        signedIn(1);
        // A limit of one bet plus the one bet inserted next leaves none, so the dialog later
        // reports 0 left.
        quiz(1).addProperty("max_bet", 1);
        bet(1, 1, "a");
        QuizDetailActivity detail = openQuiz(1);
        // With the protocol unchecked, the tap shows only a toast and no dialog.
        detail.findViewById(R.id.btn_quiz).performClick();
        app.step();
        assertEquals("请先同意协议", ShadowToast.getTextOfLatestToast());
        assertNull(shownDialog(QuizDialog.class));
        ((CheckBox) detail.findViewById(R.id.cb_server_protocol)).setChecked(true);
        detail.findViewById(R.id.btn_quiz).performClick();
        app.step();
        QuizDialog dialog = (QuizDialog) shownDialog(QuizDialog.class);
        assertEquals("您还可以竞猜0次", ((TextView) dialog.findViewById(R.id.tv_count)).getText().toString());
        dialog.findViewById(R.id.view_team_a).performClick();
        dialog.findViewById(R.id.btn_sure).performClick();
        // The order screen still opens, but its confirm button is disabled and the bet table keeps
        // its single row.
        QuizTradeActivity trade = app.untilTop(QuizTradeActivity.class, 5000);
        assertFalse(trade.findViewById(R.id.btn_sure).isEnabled());
        assertEquals(1, backend.state().table("quiz_bets").size());
    }

    /** An express prize needs an address; a claimed prize can't be claimed again. */
    @Test
    public void aPrizeIsClaimedOnceAndByExpressOnlyWithAnAddress() {
        signedIn(1);
        bet(1, 2, "a");
        MessageGuessActivity mine = open(MessageGuessActivity.class);
        ((ViewPager2) mine.findViewById(R.id.vp_guess)).setCurrentItem(1, false);
        // Page 1 of the bets pager lists the bet on settled quiz 2 together with its award button.
        app.until(() -> award(mine) != null, 10000, "the award button");
        award(mine).performClick();
        ExchangePrizeActivity claim = app.untilTop(ExchangePrizeActivity.class, 5000);
        app.until(() -> requested("GET /user/v1/addresses"), 5000, "my addresses");
        app.step();
        // User 1 has no address here, so commit shows the address toast and no order row is
        // written.
        claim.findViewById(R.id.btn_commit).performClick();
        app.step();
        assertEquals("请输入收货地址", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.state().table("quiz_orders").isEmpty());
        claim.finish();

        // With the stored bet marked as claimed, a fresh bets list shows the claimed label and no
        // award button.
        backend.state().table("quiz_bets").get(0).addProperty("claim_reward", true);
        MessageGuessActivity again = open(MessageGuessActivity.class);
        ((ViewPager2) again.findViewById(R.id.vp_guess)).setCurrentItem(1, false);
        app.until(() -> screen(again).contains("已中奖(已兑换)"), 10000, "the claimed prize");
        assertNull(award(again));
    }

    /**
     * The pager keeps views for several pages, so only a btn_award that is actually shown counts;
     * null means none is shown yet, which both the wait and assertNull rely on.
     */
    private static View award(MessageGuessActivity mine) {
        for (androidx.fragment.app.Fragment f : mine.getSupportFragmentManager().getFragments()) {
            View award = f.getView() == null ? null : f.getView().findViewById(R.id.btn_award);
            if (award != null && award.isShown()) {
                return award;
            }
        }
        return null;
    }
}
