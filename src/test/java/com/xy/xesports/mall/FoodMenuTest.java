/*
 * Drives the mall tab and a venue's menu against the test backend. Each test first edits
 * `backend.state()` (merchants, albums, suits) so that the screens load the edited data. It then
 * opens the mall or the menu through `openMall` or `openMenu` and taps views with `tap()`. It
 * waits with `app.until` or `app.untilTop` before it checks texts, intent extras, or the cart that
 * `cart()` reads back from preferences.
 */
package com.xy.xesports.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.xy.xesports.AppDriver;
import com.xy.xesports.R;
import com.xy.xesports.backend.Json;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.exchange.ExchangeAllShopActivity;
import com.xy.xesports.module.exchange.ExchangeCateMainActivity;
import com.xy.xesports.module.exchange.ExchangeMerchantInfoActivity;
import com.xy.xesports.module.exchange.ExchangePrizeDetailActivity;
import com.xy.xesports.module.exchange.StoreGoodsListActivity;
import com.xy.xesports.module.exchange.bean.AttributesResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The mall tab, a venue's menu, the venue's info, and the +/- cart. */
public class FoodMenuTest extends MallTestBase {

    @Test
    public void theMallTabShowsCategoriesShopsAndPrizesAndOpensThem() {
        NewMainActivity main = openMall();
        // Fragment index 3 of the main screen is read as the mall page, and the wait polls that
        // view until the prize list has loaded.
        View page = main.getSupportFragmentManager().getFragments().get(3).getView();
        app.until(() -> AppDriver.texts(page).contains("Gaming mouse"), 10000, "the prizes");
        assertTrue(AppDriver.texts(page).containsAll(Arrays.asList("Drinks", "Snacks", "Meals", "Mall", "Gear", "Team jersey")));

        // The category row is tapped on its `cl_info` child, not on the row itself. The menu then
        // opens with four tabs, on index 2, the snacks tab.
        tap(row(page.findViewById(R.id.rv_cate), "Snacks").findViewById(R.id.cl_info));
        ExchangeCateMainActivity cate = app.untilTop(ExchangeCateMainActivity.class, 10000);
        CommonTabLayout tabs = cate.findViewById(R.id.tab_status);
        app.until(() -> tabs.getTabCount() == 4 && tabs.getCurrentTab() == 2, 10000, "the snacks tab");
        cate.finish();

        tap(row(page.findViewById(R.id.rcy_prize), "Gaming mouse"));
        ExchangePrizeDetailActivity prize = app.untilTop(ExchangePrizeDetailActivity.class, 10000);
        prize.finish();

        // The shop row is also tapped on `cl_info`, and the test passes once the shop's goods list
        // shows Energy drink.
        tap(row(page.findViewById(R.id.rv_merchant), "Gear").findViewById(R.id.cl_info));
        StoreGoodsListActivity shop = app.untilTop(StoreGoodsListActivity.class, 10000);
        app.until(() -> texts(shop).contains("Energy drink"), 10000, "the shop's goods");
    }

    @Test
    public void theTenthShopCellOpensEveryShop() {
        // Nine copies of shop 6 get ids 20 to 28 and aliases Shop0 to Shop8, so with Mall and Gear
        // there are more shops than the mall page's ten cells.
        for (int i = 0; i < 9; i++) {
            JsonObject shop = backend.state().find("merchants", "merchant_id", 6).deepCopy();
            shop.addProperty("merchant_id", 20 + i);
            shop.addProperty("alias", "Shop" + i);
            backend.state().table("merchants").add(shop);
        }
        NewMainActivity main = openMall();
        RecyclerView shops = main.getSupportFragmentManager().getFragments().get(3).getView().findViewById(R.id.rv_merchant);
        // Ten cells: Shop6 is shown and Shop7 is not, and the tenth cell, child index 9, opens the
        // full shop list.
        app.until(() -> shops.getAdapter().getItemCount() == 10, 10000, "ten cells");
        assertTrue(AppDriver.texts(shops).contains("Shop6"));
        assertTrue(!AppDriver.texts(shops).contains("Shop7"));
        tap(shops.getChildAt(9));
        ExchangeAllShopActivity all = app.untilTop(ExchangeAllShopActivity.class, 10000);
        // One more looper step lets the full list bind before its texts are read.
        app.step();
        assertTrue(texts(all).containsAll(Arrays.asList("Mall", "Gear", "Shop8", "Shop0")));
        tap(row(all.findViewById(R.id.rv_shop), "Shop8").findViewById(R.id.cl_info));
        StoreGoodsListActivity shop = app.untilTop(StoreGoodsListActivity.class, 10000);
        // Shop8 is copy 8, so its id is 20 + 8 = 28. That id must appear both in the goods request
        // and in the MerchantId extra.
        assertTrue(requested("GET /warehouse/v1/commodities?from=0&limit=15&merchant_id=28"));
        assertEquals(28, shop.getIntent().getIntExtra("MerchantId", 0));
    }

