/*
 * Checks where taps on the home page lead. Banner 1 is an app link whose target depends on login
 * and wallet state. Banner 0 is a web page whose file chooser can return a picture. Each icon and
 * venue card opens its own screen. Each test starts located, opens the home, taps a banner or list
 * row, and waits until the expected activity is on top. closeWhenTop finishes a screen and steps
 * once, so the next tap lands on the home again.
 */
package com.xy.xesports.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.XBanner;
import com.xy.xesports.R;
import com.xy.xesports.global.Config;
import com.xy.xesports.module.H5BrowseActivity;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.exchange.ExchangeCateMainActivity;
import com.xy.xesports.module.exchange.ExchangePrizeMainActivity;
import com.xy.xesports.module.exchange.StoreGoodsListActivity;
import com.xy.xesports.module.homepage.CompetitionActivity;
import com.xy.xesports.module.user.view.login.LoginActivity;
import com.xy.xesports.module.user.view.payment.SetTradePwdActivity;
import com.xy.xesports.module.user.view.payment.recharge.RechargeXCoinActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the home page opens: banners (app routes or web pages), its icons and its venue cards. */
public class LinksTest extends HomeTestBase {

    @Test
    public void anAppLinkBannerOpensItsScreenForAMemberWithAWallet() {
        // Member 2 has a wallet, so the link opens recharge directly. In the next tests, a guest
        // is sent to log in, and member 1, who has no wallet, is sent to set a trade password.
        storeLoggedInUser(2);
        locateInShenzhen(NANSHAN);
        NewMainActivity main = openHome();
        tapBanner(main, 1);
        app.untilTop(RechargeXCoinActivity.class, 10000);
    }

    @Test
    public void anAppLinkThatNeedsAWalletAsksAGuestToLogIn() {
        locateInShenzhen(NANSHAN);
        tapBanner(openHome(), 1);
        app.untilTop(LoginActivity.class, 10000);
    }

    @Test
    public void anAppLinkThatNeedsAWalletSendsAMemberWithoutOneToSetATradePassword() {
        storeLoggedInUser(1);
        locateInShenzhen(NANSHAN);
        tapBanner(openHome(), 1);
        app.untilTop(SetTradePwdActivity.class, 10000);
    }

    @Test
    public void theHomeIconsAndVenueCardsOpenTheirScreens() {
        // The user is located in Futian, so the screen for ordering food names Futian as its
        // venue.
        locateInShenzhen(FUTIAN);
        NewMainActivity main = openHome();
        View page = recommendView(main);
        RecyclerView icons = page.findViewById(R.id.rv_icon);
        tapRow(icons, main.getString(R.string.competition_sign_up));
        closeWhenTop(CompetitionActivity.class);
        tapRow(icons, main.getString(R.string.exchange_area));
        closeWhenTop(ExchangePrizeMainActivity.class);
        tapRow(icons, main.getString(R.string.order_dish_by_now));
        TextView venue = app.untilTop(ExchangeCateMainActivity.class, 10000).findViewById(R.id.tv_store_name);
        // The venue name arrives after the screen opens, so it is polled.
        app.until(() -> venue.getText().length() > 0, 10000, "the menu's venue");
        assertEquals("Futian", venue.getText().toString());
        closeWhenTop(ExchangeCateMainActivity.class);
        tapRow(icons, main.getString(R.string.recharge_center));
        // Recharge needs a member, and none is stored, so login opens.
        closeWhenTop(LoginActivity.class);
        tapRow(icons, main.getString(R.string.partner));
        // The partner icon starts no screen. It switches the main screen's tab, which makes
        // fragment 1 visible.
        app.step();
        assertFalse(main.getSupportFragmentManager().getFragments().get(1).isHidden());

        RecyclerView venues = page.findViewById(R.id.rv_merchant);
        tapRow(venues, "XY Mall");
        closeWhenTop(ExchangePrizeMainActivity.class);
        tapRow(venues, "XY Gear Shenzhen");
        // The shop card passes its venue id, 6, as the MerchantId extra. A value of 0 would mean
        // the extra was missing.
        assertEquals(6, app.untilTop(StoreGoodsListActivity.class, 10000).getIntent().getIntExtra("MerchantId", 0));
        app.top().finish();
        tapRow(venues, "加入平台");
        H5BrowseActivity join = app.untilTop(H5BrowseActivity.class, 10000);
        // The join card opens the join page's URL in the in-app browser's WebView.
        assertEquals(Config.JOIN_MERCHANT_URL, shadowOf((WebView) join.findViewById(R.id.wv_web)).getLastLoadedUrl());
    }

    @Test
    public void aWebBannerOpensTheInAppBrowserWhosePageCanUploadAPicture() {
        locateInShenzhen(NANSHAN);
        NewMainActivity main = openHome();
        tapBanner(main, 0);
        H5BrowseActivity web = app.untilTop(H5BrowseActivity.class, 10000);
        WebView view = web.findViewById(R.id.wv_web);
        assertEquals("https://app.example/m/weekly-cup", shadowOf(view).getLastLoadedUrl());

        // A one-slot array lets the lambda record what the chooser hands back.
        Uri[][] chosen = new Uri[1][];
        ValueCallback<Uri[]> input = value -> chosen[0] = value;
        // The page's file chooser shows a dialog of options. Item 1 starts an image pick for a
        // result.
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, input, null);
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(options).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(web).peekNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // Feeding the pick result back completes the callback, with the chosen picture as its
        // first element.
        shadowOf(web).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        assertNotNull(chosen[0]);
        assertEquals(picture, chosen[0][0]);
    }

    private void tapBanner(NewMainActivity main, int position) {
        XBanner banner = recommendView(main).findViewById(R.id.banner_home);
        // instantiateItem builds the banner page at that position so it can be clicked without
        // scrolling.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        ((View) pager.getAdapter().instantiateItem(pager, position)).performClick();
    }

    private void closeWhenTop(Class<? extends Activity> screen) {
        // The screen is finished and the looper stepped once, so the home is on top before the
        // next tap.
        app.untilTop(screen, 10000).finish();
        app.step();
    }
}
