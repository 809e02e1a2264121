// Stand-in for the B4A core library's view wrapper base: holds an Android view placed absolutely on a BALayout
// (left/top/width/height live in its layout params) and raises the owner's event subs through BA.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
    public static int lastId;
    protected T obj;
    protected BA ba;
    protected String ev = "";

    static android.content.Context ctx(BA ba) { return ba.context; }

    protected void init(BA ba, T v, String eventName) {
        this.ba = ba; obj = v; ev = eventName.toLowerCase(java.util.Locale.ROOT);
    }
    protected boolean has(String suffix) { return ev.length() > 0 && ba.subExists(ev + suffix); }
    protected void raise(String suffix, Object... args) { ba.raiseEvent(obj, ev + suffix, args); }

    public T getObject() { return obj; }
    public T getObjectOrNull() { return obj; }
    public void setObject(T o) { obj = o; }
    public boolean IsInitialized() { return obj != null; }
    /** Wrappers are equal when they wrap the same view (switchObjectToInt compares a Sender wrapper with fields). */
    @Override public boolean equals(Object o) { return o instanceof ViewWrapper<?> w && w.obj == obj; }
    @Override public int hashCode() { return System.identityHashCode(obj); }

    ViewGroup.LayoutParams lp() {
        ViewGroup.LayoutParams p = obj.getLayoutParams();
        if (p == null) { p = new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT); obj.setLayoutParams(p); }
        return p;
    }
    public int getLeft() { return lp() instanceof BALayout.LayoutParams l ? l.left : obj.getLeft(); }
    public int getTop() { return lp() instanceof BALayout.LayoutParams l ? l.top : obj.getTop(); }
    public int getWidth() { int w = lp().width; return w >= 0 ? w : obj.getWidth(); }
    public int getHeight() { int h = lp().height; return h >= 0 ? h : obj.getHeight(); }
    public void setLeft(int v) { if (lp() instanceof BALayout.LayoutParams l) l.left = v; obj.requestLayout(); }
    public void setTop(int v) { if (lp() instanceof BALayout.LayoutParams l) l.top = v; obj.requestLayout(); }
    public void setWidth(int v) { lp().width = v; obj.requestLayout(); }
    public void setHeight(int v) { lp().height = v; obj.requestLayout(); }
    public void SetLayout(int left, int top, int width, int height) { setLeft(left); setTop(top); setWidth(width); setHeight(height); }

    public boolean getVisible() { return obj.getVisibility() == View.VISIBLE; }
    public void setVisible(boolean v) { obj.setVisibility(v ? View.VISIBLE : View.GONE); }
    public boolean getEnabled() { return obj.isEnabled(); }
    public void setEnabled(boolean v) { obj.setEnabled(v); }
    public void setColor(int color) { obj.setBackgroundColor(color); }
    public Drawable getBackground() { return obj.getBackground(); }
    public void setBackground(Drawable d) { obj.setBackground(d); }
    public void SetBackgroundImage(Bitmap b) { obj.setBackground(new BitmapDrawable(obj.getResources(), b)); }
    /** A view that was never tagged has the tag "", never null: callers compare tags with equals. */
    public Object getTag() { return obj.getTag() == null ? "" : obj.getTag(); }
    public void setTag(Object tag) { obj.setTag(tag); }
    public void BringToFront() { obj.bringToFront(); if (obj.getParent() != null) ((View) obj.getParent()).invalidate(); }
    public void SendToBack() {
        ViewGroup p = (ViewGroup) obj.getParent();
        ViewGroup.LayoutParams l = obj.getLayoutParams();
        p.removeView(obj); p.addView(obj, 0, l);
    }
    public void RemoveView() { if (obj.getParent() != null) ((ViewGroup) obj.getParent()).removeView(obj); }
    public void Invalidate() { obj.invalidate(); }
    public boolean RequestFocus() { return obj.requestFocus(); }

    /** Text members shared by the TextView based wrappers; sizes are in sp like the designer's. */
    public static class TextViewWrapper<V extends TextView> extends ViewWrapper<V> {
        public String getText() { return obj.getText().toString(); }
        public void setText(Object text) { obj.setText(text == null || text instanceof CharSequence ? (CharSequence) text : String.valueOf(text)); }
        public int getTextColor() { return obj.getCurrentTextColor(); }
        public void setTextColor(int color) { obj.setTextColor(color); }
        public float getTextSize() { return obj.getTextSize() / obj.getResources().getDisplayMetrics().scaledDensity; }
        public void setTextSize(float size) { obj.setTextSize(TypedValue.COMPLEX_UNIT_SP, size); }
        public int getGravity() { return obj.getGravity(); }
        public void setGravity(int gravity) { obj.setGravity(gravity); }
        public Typeface getTypeface() { return obj.getTypeface(); }
        public void setTypeface(Typeface tf) { obj.setTypeface(tf); }
    }
}
