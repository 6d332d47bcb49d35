/*
 * Runs the login, password reset and logout screens against the test backend, starting from the
 * Mine tab or a direct intent. With no stored user the Mine tab's settings icon opens
 * LoginActivity; with user 1 stored it opens the settings screen. SMS codes are read back from the
 * backend with lastSmsCode. A wrong code is "000000", or "111111" when the sent code is "000000",
 * so it never matches. Checks look at both sides: the backend's users, sessions and SMS list, and
 * the app's UserProvider, stored users and views.
 */
package com.xy.xesports.account;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.xy.xesports.R;
import com.xy.xesports.backend.State;
import com.xy.xesports.core.sqlite.impl.UserBeanDaoUtils;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.H5BrowseActivity;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.user.view.login.ForgetPwdActivity;
import com.xy.xesports.module.user.view.login.LoginActivity;
import com.xy.xesports.module.user.view.setting.address.SettingMainActivity;
import com.xy.xesports.ui.dialog.CustomBtnReserveDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in by SMS code or password, reset the password, log out, read an agreement. */
public class LoginTest extends AccountTestBase {

    /**
     * A phone with no backend user, so a code login registers it; PHONE belongs to user 1, as the
     * password login and the masked reset screen show.
     */
    private static final String NEW_PHONE = "13900001111";
    private static final String PHONE = "13800138000";

    private LoginActivity loginFromMine() {
        NewMainActivity main = mine();
        return tap(mineView(main), R.id.iv_setting, LoginActivity.class);
    }

    /**
     * Types the phone, taps for a code and waits until the backend holds a code for that phone.
     */
    private void sendCode(LoginActivity login, String phone) {
        type(login, R.id.et_login_user_name, phone);
        click(login, R.id.tv_get_verification_code);
        app.until(() -> backend.lastSmsCode(phone) != null, 10000, "the SMS");
    }

