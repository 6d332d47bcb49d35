/*
 * Tests the QR tab and its scanner without a camera. qrPng renders a QR code of a given text into
 * a PNG, and its path is put in a system property before the scanner opens. deliverResult then
 * hands the scanner's result back to the main screen. The routes checked are: a partner invite
 * opens recharge with its code; a match-table code opens that game's match; any other code shows
 * its text. decode reads the tab's own pay code back with ZXing to check that it holds the member
 * id.
 */
package com.xy.xesports.home;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.EncodeUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.xy.xesports.R;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.ScanActivity;
import com.xy.xesports.module.match.MatchMainActivity;
import com.xy.xesports.module.match.random.ScanResultActivity;
import com.xy.xesports.module.user.view.payment.recharge.RechargeXCoinActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The QR tab: the member's pay code, and the scanner it opens with the links it routes. */
public class QrTest extends HomeTestBase {

    @Test
    public void theQrTabShowsTheMembersPayCodeAndBalances() throws Exception {
        storeLoggedInUser(1);
        NewMainActivity main = qrTab();
        View tab = main.getSupportFragmentManager().getFragments().get(2).getView();
        ImageView qr = tab.findViewById(R.id.iv_qr);
        ImageView bars = tab.findViewById(R.id.iv_bar_code);
        app.until(() -> qr.getDrawable() instanceof BitmapDrawable && bars.getDrawable() instanceof BitmapDrawable,
                10000, "the pay codes");
        // The pay code holds member id 1, and the balance shows with two decimals.
        assertEquals("1", decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));
        assertEquals("500.00", ((TextView) tab.findViewById(R.id.tv_x_coin)).getText().toString());
    }

    @Test
    public void aScannedPartnerInviteOpensTheRechargeWithItsCode() throws Exception {
        storeLoggedInUser(1);
        // After p= comes base64 of a JSON object. Its scene marks an invite, and invite_code must
        // end up in the recharge form's invite field.
        String code = "xianyu://payment/recharge/coin?p="
                + base64("{\"scene\":\"PARTNER_INVITATION_CODE\",\"invite_code\":\"MIA2024\"}");
        scan(code);
        RechargeXCoinActivity recharge = app.untilTop(RechargeXCoinActivity.class, 10000);
        assertEquals("MIA2024", ((EditText) recharge.findViewById(R.id.et_invited)).getText().toString());
    }

    @Test
    public void aScannedMatchTableOpensTheGamesMatchAndOtherCodesShowTheirText() throws Exception {
        storeLoggedInUser(1);
        // Game 2's title must show on the match screen, and table 7 arrives as the SeatNo extra,
        // as a string.
        scan("xianyu://competition/rand?p=" + base64("{\"merchant_id\":1,\"game_id\":2,\"table_id\":7}"));
        MatchMainActivity match = app.untilTop(MatchMainActivity.class, 10000);
        assertEquals("Honor of Kings", ((TextView) match.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("7", match.getIntent().getStringExtra("SeatNo"));
        match.finish();

        // Game 9 is not a known game. Like a plain web link, it ends on the result screen, which
        // shows the scanned text unchanged.
        String unknownGame = "xianyu://competition/rand?p=" + base64("{\"merchant_id\":1,\"game_id\":9,\"table_id\":7}");
        for (String text : new String[]{unknownGame, "https://example.org/menu"}) {
            scanAgain(text);
            ScanResultActivity result = app.untilTop(ScanResultActivity.class, 10000);
            assertEquals(text, ((TextView) result.findViewById(R.id.tv_tips)).getText().toString());
            result.finish();
        }
    }

    @Test
    public void aPictureWithoutACodeKeepsTheScannerOpen() throws Exception {
        storeLoggedInUser(1);
        File blank = File.createTempFile("blank", ".png");
        // A new 200 by 200 RGB image is all black, so it holds no code. The scanner only toasts
        // and stays open.
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", blank);
        System.setProperty("xesports.scan.image", blank.getPath());
        NewMainActivity main = qrTab();
        main.findViewById(R.id.tv_scan).performClick();
        ScanActivity scanner = app.untilTop(ScanActivity.class, 10000);
        assertEquals(main.getString(R.string.tips_scan_no_qr_code), ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
    }

    /**
     * qrTab sets this field and scanAgain reuses it, so scanAgain needs qrTab to have run first.
     */
    private NewMainActivity main;

    /** The main screen on its QR tab, with the home page loaded (its games are known). */
    private NewMainActivity qrTab() {
        locateInShenzhen(NANSHAN);
        main = openHome();
        // The cl_qr button switches the main screen to fragment 2, the QR tab.
        main.findViewById(R.id.cl_qr).performClick();
        app.step();
        assertFalse(main.getSupportFragmentManager().getFragments().get(2).isHidden());
        return main;
    }

    /** The camera sees a QR code of this text: scanned from the QR tab, handed back to the main screen. */
    private void scan(String text) throws Exception {
        qrTab();
        scanAgain(text);
    }

    private void scanAgain(String text) throws Exception {
        // Each scan points the property at a freshly written PNG of its text.
        System.setProperty("xesports.scan.image", qrPng(text).getPath());
        main.findViewById(R.id.tv_scan).performClick();
        // The wait ends when the main screen is on top again and the last started activity is the
        // scanner, meaning the scanner has finished.
        app.until(() -> app.top() == main && app.started.get(app.started.size() - 1).get() instanceof ScanActivity,
                10000, "the scanner's answer");
        // The scanner's result is delivered to the main screen by hand, and the main screen then
        // routes the scanned text.
        deliverResult(app.started.get(app.started.size() - 1).get(), main);
    }

    private static File qrPng(String text) throws Exception {
        // ZXing gives a 300 by 300 matrix, in which set bits become black pixels and clear bits
        // become white.
        BitMatrix m = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File f = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", f);
        return f;
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // getPixels fills ARGB ints row by row, with the width as stride, which is the layout
        // RGBLuminanceSource reads.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    private static String base64(String json) {
        // EncodeUtils returns the base64 text as bytes, which are turned into a String for the
        // link's p parameter.
        return new String(EncodeUtils.base64Encode(json.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    }
}
