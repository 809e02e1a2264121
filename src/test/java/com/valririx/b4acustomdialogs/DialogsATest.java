/*
 * Exercises the non-list dialogs against DialogHostA. Each test initializes a dialog once with
 * "dlg_result", shows it several times, answers by tapping its buttons, and finally compares the
 * full ordered list of recorded answers. The tap helper first proves the button hangs under the
 * dialog frame _pnlb, so a hidden or detached dialog fails the test instead of being clicked
 * blindly. The date, time and number twins each share one scenario, driven by reflection on public
 * underscore-named fields, so the plain and bitmap variants run the same steps with different
 * init, show and answer buttons.
 */
package com.valririx.b4acustomdialogs;

import static org.junit.Assert.*;

import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.valririx.be4drivelite.App;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dialogs as a caller uses them: initialize once on DialogHostA, show again and again, tap the shown buttons, check what Dlg_Result got. */
@RunWith(RobolectricTestRunner.class)
public class DialogsATest {
    BA ba;
    Object me = DialogHostA.getObject();
    ActivityWrapper act;

    /**
     * A fresh host per test; its onCreate also empties DialogHostA.answers.
     */
    @Before public void host() {
        DialogHostA h = Robolectric.buildActivity(DialogHostA.class).setup().get();
        App.idle(100);
        ba = h.activityBA;
        act = h._activity;
    }

    /** Taps a button the dialog shows: it must sit inside the dialog frame on the activity. */
    static void tap(ViewWrapper<?> w, PanelWrapper pnlb) {
        // The frame must be visible and have a parent, that is, be currently shown.
        assertTrue(pnlb.getVisible() && pnlb.getObject().getParent() != null);
        // Walks parents from the button up to the frame; reaching the top without meeting _pnlb
        // yields null and fails assertNotNull.
        for (View v = w.getObject(); v != pnlb.getObject(); v = (View) v.getParent()) assertNotNull(v);
        App.tap(w.getObject());
    }
    static void answers(String... expected) { assertEquals(Arrays.asList(expected), DialogHostA.answers); }
    /**
     * Calls _setbuttonbmp1 up to _setbuttonbmpN by reflection so one helper serves every bitmap
     * dialog class; n above 4 runs past the icon array.
     */
    static void bmps(Object d, int n) throws Exception {
        String[] f = {"c_yes.png", "c_no.png", "c_exit.png", "c_question.png"};
        for (int i = 1; i <= n; i++) d.getClass().getMethod("_setbuttonbmp" + i, String.class, String.class, String.class).invoke(d, f[i - 1], "cp_yes.png", "");
        for (String icon : new String[] {"c_open.png", "c_check3.png"}) d.getClass().getMethod("_setbmpfile", String.class).invoke(d, icon); // a second icon replaces the first
    }
    /**
     * Lets the lambdas passed to the pick helpers throw the checked exceptions of reflection and
     * the dialog methods.
     */
    interface Step { void run() throws Exception; }
    static Object get(Object d, String field) throws Exception { return d.getClass().getField(field).get(d); }
    /**
     * setInt needs a public primitive int field of that exact name, so callers pass the dialogs'
     * leading underscore.
     */
    static void set(Object d, String field, int v) throws Exception { d.getClass().getField(field).setInt(d, v); }
    static void tap(Object d, String button) throws Exception { tap((ViewWrapper<?>) get(d, button), (PanelWrapper) get(d, "_pnlb")); }
    static String text(Object d, String field) throws Exception { return ((EditTextWrapper) get(d, field)).getText(); }
    static void type(Object d, String field, String s) throws Exception { ((EditTextWrapper) get(d, field)).setText(s); }
    /**
     * A new one-label panel for each show, so a test can check that a scroll dialog holds only the
     * current content.
     */
    PanelWrapper content() {
        PanelWrapper p = new PanelWrapper(); p.Initialize(ba, "");
        LabelWrapper l = new LabelWrapper(); l.Initialize(ba, ""); l.setText("Rules");
        p.AddView(l.getObject(), 0, 0, 300, 40);
        return p;
    }

