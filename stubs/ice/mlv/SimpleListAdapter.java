// Stand-in for the ice.mlv ListView library's adapter: holds the rows (single line, two lines, two
// lines with bitmap) and builds each row view from the row layout templates of ListViewWrapper.
package ice.mlv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import anywheresoftware.b4a.objects.LabelWrapper;
import java.util.ArrayList;

/**
 * Keeps each row as an array of its layout template, two texts, bitmap and value. Each getView
 * call builds a fresh row view, copying text size, colour, gravity and typeface from the template
 * label, and gives it copies of the template backgrounds.
 */
public class SimpleListAdapter extends BaseAdapter {
    private final Context context;
    final ListViewWrapper.SingleLineLayout single = new ListViewWrapper.SingleLineLayout();
    final ListViewWrapper.TwoLinesLayout two = new ListViewWrapper.TwoLinesLayout();
    final ListViewWrapper.TwoLinesAndBitmapLayout bitmap = new ListViewWrapper.TwoLinesAndBitmapLayout();
    /** rows: {layout, text1, text2, bitmap, value} */
    final ArrayList<Object[]> items = new ArrayList<>();

    public SimpleListAdapter(Context context) {
        this.context = context;
        single.Label = label(18);
        two.Label = label(18);
        two.SecondLabel = label(14);
        bitmap.Label = label(18);
        bitmap.SecondLabel = label(14);
    }

    private LabelWrapper label(int sp) {
        TextView t = new TextView(context);
        t.setTextSize(sp);
        t.setGravity(Gravity.CENTER_VERTICAL);
        LabelWrapper l = new LabelWrapper();
        l.setObject(t);
        return l;
    }

    void add(ListViewWrapper.SingleLineLayout layout, String t1, String t2, Bitmap b, Object value) {
        items.add(new Object[] {layout, t1, t2, b, value});
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position)[4];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object[] it = items.get(position);
        ListViewWrapper.SingleLineLayout l = (ListViewWrapper.SingleLineLayout) it[0];
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinimumHeight((int) ((l == single ? 50 : 60) * d));
        StateListDrawable bg = new StateListDrawable();
        if (l.SelectedBackground != null)
            bg.addState(new int[] {android.R.attr.state_pressed}, copy(l.SelectedBackground));
        if (l.Background != null) bg.addState(new int[0], copy(l.Background));
        row.setBackground(bg);
        if (it[3] != null) {
            ImageView iv = new ImageView(context);
            iv.setImageBitmap((Bitmap) it[3]);
            row.addView(iv, new LinearLayout.LayoutParams((int) (50 * d), (int) (50 * d)));
        }
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.addView(text(l.Label, (String) it[1]));
        if (l instanceof ListViewWrapper.TwoLinesLayout)
            texts.addView(text(((ListViewWrapper.TwoLinesLayout) l).SecondLabel, (String) it[2]));
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    private static Drawable copy(Drawable d) {
        return d.getConstantState() == null ? d : d.getConstantState().newDrawable();
    }

    private TextView text(LabelWrapper template, String s) {
        TextView t = template.getObject(), v = new TextView(context);
        v.setText(s);
        v.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize());
        v.setTextColor(t.getTextColors());
        v.setGravity(t.getGravity());
        v.setTypeface(t.getTypeface());
        return v;
    }
}
