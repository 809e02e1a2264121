/*
 * Shows a modal-looking time picker by drawing nested panels straight onto a caller's activity,
 * with hour and minute fields, plus/minus steppers, text buttons and up to four image buttons
 * along the bottom. _initialize builds and sizes every view once and must run first; _show then
 * copies the committed _hour and _minute into the working _ihour and _iminute, fills the fields
 * and attaches the panels. The stepper handlers and _byes_click share those working values and
 * re-read the typed text before each change. Every closing handler sets _response and _input,
 * removes the panels through _hide, and only then calls the sub named at initialization on the
 * caller object with those two values.
 */
package com.valririx.b4acustomdialogs;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Event handlers are reached by name: each view's event prefix given in _initialize, such as
 * "HourPlus", leads to the method with the matching lower-case name, such as _hourplus_click.
 */
public class customtimebmpdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances; filled from this class's methods by the first instance that
     * initializes and reused by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlb = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnl3 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlb1 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlb2 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlb3 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _ltitle = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lmsg = null;
	public anywheresoftware.b4a.objects.LabelWrapper _ldp = null;
	public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _aceinput = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pview = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _sview = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _byes = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _bno = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _bcancel = null;
	/**
	 * Object that owns the callback sub; its name is kept in _m_returnfrominput, and both are used
	 * by every closing handler.
	 */
	public Object _m_meobj = null;
	public anywheresoftware.b4a.objects.ActivityWrapper _m_act = null;
	/**
	 * Dialog height, width, left and top in pixels, computed once in _initialize from the
	 * activity's orientation and reused by _show to resize the panels.
	 */
	public int _m_actheight = 0;
	public int _m_actwidth = 0;
	public int _m_actleft = 0;
	public int _m_acttop = 0;
	/**
	 * Border width in pixels; the border panel _pnlb is this much larger than _pnl on every side,
	 * so a rim of its background shows around the dialog.
	 */
	public int _m_actrand = 0;
	/**
	 * Side of each square image button, set to 50dip in _show and also used there to place the
	 * lower separator line.
	 */
	public int _m_actbuttonwidth = 0;
	public anywheresoftware.b4a.objects.IME _ime = null;
	/**
	 * Name of the sub called on _m_meobj with (response, input) when the dialog closes; if no such
	 * sub exists the dialog still closes but nothing is reported.
	 */
	public String _m_returnfrominput = "";
	public String _m_notinlist = "";
	public anywheresoftware.b4a.objects.collections.Map _m_acemap = null;
	/**
	 * Text handed to the callback: "HH:MM" from Yes or image button 1, or a fixed label from the
	 * other buttons.
	 */
	public String _input = "";
	public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldr = null;
	public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldrb = null;
	public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldrb2 = null;
	public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldr_b = null;
	public String _signfile = "";
	public String _bmpfile = "";
	public anywheresoftware.b4a.objects.ButtonWrapper _bhourplus = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _bhourminus = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _bminuteplus = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _bminuteminus = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _byearplus = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _byearminus = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _ehour = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _eminute = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _eyear = null;
	/**
	 * Passed to setInputType on the hour and minute fields; 2 matches Android's number input
	 * class, so a numeric keyboard is offered.
	 */
	public int _input_type_numbers = 0;
	public int _input_type_text = 0;
	/**
	 * Working hour and minute while the dialog is open, changed by the steppers; only _byes_click
	 * copies them back into _hour and _minute.
	 */
	public int _ihour = 0;
	public int _iminute = 0;
	/**
	 * Minute step for the current showing, taken from _jumpvalue in _show with 0 turned into 1;
	 * hours always step by 1.
	 */
	public int _ijumpvalue = 0;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _normalfile1 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pressedfile1 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _disabledfile1 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _normalfile2 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pressedfile2 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _disabledfile2 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _normalfile3 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pressedfile3 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _disabledfile3 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _normalfile4 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pressedfile4 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _disabledfile4 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _ib1 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _ib2 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _ib3 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _ib4 = null;
	/**
	 * Number of image buttons _show places, from 1 to 4; any other value places none.
	 */
	public int _imagecounter = 0;
	/**
	 * Committed time: the caller may set these before _show to preset the fields, and _byes_click
	 * writes the confirmed values back.
	 */
	public int _hour = 0;
	public int _minute = 0;
	/**
	 * Caller-set minute step; 0 means a step of 1.
	 */
	public int _jumpvalue = 0;
	public int _response = 0;
	public String _title = "";
	/**
	 * Largest right edge and bottom edge found by _widthheightcheck, reset to 0 at the start of
	 * each call.
	 */
	public int _whcheckwidth = 0;
	public int _whcheckheight = 0;
	public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasline = null;
	public signaturecapture._signaturedata _sd = null;
	public signaturecapture _signaturecapture = null;
	public stringfunc _stringfunc = null;
	private void innerInitialize(BA _ba) throws Exception {
      // The BA context is created only on the first call for this instance; a repeated call skips
      // straight to the class_globals event.
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "com.valririx.b4acustomdialogs.customtimebmpdialog");
          // Only the first instance pays for scanning the class's methods; the result is kept in
          // the static table.
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
          
          // In shell mode the CREATE event is raised and the method returns before class_globals
          // runs.
          if (BA.isShellModeRuntimeCheck(ba)) {
			ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.b4acustomdialogs.customtimebmpdialog",
				ba);
			return;
		}
      }
      // Runs _class_globals, which replaces every field with a fresh wrapper, so calling
      // _initialize again drops the views built by an earlier call.
      ba.raiseEvent2(null, true, "class_globals", false);
	}
