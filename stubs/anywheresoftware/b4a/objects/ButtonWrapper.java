// Stand-in for the B4A core library's ButtonWrapper: a Button raising <ev>_Click, <ev>_Down and <ev>_Up.
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import android.widget.Button;
import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper.TextViewWrapper<Button> {
    public void Initialize(BA ba, String eventName) {
        init(ba, new Button(ctx(ba)), eventName);
        if (has("_click")) obj.setOnClickListener(v -> raise("_click"));
        if (has("_down") || has("_up")) obj.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_DOWN && has("_down")) raise("_down");
            else if (e.getAction() == MotionEvent.ACTION_UP && has("_up")) raise("_up");
            return false;
        });
    }
}
