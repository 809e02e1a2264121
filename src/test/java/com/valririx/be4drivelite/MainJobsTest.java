/*
 * Runs Robolectric tests that start main as a user would and check what it does on its own and
 * through the screens it opens. The first start creates four tables, writes default preferences
 * and runs the config, driver and vehicle wizard. Later tests cover the deadline info button after
 * a CHECK result, the exit question and the settings menu. The static helpers reach the app's
 * database file and default preferences, type into fields, answer message boxes and pick dates,
 * and VehicleCheckTest reuses db, prefs and daysFromNow. main's static _first* flags carry the
 * wizard's progress between its resumes, so the steps must run in the order shown.
 */
package com.valririx.be4drivelite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.StateListDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Main's jobs from a user's start: first-run setup and wizard, the deadline info, exit, the settings menu. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    // ---- helpers shared by the screen tests ----
    static SQLiteDatabase db() {
        // Each call opens its own read-write connection to the be4data file whose tables main
        // creates, so rows the app wrote are visible here and rows inserted here are seen by the
        // app.
        return SQLiteDatabase.openDatabase(Common.File.getDirDefaultExternal() + "/be4data", null, SQLiteDatabase.OPEN_READWRITE);
    }

    static SharedPreferences prefs() {
        // These are the default preferences of the Robolectric application, where main's first
        // start writes config_diffdays, the ABKconf flags and ABKcount.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Sets the text directly on the inner EditText, with no key events, just as a saved value
     * would be read back.
     */
    static void type(edittextlabel f, String s) throws Exception {
        ((EditText) f._getedittextobject()).setText(s);
    }

    static void answer(custommsgbox box, boolean yes) {
        // Works for any custommsgbox, including main's _myspinner deadline popup, by tapping the
        // view behind its yes or no panel.
        App.tap((View) (yes ? box._yesbuttonpanel : box._nobuttonpanel).getObject());
    }

    /**
     * Keeps the current time of day and moves the date by d calendar days, so a negative d gives a
     * past date: daysFromNow(-5) is the date shown later as "overdue by 5 days".
     */
    static long daysFromNow(int d) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, d);
        return c.getTimeInMillis();
    }

    /** Taps the date field, then in the picker the year, month and day of the given time, then OK (or cancel). */
    static void pick(labelbmp field, anotherdatepicker adp, long when, boolean ok) {
        App.tap(field);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(when);
        ((View) adp._years.getObject()).performClick();
        // After the years button, the year cells sit in the same _dayspanel that cell searches,
        // tagged by year number.
        cell(adp, c.get(Calendar.YEAR));
        ((View) adp._months.getObject()).performClick();
        // Calendar.MONTH counts from 0, so January is 0 and the picker's cell tagged 1 is January.
        cell(adp, c.get(Calendar.MONTH) + 1);
        cell(adp, c.get(Calendar.DAY_OF_MONTH));
        ((View) (ok ? adp._btnok : adp._btncancel).getObject()).performClick();
        App.idle(300);
    }

    private static void cell(anotherdatepicker adp, int value) {
        ViewGroup g = (ViewGroup) adp._dayspanel.getObject();
        for (int i = 0; i < g.getChildCount(); i++)
            if (Integer.valueOf(value).equals(g.getChildAt(i).getTag())) {
                g.getChildAt(i).performClick();
                return;
            }
        fail("no picker cell " + value);
    }

    static String date(long ms) {
        return Common.DateTime.Date(ms);
    }

    // ---- jobs ----
    @Test
    public void firstStartCreatesTablesAndRunsTheWizard() throws Exception {
        main m = App.startMain();
        // A count of 4 means all four named tables exist after the first start.
        Cursor t = db().rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name IN ('driver','vehicle','checklist','checkpos')", null);
        assertEquals(4, t.getCount());
        SharedPreferences p = prefs();
        assertEquals("30", p.getString("config_diffdays", null));
        assertEquals("Other deadline", p.getString("config_?text", null));
        // Only the first and last of the 60 item flags (indexes 0 to 59) are checked, matching
        // ABKcount "60".
        assertTrue(p.getBoolean("ABKconf0", false) && p.getBoolean("ABKconf59", false));
        assertEquals("60", p.getString("ABKcount", null));
        // Stays true until config is saved, which is what makes main open config first.
        assertTrue(main._firstconfig);

        config c = App.follow(config.class);
        // main is paused only after the child screen is taken, so its later resume is what opens
        // the next wizard step.
        App.pause(m);
        assertTrue(c._pnlhelp.getVisible());
        assertTrue(c._lblhelp.getText().startsWith("Welcome!"));
        App.tap(c._cvhelpclose);
        assertFalse(c._pnlhelp.getVisible());
        App.tap(c._cvsave);
        assertTrue(c.isFinishing());
        App.end(c, m);
        // Saving config clears the flag, so main's next resume moves on to driver.
        assertFalse(main._firstconfig);

        driver d = App.follow(driver.class);
        assertNotNull("main's resume opens driver", d);
        App.pause(m);
        assertTrue(d._pnlhelp.getVisible());
        App.tap(d._cvcancel); // cancelled: the wizard step is not done, main opens driver again
        // Yes confirms the cancel question, leaving _firstdriver set.
        answer(d._mymsgbox, true);
        App.end(d, m);
        d = App.follow(driver.class);
        assertNotNull(d);
        App.pause(m);
        type(d._customview1, "Miller, Anna");
        App.tap(d._cvsave);
        App.end(d, m);

        vehicle v = App.follow(vehicle.class);
        assertNotNull("then vehicle", v);
        App.pause(m);
        assertTrue(v._pnlhelp.getVisible());
        type(v._customview9, "B-XY 123");
        App.tap(v._cvsave);
        App.end(v, m);

        // Nothing is queued after vehicle is saved, so main's resume found no wizard step left.
        assertNull("wizard done: nothing more opens", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(main._firstdriver || main._firstvehicle);
        assertEquals(1, db().rawQuery("SELECT id FROM driver", null).getCount());
        assertEquals(1, db().rawQuery("SELECT id FROM vehicle", null).getCount());
    }

    @Test
    public void deadlinesShowOnTheInfoButtonAndRefreshAfterACheck() throws Exception {
        main m = App.startMain();
        View info = (View) m._binfo.getObject();
        // Stays hidden while no deadline is stored.
        assertNotEquals(View.VISIBLE, info.getVisibility());
        SQLiteDatabase db = db();
        long far = daysFromNow(400);
        // The licence falls in 10 days, inside the default 30-day window; the 400-day date lies
        // outside it and must not be listed.
        db.execSQL("INSERT INTO driver (name, driverlicenceextension, adrextension) VALUES ('A', ?, ?)", new Object[] {daysFromNow(10), far});
        db.execSQL("INSERT INTO vehicle (licenseplate, generalinspection, safetyinspection, speedometerinspection, extension, firstaid)"
                + " VALUES ('B', ?, ?, ?, ?, ?)", new Object[] {daysFromNow(-5), far, far, far, far});
        List l = new List();
        l.Initialize();
        l.Add("CHECK");
        // Sends the same one-item list ["CHECK"] main gets from a finished check, through the
        // delayed-call path of the BA stub.
        Common.CallSubDelayed2(main.processBA, main.class, "Activity_Result", l);
        App.idle(100);

        assertEquals(View.VISIBLE, info.getVisibility());
        StateListDrawable icon = (StateListDrawable) info.getBackground();
        // The normal state shows c_letter2 and the pressed state shows cp_letter2.
        assertEquals(R.drawable.c_letter2, shadowOf(icon.getCurrent()).getCreatedFromResId());
        icon.setState(new int[] {android.R.attr.state_pressed});
        assertEquals(R.drawable.cp_letter2, shadowOf(icon.getCurrent()).getCreatedFromResId());
        icon.setState(new int[0]);
        App.tap(info);
        assertTrue(((View) m._myspinner._backpanel.getObject()).isShown());
        assertEquals("Upcoming deadlines", m._myspinner._title.getText());
        ViewGroup rows = (ViewGroup) m._pnlmessage.getObject();
        // Two views per deadline, a label and a status, so 4 children means exactly the two
        // in-range dates.
        assertEquals(4, rows.getChildCount());
        TextView t1 = (TextView) rows.getChildAt(0), d1 = (TextView) rows.getChildAt(1);
        TextView t2 = (TextView) rows.getChildAt(2), d2 = (TextView) rows.getChildAt(3);
        assertEquals("Driving licence valid until", t1.getText().toString());
        assertEquals("due in 10 days", d1.getText().toString());
        assertEquals(Common.Colors.White, d1.getCurrentTextColor());
        assertEquals("General inspection due", t2.getText().toString());
        assertEquals("overdue by 5 days", d2.getText().toString());
        // Overdue entries are yellow while upcoming ones stay white.
        assertEquals(Common.Colors.Yellow, d2.getCurrentTextColor());
        answer(m._myspinner, true);
        assertFalse(((View) m._myspinner._backpanel.getObject()).isShown());

        // both dates moved out of range: the next check hides the button
        db.execSQL("UPDATE driver SET driverlicenceextension = ?", new Object[] {far});
        db.execSQL("UPDATE vehicle SET generalinspection = ?", new Object[] {far});
        Common.CallSubDelayed2(main.processBA, main.class, "Activity_Result", l);
        App.idle(100);
        assertNotEquals(View.VISIBLE, info.getVisibility());
    }

    @Test
    public void exitAsksAndOnlyYesFinishes() throws Exception {
        main m = App.startMain();
        App.tap(m._customview4);
        assertEquals("Exit Be4Drive Lite?", m._mymsgbox1._message.getText());
        answer(m._mymsgbox1, false);
        assertFalse(m.isFinishing());
        Thread.sleep(350); // buttonbmp takes two downs within 300 ms of real time (DateTime.Now) as a double click
        App.tap(m._customview4);
        answer(m._mymsgbox1, true);
        assertTrue(m.isFinishing());
        // The driver table stays usable until main ends, and it is closed only once main is ended.
        assertTrue(isOpen(m._dr));
        App.end(m, null);
        assertFalse("driver table closed", isOpen(m._dr));
    }

    /**
     * Probes by querying: _getallcursor throws a RuntimeException once the underlying table object
     * is closed.
     */
    private static boolean isOpen(b4a.example.b4asql s) {
        try {
            s._getallcursor("", "");
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Test
    public void settingsMenuOpensDriverVehicleAndConfig() throws Exception {
        main m = App.startMain();
        App.tap(m._customview3);
        configmenu cm = App.follow(configmenu.class);
        assertNotNull(cm);
        App.pause(m);
        App.tap(cm._customview1);
        driver d = App.follow(driver.class);
        assertNotNull(d);
        // configmenu's buttons still respond while the driver screen it opened is not ended.
        App.tap(cm._customview2);
        assertNotNull(App.follow(vehicle.class));
        App.tap(cm._customview3);
        assertNotNull(App.follow(config.class));
        App.tap(cm._cvclose);
        assertTrue(cm.isFinishing());
        App.end(cm, m);
        // Once the menu closes, main is again the current instance.
        assertSame(m, main.mostCurrent);
    }
}
