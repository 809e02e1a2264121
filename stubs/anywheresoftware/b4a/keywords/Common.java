// Stand-in for the B4A runtime's Common keywords. Everything is static: the generated code reaches it
// as Common.X and through the always-null field __c.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.Toast;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.io.IOException;
import java.util.ArrayList;

public class Common {
    public static final Bit Bit = new Bit();
    public static final Colors Colors = new Colors();
    public static final DateTime DateTime = new DateTime();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final File File = new File();
    public static final Gravity Gravity = new Gravity();
    public static final Regex Regex = new Regex();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final String CRLF = "\n";
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    /** Display density (1 = 160 dpi); BALayout.setDeviceScale sets it from the activity's metrics. */
    public static float Density = Resources.getSystem().getDisplayMetrics().density;
    private static ProgressDialog progress;

    public static void Log(String msg) { BA.LogInfo(msg); }
    public static boolean Not(boolean b) { return !b; }
    public static char Chr(int code) { return (char) code; }
    public static double Floor(double d) { return Math.floor(d); }
    /** Screen updates happen whenever the main looper runs; nothing to pump here. */
    public static void DoEvents() { }

    public static boolean IsNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static Exception LastException(BA ba) {
        return (ba.processBA == null ? ba : ba.processBA).getLastException();
    }

    public static Object Sender(BA ba) { return BA.senderHolder.get(); }

    public static int DipToCurrent(int length) { return (int) (length * Density); }

    /** Percent of the width/height of the activity layout (the screen when the BA has none). */
    public static int PerXToCurrent(float x, BA ba) {
        return (int) (x / 100 * (ba.vg != null ? ba.vg.getWidth() : Resources.getSystem().getDisplayMetrics().widthPixels));
    }

    public static int PerYToCurrent(float y, BA ba) {
        return (int) (y / 100 * (ba.vg != null ? ba.vg.getHeight() : Resources.getSystem().getDisplayMetrics().heightPixels));
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.InitializeSample(dir, fileName, maxWidth, maxHeight);
        return b;
    }

    public static void ToastMessageShow(CharSequence msg, boolean longDuration) {
        Toast.makeText(BA.applicationContext, msg, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void Msgbox(CharSequence msg, CharSequence title, BA ba) {
        // Returns as soon as the dialog is shown and the activity keeps running, unlike B4A, whose
        // Msgbox is modal and only returns once the user closes the dialog.
        Msgbox.track(new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(msg).setPositiveButton("OK", null).show());
    }

    /**
     * Shows the dialog with the non-empty buttons. It cannot wait for the answer (the test and the UI share the
     * main looper, so a modal loop would hang), hence it returns CANCEL: "no positive answer given".
     */
    public static int Msgbox2(CharSequence msg, CharSequence title, String positive, String cancel, String negative, android.graphics.Bitmap icon, BA ba) {
        AlertDialog.Builder b = new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(msg);
        if (positive.length() > 0) b.setPositiveButton(positive, null);
        if (cancel.length() > 0) b.setNeutralButton(cancel, null);
        if (negative.length() > 0) b.setNegativeButton(negative, null);
        if (icon != null) b.setIcon(new android.graphics.drawable.BitmapDrawable(ba.activity.getResources(), icon));
        Msgbox.track(b.show());
        // B4A's modal Msgbox2 waits and returns the DialogResponse value of the button the user
        // pressed; here the buttons have no listeners, so a press never changes this CANCEL
        // result.
        return DialogResponse.CANCEL;
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progress = ProgressDialog.show(ba.activity, "", text, true, true);
        Msgbox.track(progress);
    }

    public static void ProgressDialogHide() {
        if (progress != null) progress.dismiss();
        progress = null;
    }

    public static void StartActivity(BA ba, Object activity) {
        Context c = ba.activity != null ? ba.activity : ba.context;
        Intent i = activity instanceof Intent ? (Intent) activity : new Intent(c, (Class<?>) activity);
        if (!(c instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    /** BA whose subs a component holds: an activity class (its processBA) or a B4A class instance; else null. */
    private static BA targetBA(Object component) {
        if (component instanceof B4AClass.ImplB4AClass) return ((B4AClass.ImplB4AClass) component).ba;
        if (!(component instanceof Class)) return null;
        try {
            return (BA) ((Class<?>) component).getField("processBA").get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static Object callSub(Object component, String sub, Object... args) {
        BA t = targetBA(component);
        return t == null ? null : t.raiseEvent2(null, true, sub, false, args);
    }

    public static boolean SubExists(BA ba, Object component, String sub) {
        BA t = targetBA(component);
        return t != null && t.subExists(sub);
    }

    public static Object CallSubNew(BA ba, Object component, String sub) { return callSub(component, sub); }
    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg1) { return callSub(component, sub, arg1); }
    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) { return callSub(component, sub, arg1, arg2); }
    public static void CallSubDelayed(BA ba, Object component, String sub) { callSubDelayed(ba, component, sub); }
    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg1) { callSubDelayed(ba, component, sub, arg1); }

    /**
     * Class instance or shown activity: the sub runs on the next main-loop turn. Activity not in front: it is
     * started and the sub runs right after its activity_resume (BA.raiseEvent2 runs BA.pendingCalls).
     */
    private static void callSubDelayed(BA ba, final Object component, final String sub, final Object... args) {
        Runnable r = new Runnable() {
            public void run() { callSub(component, sub, args); }
        };
        if (component instanceof Class) {
            BA t = targetBA(component);
            if (t == null || !t.inFront) {
                String name = ((Class<?>) component).getName();
                if (!BA.pendingCalls.containsKey(name)) BA.pendingCalls.put(name, new ArrayList<Runnable>());
                BA.pendingCalls.get(name).add(r);
                StartActivity(ba, component);
                return;
            }
        }
        BA.handler.post(r);
    }
}
