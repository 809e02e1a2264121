/*
 * Shows the saved vehicle-check records as a scrolling list of summary cards. For the chosen
 * record it offers PDF creation, viewing, cloud printing, e-mail and deletion through a custom
 * option dialog. Android lifecycle callbacks drive the B4A runtime: onCreate waits for the first
 * layout, then afterFirstLayout runs the process and activity globals and raises activity_create,
 * which opens four tables of one database, loads the cursors and builds the list. Selecting a card
 * stores its id in _cid and reloads _cursora1 for that record, and the option radios store a
 * choice in _ioption that _mymsgbox2_click dispatches on. PDF output takes two steps: _pdf_print
 * lays out pages in _pdfwriter1 and starts conversion, and _pdfwriter1_conversiondone later saves
 * or shows the result, with most state kept in static fields or in fields of mostCurrent.
 */
package com.valririx.be4drivelite;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.preferenceactivity;

import b4a.example.dateutils;

import com.rootsoft.pdfwriter.PaperSize;
import com.rootsoft.pdfwriter.StandardFonts;
import com.rootsoft.pdfwriter.myPDFWriter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Bridges the Android activity lifecycle to the B4A event subs below. Lifecycle callbacks forward
 * to processBA as hooks and events, and the static _xxx methods are the subs those events invoke.
 * Because the subs are static, they reach per-instance views and helpers through mostCurrent
 * rather than through this.
 */
public class archiv extends Activity implements B4AActivity{
	/**
	 * Points at the instance that is in front. onCreate and onResume set it and onPause clears it,
	 * and every static sub dereferences it, so a sub run while no instance is current would fail.
	 */
	public static archiv mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a real width, so that the layout polling
	 * starts afterFirstLayout at most once per instance. onCreate resets it.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised in this process. While true,
	 * onCreate builds processBA and afterFirstLayout passes FirstTime = true to activity_create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide B4A context created once in onCreate. It outlives activity instances and is the
	 * target of all raiseEvent and runHook calls here.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    /**
     * Lazily cached answers to whether activity_keypress and activity_keyup subs exist, so that
     * subExists is asked only on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * that older instance so that only one copy of this screen stays alive, and onDestroy clears
     * the reference.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean _frontcamera = false;
/**
 * Holds the converted PDF text delivered by _pdfwriter1_conversiondone. _pdf_save writes it to
 * disk as ISO-8859-1.
 */
public static String _pdfcontent = "";
/**
 * Created once in _process_globals and re-initialized with an A4 page before each generation.
 * _pdf_print, _printtermrow and _feettxt all write into whichever document it currently holds.
 */
public static myPDFWriter _pdfwriter1 = null;
public static PaperSize _papersize = null;
public static StandardFonts _fonts = null;
/**
 * Usage counters kept through helpmanager settings: _helpsize1 counts saved PDFs, _helpsize2 sent
 * mails and _helpsize4 cloud-print sends. Once a counter passes its threshold (24 for the first,
 * 19 for the others), the matching help box is shown instead of the action unless
 * main._bnohelpnomore is set.
 */
public static int _helpsize1 = 0;
public static int _helpsize2 = 0;
public static int _helpsize4 = 0;
/**
 * Configured in _activity_create: the database name, the date pattern applied to DateTime, and the
 * storage flag handed to every table helper.
 */
public static String _cdatabase = "";
public static String _cdateformat = "";
public static String _csdcard = "";
public static String _carchivtitle = "";
/**
 * Per-checklist-item arrays sized 60 in _globals, which matches the 60 entries (0 to 59) that
 * _pdf_print walks.
 */
public static boolean[] _bcount = null;
public static boolean _firstcheck = false;
public static String[] _cgroup = null;
public static int[] _irow = null;
/**
 * Alternates the title colour of consecutive list cards. _createlistitem flips it after each card,
 * and _globals resets it to false, so the first card is red.
 */
public static boolean _bzeile = false;
/**
 * True when the first vehicle row marks a digital device. It selects which checklist indexes
 * _pdf_print prints.
 */
public static boolean _bdigital = false;
/**
 * Decides whether _sendmcdreckemail attaches the record's PDF file.
 */
public static boolean _pdfattach = false;
public static String _cstring1 = "";
public static String _cstring2 = "";
public static String _checkstring = "";
public static int _pnlcount = 0;
public static int _rb1count = 0;
public static int _rb2count = 0;
public static int _rb3count = 0;
/**
 * Option chosen in the record dialog: 0 create PDF, 1 show, 2 print, 3 print jobs, 4 e-mail, 5 fix
 * report, 6 delete. The rb*_checkedchange subs set it and _mymsgbox2_click switches on it.
 */
public static int _ioption = 0;
public static int _myspinneritem = 0;
public static long _lstarttime = 0L;
public static long _lendtime = 0L;
public static long _ltime = 0L;
public static boolean _bcheckstart = false;
public static boolean _bcheckexit = false;
/**
 * Id of the selected record, taken from the list item's value. Most record subs reload _cursora1
 * from it, so it must be set before they run.
 */
public static String _cid = "";
public static String _cid2 = "";
public static String _cid3 = "";
public static String _cid4 = "";
/**
 * Sign time (ticks) of the selected record. It names the PDF and fills the mail body.
 */
public static long _lsigntime = 0L;
/**
 * Gates extra diagnostic log lines throughout the PDF and print code.
 */
public static boolean _logtest = false;
/**
 * _pdfok records whether the last writer Initialize succeeded. _pdfgen records whether the last
 * save to file succeeded, and _sendmcdreckemail skips re-initializing the writer when _pdfgen is
 * set.
 */
public static boolean _pdfok = false;
public static boolean _pdfgen = false;
/**
 * File name stem (yyyyMMdd_HHmm of the sign time) built by _pdf_print, then stored in the
 * preferences and in the record's pdfname column.
 */
public static String _pdfname1 = "";
public static boolean _islighton = false;
public static boolean _ispanelon = false;
/**
 * Read by _pdfwriter1_conversiondone to choose between showing the output on screen (true) and
 * saving it to file (false).
 */
public static boolean _ipdfshow = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public uk.co.jalmevik.b4a.androidresources.AndroidResources _ar1 = null;
public preferenceactivity.PreferenceManager _manager = null;
public com.valririx.b4acustomdialogs.signaturecapture _signaturecapture = null;
/**
 * One SQL handle per table, returned by the b4asql helpers' _initialize in _activity_create.
 */
public anywheresoftware.b4a.sql.SQL _drsql = null;
public anywheresoftware.b4a.sql.SQL _vhsql = null;
public anywheresoftware.b4a.sql.SQL _a1sql = null;
public anywheresoftware.b4a.sql.SQL _a2sql = null;
/**
 * Table helpers for the driver, vehicle, checklist and checkpos tables. Each is bound to one table
 * of the same database, and their cursors below are replaced by every query.
 */
public b4a.example.b4asql _dr = null;
public b4a.example.b4asql _vh = null;
public b4a.example.b4asql _a1 = null;
public b4a.example.b4asql _a2 = null;
/**
 * Shared cursors. _cursora1 is repointed often, at all records for the list and at a single record
 * by _cid for dialogs, PDF and mail, so a caller must reload it before relying on its rows.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursordr = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursorvh = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursora1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursora2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap3 = null;
public com.valririx.b4acustomdialogs.customlistview _clv2 = null;
public com.valririx.b4acustomdialogs.stringfunc _stringfunc = null;
/**
 * Panel slots, one per list row, that _buildlistview initializes and tags with the row index.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[] _bcb = null;
/**
 * Label pairs indexed by the number passed to _panellabel (1 to 5 from _createlistitem). Each call
 * re-initializes the pair, so after a rebuild they refer to the last card's labels.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _chk = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _chkt = null;
public anywheresoftware.b4a.objects.LabelWrapper _llb1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _llb = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpicon = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpicon1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpchecked = null;
public custommsgbox _myspinner = null;
public custommsgbox _mysign = null;
public custommsgbox _myphonelist = null;
/**
 * Single dialog object reused by every message box here. Each show re-initializes it with a
 * different event prefix, and that prefix selects which *_click sub handles the answer.
 */
public custommsgbox _mymsgbox = null;
public anywheresoftware.b4a.objects.collections.List _lvitemlist = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lbl2 = null;
public anywheresoftware.b4a.phone.Phone _myphone = null;
public anywheresoftware.b4a.objects.Timer _timercheck = null;
/**
 * Canvas and rectangle reused by _panellabel to draw a frame on each box's parent panel.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasrectangle = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
public com.valririx.b4acustomdialogs.customlistview _clv1 = null;
public com.valririx.b4acustomdialogs.customlistview _clv4 = null;
public cameraexclass _camex = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnflashlight = null;
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbasic = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bchecklist = null;
public anywheresoftware.b4a.objects.EditTextWrapper _checkedit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblchecktitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcheckvalue = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcheck = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlradio = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbno = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbnotchecked = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbyes = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllistview = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpic = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public main _main = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _pb = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpb = null;
public vehiclecheck _vehiclecheck = null;
public vehicle _vehicle = null;
public driver _driver = null;
public configmenu _configmenu = null;
public subcollection _subcollection = null;
public config _config = null;
public helpmanager _helpmanager = null;
public statemanager _statemanager = null;
public size _size = null;
public buttonbmp _cvphone = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenubasic = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
public buttonbmp _cvclose = null;
public buttonbmp _cvopen = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
public buttonbmp _cvexit = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcambasic = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcam = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbdelete = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbemail = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbpdfcreate = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbpdfshow = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbpdfprint = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbprintcontrol = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbfixreport = null;
public buttonbmp _cvcamexit = null;
public anywheresoftware.b4a.objects.LabelWrapper _pdflabel = null;
/**
 * Cloud print helper, initialized in _msgquestion2 each time the record dialog opens and used by
 * print options 2 and 3.
 */
public jalsalin.cloudprint.sample.cloudprint _cprint = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public buttonbmp _cvfoto = null;

    /**
     * Creates processBA on the first start. On later starts it finishes a leftover paused
     * instance, then installs an empty BALayout and polls for its first layout before any B4A code
     * runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            // Built once per process. Its device scale is set from the display density so that dip
            // conversions work from then on.
            processBA = new BA(this.getApplicationContext(), null, null, "com.valririx.be4drivelite", "com.valririx.be4drivelite.archiv");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            // The weak reference may already be cleared or may point at this instance itself; only
            // a different live instance is finished.
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (archiv).");
                previous.finish();
            }
        }
        processBA.runHook("oncreate", this, null);
        // 1 = Window.FEATURE_NO_TITLE
        getWindow().requestFeature(1);
        mostCurrent = this;
        // Drops the stale activity context; afterFirstLayout installs a fresh weak reference once
        // the new activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Polling starts after 5 ms because the layout has no size until Android has measured it.
        afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);
    }

    /**
     * Runs once the root layout has a size. It builds the activity context, runs the globals in
     * order, then raises activity_create followed by activity_resume.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while polling; the stale one does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.valririx.be4drivelite", "com.valririx.be4drivelite.archiv");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter so that views created by this instance get ids from the
        // beginning.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell (debug) mode the runtime gets SHELL and CREATE events and the activity wrapper
        // is rebound before globals are built.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.valririx.be4drivelite.archiv", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals (through main) first, then the per-activity globals,
        // which _globals fills, and only then activity_create, which uses those objects.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (archiv) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the first create, so a later instance sees FirstTime = false.
        isFirst = false;
        // activity_create can take long enough for the activity to pause, and onPause clears
        // mostCurrent; in that case the resume event is not raised here.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (archiv) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on, so it is called by reflection to rebuild
        // the menu after create; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects menu items added by the B4A code; the list is created on the first add and turned
     * into Android items in onCreateOptionsMenu.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when an activity_actionbarhomeclick sub
            // exists to receive the click.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that reports the menu as handled bypasses the item list below.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Without any added items, returning false shows no options menu.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem menuItem = menu.add(bmi.title);
            if (bmi.drawable != null)
                menuItem.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied by reflection for
                        // items flagged to appear in the action bar.
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item raises "<eventname>_click" with the name lowercased, as the runtime looks
            // subs up in lower case.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the home button is turned into an event; other items go through the listeners set
        // in onCreateOptionsMenu.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only when a sub for it exists, so a missing sub costs nothing.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Returns the class that dialogs and list views receive as their event target, so their
     * callbacks reach the static subs here.
     */
    public static Class<?> getObject() {
        return archiv.class;
    }

