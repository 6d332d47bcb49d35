/*
 * Robolectric tests that drive the prize mall screens against a fake backend whose tables each
 * test edits directly, then check both the screens and the rows the app wrote back. Every test
 * reaches the prize list through openPrizes, which also stores the main screen for later taps.
 * openPrize and buyMouseNow build on it and wait for the stock request and the default address
 * before handing a screen back. The payment tests change stock in the backend state between steps
 * to see how the app reacts to a refusal at each stage.
 */
package com.xy.xesports.mall;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy.xesports.AppDriver;
import com.xy.xesports.R;
import com.xy.xesports.backend.Json;
import com.xy.xesports.domain.bean.exchange.product.ProductOrderStandardBean;
import com.xy.xesports.domain.provider.ProductOrderProvider;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.exchange.ExchangePayFailActivity;
import com.xy.xesports.module.exchange.ExchangePaySuccessActivity;
import com.xy.xesports.module.exchange.ExchangePrizeDetailActivity;
import com.xy.xesports.module.exchange.ExchangePrizeMainActivity;
import com.xy.xesports.module.exchange.FillInOrderActivity;
import com.xy.xesports.module.exchange.car.ProductCarActivity;
import com.xy.xesports.module.user.view.exchange.ExchangeOrderMainActivity;
import com.xy.xesports.module.user.view.mesage.GoodsSendedActivity;
import com.xy.xesports.module.user.view.payment.pay.PaymentActivity;
import com.xy.xesports.module.user.view.setting.address.ShippingAddressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Prizes by type, a prize's stock, the cart, the address, the order and its payment. */
public class PrizeMallTest extends MallTestBase {

    @Test
    public void prizesAreListedByType() {
        // Tab 0 is the first type's page. Both its prize name and its price label must appear in
        // the same list.
        ExchangePrizeMainActivity prizes = openPrizes();
        List<String> peripherals = AppDriver.texts(prizePage(prizes, 0));
        assertTrue(peripherals.containsAll(Arrays.asList("Gaming mouse", "159积分")));
        // A jersey on tab 0 would mean the types were mixed, so its absence is part of the check.
        assertFalse(peripherals.contains("Team jersey"));
        assertTrue(AppDriver.texts(prizePage(prizes, 1)).contains("Team jersey"));
        // The tab titles are read from the activity's own views, not from either page.
        assertTrue(texts(prizes).containsAll(Arrays.asList("Peripherals", "Merch")));
    }

    @Test
    public void comingBackAfterLoadingMoreListsEachPrizeOnce() {
        // Adds 11 copies of product 1 with ids from 10 to 20, so the first tab holds more prizes
        // than one page shows.
        for (int i = 0; i < 11; i++) {
            JsonObject p = backend.state().find("products", "product_id", 1).deepCopy();
            p.addProperty("product_id", 10 + i);
            p.addProperty("name", "Mouse " + i);
            backend.state().table("products").add(p);
        }
        ExchangePrizeMainActivity prizes = openPrizes();
        RecyclerView page = prizePage(prizes, 0);
        // The first page stops at 10 rows even though more prizes exist.
        assertEquals(10, page.getAdapter().getItemCount());
        Fragment fragment = prizes.getSupportFragmentManager().findFragmentByTag("f0");
        ((SmartRefreshLayout) fragment.getView().findViewById(R.id.srl_smart)).autoLoadMore();
        // Loading more must bring the list to 12 rows. The wait fails if the second page is not
        // appended within the time limit.
        app.until(() -> page.getAdapter().getItemCount() == 12, 10000, "the second page");
        // Takes the screen through a full stop and restart. Any reload on resume must not append
        // the second page again, so the count has to stay at 12.
        controllerOf(prizes).pause().stop().restart().start().resume();
        steps(10);
        assertEquals(12, page.getAdapter().getItemCount());
    }

