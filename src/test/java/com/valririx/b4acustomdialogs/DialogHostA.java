/*
 * Stands in for a caller activity. onCreate builds a process BA and an activity BA over a
 * BALayout, wraps the activity, adds two plain views of its own and clears the shared answer list.
 * The two static subs then append each reply to that list in order.
 */
package com.valririx.b4acustomdialogs;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import java.util.ArrayList;

/** Test caller in B4A's generated activity form: dialogs are initialized on it; its subs record the answers. */
public class DialogHostA extends Activity implements B4AActivity {
    public static DialogHostA mostCurrent;
    public static BA processBA;
    public BA activityBA;
    public ActivityWrapper _activity;
    public static final ArrayList<String> answers = new ArrayList<String>();

    @Override public void addMenuItem(B4AMenuItem item) {}

    @Override public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The process BA gets the application context and no layout or parent; loadHtSubs
        // registers this class's subs for dialogs that name them.
        processBA = new BA(getApplicationContext(), null, null, "com.valririx.be4drivelite", DialogHostA.class.getName());
        processBA.loadHtSubs(getClass());
        BALayout.setDeviceScale(getResources().getDisplayMetrics().density);
        mostCurrent = this;
        BALayout layout = new BALayout(this);
        setContentView(layout);
        activityBA = new BA(this, layout, processBA, "com.valririx.be4drivelite", DialogHostA.class.getName());
        _activity = new ActivityWrapper(activityBA, "activity");
        // the caller's own untagged views, which every dialog's _show walks past
        layout.addView(new android.widget.FrameLayout(this), new BALayout.LayoutParams(0, 0, 100, 100));
        layout.addView(new android.widget.Button(this), new BALayout.LayoutParams(0, 100, 100, 50));
        // The list is static and outlives each activity, so clearing it here gives every fresh
        // host an empty record.
        answers.clear();
    }

    public static Class<?> getObject() { return DialogHostA.class; }

    /**
     * Concatenation turns a null input into "null", so a cancel reads "-3 null".
     */
    public static String _dlg_result(int response, String input) { answers.add(response + " " + input); return ""; }
    public static String _dlg_notinlist(String text) { answers.add("notinlist " + text); return ""; }
}
