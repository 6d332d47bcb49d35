/*
 * Tests the task screen: the daily sign-in with its streak and rewards, the common and newbie
 * tasks, and the pages their links open. The helpers open the screen from the main screen's
 * personal tab and wait for the common task list to get an adapter. They also tap a task row's
 * status text and read the texts of the latest reward dialog. Server state is shaped by writing
 * into backend.state() tables or by calling the API directly, and balances are read back from it
 * afterwards. The expected numbers show rewards stored in hundredths, so 1 point adds 100 and 0.5
 * adds 50.
 */
package com.xy.xesports.partner;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.xy.xesports.R;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.user.view.payment.recharge.RechargeXCoinActivity;
import com.xy.xesports.module.user.view.social.edit.GameNickNameActivity;
import com.xy.xesports.module.user.view.social.SocialPersonMainActivity;
import com.xy.xesports.module.user.view.task.NewTaskActivity;
import com.xy.xesports.ui.dialog.TaskExplainDialog;
import com.xy.xesports.ui.dialog.TaskReceiveDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.xy.xesports.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The daily sign-in and the tasks with their rewards. */
public class TaskTest extends PartnerTestBase {

    private NewTaskActivity openTasks() {
        return openTasks(openMainAs(ALEX));
    }

    /**
     * The adapter check marks the end of the first load, and the recorded last click is cleared
     * before the caller's first tap.
     */
    private NewTaskActivity openTasks(NewMainActivity main) {
        tapMine(main, R.id.cl_task);
        NewTaskActivity tasks = top(NewTaskActivity.class);
        until(() -> ((RecyclerView) tasks.findViewById(R.id.rv_common_task)).getAdapter() != null, "the tasks");
        forgetLastClick();
        return tasks;
    }

    /**
     * Waits until the latest dialog is a TaskReceiveDialog, then returns the texts of its window,
     * which the tests compare as title, message and button.
     */
    private List<String> rewardDialog() {
        until(() -> ShadowDialog.getLatestDialog() instanceof TaskReceiveDialog, "the reward dialog");
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Taps the status of the task row (to do it, or to claim its reward). */
    private void tapTask(NewTaskActivity tasks, int list, String name) {
        row(tasks.findViewById(list), name).findViewById(R.id.tv_status).performClick();
    }

    /** The user's progress row of the sign-in task on the server. */
    private void signedBefore(int days, int daysAgo) {
        // Adds a sign-in progress row with a streak of the given length whose last sign-in lies
        // that many whole days back: signedBefore(6, 1) sets last to 86,400,000 ms before now, so
        // it falls on yesterday.
        backend.state().table("task_progress").add(json("{\"user_id\":1,\"task_id\":1,\"status\":2,"
                + "\"sub_total\":0,\"days\":" + days + ",\"last\":" + (System.currentTimeMillis() - daysAgo * 86400_000L) + "}"));
    }

    @Test
    public void signInShowsTheRewardWhichReachesTheBalance() {
        NewTaskActivity tasks = openTasks();
        tasks.findViewById(R.id.iv_explain).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TaskExplainDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // A step lets the dismissal take effect before the sign button is tapped.
        app.step();

        tasks.findViewById(R.id.btn_sign).performClick();
        assertEquals(Arrays.asList("连续签到 1 天成功!", "恭喜获得1积分，明天也要来签到哦～", "确定"), rewardDialog());
        // Signing in adds 1 point to balance kind 2, and the expected 20100 is that point counted
        // as 100.
        assertEquals(20100, backend.state().balance(ALEX, 2));
        // Kept so that a later wait can tell a new reward dialog from this one.
        android.app.Dialog first = ShadowDialog.getLatestDialog();
        first.dismiss();
        // Resuming the top screen makes it reload the sign state, which now shows today as signed,
        // so the next tap only raises a toast.
        app.resumeTop();
        settle();
        forgetLastClick();
        tasks.findViewById(R.id.btn_sign).performClick();
        assertEquals("您已签到", ShadowToast.getTextOfLatestToast());

        // the day changes (the sign-in moves to yesterday) and the screen reloads: day 2 can be signed
        backend.state().find("task_progress", "task_id", 1).addProperty("last", System.currentTimeMillis() - 86400_000L);
        app.resumeTop();
        settle();
        forgetLastClick();
        tasks.findViewById(R.id.btn_sign).performClick();
        // A new reward dialog is a different Dialog object, so waiting for one other than first
        // keeps the old texts from being read.
        until(() -> ShadowDialog.getLatestDialog() != first, "the second reward");
        assertEquals("连续签到 2 天成功!", rewardDialog().get(0));
    }

    @Test
    public void aSecondSignInTheSameDayIsRefusedByTheServer() {
        NewTaskActivity tasks = openTasks();
        // signed meanwhile on another phone: this screen still offers the sign-in
        call(ALEX, "PATCH", "user/v1/sign-record", json("{\"user_id\":1}"));
        tasks.findViewById(R.id.btn_sign).performClick();
        // Two PATCH requests in total: the direct call above and the tap.
        until(() -> backend.state().requests.stream().filter(r -> r.startsWith("PATCH /user/v1/sign-record")).count() == 2, "the sign");
        settle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof TaskReceiveDialog);
        // The refused second sign-in leaves the balance at the 20100 from the first.
        assertEquals(20100, backend.state().balance(ALEX, 2));
    }

