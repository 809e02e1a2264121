// Stand-in for the B4A core library's LabelWrapper: a TextView.
package anywheresoftware.b4a.objects;

import android.widget.TextView;
import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper.TextViewWrapper<TextView> {
    public void Initialize(BA ba, String eventName) { init(ba, new TextView(ctx(ba)), eventName); }
}