    @Test
    public void aVenueMenuShowsItsSetMealsAndCategories() {
        ExchangeCateMainActivity cate = openMenu();
        CommonTabLayout tabs = cate.findViewById(R.id.tab_status);
        // Tab 0 carries the set-meal title "套餐" and tab 2 carries Snacks; the store name is that
        // of venue 1, Nanshan.
        assertEquals("套餐", tabs.getTitleView(0).getText().toString());
        assertEquals("Snacks", tabs.getTitleView(2).getText().toString());
        assertEquals("Nanshan", ((TextView) cate.findViewById(R.id.tv_store_name)).getText().toString());
        assertTrue(AppDriver.texts(menuPage(cate, 0)).containsAll(Arrays.asList("Gamer set", "39X币", "Snack box", "20X币")));
        List<String> snacks = AppDriver.texts(menuPage(cate, 2));
        assertTrue(snacks.containsAll(Arrays.asList("Fries", "12X币", "Chicken wings", "15积分")));
        // Iced lemon tea sits on the drinks tab (index 1), so the snacks page must not list it.
        assertTrue(!snacks.contains("Iced lemon tea"));
        // With the seeded status the venue is open, so the business-status note stays GONE.
        assertEquals(View.GONE, cate.findViewById(R.id.tv_merchant_business_status).getVisibility());
    }

    @Test
    public void aVenueClosedTodaySaysSoAndTakesNoDish() {
        // Status 2 on venue 1 makes the menu show the closed-today note. A plus tap then leaves
        // the cart empty, and the checkout tap only shows a toast.
        backend.state().find("merchants", "merchant_id", 1).addProperty("status", 2);
        ExchangeCateMainActivity cate = openMenu();
        app.until(() -> cate.findViewById(R.id.tv_merchant_business_status).getVisibility() == View.VISIBLE, 10000, "the closed note");
        assertEquals(cate.getString(R.string.today_not_business),
                ((TextView) cate.findViewById(R.id.tv_merchant_business_status)).getText().toString());
        tap(row(menuPage(cate, 2), "Fries").findViewById(R.id.tv_shopcart_plus));
        assertTrue(cart().isEmpty());
        tap(cate.findViewById(R.id.tv_receive_type));
        assertEquals(cate.getString(R.string.the_merchant_has_relax), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theVenueInfoShowsItsHoursPhoneAndPhotos() {
        // Five albums of `img_type` 1 with an empty url are added for venue 1 before the menu
        // opens.
        for (int i = 0; i < 5; i++) {
            backend.state().insert("merchant_albums", "album_id", Json.obj("merchant_id", 1, "img_type", 1, "img_url", ""));
        }
        ExchangeCateMainActivity cate = openMenu();
        // Tapping the store name opens the venue info screen. Its photo lists are only counted
        // once `rc_prize` has an adapter.
        tap(cate.findViewById(R.id.tv_store_name));
        ExchangeMerchantInfoActivity info = app.untilTop(ExchangeMerchantInfoActivity.class, 10000);
        app.until(() -> texts(info).contains("0755-86000001"), 10000, "the phone");
        assertTrue(texts(info).containsAll(Arrays.asList("Nanshan", "Keyuan Road 1, Nanshan, Shenzhen", "00:00 - 24:00")));
        app.until(() -> ((RecyclerView) info.findViewById(R.id.rc_prize)).getAdapter() != null, 10000, "the photos");
        assertEquals(4, ((RecyclerView) info.findViewById(R.id.rc_store_photo)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) info.findViewById(R.id.rc_prize)).getAdapter().getItemCount());
    }

    @Test
    public void plusAndMinusChangeTheCartOfDishesAndSetMeals() {
        // a second set meal of the same name: "-" on it must take out its own entry
        addTwinSetMeal();
        // Fries: two plus taps and one minus leave a row count of 1.
        ExchangeCateMainActivity cate = openMenu();
        RecyclerView snacks = menuPage(cate, 2);
        View fries = row(snacks, "Fries");
        tap(fries.findViewById(R.id.tv_shopcart_plus));
        tap(fries.findViewById(R.id.tv_shopcart_plus));
        tap(fries.findViewById(R.id.tv_shopcart_sub));
        assertEquals("1", ((TextView) fries.findViewById(R.id.tv_shopcart_count)).getText().toString());

        RecyclerView sets = menuPage(cate, 0);
        // The two set meals are told apart by price: 20X币 is suit 2 and 25X币 is the twin, suit 3.
        // After the minus on the twin, the stored cart holds suit 2 first and then fries (standard
        // 3). The total is 12 + 20 = 32X币.
        tap(row(sets, "20X币").findViewById(R.id.tv_shopcart_plus));
        tap(row(sets, "25X币").findViewById(R.id.tv_shopcart_plus));
        tap(row(sets, "25X币").findViewById(R.id.tv_shopcart_sub));
        List<AttributesResponse> cart = cart();
        assertEquals(2, cart.size());
        assertEquals(2, cart.get(0).getSuit_id());
        assertEquals(3, cart.get(1).getDish_standard_ids());
        assertEquals("32X币", bar(cate));
    }
}
