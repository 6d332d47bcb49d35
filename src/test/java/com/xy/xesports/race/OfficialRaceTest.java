/*
 * Checks the official-race flow by clicking through real screens under Robolectric, then asserting
 * both what the views show and what the backend's state holds. Each test opens a race from the
 * home list. The detail and button helpers reach into the detail fragment, and registerTeam
 * carries a team sign-up through to the waiting page. joins adds a teammate by writing a member
 * row straight into the backend, and coveredBy drives the lifecycle a screen gets when another one
 * covers it. Balances are read before a payment and compared after it, so each payment is checked
 * by its exact deduction.
 */
package com.xy.xesports.race;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.xy.xesports.AppDriver;
import com.xy.xesports.R;
import com.xy.xesports.module.match.freedom.SignupSuccessActivity;
import com.xy.xesports.module.match.official.AllRewardActivity;
import com.xy.xesports.module.match.official.OfficialDetailFragment;
import com.xy.xesports.module.match.official.OfficialMainActivity;
import com.xy.xesports.module.match.official.RaceRegistrationActivity;
import com.xy.xesports.module.match.official.RaceTeamWaitActivity;
import com.xy.xesports.module.match.official.RaceTeamsActivity;
import com.xy.xesports.module.user.view.payment.pay.PaymentActivity;
import com.xy.xesports.ui.dialog.RaceCancelOrKickDialog;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Official races: open one, its rewards and teams, sign up and pay, register a team, cancel. */
public class OfficialRaceTest extends RaceTestBase {

    /**
     * Returns the view of the OfficialDetailFragment hosted by main; every detail lookup below
     * goes through it, so it only finds that fragment's views.
     */
    private View detail(OfficialMainActivity main) {
        return fragment(main, OfficialDetailFragment.class).getView();
    }

    /**
     * The one button that follows my registration: the tests expect the sign-up text on it before
     * registering and the cancel text after paying.
     */
    private TextView button(OfficialMainActivity main) {
        return detail(main).findViewById(R.id.tv_registration_or_check_team);
    }

