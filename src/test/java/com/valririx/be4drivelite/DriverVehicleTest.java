/*
 * Drives the driver and vehicle screens that the settings menu opens, and reads what they store
 * directly from the database through MainJobsTest's db helper. open starts main and the menu once
 * per test, keeps both in fields, then taps the menu's first or second button. save taps a
 * screen's save button, expects the screen to finish, and ends it with the menu back in front.
 * Picked dates are compared in the tables as the value DateTime.DateParse gives for their
 * displayed text. Further tests cover unsaved drafts across a recreate and the pressed and enabled
 * colours.
 */
package com.valririx.be4drivelite;

import static com.valririx.be4drivelite.MainJobsTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Driver and vehicle: fields and picked dates saved to row 0 (insert, then update), reopened; drafts over a recreate. */
@RunWith(RobolectricTestRunner.class)
public class DriverVehicleTest {
    /**
     * Set by the first open in a test and reused, so later opens only tap the menu again.
     */
    private main m;
    private configmenu cm;

    /** Main started, settings menu open; opens menu button n (1 driver, 2 vehicle). */
    private <T extends Activity> T open(Class<T> cls, int n) throws Exception {
        // Only the first call starts main and builds the menu.
        if (cm == null) {
            m = App.startMain();
            App.tap(m._customview3);
            cm = App.follow(configmenu.class);
            App.pause(m);
        }
        Thread.sleep(350); // menu taps more than buttonbmp's double-click time apart (real time)
        App.tap(n == 1 ? cm._customview1 : cm._customview2);
        T a = App.follow(cls);
        App.pause(cm);
        return a;
    }

    /**
     * A finished screen is ended with the menu resumed below it, the order the system uses.
     */
    private void save(Activity a, buttonbmp cvSave) {
        App.tap(cvSave);
        assertTrue(a.isFinishing());
        App.end(a, cm);
    }

