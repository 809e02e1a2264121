/*
 * Builds a DialogHostB caller, shows a list dialog of two three-string rows on it, clicks position
 * 2 (the "Two" row after the header) and prints what the host's _dlg_result recorded next to the
 * dialog's _response and _input fields.
 */
package com.valririx.b4acustomdialogs;

import android.widget.ListView;
import anywheresoftware.b4a.objects.collections.List;
import com.valririx.be4drivelite.App;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** README example: a caller activity shows a list dialog, the user picks "Two", the caller's sub gets the answer. */
@RunWith(RobolectricTestRunner.class)
public class DialogExample {
    @Test
    public void pickFromList() throws Exception {
        DialogHostB host = Robolectric.buildActivity(DialogHostB.class).setup().get();
        List items = new List();
        items.Initialize();
        items.Add(new String[] {"One", "1", "first"});
        items.Add(new String[] {"Two", "2", "second"});
        customlistviewdialog dlg = new customlistviewdialog();
        // The name "dlg_result" reaches the host's _dlg_result sub, which appends
        // "result:response:input" to DialogHostB.answers.
        dlg._initialize(host.activityBA, DialogHostB.getObject(), host._activity, 2, "dlg_result", false);
        dlg._show("Pick one", items, "1", "Cancel", "OK");
        App.idle(100);
        ListView lv = dlg._listview1.getObject(); // row 0 is the header
        lv.performItemClick(lv.getChildAt(2), 2, lv.getItemIdAtPosition(2));
        System.out.println("Dlg_Result received " + DialogHostB.answers + "; dialog fields: response=" + dlg._response + ", input=" + dlg._input);
    }
}
