/*
 * Walks the food order from the venue menu through payment to the user's order records, against
 * the test backend. Tests build the cart with taps on menu rows, spec and combo dialogs and detail
 * screens, and read it back with `cart()`. They check out through `tv_receive_type`, fill a table
 * number on `DishOrderActivity`, confirm the `CateTipsDialog` in `confirmTips`, and pay on
 * `PaymentActivity` with the password that `login()` sets. Assertions read both screen texts and
 * backend tables (`dish_orders`, `dishes`, accounts), and the first placed order is read back as
 * order_id 1. The private helpers at the end chain these steps for the tests above.
 */
package com.xy.xesports.mall;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xy.xesports.AppDriver;
import com.xy.xesports.R;
import com.xy.xesports.backend.Json;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.exchange.CateDetailActivity;
import com.xy.xesports.module.exchange.DishOrderActivity;
import com.xy.xesports.module.exchange.ExchangeCateMainActivity;
import com.xy.xesports.module.exchange.ExchangePaySuccessActivity;
import com.xy.xesports.module.exchange.OrderDetatilActivity;
import com.xy.xesports.module.exchange.bean.AttributesResponse;
import com.xy.xesports.module.user.view.exchange.ExchangeOrderMainActivity;
import com.xy.xesports.module.user.view.login.LoginActivity;
import com.xy.xesports.module.user.view.payment.SetTradePwdActivity;
import com.xy.xesports.module.user.view.payment.pay.PaymentActivity;
import com.xy.xesports.module.user.view.payment.recharge.RechargeXCoinActivity;
import com.xy.xesports.ui.dialog.CateTipsDialog;
import com.xy.xesports.ui.dialog.CustomDialog;
import com.xy.xesports.ui.dialog.VipLevelDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Ordering food: specs and combos, detail, the cart sheet, checkout, payment, my food orders. */
public class FoodOrderTest extends MallTestBase {

    @Test
    public void aDishStandardAndItsOptionGoIntoTheCart() {
        ExchangeCateMainActivity cate = openMenu();
        chooseLargeTeaWithPearls(cate);
        List<AttributesResponse> cart = cart();
        assertEquals(1, cart.size());
        // Standard 2 is the large tea. The content string is compared exactly, spacing included,
        // and the bar shows 10 + 2 = 12X币.
        assertEquals(2, cart.get(0).getDish_standard_ids());
        assertEquals("Large  Extra pearls ", cart.get(0).getContent());
        assertEquals("12X币", bar(cate));
    }

    @Test
    public void aComboSetMealIsPutTogetherGroupByGroup() {
        ExchangeCateMainActivity cate = openMenu();
        // Tapping `rl_choosed_status` on a set meal with groups opens a combo dialog as a dialog
        // fragment, which `sheet()` finds.
        tap(row(menuPage(cate, 0), "Gamer set").findViewById(R.id.rl_choosed_status));
        app.until(() -> sheet(cate) != null, 10000, "the combo dialog");
        View dialog = sheet(cate).getWindow().getDecorView();
        assertTrue(AppDriver.texts(dialog).containsAll(Arrays.asList("Main1", "Side1", "Iced lemon tea/Regular")));
        tap(withText(dialog, "Beef noodles/Regular"));
        tap(withText(dialog, "Fries/Regular"));
        tap(dialog.findViewById(R.id.btn_confirm));
        List<AttributesResponse> cart = cart();
        assertEquals(1, cart.size());
        // The Gamer set goes in as a single entry of type 4 for suit 1. Its content names the
        // picked Fries but not Iced lemon tea, which was listed in the dialog.
        assertEquals(4, cart.get(0).getType());
        assertEquals(1, cart.get(0).getSuit_id());
        assertTrue(cart.get(0).getContent().contains("Fries"));
        assertFalse(cart.get(0).getContent().contains("Iced lemon tea"));
    }

    @Test
    public void theComboSheetClosesWhenTheMenuIsRecreated() {
        ExchangeCateMainActivity cate = openMenu();
        tap(row(menuPage(cate, 0), "Gamer set").findViewById(R.id.rl_choosed_status));
        app.until(() -> sheet(cate) != null, 10000, "the combo dialog");
        // After a re-creation the new activity shows no dialog fragment.
        assertNull(sheet(recreate(cate)));
    }

