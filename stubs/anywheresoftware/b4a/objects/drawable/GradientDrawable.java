// Stand-in for the B4A drawing library: GradientDrawable wraps android.graphics.drawable.GradientDrawable.
package anywheresoftware.b4a.objects.drawable;

public class GradientDrawable {
    private android.graphics.drawable.GradientDrawable d;

    /**
     * B4A takes orientation as a string, not enum.
     */
    public void Initialize(android.graphics.drawable.GradientDrawable.Orientation o, int[] colors) {
        d = new android.graphics.drawable.GradientDrawable(o, colors);
    }
    public android.graphics.drawable.GradientDrawable getObject() { return d; }
    public void setCornerRadius(float r) { d.setCornerRadius(r); }
}