/**
 * Closes the dialog as cancelled: the response is DialogResponse.CANCEL and the input comes from
 * the Null keyword.
 */
public String  _bcancel_click() throws Exception{
;
_ime.HideKeyboard(ba);
_input = BA.ObjectToString(__c.Null);
_response = __c.DialogResponse.CANCEL;
// Hiding happens before the callback, so a callback that shows the dialog again is not undone by
// this handler.
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 };
return "";
}
/**
 * Closes with response -2 and input "NO"; the working time is not committed to _hour and _minute.
 */
public String  _bno_click() throws Exception{
;
_ime.HideKeyboard(ba);
_input = "NO";
_response = (int) (-2);
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));};
return "";
}
/**
 * Confirms the time: builds "HH:MM" from the working values, commits them to _hour and _minute and
 * reports response -1.
 */
public String  _byes_click() throws Exception{
;
_ime.HideKeyboard(ba);
// Typed values count, read as the +/- buttons read them; a field that holds no number keeps the working value.
if (__c.IsNumber(_ehour.getText())) { 
_ihour = _cint((Object)(_ehour.getText()));};
if (__c.IsNumber(_eminute.getText())) { 
_iminute = _cint((Object)(_eminute.getText()));};
// Padding "0" by the hour adds the number to zero and pads to two digits: hour 7 and minute 5 give
// "07:05". Typed values are not range-checked here, so a typed 30 gives "30:05".
_input = _pad("0",_ihour,(int) (2))+":"+_pad("0",_iminute,(int) (2));
_response = (int) (-1);
_hide();
// Committing after hiding means the next _show opens on the confirmed time.
_hour = _ihour;
_minute = _iminute;
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));};
return "";
}
/**
 * Truncates toward negative infinity after converting to a number: "7.9" gives 7 and "-1.5" gives
 * -2; text that is not a number makes the conversion throw.
 */
public int  _cint(Object _o) throws Exception{
return (int) (__c.Floor((double)(BA.ObjectToNumber(_o))));
}
/**
 * Gives every field its start value and a fresh, uninitialized wrapper; only _m_acemap is
 * initialized here, while the views are set up later in _initialize.
 */
public String  _class_globals() throws Exception{
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlb = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl3 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlb1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlb2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlb3 = new anywheresoftware.b4a.objects.PanelWrapper();
_ltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lmsg = new anywheresoftware.b4a.objects.LabelWrapper();
_ldp = new anywheresoftware.b4a.objects.LabelWrapper();
_aceinput = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
_pview = new anywheresoftware.b4a.objects.PanelWrapper();
_sview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_byes = new anywheresoftware.b4a.objects.ButtonWrapper();
_bno = new anywheresoftware.b4a.objects.ButtonWrapper();
_bcancel = new anywheresoftware.b4a.objects.ButtonWrapper();
_m_meobj = new Object();
_m_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_m_actheight = 0;
_m_actwidth = 0;
_m_actleft = 0;
_m_acttop = 0;
_m_actrand = 0;
_m_actbuttonwidth = 0;
_ime = new anywheresoftware.b4a.objects.IME();
_m_returnfrominput = "";
_m_notinlist = "";
_m_acemap = new anywheresoftware.b4a.objects.collections.Map();
_m_acemap.Initialize();
_input = "";
_coldr = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_coldrb = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_coldrb2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_coldr_b = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_signfile = "";
_bmpfile = "";
_bhourplus = new anywheresoftware.b4a.objects.ButtonWrapper();
_bhourminus = new anywheresoftware.b4a.objects.ButtonWrapper();
_bminuteplus = new anywheresoftware.b4a.objects.ButtonWrapper();
_bminuteminus = new anywheresoftware.b4a.objects.ButtonWrapper();
_byearplus = new anywheresoftware.b4a.objects.ButtonWrapper();
_byearminus = new anywheresoftware.b4a.objects.ButtonWrapper();
_ehour = new anywheresoftware.b4a.objects.EditTextWrapper();
_eminute = new anywheresoftware.b4a.objects.EditTextWrapper();
_eyear = new anywheresoftware.b4a.objects.EditTextWrapper();
_input_type_numbers = 0;
_input_type_numbers = (int) (2);
_input_type_text = 0;
_input_type_text = (int) (1);
_ihour = 0;
_iminute = 0;
_ijumpvalue = 0;
_m_actbuttonwidth = 0;
_normalfile1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pressedfile1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_disabledfile1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_normalfile2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pressedfile2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_disabledfile2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_normalfile3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pressedfile3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_disabledfile3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_normalfile4 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pressedfile4 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_disabledfile4 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ib1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_ib2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_ib3 = new anywheresoftware.b4a.objects.ButtonWrapper();
_ib4 = new anywheresoftware.b4a.objects.ButtonWrapper();
_imagecounter = 0;
_hour = 0;
_minute = 0;
_jumpvalue = 0;
_response = 0;
_title = "";
_whcheckwidth = 0;
_whcheckheight = 0;
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvasline = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_sd = new signaturecapture._signaturedata();
return "";
}
/**
 * Converts any value to its string form; _pad relies on it to turn numbers back into text before
 * measuring their length.
 */
