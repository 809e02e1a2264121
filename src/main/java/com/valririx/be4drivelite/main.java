/*
 * Runs the app's start screen and turns Android lifecycle callbacks into B4A events. onCreate
 * installs an empty layout and polls until it has a size; afterFirstLayout then builds the
 * per-instance BA and raises globals, activity_create and the first activity_resume. Pause,
 * resume, key, menu and result callbacks are passed on as events or hooks, guarded by the static
 * mostCurrent. The event subs open four SQL-backed tables, one per timer tick, and compare stored
 * driver and vehicle dates against a configurable day window. Matches feed a counter button and a
 * message panel, and the four menu buttons pass a REFRESH list to other modules or ask before
 * exiting.
 */
package com.valririx.be4drivelite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnalyticsTracker;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.preferenceactivity;

import b4a.example.dateutils;

import com.valririx.b4acustomdialogs.signaturecapture;
import com.valririx.b4acustomdialogs.stringfunc;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.jalmevik.b4a.androidresources.AndroidResources;

/**
 * mostCurrent points at one instance from onCreate or onResume until onPause. Most static subs
 * below reach their views through it, so they expect an instance to be current.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. WaitForLayout, afterFirstLayout and
	 * ResumeMessage compare against it to drop work queued for an instance that has since been
	 * paused or replaced.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout once the layout has a width, so a
	 * queued poll that runs late does not call afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It selects the
	 * one-time BA setup in onCreate and reaches activity_create as FirstTime.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run the _process_globals chain only once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate and reused by every later instance; all events
	 * and hooks below are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this layout. It stays null until afterFirstLayout, which lets
	 * onResume tell a finished creation from one still waiting for layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read by onCreateOptionsMenu; null while no item has been added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Fixed window options read in onCreate: with both false the title bar is removed and the
	 * full-screen flag is never set.
	 */
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that was paused without finishing. The next onCreate finishes it so only
     * the newest copy stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		if (isFirst) {
			// The first instance builds the process BA on the application context, so it is not
			// tied to this activity, and loads the hook subs declared by this class.
			processBA = new BA(this.getApplicationContext(), null, null, "com.valririx.be4drivelite", "com.valririx.be4drivelite.main");
			processBA.loadHtSubs(this.getClass());
	        // The device scale is set once per process from the display density, e.g. 2.0 on a 320
	        // dpi screen.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		} else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
        // requestFeature has to come before setContentView below, because the platform rejects
        // feature requests once content has been set; that fixes the order of these steps.
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        	
        }
// The instance becomes current before its layout exists, and the shared BA loses its activity BA
// until afterFirstLayout supplies the new one.
mostCurrent = this;
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The new layout has no size yet, so event setup is deferred: WaitForLayout checks again
		// every 5 ms until the layout has been measured.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
		BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler until the current layout has a width, then pins the measured size
	 * into the layout params and starts afterFirstLayout. It is static and reads mostCurrent, so
	 * it acts on whichever instance is current when it runs.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when layout setup already happened or when the activity was paused in the
			// meantime, which leaves mostCurrent null.
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Writing the measured height and width back into the params keeps the layout at that
			// pixel size, e.g. 1080 x 1776, for the views loaded later.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and raises the create and first resume events. It returns at once
	 * when another instance became current while this one waited for layout.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
