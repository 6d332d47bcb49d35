/*
 * Tests the partner's own workspace, opened from the Mine tab's partner item for Mia or Leo.
 * openWorkspace waits until the QR item is enabled, item opens one entry and waits for its screen,
 * and pickPicture answers the album picker a screen launched with a small file from the cache.
 * Each test works one entry, the invite QR, invited orders, profile, games, schedule or album,
 * then checks the backend row it should have changed, often by waiting on that row, since replies
 * arrive asynchronously.
 */
package com.xy.xesports.partner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.xy.xesports.R;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.user.view.partner.AlbumBrowseActivity;
import com.xy.xesports.module.user.view.partner.EditGameActivity;
import com.xy.xesports.module.user.view.partner.EditPersonActivity;
import com.xy.xesports.module.user.view.partner.EditScheduleActivity;
import com.xy.xesports.module.user.view.partner.InvitedPlayOrderActivity;
import com.xy.xesports.module.user.view.partner.PartnerMainActivity;
import com.xy.xesports.module.user.view.partner.UploadAlbumActivity;
import com.xy.xesports.ui.dialog.CameraAlbumDialog;
import com.xy.xesports.ui.dialog.PartnerRechargeQrDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static com.xy.xesports.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The partner's workspace. */
public class PartnerWorkspaceTest extends PartnerTestBase {

    /**
     * The QR item becomes enabled once the workspace has loaded; Leo's test shows this happens
     * even without an invite code.
     */
    private PartnerMainActivity openWorkspace(long partner) {
        NewMainActivity main = openMainAs(partner);
        tapMine(main, R.id.cl_partner);
        PartnerMainActivity workspace = top(PartnerMainActivity.class);
        until(() -> workspace.findViewById(R.id.cl_qr).isEnabled(), "the invite code");
        return workspace;
    }

    /** Opens a workspace item and waits for its screen. */
    private <T extends Activity> T item(PartnerMainActivity workspace, int id, Class<T> screen) {
        // tap steps first, since the click binding lets a second tap through only once the
        // previous one has settled.
        tap(workspace.findViewById(id));
        return top(screen);
    }

    /** Answers the album pick the screen asked for with a new picture; returns its file. */
    private File pickPicture(Activity screen) throws IOException {
        // Takes the picker the screen launched for a result and checks it is a pick. The nanoTime
        // name makes each picture a new file, and its MD5 is what the tests expect in the upload
        // key.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p" + System.nanoTime() + ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        // The result carries the file Uri as its data with RESULT_OK, as a gallery reply would.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return picture;
    }