public String  _cstr(Object _o) throws Exception{
return ""+BA.ObjectToString(_o);
}
/**
 * Shows the disabled bitmap on image button 1 to 4 and turns it off; any other index does nothing.
 * The bitmaps come from _setbuttonbmp1 to 4.
 */
public String  _disabledbutton(int _imagec) throws Exception{
switch (_imagec) {
case 1:
_ib1.SetBackgroundImage(_disabledfile1.getObject());
_ib1.setEnabled(__c.False);
 break;
case 2:
_ib2.SetBackgroundImage(_disabledfile2.getObject());
_ib2.setEnabled(__c.False);
 break;
case 3:
_ib3.SetBackgroundImage(_disabledfile3.getObject());
_ib3.setEnabled(__c.False);
 break;
case 4:
_ib4.SetBackgroundImage(_disabledfile4.getObject());
_ib4.setEnabled(__c.False);
 break;
}
;
return "";
}
/**
 * Losing focus hides the keyboard; gaining focus on a non-empty field opens the keyboard and
 * selects the whole text so the first key press replaces it.
 */
public String  _ehour_focuschanged(boolean _hasfocus) throws Exception{
if (__c.False==_hasfocus) { 
_ime.HideKeyboard(ba);
 }else if(__c.True==_hasfocus){ 
// An empty field gets focus without the keyboard being opened here.
if ((_ehour.getText()).equals("") == false) { 
_ime.ShowKeyboard((android.view.View)(_ehour.getObject()));
_ehour.SelectAll();
 };
 };
return "";
}
/**
 * Same focus handling as the hour field, applied to the minute field.
 */
public String  _eminute_focuschanged(boolean _hasfocus) throws Exception{
if (__c.False==_hasfocus) { 
_ime.HideKeyboard(ba);
 }else if(__c.True==_hasfocus){ 
if ((_eminute.getText()).equals("") == false) { 
_ime.ShowKeyboard((android.view.View)(_eminute.getObject()));
_eminute.SelectAll();
 };
 };
return "";
}
/**
 * Restores the normal bitmap on image button 1 to 4 and turns it back on; any other index does
 * nothing.
 */
public String  _enabledbutton(int _imagec) throws Exception{
switch (_imagec) {
case 1:
_ib1.SetBackgroundImage(_normalfile1.getObject());
_ib1.setEnabled(__c.True);
 break;
case 2:
_ib2.SetBackgroundImage(_normalfile2.getObject());
_ib2.setEnabled(__c.True);
 break;
case 3:
_ib3.SetBackgroundImage(_normalfile3.getObject());
_ib3.setEnabled(__c.True);
 break;
case 4:
_ib4.SetBackgroundImage(_normalfile4.getObject());
_ib4.setEnabled(__c.True);
 break;
}
;
return "";
}
/**
 * Same focus handling for the year field, which _initialize creates but never adds to a panel.
 */
public String  _eyear_focuschanged(boolean _hasfocus) throws Exception{
if (__c.False==_hasfocus) { 
_ime.HideKeyboard(ba);
 }else if(__c.True==_hasfocus){ 
if ((_eyear.getText()).equals("") == false) { 
_ime.ShowKeyboard((android.view.View)(_eyear.getObject()));
_eyear.SelectAll();
 };
 };
return "";
}
/**
 * Looks only at the activity's direct children and removes the first one tagged "TIMEDIALOG" and
 * then the first tagged "TIMEDIALOGB"; with nothing attached it does nothing.
 */
public String  _hide() throws Exception{
int _x = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
// remove the dialog panel and its border panel from the activity
{
final int step3 = 1;
final int limit3 = (int) (_m_act.getNumberOfViews()-1);
for (_x = (int) (0) ; (step3 > 0 && _x <= limit3) || (step3 < 0 && _x >= limit3); _x = ((int)(0 + _x + step3)) ) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = _m_act.GetView(_x);
if ((_v.getObjectOrNull() instanceof android.view.ViewGroup) && ((_v.getTag()).equals((Object)("TIMEDIALOG")))) { 
_v.RemoveView();
// The loop bound was fixed before any removal, so stopping right after removing keeps GetView from
// reading past the shrunken child list.
if (true) break;
 };
 }
};
{
final int step8 = 1;
final int limit8 = (int) (_m_act.getNumberOfViews()-1);
for (_x = (int) (0) ; (step8 > 0 && _x <= limit8) || (step8 < 0 && _x >= limit8); _x = ((int)(0 + _x + step8)) ) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = _m_act.GetView(_x);
if ((_v.getObjectOrNull() instanceof android.view.ViewGroup) && ((_v.getTag()).equals((Object)("TIMEDIALOGB")))) { 
_v.RemoveView();
if (true) break;
 };
 }
};
return "";
}
/**
 * Steps the hour down by 1, starting from the typed number when the field holds one, otherwise
 * from the working value.
 */
public String  _hourminus_click() throws Exception{
if (__c.IsNumber(_ehour.getText())) { 
_ihour = _cint((Object)(_ehour.getText()));};
_ihour = (int) (_ihour-1);
// Wraps below midnight: 0 becomes -1 and then 23.
if (_ihour<0) { 
_ihour = (int) (23);};
// _pad with amount 0 only zero-fills, so 7 is shown as "07".
_ehour.setText(_pad(_cstr(_ihour),(int) (0),(int) (2)));
return "";
}
/**
 * Steps the hour up by 1 from the typed or working value; 23 becomes 24 and wraps to 0, and a
 * typed 30 becomes 31 and also lands on 0.
 */
