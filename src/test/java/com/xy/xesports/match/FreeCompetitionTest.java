/*
 * Drives the app's free-competition screens end to end under Robolectric, against a backend whose
 * tables the tests seed and then read. Private helpers open the screens a test starts from: the
 * time-slot screen of the city's first venue, the sign-up screen with its rules agreed, and the
 * free sign-up records with their schedule page. Team and member rows are inserted directly into
 * backend state, and the screens read them, so seeding must come before a screen is opened. Each
 * test taps through the screens, waits for text or for an activity to reach the top, and then
 * checks both the views and the backend rows the taps wrote.
 */
package com.xy.xesports.match;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.xy.xesports.AppDriver;
import com.xy.xesports.R;
import com.xy.xesports.backend.Json;
import com.xy.xesports.domain.provider.MerchantProvider;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.homepage.CompetitionActivity;
import com.xy.xesports.module.match.MatchMainActivity;
import com.xy.xesports.module.match.adapter.freedom.CompetitionScheduleAdapter;
import com.xy.xesports.module.match.freedom.CompetitionSignupRecordActivity;
import com.xy.xesports.module.match.freedom.FreedomCompetitionInviteTeammateActivity;
import com.xy.xesports.module.match.freedom.FreedomCompetitionOrderActivity;
import com.xy.xesports.module.match.freedom.FreedomCompetitionShopChooseActivity;
import com.xy.xesports.module.match.freedom.FreedomCompetitionSignUpActivity;
import com.xy.xesports.module.match.freedom.FreedomCompetitionTimeChooseActivity;
import com.xy.xesports.module.match.freedom.OfficialGameRecordFragment;
import com.xy.xesports.module.match.freedom.SignupSuccessActivity;
import com.xy.xesports.module.match.freedom.UploadCompetitionResultActivity;
import com.xy.xesports.module.match.official.MyRaceRegistrationRecordActivity;
import com.xy.xesports.module.match.official.OfficialMainActivity;
import com.xy.xesports.module.match.random.CompetitionDetailActivity;
import com.xy.xesports.module.match.random.CompetitionRecordActivity;
import com.xy.xesports.module.user.view.mesage.CompetitionReportDetailActivity;
import com.xy.xesports.module.user.view.payment.pay.PaymentActivity;
import com.xy.xesports.module.user.view.payment.recharge.RechargeXCoinActivity;
import com.xy.xesports.ui.dialog.CustomDialog;
import com.xy.xesports.ui.dialog.SetGameNickNameAndMobileDialog;
import com.xy.xesports.ui.dialog.StoreDetailDialog;
import com.xy.xesports.ui.dialog.UploadRandomResultDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Free competitions at a venue, from the races list to the results and complaints. */
public class FreeCompetitionTest extends MatchTestBase {

