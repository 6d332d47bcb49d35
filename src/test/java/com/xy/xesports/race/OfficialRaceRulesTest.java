/*
 * Checks how the official race screens react to race phase, team state, role and balance. Each
 * test edits rows of the backend's races, race_teams and race_members tables, then opens a screen
 * straight from an intent. openRace starts the race screen with a CompetitionId extra and waits
 * until it has made a new official-teams request; button and status then read the detail
 * fragment's bottom button and status line. The tests edit the objects that find and insert return
 * and expect later loads to see those edits, so each reopen sees every earlier change in the same
 * test. Between phases the old screen is finished and a fresh one opened.
 */
package com.xy.xesports.race;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xy.xesports.AppDriver;
import com.xy.xesports.R;
import com.xy.xesports.module.match.official.OfficialDetailFragment;
import com.xy.xesports.module.match.official.OfficialMainActivity;
import com.xy.xesports.module.match.official.RaceCommentFragment;
import com.xy.xesports.module.match.official.RaceInteractionActivity;
import com.xy.xesports.module.match.official.RaceRegistrationActivity;
import com.xy.xesports.module.match.official.RaceTeamWaitActivity;
import com.xy.xesports.module.user.view.payment.recharge.RechargeXCoinActivity;
import com.xy.xesports.module.user.view.payment.SetTradePwdActivity;
import com.xy.xesports.ui.dialog.RaceCancelOrKickDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules behind the official race jobs: the detail's bottom button, sign-up checks, the team page by role. */
public class OfficialRaceRulesTest extends RaceTestBase {

    /**
     * Milliseconds in a day, used to move the enrolment window and the deadline relative to now.
     */
    private static final long DAY = 86400000L;

