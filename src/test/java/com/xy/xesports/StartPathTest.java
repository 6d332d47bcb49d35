/*
 * Drives the app's start path through the driver and test backend inherited from AppTestBase: a
 * test puts preferences or backend state in place, opens one screen, then steps the main looper
 * until a screen or dialog appears and checks what the app requested, stored or showed. The
 * preference keys "Guide" and "protocol_status" decide whether the splash leads to the guide and
 * whether the main screen shows the protocol dialog. Tests that need only the main screen set the
 * protocol flag to true first. The token tests seed a logged-in user and wait for UserProvider to
 * load it. They then change the backend's sessions before tapping the Mine tab, so that tab's
 * request meets the changed token.
 */
package com.xy.xesports;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPStaticUtils;
import com.xy.xesports.core.sqlite.impl.UserBeanDaoUtils;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.user.view.guide.GuideActivity;
import com.xy.xesports.module.user.view.guide.SplashActivity;
import com.xy.xesports.module.user.view.login.LoginActivity;
import com.xy.xesports.ui.dialog.CustomBtnReserveDialog;
import com.xy.xesports.ui.dialog.ProtocolDialog;
import com.xy.xesports.ui.dialog.UpdateDialog;
import com.xy.xesports.utils.RestartUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The jobs of the start path: launch, update, guide, protocol, tabs, sign-in state and exit. */
public class StartPathTest extends AppTestBase {

    @Test
    public void launchLoadsTheConfigThenOpensTheGuideOnFirstRun() {
        // With no preferences stored this is a first run, so the splash ends on the guide. By then
        // the splash must have asked the backend for the configs, discounts, coin levels and
        // versions, each matched as method plus path with its query.
        open(SplashActivity.class);
        app.untilTop(GuideActivity.class, 20000);
        assertTrue(requested("GET /common/v1/configs?platform_id=1"));
        assertTrue(requested("GET /merchant/v1/discounts"));
        assertTrue(requested("GET /pay/v1/coin-level"));
        assertTrue(requested("GET /user/v1/versions?platform_id=1"));
    }

    @Test
    public void launchAfterTheGuideOpensTheMainScreenOnce() {
        // Guide seen and protocol accepted: the splash goes straight to the main screen, with no
        // guide and no protocol dialog.
        SPStaticUtils.put("Guide", true);
        SPStaticUtils.put("protocol_status", true);
        open(SplashActivity.class);
        app.untilTop(NewMainActivity.class, 20000);
        // Twenty more steps give any late second start of the main screen time to happen before
        // the count.
        for (int i = 0; i < 20; i++) {
            app.step();
        }
        // Counts the started controllers whose activity is a NewMainActivity; a second launch from
        // the splash would make it 2.
        long mains = app.started.stream().filter(c -> c.get() instanceof NewMainActivity).count();
        assertEquals(1, mains);
    }

    @Test
    public void aForcedUpdateShowsItsDialogAndKeepsTheSplash() {
        // The backend offers version 9.9.9 to the version request the splash makes, which the
        // splash answers with the UpdateDialog.
        backend.state().addVersion("9.9.9", 1);
        SplashActivity splash = open(SplashActivity.class);
        app.until(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog, 20000, "the update dialog");
        // Forty steps after the dialog appears it must still be showing and the splash still on
        // top, so the start path has not gone on past the update.
        for (int i = 0; i < 40; i++) {
            app.step();
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(app.top() == splash);
    }

    @Test
    public void aScreenRestoredAfterTheProcessDiedRestartsFromTheSplashInAFreshTask() {
        // With the app status at -1, opening the main screen directly must lead back to the
        // splash, as after a process restart.
        RestartUtils.getInstance().setAppStatus(-1);
        open(NewMainActivity.class);
        SplashActivity splash = app.untilTop(SplashActivity.class, 10000);
        // Masking with the union and comparing to it fails if either flag is missing, while other
        // flags on the intent may also be set.
        int fresh = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(fresh, splash.getIntent().getFlags() & fresh);
    }

    @Test
    public void theLastGuidePageRemembersTheGuideAndOpensTheMainScreen() {
        // The guide opened directly has four pages. A tap on the first does not store "Guide"; a
        // tap on the fourth stores it and opens the main screen.
        GuideActivity guide = open(GuideActivity.class);
        List<Fragment> pages = guide.getSupportFragmentManager().getFragments();
        assertEquals(4, pages.size());
        pages.get(0).getView().findViewById(R.id.iv_guide).performClick();
        app.step();
        assertFalse(SPStaticUtils.getBoolean("Guide"));
        pages.get(3).getView().findViewById(R.id.iv_guide).performClick();
        app.untilTop(NewMainActivity.class, 10000);
        assertTrue(SPStaticUtils.getBoolean("Guide"));
    }

    @Test
    public void theProtocolShowsUntilItIsAccepted() {
        // Without "protocol_status" the main screen shows the ProtocolDialog at once; agreeing
        // dismisses it and stores the flag as true.
        open(NewMainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProtocolDialog);
        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SPStaticUtils.getBoolean("protocol_status"));
    }