    /** The day and time slots of League of Legends at Nanshan, as the venue list opens them. */
    private FreedomCompetitionTimeChooseActivity slots(long userId) {
        // main must run first. It logs the user in and waits until the city's venue list and the
        // game list have loaded, and both the merchant and leagueOfLegends() below read those
        // lists.
        main(userId);
        // Opens the slot screen by its route rather than through the venue list, passing the
        // city's first venue and game 1 as the parcelables the screen reads.
        ARouter.getInstance().build("/competition/freedom/time/choose")
                .withParcelable("MerchantBean", MerchantProvider.getInstance().getNowCityMerchantList().get(0))
                .withParcelable("MerchantGame", leagueOfLegends()).navigation();
        FreedomCompetitionTimeChooseActivity time = app.untilTop(FreedomCompetitionTimeChooseActivity.class, 10000);
        RecyclerView rows = time.findViewById(R.id.rv_time);
        // The wait is for at least one row, not just an adapter, so callers can tap row 0 or
        // switch days at once.
        app.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 10000, "the slots");
        return time;
    }

    /** The rules of the slot's competition, agreed to. */
    private FreedomCompetitionSignUpActivity agreedRules(FreedomCompetitionTimeChooseActivity time) {
        // Row 0 is whichever slot the strip shows first, which on the first day is the 2v2;
        // callers that want the 1v1 switch the date strip first.
        tapRow(time.findViewById(R.id.rv_time), 0);
        FreedomCompetitionSignUpActivity signup = app.untilTop(FreedomCompetitionSignUpActivity.class, 10000);
        // The button is only pressed once it is enabled, which marks that the screen has loaded
        // the sign-up status.
        app.until(() -> signup.findViewById(R.id.btn_signup).isEnabled(), 10000, "the sign-up status");
        // Tapping the other-protocol text marks the rules agreed; without it, sign-up only shows
        // the please-agree toast, as theRulesMustBeAgreedBeforeA1v1GoesToItsOrder checks. The
        // helper stops before pressing sign-up, so each caller chooses what follows.
        signup.findViewById(R.id.tv_other_protocol).performClick();
        app.step();
        return signup;
    }

    /** A team of the 2v2 competition (3) with its leader and other members as "match_members". */
    private JsonObject team(String name, int status, long... users) {
        // The first user id is the leader, and every id, the leader included, gets a member row:
        // team("Blue", 1, 2, 3) gives a team led by 2 with two members. The tests seed status 1 as
        // an open, unpaid sign-up.
        JsonObject t = backend.state().insert("match_teams", "id", Json.obj("competition_id", 3, "leader_id", users[0],
                "team_no", name, "status", status, "victory_num", 0, "created_at", System.currentTimeMillis(),
                "updated_at", System.currentTimeMillis(), "deleted_at", 0));
        for (long user : users) {
            join(t, user);
        }
        return t;
    }

    /**
     * user_name is MiaLoL for user 2 and LeoLoL for anyone else. The phone appends user - 1, so
     * user 2 gets 13800138001 and user 3 gets 13800138002. is_leader is true only for the team's
     * leader_id.
     */
    private void join(JsonObject team, long user) {
        backend.state().insert("match_members", "id", Json.obj("competition_id", 3, "team_id", Json.l(team, "id", 0),
                "user_id", user, "user_name", user == 2 ? "MiaLoL" : "LeoLoL", "user_phone", "1380013800" + (user - 1),
                "is_leader", user == Json.l(team, "leader_id", 0), "created_at", System.currentTimeMillis(), "deleted_at", 0));
    }

    /** The free sign-ups, as the user finds them: the Mine tab's 报名记录, then its free-competition link. */
    private CompetitionSignupRecordActivity signupRecords(long userId) {
        // cl_mine switches to the Mine tab, which needs a step before its records entry can be
        // clicked.
        NewMainActivity main = main(userId);
        main.findViewById(R.id.cl_mine).performClick();
        app.step();
        main.findViewById(R.id.cl_sign_up_records).performClick();
        return freedomRecords(app.untilTop(MyRaceRegistrationRecordActivity.class, 10000));
    }

    /**
     * Used both by signupRecords and by the success screen's link, since both land on the
     * registration-record screen first.
     */
    private CompetitionSignupRecordActivity freedomRecords(MyRaceRegistrationRecordActivity records) {
        records.findViewById(R.id.tv_freedom_signup_record).performClick();
        return app.untilTop(CompetitionSignupRecordActivity.class, 10000);
    }

    /**
     * Returns the first attached fragment of the class. get() throws if the activity holds none,
     * and the cast needs a FragmentActivity.
     */
    private static <T extends Fragment> T page(Activity screen, Class<T> cls) {
        return cls.cast(((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()
                .stream().filter(cls::isInstance).findFirst().get());
    }

    @Test
    public void theRacesOfTheCityNarrowToAGameAndACardOpensTheRace() {
        NewMainActivity main = main(2);
        tapRow(main.findViewById(R.id.rv_icon), 0);
        CompetitionActivity races = app.untilTop(CompetitionActivity.class, 10000);
        View list = races.findViewById(R.id.rv_competition);
        // Both the monthly league and the weekly cup show before filtering. After League of
        // Legends is picked, only the weekly cup remains.
        app.until(() -> AppDriver.texts(list).contains("Shenzhen monthly league"), 10000, "the races");
        assertTrue(AppDriver.texts(list).contains("Shenzhen weekly cup"));
        races.findViewById(R.id.tv_game).performClick();
        app.step();
        RecyclerView games = ShadowDialog.getLatestDialog().findViewById(R.id.rv_game);
        int leagueOfLegends = 0;
        // The index walks the dialog's rows until one reads League of Legends, so the test does
        // not depend on where the game sits in the list.
        while (!AppDriver.texts(row(games, leagueOfLegends)).contains("League of Legends")) {
            leagueOfLegends++;
        }
        tapRow(games, leagueOfLegends);
        app.until(() -> !AppDriver.texts(list).contains("Shenzhen monthly league"), 10000, "the game's races");
        assertTrue(AppDriver.texts(list).contains("Shenzhen weekly cup"));
        assertEquals("League of Legends", ((TextView) races.findViewById(R.id.tv_game)).getText().toString());
        // The first race card opens the official race screen. It is finished at once so the races
        // screen is back on top for the area filter.
        tapRow((RecyclerView) list, 0);
        app.untilTop(OfficialMainActivity.class, 10000).finish();
        app.step();
        // Guangzhou's venue holds no race
        races.findViewById(R.id.tv_area).performClick();
        app.step();
        RecyclerView cities = ShadowDialog.getLatestDialog().findViewById(R.id.rv_city);
        int guangzhou = 0;
        // As with the game, the rows are scanned for 广州市 rather than tapped at a fixed index.
        while (!AppDriver.texts(row(cities, guangzhou)).contains("广州市")) {
            guangzhou++;
        }
        tapRow(cities, guangzhou);
        // The weekly cup disappearing shows the list has reloaded for the new city.
        app.until(() -> !AppDriver.texts(list).contains("Shenzhen weekly cup"), 10000, "Guangzhou's races");
        assertEquals("广州市", ((TextView) races.findViewById(R.id.tv_area)).getText().toString());
    }

    @Test
    public void aVenueAndADayListTheSlotsAndTheVenuesDetail() {
        NewMainActivity main = main(2);
        // The scanned table code is handed to the main screen as its scan result, which brings up
        // the match entry screen with its free-competition option.
        scanned(main, RandomMatchTest.tableCode(1, 12));
        MatchMainActivity entry = app.untilTop(MatchMainActivity.class, 10000);
        entry.findViewById(R.id.cl_free).performClick();
        FreedomCompetitionShopChooseActivity shops = app.untilTop(FreedomCompetitionShopChooseActivity.class, 10000);
        RecyclerView venues = shops.findViewById(R.id.rv_place);
        app.until(() -> venues.getAdapter() != null, 10000, "the venues");
        // Exactly one venue is listed, the same one slots() takes as the city's first.
        assertEquals(1, venues.getAdapter().getItemCount());
        tapRow(venues, 0);
        FreedomCompetitionTimeChooseActivity time = app.untilTop(FreedomCompetitionTimeChooseActivity.class, 10000);
        View slots = time.findViewById(R.id.rv_time);
        // the strip starts on the first day with a competition: tomorrow's 2v2
        app.until(() -> AppDriver.texts(slots).contains("Saturday 2v2"), 10000, "tomorrow's slots");
        // Date row 1 is the day after the first one shown; its slots replace the 2v2 with the 1v1.
        tapRow(time.findViewById(R.id.rv_date), 1);
        app.until(() -> AppDriver.texts(slots).contains("Friday night 1v1"), 10000, "the next day's slots");
        // The location background opens a StoreDetailDialog, which fills in the venue after it
        // opens, hence the wait before the phone is checked.
        time.findViewById(R.id.view_location_bg).performClick();
        app.step();
        Dialog store = ShadowDialog.getLatestDialog();
        assertTrue(store instanceof StoreDetailDialog);
        app.until(() -> "Nanshan".equals(((TextView) store.findViewById(R.id.tv_store_name)).getText().toString()),
                10000, "the venue's detail");
        assertEquals("0755-86000001", ((TextView) store.findViewById(R.id.tv_store_phone)).getText().toString());
    }

    @Test
    public void theRulesMustBeAgreedBeforeA1v1GoesToItsOrder() {
        FreedomCompetitionTimeChooseActivity time = slots(2);
        // Switches to the second date so that slot 0 is the 1v1 rather than the 2v2.
        tapRow(time.findViewById(R.id.rv_date), 1);
        app.until(() -> AppDriver.texts(time.findViewById(R.id.rv_time)).contains("Friday night 1v1"), 10000, "the 1v1");
        tapRow(time.findViewById(R.id.rv_time), 0);
        FreedomCompetitionSignUpActivity signup = app.untilTop(FreedomCompetitionSignUpActivity.class, 10000);
        app.until(() -> signup.findViewById(R.id.btn_signup).isEnabled(), 10000, "the sign-up status");
        // The champion prize reads 100.0 X coin, unlike the 10.0 entry fee checked on the order
        // screen, so the two checks cannot match the same text.
        assertTrue(texts(signup).contains(signup.getString(R.string.champion) + "：100.0" + signup.getString(R.string.x_coin)));
        // The first press comes before the rules are agreed: no screen opens, and only the
        // please-agree toast appears.
        signup.findViewById(R.id.btn_signup).performClick();
        app.step();
        assertEquals(signup.getString(R.string.tips_please_agree_protocol), ShadowToast.getTextOfLatestToast());
        signup.findViewById(R.id.tv_other_protocol).performClick();
        app.step();
        signup.findViewById(R.id.btn_signup).performClick();
        // A 1v1 needs no teammate, so sign-up goes straight to the order screen, and the sign-up
        // screen finishes behind it.
        FreedomCompetitionOrderActivity order = app.untilTop(FreedomCompetitionOrderActivity.class, 10000);
        assertTrue(texts(order).contains("10.0" + order.getString(R.string.x_coin)));
        assertTrue(signup.isFinishing());
    }

    @Test
    public void aTeamIsMadeWithTheGameNicknameAndWaitsForATeammate() {
        // The first day's slot 0 is the 2v2, so sign-up leads to the invite screen, which first
        // asks for the game nickname and the team name.
        agreedRules(slots(2)).findViewById(R.id.btn_signup).performClick();
        FreedomCompetitionInviteTeammateActivity invite = app.untilTop(FreedomCompetitionInviteTeammateActivity.class, 10000);
        app.until(() -> ShadowDialog.getLatestDialog() instanceof SetGameNickNameAndMobileDialog, 10000, "the nickname dialog");
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_nick_name)).setText("MiaLoL");
        ((EditText) form.findViewById(R.id.et_team_name)).setText("Blue");
        form.findViewById(R.id.btn_sure).performClick();
        // need_teammates_signup is formatted with 1, because a 2v2 that only its leader has joined
        // lacks one teammate.
        String missing = String.format(invite.getString(R.string.need_teammates_signup), 1);
        app.until(() -> texts(invite).contains(missing), 10000, "the team");
        assertTrue(texts(invite).contains("MiaLoL"));
        // The team row, its member row and the stored game nickname all come from what was typed
        // into the dialog.
        JsonObject team = backend.state().find("match_teams", "team_no", "Blue");
        assertEquals(2, Json.l(team, "leader_id", 0));
        assertEquals("MiaLoL", Json.s(backend.state().find("match_members", "team_id", Json.l(team, "id", 0)), "user_name", ""));
        assertEquals("MiaLoL", Json.s(backend.state().find("game_nicknames", "user_id", 2), "nickname", ""));
    }

    @Test
    public void aJoiningTeammateFillsTheTeamWhileTheInviteSharesNothing() {
        // User 2 already leads an open Blue team in competition 3, so tapping the 2v2 slot goes
        // straight to its invite screen, skipping the rules and the nickname dialog.
        JsonObject team = team("Blue", 1, 2);
        tapRow(slots(2).findViewById(R.id.rv_time), 0);
        FreedomCompetitionInviteTeammateActivity invite = app.untilTop(FreedomCompetitionInviteTeammateActivity.class, 10000);
        app.until(() -> texts(invite).contains("Blue"), 10000, "the team");
        invite.findViewById(R.id.btn_send_invite).performClick();
        app.step();
        // no WeChat here: the share stand-in fails, and no "shared" toast follows
        assertFalse(invite.getString(R.string.tips_share_success).equals(ShadowToast.getTextOfLatestToast()));
        // The member row is added while the invite screen is open and no tap follows, so the
        // screen has to pick up the new teammate itself; the wait allows 15000 for that.
        join(team, 3);
        app.until(() -> texts(invite).contains(invite.getString(R.string.team_is_full)), 15000, "the full team");
        assertEquals(View.VISIBLE, invite.findViewById(R.id.btn_pay).getVisibility());
        assertTrue(texts(invite).contains("LeoLoL"));
    }

    @Test
    public void theLeaderRemovesATeammateThenDissolvesTheTeam() {
        JsonObject team = team("Blue", 1, 2, 3);
        tapRow(slots(2).findViewById(R.id.rv_time), 0);
        FreedomCompetitionInviteTeammateActivity invite = app.untilTop(FreedomCompetitionInviteTeammateActivity.class, 10000);
        app.until(() -> texts(invite).contains("LeoLoL"), 10000, "the teammate");
        // Row 0 of the teammate list is LeoLoL, the only member who is not the leader. Tapping it
        // asks for confirmation in a CustomDialog before the member is removed.
        tapRow(invite.findViewById(R.id.rv_teammate), 0);
        Dialog kick = ShadowDialog.getLatestDialog();
        assertTrue(kick instanceof CustomDialog);
        kick.findViewById(R.id.btn_to_sure).performClick();
        app.until(() -> !texts(invite).contains("LeoLoL"), 10000, "the teammate removed");
        // Only the leader's member row remains for the team.
        assertEquals(1, backend.state().findAll("match_members", "team_id", Json.l(team, "id", 0)).size());
        invite.findViewById(R.id.btn_cancel_signup).performClick();
        app.step();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_to_sure).performClick();
        // Cancelling the sign-up and confirming closes the invite screen. The seeded team's status
        // then reads 3, against the 1 it was seeded with.
        app.until(invite::isFinishing, 10000, "the team dissolved");
        assertEquals(3, Json.i(team, "status", 0));
    }

    @Test
    public void a1v1EntryIsPaidAndTheSuccessScreenOpensTheRecords() {
        // The balance is read before paying, with the same arguments as the check after payment.
        long coin = backend.state().balance(2, 1);
        FreedomCompetitionTimeChooseActivity time = slots(2);
        tapRow(time.findViewById(R.id.rv_date), 1);
        app.until(() -> AppDriver.texts(time.findViewById(R.id.rv_time)).contains("Friday night 1v1"), 10000, "the 1v1");
        agreedRules(time).findViewById(R.id.btn_signup).performClick();
        FreedomCompetitionOrderActivity order = app.untilTop(FreedomCompetitionOrderActivity.class, 10000);
        order.findViewById(R.id.btn_pay).performClick();
        PaymentActivity pay = app.untilTop(PaymentActivity.class, 10000);
        ((EditText) pay.findViewById(R.id.et_pay_pwd)).setText("123456");
        SignupSuccessActivity success = app.untilTop(SignupSuccessActivity.class, 10000);
        // The 1v1 is competition 1. Paying moves its team to status 2, against the 1 of an open
        // sign-up.
        JsonObject team = backend.state().find("match_teams", "competition_id", 1);
        assertEquals(2, Json.i(team, "status", 0));
        // The order shows 10.0 X coin while the balance falls by 1000, so the balance is kept in
        // hundredths of a displayed coin: 10.0 × 100 = 1000.
        assertEquals(coin - 1000, backend.state().balance(2, 1));
        assertTrue(order.isFinishing());
        success.findViewById(R.id.tv_signup_order).performClick();
        CompetitionSignupRecordActivity records = freedomRecords(app.untilTop(MyRaceRegistrationRecordActivity.class, 10000));
        // Fragment 1 of the record screen is the paid list and fragment 0 the open one, the same
        // split the sign-up records test uses.
        RecyclerView paid = records.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_record);
        app.until(() -> AppDriver.texts(paid).contains("XY E-sports Nanshan"), 10000, "the paid 1v1");
    }

    @Test
    public void theSignupRecordsShowTheVenueAndOpenTheTeamOrTheReport() {
        team("Blue", 1, 2, 3);
        CompetitionSignupRecordActivity records = signupRecords(2);
        List<Fragment> pages = records.getSupportFragmentManager().getFragments();
        RecyclerView open = pages.get(0).getView().findViewById(R.id.rv_record);
        // The seeded status-1 Blue team shows on the open page as to be paid, with its venue's
        // name.
        app.until(() -> AppDriver.texts(open).contains(records.getString(R.string.to_be_paid)), 10000, "the open sign-up");
        assertTrue(AppDriver.texts(open).contains("XY E-sports Nanshan"));
        tapRow(open, 0);
        // The invite screen is closed so the records screen is on top again for the paid page.
        app.untilTop(FreedomCompetitionInviteTeammateActivity.class, 10000).finish();
        app.step();
        RecyclerView paid = pages.get(1).getView().findViewById(R.id.rv_record);
        // The paid page's first row is recognised by its view type, 1, not by text. Tapping it
        // opens the report detail instead of the invite screen.
        app.until(() -> paid.getAdapter().getItemViewType(0) == 1, 10000, "the paid sign-up");
        tapRow(paid, 0);
        app.untilTop(CompetitionReportDetailActivity.class, 10000);
    }

    /** Mia's matches without a result: the free sign-ups' schedule page, with the final to play. */
    private RecyclerView schedule() {
        CompetitionSignupRecordActivity records = signupRecords(2);
        ((ViewGroup) ((ViewGroup) records.findViewById(R.id.tab_bar)).getChildAt(0)).getChildAt(2).performClick();
        app.step();
        RecyclerView list = page(records, OfficialGameRecordFragment.class).getView().findViewById(R.id.rv_record);
        // The list counts as the schedule only once its adapter is a CompetitionScheduleAdapter
        // and a Final row shows.
        app.until(() -> list.getAdapter() instanceof CompetitionScheduleAdapter && AppDriver.texts(list).contains("Final"),
                10000, "the schedule");
        return list;
    }

    /** Sets the score picker to own:rival and confirms it. */
    private static void score(Activity screen, int own, int rival) {
        // Collects the window's NumberPickers depth first; the first two found are taken as the
        // own and rival columns.
        List<NumberPicker> columns = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), columns);
        int[] values = {own, rival};
        for (int i = 0; i < 2; i++) {
            columns.get(i).setValue(values[i]);
            // setValue alone does not call the change listener, so the listener is invoked by hand
            // with an old value of 0 and the new value.
            shadowOf(columns.get(i)).getOnValueChangeListener().onValueChange(columns.get(i), 0, values[i]);
        }
        // The first picker's grandparent holds the title bar as child 0, and child 2 of that bar
        // is the button tapped to confirm the score.
        ViewGroup titleBar = (ViewGroup) ((ViewGroup) columns.get(0).getParent().getParent()).getChildAt(0);
        titleBar.getChildAt(2).performClick();
    }

    /**
     * A pre-order walk: a NumberPicker is added and not descended into, and any other ViewGroup is
     * searched child by child in order.
     */
    private static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void teamBsPlayerUploadsTheirScoreAsTeamBsWithAPhoto() throws Exception {
        // Row 0 of the schedule is the final, the match without a result.
        tapRow(schedule(), 0);
        UploadCompetitionResultActivity upload = app.untilTop(UploadCompetitionResultActivity.class, 10000);
        assertTrue(texts(upload).contains("MiaLoL"));
        upload.findViewById(R.id.tv_score).performClick();
        app.step();
        // Mia (team B of the final) won 2 to 1
        score(upload, 2, 1);
        // A 2 to 1 score for the own side checks the victory box by itself.
        assertTrue(((CheckBox) upload.findViewById(R.id.cb_victory)).isChecked());
        pickPhoto(upload);
        upload.findViewById(R.id.btn_commit).performClick();
        app.until(() -> ShadowDialog.getLatestDialog() instanceof UploadRandomResultDialog, 10000, "the result dialog");
        JsonObject result = backend.state().find("match_results", "id", 2);
        // Mia plays for team B, so her own 2 is stored as teamb_score and the rival's 1 as
        // teama_score, with user 2 as the winner.
        assertEquals(2, Json.l(result, "winner_id", 0));
        assertEquals(1, Json.i(result, "teama_score", -1));
        assertEquals(2, Json.i(result, "teamb_score", -1));
        String photo = result.getAsJsonArray("img_url").get(0).getAsString();
        // The stored photo path has one more leading character than the upload's key, so
        // substring(1) drops it before the lookup.
        assertTrue(backend.state().uploads.containsKey(photo.substring(1)));
    }

    @Test
    public void aResultAlreadyUploadedIsNotSentAgain() throws Exception {
        RecyclerView rows = schedule();
        JsonObject result = backend.state().find("match_results", "id", 2);
        // Setting winner_id on the final before the upload screen opens makes the result count as
        // already uploaded.
        result.addProperty("winner_id", 1);
        tapRow(rows, 0);
        UploadCompetitionResultActivity upload = app.untilTop(UploadCompetitionResultActivity.class, 10000);
        ((CheckBox) upload.findViewById(R.id.cb_victory)).setChecked(true);
        app.step();
        upload.findViewById(R.id.btn_commit).performClick();
        app.until(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog, 10000, "the refusal");
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(upload.getString(R.string.the_match_has_been_uploaded)));
        // winner_id is still 1, so the commit changed nothing.
        assertEquals(1, Json.l(result, "winner_id", 0));
    }

    @Test
    public void theRecordsShowA2to0ScoreAndItsDetailTakesOneComplaintInTheCurrentRound() {
        // The final gets winner 1 and a team A score of 2, with team B's score reading 0. The
        // records then show both 2 : 0 and 0 : 2.
        JsonObject final_ = backend.state().find("match_results", "id", 2);
        final_.addProperty("winner_id", 1);
        final_.addProperty("teama_score", 2);
        main(2);
        // Opens the random-match records for game 1 on page 0 by route, after main has logged in
        // user 2.
        ARouter.getInstance().build("/match/random/record").withInt("Page", 0).withInt("GameId", 1).navigation();
        CompetitionRecordActivity records = app.untilTop(CompetitionRecordActivity.class, 10000);
        RecyclerView rows = page(records, OfficialGameRecordFragment.class).getView().findViewById(R.id.rv_record);
        app.until(() -> AppDriver.texts(rows).contains("Final"), 10000, "the records");
        assertTrue(AppDriver.texts(rows).contains("2 : 0"));
        assertTrue(AppDriver.texts(rows).contains("0 : 2"));
        row(rows, 0).findViewById(R.id.view_item).performClick();
        CompetitionDetailActivity detail = app.untilTop(CompetitionDetailActivity.class, 10000);
        // The detail writes the score after the score label with a full-width colon, unlike the
        // list's "2 : 0".
        String score = detail.getString(R.string.score) + " 2：0";
        app.until(() -> texts(detail).contains(score), 10000, "the score");
        detail.findViewById(R.id.ll_complaint).performClick();
        app.until(() -> detail.getString(R.string.complaint_success).equals(ShadowToast.getTextOfLatestToast()), 10000, "the complaint");
        // A complaint sets denied on the final's result row.
        assertTrue(Json.b(final_, "denied", false));
        // A second complaint on the same match is refused with the has-complaint toast.
        detail.findViewById(R.id.ll_complaint).performClick();
        app.step();
        assertEquals(detail.getString(R.string.has_complaint), ShadowToast.getTextOfLatestToast());
        detail.finish();
        app.step();
        // the semi-final is an earlier round: no complaint is offered
        row(rows, 1).findViewById(R.id.view_item).performClick();
        CompetitionDetailActivity semi = app.untilTop(CompetitionDetailActivity.class, 10000);
        app.until(() -> texts(semi).contains("Semi-final"), 10000, "the semi-final");
        // The semi-final's complaint entry is INVISIBLE rather than GONE, so it still takes its
        // place in the layout.
        assertEquals(View.INVISIBLE, semi.findViewById(R.id.ll_complaint).getVisibility());
    }

    @Test
    public void aTeamNameTakenInTheCompetitionClosesTheInvitation() {
        // User 3 already leads a team named Blue in competition 3.
        team("Blue", 1, 3);
        agreedRules(slots(2)).findViewById(R.id.btn_signup).performClick();
        FreedomCompetitionInviteTeammateActivity invite = app.untilTop(FreedomCompetitionInviteTeammateActivity.class, 10000);
        app.until(() -> ShadowDialog.getLatestDialog() instanceof SetGameNickNameAndMobileDialog, 10000, "the nickname dialog");
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_nick_name)).setText("MiaLoL");
        ((EditText) form.findViewById(R.id.et_team_name)).setText("Blue");
        form.findViewById(R.id.btn_sure).performClick();
        // Submitting the taken name closes the invite screen instead of creating a team.
        app.until(invite::isFinishing, 10000, "the invitation closed");
        // No team led by user 2 exists in competition 3, so the refused name left nothing behind.
        assertFalse(backend.state().findAll("match_teams", "leader_id", 2).stream().anyMatch(t -> Json.l(t, "competition_id", 0) == 3));
    }

    @Test
    public void aShortBalanceSendsTheEntryToARechargeWithoutATeam() {
        // 500 is 5.0 displayed coins at 100 per coin, short of the 10.0 entry fee.
        backend.state().account(2).addProperty("coin", 500);
        FreedomCompetitionTimeChooseActivity time = slots(2);
        tapRow(time.findViewById(R.id.rv_date), 1);
        app.until(() -> AppDriver.texts(time.findViewById(R.id.rv_time)).contains("Friday night 1v1"), 10000, "the 1v1");
        agreedRules(time).findViewById(R.id.btn_signup).performClick();
        FreedomCompetitionOrderActivity order = app.untilTop(FreedomCompetitionOrderActivity.class, 10000);
        // tv_diff shows the shortfall once the order screen has the balance.
        app.until(() -> order.findViewById(R.id.tv_diff).getVisibility() == View.VISIBLE, 10000, "the shortfall");
        order.findViewById(R.id.btn_pay).performClick();
        app.untilTop(RechargeXCoinActivity.class, 10000);
        // The recharge screen opens before any team is made: no POST to match-team was served.
        assertFalse(requested("POST /competition/v1/match-team"));
    }
}