    /**
     * Exactly one row is required, so a second save must update the existing row rather than
     * insert a new one.
     */
    private static Cursor row(String table) {
        Cursor c = db().rawQuery("SELECT * FROM " + table, null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        return c;
    }

    /**
     * Reads a numeric column by name; a missing column throws rather than returning a default.
     */
    private static long col(Cursor c, String name) {
        return c.getLong(c.getColumnIndexOrThrow(name));
    }

    private static String str(Cursor c, String name) {
        return c.getString(c.getColumnIndexOrThrow(name));
    }

    /**
     * Before any pick, the licence date shows today. The third field, typed as "d", is stored as
     * "D" after the next action. A cancelled pick leaves the 200-day ADR date in place. On the
     * second open the help panel stays hidden, and changing only the city keeps the licence date.
     */
    @Test
    public void driverSavesFieldsAndPickedDatesThenUpdates() throws Exception {
        driver d = open(driver.class, 1);
        App.tap(d._cvhelpclose);
        assertEquals(date(System.currentTimeMillis()), d._customview7._gettext());
        String[] v = {"Miller, Anna", "Main St 5", "d", "10115", "Berlin", "0170 1234"};
        edittextlabel[] f = {d._customview1, d._customview2, d._customview3, d._customview4, d._customview5, d._customview6};
        for (int i = 0; i < 6; i++) type(f[i], v[i]);
        ((EditText) f[2]._getedittextobject()).onEditorAction(EditorInfo.IME_ACTION_NEXT); // land is upper-cased
        pick(d._customview7, d._adp, daysFromNow(100), true);
        pick(d._customview8, d._adp, daysFromNow(200), true);
        pick(d._customview8, d._adp, daysFromNow(5), false); // cancelled: keeps the ADR date
        assertEquals(date(daysFromNow(100)), d._customview7._gettext());
        assertEquals(date(daysFromNow(200)), d._customview8._gettext());
        save(d, d._cvsave);

        Cursor r = row("driver");
        assertEquals("Miller, Anna", str(r, "name"));
        assertEquals("D", str(r, "land"));
        assertEquals("0170 1234", str(r, "mobil_nbr"));
        assertEquals(Common.DateTime.DateParse(date(daysFromNow(100))), col(r, "driverlicenceextension"));
        assertEquals(Common.DateTime.DateParse(date(daysFromNow(200))), col(r, "adrextension"));

        d = open(driver.class, 1);
        assertFalse(d._pnlhelp.getVisible());
        assertEquals("Berlin", d._customview5._gettext());
        assertEquals(date(daysFromNow(200)), d._customview8._gettext());
        type(d._customview5, "Hamburg");
        save(d, d._cvsave);
        r = row("driver");
        assertEquals("Hamburg", str(r, "city"));
        assertEquals(Common.DateTime.DateParse(date(daysFromNow(100))), col(r, "driverlicenceextension"));
    }

    /**
     * Spinner positions 2 and 3 are stored by their item text, "Van" and "Tanker". The plate typed
     * in lower case is stored upper-cased, and the box click stores digitaldevice as the text
     * "true".
     */
    @Test
    public void vehicleSavesSpinnersCheckboxAndFiveDates() throws Exception {
        vehicle v = open(vehicle.class, 2);
        App.tap(v._cvhelpclose);
        ((Spinner) v._cvtypeof._sp1.getObject()).setSelection(2);
        ((Spinner) v._cvkindof._sp1.getObject()).setSelection(3);
        App.idle(100);
        type(v._customview1, "N3");
        type(v._customview9, "b-xy 123");
        ((EditText) v._customview9._getedittextobject()).onEditorAction(EditorInfo.IME_ACTION_NEXT); // plate upper-cased
        type(v._customview2, "V-77");
        type(v._customview4, "4711");
        type(v._customview3, "315/70 R22.5");
        type(v._customview10, "385/65 R22.5");
        ((CheckBox) v._cbdigitaldevice.getObject()).performClick();
        // Date i is picked 30 × (i + 1) days ahead, so the fifth, customview11, is 150 days out.
        labelbmp[] dates = {v._customview5, v._customview6, v._customview7, v._customview8, v._customview11};
        for (int i = 0; i < 5; i++) pick(dates[i], v._adp, daysFromNow(30 * (i + 1)), true);
        save(v, v._cvsave);

        Cursor r = row("vehicle");
        assertEquals("Van", str(r, "vehicletyp"));
        assertEquals("Tanker", str(r, "kindofvehicle"));
        assertEquals("B-XY 123", str(r, "licenseplate"));
        assertEquals("4711", str(r, "enginenumber"));
        assertEquals("385/65 R22.5", str(r, "tiretyp2"));
        assertEquals("true", str(r, "digitaldevice"));
        String[] cols = {"generalinspection", "safetyinspection", "speedometerinspection", "extension", "firstaid"};
        for (int i = 0; i < 5; i++) assertEquals(cols[i], Common.DateTime.DateParse(date(daysFromNow(30 * (i + 1)))), col(r, cols[i]));

        v = open(vehicle.class, 2);
        assertEquals("Van", v._cvtypeof._getselecteditem());
        assertEquals("Tanker", v._cvkindof._getselecteditem());
        assertEquals("B-XY 123", v._customview9._gettext());
        assertTrue(((CheckBox) v._cbdigitaldevice.getObject()).isChecked());
        assertEquals(date(daysFromNow(150)), v._customview11._gettext());
        ((CheckBox) v._cbdigitaldevice.getObject()).performClick();
        save(v, v._cvsave);
        assertEquals("false", str(row("vehicle"), "digitaldevice"));
    }

    /**
     * Typed text, a picked date and a spinner choice all survive a recreate. Saving afterwards
     * writes the 50-day ADR date. Cancelling the vehicle screen with "yes" inserts no row and
     * drops the draft, so the next open shows empty fields.
     */
    @Test
    public void unsavedFormsSurviveARecreateAndAreDroppedOnClose() throws Exception {
        driver d = open(driver.class, 1);
        type(d._customview1, "Miller, Anna");
        pick(d._customview8, d._adp, daysFromNow(50), true);
        d = App.recreate(d);
        assertEquals("Miller, Anna", d._customview1._gettext());
        assertEquals(date(daysFromNow(50)), d._customview8._gettext());
        save(d, d._cvsave);
        assertEquals(Common.DateTime.DateParse(date(daysFromNow(50))), col(row("driver"), "adrextension"));

        vehicle v = open(vehicle.class, 2);
        ((Spinner) v._cvtypeof._sp1.getObject()).setSelection(1);
        App.idle(100);
        type(v._customview9, "B-XY 123");
        type(v._customview2, "V-77");
        v = App.recreate(v);
        assertEquals("V-77", v._customview2._gettext());
        assertEquals("B-XY 123", v._customview9._gettext());
        assertEquals("Tractor unit", v._cvtypeof._getselecteditem());
        App.tap(v._cvcancel);
        answer(v._mymsgbox, true);
        App.end(v, cm);
        assertEquals(0, db().rawQuery("SELECT id FROM vehicle", null).getCount());
        v = open(vehicle.class, 2);
        assertEquals("draft dropped", "", v._customview2._gettext());
        assertEquals("", v._customview9._gettext());
    }

    /** A finger down on the custom view's touch panel: returns the colour its face shows meanwhile. */
    private static int whilePressed(Object cv, Object face) {
        long t = SystemClock.uptimeMillis();
        App.touchPanel(cv).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        return ((ColorDrawable) ((View) face).getBackground()).getColor();
    }

    @Test
    public void pressedAndEnabledColoursShowInTheirState() throws Exception {
        driver d = open(driver.class, 1);
        d._cvsave._setcolorpressed(Color.RED);
        d._customview7._setcolorpressed(Color.BLUE);
        assertEquals(Color.RED, whilePressed(d._cvsave, d._cvsave._btn.getObject()));
        assertEquals(Color.BLUE, whilePressed(d._customview7, d._customview7._lbl2.getObject()));

        // The label is wrapped in a fresh ConcreteViewWrapper. The resulting list gives GREEN when
        // enabled, RED when enabled and pressed, and GRAY when focused.
        ConcreteViewWrapper label = new ConcreteViewWrapper();
        label.setObject(d._customview7._lbl2.getObject());
        subcollection._settextcolorlist(d.activityBA, label, Color.BLACK, Color.RED, Color.GRAY, null, Color.GREEN);
        ColorStateList list = ((TextView) label.getObject()).getTextColors();
        int enabled = android.R.attr.state_enabled;
        assertEquals(Color.GREEN, list.getColorForState(new int[] {enabled}, 0));
        assertEquals(Color.RED, list.getColorForState(new int[] {enabled, android.R.attr.state_pressed}, 0));
        assertEquals(Color.GRAY, list.getColorForState(new int[] {android.R.attr.state_focused}, 0));
    }
}
