/*
 * Drives the random-match flow at a venue through the app's screens, from a scanned table code to
 * the match records, checking both the screens and the backend's stored rows. The entry helper
 * sets the Wi-Fi name, scans a table code on the main screen and waits for the venue lookup. The
 * queue and resultScreen helpers build on it to reach the matching screen or the result screen.
 * Tests change the backend's rand_teams and balance rows directly to play the server's part, such
 * as pairing two players or closing a competition, and then wait for the app's polling or screens
 * to react.
 */
package com.xy.xesports.match;

import android.app.Dialog;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.xy.xesports.R;
import com.xy.xesports.backend.Json;
import com.xy.xesports.domain.bean.competition.random.RandomMatchInfoBean;
import com.xy.xesports.domain.provider.MerchantProvider;
import com.xy.xesports.global.GlobalParam;
import com.xy.xesports.module.MapActivity;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.match.MatchMainActivity;
import com.xy.xesports.module.match.random.CompetitionDetailActivity;
import com.xy.xesports.module.match.random.CompetitionRecordActivity;
import com.xy.xesports.module.match.random.GameNickNameActivity;
import com.xy.xesports.module.match.random.LocationFailActivity;
import com.xy.xesports.module.match.random.MatchingActivity;
import com.xy.xesports.module.match.random.RandomGameRecordFragment;
import com.xy.xesports.module.match.random.RandomMatchResultActivity;
import com.xy.xesports.module.match.random.ScanResultActivity;
import com.xy.xesports.module.match.random.UploadMatchResultActivity;
import com.xy.xesports.module.user.view.payment.pay.PaymentActivity;
import com.xy.xesports.module.user.view.payment.recharge.RechargeXCoinActivity;
import com.xy.xesports.ui.dialog.BalanceNotEnoughDialog;
import com.xy.xesports.ui.dialog.ShareDialog;
import com.xy.xesports.ui.dialog.UploadRandomResultDialog;
import com.xy.xesports.utils.GsonUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Random matches at a venue, from a scanned table code to the records. */
public class RandomMatchTest extends MatchTestBase {