    @Test
    public void aDishDetailShowsItAndTakesItIntoTheCart() {
        // a second set meal of the same name: "-" on the first one's detail must take out its own
        addTwinSetMeal();
        ExchangeCateMainActivity cate = openMenu();
        tap(row(menuPage(cate, 2), "Fries"));
        CateDetailActivity detail = app.untilTop(CateDetailActivity.class, 10000);
        // The detail screen is ready once the dish-detail request for venue 1 and dish 2 (the
        // fries) has been made, plus one step for it to bind.
        app.until(() -> requested("GET /warehouse/v1/dish-detail?merchant_id=1&dish_id=2"), 10000, "the detail");
        app.step();
        assertTrue(texts(detail).containsAll(Arrays.asList("Fries", "12X币")));
        tap(detail.findViewById(R.id.tv_shopcart_plus));
        tap(detail.findViewById(R.id.tv_shopcart_plus));
        // Two plus taps give two entries, since the cart keeps one entry per unit.
        assertEquals(2, cart().size());
        detail.finish();

        RecyclerView sets = menuPage(cate, 0);
        tap(row(sets, "20X币").findViewById(R.id.tv_shopcart_plus));
        tap(row(sets, "25X币").findViewById(R.id.tv_shopcart_plus));
        // Suit 2 and its twin, suit 3, are each added once, making four entries. Suit 2's detail
        // is opened from `cl_info`, and the minus there drops suit 2's entry. That leaves three
        // entries, with suit 3 first.
        tap(row(sets, "20X币").findViewById(R.id.cl_info));
        CateDetailActivity set = app.untilTop(CateDetailActivity.class, 10000);
        app.until(() -> requested("GET /warehouse/v1/suit-detail?suit_id=2"), 10000, "the set meal's detail");
        app.step();
        assertTrue(texts(set).containsAll(Arrays.asList("Snack box", "Fries and wings", "20X币")));
        tap(set.findViewById(R.id.tv_shopcart_sub));
        List<AttributesResponse> cart = cart();
        assertEquals(3, cart.size());
        assertEquals(3, cart.get(0).getSuit_id());
    }

    @Test
    public void theCartSheetListsChangesAndEmptiesTheCart() {
        ExchangeCateMainActivity cate = openMenu();
        RecyclerView snacks = menuPage(cate, 2);
        tap(row(snacks, "Fries").findViewById(R.id.tv_shopcart_plus));
        tap(row(snacks, "Fries").findViewById(R.id.tv_shopcart_plus));
        tap(row(snacks, "Chicken wings").findViewById(R.id.tv_shopcart_plus));
        // The status icon opens the cart sheet `rl_bottom_dialog`, with one line per item: fries
        // and wings.
        tap(cate.findViewById(R.id.iv_chooosed_status_icon));
        RecyclerView lines = cate.findViewById(R.id.rv_selected_goods);
        assertEquals(View.VISIBLE, cate.findViewById(R.id.rl_bottom_dialog).getVisibility());
        assertEquals(2, lines.getChildCount());
        View fries = row(lines, "Fries");
        assertEquals("2", ((TextView) fries.findViewById(R.id.tv_shopcart_count)).getText().toString());
        // A plus on the sheet's fries line makes three fries plus wings, four entries in all: 3 ×
        // 12 = 36X币 alongside the wings' 15积分.
        tap(fries.findViewById(R.id.tv_shopcart_plus));
        assertEquals(4, cart().size());
        assertEquals("36X币 15积分", bar(cate));
        // Clear empties the cart, hides the sheet, and sets the bar to "未选购商品".
        tap(cate.findViewById(R.id.tv_clear));
        assertTrue(cart().isEmpty());
        assertEquals(View.GONE, cate.findViewById(R.id.rl_bottom_dialog).getVisibility());
        assertEquals("未选购商品", bar(cate));
    }

