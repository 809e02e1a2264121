/*
 * Drives the list, multi-select, signature and camera-frame dialogs on a fresh DialogHostB by real
 * view events: ListView item clicks, synthetic MotionEvent sequences for strokes, presses and long
 * presses, and taps on image buttons. Each test shows its dialog more than once to check that a
 * later show starts clean, and finally compares the host's ordered "sub:response:input" records.
 * Native graphics mode lets the saved signature JPEGs be decoded and their pixels inspected.
 */
package com.valririx.b4acustomdialogs;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.valririx.be4drivelite.App;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** List, signature and camera-frame dialogs, shown (and shown again) on a caller activity and answered by tapping their views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialogsBTest {
    private DialogHostB h;

    @Before
    public void start() {
        // setup runs onCreate, which also clears DialogHostB.answers for this test.
        h = Robolectric.buildActivity(DialogHostB.class).setup().get();
        App.idle(100);
    }

    /**
     * Rows of four strings; the answers show that the second string, e.g. "2" for Two, is what a
     * pick returns.
     */
    static List items() {
        List l = new List();
        l.Initialize();
        for (String[] r : new String[][] {{"One", "1", "first", "c_yes.png"}, {"Two", "2", "second", "c_no.png"}, {"Three", "3", "third", "c_open.png"}})
            l.Add(r);
        return l;
    }

    /** Clicks the ListView row at the given position (the header row is position 0). */
    static void click(ListView lv, int pos) {
        App.idle(100);
        // getChildAt counts visible children only, so the absolute position is shifted by the
        // first visible one: position 3 with position 0 on top is child 3.
        lv.performItemClick(lv.getChildAt(pos - lv.getFirstVisiblePosition()), pos, lv.getItemIdAtPosition(pos));
        App.idle(100);
    }

    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Each event is dispatched straight to the given view, bypassing hit-testing from the
        // window.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** A finger down on a touch panel, moving a little before it lifts: one answer. */
    static void press(View v) {
        touch(v, MotionEvent.ACTION_DOWN, 5, 5);
        touch(v, MotionEvent.ACTION_MOVE, 6, 6);
        touch(v, MotionEvent.ACTION_UP, 6, 6);
        App.idle(100);
    }

    private void answered(String... expected) {
        assertEquals(java.util.Arrays.asList(expected), DialogHostB.answers);
    }

    /**
     * Every list test goes through this, so the header row sits at ListView position 0 and rows
     * start at 1.
     */
    static customlistviewdialog listDialog(DialogHostB h, boolean refresh) throws Exception {
        customlistviewdialog d = new customlistviewdialog();
        d._initialize(h.activityBA, DialogHostB.getObject(), h._activity, 2, "dlg_result", refresh);
        d._setheader("Choose one");
        return d;
    }

    @Test
    public void listDialog() throws Exception {
        customlistviewdialog d = listDialog(h, false);
        d._show("Pick", items(), "2", "Cancel", "OK");
        ListView lv = d._listview1.getObject();
        assertTrue(lv.isShown());
        // Position 2 is row Two, so the answer is -1 with value 2, and the dialog closes.
        click(lv, 2);
        assertFalse(lv.isShown());
        d._show("Pick again", items(), "", "Cancel", "OK"); // shown again: one header, the new title
        // A second show must not stack a second header view.
        assertEquals(1, lv.getHeaderViewsCount());
        assertEquals("Pick again", d._ltitle.getText());
        click(lv, 3);
        d._show("Pick", items(), "", "Cancel", "OK");
        // Cancel answers -3 with a null input.
        App.tap(d._bcancel.getObject());
        assertFalse(lv.isShown());
        // refresh mode: a row click goes to the list-click sub and the dialog stays; a long press deletes the row
        List l = items();
        d = listDialog(h, true);
        // Row clicks now go to the host's _dlg_listclick as index and value: position 1 is row
        // One, recorded as 0 and 1.
        d._setreturnlistclick("dlg_listclick");
        d._show("Edit", l, "", "Cancel", "OK");
        lv = d._listview1.getObject();
        click(lv, 1);
        assertTrue(lv.isShown());
        View row = lv.getChildAt(1);
        // A press on the first row (y just inside its top edge) held for 1500 ms, beyond Android's
        // default long-press timeout, deletes row One.
        touch(lv, MotionEvent.ACTION_DOWN, 10, row.getTop() + 5);
        App.idle(1500);
        touch(lv, MotionEvent.ACTION_UP, 10, row.getTop() + 5);
        // The deletion reaches the List passed in, and position 1 now holds Two's value.
        assertEquals(2, l.getSize());
        assertEquals("2", lv.getItemAtPosition(1));
        answered("result:-1:2", "result:-1:3", "result:-3:null", "listclick:0:1");
    }

    @Test
    public void listBmpDialog() throws Exception {
        customlistviewbmpdialog d = new customlistviewbmpdialog();
        d._initialize(h.activityBA, DialogHostB.getObject(), h._activity, 3, 0, "dlg_result");
        d._setcancelbuttonbmp("c_no.png", "", "");
        // Rows 2 and 3 are picked by clicks; 0 means answering with the cancel button instead,
        // giving -3 with a null input.
        for (int row : new int[] {2, 3, 0}) {
            d._show("Pick", items(), "1");
            if (row > 0) click(d._listview1.getObject(), row);
            else App.tap(d._ib1.getObject()); // the cancel button
            // Every answer, pick or cancel, hides the list.
            assertFalse(d._listview1.getObject().isShown());
        }
        answered("result:-1:2", "result:-1:3", "result:-3:null");
    }

    @Test
    public void multiSelectDialog() throws Exception {
        custommultiselectlistviewbmpdialog d = new custommultiselectlistviewbmpdialog();
        d._initialize(h.activityBA, DialogHostB.getObject(), h._activity, 2, 3, "dlg_result");
        d._setbuttonbmp1("c_yes.png", "", "");
        d._setbuttonbmp2("c_no.png", "", "");
        d._setbuttonbmp3("c_exit.png", "", "");
        d._show("Pick many", items(), "");
        App.idle(100);
        // Row 0 (One) is selected by tapping its view, row 2 (Three) by tapping the first child of
        // its panel; OK then answers the selected values joined by ";" in row order.
        App.tap((View) d._clv1._items.Get(0)); // tap the row
        App.tap(((ViewGroup) d._clv1._getpanel(2).getObject()).getChildAt(0)); // tap the row's check box
        App.tap(d._ib1.getObject());
        assertFalse(d._ib1.getObject().isShown());
        d._show("Pick again", items(), ""); // shown again: the new items alone, none checked
        assertEquals(3, d._clv1._getsize());
        App.tap((View) d._clv1._items.Get(1));
        // Button3 answers -3 with its own name, not the selection, after row Two was tapped.
        App.tap(d._ib3.getObject());
        answered("result:-1:1;3", "result:-3:Button3");
    }

    /** Draws a stroke from (20,20) to (120,60) on the pad. */
    static void sign(PanelWrapper pad) {
        App.idle(100);
        View v = pad.getObject();
        // The midpoint (70,40) lies on the stroke, which assertSigned checks for dark pixels.
        touch(v, MotionEvent.ACTION_DOWN, 20, 20);
        touch(v, MotionEvent.ACTION_MOVE, 70, 40);
        touch(v, MotionEvent.ACTION_MOVE, 120, 60);
        touch(v, MotionEvent.ACTION_UP, 120, 60);
    }

    /** The saved JPEG holds the stroke (dark on the line, white away from it). */
    static void assertSigned(File f) throws Exception {
        assertTrue(f + " missing", f.exists());
        byte[] jpeg = java.nio.file.Files.readAllBytes(f.toPath());
        Bitmap b = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // Red below 80 marks ink at the stroke's midpoint; red above 200 at (150,10), off the
        // line, marks the white background.
        assertTrue(Color.red(b.getPixel(70, 40)) < 80);
        assertTrue(Color.red(b.getPixel(150, 10)) > 200);
    }

    /** The view lies wholly inside the frame (both are laid out on the activity). */
    static void assertInside(View v, View frame) {
        int[] a = new int[2], f = new int[2];
        // Screen coordinates put both views in one space even though the frame is a distant
        // ancestor.
        v.getLocationOnScreen(a);
        frame.getLocationOnScreen(f);
        assertTrue(a[0] >= f[0] && a[1] >= f[1] && a[0] + v.getWidth() <= f[0] + frame.getWidth() && a[1] + v.getHeight() <= f[1] + frame.getHeight());
    }

    @Test
    public void signDialog() throws Exception {
        String dir = Common.File.getDirInternal();
        // full-screen mode with touch panels: Clear, Save, Cancel
        customsigndialog d = new customsigndialog();
        // false selects the full-screen mode with touch panels, per the comment above; the last
        // argument is given in device pixels via DipToCurrent.
        d._initialize(h.activityBA, DialogHostB.getObject(), h._activity, "dlg_result", false, Common.DipToCurrent(6));
        d._filepath(dir);
        d._signfile("Sig.PNG");
        d._show("Sign here", "Clear", "Save", "Cancel");
        sign(d._panel1);
        press(d._nobuttonpanel.getObject());
        // The name is given as Sig.PNG but the file lands as sig.jpg, while the answer carries the
        // name as given.
        assertSigned(new File(dir, "sig.jpg"));
        assertFalse(d._panel1.getObject().isShown());
        // Kept to show the same full-screen instance again after its save.
        customsigndialog full = d;
        // framed mode with buttons
        d = new customsigndialog();
        d._initialize(h.activityBA, DialogHostB.getObject(), h._activity, "dlg_result", true, Common.DipToCurrent(6));
        d._filepath(dir);
        // A name without extension is saved as other.jpg.
        d._signfile("other");
        for (int i = 0; i < 2; i++) {
            d._show("Sign here", "", "", "");
            // Empty captions still show three buttons, each inside the frame, on every show.
            for (View b : new View[] {d._bclear.getObject(), d._bok.getObject(), d._bcancel.getObject()}) assertInside(b, d._pnlb.getObject());
            sign(d._panel1);
            App.tap(d._bok.getObject());
            // The second round writes the same file again and answers a second -1 other.
            assertSigned(new File(dir, "other.jpg"));
        }
        full._show("Sign again", "Clear", "Save", "Cancel"); // shown again after its save
        assertTrue(full._panel1.getObject().isShown());
        // The cancel panel answers -3 with a null input.
        press(full._cancelbuttonpanel.getObject());
        answered("result:-1:Sig.PNG", "result:-1:other", "result:-1:other", "result:-3:null");
    }

    @Test
    public void signBmpDialog() throws Exception {
        String dir = Common.File.getDirInternal();
        customsignbmpdialog d = null;
        d = new customsignbmpdialog();
        // Four image buttons, the count passed as a string.
        d._initialize(h.activityBA, DialogHostB.getObject(), h._activity, "4", "dlg_result");
        d._setfilepath(dir);
        d._setbuttonbmp1("c_yes.png", "cp_yes.png", "");
        d._setbuttonbmp2("c_no.png", "", "");
        d._setbuttonbmp3("c_basket.png", "", "");
        d._setbuttonbmp4("c_exit.png", "", "");
        for (String name : new String[] {"first", "second", ""}) {
            d._setsignfile(name);
            d._show("Sign");
            sign(d._panel1);
            // The empty-name round stops before saving, leaving a drawn stroke for the clear and
            // Button2 steps below.
            if (name.isEmpty()) break;
            App.tap(d._ib1.getObject());
            assertSigned(new File(dir, name + ".jpg"));
        }
        App.tap(d._ib3.getObject()); // clear: no answer, dialog stays
        assertTrue(d._panel1.getObject().isShown());
        App.tap(d._ib2.getObject());
        // With an empty sign-file name, Button2 answers without a signfile.jpg appearing.
        assertFalse(new File(dir, "signfile.jpg").exists());
        answered("result:-1:first", "result:-1:second", "result:-2:Button2");
    }

    static PanelWrapper content(DialogHostB h) {
        PanelWrapper p = new PanelWrapper();
        p.Initialize(h.activityBA, "");
        LabelWrapper l = new LabelWrapper();
        l.Initialize(h.activityBA, "");
        l.setText("preview");
        p.AddView(l.getObject(), 0, 0, 200, 50);
        return p;
    }

    @Test
    public void cameraDialog() throws Exception {
        customcamerabmpdialog d = new customcamerabmpdialog();
        d._initialize(h.activityBA, DialogHostB.getObject(), h._activity, 3, "dlg_result");
        d._setbuttonbmp1("c_yes.png", "cp_yes.png", "");
        d._setbuttonbmp2("c_no.png", "", "");
        d._setbuttonbmp3("c_exit.png", "", "");
        PanelWrapper p = content(h);
        d._show("Camera", p, "300", 400);
        App.tap(d._ib1.getObject()); // shutter: answers and stays
        App.tap(d._ib1.getObject());
        // Two shutter taps give two -1 Button1 answers while the content stays shown.
        assertTrue(p.getObject().isShown());
        // Button3 closes with -3 and its name; the content is then no longer shown.
        App.tap(d._ib3.getObject());
        assertFalse(p.getObject().isShown());
        PanelWrapper p2 = content(h);
        d._show("Camera again", p2, "300", 400); // shown again with new content
        // The new content replaces the old: only p2 is shown.
        assertTrue(p2.getObject().isShown() && !p.getObject().isShown());
        App.tap(d._ib2.getObject());
        answered("result:-1:Button1", "result:-1:Button1", "result:-3:Button3", "result:-2:Button2");
    }

    @Test
    public void camera3Dialog() throws Exception {
        customcamera3bmpdialog d = new customcamera3bmpdialog();
        d._initialize(h.activityBA, DialogHostB.getObject(), h._activity, 4, "dlg_result");
        d._sethidestatus("False", "True", "True", true);
        d._setbuttonbmp1("c_yes.png", "", "");
        d._setbuttonbmp2("c_no.png", "", "");
        d._setbuttonbmp3("c_exit.png", "", "");
        d._setbuttonbmp4("c_question.png", "", "");
        d._setbmpfile("c_open.png");
        d._setbmpfile("c_check3.png"); // a second icon replaces the first
        for (int i = 0; i < 2; i++) {
            PanelWrapper p = content(h);
            PanelWrapper overlay = new PanelWrapper();
            overlay.Initialize(h.activityBA, "");
            // The overlay sits inside the content panel and is passed to _show alongside it.
            p.AddView(overlay.getObject(), 0, 0, 10, 10);
            d._show("Camera", p, overlay, "", 0);
            App.tap(d._ib1.getObject()); // stays open
            assertTrue(p.getObject().isShown());
            // Per the answers, Button4 answers -100 VIP and Button3 -3 with a null input, and both
            // close the dialog, while Button1 answers -1 YES.
            App.tap((i == 0 ? d._ib4 : d._ib3).getObject());
            assertFalse(p.getObject().isShown());
        }
        answered("result:-1:YES", "result:-100:VIP", "result:-1:YES", "result:-3:null");
    }
}
