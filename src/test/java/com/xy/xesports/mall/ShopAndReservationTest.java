/*
 * Robolectric tests that walk a partner shop's goods, booking and cancelling a visit, and
 * switching venue, each against a fake backend whose state the tests read and change. Booking
 * tests share openTimes and chooseTheLastSlot: opening the venue detail first waits for its phone
 * number, then the time screen is opened from it. Results are checked both on screen and in the
 * backend's tables for orders, stock, reservations and balances.
 */
package com.xy.xesports.mall;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.xy.xesports.R;
import com.xy.xesports.backend.Json;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.exchange.ChooseShopActivity;
import com.xy.xesports.module.exchange.CommodityDetailActivity;
import com.xy.xesports.module.exchange.ExchangeChoosePlaceActivity;
import com.xy.xesports.module.exchange.ExchangeOrderSuccessActivity;
import com.xy.xesports.module.exchange.ExchangePaySuccessActivity;
import com.xy.xesports.module.exchange.ExchangeShopDetailActivity;
import com.xy.xesports.module.exchange.FillInOrderActivity;
import com.xy.xesports.module.exchange.OrderPhoneActivity;
import com.xy.xesports.module.exchange.StoreGoodsListActivity;
import com.xy.xesports.module.exchange.car.ProductCarActivity;
import com.xy.xesports.module.user.view.payment.pay.PaymentActivity;
import com.xy.xesports.module.user.view.reserve.ReservationRecordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A partner shop's goods, booking a visit at a venue, and switching the venue. */
public class ShopAndReservationTest extends MallTestBase {

    @Test
    public void aShopsCommodityGoesIntoTheCartOrIsBoughtNow() {
        login();
        // An address with no region or remark that is still the default, so the order form has a
        // contact to show.
        backend.state().insert("addresses", "address_id", Json.obj("user_id", 1, "name", "Alex", "mobile", "13800138000", "is_default", true));
        NewMainActivity main = openMall();
        // The shop list sits in the main screen's fourth fragment. The index follows the order in
        // which that screen adds its fragments.
        RecyclerView shops = main.getSupportFragmentManager().getFragments().get(3).getView().findViewById(R.id.rv_merchant);
        app.until(() -> row(shops, "Gear") != null, 10000, "the shops");
        // The tap goes to the info area inside the Gear row rather than the row itself.
        tap(row(shops, "Gear").findViewById(R.id.cl_info));
        StoreGoodsListActivity shop = app.untilTop(StoreGoodsListActivity.class, 10000);
        app.until(() -> texts(shop).contains("Energy drink"), 10000, "the shop's goods");
        // The goods list shows the shop name together with two goods priced in different
        // currencies.
        assertTrue(texts(shop).containsAll(Arrays.asList("XY Gear Shenzhen", "6X币", "Headset rental (2h)", "10积分")));
        tap(row(shop.findViewById(R.id.rv_store), "Energy drink").findViewById(R.id.cl_godds));
        CommodityDetailActivity detail = app.untilTop(CommodityDetailActivity.class, 10000);
        app.until(() -> texts(detail).contains("C-01"), 10000, "the commodity");
        tap(detail.findViewById(R.id.btn_addcar));
        // Adding goes straight into the cart with a toast, with no spec sheet.
        assertEquals(detail.getString(R.string.add_product_success), ShadowToast.getTextOfLatestToast());
        tap(detail.findViewById(R.id.ll_buy_car));
        ProductCarActivity car = app.untilTop(ProductCarActivity.class, 10000);
        assertTrue(texts(car).containsAll(Arrays.asList("XY Gear Shenzhen", "Energy drink", "6X币")));
        // Closing the cart brings the commodity detail back for buy now.
        car.finish();

        tap(detail.findViewById(R.id.btn_submit_order));
        FillInOrderActivity fill = app.untilTop(FillInOrderActivity.class, 10000);
        // The contact line joins name and phone with two spaces.
        app.until(() -> texts(fill).contains("Alex  13800138000"), 10000, "the contact");
        tap(fill.findViewById(R.id.btn_submit_order));
        PaymentActivity pay = app.untilTop(PaymentActivity.class, 10000);
        ((EditText) pay.findViewById(R.id.et_pay_pwd)).setText("123456");
        app.untilTop(ExchangePaySuccessActivity.class, 10000);
        // The order's first sub-order belongs to merchant 6 and lists commodity 1.
        JsonObject sub = backend.state().find("product_orders", "order_id", 1).getAsJsonArray("sub_orders").get(0).getAsJsonObject();
        assertEquals(6, sub.get("merchant_id").getAsInt());
        assertEquals(1, sub.getAsJsonArray("details").get(0).getAsJsonObject().get("commodity_id").getAsInt());
        // Paying for one commodity lowers its stock to 29.
        assertEquals(29, backend.state().find("commodities", "commodity_id", 1).get("num").getAsInt());
        assertEquals(49400, backend.state().balance(1, 1));
    }

