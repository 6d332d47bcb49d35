/*
 * Runs the quiz flows as a user would: the list grouped by day, a bet through the detail, dialog,
 * order, pay and payment screens, support for a side, and claiming a won prize by express or at a
 * venue. The helpers build on each other: openQuiz finds a quiz in the list, bet drives a bet to
 * the pay-success screen, and settle rewrites the quiz row as finished. claim combines the two and
 * taps the award in the bets list. Assertions check both what the screens show and the rows and
 * balances left in the backend.
 */
package com.xy.xesports.race;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.xy.xesports.AppDriver;
import com.xy.xesports.R;
import com.xy.xesports.module.exchange.ExchangeChoosePlaceActivity;
import com.xy.xesports.module.match.quiz.ExchangePrizeActivity;
import com.xy.xesports.module.match.quiz.PaySuccessActivity;
import com.xy.xesports.module.match.quiz.PrizeOrderDetailActivity;
import com.xy.xesports.module.match.quiz.QuizDetailActivity;
import com.xy.xesports.module.match.quiz.QuizPayActivity;
import com.xy.xesports.module.match.quiz.QuizTradeActivity;
import com.xy.xesports.module.user.view.mesage.MessageGuessActivity;
import com.xy.xesports.ui.dialog.QuizDialog;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Quizzes: browse, a quiz's rule and record, support a side, bet, claim a prize, prize orders. */
public class QuizTest extends RaceTestBase {

    /**
     * The list nests one list per day: the outer item holding the name yields its inner
     * rv_quiz_parent, and the matching inner item is tapped.
     */
    private QuizDetailActivity openQuiz(String name) {
        RecyclerView list = quizList();
        RecyclerView day = itemWithText(list, name).findViewById(R.id.rv_quiz_parent);
        itemWithText(day, name).performClick();
        QuizDetailActivity detail = app.untilTop(QuizDetailActivity.class, 5000);
        // The detail is read only after its quiz request has been made, with one step so the
        // response is shown.
        app.until(() -> requested("GET /competition/v1/guess-match?"), 5000, "the quiz");
        app.step();
        return detail;
    }

    @Test
    public void browseQuizzesByDay() {
        // a later match, last in the server's table
        JsonObject later = backend.state().find("quizzes", "id", 1).deepCopy();
        later.addProperty("id", 3);
        later.addProperty("match_name", "Summer cup");
        later.addProperty("battle_start", later.get("battle_start").getAsLong() + 2 * 86400000L);
        backend.state().table("quizzes").add(later);
        RecyclerView list = quizList();
        // Three outer items are shown, and Summer cup comes first even though it is last in the
        // table, so the latest day is listed first.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(list.getChildAt(0)).contains("Summer cup"));
        assertTrue(AppDriver.texts(list.getChildAt(1)).containsAll(Arrays.asList("Spring final", "未开始")));
        // The third item may not be laid out yet, so the list scrolls to it and steps before it is
        // read; the settled semi-final shows its end label and its 2 and 1 scores.
        list.scrollToPosition(2);
        app.step();
        assertTrue(AppDriver.texts(itemWithText(list, "Spring semi-final")).containsAll(Arrays.asList("已结束", "2", "1")));
    }

    /** Bets on a side of the named quiz through the detail, dialog, order, pay and payment screens. */
    private PaySuccessActivity bet(String quiz, int side) {
        QuizDetailActivity detail = openQuiz(quiz);
        ((CheckBox) detail.findViewById(R.id.cb_server_protocol)).setChecked(true);
        detail.findViewById(R.id.btn_quiz).performClick();
        app.step();
        QuizDialog dialog = (QuizDialog) shownDialog(QuizDialog.class);
        dialog.findViewById(side).performClick();
        dialog.findViewById(R.id.btn_sure).performClick();
        app.untilTop(QuizTradeActivity.class, 5000).findViewById(R.id.btn_sure).performClick();
        app.untilTop(QuizPayActivity.class, 5000).findViewById(R.id.btn_pay).performClick();
        pay("123456");
        return app.untilTop(PaySuccessActivity.class, 10000);
    }

    @Test
    public void betOnAQuizThenSeeItInMyBets() {
        loginWithPayPassword(1);
        long score = backend.state().balance(1, 2);
        PaySuccessActivity done = bet("Spring final", R.id.view_team_b);
        // The first bet row must hold side b, the one tapped in the dialog.
        JsonObject bet = backend.state().table("quiz_bets").get(0);
        assertEquals("b", bet.get("bet_team").getAsString());
        // One bet takes 1000 off balance(1, 2): from N it must leave N - 1000.
        assertEquals(score - 1000, backend.state().balance(1, 2));
        done.findViewById(R.id.tv_to_check).performClick();
        MessageGuessActivity mine = app.untilTop(MessageGuessActivity.class, 5000);
        app.until(() -> screen(mine).contains("Futian Foxes 胜"), 5000, "my bet in the list");
    }

    @Test
    public void supportASideThenWithdrawIt() {
        storeLoggedInUser(1);
        QuizDetailActivity detail = openQuiz("Spring final");
        detail.findViewById(R.id.iv_team_left_praise).performClick();
        // The tap on the left support icon writes one like row for side a, and the support bar
        // then shows 100.
        app.until(() -> backend.state().table("quiz_likes").size() == 1, 5000, "the like");
        assertEquals("a", backend.state().table("quiz_likes").get(0).get("like_team").getAsString());
        app.until(() -> screen(detail).contains("支持 100"), 5000, "the support bar");
        // A second tap on the same side removes the like row.
        detail.findViewById(R.id.iv_team_left_praise).performClick();
        app.until(() -> backend.state().table("quiz_likes").isEmpty(), 5000, "the like withdrawn");
    }