    @Test public void inputReturnsTypedTextAndReportsTextNotInList() throws Exception {
        custominputdialog d = new custominputdialog();
        d._initialize(ba, me, act, "dlg_result", "dlg_notinlist");
        List items = new List(); items.Initialize(); items.Add("Anna"); items.Add("Bea");
        d._setitemslist(items);
        // Bob is not in the item list, so one OK yields a not-in-list report followed by the -1
        // answer; Anna yields only -1; null stands for pressing cancel, answered -3 with a null
        // input.
        for (String text : new String[] {"Bob", "Anna", null}) {
            d._show("Name", "", "OK", "Cancel");
            if (text == null) tap(d._bcancel, d._pnlb); else { d._aceinput.setText(text); tap(d._bok, d._pnlb); }
            // After every answer the frame is detached again.
            assertNull(d._pnlb.getObject().getParent());
        }
        answers("notinlist Bob", "-1 Bob", "-1 Anna", "-3 null");
    }

    @Test public void inputBmpReturnsTypedTextOrImageButton() throws Exception {
        custominputbmpdialog d = new custominputbmpdialog();
        d._initialize(ba, me, act, 2, "dlg_result", "dlg_notinlist");
        bmps(d, 2);
        for (int i = 0; i < 3; i++) {
            d._show("Name", "start" + i);
            // The second show argument presets the input field, checked fresh on each show.
            assertEquals("start" + i, d._aceinput.getText());
            // No item list is set here, yet the typed name still draws a not-in-list report before
            // -1.
            if (i == 0) { d._aceinput.setText("Carl"); tap(d._bok, d._pnlb); }
            else tap(i == 1 ? d._ib2 : d._bcancel, d._pnlb);
        }
        answers("notinlist Carl", "-1 Carl", "-2 Button2", "-3 null");
    }

    @Test public void msgReturnsPressedButton() throws Exception {
        custommsgdialog d = new custommsgdialog();
        d._initialize(ba, me, act, 0, "dlg_result");
        for (int i = 0; i < 3; i++) {
            d._show("Really delete " + i + "?", "Title", "Yes", "No", "Cancel");
            assertEquals("Really delete " + i + "?", d._lmsg.getText());
            tap(i == 0 ? d._byes : i == 1 ? d._bno : d._bcancel, d._pnlb);
        }
        // The answers carry YES and NO, not the button captions passed to _show.
        answers("-1 YES", "-2 NO", "-3 null");
    }

    @Test public void msgBmpReturnsPressedImageButton() throws Exception {
        custommsgbmpdialog d = new custommsgbmpdialog();
        d._initialize(ba, me, act, 3, "dlg_result");
        bmps(d, 3);
        for (int i = 0; i < 3; i++) {
            d._show("Really delete " + i + "?", "Title");
            assertEquals("Really delete " + i + "?", d._lmsg.getText());
            tap(i == 0 ? d._ib1 : i == 1 ? d._ib2 : d._ib3, d._pnlb);
        }
        answers("-1 Button1", "-2 Button2", "-3 Button3");
    }

    @Test public void scrollShowsContentAndReturnsButton() throws Exception {
        customscrolldialog d = new customscrolldialog();
        d._initialize(ba, me, act, "dlg_result");
        for (int i = 0; i < 3; i++) {
            PanelWrapper p = content();
            d._show("Title", p, "300", 800, "Yes", "No", "Cancel", "VIP");
            assertSame(d._sview.getPanel().getObject(), p.getObject().getParent());
            assertEquals(1, d._sview.getPanel().getNumberOfViews()); // this show's content alone
            if (i == 0) tap(d._bvip, d._pnlb); // VIP answers and leaves the dialog open
            // On the first round the same show is then answered by Yes, so VIP's -100 precedes -1
            // YES.
            tap(i == 0 ? d._byes : i == 1 ? d._bno : d._bcancel, d._pnlb);
        }
        answers("-100 VIP", "-1 YES", "-2 NO", "-3 null");
    }