    /**
     * Offers key presses to an activity_keypress sub when one exists. Unhandled keys fall through
     * to Android, and an unhandled back key finishes the activity (see HandleKeyDelayed).
     */
    @Override
    public boolean onKeyDown(int kc, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // back key on newer devices is handled asynchronously
            if (kc == 4 && android.os.Build.VERSION.SDK_INT >= 18) {
                // The back key is claimed at once by returning true; the sub runs later from the
                // handler queue and may still finish the activity.
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            else {
                // Other keys are raised synchronously so that the sub's answer decides whether
                // Android also handles the key.
                boolean handled = new HandleKeyDelayed().runDirectly(kc);
                if (handled)
                    return true;
            }
        }
        return super.onKeyDown(kc, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null result counts as handled as well as true; only an explicit false passes the
            // key up to Android.
            Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls see it rather than the one that
        // started the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Raises activity_pause with UserClosed = isFinishing. It marks the process paused and clears
     * mostCurrent, and remembers this instance for onCreate unless it is finishing.
     */
    @Override
    public void onPause() {
        super.onPause();
        // _activity is null when the activity pauses before its first layout completed, so nothing
        // was created that could be paused.
        if (_activity == null)
            return;
        // Open runtime message boxes are closed before the pause event so that none outlives the
        // instance.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (archiv) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first start activityBA is still null and afterFirstLayout raises the resume
        // itself. Later resumes are posted so that they run after Android finishes its own
        // onResume work.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // Results go to processBA, which routes them to whatever started the child activity; the
        // hook gets only the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raising "globals" runs _globals, which recreates this instance's view wrappers and resets
     * its fields.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

/**
 * The process globals of all modules live behind main.initializeProcessGlobals, so it is reached
 * by reflection on the package name. Any failure is rethrown unchecked because the screen cannot
 * work without them.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Loads the "basicpanel" layout and hides the camera panel and the open button. It opens the four
 * tables, restores the help counters, reads the records, styles the bottom buttons, builds the
 * list and creates the one-second check timer.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("basicpanel",mostCurrent.activityBA);
mostCurrent._title.setText(mostCurrent._ar1.GetApplicationString("be4drive_archivtitle"));
mostCurrent._pnlcambasic.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlcam.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cvopen._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cdatabase = "be4data";
mostCurrent._cdateformat = "dd.MM.yyyy";
// The storage flag goes through a string: True becomes its string form here, and ObjectToBoolean
// turns it back into true for every table helper.
mostCurrent._csdcard = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
// Sets the global date pattern; _pdf_print temporarily swaps it to build file names and then
// restores it.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(mostCurrent._cdateformat);
// All four helpers share the database name and date pattern and differ only in the table they
// wrap.
mostCurrent._drsql = mostCurrent._dr._initialize(mostCurrent.activityBA,mostCurrent._cdatabase,"driver",mostCurrent._cdateformat,BA.ObjectToBoolean(mostCurrent._csdcard));
mostCurrent._vhsql = mostCurrent._vh._initialize(mostCurrent.activityBA,mostCurrent._cdatabase,"vehicle",mostCurrent._cdateformat,BA.ObjectToBoolean(mostCurrent._csdcard));
mostCurrent._a1sql = mostCurrent._a1._initialize(mostCurrent.activityBA,mostCurrent._cdatabase,"checklist",mostCurrent._cdateformat,BA.ObjectToBoolean(mostCurrent._csdcard));
mostCurrent._a2sql = mostCurrent._a2._initialize(mostCurrent.activityBA,mostCurrent._cdatabase,"checkpos",mostCurrent._cdateformat,BA.ObjectToBoolean(mostCurrent._csdcard));
// When no saved "Archiv" state can be restored, the counters start at 0. Otherwise each is read
// from helpmanager with default "0" and parsed as a double before truncation, so a stored "3" or
// "3.0" gives 3.
if (mostCurrent._helpmanager._restorestate(mostCurrent.activityBA,mostCurrent._activity,"Archiv",(int) (60)) == anywheresoftware.b4a.keywords.Common.False) { 
_helpsize1 = (int) (0);
_helpsize2 = (int) (0);
_helpsize4 = (int) (0);
 }else {
_helpsize1 = (int) (Double.parseDouble(mostCurrent._helpmanager._getsetting2(mostCurrent.activityBA,"HelpSize1",BA.NumberToString(0))));
_helpsize2 = (int) (Double.parseDouble(mostCurrent._helpmanager._getsetting2(mostCurrent.activityBA,"HelpSize2",BA.NumberToString(0))));
_helpsize4 = (int) (Double.parseDouble(mostCurrent._helpmanager._getsetting2(mostCurrent.activityBA,"HelpSize4",BA.NumberToString(0))));
 };
// Must run before _buildlistview, which builds one card per row of _cursora1 loaded here.
_readrecords();
mostCurrent._pnlbasic.BringToFront();
// The pnlpic background is an image from the assets folder.
mostCurrent._bmpicon1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_check3.png");
mostCurrent._pnlpic.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpicon1.getObject()));
mostCurrent._bitmap2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_exit.png");
// _bitmap2 and _bitmap3 hold the normal and pressed exit icons here; they are loaded with the open
// icons only after both exit buttons are set up.
mostCurrent._cvexit._seticonnormal(mostCurrent._bitmap2);
mostCurrent._bitmap3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cp_exit.png");
mostCurrent._cvexit._seticonpressed(mostCurrent._bitmap3);
mostCurrent._cvexit._seticonsize(mostCurrent._main._bbiconsize);
mostCurrent._cvexit._setheight(mostCurrent._main._bbheight);
// Each bottom button is 100% of the width divided by 2.2, about 45%. On a 1080 px wide screen that
// is 1080 / 2.2 = 490.9, truncated to 490 px.
mostCurrent._cvexit._setwidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2.2));
mostCurrent._cvexit._settext(mostCurrent._ar1.GetApplicationString("exit"));
mostCurrent._cvexit._settextcolor(mostCurrent._main._bbtextcolor);
mostCurrent._cvexit._settextsize(mostCurrent._main._bbtextsize);
// Centred at 50% of the width, while the open button is centred at 75%.
mostCurrent._cvexit._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._cvcamexit._seticonnormal(mostCurrent._bitmap2);
mostCurrent._cvcamexit._seticonpressed(mostCurrent._bitmap3);
mostCurrent._cvcamexit._seticonsize(mostCurrent._main._bbiconsize);
mostCurrent._cvcamexit._setheight(mostCurrent._main._bbheight);
mostCurrent._cvcamexit._setwidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2.2));
mostCurrent._cvcamexit._settext(mostCurrent._ar1.GetApplicationString("exit"));
mostCurrent._cvcamexit._settextcolor(mostCurrent._main._bbtextcolor);
mostCurrent._cvcamexit._settextsize(mostCurrent._main._bbtextsize);
mostCurrent._cvcamexit._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._bitmap2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_open.png");
mostCurrent._cvopen._seticonnormal(mostCurrent._bitmap2);
mostCurrent._bitmap3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cp_open.png");
mostCurrent._cvopen._seticonpressed(mostCurrent._bitmap3);
mostCurrent._cvopen._seticonsize(mostCurrent._main._bbiconsize);
mostCurrent._cvopen._setheight(mostCurrent._main._bbheight);
mostCurrent._cvopen._setwidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2.2));
mostCurrent._cvopen._settext(mostCurrent._ar1.GetApplicationString("open"));
mostCurrent._cvopen._settextcolor(mostCurrent._main._bbtextcolor);
mostCurrent._cvopen._settextsize(mostCurrent._main._bbtextsize);
mostCurrent._cvopen._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA));
// Loaded as a sample of at most 40 by 40 dip to keep the decoded bitmap small.
mostCurrent._bmpchecked.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checked.png",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
// Opaque white (alpha 255) behind the list.
mostCurrent._pnllistview.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
_buildlistview();
// Created with a 1000 ms interval under the event name TimerCheck; it is only switched off here,
// in _activity_pause when the user closes the screen.
mostCurrent._timercheck.Initialize(processBA,"TimerCheck",(long) (1000));
return "";
}
/**
 * A user close disables the timer and forgets the saved "Archiv" view state, while a system pause
 * saves that state for later restore. Both cases persist statemanager and helpmanager settings.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._timercheck.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._statemanager._resetstate(mostCurrent.activityBA,"Archiv");
 }else {
mostCurrent._statemanager._savestate(mostCurrent.activityBA,mostCurrent._activity,"Archiv");
 };
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
mostCurrent._helpmanager._savesettings(mostCurrent.activityBA);
return "";
}
public static String  _activity_result(anywheresoftware.b4a.objects.collections.List _resultcode) throws Exception{
return "";
}
/**
 * Hides the soft keyboard, then asks statemanager to restore the "Archiv" state; nothing further
 * happens whichever value it returns.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._myphone.HideKeyboard(mostCurrent._activity);
if (mostCurrent._statemanager._restorestate(mostCurrent.activityBA,mostCurrent._activity,"Archiv",(int) (60))==anywheresoftware.b4a.keywords.Common.False) { 
};
return "";
}
/**
 * Rebuilds the archive list with one item per row of cursora1, so cursora1 must have been loaded
 * first. Each row also uses one slot of the _pnl array, which is enlarged beyond its 60 entries
 * when there are more rows.
 */
public static String  _buildlistview() throws Exception{
int _ig1 = 0;
// Re-initializing the list view gives an empty list each time, so a rebuild after a delete starts
// from scratch. Its event prefix "clv2" routes taps to _clv2_itemclick.
mostCurrent._clv2._initialize(mostCurrent.activityBA,archiv.getObject(),"clv2");
mostCurrent._clv2._setcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
// The list view fills pnllistview from its top-left corner at the panel's current size.
mostCurrent._pnllistview.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._pnllistview.AddView((android.view.View)(mostCurrent._clv2._asview().getObject()),(int) (0),(int) (0),mostCurrent._pnllistview.getWidth(),mostCurrent._pnllistview.getHeight());
_pnlcount = (int) (0);
{
final int step = 1;
// With zero rows the limit is -1, so the loop is skipped and the array is left as it is.
final int limit = (int) (mostCurrent._cursora1.getRowCount()-1);
_ig1 = (int) (0) ;
// Example: 75 rows give limit 74; a 60-slot array is copied to 75 slots whose new entries are null
// until filled below.
if (mostCurrent._pnl.length<=limit) mostCurrent._pnl = java.util.Arrays.copyOf(mostCurrent._pnl,limit+1);
for (;_ig1 <= limit ;_ig1 = _ig1 + step ) {
// _createlistitem reads the current row, so the cursor must be positioned before each card is
// built.
mostCurrent._cursora1.setPosition(_ig1);
if (mostCurrent._pnl[_ig1]==null) mostCurrent._pnl[_ig1] = new anywheresoftware.b4a.objects.PanelWrapper();
// Fresh label objects per card, because _createlistitem adds _llb1 into the card it builds.
mostCurrent._llb1.Initialize(mostCurrent.activityBA,"");
mostCurrent._llb.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl[_ig1].Initialize(mostCurrent.activityBA,"");
// The tag holds the row index as a string, e.g. "0" for the first row.
mostCurrent._pnl[_ig1].setTag((Object)(""+BA.NumberToString(_ig1)));
// Each card is 262 dip high, and its stored value is the row's first column, which _clv2_itemclick
// later uses as the record id.
mostCurrent._clv2._add(_createlistitem(_ig1,_cstring1,mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (262))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (262)),mostCurrent._cursora1.GetString2((int) (0)));
 }
};
if (mostCurrent._clv2._getsize()>0) { 
// A trailing card whose value is the string "-1" is removed, so a row with id -1 in the last place
// never shows.
if ((mostCurrent._clv2._getvalue(mostCurrent._clv2._getsize()-1)).equals(BA.NumberToString(-1))) { 
mostCurrent._clv2._removeat(mostCurrent._clv2._getsize()-1);
 };
 };
return "";
}
/**
 * Writes a right-hand column of upcoming or overdue deadlines into the current PDF page and
 * returns the y position below it. It checks two driver dates and five vehicle dates from the
 * first row of each table against the number of days in the config_diffdays preference.
 * _pdfwriter1 must already be initialized.
 */
public static int  _check_binfo(int _infoypos) throws Exception{
dateutils._period _exp = null;
int _diffdays = 0;
long _timestamp = 0L;
int _pc = 0;
_exp = new dateutils._period();
_timestamp = 0L;
_pc = (int) (0);
// A preference that is missing or not a number makes parseDouble throw, and the exception goes to
// the caller.
_diffdays = (int) (Double.parseDouble(mostCurrent._manager.GetString("config_diffdays")));
_timestamp = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// Reloads the driver cursor; _pdf_print reads the driver name before this call and uses the
// vehicle cursor reloaded here afterwards.
mostCurrent._cursordr = mostCurrent._dr._getallcursor("","");
if (mostCurrent._cursordr.getRowCount()>0) { 
mostCurrent._cursordr.setPosition((int) (0));
// Days between now and the stored deadline. Example: a deadline 10 days ahead with config_diffdays
// 30 gives 10 <= 30, so the row is printed; a past deadline gives negative days and is always
// printed.
_exp = mostCurrent._dateutils._periodbetweenindays(mostCurrent.activityBA,_timestamp,mostCurrent._cursordr.GetLong("driverlicenceextension"));
if (_exp.Days<=_diffdays) { 
_pc = (int) (_pc+1);
_printtermrow(mostCurrent._ar1.GetApplicationString("driver_driverlicenceextension"),_exp.Days,_infoypos);
// Each printed row pair (term and message) takes 24 points, moving down the page.
_infoypos = (int) (_infoypos-24);
 };
_exp = mostCurrent._dateutils._periodbetweenindays(mostCurrent.activityBA,_timestamp,mostCurrent._cursordr.GetLong("adrextension"));
if (_exp.Days<=_diffdays) { 
_pc = (int) (_pc+1);
_printtermrow(mostCurrent._ar1.GetApplicationString("driver_adr"),_exp.Days,_infoypos);
_infoypos = (int) (_infoypos-24);
 };
 };
// Vehicle checks are skipped entirely when the vehicle table is empty, just as driver checks are
// for an empty driver table.
mostCurrent._cursorvh = mostCurrent._vh._getallcursor("","");
if (mostCurrent._cursorvh.getRowCount()>0) { 
mostCurrent._cursorvh.setPosition((int) (0));
_exp = mostCurrent._dateutils._periodbetweenindays(mostCurrent.activityBA,_timestamp,mostCurrent._cursorvh.GetLong("generalinspection"));
if (_exp.Days<=_diffdays) { 
_pc = (int) (_pc+1);
_printtermrow(mostCurrent._ar1.GetApplicationString("vehicle_generalinspection"),_exp.Days,_infoypos);
_infoypos = (int) (_infoypos-24);
 };
_exp = mostCurrent._dateutils._periodbetweenindays(mostCurrent.activityBA,_timestamp,mostCurrent._cursorvh.GetLong("safetyinspection"));
if (_exp.Days<=_diffdays) { 
_pc = (int) (_pc+1);
_printtermrow(mostCurrent._ar1.GetApplicationString("vehicle_safetyinspection"),_exp.Days,_infoypos);
_infoypos = (int) (_infoypos-24);
 };
_exp = mostCurrent._dateutils._periodbetweenindays(mostCurrent.activityBA,_timestamp,mostCurrent._cursorvh.GetLong("speedometerinspection"));
if (_exp.Days<=_diffdays) { 
_pc = (int) (_pc+1);
_printtermrow(mostCurrent._ar1.GetApplicationString("vehicle_speedometerinspection"),_exp.Days,_infoypos);
_infoypos = (int) (_infoypos-24);
 };
_exp = mostCurrent._dateutils._periodbetweenindays(mostCurrent.activityBA,_timestamp,mostCurrent._cursorvh.GetLong("extension"));
if (_exp.Days<=_diffdays) { 
_pc = (int) (_pc+1);
// This term's label comes from the preferences instead of the app's string resources.
_printtermrow(mostCurrent._manager.GetString("config_?text"),_exp.Days,_infoypos);
_infoypos = (int) (_infoypos-24);
 };
_exp = mostCurrent._dateutils._periodbetweenindays(mostCurrent.activityBA,_timestamp,mostCurrent._cursorvh.GetLong("firstaid"));
if (_exp.Days<=_diffdays) { 
_pc = (int) (_pc+1);
_printtermrow(mostCurrent._ar1.GetApplicationString("vehicle_firstaid"),_exp.Days,_infoypos);
_infoypos = (int) (_infoypos-24);
 };
 };
// A further 32-point gap after the last row. Example: starting at 698 with two printed rows gives
// 698 - 48 - 32 = 618; with none it gives 666.
_infoypos = (int) (_infoypos-32);
return _infoypos;
}
/**
 * Reports whether any installed package name contains the given text. It is a substring test, so a
 * longer package name that contains the text also matches. The loop never stops early and logs
 * every matching index; an empty package list returns false.
 */
public static boolean  _checkapps(String _appname) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.collections.List _apps = null;
int _i = 0;
boolean _found = false;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_apps = new anywheresoftware.b4a.objects.collections.List();
_i = 0;
_apps.Initialize();
_apps = _pm.GetInstalledPackages();
anywheresoftware.b4a.keywords.Common.Log("apps.Size = "+BA.NumberToString(_apps.getSize()));
{
final int step = 1;
final int limit = (int) (_apps.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
if (BA.ObjectToString(_apps.Get(_i)).contains(_appname)) { 
anywheresoftware.b4a.keywords.Common.Log("Value i = "+BA.NumberToString(_i));
_found = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
return _found;
}
/**
 * Makes sure the be4drive folder and its out subfolder exist under the default external directory,
 * creating each one that is missing and logging whether creation worked. Call it before writing
 * files there.
 */
public static String  _checkdirectory() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"be4drive")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"be4drive");
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"be4drive")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.Log("Directory be4drive exits");
 }else {
anywheresoftware.b4a.keywords.Common.Log("Directory be4drive not exits");
 };
 };
