// Stand-in for the B4A StringUtils library: text measuring with a real StaticLayout.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** Height in pixels of the text wrapped to the label's inner width, with the label's paint. */
    public int MeasureMultilineTextHeight(TextView tv, String text) {
        int w = tv.getWidth() > 0 ? tv.getWidth() : tv.getLayoutParams() != null ? tv.getLayoutParams().width : 0;
        w = Math.max(1, w - tv.getPaddingLeft() - tv.getPaddingRight());
        return StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), w)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
                .setIncludePad(tv.getIncludeFontPadding()).build().getHeight();
    }
}
