/*
 * Covers the wallet flows against the test backend: setting the trade password when the wallet is
 * first opened, changing it with an SMS code, the balance screen, exchanging X coin for points,
 * bills, and recharge records. mineOf logs a user in, opens the Mine tab and waits for the account
 * request. It then steps once more so the account answer is applied before any tap. User 1's
 * wallet is not set and user 2's is. Balances are in hundredths, with currency 1 for X coin and 2
 * for points.
 */
package com.xy.xesports.account;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.xy.xesports.R;
import com.xy.xesports.backend.State;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.user.view.payment.BalanceActivity;
import com.xy.xesports.module.user.view.payment.SafeSettingActivity;
import com.xy.xesports.module.user.view.payment.SetTradePwdActivity;
import com.xy.xesports.module.user.view.payment.bill.BillDetailActivity;
import com.xy.xesports.module.user.view.payment.bill.RechargeRecordActivity;
import com.xy.xesports.module.user.view.payment.recharge.RechargeIntegralActivity;
import com.xy.xesports.module.user.view.payment.result.ExchangeSuccessActivity;
import com.xy.xesports.module.user.view.setting.address.SettingMainActivity;
import com.xy.xesports.ui.dialog.ExchangeSuccessDialog;
import com.xy.xesports.ui.dialog.TradeTypeDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The wallet: trade password, balance, exchange to points, bills and recharge records. */
public class WalletTest extends AccountTestBase {

    private View mineOf(long userId) {
        storeLoggedInUser(userId);
        View mine = mineView(mine());
        app.until(() -> requested("GET /pay/v1/account"), 10000, "the account");
        // The extra step lets the account answer reach the Mine tab, so the taps that follow act
        // on the loaded wallet state.
        app.step();
        return mine;
    }

    private void enterTwice(SetTradePwdActivity set, String first, String second) {
        // The second field and the "again" tip appear only after the first entry, and asserting
        // both here makes a change in that order fail early.
        type(set, R.id.et_pwd_first, first);
        assertEquals(View.VISIBLE, set.findViewById(R.id.et_pwd_second).getVisibility());
        assertEquals(set.getString(R.string.input_trade_pwd_again), text(set, R.id.tv_tips));
        type(set, R.id.et_pwd_second, second);
    }

    @Test
    public void theWalletOpensWithATradePasswordAndThenShowsTheBalances() {
        View mine = mineOf(1);
        SetTradePwdActivity set = tap(mine, R.id.tv_immediately_opened, SetTradePwdActivity.class);
        enterTwice(set, "123456", "123456");
        app.until(set::isFinishing, 10000, "the saved password");
        // The backend stores the lowercase MD5 of the entry and sets is_set to true.
        assertEquals(State.md5("123456").toLowerCase(), backend.state().userById(1).get("pay_password").getAsString());
        assertTrue(backend.state().account(1).get("is_set").getAsBoolean());
        assertEquals(set.getString(R.string.tips_set_success), ShadowToast.getTextOfLatestToast());
        // The Mine tab has to be resumed after the password screen finishes before its card shows
        // the balances.
        app.resumeTop();
        app.until(() -> mine.findViewById(R.id.tv_x_coin_balance).getVisibility() == View.VISIBLE, 10000, "the balances");
        // User 1's opened wallet shows 500.00 X coin and 200.00 points.
        assertEquals("500.00", text(mine, R.id.tv_x_coin_balance));
        assertEquals("200.00", text(mine, R.id.tv_integral_balance));
    }

    @Test
    public void twoDifferentEntriesAreRefusedAndTheFirstIsAskedAgain() {
        View mine = mineOf(1);
        // For user 1 the wallet card also leads to the password screen, because the wallet is not
        // set.
        SetTradePwdActivity set = tap(mine, R.id.view_x_coin, SetTradePwdActivity.class);
        enterTwice(set, "123456", "123457");
        // On a mismatch the screen returns to an emptied first field, hides the second and sends
        // nothing. The extra step gives any request a chance to appear before it is checked for.
        assertEquals(set.getString(R.string.tips_pay_pwd_not_equal), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, set.findViewById(R.id.et_pwd_first).getVisibility());
        assertEquals(View.GONE, set.findViewById(R.id.et_pwd_second).getVisibility());
        assertEquals("", text(set, R.id.et_pwd_first));
        app.step();
        assertFalse(requested("PUT /pay/v1/account"));
        assertFalse(backend.state().account(1).get("is_set").getAsBoolean());
    }

