/*
 * Exercises the X coin recharge screen from two entries: the Mine tab's wallet card, and a
 * shortfall launch with CoinValue, DiffValue and isXCoin extras. Helpers pick a pack, confirm the
 * protocol and the pay type, and read the order the backend stored in recharge_orders. Amounts
 * there are in fen, so a 98 pack becomes 9800. The WeChat answer is replayed by starting
 * WXPayEntryActivity with a PayResp. When the app's order check is to confirm the payment, the
 * backend is first marked paid. The tests then check the success page, the wait page, deletion on
 * cancel, the shortfall dialogs and the invite code check.
 */
package com.xy.xesports.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.xy.xesports.R;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.user.view.payment.recharge.RechargeXCoinActivity;
import com.xy.xesports.module.user.view.payment.result.RechargeSuccessActivity;
import com.xy.xesports.module.user.view.payment.result.RechargeWaitActivity;
import com.xy.xesports.ui.dialog.CustomDialog;
import com.xy.xesports.ui.dialog.PayTypeDialog;
import com.xy.xesports.ui.dialog.RechargeSuccessDialog;
import com.xy.xesports.wxapi.WXPayEntryActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Recharging X coin. With no Alipay or WeChat app here a payment ends unpaid; a test plays the
 * WeChat app's answer (WXPayEntryActivity) and, where a payment is to succeed, marks the order paid
 * on the server as the provider's notice would.
 */
public class RechargeTest extends AccountTestBase {

    /**
     * The helper waits until the wallet card is visible before tapping it. For user 2 the card
     * leads to the recharge screen, whereas for user 1, whose wallet is not set, it leads to the
     * trade password screen.
     */
    private RechargeXCoinActivity rechargeFromMine() {
        storeLoggedInUser(2);
        NewMainActivity main = mine();
        View mine = mineView(main);
        app.until(() -> mine.findViewById(R.id.view_x_coin).getVisibility() == View.VISIBLE, 10000, "the wallet card");
        return tap(mine, R.id.view_x_coin, RechargeXCoinActivity.class);
    }

    /** The recharge screen as the payment screens open it for a shortfall (PayUtils). */
    private RechargeXCoinActivity rechargeForShortfall(int coinValue, int diffValue, boolean isXCoin) {
        storeLoggedInUser(2);
        mine();
        // isXCoin picks which balance is short. The tests pass 50 and 5000 for an X coin
        // shortfall, and 1 and 1500 for a points shortfall of 15.00.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeXCoinActivity.class)
                .putExtra("CoinValue", coinValue).putExtra("DiffValue", diffValue)
                .putExtra("isXCoin", isXCoin).putExtra("PayType", 1);
        return (RechargeXCoinActivity) app.start(intent);
    }

    private void choosePack(RechargeXCoinActivity recharge, int position) {
        RecyclerView packs = recharge.findViewById(R.id.rv_x_coin_meal);
        // The pack rows appear only after the packs load, so the helper waits for at least
        // position + 1 children before clicking one.
        app.until(() -> packs.getChildCount() > position, 10000, "the packs");
        click(packs.getChildAt(position));
    }

    /** Confirms the protocol and the payment, and picks the pay type; returns the new order. */
    private JsonObject pay(RechargeXCoinActivity recharge, int payTypeId) {
        // A click toggles the box, so it is clicked only while unchecked; clicking a checked box
        // would uncheck it again.
        if (!((android.widget.CheckBox) recharge.findViewById(R.id.cb_protocol)).isChecked()) {
            click(recharge, R.id.cb_protocol);
        }
        assertTrue(recharge.findViewById(R.id.tv_sure_pay).isEnabled());
        click(recharge, R.id.tv_sure_pay);
        click(dialog(PayTypeDialog.class).findViewById(payTypeId));
        // The first row is taken as the order, so each test that calls this creates just one
        // order.
        app.until(() -> !orders().isEmpty(), 10000, "the order");
        if (payTypeId == R.id.tv_pay_wechat) {
            // the app has the order's WeChat data once it finds no WeChat app to hand it to
            app.until(() -> recharge.getString(R.string.no_install_wx).equals(ShadowToast.getTextOfLatestToast()),
                    10000, "the WeChat check");
        }
        return orders().get(0);
    }

    private List<JsonObject> orders() {
        return backend.state().table("recharge_orders");
    }

