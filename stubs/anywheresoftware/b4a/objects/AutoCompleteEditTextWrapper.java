// Stand-in for the B4A core library's AutoCompleteEditTextWrapper: an AutoCompleteTextView raising
// <ev>_FocusChanged(hasFocus) and <ev>_ItemClick(value).
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class AutoCompleteEditTextWrapper extends ViewWrapper.TextViewWrapper<AutoCompleteTextView> {
    public void Initialize(BA ba, String eventName) {
        init(ba, new AutoCompleteTextView(ctx(ba)), eventName);
        obj.setThreshold(1);
        if (has("_focuschanged")) obj.setOnFocusChangeListener((v, f) -> raise("_focuschanged", f));
        if (has("_itemclick")) obj.setOnItemClickListener((p, v, pos, id) -> raise("_itemclick", String.valueOf(p.getItemAtPosition(pos))));
    }
    public void SetItems(BA ba, List items) {
        obj.setAdapter(new ArrayAdapter<Object>(ctx(ba), android.R.layout.simple_dropdown_item_1line, items.getObject()));
    }
    public void setInputType(int t) { obj.setInputType(t); }
    public void SelectAll() { obj.selectAll(); }
}
