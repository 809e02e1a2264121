// Stand-in for the B4A IME library: raises <ev>_HandleAction (True keeps the keyboard) on the keyboard's action key and
// <ev>_HeightChanged(newHeight, oldHeight) when the activity's content area changes height; shows/hides the keyboard.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import anywheresoftware.b4a.BA;

public class IME {
    private String ev;

    public void Initialize(String eventName) { ev = eventName.toLowerCase(java.util.Locale.ROOT); }
    public void AddHandleActionEvent(TextView editText, BA ba) {
        editText.setOnEditorActionListener((v, actionId, e) -> {
            if (e != null && e.getAction() != KeyEvent.ACTION_DOWN) return true;
            if (!Boolean.TRUE.equals(ba.raiseEvent2(v, false, ev + "_handleaction", false))) imm(v).hideSoftInputFromWindow(v.getWindowToken(), 0);
            return true;
        });
    }
    public void AddHeightChangedEvent(BA ba) {
        ba.activity.findViewById(android.R.id.content).addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (ob - ot != 0 && b - t != ob - ot) ba.raiseEvent(null, ev + "_heightchanged", b - t, ob - ot);
        });
    }
    public void HideKeyboard(BA ba) {
        View v = ba.activity.getWindow().getDecorView();
        imm(v).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    public void ShowKeyboard(View view) { view.requestFocus(); imm(view).showSoftInput(view, InputMethodManager.SHOW_FORCED); }
    private static InputMethodManager imm(View v) { return (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE); }
}
