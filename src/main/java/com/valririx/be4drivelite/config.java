/*
 * Runs a settings screen on the B4A runtime: Android lifecycle callbacks are forwarded as named
 * events through processBA, and the static underscore methods are the handlers those events reach.
 * Creation happens in two phases: onCreate installs an empty BALayout and polls until it has a
 * size, then afterFirstLayout builds activityBA, runs _globals to allocate the view wrappers, and
 * raises activity_create followed by activity_resume. _activity_create loads the layouts, styles
 * seven labelled text fields and builds a scrolling list of headers and checkboxes from numbered
 * application strings, while _activity_resume fills the fields from stored preferences.
 * _cvsave_singleclick writes fields and checkbox states back under the same keys and finishes;
 * _cvcancel_singleclick asks for confirmation, and a yes answer finishes without saving. State is
 * shared through static fields and the live instance held in mostCurrent, so the handlers assume
 * that instance exists.
 */
package com.valririx.be4drivelite;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class config extends Activity implements B4AActivity{
	/**
	 * The instance the static handlers reach; it is set in onCreate and onResume and cleared in
	 * onPause, so a handler running while the screen is paused sees null.
	 */
	public static config mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout sees a nonzero width; it keeps afterFirstLayout
	 * from running twice for one layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it decides whether
	 * onCreate builds processBA and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context created once in onCreate; every hook and event goes through it,
	 * so it must exist before any other callback runs.
	 */
	public static BA processBA;
    /**
     * Context tied to this instance and its layout; it stays null until afterFirstLayout, which is
     * how onResume tells that creation has not finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause only when the instance is not finishing, so the next onCreate can finish that
     * older instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	/**
	 * Number of numbered checklist entries, parsed from a resource string in _activity_create and
	 * reused by the save loop; it must not exceed the 60 slots _globals allocates in _cbcb and
	 * _lbl.
	 */
	public static int _b4ditems = 0;
/**
 * Running y position in pixels for the next checklist row; once the loop ends it is the panel's
 * total height.
 */
public static int _ipnlheight = 0;
/**
 * Scratch strings for the current checklist entry and for its first character.
 */
public static String _cstring1 = "";
public static String _cstring2 = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public uk.co.jalmevik.b4a.androidresources.AndroidResources _ar1 = null;
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _manager = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpyes = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpno = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcancel = null;
/**
 * _cbcb and _lbl are indexed by entry number: each index gets both a checkbox and a label, but at
 * most one of them is added to the panel.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[] _cbcb = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcheckbox = null;
public com.stevel05.rf.forder _fieldorder = null;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Holds the seven EditTexts in screen order for the field-order helper; the _ethelpobject wrappers
 * below each wrap the EditText inside the matching custom view, so the IME events can be tied to
 * it.
 */
public anywheresoftware.b4a.objects.collections.List _etlist = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ethelpobject1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ethelpobject2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ethelpobject3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ethelpobject4 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ethelpobject5 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ethelpobject6 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ethelpobject7 = null;
public com.valririx.be4drivelite.custommsgbox _mymsgbox = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpic = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcheck = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap3 = null;
public anywheresoftware.b4a.objects.collections.List _l1 = null;
public com.valririx.be4drivelite.buttonbmp _cvcancel = null;
public com.valririx.be4drivelite.buttonbmp _cvsave = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svbasic = null;
public com.valririx.be4drivelite.edittextlabel _customview1 = null;
public com.valririx.be4drivelite.edittextlabel _customview2 = null;
public com.valririx.be4drivelite.edittextlabel _customview3 = null;
public com.valririx.be4drivelite.edittextlabel _customview4 = null;
public com.valririx.be4drivelite.edittextlabel _customview5 = null;
public com.valririx.be4drivelite.edittextlabel _customview6 = null;
public com.valririx.be4drivelite.edittextlabel _customview7 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlconfig = null;
public com.valririx.be4drivelite.buttonbmp _cvhelpclose = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhelp = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhelp = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbasic = null;
public com.valririx.b4acustomdialogs.signaturecapture _signaturecapture = null;
public com.valririx.b4acustomdialogs.stringfunc _stringfunc = null;
public b4a.example.dateutils _dateutils = null;
public com.valririx.be4drivelite.main _main = null;
public com.valririx.be4drivelite.vehiclecheck _vehiclecheck = null;
public com.valririx.be4drivelite.vehicle _vehicle = null;
public com.valririx.be4drivelite.driver _driver = null;
public com.valririx.be4drivelite.configmenu _configmenu = null;
public com.valririx.be4drivelite.subcollection _subcollection = null;
public com.valririx.be4drivelite.archiv _archiv = null;
public com.valririx.be4drivelite.helpmanager _helpmanager = null;
public com.valririx.be4drivelite.statemanager _statemanager = null;
public com.valririx.be4drivelite.size _size = null;

	@Override
	 public void addMenuItem(B4AMenuItem item) {
		 if (menuItems == null)
			 menuItems = new java.util.ArrayList<B4AMenuItem>();
		 menuItems.add(item);
	}
	 @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		 boolean res = false;
		 super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		 if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu})) {
			 res = true;
		 }
		 else if (menuItems != null) {
			 for (B4AMenuItem bmi : menuItems) {
				 android.view.MenuItem mi = menu.add(bmi.title);
				 if (bmi.drawable != null)
					 mi.setIcon(bmi.drawable);
	             if (android.os.Build.VERSION.SDK_INT >= 11) {
					 try {
	                    if (bmi.addToBar) {
					       // The value 1 is the show-if-room action flag; the call goes through
					       // reflection because setShowAsAction only exists from API 11.
					       android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
	                    }
					 } catch (Exception e) {
						 e.printStackTrace();
					 }
	            }
				 mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			 }
			 res = true;
		 }
		return res;
	}
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button id is turned into the activity_actionbarhomeclick event and reported as
        // handled; other items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
		return super.onOptionsItemSelected(item);
	}
	@Override
	public boolean onPrepareOptionsMenu(android.view.Menu menu) {
		super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		// Returns true whatever the hook did, so the menu is always displayed.
		return true;
	}
	 /**
	  * Holds the event name, so each menu item raises its own _click event with the item title as
	  * sender.
	  */
	 private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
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
       // The event is raised only when a handler exists, and it receives the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the first creation of the process, the shared context is built, its handler table is
        // loaded from this class and the screen density is given to BALayout. Later creations
        // instead finish any older instance that is still alive, so at most one is kept.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.valririx.be4drivelite", "com.valririx.be4drivelite.config");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// The reference is weak, so an instance that has already been collected is skipped;
			// the check against this avoids finishing the instance now being created.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (config).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Android requires the no-title feature to be requested before setContentView, which
		// follows below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		mostCurrent = this;
        // The old activity context is dropped so nothing reaches this screen through it until
        // afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size yet at this point, so the rest of creation is deferred to
        // WaitForLayout, polled on the main handler every 5 ms.
        WaitForLayout wl = new WaitForLayout();
	    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0. Once there is a size, the
	 * measured width and height are fixed into the layout parameters and creation continues in
	 * afterFirstLayout. It stops quietly if creation has already finished or no instance is
	 * current.
	 */
	private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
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
	/**
	 * Returns early if a newer instance replaced this one during the wait. It builds activityBA,
	 * publishes it to the shared context, resets view ids, then raises globals, activity_create
	 * and activity_resume in that order, so activity_create always sees freshly allocated wrappers
	 * and activity_resume always follows it. isFirst is cleared after activity_create, and the
	 * currency check is repeated because that handler may have replaced the instance.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.valririx.be4drivelite", "com.valririx.be4drivelite.config");
		
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL on the first creation and CREATE every time, and
        // the activity wrapper is then set up again for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "com.valririx.be4drivelite.config", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (config) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (config) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asking for the options menu to be rebuilt lets items added during activity_create
        // appear; the call goes through reflection because it only exists from API 11.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }

    @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the one getIntent returns before the hook runs.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing if creation has not finished, since _activity is still null. Otherwise open
        // message boxes are dismissed, activity_pause gets whether the activity is finishing as
        // its user-closed flag, and mostCurrent is cleared so work posted later finds no current
        // instance.
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (config) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is raised later through the handler rather than here, so onResume
        	// returns before the event code runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
    /**
     * Raises activity_resume only if the instance it was created for is still the current one; a
     * pause or a newer instance in between turns it into a no-op.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (config) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	 
	    /**
	     * Cached results of looking up the key handlers, so each lookup runs once per instance.
	     */
	    private Boolean onKeySubExist = null;
	    private Boolean onKeyUpSubExist = null;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses go to activity_keypress only if that handler exists. On API 18 and above the
        // back key is posted and true is returned at once, so the key is always consumed here and
        // the handler decides later. Other keys run synchronously and fall back to the default
        // handling only when the handler returns false.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
				if (!new HandleKeyDelayed().runDirectly(keyCode))
					return super.onKeyDown(keyCode, event);
				else
					return true;
			}
        }
        else
			return super.onKeyDown(keyCode, event);
    }
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result means the handler consumed the key. A false result for the back
		 * key finishes the activity here, because the default handling has been skipped. Any other
		 * key with a false result returns false so the caller can pass it on.
		 */
		public boolean runDirectly(int keyCode) {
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key releases follow the same pattern: a null or true result from activity_keyup consumes
        // the release.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
        	Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
        	if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Returns the class itself; it is handed to the message box in _cvcancel_singleclick.
	 */
	public static Class<?> getObject() {
		return config.class;
	}
	@Override
    protected void onActivityResult(int requestCode, int resultCode,
        android.content.Intent data) {
        // Results are passed to the runtime before the hook runs, and the hook receives only the
        // request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

/**
 * Raises the globals event, which reaches _globals and allocates the wrappers before
 * activity_create uses them.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

/**
 * Looks up the main class of the application package by name and runs its process-global setup.
 * Any failure, including that class or method being absent, is rethrown unchecked and aborts
 * creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Loads the basic layout for the whole screen and the config layout into the scroll view's panel;
 * the views those layouts name must exist for the later calls to work. It then styles the cancel
 * and save buttons and the seven text fields from sizes held in main, builds the checklist panel,
 * registers the fields for keyboard handling, and shows or hides the help overlay. The fields are
 * left empty here and filled by _prefread on resume.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("basic",mostCurrent.activityBA);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._title.setText(BA.ObjectToCharSequence(mostCurrent._ar1.GetApplicationString("be4drive_configtitle")));
mostCurrent._pnlpic.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._bmpicon.getObject()));
mostCurrent._svbasic.getPanel().LoadLayout("config",mostCurrent.activityBA);
mostCurrent._bitmap2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_no.png");
mostCurrent._bmpno = mostCurrent._bitmap2;
mostCurrent._cvcancel._seticonnormal(mostCurrent._bitmap2);
mostCurrent._bitmap3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cp_no.png");
mostCurrent._cvcancel._seticonpressed(mostCurrent._bitmap3);
mostCurrent._cvcancel._seticonsize(mostCurrent._main._bbiconsize);
mostCurrent._cvcancel._setheight(mostCurrent._main._bbheight);
// Each button is 100%x / 2.2 wide and centred at 25%x or 75%x. On a 1080 px wide screen that gives
// 490 px wide buttons centred at 270 and 810, spanning 25 to 515 and 565 to 1055, with a 50 px gap
// between them.
mostCurrent._cvcancel._setwidth((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double) 2.2)));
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
mostCurrent._cvsave._setwidth((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double) 2.2)));
mostCurrent._cvsave._settextcolor(mostCurrent._main._bbtextcolor);
mostCurrent._cvsave._settextsize(mostCurrent._main._bbtextsize);
mostCurrent._cvsave._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA));
// The seven fields share size, colours and centring at 50%x, and differ only in label and input
// type: fields 1 to 4 take phone input, 5 and 7 free text, and 6 numbers.
mostCurrent._customview1._setheight(mostCurrent._main._cvheight);
mostCurrent._customview1._setwidth(mostCurrent._main._cvwidth);
mostCurrent._customview1._setlabeltext(mostCurrent._ar1.GetApplicationString("config_emergencynbr"));
mostCurrent._customview1._settext("");
mostCurrent._customview1._setinputtype(mostCurrent._customview1._ipphone);
mostCurrent._customview1._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview1._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview1._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview1._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._customview1._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
// The inner EditText of each field is wrapped so the IME and focus code can address it directly.
mostCurrent._ethelpobject1.setObject((android.widget.EditText)(mostCurrent._customview1._getedittextobject()));
mostCurrent._customview2._setheight(mostCurrent._main._cvheight);
mostCurrent._customview2._setwidth(mostCurrent._main._cvwidth);
mostCurrent._customview2._setlabeltext(mostCurrent._ar1.GetApplicationString("config_dispatchernbr"));
mostCurrent._customview2._settext("");
mostCurrent._customview2._setinputtype(mostCurrent._customview2._ipphone);
mostCurrent._customview2._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview2._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview2._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview2._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._customview2._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._ethelpobject2.setObject((android.widget.EditText)(mostCurrent._customview2._getedittextobject()));
mostCurrent._customview3._setheight(mostCurrent._main._cvheight);
mostCurrent._customview3._setwidth(mostCurrent._main._cvwidth);
mostCurrent._customview3._setlabeltext(mostCurrent._ar1.GetApplicationString("config_tiredealernbr"));
mostCurrent._customview3._settext("");
mostCurrent._customview3._setinputtype(mostCurrent._customview3._ipphone);
mostCurrent._customview3._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview3._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview3._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview3._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._customview3._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._ethelpobject3.setObject((android.widget.EditText)(mostCurrent._customview3._getedittextobject()));
mostCurrent._customview4._setheight(mostCurrent._main._cvheight);
mostCurrent._customview4._setwidth(mostCurrent._main._cvwidth);
mostCurrent._customview4._setlabeltext(mostCurrent._ar1.GetApplicationString("config_policenbr"));
mostCurrent._customview4._settext("");
mostCurrent._customview4._setinputtype(mostCurrent._customview4._ipphone);
mostCurrent._customview4._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview4._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview4._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview4._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._customview4._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._ethelpobject4.setObject((android.widget.EditText)(mostCurrent._customview4._getedittextobject()));
mostCurrent._customview5._setheight(mostCurrent._main._cvheight);
mostCurrent._customview5._setwidth(mostCurrent._main._cvwidth);
mostCurrent._customview5._setlabeltext(mostCurrent._ar1.GetApplicationString("config_dispatchermail"));
mostCurrent._customview5._settext("");
mostCurrent._customview5._setinputtype(mostCurrent._customview5._iptext);
mostCurrent._customview5._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview5._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview5._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview5._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._customview5._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._ethelpobject5.setObject((android.widget.EditText)(mostCurrent._customview5._getedittextobject()));
mostCurrent._customview6._setheight(mostCurrent._main._cvheight);
mostCurrent._customview6._setwidth(mostCurrent._main._cvwidth);
mostCurrent._customview6._setlabeltext(mostCurrent._ar1.GetApplicationString("config_diffdays"));
mostCurrent._customview6._settext("");
mostCurrent._customview6._setinputtype(mostCurrent._customview6._ipnumbers);
mostCurrent._customview6._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview6._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview6._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview6._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._customview6._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._ethelpobject6.setObject((android.widget.EditText)(mostCurrent._customview6._getedittextobject()));
mostCurrent._customview7._setheight(mostCurrent._main._cvheight);
mostCurrent._customview7._setwidth(mostCurrent._main._cvwidth);
mostCurrent._customview7._setlabeltext(mostCurrent._ar1.GetApplicationString("config_termtext"));
mostCurrent._customview7._settext("");
mostCurrent._customview7._setinputtype(mostCurrent._customview7._iptext);
mostCurrent._customview7._setlabeltextsize(mostCurrent._main._cvtitletextsize);
mostCurrent._customview7._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customview7._settextsize(mostCurrent._main._cvtextsize);
mostCurrent._customview7._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._customview7._sethorizontalcenter(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._ethelpobject7.setObject((android.widget.EditText)(mostCurrent._customview7._getedittextobject()));
// Rows start 45 dip below the config panel's height, which is read after the layout has sized that
// panel.
_ipnlheight = (int) (mostCurrent._pnlconfig.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// The entry count comes from a resource string parsed as a number; a non-numeric value throws and
// aborts creation.
_b4ditems = (int)(Double.parseDouble(mostCurrent._ar1.GetApplicationString("ABKitems")));
mostCurrent._pnlcheck.Initialize(mostCurrent.activityBA,"");
// The checklist panel first fills the scroll view's visible area; its real height is set once all
// rows are placed.
mostCurrent._svbasic.getPanel().AddView((android.view.View)(mostCurrent._pnlcheck.getObject()),(int) (0),(int) (0),mostCurrent._svbasic.getWidth(),mostCurrent._svbasic.getHeight());
mostCurrent._lblcheckbox.Initialize(mostCurrent.activityBA,"");
// A red bold caption sits at the starting y, 5 px from the left and 10 dip narrower than the
// screen; the next row starts 45 dip lower.
mostCurrent._pnlcheck.AddView((android.view.View)(mostCurrent._lblcheckbox.getObject()),(int) (5),_ipnlheight,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lblcheckbox.setText(BA.ObjectToCharSequence(mostCurrent._ar1.GetApplicationString("config_checkbox")));
mostCurrent._lblcheckbox.setTextSize((float) (mostCurrent._main._cvtextsize));
mostCurrent._lblcheckbox.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lblcheckbox.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_ipnlheight = (int) (_ipnlheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// Entries starting with "*" are section headers, the others become checkboxes
{
final int step44 = 1;
final int limit44 = (int) (_b4ditems-1);
// Runs i from 0 to _b4ditems - 1, so a count of 0 or less adds no rows. Each entry is read from
// the resource string named by the prefix plus i. It must be non-empty and contain a semicolon,
// because the row text is everything between the first character and the first semicolon.
for (int i = (int) (0) ; (step44 > 0 && i <= limit44) || (step44 < 0 && i >= limit44); i = ((int)(0 + i + step44)) ) {
_cstring1 = mostCurrent._ar1.GetApplicationString("ABK"+BA.NumberToString(i));
_cstring2 = _cstring1.substring((int) (0),(int) (1));
mostCurrent._lbl[i].Initialize(mostCurrent.activityBA,"");
mostCurrent._cbcb[i].Initialize(mostCurrent.activityBA,"cbCB");
if ((_cstring2).equals("*")) {
// A header becomes a bold label 10 px from the left and 5 dip below the current y, and uses 45 dip
// of height. For an entry *Tyres;x the label text is Tyres.
mostCurrent._pnlcheck.AddView((android.view.View)(mostCurrent._lbl[i].getObject()),(int) (10),(int) (_ipnlheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lbl[i].setText(BA.ObjectToCharSequence(_cstring1.substring((int) (1),_cstring1.indexOf(";"))));
mostCurrent._lbl[i].setTextSize((float) (mostCurrent._main._lvtitletextsize));
mostCurrent._lbl[i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl[i].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_ipnlheight = (int) (_ipnlheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
 }else 
{ if ((_cstring1.substring((int) (1))).equals("") == false) { 
// An entry whose text after the first character is empty adds no row. Any other entry becomes a
// checkbox 5 dip below the current y, whose state comes from the stored boolean for that index,
// and uses 55 dip. At density 1 with a 300 px config panel: the caption sits at 345, the first row
// starts at 390, a header drawn at 395 moves y to 435, and a checkbox drawn at 440 moves it to
// 490.
mostCurrent._pnlcheck.AddView((android.view.View)(mostCurrent._cbcb[i].getObject()),(int) (5),(int) (_ipnlheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._cbcb[i].setChecked(mostCurrent._manager.GetBoolean("ABKconf"+BA.NumberToString(i)));
mostCurrent._cbcb[i].setText(BA.ObjectToCharSequence(_cstring1.substring((int) (1),_cstring1.indexOf(";"))));
mostCurrent._cbcb[i].setTextSize((float) (mostCurrent._main._lvtextsize));
_ipnlheight = (int) (_ipnlheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
 };
 };
 }
};
// The checklist panel and the scroll panel both take the final y, so the scroll range covers every
// row.
mostCurrent._pnlcheck.setHeight(_ipnlheight);
mostCurrent._svbasic.getPanel().setHeight(_ipnlheight);
// The order of this list is the order the field-order helper uses.
mostCurrent._etlist.Initialize();
mostCurrent._etlist.Add((Object)(mostCurrent._ethelpobject1.getObject()));
mostCurrent._etlist.Add((Object)(mostCurrent._ethelpobject2.getObject()));
mostCurrent._etlist.Add((Object)(mostCurrent._ethelpobject3.getObject()));
mostCurrent._etlist.Add((Object)(mostCurrent._ethelpobject4.getObject()));
mostCurrent._etlist.Add((Object)(mostCurrent._ethelpobject5.getObject()));
mostCurrent._etlist.Add((Object)(mostCurrent._ethelpobject6.getObject()));
mostCurrent._etlist.Add((Object)(mostCurrent._ethelpobject7.getObject()));
mostCurrent._fieldorder._initialize(processBA,mostCurrent._etlist,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.Initialize("IME");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
// The height handler is run once by hand with the activity height stored in main, so the panels
// and buttons are placed before any keyboard change happens.
_ime_heightchanged(mostCurrent._main._actheight,(int) (0));
mostCurrent._ime.AddHandleActionEvent((EditText)(mostCurrent._ethelpobject1.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((EditText)(mostCurrent._ethelpobject2.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((EditText)(mostCurrent._ethelpobject3.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((EditText)(mostCurrent._ethelpobject4.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((EditText)(mostCurrent._ethelpobject5.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((EditText)(mostCurrent._ethelpobject6.getObject()),mostCurrent.activityBA);
mostCurrent._ime.AddHandleActionEvent((EditText)(mostCurrent._ethelpobject7.getObject()),mostCurrent.activityBA);
// The scroll position returns to the top after all rows are added.
mostCurrent._svbasic.setScrollPosition((int) (0));
// The help overlay is shown only when main flags this as the first configuration. Its text is one
// of two openings followed by four more parts, and every literal crlf in the result becomes a line
// break. The overlay is black with alpha 160 out of 255, so the screen behind it stays visible.
if (mostCurrent._main._firstconfig) { 
mostCurrent._pnlhelp.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlhelp.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (160),(int) (0),(int) (0),(int) (0)));
if (mostCurrent._main._bnohelpnomore) { 
mostCurrent._lblhelp.setText(BA.ObjectToCharSequence(mostCurrent._ar1.GetApplicationString("config_help1")));
 }else {
mostCurrent._lblhelp.setText(BA.ObjectToCharSequence(mostCurrent._ar1.GetApplicationString("config_help")));
 };
mostCurrent._lblhelp.setText(BA.ObjectToCharSequence(mostCurrent._lblhelp.getText()+mostCurrent._ar1.GetApplicationString("config_help2")));
mostCurrent._lblhelp.setText(BA.ObjectToCharSequence(mostCurrent._lblhelp.getText()+mostCurrent._ar1.GetApplicationString("config_help3")));
mostCurrent._lblhelp.setText(BA.ObjectToCharSequence(mostCurrent._lblhelp.getText()+mostCurrent._ar1.GetApplicationString("config_help4")));
mostCurrent._lblhelp.setText(BA.ObjectToCharSequence(mostCurrent._lblhelp.getText()+mostCurrent._ar1.GetApplicationString("config_help5")));
mostCurrent._lblhelp.setText(BA.ObjectToCharSequence(mostCurrent._lblhelp.getText().replace("crlf",anywheresoftware.b4a.keywords.Common.CRLF)));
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
mostCurrent._pnlhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * When the user closes the screen, main's first-configuration flag is cleared and later creations
 * hide the help overlay; a pause caused by the system leaves the flag set.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
mostCurrent._main._firstconfig = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _activity_result(anywheresoftware.b4a.objects.collections.List _result) throws Exception{
return "";
}
/**
 * Runs after activity_create and again on each later resume, so stored values replace the empty
 * text set during creation, and unsaved edits in the fields are overwritten on every resume.
 */
public static String  _activity_resume() throws Exception{
_prefread();
return "";
}
/**
 * Hides the keyboard, then builds a confirmation box with a 40x40 sampled icon, 95%x wide and 200
 * dip high, passing this class and the names ObjectList and myMsgBox; _objectlist carries the
 * matching name. Nothing is saved here, and the answer arrives in _mymsgbox_click.
 */
public static String  _cvcancel_singleclick() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpinfo = null;
_bmpinfo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_bmpinfo.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c_no.png",(int) (40),(int) (40));
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,config.getObject(),"ObjectList","myMsgBox","H",(int) (2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),_bmpinfo);
mostCurrent._mymsgbox._title.setText(BA.ObjectToCharSequence(mostCurrent._ar1.GetApplicationString("cancel")));
mostCurrent._mymsgbox._title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._title.setTextSize((float) (mostCurrent._main._msgtitletextsize));
mostCurrent._mymsgbox._yesbuttoncaption.setText(BA.ObjectToCharSequence(mostCurrent._main._yestxt));
mostCurrent._mymsgbox._nobuttoncaption.setText(BA.ObjectToCharSequence(mostCurrent._main._notxt));
mostCurrent._mymsgbox._message.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._message.setTextSize((float) (mostCurrent._main._msgtextsize));
mostCurrent._mymsgbox._message.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._mymsgbox._showseparators(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mymsgbox._showshadow(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._mymsgbox._showmessage(mostCurrent._ar1.GetApplicationString("msgbox_cancel1")+"\n"+mostCurrent._ar1.GetApplicationString("msgbox_cancel2"),"C");
return "";
}
/**
 * Hides the help overlay and shows the main and top panels again.
 */
public static String  _cvhelpclose_singleclick() throws Exception{
mostCurrent._pnlhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbasic.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnltop.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Hides the keyboard and stores the seven field texts under the keys _prefread reads. It then
 * stores a boolean for every index from 0 to _b4ditems - 1 and finishes. Header and skipped
 * indices never had a checkbox on screen, so their unchecked state is stored as false. These keys
 * must stay in step with _prefread and the GetBoolean call in _activity_create, or saved values
 * are not read back.
 */
public static String  _cvsave_singleclick() throws Exception{
int _i = 0;
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._manager.SetString("emergency_nbr",mostCurrent._customview1._gettext());
mostCurrent._manager.SetString("dispatcher_nbr",mostCurrent._customview2._gettext());
mostCurrent._manager.SetString("tiredealer_nbr",mostCurrent._customview3._gettext());
mostCurrent._manager.SetString("police_nbr",mostCurrent._customview4._gettext());
mostCurrent._manager.SetString("dispatcher_mail",mostCurrent._customview5._gettext());
mostCurrent._manager.SetString("config_diffdays",mostCurrent._customview6._gettext());
mostCurrent._manager.SetString("config_?text",mostCurrent._customview7._gettext());
{
final int step22 = 1;
final int limit22 = (int) (_b4ditems-1);
for (_i = (int) (0) ; (step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22); _i = ((int)(0 + _i + step22)) ) {
mostCurrent._manager.SetBoolean("ABKconf"+BA.NumberToString(_i),mostCurrent._cbcb[_i].getChecked());
 }
};
mostCurrent._activity.Finish();
return "";
}
/**
 * Reached through the globals event before activity_create. It gives each view field a fresh
 * wrapper and fills the 60-slot checkbox and label arrays, so the checklist loop can initialize
 * any index below 60 without a null check.
 */
public static String  _globals() throws Exception{
mostCurrent._ar1 = new uk.co.jalmevik.b4a.androidresources.AndroidResources();
mostCurrent._manager = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
mostCurrent._bmpyes = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpno = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpcancel = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b4ditems = 0;
_ipnlheight = 0;
mostCurrent._cbcb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[(int) (60)];
{
int d0 = mostCurrent._cbcb.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._cbcb[i0] = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
}
}
;
mostCurrent._lbl = new anywheresoftware.b4a.objects.LabelWrapper[(int) (60)];
{
int d0 = mostCurrent._lbl.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lbl[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._lblcheckbox = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cstring1 = "";
mostCurrent._cstring2 = "";
mostCurrent._fieldorder = new com.stevel05.rf.forder();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._etlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._ethelpobject1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ethelpobject2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ethelpobject3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ethelpobject4 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ethelpobject5 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ethelpobject6 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ethelpobject7 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._mymsgbox = new com.valririx.be4drivelite.custommsgbox();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlpic = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlcheck = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._l1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cvcancel = new com.valririx.be4drivelite.buttonbmp();
mostCurrent._cvsave = new com.valririx.be4drivelite.buttonbmp();
mostCurrent._svbasic = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._customview1 = new com.valririx.be4drivelite.edittextlabel();
mostCurrent._customview2 = new com.valririx.be4drivelite.edittextlabel();
mostCurrent._customview3 = new com.valririx.be4drivelite.edittextlabel();
mostCurrent._customview4 = new com.valririx.be4drivelite.edittextlabel();
mostCurrent._customview5 = new com.valririx.be4drivelite.edittextlabel();
mostCurrent._customview6 = new com.valririx.be4drivelite.edittextlabel();
mostCurrent._customview7 = new com.valririx.be4drivelite.edittextlabel();
mostCurrent._pnlconfig = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cvhelpclose = new com.valririx.be4drivelite.buttonbmp();
mostCurrent._lblhelp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlhelp = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbasic = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Raised when the keyboard action key is pressed in one of the seven fields. The sender is matched
 * against the wrappers in order and focus moves to the next field; the seventh field, or a sender
 * that matches none, changes nothing. Returns false, so the event is not consumed.
 */
public static boolean  _ime_handleaction() throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _sender = null;
_sender = new anywheresoftware.b4a.objects.EditTextWrapper();
_sender.setObject((android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.Log("Sender = "+BA.ObjectToString(_sender.getTag()));
// Move the focus to the next field
switch (BA.switchObjectToInt(_sender,mostCurrent._ethelpobject1,mostCurrent._ethelpobject2,mostCurrent._ethelpobject3,mostCurrent._ethelpobject4,mostCurrent._ethelpobject5,mostCurrent._ethelpobject6,mostCurrent._ethelpobject7)) {
case 0: {
mostCurrent._ethelpobject2.RequestFocus();
 break; }
case 1: {
mostCurrent._ethelpobject3.RequestFocus();
 break; }
case 2: {
mostCurrent._ethelpobject4.RequestFocus();
 break; }
case 3: {
mostCurrent._ethelpobject5.RequestFocus();
 break; }
case 4: {
mostCurrent._ethelpobject6.RequestFocus();
 break; }
case 5: {
mostCurrent._ethelpobject7.RequestFocus();
 break; }
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Fits the screen to the space left by the keyboard. When the new height differs from the main
 * panel's height, that panel becomes 40 dip shorter than the new height. The scroll view is then
 * 80 dip shorter than the panel, and both buttons sit 70 dip above its bottom. At density 1 with a
 * new height of 800 px, that gives a 760 px panel, a 680 px scroll view and buttons at 690.
 */
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("NewHeight = "+BA.NumberToString(_newheight));
if (_newheight!=mostCurrent._pnlbasic.getHeight()) { 
mostCurrent._pnlbasic.setHeight((int) (_newheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
 };
mostCurrent._svbasic.setHeight((int) (mostCurrent._pnlbasic.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
mostCurrent._cvsave._settop((int) (mostCurrent._pnlbasic.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
mostCurrent._cvcancel._settop((int) (mostCurrent._pnlbasic.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
return "";
}
/**
 * Only a yes answer finishes the screen, which discards unsaved field and checkbox changes; any
 * other answer leaves it open.
 */
public static String  _mymsgbox_click() throws Exception{
if ((mostCurrent._mymsgbox._buttonselected).equals("yes")) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Enables or disables the seven fields and both buttons together, using the given flag.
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
 * Copies the seven stored strings into the fields; the keys must match those written by
 * _cvsave_singleclick.
 */
public static String  _prefread() throws Exception{
mostCurrent._customview1._settext(mostCurrent._manager.GetString("emergency_nbr"));
mostCurrent._customview2._settext(mostCurrent._manager.GetString("dispatcher_nbr"));
mostCurrent._customview3._settext(mostCurrent._manager.GetString("tiredealer_nbr"));
mostCurrent._customview4._settext(mostCurrent._manager.GetString("police_nbr"));
mostCurrent._customview5._settext(mostCurrent._manager.GetString("dispatcher_mail"));
mostCurrent._customview6._settext(mostCurrent._manager.GetString("config_diffdays"));
mostCurrent._customview7._settext(mostCurrent._manager.GetString("config_?text"));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