    @Test
    public void theSeventhDayInARowAddsItsOwnReward() {
        // Six days ending yesterday, so today's sign-in makes seven in a row.
        signedBefore(6, 1);
        NewTaskActivity tasks = openTasks();
        tasks.findViewById(R.id.btn_sign).performClick();
        // Day seven pays 1 point and 1 X coin; the coin lands in balance kind 1, which reaches
        // 50100.
        assertEquals(Arrays.asList("连续签到 7 天成功!", "恭喜获得1积分，1X币，明天也要来签到哦～", "确定"), rewardDialog());
        assertEquals(50100, backend.state().balance(ALEX, 1));
    }

    @Test
    public void aGapStartsTheRunAgain() {
        // A last sign-in three days back breaks the run, so the stored four days are not
        // continued.
        signedBefore(4, 3);
        NewTaskActivity tasks = openTasks();
        tasks.findViewById(R.id.btn_sign).performClick();
        assertEquals("连续签到 1 天成功!", rewardDialog().get(0));
        // Balance kind 1 stays at 50000, since a run restarted at day 1 pays no coin.
        assertEquals(50000, backend.state().balance(ALEX, 1));
    }

    @Test
    public void aDailyCoinRewardMarksEveryDayWithOneStar() {
        // The first cycle of task 1 gains a coin reward of 100, and each of the seven day labels
        // is then expected to read +1*.
        JsonObject daily = backend.state().find("tasks", "id", 1).getAsJsonArray("task_cycles").get(0).getAsJsonObject();
        daily.getAsJsonArray("task_rewards").add(json("{\"reward_type\":1,\"reward_num\":100}"));
        NewTaskActivity tasks = openTasks();
        int[] days = {R.id.tv_day_one, R.id.tv_day_two, R.id.tv_day_three, R.id.tv_day_four, R.id.tv_day_five,
                R.id.tv_day_six, R.id.tv_day_seven};
        for (int day : days) {
            assertEquals("+1*", ((TextView) tasks.findViewById(day)).getText().toString());
        }
    }

    @Test
    public void theSquareTaskOpensTheSquareAndItsRewardCanBeClaimed() {
        NewTaskActivity tasks = openTasks();
        tapTask(tasks, R.id.rv_common_task, "Like a post");
        // Tapping this task's status closes the task screen and returns to the main screen.
        until(tasks::isFinishing, "the task screen to close");
        NewMainActivity main = (NewMainActivity) app.top();
        // The main screen's first fragment holds child pages; after a step the one at index 2 is
        // showing and index 0 is hidden, which is how the square page is detected.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        List<Fragment> pages = home.getChildFragmentManager().getFragments();
        app.step();
        assertFalse(home.isHidden());
        assertFalse(pages.get(2).isHidden());
        assertTrue(pages.get(0).isHidden());

        // a like in the square completes it
        call(ALEX, "POST", "social/v1/moment-vote", json("{\"moment_id\":1,\"user_id\":1}"));
        // Reopened from the same main screen after the like, the task offers its reward; claiming
        // it adds 0.5 points, counted as 50, giving 20050.
        tasks = openTasks(main);
        tapTask(tasks, R.id.rv_common_task, "Like a post");
        assertEquals(Arrays.asList("领取成功!", "恭喜获得0.5积分!", "确定"), rewardDialog());
        assertEquals(20050, backend.state().balance(ALEX, 2));
        // The row is looked up again on the current top screen until it shows the completed label.
        until(() -> texts(row(app.top().findViewById(R.id.rv_common_task), "Like a post"))
                .contains(app.top().getString(R.string.has_completed)), "the task done");
    }

    @Test
    public void aTaskLinkOpensItsPage() {
        NewTaskActivity tasks = openTasks();
        // Each newbie row opens the page of its link; each page is finished so the next tap
        // reaches the task screen again.
        tapTask(tasks, R.id.rv_newbie_task, "First recharge");
        top(RechargeXCoinActivity.class).finish();
        tapTask(tasks, R.id.rv_newbie_task, "Set a game nickname");
        top(GameNickNameActivity.class).finish();
        // the own page opens on the user
        backend.state().find("tasks", "id", 3).addProperty("link", "xianyu://social/person/main_page");
        // backTo and settle bring the task screen back and let it reload, so task 3's new link is
        // in use for the tap.
        backTo(tasks);
        settle();
        tapTask(tasks, R.id.rv_newbie_task, "Set a game nickname");
        SocialPersonMainActivity page = top(SocialPersonMainActivity.class);
        // The personal page receives the signed-in user's id in its UserId extra.
        assertEquals(ALEX, page.getIntent().getLongExtra("UserId", 0));
    }
}
