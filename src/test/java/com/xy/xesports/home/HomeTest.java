/*
 * Covers the home tab from end to end against the test backend. It switches the four sub-pages and
 * uses the back-to-top button. It checks how the venue city is chosen, from the located city or by
 * hand, and what the recommend page lists and refreshes. Two races are covered, where data arrives
 * after the screen closes or after the venues change. Network checks read the backend's request
 * log through requested(...). crashes collects errors left uncaught on the main thread, so a
 * passing run also proves that late callbacks threw nothing.
 */
package com.xy.xesports.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.xy.xesports.AppDriver;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.match.random.GameNickNameActivity;
import com.xy.xesports.ui.dialog.CustomSingleBtnDialog;
import com.xy.xesports.ui.dialog.MerchantCityDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home tab: its sub-pages, the venue city (located or picked) and the home page. */
public class HomeTest extends HomeTestBase {

    @Test
    public void theHomeTabSwitchesItsSubPagesAndScrollsBackToTop() {
        locateInShenzhen(NANSHAN);
        NewMainActivity main = openHome();
        // The tab bar's first child holds the tab views, so child 2 is the third sub-page.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home(main).getView().findViewById(R.id.tab_bar)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        app.step();
        // Exactly one of the four sub-pages is visible after the click: the one at index 2.
        for (int i = 0; i < 4; i++) {
            assertEquals("page " + i, i == 2, !homePage(main, i).isHidden());
        }
        // The main screen's home-button views follow the sub-page. The view for sub-page three
        // shows, and the view for sub-page one hides.
        assertEquals(View.VISIBLE, main.findViewById(R.id.cl_home_on_three).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.cl_home_on_one).getVisibility());

