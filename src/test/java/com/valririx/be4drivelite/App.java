package com.valririx.be4drivelite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: drives the app from main's start the way a user does (taps, looper time, started activities). */
public final class App {
    private App() {}

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Starts main and lets its first-run setup (five timer ticks) finish. */
    public static main startMain() {
        Robolectric.buildActivity(main.class).setup();
        idle(2000);
        return main.mostCurrent;
    }

    /** Builds the activity that was started last, if it is of the given class; returns its instance. */
    public static <T extends Activity> T follow(Class<T> cls) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                T a = Robolectric.buildActivity(cls, i).setup().get();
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
        try {
            Object p = customView.getClass().getField("_toppanel").get(customView);
            tap((View) ((ConcreteViewWrapper) p).getObject());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
