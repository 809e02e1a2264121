/*
 * Activity screen for entering and editing one driver record: name, street, country, zip, city,
 * mobile number and two dates. The record lives in the SQL table "driver" and is reached through
 * the _dr helper. onCreate installs a layout and polls through WaitForLayout until the layout has
 * a width. afterFirstLayout then builds the activity BA, runs _globals and raises activity_create
 * and activity_resume, whose handlers are the underscore-prefixed static methods found by name.
 * Those handlers share state through the static mostCurrent and the static string fields. Form
 * contents survive pauses through preferences: _activity_pause saves or clears them, and
 * _activity_resume reads them back; the save button writes them to the database with _recordwrite.
 */
package com.valririx.be4drivelite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class driver extends Activity implements B4AActivity{
	/**
	 * Instance currently in the foreground. It is set in onCreate and onResume and cleared in
	 * onPause, and every static event handler below reaches its views through it, so those
	 * handlers assume it is not null while they run.
	 */
	public static driver mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout, so afterFirstLayout runs at most once per
	 * onCreate even if several polls are queued.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It decides whether
	 * onCreate builds processBA, and it is passed to _activity_create as firstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created on the first onCreate only; later instances reuse it to raise events
	 * and run hooks.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * it so only one instance of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of looking up the activity_keypress handler; null means not looked up yet, so
     * the lookup runs only on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Database name, date pattern and storage flag, set in _activity_create before the database
	 * helper is initialized.
	 */
	public static String _cdatabase = "";
	public static String _cdateformat = "";
	public static String _csdcard = "";
	/**
	 * Record ids and action passed in through _activity_result or restored from preferences;
	 * _recordwrite overwrites _cid with the id of the row it updated or inserted.
	 */
	public static String _cid = "";
	public static String _cid2 = "";
	public static String _caction = "";
	public static String _ctitel = "";
	/**
	 * Result of the last update attempt in _recordwrite.
	 */
	public static boolean _breturn = false;
	public static boolean _bedit = false;
	public static int _ileft1 = 0;
	public static int _ileft2 = 0;
	public static int _iright1 = 0;
	public static int _iright2 = 0;
/**
 * Instance fields are replaced by fresh, uninitialized objects in _globals each time an instance
 * is created; the static handlers reach them only through mostCurrent.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public uk.co.jalmevik.b4a.androidresources.AndroidResources _ar1 = null;
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _manager = null;
public anotherdatepicker _adp = null;
public anywheresoftware.b4a.sql.SQL _drsql = null;
public b4a.example.b4asql _dr = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursordr = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpicon1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap3 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpyes = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpno = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcancel = null;
public anywheresoftware.b4a.objects.collections.List _etlist = null;
public anywheresoftware.b4a.objects.collections.List _l1 = null;
public com.stevel05.rf.forder _fieldorder = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ethelpobject1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ethelpobject2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ethelpobject3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ethelpobject4 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ethelpobject5 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ethelpobject6 = null;
public custommsgbox _mymsgbox = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpic = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public buttonbmp _cvcancel = null;
public buttonbmp _cvsave = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svbasic = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbasic = null;
public edittextlabel _customview1 = null;
public edittextlabel _customview2 = null;
public edittextlabel _customview3 = null;
public edittextlabel _customview4 = null;
public edittextlabel _customview5 = null;
public edittextlabel _customview6 = null;
public labelbmp _customview7 = null;
public labelbmp _customview8 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldriver = null;
public buttonbmp _cvhelpclose = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhelp = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhelp = null;
public com.valririx.b4acustomdialogs.signaturecapture _signaturecapture = null;
public com.valririx.b4acustomdialogs.stringfunc _stringfunc = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public vehiclecheck _vehiclecheck = null;
public vehicle _vehicle = null;
public configmenu _configmenu = null;
public subcollection _subcollection = null;
public config _config = null;
public archiv _archiv = null;
public helpmanager _helpmanager = null;
public statemanager _statemanager = null;
public size _size = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.valririx.be4drivelite", "com.valririx.be4drivelite.driver");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps a re-created instance from finishing itself when the weak
			// reference still points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (driver).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView, or Android throws, so the no-title
		// request stays ahead of the layout installation below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		mostCurrent = this;
        // Clears the activity BA reference until afterFirstLayout publishes the new one, so
        // nothing reaches the previous instance's BA in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // First poll after 5 ms; WaitForLayout keeps rescheduling itself at that interval until
        // the layout has a width.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Polls on the main handler until the layout has been measured. It stops without doing
	 * anything if the work is already done or no instance is current, for example after onPause
	 * cleared mostCurrent.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not laid out the view yet, so the check is retried 5
			// ms later instead of building views against a zero size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the measured pixel size into the layout params before any layout file is
			// loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the creation sequence in a fixed order: activity BA, wrapper, globals, then
	 * activity_create, then resume. _activity_create uses the objects _globals makes, so globals
	 * must be set up first. The method leaves early if another instance became current while the
	 * poll was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.valririx.be4drivelite", "com.valririx.be4drivelite.driver");
        
        // Publishes the new activity BA through a weak reference, so the shared process state
        // never keeps this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for each newly created activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the creation is announced with a SHELL event on the first run and a CREATE
        // event carrying all context objects, after which the activity wrapper is rebuilt against
        // the same BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.valririx.be4drivelite.driver", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come from the main module by reflection, and any failure is rethrown
        // unchecked, so a missing main class stops creation here.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (driver) Create, isFirst = " + isFirst + " **");
        // Raises activity_create with isFirst as firstTime; isFirst is cleared right after, so
        // every later creation in this process gets false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can pause or replace this instance, so the check is repeated before
		// resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (driver) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu on API 11 and later by reflection, which calls
        // onCreateOptionsMenu again with the menuItems added during activity_create. Failures are
        // only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bi : menuItems) {
			android.view.MenuItem mi = menu.add(bi.title);
			if (bi.drawable != null)
				mi.setIcon(bi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // setShowAsAction is called by reflection with 1 only for items flagged
                    // addToBar, and only on API 11 or later.
                    if (bi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul, so an item named mnuSave raises
			// mnusave_click, which matches the lower-case handler names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	 }	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This fixed id is the one this code treats as the action bar home button. A match raises
    // activity_actionbarhomeclick and consumes the selection; any other id goes to the default
    // handling.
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
    // The hook's result is ignored; the menu is always reported as ready to show.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists, so screens without one pay
       // nothing.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener for one menu item. It raises the stored event name plus _click with the item
	 * title as sender and always consumes the click.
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
     * Returns this class as the module reference handed to the dialogs below, together with an
     * event prefix, so their results come back to the matching _click handlers here.
     */
    public static Class<?> getObject() {
		return driver.class;
	}
    /**
     * Hands key presses to activity_keypress when that handler exists. On API 18 and later, BACK
     * is posted to run later and reported as consumed at once. Other keys are handled inline, and
     * false is returned when no handler exists or the handler lets the key through, so Android
     * applies its default.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
    	if (onKeySubExist == null)
    		onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
    		if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
    			HandleKeyDelayed hk = new HandleKeyDelayed();
    			hk.kc = keyCode;
    			BA.handler.post(hk);
    			return true;
    		}
    		else {
    			boolean res = new HandleKeyDelayed().runDirectly(keyCode);
    			if (res)
    				return true;
    		}
    	}
    	return false;

    }
	/**
	 * Runnable that raises activity_keypress; for posted BACK presses, kc must be set before
	 * posting.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Example: a handler that returns False for BACK lets the else branch call finish();
			// one that returns True, or returns nothing and so gives null, consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if (onKeyDownHandler(keyCode, event))
			return true;
		else
			return super.onKeyDown(keyCode, event);
	}
    /**
     * Same pattern as onKeyDownHandler for key-up, with a cached lookup of activity_keyup, but
     * without the posted BACK path or the automatic finish.
     */
    private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
    		if (res == null || res == true)
				return true;
		}
		return false;
    	
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
    	if (onKeyUpHandler(keyCode, event))
    		return true;
		else 
			return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this new intent rather than the one that
		// first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has built the wrapper raises no events and leaves
        // mostCurrent and previousOne as they are.
        if (_activity == null)
            return;
		// Dismisses any open message box before the pause event, so no dialog stays bound to an
		// activity that is leaving.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (driver) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed. _activity_pause clears the stored form on true and
        // saves it on false.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runs do nothing. A
        // paused instance that is not finishing is remembered so a later onCreate can finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the weak reference so a later onCreate has no instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During first creation afterFirstLayout raises resume itself, so the posted resume is
        // skipped there to avoid raising it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
     /**
      * Posted resume that holds the activity weakly and raises activity_resume only if that same
      * instance is still current when it runs.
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
            BA.LogInfo("** Activity (driver) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first; the hook afterwards sees only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and resets all instance and static form
		// fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static void initializeProcessGlobals() {
        
    	try {
    		// Calls initializeProcessGlobals on the package's main class by reflection.
    		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    	} catch (Exception e) {
    		throw new RuntimeException(e);
    	}
    }

/**
 * Loads the outer layout, then the form layout into the scroll panel, and opens the driver table.
 * It clears stored form data on first creation, then styles the buttons, six text fields and two
 * date fields. It also wires field order and keyboard events and decides whether the help overlay
 * shows.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("basic",mostCurrent.activityBA);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._pnlbasic.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._title.setText("be4drive - Fahrer");
mostCurrent._bmpicon1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_driver.png");
mostCurrent._pnlpic.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpicon1.getObject()));
mostCurrent._svbasic.getPanel().LoadLayout("driver",mostCurrent.activityBA);
// The scroll panel's inner size is set to the form panel's size, so the scroll range covers the
// whole form.
mostCurrent._svbasic.getPanel().setWidth(mostCurrent._pnldriver.getWidth());
mostCurrent._svbasic.getPanel().setHeight(mostCurrent._pnldriver.getHeight());
_cdatabase = "be4data";
_cdateformat = "dd.MM.yyyy";
// _csdcard holds the string form of True and is turned back into a boolean for the initialize call
// below.
_csdcard = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._drsql = mostCurrent._dr._initialize(mostCurrent.activityBA,_cdatabase,"driver",_cdateformat,BA.ObjectToBoolean(_csdcard));
if (_firsttime) { 
// The stored form is wiped only on first creation. Otherwise the _prefread in the resume event
// that follows at once would refill the fields with values from an earlier run.
_prefemptysave();
 };
// _bitmap2 and _bitmap3 are reused as scratch bitmaps for each normal and pressed icon pair loaded
// in this method.
mostCurrent._bitmap2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_no.png");
mostCurrent._bmpno = mostCurrent._bitmap2;
mostCurrent._cvcancel._seticonnormal(mostCurrent._bitmap2);
mostCurrent._bitmap3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cp_no.png");
mostCurrent._cvcancel._seticonpressed(mostCurrent._bitmap3);
mostCurrent._cvcancel._seticonsize(mostCurrent._main._bbiconsize);
mostCurrent._cvcancel._setheight(mostCurrent._main._bbheight);
// Each button is 100%x / 2.2 wide and centred at 25%x or 75%x. On a 1080 px screen the width is
// 490 px after the int cast, centres are 270 and 810, so the buttons span 25–515 and 565–1055 with
// a gap between them.
mostCurrent._cvcancel._setwidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2.2));
mostCurrent._cvcancel._settextcolor(mostCurrent._main._bbtextcolor);
mostCurrent._cvcancel._settextsize(mostCurrent._main._bbtextsize);
mostCurrent._cvcancel._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._bitmap2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_yes.png");
mostCurrent._cvsave._seticonnormal(mostCurrent._bitmap2);
mostCurrent._bmpyes = mostCurrent._bitmap2;
mostCurrent._bitmap3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cp_yes.png");
mostCurrent._cvsave._seticonpressed(mostCurrent._bitmap3);
mostCurrent._cvsave._seticonsize(mostCurrent._main._bbiconsize);
mostCurrent._cvsave._setheight(mostCurrent._main._bbheight);
mostCurrent._cvsave._setwidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2.2));
mostCurrent._cvsave._settextcolor(mostCurrent._main._bbtextcolor);
mostCurrent._cvsave._settextsize(mostCurrent._main._bbtextsize);
mostCurrent._cvsave._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA));
mostCurrent._customview1._setheight(mostCurrent._main._cvheight);
mostCurrent._customview1._setwidth(mostCurrent._main._cvwidth);
mostCurrent._customview1._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview1._setlabeltext(mostCurrent._ar1.GetApplicationString("driver_name_forename"));
mostCurrent._customview1._settext("");
// ORs an extra flag into the plain text input type; the country field uses a different flag, the
// zip field uses the numbers type and the mobile field uses the phone type.
mostCurrent._customview1._setinputtype(anywheresoftware.b4a.keywords.Common.Bit.Or(mostCurrent._customview1._iptext,(int) (0x00002000)));
mostCurrent._customview1._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview1._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview1._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._customview1._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
// The wrapper around the field's inner EditText is what the field order list, the keyboard action
// handler and the help switch compare against.
mostCurrent._ethelpobject1.setObject((android.widget.EditText)(mostCurrent._customview1._getedittextobject()));
mostCurrent._customview2._setheight(mostCurrent._main._cvheight);
mostCurrent._customview2._setwidth(mostCurrent._main._cvwidth);
mostCurrent._customview2._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview2._setlabeltext(mostCurrent._ar1.GetApplicationString("driver_street"));
mostCurrent._customview2._settext("");
mostCurrent._customview2._setinputtype(anywheresoftware.b4a.keywords.Common.Bit.Or(mostCurrent._customview2._iptext,(int) (0x00002000)));
mostCurrent._customview2._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview2._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview2._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._customview2._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._ethelpobject2.setObject((android.widget.EditText)(mostCurrent._customview2._getedittextobject()));
mostCurrent._customview3._setheight(mostCurrent._main._cvheight);
// Country and zip share one row: country takes 2/5 of the field width and zip 3/5, each less 5
// dip. With cvwidth 1000 px and 5 dip = 10 px, that is 390 and 590 px. Aligning country to the
// street field's left edge and zip to its right edge leaves a 20 px gap.
mostCurrent._customview3._setwidth((int) (((double)(mostCurrent._main._cvwidth)/(double)5*2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._customview3._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview3._setlabeltext(mostCurrent._ar1.GetApplicationString("driver_land"));
mostCurrent._customview3._settext("");
mostCurrent._customview3._setinputtype(anywheresoftware.b4a.keywords.Common.Bit.Or(mostCurrent._customview3._iptext,(int) (0x00001000)));
mostCurrent._customview3._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview3._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview3._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._customview3._setleft(mostCurrent._customview2._getleft());
mostCurrent._ethelpobject3.setObject((android.widget.EditText)(mostCurrent._customview3._getedittextobject()));
mostCurrent._customview4._setheight(mostCurrent._main._cvheight);
mostCurrent._customview4._setwidth((int) (((double)(mostCurrent._main._cvwidth)/(double)5*3)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._customview4._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview4._setlabeltext(mostCurrent._ar1.GetApplicationString("driver_zip"));
mostCurrent._customview4._settext("");
mostCurrent._customview4._setinputtype(mostCurrent._customview4._ipnumbers);
mostCurrent._customview4._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview4._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview4._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._customview4._setright(mostCurrent._customview2._getright());
mostCurrent._ethelpobject4.setObject((android.widget.EditText)(mostCurrent._customview4._getedittextobject()));
mostCurrent._customview5._setheight(mostCurrent._main._cvheight);
mostCurrent._customview5._setwidth(mostCurrent._main._cvwidth);
mostCurrent._customview5._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview5._setlabeltext(mostCurrent._ar1.GetApplicationString("driver_city"));
mostCurrent._customview5._settext("");
mostCurrent._customview5._setinputtype(anywheresoftware.b4a.keywords.Common.Bit.Or(mostCurrent._customview5._iptext,(int) (0x00002000)));
mostCurrent._customview5._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview5._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview5._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._customview5._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._ethelpobject5.setObject((android.widget.EditText)(mostCurrent._customview5._getedittextobject()));
mostCurrent._customview6._setheight(mostCurrent._main._cvheight);
mostCurrent._customview6._setwidth(mostCurrent._main._cvwidth);
mostCurrent._customview6._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview6._setlabeltext(mostCurrent._ar1.GetApplicationString("driver_mobil"));
mostCurrent._customview6._settext("");
mostCurrent._customview6._setinputtype(mostCurrent._customview6._ipphone);
mostCurrent._customview6._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview6._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview6._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._customview6._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._ethelpobject6.setObject((android.widget.EditText)(mostCurrent._customview6._getedittextobject()));
// Both date fields are label-and-icon views opened by tapping; their text is filled only by the
// date picker, preferences or the database.
mostCurrent._bitmap2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_calender.png");
mostCurrent._bitmap3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cp_calender.png");
mostCurrent._customview7._seticonnormal(mostCurrent._bitmap2);
mostCurrent._customview7._seticonpressed(mostCurrent._bitmap3);
mostCurrent._customview7._seticonsize(mostCurrent._main._lbiconsize);
mostCurrent._customview7._setheight(mostCurrent._main._cvheight);
mostCurrent._customview7._setwidth(mostCurrent._main._cvwidth);
mostCurrent._customview7._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview7._setlabeltext(mostCurrent._ar1.GetApplicationString("driver_driverlicenceextension"));
mostCurrent._customview7._settext("");
mostCurrent._customview7._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview7._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview7._setlabeltextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview7._setcolornormal(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._customview7._setcolortitle(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._customview7._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._customview7._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._bitmap2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_calender.png");
mostCurrent._bitmap3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cp_calender.png");
mostCurrent._customview8._seticonnormal(mostCurrent._bitmap2);
mostCurrent._customview8._seticonpressed(mostCurrent._bitmap3);
mostCurrent._customview8._seticonsize(mostCurrent._main._lbiconsize);
mostCurrent._customview8._setheight(mostCurrent._main._cvheight);
mostCurrent._customview8._setwidth(mostCurrent._main._cvwidth);
mostCurrent._customview8._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview8._setlabeltext(mostCurrent._ar1.GetApplicationString("driver_adr"));
mostCurrent._customview8._settext("");
mostCurrent._customview8._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview8._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview8._setlabeltextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview8._setcolornormal(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._customview8._setcolortitle(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._customview8._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._customview8._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
// The list order here is the field order given to the field order helper and matches the index
// order used in _ime_handleaction.
mostCurrent._etlist.Initialize();
mostCurrent._etlist.Add((Object)(mostCurrent._ethelpobject1.getObject()));
mostCurrent._etlist.Add((Object)(mostCurrent._ethelpobject2.getObject()));
mostCurrent._etlist.Add((Object)(mostCurrent._ethelpobject3.getObject()));
mostCurrent._etlist.Add((Object)(mostCurrent._ethelpobject4.getObject()));
mostCurrent._etlist.Add((Object)(mostCurrent._ethelpobject5.getObject()));
mostCurrent._etlist.Add((Object)(mostCurrent._ethelpobject6.getObject()));
mostCurrent._fieldorder._initialize(processBA,mostCurrent._etlist,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.Initialize("IME");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
// Runs the height handler once by hand with the full activity height, so the panel, scroll view
// and buttons are placed before the keyboard ever shows.
_ime_heightchanged(mostCurrent._main._actheight,(int) (0));
mostCurrent._ime.AddHandleActionEvent((android.widget.EditText)(mostCurrent._ethelpobject1.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((android.widget.EditText)(mostCurrent._ethelpobject2.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((android.widget.EditText)(mostCurrent._ethelpobject3.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((android.widget.EditText)(mostCurrent._ethelpobject4.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((android.widget.EditText)(mostCurrent._ethelpobject5.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((android.widget.EditText)(mostCurrent._ethelpobject6.getObject()),mostCurrent.activityBA);
mostCurrent._svbasic.setScrollPosition((int) (0));
// On the first driver entry, a help overlay in black at alpha 160 is shown over the form. Its text
// is one of two config help strings followed by three driver help strings.
if (mostCurrent._main._firstdriver) { 
mostCurrent._pnlhelp.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlhelp.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (160),(int) (0),(int) (0),(int) (0)));
if (mostCurrent._main._bnohelpnomore) { 
mostCurrent._lblhelp.setText(mostCurrent._ar1.GetApplicationString("config_help1"));
 }else {
mostCurrent._lblhelp.setText(mostCurrent._ar1.GetApplicationString("config_help"));
 };
mostCurrent._lblhelp.setText(mostCurrent._lblhelp.getText()+mostCurrent._ar1.GetApplicationString("driver_help2"));
mostCurrent._lblhelp.setText(mostCurrent._lblhelp.getText()+mostCurrent._ar1.GetApplicationString("driver_help3"));
mostCurrent._lblhelp.setText(mostCurrent._lblhelp.getText()+mostCurrent._ar1.GetApplicationString("driver_help4"));
// Literal crlf tokens in the resource strings become line breaks, so "Step 1crlfStep 2" shows on
// two lines.
mostCurrent._lblhelp.setText(mostCurrent._lblhelp.getText().replace("crlf",anywheresoftware.b4a.keywords.Common.CRLF));
mostCurrent._lblhelp.setTextSize(mostCurrent._main._helptextsize);
mostCurrent._lblhelp.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblhelp.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._bitmap2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_question.png");
mostCurrent._bitmap3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cp_question.png");
mostCurrent._cvhelpclose._seticonnormal(mostCurrent._bitmap2);
mostCurrent._cvhelpclose._seticonpressed(mostCurrent._bitmap3);
mostCurrent._cvhelpclose._seticonsize(mostCurrent._main._bbiconsize);
mostCurrent._cvhelpclose._setheight(mostCurrent._main._bbheight);
mostCurrent._cvhelpclose._setwidth(mostCurrent._main._bbwidth);
mostCurrent._cvhelpclose._settext(mostCurrent._main._closetxt);
mostCurrent._cvhelpclose._settextcolor(mostCurrent._main._bbtextcolor);
mostCurrent._cvhelpclose._settextsize(mostCurrent._main._bbtextsize);
mostCurrent._cvhelpclose._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._cvhelpclose._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
 }else {
mostCurrent._pnlhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * When the user closes the screen the stored form is cleared, so the next open starts empty.
 * Otherwise, on rotation or when sent to the background, the current field values are saved for
 * _activity_resume to restore.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
_prefemptysave();
anywheresoftware.b4a.keywords.Common.Log("FirstDriver = "+BA.ObjectToString(mostCurrent._main._firstdriver));
anywheresoftware.b4a.keywords.Common.Log("FirstVehicle = "+BA.ObjectToString(mostCurrent._main._firstvehicle));
 }else {
_prefsave();
 };
return "";
}
/**
 * Expects a list with at least three entries: action, record id and second id. It then reloads the
 * form from the database through _recordread.
 */