    @Test
    public void theTradePasswordIsChangedWithAnSmsCodeToTheOwnPhone() {
        View mine = mineOf(2);
        SettingMainActivity settings = tap(mine, R.id.iv_setting, SettingMainActivity.class);
        SafeSettingActivity safe = tap(settings, R.id.view_payment_pwd, SafeSettingActivity.class);
        // The phone field shows the user's own masked number, and the test reads the code the
        // backend sent to that number.
        assertEquals("138****8001", text(safe, R.id.et_user_name));
        click(safe, R.id.tv_get_verification_code);
        app.until(() -> backend.lastSmsCode("13800138001") != null, 10000, "the SMS");
        type(safe, R.id.et_verification_code, backend.lastSmsCode("13800138001"));
        SetTradePwdActivity set = tap(safe, R.id.btn_sure, SetTradePwdActivity.class);
        enterTwice(set, "654321", "654321");
        app.until(set::isFinishing, 10000, "the saved password");
        assertEquals(State.md5("654321").toLowerCase(), backend.state().userById(2).get("pay_password").getAsString());
    }

    @Test
    public void aWrongSmsCodeDoesNotOpenThePasswordScreen() {
        View mine = mineOf(2);
        BalanceActivity balance = tap(mine, R.id.view_account_bg, BalanceActivity.class);
        SafeSettingActivity safe = tap(balance, R.id.tv_right, SafeSettingActivity.class);
        click(safe, R.id.tv_get_verification_code);
        app.until(() -> backend.lastSmsCode("13800138001") != null, 10000, "the SMS");
        // The typed code is chosen to differ from the one sent: "111111" if the sent code happens
        // to be "000000", otherwise "000000".
        type(safe, R.id.et_verification_code, "000000".equals(backend.lastSmsCode("13800138001")) ? "111111" : "000000");
        click(safe, R.id.btn_sure);
        app.until(() -> safe.getString(R.string.tips_verify_code_error).equals(ShadowToast.getTextOfLatestToast()), 10000, "the refusal");
        // A wrong code leaves the safety screen on top.
        assertTrue(app.top() == safe);
    }

    @Test
    public void theBalanceScreenShowsBothBalances() {
        View mine = mineOf(2);
        BalanceActivity balance = tap(mine, R.id.view_account_bg, BalanceActivity.class);
        assertEquals("100.00", text(balance, R.id.tv_x_coin_value));
        assertEquals("50.00", text(balance, R.id.tv_integral_value));
    }

    @Test
    public void xCoinIsExchangedForTenTimesThePoints() {
        View mine = mineOf(2);
        RechargeIntegralActivity exchange = tap(mine, R.id.view_integral, RechargeIntegralActivity.class);
        type(exchange, R.id.et_input_transform_num, "5");
        // The points line shows ten times the X coin typed, so 5 gives 50.
        assertEquals("50", text(exchange, R.id.tv_integral_value));
        click(exchange, R.id.cb_protocol);
        assertTrue(exchange.findViewById(R.id.tv_transform_integral).isEnabled());
        ExchangeSuccessActivity done = tap(exchange, R.id.tv_transform_integral, ExchangeSuccessActivity.class);
        // 5 X coin is 500 hundredths taken from 10000, leaving 9500. Points gain 5000 on top of
        // 5000, shown as "100.00", and the cached X coin in UserProvider also becomes 9500.
        assertEquals(9500, backend.state().balance(2, 1));
        assertEquals(10000, backend.state().balance(2, 2));
        app.until(() -> "100.00".equals(text(done, R.id.tv_integral_balance)), 10000, "the new balance");
        assertEquals(9500, UserProvider.getInstance().getUserXCoin());
    }

