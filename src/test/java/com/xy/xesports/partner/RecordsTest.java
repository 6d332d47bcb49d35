/*
 * Drives the three record screens reached from the main screen's personal tab: exchange orders,
 * table reservations and race sign-ups. Each test shapes the backend first, through call() as the
 * signed-in user or by editing backend.state(), then opens the main screen and taps an entry. It
 * waits with until() for list text to arrive, then checks both the visible rows and what the
 * backend recorded or stored. Pages inside a screen are picked by position in the support fragment
 * manager, so the tests rely on the order those fragments were added.
 */
package com.xy.xesports.partner;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.xy.xesports.R;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.exchange.ExchangeOrderSuccessActivity;
import com.xy.xesports.module.match.official.MyAgainstActivity;
import com.xy.xesports.module.match.official.MyRaceRegistrationRecordActivity;
import com.xy.xesports.module.user.view.exchange.ExchangeOrderMainActivity;
import com.xy.xesports.module.user.view.reserve.ReservationRecordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static com.xy.xesports.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My exchange orders, my table reservations, my race sign-ups. */
public class RecordsTest extends PartnerTestBase {

    /**
     * Returns the root view of the fragment at this position; get throws if fewer fragments are
     * attached, and the view is null until that fragment has created it.
     */
    private View page(androidx.fragment.app.FragmentActivity screen, int index) {
        Fragment f = screen.getSupportFragmentManager().getFragments().get(index);
        return f.getView();
    }

    @Test
    public void myExchangeOrdersListFoodAndPrizes() {
        // Both orders are placed over the API before the app opens, so the lists find them on
        // their first load.
        call(ALEX, "POST", "merchant/v1/dish-order", json("{\"order\":{\"merchant_id\":1,\"user_id\":1,"
                + "\"details\":[{\"dish_type\":2,\"dish_id\":1,\"dish_standard_id\":1,\"dish_cnt\":1}]}}"));
        call(ALEX, "POST", "merchant/v1/product-order", json("{\"order\":{\"user_id\":1,\"sub_orders\":[{\"merchant_id\":4,"
                + "\"details\":[{\"product_id\":1,\"product_standard_id\":1,\"product_cnt\":1}]}]}}"));
        NewMainActivity main = openMainAs(ALEX);
        tapMine(main, R.id.cl_exchange_order);
        ExchangeOrderMainActivity orders = top(ExchangeOrderMainActivity.class);
        until(() -> texts(page(orders, 0)).contains("Iced lemon tea"), "the food order");
        assertTrue(requested("GET /merchant/v1/dish-orders"));
        // The second tab loads its own list; the request check afterwards confirms that switching
        // asked for the product orders.
        tapTab(orders.findViewById(R.id.tab_status), 1);
        until(() -> texts(page(orders, 1)).contains("Gaming mouse"), "the prize order");
        assertTrue(requested("GET /merchant/v1/product-orders"));
    }

    @Test
    public void aReservationIsListedAndCanBeCancelled() {
        // A date after today, so the booking is upcoming and shows on the first page; the rule
        // query takes it as separate year, month and day parameters.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // The first rule returned for that date supplies the rule_id used by the booking below.
        long rule = call(ALEX, "GET", "merchant/v1/reservation-rules?merchant_id=1&size_id=1&year=" + tomorrow.getYear()
                + "&month=" + tomorrow.getMonthValue() + "&day=" + tomorrow.getDayOfMonth(), null).getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsLong();
        call(ALEX, "POST", "merchant/v1/reservation-record", json("{\"user_name\":\"Alex\",\"user_phone\":\"13800138000\","
                + "\"rule_id\":" + rule + ",\"size_id\":1,\"merchant_id\":1,\"user_id\":1}"));
        openMainAs(ALEX);
        // the page after a booking
        open(ExchangeOrderSuccessActivity.class).findViewById(R.id.tv_sure).performClick();
        ReservationRecordActivity records = top(ReservationRecordActivity.class);
        until(() -> texts(page(records, 0)).contains("XY E-sports Nanshan"), "the reservation");
        // Finds the row holding the booker's user name and taps its cancel button, which opens the
        // confirmation dialog tapped next.
        row(page(records, 0).findViewById(R.id.rv_record), "Alex").findViewById(R.id.tv_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_to_sure).performClick();
        until(() -> records.getString(R.string.tips_cancel_success).equals(ShadowToast.getTextOfLatestToast()), "cancelled");
        // Once cancelled, the first stored reservation carries status 2.
        assertEquals(2, backend.state().table("reservations").get(0).get("status").getAsInt());
        until(() -> texts(page(records, 1)).contains(records.getString(R.string.has_cancel)), "the past tab");
        // With the booking moved to the second page, the first page shows its empty-list text.
        assertTrue(texts(page(records, 0)).contains("暂无数据"));
    }

    @Test
    public void mySignUpsOpenTheRaceAndMyMatches() {
        NewMainActivity main = openMainAs(MIA);
        tapMine(main, R.id.cl_sign_up_records);
        MyRaceRegistrationRecordActivity records = top(MyRaceRegistrationRecordActivity.class);
        until(() -> texts(records.findViewById(R.id.rv_record)).contains("Shenzhen weekly cup"), "the sign-up");
        View signUp = row(records.findViewById(R.id.rv_record), "Shenzhen weekly cup");
        signUp.findViewById(R.id.btn_my_against).performClick();
        // The match list is closed and one step run so the records screen is on top again before
        // the second button is tapped.
        top(MyAgainstActivity.class).finish();
        app.step();
        signUp.findViewById(R.id.btn_race_detail).performClick();
        // The top screen is matched by simple class name, so the race screen class is not
        // referenced here.
        until(() -> app.top().getClass().getSimpleName().equals("OfficialMainActivity"), "the race");
    }
}
