/*
 * Runs a vehicle checklist screen as a B4A activity. The lifecycle methods pass Android callbacks
 * on to the runtime's event subs, and the static underscore subs build and run the screen on top
 * of them. Every static sub reads its state through mostCurrent's fields. So afterFirstLayout must
 * run _globals (which creates those wrappers) before activity_create, and activity_create fills
 * the per-item arrays _ianswer, _banswer and _etdefect, indexed by item number. Answer clicks
 * reach _setanswer through the sender's tag. The forward button opens the signature box, whose
 * "yes" runs _savecheck; _savecheck reads the arrays, writes the rows, notifies main and finishes.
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
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The vehicle check. It lists the active ABK items (one msgoptions panel each: yes, no or not
 * checked, and a defect text), times the check, has the driver sign in custommsgbox's signature mode
 * and stores one checklist row plus one checkpos row per "no" for the archive, then sends CHECK to
 * main.
 */
public class vehiclecheck extends Activity implements B4AActivity{
	/**
	 * The instance now on screen, which the static subs go through. It is null from onPause until
	 * the next onResume or onCreate.
	 */
	public static vehiclecheck mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured layout; each onCreate resets it, so the create and
	 * resume events run once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised. It decides whether processBA is built
	 * and is passed to activity_create as the first-time flag.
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
	 * Holds an instance that paused without finishing; the next onCreate finishes it if it is
	 * still alive and is not the new instance.
	 */
	public static WeakReference<Activity> previousOne;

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
			// The home button is enabled through reflection, and only when an
			// activity_actionbarhomeclick sub exists to receive it.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true takes over the menu completely, and the stored B4A items are
		// then not added.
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
							android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The event name is lower-cased with the runtime's locale so that the raised
				// "<name>_click" matches the sub lookup.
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
		// The process-wide BA and device scale are set up only on the first creation; later
		// creations reuse them.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.valririx.be4drivelite", "com.valririx.be4drivelite.vehiclecheck");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (vehiclecheck).");
				p.finish();
			}
		}
		processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
			// Window features must be requested before setContentView, or Android throws.
			this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		}
		mostCurrent = this;
		// Cleared until the new layout has been measured and afterFirstLayout assigns the new
		// activity BA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout size is not known until the first layout pass, so WaitForLayout polls every 5
		// ms.
		BA.handler.postDelayed(wl, 5);
	}
	private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A width of 0 means the layout pass has not happened yet, so the check is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		// The order below matters: the activity BA and wrapper first, then globals (which create
		// the view wrappers), then activity_create (which loads views into them), then resume.
		activityBA = new BA(this, layout, processBA, "com.valririx.be4drivelite", "com.valririx.be4drivelite.vehiclecheck");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		anywheresoftware.b4a.Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.valririx.be4drivelite.vehiclecheck", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (vehiclecheck) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may already have let another instance become current; in that case no
		// resume is raised for this one.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (vehiclecheck) Resume **");
		processBA.raiseEvent(null, "activity_resume");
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
		// A null _activity means afterFirstLayout never ran, so no pause event is raised for a
		// create that was never raised.
		if (_activity == null)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
		BA.LogInfo("** Activity (vehiclecheck) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		mostCurrent = null;
		// Only an instance that is not finishing is kept, so that a recreated screen can finish
		// it.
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
		// While activityBA is still null the first layout is pending, and afterFirstLayout raises
		// resume itself, so resume is not posted twice.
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
			// The message is dropped if this instance is no longer current by the time it runs.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (vehiclecheck) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The subExists lookup is cached after the first key press.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, Back is consumed at once and the keypress sub runs later from the
			// handler.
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
			// A null or true result from the sub consumes the key; false on Back finishes the
			// activity, and other keys go to the default handling.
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
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	public static Class<?> getObject() {
		return vehiclecheck.class;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Process globals live on the main class. Any reflection failure is rethrown
			// unchecked, which stops creation.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Count of ABK items read from the app resources in activity_create.
 */
public static int _b4ditems = 0;
/**
 * Digital-tachograph flag taken from the first vehicle row; it stays false when the table is
 * empty.
 */
public static boolean _bdigital = false;
public uk.co.jalmevik.b4a.androidresources.AndroidResources _ar1 = null;
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _manager = null;
public anywheresoftware.b4a.objects.collections.List _l1 = null;
public b4a.example.b4asql _vh = null;
public b4a.example.b4asql _a1 = null;
public b4a.example.b4asql _a2 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursorvh = null;
public com.valririx.b4acustomdialogs.customlistview _clv1 = null;
public int[] _ianswer = null;
public anywheresoftware.b4a.objects.ButtonWrapper[] _banswer = null;
public anywheresoftware.b4a.objects.EditTextWrapper[] _etdefect = null;
public com.valririx.be4drivelite.custommsgbox _mymsgbox = null;
public com.valririx.be4drivelite.custommsgbox _mysign = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlskip = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbutton = null;
public com.valririx.be4drivelite.buttonbmp _cvback = null;
public com.valririx.be4drivelite.buttonbmp _cvforward = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblitem = null;
public anywheresoftware.b4a.objects.ButtonWrapper _byes = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bno = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bnot = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etcheck = null;
public com.valririx.be4drivelite.main _main = null;
public com.valririx.be4drivelite.subcollection _subcollection = null;

/**
 * Item i of ABK<i> (mark, text up to ';', then an icon key) is listed when ABKconf<i> is true,
 * under archiv's digital-device rule (29-32 only with, 33 only without a digital tachograph); a
 * '*' mark is a heading row.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _cstring = "";
String[] _part = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
// LoadLayout binds the layout's views to the same-named fields, such as _title, _pnltop, _pnlskip
// and _pnlbutton used below.
mostCurrent._activity.LoadLayout("checkpanel",mostCurrent.activityBA);
mostCurrent._activity.setColor(Common.Colors.Black);
mostCurrent._title.setText(BA.ObjectToCharSequence(mostCurrent._ar1.GetApplicationString("be4drive_checktitle")));
// Pins the bottom panel to the lower edge of the activity.
mostCurrent._pnlskip.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._pnlskip.getHeight()));
// Quarter 1 centres the back button at a quarter of pnlbutton's width, and quarter 3 centres the
// forward button at three quarters.
_setbutton(mostCurrent._cvback,"no",mostCurrent._main._backto,(int) (1));
_setbutton(mostCurrent._cvforward,"yes",mostCurrent._main._forward,(int) (3));
mostCurrent._vh._initialize(mostCurrent.activityBA,mostCurrent._main._cdatabase,"vehicle",mostCurrent._main._cdateformat,BA.ObjectToBoolean(mostCurrent._main._csdcard));
mostCurrent._a1._initialize(mostCurrent.activityBA,mostCurrent._main._cdatabase,"checklist",mostCurrent._main._cdateformat,BA.ObjectToBoolean(mostCurrent._main._csdcard));
mostCurrent._a2._initialize(mostCurrent.activityBA,mostCurrent._main._cdatabase,"checkpos",mostCurrent._main._cdateformat,BA.ObjectToBoolean(mostCurrent._main._csdcard));
// Only the first vehicle row is read, and the cursor is closed right after.
mostCurrent._cursorvh = mostCurrent._vh._getallcursor("","");
if (mostCurrent._cursorvh.getRowCount()>0) { 
mostCurrent._cursorvh.setPosition((int) (0));
_bdigital = BA.ObjectToBoolean(mostCurrent._cursorvh.GetString("digitaldevice"));
 };
mostCurrent._cursorvh.Close();
mostCurrent._clv1._initialize(mostCurrent.activityBA,vehiclecheck.getObject(),"clv1");
// The list fills the space between the bottom of pnltop and the top of pnlskip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._clv1._asview().getObject()),(int) (0),mostCurrent._pnltop.getHeight(),mostCurrent._activity.getWidth(),(int) (mostCurrent._pnlskip.getTop()-mostCurrent._pnltop.getHeight()));
// The count is parsed as a double and truncated. Item indices must stay below 60, because _ianswer
// and _etdefect have 60 slots and _banswer has 180.
_b4ditems = (int)(Double.parseDouble(mostCurrent._ar1.GetApplicationString("ABKitems")));
for (int _i = 0;_i < _b4ditems;_i++) {
_cstring = mostCurrent._ar1.GetApplicationString("ABK"+BA.NumberToString(_i));
// "-Low beam;lowbeam" gives the text "Low beam" and the icon key "lowbeam"
_part = (_cstring+"; ;").substring((int) (1)).split(";");
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
// A heading row gets a grey, bold, 45 dip panel and no answer buttons, so its _ianswer slot stays
// 0.
if ((_cstring.substring((int) (0),(int) (1))).equals("*")) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence(_part[0]));
_lbl.setTextColor(Common.Colors.Black);
_lbl.setTextSize((float) (mostCurrent._main._lvtitletextsize));
_lbl.setTypeface(Common.Typeface.DEFAULT_BOLD);
_pnl.setColor(Common.Colors.LightGray);
mostCurrent._clv1._add(_pnl,Common.DipToCurrent((int) (45)),(Object)(_i));
_pnl.AddView((android.view.View)(_lbl.getObject()),Common.DipToCurrent((int) (10)),(int) (0),(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (45)));
 }else if(_part[0].equals("") == false && mostCurrent._manager.GetBoolean("ABKconf"+BA.NumberToString(_i)) && (_bdigital ? (_i<29 || _i>32) : _i!=33)) { 
_pnl.setColor(Common.Colors.White);
mostCurrent._clv1._add(_pnl,mostCurrent._main._clvheight,(Object)(_i));
// Each LoadLayout rebinds _byes, _bno, _bnot, _etcheck and _lblitem to the new row's views. That
// is why they are copied into the per-item arrays before the next iteration replaces them.
_pnl.LoadLayout("msgoptions",mostCurrent.activityBA);
mostCurrent._lblitem.setText(BA.ObjectToCharSequence(_part[0]));
mostCurrent._lblitem.setTextSize((float) (mostCurrent._main._lvtextsize));
// The icon is shown only when both the normal and the pressed drawable exist.
if (mostCurrent._ar1.GetApplicationDrawable("c_"+_part[1])!= null && mostCurrent._ar1.GetApplicationDrawable("cp_"+_part[1])!= null) { 
mostCurrent._bicon.setVisible(Common.True);
mostCurrent._subcollection._setninepatchbutton(mostCurrent.activityBA,mostCurrent._bicon,"c_"+_part[1],"cp_"+_part[1]);
 };
// Item i uses the button slots i*3 to i*3+2; item 5, for example, uses 15, 16 and 17.
mostCurrent._banswer[_i*3].setObject(mostCurrent._byes.getObject());
mostCurrent._banswer[_i*3+1].setObject(mostCurrent._bno.getObject());
mostCurrent._banswer[_i*3+2].setObject(mostCurrent._bnot.getObject());
for (int _v = 0;_v <= 2;_v++) {
// The tag carries the item index, which _senderitem reads back on a click.
mostCurrent._banswer[_i*3+_v].getObject().setTag((Object)(_i));
// The captions go in the order yes, no, not checked, which matches the answer values 1 to 3 used
// by _setanswer.
mostCurrent._banswer[_i*3+_v].setText(BA.ObjectToCharSequence(new String[]{mostCurrent._main._yestxt,mostCurrent._main._notxt,mostCurrent._main._notchecked}[_v]));
mostCurrent._banswer[_i*3+_v].setTextSize((float) (mostCurrent._main._lvtextsize));
}
mostCurrent._etdefect[_i].setObject(mostCurrent._etcheck.getObject());
mostCurrent._etdefect[_i].setTextSize((float) (mostCurrent._main._lvtextsize));
// Every listed item starts as "not checked".
_setanswer(_i,(int) (3));
 };
}
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * main sends ["REFRESH","-1","-1"]: a new check starts, and with it the check time.
 */
public static String  _activity_result(anywheresoftware.b4a.objects.collections.List _data) throws Exception{
// Only a first element of "REFRESH" restarts the timer; any other list is ignored here.
if ((BA.ObjectToString(_data.Get((int) (0)))).equals("REFRESH")) { 
// The start time is stored as a millisecond count in text form. _cvforward_singleclick needs it to
// have been set first.
mostCurrent._manager.SetString("vhcheck_starttime",BA.NumberToString(DateTime.getNow()));
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Answer of item i: 1 yes, 2 no (the defect text is enabled), 3 not checked. The value is also
 * the item's checkstring character.
 */
public static String  _setanswer(int _i,int _value) throws Exception{
mostCurrent._ianswer[_i] = _value;
for (int _v = 1;_v <= 3;_v++) {
// The chosen button takes green, red or yellow for 1, 2 or 3, and the other two turn light grey.
// For example, value 2 turns button i*3+1 red.
mostCurrent._banswer[_i*3+_v-1].setColor((_v!=_value) ? Common.Colors.LightGray : new int[]{Common.Colors.RGB((int) (0),(int) (160),(int) (0)),Common.Colors.Red,Common.Colors.Yellow}[_v-1]);
}
// Switching away from "no" only disables the defect field and keeps its text, but _savecheck reads
// the text only for answers of 2.
mostCurrent._etdefect[_i].setEnabled(_value==2);
return "";
}
public static int  _senderitem() throws Exception{
// Returns the item index stored in the clicked button's tag in activity_create.
return (int)(BA.ObjectToNumber(((android.view.View)(Common.Sender(mostCurrent.activityBA))).getTag()));
}
public static String  _byes_click() throws Exception{
_setanswer(_senderitem(),(int) (1));
return "";
}
public static String  _bno_click() throws Exception{
_setanswer(_senderitem(),(int) (2));
return "";
}
public static String  _bnot_click() throws Exception{
_setanswer(_senderitem(),(int) (3));
return "";
}
/**
 * A bottom button: icons c_/cp_<icon>.png, main's sizes, centred on a quarter of pnlbutton.
 */
public static String  _setbutton(com.valririx.be4drivelite.buttonbmp _cv,String _icon,String _text,int _quarter) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize(Common.File.getDirAssets(),"c_"+_icon+".png");
_cv._seticonnormal(_bmp);
_bmp.Initialize(Common.File.getDirAssets(),"cp_"+_icon+".png");
_cv._seticonpressed(_bmp);
_cv._seticonsize(mostCurrent._main._bbiconsize);
_cv._setheight(mostCurrent._main._bbheight);
// Each button is pnlbutton's width divided by 2.2; with a 440 px panel that is 200 px.
_cv._setwidth((int) (mostCurrent._pnlbutton.getWidth()/(double)2.2));
_cv._settext(_text);
_cv._settextsize(mostCurrent._main._bbtextsize);
_cv._settextcolor(mostCurrent._main._bbtextcolor);
// The centre is at width*quarter/4; with 440 px and quarter 3 that is 330.
_cv._sethorizontalcenter((int) (mostCurrent._pnlbutton.getWidth()*_quarter/(double)4));
return "";
}
public static String  _newbox(com.valririx.be4drivelite.custommsgbox _box,String _event,int _buttons,int _height,String _icon,String _title) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The icon is loaded from the assets and sampled down to about 40 by 40. The box is 95% of the
// screen wide.
_bmp.InitializeSample(Common.File.getDirAssets(),_icon,(int) (40),(int) (40));
_box._initialize(mostCurrent.activityBA,mostCurrent._activity,vehiclecheck.getObject(),"",_event,"H",_buttons,Common.PerXToCurrent((float) (95),mostCurrent.activityBA),_height,_bmp);
_box._title.setText(BA.ObjectToCharSequence(mostCurrent._ar1.GetApplicationString(_title)));
_box._title.setTextColor(Common.Colors.White);
_box._title.setTextSize((float) (mostCurrent._main._msgtitletextsize));
_box._message.setTextSize((float) (mostCurrent._main._msgtextsize));
_box._showshadow(Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
return "";
}
public static String  _cvback_singleclick() throws Exception{
// A two-button confirmation; only "yes" leaves the check, as _mymsgbox_click shows.
_newbox(mostCurrent._mymsgbox,"myMsgBox",(int) (2),Common.DipToCurrent((int) (200)),"c_no.png","cancel");
mostCurrent._mymsgbox._yesbuttoncaption.setText(BA.ObjectToCharSequence(mostCurrent._main._yestxt));
mostCurrent._mymsgbox._nobuttoncaption.setText(BA.ObjectToCharSequence(mostCurrent._main._notxt));
mostCurrent._mymsgbox._showmessage(mostCurrent._ar1.GetApplicationString("msgbox_checkcancel1")+"\n"+mostCurrent._ar1.GetApplicationString("msgbox_checkcancel2"),"C");
return "";
}
public static String  _mymsgbox_click() throws Exception{
if ((mostCurrent._mymsgbox._buttonselected).equals("yes")) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * The check is done: its time runs up to here. The signature box saves signfile.jpg in DirInternal
 * on "yes"; "cancel" clears the pad.
 */
public static String  _cvforward_singleclick() throws Exception{
long _now = DateTime.getNow();
mostCurrent._manager.SetString("vhcheck_endtime",BA.NumberToString(_now));
// The duration is the end time minus the stored start time, in ms. For example, start 1,000,000
// and now 1,095,000 give 95000.
mostCurrent._manager.SetString("vhcheck_time",BA.NumberToString((long) (_now-Double.parseDouble(mostCurrent._manager.GetString("vhcheck_starttime")))));
// A three-button box, 60% of the screen high, with the captions ready, cancel and delete set
// below.
_newbox(mostCurrent._mysign,"mySign",(int) (3),Common.PerYToCurrent((float) (60),mostCurrent.activityBA),"c_check3.png","sign");
mostCurrent._mysign._yesbuttoncaption.setText(BA.ObjectToCharSequence(mostCurrent._main._ready));
mostCurrent._mysign._nobuttoncaption.setText(BA.ObjectToCharSequence(mostCurrent._main._canceltxt));
mostCurrent._mysign._cancelbuttoncaption.setText(BA.ObjectToCharSequence(mostCurrent._main._deltxt));
mostCurrent._mysign._setfilepath(Common.File.getDirInternal());
mostCurrent._mysign._setsignfile("signfile");
mostCurrent._mysign._showsignature();
return "";
}
public static String  _mysign_click() throws Exception{
// Only "yes" saves; the other buttons leave the check screen open.
if ((mostCurrent._mysign._buttonselected).equals("yes")) { 
_savecheck();
 };
return "";
}
/**
 * Stores the check for the archive: one checkpos row per "no" and one checklist row (pdfname stays
 * NULL), both with the same signtime; then main refreshes its deadlines.
 */
public static String  _savecheck() throws Exception{
long _signtime = DateTime.getNow();
int[] _count = new int[4];
String _checkstring = "";
long _seconds = 0L;
String _checktime = "";
// All 60 slots are walked, so checkstring always has 60 digits, with 0 for items that are not
// listed. _count[0] counts those slots and is not stored.
for (int _i = 0;_i <= 59;_i++) {
_checkstring = _checkstring+BA.NumberToString(mostCurrent._ianswer[_i]);
_count[mostCurrent._ianswer[_i]] = _count[mostCurrent._ianswer[_i]]+1;
if (mostCurrent._ianswer[_i]==2) { 
// _l1 is re-initialised for each row, so every insert gets only its own column pairs.
mostCurrent._l1.Initialize();
mostCurrent._l1.Add((Object)(new String[]{"signtime",BA.NumberToString(_signtime)}));
mostCurrent._l1.Add((Object)(new String[]{"pos",BA.NumberToString(_i)}));
mostCurrent._l1.Add((Object)(new String[]{"checktxt",mostCurrent._etdefect[_i].getText()}));
mostCurrent._a2._insertlist(mostCurrent._l1);
 };
}
// Converts ms to whole seconds. For example, 95000 gives 95, which becomes "1"+minute+"
// 35"+second; the text is cut to 10 characters.
_seconds = (long) (Double.parseDouble(mostCurrent._manager.GetString("vhcheck_time"))/(double)1000);
_checktime = BA.NumberToString(_seconds/60)+mostCurrent._main._minute+" "+BA.NumberToString(_seconds%60)+mostCurrent._main._second;
if (_checktime.length()>10) { 
_checktime = _checktime.substring((int) (0),(int) (10));
 };
mostCurrent._l1.Initialize();
mostCurrent._l1.Add((Object)(new String[]{"signtime",BA.NumberToString(_signtime)}));
mostCurrent._l1.Add((Object)(new String[]{"checktime",_checktime}));
mostCurrent._l1.Add((Object)(new String[]{"checkyes",BA.NumberToString(_count[1])}));
mostCurrent._l1.Add((Object)(new String[]{"checkno",BA.NumberToString(_count[2])}));
mostCurrent._l1.Add((Object)(new String[]{"notchecked",BA.NumberToString(_count[3])}));
mostCurrent._l1.Add((Object)(new String[]{"checkstring",_checkstring}));
mostCurrent._l1.Add((Object)(new String[]{"signfile",mostCurrent._mysign._signfile+".jpg"}));
// The signature bytes come from the JPEG the signature box wrote to DirInternal.
mostCurrent._l1.Add((Object)(new Object[]{"sign",mostCurrent._subcollection._getbytefrombitmap(mostCurrent.activityBA,Common.LoadBitmap(Common.File.getDirInternal(),mostCurrent._mysign._signfile+".jpg"))}));
mostCurrent._a1._insertlist(mostCurrent._l1);
mostCurrent._l1.Initialize();
mostCurrent._l1.Add((Object)("CHECK"));
// main's Activity_Result is called after this sub returns, with the list ["CHECK"], and this
// screen then finishes.
Common.CallSubDelayed2(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()),"Activity_Result",(Object)(mostCurrent._l1));
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
// Called before activity_create for each new instance, so every instance starts with fresh
// wrappers and all answers at 0.
_b4ditems = 0;
_bdigital = false;
mostCurrent._ar1 = new uk.co.jalmevik.b4a.androidresources.AndroidResources();
mostCurrent._manager = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
mostCurrent._l1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._vh = new b4a.example.b4asql();
mostCurrent._a1 = new b4a.example.b4asql();
mostCurrent._a2 = new b4a.example.b4asql();
mostCurrent._cursorvh = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._clv1 = new com.valririx.b4acustomdialogs.customlistview();
// 0 = not listed, 1 yes, 2 no, 3 not checked; three answer buttons per item
mostCurrent._ianswer = new int[(int) (60)];
mostCurrent._banswer = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (180)];
for (int i0 = 0;i0 < 180;i0++) {
mostCurrent._banswer[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
mostCurrent._etdefect = new anywheresoftware.b4a.objects.EditTextWrapper[(int) (60)];
for (int i0 = 0;i0 < 60;i0++) {
mostCurrent._etdefect[i0] = new anywheresoftware.b4a.objects.EditTextWrapper();
}
mostCurrent._mymsgbox = new com.valririx.be4drivelite.custommsgbox();
mostCurrent._mysign = new com.valririx.be4drivelite.custommsgbox();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlskip = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbutton = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cvback = new com.valririx.be4drivelite.buttonbmp();
mostCurrent._cvforward = new com.valririx.be4drivelite.buttonbmp();
mostCurrent._bicon = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblitem = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._byes = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bno = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bnot = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._etcheck = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
