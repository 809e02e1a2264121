// Stand-in for the B4A runtime's Msgbox: keeps the open dialogs so an activity can dismiss them on pause.
package anywheresoftware.b4a;

import android.app.Dialog;
import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    private static final ArrayList<Dialog> open = new ArrayList<Dialog>();

    public static void track(Dialog d) {
        open.add(d);
    }

    public static void dismiss(boolean onlyDialogs) {
        isDismissing = true;
        for (Dialog d : open) if (d.isShowing()) d.dismiss();
        open.clear();
    }
}
