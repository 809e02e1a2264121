/*
 * Runs an Android screen for entering the details of one vehicle and keeping them in a local SQL
 * table through the _vh helper. The lifecycle methods at the top build a process-wide BA on the
 * first launch and wait until the root layout has a size. They then run _globals and
 * _activity_create and forward pause, resume, key and menu events to the subs below by name. All
 * form objects live on the current instance, reached through the static mostCurrent, so every sub
 * depends on an activity being current. A pause keeps the field values as a draft in preferences
 * through _prefsave, a user close empties that draft, and saving goes through _recordwrite, which
 * updates the first stored row or inserts one.
 */
package com.valririx.be4drivelite;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class vehicle extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static subs below reach every form
	 * object through it, so they only work while an instance is current. Queued Runnables compare
	 * against it so they drop work for an instance that is no longer in front.
	 */
	public static vehicle mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the root layout has a width; a
	 * true value stops any further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event of the process has been raised. It decides
	 * whether onCreate builds processBA, and it is passed to activity_create as the first-time
	 * flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher, created only while isFirst is true. Later instances, for example
	 * after a rotation, reuse it, so subs and hooks run against the same object.
	 */
	public static BA processBA;
    /**
     * Per-instance dispatcher for this layout, built in afterFirstLayout. It stays null until
     * then, and onResume uses that to tell the first resume apart.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and created lazily, so it stays null when no item was added;
     * onCreateOptionsMenu then returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * that instance if it still exists and is not the new one, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;

	/**
	 * Posted from onResume and holding the activity weakly, so a queued message does not keep a
	 * destroyed activity alive. It also raises no activity_resume for an instance that was
	 * replaced or paused in the meantime.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// mostCurrent is null after onPause, and it points elsewhere after a newer onCreate or
			// onResume; in either case the event is skipped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (vehicle) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	/**
	 * Sets up the window and an empty root layout only. The form is built later in
	 * afterFirstLayout, once the layout has real sizes.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation in a process builds processBA and loads the sub table; every
        // later creation reuses them.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.valririx.be4drivelite", "com.valririx.be4drivelite.vehicle");
			processBA.loadHtSubs(this.getClass());
	        // The display density is stored once for the process so that dip values used by the
	        // layouts are scaled to pixels.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A paused earlier instance is finished here so that one copy of this screen stays
			// alive; the comparison with this keeps the new instance from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (vehicle).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, which follows a few lines below;
        // in the other order the call throws.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        mostCurrent = this;
		// Drops the weak link to the previous instance's BA, so nothing is dispatched to old views
		// until afterFirstLayout stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // 5 ms is the poll interval; WaitForLayout reposts itself at that interval until the
        // layout reports a width.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Polls the root layout and calls afterFirstLayout at most once per onCreate, because the
	 * afterFirstLayout flag blocks any repeat run.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            // A width of 0 means layout has not happened yet, so the same Runnable is queued again
            // 5 ms later.
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, so the form built afterwards works with
			// fixed pixel dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and activity wrapper, runs the global setup, then raises
	 * activity_create followed by activity_resume. The guard drops the call when another instance
	 * became current during the layout wait.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.valririx.be4drivelite", "com.valririx.be4drivelite.vehicle");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the ViewWrapper id counter before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events hand the dispatchers, wrapper and density to
        // the runtime, and the wrapper is re-initialized afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.valririx.be4drivelite.vehicle", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: the main module's process globals come first, then this screen's
        // _globals. That way every wrapper field exists before _activity_create loads layouts into
        // it.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (vehicle) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so the first creation sees true and every later one
		// sees false.
		isFirst = false;
		// activity_create can finish this screen or hand over to another instance; the resume
		// event is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (vehicle) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection and only from API 11 on; a failure is printed rather than
        // thrown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);		
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items added here become real menu entries in onCreateOptionsMenu; adding the same item twice
	 * produces two entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar's home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Both calls go through reflection, and any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
	            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu, and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // setShowAsAction with 1 places the item on the action bar; only items
				        // flagged addToBar get this call.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so an item whose event name is Save
			// raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This fixed item id routes to activity_actionbarhomeclick and consumes the click; every other
    // item goes to the platform handler.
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
 * activity_windowfocuschanged is raised only when the sub exists; the focus flag is its single
 * argument.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Each menu entry gets its own listener; the item's title is passed as the event sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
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
     * Returns the class object; _mymsgbox and _adp receive it together with the names of the subs
     * that handle their callbacks.
     */
    public static Class<?> getObject() {
		return vehicle.class;
	}
	/**
	 * Cached answers to subExists, filled on the first key event of each kind; null means the
	 * question has not been asked yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// Without an activity_keypress sub, every key goes straight to the platform handler.
		if (onKeySubExist) {
			// From API 18 on, the back key is handled in a later message, so onKeyDown returns at
			// once; the posted event can still finish the screen when it runs.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are raised directly: a consumed result returns true, and anything
				// else falls through to super.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code, either posted with kc set first or called at once
	 * through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A sub that returns nothing counts as consumed. An explicit false on the back key
			// finishes the screen here, and on any other key it returns false.
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
		public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
			if (onKeyUpSubExist == null)
				onKeyUpSubExist = processBA.subExists("activity_keyup");
			// Works like activity_keypress but without the back-key case: a null or true result
			// consumes the key, and false passes it on.
			if (onKeyUpSubExist) {
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
				if (res == null || res == true)
					return true;
			}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the new intent instead of the one that
		// started the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is set only in afterFirstLayout, so a pause before the first layout raises no
        // activity_pause.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        // isFinishing separates a user close from a system pause or rotation; the same value
        // reaches _activity_pause as UserClosed.
        BA.LogInfo("** Activity (vehicle) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // After this, queued ResumeMessage and WaitForLayout runs find no current instance and do
        // nothing.
        mostCurrent = null;
        // Only a screen that is not finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip only in the first time
            // The event is raised through the handler, after onResume has returned; ResumeMessage
            // checks again that this instance is still current.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
	 @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first, and the hook receives only the two codes, not the
		// Intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises this module's globals sub, _globals below, which creates fresh wrapper objects for
	 * the current instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Looks up the main class of the application's package by name and runs its
 * initializeProcessGlobals. Any failure, such as a missing class, is rethrown as a
 * RuntimeException, which stops afterFirstLayout before activity_create.
 */