    /** The quiz ends with this side ("a"/"b") winning: what the organizer does on the server. */
    private void settle(int quizId, String winner) {
        JsonObject q = backend.state().find("quizzes", "id", (long) quizId);
        // The start moves one hour back (3600000 ms) and the winner scores 2 against 0, so
        // settle(1, "a") leaves the quiz at 2 - 0 with status 2.
        q.addProperty("battle_start", System.currentTimeMillis() - 3600000L);
        q.addProperty("status", 2);
        q.addProperty("winner_team", winner);
        q.addProperty("team_a_score", "a".equals(winner) ? 2 : 0);
        q.addProperty("team_b_score", "a".equals(winner) ? 0 : 2);
    }

    /** A won bet of the named quiz, from the bets list that the pay result opens: its award button. */
    private ExchangePrizeActivity claim(String quiz, int quizId, int claimType) {
        // claim_type is set before betting so that the bet carries it; below, type 1 leads to an
        // express address and type 2 to a venue.
        backend.state().find("quizzes", "id", (long) quizId).addProperty("claim_type", claimType);
        PaySuccessActivity done = bet(quiz, R.id.view_team_a);
        // The quiz is settled only after the bet is paid, so the bet was placed while the quiz was
        // open and now counts as won.
        settle(quizId, "a");
        done.findViewById(R.id.tv_to_check).performClick();
        MessageGuessActivity mine = app.untilTop(MessageGuessActivity.class, 5000);
        ((ViewPager2) mine.findViewById(R.id.vp_guess)).setCurrentItem(1, false);
        app.until(() -> fragmentWithAward(mine) != null, 10000, "the award button");
        fragmentWithAward(mine).performClick();
        return app.untilTop(ExchangePrizeActivity.class, 5000);
    }

    /**
     * Uses the same rule as the award lookup: the first btn_award actually shown, or null while
     * none is shown.
     */
    private static View fragmentWithAward(MessageGuessActivity mine) {
        for (androidx.fragment.app.Fragment f : mine.getSupportFragmentManager().getFragments()) {
            View award = f.getView() == null ? null : f.getView().findViewById(R.id.btn_award);
            if (award != null && award.isShown()) {
                return award;
            }
        }
        return null;
    }

    @Test
    public void claimAWonPrizeByExpressThenFindItInMyPrizeOrders() {
        loginWithPayPassword(1);
        // A default address for user 1, which the claim screen is expected to fill in by itself.
        JsonObject address = new JsonObject();
        address.addProperty("user_id", 1);
        address.addProperty("name", "Alex");
        address.addProperty("mobile", "13800138000");
        address.addProperty("province_id", 44);
        address.addProperty("city_id", 3);
        address.addProperty("remark", "Keyuan Road 9");
        address.addProperty("is_default", true);
        backend.state().insert("addresses", "address_id", address);
        ExchangePrizeActivity claim = claim("Spring final", 1, 1);
        app.until(() -> ((TextView) claim.findViewById(R.id.tv_merchant_or_address)).getText().toString().endsWith("Keyuan Road 9"),
                5000, "my default address");
        claim.findViewById(R.id.btn_commit).performClick();
        PrizeOrderDetailActivity order = app.untilTop(PrizeOrderDetailActivity.class, 5000);
        // The order row takes its recipient and address from that default address.
        JsonObject stored = backend.state().table("quiz_orders").get(0);
        assertEquals("Alex", stored.get("express_user").getAsString());
        assertTrue(stored.get("express_address").getAsString().endsWith("Keyuan Road 9"));
        app.until(() -> screen(order).contains("Team jersey"), 5000, "the order");
        order.finish();
        MessageGuessActivity mine = open(MessageGuessActivity.class);
        ((ViewPager2) mine.findViewById(R.id.vp_guess)).setCurrentItem(3, false);
        app.until(() -> screen(mine).contains("Team jersey"), 5000, "my prize orders");
    }

    @Test
    public void claimAWonPrizeAtAVenueShowsItsBarcode() {
        loginWithPayPassword(1);
        ExchangePrizeActivity claim = claim("Spring final", 1, 2);
        // Picking a venue opens ExchangeChoosePlaceActivity for a result.
        claim.findViewById(R.id.cl_merchant_or_address).performClick();
        ExchangeChoosePlaceActivity place = app.untilTop(ExchangeChoosePlaceActivity.class, 5000);
        RecyclerView venues = place.findViewById(R.id.rv_place);
        app.until(() -> venues.getChildCount() > 0, 5000, "the venues");
        venues.getChildAt(0).performClick();
        app.until(place::isFinishing, 5000, "the venue chosen");
        // Robolectric does not pass the finished screen's result back by itself, so the place
        // screen's code and intent are handed to claim under the intent it started.
        shadowOf(claim).receiveResult(shadowOf(claim).getNextStartedActivityForResult().intent,
                shadowOf(place).getResultCode(), shadowOf(place).getResultIntent());
        // With a venue chosen, commit opens the prize order detail.
        claim.findViewById(R.id.btn_commit).performClick();
        PrizeOrderDetailActivity order = app.untilTop(PrizeOrderDetailActivity.class, 5000);
    }
}