// The out folder is checked even when be4drive already existed, so either level is created
// independently.
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/be4drive","out")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/be4drive","out");
anywheresoftware.b4a.keywords.Common.Log("DirDefaultExtnal = "+anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal());
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/be4drive","out")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.Log("Directory out exits");
 }else {
anywheresoftware.b4a.keywords.Common.Log("Directory out not exits");
 };
 };
return "";
}
/**
 * Takes the tapped card's value (the record id) into _cid, reloads _cursora1 for that one record,
 * and opens the option dialog, which reads this record's pdfname.
 */
public static String  _clv2_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _tmplistpanel = null;
_tmplistpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_tmplistpanel = mostCurrent._clv2._getpanel(_index);
mostCurrent._cid = BA.ObjectToString(_value);
mostCurrent._cursora1 = mostCurrent._a1._getidcursor(_cid,"");
if (mostCurrent._cursora1.IsInitialized()) { 
mostCurrent._cursora1.GetLong("signtime");
// Switches the global time pattern to hours and minutes, which later time formatting here also
// uses.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
mostCurrent._carchivtitle = mostCurrent._ar1.GetApplicationString("be4drive_checkmain");
 };
_msgquestion2();
return "";
}
/**
 * Builds one card for the current _cursora1 row: a title with the sign date and time, three boxes
 * (yes, no, not checked) in the upper row, and a points total with the check time in the lower
 * row. It returns the base panel sized for _width by _height.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createlistitem(int _index,String _value,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlbase = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltopleft = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltopmiddle = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltopright = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbottomleft = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbottomright = null;
long _anfangszeit = 0L;
_pnlbase = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltopleft = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltopmiddle = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltopright = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbottomleft = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbottomright = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbase.Initialize(mostCurrent.activityBA,"");
_pnlbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
_pnltop.Initialize(mostCurrent.activityBA,"");
_pnltop.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
_pnltopleft.Initialize(mostCurrent.activityBA,"");
_pnltopmiddle.Initialize(mostCurrent.activityBA,"");
_pnltopright.Initialize(mostCurrent.activityBA,"");
_pnlbottomleft.Initialize(mostCurrent.activityBA,"");
_pnlbottomright.Initialize(mostCurrent.activityBA,"");
// Sign time of the current row, so the caller must position _cursora1 first.
_anfangszeit = mostCurrent._cursora1.GetLong("signtime");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
mostCurrent._llb1.setText(mostCurrent._ar1.GetApplicationString("be4drive_checkmain")+" "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_anfangszeit)+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_anfangszeit)+" "+mostCurrent._ar1.GetApplicationString("clock"));
// bZeile alternates the title colour of consecutive list items
if (_bzeile) { 
// The inner panel spans the full screen width and the given height; with _height 262 dip the upper
// boxes are 262 - 47 - 131 = 84 dip tall.
_pnlbase.AddView((android.view.View)(_pnltop.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_height);
// The title label sits 5 dip in and is 52 dip narrower than the screen.
_pnltop.AddView((android.view.View)(mostCurrent._llb1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pnltop.AddView((android.view.View)(_pnltopleft.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (131)));
_pnltopleft.AddView((android.view.View)(_panellabel(_pnltopleft,(int) (1),mostCurrent._ar1.GetApplicationString("archiv_checkyes"),mostCurrent._cursora1.GetString("checkyes")).getObject()),(int) (0),(int) (0),_pnltopleft.getWidth(),_pnltopleft.getHeight());
// Boxes are placed left to right with 5 dip gaps: left at 5 dip (50 wide), middle at 10 + 50 = 60
// dip (100 wide), right at 15 + 50 + 100 = 165 dip (150 wide), assuming the reported widths are
// those just set.
_pnltop.AddView((android.view.View)(_pnltopmiddle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+_pnltopleft.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (131)));
_pnltopmiddle.AddView((android.view.View)(_panellabel(_pnltopmiddle,(int) (2),mostCurrent._ar1.GetApplicationString("archiv_checkno"),mostCurrent._cursora1.GetString("checkno")).getObject()),(int) (0),(int) (0),_pnltopmiddle.getWidth(),_pnltopmiddle.getHeight());
_pnltop.AddView((android.view.View)(_pnltopright.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))+_pnltopleft.getWidth()+_pnltopmiddle.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (131)));
_pnltopright.AddView((android.view.View)(_panellabel(_pnltopright,(int) (3),mostCurrent._ar1.GetApplicationString("archiv_notchecked"),mostCurrent._cursora1.GetString("notchecked")).getObject()),(int) (0),(int) (0),_pnltopright.getWidth(),_pnltopright.getHeight());
// The lower row starts 106 dip above the card bottom (262 - 106 = 156 dip) and is 131 - 47 = 84
// dip tall.
_pnltop.AddView((android.view.View)(_pnlbottomleft.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (106))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (155)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (131))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47)));
// Points are the sum of the three counters. Example: 40 yes, 3 no and 2 not checked show 45.
_pnlbottomleft.AddView((android.view.View)(_panellabel(_pnlbottomleft,(int) (4),mostCurrent._ar1.GetApplicationString("archiv_points"),BA.NumberToString(mostCurrent._cursora1.GetInt("checkyes")+mostCurrent._cursora1.GetInt("checkno")+mostCurrent._cursora1.GetInt("notchecked"))).getObject()),(int) (0),(int) (0),_pnlbottomleft.getWidth(),_pnlbottomleft.getHeight());
_pnltop.AddView((android.view.View)(_pnlbottomright.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+_pnlbottomleft.getWidth(),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (106))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (131))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47)));
_pnlbottomright.AddView((android.view.View)(_panellabel(_pnlbottomright,(int) (5),mostCurrent._ar1.GetApplicationString("archiv_time"),mostCurrent._cursora1.GetString("checktime")).getObject()),(int) (0),(int) (0),_pnlbottomright.getWidth(),_pnlbottomright.getHeight());
// Centres the inner panel within _width by subtracting half its width from half of _width.
_pnltop.setLeft((int) ((_width/(double)2)-(_pnltop.getWidth()/(double)2)));
// Flipping the flag gives the next card the other colour: with the flag false after _globals,
// cards go red, black, red, and so on.
_bzeile = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._llb1.setTextSize(mostCurrent._main._lvtextsize);
mostCurrent._llb1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._llb1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._llb1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
 }else {
// Same layout as the other branch; only the title colour and the new flag value differ.
_pnlbase.AddView((android.view.View)(_pnltop.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_height);
_pnltop.AddView((android.view.View)(mostCurrent._llb1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pnltop.AddView((android.view.View)(_pnltopleft.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (131)));
_pnltopleft.AddView((android.view.View)(_panellabel(_pnltopleft,(int) (1),mostCurrent._ar1.GetApplicationString("archiv_checkyes"),mostCurrent._cursora1.GetString("checkyes")).getObject()),(int) (0),(int) (0),_pnltopleft.getWidth(),_pnltopleft.getHeight());
_pnltop.AddView((android.view.View)(_pnltopmiddle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+_pnltopleft.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (131)));
_pnltopmiddle.AddView((android.view.View)(_panellabel(_pnltopmiddle,(int) (2),mostCurrent._ar1.GetApplicationString("archiv_checkno"),mostCurrent._cursora1.GetString("checkno")).getObject()),(int) (0),(int) (0),_pnltopmiddle.getWidth(),_pnltopmiddle.getHeight());
_pnltop.AddView((android.view.View)(_pnltopright.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))+_pnltopleft.getWidth()+_pnltopmiddle.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (131)));
_pnltopright.AddView((android.view.View)(_panellabel(_pnltopright,(int) (3),mostCurrent._ar1.GetApplicationString("archiv_notchecked"),mostCurrent._cursora1.GetString("notchecked")).getObject()),(int) (0),(int) (0),_pnltopright.getWidth(),_pnltopright.getHeight());
_pnltop.AddView((android.view.View)(_pnlbottomleft.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (106))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (155)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (131))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47)));
_pnlbottomleft.AddView((android.view.View)(_panellabel(_pnlbottomleft,(int) (4),mostCurrent._ar1.GetApplicationString("archiv_points"),BA.NumberToString(mostCurrent._cursora1.GetInt("checkyes")+mostCurrent._cursora1.GetInt("checkno")+mostCurrent._cursora1.GetInt("notchecked"))).getObject()),(int) (0),(int) (0),_pnlbottomleft.getWidth(),_pnlbottomleft.getHeight());
_pnltop.AddView((android.view.View)(_pnlbottomright.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+_pnlbottomleft.getWidth(),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (106))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (131))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47)));
_pnlbottomright.AddView((android.view.View)(_panellabel(_pnlbottomright,(int) (5),mostCurrent._ar1.GetApplicationString("archiv_time"),mostCurrent._cursora1.GetString("checktime")).getObject()),(int) (0),(int) (0),_pnlbottomright.getWidth(),_pnlbottomright.getHeight());
_pnltop.setLeft((int) ((_width/(double)2)-(_pnltop.getWidth()/(double)2)));
_bzeile = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._llb1.setTextSize(mostCurrent._main._lvtextsize);
mostCurrent._llb1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._llb1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._llb1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
 };
return _pnlbase;
}
public static String  _cvcamexit_singleclick() throws Exception{
// Removes the most recently added view of the camera panel, which is the web view added by
// _mymsgbox3_click, before hiding the panel and showing the main panel again.
mostCurrent._pnlcambasic.RemoveViewAt((int) (mostCurrent._pnlcambasic.getNumberOfViews()-1));
mostCurrent._pnlcambasic.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cvcamexit._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbasic.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _cvexit_singleclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Asks whether to attach the PDF to the mail. The "myEmailAttach" prefix sends the answer to
 * _myemailattach_click, and the "ObjectList" name matches the _objectlist sub here.
 */