    @Test
    public void aVisitIsBookedListedAndCancelled() {
        login();
        OrderPhoneActivity phone = chooseTheLastSlot();
        // The contact page repeats the venue, the size of 2 people and the user's name and phone.
        assertTrue(texts(phone).containsAll(Arrays.asList("Nanshan", "2 people", "Alex", "13800138000")));
        tap(phone.findViewById(R.id.btn_submit));
        ExchangeOrderSuccessActivity done = app.untilTop(ExchangeOrderSuccessActivity.class, 10000);
        JsonObject booked = backend.state().find("reservations", "id", 1);
        // A new booking has status 1, and the wait at the end expects 2 once it is cancelled.
        assertEquals(1, booked.get("status").getAsInt());
        assertEquals("13800138000", booked.get("user_phone").getAsString());
        tap(done.findViewById(R.id.tv_sure));
        ReservationRecordActivity records = app.untilTop(ReservationRecordActivity.class, 10000);
        app.until(() -> texts(records).contains("取消预订"), 10000, "the booking");
        assertTrue(texts(records).containsAll(Arrays.asList("XY E-sports Nanshan", "2人", "Alex")));
        tap(withText(records.getWindow().getDecorView(), "取消预订"));
        // The last shown window is taken to be the confirm dialog opened by the cancel text.
        tap(showing().get(showing().size() - 1).findViewById(R.id.btn_to_sure));
        app.until(() -> booked.get("status").getAsInt() == 2, 10000, "the cancel");
    }

    @Test
    public void aSlotIsBookedOnceOnly() {
        login();
        tap(chooseTheLastSlot().findViewById(R.id.btn_submit));
        app.untilTop(ExchangeOrderSuccessActivity.class, 10000).finish();
        // Finishing the success screen leaves the time screen on top, so the same slot can be
        // chosen again.
        ChooseShopActivity times = (ChooseShopActivity) app.top();
        RecyclerView slots = times.findViewById(R.id.rv_time);
        // The last child is the same slot that was booked the first time.
        tap(slots.getChildAt(slots.getChildCount() - 1));
        tap(times.findViewById(R.id.btn_place_order));
        OrderPhoneActivity again = app.untilTop(OrderPhoneActivity.class, 10000);
        tap(again.findViewById(R.id.btn_submit));
        app.until(() -> "您已经预约餐位".equals(ShadowToast.getTextOfLatestToast()), 10000, "the refusal");
        // The second submit is refused and no second reservation row is written.
        assertEquals(1, backend.state().table("reservations").size());
    }