    @Test
    public void aPrizeShowsItsStockPerDelivery() {
        login();
        ExchangePrizeDetailActivity detail = openPrize(0, "Gaming mouse");
        // PM-01 and XY are detail fields of the mouse taken from the fixture, checked next to its
        // name and price.
        assertTrue(texts(detail).containsAll(Arrays.asList("Gaming mouse", "159积分", "PM-01", "XY")));
        tap(detail.findViewById(R.id.btn_submit_order));
        View sku = sheet(detail).getWindow().getDecorView();
        // The default spec of the mouse is sent by post and shows a stock of 10 in the sheet.
        assertTrue(AppDriver.texts(sku).contains("库存：10"));
        assertEquals(View.VISIBLE, sku.findViewById(R.id.tv_post).getVisibility());
        assertEquals(View.GONE, sku.findViewById(R.id.tv_join).getVisibility());
        // Picking the White spec switches to a spec with no stock. The label then shows 0 and the
        // confirm button is disabled.
        tap(withText(sku, "White"));
        assertTrue(AppDriver.texts(sku).contains("库存：0"));
        assertFalse(sku.findViewById(R.id.btn_confirm).isEnabled());
    }

    @Test
    public void theSpecSheetClosesWhenThePrizeIsRecreated() {
        ExchangePrizeDetailActivity detail = openPrize(1, "Team jersey");
        tap(detail.findViewById(R.id.btn_addcar));
        assertNotNull(sheet(detail));
        // recreate returns the new activity instance, and that instance must not reopen the sheet.
        assertNull(sheet(recreate(detail)));
    }

    @Test
    public void aPickupAtAVenueGoesIntoTheCartUpToItsStock() {
        ExchangePrizeDetailActivity detail = openPrize(1, "Team jersey");
        // After this call the sheet is on venue pick-up, so the post option is hidden.
        View sku = pickUpAtNanshan(detail);
        assertEquals(View.GONE, sku.findViewById(R.id.tv_post).getVisibility());
        assertTrue(AppDriver.texts(sku).containsAll(Arrays.asList("XY E-sports Nanshan", "库存：5")));
        // From the starting count of 1, four taps reach the stock of 5. The fifth tap is refused
        // and raises the no-more-stock toast, so the field stays at 5.
        for (int i = 0; i < 5; i++) {
            tap(sku.findViewById(R.id.iv_shopcart_plus));
        }
        assertEquals("5", ((TextView) sku.findViewById(R.id.et_shopcart_count)).getText().toString());
        assertEquals(detail.getString(R.string.no_more_stock), ShadowToast.getTextOfLatestToast());
        tap(sku.findViewById(R.id.btn_confirm));
        assertEquals(detail.getString(R.string.add_product_success), ShadowToast.getTextOfLatestToast());
        // The cart provider now holds one merchant group whose first line is merchant 1, spec 3
        // and count 5, the venue's stock.
        ProductOrderStandardBean line = ProductOrderProvider.getInst().getProductOrderMerchantList().get(0).getStandardList().get(0);
        assertEquals(1, line.getMerchant_id());
        assertEquals(3, line.getProduct_standard_id());
        assertEquals(5, line.getNum());
        tap(detail.findViewById(R.id.ll_buy_car));
        ProductCarActivity car = app.untilTop(ProductCarActivity.class, 10000);
        // The cart row shows the venue, the prize, the pick-up label and the count of 5.
        assertTrue(texts(car).containsAll(Arrays.asList("XY E-sports Nanshan", "Team jersey", "到店自取", "5")));
    }