    @Test
    public void anExchangeBeyondTheBalanceOrBelowTheNeededPointsIsNotSent() {
        mineOf(2);
        // opened for a payment short of 3 X coin worth of points (PayUtils)
        RechargeIntegralActivity exchange = (RechargeIntegralActivity) app.start(new Intent(RuntimeEnvironment.getApplication(),
                RechargeIntegralActivity.class).putExtra("IntegralValue", 3).putExtra("PayType", 1));
        // IntegralValue 3 prefills the least amount that covers the shortfall.
        assertEquals("3", text(exchange, R.id.et_input_transform_num));
        click(exchange, R.id.cb_protocol);
        type(exchange, R.id.et_input_transform_num, "2");
        // 2 is below the 3 needed, so the button is disabled.
        assertFalse(exchange.findViewById(R.id.tv_transform_integral).isEnabled());
        // 101 passes the minimum but exceeds user 2's 100 X coin, so the tap only shows a toast
        // and no exchange request is sent.
        type(exchange, R.id.et_input_transform_num, "101");
        click(exchange, R.id.tv_transform_integral);
        assertEquals(exchange.getString(R.string.x_coin_not_enough), ShadowToast.getTextOfLatestToast());
        assertFalse(requested("POST /pay/v1/exchange"));
        type(exchange, R.id.et_input_transform_num, "3");
        click(exchange, R.id.tv_transform_integral);
        app.until(() -> dialog(ExchangeSuccessDialog.class) != null, 10000, "the success dialog");
        // 3 X coin adds 3000 hundredths of points to the 5000.
        assertEquals(3000 + 5000, backend.state().balance(2, 2));
        click(dialog(ExchangeSuccessDialog.class).findViewById(R.id.btn_to_pay));
        // Go to pay in the success dialog finishes the exchange screen.
        assertTrue(exchange.isFinishing());
    }

    @Test
    public void billsAreListedByCurrency() {
        // Seeds a -500 X coin move (shown as -5.0) and a +5000 points move (shown as +50.0) for
        // user 2.
        backend.state().move(2, 1, -500, 7, 2, 0, 0);
        backend.state().move(2, 2, 5000, 7, 1, 0, 0);
        View mine = mineOf(2);
        BalanceActivity balance = tap(mine, R.id.view_account_bg, BalanceActivity.class);
        BillDetailActivity bills = tap(balance, R.id.tv_bill_detail, BillDetailActivity.class);
        RecyclerView rows = bills.findViewById(R.id.rv_bill_detail);
        app.until(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_bill_pay) != null, 10000, "the X coin bill");
        // The list first shows X coin bills only, so it holds just the one seeded X coin move.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("-5.0X币", text(rows.getChildAt(0), R.id.tv_bill_pay));
        click(bills, R.id.cl_more);
        // Picking points in the trade type dialog reloads the list. The query pins currency_type=2
        // and pay_type=-1, paging from 0 with a limit of 15.
        click(dialog(TradeTypeDialog.class).findViewById(R.id.tv_integral));
        app.until(() -> text(rows.getChildAt(0), R.id.tv_bill_pay).endsWith("积分"), 10000, "the points bill");
        assertEquals("+50.0积分", text(rows.getChildAt(0), R.id.tv_bill_pay));
        assertEquals(bills.getString(R.string.integral), text(bills, R.id.tv_more));
        assertTrue(requested("GET /pay/v1/currencies?from=0&limit=15&user_id=2&pay_type=-1&currency_type=2"));
    }

    @Test
    public void rechargeRecordsShowTheOrdersAndTheirState() {
        // The order is inserted directly with status 1 and recharge type 2, which the row shows as
        // unpaid and as WeChat.
        JsonObject order = new JsonObject();
        order.addProperty("order_sn", "R100");
        order.addProperty("user_id", 2);
        order.addProperty("trans_price", 3000);
        order.addProperty("recharge_type", 2);
        order.addProperty("status", 1);
        order.addProperty("created_at", State.now());
        backend.state().insert("recharge_orders", "id", order);
        View mine = mineOf(2);
        BalanceActivity balance = tap(mine, R.id.view_account_bg, BalanceActivity.class);
        RechargeRecordActivity records = tap(balance, R.id.tv_recharge_bill, RechargeRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.rv_recharge_records);
        app.until(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_order_no) != null, 10000, "the record");
        View row = rows.getChildAt(0);
        assertEquals("R100", text(row, R.id.tv_order_no));
        assertEquals(records.getString(R.string.wechat), text(row, R.id.tv_recharge_channel));
        assertEquals(records.getString(R.string.no_pay), text(row, R.id.tv_status));
    }
}