public static String  _activity_result(anywheresoftware.b4a.objects.collections.List _data) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Activity_Result");
_caction = BA.ObjectToString(_data.Get((int) (0)));
_cid = BA.ObjectToString(_data.Get((int) (1)));
_cid2 = BA.ObjectToString(_data.Get((int) (2)));
_recordread();
return "";
}
public static String  _activity_resume() throws Exception{
// Runs after every create and resume and overwrites all field texts with the stored preference
// values.
_prefread();
return "";
}
public static String  _customview3_textchanged(String _oldtext,String _newtext) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Text geändert");
return "";
}
public static String  _customview7_singleclick() throws Exception{
// Index 0 targets the driver licence date field; _customview8_singleclick passes 1 for the second
// date field.
_newdatepicker((int) (0));
return "";
}
public static String  _customview8_singleclick() throws Exception{
_newdatepicker((int) (1));
return "";
}
/**
 * Asks for confirmation before leaving. The dialog gets the event prefix myMsgBox, so the answer
 * arrives in _mymsgbox_click, which finishes the activity on yes. The name ObjectList passed with
 * it matches _objectlist below.
 */
public static String  _cvcancel_singleclick() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The keyboard is hidden first so it does not cover the dialog.
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_bmp.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_no.png",(int) (40),(int) (40));
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"ObjectList","myMsgBox","H",(int) (2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),_bmp);
mostCurrent._mymsgbox._title.setText(mostCurrent._ar1.GetApplicationString("cancel"));
mostCurrent._mymsgbox._title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._title.setTextSize((float) (mostCurrent._main._msgtitletextsize));
mostCurrent._mymsgbox._yesbuttoncaption.setText(mostCurrent._main._yestxt);
mostCurrent._mymsgbox._nobuttoncaption.setText(mostCurrent._main._notxt);
mostCurrent._mymsgbox._message.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._message.setTextSize((float) (mostCurrent._main._msgtextsize));
mostCurrent._mymsgbox._message.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._mymsgbox._showseparators(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._showshadow(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
// The message is two resource strings joined by a newline.
mostCurrent._mymsgbox._showmessage(mostCurrent._ar1.GetApplicationString("msgbox_cancel1")+"\n"+mostCurrent._ar1.GetApplicationString("msgbox_cancel2"),"C");
return "";
}
/**
 * Hides the help overlay and shows the form and title panels again.
 */
public static String  _cvhelpclose_singleclick() throws Exception{
mostCurrent._pnlhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbasic.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnltop.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _cvsave_singleclick() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
// The record is written before finish. Finishing makes the following pause report UserClosed true,
// which clears the stored form.
_recordwrite();
mostCurrent._activity.Finish();
return "";
}
/**
 * Replaces every instance field with a fresh, uninitialized object and resets the static strings
 * and flags. It runs before each activity_create, so ids left from an earlier instance do not
 * carry over.
 */
public static String  _globals() throws Exception{
mostCurrent._ar1 = new uk.co.jalmevik.b4a.androidresources.AndroidResources();
mostCurrent._manager = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
mostCurrent._adp = new anotherdatepicker();
_cdatabase = "";
_cdateformat = "";
_csdcard = "";
_cid = "";
_cid2 = "";
_caction = "";
_ctitel = "";
_breturn = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._drsql = new anywheresoftware.b4a.sql.SQL();
mostCurrent._dr = new b4a.example.b4asql();
mostCurrent._cursordr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_bedit = false;
mostCurrent._bmpicon1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpyes = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpno = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpcancel = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._etlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._l1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._fieldorder = new com.stevel05.rf.forder();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
_ileft1 = 0;
_ileft2 = 0;
_iright1 = 0;
_iright2 = 0;
mostCurrent._ethelpobject1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ethelpobject2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ethelpobject3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ethelpobject4 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ethelpobject5 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ethelpobject6 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._mymsgbox = new custommsgbox();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlpic = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cvcancel = new buttonbmp();
mostCurrent._cvsave = new buttonbmp();
mostCurrent._svbasic = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnlbasic = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._customview1 = new edittextlabel();
mostCurrent._customview2 = new edittextlabel();
mostCurrent._customview3 = new edittextlabel();
mostCurrent._customview4 = new edittextlabel();
mostCurrent._customview5 = new edittextlabel();
mostCurrent._customview6 = new edittextlabel();
mostCurrent._customview7 = new labelbmp();
mostCurrent._customview8 = new labelbmp();
mostCurrent._pnldriver = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cvhelpclose = new buttonbmp();
mostCurrent._lblhelp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlhelp = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
// Moves the focus to the next input field when the keyboard action key is pressed.
public static boolean  _ime_handleaction() throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _curview = null;
_curview = new anywheresoftware.b4a.objects.EditTextWrapper();
_curview.setObject((android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.Log("Sender = "+BA.ObjectToString(_curview.getTag()));
// switchObjectToInt gives the position of the sending field among the six wrappers, 0 to 5. Each
// case moves focus one field on. The mobile field, position 5, has no case, so the focus stays
// there.
switch (BA.switchObjectToInt(_curview,mostCurrent._ethelpobject1,mostCurrent._ethelpobject2,mostCurrent._ethelpobject3,mostCurrent._ethelpobject4,mostCurrent._ethelpobject5,mostCurrent._ethelpobject6)) {
case 0: {
mostCurrent._ethelpobject2.RequestFocus();
 break; }
case 1: {
mostCurrent._ethelpobject3.RequestFocus();
 break; }
case 2: {
// The country field's text is upper-cased as the user leaves it with the action key.
mostCurrent._ethelpobject3.setText(mostCurrent._ethelpobject3.getText().toUpperCase());
mostCurrent._ethelpobject4.RequestFocus();
 break; }
case 3: {
mostCurrent._ethelpobject5.RequestFocus();
 break; }
case 4: {
mostCurrent._ethelpobject6.RequestFocus();
 break; }
}
;
// Always returns False for every field.
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Resizes the form to the visible height whenever the keyboard shows or hides. With density 2 and
 * newHeight 1200, pnlbasic becomes 1120 px, the scroll view 960 px and both buttons get top 980
 * px, 140 px above the panel's bottom.
 */
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("NewHeight = "+BA.NumberToString(_newheight));
// The form panel is resized only when the new height differs from its own; the scroll view and
// buttons are always repositioned from the panel's current height.
if (_newheight!=mostCurrent._pnlbasic.getHeight()) { 
mostCurrent._pnlbasic.setHeight((int) (_newheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
 };
mostCurrent._svbasic.setHeight((int) (mostCurrent._pnlbasic.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
mostCurrent._cvsave._settop((int) (mostCurrent._pnlbasic.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
mostCurrent._cvcancel._settop((int) (mostCurrent._pnlbasic.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
return "";
}
public static String  _mydate0_click() throws Exception{
// Only a successful dialog response copies the picked date into the licence date field; cancelling
// leaves it unchanged.
if (mostCurrent._adp._adpdialogresponse==anywheresoftware.b4a.keywords.Common.DialogResponse.SUCCESS) { 
mostCurrent._customview7._settext(mostCurrent._adp._outputselected);
 };
return "";
}
public static String  _mydate1_click() throws Exception{
// Same as _mydate0_click but for the second date field, matching the myDate1 prefix.
if (mostCurrent._adp._adpdialogresponse==anywheresoftware.b4a.keywords.Common.DialogResponse.SUCCESS) { 
mostCurrent._customview8._settext(mostCurrent._adp._outputselected);
 };
return "";
}
public static String  _mydrivelicenz_click() throws Exception{
// Result of the wheel date dialog from _olddatepicker, which uses the myDriveLicenz prefix; only
// yes copies the chosen text.
if (mostCurrent._mymsgbox._buttonselected.equals("yes")) { 
mostCurrent._customview7._settext(mostCurrent._mymsgbox._outputselected);};
return "";
}
public static String  _mymsgbox_click() throws Exception{
// Result of the cancel confirmation; only yes closes the screen, any other answer keeps the form
// open.
if (mostCurrent._mymsgbox._buttonselected.equals("yes")) { 
mostCurrent._activity.Finish();};
return "";
}
/**
 * Opens the date dialog for one of the two date fields. Its title comes from the field's label,
 * and its start date is now when the field is empty or the parsed field text otherwise. The event
 * name is myDate plus the index, so index 1 reports to _mydate1_click. Any other index leaves the
 * title empty and the start date 0.
 */
public static String  _newdatepicker(int _button) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
long _selecteddate = 0L;
String _labeltext = "";
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_selecteddate = 0L;
_labeltext = "";
switch (_button) {
case 0: {
_labeltext = mostCurrent._customview7._getlabeltext();
if ((mostCurrent._customview7._gettext()).equals("")) { 
_selecteddate = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 }else {
// DateParse turns the field text back into a tick value, so the text must match the current date
// format.
_selecteddate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._customview7._gettext());
 };
 break; }
case 1: {
_labeltext = mostCurrent._customview8._getlabeltext();
if ((mostCurrent._customview8._gettext()).equals("")) { 
_selecteddate = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 }else {
_selecteddate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._customview8._gettext());
 };
 break; }
}
;
_bmp.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_calender.png",(int) (36),(int) (36));
mostCurrent._adp._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),_labeltext,"myDate"+BA.NumberToString(_button),_bmp);
mostCurrent._adp._setcanceltext(mostCurrent._main._cancelshorttxt);
mostCurrent._adp._setoktext(mostCurrent._main._oktxt);
mostCurrent._adp._settodaytext(mostCurrent._main._todaytxt);
mostCurrent._adp._setdate(_selecteddate,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adp._settitletextsize(mostCurrent._main._bbtextsize);
mostCurrent._adp._show();
return "";
}
/**
 * Enables or disables the six text fields, the licence date field and both buttons together.
 */
public static String  _objectlist(boolean _enabled) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Enabled = "+BA.ObjectToString(_enabled));
mostCurrent._customview1._setenabled(_enabled);
mostCurrent._customview2._setenabled(_enabled);
mostCurrent._customview3._setenabled(_enabled);
mostCurrent._customview4._setenabled(_enabled);
mostCurrent._customview5._setenabled(_enabled);
mostCurrent._customview6._setenabled(_enabled);
mostCurrent._customview7._setenabled(_enabled);
mostCurrent._cvcancel._setenabled(_enabled);
mostCurrent._cvsave._setenabled(_enabled);
return "";
}
/**
 * Alternative licence date entry using the message box in wheel date mode. It starts at now or the
 * parsed field text, and its answer arrives in _mydrivelicenz_click through the myDriveLicenz
 * prefix.
 */
public static String  _olddatepicker() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _myd = null;
long _selecteddate = 0L;
_myd = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_selecteddate = 0L;
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_myd.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_calender.png",(int) (40),(int) (40));
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"ObjectList","myDriveLicenz","H",(int) (2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),_myd);
mostCurrent._mymsgbox._title.setText(mostCurrent._customview7._getlabeltext());
mostCurrent._mymsgbox._title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._title.setTextSize((float) (mostCurrent._main._msgtitletextsize));
mostCurrent._mymsgbox._yesbuttoncaption.setText(mostCurrent._main._oktxt);
mostCurrent._mymsgbox._nobuttoncaption.setText(mostCurrent._main._canceltxt);
mostCurrent._mymsgbox._message.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._message.setTextSize((float) (mostCurrent._main._msgtextsize));
mostCurrent._mymsgbox._message.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._mymsgbox._showseparators(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._showshadow(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
if ((mostCurrent._customview7._gettext()).equals("")) { 
_selecteddate = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 }else {
_selecteddate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._customview7._gettext());
 };
mostCurrent._mymsgbox._setwheeldateyears((int) (1962),(int) (2020));
mostCurrent._mymsgbox._showwheeldate(_selecteddate,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Writes empty values under every key that _prefread and _prefsave use; a key added to one of the
 * three must be added to all of them.
 */
public static String  _prefemptysave() throws Exception{
mostCurrent._manager.SetString("driver_action","");
mostCurrent._manager.SetString("driver_cid","");
mostCurrent._manager.SetString("driver_cid2","");
mostCurrent._manager.SetString("driver_titel","");
mostCurrent._manager.SetBoolean("driver_edit",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._manager.SetString("driver_name","");
mostCurrent._manager.SetString("driver_street","");
mostCurrent._manager.SetString("driver_land","");
mostCurrent._manager.SetString("driver_zip","");
mostCurrent._manager.SetString("driver_city","");
mostCurrent._manager.SetString("driver_mobil","");
mostCurrent._manager.SetString("driver_extension","");
mostCurrent._manager.SetString("driver_adr","");
return "";
}
/**
 * Restores the record ids, edit flag and all eight field texts. The licence date field is stored
 * under driver_extension, and the second date field under driver_adr.
 */
public static String  _prefread() throws Exception{
_caction = mostCurrent._manager.GetString("driver_action");
_cid = mostCurrent._manager.GetString("driver_cid");
_cid2 = mostCurrent._manager.GetString("driver_cid2");
_ctitel = mostCurrent._manager.GetString("driver_titel");
_bedit = mostCurrent._manager.GetBoolean("driver_edit");
mostCurrent._customview1._settext(mostCurrent._manager.GetString("driver_name"));
mostCurrent._customview2._settext(mostCurrent._manager.GetString("driver_street"));
mostCurrent._customview3._settext(mostCurrent._manager.GetString("driver_land"));
mostCurrent._customview4._settext(mostCurrent._manager.GetString("driver_zip"));
mostCurrent._customview5._settext(mostCurrent._manager.GetString("driver_city"));
mostCurrent._customview6._settext(mostCurrent._manager.GetString("driver_mobil"));
mostCurrent._customview7._settext(mostCurrent._manager.GetString("driver_extension"));
mostCurrent._customview8._settext(mostCurrent._manager.GetString("driver_adr"));
return "";
}
/**
 * Saves the current ids, edit flag and all eight field texts under the same keys _prefread reads.
 */
public static String  _prefsave() throws Exception{
mostCurrent._manager.SetString("driver_action",_caction);
mostCurrent._manager.SetString("driver_cid",_cid);
mostCurrent._manager.SetString("driver_cid2",_cid2);
mostCurrent._manager.SetString("driver_titel",_ctitel);
mostCurrent._manager.SetBoolean("driver_edit",_bedit);
mostCurrent._manager.SetString("driver_name",mostCurrent._customview1._gettext());
mostCurrent._manager.SetString("driver_street",mostCurrent._customview2._gettext());
mostCurrent._manager.SetString("driver_land",mostCurrent._customview3._gettext());
mostCurrent._manager.SetString("driver_zip",mostCurrent._customview4._gettext());
mostCurrent._manager.SetString("driver_city",mostCurrent._customview5._gettext());
mostCurrent._manager.SetString("driver_mobil",mostCurrent._customview6._gettext());
mostCurrent._manager.SetString("driver_extension",mostCurrent._customview7._gettext());
mostCurrent._manager.SetString("driver_adr",mostCurrent._customview8._gettext());
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Reloads the form from the first row of the driver table, closing any previous cursor first. The
 * two dates are stored as tick values and shown through DateTime.Date. If the cursor could not be
 * opened or has no rows, main's no-driver flag is set, the text fields are emptied and both dates
 * show today.
 */
public static String  _recordread() throws Exception{
if (mostCurrent._cursordr.IsInitialized()) mostCurrent._cursordr.Close();
mostCurrent._cursordr = mostCurrent._dr._getallcursor("","");
if (mostCurrent._cursordr.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.Log("ValriRix.GetAllCursor: "+BA.NumberToString(mostCurrent._cursordr.getRowCount()));
if (mostCurrent._cursordr.getRowCount()>0) { 
// Only the first row is used, even if the table holds more.
mostCurrent._cursordr.setPosition((int) (0));
mostCurrent._main._bnodriver = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._customview1._settext(mostCurrent._cursordr.GetString("name"));
mostCurrent._customview2._settext(mostCurrent._cursordr.GetString("street"));
mostCurrent._customview3._settext(mostCurrent._cursordr.GetString("land"));
mostCurrent._customview4._settext(mostCurrent._cursordr.GetString("zip"));
mostCurrent._customview5._settext(mostCurrent._cursordr.GetString("city"));
mostCurrent._customview6._settext(mostCurrent._cursordr.GetString("mobil_nbr"));
mostCurrent._customview7._settext(anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._cursordr.GetLong("driverlicenceextension")));
mostCurrent._customview8._settext(anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._cursordr.GetLong("adrextension")));
 }else {
mostCurrent._main._bnodriver = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
mostCurrent._main._bnodriver = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._main._bnodriver) { 
mostCurrent._customview1._settext("");
mostCurrent._customview2._settext("");
mostCurrent._customview3._settext("");
mostCurrent._customview4._settext("");
mostCurrent._customview5._settext("");
mostCurrent._customview6._settext("");
mostCurrent._customview7._settext(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._customview8._settext(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 };
return "";
}
/**
 * Collects column and value pairs from the form. It updates the first existing row, identified by
 * its column 0 value, or inserts a new row when the table is empty. Main's no-driver flag is kept
 * in step with the result.
 */
public static String  _recordwrite() throws Exception{
mostCurrent._l1.Initialize();
mostCurrent._l1.Add((Object)(new String[]{"name",mostCurrent._customview1._gettext()}));
mostCurrent._l1.Add((Object)(new String[]{"street",mostCurrent._customview2._gettext()}));
mostCurrent._l1.Add((Object)(new String[]{"land",mostCurrent._customview3._gettext()}));
mostCurrent._l1.Add((Object)(new String[]{"zip",mostCurrent._customview4._gettext()}));
mostCurrent._l1.Add((Object)(new String[]{"city",mostCurrent._customview5._gettext()}));
mostCurrent._l1.Add((Object)(new String[]{"mobil_nbr",mostCurrent._customview6._gettext()}));
// Empty date fields are left out of the list, so an update keeps the stored date; a filled one is
// parsed and stored as a tick number string.
if ((mostCurrent._customview7._gettext()).equals("") == false) { 
mostCurrent._l1.Add((Object)(new String[]{"driverlicenceextension",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._customview7._gettext()))}));
 };
if ((mostCurrent._customview8._gettext()).equals("") == false) { 
mostCurrent._l1.Add((Object)(new String[]{"adrextension",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._customview8._gettext()))}));
 };
if (mostCurrent._cursordr.IsInitialized()) mostCurrent._cursordr.Close();
mostCurrent._cursordr = mostCurrent._dr._getallcursor("","");
if (mostCurrent._cursordr.IsInitialized()) { 
if (mostCurrent._cursordr.getRowCount()>0) { 
mostCurrent._cursordr.setPosition((int) (0));
// The id of the row to update is read from column index 0 of the first row.
_cid = mostCurrent._cursordr.GetString2((int) (0));
_breturn = BA.ObjectToBoolean(mostCurrent._dr._updatelistid(_cid,mostCurrent._l1));
if (_breturn) { 
anywheresoftware.b4a.keywords.Common.Log("Datensatz geändert ");
mostCurrent._cursordr.Close();
// After a successful update the cursor is reopened on the updated row only.
mostCurrent._cursordr = mostCurrent._dr._getidcursor(_cid,"");
mostCurrent._main._bnodriver = anywheresoftware.b4a.keywords.Common.False;
 }else {
anywheresoftware.b4a.keywords.Common.Log("Datensatz nicht geändert ");
mostCurrent._main._bnodriver = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
// An insert also clears main's first-driver flag, so the help overlay is not shown on later opens.
_cid = mostCurrent._dr._insertlist(mostCurrent._l1);
anywheresoftware.b4a.keywords.Common.Log("Datensatz eingefügt "+_cid);
mostCurrent._cursordr.Close();
mostCurrent._cursordr = mostCurrent._dr._getidcursor(_cid,"");
mostCurrent._main._bnodriver = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._firstdriver = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Shows the message box in wheel time mode starting at the current time, titled with the licence
 * field's label. Its answer arrives in _timepicker_click through the TimePicker prefix.
 */
public static String  _timepicker() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_b.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_calender.png",(int) (40),(int) (40));
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"ObjectList","TimePicker","H",(int) (2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),_b);
mostCurrent._mymsgbox._title.setText(mostCurrent._customview7._getlabeltext());
mostCurrent._mymsgbox._title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._title.setTextSize((float) (mostCurrent._main._msgtitletextsize));
mostCurrent._mymsgbox._yesbuttoncaption.setText(mostCurrent._main._oktxt);
mostCurrent._mymsgbox._nobuttoncaption.setText(mostCurrent._main._canceltxt);
mostCurrent._mymsgbox._message.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._message.setTextSize((float) (mostCurrent._main._msgtextsize));
mostCurrent._mymsgbox._message.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._mymsgbox._showseparators(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._showshadow(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._mymsgbox._showwheeltime(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,1.0);
return "";
}
public static String  _timepicker_click() throws Exception{
// Only yes copies the dialog output into the licence date field.
if (mostCurrent._mymsgbox._buttonselected.equals("yes")) { 
mostCurrent._customview7._settext(mostCurrent._mymsgbox._outputselected);};
return "";
}
}
