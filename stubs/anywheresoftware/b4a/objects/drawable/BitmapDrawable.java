// Stand-in for the B4A drawing library: BitmapDrawable wraps android.graphics.drawable.BitmapDrawable.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import anywheresoftware.b4a.BA;

public class BitmapDrawable {
    private android.graphics.drawable.BitmapDrawable d;

    public void Initialize(Bitmap b) { d = new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(), b); }
    public boolean IsInitialized() { return d != null; }
    public android.graphics.drawable.BitmapDrawable getObject() { return d; }
    /** For AbsObjectWrapper.ConvertToWrapper. */
    public void setObject(android.graphics.drawable.BitmapDrawable object) { d = object; }
    public void setGravity(int gravity) { d.setGravity(gravity); }
}