    @Test
    public void theCartChecksOutOnlyTheCheckedLines() {
        login();
        address("Home", true);
        // The mouse goes into the cart with its default spec and count. The sheet is confirmed
        // without changes.
        ExchangePrizeDetailActivity mouse = openPrize(0, "Gaming mouse");
        tap(mouse.findViewById(R.id.btn_addcar));
        tap(sheet(mouse).findViewById(R.id.btn_confirm));
        // The mouse screen is finished before the jersey is opened, so the next screen opened is
        // the jersey's.
        mouse.finish();
        ExchangePrizeDetailActivity jersey = openPrize(1, "Team jersey");
        tap(pickUpAtNanshan(jersey).findViewById(R.id.btn_confirm));
        tap(jersey.findViewById(R.id.ll_buy_car));
        ProductCarActivity car = app.untilTop(ProductCarActivity.class, 10000);
        // No line is checked yet, so the total reads 0 points.
        assertTrue(texts(car).contains("0积分"));
        View jerseyLine = withText(car.getWindow().getDecorView(), "Team jersey");
        // Climbs up from the jersey's text view until it reaches the ancestor that holds the check
        // icon, which is the jersey's whole cart row.
        while (jerseyLine.findViewById(R.id.iv_optional) == null) {
            jerseyLine = (View) jerseyLine.getParent();
        }
        tap(jerseyLine.findViewById(R.id.iv_optional));
        // Checking only the jersey line makes the total its single price of 99 points.
        assertEquals("99积分", ((TextView) car.findViewById(R.id.tv_store)).getText().toString());
        tap(jerseyLine.findViewById(R.id.tv_plus));
        // The plus button takes the jersey to 2, so the total becomes 99 × 2 = 198.
        assertEquals("198积分", ((TextView) car.findViewById(R.id.tv_store)).getText().toString());
        tap(car.findViewById(R.id.btn_payment));
        FillInOrderActivity fill = app.untilTop(FillInOrderActivity.class, 10000);
        assertTrue(texts(fill).containsAll(Arrays.asList("Team jersey", "合计：198积分")));
        // Only checked lines reach the order form: the unchecked mouse is left out and the total
        // stays at 198.
        assertFalse(texts(fill).contains("Gaming mouse"));
    }

    @Test
    public void theOrderGoesToTheAddressPickedInTheList() {
        login();
        address("Home", true);
        address("Office", false);
        // Home is the default address, so the form starts on Home and the list must be used to
        // move it to Office.
        FillInOrderActivity fill = buyMouseNow();
        tap(fill.findViewById(R.id.tv_address));
        ShippingAddressActivity addresses = app.untilTop(ShippingAddressActivity.class, 10000);
        app.until(() -> texts(addresses).stream().anyMatch(t -> t.endsWith("Office")), 10000, "the addresses");
        // Taps the row whose text ends in Office. The same filter is used by the wait above, so
        // the row is known to be shown.
        tapRow(addresses.getWindow().getDecorView(), texts(addresses).stream().filter(t -> t.endsWith("Office")).findFirst().get());
        deliverResult(addresses, fill);
        // The form must display Office before the order is submitted. Otherwise the order could
        // still carry Home.
        app.until(() -> texts(fill).stream().anyMatch(t -> t.endsWith("Office")), 10000, "the picked address");
        tap(fill.findViewById(R.id.btn_submit_order));
        app.untilTop(PaymentActivity.class, 10000);
        // The stored order carries the address picked in the list, not the default one.
        assertEquals("Office", backend.state().find("product_orders", "order_id", 1)
                .getAsJsonObject("address").get("remark").getAsString());
    }

    @Test
    public void buyingNowPlacesAnOrderThatIsPaidWithTheTradePassword() {
        login();
        address("Home", true);
        FillInOrderActivity fill = buyMouseNow();
        // Buy now uses one mouse in its default Black spec, so the total is one price of 159.
        assertTrue(texts(fill).containsAll(Arrays.asList("Gaming mouse", "Black", "合计：159积分")));
        tap(fill.findViewById(R.id.btn_submit_order));
        PaymentActivity pay = app.untilTop(PaymentActivity.class, 10000);
        assertTrue(texts(pay).contains("159积分"));
        ((EditText) pay.findViewById(R.id.et_pay_pwd)).setText("123456");
        ExchangePaySuccessActivity done = app.untilTop(ExchangePaySuccessActivity.class, 10000);
        JsonObject order = backend.state().find("product_orders", "order_id", 1);
        // The paid order has status 2. The refused and cancelled tests expect 1 and 3.
        assertEquals(2, order.get("status").getAsInt());
        assertEquals(4100, backend.state().balance(1, 2));
        // Stock row 1 goes from the 10 shown on the detail sheet down to 9 after one mouse is
        // paid.
        assertEquals(9, backend.state().find("stocks", "stock_id", 1).get("num").getAsInt());
        // Paying closes the order form as well as the payment screen.
        assertTrue(fill.isFinishing());
        tap(done.findViewById(R.id.tv_check_order_detail));
        ExchangeOrderMainActivity records = app.untilTop(ExchangeOrderMainActivity.class, 10000);
        app.until(() -> texts(records).contains("Gaming mouse"), 10000, "my prize orders");
    }

