// Stand-in for the B4A drawing library: StateListDrawable wraps android.graphics.drawable.StateListDrawable
// (states are android.R.attr.state_* values).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

public class StateListDrawable {
    private android.graphics.drawable.StateListDrawable d;

    public void Initialize() { d = new android.graphics.drawable.StateListDrawable(); }
    public void AddState(int state, Drawable drawable) { d.addState(new int[] {state}, drawable); }
    public void AddState2(int[] states, Drawable drawable) { d.addState(states, drawable); }
    public void AddCatchAllState(Drawable drawable) { d.addState(new int[0], drawable); }
    public android.graphics.drawable.StateListDrawable getObject() { return d; }
}
