/*
 * Covers the records reached from the user's area: quiz bets, prize orders with their cancel and
 * refund, and a competition sign-up report. Each test seeds backend tables, opens its screen
 * through the home page or directly by intent, then checks row text and waits on backend state.
 * productOrder builds one order with one sub-order holding one item and adds it to product_orders.
 * openPrizeRecord goes home, then mine, exchange orders and the second tab; reopen and row then
 * open the first order whether its row stands alone or nests sub-orders. guessList and prizeList
 * find a list inside the matching fragment of the activity.
 */
package com.xy.xesports.social;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.xy.xesports.AppTestBase;
import com.xy.xesports.R;
import com.xy.xesports.backend.Json;
import com.xy.xesports.domain.bean.quiz.QuizRecordBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.match.quiz.ExchangePrizeActivity;
import com.xy.xesports.module.match.quiz.PaySuccessActivity;
import com.xy.xesports.module.user.view.exchange.ExchangeFragment;
import com.xy.xesports.module.user.view.exchange.ExchangeOrderMainActivity;
import com.xy.xesports.module.user.view.mesage.CompetitionReportDetailActivity;
import com.xy.xesports.module.user.view.mesage.GoodsSendedActivity;
import com.xy.xesports.module.user.view.mesage.MessageGuessActivity;
import com.xy.xesports.module.user.view.mesage.MessageGuessFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** My quiz bets, a prize order's detail (and cancelling it), a competition sign-up report. */
public class MessageRecordsTest extends AppTestBase {

    @Test
    public void myQuizBetsListTheSettledWinAndItsAwardOpensThePrizeClaim() {
        // The screen is opened directly rather than through the app's start, so the user is both
        // stored and loaded into UserProvider.
        UserProvider.getInstance().setUserBean(storeLoggedInUser(1));
        // One unclaimed bet of user 1 on match 2, on team "a" at price 1000.
        backend.state().insert("quiz_bets", "id", Json.obj("match_id", 2, "user_id", 1, "bet_team", "a", "price", 1000,
                "claim_reward", false, "claim_type", 1, "created_at", System.currentTimeMillis()));
        // Opened directly; its check button leads to the user's bets.
        PaySuccessActivity paid = open(PaySuccessActivity.class);
        paid.findViewById(R.id.tv_to_check).performClick();
        MessageGuessActivity bets = app.untilTop(MessageGuessActivity.class, 10000);
        ((ViewPager2) bets.findViewById(R.id.vp_guess)).setCurrentItem(1);
        app.step();
        // The second page's list is the fragment created with TYPE 2; the settled bet is expected
        // there.
        RecyclerView settled = guessList(bets, 2);
        // The award button exists only once the settled row is bound, so the test waits for it
        // before reading the row.
        app.until(() -> settled.findViewById(R.id.btn_award) != null, 10000, "the settled bet");
        assertEquals("Houhai Hawks vs Tianhe Titans", text(settled, R.id.tv_competition_both));
        View award = settled.findViewById(R.id.btn_award);
        assertEquals(View.VISIBLE, award.getVisibility());
        award.performClick();
        ExchangePrizeActivity claim = app.untilTop(ExchangePrizeActivity.class, 10000);
        // The claim screen receives the bet as a parcelable extra; its team must match the seeded
        // bet.
        QuizRecordBean record = claim.getIntent().getParcelableExtra("QuizRecordBean");
        assertEquals("a", record.getBet_team());
    }

    @Test
    public void anUnpaidPrizeOrderOpensFromTheExchangeRecordsAndIsCancelled() {
        // Order status 1 with sub-order status 1 shows as to_be_paid.
        JsonObject order = productOrder(1, 1, 1);
        GoodsSendedActivity detail = openPrizeRecord();
        assertEquals(detail.getString(R.string.to_be_paid), text(detail, R.id.tv_status));
        RecyclerView subOrders = detail.findViewById(R.id.rv_order);
        app.until(() -> subOrders.getChildCount() == 1, 10000, "the sub-order");
        // a pick-up order has no address: its phone row shows no "null"
        assertEquals("手机号码：", text(subOrders.getChildAt(0), R.id.tv_mobile));
        detail.findViewById(R.id.tv_cancel).performClick();
        // Confirms the cancel prompt.
        confirm();
        // The test waits until the order's status reaches 3, which its label calls cancelled.
        app.until(() -> order.get("status").getAsInt() == 3, 10000, "the order cancelled");
        app.until(() -> detail.getString(R.string.has_cancel).equals(text(detail, R.id.tv_status)), 10000, "the status");
        // Once cancelled, the cancel button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_cancel).getVisibility());
    }

    @Test
    public void aPaidSubOrderNotYetPickedUpIsCancelledWithARefund() {
        // Order status 2 with sub-order status 2 shows as not_exchange.
        JsonObject order = productOrder(2, 2, 1);
        // The balance is read before cancelling, so the refund is checked as a difference.
        long coins = backend.state().balance(1, 1);
        GoodsSendedActivity detail = openPrizeRecord();
        assertEquals(detail.getString(R.string.not_exchange), text(detail, R.id.tv_status));
        detail.findViewById(R.id.tv_cancel).performClick();
        confirm();
        // The wait only ends if the backend changes this same object in place, because it is the
        // instance added to the table.
        JsonObject sub = order.getAsJsonArray("sub_orders").get(0).getAsJsonObject();
        // Sub-order status 5 is what the label calls refunded.
        app.until(() -> sub.get("status").getAsInt() == 5, 10000, "the sub-order refunded");
        // 600 is the sub-order's coin_price, 6.00 coins by the helper's note, so the balance grows
        // by exactly that.
        assertEquals(coins + 600, backend.state().balance(1, 1));
        app.until(() -> detail.getString(R.string.has_refund).equals(text(detail, R.id.tv_status)), 10000, "the status");

    }

