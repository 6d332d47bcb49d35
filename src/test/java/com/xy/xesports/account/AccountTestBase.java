package com.xy.xesports.account;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPStaticUtils;
import com.xy.xesports.AppTestBase;
import com.xy.xesports.R;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.utils.ClickUtils;
import com.xy.xesports.module.user.view.UserFragment;
import com.xy.xesports.module.user.view.guide.SplashActivity;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** The account and wallet jobs start on the Mine tab of the main screen. */
abstract class AccountTestBase extends AppTestBase {

    /** A new process: no tap remembered by the fast-tap guard (the clock of an earlier test ran ahead). */
    @Before
    public void forgetTheLastTap() throws ReflectiveOperationException {
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** The app started after its first run (guide seen, protocol accepted), on its Mine tab. */
    protected NewMainActivity mine() {
        SPStaticUtils.put("Guide", true);
        SPStaticUtils.put("protocol_status", true);
        open(SplashActivity.class);
        NewMainActivity main = app.untilTop(NewMainActivity.class, 20000);
        if (userStored()) {
            app.until(() -> UserProvider.getInstance().getUserBean() != null, 10000, "the stored user");
        }
        main.findViewById(R.id.cl_mine).performClick();
        app.step();
        return main;
    }

    /** The view of the Mine tab (the main screen has views of the same ids elsewhere). */
    protected static View mineView(NewMainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    private boolean userStored() {
        return !new com.xy.xesports.core.sqlite.impl.UserBeanDaoUtils(org.robolectric.RuntimeEnvironment.getApplication())
                .queryAll().isEmpty();
    }

    /** Taps the view, then lets the main looper run (ButterKnife ignores a tap until it has). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity on, int id) {
        click(on.findViewById(id));
    }

    protected static void click(View on, int id) {
        click(on.findViewById(id));
    }

    protected <T extends Activity> T tap(View on, int id, Class<T> next) {
        click(on, id);
        return app.untilTop(next, 10000);
    }

    /** Taps the view and waits until the screen of that class is on top. */
    protected <T extends Activity> T tap(Activity on, int id, Class<T> next) {
        click(on, id);
        return app.untilTop(next, 10000);
    }

    protected static void type(Activity on, int id, String text) {
        ((EditText) on.findViewById(id)).setText(text);
    }

    /** The last shown dialog of that class that is still showing, or null. */
    protected static <T extends Dialog> T dialog(Class<T> cls) {
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (cls.isInstance(d) && d.isShowing()) {
                found = cls.cast(d);
            }
        }
        return found;
    }
}
