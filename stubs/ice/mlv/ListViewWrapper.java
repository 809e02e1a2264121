// Stand-in for the ice.mlv ListView library's wrapper: a real ListView (the project's SimpleListView)
// with single-line, two-line and two-line-with-bitmap rows. Raises <event>_ItemClick(position, value)
// and <event>_ItemLongClick(position, value); positions count the rows only (header and footer
// views excluded).
package ice.mlv;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import java.util.Locale;

/**
 * Wraps a SimpleListView whose adapter holds the rows. Add calls append a row with its layout
 * template and value. The click listeners subtract the header view count from the position, then
 * raise the event with the row's stored value, or do nothing when a header or footer was hit.
 */
public class ListViewWrapper {
    public static class SingleLineLayout {
        public Drawable Background, SelectedBackground;
        public LabelWrapper Label;
    }

    public static class TwoLinesLayout extends SingleLineLayout {
        public LabelWrapper SecondLabel;
    }

    public static class TwoLinesAndBitmapLayout extends TwoLinesLayout {
    }

    private SimpleListView lv;

    public void Initialize(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(Locale.US);
        lv = new SimpleListView(ba.context);
        lv.setOnItemClickListener((p, v, pos, id) -> raise(ba, ev + "_itemclick", pos));
        lv.setOnItemLongClickListener((p, v, pos, id) -> raise(ba, ev + "_itemlongclick", pos));
    }

    private boolean raise(BA ba, String event, int pos) {
        int i = pos - lv.getHeaderViewsCount();
        if (i < 0 || i >= lv.adapter.getCount()) return false;
        ba.raiseEvent(lv, event, i, lv.adapter.getItem(i));
        return true;
    }

    public ListView getObject() {
        return lv;
    }

    public SingleLineLayout getSingleLineLayout() {
        return lv.adapter.single;
    }

    public TwoLinesLayout getTwoLinesLayout() {
        return lv.adapter.two;
    }

    public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
        return lv.adapter.bitmap;
    }

    public void SetData() {
        lv.setAdapter(lv.adapter);
    }

    public void AddSingleLine2(String text, Object returnValue) {
        lv.adapter.add(lv.adapter.single, text, null, null, returnValue);
    }

    public void AddTwoLines2(String text1, String text2, Object returnValue) {
        lv.adapter.add(lv.adapter.two, text1, text2, null, returnValue);
    }

    public void AddTwoLinesAndBitmap2(String text1, String text2, Bitmap bitmap, Object returnValue) {
        lv.adapter.add(lv.adapter.bitmap, text1, text2, bitmap, returnValue);
    }

    public void Clear() {
        lv.adapter.items.clear();
        lv.adapter.notifyDataSetChanged();
    }

    public void AddHeaderView(View v) {
        lv.addHeaderView(v);
    }

    public void AddFooterView(View v) {
        lv.addFooterView(v);
    }

    public void setDivider(Drawable d) {
        lv.setDivider(d);
    }

    public void setDividerHeight(int h) {
        lv.setDividerHeight(h);
    }

    public void SetSelection(int position) {
        lv.setSelection(position + lv.getHeaderViewsCount());
    }
}