    @Test
    public void anOrderAtATableIsPaidWithTheTradePasswordAndListed() {
        login();
        DishOrderActivity order = checkOutTwoFries();
        // Two fries at 12 make 24X币, while 500X币 and 200积分 are user 1's seeded balances. There
        // must be no stock note.
        assertTrue(texts(order).containsAll(Arrays.asList("Fries", "x2", "24X币", "500X币", "200积分")));
        assertFalse(texts(order).contains("库存不足"));
        ((EditText) order.findViewById(R.id.et_table_no)).setText("12");
        tap(order.findViewById(R.id.btn_submit_order));
        confirmTips();
        PaymentActivity pay = app.untilTop(PaymentActivity.class, 10000);
        assertTrue(texts(pay).contains("24X币"));
        assertTrue(cart().isEmpty());
        // Before payment the order is already stored with status 1 and seat 12, and the cart is
        // already empty.
        JsonObject placed = backend.state().find("dish_orders", "order_id", 1);
        assertEquals(1, placed.get("status").getAsInt());
        assertEquals(12, placed.get("seat_no").getAsInt());
        ((EditText) pay.findViewById(R.id.et_pay_pwd)).setText("123456");
        // Setting the six-digit password pays without a further tap. Afterwards the order screen
        // is finishing, the status is 2, the coin balance is 50000 − 2400 = 47600, and the fries'
        // stock is down by two to 48.
        ExchangePaySuccessActivity done = app.untilTop(ExchangePaySuccessActivity.class, 10000);
        assertTrue(order.isFinishing());
        assertEquals(2, placed.get("status").getAsInt());
        assertEquals(47600, backend.state().balance(1, 1));
        assertEquals(48, fries().get("num").getAsInt());

        // The order-detail button opens the records, where the paid order shows as "未兑换" with its
        // two fries.
        tap(done.findViewById(R.id.tv_check_order_detail));
        ExchangeOrderMainActivity records = app.untilTop(ExchangeOrderMainActivity.class, 10000);
        app.until(() -> texts(records).contains("未兑换"), 10000, "the order in my food orders");
        assertTrue(texts(records).containsAll(Arrays.asList("Fries", "x2")));
    }

    @Test
    public void checkingOutAsksForALogin() {
        ExchangeCateMainActivity cate = openMenu();
        tap(row(menuPage(cate, 2), "Fries").findViewById(R.id.tv_shopcart_plus));
        // With no stored user, checkout opens `LoginActivity` and the cart keeps its entry.
        tap(cate.findViewById(R.id.tv_receive_type));
        app.untilTop(LoginActivity.class, 10000);
        assertEquals(1, cart().size());
    }

    @Test
    public void checkingOutWithoutATradePasswordAsksToSetOne() {
        // A stored user without `login()`'s pay password and `is_set` flag is sent to set a trade
        // password.
        storeLoggedInUser(1);
        ExchangeCateMainActivity cate = openMenu();
        tap(row(menuPage(cate, 2), "Fries").findViewById(R.id.tv_shopcart_plus));
        tap(cate.findViewById(R.id.tv_receive_type));
        app.untilTop(SetTradePwdActivity.class, 10000);
    }

    @Test
    public void aShortBalanceGoesToTopUpAndPlacesNoOrder() {
        login();
        // A coin balance of 1000 is 10X币 against a 24X币 order. The top-up screen is asked for the
        // missing 24 − 10 = 14, and no order is posted.
        backend.state().account(1).addProperty("coin", 1000);
        DishOrderActivity order = checkOutTwoFries();
        ((EditText) order.findViewById(R.id.et_table_no)).setText("3");
        tap(order.findViewById(R.id.btn_submit_order));
        RechargeXCoinActivity topUp = app.untilTop(RechargeXCoinActivity.class, 10000);
        assertEquals(14, topUp.getIntent().getIntExtra("CoinValue", 0));
        assertFalse(requested("POST /merchant/v1/dish-order"));
    }