    /** Opens a race by its id, as a push or the sign-up records do, and waits for it (and my registration) to show. */
    private OfficialMainActivity openRace(int competitionId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfficialMainActivity.class);
        intent.putExtra("CompetitionId", competitionId);
        // The request count is taken before the start, so requests from a screen opened earlier in
        // the same test can't end the wait at once.
        long teams = count("GET /competition/v1/official-teams");
        OfficialMainActivity main = (OfficialMainActivity) app.start(intent);
        app.until(() -> count("GET /competition/v1/official-teams") > teams, 10000, "the race");
        // Three more steps let the replies be drawn before the caller reads the views.
        for (int i = 0; i < 3; i++) {
            app.step();
        }
        return main;
    }

    /**
     * The detail fragment is looked up by class and its view read directly, so this works only
     * once that fragment has created its view.
     */
    private static TextView button(OfficialMainActivity main) {
        return fragment(main, OfficialDetailFragment.class).getView().findViewById(R.id.tv_registration_or_check_team);
    }

    private static String status(OfficialMainActivity main) {
        return ((TextView) fragment(main, OfficialDetailFragment.class).getView().findViewById(R.id.tv_status)).getText().toString();
    }

    private JsonObject race(int id) {
        return backend.state().find("races", "competition_id", (long) id);
    }

    /** The button and status line for each phase of a race that I have not signed up for. */
    @Test
    public void theBottomButtonFollowsThePhase() {
        // now is taken once so every phase below is set relative to the same moment.
        long now = System.currentTimeMillis();
        JsonObject race = race(1);
        // Enrolment opening a day from now: the button still reads as a sign-up while the status
        // line says enrolment has not started.
        race.addProperty("enroll_start_time", now + DAY);
        OfficialMainActivity main = openRace(1);
        assertEquals("去报名", button(main).getText().toString());
        assertEquals("报名未开始", status(main));
        main.finish();

        // Enrolment opened three days ago, with a limit of 2 units; the button then reports the
        // race full.
        race.addProperty("enroll_start_time", now - 3 * DAY);
        race.addProperty("max_unit", 2);
        main = openRace(1);
        assertEquals("报名已满", button(main).getText().toString());
        main.finish();

        // Enrolment closed yesterday while the race has not started: the button is gone and the
        // status says the race is about to start.
        race.addProperty("enroll_end_time", now - DAY);
        main = openRace(1);
        assertEquals(View.GONE, button(main).getVisibility());
        assertEquals("赛事即将开始", status(main));
        main.finish();

        // Status 3 keeps the button hidden and the status line shows the race as ended.
        race.addProperty("status", 3);
        main = openRace(1);
        assertEquals(View.GONE, button(main).getVisibility());
        assertEquals("赛事已结束", status(main));
    }

    /** My team in a team race: forming, full, paid. */
    @Test
    public void theBottomButtonFollowsMyTeam() {
        // Signed in as user 3, who leads the new team for race 2 and is at first its only member.
        signedIn(3);
        JsonObject team = new JsonObject();
        team.addProperty("competition_id", 2);
        team.addProperty("team_name", "Leo's");
        team.addProperty("leader_id", 3);
        team.addProperty("status", 1);
        // insert assigns the team_id key, which is read back for the members added below.
        long teamId = backend.state().insert("race_teams", "team_id", team).get("team_id").getAsLong();
        addMember(teamId, 3, "Leo");
        OfficialMainActivity main = openRace(2);
        // With one member the button offers to invite others.
        assertEquals("立即邀请", button(main).getText().toString());
        main.finish();

        // A second member fills the team, so the button leads to payment, and the wait screen it
        // opens shows the pay button to the leader.
        addMember(teamId, 4, "Zoe");
        main = openRace(2);
        assertEquals("人数已满，去缴费", button(main).getText().toString());
        button(main).performClick();
        RaceTeamWaitActivity wait = app.untilTop(RaceTeamWaitActivity.class, 5000);
        app.until(() -> wait.findViewById(R.id.btn_to_pay).getVisibility() == View.VISIBLE, 5000, "the pay button");
        wait.finish();
        main.finish();

        // Status 2 on the team makes the button show the team info.
        team.addProperty("status", 2);
        main = openRace(2);
        assertEquals("查看队伍信息", button(main).getText().toString());
    }

    /**
     * competition_id is fixed at 2, the team race used throughout this file.
     */
    private void addMember(long teamId, long userId, String name) {
        JsonObject m = new JsonObject();
        m.addProperty("team_id", teamId);
        m.addProperty("competition_id", 2);
        m.addProperty("user_id", userId);
        m.addProperty("user_name", name);
        backend.state().insert("race_members", "member_id", m);
    }

    /** A paid single-player sign-up is cancelled from the race page and refunded. */
    @Test
    public void cancellingAPaidSignUpRefundsIt() {
        signedIn(2);
        // User 2's kind 1 balance before cancelling; the refund is expected to add 2000 back.
        long coins = backend.state().balance(2, 1);
        OfficialMainActivity main = openRace(1);
        // The cancel label appears once the screen has loaded user 2's registration.
        app.until(() -> "取消报名".equals(button(main).getText().toString()), 5000, "the cancel button");
        button(main).performClick();
        // A step lets the confirmation dialog show before shownDialog looks it up.
        app.step();
        shownDialog(RaceCancelOrKickDialog.class).findViewById(R.id.btn_to_sure).performClick();
        app.until(() -> "报 名".equals(button(main).getText().toString()), 5000, "the sign-up button again");
        // The cancelled team 1 row is expected to carry status 3.
        assertEquals(3, backend.state().find("race_teams", "team_id", 1L).get("status").getAsInt());
        assertEquals(coins + 2000, backend.state().balance(2, 1));
    }

    /** The sign-up form's checks, in the order the form makes them, then the wallet's. */
    @Test
    public void signUpChecksNameProtocolWalletAndBalance() {
        // Account 4 holds 1000 X coin, less than the 2000 fee checked below.
        backend.state().account(4).addProperty("coin", 1000);
        signedIn(4);
        OfficialMainActivity main = openRace(1);
        button(main).performClick();
        RaceRegistrationActivity reg = app.untilTop(RaceRegistrationActivity.class, 5000);
        // The first tap with empty fields fails on the nickname, the second on the unchecked
        // protocol, each reported by a toast.
        reg.findViewById(R.id.btn_registration).performClick();
        app.step();
        assertEquals("请输入参赛昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) reg.findViewById(R.id.et_race_nickname)).setText("ZoeX");
        reg.findViewById(R.id.btn_registration).performClick();
        app.step();
        assertEquals("请先阅读并同意服务协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) reg.findViewById(R.id.cb_protocol)).setChecked(true);
        reg.findViewById(R.id.btn_registration).performClick();
        app.step();
        // Without a trade password the form opens the set-password screen, which is closed without
        // setting one.
        app.untilTop(SetTradePwdActivity.class, 5000).finish();
        app.step();
        // with a trade password, 1000 X coin don't pay a fee of 2000: recharge, and nothing is registered
        withPayPassword(4);
        signedIn(4);
        reg.findViewById(R.id.btn_registration).performClick();
        app.step();
        app.untilTop(RechargeXCoinActivity.class, 5000);
        // No team led by user 4 and no nickname request: the form stops before any registration
        // call.
        assertNull(backend.state().find("race_teams", "leader_id", 4L));
        assertFalse(requested("POST /user/v1/game-nickname"));
    }

    /** A teammate who is not the captain waits for the captain to pay; after the deadline nobody can act. */
    @Test
    public void theTeamPageByRoleAndDeadline() {
        // A team for race 2 led by user 3, with users 3 and 4 as members and still at status 1.
        JsonObject team = new JsonObject();
        team.addProperty("competition_id", 2);
        team.addProperty("team_name", "Leo's");
        team.addProperty("leader_id", 3);
        team.addProperty("status", 1);
        long teamId = backend.state().insert("race_teams", "team_id", team).get("team_id").getAsLong();
        addMember(teamId, 3, "Leo");
        addMember(teamId, 4, "Zoe");
        // Opening the team page as user 4, who is not the leader.
        signedIn(4);
        RaceTeamWaitActivity wait = openTeam(teamId);
        // The non-leader sees a disabled wait label in place of the cancel button, and no pay
        // button.
        app.until(() -> ((TextView) wait.findViewById(R.id.btn_cancel_signup)).getText().toString().equals("等待队长缴费"), 5000, "the wait label");
        assertFalse(wait.findViewById(R.id.btn_cancel_signup).isEnabled());
        assertEquals(View.GONE, wait.findViewById(R.id.btn_to_pay).getVisibility());
        wait.finish();

        // Moving race 2's enrolment end to yesterday puts the team past its deadline.
        race(2).addProperty("enroll_end_time", System.currentTimeMillis() - DAY);
        signedIn(3);
        RaceTeamWaitActivity late = openTeam(teamId);
        // Both openings fetch the members, so two requests in total means the second page has
        // asked; one more step lets the answer be drawn.
        app.until(() -> count("GET /competition/v1/official-members") >= 2, 5000, "the members");
        app.step();
        assertEquals(View.GONE, late.findViewById(R.id.btn_to_pay).getVisibility());
        // Past the deadline even the leader gets neither button.
        assertEquals(View.GONE, late.findViewById(R.id.btn_cancel_signup).getVisibility());
    }

    private RaceTeamWaitActivity openTeam(long teamId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RaceTeamWaitActivity.class);
        intent.putExtra("TeamId", teamId);
        // IsPaid false opens the page as for an unpaid team.
        intent.putExtra("IsPaid", false);
        return (RaceTeamWaitActivity) app.start(intent);
    }

    /** A finished race's match takes neither support nor comments. */
    @Test
    public void aFinishedMatchTakesNoSupportNorComments() {
        signedIn(1);
        // Status 3 marks race 1 finished before the match screen for result 1 is opened.
        race(1).addProperty("status", 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RaceInteractionActivity.class);
        intent.putExtra("ResultId", 1L);
        RaceInteractionActivity match;
        // the server answers once the screen has drawn its pages, as over a phone's network
        synchronized (backend.state()) {
            // While this thread holds the backend state's monitor, any backend code synchronizing
            // on the same object waits, so replies come only after start returns.
            match = (RaceInteractionActivity) app.start(intent);
        }
        // Both support icons become INVISIBLE, keeping their space, rather than GONE.
        app.until(() -> match.findViewById(R.id.iv_team_left_praise).getVisibility() == View.INVISIBLE, 5000, "the praise hidden");
        assertEquals(View.INVISIBLE, match.findViewById(R.id.iv_team_right_praise).getVisibility());
        View comments = fragment(match, RaceCommentFragment.class).getView();
        // The comment fragment removes its input row, so the edit text inside it is not shown
        // either.
        assertEquals(View.GONE, comments.findViewById(R.id.cl_input).getVisibility());
        assertFalse(comments.findViewById(R.id.et_comment).isShown());
    }
}