public String  _hourplus_click() throws Exception{
if (__c.IsNumber(_ehour.getText())) { 
_ihour = _cint((Object)(_ehour.getText()));};
_ihour = (int) (_ihour+1);
if (_ihour>23) { 
_ihour = (int) (0);};
_ehour.setText(_pad(_cstr(_ihour),(int) (0),(int) (2)));
return "";
}
public String  _ib1_click() throws Exception{
// Image button 1 confirms like Yes: it hands back the picked value.
return _byes_click();
}
/**
 * While image button 1 is held it shows the pressed bitmap; _ib1_up puts the normal one back.
 * Buttons 2 to 4 repeat this pattern.
 */
public String  _ib1_down() throws Exception{
_ib1.SetBackgroundImage(_pressedfile1.getObject());
return "";
}
public String  _ib1_up() throws Exception{
_ib1.SetBackgroundImage(_normalfile1.getObject());
return "";
}
/**
 * Closes with DialogResponse.NEGATIVE and input "Button2", without committing the time.
 */
public String  _ib2_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "Button2";
_response = __c.DialogResponse.NEGATIVE;
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));};
return "";
}
public String  _ib2_down() throws Exception{
_ib2.SetBackgroundImage(_pressedfile2.getObject());
return "";
}
public String  _ib2_up() throws Exception{
_ib2.SetBackgroundImage(_normalfile2.getObject());
return "";
}
/**
 * Reports the same response code as Cancel; only the input "Button3" lets the callback tell the
 * two apart.
 */
public String  _ib3_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "Button3";
_response = __c.DialogResponse.CANCEL;
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));};
return "";
}
public String  _ib3_down() throws Exception{
_ib3.SetBackgroundImage(_pressedfile3.getObject());
return "";
}
public String  _ib3_up() throws Exception{
_ib3.SetBackgroundImage(_normalfile3.getObject());
return "";
}
/**
 * Closes with response -4 and input "Button4", without committing the time.
 */
