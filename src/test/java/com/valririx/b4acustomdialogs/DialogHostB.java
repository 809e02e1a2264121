package com.valririx.b4acustomdialogs;

import android.app.Activity;
import android.os.Bundle;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** Test caller in the generated B4A activity form (cut to what the dialogs use): its subs record each answer. */
public class DialogHostB extends Activity implements B4AActivity {
    public static DialogHostB mostCurrent;
    public static BA processBA;
    public BA activityBA;
    public ActivityWrapper _activity;
    /** "sub:response:input" per call, in order. */
    public static final ArrayList<String> answers = new ArrayList<>();

    @Override
    public void addMenuItem(B4AMenuItem item) {}

    public static Class<?> getObject() {
        return DialogHostB.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        processBA = new BA(getApplicationContext(), null, null, "com.valririx.b4acustomdialogs", "com.valririx.b4acustomdialogs.dialoghostb");
        processBA.loadHtSubs(getClass());
        BALayout.setDeviceScale(getResources().getDisplayMetrics().density);
        BALayout layout = new BALayout(this);
        setContentView(layout);
        mostCurrent = this;
        activityBA = new BA(this, layout, processBA, "com.valririx.b4acustomdialogs", "com.valririx.b4acustomdialogs.dialoghostb");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // the caller's own untagged views, which every dialog's _show walks past
        layout.addView(new android.widget.FrameLayout(this), new BALayout.LayoutParams(0, 0, 100, 100));
        layout.addView(new android.widget.Button(this), new BALayout.LayoutParams(0, 100, 100, 50));
        answers.clear();
    }

    // Sub Dlg_Result(response As Int, input As String)
    public static String _dlg_result(int response, String input) {
        answers.add("result:" + response + ":" + input);
        return "";
    }

    // Sub Dlg_ListClick(pos As Int, value As String)
    public static String _dlg_listclick(int pos, String value) {
        answers.add("listclick:" + pos + ":" + value);
        return "";
    }
}
