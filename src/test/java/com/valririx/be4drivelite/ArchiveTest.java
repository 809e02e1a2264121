/*
 * Exercises the archive screen that main's second button opens, against a database filled through
 * b4asql in the shape the app's own screens and check job use. openArchive starts main, stores one
 * driver, one vehicle and two checks, optionally writes help counters, then taps into the archive.
 * tapItem, choose and answer drive the option box, and option chains them and waits for the PDF to
 * be written. Results are read back from three places: the PDF bytes in the app's external files
 * folder, the intents queued on the shadow application, and the checklist and checkpos tables.
 */
package com.valririx.be4drivelite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;
import b4a.example.b4asql;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Archive (main's second button): list, options, PDF, show, print, e-mail, delete, usage limits, pause. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveTest {
    /**
     * Milliseconds per day: 24 × 60 × 60 × 1000 = 86 400 000.
     */
    static final long DAY = 86400000L;
    /**
     * t2 − t1 = 3 × 86 400 000 + 3 600 000 = 262 800 000 ms; the later record is item 1 in the
     * list and the earlier is item 0.
     */
    final long t1 = 1709622900000L, t2 = t1 + 3 * DAY + 3600000L; // two checks three days apart

    /** Stores a check the way the check job does: checklist row plus one checkpos row per "no". */
    static void storeCheck(long signtime, String checkstring, String yes, String no, String nc, Object... posTxt) throws Exception {
        // One helper per table, both on the be4data database, opened with the same date format and
        // flag that rows and storeDriverAndVehicle pass.
        b4asql a1 = new b4asql(), a2 = new b4asql();
        a1._initialize(main.mostCurrent.activityBA, "be4data", "checklist", "dd.MM.yyyy", true);
        a2._initialize(main.mostCurrent.activityBA, "be4data", "checkpos", "dd.MM.yyyy", true);
        // A 280 × 350 solid blue bitmap, PNG-compressed into the sign column;
        // createPdfWritesTheReport finds it embedded at 140 × 175, half of each side.
        Bitmap b = Bitmap.createBitmap(280, 350, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Each column is a name/value pair. signtime goes in as a long, while checkyes, checkno
        // and notchecked are text counts that the list shows as they are.
        a1._insertlist(row(new Object[] {"signtime", signtime}, new Object[] {"checktime", "12:30"},
                new Object[] {"checkyes", yes}, new Object[] {"checkno", no}, new Object[] {"notchecked", nc},
                new Object[] {"checkstring", checkstring}, new Object[] {"signfile", "signfile.jpg"},
                new Object[] {"sign", png.toByteArray()}));
        // posTxt is read in pairs of position and defect text, so (2, "Bulb broken") gives one
        // checkpos row with pos "2". An odd-length posTxt would throw at posTxt[i + 1].
        for (int i = 0; i < posTxt.length; i += 2)
            a2._insertlist(row(new Object[] {"signtime", signtime}, new Object[] {"pos", String.valueOf(posTxt[i])},
                    new Object[] {"checktxt", posTxt[i + 1]}));
    }

    /**
     * Wraps the column pairs in an initialized B4A List, the shape _insertlist receives in this
     * class.
     */
    static List row(Object[]... cols) {
        List l = new List();
        l.Initialize();
        for (Object[] c : cols) l.Add(c);
        return l;
    }

    /** Driver and vehicle as their screens store them: dates are epoch ms as text. */
    static void storeDriverAndVehicle(long dueDays) throws Exception {
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12); // the report counts calendar days: keep the ±1 h inside the day
        // now is today's noon in the default time zone; each stored date is an offset of whole
        // days plus or minus one hour from it.
        long now = noon.getTimeInMillis();
        b4asql dr = new b4asql(), vh = new b4asql();
        dr._initialize(main.mostCurrent.activityBA, "be4data", "driver", "dd.MM.yyyy", true);
        vh._initialize(main.mostCurrent.activityBA, "be4data", "vehicle", "dd.MM.yyyy", true);
        // For example, dueDays 400 stores now + 400 × 86 400 000 + 3 600 000 ms as decimal text.
        // It is used for both driver dates and for four of the vehicle dates.
        String far = String.valueOf(now + dueDays * DAY + 3600000L);
        dr._insertlist(row(new String[] {"name", "Miller, Anna"}, new String[] {"driverlicenceextension", far},
                new String[] {"adrextension", far}));
        // General inspection ten days ahead and first aid five days back produce the report's "due
        // in 10 days" and "overdue by 5 days" lines; digitaldevice "false" selects the analogue
        // tachograph items.
        vh._insertlist(row(new String[] {"licenseplate", "B-XY 123"}, new String[] {"classification", "Truck 7.5t"},
                new String[] {"generalinspection", String.valueOf(now + 10 * DAY + 3600000L)},
                new String[] {"safetyinspection", far}, new String[] {"speedometerinspection", far},
                new String[] {"extension", far}, new String[] {"firstaid", String.valueOf(now - 5 * DAY - 3600000L)},
                new String[] {"digitaldevice", "false"}));
    }

    /** 60 answers: headings and items all "1", item 2 "2" (no), item 5 "0" (not checked). */
    static String answers() {
        // Indices 2 and 5 are zero-based positions in the 60-character answer string.
        StringBuilder s = new StringBuilder("1".repeat(60));
        s.setCharAt(2, '2');
        s.setCharAt(5, '0');
        return s.toString();
    }

    /**
     * Read by openArchive; a test lowers it before opening so that every stored date falls inside
     * the warning range.
     */
    long dueDays = 400;

    /** main's start, stored data (and help counters, written as archiv writes them), then main's second button. */
    archiv openArchive(String... counters) throws Exception {
        // counters are name/value pairs; the state is saved only when at least one pair is given.
        main m = App.startMain();
        storeDriverAndVehicle(dueDays);
        // The later check t2 is stored first and carries the single defect at position 2; the
        // tests still expect t1 at list index 0.
        storeCheck(t2, answers(), "47", "1", "1", 2, "Bulb broken");
        storeCheck(t1, "1".repeat(60), "49", "0", "0");
        for (int i = 0; i < counters.length; i += 2) helpmanager._setsetting(m.activityBA, counters[i], counters[i + 1]);
        if (counters.length > 0) helpmanager._savestate(m.activityBA, null, "Archiv");
        return showArchive(m);
    }

    static archiv showArchive(main m) {
        // The tap queues the archive's start intent, and follow builds the activity from it.
        App.tap(m._customview2);
        archiv a = App.follow(archiv.class);
        // Drains every queued intent, so a later nextIntent returns only what the archive itself
        // started.
        while (nextIntent() != null) {} // main's first start also opened the settings
        return a;
    }

    /**
     * Clicks the list item's own view, then idles 400 ms so the option box can appear.
     */
    static void tapItem(int i) {
        ((View) archiv.mostCurrent._clv2._items.Get(i)).performClick();
        App.idle(400);
    }

    /** Checks the option's radio button and taps the box's OK (yes) button. */
    static void choose(CompoundButtonWrapper.RadioButtonWrapper rb) {
        ((View) rb.getObject()).performClick();
        // OK confirms whichever radio button is checked at that moment.
        answer("yes");
    }

    static void answer(String tag) {
        // "yes" taps the box's yes panel; any other tag taps the no panel.
        custommsgbox b = archiv.mostCurrent._mymsgbox;
        App.tap((View) (tag.equals("yes") ? b._yesbuttonpanel : b._nobuttonpanel).getObject());
    }

    /**
     * Names are formatted to the minute in the default time zone, so a record's PDF name follows
     * from its signtime alone.
     */
    static String pdfName(long t) {
        return new SimpleDateFormat("yyyyMMdd_HHmm").format(new Date(t));
    }

    static java.io.File pdfFile(long t) {
        // The path is the one the app writes to, under its external files folder.
        return new java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "be4drive/out/" + pdfName(t) + ".pdf");
    }

    /** Texts of all labels in the view, depth first. */
    static java.util.List<String> texts(View v) {
        // Parents come before children, so each panel's heading precedes its label/value pairs.
        java.util.List<String> l = new java.util.ArrayList<>();
        if (v instanceof TextView) l.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) l.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return l;
    }

    /**
     * ISO-8859-1 maps every byte to exactly one char, so binary image streams survive and string
     * searches still line up.
     */
    static String pdfText(long t) throws Exception {
        return new String(Files.readAllBytes(pdfFile(t).toPath()), StandardCharsets.ISO_8859_1);
    }

    static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Ordered by signtime, so position 0 is t1's row and position 1 is t2's.
     */
    static SQL.CursorWrapper rows(String table) throws Exception {
        b4asql t = new b4asql();
        t._initialize(main.mostCurrent.activityBA, "be4data", table, "dd.MM.yyyy", true);
        return t._getallcursor("", "signtime");
    }

    /** Item i, option rb, OK; then lets the PDF conversion finish. */
    static void option(int item, CompoundButtonWrapper.RadioButtonWrapper rb) {
        // The 500 ms idle after OK leaves time for the PDF conversion to finish before a test
        // reads the file.
        tapItem(item);
        choose(rb);
        App.idle(500);
    }

    /**
     * Items is yes + defect + not checked: 49 + 0 + 0 = 49 for t1, and 47 + 1 + 1 = 49 for t2.
     */
    @Test
    public void listShowsOneItemPerCheck() throws Exception {
        archiv a = openArchive();
        assertEquals(2, a._clv2._getsize());
        SimpleDateFormat f = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        assertEquals(java.util.Arrays.asList("Departure check " + f.format(new Date(t1)) + " h", "OK", "49", "Defect", "0",
                "Not checked", "0", "Items", "49", "Duration", "12:30"), texts((View) a._clv2._getpanel(0).getObject()));
        assertEquals(java.util.Arrays.asList("Departure check " + f.format(new Date(t2)) + " h", "OK", "47", "Defect", "1",
                "Not checked", "1", "Items", "49", "Duration", "12:30"), texts((View) a._clv2._getpanel(1).getObject()));
    }

    /**
     * With no PDF yet, only create, e-mail and delete are enabled. After OK on create, reopening
     * the box enables show, print and print control. "no" detaches the box's back panel from its
     * parent.
     */
    @Test
    public void tapOpensOptionsWithPdfActionsGreyedUntilAPdfExists() throws Exception {
        archiv a = openArchive();
        tapItem(0);
        assertTrue(((View) a._mymsgbox._backpanel.getObject()).isShown());
        assertTrue(((android.widget.RadioButton) a._rbpdfcreate.getObject()).isChecked());
        assertFalse(a._rbpdfshow.getEnabled() || a._rbpdfprint.getEnabled() || a._rbprintcontrol.getEnabled());
        assertTrue(a._rbemail.getEnabled() && a._rbdelete.getEnabled());
        answer("yes"); // OK on the preselected "create PDF"
        App.idle(500);
        tapItem(0);
        assertTrue(a._rbpdfshow.getEnabled() && a._rbpdfprint.getEnabled() && a._rbprintcontrol.getEnabled());
        answer("no");
        assertNull(a._mymsgbox._backpanel.getObject().getParent());
    }

    /**
     * The result of split has one more piece than there are matches, so 49 statuses means one
     * status per counted item. Row y 546 carries the defect of item 2 with its checkpos text at x
     * 400, and y 510 carries item 5.
     */
    @Test
    public void createPdfWritesTheReport() throws Exception {
        archiv a = openArchive();
        option(1, a._rbpdfcreate);
        String pdf = pdfText(t2);
        assertTrue(pdf.startsWith("%PDF-1.4") && pdf.endsWith("%%EOF\n"));
        for (String t : new String[] {"Anna Miller", "General inspection due", "due in 10 days", "First aid kit expires",
                "overdue by 5 days", "B-XY 123", "Truck 7.5t", "Low beam", "Snow chains"})
            assertTrue(t, pdf.contains("(" + t + ") Tj"));
        // one status per active item (items 29-32 for an analogue tachograph; 33, the digital one, skipped)
        assertEquals(49, pdf.split("Td \\((OK|Defect|Not checked)\\) Tj").length - 1);
        assertTrue(pdf.contains("20 546 Td (High beam) Tj ET\nBT /F2 10 Tf 300 546 Td (Defect)"));
        assertTrue(pdf.contains("400 546 Td (Bulb broken)"));
        assertTrue(pdf.contains("300 510 Td (Not checked)"));
        assertTrue(pdf.contains("/Subtype /Image /Width 140 /Height 175") && pdf.contains("cm /Im4 Do"));
        // Position 1 is t2's row, whose pdfname column now holds the file name without its
        // extension.
        SQL.CursorWrapper c = rows("checklist");
        c.setPosition(1);
        assertEquals(pdfName(t2), c.GetString("pdfname"));
    }

    /**
     * PDF y coordinates grow upward, so the Lights heading must have a smaller y than the lowest
     * warning line drawn at x 350.
     */
    @Test
    public void pdfChecklistStartsBelowALongerDueDateColumn() throws Exception {
        dueDays = 3; // all seven dates due: the warnings run below the driver and vehicle lines
        option(1, openArchive()._rbpdfcreate);
        String pdf = pdfText(t2);
        int lowest = Integer.MAX_VALUE;
        for (java.util.regex.Matcher w = java.util.regex.Pattern.compile("350 (\\d+) Td").matcher(pdf); w.find(); )
            lowest = Math.min(lowest, Integer.parseInt(w.group(1)));
        java.util.regex.Matcher lights = java.util.regex.Pattern.compile("20 (\\d+) Td \\(Lights\\)").matcher(pdf);
        assertTrue(lights.find() && Integer.parseInt(lights.group(1)) < lowest);
    }

    /**
     * Sixty-one checks a day apart, all of them stored before the archive opens.
     */
    @Test
    public void moreThanSixtyChecksAreAllListed() throws Exception {
        main m = App.startMain();
        storeDriverAndVehicle(400);
        for (int i = 0; i < 61; i++) storeCheck(t1 + i * DAY, "1".repeat(60), "49", "0", "0");
        assertEquals(61, showArchive(m)._clv2._getsize());
    }

    @Test
    public void showPdfSendsViewIntentForTheTappedRecord() throws Exception {
        // The second create makes t1 the most recent PDF, so showing item 1 must still open t2's
        // file.
        archiv a = openArchive();
        option(1, a._rbpdfcreate);
        option(0, a._rbpdfcreate); // the last PDF made is now the other record's
        option(1, a._rbpdfshow);
        // The started intent carries the actual view intent as its EXTRA_INTENT extra.
        Intent view = nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(android.net.Uri.fromFile(pdfFile(t2)), view.getData());
    }

    /**
     * Registers the print app's package with the shadow package manager, so the archive's
     * installed check finds it.
     */
    static void installPrintApp() {
        android.content.pm.PackageInfo p = new android.content.pm.PackageInfo();
        p.packageName = "com.google.android.apps.cloudprint";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
    }

    /**
     * Print and print control both send ACTION_SEND to the same component; only print is checked
     * for its title and stream.
     */
    @Test
    public void printSendsTheFileToThePrintApp() throws Exception {
        archiv a = openArchive();
        installPrintApp();
        option(1, a._rbpdfcreate);
        option(1, a._rbpdfprint);
        Intent i = nextIntent();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("com.google.android.apps.cloudprint/.printdialog.CloudPrintOpenLinksVisibility", i.getComponent().flattenToShortString());
        assertEquals(pdfName(t2), i.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(android.net.Uri.fromFile(pdfFile(t2)), i.getParcelableExtra(Intent.EXTRA_STREAM));
        option(1, a._rbprintcontrol);
        i = nextIntent();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("com.google.android.apps.cloudprint/.printdialog.CloudPrintOpenLinksVisibility", i.getComponent().flattenToShortString());
    }

    /**
     * When the package is missing, nothing is started. Answering yes to the prompt loads the app's
     * store page into webview1.
     */
    @Test
    public void printWithoutThePrintAppOffersItsStorePage() throws Exception {
        archiv a = openArchive();
        option(1, a._rbpdfcreate);
        option(1, a._rbpdfprint);
        assertNull(nextIntent());
        assertEquals("The print app is not installed.\nOpen its store page to install it?", a._mymsgbox._message.getText());
        answer("yes");
        android.webkit.WebView w = (android.webkit.WebView) a._webview1.getObject();
        assertTrue(w.isShown());
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.apps.cloudprint", shadowOf(w).getLastLoadedUrl());
    }

    /**
     * The dispatcher address is read from main's settings manager. "yes" to the follow-up attaches
     * the PDF as EXTRA_STREAM, and "no" sends the same mail without a stream.
     */
    @Test
    public void emailGoesToTheDispatcherWithThePdfOnlyWhenWanted() throws Exception {
        archiv a = openArchive();
        main.mostCurrent._manager.SetString("dispatcher_mail", "dispatch@example.com");
        option(1, a._rbpdfcreate);
        option(1, a._rbemail);
        answer("yes");
        Intent i = nextIntent();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertArrayEquals(new String[] {"dispatch@example.com"}, i.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Departure check report", i.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = i.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        assertTrue(body, body.startsWith("Departure check checked on " + new SimpleDateFormat("dd.MM.yyyy 'at' HH:mm").format(new Date(t2)) + " h"));
        assertTrue(body, body.contains("Anna Miller"));
        assertEquals(android.net.Uri.fromFile(pdfFile(t2)), i.getParcelableExtra(Intent.EXTRA_STREAM));
        option(1, a._rbemail);
        answer("no");
        i = nextIntent();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertNull(i.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * Item 1 is t2, the only check with a checkpos row. After deleting it, t1 remains, checkpos is
     * empty, and the single list item's value equals t1's id.
     */
    @Test
    public void deleteRemovesTheCheckAndItsDefects() throws Exception {
        archiv a = openArchive();
        tapItem(1);
        choose(a._rbdelete);
        assertEquals("Delete this check?", a._mymsgbox._message.getText());
        answer("yes");
        SQL.CursorWrapper c = rows("checklist");
        assertEquals(1, c.getRowCount());
        c.setPosition(0);
        assertEquals(t1, c.GetLong("signtime"));
        assertEquals(0, rows("checkpos").getRowCount());
        assertEquals(1, archiv.mostCurrent._clv2._getsize());
        assertEquals(c.GetString("id"), archiv.mostCurrent._clv2._getvalue(0));
    }

    /**
     * Each counter starts one below its limit. HelpSize1 24 lets the 25th PDF through and blocks
     * the 26th; HelpSize2 19 and HelpSize4 19 let the 20th print and the 20th mail through and
     * block the 21st of each.
     */
    @Test
    public void pastTheLiteLimitsTheHelpBoxReplacesTheAction() throws Exception {
        archiv a = openArchive("HelpSize1", "24", "HelpSize2", "19", "HelpSize4", "19");
        installPrintApp();
        option(1, a._rbpdfcreate); // the 25th PDF
        assertTrue(pdfFile(t2).exists());
        option(0, a._rbpdfcreate);
        assertFalse(pdfFile(t1).exists());
        assertEquals("You have created many PDF reports.", a._mymsgbox._message.getText().toString().split("\n")[0]);
        answer("yes");
        option(1, a._rbpdfprint); // the 20th print
        assertNotNull(nextIntent());
        option(1, a._rbpdfprint);
        assertNull(nextIntent());
        assertEquals("You have printed many reports.", a._mymsgbox._message.getText().toString().split("\n")[0]);
        answer("yes");
        option(0, a._rbemail); // the 20th mail
        assertNotNull(nextIntent());
        option(0, a._rbemail);
        assertNull(nextIntent());
        assertEquals("You have sent many e-mails.", a._mymsgbox._message.getText().toString().split("\n")[0]);
    }

    /**
     * Recreating keeps the scroll offset of 100. Closing through cvexit drops the saved "archiv"
     * state, so a new process shows offset 0, while helpsize1 still counts the single PDF made
     * before.
     */
    @Test
    public void pauseKeepsTheScreenCloseDropsItAndHelpCountersSurviveBoth() throws Exception {
        archiv a = openArchive();
        option(1, a._rbpdfcreate);
        ((View) a._clv2._asview().getObject()).scrollTo(0, 100);
        archiv b = App.recreate(a); // a system pause: the system takes the screen away and brings it back
        assertEquals(100, ((View) b._clv2._asview().getObject()).getScrollY());
        App.tap(b._cvexit); // the user closes it
        App.end(b, main.mostCurrent);
        assertFalse(statemanager._states.ContainsKey("archiv"));
        archiv c = showArchive(App.startMain()); // a new process
        assertEquals(0, ((View) c._clv2._asview().getObject()).getScrollY());
        assertEquals(1, archiv._helpsize1);
    }
}