public static void initializeProcessGlobals() {
    try {
        Class<?> cls = Class.forName(BA.applicationContext.getPackageName() + ".main");
        cls.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public Common __c = null;
public uk.co.jalmevik.b4a.androidresources.AndroidResources _ar1 = null;
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _manager = null;
public anotherdatepicker _adp = null;
/**
 * These three settings are filled in _activity_create before the table helper is initialized, and
 * _globals resets them to empty strings.
 */
public static String _cdatabase = "";
public static String _cdateformat = "";
public static String _csdcard = "";
public anywheresoftware.b4a.sql.SQL _vhsql = null;
public b4a.example.b4asql _vh = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursorvh = null;
/**
 * Row id and its companion. They are set from an activity result, from the draft, or by
 * _recordwrite from the first stored row.
 */
public static String _cid = "";
public static String _cid2 = "";
/**
 * Kept in the draft together with _ctitel; within this module they are only copied between the
 * draft and an activity result.
 */
public static String _caction = "";
public static String _ctitel = "";
/**
 * Result of the last update call in _recordwrite.
 */
public static boolean _breturn = false;
/**
 * Only carried through the draft by _prefsave and _prefread.
 */
public static boolean _bedit = false;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpicon1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
/**
 * Scratch bitmaps that _activity_create loads again for each icon pair before handing them to
 * buttons and fields.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap3 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpyes = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpno = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcancel = null;
/**
 * Edit fields in the order given to _fieldorder.
 */
public anywheresoftware.b4a.objects.collections.List _etlist = null;
/**
 * Column and value pairs built by _recordwrite for the table helper.
 */
public anywheresoftware.b4a.objects.collections.List _l1 = null;
public com.stevel05.rf.forder _fieldorder = null;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Remains 0 here; _activity_create passes it to customview4's left before that field is centered.
 */
public static int _ileft1 = 0;
public static int _ileft2 = 0;
public anywheresoftware.b4a.objects.EditTextWrapper _ethelpobject1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ethelpobject2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ethelpobject4 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ethelpobject3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ethelpobject9 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ethelpobject10 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasrectangle = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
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
public labelbmp _customview5 = null;
public labelbmp _customview6 = null;
public labelbmp _customview7 = null;
public labelbmp _customview8 = null;
public edittextlabel _customview9 = null;
public edittextlabel _customview10 = null;
public labelbmp _customview11 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlvehicle = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbdigitaldevice = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcheckbox = null;
public buttonbmp _cvhelpclose = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhelp = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhelp = null;
public spinnerlabel _cvkindof = null;
public spinnerlabel _cvtypeof = null;
public com.valririx.b4acustomdialogs.signaturecapture _signaturecapture = null;
public com.valririx.b4acustomdialogs.stringfunc _stringfunc = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public vehiclecheck _vehiclecheck = null;
public driver _driver = null;
public configmenu _configmenu = null;
public subcollection _subcollection = null;
public config _config = null;
public archiv _archiv = null;
public helpmanager _helpmanager = null;
public statemanager _statemanager = null;
public size _size = null;
/**
 * Builds the whole form. It loads both layouts, styles every field with the sizes kept in the main
 * module, opens the table and, on a first run, empties the stored draft. The field values are
 * filled in later by _activity_resume, which reads the draft.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("basic",mostCurrent.activityBA);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._pnlbasic.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._title.setText(mostCurrent._ar1.GetApplicationString("be4drive_vehicletitle"));
mostCurrent._bmpicon1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_vehicle.png");
mostCurrent._pnlpic.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpicon1.getObject()));
// The vehicle layout goes into the scroll view's inner panel, which takes pnlvehicle's size so the
// whole form can scroll.
mostCurrent._svbasic.getPanel().LoadLayout("vehicle",mostCurrent.activityBA);
mostCurrent._svbasic.getPanel().setWidth(mostCurrent._pnlvehicle.getWidth());
mostCurrent._svbasic.getPanel().setHeight(mostCurrent._pnlvehicle.getHeight());
mostCurrent._cvtypeof._setheight(mostCurrent._main._cvheight);
mostCurrent._cvtypeof._setwidth(mostCurrent._main._cvwidth);
mostCurrent._cvtypeof._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._cvtypeof._setlabeltext(mostCurrent._ar1.GetApplicationString("vehicle_vehicletyp"));
mostCurrent._cvtypeof._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._cvtypeof._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._cvtypeof._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
// PerXToCurrent(50) is half the screen width, so the spinner is centered; on a 1080-pixel wide
// screen the center is pixel 540.
mostCurrent._cvtypeof._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._cvkindof._setheight(mostCurrent._main._cvheight);
mostCurrent._cvkindof._setwidth(mostCurrent._main._cvwidth);
mostCurrent._cvkindof._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._cvkindof._setlabeltext(mostCurrent._ar1.GetApplicationString("vehicle_kindofvehicle"));
mostCurrent._cvkindof._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._cvkindof._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._cvkindof._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._cvkindof._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
// Must be set before _vh._initialize below, which receives the database name, the date format and
// the flag.
_cdatabase = "be4data";
_cdateformat = "dd.MM.yyyy";
// True goes through ObjectToString here and back through ObjectToBoolean in the helper call, so
// the helper receives true.
_csdcard = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
// The global date format decides how DateParse reads the date fields and how DateTime.Date writes
// them, so they read as day.month.year.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_cdateformat);
mostCurrent._vhsql = mostCurrent._vh._initialize(mostCurrent.activityBA,_cdatabase,"vehicle",_cdateformat,BA.ObjectToBoolean(_csdcard));
// The draft is emptied only on the process's first creation; after a rotation or return it is kept
// for _activity_resume.
if (_firsttime) { 
_prefemptysave();
 };
mostCurrent._bitmap2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_no.png");
mostCurrent._bmpno = mostCurrent._bitmap2;
mostCurrent._cvcancel._seticonnormal(mostCurrent._bitmap2);
mostCurrent._bitmap3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cp_no.png");
mostCurrent._cvcancel._seticonpressed(mostCurrent._bitmap3);
mostCurrent._cvcancel._seticonsize(mostCurrent._main._bbiconsize);
mostCurrent._cvcancel._setheight(mostCurrent._main._bbheight);
// Each of the two buttons is 100%x / 2.2 wide. On a 1080-pixel screen that is 1080 / 2.2 = 490.9,
// truncated to 490 pixels, with the buttons centered at 25% and 75% of the width.
mostCurrent._cvcancel._setwidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100.0),mostCurrent.activityBA)/(double)2.2));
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
mostCurrent._cvsave._setwidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100.0),mostCurrent.activityBA)/(double)2.2));
mostCurrent._cvsave._settextcolor(mostCurrent._main._bbtextcolor);
mostCurrent._cvsave._settextsize(mostCurrent._main._bbtextsize);
mostCurrent._cvsave._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA));
// The spinner items come from comma-separated string resources via _makearray. _prefread and
// _recordread look values up in these lists, so the lists must be filled before either of them
// runs.
mostCurrent._cvtypeof._addall(_makearray("vehicle_vehicletypspinner"));
mostCurrent._cvkindof._addall(_makearray("vehicle_kindofvehiclespinner"));
mostCurrent._customview1._setheight(mostCurrent._main._cvheight);
mostCurrent._customview1._setwidth(mostCurrent._main._cvwidth);
mostCurrent._customview1._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview1._setlabeltext(mostCurrent._ar1.GetApplicationString("vehicle_classification"));
mostCurrent._customview1._settext(BA.ObjectToString(""));
// The input type is the field's text type with one extra flag bit OR-ed in. customview3 and
// customview10 get a different flag, and customview4 accepts numbers only.
mostCurrent._customview1._setinputtype(anywheresoftware.b4a.keywords.Common.Bit.Or(mostCurrent._customview1._iptext,8192));
mostCurrent._customview1._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview1._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview1._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._customview1._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
// The inner EditText is wrapped so that the IME and field order helpers work on the plain view.
mostCurrent._ethelpobject1.setObject((android.widget.EditText)(mostCurrent._customview1._getedittextobject()));
mostCurrent._customview9._setheight(mostCurrent._main._cvheight);
mostCurrent._customview9._setwidth(mostCurrent._main._cvwidth);
mostCurrent._customview9._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview9._setlabeltext(mostCurrent._ar1.GetApplicationString("vehicle_licenseplate"));
mostCurrent._customview9._settext(BA.ObjectToString(""));
mostCurrent._customview9._setinputtype(anywheresoftware.b4a.keywords.Common.Bit.Or(mostCurrent._customview1._iptext,8192));
mostCurrent._customview9._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview9._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview9._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._customview9._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._ethelpobject9.setObject((android.widget.EditText)(mostCurrent._customview9._getedittextobject()));
mostCurrent._customview2._setheight(mostCurrent._main._cvheight);
mostCurrent._customview2._setwidth(mostCurrent._main._cvwidth);
mostCurrent._customview2._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview2._setlabeltext(mostCurrent._ar1.GetApplicationString("vehicle_vehiclenumber"));
mostCurrent._customview2._settext(BA.ObjectToString(""));
mostCurrent._customview2._setinputtype(anywheresoftware.b4a.keywords.Common.Bit.Or(mostCurrent._customview2._iptext,8192));
mostCurrent._customview2._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview2._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview2._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._customview2._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._ethelpobject2.setObject((android.widget.EditText)(mostCurrent._customview2._getedittextobject()));
mostCurrent._customview4._setheight(mostCurrent._main._cvheight);
mostCurrent._customview4._setwidth(mostCurrent._main._cvwidth);
mostCurrent._customview4._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview4._setlabeltext(mostCurrent._ar1.GetApplicationString("vehicle_enginenumber"));
mostCurrent._customview4._settext(BA.ObjectToString(""));
mostCurrent._customview4._setinputtype(mostCurrent._customview4._ipnumbers);
mostCurrent._customview4._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview4._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview4._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._customview4._setleft(_ileft1);
mostCurrent._customview4._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._ethelpobject4.setObject((android.widget.EditText)(mostCurrent._customview4._getedittextobject()));
mostCurrent._customview3._setheight(mostCurrent._main._cvheight);
mostCurrent._customview3._setwidth(mostCurrent._main._cvwidth);
mostCurrent._customview3._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview3._setlabeltext(mostCurrent._ar1.GetApplicationString("vehicle_tiretyp"));
mostCurrent._customview3._settext(BA.ObjectToString(""));
mostCurrent._customview3._setinputtype(anywheresoftware.b4a.keywords.Common.Bit.Or(mostCurrent._customview3._iptext,4096));
mostCurrent._customview3._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview3._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview3._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._customview3._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._ethelpobject3.setObject((android.widget.EditText)(mostCurrent._customview3._getedittextobject()));
// calendar icons shared by all date fields
mostCurrent._bitmap2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_calender.png");
mostCurrent._bitmap3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cp_calender.png");
mostCurrent._customview5._seticonnormal(mostCurrent._bitmap2);
mostCurrent._customview5._seticonpressed(mostCurrent._bitmap3);
mostCurrent._customview5._seticonsize(mostCurrent._main._lbiconsize);
mostCurrent._customview5._setheight(mostCurrent._main._cvheight);
// Date fields take half the field width and are centered at 25% and 75%, so two share one row;
// customview11 below takes the full width.
mostCurrent._customview5._setwidth((int) (mostCurrent._main._cvwidth/(double)2.0));
mostCurrent._customview5._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview5._setlabeltext(mostCurrent._ar1.GetApplicationString("vehicle_generalinspection"));
mostCurrent._customview5._settext(BA.ObjectToString(""));
mostCurrent._customview5._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview5._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview5._setlabeltextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview5._setcolornormal(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._customview5._setcolortitle(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._customview5._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._customview5._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._customview6._seticonnormal(mostCurrent._bitmap2);
mostCurrent._customview6._seticonpressed(mostCurrent._bitmap3);
mostCurrent._customview6._seticonsize(mostCurrent._main._lbiconsize);
mostCurrent._customview6._setheight(mostCurrent._main._cvheight);
mostCurrent._customview6._setwidth((int) (mostCurrent._main._cvwidth/(double)2.0));
mostCurrent._customview6._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview6._setlabeltext(mostCurrent._ar1.GetApplicationString("vehicle_safetyinspection"));
mostCurrent._customview6._settext(BA.ObjectToString(""));
mostCurrent._customview6._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview6._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview6._setlabeltextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview6._setcolortitle(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._customview6._setcolornormal(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._customview6._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._customview6._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA));
mostCurrent._customview7._seticonnormal(mostCurrent._bitmap2);
mostCurrent._customview7._seticonpressed(mostCurrent._bitmap3);
mostCurrent._customview7._seticonsize(mostCurrent._main._lbiconsize);
mostCurrent._customview7._setheight(mostCurrent._main._cvheight);
mostCurrent._customview7._setwidth((int) (mostCurrent._main._cvwidth/(double)2.0));
mostCurrent._customview7._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview7._setlabeltext(mostCurrent._ar1.GetApplicationString("vehicle_speedometerinspection"));
mostCurrent._customview7._settext(BA.ObjectToString(""));
mostCurrent._customview7._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview7._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview7._setlabeltextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview7._setcolortitle(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._customview7._setcolornormal(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._customview7._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._customview7._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._customview8._seticonnormal(mostCurrent._bitmap2);
mostCurrent._customview8._seticonpressed(mostCurrent._bitmap3);
mostCurrent._customview8._seticonsize(mostCurrent._main._lbiconsize);
mostCurrent._customview8._setheight(mostCurrent._main._cvheight);
mostCurrent._customview8._setwidth((int) (mostCurrent._main._cvwidth/(double)2.0));
mostCurrent._customview8._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Unlike the other labels, this one is read from the preferences manager rather than the string
// resources.
mostCurrent._customview8._setlabeltext(mostCurrent._manager.GetString("config_?text"));
mostCurrent._customview8._settext(BA.ObjectToString(""));
mostCurrent._customview8._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview8._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview8._setlabeltextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview8._setcolortitle(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._customview8._setcolornormal(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._customview8._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._customview8._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA));
mostCurrent._customview10._setheight(mostCurrent._main._cvheight);
mostCurrent._customview10._setwidth(mostCurrent._main._cvwidth);
mostCurrent._customview10._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview10._setlabeltext(mostCurrent._ar1.GetApplicationString("vehicle_tiretyp2"));
mostCurrent._customview10._settext(BA.ObjectToString(""));
mostCurrent._customview10._setinputtype(anywheresoftware.b4a.keywords.Common.Bit.Or(mostCurrent._customview10._iptext,4096));
mostCurrent._customview10._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview10._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview10._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._customview10._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._ethelpobject10.setObject((android.widget.EditText)(mostCurrent._customview10._getedittextobject()));
mostCurrent._customview11._seticonnormal(mostCurrent._bitmap2);
mostCurrent._customview11._seticonpressed(mostCurrent._bitmap3);
mostCurrent._customview11._seticonsize(mostCurrent._main._lbiconsize);
mostCurrent._customview11._setheight(mostCurrent._main._cvheight);
mostCurrent._customview11._setwidth(mostCurrent._main._cvwidth);
mostCurrent._customview11._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview11._setlabeltext(mostCurrent._ar1.GetApplicationString("vehicle_firstaid"));
mostCurrent._customview11._settext(BA.ObjectToString(""));
mostCurrent._customview11._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview11._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview11._setlabeltextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview11._setcolortitle(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._customview11._setcolornormal(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._customview11._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._customview11._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
// The checkbox panel lines up with customview3's left edge and takes the same size as a field.
mostCurrent._pnlcheckbox.setLeft(mostCurrent._customview3._getleft());
mostCurrent._pnlcheckbox.setWidth(mostCurrent._main._cvwidth);
mostCurrent._pnlcheckbox.setHeight(mostCurrent._main._cvheight);
// draw a frame around the checkbox panel
mostCurrent._canvasrectangle.Initialize((android.view.View)(mostCurrent._pnlcheckbox.getObject()));
// The rectangle spans the whole panel, from 0,0 to cvwidth,cvheight; it is drawn unfilled with a 3
// dip stroke.
mostCurrent._rect1.Initialize((int) (0),(int) (0),mostCurrent._main._cvwidth,mostCurrent._main._cvheight);
mostCurrent._canvasrectangle.DrawRect(mostCurrent._rect1.getObject(),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
mostCurrent._cbdigitaldevice.setText(mostCurrent._ar1.GetApplicationString("vehicle_controldevice"));
mostCurrent._cbdigitaldevice.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
// edit fields in tab order
mostCurrent._etlist.Initialize();
mostCurrent._etlist.Add(mostCurrent._ethelpobject1.getObject());
mostCurrent._etlist.Add(mostCurrent._ethelpobject9.getObject());
mostCurrent._etlist.Add(mostCurrent._ethelpobject2.getObject());
mostCurrent._etlist.Add(mostCurrent._ethelpobject4.getObject());
mostCurrent._etlist.Add(mostCurrent._ethelpobject3.getObject());
mostCurrent._etlist.Add(mostCurrent._ethelpobject10.getObject());
mostCurrent._fieldorder._initialize(processBA,mostCurrent._etlist,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.Initialize("IME");
// Registers for keyboard height changes on this activity; _ime_heightchanged handles them.
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
// Called once by hand with main._actheight, so the panel, scroll view and buttons get their sizes
// before the keyboard ever appears.
_ime_heightchanged(mostCurrent._main._actheight,(int) (0));
// Each of the six fields raises the action event when its keyboard action key is pressed, handled
// by _ime_handleaction.
mostCurrent._ime.AddHandleActionEvent((android.widget.TextView)(mostCurrent._ethelpobject1.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((android.widget.TextView)(mostCurrent._ethelpobject9.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((android.widget.TextView)(mostCurrent._ethelpobject2.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((android.widget.TextView)(mostCurrent._ethelpobject4.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((android.widget.TextView)(mostCurrent._ethelpobject3.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((android.widget.TextView)(mostCurrent._ethelpobject10.getObject()),mostCurrent.activityBA);
// Starts the form scrolled to the top.
mostCurrent._svbasic.setScrollPosition((int) (0));
// help overlay is shown until the first vehicle has been stored
if (mostCurrent._main._firstvehicle) { 
mostCurrent._pnlhelp.setVisible(anywheresoftware.b4a.keywords.Common.True);
// ARGB(160, 0, 0, 0) is black with alpha 160 of 255, about 63% opaque, so the form shows faintly
// behind the help text.
mostCurrent._pnlhelp.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (160),(int) (0),(int) (0),(int) (0)));
// The first piece of help text depends on main._bnohelpnomore; the same three pieces are appended
// in both cases.
if (mostCurrent._main._bnohelpnomore) { 
mostCurrent._lblhelp.setText(mostCurrent._ar1.GetApplicationString("config_help1"));
 }else {
mostCurrent._lblhelp.setText(mostCurrent._ar1.GetApplicationString("config_help"));
 };
mostCurrent._lblhelp.setText(mostCurrent._lblhelp.getText()+mostCurrent._ar1.GetApplicationString("vehicle_help2"));
mostCurrent._lblhelp.setText(mostCurrent._lblhelp.getText()+mostCurrent._ar1.GetApplicationString("vehicle_help3"));
mostCurrent._lblhelp.setText(mostCurrent._lblhelp.getText()+mostCurrent._ar1.GetApplicationString("vehicle_help4"));
// Each occurrence of the word crlf in the joined text becomes a CRLF line break.
mostCurrent._lblhelp.setText(mostCurrent._lblhelp.getText().replace("crlf",anywheresoftware.b4a.keywords.Common.CRLF));
mostCurrent._lblhelp.setTextSize((float) (mostCurrent._main._helptextsize));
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
// Once main._firstvehicle is false, the overlay stays hidden.
mostCurrent._pnlhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * A user close, for example after saving or after yes in the cancel box, empties the draft. A
 * pause by the system keeps the current field values as the draft for the next resume.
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
 * Expects a list with at least three items, in the order action, id and second id; a shorter list
 * makes Get fail. Afterwards it loads the first stored row into the form via _recordread.
 */
public static String  _activity_result(anywheresoftware.b4a.objects.collections.List _data) throws Exception{
mostCurrent._caction = BA.ObjectToString(_data.Get((int) (0)));
mostCurrent._cid = BA.ObjectToString(_data.Get((int) (1)));
mostCurrent._cid2 = BA.ObjectToString(_data.Get((int) (2)));
_recordread();
return "";
}
/**
 * Runs on every resume, including the first one right after activity_create, and overwrites the
 * form with the stored draft. On a first run the draft was just emptied, so those fields become
 * empty strings.
 */
public static String  _activity_resume() throws Exception{
_prefread();
return "";
}
/**
 * Does nothing on change; the checkbox state is read when the draft is saved and when the record
 * is written.
 */
public static String  _cbdigitaldevice_checkedchange(boolean _checked) throws Exception{
return "";
}
/**
 * Opens the picker on the date the field shows, or on the current time when the field is empty.
 * The text must match the dd.MM.yyyy format set in _activity_create for DateParse. This field
 * passes DipToCurrent(7) as the title size.
 */
public static String  _customview11_singleclick() throws Exception{
 long _a = 0L;
_a = 0L;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._customview11._gettext().equals(""))) { 
_a = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._customview11._gettext());
 }else {
_a = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 };
_myselectdate((int) (11),mostCurrent._customview11._getlabeltext(),_a,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
return "";
}
/**
 * Only logs the change; the text is read later by _prefsave and _recordwrite.
 */