    @Test
    public void theBottomTabsShowTheirPagesAndTheQrTabNeedsALogin() {
        SPStaticUtils.put("protocol_status", true);
        NewMainActivity main = open(NewMainActivity.class);
        app.step();
        assertNull(ShadowDialog.getLatestDialog());
        // The first five fragments are the tab pages in order. The four items map to pages 0, 1, 3
        // and 4, so page 2 is left out of the loop.
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments().subList(0, 5);
        int[] items = {R.id.cl_home, R.id.cl_partner, R.id.cl_mall, R.id.cl_mine};
        int[] pages = {0, 1, 3, 4};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            app.step();
            // For each item only its own page may be visible and the other four hidden; the
            // message names the tab and page that failed.
            for (int p = 0; p < 5; p++) {
                assertEquals("tab " + pages[i] + " page " + p, p == pages[i], !tabs.get(p).isHidden());
            }
        }
        // With no user stored, the QR item leads to the login screen instead of a page.
        main.findViewById(R.id.cl_qr).performClick();
        app.untilTop(LoginActivity.class, 10000);
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallRetried() {
        SPStaticUtils.put("protocol_status", true);
        // Keeps the first token of the stored user 1; the refresh is detected by the stored token
        // no longer equalling it.
        String token = storeLoggedInUser(1).getAccess_token();
        NewMainActivity main = open(NewMainActivity.class);
        app.until(() -> UserProvider.getInstance().getUserBean() != null, 10000, "the stored user");
        // Expiring the tokens after the user has loaded makes the Mine tab's request meet an
        // expired token. The app must then call POST /user/v1/access-token, store the new token,
        // keep the user and show no dialog.
        backend.state().expireAccessTokens(1);
        main.findViewById(R.id.cl_mine).performClick();
        app.until(() -> !token.equals(storedToken()), 10000, "the refreshed token");
        assertTrue(requested("POST /user/v1/access-token"));
        assertNotNull(UserProvider.getInstance().getUserBean());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void aRevokedTokenClearsTheUserAndShowsTheKickOut() {
        SPStaticUtils.put("protocol_status", true);
        storeLoggedInUser(1);
        NewMainActivity main = open(NewMainActivity.class);
        app.until(() -> UserProvider.getInstance().getUserBean() != null, 10000, "the stored user");
        // Revoking user 1's sessions with code 10022 makes the Mine tab's request end in the
        // kick-out. That is a CustomBtnReserveDialog with the token_invalid text, and both the
        // in-memory user and the stored users are cleared.
        backend.state().revokeSessions(1, 10022);
        main.findViewById(R.id.cl_mine).performClick();
        app.until(() -> kickOut() != null, 10000, "the kick-out dialog");
        TextView content = kickOut().findViewById(R.id.tv_content);
        assertEquals(main.getString(R.string.token_invalid), content.getText().toString());
        assertNull(UserProvider.getInstance().getUserBean());
        assertTrue(new UserBeanDaoUtils(RuntimeEnvironment.getApplication()).queryAll().isEmpty());
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsAndOtherKeysDoNot() {
        SPStaticUtils.put("protocol_status", true);
        NewMainActivity main = open(NewMainActivity.class);
        // A key other than back does nothing. The first back only shows the toast asking for a
        // second press and does not finish the screen.
        main.onKeyUp(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(main.isFinishing());
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        app.step();
        assertEquals(main.getString(R.string.tips_click_return_again_quit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A security manager whose checkExit throws turns System.exit into an exception carrying
        // the status. That lets the test see the second back exit with 0 without ending the test
        // JVM. checkPermission is emptied so every other check passes.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            // Reached only when onKeyUp returned without calling System.exit.
            throw new AssertionError("the second back did not exit");
        } catch (SecurityException exited) {
            assertEquals("exit 0", exited.getMessage());
        } finally {
            // The earlier manager is put back whatever happened, so later tests run without the
            // throwing one.
            System.setSecurityManager(before);
        }
    }

    /**
     * Returns the first CustomBtnReserveDialog among the shown dialogs that is still showing, or
     * null. It serves both as the wait condition and as the dialog whose text is read.
     */
    private static Dialog kickOut() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof CustomBtnReserveDialog && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    /**
     * Returns the access token of the first stored user, or null when none is stored. It reads the
     * database rather than UserProvider, so the test sees what the app persisted.
     */
    private String storedToken() {
        List<UserBean> users = new UserBeanDaoUtils(RuntimeEnvironment.getApplication()).queryAll();
        return users.isEmpty() ? null : users.get(0).getAccess_token();
    }
}
