// Stand-in for the B4A core library's CompoundButtonWrapper (CheckBox, RadioButton): raises <ev>_CheckedChange(checked)
// and <ev>_Click; radio buttons in one parent exclude each other.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<V extends CompoundButton> extends ViewWrapper.TextViewWrapper<V> {
    void setup(BA ba, V v, String eventName) {
        init(ba, v, eventName);
        if (has("_click")) obj.setOnClickListener(x -> raise("_click"));
        obj.setOnCheckedChangeListener((b, checked) -> {
            if (checked && b instanceof RadioButton && b.getParent() instanceof ViewGroup p)
                for (int i = 0; i < p.getChildCount(); i++) {
                    View c = p.getChildAt(i);
                    if (c != b && c instanceof RadioButton r) r.setChecked(false);
                }
            if (has("_checkedchange")) raise("_checkedchange", checked);
        });
    }
    public boolean getChecked() { return obj.isChecked(); }
    public void setChecked(boolean v) { obj.setChecked(v); }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        public void Initialize(BA ba, String eventName) { setup(ba, new CheckBox(ctx(ba)), eventName); }
    }
    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        public void Initialize(BA ba, String eventName) { setup(ba, new RadioButton(ctx(ba)), eventName); }
    }
}
