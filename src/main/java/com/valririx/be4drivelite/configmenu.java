/*
 * Drives an Android activity and relays its life cycle, menu and key events to the B4A subs below.
 * On the first create in a process it builds the shared processBA and loads the sub table. Every
 * create then polls every 5 ms until the layout has a size, and afterFirstLayout builds the
 * activity's BA, runs main's and this activity's globals, and raises activity_create and
 * activity_resume in that order. The subs reach the views through the static mostCurrent, which
 * onPause clears. The menu layout holds three buttonbmp entries that pass a REFRESH list to the
 * driver, vehicle and config screens, plus a close button.
 */
package com.valririx.be4drivelite;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Settings menu opened by main's third button: three buttonbmp entries open driver, vehicle and
 * config the way main opens screens; the close button returns to main.
 */
public class configmenu extends Activity implements B4AActivity{
	/**
	 * The instance in front; it is null between onPause and the next onResume, and the static subs
	 * reach the views through it.
	 */
	public static configmenu mostCurrent;
	/**
	 * Set once the layout has a size; WaitForLayout stops polling after that.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run; it decides whether processBA is
	 * built and is passed to activity_create.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
	/**
	 * An instance paused without finishing; a later onCreate finishes it so only one instance
	 * remains.
	 */
	public static WeakReference<Activity> previousOne;

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items are collected here and turned into the real menu in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		boolean res = false;
		super.onCreateOptionsMenu(menu);
		try {
			// The home button is enabled only when a sub handles its click. Reflection is used for
			// the action bar, and any failure is only printed.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that handles the menu replaces building it from menuItems.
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
							// 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, used for items marked for the
							// bar.
							android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Lower-cased with BA.cul to match the sub names. A click raises <name>_click with
				// the item title as sender.
				mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			}
			res = true;
		}
		return res;
	}
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
		return true;
	}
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
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first create in the process builds processBA and sets the device scale; later
		// creates reuse them.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.valririx.be4drivelite", "com.valririx.be4drivelite.configmenu");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Finishes the instance remembered in onPause, unless it is this one.
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (configmenu).");
				p.finish();
			}
		}
		processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
			this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		}
		mostCurrent = this;
		// Cleared until afterFirstLayout sets the new activity BA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout has no size yet inside onCreate, so the first check runs 5 ms later.
		BA.handler.postDelayed(wl, 5);
	}
	private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Stops once the layout is done, or when no instance is current after a pause.
			if (afterFirstLayout || mostCurrent == null)
				return;
			// Width 0 means no layout pass yet; it polls again in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Sets the layout params to the measured pixel size before any view is added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// An instance replaced while waiting does nothing.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.valririx.be4drivelite", "com.valririx.be4drivelite.configmenu");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		anywheresoftware.b4a.Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.valririx.be4drivelite.configmenu", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Main's process globals come first, since the subs here read main's bitmap and sizes.
		// Next, _globals creates the wrappers that activity_create loads layouts into.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (configmenu) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during activity_create, this one raises no resume.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (configmenu) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// Rebuilds the menu from items added during activity_create.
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
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override
	public void onPause() {
		super.onPause();
		// Paused before afterFirstLayout: there is no B4A state, so no pause event is raised.
		if (_activity == null)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
		BA.LogInfo("** Activity (configmenu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		// With mostCurrent null, pending resume messages and layout polls ignore this instance.
		mostCurrent = null;
		// Only an instance paused without finishing is kept for the next onCreate to finish.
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
		// On the first resume activityBA is still null and afterFirstLayout raises activity_resume
		// itself, so it is raised only once.
		if (activityBA != null) {
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
		processBA.runHook("onresume", this, null);
	}
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		@Override
		public void run() {
			// Skipped if the activity was paused or replaced before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (configmenu) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The sub lookup is done once per instance and cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 the back key is handled in a posted message and always reported as
			// consumed; runDirectly may then finish the activity.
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
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. False lets back finish the activity and
			// passes other keys on to the default handling.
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
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result consumes the key; otherwise the default handling runs.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	public static Class<?> getObject() {
		return configmenu.class;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// Results go to processBA, which hands them to the objects waiting on a request code; the
		// hook only gets the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Main's class is found by the app package name. Any failure, including a missing
			// main, is rethrown unchecked.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public uk.co.jalmevik.b4a.androidresources.AndroidResources _ar1 = null;
public anywheresoftware.b4a.objects.collections.List _l1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllogo = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public com.valririx.be4drivelite.buttonbmp _customview1 = null;
public com.valririx.be4drivelite.buttonbmp _customview2 = null;
public com.valririx.be4drivelite.buttonbmp _customview3 = null;
public com.valririx.be4drivelite.buttonbmp _cvclose = null;
public com.valririx.be4drivelite.main _main = null;
public com.valririx.be4drivelite.driver _driver = null;
public com.valririx.be4drivelite.vehicle _vehicle = null;
public com.valririx.be4drivelite.config _config = null;

public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads menubasic, then menu1 into _pnlmenu; menu1 supplies the four buttonbmp views set up below.
mostCurrent._activity.LoadLayout("menubasic",mostCurrent.activityBA);
mostCurrent._activity.setColor(Common.Colors.Black);
mostCurrent._title.setText(BA.ObjectToCharSequence(mostCurrent._ar1.GetApplicationString("be4drive_menu1")));
mostCurrent._pnlmenu.LoadLayout("menu1",mostCurrent.activityBA);
// Uses main's process-global logo, loaded by initializeProcessGlobals before this sub runs.
mostCurrent._pnllogo.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._bmplogo.getObject()));
_setmenubutton(mostCurrent._customview1,"driver","be4drive_drivermenu1");
_setmenubutton(mostCurrent._customview2,"vehicle","be4drive_vehiclemenu1");
_setmenubutton(mostCurrent._customview3,"config","be4drive_settingsmenu1");
_setmenubutton(mostCurrent._cvclose,"exit","close");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_result(anywheresoftware.b4a.objects.collections.List _result) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Sets up a menu button like main's: icon c_<icon>.png from the assets, main's sizes, text from
 * the string resource, centred.
 */
public static String  _setmenubutton(com.valririx.be4drivelite.buttonbmp _cv,String _icon,String _text) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The icon name selects the asset; "driver" loads c_driver.png.
_bmp.Initialize(Common.File.getDirAssets(),"c_"+_icon+".png");
_cv._seticonnormal(_bmp);
_cv._seticonsize(mostCurrent._main._cviconsize);
_cv._setheight(mostCurrent._main._bbheight);
_cv._setwidth(mostCurrent._main._bbmenuwidth);
_cv._settext(mostCurrent._ar1.GetApplicationString(_text));
_cv._settextsize(mostCurrent._main._bbtextsize);
_cv._settextcolor(mostCurrent._main._bbtextcolor);
// Centred at 50% of the activity width, whatever its size in pixels.
_cv._sethorizontalcenter(Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
return "";
}
/**
 * Opens a screen the way main does: REFRESH with two ids to its Activity_Result.
 */
public static String  _openscreen(Object _screen,String _id) throws Exception{
// Builds a three-entry list, for example REFRESH, "0", "-1" for the driver screen.
mostCurrent._l1.Initialize();
mostCurrent._l1.Add((Object)("REFRESH"));
mostCurrent._l1.Add((Object)(_id));
mostCurrent._l1.Add((Object)("-1"));
// CallSubDelayed2 brings the target activity up if needed and then calls its Activity_Result with
// the list.
Common.CallSubDelayed2(mostCurrent.activityBA,_screen,"Activity_Result",(Object)(mostCurrent._l1));
return "";
}
public static String  _customview1_singleclick() throws Exception{
// The driver screen gets id "0"; vehicle and config get "-1".
_openscreen((Object)(mostCurrent._driver.getObject()),"0");
return "";
}
public static String  _customview2_singleclick() throws Exception{
_openscreen((Object)(mostCurrent._vehicle.getObject()),"-1");
return "";
}
public static String  _customview3_singleclick() throws Exception{
_openscreen((Object)(mostCurrent._config.getObject()),"-1");
return "";
}
public static String  _cvclose_singleclick() throws Exception{
// Ends this activity, so the pause event reports it as closed by the user.
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
// Run for each new activity instance, before activity_create, so the wrappers exist when the
// layouts bind to them.
mostCurrent._ar1 = new uk.co.jalmevik.b4a.androidresources.AndroidResources();
mostCurrent._l1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnllogo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._customview1 = new com.valririx.be4drivelite.buttonbmp();
mostCurrent._customview2 = new com.valririx.be4drivelite.buttonbmp();
mostCurrent._customview3 = new com.valririx.be4drivelite.buttonbmp();
mostCurrent._cvclose = new com.valririx.be4drivelite.buttonbmp();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