    @Test
    public void aSlotPickedForOneSizeIsDroppedWhenAnotherSizeIsTapped() {
        login();
        ChooseShopActivity times = openTimes();
        RecyclerView slots = times.findViewById(R.id.rv_time);
        app.until(() -> slots.getChildCount() == 2, 10000, "the time slots");
        // The second slot is picked under the first size, then another size is tapped.
        tap(slots.getChildAt(1));
        tapRow(times.getWindow().getDecorView(), "5 people");
        // 20:00 is shown only in the slot list for five people, so it marks the reload.
        app.until(() -> texts(times).contains("20:00"), 10000, "the slots for five");
        tap(times.findViewById(R.id.btn_place_order));
        // The slot picked before the size change is dropped. Placing the order only toasts and the
        // time screen stays on top.
        assertEquals(times.getString(R.string.have_no_reserve), ShadowToast.getTextOfLatestToast());
        assertTrue(app.top() == times);
    }

    @Test
    public void anotherDayAtAVenueWithoutSizesShowsNoSlots() {
        login();
        // With every size row removed, the venue has no size to offer slots for.
        backend.state().table("reservation_sizes").clear();
        ChooseShopActivity times = openTimes();
        RecyclerView days = times.findViewById(R.id.rv_date);
        app.until(() -> days.getChildCount() == 5, 10000, "the days");
        tap(days.getChildAt(1));
        // Tapping the second of the five days shows the empty-state view.
        assertEquals(View.VISIBLE, times.findViewById(R.id.tv_no_data).getVisibility());
    }

    @Test
    public void switchingTheVenueShowsTheOther() {
        ExchangeShopDetailActivity shop = openShopDetail();
        // the name ignores taps for two seconds after the screen opens
        sleep(2100);
        tap(shop.findViewById(R.id.tv_store_name));
        ExchangeChoosePlaceActivity places = app.untilTop(ExchangeChoosePlaceActivity.class, 10000);
        app.until(() -> texts(places).contains("Houhai"), 10000, "the venues");
        // The venue list shows a distance next to at least one venue.
        assertTrue(texts(places).containsAll(Arrays.asList("Nanshan", "0.32km", "Futian")));
        tapRow(places.getWindow().getDecorView(), "Houhai");
        // Tapping a venue finishes the list at once.
        assertTrue(places.isFinishing());
        deliverResult(places, shop);
        // The second venue's phone number marks that its details replaced the first venue's.
        app.until(() -> texts(shop).contains("0755-86000002"), 10000, "the other venue");
        assertTrue(texts(shop).containsAll(Arrays.asList("Houhai", "Houhai Avenue 88, Nanshan, Shenzhen")));
        // the album comes in its own reply: the other venue has no prize photos
        app.until(() -> shop.findViewById(R.id.tv_prize_exchange).getVisibility() == View.GONE, 10000, "the other album");
    }

    // ------------------------------------------------------------------ helpers

    private ExchangeShopDetailActivity openShopDetail() {
        NewMainActivity main = openMall();
        tap(main.findViewById(R.id.cl_merchant));
        ExchangeShopDetailActivity shop = app.untilTop(ExchangeShopDetailActivity.class, 10000);
        // The first venue's phone number marks that its details have loaded.
        app.until(() -> texts(shop).contains("0755-86000001"), 10000, "the venue");
        return shop;
    }

    private ChooseShopActivity openTimes() {
        ExchangeShopDetailActivity shop = openShopDetail();
        // The confirm button on the venue detail opens its time screen.
        tap(shop.findViewById(R.id.btn_sure));
        return app.untilTop(ChooseShopActivity.class, 10000);
    }

    /** The venue's booking: the first day and size, the last time slot, then the contact page. */
    private OrderPhoneActivity chooseTheLastSlot() {
        FragmentActivity times = openTimes();
        RecyclerView slots = times.findViewById(R.id.rv_time);
        // Two slots are expected, so child 1 is the last slot.
        app.until(() -> slots.getChildCount() == 2, 10000, "the time slots");
        assertTrue(texts(times).containsAll(Arrays.asList("14:00", "19:00", "2 people")));
        tap(slots.getChildAt(1));
        tap(times.findViewById(R.id.btn_place_order));
        return app.untilTop(OrderPhoneActivity.class, 10000);
    }
}