    @Test public void scrollBmpReturnsImageButtonAndCanStayOpen() throws Exception {
        customscrollbmpdialog d = new customscrollbmpdialog();
        d._initialize(ba, me, act, 3, "dlg_result");
        bmps(d, 3);
        // Per the expected answers, Button1 then answers -1 without closing, so the same show is
        // answered again by Button2.
        d._dontleavedialog(1, true);
        for (int i = 0; i < 2; i++) {
            PanelWrapper p = content();
            d._show("Title", p, "300", 800);
            assertSame(d._sview.getPanel().getObject(), p.getObject().getParent());
            assertEquals(1, d._sview.getPanel().getNumberOfViews()); // this show's content alone
            if (i == 0) tap(d._ib1, d._pnlb); // stays open
            tap(i == 0 ? d._ib2 : d._ib3, d._pnlb);
        }
        answers("-1 Button1", "-2 Button2", "-3 Button3");
    }

    /** Date twins: preset date, step the wheels or type into the fields, confirm with yes (or answer no). */
    static void pickDates(Object d, Step init, Step show, String yes, String no) throws Exception {
        init.run();
        // Each triple is day, month, year. 31 Jan 2024 stepped a month clamps to 29 Feb (leap
        // year); 7 Mar 2024 with day and year fields cleared steps to 8 Mar 2025; 14 Jan 2023 with
        // year typed as 2026 keeps day 14; 1 Jan 2000 is answered with no.
        for (int[] t : new int[][] {{31, 1, 2024}, {7, 3, 2024}, {14, 1, 2023}, {1, 1, 2000}}) {
            set(d, "_dayofmonth", t[0]); set(d, "_month", t[1]); set(d, "_year", t[2]);
            show.run();
            assertEquals(t[1] == 3 ? "Mar" : "Jan", text(d, "_emonth"));
            if (t[0] == 31) tap(d, "_bmonthplus"); // 31 January steps to 29 February 2024
            else if (t[0] == 7) { type(d, "_eday", ""); type(d, "_eyear", ""); tap(d, "_bdayplus"); tap(d, "_byearplus"); } // empty fields step the working values
            else if (t[0] == 14) { type(d, "_eyear", "2026"); type(d, "_eday", ""); } // typed year; an empty day keeps the working day
            tap(d, t[2] == 2000 ? no : yes);
            // The int fields hold the confirmed date unpadded, while the answer text pads it as
            // 29.02.2024.
            if (t[0] == 31) assertEquals("29.2.2024", get(d, "_dayofmonth") + "." + get(d, "_month") + "." + get(d, "_year"));
        }
    }

    @Test public void dateSteppedWithWheelsIsReturned() throws Exception {
        customdatedialog d = new customdatedialog();
        pickDates(d, () -> d._initialize(ba, me, act, "dlg_result"), () -> d._show("Date", "Pick", "OK", "No"), "_byes", "_bno");
        answers("-1 29.02.2024", "-1 08.03.2025", "-1 14.01.2026", "-2 NO");
    }

    @Test public void dateBmpImageButtonReturnsSteppedDate() throws Exception {
        customdatebmpdialog d = new customdatebmpdialog();
        // The bitmap variant takes its button count as the string "3", and Button3 serves as the
        // no answer.
        pickDates(d, () -> { d._initialize(ba, me, act, "3", "dlg_result"); bmps(d, 3); }, () -> d._show("Date", "Pick"), "_ib1", "_ib3");
        answers("-1 29.02.2024", "-1 08.03.2025", "-1 14.01.2026", "-3 Button3");
    }