    @Test
    public void anSmsCodeRegistersANewPhoneAndTheMineTabShowsIt() {
        LoginActivity login = loginFromMine();
        sendCode(login, NEW_PHONE);
        // Once the code is sent, the label turns into a countdown that starts at 300s.
        app.until(() -> text(login, R.id.tv_get_verification_code).equals("300s"), 10000, "the countdown");
        type(login, R.id.et_verification_code, backend.lastSmsCode(NEW_PHONE));
        click(login, R.id.btn_login);
        NewMainActivity main = app.untilTop(NewMainActivity.class, 10000);
        // The new phone is checked in the backend, in the app's database and on the Mine tab,
        // where the middle four digits are masked.
        assertEquals(NEW_PHONE, backend.state().userById(UserProvider.getInstance().getUserId()).get("phone").getAsString());
        assertEquals(NEW_PHONE, new UserBeanDaoUtils(RuntimeEnvironment.getApplication()).queryAll().get(0).getPhone());
        assertEquals("139****1111", text(mineView(main), R.id.tv_phone));
        // The login returns to the main screen already started instead of starting a second one.
        assertEquals(1, app.started.stream().filter(c -> c.get() instanceof NewMainActivity).count());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessageAndACountingLabelSendsNoSecondCode() {
        LoginActivity login = loginFromMine();
        sendCode(login, NEW_PHONE);
        // A second tap while the label counts sends nothing, so the backend still holds one SMS.
        app.step();
        click(login, R.id.tv_get_verification_code);
        app.step();
        assertEquals(1, backend.state().sms.size());
        type(login, R.id.et_verification_code, "000000".equals(backend.lastSmsCode(NEW_PHONE)) ? "111111" : "000000");
        click(login, R.id.btn_login);
        app.until(() -> !text(login, R.id.tv_login_err).isEmpty(), 10000, "the error");
        // The error line shows the server's message text as sent.
        assertEquals("校验码错误", text(login, R.id.tv_login_err));
        assertNull(UserProvider.getInstance().getUserBean());
        // A refused code leaves no user in the app and registers none in the backend.
        assertNull(backend.state().userByPhone(NEW_PHONE));
        // the countdown ends: the label asks for a code again
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        // Idling the looper 301 seconds runs past the 300-second countdown, so the label goes back
        // to its original text.
        assertEquals(login.getString(R.string.get_verification_code), text(login, R.id.tv_get_verification_code));
    }

    @Test
    public void aPasswordLogsInInThePasswordMode() {
        LoginActivity login = loginFromMine();
        // Password mode shows et_pwd and hides the code field; the same login button then sends
        // the password.
        click(login, R.id.tv_login_by_pwd);
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_pwd).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.et_verification_code).getVisibility());
        type(login, R.id.et_login_user_name, PHONE);
        type(login, R.id.et_pwd, "a1234567");
        click(login, R.id.btn_login);
        app.until(login::isFinishing, 10000, "the login");
        assertEquals(1, UserProvider.getInstance().getUserId());
    }

    @Test
    public void aPasswordOutsideThePatternIsNotSentAndAWrongOneIsRefused() {
        LoginActivity login = loginFromMine();
        click(login, R.id.tv_login_by_pwd);
        type(login, R.id.et_login_user_name, PHONE);
        // An all-digit password fails the app's own check: the toast shows and POST /user/v1/token
        // is never requested. A password of letters and digits passes that check, and the server
        // then refuses the wrong one.
        type(login, R.id.et_pwd, "12345678");
        click(login, R.id.btn_login);
        app.step();
        assertEquals(login.getString(R.string.tips_please_input_new_pwd), ShadowToast.getTextOfLatestToast());
        assertFalse(requested("POST /user/v1/token"));
        type(login, R.id.et_pwd, "a7654321");
        click(login, R.id.btn_login);
        app.until(() -> !text(login, R.id.tv_login_err).isEmpty(), 10000, "the error");
        assertEquals("密码错误", text(login, R.id.tv_login_err));
        assertNull(UserProvider.getInstance().getUserBean());
    }

    @Test
    public void afterALoginFromAPushThePushTargetOpens() {
        // With the push extras, the login opens the main screen and hands on msgId and noticeType,
        // where a plain password login only finishes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("pushlogin", "1").putExtra("msgType", "2").putExtra("noticeType", "1").putExtra("msgId", "7");
        LoginActivity login = (LoginActivity) app.start(intent);
        click(login, R.id.tv_login_by_pwd);
        type(login, R.id.et_login_user_name, PHONE);
        type(login, R.id.et_pwd, "a1234567");
        click(login, R.id.btn_login);
        NewMainActivity main = app.untilTop(NewMainActivity.class, 10000);
        assertEquals("7", main.getIntent().getStringExtra("msgId"));
        assertEquals("1", main.getIntent().getStringExtra("noticeType"));
    }

    @Test
    public void theLoginPasswordIsResetBySmsAndTheUserIsSignedOut() {
        storeLoggedInUser(1);
        NewMainActivity main = mine();
        SettingMainActivity settings = tap(mineView(main), R.id.iv_setting, SettingMainActivity.class);
        ForgetPwdActivity forget = tap(settings, R.id.view_account_pwd, ForgetPwdActivity.class);
        // The reset screen takes the stored user's phone, masked, and does not let it be edited.
        assertEquals("138****8000", text(forget, R.id.et_user_name));
        assertFalse(forget.findViewById(R.id.et_user_name).isEnabled());
        click(forget, R.id.tv_get_verification_code);
        app.until(() -> backend.lastSmsCode(PHONE) != null, 10000, "the SMS");
        app.step();
        type(forget, R.id.et_verification_code, backend.lastSmsCode(PHONE));
        // The next-step button is enabled once a code has been typed.
        assertTrue(forget.findViewById(R.id.btn_next_step).isEnabled());
        click(forget, R.id.btn_next_step);
        // Step two shows the new password field and hides the code field.
        app.until(() -> forget.findViewById(R.id.et_new_pwd).getVisibility() == View.VISIBLE, 10000, "step two");
        assertEquals(View.GONE, forget.findViewById(R.id.et_verification_code).getVisibility());
        type(forget, R.id.et_new_pwd, "b7654321");
        click(forget, R.id.btn_save_new_pwd);
        app.untilTop(LoginActivity.class, 10000);
        // The backend stores the MD5 of the new password. The reset also signs the user out and
        // clears the stored users, ending on the login screen.
        assertEquals(State.md5("b7654321"), backend.state().userByPhone(PHONE).get("password").getAsString());
        assertEquals(forget.getString(R.string.save_success_and_retry_login), ShadowToast.getTextOfLatestToast());
        assertNull(UserProvider.getInstance().getUserBean());
        assertTrue(new UserBeanDaoUtils(RuntimeEnvironment.getApplication()).queryAll().isEmpty());
    }

    @Test
    public void aWrongResetCodeKeepsStepOne() {
        LoginActivity login = loginFromMine();
        click(login, R.id.tv_login_by_pwd);
        type(login, R.id.et_login_user_name, PHONE);
        ForgetPwdActivity forget = tap(login, R.id.tv_forget_pwd, ForgetPwdActivity.class);
        click(forget, R.id.tv_get_verification_code);
        app.until(() -> backend.lastSmsCode(PHONE) != null, 10000, "the SMS");
        app.step();
        // The code is checked through GET /msg/v1/sms; when the check fails the screen keeps step
        // one with its next-step button.
        type(forget, R.id.et_verification_code, "000000".equals(backend.lastSmsCode(PHONE)) ? "111111" : "000000");
        click(forget, R.id.btn_next_step);
        app.until(() -> requested("GET /msg/v1/sms"), 10000, "the check");
        app.step();
        assertEquals(forget.getString(R.string.tips_verify_code_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, forget.findViewById(R.id.et_new_pwd).getVisibility());
        assertEquals(View.VISIBLE, forget.findViewById(R.id.btn_next_step).getVisibility());
    }

    @Test
    public void logOutEndsTheSessionAndClearsTheStoredUser() {
        storeLoggedInUser(1);
        NewMainActivity main = mine();
        SettingMainActivity settings = tap(mineView(main), R.id.iv_setting, SettingMainActivity.class);
        assertEquals(PHONE, text(settings, R.id.tv_phone));
        click(settings, R.id.tv_quit);
        click(dialog(CustomBtnReserveDialog.class).findViewById(R.id.btn_to_sure));
        app.untilTop(NewMainActivity.class, 10000);
        assertNull(UserProvider.getInstance().getUserBean());
        // Logging out revokes user 1's session in the backend with code 13004.
        assertEquals(13004, backend.state().sessions.get(0).revokedCode);
        // The stored user is removed after the screen change, hence the wait; the Mine tab then
        // shows the not-logged-in name.
        app.until(() -> new UserBeanDaoUtils(RuntimeEnvironment.getApplication()).queryAll().isEmpty(), 10000, "the deletion");
        assertEquals(main.getString(R.string.not_login), text(mineView(main), R.id.tv_user_name));
    }

    @Test
    public void theUserAgreementOpensInTheBrowser() {
        LoginActivity login = loginFromMine();
        // The agreement link opens the in-app browser titled with user_protocol, and its WebView
        // loads the agreement page.
        H5BrowseActivity page = tap(login, R.id.tv_user_protocol, H5BrowseActivity.class);
        assertEquals(login.getString(R.string.user_protocol), text(page, R.id.tv_title));
        WebView web = page.findViewById(R.id.wv_web);
        assertEquals("http://www.app-site.example/m/user_agreement.shtml", shadowOf(web).getLastLoadedUrl());
    }
}
