// Stand-in for the B4A runtime's BA: calls the generated "_sub" methods by event name, holds the
// process/activity/class contexts, and the conversions and logging the generated code uses.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static Locale cul = Locale.US;
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static String packageName;
    public static ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    /** Sub calls waiting for an activity (by class name) to resume: see Common.CallSubDelayed. */
    public static final HashMap<String, ArrayList<Runnable>> pendingCalls = new HashMap<String, ArrayList<Runnable>>();

    public Context context;
    public Activity activity;
    public BALayout vg;
    public HashMap<String, Method> htSubs;
    public BA processBA;
    public SharedProcessBA sharedProcessBA;
    public final String className;
    /** Instance whose subs are called; null for activities (static subs). */
    public final Object eventsTarget;
    boolean paused;
    /** True between an activity's activity_resume and its pause. */
    public boolean inFront;
    private Exception lastException;

    /** Process BA (processBA == null) or activity BA of a generated activity. */
    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        applicationContext = context.getApplicationContext();
        BA.packageName = packageName;
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        this.htSubs = processBA == null ? null : processBA.htSubs;
        this.className = className;
        this.eventsTarget = null;
    }

    /** BA of a B4A class instance, created from the BA it was initialized with. */
    public BA(BA otherBA, Object eventsTarget, HashMap<String, Method> subs, String className) {
        this.context = otherBA.context;
        this.activity = otherBA.activity;
        this.vg = otherBA.vg;
        this.processBA = otherBA.processBA == null ? otherBA : otherBA.processBA;
        this.sharedProcessBA = otherBA.sharedProcessBA;
        this.htSubs = subs;
        this.className = className;
        this.eventsTarget = eventsTarget;
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    @Retention(RetentionPolicy.RUNTIME) public @interface Author { String value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Hide { }
    @Retention(RetentionPolicy.RUNTIME) public @interface ShortName { String value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Version { float value(); }

    public void loadHtSubs(Class<?> eventsClass) {
        htSubs = new HashMap<String, Method>();
        for (Method m : eventsClass.getDeclaredMethods()) {
            if (!m.getName().startsWith("_")) continue;
            m.setAccessible(true);
            htSubs.put(m.getName().toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey("_" + sub.toLowerCase(cul));
    }

    public void raiseEvent(Object sender, String event, Object... params) {
        raiseEvent2(sender, false, event, false, params);
    }

    /** Calls sub "_event" (lower case) with params; null when the sub is missing or the activity is paused. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        BA p = processBA == null ? this : processBA;
        if (!allowDuringPause && p.paused) return null;
        String name = event.toLowerCase(cul);
        Method m = htSubs == null ? null : htSubs.get("_" + name);
        if (m == null && throwErrorIfMissingSub) throw new RuntimeException("Sub " + event + " was not found.");
        Object result = m == null ? null : invoke(m, eventsTarget, sender, params);
        if (name.equals("activity_resume")) {
            p.inFront = true;
            ArrayList<Runnable> calls = pendingCalls.remove(p.className);
            if (calls != null) for (Runnable r : calls) r.run();
        }
        return result;
    }

    static Object invoke(Method m, Object target, Object sender, Object[] params) {
        Object old = senderHolder.get();
        senderHolder.set(sender);
        try {
            return m.invoke(target, params);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(old);
        }
    }

    /**
     * Always false and no sub is called, unlike the B4A runtime, whose runHook calls the named
     * hook sub when the module has one.
     */
    public boolean runHook(String hookName, Object target, Object[] args) { return false; }

    public void setActivityPaused(boolean value) {
        paused = value;
        if (value) inFront = false;
    }

    /**
     * The empty body drops every result, unlike the B4A runtime, which passes the result to the
     * handler registered for that request code.
     */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent intent) { }

    public void setLastException(Exception e) { lastException = e; }

    public Exception getLastException() { return lastException; }

    /**
     * Always false, unlike the B4A runtime, which reports whether the process runs in rapid-debug
     * shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) { return false; }

    public static void LogInfo(String msg) { android.util.Log.i("B4A", msg); }

    public static void LogError(String msg) { android.util.Log.e("B4A", msg); }

    public static <E extends Enum<E>> E getEnumFromString(Class<E> cls, String name) { return Enum.valueOf(cls, name); }

    public static String NumberToString(int v) { return Integer.toString(v); }

    public static String NumberToString(long v) { return Long.toString(v); }

    /** Integral values print without ".0", others in plain (non-exponent) notation. */
    public static String NumberToString(double v) { return plain(Double.toString(v)); }

    private static String plain(String number) {
        try {
            return new BigDecimal(number).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) { // NaN, Infinity
            return number;
        }
    }

    public static String ObjectToString(Object o) {
        return o instanceof Double || o instanceof Float ? plain(o.toString()) : String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o).trim());
    }

    /** Index of the first value equal to test (numbers compared by value), or -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number ? ((Number) test).doubleValue() == ((Number) v).doubleValue() : test.equals(v))
                return i;
        }
        return -1;
    }
}
