/*
 * Drives the partner list, a partner's profile and album, the photo report and the booking flow on
 * Robolectric, against the in-process backend that PartnerTestBase sets up. The private helpers
 * chain into one path: partnerList opens the bottom tab, detailOf opens a profile from it,
 * openHours walks from the order button through game, shop and day to tomorrow's hours,
 * chooseHours ticks hour rows and reaches the confirmation, and payWith enters the trade password.
 * Each test first seeds backend rows where it needs more, then checks the screen texts and what
 * the backend logged or stored: queries, orders, complaints and the coin balance.
 */
package com.xy.xesports.partner;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.game.view.player.ChoosePlaceActivity;
import com.xy.xesports.module.game.view.player.ChooseTimeActivity;
import com.xy.xesports.module.game.view.player.ComplaintActivity;
import com.xy.xesports.module.game.view.player.ConfirmPlayerOrderActivity;
import com.xy.xesports.module.game.view.player.ImageBrowseActivity;
import com.xy.xesports.module.game.view.player.PartnerDetailActivity;
import com.xy.xesports.module.game.view.player.PayOrderSuccessActivity;
import com.xy.xesports.module.user.view.partner.PartnerRecordMainActivity;
import com.xy.xesports.module.user.view.payment.pay.PaymentActivity;
import com.xy.xesports.ui.dialog.CustomSingleBtnDialog;
import com.xy.xesports.ui.dialog.GameTypeDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.xy.xesports.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Find, view, report and book a play partner. */
public class PartnerBookingTest extends PartnerTestBase {

    /** The partner list of the bottom tab 1, once it shows the partners of the venue city. */
    private View partnerList(NewMainActivity main) {
        // Tapping the bottom item makes fragment 1 of the main screen the partner page; the step
        // lets the switch happen before its view is read, and Mia appearing marks the venue-city
        // list as loaded.
        main.findViewById(R.id.cl_partner).performClick();
        app.step();
        View page = main.getSupportFragmentManager().getFragments().get(1).getView();
        until(() -> texts(laidOut(page.findViewById(R.id.rv_player))).contains("Mia"), "the partners");
        return page;
    }

    /**
     * row throws when no laid-out row shows the name, so the list must already hold it; the
     * profile counts as loaded once its name field shows the same name.
     */
    private PartnerDetailActivity detailOf(NewMainActivity main, String name) {
        row(partnerList(main).findViewById(R.id.rv_player), name).performClick();
        PartnerDetailActivity detail = top(PartnerDetailActivity.class);
        until(() -> texts(detail.findViewById(R.id.tv_player_name)).contains(name), "the partner");
        return detail;
    }

    /**
     * The backend appends requests from its own thread, hence the lock on that list. Only
     * first-page partner queries match, and the reduce keeps the last of them, or an empty string
     * when none was sent, so a contains check on it then just fails.
     */
    private String lastPartnersQuery() {
        synchronized (backend.state().requests) {
            return backend.state().requests.stream().filter(r -> r.startsWith("GET /partner/v1/partners?from=0&limit=10&"))
                    .reduce("", (a, b) -> b);
        }
    }

