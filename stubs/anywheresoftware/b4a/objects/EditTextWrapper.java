// Stand-in for the B4A core library's EditTextWrapper: an EditText raising <ev>_FocusChanged(hasFocus).
package anywheresoftware.b4a.objects;

import android.text.InputType;
import android.widget.EditText;
import anywheresoftware.b4a.BA;

public class EditTextWrapper extends ViewWrapper.TextViewWrapper<EditText> {
    public static final int INPUT_TYPE_NONE = 0, INPUT_TYPE_TEXT = InputType.TYPE_CLASS_TEXT,
            INPUT_TYPE_NUMBERS = InputType.TYPE_CLASS_NUMBER, INPUT_TYPE_PHONE = InputType.TYPE_CLASS_PHONE,
            INPUT_TYPE_DECIMAL_NUMBERS = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;

    /**
     * This stub raises only FocusChanged; B4A's EditText also raises TextChanged(Old, New) and
     * EnterPressed.
     */
    public void Initialize(BA ba, String eventName) {
        init(ba, new EditText(ctx(ba)), eventName);
        if (has("_focuschanged")) obj.setOnFocusChangeListener((v, f) -> raise("_focuschanged", f));
    }
    public int getInputType() { return obj.getInputType(); }
    public void setInputType(int t) { obj.setInputType(t); }
    public void SelectAll() { obj.selectAll(); }
    public void setWrap(boolean w) { obj.setHorizontallyScrolling(!w); }
}
