/*
 * Runs Robolectric tests of the departure check with native graphics, so the drawn signature
 * really lands in the saved picture. start seeds one driver and one vehicle and clears main's
 * first-run state, and openCheck opens vehiclecheck from main's first button. runCheck answers
 * each item row, draws one stroke on the sign pad and confirms. Each test then reads the checklist
 * and checkpos rows, the archive entry and the PDF text it writes. The helpers use MainJobsTest's
 * database and preference access, so both classes work on the same files.
 */
package com.valririx.be4drivelite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import anywheresoftware.b4a.keywords.Common;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The departure check from main's first button to the archive list and its PDF, and the rules it rests on.
 *  Native graphics, so the signature strokes really reach the saved picture. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class VehicleCheckTest {
    /**
     * These ABK indexes serve both as row keys in rows and as character positions in checkstring.
     */
    static final int NO = 3, OPEN = 7; // Fog lights, Brake lights
    static final String DEFECT = "Left fog lamp broken";

    /** main past its first start: one driver (licence due in 10 days) and one vehicle saved, as the wizard would. */
    static main start(String digital) {
        main m = App.startMain();
        // Drops the config screen queued by main's first start, so later follow calls see only
        // screens the test opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SQLiteDatabase db = MainJobsTest.db();
        db.execSQL("INSERT INTO driver (name, driverlicenceextension) VALUES ('Miller, Anna', ?)", new Object[] {MainJobsTest.daysFromNow(10)});
        // digitaldevice is stored as the text "true" or "false", which decides which items are
        // listed.
        db.execSQL("INSERT INTO vehicle (licenseplate, digitaldevice) VALUES ('B-XY 123', ?)", new Object[] {digital});
        // With all three flags false, main's resume opens no wizard step.
        main._firstconfig = main._firstdriver = main._firstvehicle = false;
        return m;
    }

    static vehiclecheck openCheck(main m) {
        App.tap(m._customview1);
        vehiclecheck vc = App.follow(vehiclecheck.class);
        App.pause(m);
        return vc;
    }

    /** The check's rows by ABK index: yes, no, not-checked buttons and the defect text (headings have none). */
    static TreeMap<Integer, View[]> rows(vehiclecheck vc) throws Exception {
        // The TreeMap is sorted by ABK index, so runCheck answers rows in ascending order.
        TreeMap<Integer, View[]> r = new TreeMap<>();
        for (int k = 0; k < vc._clv1._getsize(); k++) {
            ArrayList<View> v = new ArrayList<>();
            collect((View) vc._clv1._getpanel(k).getObject(), v);
            // Only panels giving exactly four views (three labelled buttons and the defect text)
            // are item rows; headings give fewer and are skipped.
            if (v.size() == 4) r.put((Integer) vc._clv1._getvalue(k), v.toArray(new View[0]));
        }
        return r;
    }

    static void collect(View v, ArrayList<View> out) {
        // The walk is depth-first in child order, so a row yields yes, no, not-checked and the
        // text field at indexes 0 to 3; buttons with empty text are left out.
        if (v instanceof EditText || (v instanceof Button && !((Button) v).getText().toString().isEmpty())) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    static String texts(View v) {
        StringBuilder s = new StringBuilder();
        // Buttons and EditTexts are TextViews too, so every text appears followed by '|' in view
        // order, giving runs such as "OK|12|" that the archive test looks for.
        if (v instanceof TextView) s.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** Answers: every row yes except the given no (with a defect text) and open ones; then forward, sign, done. */
    static void runCheck(main m, vehiclecheck vc, TreeMap<Integer, String> no, int... open) throws Exception {
        TreeMap<Integer, View[]> rows = rows(vc);
        for (int i : rows.keySet()) {
            View[] r = rows.get(i);
            if (no.containsKey(i)) {
                // The defect text is disabled until no is tapped.
                assertFalse(r[3].isEnabled());
                App.tap(r[1]);
                assertTrue("no enables the defect text", r[3].isEnabled());
                ((EditText) r[3]).setText(no.get(i));
            } else if (java.util.Arrays.stream(open).noneMatch(o -> o == i)) App.tap(r[0]);
        }
        App.tap(vc._cvforward);
        View pad = (View) vc._mysign._panel1.getObject();
        long t = SystemClock.uptimeMillis();
        // The stroke runs from (30,40) through (120,90) to (200,60), 20 ms apart; halfway along
        // the first segment it passes (75,65), the pixel tested later.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 30, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 120, 90, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 200, 60, 0));
        // Confirming the signature saves the check and finishes vehiclecheck.
        App.tap((View) vc._mysign._yesbuttonpanel.getObject());
        assertTrue(vc.isFinishing());
        App.end(vc, m);
    }

    /** The PDF text at column x on the line of the given item text (item at x 20). */
    static String cell(String pdf, String item, int x) {
        // A PDF text operator "x y Td (text)" places text at column x on line y; this finds the
        // item at column 20 and captures its y.
        Matcher m = Pattern.compile(" 20 (\\d+) Td \\(" + Pattern.quote(item) + "\\)").matcher(pdf);
        assertTrue(item, m.find());
        // Searches only 100 characters around the item for the same y at column x, so a text on
        // another line never matches; [^)]* means the text must not contain ')'.
        Matcher c = Pattern.compile(" " + x + " " + m.group(1) + " Td \\(([^)]*)\\)").matcher(pdf.substring(Math.max(0, m.start() - 100), m.end() + 100));
        return c.find() ? c.group(1) : null;
    }

    static Cursor row(String sql) {
        Cursor c = MainJobsTest.db().rawQuery(sql, null);
        // Fails unless exactly one row matches, then moves the cursor onto it.
        assertEquals(1, c.getCount());
        c.moveToFirst();
        return c;
    }

    @Test
    public void checkIsSignedSavedListedInTheArchiveAndPrinted() throws Exception {
        // "false" means no digital device, so items 29 to 32 are listed and 33 is not.
        main m = start("false");
        View info = (View) m._binfo.getObject();
        assertNotEquals(View.VISIBLE, info.getVisibility());
        vehiclecheck vc = openCheck(m);
        assertEquals("Departure check report", vc._title.getText());
        int listed = rows(vc).size();
        TreeMap<Integer, String> no = new TreeMap<>();
        no.put(NO, DEFECT);
        runCheck(m, vc, no, OPEN);

        Cursor c = row("SELECT * FROM checklist");
        // One row is no and one is left open, so yes counts the rest: with 40 rows listed it would
        // be "38".
        String yes = String.valueOf(listed - 2);
        assertEquals(yes, c.getString(c.getColumnIndex("checkyes")));
        assertEquals("1", c.getString(c.getColumnIndex("checkno")));
        assertEquals("1", c.getString(c.getColumnIndex("notchecked")));
        String cs = c.getString(c.getColumnIndex("checkstring"));
        assertEquals('2', cs.charAt(NO));
        assertEquals('3', cs.charAt(OPEN));
        String ct = c.getString(c.getColumnIndex("checktime"));
        // Allows any non-empty duration of up to 10 characters.
        assertTrue(ct, !ct.isEmpty() && ct.length() <= 10);
        assertEquals("signfile.jpg", c.getString(c.getColumnIndex("signfile")));
        byte[] sign = c.getBlob(c.getColumnIndex("sign"));
        Bitmap b = BitmapFactory.decodeByteArray(sign, 0, sign.length);
        // The stroke's first segment passes (75,65), so its pixel must be red within a tolerance
        // of 40.
        assertEquals("the red stroke is in the signature", 255, Color.red(b.getPixel(75, 65)), 40);
        // The PDF name stays empty right after saving; no PDF has been made yet.
        assertTrue(c.isNull(c.getColumnIndex("pdfname")));
        long signtime = c.getLong(c.getColumnIndex("signtime"));
        Cursor p = row("SELECT * FROM checkpos");
        // signtime links the defect row to its check.
        assertEquals(signtime, p.getLong(p.getColumnIndex("signtime")));
        assertEquals(String.valueOf(NO), p.getString(p.getColumnIndex("pos")));
        assertEquals(DEFECT, p.getString(p.getColumnIndex("checktxt")));
        // When the check finishes, main gets CHECK and shows the licence due in 10 days.
        assertEquals("main got CHECK: the deadline shows", View.VISIBLE, info.getVisibility());

        App.tap(m._customview2);
        archiv a = App.follow(archiv.class);
        App.pause(m);
        assertEquals(1, a._clv2._getsize());
        String item = texts((View) a._clv2._getpanel(0).getObject());
        for (String s : new String[] {"OK|" + yes + "|", "Defect|1|", "Not checked|1|", "Items|" + listed + "|", "Duration|" + ct + "|"})
            assertTrue(item + " holds " + s, item.contains(s));

        // Tapping the entry's parent opens the box with PDF creation already chosen.
        App.tap((View) ((View) a._clv2._getpanel(0).getObject()).getParent());
        assertTrue(a._rbpdfcreate.getChecked());
        App.tap((View) a._mymsgbox._yesbuttonpanel.getObject());
        String name = MainJobsTest.prefs().getString("archiv_pdfname", null);
        // ISO-8859-1 maps every byte to one character, so the regexes can read the PDF's text
        // operators.
        String pdf = new String(Files.readAllBytes(Paths.get(Common.File.getDirDefaultExternal(), "be4drive/out", name + ".pdf")), StandardCharsets.ISO_8859_1);
        assertEquals("OK", cell(pdf, "Low beam", 300));
        assertEquals("Defect", cell(pdf, "Fog lights", 300));
        assertEquals(DEFECT, cell(pdf, "Fog lights", 400));
        assertEquals("Not checked", cell(pdf, "Brake lights", 300));
        // The embedded image has the same size as the decoded signature.
        assertTrue("signature image", pdf.contains("/Subtype /Image /Width " + b.getWidth() + " /Height " + b.getHeight()));
    }

    /** Listed: items with ABKconf true; with a digital device not 29-32, without it not 33 (archiv prints the same set). Back asks, yes leaves unsaved. */
    @Test
    public void itemFilterFollowsConfigAndTheDigitalDevice() throws Exception {
        main m = start("true");
        // The preference is committed before the check opens, so item 5 is dropped from the list.
        MainJobsTest.prefs().edit().putBoolean("ABKconf5", false).commit();
        vehiclecheck vc = openCheck(m);
        java.util.Set<Integer> items = rows(vc).keySet();
        // Index 0 is a heading and has no row; 33 is listed because a digital device is set.
        assertTrue(items.contains(4) && items.contains(6) && items.contains(33) && !items.contains(0));
        assertFalse(items.contains(5));
        for (int i = 29; i <= 32; i++) assertFalse(items.contains(i));
        App.tap(vc._cvback);
        assertEquals("Cancel the check?\nAll answers will be lost.", vc._mymsgbox._message.getText());
        App.tap((View) vc._mymsgbox._yesbuttonpanel.getObject());
        assertTrue(vc.isFinishing());
        App.end(vc, m);
        // Leaving with yes saves nothing.
        assertEquals(0, MainJobsTest.db().rawQuery("SELECT id FROM checklist", null).getCount());

        // With no digital device, reopening lists 29 to 32 and drops 33.
        MainJobsTest.db().execSQL("UPDATE vehicle SET digitaldevice = 'false'");
        items = rows(openCheck(m)).keySet();
        for (int i = 29; i <= 32; i++) assertTrue(items.contains(i));
        assertFalse(items.contains(33));
    }

    /** checkstring: one char per ABK index, 1 yes / 2 no / 3 open, 0 for headings and unlisted items;
     *  one checkpos row per "no" at its index, with its text and the check's signtime. */
    @Test
    public void checkstringAndOneDefectRowPerNo() throws Exception {
        main m = start("false");
        TreeMap<Integer, String> no = new TreeMap<>();
        no.put(1, "Dipped beam dark");
        no.put(59, "Chains missing");
        runCheck(m, openCheck(m), no, 14);
        Cursor c = row("SELECT signtime, checkstring, checkno FROM checklist");
        String cs = c.getString(1);
        // One character per ABK index, 60 in all, matching ABKcount.
        assertEquals(60, cs.length());
        // Index 0 is a heading (0), 1 is no (2), and 2 and 3 are yes (1).
        assertEquals("0211", cs.substring(0, 4));
        // Index 12 is a heading, 13 and 15 are yes, and 14, left open, is 3.
        assertEquals("0131", cs.substring(12, 16));
        assertEquals("heading, 29-32 yes, 33 unlisted", "011110", cs.substring(28, 34));
        assertEquals('2', cs.charAt(59));
        assertEquals("2", c.getString(2));
        // Ordered by id, the rows come in insertion order, which must match the TreeMap's
        // ascending keys 1 and then 59.
        Cursor p = MainJobsTest.db().rawQuery("SELECT signtime, pos, checktxt FROM checkpos ORDER BY id", null);
        assertEquals(2, p.getCount());
        for (int i : no.keySet()) {
            p.moveToNext();
            assertEquals(c.getLong(0), p.getLong(0));
            assertEquals(String.valueOf(i), p.getString(1));
            assertEquals(no.get(i), p.getString(2));
        }
    }
}