public static String  _customview3_textchanged(String _oldtext,String _newtext) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Text geändert");
return "";
}
/**
 * Follows the same pattern as the other date fields; the number 5 makes the picker report back to
 * _mydat5_click.
 */
public static String  _customview5_singleclick() throws Exception{
 long _a = 0L;
_a = 0L;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._customview5._gettext().equals(""))) { 
_a = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._customview5._gettext());
 }else {
_a = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 };
// A title size of 0 makes _myselectdate fall back to main._bbtextsize.
_myselectdate((int) (5),mostCurrent._customview5._getlabeltext(),_a,(int) (0));
return "";
}
public static String  _customview6_singleclick() throws Exception{
 long _a = 0L;
_a = 0L;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._customview6._gettext().equals(""))) { 
_a = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._customview6._gettext());
 }else {
_a = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 };
_myselectdate((int) (6),mostCurrent._customview6._getlabeltext(),_a,(int) (0));
return "";
}
public static String  _customview7_singleclick() throws Exception{
 long _a = 0L;
_a = 0L;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._customview7._gettext().equals(""))) { 
_a = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._customview7._gettext());
 }else {
_a = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 };
_myselectdate((int) (7),mostCurrent._customview7._getlabeltext(),_a,(int) (0));
return "";
}
public static String  _customview8_singleclick() throws Exception{
 long _a = 0L;
 int _b = 0;
_a = 0L;
_b = 0;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._customview8._gettext().equals(""))) { 
_a = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._customview8._gettext());
 }else {
_a = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 };
// smaller dialog title for long texts
if (mostCurrent._customview8._getlabeltext().length()>24) { 
// The threshold counts the characters of the field's label. A 25-character label gets the
// DipToCurrent(7) title size, and 24 characters get main._bbtextsize.
_b = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7));
 }else {
_b = mostCurrent._main._bbtextsize;
 };
