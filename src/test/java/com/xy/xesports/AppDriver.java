package com.xy.xesports;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric as a phone would: runs the main looper (with the clock moving,
 * so timers fire), lets the HTTP replies of background threads arrive, and starts each activity
 * that the app asks for.
 */
public final class AppDriver {
    public final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /** The services the app started (e.g. the SMS countdowns), running until the test ends. */
    public final List<ServiceController<? extends Service>> services = new ArrayList<>();

    /** Starts an activity from its intent, as the system would, and keeps it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController controller = Robolectric.buildActivity(cls, intent).setup();
            started.add(controller);
            return (Activity) controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates and starts a service from its intent, as the system would. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void startService(Intent intent) {
        try {
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            ServiceController controller = Robolectric.buildService(cls, intent).create().startCommand(0, services.size() + 1);
            services.add(controller);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends every started activity, so that none stays subscribed to the app's events. */
    public void finishAll() {
        // dialogs too: a shown one keeps its window and its event subscriptions into the next test
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                d.dismiss();
            }
        }
        for (ServiceController<? extends Service> s : services) {
            s.destroy();
        }
        for (ActivityController<? extends Activity> c : started) {
            if (!c.get().isDestroyed()) {
                c.get().finish();
            }
        }
        destroyFinished();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs each activity that has finished through pause, stop and destroy, as the system does. */
    private void destroyFinished() {
        for (ActivityController<? extends Activity> c : started) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    /**
     * Resumes the activity on top again, as the system does when the one above it has finished
     * (screens that reload in onResume then show what changed meanwhile).
     */
    public void resumeTop() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                started.get(i).pause().resume();
                return;
            }
        }
    }

    /** The activity on top (the last one started that hasn't finished). */
    public Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    /** One step: 100 ms of app time on the main looper, then start what the app asked for. */
    public void step() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idleFor(Duration.ofMillis(100));
        destroyFinished();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                start(next);
            }
        }
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (next.getComponent() != null) {
                startService(next);
            }
        }
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        main.idle();
    }

    /** Steps until the condition holds; fails after the given real time. */
    public void until(BooleanSupplier condition, long timeoutMs, String what) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; top: " + top());
            }
            step();
        }
    }

    /** Steps until an activity of this class is on top and returns it. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T untilTop(Class<T> cls, long timeoutMs) {
        until(() -> cls.isInstance(top()), timeoutMs, cls.getSimpleName());
        return (T) top();
    }

    /** The texts of the shown TextViews (and Buttons) under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
