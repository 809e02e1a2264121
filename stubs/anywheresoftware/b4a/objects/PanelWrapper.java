// Stand-in for the B4A core library's PanelWrapper: a BALayout holding absolutely placed children; raises
// <ev>_Click and <ev>_Touch(action, x, y) and loads layout files.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    public static final int TOUCH_ACTION_DOWN = 0;

    public void Initialize(BA ba, String eventName) { setup(ba, new BALayout(ctx(ba)), eventName); }
    void setup(BA ba, ViewGroup v, String eventName) {
        init(ba, v, eventName);
        if (has("_click")) obj.setOnClickListener(x -> raise("_click"));
        if (has("_touch")) obj.setOnTouchListener((x, e) -> { raise("_touch", e.getAction(), e.getX(), e.getY()); return true; });
    }
    public void AddView(View view, int left, int top, int width, int height) { obj.addView(view, new BALayout.LayoutParams(left, top, width, height)); }
    public int getNumberOfViews() { return obj.getChildCount(); }
    public ConcreteViewWrapper GetView(int index) { ConcreteViewWrapper w = new ConcreteViewWrapper(); w.setObject(obj.getChildAt(index)); return w; }
    public void RemoveViewAt(int index) { obj.removeViewAt(index); }
    public void RemoveAllViews() { obj.removeAllViews(); }
    public void LoadLayout(String layoutFile, BA ba) throws Exception { LayoutBuilder.loadLayout(layoutFile, ba, this); }
}