_myselectdate((int) (8),mostCurrent._customview8._getlabeltext(),_a,_b);
return "";
}
/**
 * Asks whether to leave without saving, using a custom box with a 40 by 40 icon; the answer
 * arrives in _mymsgbox_click.
 */
public static String  _cvcancel_singleclick() throws Exception{
 anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm1 = null;
_bm1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_bm1.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_no.png",(int) (40),(int) (40));
// The box is 95% of the screen wide and 200 dip high. "ObjectList" and "myMsgBox" are names for
// which this module has the subs _objectlist and _mymsgbox_click.
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,vehicle.getObject(),"ObjectList","myMsgBox","H",(int) (2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),_bm1);
mostCurrent._mymsgbox._title.setText(mostCurrent._ar1.GetApplicationString("cancel"));
mostCurrent._mymsgbox._title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._title.setTextSize((float) (mostCurrent._main._msgtitletextsize));
mostCurrent._mymsgbox._yesbuttoncaption.setText(mostCurrent._main._yestxt);
mostCurrent._mymsgbox._nobuttoncaption.setText(mostCurrent._main._notxt);
mostCurrent._mymsgbox._message.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._message.setTextSize((float) (mostCurrent._main._msgtextsize));
mostCurrent._mymsgbox._message.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._mymsgbox._showseparators(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._showshadow(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
// Two resource strings joined by a newline form the question.
mostCurrent._mymsgbox._showmessage(mostCurrent._ar1.GetApplicationString("msgbox_cancel1")+"\n"+mostCurrent._ar1.GetApplicationString("msgbox_cancel2"),"C");
return "";
}
/**
 * Closing the help overlay makes the form and top panels visible again.
 */
public static String  _cvhelpclose_singleclick() throws Exception{
mostCurrent._pnlhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbasic.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnltop.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Only logs; the selected item is read later by _prefsave and _recordwrite.
 */
public static String  _cvkindof_itemclick(int _value,Object _item) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("cvKindOf_ItemClick");
return "";
}
/**
 * Saves to the table and finishes. The finish leads to activity_pause with UserClosed true, which
 * empties the draft.
 */
public static String  _cvsave_singleclick() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_recordwrite();
mostCurrent._activity.Finish();
return "";
}
public static String  _cvtypeof_itemclick(int _value,Object _item) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("cvTypeOf_ItemClick");
return "";
}
/**
 * Creates a new wrapper for every form object of the current instance and resets the static
 * settings and flags. It runs before _activity_create, which then loads layouts and bitmaps into
 * these wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._ar1 = new uk.co.jalmevik.b4a.androidresources.AndroidResources();
mostCurrent._manager = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
mostCurrent._adp = new anotherdatepicker();
_cdatabase = "";
_cdateformat = "";
_csdcard = "";
mostCurrent._vhsql = new anywheresoftware.b4a.sql.SQL();
mostCurrent._vh = new b4a.example.b4asql();
mostCurrent._cursorvh = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cid = "";
mostCurrent._cid2 = "";
mostCurrent._caction = "";
mostCurrent._ctitel = "";
_breturn = false;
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
mostCurrent._ethelpobject1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ethelpobject2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ethelpobject4 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ethelpobject3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ethelpobject9 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ethelpobject10 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._canvasrectangle = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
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
mostCurrent._customview5 = new labelbmp();
mostCurrent._customview6 = new labelbmp();
mostCurrent._customview7 = new labelbmp();
mostCurrent._customview8 = new labelbmp();
mostCurrent._customview9 = new edittextlabel();
mostCurrent._customview10 = new edittextlabel();
mostCurrent._customview11 = new labelbmp();
mostCurrent._pnlvehicle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cbdigitaldevice = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._pnlcheckbox = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cvhelpclose = new buttonbmp();
mostCurrent._lblhelp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlhelp = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cvkindof = new spinnerlabel();
mostCurrent._cvtypeof = new spinnerlabel();
return "";
}
/**
 * Moves the focus when a field's action key is pressed. switchObjectToInt returns the sender's
 * position among the six candidates, so fields 1, 2, 3, 4, 9 and 10 map to cases 0 to 5. The chain
 * runs 1 to 9, 9 to 2, 2 to 4, 4 to 3 and 3 to 10, the same order as _etlist; field 10 has no
 * case, so the focus stays there.
 */