        tabs.getChildAt(0).performClick();
        app.step();
        NestedScrollView content = recommendView(main).findViewById(R.id.nsv_content);
        // Scrolling 600 px down turns the home button into its back-to-top icon. Clicking it
        // scrolls back to 0 and restores the normal icon.
        content.scrollTo(0, 600);
        app.step();
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_home_one_top).getVisibility());
        main.findViewById(R.id.cl_home_on_one).performClick();
        app.step();
        assertEquals(0, content.getScrollY());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_home_one).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.iv_home_one_top).getVisibility());
    }

    @Test
    public void theLocatedCityWithVenuesIsTheHomeCity() {
        locateInShenzhen(NANSHAN);
        NewMainActivity main = openHome();
        assertEquals("深圳市", ((TextView) home(main).getView().findViewById(R.id.tv_city)).getText().toString());
        // Shenzhen's venues 1, 2 and 3 are fetched in one request, with their ids joined by an
        // encoded comma (%2C).
        assertTrue(requested("GET /merchant/v1/merchant-details?merchant_ids=1%2C2%2C3"));
        // No dialog appears, because the located city has venues.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void aCityWithoutVenuesMovesTheHomeToTheNearestVenueCity() {
        // These are Beijing coordinates with a Beijing city name, and the backend has no venue
        // there.
        locateAt(new double[]{39.915, 116.404}, "北京市", "110101");
        NewMainActivity main = openHome();
        assertEquals("广州市", ((TextView) home(main).getView().findViewById(R.id.tv_city)).getText().toString());
        // The nearest venue is requested with the located position. Its answer, venue 5, moves the
        // home to Guangzhou, and a dialog names that city.
        assertTrue(requested("GET /merchant/v1/merchants-info?lng=116.404&lat=39.915"));
        assertTrue(requested("GET /merchant/v1/merchant-details?merchant_ids=5"));
        CustomSingleBtnDialog dialog = (CustomSingleBtnDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains(
                main.getString(R.string.location_city_has_no_merchant_and_auto_location_closest_city, "广州市")));
    }

    @Test
    public void aCityPickedByHandReloadsTheHomePageForIt() {
        locateInShenzhen(NANSHAN);
        NewMainActivity main = openHome();
        TextView city = home(main).getView().findViewById(R.id.tv_city);
        city.performClick();
        MerchantCityDialog dialog = (MerchantCityDialog) ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.rv_city);
        // Two cities with venues are offered for picking.
        assertEquals(2, rows(rows).size());
        tapRow(rows, "广州市");
        assertFalse(dialog.isShowing());
        // The dialog closes at once after the pick. The reload is polled until venue 5's details
        // are requested, and only then is the label checked.
        app.until(() -> requested("GET /merchant/v1/merchant-details?merchant_ids=5"), 10000, "Guangzhou's venues");
        assertEquals("广州市", city.getText().toString());
    }

    @Test
    public void theHomePageShowsTheCitysBannersVenuesPartnersRacesAndGamesAndRefreshes() {
        locateInShenzhen(NANSHAN);
        NewMainActivity main = openHome();
        View page = recommendView(main);
        // Two banners show at first. One more row is inserted into the backend below, and a
        // pull-to-refresh must fetch again before the count reaches 3.
        assertEquals(2, bannerCount(page));
        List<String> texts = AppDriver.texts(page);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Mia", "Leo", "Shenzhen weekly cup")));
        // The venue cards appear in order, and the last card is the one whose text is 加入平台.
        assertEquals(Arrays.asList("XY Mall", "XY Gear Shenzhen", "加入平台"), rows(page.findViewById(R.id.rv_merchant)));
        page.findViewById(R.id.rb_random).performClick();
        app.step();
        // On the random tab, each game's row ends with a suffix built from this string resource.
        String random = " - " + main.getString(R.string.random_competition);
        assertEquals(Arrays.asList("Honor of Kings" + random, "PUBG" + random, "League of Legends" + random),
                rows(page.findViewById(R.id.rv_competition_random)));

        JsonObject banner = new JsonObject();
        banner.addProperty("type", 1);
        banner.addProperty("title", "Grand opening");
        backend.state().insert("banners", "banner_id", banner);
        ((SmartRefreshLayout) page.findViewById(R.id.srl_refresh)).autoRefresh();
        app.until(() -> bannerCount(page) == 3, 10000, "the new banner");
    }

    @Test
    public void withNoVenueNearTheGamesStillShowWithoutMatches() {
        locateInShenzhen(NANSHAN);
        // the venue list reaches the app; right after, the city's venues close, before the home
        // page asks which of them are near
        Thread closing = new Thread(() -> {
            // This thread spins until the venue-brief list has been requested. It then removes
            // every type 1 venue, so the query for nearby venues that follows finds none.
            while (!requested("GET /merchant/v1/merchant-briefs")) {
                Thread.onSpinWait();
            }
            // The rows are removed while holding the backend state's monitor, which excludes any
            // other code synchronized on that same object.
            synchronized (backend.state()) {
                backend.state().table("merchants").removeIf(m -> m.get("merchant_type").getAsInt() == 1);
            }
        });
        closing.start();
        // openMain is used instead of openHome, because openHome's wait also needs venue cards,
        // and those may never arrive here.
        NewMainActivity main = openMain();
        RecyclerView games = recommendView(main).findViewById(R.id.rv_competition_random);
        app.until(() -> games.getAdapter() != null, 20000, "the games");
        // A few extra looper steps let late callbacks run before the checks.
        for (int i = 0; i < 5; i++) {
            app.step();
        }
        assertEquals(3, rows(games).size());
        // All three games still show, yet no game's match is requested because no venue is near.
        assertFalse(requested("GET /competition/v1/rand-competition"));
        // An empty list prints as "[]". Comparing strings puts any caught error into the failure
        // message.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void aMainScreenClosedByTheProtocolBeforeTheVenueCardsArriveDoesNotCrash() {
        locateInShenzhen(NANSHAN);
        // The plain open stores no protocol flag, so the protocol dialog shows and is then
        // declined.
        NewMainActivity main = open(NewMainActivity.class);
        app.until(() -> requested("GET /merchant/v1/merchants-info"), 20000, "the nearest venue's request");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
        // The first started activity, which is the main screen, is driven through pause, stop and
        // destroy by the test itself.
        app.started.get(0).pause().stop().destroy();
        assertTrue(main.isDestroyed());
        // The venue-card request still goes out after the destroy. The steps let its answer land
        // on the destroyed screen.
        app.until(() -> requested("GET /merchant/v1/merchant-details-by-zone"), 10000, "the venue cards' request");
        for (int i = 0; i < 5; i++) {
            app.step();
        }
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void aGameWithoutAMatchAtTheNearestVenueIsClosedAndAnOpenOneAsksTheNickname() {
        storeLoggedInUser(1);
        locateInShenzhen(NANSHAN);
        NewMainActivity main = openHome();
        RecyclerView games = recommendView(main).findViewById(R.id.rv_competition_random);
        // Matches for games 1 and 3 are both requested, and the steps let their answers bind
        // before the taps.
        app.until(() -> requested("GET /competition/v1/rand-competition?game_id=1")
                && requested("GET /competition/v1/rand-competition?game_id=3"), 10000, "the games' matches");
        for (int i = 0; i < 5; i++) {
            app.step();
        }
        tapRow(games, "PUBG");
        app.step();
        // This game has no open match at the nearest venue, so a tap only shows a toast.
        assertEquals(main.getString(R.string.competition_close), ShadowToast.getTextOfLatestToast());
        tapRow(games, "League of Legends");
        GameNickNameActivity nickname = app.untilTop(GameNickNameActivity.class, 10000);
        // The nickname screen receives the nearest venue, id 1, as a parcelable extra.
        assertEquals(1, ((MerchantBean) nickname.getIntent().getParcelableExtra("MerchantListBean")).getMerchant_id());
    }

    /**
     * Returns the home banner's page count, read from the adapter of the XBanner's inner
     * ViewPager. It throws if that adapter is not set yet.
     */
    static int bannerCount(View page) {
        XBanner banner = page.findViewById(R.id.banner_home);
        return ((ViewPager) banner.getChildAt(0)).getAdapter().getCount();
    }
}