    /** What the WeChat app hands back to WXPayEntryActivity after a payment (0 paid, -2 cancelled). */
    private void weChatAnswers(int errCode) {
        // toBundle writes the PayResp fields, errCode among them, into the extras of the intent
        // built below.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        int sdkVersion = 0x28000000;
        // The extras carry the pay command type and the WeChat package. The checksum extra comes
        // from a call over the same content, version and package values set beside it, so changing
        // one of those means passing the new value to that call too.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        app.start(intent);
    }

    @Test
    public void anAlipayRechargeEndsUnpaidAndChangesNoBalance() {
        RechargeXCoinActivity recharge = rechargeFromMine();
        // User 2 holds 10000 hundredths of X coin, which shows as "100.00".
        assertEquals("100.00", text(recharge, R.id.tv_x_coin_value));
        choosePack(recharge, 1);
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.tv_meal_name).getVisibility());
        // Plus raises the count of the second pack to 2. At 98 each this is ¥196, which reaches
        // the order as 19600 fen with recharge type 1 for Alipay.
        click(recharge, R.id.iv_plus);
        assertEquals("2", text(recharge, R.id.tv_value));
        assertEquals("¥196", text(recharge, R.id.tv_paid_in_amount_value));
        JsonObject order = pay(recharge, R.id.tv_pay_ali);
        assertEquals(19600, order.get("trans_price").getAsInt());
        assertEquals(1, order.get("recharge_type").getAsInt());
        // Thirty steps give the Alipay call time to answer before the checks below.
        for (int i = 0; i < 30; i++) {
            app.step();
        }
        // Alipay answered "not paid": no paid report, the order stays unpaid, the balance is as it was
        assertFalse(requested("PATCH /pay/v1/order"));
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(10000, backend.state().balance(2, 1));
        assertTrue(app.top() == recharge);
    }

    @Test
    public void aPaidRechargeOpensTheSuccessPageWithTheNewBalanceAndKeepsTheRechargeScreen() {
        RechargeXCoinActivity recharge = rechargeFromMine();
        choosePack(recharge, 0);
        JsonObject order = pay(recharge, R.id.tv_pay_wechat);
        // The order is marked paid before the WeChat answer arrives, so the app's order check
        // finds it paid. 10000 plus the 30 pack's 3000 gives 13000, shown as "130.00X币".
        backend.state().markRechargePaid(order.get("order_sn").getAsString());
        weChatAnswers(0);
        RechargeSuccessActivity success = app.untilTop(RechargeSuccessActivity.class, 10000);
        assertEquals(13000, backend.state().balance(2, 1));
        app.until(() -> "130.00X币".equals(text(success, R.id.tv_x_coin_balance)), 10000, "the new balance");
        click(success, R.id.tv_complete);
        assertTrue(success.isFinishing());
        // not started from a task: the recharge screen stays
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void aReportedPaymentTheServerDoesNotConfirmEndsOnTheWaitPage() {
        // A TestScheduler replaces the computation scheduler, so the app's timed order checks run
        // only as the loop advances the clock one second at a time. The finally block restores the
        // default for the tests that follow.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            RechargeXCoinActivity recharge = rechargeFromMine();
            choosePack(recharge, 0);
            JsonObject order = pay(recharge, R.id.tv_pay_wechat);
            // Without markRechargePaid the server keeps the order unpaid, so every order check
            // comes back unconfirmed.
            weChatAnswers(0);
            app.until(() -> {
                clock.advanceTimeBy(1, TimeUnit.SECONDS);
                return app.top() instanceof RechargeWaitActivity;
            }, 30000, "the wait page");
            // WeChat's answer is stored on the order as reported_status 1, while status stays 1
            // (unpaid). The test pins exactly seven order queries before the wait page shows.
            assertEquals("WeChat's status", 1, order.get("reported_status").getAsInt());
            assertEquals(7, backend.state().requests.stream().filter(r -> r.startsWith("GET /pay/v1/order?")).count());
            assertEquals(1, order.get("status").getAsInt());
            assertEquals(10000, backend.state().balance(2, 1));
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void withoutTheWeChatAppTheOrderStaysUnpaidAndACancelDeletesIt() {
        RechargeXCoinActivity recharge = rechargeFromMine();
        choosePack(recharge, 0);
        JsonObject order = pay(recharge, R.id.tv_pay_wechat);
        // Recharge type 2 is WeChat, against 1 for Alipay in the first test.
        assertEquals(2, order.get("recharge_type").getAsInt());
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(10000, backend.state().balance(2, 1));
        // errCode -2 is the cancel answer. The app then deletes the unpaid order, which the test
        // sees as an empty recharge_orders table.
        weChatAnswers(-2);
        app.until(() -> orders().isEmpty(), 10000, "the deletion");
        assertTrue(requested("DELETE /pay/v1/order"));
    }

    @Test
    public void aShortfallOfXCoinIsCoveredByTheFittingPackAndTheDialogGoesBackToThePayment() {
        RechargeXCoinActivity recharge = rechargeForShortfall(50, 5000, true);
        // 50 X coin: no multiple of 30 below ten packs, so one pack of 98
        assertEquals("98X币", text((View) recharge.findViewById(R.id.group_meal).getParent(), R.id.tv_meal_name));
        assertEquals("1", text(recharge, R.id.tv_value));
        // The need-to-buy line repeats the 50 X coin shortfall, while the whole 98 pack is charged
        // as 9800 fen.
        assertEquals("50 X币", text(recharge, R.id.tv_need_to_buy_value));
        JsonObject order = pay(recharge, R.id.tv_pay_wechat);
        assertEquals(9800, order.get("trans_price").getAsInt());
        backend.state().markRechargePaid(order.get("order_sn").getAsString());
        weChatAnswers(0);
        app.until(() -> dialog(RechargeSuccessDialog.class) != null, 10000, "the success dialog");
        RechargeSuccessDialog done = dialog(RechargeSuccessDialog.class);
        // After a shortfall recharge, the success dialog offers to go back to pay, and tapping it
        // finishes the recharge screen.
        assertEquals(recharge.getString(R.string.to_pay), ((android.widget.TextView) done.findViewById(R.id.btn_to_pay)).getText().toString());
        click(done.findViewById(R.id.btn_to_pay));
        assertTrue(recharge.isFinishing());
    }

    @Test
    public void aShortfallOfPointsIsExchangedFromTheRechargedCoinsThroughTheDialog() {
        // With isXCoin false the shortfall is 1500 hundredths of points, and the recharge takes
        // the first pack shown.
        RechargeXCoinActivity recharge = rechargeForShortfall(1, 1500, false);
        JsonObject order = pay(recharge, R.id.tv_pay_wechat);
        backend.state().markRechargePaid(order.get("order_sn").getAsString());
        weChatAnswers(0);
        app.until(() -> dialog(RechargeSuccessDialog.class) != null, 10000, "the success dialog");
        // 1500 hundredths of points: 2 X coin (1000 each, rounded up)
        click(dialog(RechargeSuccessDialog.class).findViewById(R.id.btn_to_pay));
        app.until(recharge::isFinishing, 10000, "the exchange");
        // The exchange took 200 hundredths of X coin (2 coins) from the 13000 left after the 30
        // pack. It added 2000 hundredths of points, ten points per coin, to the 5000.
        assertEquals(13000 - 200, backend.state().balance(2, 1));
        assertEquals(5000 + 2000, backend.state().balance(2, 2));
    }

    @Test
    public void anUnknownInviteCodeIsClearedAndAKnownOneGoesWithTheOrder() throws ReflectiveOperationException {
        RechargeXCoinActivity recharge = rechargeFromMine();
        choosePack(recharge, 0);
        click(recharge, R.id.cb_protocol);
        // An unknown code is sent through the confirm dialog. The app clears the field, shows the
        // tip and opens no pay-type dialog.
        type(recharge, R.id.et_invited, "NOPE");
        click(recharge, R.id.tv_sure_pay);
        click(dialog(CustomDialog.class).findViewById(R.id.btn_to_sure));
        app.until(() -> recharge.findViewById(R.id.tv_invited_tips).getVisibility() == View.VISIBLE, 10000, "the tip");
        assertEquals("", text(recharge, R.id.et_invited));
        assertTrue(dialog(PayTypeDialog.class) == null);
        // A known code passes the check, and the chosen pay type creates an order that carries the
        // code in invite_code.
        type(recharge, R.id.et_invited, "MIA2024");
        forgetTheLastTap();
        click(recharge, R.id.tv_sure_pay);
        click(dialog(CustomDialog.class).findViewById(R.id.btn_to_sure));
        app.until(() -> dialog(PayTypeDialog.class) != null, 10000, "the pay types");
        click(dialog(PayTypeDialog.class).findViewById(R.id.tv_pay_ali));
        app.until(() -> !orders().isEmpty(), 10000, "the order");
        assertEquals("MIA2024", orders().get(0).get("invite_code").getAsString());
    }
}