public static boolean  _ime_handleaction() throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _editwrapper = null;
_editwrapper = new anywheresoftware.b4a.objects.EditTextWrapper();
// the EditText that raised the action
_editwrapper.setObject((android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.Log("Sender = "+BA.ObjectToString(_editwrapper.getTag()));
// move the focus on to the next field
switch (BA.switchObjectToInt(_editwrapper,mostCurrent._ethelpobject1,mostCurrent._ethelpobject2,mostCurrent._ethelpobject3,mostCurrent._ethelpobject4,mostCurrent._ethelpobject9,mostCurrent._ethelpobject10)) {
case 0: {
mostCurrent._ethelpobject9.RequestFocus();
 break; }
case 1: {
mostCurrent._ethelpobject4.RequestFocus();
 break; }
case 2: {
mostCurrent._ethelpobject10.RequestFocus();
 break; }
case 3: {
mostCurrent._ethelpobject3.RequestFocus();
 break; }
case 4: {
// The licence plate text is upper-cased in this branch only, that is, when its action key moves
// the focus on.
mostCurrent._ethelpobject9.setText(mostCurrent._ethelpobject9.getText().toUpperCase());
mostCurrent._ethelpobject2.RequestFocus();
 break; }
 }
;
return false;
}
/**
 * Fits the form above the keyboard. With density 2 and NewHeight 1600, pnlbasic becomes 1600 − 80
 * = 1520, the scroll view 1520 − 160 = 1360, and both buttons get top 1520 − 140 = 1380. The last
 * three steps run even when the panel height is left unchanged.
 */
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("NewHeight = "+BA.NumberToString(_newheight));
// A NewHeight equal to the panel's present height leaves the panel as it is; any other value
// resizes it.
if (_newheight!=mostCurrent._pnlbasic.getHeight()) { 
mostCurrent._pnlbasic.setHeight((int) (_newheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
 };
mostCurrent._svbasic.setHeight((int) (mostCurrent._pnlbasic.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
mostCurrent._cvsave._settop((int) (mostCurrent._pnlbasic.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
mostCurrent._cvcancel._settop((int) (mostCurrent._pnlbasic.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
return "";
}
public static String  _kindofspinner_itemclick(int _value,Object _item) throws Exception{
return "";
}
// splits a comma separated string resource into a list
public static anywheresoftware.b4a.objects.collections.List  _makearray(String _text) throws Exception{
anywheresoftware.b4a.objects.collections.List _fs = null;
String[] _tt = null;
int _i = 0;
// Replaces the shared _ar1 with a new instance before reading the resource.
mostCurrent._ar1 = new uk.co.jalmevik.b4a.androidresources.AndroidResources();
_fs = new anywheresoftware.b4a.objects.collections.List();
_fs.Initialize();
Arrays.fill(new String[100], "");
// Splits on a regex made of a single literal comma, so a resource Car,Truck,Bus gives three items
// in that order; each item is logged as it is added.
_tt = anywheresoftware.b4a.keywords.Common.Regex.Split(",",mostCurrent._ar1.GetApplicationString(_text));
{
final int step4 = 1;
final int limit4 = (int) (_tt.length-1);
_i = (int) (0) ;
for (;_i <=limit4 ;_i = _i + step4 ) {
_fs.Add((Object)(_tt[_i]));
anywheresoftware.b4a.keywords.Common.Log(_tt[_i]);
 }
};
return _fs;
}
/**
 * Only a POSITIVE response copies the chosen date text into the field; any other response leaves
 * the field as it was.
 */
public static String  _mydat11_click() throws Exception{
if (mostCurrent._adp._adpdialogresponse==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._customview11._settext(BA.ObjectToString(mostCurrent._adp._outputselected));
 };
return "";
}
public static String  _mydat5_click() throws Exception{
if (mostCurrent._adp._adpdialogresponse==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._customview5._settext(BA.ObjectToString(mostCurrent._adp._outputselected));
 };
return "";
}
public static String  _mydat6_click() throws Exception{
if (mostCurrent._adp._adpdialogresponse==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._customview6._settext(BA.ObjectToString(mostCurrent._adp._outputselected));
 };
return "";
}
public static String  _mydat7_click() throws Exception{
if (mostCurrent._adp._adpdialogresponse==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._customview7._settext(BA.ObjectToString(mostCurrent._adp._outputselected));
 };
return "";
}
public static String  _mydat8_click() throws Exception{
if (mostCurrent._adp._adpdialogresponse==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._customview8._settext(BA.ObjectToString(mostCurrent._adp._outputselected));
 };
return "";
}
/**
 * Only yes finishes, without writing to the table; any other answer keeps the screen open with its
 * input.
 */
public static String  _mymsgbox_click() throws Exception{
if (mostCurrent._mymsgbox._buttonselected.equals("yes")) { 
mostCurrent._activity.Finish();
 };
return "";
}
// opens the date picker; its result arrives in myDat<nr>_Click
public static String  _myselectdate(int _nr,String _title,long _datum,int _titlesize) throws Exception{
 anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bfa = null;
_bfa = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bfa.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_calender.png",(int) (36),(int) (36));
// The event name is myDat followed by the number, so 5 gives myDat5 and the result reaches
// _mydat5_click.
mostCurrent._adp._initialize(mostCurrent.activityBA,mostCurrent._activity,vehicle.getObject(),_title,"myDat"+BA.NumberToString(_nr),_bfa);
mostCurrent._adp._setcanceltext(mostCurrent._main._cancelshorttxt);
mostCurrent._adp._setoktext(mostCurrent._main._oktxt);
mostCurrent._adp._settodaytext(mostCurrent._main._todaytxt);
mostCurrent._adp._setdate(_datum,anywheresoftware.b4a.keywords.Common.True);
// A positive title size is used as given; 0 or less falls back to main._bbtextsize.
if (_titlesize>0) { 
mostCurrent._adp._settitletextsize(_titlesize);
 }else {
mostCurrent._adp._settitletextsize(mostCurrent._main._bbtextsize);
 };
mostCurrent._adp._show();
return "";
}
/**
 * Switches all eleven custom fields and both buttons together; the checkbox and the two spinners
 * are left untouched.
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
mostCurrent._customview8._setenabled(_enabled);
mostCurrent._customview9._setenabled(_enabled);
mostCurrent._customview10._setenabled(_enabled);
mostCurrent._customview11._setenabled(_enabled);
mostCurrent._cvcancel._setenabled(_enabled);
mostCurrent._cvsave._setenabled(_enabled);
return "";
}
/**
 * Writes an empty value under each of the 19 draft keys that _prefsave writes, and false for the
 * two boolean keys. A following _prefread therefore clears the text fields and unchecks the box.
 */
public static String  _prefemptysave() throws Exception{
mostCurrent._manager.SetString("vehicle_action","");
mostCurrent._manager.SetString("vehicle_cid","");
mostCurrent._manager.SetString("vehicle_cid2","");
mostCurrent._manager.SetString("vehicle_titel","");
mostCurrent._manager.SetBoolean("vehicle_edit",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._manager.SetString("vehicle_name","");
mostCurrent._manager.SetString("vehicle_street","");
mostCurrent._manager.SetString("vehicle_land","");
mostCurrent._manager.SetString("vehicle_zip","");
mostCurrent._manager.SetString("vehicle_city","");
mostCurrent._manager.SetString("vehicle_emergency","");
mostCurrent._manager.SetString("vehicle_dispatcher","");
mostCurrent._manager.SetString("vehicle_police","");
mostCurrent._manager.SetString("vehicle_tire2","");
mostCurrent._manager.SetString("vehicle_firstaid","");
mostCurrent._manager.SetBoolean("vehicle_digital",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._manager.SetString("vehicle_plate","");
mostCurrent._manager.SetString("vehicle_typ","");
mostCurrent._manager.SetString("vehicle_kind","");
return "";
}
/**
 * Restores the draft using the same key-to-field pairs as _prefsave, so vehicle_name fills
 * customview1 and vehicle_plate fills customview9.
 */
public static String  _prefread() throws Exception{
mostCurrent._caction = mostCurrent._manager.GetString("vehicle_action");
mostCurrent._cid = mostCurrent._manager.GetString("vehicle_cid");
mostCurrent._cid2 = mostCurrent._manager.GetString("vehicle_cid2");
mostCurrent._ctitel = mostCurrent._manager.GetString("vehicle_titel");
_bedit = mostCurrent._manager.GetBoolean("vehicle_edit");
mostCurrent._customview1._settext(mostCurrent._manager.GetString("vehicle_name"));
mostCurrent._customview2._settext(mostCurrent._manager.GetString("vehicle_street"));
mostCurrent._customview3._settext(mostCurrent._manager.GetString("vehicle_land"));
mostCurrent._customview4._settext(mostCurrent._manager.GetString("vehicle_zip"));
mostCurrent._customview5._settext(mostCurrent._manager.GetString("vehicle_city"));
mostCurrent._customview6._settext(mostCurrent._manager.GetString("vehicle_emergency"));
mostCurrent._customview7._settext(mostCurrent._manager.GetString("vehicle_dispatcher"));
mostCurrent._customview8._settext(mostCurrent._manager.GetString("vehicle_police"));
mostCurrent._customview10._settext(mostCurrent._manager.GetString("vehicle_tire2"));
mostCurrent._customview11._settext(mostCurrent._manager.GetString("vehicle_firstaid"));
mostCurrent._cbdigitaldevice.setChecked(mostCurrent._manager.GetBoolean("vehicle_digital"));
mostCurrent._customview9._settext(mostCurrent._manager.GetString("vehicle_plate"));
// indexof returns -1 when the stored text is not one of the spinner's items, and the current
// selection is then kept.
if (mostCurrent._cvtypeof._indexof(mostCurrent._manager.GetString("vehicle_typ"))!=-1) {
mostCurrent._cvtypeof._setselectedindex(mostCurrent._cvtypeof._indexof(mostCurrent._manager.GetString("vehicle_typ")));};
if (mostCurrent._cvkindof._indexof(mostCurrent._manager.GetString("vehicle_kind"))!=-1) {
mostCurrent._cvkindof._setselectedindex(mostCurrent._cvkindof._indexof(mostCurrent._manager.GetString("vehicle_kind")));};
return "";
}
/**
 * Saves the ids, flags and every field's text, plus the checkbox state and each spinner's selected
 * item text rather than its index.
 */
public static String  _prefsave() throws Exception{
mostCurrent._manager.SetString("vehicle_action",_caction);
mostCurrent._manager.SetString("vehicle_cid",_cid);
mostCurrent._manager.SetString("vehicle_cid2",_cid2);
mostCurrent._manager.SetString("vehicle_titel",_ctitel);
mostCurrent._manager.SetBoolean("vehicle_edit",_bedit);
mostCurrent._manager.SetString("vehicle_name",mostCurrent._customview1._gettext());
mostCurrent._manager.SetString("vehicle_street",mostCurrent._customview2._gettext());
mostCurrent._manager.SetString("vehicle_land",mostCurrent._customview3._gettext());
mostCurrent._manager.SetString("vehicle_zip",mostCurrent._customview4._gettext());
mostCurrent._manager.SetString("vehicle_city",mostCurrent._customview5._gettext());
mostCurrent._manager.SetString("vehicle_emergency",mostCurrent._customview6._gettext());
mostCurrent._manager.SetString("vehicle_dispatcher",mostCurrent._customview7._gettext());
mostCurrent._manager.SetString("vehicle_police",mostCurrent._customview8._gettext());
mostCurrent._manager.SetString("vehicle_tire2",mostCurrent._customview10._gettext());
mostCurrent._manager.SetString("vehicle_firstaid",mostCurrent._customview11._gettext());
mostCurrent._manager.SetBoolean("vehicle_digital",mostCurrent._cbdigitaldevice.getChecked());
mostCurrent._manager.SetString("vehicle_plate",mostCurrent._customview9._gettext());
mostCurrent._manager.SetString("vehicle_typ",mostCurrent._cvtypeof._getselecteditem());
mostCurrent._manager.SetString("vehicle_kind",mostCurrent._cvkindof._getselecteditem());
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Loads the first row of the table into the form and sets main._bnovehicle to true when no row
 * could be read.
 */
public static String  _recordread() throws Exception{
 int _a = 0;
if (mostCurrent._cursorvh.IsInitialized()) { mostCurrent._cursorvh.Close(); };
mostCurrent._cursorvh = mostCurrent._vh._getallcursor("","");
if (mostCurrent._cursorvh.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.Log("Acme.GetAllCursor: "+BA.NumberToString(mostCurrent._cursorvh.getRowCount()));
if (mostCurrent._cursorvh.getRowCount()>0) { 
mostCurrent._cursorvh.setPosition((int) (0));
mostCurrent._main._bnovehicle = anywheresoftware.b4a.keywords.Common.False;
// A stored type that is missing from the spinner list selects item 0 instead.
_a = mostCurrent._cvtypeof._indexof(mostCurrent._cursorvh.GetString("vehicletyp"));
if (_a!=-1) { 
mostCurrent._cvtypeof._setselectedindex(_a);
 }else {
mostCurrent._cvtypeof._setselectedindex((int) (0));
 };
mostCurrent._customview1._settext(mostCurrent._cursorvh.GetString("classification"));
mostCurrent._customview9._settext(mostCurrent._cursorvh.GetString("licenseplate"));
_a = mostCurrent._cvkindof._indexof(mostCurrent._cursorvh.GetString("kindofvehicle"));
if (_a!=-1) { 
mostCurrent._cvkindof._setselectedindex(_a);
 }else {
mostCurrent._cvkindof._setselectedindex((int) (0));
 };
mostCurrent._customview2._settext(mostCurrent._cursorvh.GetString("vehiclenumber"));
mostCurrent._customview4._settext(mostCurrent._cursorvh.GetString("enginenumber"));
mostCurrent._customview3._settext(mostCurrent._cursorvh.GetString("tiretyp"));
// Dates are stored as tick numbers and shown through DateTime.Date in the format set in
// _activity_create.
mostCurrent._customview5._settext(anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._cursorvh.GetLong("generalinspection")));
mostCurrent._customview6._settext(anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._cursorvh.GetLong("safetyinspection")));
mostCurrent._customview7._settext(anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._cursorvh.GetLong("speedometerinspection")));
mostCurrent._customview8._settext(anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._cursorvh.GetLong("extension")));
mostCurrent._customview10._settext(mostCurrent._cursorvh.GetString("tiretyp2"));
mostCurrent._customview11._settext(anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._cursorvh.GetLong("firstaid")));
anywheresoftware.b4a.keywords.Common.Log("cbDigitalDevice = "+mostCurrent._cursorvh.GetString("digitaldevice"));
// The column holds text, and ObjectToBoolean turns "true" into a checked box.
mostCurrent._cbdigitaldevice.setChecked(BA.ObjectToBoolean(mostCurrent._cursorvh.GetString("digitaldevice")));
 }else {
mostCurrent._main._bnovehicle = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
mostCurrent._main._bnovehicle = anywheresoftware.b4a.keywords.Common.True;
 };
// no stored vehicle: reset the form
if (mostCurrent._main._bnovehicle) { 
mostCurrent._customview1._settext(BA.ObjectToString(""));
mostCurrent._customview2._settext(BA.ObjectToString(""));
mostCurrent._customview3._settext(BA.ObjectToString(""));
mostCurrent._customview4._settext(BA.ObjectToString(""));
// With no stored row, text fields are cleared, the date fields show today's date and the box is
// unchecked.
mostCurrent._customview5._settext(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._customview6._settext(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._customview7._settext(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._customview8._settext(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._customview10._settext(BA.ObjectToString(""));
mostCurrent._customview11._settext(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._cbdigitaldevice.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Collects column and value pairs from the form and writes them into the first row of the table,
 * or inserts a row when the table is empty.
 */
public static String  _recordwrite() throws Exception{
mostCurrent._l1.Initialize();
mostCurrent._l1.Add((Object)(new String[]{"vehicletyp",mostCurrent._cvtypeof._getselecteditem()}));
mostCurrent._l1.Add((Object)(new String[]{"classification",mostCurrent._customview1._gettext()}));
mostCurrent._l1.Add((Object)(new String[]{"licenseplate",mostCurrent._customview9._gettext()}));
mostCurrent._l1.Add((Object)(new String[]{"kindofvehicle",mostCurrent._cvkindof._getselecteditem()}));
mostCurrent._l1.Add((Object)(new String[]{"vehiclenumber",mostCurrent._customview2._gettext()}));
mostCurrent._l1.Add((Object)(new String[]{"enginenumber",mostCurrent._customview4._gettext()}));
mostCurrent._l1.Add((Object)(new String[]{"tiretyp",mostCurrent._customview3._gettext()}));
mostCurrent._l1.Add((Object)(new String[]{"tiretyp2",mostCurrent._customview10._gettext()}));
// An empty date field is left out of the list; a filled one is stored as the tick number DateParse
// returns, written as text.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._customview5._gettext().equals(""))) { 
mostCurrent._l1.Add((Object)(new String[]{"generalinspection",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._customview5._gettext()))}));
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._customview6._gettext().equals(""))) { 
mostCurrent._l1.Add((Object)(new String[]{"safetyinspection",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._customview6._gettext()))}));
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._customview7._gettext().equals(""))) { 
mostCurrent._l1.Add((Object)(new String[]{"speedometerinspection",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._customview7._gettext()))}));
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._customview8._gettext().equals(""))) { 
mostCurrent._l1.Add((Object)(new String[]{"extension",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._customview8._gettext()))}));
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._customview11._gettext().equals(""))) { 
mostCurrent._l1.Add((Object)(new String[]{"firstaid",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._customview11._gettext()))}));
 };