    @Test
    public void aRaceOfTheHomeListShowsItsDetailAndTheSignUpButton() {
        OfficialMainActivity main = openRaceFromHome("Shenzhen weekly cup");
        RecyclerView teams = detail(main).findViewById(R.id.rv_team);
        // The team avatars arrive after the screen opens, so the texts are read only once both
        // rows exist; reading at once could miss them.
        app.until(() -> teams.getChildCount() == 2, 10000, "the two teams' avatars");
        List<String> texts = AppDriver.texts(detail(main));
        assertEquals("Shenzhen weekly cup", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(texts.contains("BO1-1v1"));
        assertTrue(texts.contains("20 X币"));
        assertTrue(texts.contains("500X币"));
        // Two of 32 places are taken, which matches the two avatars awaited above.
        assertTrue(texts.contains("已报名队伍 2/32"));
        assertEquals(main.getString(R.string.registration_with_space), button(main).getText().toString());
    }

    @Test
    public void allRewardsAndAllRegisteredTeams() {
        OfficialMainActivity main = openRaceFromHome("Shenzhen weekly cup");
        // The rewards area opens AllRewardActivity, whose champion reward must match the 500 shown
        // on the detail.
        detail(main).findViewById(R.id.cl_more_reward).performClick();
        AllRewardActivity rewards = app.untilTop(AllRewardActivity.class, 5000);
        assertEquals("500X币", ((TextView) rewards.findViewById(R.id.tv_champion_reward)).getText().toString());
        rewards.finish();
        // After the rewards screen is finished, one step lets main return to the top before its
        // teams area is tapped.
        app.step();
        detail(main).findViewById(R.id.cl_more_team).performClick();
        RaceTeamsActivity teams = app.untilTop(RaceTeamsActivity.class, 5000);
        RecyclerView rv = teams.findViewById(R.id.rv_teams);
        app.until(() -> rv.getChildCount() == 2, 10000, "the teams");
        assertTrue(AppDriver.texts(rv).contains("Mia"));
        assertTrue(AppDriver.texts(rv).contains("Leo"));
    }

    @Test
    public void signUpForASinglePlayerRaceAndPay() {
        loginWithPayPassword(1);
        // The balance(1, 1) before sign-up is kept so that the deduction can be checked exactly
        // after paying.
        long coins = backend.state().balance(1, 1);
        OfficialMainActivity main = openRaceFromHome("Shenzhen weekly cup");
        // The button's text depends on my registration, so the tap waits until that request has
        // been made.
        app.until(() -> requested("GET /competition/v1/official-member-by-user"), 10000, "my registration");
        button(main).performClick();
        RaceRegistrationActivity reg = app.untilTop(RaceRegistrationActivity.class, 5000);
        app.until(() -> requested("GET /user/v1/game-nicknames"), 5000, "nicknames");
        ((EditText) reg.findViewById(R.id.et_race_nickname)).setText("AlexTheGreat");
        ((CheckBox) reg.findViewById(R.id.cb_protocol)).setChecked(true);
        reg.findViewById(R.id.btn_registration).performClick();
        pay("123456");
        app.untilTop(SignupSuccessActivity.class, 10000);
        // The new team row is found by leader_id 1, the logged-in user, and paying must leave its
        // status at 2.
        JsonObject team = backend.state().find("race_teams", "leader_id", 1L);
        assertEquals(2, team.get("status").getAsInt());
        // Starting from a balance of N, this single-player sign-up must leave exactly N - 2000.
        assertEquals(coins - 2000, backend.state().balance(1, 1));
        // After success, the detail's button must switch to the cancel text, so main has to
        // refresh my registration when it is back on top.
        app.until(() -> main.getString(R.string.cancel_registration).equals(button(main).getText().toString()), 10000, "the cancel button");
    }

    /** From the home page: the monthly duo league, registered as a new team by user 1. */
    private RaceTeamWaitActivity registerTeam(String teamName) {
        loginWithPayPassword(1);
        OfficialMainActivity main = openRaceFromHome("Shenzhen monthly league");
        app.until(() -> requested("GET /competition/v1/official-member-by-user"), 10000, "my registration");
        button(main).performClick();
        RaceRegistrationActivity reg = app.untilTop(RaceRegistrationActivity.class, 5000);
        ((EditText) reg.findViewById(R.id.et_team_name)).setText(teamName);
        ((EditText) reg.findViewById(R.id.et_race_nickname)).setText("AlexTheGreat");
        ((CheckBox) reg.findViewById(R.id.cb_protocol)).setChecked(true);
        // Unlike the single-player flow, no payment is made here: the sign-up lands straight on
        // the new team's waiting page.
        reg.findViewById(R.id.btn_registration).performClick();
        return app.untilTop(RaceTeamWaitActivity.class, 10000);
    }

    /** What the system does to a screen that another one covers. */
    private void coveredBy(Activity covered) {
        // app.started holds the controllers of the activities started so far; only the one holding
        // this exact instance is paused and stopped.
        for (ActivityController<? extends Activity> c : app.started) {
            if (c.get() == covered) {
                c.pause().stop();
            }
        }
    }

    /** A second player joins through the shared invite card (a web page, outside the app). */
    private void joins(long teamId, long userId, String name) {
        // The member row is written straight into the backend, as a join through the web card
        // would be; competition_id is fixed at 2, so this fits only teams of that competition.
        JsonObject m = new JsonObject();
        m.addProperty("team_id", teamId);
        m.addProperty("competition_id", 2);
        m.addProperty("user_id", userId);
        m.addProperty("user_name", name);
        m.addProperty("created_at", System.currentTimeMillis());
        backend.state().insert("race_members", "member_id", m);
    }

    @Test
    public void registerATeamInviteRemoveAndPayAsCaptain() {
        RaceTeamWaitActivity wait = registerTeam("Nanshan Owls");
        JsonObject team = backend.state().find("race_teams", "team_name", "Nanshan Owls");
        // team_id is read from the backend row because the screen does not expose it.
        long teamId = team.get("team_id").getAsLong();
        // Waiting for the invite button ensures the team page has loaded its team before a member
        // is added behind its back.
        app.until(() -> wait.findViewById(R.id.btn_send_invite).getVisibility() == View.VISIBLE, 10000, "the invite button");
        joins(teamId, 4, "Zoe");
        RecyclerView mates = wait.findViewById(R.id.rv_teammates);
        // Zoe appears only when the team page fetches the team again without any tap, which is why
        // this wait is longer.
        app.until(() -> AppDriver.texts(mates).contains("Zoe"), 15000, "Zoe in the team");
        // With a second member on the team, the pay button must be visible.
        assertEquals(View.VISIBLE, wait.findViewById(R.id.btn_to_pay).getVisibility());
        // remove her
        mates.getChildAt(0).findViewById(R.id.iv_kick).performClick();
        // The kick opens a RaceCancelOrKickDialog; one step lets it show before its confirm button
        // is tapped.
        app.step();
        shownDialog(RaceCancelOrKickDialog.class).findViewById(R.id.btn_to_sure).performClick();
        app.until(() -> !AppDriver.texts(mates).contains("Zoe"), 10000, "Zoe removed");
        // One member row is left for the team, so the kick deleted only Zoe's row.
        assertEquals(1, backend.state().findAll("race_members", "team_id", teamId).size());
        // she comes back, and the captain pays
        joins(teamId, 4, "Zoe");
        app.until(() -> AppDriver.texts(mates).contains("Zoe"), 15000, "Zoe back in the team");
        // The team payment draws on balance(1, 2), which must end 10000 lower.
        long score = backend.state().balance(1, 2);
        // the team page ignores a tap within a second of the last one
        for (int i = 0; i < 10; i++) {
            app.step();
        }
        wait.findViewById(R.id.btn_to_pay).performClick();
        app.untilTop(PaymentActivity.class, 5000);
        // The team page is paused and stopped as it would be on a device while the payment screen
        // covers it; the end of the test checks that it then finishes.
        coveredBy(wait);
        pay("123456");
        app.untilTop(SignupSuccessActivity.class, 10000);
        // team is the row read before paying; after the payment its status must read 2.
        assertEquals(2, team.get("status").getAsInt());
        assertEquals(score - 10000, backend.state().balance(1, 2));
        // Once payment succeeds, the team page must finish by itself.
        app.until(wait::isFinishing, 5000, "the team page closed");
    }

    @Test
    public void cancelATeamRegistration() {
        RaceTeamWaitActivity wait = registerTeam("Nanshan Owls");
        JsonObject team = backend.state().find("race_teams", "team_name", "Nanshan Owls");
        // The cancel button appears only after the waiting page has loaded the team.
        app.until(() -> wait.findViewById(R.id.btn_cancel_signup).getVisibility() == View.VISIBLE, 10000, "the cancel button");
        wait.findViewById(R.id.btn_cancel_signup).performClick();
        app.step();
        // Cancelling goes through the same confirm dialog; the page then finishes and the team's
        // status reads 3.
        shownDialog(RaceCancelOrKickDialog.class).findViewById(R.id.btn_to_sure).performClick();
        app.until(wait::isFinishing, 10000, "the team page closed");
        assertEquals(3, team.get("status").getAsInt());
    }
}
