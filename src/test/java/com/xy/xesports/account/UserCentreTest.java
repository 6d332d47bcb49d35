/*
 * Checks the Mine tab for three account states: user 1 with the wallet not opened, user 2 with an
 * opened wallet and the partner card, and no login. It also covers the customer service dial, the
 * about screen and the cash code. Each test opens the main screen on the Mine tab, then waits on a
 * view's visibility or a backend request, because the data arrives after the views are laid out.
 * Balances come from the backend in hundredths, so user 2's 10000 and 5000 show as "100.00" and
 * "50.00". The cash code test reads the QR bitmap back with ZXing and expects the user id.
 */
package com.xy.xesports.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.xy.xesports.AppDriver;
import com.xy.xesports.R;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.user.view.AboutUsActivity;
import com.xy.xesports.module.user.view.login.LoginActivity;
import com.xy.xesports.module.user.view.qr.CashQrActivity;
import com.xy.xesports.ui.dialog.CustomBtnReserveDialog;
import com.xy.xesports.ui.dialog.VipLevelDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab: the user, balances, VIP level, unread count, customer service, about us, cash code. */
public class UserCentreTest extends AccountTestBase {

    @Test
    public void theMineTabShowsTheUserTheLevelAndTheUnreadCount() {
        storeLoggedInUser(1);
        NewMainActivity main = mine();
        View mine = mineView(main);
        // The badge is shown for user 1 once the count arrives and stays hidden for user 2, so the
        // test waits for it before reading it.
        app.until(() -> mine.findViewById(R.id.tv_message_num).getVisibility() == View.VISIBLE, 10000, "the unread count");
        assertEquals("Alex", text(mine, R.id.tv_user_name));
        // The phone number is shown with its middle four digits masked.
        assertEquals("138****8000", text(mine, R.id.tv_phone));
        assertEquals("1", text(mine, R.id.tv_message_num));
        app.until(() -> mine.findViewById(R.id.tv_vip).getVisibility() == View.VISIBLE, 10000, "the VIP badge");
        assertEquals("1", text(mine, R.id.tv_vip));
        // the wallet is not opened: its card offers to open it and shows no balance
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_immediately_opened).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_x_coin_balance).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.cl_partner).getVisibility());
        click(mine, R.id.tv_vip);
        RecyclerView levels = dialog(VipLevelDialog.class).findViewById(R.id.rv_level);
        // The level dialog lists four levels.
        assertEquals(4, levels.getAdapter().getItemCount());
    }

    @Test
    public void anOpenedWalletShowsBothBalancesAndAPartnerSeesTheWorkspace() {
        storeLoggedInUser(2);
        NewMainActivity main = mine();
        View mine = mineView(main);
        app.until(() -> mine.findViewById(R.id.tv_x_coin_balance).getVisibility() == View.VISIBLE, 10000, "the balances");
        assertEquals("100.00", text(mine, R.id.tv_x_coin_balance));
        assertEquals("50.00", text(mine, R.id.tv_integral_balance));
        assertEquals(View.GONE, mine.findViewById(R.id.tv_immediately_opened).getVisibility());
        // The partner card shows for user 2 and stays hidden for user 1.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.cl_partner).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_message_num).getVisibility());
    }

    @Test
    public void withoutALoginTheCardsAskForALogin() {
        NewMainActivity main = mine();
        View mine = mineView(main);
        assertEquals(main.getString(R.string.not_login), text(mine, R.id.tv_user_name));
        // Without a stored login, the wallet card leads to the login screen.
        tap(mine, R.id.view_x_coin, LoginActivity.class);
    }

    @Test
    public void customerServiceDialsTheConfiguredNumber() {
        NewMainActivity main = mine();
        View mine = mineView(main);
        // The dial number comes from the configs request, and one more step lets its answer be
        // applied before the service row is tapped.
        app.until(() -> requested("GET /common/v1/configs"), 10000, "the config");
        app.step();
        click(mine, R.id.cl_server);
        CustomBtnReserveDialog dialog = dialog(CustomBtnReserveDialog.class);
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("400-000-0000"));
        click(dialog.findViewById(R.id.btn_to_sure));
        // Confirming starts an ACTION_DIAL intent rather than a call, and Robolectric records it
        // as the next started activity.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void aboutUsShowsTheVersion() {
        NewMainActivity main = mine();
        View mine = mineView(main);
        AboutUsActivity about = tap(mine, R.id.cl_about_us, AboutUsActivity.class);
        // Only the "1.0" part of the version text is checked.
        assertTrue(text(about, R.id.tv_version).contains("1.0"));
    }

    @Test
    public void theCashCodeIsTheQrOfTheUserIdBesideTheBalances() throws Exception {
        storeLoggedInUser(2);
        NewMainActivity main = mine();
        View mine = mineView(main);
        CashQrActivity qr = tap(mine, R.id.tv_cash_code, CashQrActivity.class);
        assertEquals("100.00", text(qr, R.id.tv_x_coin));
        assertEquals("50.00", text(qr, R.id.tv_integral_balance_value));
        ImageView image = qr.findViewById(R.id.iv_qr);
        app.until(() -> image.getDrawable() instanceof BitmapDrawable, 10000, "the QR");
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row, which is the form RGBLuminanceSource
        // takes. HybridBinarizer turns that into the black and white image QRCodeReader decodes.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertEquals("2", decoded);
    }
}
