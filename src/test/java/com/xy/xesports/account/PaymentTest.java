/*
 * Drives the quiz bet payment against the test backend. Each test logs in user 2 and opens the
 * quiz pay screen with a bet on team "a" at a price of 1000. It then follows the pay button.
 * Backend balances are in hundredths, so the price shows as "10.00" points against user 2's 5000
 * (50.00). The tests cover a right trade password that deducts the price, a wrong one that sends
 * no bet, and a zeroed balance that turns the pay button into a recharge.
 */
package com.xy.xesports.account;

import android.content.Intent;

import com.xy.xesports.R;
import com.xy.xesports.domain.bean.quiz.QuizItemBean;
import com.xy.xesports.module.match.quiz.PaySuccessActivity;
import com.xy.xesports.module.match.quiz.QuizPayActivity;
import com.xy.xesports.module.user.view.payment.SafeSettingActivity;
import com.xy.xesports.module.user.view.payment.pay.PaymentActivity;
import com.xy.xesports.module.user.view.payment.recharge.RechargeXCoinActivity;
import com.xy.xesports.utils.GsonUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Paying with the balance: the trade password is checked, then the payment of the caller's pay
 * type runs (here a quiz bet, pay type 4, from its pay screen).
 */
public class PaymentTest extends AccountTestBase {

    /** The quiz pay screen as the quiz order screen opens it, for user 2 (trade password 123456). */
    private QuizPayActivity quizPayScreen() {
        storeLoggedInUser(2);
        mine();
        // The price of 1000 is in hundredths: the pay screen shows it as "10.00", and the same
        // 1000 is taken from the points balance.
        QuizItemBean quiz = GsonUtils.gsonToBean("{\"id\":1,\"match_name\":\"Spring final\",\"team_a_name\":\"Nanshan Tigers\","
                + "\"team_b_name\":\"Futian Foxes\",\"reward\":\"Team jersey\",\"price\":1000}", QuizItemBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizPayActivity.class)
                .putExtra("QuizItemBean", quiz).putExtra("ChooseTeam", "a");
        return (QuizPayActivity) app.start(intent);
    }

    @Test
    public void theRightTradePasswordPaysFromTheBalance() {
        PaymentActivity pay = tap(quizPayScreen(), R.id.btn_pay, PaymentActivity.class);
        assertEquals("10.00", text(pay, R.id.tv_integral_value));
        assertEquals(pay.getString(R.string.integral), text(pay, R.id.tv_unit));
        type(pay, R.id.et_pay_pwd, "123456");
        app.untilTop(PaySuccessActivity.class, 10000);
        assertTrue(requested("GET /pay/v1/password"));
        // Currency 2 is points, so the balance drops from 5000 by the price of 1000.
        assertEquals(5000 - 1000, backend.state().balance(2, 2));
        assertEquals("a", backend.state().table("quiz_bets").get(0).get("bet_team").getAsString());
    }

    @Test
    public void aWrongTradePasswordPaysNothingAndForgottenLeadsToTheSafetySettings() {
        PaymentActivity pay = tap(quizPayScreen(), R.id.btn_pay, PaymentActivity.class);
        type(pay, R.id.et_pay_pwd, "111111");
        // The test waits for the password check, then steps ten more times, so a bet request that
        // followed a passing check would already have been sent before the assertions run.
        app.until(() -> requested("GET /pay/v1/password"), 10000, "the check");
        for (int i = 0; i < 10; i++) {
            app.step();
        }
        assertFalse(requested("POST /competition/v1/guess-bet"));
        assertEquals(5000, backend.state().balance(2, 2));
        assertTrue(app.top() == pay);
        tap(pay, R.id.tv_forget_pay_pwd, SafeSettingActivity.class);
    }

    @Test
    public void aShortBalanceLeadsToARechargeOfTheMissingCoins() {
        // With both coin and score at zero, nothing covers the price, so the pay button reads as a
        // recharge and leads to the recharge screen instead of the password.
        backend.state().account(2).addProperty("coin", 0);
        backend.state().account(2).addProperty("score", 0);
        QuizPayActivity quiz = quizPayScreen();
        assertEquals(quiz.getString(R.string.recharge), text(quiz, R.id.btn_pay));
        RechargeXCoinActivity recharge = tap(quiz, R.id.btn_pay, RechargeXCoinActivity.class);
        // 10.00 points short and no coins: 1 X coin to buy, in the smallest pack
        assertEquals("1 X币", text(recharge, R.id.tv_need_to_buy_value));
        assertEquals("¥30", text(recharge, R.id.tv_paid_in_amount_value));
        assertFalse(requested("GET /pay/v1/password"));
    }
}