public String  _ib4_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "Button4";
_response = (int) (-4);
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));};
return "";
}
public String  _ib4_down() throws Exception{
_ib4.SetBackgroundImage(_pressedfile4.getObject());
return "";
}
public String  _ib4_up() throws Exception{
_ib4.SetBackgroundImage(_normalfile4.getObject());
return "";
}
/**
 * Must run before any other call: it sizes the dialog to the activity, creates every view with its
 * event prefix, builds the hour and minute columns and attaches the hidden panels to the activity.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _meobj,anywheresoftware.b4a.objects.ActivityWrapper _act,int _imagecounter1,String _returnfrominput1) throws Exception{
innerInitialize(_ba);
_m_meobj = _meobj;
_m_act = _act;
_m_actrand = (int) (4);
// Portrait, where height exceeds width, uses 65% of the height and 90% of the width; landscape or
// square uses 95% of the height and 70% of the width.
if (_act.getHeight()>_act.getWidth()) { 
_m_actheight = __c.PerYToCurrent((float) (65),ba);
_m_actwidth = __c.PerXToCurrent((float) (90),ba);
 }else {
_m_actheight = __c.PerYToCurrent((float) (95),ba);
_m_actwidth = __c.PerXToCurrent((float) (70),ba);
 };
// Centres the dialog: with a 1000px-tall screen and a 650px dialog, the top is 500 - 325 = 175px.
_m_acttop = (int) (__c.PerYToCurrent((float) (100),ba)/(double)2-_m_actheight/(double)2);
_m_actleft = (int) (__c.PerXToCurrent((float) (100),ba)/(double)2-_m_actwidth/(double)2);
_imagecounter = _imagecounter1;
_m_returnfrominput = _returnfrominput1;
_ime.Initialize("");
_pnl.Initialize(ba,"pnl");
_pnl1.Initialize(ba,"pnl1");
_pnl2.Initialize(ba,"pnl2");
_pnl3.Initialize(ba,"pnl3");
// The frame panels reuse the event prefixes "pnl1" to "pnl3", so their events would go to the same
// subs as the inner panels.
_pnlb1.Initialize(ba,"pnl1");
_pnlb2.Initialize(ba,"pnl2");
_pnlb3.Initialize(ba,"pnl3");
_pnlb.Initialize(ba,"pnlb");
_ltitle.Initialize(ba,"lTitle");
_lmsg.Initialize(ba,"lMsg");
_ldp.Initialize(ba,"lDP");
_aceinput.Initialize(ba,"aceInput");
_panel1.Initialize(ba,"Panel1");
_byes.Initialize(ba,"bYes");
_bno.Initialize(ba,"bNo");
_bcancel.Initialize(ba,"bCancel");
// The scroll view gets an inner height of 170dip.
_sview.Initialize(ba,__c.DipToCurrent((int) (170)));
_pview.Initialize(ba,"pView");
_bhourplus.Initialize(ba,"HourPlus");
_bminuteplus.Initialize(ba,"MinutePlus");
_byearplus.Initialize(ba,"YearPlus");
_bhourminus.Initialize(ba,"HourMinus");
_bminuteminus.Initialize(ba,"MinuteMinus");
_byearminus.Initialize(ba,"YearMinus");
_ehour.Initialize(ba,"eHour");
_eminute.Initialize(ba,"eMinute");
_eyear.Initialize(ba,"eYear");
_ib1.Initialize(ba,"IB1");
_ib2.Initialize(ba,"IB2");
_ib3.Initialize(ba,"IB3");
_ib4.Initialize(ba,"IB4");
// Cancel is the default response until a button chooses another one.
_response = __c.DialogResponse.CANCEL;
_coldrb.Initialize(__c.Colors.LightGray,__c.DipToCurrent((int) (6)));
_coldrb2.Initialize(__c.Colors.White,__c.DipToCurrent((int) (6)));
_coldr_b.Initialize(__c.Colors.LightGray,__c.DipToCurrent((int) (0)));
// These tags are how _hide and _show find the panels among the activity's children.
_pnlb.setTag((Object)("TIMEDIALOGB"));
_pnlb.setBackground(_coldrb.getObject());
_pnlb.setVisible(__c.False);
// Default dialog fill with 6dip rounded corners; _setbackgroundcolor re-initializes this same
// drawable with another colour.
_coldr.Initialize((int) (0xffffff00),__c.DipToCurrent((int) (6)));
_pnl.setTag((Object)("TIMEDIALOG"));
_pnl.setBackground(_coldr.getObject());
_pnl.setVisible(__c.False);
_pnl1.setBackground(_coldrb.getObject());
_pnl2.setBackground(_coldrb.getObject());
_pnlb1.setBackground(_coldrb2.getObject());
_pnlb2.setBackground(_coldrb2.getObject());
_panel1.setColor(__c.Colors.White);
_ltitle.setText(_title);
_ltitle.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_ltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_ltitle.setTextSize((float) (26));
_ltitle.setTextColor(__c.Colors.Black);
// Title strip across the top, 40dip tall, ending above the separator line that _show draws at
// 45dip.
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_m_actwidth-__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (40)));
_lmsg.setText("");
_lmsg.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_lmsg.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lmsg.setTextSize((float) (18));
_lmsg.setTextColor(__c.Colors.Black);
_ldp.setText(":");
_ldp.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_ldp.setTypeface(__c.Typeface.DEFAULT_BOLD);
_ldp.setTextSize((float) (18));
_ldp.setTextColor(__c.Colors.Black);
_bhourplus.setText("+");
_bhourplus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_bhourplus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bhourplus.setTextSize((float) (16));
_bhourplus.setTextColor(__c.Colors.Gray);
_bhourplus.setBackground(_coldr_b.getObject());
_bminuteplus.setText("+");
_bminuteplus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_bminuteplus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bminuteplus.setTextSize((float) (16));
_bminuteplus.setTextColor(__c.Colors.Gray);
_bminuteplus.setBackground(_coldr_b.getObject());
_byearplus.setText("+");
_byearplus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_byearplus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_byearplus.setTextSize((float) (16));
_byearplus.setTextColor(__c.Colors.Gray);
_byearplus.setBackground(_coldr_b.getObject());
_bhourminus.setText("-");
_bhourminus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_bhourminus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bhourminus.setTextSize((float) (16));
_bhourminus.setTextColor(__c.Colors.Gray);
_bhourminus.setBackground(_coldr_b.getObject());
_bminuteminus.setText("-");
_bminuteminus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_bminuteminus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bminuteminus.setTextSize((float) (16));
_bminuteminus.setTextColor(__c.Colors.Gray);
_bminuteminus.setBackground(_coldr_b.getObject());
_ehour.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_ehour.setTypeface(__c.Typeface.DEFAULT_BOLD);
_ehour.setTextSize((float) (26));
_ehour.setTextColor(__c.Colors.Black);
// Both time fields get the numeric input type set in _class_globals.
_ehour.setInputType(_input_type_numbers);
_eminute.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_eminute.setTypeface(__c.Typeface.DEFAULT_BOLD);
_eminute.setTextSize((float) (26));
_eminute.setTextColor(__c.Colors.Black);
_eminute.setInputType(_input_type_numbers);
_bno.setText("No");
_bno.setTextSize((float) (16));
_bno.setTypeface(__c.Typeface.DEFAULT_BOLD);
_byes.setText("Yes");
_byes.setTextSize((float) (16));
_byes.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bcancel.setText("Cancel");
_bcancel.setTextSize((float) (16));
_bcancel.setTypeface(__c.Typeface.DEFAULT_BOLD);
// Each column stacks plus at 0dip, the field at 43dip and minus at 90dip, all 90dip wide and 2dip
// from the column's left edge.
_pnl1.AddView((android.view.View)(_bhourplus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (35)));
_pnl1.AddView((android.view.View)(_ehour.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (43)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (44)));
_pnl1.AddView((android.view.View)(_bhourminus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (35)));
// The white frame panel sits 2dip outside the grey hour column on each side: left w/2-103dip
// against w/2-101dip, top 75dip against 77dip, and 98x129dip against 94x125dip.
_pnl.AddView((android.view.View)(_pnlb1.getObject()),(int) ((_m_actwidth/(double)2)-__c.DipToCurrent((int) (98))-__c.DipToCurrent((int) (5))),__c.DipToCurrent((int) (75)),__c.DipToCurrent((int) (98)),__c.DipToCurrent((int) (129)));
_pnl.AddView((android.view.View)(_pnl1.getObject()),(int) ((_m_actwidth/(double)2)-__c.DipToCurrent((int) (96))-__c.DipToCurrent((int) (5))),__c.DipToCurrent((int) (77)),__c.DipToCurrent((int) (94)),__c.DipToCurrent((int) (125)));
// The colon is 10dip wide and starts 5dip left of centre, so it sits exactly in the middle between
// the two columns.
_pnl.AddView((android.view.View)(_ldp.getObject()),(int) ((_m_actwidth/(double)2)-__c.DipToCurrent((int) (5))),__c.DipToCurrent((int) (126)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (60)));
_pnl2.AddView((android.view.View)(_bminuteplus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (35)));
_pnl2.AddView((android.view.View)(_eminute.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (43)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (44)));
_pnl2.AddView((android.view.View)(_bminuteminus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (35)));
// The minute column mirrors the hour column on the right: its frame starts 6dip right of centre
// and the grey column 8dip right of centre.
_pnl.AddView((android.view.View)(_pnlb2.getObject()),(int) ((_m_actwidth/(double)2)+__c.DipToCurrent((int) (6))),__c.DipToCurrent((int) (75)),__c.DipToCurrent((int) (98)),__c.DipToCurrent((int) (129)));
_pnl.AddView((android.view.View)(_pnl2.getObject()),(int) ((_m_actwidth/(double)2)+__c.DipToCurrent((int) (8))),__c.DipToCurrent((int) (77)),__c.DipToCurrent((int) (94)),__c.DipToCurrent((int) (125)));
_ehour.BringToFront();
_eminute.BringToFront();
// The border panel is 2 x _m_actrand wider and taller than the dialog so the rim shows on all four
// sides.
_m_act.AddView((android.view.View)(_pnlb.getObject()),_m_acttop-_m_actrand,_m_actleft-_m_actrand,_m_actwidth+_m_actrand*2,_m_actheight+_m_actrand*2);
// Placing _pnl at (_m_actrand, _m_actrand) inside the border panel leaves a 4px light grey rim
// around it.
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
// The message label sits just below the title, 47dip from the top.
_pnl.AddView((android.view.View)(_lmsg.getObject()),__c.DipToCurrent((int) (4)),__c.DipToCurrent((int) (47)),_m_actwidth,__c.DipToCurrent((int) (40)));
return "";
}
/**
 * The minute buttons, like the hour buttons, start from the number typed into eMinute.
 */
