// Stand-in for the com.stevel05.rf "forder" (field order) B4A class library: chains the EditTexts of
// a list so the keyboard's action key moves the focus to the next one. With wrap the last field
// leads back to the first; otherwise it gets the Done action. Next-focus ids are set as well, so the
// chain still works when another editor-action listener (IME library) replaces this one and lets
// the default action run.
package com.stevel05.rf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class forder {
    public String _initialize(BA ba, List views, boolean wrap) {
        int n = views.getSize();
        for (int i = 0; i < n; i++) {
            EditText et = (EditText) views.Get(i);
            EditText next = i < n - 1 ? (EditText) views.Get(i + 1) : wrap ? (EditText) views.Get(0) : null;
            if (next == null) {
                et.setImeOptions(EditorInfo.IME_ACTION_DONE);
                continue;
            }
            if (next.getId() == View.NO_ID) next.setId(View.generateViewId());
            et.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            et.setNextFocusForwardId(next.getId());
            et.setNextFocusDownId(next.getId());
            et.setOnEditorActionListener((v, action, e) -> action == EditorInfo.IME_ACTION_NEXT && next.requestFocus());
        }
        return "";
    }
}