    /** A table code as the venue prints it: the app's scheme, the route and base64 JSON. */
    static String tableCode(int gameId, int table) {
        // Merchant is fixed at 1; for tableCode(1, 12) the payload is
        // {"merchant_id":1,"game_id":1,"table_id":12}.
        String json = "{\"merchant_id\":1,\"game_id\":" + gameId + ",\"table_id\":" + table + "}";
        // NO_WRAP keeps the base64 on one line, so the whole code stays a single URL with the
        // payload in its par query value.
        return "xianyu://competition/rand?par=" + Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * The entry of League of Legends at Nanshan, from its table code scanned on the main screen,
     * once it has looked for the venue (by Wi-Fi, then the competition there).
     */
    private MatchMainActivity entry(String ssid) {
        // The Wi-Fi name is set before the main screen opens, because the venue lookup that
        // follows the scan depends on it.
        wifi(ssid);
        NewMainActivity main = main(2);
        // The mark is taken before the scan, so requestedSince below counts only requests the scan
        // caused and not those of the main screen's start-up.
        int mark = mark();
        scanned(main, tableCode(1, 12));
        MatchMainActivity entry = app.untilTop(MatchMainActivity.class, 10000);
        // On a network whose name starts with "XY-" the last request of the lookup is the
        // competition at the venue; on any other network the lookup stops at the merchant list.
        // The helper waits for whichever one the SSID selects.
        String last = ssid.startsWith("XY-") ? "GET /competition/v1/rand-competition" : "GET /merchant/v1/merchants-info";
        app.until(() -> requestedSince(mark, last), 10000, "the venue");
        // Five extra steps after the last request let its response reach the screen before callers
        // read texts or tap.
        for (int i = 0; i < 5; i++) {
            app.step();
        }
        return entry;
    }

    /** Joins the queue at table 12: nickname, the matching screen, the fee paid by trade password. */
    private MatchingActivity queue() {
        // The nickname screen opens from the game card on venue Wi-Fi, where the table code's seat
        // 12 is already known.
        GameNickNameActivity nick = tapUntilTop(entry("XY-Nanshan").findViewById(R.id.cl_rand), GameNickNameActivity.class);
        ((EditText) nick.findViewById(R.id.et_game_nick_name)).setText("MiaLoL");
        nick.findViewById(R.id.btn_match).performClick();
        MatchingActivity matching = app.untilTop(MatchingActivity.class, 10000);
        // One step lets the matching screen finish its first frame before the match button is
        // clicked.
        app.step();
        matching.findViewById(R.id.iv_match).performClick();
        PaymentActivity pay = app.untilTop(PaymentActivity.class, 10000);
        ((EditText) pay.findViewById(R.id.et_pay_pwd)).setText("123456");
        // Waiting for the payment screen to finish, and not only for the click, means the fee has
        // been taken and the team row exists when callers check it.
        app.until(() -> pay.isFinishing(), 10000, "the payment");
        return matching;
    }

    /**
     * Returns the newest rand_teams row of the user, the last of findAll's list; a user with no
     * row makes get(-1) throw. Tests call addProperty on the returned row to play the server's
     * moves.
     */
    private JsonObject randTeam(long userId) {
        List<JsonObject> teams = backend.state().findAll("rand_teams", "user_id", userId);
        return teams.get(teams.size() - 1);
    }

    /**
     * Every seeded team is in competition 1 at merchant 1 for game 1, with no result, no photo and
     * no opponent (oppo_team_id 0). Its fee is 1000 in currency 1. insert assigns team_id.
     */
    private JsonObject randTeam(long userId, String name, String seat, int status) {
        return backend.state().insert("rand_teams", "team_id", Json.obj("user_id", userId, "competition_id", 1,
                "merchant_id", 1, "game_id", 1, "user_name", name, "seat_no", seat, "status", status, "is_win", false,
                "score", "", "img_url", "", "oppo_team_id", 0, "trans_price", 1000, "currency_type", 1,
                "created_at", System.currentTimeMillis()));
    }

    /** Mia (user 2, table 12) and Leo (user 3, table 7) matched against each other (status 2). */
    private void matched() {
        // Both rows are inserted before they are linked, because each oppo_team_id needs the other
        // row's team_id, which exists only after insert.
        JsonObject leo = randTeam(3, "LeoLoL", "7", 2);
        JsonObject mia = randTeam(2, "MiaLoL", "12", 2);
        leo.addProperty("oppo_team_id", Json.l(mia, "team_id", 0));
        mia.addProperty("oppo_team_id", Json.l(leo, "team_id", 0));
    }

    /** The matched player's result screen: the main screen's polling finds the match first. */
    private RandomMatchResultActivity resultScreen() {
        // The match is seeded before the app starts, so the main screen's first poll already finds
        // it.
        matched();
        MatchMainActivity entry = entry("XY-Nanshan");
        // Tapping the card before the poll reports status 2 would open the nickname screen rather
        // than the result screen.
        app.until(() -> GlobalParam.randTeamStatus == 2, 10000, "the polled match");
        RandomMatchResultActivity result = tapUntilTop(entry.findViewById(R.id.cl_rand), RandomMatchResultActivity.class);
        app.until(() -> texts(result).contains("LeoLoL"), 10000, "the opponent");
        return result;
    }

    @Test
    public void aTableCodeOpensTheGameAtTheVenueWithTheFreeCountAndTheTable() {
        MatchMainActivity entry = entry("XY-Nanshan");
        // The free-match count is 2 followed by the localized "person" suffix.
        app.until(() -> texts(entry).contains("2" + entry.getString(R.string.person)), 10000, "the free-match count");
        assertTrue(texts(entry).contains("League of Legends"));
        GameNickNameActivity nick = tapUntilTop(entry.findViewById(R.id.cl_rand), GameNickNameActivity.class);
        // Seat 12 comes from the scanned table code. Because the seat is known, its input group is
        // hidden.
        assertEquals("12", ((EditText) nick.findViewById(R.id.et_seat_no)).getText().toString());
        assertEquals(View.GONE, nick.findViewById(R.id.group_seat).getVisibility());
    }

    @Test
    public void offTheVenuesWifiTheNearbyVenuesOpenTheMap() {
        // A home network puts the player off the venue, so the game card opens the list of venues
        // that failed to locate.
        MatchMainActivity entry = entry("Home-WiFi");
        LocationFailActivity fail = tapUntilTop(entry.findViewById(R.id.cl_rand), LocationFailActivity.class);
        List<String> texts = texts(fail);
        // The venues are expected in the order Nanshan, Houhai, Futian.
        assertTrue(texts.indexOf("Nanshan") < texts.indexOf("Houhai") && texts.indexOf("Houhai") < texts.indexOf("Futian"));
        tapRow(fail.findViewById(R.id.rv_location), 0);
        app.untilTop(MapActivity.class, 10000);
    }

    @Test
    public void theNicknameAndTheTypedSeatLeadToTheMatchingScreen() {
        // Without a scan, the nickname screen is opened by route with an empty SeatNo, the way the
        // home page's game card does it.
        wifi("XY-Nanshan");
        main(2);
        // what the home page's game card hands over: no seat
        ARouter.getInstance().build("/match/random/game/nickname")
                .withParcelable("MerchantGame", leagueOfLegends())
                .withParcelable("MerchantListBean", MerchantProvider.getInstance().getNowCityMerchantList().get(0))
                .withParcelable("RandomMatchInfoBean", GsonUtils.gsonToBean(
                        backend.state().find("rand_competitions", "competition_id", 1).toString(), RandomMatchInfoBean.class))
                .withString("SeatNo", "").navigation();
        GameNickNameActivity nick = app.untilTop(GameNickNameActivity.class, 10000);
        ((EditText) nick.findViewById(R.id.et_game_nick_name)).setText("MiaLoL");
        nick.findViewById(R.id.btn_match).performClick();
        app.step();
        // The first click has no seat, so it is refused with a toast and the screen stays.
        assertEquals(nick.getString(R.string.please_input_seat_no), ShadowToast.getTextOfLatestToast());
        ((EditText) nick.findViewById(R.id.et_seat_no)).setText("5");
        nick.findViewById(R.id.btn_match).performClick();
        MatchingActivity matching = app.untilTop(MatchingActivity.class, 10000);
        // The typed seat 5 is carried to the matching screen's table field.
        assertEquals("5", ((EditText) matching.findViewById(R.id.et_desk_num)).getText().toString());
        // The nickname is stored per game, so the row is picked by user 2 and game 1.
        JsonObject name = backend.state().findAll("game_nicknames", "user_id", 2).stream()
                .filter(n -> Json.l(n, "game_id", 0) == 1).findFirst().get();
        assertEquals("MiaLoL", Json.s(name, "nickname", ""));
    }

    @Test
    public void aPaidPlaceWaitsInTheQueueUntilThePollingBringsTheOpponent() {
        // The balance is read before queueing so the fee can be checked against it.
        long coin = backend.state().balance(2, 1);
        MatchingActivity matching = queue();
        app.until(() -> matching.findViewById(R.id.group_matching).getVisibility() == View.VISIBLE, 10000, "the matching state");
        // Status 1 is the row of a paid player waiting in the queue; the balance falls by the 1000
        // fee.
        assertEquals(1, Json.i(randTeam(2), "status", 0));
        assertEquals(coin - 1000, backend.state().balance(2, 1));
        // Leo joins the same competition: the server pairs them, the next poll (5 s) brings it
        JsonObject leo = randTeam(3, "LeoLoL", "7", 2);
        // The pairing is written on both rows as the server would: user 3 enters already matched,
        // and user 2's row turns to status 2 with user 3 as the opponent.
        leo.addProperty("oppo_team_id", Json.l(randTeam(2), "team_id", 0));
        randTeam(2).addProperty("status", 2);
        randTeam(2).addProperty("oppo_team_id", Json.l(leo, "team_id", 0));
        // 15000 gives room for the 5-second poll to pick up the pairing.
        app.untilTop(RandomMatchResultActivity.class, 15000);
    }

    @Test
    public void quittingTheQueueGivesTheFeeBack() {
        long coin = backend.state().balance(2, 1);
        MatchingActivity matching = queue();
        app.until(() -> matching.findViewById(R.id.group_matching).getVisibility() == View.VISIBLE, 10000, "the matching state");
        matching.findViewById(R.id.btn_quit_line).performClick();
        // Quitting sets the team back to status 0 and returns the whole fee, so the balance equals
        // the one read before queueing.
        app.until(() -> matching.findViewById(R.id.group_no_match).getVisibility() == View.VISIBLE, 10000, "the idle state");
        assertEquals(matching.getString(R.string.quit_match), ShadowToast.getTextOfLatestToast());
        assertEquals(0, Json.i(randTeam(2), "status", -1));
        assertEquals(coin, backend.state().balance(2, 1));
    }

    @Test
    public void aMatchedPlayerSeesTheOpponentAndTheSeat() {
        RandomMatchResultActivity result = resultScreen();
        List<String> texts = texts(result);
        assertTrue(texts.contains("MiaLoL"));
        // The seat shown is the opponent's table 7, formatted through the seat_no string.
        assertTrue(texts.contains(String.format(result.getString(R.string.seat_no), "7")));
    }

    @Test
    public void theWinnerUploadsAPhotoAndIsPaidThenSeesTheRecords() throws Exception {
        long coin = backend.state().balance(2, 1);
        // The balance is read before resultScreen, and the seeded match took no fee, so the change
        // below is only the payout.
        resultScreen().findViewById(R.id.tv_upload_result).performClick();
        UploadMatchResultActivity upload = app.untilTop(UploadMatchResultActivity.class, 10000);
        TextView tips = upload.findViewById(R.id.tv_tips);
        // Commit checks run in order: first a photo is required, then a win or loss choice. Each
        // refusal puts its message in tv_tips and sends nothing.
        upload.findViewById(R.id.btn_commit).performClick();
        assertEquals(upload.getString(R.string.please_upload_your_match_result_pic), tips.getText().toString());
        pickPhoto(upload);
        app.step();
        upload.findViewById(R.id.btn_commit).performClick();
        assertEquals(upload.getString(R.string.tips_please_choose_victory_fail), tips.getText().toString());
        ((CheckBox) upload.findViewById(R.id.cb_victory)).setChecked(true);
        app.step();
        upload.findViewById(R.id.btn_commit).performClick();
        // After the upload, both teams are at status 3 and user 2's row has is_win true. Its
        // img_url, without its first character, is a key of the stored uploads. User 2's balance
        // rises by 1800.
        app.until(() -> ShadowDialog.getLatestDialog() instanceof UploadRandomResultDialog, 10000, "the result dialog");
        JsonObject mine = randTeam(2);
        assertEquals(3, Json.i(mine, "status", 0));
        assertTrue(Json.b(mine, "is_win", false));
        assertTrue(backend.state().uploads.containsKey(Json.s(mine, "img_url", "").substring(1)));
        assertEquals(3, Json.i(randTeam(3), "status", 0));
        assertEquals(coin + 1800, backend.state().balance(2, 1));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_to_sure).performClick();
        CompetitionRecordActivity records = app.untilTop(CompetitionRecordActivity.class, 10000);
        // Confirming the result dialog opens the records on page 1 of the pager.
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) records.findViewById(R.id.vp_record)).getCurrentItem());
    }

    @Test
    public void aPhotoFromTheCameraIsUploadedAsTheResult() throws Exception {
        resultScreen().findViewById(R.id.tv_upload_result).performClick();
        UploadMatchResultActivity upload = app.untilTop(UploadMatchResultActivity.class, 10000);
        app.step();
        upload.findViewById(R.id.iv_pic).performClick();
        app.step();
        // The photo's bytes are compared with each stored upload, so the check holds only if the
        // camera file reaches the storage unchanged.
        byte[] photo = "a photo of the screen".getBytes(StandardCharsets.UTF_8);
        takePhoto(upload, photo);
        app.until(() -> backend.state().uploads.values().stream().anyMatch(b -> Arrays.equals(photo, b)), 15000, "the photo on OSS");
    }

    @Test
    public void aSecondUploadOfTheSameMatchIsRefused() throws Exception {
        RandomMatchResultActivity result = resultScreen();
        // Marking user 2's team as status 3 before the upload makes the backend treat the match as
        // already reported.
        randTeam(2).addProperty("status", 3);
        UploadMatchResultActivity upload = uploadALoss(result);
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(upload.getString(R.string.the_match_has_been_uploaded)));
        // User 3's row keeps is_win false, so the refused upload changed nothing for the opponent.
        assertFalse(Json.b(randTeam(3), "is_win", true));
    }

    @Test
    public void theLosersRecordShowsHerNicknameTakesOneComplaintAndSharesAScreenshot() throws Exception {
        // the nickname Mia gave the game when she joined the queue
        backend.state().insert("game_nicknames", "nickname_id", Json.obj("user_id", 2, "game_id", 1,
                "nickname", "MiaLoL", "game_name", "League of Legends"));
        // The loss is uploaded and confirmed, so the records screen opens with this match.
        uploadALoss(resultScreen());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_to_sure).performClick();
        JsonObject mia = randTeam(2);
        JsonObject leo = randTeam(3);
        // The rows are read before the complaint. The assertions below expect them to show the
        // complaint's status change.
        CompetitionRecordActivity records = app.untilTop(CompetitionRecordActivity.class, 10000);
        RandomGameRecordFragment page = (RandomGameRecordFragment) records.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RandomGameRecordFragment).findFirst().get();
        RecyclerView rows = page.getView().findViewById(R.id.rv_record);
        // The record is ready once the adapter's first item has view type 1.
        app.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemViewType(0) == 1, 10000, "the record");
        tapRow(rows, 0);
        CompetitionDetailActivity detail = app.untilTop(CompetitionDetailActivity.class, 10000);
        // The team number is zero-padded to nine digits; team_id 2 would read NO.000000002.
        assertTrue(texts(detail).contains(String.format("NO.%09d", Json.l(mia, "team_id", 0))));
        TextView name = detail.findViewById(R.id.tv_user_name);
        app.until(() -> "MiaLoL".equals(name.getText().toString()), 10000, "her game nickname");
        detail.findViewById(R.id.ll_complaint).performClick();
        app.until(() -> detail.getString(R.string.complaint_success).equals(ShadowToast.getTextOfLatestToast()), 10000, "the complaint");
        // After one complaint, user 2's team is at status 5 and user 3's at status 6.
        assertEquals(5, Json.i(mia, "status", 0));
        assertEquals(6, Json.i(leo, "status", 0));
        // A second complaint is refused on the client with has_complaint, so no PATCH is sent
        // after this mark.
        int mark = mark();
        detail.findViewById(R.id.ll_complaint).performClick();
        app.step();
        assertEquals(detail.getString(R.string.has_complaint), ShadowToast.getTextOfLatestToast());
        assertFalse(requestedSince(mark, "PATCH /competition/v1/rand-team"));
        detail.findViewById(R.id.ll_share).performClick();
        app.step();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        share.findViewById(R.id.tv_wx).performClick();
        // With no share app to take it, the share buttons are shown again and no success toast
        // appears.
        app.step();
        // no share app here: the stand-in reports an error, the buttons come back, no "shared" toast
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_share).getVisibility());
        assertFalse(detail.getString(R.string.tips_share_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCodeThatIsNotTheAppsShowsItsText() {
        NewMainActivity main = main(2);
        // A code that is not an app link opens the plain scan result, showing the scanned text as
        // is.
        scanned(main, "https://menu.example/table/12");
        ScanResultActivity result = app.untilTop(ScanResultActivity.class, 10000);
        assertTrue(texts(result).contains("https://menu.example/table/12"));
    }

    @Test
    public void aClosedCompetitionIsNotJoined() {
        // Status 2 on the competition makes the game card refuse entry.
        backend.state().find("rand_competitions", "competition_id", 1).addProperty("status", 2);
        MatchMainActivity entry = entry("XY-Nanshan");
        String closed = entry.getString(R.string.competition_close);
        // The click is repeated inside the wait because taps made before the competition has
        // loaded give no closed toast.
        app.until(() -> {
            entry.findViewById(R.id.cl_rand).performClick();
            app.step();
            return closed.equals(ShadowToast.getTextOfLatestToast());
        }, 10000, "the closed toast");
        app.step();
        // No screen opened over the entry.
        assertTrue(app.top() == entry);
    }

    @Test
    public void aShortBalanceOffersARechargeInsteadOfPaying() {
        // 500 coins is below the 1000 fee, so the match button offers a recharge and never reaches
        // payment.
        backend.state().account(2).addProperty("coin", 500);
        GameNickNameActivity nick = tapUntilTop(entry("XY-Nanshan").findViewById(R.id.cl_rand), GameNickNameActivity.class);
        ((EditText) nick.findViewById(R.id.et_game_nick_name)).setText("MiaLoL");
        nick.findViewById(R.id.btn_match).performClick();
        MatchingActivity matching = app.untilTop(MatchingActivity.class, 10000);
        app.step();
        matching.findViewById(R.id.iv_match).performClick();
        app.step();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BalanceNotEnoughDialog);
        assertTrue(texts(dialog).contains(matching.getString(R.string.tips_x_coin_not_enough_to_recharge)));
        dialog.findViewById(R.id.btn_to_sure).performClick();
        app.untilTop(RechargeXCoinActivity.class, 10000);
        // No team is created when the balance is short.
        assertFalse(requested("POST /competition/v1/rand-team"));
    }

    @Test
    public void leavingTheMatchingScreenGivesThePlaceBack() {
        long coin = backend.state().balance(2, 1);
        MatchingActivity matching = queue();
        app.until(() -> matching.findViewById(R.id.group_matching).getVisibility() == View.VISIBLE, 10000, "the matching state");
        matching.findViewById(R.id.ll_reback).performClick();
        // Backing out of the matching screen sets the team to status 0 and refunds the fee in
        // full.
        app.until(() -> Json.i(randTeam(2), "status", -1) == 0, 10000, "the place given back");
        assertEquals(coin, backend.state().balance(2, 1));
    }

    /**
     * Dialog texts are read from its window's decor view, because a Dialog is not itself a View.
     */
    private static List<String> texts(Dialog dialog) {
        return com.xy.xesports.AppDriver.texts(dialog.getWindow().getDecorView());
    }

    /** Uploads a lost result with a photo from the result screen, up to the result dialog. */
    private UploadMatchResultActivity uploadALoss(RandomMatchResultActivity result) throws Exception {
        result.findViewById(R.id.tv_upload_result).performClick();
        UploadMatchResultActivity upload = app.untilTop(UploadMatchResultActivity.class, 10000);
        // A photo must be picked before the loss choice, or the commit stops at the first check.
        pickPhoto(upload);
        ((CheckBox) upload.findViewById(R.id.cb_fail)).setChecked(true);
        app.step();
        upload.findViewById(R.id.btn_commit).performClick();
        app.until(() -> ShadowDialog.getLatestDialog() instanceof UploadRandomResultDialog, 10000, "the result dialog");
        return upload;
    }
}
