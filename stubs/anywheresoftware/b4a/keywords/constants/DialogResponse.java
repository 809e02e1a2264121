// Stand-in for the B4A runtime's DialogResponse constants (android.content.DialogInterface.BUTTON_* values).
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

public class DialogResponse {
    public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, NEGATIVE = DialogInterface.BUTTON_NEGATIVE,
            CANCEL = DialogInterface.BUTTON_NEUTRAL;
    // Dialog libraries answer "OK" with SUCCESS, Msgbox2 with POSITIVE: both mean the positive button, so one value.
    public static final int SUCCESS = POSITIVE, YES = POSITIVE, NO = NEGATIVE;
}
