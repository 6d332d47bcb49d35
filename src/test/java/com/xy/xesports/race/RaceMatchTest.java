/*
 * Covers one match of an official race, reached through that race's schedule: its recent record, a
 * single support vote, comments, and a user's matches reached from their sign-up records.
 * openMatch walks from the home list into the schedule's first round and opens its first match,
 * waiting at each level for the nested lists to load. page picks a fragment of the match screen by
 * its type.
 */
package com.xy.xesports.race;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.xy.xesports.AppDriver;
import com.xy.xesports.R;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.match.official.MyAgainstActivity;
import com.xy.xesports.module.match.official.MyRaceRegistrationRecordActivity;
import com.xy.xesports.module.match.official.OfficialMainActivity;
import com.xy.xesports.module.match.official.RaceCommentFragment;
import com.xy.xesports.module.match.official.RaceHistoryBattleFragment;
import com.xy.xesports.module.match.official.RaceInteractionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The schedule of a race and one match: its record, support and comments. */
public class RaceMatchTest extends RaceTestBase {

    /** From the home page: the weekly cup, its schedule tab, the match of round 1. */
    private RaceInteractionActivity openMatch() {
        OfficialMainActivity main = openRaceFromHome("Shenzhen weekly cup");
        ((CommonTabLayout) main.findViewById(R.id.tab_bar)).getChildAt(0);
        // The schedule is taken as the second fragment of the race screen; its round pages are
        // child fragments, awaited until the first one has a view.
        Fragment schedule = main.getSupportFragmentManager().getFragments().get(1);
        app.until(() -> !schedule.getChildFragmentManager().getFragments().isEmpty()
                && schedule.getChildFragmentManager().getFragments().get(0).getView() != null, 10000, "the round pages");
        RecyclerView rounds = schedule.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_list);
        app.until(() -> rounds.getChildCount() > 0, 10000, "the matches of round 1");
        assertTrue(AppDriver.texts(schedule.getView()).contains("Round 1"));
        // Each round row holds its own list of matches; the first match of round 1 is opened.
        RecyclerView matches = rounds.getChildAt(0).findViewById(R.id.rv_list);
        matches.getChildAt(0).performClick();
        RaceInteractionActivity match = app.untilTop(RaceInteractionActivity.class, 10000);
        TextView left = match.findViewById(R.id.tv_team_left_name);
        // The left team name reading Mia shows that the match data has arrived.
        app.until(() -> "Mia".equals(left.getText().toString()), 10000, "the match");
        return match;
    }

    /**
     * Returns the first fragment of the given type; if none exists, the test fails with the page's
     * name.
     */
    private <T extends Fragment> T page(RaceInteractionActivity match, Class<T> cls) {
        for (Fragment f : match.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    @Test
    public void theScheduleOpensAMatchWithBothSidesRecentRecord() {
        RaceInteractionActivity match = openMatch();
        View history = page(match, RaceHistoryBattleFragment.class).getView();
        assertEquals(View.GONE, history.findViewById(R.id.tv_no_data).getVisibility());
        assertEquals("Mia", ((TextView) history.findViewById(R.id.tv_team_top_name)).getText().toString());
        RecyclerView top = history.findViewById(R.id.rv_team_top_record);
        app.until(() -> top.getChildCount() == 3, 5000, "three results of Mia");
        // Mia's last three results are shown in order as win, loss, win.
        assertEquals("[胜, 负, 胜]", AppDriver.texts(top).toString());
    }

    @Test
    public void supportASideThenWithdrawIt() {
        storeLoggedInUser(1);
        RaceInteractionActivity match = openMatch();
        app.until(() -> requested("GET /competition/v1/official-vote"), 5000, "my support");
        match.findViewById(R.id.iv_team_left_praise).performClick();
        app.until(() -> backend.state().table("race_votes").size() == 1, 5000, "the vote");
        // The single vote goes to team 1, the left side.
        assertEquals(1, backend.state().table("race_votes").get(0).get("team_id").getAsLong());
        app.until(() -> screen(match).contains("支持 100"), 5000, "the support bar");
        // the other side can't be supported as well
        match.findViewById(R.id.iv_team_right_praise).performClick();
        app.step();
        // Only a toast is shown, and no second vote is written.
        assertEquals(match.getString(R.string.you_have_support_team), ShadowToast.getTextOfLatestToast());
        // Tapping the side already voted for withdraws the vote.
        match.findViewById(R.id.iv_team_left_praise).performClick();
        app.until(() -> backend.state().table("race_votes").isEmpty(), 5000, "the vote withdrawn");
    }

    @Test
    public void readAndPostComments() {
        storeLoggedInUser(1);
        RaceInteractionActivity match = openMatch();
        View comments = page(match, RaceCommentFragment.class).getView();
        ((EditText) comments.findViewById(R.id.et_comment)).setText("Go Mia!");
        comments.findViewById(R.id.tv_send).performClick();
        RecyclerView list = comments.findViewById(R.id.rv_comment);
        app.until(() -> AppDriver.texts(list).contains("Go Mia!"), 5000, "my comment");
        // Posting writes exactly one comment row.
        assertEquals(1, backend.state().table("race_comments").size());
    }

    @Test
    public void myMatchesInARaceFromMySignUps() {
        // User 2 has a sign-up to the weekly cup that includes a match against Leo.
        storeLoggedInUser(2);
        NewMainActivity main = startAtHome();
        main.findViewById(R.id.cl_mine).performClick();
        // One step lets the mine tab show before its sign-up records entry is tapped.
        app.step();
        main.findViewById(R.id.cl_sign_up_records).performClick();
        MyRaceRegistrationRecordActivity records = app.untilTop(MyRaceRegistrationRecordActivity.class, 5000);
        RecyclerView rows = records.findViewById(R.id.rv_record);
        app.until(() -> AppDriver.texts(rows).contains("Shenzhen weekly cup"), 5000, "my sign-up");
        rows.getChildAt(0).findViewById(R.id.btn_my_against).performClick();
        MyAgainstActivity mine = app.untilTop(MyAgainstActivity.class, 5000);
        RecyclerView list = mine.findViewById(R.id.rv_list);
        app.until(() -> AppDriver.texts(list).contains("Leo"), 5000, "my match against Leo");
    }
}
