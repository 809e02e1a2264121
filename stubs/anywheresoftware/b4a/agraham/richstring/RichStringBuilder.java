// Stand-in for the RichString library (agraham): RichString holds styled text in a SpannableStringBuilder.
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;

public class RichStringBuilder {
    public static class RichString {
        private SpannableStringBuilder text;

        public CharSequence getObject() { return text; }
    }
}