    @Test
    public void theWorkspaceShowsTheRechargeInviteQr() throws Exception {
        PartnerMainActivity workspace = openWorkspace(MIA);
        assertTrue(texts(workspace.getWindow().getDecorView()).contains("Mia"));
        // Resets the ClickUtils one-second guard so the QR tap is not dropped after the taps that
        // opened the workspace.
        forgetLastClick();
        workspace.findViewById(R.id.cl_qr).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PartnerRechargeQrDialog);
        ImageView qr = ShadowDialog.getLatestDialog().findViewById(R.id.iv_qr);
        // The QR bitmap is read back into ARGB pixels and decoded with ZXing: luminance source,
        // hybrid binarizer, multi-format reader.
        Bitmap image = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        String link = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        // The link must be the recharge deep link whose parameter is base64 of a JSON naming the
        // invitation scene and Mia's invite code.
        String prefix = "xianyu://payment/recharge/coin?parameter=";
        assertTrue(link.startsWith(prefix));
        assertEquals("{\"scene\":\"PARTNER_INVITATION_CODE\",\"invite_code\":\"MIA2024\"}",
                new String(EncodeUtils.base64Decode(link.substring(prefix.length()))));
    }

    @Test
    public void withoutAnInviteCodeThereIsNoQr() {
        // Leo has no invite code: the tap only shows a toast and no recharge QR dialog appears.
        PartnerMainActivity workspace = openWorkspace(LEO);
        workspace.findViewById(R.id.cl_qr).performClick();
        assertEquals(workspace.getString(R.string.have_no_set_invited_code), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof PartnerRechargeQrDialog);
    }

    @Test
    public void thePartnerConfirmsOrMarksNoShowForStartedOrders() {
        // Two orders of Mia for tomorrow, Alex at 12 and Leo at 14, are moved an hour into the
        // past so they count as started and appear under tab 1.
        JsonObject came = started(book(ALEX, MIA, 1, 1, 12));
        JsonObject absent = started(book(LEO, MIA, 1, 1, 14));
        InvitedPlayOrderActivity orders = item(openWorkspace(MIA), R.id.view_has_ac_play, InvitedPlayOrderActivity.class);
        tapTab(orders.findViewById(R.id.tab_status), 1);
        View ongoing = orders.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_order);
        until(() -> texts(laidOut(ongoing)).containsAll(Arrays.asList("Alex", "Leo")), "the started orders");
        assertTrue(texts(row(ongoing, "Alex")).contains(orders.getString(R.string.account_guest_came)));
        // Confirming the guest sets Alex's order to status 3 and the list reloads without him;
        // marking Leo absent sets status 4. The waits poll the stored rows that book returned.
        row(ongoing, "Alex").findViewById(R.id.btn_confirm_customer).performClick();
        until(() -> came.get("order_status").getAsInt() == 3, "confirmed");
        until(() -> texts(laidOut(ongoing)).contains("Leo") && !texts(laidOut(ongoing)).contains("Alex"), "the list reloaded");
        row(ongoing, "Leo").findViewById(R.id.btn_no_customer).performClick();
        until(() -> absent.get("order_status").getAsInt() == 4, "no-show");
    }

    @Test
    public void finishedOrdersShowHowTheyEnded() {
        // Statuses 3 done, 4 no-show and 2 cancelled are booked in that order, so the newest-first
        // list shows cancelled, no-show, done; endings[i] is the label expected in row i.
        book(ALEX, MIA, 1, 1, 12).addProperty("order_status", 3);
        book(LEO, MIA, 1, 1, 14).addProperty("order_status", 4);
        book(ALEX, MIA, 2, 2, 16).addProperty("order_status", 2);
        InvitedPlayOrderActivity orders = item(openWorkspace(MIA), R.id.view_has_ac_play, InvitedPlayOrderActivity.class);
        tapTab(orders.findViewById(R.id.tab_status), 2);
        View finished = orders.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.rv_order);
        until(() -> laidOut(finished).getChildCount() == 3, "the finished orders");
        // newest first: cancelled, no-show, done; no buttons on any
        String[] endings = {orders.getString(R.string.has_cancel), orders.getString(R.string.guest_not_come),
                orders.getString(R.string.has_finished)};
        for (int i = 0; i < 3; i++) {
            List<String> shown = texts(((RecyclerView) finished).getChildAt(i));
            // The ending is each row's second text, and no finished row offers the guest-came
            // button.
            assertEquals(endings[i], shown.get(1));
            assertFalse(shown.contains(orders.getString(R.string.account_guest_came)));
        }
    }

    @Test
    public void theProfileIsSavedWithANewWechatQr() throws IOException {
        // Camera and storage permissions are granted before the picture dialog is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        EditPersonActivity edit = item(openWorkspace(MIA), R.id.view_edit_profile, EditPersonActivity.class);
        TextView intro = edit.findViewById(R.id.et_fill_in);
        // The form counts as loaded once the stored intro fills it; the mobile field shows the
        // stored number.
        until(() -> intro.getText().toString().equals("Support main, calm shot-caller"), "the intro");
        assertEquals("13800138001", ((TextView) edit.findViewById(R.id.et_contact_type)).getText().toString());
        intro.setText("Calm support, patient coach");
        ((TextView) edit.findViewById(R.id.et_contact_type)).setText("13900139000");
        tap(edit.findViewById(R.id.iv_wechat_pic_bg));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CameraAlbumDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        File picture = pickPicture(edit);
        // The retry-upload label turns visible once the picked picture is shown.
        until(() -> edit.findViewById(R.id.tv_retry_upload).getVisibility() == View.VISIBLE, "the picture shown");
        tap(edit.findViewById(R.id.btn_sure));
        JsonObject mia = backend.state().find("partners", "partner_id", MIA);
        String key = "partner/wechat/" + EncryptUtils.encryptMD5File2String(picture) + ".jpg";
        // The saved wechat path is the upload key with a leading slash, the key being the
        // picture's MD5 under partner/wechat; once it matches, the upload must exist and the new
        // intro and mobile must be stored.
        until(() -> ("/" + key).equals(mia.get("wechat").getAsString()), "the saved profile");
        assertNotNull(backend.state().uploads.get(key));
        assertEquals("Calm support, patient coach", mia.get("note").getAsString());
        assertEquals("13900139000", mia.get("mobile").getAsString());
    }

    @Test
    public void aProfileWithoutIntroIsNotSaved() {
        EditPersonActivity edit = item(openWorkspace(MIA), R.id.view_edit_profile, EditPersonActivity.class);
        TextView intro = edit.findViewById(R.id.et_fill_in);
        until(() -> intro.getText().length() > 0, "the intro");
        // An intro of only spaces counts as empty: a toast, and after settle still no PATCH of the
        // partner.
        intro.setText("  ");
        tap(edit.findViewById(R.id.btn_sure));
        assertEquals(edit.getString(R.string.please_fill_in_the_introductio), ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(requested("PATCH /partner/v1/partner"));
    }

    @Test
    public void aGameSwitchedOffIsSavedAndLeavesTheProfile() {
        EditPersonActivity edit = item(openWorkspace(MIA), R.id.view_edit_profile, EditPersonActivity.class);
        until(() -> ((RecyclerView) edit.findViewById(R.id.rv_game)).getAdapter() != null, "the games");
        // Tapping Honor of Kings switches it off; once save closes the games screen, backTo
        // resumes the profile so it reloads. Game row 2 is deleted, row 1 kept, and the profile
        // lists one game.
        tap(edit.findViewById(R.id.view_games));
        EditGameActivity games = top(EditGameActivity.class);
        row(games.findViewById(R.id.rv_game), "Honor of Kings").performClick();
        tap(games.findViewById(R.id.btn_save));
        until(games::isFinishing, "saved");
        backTo(edit);
        assertTrue(backend.state().find("partner_games", "id", 2).get("is_deleted").getAsBoolean());
        assertFalse(backend.state().find("partner_games", "id", 1).get("is_deleted").getAsBoolean());
        until(() -> ((RecyclerView) edit.findViewById(R.id.rv_game)).getAdapter().getItemCount() == 1, "one game left");
    }

    @Test
    public void aDayOffIsSavedButABookedDayStays() {
        // Alex's booking makes tomorrow, row 1, a day that cannot be cancelled, as its label says.
        // Tapping today and tomorrow cancels only today; after saving, Mia's first day row is
        // deleted and the second and third are kept.
        book(ALEX, MIA, 1, 1, 12);
        EditScheduleActivity schedule = item(openWorkspace(MIA), R.id.view_edit_schedule, EditScheduleActivity.class);
        RecyclerView days = schedule.findViewById(R.id.rv_schedule);
        until(() -> days.getAdapter() != null && laidOut(days).getChildCount() == 7, "the days");
        assertTrue(texts(days.getChildAt(1)).contains(schedule.getString(R.string.not_cancel_becase_has_invited)));
        days.getChildAt(0).performClick();
        days.getChildAt(1).performClick();
        app.step();
        assertTrue(texts(laidOut(days).getChildAt(0)).contains(schedule.getString(R.string.has_cancel)));
        tap(schedule.findViewById(R.id.btn_save));
        until(() -> schedule.getString(R.string.tips_save_success).equals(ShadowToast.getTextOfLatestToast()), "saved");
        java.util.List<JsonObject> rows = backend.state().findAll("partner_days", "partner_id", MIA);
        assertTrue(rows.get(0).get("is_deleted").getAsBoolean());
        assertFalse(rows.get(1).get("is_deleted").getAsBoolean());
        assertFalse(rows.get(2).get("is_deleted").getAsBoolean());
    }

    @Test
    public void aPhotoIsAddedToTheAlbumShownFullSizeAndDeleted() throws IOException {
        // The album starts with one photo; the right-hand label opens the picker, and the upload
        // lands under partner/gallery named by the picture's MD5, with a gallery row whose photo
        // is that key with a leading slash.
        UploadAlbumActivity album = item(openWorkspace(MIA), R.id.view_upload_album, UploadAlbumActivity.class);
        RecyclerView photos = album.findViewById(R.id.rv_album);
        until(() -> photos.getAdapter().getItemCount() == 1, "the album");
        tap(album.findViewById(R.id.tv_right));
        File picture = pickPicture(album);
        String key = "partner/gallery/" + EncryptUtils.encryptMD5File2String(picture) + ".jpg";
        until(() -> photos.getAdapter().getItemCount() == 2, "the new photo");
        assertNotNull(backend.state().uploads.get(key));
        JsonObject added = backend.state().find("partner_gallerys", "photo", "/" + key);

        // Row 1 is the new photo. Setting it in the carousel flips the label to cancel and sets
        // is_scroll in its row; a confirmed delete closes the viewer and removes the row, and
        // backTo makes the album reload to its one photo.
        laidOut(photos).getChildAt(1).performClick();
        AlbumBrowseActivity browse = top(AlbumBrowseActivity.class);
        browse.findViewById(R.id.tv_set_scroll).performClick();
        until(() -> texts(browse.findViewById(R.id.tv_set_scroll)).contains(browse.getString(R.string.cancel_shuffling)), "in the carousel");
        assertTrue(added.get("is_scroll").getAsBoolean());
        tap(browse.findViewById(R.id.tv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_to_sure));
        until(browse::isFinishing, "deleted");
        assertEquals(null, backend.state().find("partner_gallerys", "photo", "/" + key));
        backTo(album);
        until(() -> photos.getAdapter().getItemCount() == 1, "the album again");
    }
}
