// Stand-in for the B4A core library's ActivityWrapper: the activity's content BALayout, plus Finish.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper() {}
    public ActivityWrapper(BA ba, String eventName) { reinitializeForShell(ba, eventName); }
    public void reinitializeForShell(BA ba, String eventName) {
        setup(ba, (ViewGroup) ((ViewGroup) ba.activity.findViewById(android.R.id.content)).getChildAt(0), eventName);
    }
    public void Finish() { ba.activity.finish(); }
}
