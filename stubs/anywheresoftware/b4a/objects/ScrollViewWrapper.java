// Stand-in for the B4A core library's ScrollViewWrapper: a vertical ScrollView holding one inner panel whose
// height is the scrollable content height.
package anywheresoftware.b4a.objects;

import android.widget.FrameLayout;
import android.widget.ScrollView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    private final PanelWrapper panel = new PanelWrapper();

    public void Initialize(BA ba, int innerHeight) {
        init(ba, new ScrollView(ctx(ba)), "");
        panel.setup(ba, new BALayout(ctx(ba)), "");
        obj.addView(panel.getObject(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, innerHeight));
    }
    public PanelWrapper getPanel() { return panel; }
    public void setScrollPosition(int v) { obj.scrollTo(0, v); }
}
