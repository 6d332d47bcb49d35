/*
 * Tests the customer's side of partner orders: the records screen opened from the Mine tab, one
 * order's detail, cancelling, calling the partner, saving their QR and showing the shop on the
 * map. Orders are made with book(), which goes through the backend's order route and charges the
 * customer, and a test may then edit the stored order row to change its status or start time.
 * openDetail books Alex with Mia for tomorrow at noon and opens that order, the starting point of
 * most tests.
 */
package com.xy.xesports.partner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.xy.xesports.R;
import com.xy.xesports.module.MapActivity;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.user.view.mesage.PlayerDetailActivity;
import com.xy.xesports.module.user.view.partner.PartnerRecordMainActivity;
import com.xy.xesports.ui.dialog.PartnerContactQrDialog;
import com.xy.xesports.ui.dialog.SaveLocalDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;

import static com.xy.xesports.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My partner orders, their detail, cancel, contact and map. */
public class PartnerOrdersTest extends PartnerTestBase {

    /**
     * The index is that of the status tab as the tests use them: 0 not started, 1 started, 2
     * finished.
     */
    private View tab(PartnerRecordMainActivity records, int index) {
        Fragment f = records.getSupportFragmentManager().getFragments().get(index);
        return f.getView().findViewById(R.id.rv_order);
    }

    private PartnerRecordMainActivity openRecords(long userId) {
        NewMainActivity main = openMainAs(userId);
        tapMine(main, R.id.cl_partner_records);
        return top(PartnerRecordMainActivity.class);
    }

    /** Alex's booking of Mia for tomorrow noon, opened from his records. */
    private PlayerDetailActivity openDetail() {
        // Shop 1 is Nanshan; the one hour costs Alex 3000 of his 50000.
        book(ALEX, MIA, 1, 1, 12);
        PartnerRecordMainActivity records = openRecords(ALEX);
        until(() -> texts(laidOut(tab(records, 0))).contains("Mia"), "the booking");
        row(tab(records, 0), "Mia").performClick();
        PlayerDetailActivity detail = top(PlayerDetailActivity.class);
        until(() -> texts(detail.findViewById(R.id.tv_partner_name)).contains("Mia"), "the detail");
        return detail;
    }

    @Test
    public void myOrdersAreListedByState() {
        // Three orders: one ahead, one moved to have begun an hour ago, and one at shop 2, Houhai,
        // forced to status 2, cancelled. Each tab must list only its own, so tab 0 holds exactly
        // one.
        book(ALEX, MIA, 1, 1, 12);
        started(book(ALEX, MIA, 1, 1, 15));
        book(ALEX, MIA, 2, 2, 16).addProperty("order_status", 2);
        PartnerRecordMainActivity records = openRecords(ALEX);
        until(() -> texts(laidOut(tab(records, 0))).contains("XY E-sports Nanshan"), "not started");
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) tab(records, 0)).getAdapter().getItemCount());
        assertTrue(texts(tab(records, 0)).contains("Mia"));
        // Tapping a tab creates its fragment; the started order shows there, and the cancelled one
        // under finished with the cancelled label.
        tapTab(records.findViewById(R.id.tab_status), 1);
        until(() -> texts(laidOut(tab(records, 1))).contains("XY E-sports Nanshan"), "started");
        tapTab(records.findViewById(R.id.tab_status), 2);
        until(() -> texts(laidOut(tab(records, 2))).contains(records.getString(R.string.has_cancel)), "finished");
        assertTrue(texts(tab(records, 2)).contains("XY E-sports Houhai"));
    }

    @Test
    public void cancellingAnOrderGivesTheMoneyBack() {
        PlayerDetailActivity detail = openDetail();
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("League of Legends", "30.00X币")));
        // 47000 is 50000 less the 3000 of one hour at 30.00; cancelling sets the order to status 2
        // and refunds it.
        assertEquals(47000, backend.state().balance(ALEX, 1));
        detail.findViewById(R.id.btn_cancel).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_to_sure));
        until(detail::isFinishing, "the cancel");
        assertEquals(detail.getString(R.string.tips_cancel_success), ShadowToast.getTextOfLatestToast());
        assertEquals(2, backend.state().table("partner_orders").get(0).get("order_status").getAsInt());
        assertEquals(50000, backend.state().balance(ALEX, 1));
    }

    @Test
    public void anOrderThatHasStartedIsNotCancelled() {
        PlayerDetailActivity detail = openDetail();
        // The order starts only after the detail loaded, so the screen still offers cancel; the
        // backend gets the PATCH, but the screen stays and nothing is refunded. settle gives the
        // reply time to arrive before the checks.
        started(backend.state().table("partner_orders").get(0));
        detail.findViewById(R.id.btn_cancel).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_to_sure));
        until(() -> requested("PATCH /partner/v1/order"), "the cancel");
        settle();
        assertTrue(detail == app.top());
        assertEquals(47000, backend.state().balance(ALEX, 1));
    }

    @Test
    public void thePartnerIsDialledAndTheirQrSavedToThePhone() {
        // Saving the QR writes to external storage, so the permissions are granted first. The
        // wechat field points at a 40 x 40 PNG put straight into the backend's uploads, keyed
        // without the leading slash.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        backend.state().uploads.put("partner/wechat/mia.png", png.toByteArray());
        backend.state().find("partners", "partner_id", MIA).addProperty("wechat", "/partner/wechat/mia.png");
        PlayerDetailActivity detail = openDetail();

        detail.findViewById(R.id.tv_contact_mobile).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800138001", dial.getDataString());

        // The contact tap just before falls inside the ClickUtils one-second window, so the QR tap
        // would be dropped without this reset.
        forgetLastClick();
        tap(detail.findViewById(R.id.iv_contact_bg));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PartnerContactQrDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_qr).performLongClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SaveLocalDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        // Saving shows the success toast and writes exactly one file into the XPic folder of
        // external storage.
        until(() -> detail.getString(R.string.tips_save_success).equals(ShadowToast.getTextOfLatestToast()), "saved");
        File[] saved = new File(Environment.getExternalStorageDirectory(), "XPic").listFiles();
        assertEquals(1, saved.length);
    }

    @Test
    public void aWrongNumberIsNotDialled() {
        // A number with an area code and a dash is refused with the invalid-number toast.
        backend.state().find("partners", "partner_id", MIA).addProperty("mobile", "0755-123");
        PlayerDetailActivity detail = openDetail();
        detail.findViewById(R.id.tv_contact_mobile).performClick();
        assertEquals(detail.getString(R.string.mobile_is_invalid), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theShopOpensOnTheMap() {
        // The more icon opens the map with the shop's coordinates as extras, which differ from the
        // located 22.54, 113.94.
        PlayerDetailActivity detail = openDetail();
        detail.findViewById(R.id.iv_more).performClick();
        MapActivity map = top(MapActivity.class);
        assertEquals(22.5405, map.getIntent().getDoubleExtra("Latitude", 0), 1e-9);
        assertEquals(113.9431, map.getIntent().getDoubleExtra("Longitude", 0), 1e-9);
    }
}