// The checkbox is stored as the text true or false.
mostCurrent._l1.Add((Object)(new String[]{"digitaldevice",BA.ObjectToString(mostCurrent._cbdigitaldevice.getChecked())}));
// update the existing record or insert the first one
if (mostCurrent._cursorvh.IsInitialized()) { mostCurrent._cursorvh.Close(); };
mostCurrent._cursorvh = mostCurrent._vh._getallcursor("","");
// If the cursor cannot be opened, nothing is written.
if (mostCurrent._cursorvh.IsInitialized()) { 
if (mostCurrent._cursorvh.getRowCount()>0) { 
mostCurrent._cursorvh.setPosition((int) (0));
// The id comes from column 0 of the first row, so only that row is updated.
_cid = mostCurrent._cursorvh.GetString2((int) (0));
mostCurrent._cursorvh.Close();
// The update result sets main._bnovehicle; on success the cursor is reopened on the updated row.
_breturn = BA.ObjectToBoolean(mostCurrent._vh._updatelistid(_cid,mostCurrent._l1));
if (_breturn) { 
anywheresoftware.b4a.keywords.Common.Log("Datensatz geändert ");
mostCurrent._cursorvh = mostCurrent._vh._getidcursor(_cid,"");
mostCurrent._main._bnovehicle = anywheresoftware.b4a.keywords.Common.False;
 }else {
anywheresoftware.b4a.keywords.Common.Log("Datensatz nicht geändert ");
mostCurrent._main._bnovehicle = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
mostCurrent._cursorvh.Close();
// The id returned by the insert is kept in _cid. main._firstvehicle turns false, which hides the
// help overlay the next time _activity_create runs.
_cid = mostCurrent._vh._insertlist(mostCurrent._l1);
anywheresoftware.b4a.keywords.Common.Log("Datensatz eingefügt "+_cid);
mostCurrent._cursorvh = mostCurrent._vh._getidcursor(_cid,"");
mostCurrent._main._bnovehicle = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._firstvehicle = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
public static String  _spinner1_itemclick(int _value,Object _item) throws Exception{
return "";
}
}