public static String  _emailattach() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mbox = null;
_mbox = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mbox.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_no.png",(int) (40),(int) (40));
// Dialog with 2 buttons, 95% of the screen wide and 200 dip high.
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,archiv.getObject(),"ObjectList","myEmailAttach","H",(int) (2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),_mbox);
mostCurrent._mymsgbox._title.setText(mostCurrent._ar1.GetApplicationString("archiv_pdftitle"));
mostCurrent._mymsgbox._title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._title.setTextSize(mostCurrent._main._msgtitletextsize);
mostCurrent._mymsgbox._yesbuttoncaption.setText(mostCurrent._ar1.GetApplicationString("yes"));
mostCurrent._mymsgbox._yesbuttoncaption.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._mymsgbox._nobuttoncaption.setText(mostCurrent._ar1.GetApplicationString("no"));
mostCurrent._mymsgbox._nobuttoncaption.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._mymsgbox._message.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._message.setTextSize(mostCurrent._main._msgtextsize);
mostCurrent._mymsgbox._message.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._mymsgbox._showseparators(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._showshadow(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._mymsgbox._showmessage(mostCurrent._ar1.GetApplicationString("archiv_pdf1")+"\n"+mostCurrent._ar1.GetApplicationString("archiv_pdf2"),"C");
return "";
}
/**
 * Writes a company footer from the current _cursora1 row at small y values (0 to -46) in 6-point
 * Courier. It must run while _pdfwriter1 holds a document.
 */
public static String  _feettxt() throws Exception{
_pdfwriter1.setFont2("Type1","Courier","WinAnsiEncoding");
_pdfwriter1.addText((int) (20),(int) (0),(int) (6),mostCurrent._cursora1.GetString("firma1"));
// When a second company line exists it takes the left column, and street and city move to a second
// column at x = 128; otherwise street and city follow directly under the first line.
if ((mostCurrent._cursora1.GetString("firma2")).equals("") == false) { 
_pdfwriter1.addText((int) (20),(int) (-36),(int) (6),mostCurrent._cursora1.GetString("firma2"));
if ((mostCurrent._cursora1.GetString("firma3")).equals("") == false) { 
_pdfwriter1.addText((int) (20),(int) (-46),(int) (6),mostCurrent._cursora1.GetString("firma3"));
 };
_pdfwriter1.addText((int) (128),(int) (-26),(int) (6),mostCurrent._cursora1.GetString("strasse"));
_pdfwriter1.addText((int) (128),(int) (-36),(int) (6),mostCurrent._cursora1.GetString("plz")+" "+mostCurrent._cursora1.GetString("stadt"));
 }else {
_pdfwriter1.addText((int) (20),(int) (-36),(int) (6),mostCurrent._cursora1.GetString("strasse"));
_pdfwriter1.addText((int) (20),(int) (-46),(int) (6),mostCurrent._cursora1.GetString("plz")+" "+mostCurrent._cursora1.GetString("stadt"));
 };
_pdfwriter1.addText((int) (240),(int) (-26),(int) (6),mostCurrent._cursora1.GetString("telefon"));
// Bold only for the two fixed captions; the font switches back to regular before the values.
_pdfwriter1.setFont2("Type1","Courier-Bold","WinAnsiEncoding");
_pdfwriter1.addText((int) (240),(int) (-36),(int) (6),mostCurrent._ar1.GetApplicationString("pdftelefax"));
_pdfwriter1.addText((int) (320),(int) (-36),(int) (6),mostCurrent._ar1.GetApplicationString("pdfinternet"));
_pdfwriter1.setFont2("Type1","Courier","WinAnsiEncoding");
_pdfwriter1.addText((int) (240),(int) (-46),(int) (6),mostCurrent._cursora1.GetString("telefax"));
_pdfwriter1.addText((int) (320),(int) (-26),(int) (6),mostCurrent._cursora1.GetString("email"));
_pdfwriter1.addText((int) (320),(int) (-46),(int) (6),mostCurrent._cursora1.GetString("internet"));
_pdfwriter1.addText((int) (440),(int) (-26),(int) (6),mostCurrent._cursora1.GetString("gf"));
_pdfwriter1.addText((int) (440),(int) (-36),(int) (6),mostCurrent._cursora1.GetString("hrb"));
_pdfwriter1.addText((int) (440),(int) (-46),(int) (6),mostCurrent._ar1.GetApplicationString("pdfsteuer")+" "+mostCurrent._cursora1.GetString("steuerid"));
return "";
}
/**
 * Recreates this instance's helpers, view wrappers and arrays and resets flags and strings. It
 * runs through the "globals" event in afterFirstLayout, so each new instance starts from these
 * values regardless of what an earlier instance left.
 */
public static String  _globals() throws Exception{
mostCurrent._ar1 = new uk.co.jalmevik.b4a.androidresources.AndroidResources();
mostCurrent._manager = new preferenceactivity.PreferenceManager();
mostCurrent._cdatabase = "";
mostCurrent._cdateformat = "";
mostCurrent._csdcard = "";
mostCurrent._carchivtitle = "";
mostCurrent._drsql = new anywheresoftware.b4a.sql.SQL();
mostCurrent._vhsql = new anywheresoftware.b4a.sql.SQL();
mostCurrent._a1sql = new anywheresoftware.b4a.sql.SQL();
mostCurrent._a2sql = new anywheresoftware.b4a.sql.SQL();
mostCurrent._dr = new b4a.example.b4asql();
mostCurrent._vh = new b4a.example.b4asql();
mostCurrent._a1 = new b4a.example.b4asql();
mostCurrent._a2 = new b4a.example.b4asql();
mostCurrent._cursordr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cursorvh = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cursora1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cursora2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._clv2 = new com.valririx.b4acustomdialogs.customlistview();
// Sized 60 and pre-filled; _buildlistview grows it when there are more rows.
mostCurrent._pnl = new anywheresoftware.b4a.objects.PanelWrapper[(int) (60)];
{
int length = mostCurrent._pnl.length;
for (int i = 0;i < length;i++) {
mostCurrent._pnl[i] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bcb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[(int) (60)];
{
int length = mostCurrent._bcb.length;
for (int i = 0;i < length;i++) {
mostCurrent._bcb[i] = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
}
}
;
mostCurrent._chk = new anywheresoftware.b4a.objects.LabelWrapper[(int) (6)];
{
int length = mostCurrent._chk.length;
for (int i = 0;i < length;i++) {
mostCurrent._chk[i] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._chkt = new anywheresoftware.b4a.objects.LabelWrapper[(int) (6)];
{
int length = mostCurrent._chkt.length;
for (int i = 0;i < length;i++) {
mostCurrent._chkt[i] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._llb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._llb = new anywheresoftware.b4a.objects.LabelWrapper();
// Primitive arrays start as all false and all zero, so they need no fill loop.
_bcount = new boolean[(int) (60)];
;
_firstcheck = false;
// Group names start as empty strings rather than null.
mostCurrent._cgroup = new String[(int) (60)];
java.util.Arrays.fill(mostCurrent._cgroup,"");
_irow = new int[(int) (60)];
;
mostCurrent._bmpicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (60)];
{
int length = mostCurrent._bmpicon.length;
for (int i = 0;i < length;i++) {
mostCurrent._bmpicon[i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_bzeile = false;
_bdigital = false;
_pdfattach = false;
mostCurrent._cstring1 = "";
mostCurrent._cstring2 = "";
mostCurrent._checkstring = "";
_pnlcount = (int) (0);
_rb1count = (int) (0);
_rb2count = (int) (0);
_rb3count = (int) (0);
_ioption = (int) (0);
mostCurrent._bmpicon1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpchecked = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._myspinner = new custommsgbox();
mostCurrent._mysign = new custommsgbox();
mostCurrent._myphonelist = new custommsgbox();
mostCurrent._mymsgbox = new custommsgbox();
_myspinneritem = 0;
mostCurrent._lvitemlist = new anywheresoftware.b4a.objects.collections.List();
// Two label arrays of 11 entries each.
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (11)];
{
int length = mostCurrent._lbl1.length;
for (int i = 0;i < length;i++) {
mostCurrent._lbl1[i] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (11)];
{
int length = mostCurrent._lbl2.length;
for (int i = 0;i < length;i++) {
mostCurrent._lbl2[i] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._myphone = new anywheresoftware.b4a.phone.Phone();
_lstarttime = 0L;
_lendtime = 0L;
_ltime = 0L;
_bcheckstart = false;
_bcheckexit = false;
mostCurrent._timercheck = new anywheresoftware.b4a.objects.Timer();
mostCurrent._cid = "";
mostCurrent._cid2 = "";
mostCurrent._cid3 = "";
mostCurrent._cid4 = "";
_lsigntime = 0L;
mostCurrent._canvasrectangle = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_logtest = false;
mostCurrent._clv1 = new com.valririx.b4acustomdialogs.customlistview();
mostCurrent._clv4 = new com.valririx.b4acustomdialogs.customlistview();
_pdfok = anywheresoftware.b4a.keywords.Common.False;
_pdfgen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pdfname1 = "";
mostCurrent._camex = new cameraexclass();
mostCurrent._btnflashlight = new anywheresoftware.b4a.objects.ButtonWrapper();
_islighton = anywheresoftware.b4a.keywords.Common.False;
_ispanelon = anywheresoftware.b4a.keywords.Common.False;
_ipdfshow = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlbasic = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bchecklist = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._checkedit = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblchecktitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcheckvalue = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlcheck = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlradio = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._rbno = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbnotchecked = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbyes = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._pnllistview = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlpic = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pb = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._lblpb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cvphone = new buttonbmp();
mostCurrent._pnlmenubasic = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cvclose = new buttonbmp();
mostCurrent._cvopen = new buttonbmp();
mostCurrent._lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cvexit = new buttonbmp();
mostCurrent._pnlcambasic = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcam = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._myphone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._rbdelete = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbemail = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbpdfcreate = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbpdfshow = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbpdfprint = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbprintcontrol = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbfixreport = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._cvcamexit = new buttonbmp();
mostCurrent._pdflabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cprint = new jalsalin.cloudprint.sample.cloudprint();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._cvfoto = new buttonbmp();
return "";
}
/**
 * Help box with one OK button, message set 4; shown instead of cloud printing while _helpsize4 is
 * above 19. Its answer goes to _myhelpbox_click.
 */
public static String  _helpmbox() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mbox = null;
_mbox = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mbox.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_savety.png",(int) (40),(int) (40));
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,archiv.getObject(),"ObjectList","myHelpBox","H",(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),_mbox);
mostCurrent._mymsgbox._title.setText(mostCurrent._ar1.GetApplicationString("msgbox_1helpcanceltitle"));
mostCurrent._mymsgbox._title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._title.setTextSize(mostCurrent._main._msgtitletextsize);
mostCurrent._mymsgbox._yesbuttoncaption.setText(mostCurrent._main._oktxt);
mostCurrent._mymsgbox._message.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._message.setTextSize(mostCurrent._main._msgtextsize);
mostCurrent._mymsgbox._message.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._mymsgbox._showseparators(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._showshadow(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._mymsgbox._showmessage(mostCurrent._ar1.GetApplicationString("msgbox_4helpcancel1")+"\n"+mostCurrent._ar1.GetApplicationString("msgbox_4helpcancel2")+"\n"+mostCurrent._ar1.GetApplicationString("msgbox_4helpcancel3"),"C");
return "";
}
/**
 * Same help box with message set 3; shown instead of sending mail while _helpsize2 is above 19.
 */
public static String  _helpmgbox() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mbox = null;
_mbox = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mbox.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_savety.png",(int) (40),(int) (40));
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,archiv.getObject(),"ObjectList","myHelpBox","H",(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),_mbox);
mostCurrent._mymsgbox._title.setText(mostCurrent._ar1.GetApplicationString("msgbox_1helpcanceltitle"));
mostCurrent._mymsgbox._title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._title.setTextSize(mostCurrent._main._msgtitletextsize);
mostCurrent._mymsgbox._yesbuttoncaption.setText(mostCurrent._main._oktxt);
mostCurrent._mymsgbox._message.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._message.setTextSize(mostCurrent._main._msgtextsize);
mostCurrent._mymsgbox._message.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._mymsgbox._showseparators(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._showshadow(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._mymsgbox._showmessage(mostCurrent._ar1.GetApplicationString("msgbox_3helpcancel1")+"\n"+mostCurrent._ar1.GetApplicationString("msgbox_3helpcancel2")+"\n"+mostCurrent._ar1.GetApplicationString("msgbox_3helpcancel3"),"C");
return "";
}
/**
 * Same help box with message set 2; shown instead of creating or showing a PDF while _helpsize1 is
 * above 24.
 */
public static String  _helpmsgbox() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mbox = null;
_mbox = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mbox.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_savety.png",(int) (40),(int) (40));
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,archiv.getObject(),"ObjectList","myHelpBox","H",(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),_mbox);
mostCurrent._mymsgbox._title.setText(mostCurrent._ar1.GetApplicationString("msgbox_1helpcanceltitle"));
mostCurrent._mymsgbox._title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._title.setTextSize(mostCurrent._main._msgtitletextsize);
mostCurrent._mymsgbox._yesbuttoncaption.setText(mostCurrent._main._oktxt);
mostCurrent._mymsgbox._message.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._message.setTextSize(mostCurrent._main._msgtextsize);
mostCurrent._mymsgbox._message.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._mymsgbox._showseparators(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._showshadow(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._mymsgbox._showmessage(mostCurrent._ar1.GetApplicationString("msgbox_2helpcancel1")+"\n"+mostCurrent._ar1.GetApplicationString("msgbox_2helpcancel2")+"\n"+mostCurrent._ar1.GetApplicationString("msgbox_2helpcancel3"),"C");
return "";
}
/**
 * Offers to install the cloud print app when _checkapps cannot find it; the "myMsgBox3" prefix
 * routes the answer to _mymsgbox3_click.
 */
public static String  _installcloudprint() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mbox = null;
_mbox = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mbox.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_download.png",(int) (40),(int) (40));
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,archiv.getObject(),"ObjectList","myMsgBox3","H",(int) (2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),_mbox);
mostCurrent._mymsgbox._title.setText(mostCurrent._ar1.GetApplicationString("msgbox_installtitle"));
mostCurrent._mymsgbox._title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._title.setTextSize(mostCurrent._main._msgtitletextsize);
mostCurrent._mymsgbox._yesbuttoncaption.setText(mostCurrent._main._oktxt);
mostCurrent._mymsgbox._yesbuttoncaption.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._mymsgbox._nobuttoncaption.setText(mostCurrent._main._cancelshorttxt);
mostCurrent._mymsgbox._nobuttoncaption.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._mymsgbox._message.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._message.setTextSize(mostCurrent._main._msgtextsize);
mostCurrent._mymsgbox._message.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._mymsgbox._showseparators(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._showshadow(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._mymsgbox._showmessage(mostCurrent._ar1.GetApplicationString("msgbox_install1")+"\n"+mostCurrent._ar1.GetApplicationString("msgbox_install2"),"C");
return "";
}
/**
 * Confirms deletion of the selected record; the "myDelRecord" prefix routes the answer to
 * _mydelrecord_click.
 */
public static String  _msgdelrecord() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mbox = null;
_mbox = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mbox.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_basket.png",(int) (40),(int) (40));
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,archiv.getObject(),"ObjectList","myDelRecord","H",(int) (2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),_mbox);
mostCurrent._mymsgbox._title.setText(mostCurrent._ar1.GetApplicationString("msgbox_delete"));
mostCurrent._mymsgbox._title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._title.setTextSize(mostCurrent._main._msgtitletextsize);
mostCurrent._mymsgbox._yesbuttoncaption.setText(mostCurrent._ar1.GetApplicationString("delete"));
mostCurrent._mymsgbox._yesbuttoncaption.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._mymsgbox._nobuttoncaption.setText(mostCurrent._ar1.GetApplicationString("cancel"));
mostCurrent._mymsgbox._nobuttoncaption.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._mymsgbox._message.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._message.setTextSize(mostCurrent._main._msgtextsize);
mostCurrent._mymsgbox._message.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._mymsgbox._showseparators(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._showshadow(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._mymsgbox._showmessage(mostCurrent._ar1.GetApplicationString("msgbox_delrecord"),"C");
return "";
}
/**
 * Three-button dialog (PDF file, e-mail, delete) whose "myMsgBox" prefix routes the answer to
 * _mymsgbox_click.
 */
public static String  _msgquestion() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mbox = null;
_mbox = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mbox.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_no.png",(int) (40),(int) (40));
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,archiv.getObject(),"ObjectList","myMsgBox","H",(int) (3),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),_mbox);
mostCurrent._mymsgbox._title.setText(mostCurrent._ar1.GetApplicationString("be4drive_checkmain"));
mostCurrent._mymsgbox._title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._title.setTextSize(mostCurrent._main._msgtitletextsize);
mostCurrent._mymsgbox._yesbuttoncaption.setText(mostCurrent._ar1.GetApplicationString("pdffile"));
mostCurrent._mymsgbox._yesbuttoncaption.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._mymsgbox._nobuttoncaption.setText(mostCurrent._ar1.GetApplicationString("email"));
mostCurrent._mymsgbox._nobuttoncaption.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._mymsgbox._cancelbuttoncaption.setText(mostCurrent._ar1.GetApplicationString("delete"));
mostCurrent._mymsgbox._cancelbuttoncaption.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._mymsgbox._message.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._message.setTextSize(mostCurrent._main._msgtextsize);
mostCurrent._mymsgbox._message.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._mymsgbox._showseparators(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._showshadow(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._mymsgbox._showmessage(mostCurrent._ar1.GetApplicationString("msgbox_checked1")+"\n"+mostCurrent._ar1.GetApplicationString("msgbox_checked2"),"C");
return "";
}
/**
 * Builds the record option dialog: seven radio buttons stacked 40 dip apart in a panel shown
 * inside the message box, with options that need an existing PDF greyed out. Its "myMsgBox2"
 * prefix routes OK to _mymsgbox2_click.
 */
public static String  _msgquestion2() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mbox = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _height = 0;
_mbox = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// The cloud print helper is re-initialized each time the dialog opens, so print options find it
// ready.
mostCurrent._cprint._initialize(processBA);
_mbox.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_savety.png",(int) (40),(int) (40));
// This dialog is 75% of the screen high, unlike the 200 dip confirmation boxes.
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,archiv.getObject(),"ObjectList","myMsgBox2","H",(int) (2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA),_mbox);
mostCurrent._mymsgbox._title.setText(mostCurrent._ar1.GetApplicationString("be4drive_checkmain"));
mostCurrent._mymsgbox._title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._title.setTextSize(mostCurrent._main._msgtitletextsize);
mostCurrent._mymsgbox._yesbuttoncaption.setText(mostCurrent._main._oktxt);
mostCurrent._mymsgbox._nobuttoncaption.setText(mostCurrent._main._cancelshorttxt);
mostCurrent._mymsgbox._message.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._message.setTextSize(mostCurrent._main._msgtextsize);
mostCurrent._mymsgbox._message.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._mymsgbox._showseparators(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._showshadow(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
_pnl.Initialize(mostCurrent.activityBA,"");
// Each radio's event name leads to its rb*_checkedchange sub, which sets _ioption.
mostCurrent._rbpdfcreate.Initialize(mostCurrent.activityBA,"rbPDFcreate");
mostCurrent._rbpdfshow.Initialize(mostCurrent.activityBA,"rbPDFshow");
mostCurrent._rbpdfprint.Initialize(mostCurrent.activityBA,"rbPDFprint");
mostCurrent._rbprintcontrol.Initialize(mostCurrent.activityBA,"rbPrintControl");
mostCurrent._rbemail.Initialize(mostCurrent.activityBA,"rbEmail");
mostCurrent._rbfixreport.Initialize(mostCurrent.activityBA,"rbFixreport");
mostCurrent._rbdelete.Initialize(mostCurrent.activityBA,"rbDelete");
// Radios start at y = 5, 45, 85 ... 245 dip; the last ends at 245 + 40 = 285 dip.
_pnl.AddView((android.view.View)(mostCurrent._rbpdfcreate.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(mostCurrent._rbpdfshow.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(mostCurrent._rbpdfprint.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(mostCurrent._rbprintcontrol.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (125)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(mostCurrent._rbemail.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (165)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(mostCurrent._rbfixreport.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (205)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(mostCurrent._rbdelete.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (245)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._rbpdfcreate.setText(mostCurrent._ar1.GetApplicationString("pdfcreate"));
mostCurrent._rbpdfcreate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._rbpdfshow.setText(mostCurrent._ar1.GetApplicationString("pdfshow"));
mostCurrent._rbpdfshow.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._rbpdfprint.setText(mostCurrent._ar1.GetApplicationString("pdfprint"));
mostCurrent._rbpdfprint.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._rbprintcontrol.setText(mostCurrent._ar1.GetApplicationString("printcontrol"));
mostCurrent._rbprintcontrol.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._rbemail.setText(mostCurrent._ar1.GetApplicationString("email"));
mostCurrent._rbemail.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._rbfixreport.setText(mostCurrent._ar1.GetApplicationString("fixreport"));
mostCurrent._rbfixreport.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._rbdelete.setText(mostCurrent._ar1.GetApplicationString("delete"));
mostCurrent._rbdelete.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// without a generated PDF there is nothing to show or print
if (mostCurrent._cursora1.GetString("pdfname")== null) { 
mostCurrent._rbpdfshow.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbpdfshow.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._rbpdfprint.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbpdfprint.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._rbprintcontrol.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbprintcontrol.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
// The fix report option is always disabled.
mostCurrent._rbfixreport.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbfixreport.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// The panel is 185 + 110 = 295 dip high, 10 dip more than the bottom of the last radio.
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (185+110));
// Resetting the option and checking the create radio keeps the dialog from opening with the
// previous choice.
_ioption = (int) (0);
mostCurrent._rbpdfcreate.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mymsgbox._showspinnerpanel(_pnl,_height);
return "";
}
/**
 * On "yes", deletes the selected record together with its checkpos detail rows, matched by the
 * record's sign time, then reloads all records and rebuilds the list. When details exist but
 * cannot be deleted, the record is kept and a toast reports the failure; any exception shows the
 * same toast.
 */
public static String  _mydelrecord_click() throws Exception{
if ((mostCurrent._mymsgbox._buttonselected).equals("yes")) { 
try {
mostCurrent._cursora1 = mostCurrent._a1._getidcursor(_cid,"");
if (mostCurrent._cursora1.getRowCount()>0) { 
// Detail rows are found by comparing their signtime column with the record's sign time written out
// as a number string.
mostCurrent._cursora2 = mostCurrent._a2._getexpcursor("signtime = '"+BA.NumberToString(mostCurrent._cursora1.GetDouble("signtime"))+"'","","");
if (mostCurrent._cursora2.getRowCount()>0) { 
if (mostCurrent._a2._deleteexp("signtime = '"+BA.NumberToString(mostCurrent._cursora1.GetDouble("signtime"))+"'")) { 
if (mostCurrent._a1._deleteid(_cid)) { 
// _cursora1 was narrowed to one record above, so it is reloaded with all records before the list
// is rebuilt from it.
mostCurrent._cursora1 = mostCurrent._a1._getallcursor("","");
if (mostCurrent._cursora1.getRowCount()>0) { 
mostCurrent._cursora1.setPosition((int) (0));
 };
 };
_buildlistview();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._ar1.GetApplicationString("msgbox_delrecfault"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
// A record without detail rows is deleted on its own.
if (mostCurrent._a1._deleteid(_cid)) { 
mostCurrent._cursora1 = mostCurrent._a1._getallcursor("","");
if (mostCurrent._cursora1.getRowCount()>0) { 
mostCurrent._cursora1.setPosition((int) (0));
 };
 };
_buildlistview();
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._ar1.GetApplicationString("msgbox_delrecfault"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * "yes" sets the attachment flag before sending; any other button clears it.
 */
public static String  _myemailattach_click() throws Exception{
if ((mostCurrent._mymsgbox._buttonselected).equals("yes")) { 
_pdfattach = anywheresoftware.b4a.keywords.Common.True;
_sendmcdreckemail();
 }else {
_pdfattach = anywheresoftware.b4a.keywords.Common.False;
_sendmcdreckemail();
 };
return "";
}
/**
 * No action is taken for either button of the help box.
 */
public static String  _myhelpbox_click() throws Exception{
if ((mostCurrent._mymsgbox._buttonselected).equals("yes")) { 
if (_lsigntime==0) { 
};
 }else if((mostCurrent._mymsgbox._buttonselected).equals("no")) { 
};
return "";
}
/**
 * Handles the three-button dialog: yes creates a PDF, no mails the record, and the third button
 * asks for deletion. Help boxes replace the first two once their counters pass 24 or 19 unless
 * main._bnohelpnomore is set.
 */
public static String  _mymsgbox_click() throws Exception{
if ((mostCurrent._mymsgbox._buttonselected).equals("yes")) { 
if (mostCurrent._main._bnohelpnomore==anywheresoftware.b4a.keywords.Common.False && _helpsize1>24) { 
_helpmsgbox();
 }else {
try {
// A4 in points
_pdfwriter1.Initialize(processBA,"PDFWriter1",(int) (595),(int) (842));
// _pdfok becomes true only when Initialize did not throw; a failure leaves it false and skips
// printing.
_pdfok = anywheresoftware.b4a.keywords.Common.True;
// Position 1 selects the first title text; conversion then ends in _pdfwriter1_conversiondone.
_pdf_print((int) (1),"");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
if (_logtest) { 
anywheresoftware.b4a.keywords.Common.Log("Can't Initialize PDF writer");};
_pdfok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 }else if((mostCurrent._mymsgbox._buttonselected).equals("no")) { 
if (mostCurrent._main._bnohelpnomore==anywheresoftware.b4a.keywords.Common.False && _helpsize2>19) { 
_helpmgbox();
 }else {
// A record that never had a PDF is mailed without an attachment; otherwise the user is asked
// whether to attach it.
if (mostCurrent._cursora1.GetString("pdfname")== null) { 
_pdfattach = anywheresoftware.b4a.keywords.Common.False;
_sendmcdreckemail();
 }else {
_emailattach();
 };
 };
 }else {
_msgdelrecord();
 };
return "";
}
/**
 * Acts on the option chosen in the record dialog when OK is pressed; cancel does nothing. PDF file
 * paths are built from the record's pdfname inside be4drive/out under the default external
 * directory.
 */
public static String  _mymsgbox2_click() throws Exception{
String _filename = "";
// The file name is the pdfname column of the selected row.
_filename = mostCurrent._cursora1.GetString("pdfname");
if ((mostCurrent._mymsgbox._buttonselected).equals("yes")) { 
// Maps _ioption 0 to 6 onto cases 0 to 6; any other value matches no case.
switch (BA.switchObjectToInt(_ioption,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
if (mostCurrent._main._bnohelpnomore==anywheresoftware.b4a.keywords.Common.False && _helpsize1>24) { 
_helpmsgbox();
 }else {
try {
// Cleared so that _pdfwriter1_conversiondone saves the file instead of showing it on screen.
_ipdfshow = anywheresoftware.b4a.keywords.Common.False;
_pdfwriter1.Initialize(processBA,"PDFWriter1",(int) (595),(int) (842));
_pdfok = anywheresoftware.b4a.keywords.Common.True;
_pdf_print((int) (1),"");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
if (_logtest) { 
anywheresoftware.b4a.keywords.Common.Log("Can't Initialize PDF writer");};
_pdfok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 break; }
case 1: {
if (mostCurrent._main._bnohelpnomore==anywheresoftware.b4a.keywords.Common.False && _helpsize1>24) { 
_helpmsgbox();
 }else {
try {
// Opens DirDefaultExternal/be4drive/out/<pdfname>.pdf as a file URI; _openpdf lets the user choose
// a viewer.
_openpdf("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/be4drive/out/",_filename+".pdf"));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
if (_logtest) { 
anywheresoftware.b4a.keywords.Common.Log("Can't open PDF viewer");};
_pdfok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 break; }
case 2: {
if (mostCurrent._main._bnohelpnomore==anywheresoftware.b4a.keywords.Common.False && _helpsize4>19) { 
_helpmbox();
 }else {
// The cloud print app must be installed; otherwise the install offer is shown. Each send raises
// _helpsize4 and saves it at once.
if (_checkapps("com.google.android.apps.cloudprint")) { 
if (mostCurrent._cprint.IsInitialized()) { 
_helpsize4 = (int) (_helpsize4+1);
mostCurrent._helpmanager._setsetting(mostCurrent.activityBA,"HelpSize4",BA.NumberToString(_helpsize4));
mostCurrent._helpmanager._savestate(mostCurrent.activityBA,mostCurrent._activity,"Archiv");
mostCurrent._cprint._sendtocloudprint(_filename,anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/be4drive/out/",_filename+".pdf");
 };
 }else {
_installcloudprint();
 };
 };
 break; }
case 3: {
// The print job list is shown without any help-box check.
if (_checkapps("com.google.android.apps.cloudprint")) { 
if (mostCurrent._cprint.IsInitialized()) { 
mostCurrent._cprint._showprintjobs();
 };
 }else {
_installcloudprint();
 };
 break; }
case 4: {
if (mostCurrent._main._bnohelpnomore==anywheresoftware.b4a.keywords.Common.False && _helpsize2>19) { 
_helpmgbox();
 }else {
// Same mail decision as the second button in _mymsgbox_click.
if (mostCurrent._cursora1.GetString("pdfname")== null) { 
_pdfattach = anywheresoftware.b4a.keywords.Common.False;
_sendmcdreckemail();
 }else {
_emailattach();
 };
 };
 break; }
case 5: {
// Shows only a plain message box with the option number.
anywheresoftware.b4a.keywords.Common.Msgbox("FixReport "+BA.NumberToString(_ioption),"Option select",mostCurrent.activityBA);
 break; }
case 6: {
_msgdelrecord();
 break; }
}
;
 };
return "";
}
/**
 * On "yes", shows a progress dialog and a web view filling the camera panel above the exit button,
 * then loads the cloud print app's store page. _webview1_pagefinished hides the progress dialog,
 * and _cvcamexit_singleclick removes the web view.
 */
public static String  _mymsgbox3_click() throws Exception{
if ((mostCurrent._mymsgbox._buttonselected).equals("yes")) { 
try {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Loading website...");
mostCurrent._webview1.Initialize(mostCurrent.activityBA,"WebView1");
mostCurrent._pnlbasic.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlcambasic.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlcambasic.BringToFront();
// The web view stops 5 dip above the exit button so the button stays reachable.
mostCurrent._pnlcambasic.AddView((android.view.View)(mostCurrent._webview1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._cvcamexit._gettop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._cvcamexit._setvisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cvfoto._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webview1.LoadUrl("https://play.google.com/store/apps/details?id=com.google.android.apps.cloudprint");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
if (_logtest) { 
anywheresoftware.b4a.keywords.Common.Log("Can't installed Cloud Print");};
 };
 };
return "";
}
/**
 * Enables or disables the list and the exit button together; its name is the one handed to every
 * message box.
 */
public static String  _objectlist(boolean _enabled) throws Exception{
mostCurrent._clv2._setenabled(_enabled);
mostCurrent._cvexit._setenabled(_enabled);
return "";
}
/**
 * Opens the given URI with ACTION_VIEW and type application/pdf, wrapped in a chooser so the user
 * picks the viewer app.
 */
public static String  _openpdf(String _path2pdf) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _par = null;
_par = new anywheresoftware.b4a.objects.IntentWrapper();
_par.Initialize(_par.ACTION_VIEW,_path2pdf);
_par.SetType("application/pdf");
_par.WrapAsIntentChooser("Choose PDF Viewer");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_par.getObject()));
return "";
}
/**
 * Builds a box with a red caption above a black value, both on white, sized to the parent. It also
 * draws a dark grey 3 dip frame on the parent through its canvas. Example: a parent 84 dip high
 * gives labels 84 / 2 - 10 = 32 dip tall, the lower one starting at 42 + 4 = 46 dip.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _panellabel(anywheresoftware.b4a.objects.PanelWrapper _parent,int _number,String _top,String _bottom) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
// _number indexes 6-element arrays, so only 0 to 5 are valid; cards use 1 to 5.
mostCurrent._chk[_number].Initialize(mostCurrent.activityBA,"");
mostCurrent._chkt[_number].Initialize(mostCurrent.activityBA,"");
_pnl.AddView((android.view.View)(mostCurrent._chkt[_number].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),_parent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) ((_parent.getHeight()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._chkt[_number].setText(_top);
mostCurrent._chkt[_number].setTextSize(mostCurrent._main._cvtitletextsize);
mostCurrent._chkt[_number].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._chkt[_number].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._chkt[_number].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pnl.AddView((android.view.View)(mostCurrent._chk[_number].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) ((_parent.getHeight()/(double)2)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),_parent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) ((_parent.getHeight()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._chk[_number].setText(_bottom);
mostCurrent._chk[_number].setTextSize(mostCurrent._main._cvtextsize);
mostCurrent._chk[_number].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._chk[_number].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._chk[_number].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// frame around the parent panel
mostCurrent._canvasrectangle.Initialize((android.view.View)(_parent.getObject()));
// The frame is 3 dip shorter than the parent, and the stroke is 3 dip wide.
mostCurrent._rect1.Initialize((int) (0),(int) (0),_parent.getWidth(),(int) (_parent.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
mostCurrent._canvasrectangle.DrawRect(mostCurrent._rect1.getObject(),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.False,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
anywheresoftware.b4a.keywords.Common.Log("chkT1.Text = "+mostCurrent._chkt[_number].getText());
anywheresoftware.b4a.keywords.Common.Log("chk1.Text = "+mostCurrent._chk[_number].getText());
return _pnl;
}
/**
 * Lays out the check report for record _cid into _pdfwriter1 and starts conversion: title and
 * logo, driver and vehicle, deadline column, checklist rows with page breaks, then the signature
 * block. _pdfwriter1 must be initialized first, and only _pos 1 or 2 produces output. The result
 * arrives later in _pdfwriter1_conversiondone, and the method returns null.
 */
public static anywheresoftware.b4a.objects.collections.List  _pdf_print(int _pos,String _pdfname) throws Exception{
anywheresoftware.b4a.objects.collections.List _pagearray = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _picture = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _sign = null;
_pagearray = new anywheresoftware.b4a.objects.collections.List();
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_picture = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_sign = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The resource text's "~" placeholder is replaced by "1" for both the progress dialog and the
// toast.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,mostCurrent._ar1.GetApplicationString("pdfmsg1").replace("~","1"));
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._ar1.GetApplicationString("pdfmsg1").replace("~","1"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cursora1 = mostCurrent._a1._getidcursor(_cid,"");
// No cursor or no row for _cid only shows a toast; nothing is written and conversion is not
// started.
if (mostCurrent._cursora1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Sie müssen die Mandantendaten einlesen!",anywheresoftware.b4a.keywords.Common.True);
 }else if (mostCurrent._cursora1.getRowCount()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Sie müssen die Mandantendaten einlesen!",anywheresoftware.b4a.keywords.Common.True);
 }else if (_pos==1 || _pos==2) { 
if (_logtest) { 
anywheresoftware.b4a.keywords.Common.Log("ESCPPrinter Vor dem Ausdruck");};
// Saves the global date and time patterns, switches to yyyyMMdd and HHmm to build the file name
// stem, then restores both so other formatting is unchanged.
String _datesave = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
String _timesave = anywheresoftware.b4a.keywords.Common.DateTime.getTimeFormat();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyyMMdd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HHmm");
_lsigntime = mostCurrent._cursora1.GetLong("signtime");
mostCurrent._pdfname1 = anywheresoftware.b4a.keywords.Common.DateTime.Date(_lsigntime)+"_"+anywheresoftware.b4a.keywords.Common.DateTime.Time(_lsigntime);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_datesave);
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat(_timesave);
// This preference holds the name of the most recently generated PDF; _pdf_save reads it back.
mostCurrent._manager.SetString("archiv_pdfname",mostCurrent._pdfname1);
// Also writes the stem into the record's pdfname column; success or failure is only logged.
if (mostCurrent._a1._updateid(_cid,"pdfname = '"+_pdfname1+"'")) { 
anywheresoftware.b4a.keywords.Common.Log(_cid+" Update PDFname aktualisiert "+_pdfname1);
 }else {
anywheresoftware.b4a.keywords.Common.Log(_cid+" Update PDFname nicht aktualisiert "+_pdfname1);
 };
// The same font is set for both font keys used by the writer.
_pdfwriter1.setFont2("Symbol","Courier-Bold","WinAnsiEncoding");
_pdfwriter1.setFont2("Type1","Courier-Bold","WinAnsiEncoding");
if (_logtest) { 
anywheresoftware.b4a.keywords.Common.Log("PaperSize.Width "+BA.NumberToString(595));};
if (_logtest) { 
anywheresoftware.b4a.keywords.Common.Log("PaperSize.Heigh "+BA.NumberToString(842));};
// The page is 595 by 842 points and y decreases down the page; the title goes at 746.
int _ypos = (int) (746);
if (_pos==1) { 
_pdfwriter1.addText((int) (20),(int) (746),(int) (30),mostCurrent._ar1.GetApplicationString("pdftitel1"));
 }else {
_pdfwriter1.addText((int) (20),(int) (746),(int) (30),mostCurrent._ar1.GetApplicationString("pdftitel2"));
 };
_pdfwriter1.setFont2("Symbol","Courier","WinAnsiEncoding");
_pdfwriter1.setFont2("Type1","Courier","WinAnsiEncoding");
// The logo is loaded as a sample of at most 200 by 80; when it loads, the body starts from 730
// instead of 746.
_picture.Initialize3(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"be4drive.png",(int) (200),(int) (80)).getObject());
if (_picture.IsInitialized()) { 
_ypos = (int) (730);
_pdfwriter1.addImage((int) (350),(int) (730),_picture.getObject());
mostCurrent._cursora1 = mostCurrent._a1._getidcursor(_cid,"");
 };
// The driver row sits 32 points below the start, e.g. 730 - 32 = 698.
_ypos = (int) (_ypos-32);
_pdfwriter1.addText((int) (20),_ypos,(int) (14),mostCurrent._ar1.GetApplicationString("be4drive_drivermenu1"));
_pdfwriter1.addText((int) (150),_ypos,(int) (14),mostCurrent._dr._namechange(mostCurrent._cursordr.GetString("name")));
// The deadline column starts at the driver row at x = 350 and returns its own lower end.
int _infoypos = _check_binfo(_ypos);
// Vehicle plate 32 below the driver row, class 16 lower, and control time 32 lower still: from 698
// that is 666, 650 and 618.
_ypos = (int) (_ypos-32);
_pdfwriter1.addText((int) (20),_ypos,(int) (14),mostCurrent._ar1.GetApplicationString("be4drive_vehiclemenu1"));
_pdfwriter1.addText((int) (150),_ypos,(int) (14),mostCurrent._cursorvh.GetString("licenseplate"));
_ypos = (int) (_ypos-16);
_pdfwriter1.addText((int) (150),_ypos,(int) (14),mostCurrent._cursorvh.GetString("classification"));
_ypos = (int) (_ypos-32);
_pdfwriter1.addText((int) (20),_ypos,(int) (14),mostCurrent._ar1.GetApplicationString("pdfcontroll")+" "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lsigntime)+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_lsigntime)+" "+mostCurrent._ar1.GetApplicationString("clock"));
// The check string needs at least 60 characters, since one character is read for each index 0 to
// 59.
mostCurrent._checkstring = mostCurrent._cursora1.GetString("checkstring");
// Checklist rows start below whichever column ends lower. Example: with no deadline rows the
// column ends at 666 and the left at 618, so rows start at 618; with four deadline rows it ends at
// 698 - 96 - 32 = 570.
int _rowypos = (_infoypos<=_ypos) ? _infoypos : _ypos;
int _page = (int) (1);
// one character of checkstring per checklist item: "1" = yes, "2" = no, else not checked
for (int _idx = 0;_idx <= 59;_idx = _idx + 1) {
String _checkvalue = mostCurrent._checkstring.substring(_idx,(int) (_idx+1));
// Each item text comes from resource ABK<idx>. Its first character is the marker and the text runs
// up to the first ';' or to the end: "Xabc;def" gives marker "X" and text "abc".
mostCurrent._cstring1 = mostCurrent._ar1.GetApplicationString("ABK"+BA.NumberToString(_idx));
String _mark = mostCurrent._cstring1.substring((int) (0),(int) (1));
int _semicolon = mostCurrent._cstring1.indexOf(";");
String _text;
if (_semicolon>-1) { 
_text = mostCurrent._cstring1.substring((int) (1),_semicolon);
 }else {
_text = mostCurrent._cstring1.substring((int) (1));
 };
// "*" marks a group heading
if (_mark.equals("*")) { 
// A heading takes 30 points above and 30 below.
_rowypos = (int) (_rowypos-30);
_pdfwriter1.addText((int) (20),_rowypos,(int) (14),_text);
_rowypos = (int) (_rowypos-30);
 }else {
// An item is printed only when it has text after the marker and its ABKconf<idx> preference is
// true.
if ((mostCurrent._cstring1.substring((int) (1))).equals("") == false && mostCurrent._manager.GetBoolean("ABKconf"+BA.NumberToString(_idx))) { 
// Without a digital device every index except 33 is printed; with one, indexes 29 to 32 are
// skipped instead.
if (_bdigital==anywheresoftware.b4a.keywords.Common.False && _idx<33 || _bdigital==anywheresoftware.b4a.keywords.Common.False && _idx>33) { 
String _status;
switch (BA.switchObjectToInt(_checkvalue,"1","2")) {
case 0: {
_status = mostCurrent._ar1.GetApplicationString("archiv_checkyes");
 break; }
case 1: {
_status = mostCurrent._ar1.GetApplicationString("archiv_checkno");
// For a "no" answer the detail row with the same sign time and position is looked up, and its note
// is written at x = 400 on the same line.
mostCurrent._cursora2 = mostCurrent._a2._getexpcursor("signtime = '"+BA.NumberToString(mostCurrent._cursora1.GetDouble("signtime"))+"' AND pos = '"+BA.NumberToString(_idx)+"'","","signtime");
if (mostCurrent._cursora2.IsInitialized()) { 
mostCurrent._cid2 = mostCurrent._cursora2.GetString2((int) (0));
_pdfwriter1.addText((int) (400),_rowypos,(int) (10),mostCurrent._cursora2.GetString("checktxt"));
 };
 break; }
default: {
_status = mostCurrent._ar1.GetApplicationString("archiv_notchecked");
 break; }
}
;
_pdfwriter1.addText((int) (20),_rowypos,(int) (10),_text);
_pdfwriter1.addText((int) (300),_rowypos,(int) (10),_status);
// Each item line takes 12 points.
_rowypos = (int) (_rowypos-12);
 }else if (_bdigital && _idx<29 || _bdigital && _idx>32) { 
String _status;
switch (BA.switchObjectToInt(_checkvalue,"1","2")) {
case 0: {
_status = mostCurrent._ar1.GetApplicationString("archiv_checkyes");
 break; }
case 1: {
_status = mostCurrent._ar1.GetApplicationString("archiv_checkno");
mostCurrent._cursora2 = mostCurrent._a2._getexpcursor("signtime = '"+BA.NumberToString(mostCurrent._cursora1.GetDouble("signtime"))+"' AND pos = '"+BA.NumberToString(_idx)+"'","","signtime");
if (mostCurrent._cursora2.IsInitialized()) { 
mostCurrent._cid2 = mostCurrent._cursora2.GetString2((int) (0));
_pdfwriter1.addText((int) (400),_rowypos,(int) (10),mostCurrent._cursora2.GetString("checktxt"));
 };
 break; }
default: {
_status = mostCurrent._ar1.GetApplicationString("archiv_notchecked");
 break; }
}
;
_pdfwriter1.addText((int) (20),_rowypos,(int) (10),_text);
_pdfwriter1.addText((int) (300),_rowypos,(int) (10),_status);
_rowypos = (int) (_rowypos-12);
 };
 };
 };
// page is full: start a new page with the same header
if (_rowypos<50) { 
// Writes the "next page" note with the new page number at y = 30 on the full page, then repeats
// title and logo on the new page and restarts rows at 730 - 32 = 698 (or 714 without logo), with
// the page number at x = 480.
_page = (int) (_page+1);
_pdfwriter1.addText((int) (20),(int) (30),(int) (14),mostCurrent._ar1.GetApplicationString("pdfnextpage")+" "+BA.NumberToString(_page));
_pdfwriter1.newPage();
int _pagetop = (int) (746);
_pdfwriter1.setFont2("Symbol","Courier-Bold","WinAnsiEncoding");
_pdfwriter1.setFont2("Type1","Courier-Bold","WinAnsiEncoding");
if (_pos==1) { 
_pdfwriter1.addText((int) (20),(int) (746),(int) (30),mostCurrent._ar1.GetApplicationString("pdftitel1"));
 }else {
_pdfwriter1.addText((int) (20),(int) (746),(int) (30),mostCurrent._ar1.GetApplicationString("pdftitel2"));
 };
_pdfwriter1.setFont2("Symbol","Courier","WinAnsiEncoding");
_pdfwriter1.setFont2("Type1","Courier","WinAnsiEncoding");
_picture.Initialize3(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"be4drive.png",(int) (200),(int) (80)).getObject());
if (_picture.IsInitialized()) { 
_pagetop = (int) (730);
_pdfwriter1.addImage((int) (350),(int) (730),_picture.getObject());
mostCurrent._cursora1 = mostCurrent._a1._getidcursor(_cid,"");
 };
_rowypos = (int) (_pagetop-32);
_pdfwriter1.addText((int) (480),_rowypos,(int) (10),BA.NumberToString(_page)+". "+mostCurrent._ar1.GetApplicationString("pdfpage"));
 };
 }
// The signature block begins 32 points below the last row and needs at least 150 points, else it
// moves to a new page with the same header.
int _signypos = (int) (_rowypos-32);
// not enough room left for the signature block
if (_signypos<150) { 
_page = (int) (_page+1);
_pdfwriter1.addText((int) (20),(int) (30),(int) (14),mostCurrent._ar1.GetApplicationString("pdfnextpage")+" "+BA.NumberToString(_page));
_pdfwriter1.newPage();
int _pagetop = (int) (746);
_pdfwriter1.setFont2("Symbol","Courier-Bold","WinAnsiEncoding");
_pdfwriter1.setFont2("Type1","Courier-Bold","WinAnsiEncoding");
if (_pos==1) { 
_pdfwriter1.addText((int) (20),(int) (746),(int) (30),mostCurrent._ar1.GetApplicationString("pdftitel1"));
 }else {
_pdfwriter1.addText((int) (20),(int) (746),(int) (30),mostCurrent._ar1.GetApplicationString("pdftitel2"));
 };
_pdfwriter1.setFont2("Symbol","Courier","WinAnsiEncoding");
_pdfwriter1.setFont2("Type1","Courier","WinAnsiEncoding");
_picture.Initialize3(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"be4drive.png",(int) (200),(int) (80)).getObject());
if (_picture.IsInitialized()) { 
_pagetop = (int) (730);
_pdfwriter1.addImage((int) (350),(int) (730),_picture.getObject());
mostCurrent._cursora1 = mostCurrent._a1._getidcursor(_cid,"");
 };
_signypos = (int) (_pagetop-32);
_pdfwriter1.addText((int) (480),_signypos,(int) (10),BA.NumberToString(_page)+". "+mostCurrent._ar1.GetApplicationString("pdfpage"));
 };
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Reads the signature image blob of the record. It is written to a temporary copysign.jpg so it
// can be reloaded as a sample of at most 140 by 175, and the file is deleted afterwards; failures
// are only logged.
_picture.Initialize3(mostCurrent._a1._readblobid(_cid,"sign","signfile","signfile.jpg").getObject());
int _lineypos;
if (_picture.IsInitialized()) { 
byte[] _data = mostCurrent._subcollection._getbytefrombitmap(mostCurrent.activityBA,_picture);
_checkdirectory();
// the signature is written to a temporary file so it can be loaded scaled down
try {
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/be4drive/out","copysign.jpg",anywheresoftware.b4a.keywords.Common.False);
_out.WriteBytes(_data,(int) (0),_data.length);
_out.Close();
_sign = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/be4drive/out","copysign.jpg",(int) (140),(int) (175));
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/be4drive/out","copysign.jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/be4drive/out","copysign.jpg");
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("Can't load signature: "+e.getMessage());
 };
// Layout relative to signypos, e.g. 400: three notes at 340, 330 and 320, the link line at 310,
// the image at 284, the signed line at 268, the rule at 252, the signer caption at 236 and the
// thank-you line at 204.
int _imageypos = (int) (_signypos-116);
_pdfwriter1.addText((int) (20),(int) (_signypos-60),(int) (8),mostCurrent._ar1.GetApplicationString("pdfpictxt1"));
_pdfwriter1.addText((int) (20),(int) (_signypos-70),(int) (8),mostCurrent._ar1.GetApplicationString("pdfpictxt2"));
_pdfwriter1.addText((int) (20),(int) (_signypos-80),(int) (8),mostCurrent._ar1.GetApplicationString("pdfpictxt3"));
_signypos = (int) (_signypos-90);
_pdfwriter1.addText((int) (20),_signypos,(int) (8),mostCurrent._ar1.GetApplicationString("pdflink")+" "+mostCurrent._manager.GetString("adobe"));
// The image is added only if the scaled signature loaded; the text lines are written either way.
if (_sign.IsInitialized()) { 
_pdfwriter1.addImage((int) (20),_imageypos,_sign.getObject());
 };
_lineypos = (int) (_imageypos-16);
mostCurrent._cursora1 = mostCurrent._a1._getidcursor(_cid,"");
_pdfwriter1.addText((int) (20),_lineypos,(int) (12),mostCurrent._ar1.GetApplicationString("pdfsigned")+" "+anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._cursora1.GetLong("signtime"))+" "+mostCurrent._ar1.GetApplicationString("pdfsignat")+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(mostCurrent._cursora1.GetLong("signtime"))+" "+mostCurrent._ar1.GetApplicationString("pdfsigntime"));
 }else {
// Without a stored signature the rule and caption follow 96 and 112 points below signypos.
_lineypos = (int) (_signypos-80);
 };
_lineypos = (int) (_lineypos-16);
_pdfwriter1.addText((int) (20),_lineypos,(int) (14),"________________________________");
_lineypos = (int) (_lineypos-16);
_pdfwriter1.addText((int) (20),_lineypos,(int) (14),mostCurrent._ar1.GetApplicationString("pdfsign")+" "+mostCurrent._ar1.GetApplicationString("pdfcontroller"));
_pdfwriter1.setFont2("Type1","Courier-Bold","WinAnsiEncoding");
_pdfwriter1.addText((int) (20),(int) (_lineypos-32),(int) (16),mostCurrent._ar1.GetApplicationString("pdfthankyou"));
if (_logtest) { 
anywheresoftware.b4a.keywords.Common.Log("Letzte Zeile "+BA.NumberToString(138));};
if (_logtest) { 
anywheresoftware.b4a.keywords.Common.Log("PDFWriter1.ConverseDocument");};
// Starts conversion; the text arrives through the "PDFWriter1" event name in
// _pdfwriter1_conversiondone.
_pdfwriter1.ConverseDocument();
return null;
 };
return null;
}
/**
 * Writes the converted text to <name>.pdf in be4drive/out, with the name read back from the
 * archiv_pdfname preference set by _pdf_print. Success sets _pdfgen and raises and saves
 * _helpsize1, while any exception only clears _pdfgen.
 */
public static String  _pdf_save() throws Exception{
String _filename = "";
_filename = mostCurrent._manager.GetString("archiv_pdfname");
_checkdirectory();
try {
_pdfwriter1.outputToFile(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/be4drive/out/",_filename+".pdf",_pdfcontent,"ISO-8859-1");
_pdfgen = anywheresoftware.b4a.keywords.Common.True;
_helpsize1 = (int) (_helpsize1+1);
mostCurrent._helpmanager._setsetting(mostCurrent.activityBA,"HelpSize1",BA.NumberToString(_helpsize1));
mostCurrent._helpmanager._savestate(mostCurrent.activityBA,mostCurrent._activity,"Archiv");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_pdfgen = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Puts the writer's screen output into pdflabel instead of saving a file.
 */
public static String  _pdf_show() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("PDF_show");
mostCurrent._pdflabel.setText(_pdfwriter1.outputToScreen());
return "";
}
/**
 * Receives the converted document and keeps it in _pdfcontent. It hides the progress dialog shown
 * by _pdf_print, then shows or saves depending on _ipdfshow.
 */
public static String  _pdfwriter1_conversiondone(String _content) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_pdfcontent = _content;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._ar1.GetApplicationString("pdfmsg2"),anywheresoftware.b4a.keywords.Common.False);
if (_ipdfshow) { 
anywheresoftware.b4a.keywords.Common.Log("PDF_show");
_pdf_show();
 }else {
anywheresoftware.b4a.keywords.Common.Log("PDF_save");
_pdf_save();
 };
return "";
}
public static String  _printtermrow(String _term,int _days,int _infoypos) throws Exception{
String _daymessage = "";
// negative days: the term is already overdue
if (_days<0) { 
_pdfwriter1.setFont2("Symbol","Courier-Bold","WinAnsiEncoding");
_pdfwriter1.addText((int) (350),_infoypos,(int) (11),_term);
_daymessage = mostCurrent._ar1.GetApplicationString("msgbox_daymessage1");
// days - days * 2 equals -days, so the overdue count prints as positive: -5 - (-10) = 5.
_pdfwriter1.addText((int) (350),_infoypos-12,(int) (11),_daymessage.replace("~",BA.NumberToString((_days-_days*2))));
_pdfwriter1.setFont2("Symbol","Courier","WinAnsiEncoding");
 }else {
_pdfwriter1.addText((int) (350),_infoypos,(int) (10),_term);
_daymessage = mostCurrent._ar1.GetApplicationString("msgbox_daymessage");
_pdfwriter1.addText((int) (350),_infoypos-12,(int) (10),_daymessage.replace("~",BA.NumberToString(_days)));
 };
return "";
}
/**
 * Process-wide values set once per process: the PDF writer objects and zeroed help counters, which
 * _activity_create then restores from settings.
 */
public static String  _process_globals() throws Exception{
_frontcamera = anywheresoftware.b4a.keywords.Common.False;
_pdfcontent = "";
_pdfwriter1 = new com.rootsoft.pdfwriter.myPDFWriter();
_papersize = new com.rootsoft.pdfwriter.PaperSize();
_fonts = new com.rootsoft.pdfwriter.StandardFonts();
_helpsize1 = (int) (0);
_helpsize2 = (int) (0);
_helpsize4 = (int) (0);
return "";
}
/**
 * Each radio sets _ioption only when it becomes checked: create 0, show 1, print 2, print jobs 3,
 * e-mail 4, fix report 5, delete 6.
 */
public static String  _rbdelete_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_ioption = (int) (6);
 };
return "";
}
public static String  _rbemail_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_ioption = (int) (4);
 };
return "";
}
public static String  _rbfixreport_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_ioption = (int) (5);
 };
return "";
}
public static String  _rbpdfcreate_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_ioption = (int) (0);
 };
return "";
}
public static String  _rbpdfprint_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_ioption = (int) (2);
 };
return "";
}
public static String  _rbpdfshow_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_ioption = (int) (1);
 };
return "";
}
public static String  _rbprintcontrol_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_ioption = (int) (3);
 };
return "";
}
/**
 * Loads all rows of the four tables and moves each non-empty cursor to its first row; the
 * checklist and checkpos cursors are ordered by signtime. It also sets _bdigital from the first
 * vehicle row's digitaldevice column, or false when there is no vehicle.
 */
public static String  _readrecords() throws Exception{
mostCurrent._cursordr = mostCurrent._dr._getallcursor("","");
if (mostCurrent._cursordr.IsInitialized()) { 
if (mostCurrent._cursordr.getRowCount()>0) { 
mostCurrent._cursordr.setPosition((int) (0));
 };
 };
mostCurrent._cursorvh = mostCurrent._vh._getallcursor("","");
if (mostCurrent._cursorvh.IsInitialized()) { 
if (mostCurrent._cursorvh.getRowCount()>0) { 
mostCurrent._cursorvh.setPosition((int) (0));
_bdigital = BA.ObjectToBoolean(mostCurrent._cursorvh.GetString("digitaldevice"));
 }else {
_bdigital = anywheresoftware.b4a.keywords.Common.False;
 };
 };
mostCurrent._cursora1 = mostCurrent._a1._getallcursor("","signtime");
if (mostCurrent._cursora1.IsInitialized()) { 
if (mostCurrent._cursora1.getRowCount()>0) { 
mostCurrent._cursora1.setPosition((int) (0));
 };
 };
mostCurrent._cursora2 = mostCurrent._a2._getallcursor("","signtime");
if (mostCurrent._cursora2.IsInitialized()) { 
if (mostCurrent._cursora2.getRowCount()>0) { 
mostCurrent._cursora2.setPosition((int) (0));
 };
 };
return "";
}
/**
 * Builds and starts an HTML mail for record _cid with the dispatcher address from the preferences
 * (when not empty), the check title as subject, and an optional PDF attachment. The body holds the
 * sign date and time and the driver name from _cursordr. Each call raises and saves _helpsize2.
 */
public static String  _sendmcdreckemail() throws Exception{
anywheresoftware.b4a.phone.Phone.Email _e = null;
String _dispatchermail = "";
_e = new anywheresoftware.b4a.phone.Phone.Email();
mostCurrent._cursora1 = mostCurrent._a1._getidcursor(_cid,"");
_lsigntime = mostCurrent._cursora1.GetLong("signtime");
// When no PDF was saved in this run, the writer is re-initialized; nothing else depends on that
// result here.
if (_pdfgen==anywheresoftware.b4a.keywords.Common.False) { 
try {
_pdfwriter1.Initialize(processBA,"PDFWriter1",(int) (595),(int) (842));
_pdfok = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
if (_logtest) { 
anywheresoftware.b4a.keywords.Common.Log("Can't Initialize PDF writer");};
_pdfok = anywheresoftware.b4a.keywords.Common.False;
 };
if (_pdfok==anywheresoftware.b4a.keywords.Common.True) { 
 };
 };
mostCurrent._cursora1 = mostCurrent._a1._getidcursor(_cid,"");
_dispatchermail = mostCurrent._manager.GetString("dispatcher_mail");
if ((_dispatchermail).equals("") == false) { 
_e.To.Add(_dispatchermail);
 };
_e.Subject = mostCurrent._ar1.GetApplicationString("be4drive_checktitle");
if (_pdfattach) { 
try {
// The attachment path is be4drive/out/<pdfname>.pdf; an exception while adding it is recorded and
// the mail goes out without it.
_e.Attachments.Add(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/be4drive/out/",mostCurrent._cursora1.GetString("pdfname")+".pdf"));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
 };
// The body uses <br/> line breaks because it is sent through the HTML intent.
_e.Body = mostCurrent._ar1.GetApplicationString("be4drive_checkmain")+" "+mostCurrent._ar1.GetApplicationString("archiv_profed")+" "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lsigntime)+" "+mostCurrent._ar1.GetApplicationString("at")+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_lsigntime)+" "+mostCurrent._ar1.GetApplicationString("clock")+"<br/><br/>"+mostCurrent._ar1.GetApplicationString("archiv_bestregards")+"<br/><br/>"+mostCurrent._a1._namechange(mostCurrent._cursordr.GetString("name"))+"<br/><br/>"+mostCurrent._ar1.GetApplicationString("powered")+"<br/>";
_helpsize2 = (int) (_helpsize2+1);
mostCurrent._helpmanager._setsetting(mostCurrent.activityBA,"HelpSize2",BA.NumberToString(_helpsize2));
mostCurrent._helpmanager._savestate(mostCurrent.activityBA,mostCurrent._activity,"Archiv");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_e.GetHtmlIntent()));
return "";
}
public static String  _webview1_pagefinished(String _url) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}

    /**
     * Posted by onResume; raises activity_resume only if the instance it was created for is still
     * the current one when the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (archiv) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }

    /**
     * Raises activity_keypress for a key code. A true or null answer counts as handled, and an
     * unhandled back key finishes the activity.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (handled == null || handled == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Raises "<eventname>_click" with the item's title as sender and always consumes the click.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Re-posts itself every 5 ms until the root layout has a nonzero width. It then pins the
     * layout params to the measured size and calls afterFirstLayout once, stopping early if the
     * flag is already set or no instance is current.
     */
    private static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
