// Stand-in for the B4A drawing library: ColorDrawable, a solid colour with rounded corners (a GradientDrawable).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

public class ColorDrawable {
    private android.graphics.drawable.GradientDrawable d;

    public void Initialize(int color, int cornerRadius) {
        d = new android.graphics.drawable.GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(cornerRadius);
    }
    public Drawable getObject() { return d; }
}