    /** The album tab of the profile, once loaded. */
    private RecyclerView album(PartnerDetailActivity detail) {
        // Tab 1 of the profile is the album; its fragment is the second in the activity's manager,
        // and the list counts as loaded once it has an adapter.
        tapTab(detail.findViewById(R.id.tab_player), 1);
        RecyclerView photos = detail.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_album);
        until(() -> photos.getAdapter() != null, "the album");
        return photos;
    }

    private void pick(View dialogList, String text) {
        // A dialog's option list gets its adapter only after its data arrives; looking for a row
        // before that would find none.
        until(() -> ((RecyclerView) dialogList).getAdapter() != null, "the options");
        row(dialogList, text).performClick();
    }

    @Test
    public void partnersAreFilteredBySexGameAndArea() {
        // Leo is in the unfiltered list, so his absence later proves the sex filter.
        // shop_id=1%2C2%2C3 is the URL-encoded list 1,2,3, the shops of the located city, and
        // game_id stays 0 until a game is picked.
        View page = partnerList(openMainAs(ALEX));
        RecyclerView list = page.findViewById(R.id.rv_player);
        assertTrue(texts(list).contains("Leo"));
        page.findViewById(R.id.tv_sex).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_woman));
        until(() -> !texts(laidOut(list)).contains("Leo"), "only women");
        assertTrue(lastPartnersQuery().contains("&sex=2&game_id=0&shop_id=1%2C2%2C3&"));

        tap(page.findViewById(R.id.tv_games));
        pick(ShadowDialog.getLatestDialog().findViewById(R.id.rv_data), "PUBG");
        // Filters add up: the game query still carries sex=2, and with both set Mia, a woman
        // without PUBG, drops out.
        until(() -> lastPartnersQuery().contains("&sex=2&game_id=3&"), "the game filter");
        until(() -> !texts(laidOut(list)).contains("Mia"), "no woman plays PUBG");

        tap(page.findViewById(R.id.tv_area));
        pick(ShadowDialog.getLatestDialog().findViewById(R.id.rv_city), "广州市");
        // Picking Guangzhou narrows the query to shop 5 and relabels the area field.
        until(() -> lastPartnersQuery().contains("&shop_id=5&"), "the area filter");
        assertEquals("广州市", texts(page.findViewById(R.id.tv_area)).get(0));
    }

    @Test
    public void theHomePartnerIconShowsThePartnersOfTheVenueCityAgain() {
        // An area picked on the partner page must be reset to the located city when the partner
        // page is reopened from the home icon.
        NewMainActivity main = openMainAs(ALEX);
        View page = partnerList(main);
        tap(page.findViewById(R.id.tv_area));
        pick(ShadowDialog.getLatestDialog().findViewById(R.id.rv_city), "广州市");
        until(() -> lastPartnersQuery().contains("&shop_id=5&"), "the area filter");
        tap(main.findViewById(R.id.cl_home));
        // The home tab's own page is nested: the first child fragment of main fragment 0.
        View home = main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0).getView();
        row(home.findViewById(R.id.rv_icon), main.getString(R.string.partner)).performClick();
        // Both must hold: the venue-city query went out again and the partner page, fragment 1, is
        // no longer hidden.
        until(() -> lastPartnersQuery().contains("&shop_id=1%2C2%2C3&") && !main.getSupportFragmentManager().getFragments().get(1).isHidden(), "the venue city again");
        assertEquals("深圳市", texts(page.findViewById(R.id.tv_area)).get(0));
    }

    @Test
    public void theListLoadsItsNextPage() {
        // Ten copies of Leo, ids 100 to 109, plus Mia and Leo make 12 partners, more than the page
        // size of 10.
        for (int i = 0; i < 10; i++) {
            JsonObject copy = backend.state().find("partners", "partner_id", LEO).deepCopy();
            copy.addProperty("partner_id", 100 + i);
            backend.state().table("partners").add(copy);
        }
        View page = partnerList(openMainAs(ALEX));
        RecyclerView list = page.findViewById(R.id.rv_player);
        assertEquals(10, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) page.findViewById(R.id.srl_smart)).autoLoadMore();
        // Load-more asks from offset 10 and adds the remaining 2: 10 + 2 = 12.
        until(() -> list.getAdapter().getItemCount() == 12, "page 2");
        assertTrue(requested("GET /partner/v1/partners?from=10&limit=10&"));
    }

    @Test
    public void aPartnersProfileShowsDataGamesShopsAndAlbum() {
        // The price label and the intro joined with the age are matched anywhere among the
        // window's texts, not in one given field.
        PartnerDetailActivity detail = detailOf(openMainAs(ALEX), "Mia");
        // the cheapest of her games
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("20.00X币", "Support main, calm shot-caller\n年龄：23")));
        // The game and shop lists are laid out first so their rows exist; the order button is
        // enabled on another user's open profile.
        assertTrue(texts(laidOut(detail.findViewById(R.id.rv_game))).containsAll(Arrays.asList("League of Legends", "Honor of Kings")));
        assertTrue(texts(laidOut(detail.findViewById(R.id.rv_store))).contains("Houhai"));
        assertTrue(detail.findViewById(R.id.btn_place_order).isEnabled());
        assertEquals(1, album(detail).getAdapter().getItemCount());
    }

    @Test
    public void theAlbumLoadsItsNextPage() {
        // With 30 copies of photo 1 the album holds 31; the first page takes 25 and load-more
        // fetches the last 6.
        for (int i = 0; i < 30; i++) {
            JsonObject copy = backend.state().find("partner_gallerys", "id", 1).deepCopy();
            copy.addProperty("id", 10 + i);
            backend.state().table("partner_gallerys").add(copy);
        }
        RecyclerView photos = album(detailOf(openMainAs(ALEX), "Mia"));
        assertEquals(25, photos.getAdapter().getItemCount());
        ((SmartRefreshLayout) photos.getParent()).autoLoadMore();
        until(() -> photos.getAdapter().getItemCount() == 31, "page 2");
    }

    @Test
    public void anAlbumPhotoCanBeReported() {
        // Opens the first photo, its more menu, then the complaint screen; the step lets the menu
        // dialog show before its complaint item is tapped.
        laidOut(album(detailOf(openMainAs(ALEX), "Mia"))).getChildAt(0).performClick();
        ImageBrowseActivity photo = top(ImageBrowseActivity.class);
        photo.findViewById(R.id.tv_more).performClick();
        app.step();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_complaint));
        ComplaintActivity complaint = top(ComplaintActivity.class);
        complaint.findViewById(R.id.tv_report).performClick();
        // The single-button dialog is the thanks after the report; target_id 1 matches the id of
        // the album's only seeded photo.
        until(() -> ShadowDialog.getLatestDialog() instanceof CustomSingleBtnDialog, "the thanks");
        JsonObject stored = backend.state().table("complaints").get(0);
        assertEquals(1, stored.get("target_id").getAsLong());
        assertEquals(ALEX, stored.get("user_id").getAsLong());
    }

    /** From the profile through game and shop to the hours of tomorrow (rows from 10:00). */
    private ChooseTimeActivity openHours(PartnerDetailActivity detail) {
        // The order button opens the game dialog after a step; the shop list waits for Nanshan,
        // and the day list must show its 7 days before row 1, tomorrow, is tapped.
        detail.findViewById(R.id.btn_place_order).performClick();
        app.step();
        Dialog games = ShadowDialog.getLatestDialog();
        assertTrue(games instanceof GameTypeDialog);
        row(games.findViewById(R.id.rv_game_type), "League of Legends").performClick();
        ChoosePlaceActivity place = top(ChoosePlaceActivity.class);
        until(() -> texts(laidOut(place.findViewById(R.id.rv_place))).contains("Nanshan"), "the shops");
        row(place.findViewById(R.id.rv_place), "Nanshan").performClick();
        ChooseTimeActivity time = top(ChooseTimeActivity.class);
        until(() -> laidOut(time.findViewById(R.id.rv_date)).getChildCount() == 7, "the days");
        ((RecyclerView) time.findViewById(R.id.rv_date)).getChildAt(1).performClick();
        // Twelve hour rows from 10:00 mean row h is the hour 10 + h, so row 2 is 12:00; book()
        // uses the same offset as hour - 10.
        until(() -> laidOut(time.findViewById(R.id.rv_hours)).getChildCount() == 12
                && texts(time.findViewById(R.id.rv_hours)).get(0).startsWith("10:00"), "the hours");
        return time;
    }

    /**
     * Each index taps one row of tomorrow's hours, row h being 10 + h o'clock, before next leads
     * to the confirmation screen.
     */
    private ConfirmPlayerOrderActivity chooseHours(PartnerDetailActivity detail, int... hourRows) {
        ChooseTimeActivity time = openHours(detail);
        for (int h : hourRows) {
            ((RecyclerView) time.findViewById(R.id.rv_hours)).getChildAt(h).performClick();
        }
        time.findViewById(R.id.btn_next).performClick();
        return top(ConfirmPlayerOrderActivity.class);
    }

    private PaymentActivity payWith(ConfirmPlayerOrderActivity confirm, String password) {
        // Only the password is entered and no further tap follows: the tests rely on the entry
        // itself moving the payment on, to the success screen or to a refusal.
        confirm.findViewById(R.id.btn_confirm_pay).performClick();
        PaymentActivity pay = top(PaymentActivity.class);
        ((android.widget.TextView) pay.findViewById(R.id.et_pay_pwd)).setText(password);
        return pay;
    }

    @Test
    public void bookingAPartnerPaysForTheChosenHours() {
        // Hours 12:00 and 13:00 at 30.00 each cost 60.00; the stored price is in hundredths, 6000,
        // and Alex's 50000 drops to 44000.
        givePayPassword(ALEX);
        ConfirmPlayerOrderActivity confirm = chooseHours(detailOf(openMainAs(ALEX), "Mia"), 2, 3);
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("60.00X币"));
        payWith(confirm, "123456");
        // Opening the order detail from the success screen lands on the records and leaves the
        // confirmation finishing.
        top(PayOrderSuccessActivity.class).findViewById(R.id.tv_check_order_detail).performClick();
        top(PartnerRecordMainActivity.class);
        JsonObject order = backend.state().table("partner_orders").get(0);
        assertEquals(MIA, order.get("partner_id").getAsLong());
        assertEquals(6000, order.get("order_price").getAsLong());
        assertEquals(50000 - 6000, backend.state().balance(ALEX, 1));
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void anHourTakenMeanwhileIsRefusedAndCannotBePaidAgain() {
        givePayPassword(ALEX);
        // Row 2 is tomorrow's 12:00; Leo books that same hour through the backend before Alex
        // pays, so the payment is refused: the pay screen closes, the pay button goes off, Leo's
        // order stays the only one and Alex keeps his 50000.
        ConfirmPlayerOrderActivity confirm = chooseHours(detailOf(openMainAs(ALEX), "Mia"), 2);
        book(LEO, MIA, 1, 1, 12);
        PaymentActivity pay = payWith(confirm, "123456");
        until(pay::isFinishing, "the refusal");
        until(() -> !confirm.findViewById(R.id.btn_confirm_pay).isEnabled(), "the button off");
        assertEquals(1, backend.state().table("partner_orders").size());
        assertEquals(50000, backend.state().balance(ALEX, 1));
    }

    @Test
    public void aBookedHourCannotBeChosen() {
        // Leo's booking fills tomorrow's 12:00, row 2, before the hours load; its second text
        // marks it taken, tapping it selects nothing, and next stays on the time screen with the
        // please-choose toast.
        book(LEO, MIA, 1, 1, 12);
        ChooseTimeActivity time = openHours(detailOf(openMainAs(ALEX), "Mia"));
        RecyclerView hours = time.findViewById(R.id.rv_hours);
        assertEquals(time.getString(R.string.has_been_around), texts(hours.getChildAt(2)).get(1));
        hours.getChildAt(2).performClick();
        time.findViewById(R.id.btn_next).performClick();
        assertEquals(time.getString(R.string.tips_please_choose_time), ShadowToast.getTextOfLatestToast());
        assertTrue(time == app.top());
    }

    @Test
    public void nobodyOrdersFromTheirOwnProfileNorFromAClosedOne() {
        // Leo's profile is closed; signed in as Mia, her own profile cannot take an order either.
        // Finishing it and stepping brings the list back before Leo's profile is opened.
        backend.state().find("partners", "partner_id", LEO).addProperty("is_accessible", false);
        NewMainActivity main = openMainAs(MIA);
        assertFalse(detailOf(main, "Mia").findViewById(R.id.btn_place_order).isEnabled());
        app.top().finish();
        app.step();
        assertFalse(detailOf(main, "Leo").findViewById(R.id.btn_place_order).isEnabled());
    }
}