    /** Time twins: 09:30 and 23:50 stepped by an hour and a 15 minute jump, 07:45 typed over, then a no/cancel answer. */
    static void pickTimes(Object d, Step init, Step show, String yes, String no) throws Exception {
        init.run();
        // Each pair is hour and minute, with a 15 minute jump for the minute plus button.
        for (int[] t : new int[][] {{9, 30}, {23, 50}, {7, 45}, {8, 0}}) {
            set(d, "_hour", t[0]); set(d, "_minute", t[1]); set(d, "_jumpvalue", 15);
            show.run();
            // The hour field is zero-padded to two digits, e.g. 09.
            assertEquals(String.format("%02d", t[0]), text(d, "_ehour"));
            if (t[0] == 8) { tap(d, no); continue; }
            if (t[0] == 7) { type(d, "_ehour", "19"); type(d, "_eminute", ""); } // an empty minute keeps the working minute
            else { type(d, "_ehour", ""); type(d, "_eminute", t[0] == 9 ? "40" : "50"); tap(d, "_bhourplus"); tap(d, "_bminuteplus"); } // an empty hour steps the working hour, a typed minute counts
            tap(d, yes);
            // The hour field holds the answered hour: 19 for the typed case, else the next hour
            // modulo 24, so 23 becomes 0.
            assertEquals(t[0] == 7 ? 19 : (t[0] + 1) % 24, get(d, "_hour"));
        }
    }

    @Test public void timeSteppedWithWheelsIsReturned() throws Exception {
        customtimedialog d = new customtimedialog();
        pickTimes(d, () -> d._initialize(ba, me, act, "dlg_result"), () -> d._show("Time", "Pick", "OK", "No"), "_byes", "_bno");
        answers("-1 10:55", "-1 00:00", "-1 19:45", "-2 NO");
    }

    @Test public void timeBmpImageButtonReturnsSteppedTime() throws Exception {
        customtimebmpdialog d = new customtimebmpdialog();
        pickTimes(d, () -> { d._initialize(ba, me, act, 3, "dlg_result"); bmps(d, 3); }, () -> d._show("Time", "Pick"), "_ib1", "_ib3");
        answers("-1 10:55", "-1 00:00", "-1 19:45", "-3 Button3");
    }

    /** Number twins: 5 up, 0 down (wraps to 9), 7 typed over 4, then a no/cancel answer. */
    static void pickNumbers(Object d, Step init, Step show, String yes, String no) throws Exception {
        init.run();
        for (int[] n : new int[][] {{5, 6}, {0, 9}, {4, 7}, {3, 3}}) { // start, digit answered (4: typed 7, 3: answered no)
            set(d, "_number1", n[0]);
            show.run();
            // The digit field shows the preset start value on each show.
            assertEquals("" + n[0], text(d, "_enumber1"));
            if (n[0] == 4) type(d, "_enumber1", "7");
            else if (n[0] != 3) { type(d, "_enumber1", ""); tap(d, n[0] == 5 ? "_bnumber1plus" : "_bnumber1minus"); } // an empty field steps the working digit
            tap(d, n[0] == 3 ? no : yes);
            // A no answer leaves the digit at its preset 3; minus from 0 wraps to 9.
            assertEquals(n[1], get(d, "_number1"));
        }
    }

    @Test public void singleNumberSteppedIsReturned() throws Exception {
        customsinglenumberdialog d = new customsinglenumberdialog();
        pickNumbers(d, () -> d._initialize(ba, me, act, "dlg_result"), () -> d._show("Digit", "Pick", "OK", "No"), "_byes", "_bno");
        answers("-1 6", "-1 9", "-1 7", "-2 NO");
    }

    @Test public void singleNumberBmpImageButtonReturnsSteppedNumber() throws Exception {
        customsinglenumberbmpdialog d = new customsinglenumberbmpdialog();
        pickNumbers(d, () -> { d._initialize(ba, me, act, 3, "dlg_result"); bmps(d, 3); }, () -> d._show("Digit", "Pick"), "_ib1", "_ib3");
        answers("-1 6", "-1 9", "-1 7", "-3 Button3");
    }
}