public String  _minuteminus_click() throws Exception{
if (__c.IsNumber(_eminute.getText())) { 
_iminute = _cint((Object)(_eminute.getText()));};
// Minutes move by the jump value; with a jump of 15, 30 becomes 15.
_iminute = (int) (_iminute-_ijumpvalue);
// Any underflow jumps to 59 rather than wrapping by the step: 5 - 15 = -10 gives 59, not 50.
if (_iminute<0) { 
_iminute = (int) (59);};
_eminute.setText(_pad(_cstr(_iminute),(int) (0),(int) (2)));
return "";
}
/**
 * Steps the minutes up by the jump value, starting from the typed number when the field holds one.
 */
public String  _minuteplus_click() throws Exception{
if (__c.IsNumber(_eminute.getText())) { 
_iminute = _cint((Object)(_eminute.getText()));};
_iminute = (int) (_iminute+_ijumpvalue);
// Any overflow resets to 0: with a jump of 15, 50 + 15 = 65 gives 0, not 5.
if (_iminute>59) { 
_iminute = (int) (0);};
_eminute.setText(_pad(_cstr(_iminute),(int) (0),(int) (2)));
return "";
}
/**
 * Returns the number in anyinput plus amount as text, left-filled with zeros up to max characters;
 * longer results are returned whole.
 */
public String  _pad(String _anyinput,int _amount,int _max) throws Exception{
int _z = 0;
String _modinput = "";
String _s = "";
// adds amount to the number and left-pads it with zeros to max digits
try {
_z = 0;
_modinput = "";
_s = "";
// Goes through _cint, so "7" with amount 0 gives "7", "0" with amount 7 also gives "7", and "7.9"
// gives "7".
_anyinput = _cstr(_cint((Object)(_anyinput))+_amount);
_modinput = _anyinput;
// The difference can be zero or negative, as for "123" with max 2; the fill loop then runs no
// times and "123" comes back unchanged. A sign counts as a character, so -5 stays "-5".
int _difference = (int) (_max-_anyinput.length());
{
final int step6 = 1;
final int limit6 = _difference;
for (_z = (int) (1) ; (step6 > 0 && _z <= limit6) || (step6 < 0 && _z >= limit6); _z = ((int)(0 + _z + step6)) ) {
_s = _s+"0";
 }
};
_modinput = _s+_anyinput;
return _modinput;
 } 
       catch (Exception e17) {
			// Text that is not a number fails in _cint; the exception is recorded on the BA and
			// "0" is returned instead of being thrown to the caller.
			ba.setLastException(e17);
return "0";
 }
}
/**
 * Re-initializes the shared fill drawable with the given colour and the same 6dip corners, then
 * applies it to the dialog panel.
 */
