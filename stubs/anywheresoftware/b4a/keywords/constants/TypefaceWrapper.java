// Stand-in for the B4A runtime's Typeface constants (type of Common.Typeface).
package anywheresoftware.b4a.keywords.constants;

public class TypefaceWrapper {
    public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
}