    @Test
    public void aPaymentRefusedForStockShowsWhy() {
        login();
        address("Home", true);
        FillInOrderActivity fill = buyMouseNow();
        tap(fill.findViewById(R.id.btn_submit_order));
        PaymentActivity pay = app.untilTop(PaymentActivity.class, 10000);
        // Stock is cut after the order exists but before the password is entered, so the refusal
        // comes from the payment step.
        backend.state().find("stocks", "stock_id", 1).addProperty("num", 0);
        ((EditText) pay.findViewById(R.id.et_pay_pwd)).setText("123456");
        ExchangePayFailActivity failed = app.untilTop(ExchangePayFailActivity.class, 10000);
        assertEquals("商品库存不足", ((TextView) failed.findViewById(R.id.tv_fail_tips)).getText().toString());
        // The refused order keeps status 1 rather than the 2 of a paid one. The balance assertion
        // below checks that nothing was taken.
        assertEquals(1, backend.state().find("product_orders", "order_id", 1).get("status").getAsInt());
        assertEquals(20000, backend.state().balance(1, 2));
    }

    @Test
    public void aStockCutBeforeOrderingIsShownAndNothingIsPlaced() {
        login();
        address("Home", true);
        FillInOrderActivity fill = buyMouseNow();
        // Stock is cut while the form is open, before anything has been submitted.
        backend.state().find("stocks", "stock_id", 1).addProperty("num", 0);
        tap(fill.findViewById(R.id.btn_submit_order));
        app.until(() -> fill.getString(R.string.please_retry_commit_by_order_stock_not_enough).equals(ShadowToast.getTextOfLatestToast()),
                10000, "the stock toast");
        // After the refusal the form shows a total of 0 points.
        assertTrue(texts(fill).contains("合计：0积分"));
        // The request log holds no order POST, so nothing was placed.
        assertFalse(requested("POST /merchant/v1/product-order"));
    }

    @Test
    public void anUnpaidPrizeOrderIsOpenedFromMyOrdersAndCancelled() {
        login();
        address("Home", true);
        FillInOrderActivity fill = buyMouseNow();
        tap(fill.findViewById(R.id.btn_submit_order));
        // Closing payment and then the form leaves an unpaid order and brings the main screen back
        // for the taps below.
        app.untilTop(PaymentActivity.class, 10000).finish();
        fill.finish();
        // main was stored by openPrizes when buyMouseNow opened the mall.
        tap(main.findViewById(R.id.cl_mine));
        tap(main.findViewById(R.id.cl_exchange_order));
        ExchangeOrderMainActivity records = app.untilTop(ExchangeOrderMainActivity.class, 10000);
        // a swipe to the prizes' page
        ((androidx.viewpager2.widget.ViewPager2) records.findViewById(R.id.vp_order)).setCurrentItem(1, false);
        app.until(() -> texts(records).contains("Gaming mouse"), 10000, "my prize orders");
        tapRow(records.getWindow().getDecorView(), "Gaming mouse");
        GoodsSendedActivity detail = app.untilTop(GoodsSendedActivity.class, 10000);
        assertTrue(texts(detail).containsAll(Arrays.asList("待支付", "Gaming mouse", "159积分")));
        tap(detail.findViewById(R.id.tv_cancel));
        // The last shown window is taken to be the confirm dialog that cancel opened.
        tap(showing().get(showing().size() - 1).findViewById(R.id.btn_to_sure));
        // Status 3 marks the cancelled order.
        app.until(() -> backend.state().find("product_orders", "order_id", 1).get("status").getAsInt() == 3, 10000, "the cancel");
    }

    // ------------------------------------------------------------------ helpers

    private NewMainActivity main;

    /**
     * Stores the main screen in main and waits until the prize list is on top.
     */
    private ExchangePrizeMainActivity openPrizes() {
        main = openMall();
        tap(main.findViewById(R.id.cl_prize));
        return app.untilTop(ExchangePrizeMainActivity.class, 10000);
    }

