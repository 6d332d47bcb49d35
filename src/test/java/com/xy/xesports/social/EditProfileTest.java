/*
 * Drives the profile editor through the app's own screens against the in-process backend. Each
 * test seeds or reads user 1's record through backend.state(), reaches the editor with
 * openEditProfile (home page, mine tab, own page, edit button), acts on views, then uses app.until
 * to wait for the server record, the stored user or the shown text to change. Nickname, signature,
 * game-nickname and real-name editors open as activities above the editor. Lifecycles are driven
 * by hand, so resume must be called on the editor or list once the editor above it has finished,
 * before its refreshed text is read. Date and region pickers are found by walking the view tree,
 * and they are confirmed through the last view that shows the confirm text.
 */
package com.xy.xesports.social;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.JsonObject;
import com.xy.xesports.AppTestBase;
import com.xy.xesports.R;
import com.xy.xesports.backend.Json;
import com.xy.xesports.core.sqlite.impl.UserBeanDaoUtils;
import com.xy.xesports.domain.provider.AreaProvider;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.user.view.social.SocialPersonMainActivity;
import com.xy.xesports.module.user.view.social.edit.BaseEditActivity;
import com.xy.xesports.module.user.view.social.edit.GameNickNameActivity;
import com.xy.xesports.module.user.view.social.edit.SocialEditPersonActivity;
import com.xy.xesports.module.user.view.social.edit.auth.RealNameActivity;
import com.xy.xesports.ui.dialog.CameraAlbumDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing one's profile (avatar, nickname, signature, birthday, region, game nicknames, real name). */
public class EditProfileTest extends AppTestBase {

    @Test
    public void editProfileOpensFromTheOwnPageWithTheStoredValues() {
        // One bound nickname (game 1) for user 1, so the editor's game list should hold exactly
        // one row.
        backend.state().insert("game_nicknames", "nickname_id", Json.obj("user_id", 1, "game_id", 1,
                "nickname", "Faker", "game_name", "League of Legends"));
        SocialEditPersonActivity edit = openEditProfile();
        RecyclerView games = edit.findViewById(R.id.rv_game_nick_name);
        // The list fills asynchronously, so the test waits for its single child before reading it;
        // getChildAt(0) would be null otherwise.
        app.until(() -> games.getChildCount() == 1, 10000, "the game nicknames");
        assertEquals("Alex", text(edit, R.id.tv_nick_name));
        // No intro and no real name are seeded, so the signature shows the not-filled string and
        // the auth row shows no_auth.
        assertEquals(edit.getString(R.string.not_filled), text(edit, R.id.tv_personal_signature));
        assertEquals(edit.getString(R.string.no_auth), text(edit, R.id.tv_auth_status));
        // The region text appears only after loading finishes, so it is waited on rather than
        // asserted once.
        app.until(() -> "广东省 - 深圳市".equals(text(edit, R.id.tv_region)), 10000, "the region");
        assertEquals("League of Legends", ((TextView) games.getChildAt(0).findViewById(R.id.tv_game_name)).getText().toString());
        assertEquals("Faker", ((TextView) games.getChildAt(0).findViewById(R.id.tv_game_nick_name)).getText().toString());
    }

