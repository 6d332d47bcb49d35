package com.xy.xesports.race;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.xy.xesports.AppDriver;
import com.xy.xesports.AppTestBase;
import com.xy.xesports.R;
import com.xy.xesports.backend.State;
import com.xy.xesports.domain.provider.UserProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.homepage.CompetitionActivity;
import com.xy.xesports.module.match.quiz.QuizMainFragment;
import com.xy.xesports.module.match.official.OfficialMainActivity;
import com.xy.xesports.module.user.view.payment.pay.PaymentActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;


/** Shared steps of the race and quiz tests: the app's start at a located home page, a trade password, payment. */
abstract class RaceTestBase extends AppTestBase {

    /** Gives the seed user the trade password 123456, as setting it in the wallet would. */
    void withPayPassword(long userId) {
        JsonObject user = backend.state().userById(userId);
        user.addProperty("pay_password", State.md5("123456").toLowerCase());
        backend.state().account(userId).addProperty("is_set", true);
    }

    /** The seed user with a trade password, logged in for the app's start. */
    void loginWithPayPassword(long userId) {
        withPayPassword(userId);
        storeLoggedInUser(userId);
    }

    /** The user stored and loaded, as the app's start leaves it, for tests that open a screen directly. */
    void signedIn(long userId) {
        UserProvider.getInstance().setUserBean(storeLoggedInUser(userId));
    }

    /** The app's start with the protocol accepted and the phone located in Nanshan, Shenzhen: the home page. */
    NewMainActivity startAtHome() {
        SPStaticUtils.put("protocol_status", true);
        locateAt(new double[]{22.54, 113.94}, "广东省", "440305");
        return open(NewMainActivity.class);
    }

    /** From the app's start: the home page's race list (week or month tab), then the card of the named race. */
    OfficialMainActivity openRaceFromHome(String name) {
        NewMainActivity main = startAtHome();
        RecyclerView week = main.findViewById(R.id.rv_week);
        app.until(() -> week.getAdapter() != null && week.getChildCount() > 0, 20000, "the home race list");
        if (name.contains("monthly")) {
            main.findViewById(R.id.rb_month).performClick();
            app.step();
        }
        RecyclerView list = main.findViewById(name.contains("monthly") ? R.id.rv_month : R.id.rv_week);
        View card = itemWithText(list, name);
        card.performClick();
        return app.untilTop(OfficialMainActivity.class, 10000);
    }

    /** From the app's start: home icon 0 (competitions), its forecast tab, the quiz list. */
    RecyclerView quizList() {
        NewMainActivity main = startAtHome();
        RecyclerView icons = main.findViewById(R.id.rv_icon);
        app.until(() -> icons.getChildCount() > 0, 20000, "the home icons");
        icons.getChildAt(0).performClick();
        CompetitionActivity competitions = app.untilTop(CompetitionActivity.class, 5000);
        app.step();
        ((ViewPager2) competitions.findViewById(R.id.vp_match)).setCurrentItem(1, false);
        app.step();
        QuizMainFragment quizzes = fragment(competitions, QuizMainFragment.class);
        RecyclerView list = quizzes.getView().findViewById(R.id.rv_quiz);
        app.until(() -> list.getChildCount() > 0, 10000, "the quizzes");
        return list;
    }

    /** The row of a list that shows this text. */
    static View itemWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + AppDriver.texts(list));
    }

    /** Types the trade password on the payment page. */
    void pay(String password) {
        PaymentActivity pay = app.untilTop(PaymentActivity.class, 10000);
        ((EditText) pay.findViewById(R.id.et_pay_pwd)).setText(password);
    }

    /** How many requests began with this method and path. */
    long count(String methodAndPath) {
        synchronized (backend.state().requests) {
            return backend.state().requests.stream().filter(r -> r.startsWith(methodAndPath)).count();
        }
    }

    static Dialog shownDialog(Class<? extends Dialog> cls) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (cls.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The first fragment of this class in the activity, at any depth. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        return find(activity.getSupportFragmentManager(), cls);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), cls);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static List<String> screen(Activity a) {
        return AppDriver.texts(a.getWindow().getDecorView());
    }
}