public String  _setbackgroundcolor(int _c) throws Exception{
_coldr.Initialize(_c,__c.DipToCurrent((int) (6)));
_pnl.setBackground(_coldr.getObject());
return "";
}
/**
 * With a non-empty asset file name, puts a 40dip icon at the top left and shifts the title to
 * start at 47dip; an empty name leaves the layout unchanged.
 */
public String  _setbmpfile(String _bmpf) throws Exception{
if ((_bmpf).equals("") == false) { 
_pview.setBackground(_coldr.getObject());
_pview.SetBackgroundImage(__c.LoadBitmap(__c.File.getDirAssets(),_bmpf).getObject());
// Both views are detached first because Android refuses to add a view that already has a parent,
// which also lets this method run more than once.
_ltitle.RemoveView();
_pview.RemoveView();
_pnl.AddView((android.view.View)(_pview.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
// The title is made 100% of the screen width, wider than the panel, and its right part is clipped
// by the panel.
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (47)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
 };
return "";
}
/**
 * Loads image button 1's normal, pressed and disabled bitmaps from assets; an empty pressed or
 * disabled name reuses the normal bitmap. The other three setters work the same way for buttons 2
 * to 4.
 */
public String  _setbuttonbmp1(String _bmpf1,String _bmpfp1,String _bmpfd1) throws Exception{
_normalfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_bmpf1);
if ((_bmpfp1).equals("") == false) { 
_pressedfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_bmpfp1);
 }else {
// Without a pressed image, the down and up handlers swap in the same bitmap, so pressing shows no
// visual change.
_pressedfile1 = _normalfile1;
 };
if ((_bmpfd1).equals("") == false) { 
_disabledfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_bmpfd1);
 }else {
_disabledfile1 = _normalfile1;
 };
// The normal image is applied at once, so the button looks right before it is ever pressed.
_ib1.SetBackgroundImage(_normalfile1.getObject());
return "";
}
public String  _setbuttonbmp2(String _bmpf2,String _bmpfp2,String _bmpfd2) throws Exception{
_normalfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_bmpf2);
if ((_bmpfp2).equals("") == false) { 
_pressedfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_bmpfp2);
 }else {
_pressedfile2 = _normalfile2;
 };
if ((_bmpfd2).equals("") == false) { 
_disabledfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_bmpfd2);
 }else {
_disabledfile2 = _normalfile2;
 };
_ib2.SetBackgroundImage(_normalfile2.getObject());
return "";
}
public String  _setbuttonbmp3(String _bmpf3,String _bmpfp3,String _bmpfd3) throws Exception{
_normalfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_bmpf3);
if ((_bmpfp3).equals("") == false) { 
_pressedfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_bmpfp3);
 }else {
_pressedfile3 = _normalfile3;
 };
if ((_bmpfd3).equals("") == false) { 
_disabledfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_bmpfd3);
 }else {
_disabledfile3 = _normalfile3;
 };
_ib3.SetBackgroundImage(_normalfile3.getObject());
return "";
}
public String  _setbuttonbmp4(String _bmpf4,String _bmpfp4,String _bmpfd4) throws Exception{
_normalfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_bmpf4);
if ((_bmpfp4).equals("") == false) { 
_pressedfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_bmpfp4);
 }else {
_pressedfile4 = _normalfile4;
 };
if ((_bmpfd4).equals("") == false) { 
_disabledfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_bmpfd4);
 }else {
_disabledfile4 = _normalfile4;
 };
_ib4.SetBackgroundImage(_normalfile4.getObject());
return "";
}
/**
 * Title styling set here persists across shows, while _show replaces the title text on every call.
 */
public String  _settitlegravity(int _g) throws Exception{
_ltitle.setGravity(_g);
return "";
}
public String  _settitletextcolor(int _c) throws Exception{
_ltitle.setTextColor(_c);
return "";
}
public String  _settitletextsize(int _s) throws Exception{
_ltitle.setTextSize((float) (_s));
return "";
}
/**
 * Can be called again after a close: it refreshes texts, values, sizes, lines and buttons, then
 * re-attaches any panel that is missing and brings the dialog to the front.
 */
public String  _show(String _m_title,String _msg) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
boolean _b = false;
boolean _p3 = false;
int _s = 0;
_ltitle.setText(_m_title);
_lmsg.setText(_msg);
_b = __c.False;
_p3 = __c.False;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The working values start from the committed time, so a close without Yes leaves _hour and
// _minute untouched for the next show.
_ihour = _hour;
_iminute = _minute;
if (_jumpvalue==0) { 
_ijumpvalue = (int) (1);
 }else {
_ijumpvalue = _jumpvalue;
 };