    /**
     * Waits for the page fragment first, because ViewPager2 tags its fragments "f" plus the item
     * id. The view lookup below needs that fragment to exist. The tab is then switched without
     * smooth scrolling.
     */
    private RecyclerView prizePage(ExchangePrizeMainActivity prizes, int tab) {
        app.until(() -> prizes.getSupportFragmentManager().findFragmentByTag("f" + tab) != null, 10000, "prize page " + tab);
        ((androidx.viewpager2.widget.ViewPager2) prizes.findViewById(R.id.vp_order)).setCurrentItem(tab, false);
        RecyclerView list = prizes.getSupportFragmentManager().findFragmentByTag("f" + tab).getView().findViewById(R.id.rcy_prize);
        // The wait also needs at least one child view, so callers can read rows at once.
        app.until(() -> list.getAdapter() != null && list.getChildCount() > 0, 10000, "the prizes of page " + tab);
        return list;
    }

    /** A prize's detail, opened from its type's page, once its stock is known. */
    private ExchangePrizeDetailActivity openPrize(int tab, String name) {
        ExchangePrizeMainActivity prizes = openPrizes();
        tap(row(prizePage(prizes, tab), name));
        ExchangePrizeDetailActivity detail = app.untilTop(ExchangePrizeDetailActivity.class, 10000);
        // The detail screen is returned only after the stock request was sent. The extra steps
        // give its reply time to be handled before callers open a sheet.
        app.until(() -> requested("GET /warehouse/v1/product-stocks"), 10000, "the stock");
        steps(3);
        return detail;
    }

    /** "Buy now" of one black mouse, sent by post: the order form, with the default address (Home). */
    private FillInOrderActivity buyMouseNow() {
        ExchangePrizeDetailActivity detail = openPrize(0, "Gaming mouse");
        // Buy now opens the spec sheet. Confirming the defaults leads to the order form.
        tap(detail.findViewById(R.id.btn_submit_order));
        tap(sheet(detail).findViewById(R.id.btn_confirm));
        FillInOrderActivity fill = app.untilTop(FillInOrderActivity.class, 10000);
        // The wait on the default address means a submit made right after this call carries an
        // address.
        app.until(() -> texts(fill).stream().anyMatch(t -> t.endsWith("Home")), 10000, "the address");
        return fill;
    }

    /** The jersey's "add to cart" sheet, set to pick-up at the first venue of the picker (Nanshan). */
    private View pickUpAtNanshan(ExchangePrizeDetailActivity detail) {
        sleep(1000); // a sheet opens at most once a second
        tap(detail.findViewById(R.id.btn_addcar));
        View sku = sheet(detail).getWindow().getDecorView();
        // tv_join picks pick-up, and tv_choose_merchant opens the venue picker.
        tap(sku.findViewById(R.id.tv_join));
        tap(sku.findViewById(R.id.tv_choose_merchant));
        assertEquals("XY E-sports Nanshan", picked(sku));
        // The picker is confirmed with the button that shows the app's own sure string.
        tap(withText(sku, detail.getString(R.string.sure)));
        return sku;
    }

    /** The row shown by the first picker column under root. */
    private static String picked(View root) {
        // Reads the displayed value at the picker's current value. This gives the shown row when
        // the picker's values start at 0.
        if (root instanceof NumberPicker) {
            return ((NumberPicker) root).getDisplayedValues()[((NumberPicker) root).getValue()];
        }
        // Searches depth-first through the children and returns the first picker's row. It returns
        // null when no picker is under root or root is not a group.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            String shown = picked(((ViewGroup) root).getChildAt(i));
            if (shown != null) {
                return shown;
            }
        }
        return null;
    }

    /**
     * Adds an address for user 1. When isDefault is true, the order form starts on it.
     */
    private void address(String remark, boolean isDefault) {
        backend.state().insert("addresses", "address_id", Json.obj("user_id", 1, "name", "Alex", "mobile", "13800138000",
                "province_id", 44, "city_id", 3, "district_id", 5, "remark", remark, "is_default", isDefault));
    }
}
