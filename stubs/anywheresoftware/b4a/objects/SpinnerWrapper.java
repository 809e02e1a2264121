// Stand-in for the B4A core library's SpinnerWrapper: a Spinner of strings raising <ev>_ItemClick(position, value)
// when the user picks another item.
package anywheresoftware.b4a.objects;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private ArrayAdapter<String> items;
    private int textColor = 0xFF000000, dropColor = 0xFF000000, sel = 0;
    private float textSize = 16;

    public void Initialize(BA ba, String eventName) {
        init(ba, new Spinner(ctx(ba)), eventName);
        items = new ArrayAdapter<String>(ctx(ba), android.R.layout.simple_spinner_item) {
            public View getView(int p, View v, ViewGroup g) { return style((TextView) super.getView(p, v, g), textColor); }
            public View getDropDownView(int p, View v, ViewGroup g) { return style((TextView) super.getDropDownView(p, v, g), dropColor); }
        };
        items.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        obj.setAdapter(items);
        obj.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> p, View v, int pos, long id) {
                if (pos == sel) return;
                sel = pos;
                if (has("_itemclick")) raise("_itemclick", pos, items.getItem(pos));
            }
            public void onNothingSelected(AdapterView<?> p) {}
        });
    }
    private TextView style(TextView t, int color) { t.setTextColor(color); t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize); return t; }
    public void Add(String item) { items.add(item); }
    public void AddAll(List l) { for (Object o : l.getObject()) items.add(String.valueOf(o)); }
    public void Clear() { items.clear(); sel = 0; }
    public String GetItem(int index) { return items.getItem(index); }
    public int IndexOf(String item) { return items.getPosition(item); }
    public int getSelectedIndex() { return obj.getSelectedItemPosition(); }
    public String getSelectedItem() { return (String) obj.getSelectedItem(); }
    public void setSelectedIndex(int i) { sel = i; obj.setSelection(i); }
    public void setTextColor(int c) { textColor = c; items.notifyDataSetChanged(); }
    public void setDropdownTextColor(int c) { dropColor = c; items.notifyDataSetChanged(); }
    public void setTextSize(float s) { textSize = s; items.notifyDataSetChanged(); }
}
