package com.valririx.be4drivelite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test helper: drives the app from main's start the way a user does (taps, looper time, started activities). */
public final class App {
    private App() {}

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Controllers of the activities built here, for the lifecycle steps a test drives. */
    public static final Map<Activity, ActivityController<?>> ctl = new HashMap<>();

    /** Starts main in a new process and lets its first-run setup (five timer ticks) finish. */
    public static main startMain() {
        newProcess();
        ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
        ctl.put(c.get(), c);
        idle(2000);
        return main.mostCurrent;
    }

    /** Robolectric keeps one class loader for all tests: reset the per-process statics B4A keeps in each activity. */
    static void newProcess() {
        BA.pendingCalls.clear();
        ctl.clear();
        for (Class<?> c : new Class<?>[] {main.class, config.class, driver.class, vehicle.class, configmenu.class, archiv.class, vehiclecheck.class})
            for (String n : new String[] {"isFirst", "processGlobalsRun", "afterFirstLayout", "processBA", "mostCurrent", "previousOne"})
                try {
                    Field f = c.getDeclaredField(n);
                    f.setAccessible(true);
                    f.set(null, f.getType() == boolean.class ? (Object) n.equals("isFirst") : null);
                } catch (NoSuchFieldException e) {
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
    }

    /** Lifecycle as the system drives it: to the background (pause), to the front again (resume). */
    public static void pause(Activity a) { ctl.get(a).pause(); idle(100); }

    public static void resume(Activity a) { ctl.get(a).resume(); idle(500); }

    /** A finished activity ends (pause with userclosed, stop, destroy); the one below it, if given, comes back. */
    public static void end(Activity a, Activity below) {
        ctl.get(a).pause();
        if (below != null) resume(below);
        ctl.remove(a).stop().destroy();
        idle(100);
    }

    /** The system recreates the activity (a rotation, or the process reclaiming it): returns the new instance. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T a) {
        ActivityController<T> c = (ActivityController<T>) ctl.remove(a);
        c.recreate();
        ctl.put(c.get(), c);
        idle(500);
        return c.get();
    }

    /** Builds the activity that was started last, if it is of the given class; returns its instance. */
    public static <T extends Activity> T follow(Class<T> cls) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                ActivityController<T> c = Robolectric.buildActivity(cls, i).setup();
                T a = c.get();
                ctl.put(a, c);
                idle(500);
                return a;
            }
        }
        return null;
    }

    /** A finger down and up on the view, then time for a single-click timer to tick. */
    public static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(400);
    }

    /** Taps a buttonbmp or labelbmp custom view through its touch panel. */
    public static void tap(Object customView) {
        tap(touchPanel(customView));
    }

    /** The touch panel of a buttonbmp or labelbmp custom view. */
    static View touchPanel(Object customView) {
        try {
            Object p = customView.getClass().getField("_toppanel").get(customView);
            return (View) ((anywheresoftware.b4a.objects.ViewWrapper<?>) p).getObject();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