// Fields show two digits: hour 9 and minute 0 appear as "09" and "00".
_ehour.setText(_pad(_cstr(_ihour),(int) (0),(int) (2)));
_eminute.setText(_pad(_cstr(_iminute),(int) (0),(int) (2)));
// Restores the sizes computed in _initialize in case the panels were changed since.
_pnl.setWidth(_m_actwidth);
_pnl.setHeight(_m_actheight);
_pnlb.setTop(_m_acttop-_m_actrand);
_pnlb.setLeft(_m_actleft-_m_actrand);
_pnlb.setWidth(_m_actwidth+(_m_actrand*2));
_pnlb.setHeight(_m_actheight+(_m_actrand*2));
// separator lines below the title and above the button row
_canvasline.Initialize((android.view.View)(_pnl.getObject()));
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (__c.DipToCurrent((int) (45))),__c.PerXToCurrent((float) (100),ba),(float) (__c.DipToCurrent((int) (45))),__c.Colors.LightGray,__c.DipToCurrent((int) (1)));
_m_actbuttonwidth = __c.DipToCurrent((int) (50));
// The lower line runs 4dip above the image-button row, which starts 2dip above the bottom, leaving
// a 2dip gap between line and buttons.
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (4))),__c.PerXToCurrent((float) (100),ba),(float) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (4))),__c.Colors.LightGray,__c.DipToCurrent((int) (1)));
// Show may run again on the same dialog, so each button is first taken from the panel it was added to.
_ib1.RemoveView();
_ib2.RemoveView();
_ib3.RemoveView();
_ib4.RemoveView();
// spread the image buttons evenly along the bottom
switch (_imagecounter) {
case 1:
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/(double)2-_m_actbuttonwidth/(double)2),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
 break;
case 2:
// With n buttons, slot k starts at w/(n+1)*k - bw/(n+1)*(n+1-k), which makes every gap (w -
// n*bw)/(n+1); for w=900 and bw=150, the two buttons start at 200 and 550, leaving gaps of 200
// each.
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/(double)3*1-_m_actbuttonwidth/(double)3*2),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth/(double)3*2-_m_actbuttonwidth/(double)3),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
 break;
case 3:
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/(double)4*1-_m_actbuttonwidth/(double)4*3),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth/(double)4*2-_m_actbuttonwidth/(double)4*2),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib3.getObject()),(int) (_m_actwidth/(double)4*3-_m_actbuttonwidth/(double)4),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
 break;
case 4:
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/(double)5*1-_m_actbuttonwidth/(double)5*4),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth/(double)5*2-_m_actbuttonwidth/(double)5*3),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib3.getObject()),(int) (_m_actwidth/(double)5*3-_m_actbuttonwidth/(double)5*2),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib4.getObject()),(int) (_m_actwidth/(double)5*4-_m_actbuttonwidth/(double)5),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
 break;
}
;
// check whether the dialog panels are still attached to the activity
{
final int step67 = 1;
final int limit67 = (int) (_m_act.getNumberOfViews()-1);
// Checks only direct children of the activity; the bound is fixed first, which is safe because
// nothing is removed inside the loop.
for (_s = (int) (0) ; (step67 > 0 && _s <= limit67) || (step67 < 0 && _s >= limit67); _s = ((int)(0 + _s + step67)) ) {
_v = _m_act.GetView(_s);
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
if ((_v.getTag()).equals((Object)("TIMEDIALOGB"))) { 
_b = __c.True;};
if ((_v.getTag()).equals((Object)("TIMEDIALOG"))) { 
_p3 = __c.True;};
// Scanning stops once both tags have been seen.
if (_p3 && _b) { 
if (true) break;};
 };
 }
};
if (__c.Not(_b)) { 
// The border panel is re-attached when _hide or anything else has removed it.
_m_act.AddView((android.view.View)(_pnlb.getObject()),_m_actleft-_m_actrand,_m_acttop-_m_actrand,_m_actwidth+_m_actrand*2,_m_actheight+_m_actrand*2);
 };
if (__c.Not(_p3)) { 
// When no direct child carries the dialog tag, the border panel is emptied and the dialog panel is
// put back inside it at the rim offset, so it is never added twice.
_pnlb.RemoveAllViews();
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
 };
_pnlb.setVisible(__c.True);
_pnl.setVisible(__c.True);
// Raising the border panel first and then the dialog panel keeps the dialog above its rim and
// above the caller's other views.
_pnlb.BringToFront();
_pnl.BringToFront();
_ime.ShowKeyboard((android.view.View)(_aceinput.getObject()));
return "";
}
/**
 * Finds how far the panel's direct non-group children reach, keeping the largest left+width in
 * _whcheckwidth and the largest top+height in _whcheckheight and logging each new maximum; an
 * empty panel leaves both at 0.
 */
public String  _widthheightcheck(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _c = 0;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_c = 0;
_whcheckwidth = (int) (0);
_whcheckheight = (int) (0);
{
final int step5 = 1;
final int limit5 = (int) (_p.getNumberOfViews()-1);
for (_c = (int) (0) ; (step5 > 0 && _c <= limit5) || (step5 < 0 && _c >= limit5); _c = ((int)(0 + _c + step5)) ) {
_v = _p.GetView(_c);
// Nested panels are skipped, and their children are not visited.
if (((_v.getObjectOrNull() instanceof android.view.ViewGroup))==__c.False) { 
__c.Log("View = "+BA.ObjectToString(_v));
// With children at left 10 width 50 and left 40 width 100, the width result is 140.
if (_v.getLeft()+_v.getWidth()>_whcheckwidth) { 
_whcheckwidth = (int) (_v.getLeft()+_v.getWidth());
__c.Log("whCheckWidth = "+BA.NumberToString(_whcheckwidth));
 };
if (_v.getTop()+_v.getHeight()>_whcheckheight) { 
_whcheckheight = (int) (_v.getTop()+_v.getHeight());
__c.Log("whCheckHeight = "+BA.NumberToString(_whcheckheight));
 };
 };
 }
};
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
// Records the sender and reports the sub as not handled here, so this object does not answer calls
// through this path itself.
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