    @Test
    public void aShortStockCutsTheOrderWhichGoesOutOnlyWhenSubmittedAgain() {
        login();
        // Fries stock is 1 against three fries in the cart plus the Snack box (20X币). The first
        // submit posts nothing, and the order screen cuts fries to x1, marks "库存不足", and totals 12
        // + 20 = 32X币.
        fries().addProperty("num", 1);
        ExchangeCateMainActivity cate = openMenu();
        RecyclerView snacks = menuPage(cate, 2);
        for (int i = 0; i < 3; i++) {
            tap(row(snacks, "Fries").findViewById(R.id.tv_shopcart_plus));
        }
        tap(row(menuPage(cate, 0), "Snack box").findViewById(R.id.tv_shopcart_plus));
        tap(cate.findViewById(R.id.tv_receive_type));
        DishOrderActivity order = app.untilTop(DishOrderActivity.class, 10000);
        ((EditText) order.findViewById(R.id.et_table_no)).setText("7");
        tap(order.findViewById(R.id.btn_submit_order));
        confirmTips();
        // Five looper steps give the stock check time to land before the test checks that no order
        // was posted.
        steps(5);
        assertFalse(requested("POST /merchant/v1/dish-order"));
        assertTrue(texts(order).containsAll(Arrays.asList("x1", "库存不足", "32X币")));

        // The second submit goes through. By then two tips dialogs have been shown in all, and the
        // stored order has two lines of one unit each.
        tap(order.findViewById(R.id.btn_submit_order));
        confirmTips();
        app.untilTop(PaymentActivity.class, 10000);
        assertEquals(2, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CateTipsDialog).count());
        JsonArray lines = backend.state().find("dish_orders", "order_id", 1).getAsJsonArray("details");
        assertEquals(2, lines.size());
        for (int i = 0; i < 2; i++) {
            assertEquals(1, lines.get(i).getAsJsonObject().get("dish_cnt").getAsInt());
        }
    }

    @Test
    public void myFoodOrderShowsItsPickupBarcode() {
        login();
        // A paid order (status 2) shows as "未兑换". Its detail shows the barcode, table 5, the 12X币
        // unit price, the 24X币 total and no cancel button.
        JsonObject paid = dishOrder(2);
        OrderDetatilActivity detail = openOrderDetail("未兑换");
        app.until(() -> detail.findViewById(R.id.tv_bar_code).getVisibility() == View.VISIBLE, 10000, "the barcode");
        assertNotNull(((ImageView) detail.findViewById(R.id.iv_bar_code)).getDrawable());
        assertTrue(texts(detail).containsAll(Arrays.asList(paid.get("order_sn").getAsString(), "桌号：5", "Fries", "12X币", "24X币")));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_cancel).getVisibility());
    }

    @Test
    public void myFoodOrdersReloadedEmptySayThereAreNone() {
        login();
        JsonObject paid = dishOrder(2);
        ExchangeOrderMainActivity records = openMyFoodOrders("未兑换");
        // The order is removed from the backend, then the screen is paused and resumed. Its first
        // page, tag f0, must show the no-data view.
        backend.state().table("dish_orders").remove(paid);
        controllerOf(records).pause().resume();
        View page = records.getSupportFragmentManager().findFragmentByTag("f0").getView();
        app.until(() -> page.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE, 10000, "no orders");
    }

    @Test
    public void anUnpaidOrderIsCancelledFromItsDetail() {
        login();
        // An unpaid order (status 1) shows as "待支付". Cancelling goes through a `CustomDialog` and
        // ends with status 3, the success toast, and a fries stock of 50.
        JsonObject unpaid = dishOrder(1);
        OrderDetatilActivity detail = openOrderDetail("待支付");
        tap(detail.findViewById(R.id.btn_cancel));
        Dialog ask = showing().get(showing().size() - 1);
        assertTrue(ask instanceof CustomDialog);
        tap(ask.findViewById(R.id.btn_to_sure));
        app.until(detail::isFinishing, 10000, "the cancel");
        assertEquals(3, unpaid.get("status").getAsInt());
        assertEquals(detail.getString(R.string.tips_cancel_success), ShadowToast.getTextOfLatestToast());
        assertEquals(50, fries().get("num").getAsInt());
    }

    @Test
    public void anUnpaidOrderIsPaidLaterFromItsDetail() {
        login();
        JsonObject unpaid = dishOrder(1);
        OrderDetatilActivity detail = openOrderDetail("待支付");
        // Paying later also goes through the tips dialog, and the 24X币 order leaves the same 47600
        // balance.
        tap(detail.findViewById(R.id.btn_to_pay));
        confirmTips();
        PaymentActivity pay = app.untilTop(PaymentActivity.class, 10000);
        ((EditText) pay.findViewById(R.id.et_pay_pwd)).setText("123456");
        app.untilTop(ExchangePaySuccessActivity.class, 10000);
        assertEquals(2, unpaid.get("status").getAsInt());
        assertEquals(47600, backend.state().balance(1, 1));
    }

    @Test
    public void aMemberPriceShowsTheDiscountAndTheLevels() {
        login();
        // Dish 2 is made member-priced, and venue 1 gives 95 at level 1 and 90 at level 2. The
        // user pays 12 × 0.95 = 11.4X币, stored as 1140, and the row also shows the 12X币 list
        // price.
        backend.state().find("dishes", "dish_id", 2).addProperty("is_vip", true);
        backend.state().table("discounts").add(Json.obj("merchant_id", 1, "level", 1, "discount", 95));
        backend.state().table("discounts").add(Json.obj("merchant_id", 1, "level", 2, "discount", 90));
        ExchangeCateMainActivity cate = openMenu();
        View fries = row(menuPage(cate, 2), "Fries");
        assertTrue(AppDriver.texts(fries).containsAll(Arrays.asList("11.4X币", "12X币")));
        assertEquals(View.VISIBLE, fries.findViewById(R.id.cl_vip).getVisibility());
        // The `cl_vip` badge opens a `VipLevelDialog` whose level list has four rows.
        tap(fries.findViewById(R.id.cl_vip));
        Dialog levels = showing().get(showing().size() - 1);
        assertTrue(levels instanceof VipLevelDialog);
        RecyclerView rows = levels.findViewById(R.id.rv_level);
        assertEquals(4, rows.getAdapter().getItemCount());
        levels.dismiss();
        tap(fries.findViewById(R.id.tv_shopcart_plus));
        assertEquals("11.4X币", bar(cate));
        assertTrue(texts(submitAtTable(cate)).contains("11.4X币"));
        assertEquals(1140, backend.state().find("dish_orders", "order_id", 1).get("coin_price").getAsInt());
    }

    @Test
    public void aUserWithoutAMemberLevelPaysTheFullPriceOfAMemberPricedDish() {
        // At level 0 the user gets no discount, even though every seeded discount is copied to
        // venue 1. The bar and the order keep the full 12X币, stored as 1200.
        backend.state().account(1).addProperty("level", 0);
        login();
        backend.state().find("dishes", "dish_id", 2).addProperty("is_vip", true);
        // the venue gives the member discounts of the seed's levels
        for (JsonObject d : new ArrayList<>(backend.state().table("discounts"))) {
            // The table is copied into a new list before the loop because the loop adds rows to
            // that same table.
            JsonObject atVenue = d.deepCopy();
            atVenue.addProperty("merchant_id", 1);
            backend.state().table("discounts").add(atVenue);
        }
        ExchangeCateMainActivity cate = openMenu();
        tap(row(menuPage(cate, 2), "Fries").findViewById(R.id.tv_shopcart_plus));
        assertEquals("12X币", bar(cate));
        assertTrue(texts(submitAtTable(cate)).contains("12X币"));
        assertEquals(1200, backend.state().find("dish_orders", "order_id", 1).get("coin_price").getAsInt());
    }

    @Test
    public void aPaidExtraIsCountedOnceOnMyFoodOrder() {
        // A Large tea (10) with Extra pearls (2) costs 12X币, stored as 1200. Both the records and
        // the order detail must show 12X币, and never 14X币, which would be 12 + 2 with the extra
        // counted twice.
        login();
        ExchangeCateMainActivity cate = openMenu();
        chooseLargeTeaWithPearls(cate);
        PaymentActivity pay = submitAtTable(cate);
        ((EditText) pay.findViewById(R.id.et_pay_pwd)).setText("123456");
        tap(app.untilTop(ExchangePaySuccessActivity.class, 10000).findViewById(R.id.tv_check_order_detail));
        assertEquals(1200, backend.state().find("dish_orders", "order_id", 1).get("coin_price").getAsInt());
        ExchangeOrderMainActivity records = app.untilTop(ExchangeOrderMainActivity.class, 10000);
        app.until(() -> texts(records).contains("未兑换"), 10000, "the order in my food orders");
        assertTrue(texts(records).contains("12X币"));
        assertFalse(texts(records).contains("14X币"));
        tapRow(records.getWindow().getDecorView(), "未兑换");
        OrderDetatilActivity detail = app.untilTop(OrderDetatilActivity.class, 10000);
        app.until(() -> texts(detail).contains("Iced lemon tea"), 10000, "the order's detail");
        assertTrue(texts(detail).contains("12X币"));
        assertFalse(texts(detail).contains("14X币"));
    }

    // ------------------------------------------------------------------ helpers

    /** An iced lemon tea, Large (10) with Extra pearls (2), into the cart from the spec dialog. */
    private void chooseLargeTeaWithPearls(ExchangeCateMainActivity cate) {
        // Drinks are menu tab 1. Tapping `rl_choosed_status` opens the spec dialog as a dialog
        // fragment, and its options are then found by their text.
        tap(row(menuPage(cate, 1), "Iced lemon tea").findViewById(R.id.rl_choosed_status));
        app.until(() -> sheet(cate) != null, 10000, "the spec dialog");
        View dialog = sheet(cate).getWindow().getDecorView();
        tap(withText(dialog, "Large"));
        tap(withText(dialog, "Extra pearls"));
        tap(dialog.findViewById(R.id.btn_confirm));
    }

    /** "去结算" with the cart, table 4, submit and confirm the venue: the payment screen. */
    private PaymentActivity submitAtTable(ExchangeCateMainActivity cate) {
        tap(cate.findViewById(R.id.tv_receive_type));
        DishOrderActivity order = app.untilTop(DishOrderActivity.class, 10000);
        ((EditText) order.findViewById(R.id.et_table_no)).setText("4");
        tap(order.findViewById(R.id.btn_submit_order));
        // Payment only opens after the venue tips dialog is confirmed.
        confirmTips();
        return app.untilTop(PaymentActivity.class, 10000);
    }

    /** Two fries in the cart, then "去结算": the order screen. */
    private DishOrderActivity checkOutTwoFries() {
        ExchangeCateMainActivity cate = openMenu();
        RecyclerView snacks = menuPage(cate, 2);
        tap(row(snacks, "Fries").findViewById(R.id.tv_shopcart_plus));
        tap(row(snacks, "Fries").findViewById(R.id.tv_shopcart_plus));
        tap(cate.findViewById(R.id.tv_receive_type));
        return app.untilTop(DishOrderActivity.class, 10000);
    }

    /** Confirms the venue in the tips dialog that comes before payment. */
    private void confirmTips() {
        // Waits until a `CateTipsDialog` is showing, then keeps the last match. Since `showing()`
        // lists dialogs newest last, that is the newest one.
        app.until(() -> showingTips() > 0, 10000, "the venue tips");
        Dialog tips = null;
        for (Dialog d : showing()) {
            if (d instanceof CateTipsDialog) {
                tips = d;
            }
        }
        tap(tips.findViewById(R.id.btn_to_sure));
    }

    /**
     * Counts the `CateTipsDialog` instances among the dialogs still showing; `confirmTips` waits
     * for this count to become non-zero.
     */
    private static int showingTips() {
        int n = 0;
        for (Dialog d : showing()) {
            if (d instanceof CateTipsDialog) {
                n++;
            }
        }
        return n;
    }

    /** The fries' only standard (3) as the server keeps it, with its stock. */
    private JsonObject fries() {
        // The object is the backend's own entry, so tests that set its `num` change the stock the
        // server uses.
        return backend.state().find("dishes", "dish_id", 2).getAsJsonArray("dish_standards").get(0).getAsJsonObject();
    }

    /** An order of user 1 for two fries at table 5 of the venue Nanshan, as the server keeps it. */
    private JsonObject dishOrder(int status) {
        // One line of two fries at 1200 gives the order's `coin_price` of 2 × 1200 = 2400, with no
        // points.
        JsonObject line = Json.obj("dish_id", 2, "dish_type", 2, "dish_standard_id", 3, "dish_name", "Fries",
                "standard_name", "Regular", "dish_cnt", 2, "trans_price", 1200, "currency_type", 1);
        return backend.state().insert("dish_orders", "order_id", Json.obj("order_sn", "D1000001", "user_id", 1,
                "merchant_id", 1, "merchant_name", "XY E-sports Nanshan", "seat_no", 5, "coin_price", 2400,
                "score_price", 0, "status", status, "details", Json.arr(line), "created_at", System.currentTimeMillis()));
    }

    /** My food orders, from the mine tab, once a row shows this status. */
    private ExchangeOrderMainActivity openMyFoodOrders(String status) {
        // Reaches the records through the mine tab and its exchange-order entry, then waits until
        // a row shows the given status.
        NewMainActivity main = openMain();
        tap(main.findViewById(R.id.cl_mine));
        tap(main.findViewById(R.id.cl_exchange_order));
        ExchangeOrderMainActivity records = app.untilTop(ExchangeOrderMainActivity.class, 10000);
        app.until(() -> texts(records).contains(status), 10000, "the order");
        return records;
    }

    private OrderDetatilActivity openOrderDetail(String status) {
        // `tapRow` climbs from the status text to the list row that holds it, and taps that row.
        tapRow(openMyFoodOrders(status).getWindow().getDecorView(), status);
        return app.untilTop(OrderDetatilActivity.class, 10000);
    }
}
