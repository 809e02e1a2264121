/*
 * Drives the settings screen that main opens on its first start and that the settings menu's third
 * button opens later, checking what it writes to the shared preferences. The helpers prefs, type,
 * answer, db and daysFromNow come from MainJobsTest through the static import. One test walks the
 * seven fields with the next action, saves, reopens and cancels. One saves empty warning days and
 * restarts main. One types key events into the days field and checks main's info list against
 * stored dates.
 */
package com.valririx.be4drivelite;

import static com.valririx.be4drivelite.MainJobsTest.*;
import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Config: the seven fields and the check-item boxes load from and save to the preferences; next-key order; cancel. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    /**
     * On the first start the help panel is open and must be closed first; the defaults are 30 days
     * and "Other deadline", with boxes 1 and 2 both checked.
     */
    @Test
    public void settingsSaveReloadAndCancelDiscards() throws Exception {
        main m = App.startMain();
        config c = App.follow(config.class);
        App.pause(m);
        App.tap(c._cvhelpclose);
        assertEquals("30", c._customview6._gettext());
        assertEquals("Other deadline", c._customview7._gettext());
        CheckBox low = (CheckBox) c._cbcb[1].getObject(), high = (CheckBox) c._cbcb[2].getObject();
        assertEquals("Low beam", low.getText().toString());
        assertTrue(low.isChecked() && high.isChecked());

        edittextlabel[] f = {c._customview1, c._customview2, c._customview3, c._customview4, c._customview5, c._customview6, c._customview7};
        String[] v = {"112", "0301 555", "0301 777", "110", "dispo@example.com", "14", "Tachograph"};
        // Each IME_ACTION_NEXT must move the focus to the next field in array order; the last
        // field gets no next action.
        EditText first = (EditText) f[0]._getedittextobject();
        first.requestFocus();
        for (int i = 0; i < 7; i++) {
            EditText et = (EditText) f[i]._getedittextobject();
            assertTrue("field " + (i + 1) + " has the focus", et.hasFocus());
            et.setText(v[i]);
            if (i < 6) et.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        }
        // Unchecking box 1 shows up as ABKconf1 false, while the untouched box 2 stays ABKconf2
        // true.
        low.performClick();
        App.tap(c._cvsave);
        assertTrue(c.isFinishing());
        App.end(c, m);

        SharedPreferences p = prefs();
        // Keys are listed in the same order as the fields and values above.
        String[] keys = {"emergency_nbr", "dispatcher_nbr", "tiredealer_nbr", "police_nbr", "dispatcher_mail", "config_diffdays", "config_?text"};
        for (int i = 0; i < 7; i++) assertEquals(keys[i], v[i], p.getString(keys[i], null));
        assertFalse(p.getBoolean("ABKconf1", true));
        assertTrue(p.getBoolean("ABKconf2", false));

        // reopened through the settings menu it shows the saved values; a cancelled edit is discarded
        App.tap(m._customview3);
        configmenu cm = App.follow(configmenu.class);
        App.pause(m);
        App.tap(cm._customview3);
        c = App.follow(config.class);
        App.pause(cm);
        // On later opens the help panel stays hidden.
        assertFalse(c._pnlhelp.getVisible());
        assertEquals("dispo@example.com", c._customview5._gettext());
        assertFalse(((CheckBox) c._cbcb[1].getObject()).isChecked());
        // Cancel answered "no" keeps the screen and its edit; cancel answered "yes" finishes
        // without saving, so emergency_nbr is still 112.
        type(c._customview1, "999");
        App.tap(c._cvcancel);
        answer(c._mymsgbox, false);
        assertFalse(c.isFinishing());
        assertEquals("999", c._customview1._gettext());
        Thread.sleep(350); // no double click (buttonbmp measures real time)
        App.tap(c._cvcancel);
        answer(c._mymsgbox, true);
        assertTrue(c.isFinishing());
        App.end(c, cm);
        assertEquals("112", p.getString("emergency_nbr", null));
    }

    /**
     * Empty warning days are stored as an empty string until main's next start writes 30 back;
     * with no dates stored, the info button is not shown.
     */
    @Test
    public void clearedWarningDaysAreRestoredTo30AtTheNextStart() throws Exception {
        main m = App.startMain();
        config c = App.follow(config.class);
        App.pause(m);
        type(c._customview6, "");
        App.tap(c._cvsave);
        App.end(c, m);
        assertEquals("", prefs().getString("config_diffdays", null));
        App.startMain();
        assertEquals("30", prefs().getString("config_diffdays", null));
        assertFalse(((View) main.mostCurrent._binfo.getObject()).isShown());
    }

    @Test
    public void warningDaysTakeDigitsOnlyAndSetTheDeadlineRange() throws Exception {
        main m = App.startMain();
        config c = App.follow(config.class);
        App.pause(m);
        EditText days = (EditText) c._customview6._getedittextobject();
        days.setText("");
        days.requestFocus();
        // The field accepts only digits, so "zwei 14" leaves "14".
        for (KeyEvent e : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("zwei 14".toCharArray())) days.dispatchKeyEvent(e);
        assertEquals("14", days.getText().toString());
        App.tap(c._cvsave);
        App.end(c, m);
        // The driver licence falls due in 10 days and the general inspection in 20, with the other
        // dates 400 days out; with a range of 14, only the 10-day date is listed.
        SQLiteDatabase db = db();
        long far = daysFromNow(400);
        db.execSQL("INSERT INTO driver (name, driverlicenceextension, adrextension) VALUES ('A', ?, ?)", new Object[] {daysFromNow(10), far});
        db.execSQL("INSERT INTO vehicle (licenseplate, generalinspection, safetyinspection, speedometerinspection, extension, firstaid)"
                + " VALUES ('B', ?, ?, ?, ?, ?)", new Object[] {daysFromNow(20), far, far, far, far});
        m = App.startMain();
        App.tap((View) m._binfo.getObject());
        ViewGroup rows = (ViewGroup) m._pnlmessage.getObject();
        // Two children: the second reads "due in 10 days", and the 20-day date is left out.
        assertEquals(2, rows.getChildCount());
        assertEquals("due in 10 days", ((TextView) rows.getChildAt(1)).getText().toString());
    }
}