// activityBA is tied to this layout with processBA as its parent; the shared BA holds only a weak
// reference, so it does not keep this activity reachable.
activityBA = new BA(this, layout, processBA, "com.valririx.be4drivelite", "com.valririx.be4drivelite.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at zero for every new instance.
        ViewWrapper.lastId = 0;
	_activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised once per process, and CREATE passes the class name, both
        // BAs, the wrapper, the density and this instance before the wrapper is set up again for
        // the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.valririx.be4drivelite.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run once, then the globals event fills the instance fields of
        // mostCurrent with fresh objects, which activity_create needs before it loads the layout.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // activity_create receives the old isFirst value, which is only cleared afterwards, so
        // FirstTime is true once per process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to another instance becoming current, or to this one being
		// paused, no resume is raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API level 11 or higher the options menu is rebuilt through reflection so that items
        // added during creation appear; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * The list is created on the first call; items are kept in the order they were added, and that
	 * is the order onCreateOptionsMenu adds them to the menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // When an activity_actionbarhomeclick sub exists, the action bar home button is enabled
        // through reflection so its press reaches onOptionsItemSelected; any failure, such as a
        // missing action bar, is printed and ignored.
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke( 
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely and no items are added here.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false when no items were added means no menu is shown.
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
			    try {
                    // Only items flagged addToBar are moved into the action bar, through
                    // reflection and on API level 11 or higher.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each item raises <event name>_click, with the name lowercased using BA.cul; e.g. an
            // item with event mnuSave raises mnusave_click and passes its title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this one fixed item id is mapped to activity_actionbarhomeclick and consumed; every
    // other item goes to the base class, since the items added in onCreateOptionsMenu carry their
    // own click listeners.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored and true is returned, so the menu is shown every time it is
    // prepared.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * activity_windowfocuschanged is raised only when that sub exists; the lookup is repeated on
     * every focus change.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Bound to one lowercased event name; each click raises <name>_click with the item title as
	 * sender and is always reported as handled.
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
     * Returned class object is what the custom dialogs below receive as their owning module.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Tri-state caches: null until the first key event, then whether activity_keypress or
	 * activity_keyup exists, so each lookup runs once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// With an activity_keypress sub, Back on API level 18 or higher is consumed here and
			// the event is raised on a later handler pass; that delayed run can still finish the
			// activity when the sub returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// Other keys are raised right away; a false result lets the base class handle the
				// key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress with the key code and turns the Boolean result into a decision:
	 * null or true consumes the key, false finishes the activity for Back and leaves other keys
	 * unhandled.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result is treated the same as true, so the key counts as handled.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
			
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
    	// Same caching and null-or-true rule as onKeyDown, without the special case for Back.
    	if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return this newest intent rather than the one that first
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when the pause comes before afterFirstLayout ran; no events were
        // raised for this instance yet, so none are raised now.
        if (_activity == null)
            return;
		// Open message boxes are dismissed first; UserClosed is isFinishing(), true when the
		// activity is being closed, e.g. after Back, and false when it is only covered.
		anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes queued WaitForLayout and ResumeMessage posts do nothing. An
        // instance that is only paused is remembered so that the next onCreate can finish it.
        mostCurrent = null;

        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Every destroy clears the remembered instance, including one that refers to a different
		// activity object.
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // During creation activityBA is still null and afterFirstLayout raises the first resume
        // itself; after that, resume is raised through ResumeMessage on a later handler pass.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
	/**
	 * Raises activity_resume after onResume has returned, but only if the same instance is still
	 * current; a pause or a newer instance in between drops it. The weak reference keeps the
	 * queued message from holding on to the activity.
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
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
        // processBA receives the full result including the data intent, while the hook only
        // receives the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raising globals creates the per-instance objects on mostCurrent, so mostCurrent must already
     * be this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * True when main or any of the six other listed activity classes has a non-null mostCurrent;
     * the | operator evaluates every check.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (vehiclecheck.mostCurrent != null);
vis = vis | (vehicle.mostCurrent != null);
vis = vis | (driver.mostCurrent != null);
vis = vis | (configmenu.mostCurrent != null);
vis = vis | (config.mostCurrent != null);
vis = vis | (archiv.mostCurrent != null);

        return vis;}

    /**
     * Calls each module's _process_globals in the listed order. The flag is set first, so if one
     * throws, the wrapped RuntimeException escapes and later calls do not try again.
     */
    public static void initializeProcessGlobals() {
        if (processGlobalsRun == false) {
            processGlobalsRun = true;
            try {
                signaturecapture._process_globals();
                stringfunc._process_globals();
                dateutils._process_globals();
                main._process_globals();
                vehiclecheck._process_globals();
                vehicle._process_globals();
                driver._process_globals();
                configmenu._process_globals();
                subcollection._process_globals();
                config._process_globals();
                archiv._process_globals();
                helpmanager._process_globals();
                statemanager._process_globals();
                size._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
    
/**
 * Instance fields reached through mostCurrent: view wrappers from the main layout, table helpers,
 * cursors, dialogs and module references. _globals creates the wrappers, lists, SQL objects and
 * dialogs for each new instance.
 */
public Common __c = null;
public AndroidResources _ar1 = null;
public preferenceactivity.PreferenceManager _manager = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap3 = null;
public anywheresoftware.b4a.objects.collections.List _l1 = null;
public anywheresoftware.b4a.objects.collections.List _lv = null;
public anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
/**
 * One SQL object and one b4asql helper per table: _dr for driver, _vh for vehicle, _a1 for
 * checklist and _a2 for checkpos, opened in that order by _timer1_tick.
 */
public anywheresoftware.b4a.sql.SQL _drsql = null;
public anywheresoftware.b4a.sql.SQL _vhsql = null;
public anywheresoftware.b4a.sql.SQL _a1sql = null;
public anywheresoftware.b4a.sql.SQL _a2sql = null;
public b4a.example.b4asql _dr = null;
public b4a.example.b4asql _vh = null;
public b4a.example.b4asql _a1 = null;
public b4a.example.b4asql _a2 = null;
/**
 * Cursors stay open between calls; _check_binfo closes an initialized cursor before it replaces
 * it.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursordr = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursorvh = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursora1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursora2 = null;
public anywheresoftware.b4a.objects.Timer _timer1 = null;
/**
 * Two custom message boxes: _mymsgbox1 asks before exiting, _myspinner lists the near deadlines.
 */
public custommsgbox _mymsgbox1 = null;
public custommsgbox _myspinner = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpic = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllogo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmain = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmessage = null;
/**
 * The four menu buttons for check, archive, configuration and exit, all styled in activity_create
 * from the bottom-button sizes.
 */
public buttonbmp _customview1 = null;
public buttonbmp _customview2 = null;
public buttonbmp _customview3 = null;
public buttonbmp _customview4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblversion = null;
public anywheresoftware.b4a.objects.ButtonWrapper _binfo = null;
public com.valririx.b4acustomdialogs.signaturecapture _signaturecapture = null;
public com.valririx.b4acustomdialogs.stringfunc _stringfunc = null;
public b4a.example.dateutils _dateutils = null;
public com.valririx.be4drivelite.vehiclecheck _vehiclecheck = null;
public com.valririx.be4drivelite.vehicle _vehicle = null;
public com.valririx.be4drivelite.driver _driver = null;
public com.valririx.be4drivelite.configmenu _configmenu = null;
public com.valririx.be4drivelite.subcollection _subcollection = null;
public com.valririx.be4drivelite.config _config = null;
public com.valririx.be4drivelite.archiv _archiv = null;
public com.valririx.be4drivelite.helpmanager _helpmanager = null;
public com.valririx.be4drivelite.statemanager _statemanager = null;
public com.valririx.be4drivelite.size _size = null;
/**
 * Loads the main layout, fills preference defaults, picks all sizes from the screen bucket, styles
 * the four menu buttons and the info button and updates the ABK item flags. Only on the first
 * create of the process does it start the 250 ms timer that opens the tables.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{

		mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
		mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		mostCurrent._pnlmain.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
		
		mostCurrent._title.setText(BA.ObjectToCharSequence(mostCurrent._ar1.GetApplicationString("be4drive_be4drivetitle")));
		
		_actheight = mostCurrent._pnlmain.getHeight();
		_nohelpfilename = "state.dat";
		_nohelpsetfilename = "settings.properties";
		
		// The version label joins a string resource, a space and the version name of this app's
		// package.
		mostCurrent._lblversion.setText(BA.ObjectToCharSequence(mostCurrent._ar1.GetApplicationString("msgbox_1helpcanceltitle")+" "+mostCurrent._pm.GetVersionName(mostCurrent._subcollection._getpackagename(mostCurrent.activityBA))));
		mostCurrent._lblversion.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		mostCurrent._lblversion.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
		
		// Database file name, date format and a flag kept as the text form of true; the flag is
		// turned back into a boolean when each table is opened in _timer1_tick.
		_cdatabase = "be4data";
		_cdateformat = "dd.MM.yyyy";
		_csdcard = BA.ObjectToString(true);
		
		// From here on DateTime formats and parses dates as day, month and year separated by dots.
		DateTime.setDateFormat(_cdateformat);
		
		// config_diffdays is the warning window that _check_binfo parses; a missing or empty value
		// is reset to 30 on every create.
		if (mostCurrent._manager.GetString("config_diffdays")==null) {
			mostCurrent._manager.SetString("config_diffdays",BA.NumberToString(30));
		} else {
			if (mostCurrent._manager.GetString("config_diffdays").equals ("")) {
				mostCurrent._manager.SetString("config_diffdays",BA.NumberToString(30));
			}
		}
		// config_?text falls back to the vehicle_extension resource when it is missing or empty;
		// _check_binfo uses it as the label for the extension date.
		if (mostCurrent._manager.GetString("config_?text")==null) {
			mostCurrent._manager.SetString("config_?text",mostCurrent._ar1.GetApplicationString("vehicle_extension"));
		} else {
			if (mostCurrent._manager.GetString("config_?text").equals ("")) {
				mostCurrent._manager.SetString("config_?text",mostCurrent._ar1.GetApplicationString("vehicle_extension"));
			}
		}	
		
		// The timer starts only on the first create of the process; each 250 ms tick performs one
		// start-up step, so the first _check_binfo runs after five ticks, about 1.25 s.
		if (_firsttime) {
			_itick = 0;
			mostCurrent._timer1.Initialize(processBA,"Timer1",(long) ((250)));
			mostCurrent._timer1.setEnabled(true);
			
		};
		
		//dialog string
		_yestxt = mostCurrent._ar1.GetApplicationString("yes");
		_notxt = mostCurrent._ar1.GetApplicationString("no");
		_canceltxt = mostCurrent._ar1.GetApplicationString("cancel");
		_cancelshorttxt = mostCurrent._ar1.GetApplicationString("cancelshort");
		_oktxt = mostCurrent._ar1.GetApplicationString("ok");
		_notchecked = mostCurrent._ar1.GetApplicationString("notchecked");
		_ready = mostCurrent._ar1.GetApplicationString("ready");
		_deltxt = mostCurrent._ar1.GetApplicationString("delete");
		_minute = mostCurrent._ar1.GetApplicationString("minute_k");
		_second = mostCurrent._ar1.GetApplicationString("sekunde_k");
		_backto = mostCurrent._ar1.GetApplicationString("backto");
        _forward = mostCurrent._ar1.GetApplicationString("forward");
        _closetxt = mostCurrent._ar1.GetApplicationString("close");
		_todaytxt = mostCurrent._ar1.GetApplicationString("today");
		
		//Get Display Values
		anywheresoftware.b4a.agraham.reflection.Reflection ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
		// Reflection steps from the context to its resources and then to the display metrics; only
		// densityDpi is kept, the other values are just logged.
		ref.Target = ref.GetContext(processBA);
		ref.Target = ref.RunMethod("getResources");
        ref.Target = ref.RunMethod("getDisplayMetrics");
        Common.Log("xdpi = " + BA.ObjectToString(ref.GetField("xdpi")));
		Common.Log("xdpi = " + BA.ObjectToString(ref.GetField("ydpi")));
		Common.Log("densityDpi = " + BA.ObjectToString(ref.GetField("densityDpi")));
		// _fdensity is the screen density in dots per inch, e.g. 320, and divides every text size
		// computed below.
		_fdensity = (float)(BA.ObjectToNumber(ref.GetField("densityDpi")));
		Common.Log("Display = " + BA.NumberToString(mostCurrent._activity.getWidth()) + " x " + BA.NumberToString(mostCurrent._activity.getHeight()));
		Common.Log("file.DirAssets          = " + anywheresoftware.b4a.keywords.Common.File.getDirAssets());
        Common.Log("file.DirInternal        = " + anywheresoftware.b4a.keywords.Common.File.getDirInternal());
        Common.Log("file.DirRootExternal    = " + anywheresoftware.b4a.keywords.Common.File.getDirRootExternal());
        Common.Log("file.DirDefaultExternal = " + anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal());	
		
		// Buckets are chosen by activity size in pixels and both limits must hold: 320 x 480 takes
		// the first, 320 x 800 fails the height limit of 500 and takes the second, 720 x 1230 the
		// third, 1080 x 1920 the last. Text sizes are DipToCurrent(n) / densityDpi * 160, which
		// gives back n when Density is densityDpi / 160, e.g. 14 * 2.0 = 28 and 28 / 320 * 160 =
		// 14.
		if (mostCurrent._activity.getWidth() < 330 && mostCurrent._activity.getHeight() < 500) {
			//main Screen
			_cvwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
			_cvheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
			_cvtitletextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))/(double)_fdensity*160);
            _cvtextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14))/(double)_fdensity*160);
			_cviconsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
			_lbiconsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35));
			_lbtextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))/(double)_fdensity*160);
			_lbheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30));
			_msgtitletextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))/(double)_fdensity*160);
            _msgtextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))/(double)_fdensity*160);
			_lvtitletextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))/(double)_fdensity*160);
            _lvtextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14))/(double)_fdensity*160);
			//Bottombuttons
			_bbiconsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45));
			_bbtextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))/(double)_fdensity*160);
			_bbtextcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
			_bbmenuwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA));
			// Bottom-button width is the full width divided by 2.2, e.g. 480 px gives 218 px after
			// truncation.
			_bbwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/2.2);
			_bbheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45));
			//MainCheckListView
			_clvheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220));
			
			//Helpview
			_helptextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))/(double)_fdensity*160);
		} else if (mostCurrent._activity.getWidth() < 500 && mostCurrent._activity.getHeight() < 820) {
			//main Screen
			_cvwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
			_cvheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
			_cvtitletextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))/(double)_fdensity*160);
            _cvtextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14))/(double)_fdensity*160);
			_cviconsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
			_lbiconsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35));
			_lbtextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))/(double)_fdensity*160);
			_lbheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30));
			_msgtitletextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))/(double)_fdensity*160);
            _msgtextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))/(double)_fdensity*160);
			_lvtitletextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))/(double)_fdensity*160);
            _lvtextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14))/(double)_fdensity*160);
			//Bottombuttons
			_bbiconsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
			_bbtextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14))/(double)_fdensity*160);
			_bbtextcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
			_bbmenuwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA));
			_bbwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/2.2);
			_bbheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45));
			//MainCheckListView
			_clvheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (240));
			
			//Helpview
			_helptextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))/(double)_fdensity*160);
		} else if (mostCurrent._activity.getWidth() < 730 && mostCurrent._activity.getHeight() < 1260) {
			//main Screen
			_cvwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
			_cvheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70));
			// This bucket multiplies by 320 instead of 160, which doubles each written size:
			// DipToCurrent(7) at Density 2.0 is 14, and 14 / 320 * 320 keeps 14, twice the 7
			// written here.
			_cvtitletextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))/(double)_fdensity*320);
			_cvtextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9))/(double)_fdensity*320);
			_cviconsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
			_lbiconsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
			_lbtextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))/(double)_fdensity*320);
			_lbheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35));
			_msgtitletextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11))/(double)_fdensity*320);
            _msgtextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9))/(double)_fdensity*320);
			_lvtitletextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))/(double)_fdensity*320);
			_lvtextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))/(double)_fdensity*320);
			//Bottombuttons
			_bbiconsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
			_bbtextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))/(double)_fdensity*320);
			_bbtextcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
			_bbmenuwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA));
			_bbwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/2.2);
			_bbheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45));
			//MainCheckListView
			_clvheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (270));
			
			//Helpview
			_helptextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))/(double)_fdensity*320);
		} else {
			//main Screen
			_cvwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
			_cvheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75));
			// The largest bucket goes back to the factor 160 with larger written sizes, e.g. 16
			// for titles and 24 for message titles.
			_cvtitletextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))/(double)_fdensity*160);
            _cvtextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18))/(double)_fdensity*160);
			_cviconsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75));
			_lbiconsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
			_lbtextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))/(double)_fdensity*160);
			_lbheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35));
			_msgtitletextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))/(double)_fdensity*160);
            _msgtextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))/(double)_fdensity*160);
			_lvtitletextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))/(double)_fdensity*160);
			_lvtextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18))/(double)_fdensity*160);
			//Bottombuttons
			_bbiconsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70));
			_bbtextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))/(double)_fdensity*160);
			_bbtextcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
			_bbmenuwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA));
			// Here the bottom-button width is a third of the screen, e.g. 1080 px gives 360 px.
			_bbwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/3.0);
			_bbheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70));
			//MainCheckListView
			_clvheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300));
			
			//Helpview
			_helptextsize = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))/(double)_fdensity*160);
		};
		
		//laden der Bilder
		mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"be4drive.png");
		_bmplogo = mostCurrent._bitmap1;
		mostCurrent._pnllogo.SetBackgroundImage((android.graphics.Bitmap)(_bmplogo.getObject()));
		
		mostCurrent._bitmap2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_check3.png");
		_bmpicon = mostCurrent._bitmap2;
		mostCurrent._pnlpic.SetBackgroundImage((android.graphics.Bitmap)(_bmpicon.getObject()));
		
		//Initialisieren des CustomViews1
		mostCurrent._customview1._seticonnormal(mostCurrent._bitmap2);
		// Each button gets its normal icon from _bitmap2 and its pressed icon from _bitmap3; both
		// wrappers are loaded again for the next button after the setters have been called with
		// them.
		mostCurrent._bitmap3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cp_check3.png");
		mostCurrent._customview1._seticonpressed(mostCurrent._bitmap3);
		mostCurrent._customview1._seticonsize(_bbiconsize);
		mostCurrent._customview1._setheight(_bbheight);
		mostCurrent._customview1._setwidth(_bbmenuwidth);
		mostCurrent._customview1._settext(mostCurrent._ar1.GetApplicationString("be4drive_checkmain"));
		mostCurrent._customview1._settextsize(_bbtextsize);
		mostCurrent._customview1._settextcolor(_bbtextcolor);
		// Every button is centred on half the activity width.
		mostCurrent._customview1._sethorizontalcenter((int)anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
		
		//Initialisieren des CustomViews2
		mostCurrent._bitmap2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_archiv.png");
		mostCurrent._customview2._seticonnormal(mostCurrent._bitmap2);
		mostCurrent._bitmap3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cp_archiv.png");
		mostCurrent._customview2._seticonpressed(mostCurrent._bitmap3);
		mostCurrent._customview2._seticonsize(_bbiconsize);
		mostCurrent._customview2._setheight(_bbheight);
		mostCurrent._customview2._setwidth(_bbmenuwidth);
		mostCurrent._customview2._settext(mostCurrent._ar1.GetApplicationString("be4drive_archivmain"));
		mostCurrent._customview2._settextsize(_bbtextsize);
		mostCurrent._customview2._settextcolor(_bbtextcolor);
		mostCurrent._customview2._sethorizontalcenter((int)anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
		
		//Initialisieren des CustomViews3
		mostCurrent._bitmap2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_config.png");
		mostCurrent._customview3._seticonnormal(mostCurrent._bitmap2);
		mostCurrent._bitmap3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cp_config.png");
		mostCurrent._customview3._seticonpressed(mostCurrent._bitmap3);
		mostCurrent._customview3._seticonsize(_bbiconsize);
		mostCurrent._customview3._setheight(_bbheight);
		mostCurrent._customview3._setwidth(_bbmenuwidth);
		mostCurrent._customview3._settext(mostCurrent._ar1.GetApplicationString("be4drive_configmain"));
		mostCurrent._customview3._settextsize(_bbtextsize);
		mostCurrent._customview3._settextcolor(_bbtextcolor);
		mostCurrent._customview3._sethorizontalcenter((int)anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
		
		//Initialisieren des CustomViews4
		mostCurrent._bitmap2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_exit.png");
		mostCurrent._customview4._seticonnormal(mostCurrent._bitmap2);
		mostCurrent._bitmap3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cp_exit.png");
		mostCurrent._customview4._seticonpressed(mostCurrent._bitmap3);
		mostCurrent._customview4._seticonsize(_bbiconsize);
		mostCurrent._customview4._setheight(_bbheight);
		mostCurrent._customview4._setwidth(_bbmenuwidth);
		mostCurrent._customview4._settext(mostCurrent._ar1.GetApplicationString("exit"));
		mostCurrent._customview4._settextsize(_bbtextsize);
		mostCurrent._customview4._settextcolor(_bbtextcolor);
		mostCurrent._customview4._sethorizontalcenter((int)anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
				
		// The info button sits 10 dip from the left and 5 dip below the top of the main panel, as
		// a square of the bottom-button icon size; _check_binfo decides whether it is visible.
		mostCurrent._binfo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
		mostCurrent._binfo.setTop(mostCurrent._pnlmain.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
		mostCurrent._binfo.setWidth(_bbiconsize);
		mostCurrent._binfo.setHeight(_bbiconsize);
		
		//Anzahl der ABK-Items dimensionieren
		_b4ditems = (int)(Double.parseDouble(mostCurrent._ar1.GetApplicationString("ABKitems")));
		// ABKitems, a string resource parsed as a number, is the current item count; ABKcount in
		// the preferences holds the count saved at the previous start, with null or empty read as
		// 0.
		if (mostCurrent._manager.GetString("ABKcount")== null) {
			mostCurrent._manager.SetString("ABKcount",BA.NumberToString(0));
			_oldcount = (int)0;
		} else {
			_cstring = mostCurrent._manager.GetString("ABKcount");
			if (_cstring.equals("")) {_cstring = "0";};
			_oldcount = (int)(Double.parseDouble(_cstring));
		};
		// The three vehicle-check timing values are reset to 0 on every create.
		mostCurrent._manager.SetString("vhcheck_starttime","0");
		mostCurrent._manager.SetString("vhcheck_endtime","0");
		mostCurrent._manager.SetString("vhcheck_time","0");
		// ABKconf flags are set true for the first b4ditems - oldcount indices: with 12 items and
		// 10 stored, 12 - 10 - 1 >= gway holds for 0 and 1. With nothing stored all 12 are set,
		// and when the stored count is not smaller none are; flags at other indices keep their
		// values.
		for (int _gway = 0 ; _gway <= _b4ditems-1 ; _gway++) {
			if (_b4ditems-_oldcount-1 >= _gway) {
				mostCurrent._manager.SetBoolean("ABKconf"+BA.NumberToString(_gway),true);
			};
		};
		// The current count is saved so the next start compares against it.
		mostCurrent._manager.SetString("ABKcount",BA.NumberToString(_b4ditems));
			
		return "";
	}
/**
 * The driver table helper is closed only when UserClosed is true, not when the activity is merely
 * covered.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
		if (_userclosed) {
			mostCurrent._dr._close();
		};
		return "";
	}
/**
 * A result list whose first element is CHECK reruns the deadline check; Get(0) requires the list
 * to have at least one element.
 */
public static String  _activity_result(anywheresoftware.b4a.objects.collections.List _list1) throws Exception{
		if ((BA.ObjectToString(_list1.Get((int) (0)))).equals("CHECK")) {
			_check_binfo();
		};
		return "";
	}
/**
 * While no first configuration is pending, an empty driver table sends REFRESH, 0, -1 to the
 * driver module's Activity_Result; otherwise an empty vehicle table sends REFRESH, -1, -1 to the
 * vehicle module. The flags are set by _timer1_tick.
 */
public static String  _activity_resume() throws Exception{
		if (_firstdriver == true && _firstconfig == false) {
			mostCurrent._l1.Initialize();
			mostCurrent._l1.Add((Object)("REFRESH"));
			mostCurrent._l1.Add((Object)("0"));
			mostCurrent._l1.Add((Object)("-1"));
			anywheresoftware.b4a.keywords.Common.CallSubDelayed2(mostCurrent.activityBA,(Object)(mostCurrent._driver.getObject()),"Activity_Result",(Object)(mostCurrent._l1));
		} else if (_firstvehicle == true && _firstconfig == false) {
			mostCurrent._l1.Initialize();
			mostCurrent._l1.Add((Object)("REFRESH"));
			mostCurrent._l1.Add((Object)("-1"));
			mostCurrent._l1.Add((Object)("-1"));
			anywheresoftware.b4a.keywords.Common.CallSubDelayed2(mostCurrent.activityBA,(Object)(mostCurrent._vehicle.getObject()),"Activity_Result",(Object)(mostCurrent._l1));
		};
		return "";
	}
/**
 * Shows the panel built by the last _check_binfo inside _myspinner, 95% wide and 80% high with a
 * 40 x 40 calendar icon; _pnlheight from that run gives the content height. ObjectList names the
 * sub below that enables or disables the buttons.
 */
public static String  _binfo_click() throws Exception{
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpicon2 = null;
		_bmpicon2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		_bmpicon2.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_calender.png",(int) (40),(int) (40));
		mostCurrent._myspinner._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"ObjectList","mySpinner","H",(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA),_bmpicon2);
		mostCurrent._myspinner._title.setText(BA.ObjectToCharSequence(mostCurrent._ar1.GetApplicationString("msgbox_termtitle")));
		mostCurrent._myspinner._title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
		mostCurrent._myspinner._title.setTextSize((float) (_msgtitletextsize));
		mostCurrent._myspinner._yesbuttoncaption.setText(BA.ObjectToCharSequence(_oktxt));
		mostCurrent._myspinner._message.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
		mostCurrent._myspinner._message.setTextSize((float) (_msgtextsize));
		mostCurrent._myspinner._message.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
		mostCurrent._myspinner._showseparators(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
		mostCurrent._myspinner._showshadow(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
		mostCurrent._myspinner._showspinnerpanel(mostCurrent._pnlmessage,_pnlheight);
		return "";
	}
/**
 * Rebuilds _pnlmessage and counts dates that fall within config_diffdays of now: two from the
 * first driver row and five from the first vehicle row. Days runs from now to the stored date, so
 * 12 days ahead gives 12 and 5 days past gives -5; with 30 both count, 45 days ahead does not. The
 * count, 0 to 7, shows or hides the info button and picks its image.
 */
public static String  _check_binfo() throws Exception{
		b4a.example.dateutils._period _period1 = null;
		String _ctxt = "";
		int _ihrdriver = 0;
		long _now = 0L;
		long _drivercheck = 0L;
		long _adrcheck = 0L;
		int _ihr = 0;
		long _vhcheck = 0L;
		_period1 = new b4a.example.dateutils._period();
		
		mostCurrent._pnlmessage.Initialize(mostCurrent.activityBA,"");
		_pnlheight = 0;
		_ctxt = "";
		_ihr = 0;
		//warning range in days before a deadline
		_ihrdriver = (int)(Double.parseDouble(mostCurrent._manager.GetString("config_diffdays")));
		_now = DateTime.getNow();
		// The previous cursor is closed before a new one over all rows is fetched, so repeated
		// checks do not pile up open cursors.
		if (mostCurrent._cursordr.IsInitialized()) {
			mostCurrent._cursordr.Close();
		};
		mostCurrent._cursordr = mostCurrent._dr._getallcursor("","");
		// Only the first row is examined; an empty table adds no rows to the panel.
		if (mostCurrent._cursordr.getRowCount()>0) {
			mostCurrent._cursordr.setPosition((int) (0));
			_drivercheck = mostCurrent._cursordr.GetLong("driverlicenceextension");
			_period1 = mostCurrent._dateutils._periodbetweenindays(mostCurrent.activityBA,_now,_drivercheck);
			if (_period1.Days <= _ihrdriver) {
				_ihr = (int) (_ihr+1);
				_ctxt = mostCurrent._ar1.GetApplicationString("driver_driverlicenceextension");
				mostCurrent._pnlmessage = _createtermrow(mostCurrent._pnlmessage,_ctxt,_period1.Days,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
			};
			//adr
			_adrcheck = mostCurrent._cursordr.GetLong("adrextension");
			_period1 = mostCurrent._dateutils._periodbetweenindays(mostCurrent.activityBA,_now,_adrcheck);
			if (_period1.Days <= _ihrdriver) {
				_ihr = (int) (_ihr+1);
				_ctxt = mostCurrent._ar1.GetApplicationString("driver_adr");
				mostCurrent._pnlmessage = _createtermrow(mostCurrent._pnlmessage,_ctxt,_period1.Days,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
			};
		};
		//vehicle
		if (mostCurrent._cursorvh.IsInitialized()) {
			mostCurrent._cursorvh.Close();
		};
		mostCurrent._cursorvh = mostCurrent._vh._getallcursor("","");
		if (mostCurrent._cursorvh.getRowCount()>0) {
			mostCurrent._cursorvh.setPosition((int) (0));
			_vhcheck = mostCurrent._cursorvh.GetLong("generalinspection");
			_period1 = mostCurrent._dateutils._periodbetweenindays(mostCurrent.activityBA,_now,_vhcheck);
			if (_period1.Days <= _ihrdriver) {
				_ihr = (int) (_ihr+1);
				_ctxt = mostCurrent._ar1.GetApplicationString("vehicle_generalinspection");
				mostCurrent._pnlmessage = _createtermrow(mostCurrent._pnlmessage,_ctxt,_period1.Days,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
			};
			_vhcheck = mostCurrent._cursorvh.GetLong("safetyinspection");
			_period1 = mostCurrent._dateutils._periodbetweenindays(mostCurrent.activityBA,_now,_vhcheck);
			if (_period1.Days <= _ihrdriver) {
				_ihr = (int) (_ihr+1);
				_ctxt = mostCurrent._ar1.GetApplicationString("vehicle_safetyinspection");
				mostCurrent._pnlmessage = _createtermrow(mostCurrent._pnlmessage,_ctxt,_period1.Days,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
			};
			_vhcheck = mostCurrent._cursorvh.GetLong("speedometerinspection");
			_period1 = mostCurrent._dateutils._periodbetweenindays(mostCurrent.activityBA,_now,_vhcheck);
			if (_period1.Days <= _ihrdriver) {
				_ihr = (int) (_ihr+1);
				_ctxt = mostCurrent._ar1.GetApplicationString("vehicle_speedometerinspection");
				mostCurrent._pnlmessage = _createtermrow(mostCurrent._pnlmessage,_ctxt,_period1.Days,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
			};
			_vhcheck = mostCurrent._cursorvh.GetLong("extension");
			_period1 = mostCurrent._dateutils._periodbetweenindays(mostCurrent.activityBA,_now,_vhcheck);
			if (_period1.Days <= _ihrdriver) {
				_ihr = (int) (_ihr+1);
				// The extension row is labelled with the text stored in config_?text instead of a
				// string resource.
				_ctxt = mostCurrent._manager.GetString("config_?text");
				mostCurrent._pnlmessage = _createtermrow(mostCurrent._pnlmessage,_ctxt,_period1.Days,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
			};
			_vhcheck = mostCurrent._cursorvh.GetLong("firstaid");
			_period1 = mostCurrent._dateutils._periodbetweenindays(mostCurrent.activityBA,_now,_vhcheck);
			if (_period1.Days <= _ihrdriver) {
				_ihr = (int) (_ihr+1);
				_ctxt = mostCurrent._ar1.GetApplicationString("vehicle_firstaid");
				mostCurrent._pnlmessage = _createtermrow(mostCurrent._pnlmessage,_ctxt,_period1.Days,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
			};
		};
		// With no matches the button is hidden and _pnlmessage stays empty with _pnlheight at 0.
		if (_ihr>0) {
			mostCurrent._binfo.setVisible(true);
			_setinfobmp(_ihr);
		} else {
			mostCurrent._binfo.setVisible(false);
		};
		return "";
	}
/**
 * Appends a bold title and a day message to _pnlb at the running _pnlheight. With _lbheight 60 px
 * and 2 dip = 4 px, the first title sits at 4, its message at 64 and the row ends at 124; the next
 * title starts at 128. Returns the same panel it was given.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createtermrow(anywheresoftware.b4a.objects.PanelWrapper _pnlb,String _ctxt,int _idiff,int _iwidth) throws Exception{
		anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
		anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
		String _ctxt2 = "";
		int _icolor = 0;
		_lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
		_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
		
		// Past dates turn yellow and use msgbox_daymessage1; -5 becomes -5 - (-10) = 5 so the
		// shown count is positive. Dates today or later stay white and use msgbox_daymessage.
		if (_idiff < 0) {
			_icolor = anywheresoftware.b4a.keywords.Common.Colors.Yellow;
			_idiff = (int)(_idiff-_idiff*2);
			_ctxt2 = mostCurrent._ar1.GetApplicationString("msgbox_daymessage1");
		} else {
			_icolor = anywheresoftware.b4a.keywords.Common.Colors.White;
			_ctxt2 = mostCurrent._ar1.GetApplicationString("msgbox_daymessage");
		};
		_lb1.Initialize(mostCurrent.activityBA,"");
		_lb2.Initialize(mostCurrent.activityBA,"");
		//Label1
		_lb1.setTextColor(_icolor);
		_lb1.setTextSize((float) (_cvtextsize));
		_lb1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
		//Label2
		_lb2.setTextColor(_icolor);
		_lb2.setTextSize((float) (_lbtextsize));
		_pnlb.AddView((android.view.View)(_lb1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_pnlheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) 2)),_iwidth,_lbheight);
		_pnlheight = (int) (_pnlheight+_lbheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) 2));
		_lb1.setText(BA.ObjectToCharSequence(_ctxt));
		_pnlb.AddView((android.view.View)(_lb2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_pnlheight,_iwidth,_lbheight);
		_pnlheight = _pnlheight+_lbheight;
		// Every ~ in the template is replaced with the day count, e.g. "in ~ days" with 12 becomes
		// "in 12 days".
		_ctxt2 = _ctxt2.replace("~",BA.NumberToString(_idiff));
		_lb2.setText(BA.ObjectToCharSequence(_ctxt2));
		return _pnlb;
	}
/**
 * Each of the first three buttons passes a fresh REFRESH, -1, -1 list through CallSubDelayed2 to
 * Activity_Result of one module: vehicle check, archive and configuration menu in turn. _l1 is
 * reinitialized each time before it is filled.
 */
public static String  _customview1_singleclick() throws Exception{
		mostCurrent._l1.Initialize();
		mostCurrent._l1.Add((Object)("REFRESH"));
		mostCurrent._l1.Add((Object)("-1"));
		mostCurrent._l1.Add((Object)("-1"));
		anywheresoftware.b4a.keywords.Common.CallSubDelayed2(mostCurrent.activityBA,(Object)(mostCurrent._vehiclecheck.getObject()),"Activity_Result",(Object)(mostCurrent._l1));
		return "";
	}
public static String  _customview2_singleclick() throws Exception{
		mostCurrent._l1.Initialize();
		mostCurrent._l1.Add((Object)("REFRESH"));
		mostCurrent._l1.Add((Object)("-1"));
		mostCurrent._l1.Add((Object)("-1"));
		anywheresoftware.b4a.keywords.Common.CallSubDelayed2(mostCurrent.activityBA,(Object)(mostCurrent._archiv.getObject()),"Activity_Result",(Object)(mostCurrent._l1));
		return "";
	}
public static String  _customview3_singleclick() throws Exception{
		mostCurrent._l1.Initialize();
		mostCurrent._l1.Add((Object)("REFRESH"));
		mostCurrent._l1.Add((Object)("-1"));
		mostCurrent._l1.Add((Object)("-1"));
		anywheresoftware.b4a.keywords.Common.CallSubDelayed2(mostCurrent.activityBA,(Object)(mostCurrent._configmenu.getObject()),"Activity_Result",(Object)(mostCurrent._l1));
		return "";
	}
/**
 * Asks for confirmation in _mymsgbox1 with yes and no captions, 95% wide and 200 dip high; the
 * event prefix myMsgBox1 matches _mymsgbox1_click below.
 */
public static String  _customview4_singleclick() throws Exception{
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp1 = null;
		_bmp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		_bmp1.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_exit.png",(int) (40),(int) (40));
		mostCurrent._mymsgbox1._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"ObjectList","myMsgBox1","H",(int) (2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),_bmp1);
		mostCurrent._mymsgbox1._title.setText(BA.ObjectToCharSequence(mostCurrent._ar1.GetApplicationString("exit")));
		mostCurrent._mymsgbox1._title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
		mostCurrent._mymsgbox1._title.setTextSize((float) (_msgtitletextsize));
		mostCurrent._mymsgbox1._yesbuttoncaption.setText(BA.ObjectToCharSequence(_yestxt));
		mostCurrent._mymsgbox1._nobuttoncaption.setText(BA.ObjectToCharSequence(_notxt));
		mostCurrent._mymsgbox1._message.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
		mostCurrent._mymsgbox1._message.setTextSize((float) (_msgtextsize));
		mostCurrent._mymsgbox1._message.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
		mostCurrent._mymsgbox1._showseparators(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
		mostCurrent._mymsgbox1._showshadow(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
		mostCurrent._mymsgbox1._showmessage(mostCurrent._ar1.GetApplicationString("msgbox_exit"),"C");
		return "";
	}
/**
 * Sets every process-level static to its starting value; initializeProcessGlobals calls it once
 * per process, so these values carry over when the activity is recreated.
 */
public static String  _process_globals() throws Exception{
_bmpicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmplogo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_actheight = 0;
_yestxt = "";
_notxt = "";
_canceltxt = "";
_cancelshorttxt = "";
_oktxt = "";
_deltxt = "";
_notchecked = "";
_ready = "";
_second = "";
_minute = "";
_backto = "";
_forward = "";
_closetxt = "";
_todaytxt = "";
_bnodriver = false;
_bnovehicle = false;
_bnoarchiv = false;
_firstconfig = false;
_firstdriver = false;
_firstvehicle = false;
_bnohelpnomore = false;
_cvwidth = 0;
_cvheight = 0;
_cvtitletextsize = 0;
_cvtextsize = 0;
_cviconsize = 0;
_msgtitletextsize = 0;
_msgtextsize = 0;
_lvtitletextsize = 0;
_lvtextsize = 0;
_lbheight = 0;
_lbtextsize = 0;
_states = new anywheresoftware.b4a.objects.collections.Map();
_listposition = 0;
_nohelpfilename = "";
_nohelpsetfilename = "";
_helpsettings = new anywheresoftware.b4a.objects.collections.Map();
_bbtextsize = 0;
_bbtextcolor = 0;
_bbiconsize = 0;
_bbmenuwidth = 0;
_bbwidth = 0;
_bbheight = 0;
_lbiconsize = 0;
_clvheight = 0;
_helptextsize = 0;
_tracker = new AnalyticsTracker();
return "";
	}
/**
 * Creates new per-instance objects on mostCurrent each time an instance is created, and resets
 * some statics too; it depends on mostCurrent already pointing at the new instance.
 */
public static String  _globals() throws Exception{
mostCurrent._ar1 = new uk.co.jalmevik.b4a.androidresources.AndroidResources();
mostCurrent._manager = new preferenceactivity.PreferenceManager();
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._l1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lv = new anywheresoftware.b4a.objects.collections.List();
// These statics are reset here rather than in _process_globals, so they restart with every new
// instance, including _itick while the timer only starts on the first create.
_b4ditems = 0;
_oldcount = 0;
_cstring = "";
mostCurrent._pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_fdensity = 0f;
_cdatabase = "";
_cdateformat = "";
_csdcard = "";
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
mostCurrent._timer1 = new anywheresoftware.b4a.objects.Timer();
_itick = 0;
_pnlheight = 0;
mostCurrent._mymsgbox1 = new com.valririx.be4drivelite.custommsgbox();
mostCurrent._myspinner = new com.valririx.be4drivelite.custommsgbox();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlpic = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnllogo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlmain = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlmessage = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._customview1 = new com.valririx.be4drivelite.buttonbmp();
mostCurrent._customview2 = new com.valririx.be4drivelite.buttonbmp();
mostCurrent._customview3 = new com.valririx.be4drivelite.buttonbmp();
mostCurrent._customview4 = new com.valririx.be4drivelite.buttonbmp();
mostCurrent._lblversion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._binfo = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Column lists for the checklist table in _a1: each entry gives a field name, a type code, a
 * length and a fourth field. The first list creates the table, the second adds pdfname through
 * _createnewcolumn.
 */
public static String  _initcheck() throws Exception{
		//LV entries: fieldname, fieldtyp, numberofcharacters (used only for varchar), comment
		mostCurrent._lv.Initialize();
		mostCurrent._lv.Add((Object)(new String[]{"signtime","DT","","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"checktime","VC","10","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"checkyes","VC","5","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"checkno","VC","5","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"notchecked","VC","5","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"checked","VC","5","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"checkstring","VC","250","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"signfile","VC","30","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"sign","BL","1","0"}));
		mostCurrent._a1._createtablelist(mostCurrent._lv);
		mostCurrent._lv.Initialize();
		mostCurrent._lv.Add((Object)(new String[]{"pdfname","VC","30","0"}));
		mostCurrent._a1._createnewcolumn(mostCurrent._lv);
		return "";
	}
/**
 * Checkpos table for _a2 with a sign time, a three-character position and a 200-character text; no
 * columns are added afterwards.
 */
public static String  _initcheckpos() throws Exception{
		//LV entries: fieldname, fieldtyp, numberofcharacters (used only for varchar), comment
		mostCurrent._lv.Initialize();
		mostCurrent._lv.Add((Object)(new String[]{"signtime","DT","","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"pos","VC","3","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"checktxt","VC","200","0"}));
		mostCurrent._a2._createtablelist(mostCurrent._lv);
		return "";
	}
/**
 * Driver table: address fields first, then the two deadline dates and a mobile number added
 * through _createnewcolumn; _check_binfo reads driverlicenceextension and adrextension from the
 * first row.
 */
public static String  _initdriver() throws Exception{
		mostCurrent._lv.Initialize();
		mostCurrent._lv.Add((Object)(new String[]{"driverid","VC","7","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"name","VC","40","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"street","VC","40","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"land","VC","3","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"zip","VC","5","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"city","VC","40","0"}));
		mostCurrent._dr._createtablelist(mostCurrent._lv);
		mostCurrent._lv.Initialize();
		mostCurrent._lv.Add((Object)(new String[]{"driverlicenceextension","DA","","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"adrextension","DA","","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"mobil_nbr","VC","40","0"}));
		mostCurrent._dr._createnewcolumn(mostCurrent._lv);
		return "";
	}
/**
 * Vehicle table: the first list holds four of the five dates _check_binfo reads, and the second
 * adds firstaid together with a second tire type and a device flag.
 */
public static String  _initvehicle() throws Exception{
		mostCurrent._lv.Initialize();
		mostCurrent._lv.Add((Object)(new String[]{"vehicletyp","VC","40","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"kindofvehicle","VC","40","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"licenseplate","VC","10","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"classification","VC","40","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"vehiclenumber","VC","40","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"enginenumber","VC","40","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"tiretyp","VC","30","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"generalinspection","DA","","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"safetyinspection","DA","","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"speedometerinspection","DA","","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"extension","DA","","0"}));
		mostCurrent._vh._createtablelist(mostCurrent._lv);
		mostCurrent._lv.Initialize();
		mostCurrent._lv.Add((Object)(new String[]{"tiretyp2","VC","30","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"digitaldevice","BO","","0"}));
		mostCurrent._lv.Add((Object)(new String[]{"firstaid","DA","","0"}));
		mostCurrent._vh._createnewcolumn(mostCurrent._lv);
		return "";
	}
/**
 * Only the yes button finishes the activity; any other selection does nothing here.
 */
public static String  _mymsgbox1_click() throws Exception{
		if (mostCurrent._mymsgbox1._buttonselected.equals("yes")) {
			mostCurrent._activity.Finish();
		};
		return "";
	}
/**
 * Enables or disables the four menu buttons and the info button together; both dialog setups above
 * pass the name ObjectList.
 */
public static String  _objectlist(boolean _enable) throws Exception{
		mostCurrent._customview1._setenabled(_enable);
		mostCurrent._customview2._setenabled(_enable);
		mostCurrent._customview3._setenabled(_enable);
		mostCurrent._customview4._setenabled(_enable);
		mostCurrent._binfo.setEnabled(_enable);
		return "";
	}
/**
 * Static fields: most get their starting values from _process_globals once per process, while the
 * ones also set in _globals restart with each instance. activity_create fills the texts and bucket
 * sizes.
 */
public static String _cdatabase = "";
public static String _cdateformat = "";
public static String _csdcard = "";
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpicon = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmplogo = null;
public static int _actheight = 0;
public static String _yestxt = "";
public static String _notxt = "";
public static String _canceltxt = "";
public static String _cancelshorttxt = "";
public static String _oktxt = "";
public static String _deltxt = "";
public static String _notchecked = "";
public static String _ready = "";
public static String _second = "";
public static String _minute = "";
public static String _backto = "";
public static String _forward = "";
public static String _closetxt = "";
public static String _todaytxt = "";
public static boolean _bnodriver = false;
public static boolean _bnovehicle = false;
public static boolean _bnoarchiv = false;
/**
 * _firstdriver and _firstvehicle are set when the driver or vehicle table is empty at ticks 1 and
 * 2; _firstconfig is set at tick 5 only when both are.
 */
public static boolean _firstconfig = false;
public static boolean _firstdriver = false;
public static boolean _firstvehicle = false;
public static boolean _bnohelpnomore = false;
public static int _b4ditems = 0;
public static int _oldcount = 0;
public static String _cstring = "";
public static float _fdensity = 0f;
/**
 * _itick counts timer ticks from 0, and _pnlheight is the running content height of _pnlmessage in
 * pixels.
 */
public static int _itick = 0;
public static int _pnlheight = 0;
public static int _cvwidth = 0;
public static int _cvheight = 0;
public static int _cvtitletextsize = 0;
public static int _cvtextsize = 0;
public static int _cviconsize = 0;
public static int _msgtitletextsize = 0;
public static int _msgtextsize = 0;
public static int _lvtitletextsize = 0;
public static int _lvtextsize = 0;
public static int _lbheight = 0;
public static int _lbtextsize = 0;
public static anywheresoftware.b4a.objects.collections.Map _states = null;
public static int _listposition = 0;
public static String _nohelpfilename = "";
public static String _nohelpsetfilename = "";
public static anywheresoftware.b4a.objects.collections.Map _helpsettings = null;
public static int _bbtextsize = 0;
public static int _bbtextcolor = 0;
public static int _bbiconsize = 0;
public static int _bbmenuwidth = 0;
public static int _bbwidth = 0;
public static int _bbheight = 0;
public static int _lbiconsize = 0;
public static int _clvheight = 0;
public static int _helptextsize = 0;
public static AnalyticsTracker _tracker = null;
/**
 * Picks nine-patch images for the info button by count: 1 to 8 map to c_letter1 to c_letter8 with
 * matching cp_ pressed images, any other value to c_letter9. From _check_binfo the count is 1 to
 * 7, e.g. 3 matches give c_letter3.
 */
public static String  _setinfobmp(int _ivalue) throws Exception{
		Common.Log("Value = "+BA.NumberToString(_ivalue));
		switch (_ivalue) {
			case 1: {
				mostCurrent._subcollection._setninepatchbutton(mostCurrent.activityBA,mostCurrent._binfo,"c_letter1","cp_letter1");
				break; }
			case 2: {
				mostCurrent._subcollection._setninepatchbutton(mostCurrent.activityBA,mostCurrent._binfo,"c_letter2","cp_letter2");
				break; }
			case 3: {
				mostCurrent._subcollection._setninepatchbutton(mostCurrent.activityBA,mostCurrent._binfo,"c_letter3","cp_letter3");
				break; }
			case 4: {
				mostCurrent._subcollection._setninepatchbutton(mostCurrent.activityBA,mostCurrent._binfo,"c_letter4","cp_letter4");
				break; }
			case 5: {
				mostCurrent._subcollection._setninepatchbutton(mostCurrent.activityBA,mostCurrent._binfo,"c_letter5","cp_letter5");
				break; }
			case 6: {
				mostCurrent._subcollection._setninepatchbutton(mostCurrent.activityBA,mostCurrent._binfo,"c_letter6","cp_letter6");
				break; }
			case 7: {
				mostCurrent._subcollection._setninepatchbutton(mostCurrent.activityBA,mostCurrent._binfo,"c_letter7","cp_letter7");
				break; }
			case 8: {
				mostCurrent._subcollection._setninepatchbutton(mostCurrent.activityBA,mostCurrent._binfo,"c_letter8","cp_letter8");
				break; }
			default: {
				mostCurrent._subcollection._setninepatchbutton(mostCurrent.activityBA,mostCurrent._binfo,"c_letter9","cp_letter9");
				break; }
			}
		;
		return "";
	}
/**
 * Runs start-up one step per 250 ms tick: _itick is raised first, then switchObjectToInt returns
 * the index of the first condition equal to true, so tick 1 gives case 0 (driver), 2 case 1
 * (vehicle), 3 case 2 (checklist), 4 case 3 (checkpos) and 5 case 4. A later value would match no
 * case, but step 5 stops the timer.
 */
public static String  _timer1_tick() throws Exception{
		//Hinzufügen der Klasse für SQL
		Common.Log("AppDev: Timer1_Tick="+BA.NumberToString(_itick));
		_itick = _itick+1;
		switch (BA.switchObjectToInt(true,_itick==1,_itick==2,_itick==3,_itick==4,_itick==5)) {
		case 0: {
			// Each step opens one table in the same database file and applies its column lists; an
			// empty driver table sets _firstdriver.
			mostCurrent._drsql = mostCurrent._dr._initialize(mostCurrent.activityBA,_cdatabase,"driver",_cdateformat,BA.ObjectToBoolean(_csdcard));
			_initdriver();
			mostCurrent._cursordr = mostCurrent._dr._getallcursor("","");
			if (mostCurrent._cursordr.IsInitialized()) {
				if (mostCurrent._cursordr.getRowCount()==0) {
					_firstdriver = true;
				};
			};
			break; }
		case 1: {
			mostCurrent._vhsql = mostCurrent._vh._initialize(mostCurrent.activityBA,_cdatabase,"vehicle",_cdateformat,BA.ObjectToBoolean(_csdcard));
			_initvehicle();
			mostCurrent._cursorvh = mostCurrent._vh._getallcursor("","");
			if (mostCurrent._cursorvh.IsInitialized()) {
				if (mostCurrent._cursorvh.getRowCount()==0) {
					_firstvehicle = true;
				};
			};
			break; }
		case 2: {
			// The checklist and checkpos tables are only opened and shaped here; nothing is read
			// from them.
			mostCurrent._a1sql = mostCurrent._a1._initialize(mostCurrent.activityBA,_cdatabase,"checklist",_cdateformat,BA.ObjectToBoolean(_csdcard));
			_initcheck();
			break; }
		case 3: {
			mostCurrent._a2sql = mostCurrent._a2._initialize(mostCurrent.activityBA,_cdatabase,"checkpos",_cdateformat,BA.ObjectToBoolean(_csdcard));
			_initcheckpos();
			break; }
		case 4: {
			// The last step relies on the driver and vehicle tables opened at ticks 1 and 2. It
			// stops the timer, runs the deadline check, and when both tables were empty sends
			// REFRESH, -1, -1 to the config module's Activity_Result.
			Common.Log("AppDev: iTick = "+BA.NumberToString(_itick));
			//Wenn dies vorliegt -> noch nichts eingegeben worden
			if (_firstdriver && _firstvehicle) {
				_firstconfig = true;
			};
			mostCurrent._timer1.setEnabled(false);
			_check_binfo();
			if (_firstconfig) {
				mostCurrent._l1.Initialize();
				mostCurrent._l1.Add((Object)("REFRESH"));
				mostCurrent._l1.Add((Object)("-1"));
				mostCurrent._l1.Add((Object)("-1"));
				anywheresoftware.b4a.keywords.Common.CallSubDelayed2(mostCurrent.activityBA,(Object)(mostCurrent._config.getObject()),"Activity_Result",(Object)(mostCurrent._l1));
			};
			break; }
		}
;
		return "";
	}
}