    @Test
    public void aSignUpReportShowsTheTeamAndTheOtherMembers() {
        UserProvider.getInstance().setUserBean(storeLoggedInUser(1));
        // A team led by user 1 in competition 2; insert assigns its id.
        JsonObject team = backend.state().insert("match_teams", "id", Json.obj("competition_id", 2, "leader_id", 1,
                "team_no", "Tigers", "status", 2, "created_at", System.currentTimeMillis()));
        long teamId = team.get("id").getAsLong();
        // Two members, user 1 as leader and user 2, both in the new team.
        backend.state().insert("match_members", "id", Json.obj("competition_id", 2, "team_id", teamId, "user_id", 1,
                "user_name", "Alex", "is_leader", true));
        backend.state().insert("match_members", "id", Json.obj("competition_id", 2, "team_id", teamId, "user_id", 2,
                "user_name", "Mia", "is_leader", false));
        // The report takes the team id as an int extra, hence the cast of the long id.
        CompetitionReportDetailActivity report = (CompetitionReportDetailActivity) app.start(
                new Intent(RuntimeEnvironment.getApplication(), CompetitionReportDetailActivity.class).putExtra("TeamId", (int) teamId));
        // The team name is in place once the report has loaded.
        app.until(() -> "Tigers".equals(text(report, R.id.tv_report_no_value)), 10000, "the team");
        assertEquals("Honor of Kings", text(report, R.id.tv_game_name_value));
        RecyclerView members = report.findViewById(R.id.rv_teammate);
        // the viewer's own row is left out
        app.until(() -> members.getChildCount() == 1, 10000, "the teammate");
        assertEquals("Mia", text(members.getChildAt(0), R.id.tv_teammate_name));
    }

    // ------------------------------------------------------------------ helpers

    /** A prize order of user 1 with one sub-order (one energy drink, 6.00 X coin) at venue 1. */
    private JsonObject productOrder(int status, int subStatus, int merchantType) {
        // One item at base and trade price 600, matching the sub-order's and order's coin_price.
        JsonObject detail = Json.obj("product_detail_id", 1, "product_type", 0, "product_id", 1, "commodity_id", 1,
                "product_cnt", 1, "product_name", "Energy drink", "product_cover", "", "standard_name", "",
                "base_price", 600, "currency_type", 1, "trans_price", 600);
        // The merchant type is a parameter; the other fields, including sub-order id 7, are fixed.
        JsonObject sub = Json.obj("sub_order_id", 7, "sub_order_sn", "S7", "merchant_id", 1, "merchant_type", merchantType,
                "merchant_name", "XY E-sports Nanshan", "merchant_logo", "", "merchant_address", "", "coin_price", 600,
                "score_price", 0, "status", subStatus, "details", Json.arr(detail), "updated_at", System.currentTimeMillis());
        JsonObject order = Json.obj("order_id", 5, "order_sn", "P5", "user_id", 1, "paid_type", 1, "coin_price", 600,
                "score_price", 0, "sub_orders", Json.arr(sub), "status", status, "created_at", System.currentTimeMillis());
        // Added to the table as built, so the fixed order and sub-order ids stay as written, and
        // the caller gets the same object to watch.
        backend.state().table("product_orders").add(order);
        return order;
    }

    private GoodsSendedActivity openPrizeRecord() {
        // Marks the protocol accepted before the home page opens.
        SPStaticUtils.put("protocol_status", true);
        storeLoggedInUser(1);
        NewMainActivity main = open(NewMainActivity.class);
        app.step();
        main.findViewById(R.id.cl_mine).performClick();
        app.step();
        main.findViewById(R.id.cl_exchange_order).performClick();
        ExchangeOrderMainActivity records = app.untilTop(ExchangeOrderMainActivity.class, 10000);
        ((ViewPager2) records.findViewById(R.id.vp_order)).setCurrentItem(1);
        app.step();
        return reopen(prizeList(records));
    }

    private GoodsSendedActivity reopen(RecyclerView list) {
        // Waits until row finds a bound row, then clicks a fresh lookup of it.
        app.until(() -> row(list) != null, 10000, "the prize order");
        row(list).performClick();
        return app.untilTop(GoodsSendedActivity.class, 10000);
    }

    /** The order's row, or for a paid order the row of its sub-order; null while none is shown. */
    private static View row(RecyclerView list) {
        // An order whose sub-orders are nested shows them in rv_child_group; then the sub-order's
        // row is returned.
        RecyclerView nested = list.findViewById(R.id.rv_child_group);
        if (nested != null) {
            // tv_btn is used only as a sign that a row is bound; the row returned is the first
            // child.
            return nested.findViewById(R.id.tv_btn) == null ? null : nested.getChildAt(0);
        }
        return list.findViewById(R.id.tv_btn) == null ? null : list.getChildAt(0);
    }

    private static RecyclerView prizeList(ExchangeOrderMainActivity records) {
        // Only the activity's own fragments are searched, and the first ExchangeFragment is used.
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExchangeFragment) {
                return f.getView().findViewById(R.id.rv_order);
            }
        }
        throw new AssertionError("no prize records");
    }

    private static RecyclerView guessList(MessageGuessActivity bets, int type) {
        for (Fragment f : bets.getSupportFragmentManager().getFragments()) {
            // The bet pages are told apart by their TYPE argument.
            if (f instanceof MessageGuessFragment && f.getArguments().getInt("TYPE") == type) {
                return f.getView().findViewById(R.id.rv_guess_fragment);
            }
        }
        throw new AssertionError("no bets of type " + type);
    }
}