    @Test
    public void aPictureFromTheAlbumIsUploadedAndBecomesTheAvatar() throws IOException {
        // The permissions are granted before the editor opens, so none is still ungranted when the
        // album or camera is chosen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // A birthday is seeded so the test can later check that the avatar update leaves it
        // unchanged.
        user().addProperty("birthday", 946684800000L);
        SocialEditPersonActivity edit = openEditProfile();
        edit.findViewById(R.id.view_avatar).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CameraAlbumDialog);
        dialog.findViewById(R.id.tv_album).performClick();
        // The album choice starts an activity for a result; its intent is captured here and
        // answered below with the written file.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // The file's content fixes its MD5, and the upload key is built from that MD5.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Key = "user/avatar/" + MD5 of the file's content + ".jpg". The user's avatar field holds
        // the key with a leading slash, while the uploads map holds it without one.
        String key = "user/avatar/" + EncryptUtils.encryptMD5File2String(picture) + ".jpg";
        app.until(() -> ("/" + key).equals(Json.s(user(), "avatar", "")), 20000, "the new avatar on the server");
        assertNotNull(backend.state().uploads.get(key));
        assertEquals(946684800000L, user().get("birthday").getAsLong());
        // The local database copy is updated apart from the server record, so it has its own wait;
        // get(0) reads the first stored user.
        app.until(() -> ("/" + key).equals(new UserBeanDaoUtils(edit).queryAll().get(0).getUser().getAvatar()), 10000,
                "the stored user");
    }

    @Test
    public void aPhotoFromTheCameraIsUploadedAndBecomesTheAvatar() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        SocialEditPersonActivity edit = openEditProfile();
        edit.findViewById(R.id.view_avatar).performClick();
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 4, 5, 6, (byte) 0xFF, (byte) 0xD9};
        takePhoto(edit, photo);
        // Here the key is built from the MD5 of the byte array itself, and the stored upload must
        // equal those exact bytes.
        String key = "user/avatar/" + EncryptUtils.encryptMD5ToString(photo) + ".jpg";
        app.until(() -> ("/" + key).equals(Json.s(user(), "avatar", "")), 20000, "the new avatar on the server");
        assertArrayEquals(photo, backend.state().uploads.get(key));
    }

    @Test
    public void theNicknameAndTheSignatureAreSavedFromTheirEditors() {
        SocialEditPersonActivity edit = openEditProfile();
        edit.findViewById(R.id.view_nick_name).performClick();
        // Both texts use the same editor class; untilTop waits until it is the top activity.
        BaseEditActivity nickname = app.untilTop(BaseEditActivity.class, 10000);
        type(nickname, "Alex the Great");
        nickname.findViewById(R.id.tv_right).performClick();
        // isFinishing becoming true marks the save as done, because the editor closes itself after
        // saving.
        app.until(nickname::isFinishing, 10000, "the nickname saved");
        assertEquals("Alex the Great", Json.s(user(), "name", ""));

        // The editor only rereads the user when resumed, so it is resumed by hand before its text
        // is checked.
        resume(edit);
        assertEquals("Alex the Great", text(edit, R.id.tv_nick_name));
        edit.findViewById(R.id.view_personal_signature).performClick();
        BaseEditActivity signature = app.untilTop(BaseEditActivity.class, 10000);
        type(signature, "Mid or feed");
        signature.findViewById(R.id.tv_right).performClick();
        app.until(signature::isFinishing, 10000, "the signature saved");
        assertEquals("Mid or feed", Json.s(user(), "intro", ""));
        // Saving the signature must leave the nickname saved earlier unchanged.
        assertEquals("Alex the Great", Json.s(user(), "name", ""));
        resume(edit);
        assertEquals("Mid or feed", text(edit, R.id.tv_personal_signature));
    }

    @Test
    public void aNicknameOver20CharactersIsRefusedAndABlankSignatureClearsTheOldOne() {
        user().addProperty("intro", "old words");
        SocialEditPersonActivity edit = openEditProfile();
        edit.findViewById(R.id.view_nick_name).performClick();
        BaseEditActivity nickname = app.untilTop(BaseEditActivity.class, 10000);
        // 21 characters, one more than the limit that the toast's string names.
        type(nickname, "abcdefghijklmnopqrstu");
        nickname.findViewById(R.id.tv_right).performClick();
        // One step is enough for the refusal toast; no request may be logged.
        app.step();
        assertEquals(nickname.getString(R.string.nickname_no_more_than_20), ShadowToast.getTextOfLatestToast());
        assertFalse(requested("PATCH /user/v1/user"));
        // The refused editor is closed by hand so that the profile editor is on top again for the
        // signature.
        nickname.finish();

        edit.findViewById(R.id.view_personal_signature).performClick();
        BaseEditActivity signature = app.untilTop(BaseEditActivity.class, 10000);
        // Two spaces: the saved intro is expected to be the empty string, replacing the seeded
        // text.
        type(signature, "  ");
        signature.findViewById(R.id.tv_right).performClick();
        app.until(signature::isFinishing, 10000, "the blank signature saved");
        // The default "?" tells a missing intro apart from an empty one, so the assertion proves
        // the field was set to "".
        assertEquals("", Json.s(user(), "intro", "?"));
    }

    @Test
    public void theBirthdayAndTheRegionAreSavedFromTheirPickers() {
        SocialEditPersonActivity edit = openEditProfile();
        // Waits until the editor has shown its region, that is, finished loading, before the date
        // picker is opened.
        app.until(() -> !text(edit, R.id.tv_region).isEmpty(), 10000, "the region");
        edit.findViewById(R.id.view_birthday).performClick();
        // Depth-first order gives the wheels as year, month, day, which the indexes below rely on.
        List<NumberPicker> date = pickers(edit);
        // 29 February 2000 is chosen; that day exists only because 2000 is a leap year, and the
        // expected "2000.02.29" shows that month value 2 is February.
        choose(date.get(0), 2000);
        choose(date.get(1), 2);
        choose(date.get(2), 29);
        submit(edit);
        app.until(() -> requested("PATCH /user/v1/user"), 10000, "the birthday request");
        // The request can be logged before the record changes, so the test also waits for a
        // non-zero birthday.
        app.until(() -> user().get("birthday").getAsLong() != 0, 10000, "the birthday saved");
        // The stored millis are formatted in the default time zone and must give back the chosen
        // day.
        assertEquals("2000.02.29", TimeUtils.millis2String(user().get("birthday").getAsLong(), "yyyy.MM.dd"));
        assertEquals("2000.02.29", text(edit, R.id.tv_birthday));

        // Lets the date picker close before the region picker opens, so pickers() finds only the
        // new wheels.
        app.step();
        edit.findViewById(R.id.view_region).performClick();
        List<NumberPicker> area = pickers(edit);
        // The province wheel's value is an index into AreaProvider's province list, so the index
        // of the wanted name is chosen.
        choose(area.get(0), AreaProvider.getInstance().getProvinceList().indexOf("浙江省"));
        choose(area.get(1), 1); // 宁波市
        submit(edit);
        // The province and city choice is expected to be saved as province_id 33 and city_id 2.
        app.until(() -> user().get("province_id").getAsInt() == 33, 10000, "the region saved");
        assertEquals(2, user().get("city_id").getAsInt());
        assertEquals("浙江省 - 宁波市", text(edit, R.id.tv_region));
        // The database copy must follow the server change too.
        app.until(() -> new UserBeanDaoUtils(edit).queryAll().get(0).getUser().getCity_id() == 2, 10000, "the stored user");
    }

    @Test
    public void aGameNicknameIsCreatedForANewGameAndChangedForABoundOne() {
        backend.state().insert("game_nicknames", "nickname_id", Json.obj("user_id", 1, "game_id", 1,
                "nickname", "Faker", "game_name", "League of Legends"));
        SocialEditPersonActivity edit = openEditProfile();
        edit.findViewById(R.id.view_game_nick_name).performClick();
        GameNickNameActivity list = app.untilTop(GameNickNameActivity.class, 10000);
        RecyclerView games = list.findViewById(R.id.rv_game_nick_name);
        // Three games are listed; row 0 is the bound one, and its nickname is waited on so the
        // rows are bound before reading.
        app.until(() -> games.getChildCount() == 3 && "Faker".equals(nicknameOf(games, 0)), 10000, "the games");
        // Row 1 has no nickname yet, so it shows the no_fill string.
        assertEquals(list.getString(R.string.no_fill), nicknameOf(games, 1));

        // Tapping the unbound row opens the editor in create mode, which sends a POST.
        games.getChildAt(1).performClick();
        BaseEditActivity create = app.untilTop(BaseEditActivity.class, 10000);
        type(create, "KingMain");
        create.findViewById(R.id.tv_right).performClick();
        app.until(create::isFinishing, 10000, "the nickname created");
        assertTrue(requested("POST /user/v1/game-nickname"));

        resume(list);
        // The resumed list reloads; row 1 must now show the created nickname.
        app.until(() -> "KingMain".equals(nicknameOf(games, 1)), 10000, "the new nickname listed");
        games.getChildAt(0).performClick();
        BaseEditActivity update = app.untilTop(BaseEditActivity.class, 10000);
        // Editing a bound game starts with its current nickname filled in.
        assertEquals("Faker", ((EditText) update.findViewById(R.id.et_fill_in)).getText().toString());
        type(update, "Faker2");
        update.findViewById(R.id.tv_right).performClick();
        app.until(update::isFinishing, 10000, "the nickname changed");
        // Rows are collected as "game_id:nickname" in table order: game 1 is changed in place and
        // game 2 is added, for two rows in all.
        List<String> names = new ArrayList<>();
        for (JsonObject n : backend.state().findAll("game_nicknames", "user_id", 1L)) {
            names.add(Json.l(n, "game_id", 0) + ":" + Json.s(n, "nickname", ""));
        }
        assertEquals("[1:Faker2, 2:KingMain]", names.toString());
    }

    @Test
    public void realNameAuthenticationShowsVerifiedOnTheProfile() {
        SocialEditPersonActivity edit = openEditProfile();
        edit.findViewById(R.id.cl_auth).performClick();
        RealNameActivity auth = app.untilTop(RealNameActivity.class, 10000);
        ((EditText) auth.findViewById(R.id.et_real_name)).setText("Li Lei");
        ((EditText) auth.findViewById(R.id.et_id_number)).setText("44030519900101123X");
        // The form closes itself on success, so the test waits for isFinishing.
        auth.findViewById(R.id.tv_commit).performClick();
        app.until(auth::isFinishing, 10000, "the authentication");
        assertEquals("Li Lei", Json.s(user(), "real_name", ""));
        resume(edit);
        // The editor reads the auth state again only after resume.
        assertEquals(edit.getString(R.string.has_auth), text(edit, R.id.tv_auth_status));
    }

    @Test
    public void aRefusedIdNumberShowsTheServersReasonAndCanBeCorrected() {
        SocialEditPersonActivity edit = openEditProfile();
        edit.findViewById(R.id.cl_auth).performClick();
        RealNameActivity auth = app.untilTop(RealNameActivity.class, 10000);
        ((EditText) auth.findViewById(R.id.et_real_name)).setText("Li Lei");
        ((EditText) auth.findViewById(R.id.et_id_number)).setText("12345");
        // Kept so its enabled state can be polled after the click.
        View commit = auth.findViewById(R.id.tv_commit);
        commit.performClick();
        app.until(() -> requested("PATCH /user/v1/user-identify"), 10000, "the request");
        // The button is enabled again once the failed request has been handled, so this marks the
        // end of the round trip.
        app.until(commit::isEnabled, 10000, "the button enabled again");
        // The toast shows the server's refusal text as sent.
        assertEquals("姓名或身份证号码输入不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(auth.isFinishing());
        // A refused authentication stores no real name.
        assertEquals("", Json.s(user(), "real_name", ""));
    }

    // ------------------------------------------------------------------ helpers

    private SocialEditPersonActivity openEditProfile() {
        // Marks the protocol accepted before the home page opens.
        SPStaticUtils.put("protocol_status", true);
        storeLoggedInUser(1);
        NewMainActivity main = open(NewMainActivity.class);
        // Each step lets the click before it settle: home page, then mine tab.
        app.step();
        main.findViewById(R.id.cl_mine).performClick();
        app.step();
        // The user header on the mine tab opens the user's own page, whose edit button opens the
        // editor.
        main.findViewById(R.id.view_user).performClick();
        SocialPersonMainActivity page = app.untilTop(SocialPersonMainActivity.class, 10000);
        page.findViewById(R.id.tv_edit).performClick();
        return app.untilTop(SocialEditPersonActivity.class, 10000);
    }

    /**
     * The nested "user" object inside the record for id 1; every read and seed in these tests uses
     * it.
     */
    private JsonObject user() {
        return backend.state().userById(1).getAsJsonObject("user");
    }

    /** The activity below comes back after the one above it finished. */
    private void resume(Activity a) {
        // Finds by identity the controller in app.started that holds this activity, then drives
        // pause, stop, restart and resume. get() throws if the activity was not started through
        // app.
        app.started.stream().filter(c -> c.get() == a).findFirst().get().pause().stop().restart().resume();
        app.step();
    }

    /**
     * Every text editor here uses the same input id, so one helper serves nickname, signature and
     * game nickname.
     */
    private static void type(Activity a, String text) {
        ((EditText) a.findViewById(R.id.et_fill_in)).setText(text);
    }


    /**
     * The row index is a child index, so only rows that are laid out can be read.
     */
    private static String nicknameOf(RecyclerView games, int row) {
        return ((TextView) games.getChildAt(row).findViewById(R.id.tv_game_nick_name)).getText().toString();
    }

    /**
     * Collects every NumberPicker under the content view in depth-first order.
     */
    private static List<NumberPicker> pickers(Activity a) {
        List<NumberPicker> out = new ArrayList<>();
        collect(a.findViewById(android.R.id.content), out);
        return out;
    }

    private static void collect(View v, List<NumberPicker> out) {
        // A picker's own children are not searched.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Turns the wheel to a value, as a swipe would. */
    private static void choose(NumberPicker picker, int value) {
        // setValue does not call the change listener, so the listener is called by hand with the
        // old and new value, as a swipe would call it.
        int old = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    private static void submit(Activity a) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views by their text; the last match in tree order is clicked, and get throws if
        // none is shown.
        a.findViewById(android.R.id.content).findViewsWithText(found, a.getString(R.string.sure), View.FIND_VIEWS_WITH_TEXT);
        found.get(found.size() - 1).performClick();
    }
}
