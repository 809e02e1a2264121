/*
 * Builds a modal dialog over a caller's activity: a dimmed full-screen panel holding a centered
 * box with an icon, a title, a scrolling content area and up to three Yes/No/Cancel button panels.
 * _initialize lays out this frame. A show method then fills the content area with plain or rich
 * text, a +/- date editor, wheel date or time pickers, a signature pad or a panel the caller
 * supplies, and each of these first calls the caller's disable sub with False. A shared button
 * handler turns the picked values into strings and ticks, saves or clears a signature, and on
 * closing records the chosen tag, calls the disable sub with True, posts the caller's
 * <event>_Click sub and removes the dialog view. The picker state lives in shared fields
 * (_idayofmonth, _imonth, _iyear, the time fields and the _result slots), which the roll handlers,
 * +/- buttons and edit fields all update.
 */
package com.valririx.be4drivelite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Extends the B4A class base and implements SubDelegator, so events raised by name, such as
 * PressedButton_Touch or wc1_Roll, are dispatched to the methods here whose names match.
 */
public class custommsgbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Name-to-method table shared by all instances; the first innerInitialize fills it and later ones
 * reuse it.
 */
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Object whose subs receive the dialog's callbacks: the _disablelist sub and the
 * <_msgboxevent>_Click sub. Each is checked with SubExists before a call, so a missing sub is
 * simply skipped.
 */
public Object _msgmodule = null;
public anywheresoftware.b4a.objects.PanelWrapper _backpanel = null;
/**
 * Name of a caller sub that is called with False when content is shown and with True when the
 * dialog closes.
 */
public String _disablelist = "";
public String _msgorientation = "";
public int _msgnumberofbuttons = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _mbicon = null;
public anywheresoftware.b4a.objects.PanelWrapper _mypanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _shadow = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _msgscrollview = null;
public anywheresoftware.b4a.objects.LabelWrapper _message = null;
public anywheresoftware.b4a.objects.PanelWrapper _yesbuttonpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _nobuttonpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _cancelbuttonpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public double _mywidth = 0;
public double _myheight = 0;
public anywheresoftware.b4a.objects.LabelWrapper _yesbuttoncaption = null;
public anywheresoftware.b4a.objects.LabelWrapper _nobuttoncaption = null;
public anywheresoftware.b4a.objects.LabelWrapper _cancelbuttoncaption = null;
public anywheresoftware.b4a.phone.Phone _myphone = null;
public anywheresoftware.b4a.objects.ActivityWrapper _myactivity = null;
public String _msgboxevent = "";
/**
 * Tag of the button that closed the dialog, "yes", "no" or "cancel"; it is set just before the
 * Click sub is posted.
 */
public String _buttonselected = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasline = null;
public com.valririx.b4acustomdialogs.signaturecapture._signaturedata _sd = null;
/**
 * Signature mode, set by _showsignature. In this mode Yes saves the drawing and Cancel clears it
 * instead of closing the dialog.
 */
public boolean _bsignature = false;
/**
 * Set by _showdate and _showwheeldate. On button release the date fields are turned into
 * _outputday, _outputmonth, _outputyear and _outputselecteddate.
 */
public boolean _bdate = false;
public boolean _btime = false;
public String _signfile = "";
public String _filepath = "";
public int _mysignaturecolor = 0;
public anywheresoftware.b4a.agraham.reflection.Reflection _obj1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bdayplus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bdayminus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bmonthplus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bmonthminus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _byearplus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _byearminus = null;
public anywheresoftware.b4a.objects.EditTextWrapper _eday = null;
public anywheresoftware.b4a.objects.EditTextWrapper _emonth = null;
public anywheresoftware.b4a.objects.EditTextWrapper _eyear = null;
/**
 * Android input type values: number class 2 and text class 1. They are assigned in _class_globals
 * and applied to the date edit fields.
 */
public int _input_type_numbers = 0;
public int _input_type_text = 0;
public int _idayofmonth = 0;
public int _imonth = 0;
public int _iyear = 0;
public int _ihour = 0;
public int _iminute = 0;
public int _isecond = 0;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldr = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldrb = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldrb2 = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldr_b = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlb = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlb1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlb2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlb3 = null;
public int _dayofmonth = 0;
public int _month = 0;
public int _year = 0;
public int _firstyear = 0;
public int _lastyear = 0;
/**
 * Last formatted pick, either "dd.MM.yyyy" or "HH:mm:ss". It stays empty until a button is
 * released in date or time mode, and the timer acts only once it is non-empty.
 */
public String _outputselected = "";
public String _outputday = "";
public String _outputmonth = "";
public String _outputyear = "";
public String _outputhour = "";
public String _outputminute = "";
public String _outputsecond = "";
public long _outputselecteddate = 0L;
public long _outputselectedtime = 0L;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.collections.List _etlist = null;
public com.stevel05.rf.forder _fieldorder = null;
public anywheresoftware.b4a.objects.Timer _timeroutput = null;
/**
 * Index the dim back panel takes in the activity, recorded before the panel is added; closing
 * removes the view at this index.
 */
public int _ibackpanel = 0;
public int _fromx = 0;
public int _fromy = 0;
public int _tox = 0;
public int _toy = 0;
/**
 * Text scaling inputs: _scale = _rate*_delta+1. _rate is fixed at 0 in _initialize, so _scale
 * comes out as 1.
 */
public int _delta = 0;
public int _scale = 0;
public int _rate = 0;
public int _buttonsize = 0;
public com.valririx.be4drivelite.wheel _wc1 = null;
public com.valririx.be4drivelite.wheel _wc2 = null;
public com.valririx.be4drivelite.wheel _wc3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblday = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmonth = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblyear = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhour = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblminute = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblseconds = null;
/**
 * Picker results as strings in slots 1 to 3: day, month name and year, or hour, minute and second.
 * Slot 0 is not used.
 */
public String[] _result = null;
/**
 * Month names of the shown year, filled by _showwheeldate. _getmonthvalue maps a name back to 1-12
 * by its position in this array.
 */
public String[] _val = null;
public anywheresoftware.b4a.objects.LabelWrapper _punctuate1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _punctuate2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _punctuate3 = null;
public com.valririx.b4acustomdialogs.signaturecapture _signaturecapture = null;
public com.valririx.b4acustomdialogs.stringfunc _stringfunc = null;
public b4a.example.dateutils _dateutils = null;
public com.valririx.be4drivelite.main _main = null;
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
 * Creates the BA context once per instance and loads the sub table once per class. In shell mode
 * it raises CREATE and stops there. Otherwise it raises class_globals on every call, so each
 * _initialize starts from fresh field values.
 */
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.valririx.be4drivelite.custommsgbox");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
if (BA.isShellModeRuntimeCheck(ba)) {
ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.be4drivelite.custommsgbox", ba);
return;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}
/**
 * Returns without acting on the touch.
 */
public String  _backpanel_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Closes the dialog like a Cancel press, but only outside signature mode. Action 0 (down)
 * highlights the panel in teal, and action 1 (up) runs the closing steps.
 */
public String  _cancelbutton_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cp = null;
_cp = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is the panel that raised the event; wrapping it lets the code recolor it and read its
// tag.
_cp.setObject((android.view.ViewGroup)(__c.Sender(ba)));
if (_action==0) { 
_cp.setColor(__c.Colors.ARGB((int) (255),(int) (0),(int) (140),(int) (140)));
 };
if ((_bsignature)==false && _action==1) { 
_timeroutput.setEnabled(__c.False);
_cp.setColor(__c.Colors.DarkGray);
_buttonselected = BA.ObjectToString(_cp.getTag());
_backpanel.setVisible(__c.False);
if (__c.SubExists(ba,_msgmodule,_disablelist)) { 
__c.CallSubDelayed2(ba,_msgmodule,_disablelist,(Object)(__c.True));
 };
if (__c.SubExists(ba,_msgmodule,_msgboxevent+"_Click")) { 
__c.CallSubDelayed(ba,_msgmodule,_msgboxevent+"_Click");
 };
// Runs last. It removes the back panel by the index saved in _initialize, so that index must still
// point at the dialog view when this runs.
_myactivity.RemoveViewAt(_ibackpanel);
 };
return "";
}
/**
 * Converts by flooring the numeric value: "3.7" gives 3 and -1.5 gives -2.
 */
public int  _cint(Object _ext) throws Exception{
return (int) (__c.Floor(BA.ObjectToNumber(_ext)));
}
/**
 * Resets every field to a new empty wrapper or a default value. It runs from innerInitialize,
 * before _initialize stores its arguments.
 */
public String  _class_globals() throws Exception{
_msgmodule = new Object();
_backpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_disablelist = "";
_msgorientation = "";
_msgnumberofbuttons = 0;
_mbicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_mypanel = new anywheresoftware.b4a.objects.PanelWrapper();
_shadow = new anywheresoftware.b4a.objects.PanelWrapper();
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_msgscrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_message = new anywheresoftware.b4a.objects.LabelWrapper();
_yesbuttonpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_nobuttonpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_cancelbuttonpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_mywidth = 0;
_myheight = 0;
_yesbuttoncaption = new anywheresoftware.b4a.objects.LabelWrapper();
_nobuttoncaption = new anywheresoftware.b4a.objects.LabelWrapper();
_cancelbuttoncaption = new anywheresoftware.b4a.objects.LabelWrapper();
_myphone = new anywheresoftware.b4a.phone.Phone();
_myactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_msgboxevent = "";
_buttonselected = "";
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvasline = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_sd = new com.valririx.b4acustomdialogs.signaturecapture._signaturedata();
_bsignature = false;
_bdate = false;
_btime = false;
_signfile = "";
_filepath = "";
_mysignaturecolor = 0;
_obj1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bdayplus = new anywheresoftware.b4a.objects.ButtonWrapper();
_bdayminus = new anywheresoftware.b4a.objects.ButtonWrapper();
_bmonthplus = new anywheresoftware.b4a.objects.ButtonWrapper();
_bmonthminus = new anywheresoftware.b4a.objects.ButtonWrapper();
_byearplus = new anywheresoftware.b4a.objects.ButtonWrapper();
_byearminus = new anywheresoftware.b4a.objects.ButtonWrapper();
_eday = new anywheresoftware.b4a.objects.EditTextWrapper();
_emonth = new anywheresoftware.b4a.objects.EditTextWrapper();
_eyear = new anywheresoftware.b4a.objects.EditTextWrapper();
// Each constant is first zeroed and then set, so only the second value counts: 2 for numbers and 1
// for text.
_input_type_numbers = (int) (0);
_input_type_numbers = (int) (2);
_input_type_text = (int) (0);
_input_type_text = (int) (1);
_idayofmonth = 0;
_imonth = 0;
_iyear = 0;
_ihour = 0;
_iminute = 0;
_isecond = 0;
_coldr = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_coldrb = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_coldrb2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_coldr_b = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlb = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl3 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlb1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlb2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlb3 = new anywheresoftware.b4a.objects.PanelWrapper();
_dayofmonth = 0;
_month = 0;
_year = 0;
_firstyear = 0;
_lastyear = 0;
_outputselected = "";
_outputday = "";
_outputmonth = "";
_outputyear = "";
_outputhour = "";
_outputminute = "";
_outputsecond = "";
_outputselecteddate = 0L;
_outputselectedtime = 0L;
_ime = new anywheresoftware.b4a.objects.IME();
_etlist = new anywheresoftware.b4a.objects.collections.List();
_fieldorder = new com.stevel05.rf.forder();
_timeroutput = new anywheresoftware.b4a.objects.Timer();
_ibackpanel = 0;
_fromx = 0;
_fromy = 0;
_tox = 0;
_toy = 0;
_delta = 0;
_scale = 0;
_rate = 0;
_buttonsize = 0;
_wc1 = new com.valririx.be4drivelite.wheel();
_wc2 = new com.valririx.be4drivelite.wheel();
_wc3 = new com.valririx.be4drivelite.wheel();
_lblday = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmonth = new anywheresoftware.b4a.objects.LabelWrapper();
_lblyear = new anywheresoftware.b4a.objects.LabelWrapper();
_lblhour = new anywheresoftware.b4a.objects.LabelWrapper();
_lblminute = new anywheresoftware.b4a.objects.LabelWrapper();
_lblseconds = new anywheresoftware.b4a.objects.LabelWrapper();
// Four slots let indexes 1 to 3 hold the picker values. Filling with empty strings means reads
// never see null.
_result = new String[(int) (4)];
java.util.Arrays.fill(_result,"");
_val = new String[(int) (12)];
java.util.Arrays.fill(_val,"");
_punctuate1 = new anywheresoftware.b4a.objects.LabelWrapper();
_punctuate2 = new anywheresoftware.b4a.objects.LabelWrapper();
_punctuate3 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Appends an empty string, so the result is always a String.
 */
public String  _cstr(Object _ext) throws Exception{
return BA.ObjectToString(_ext)+"";
}
/**
 * Reads the day from the edit text rather than the field, so typed changes are picked up. Going
 * below 1 wraps to the last day of _imonth in _iyear: 01 in March 2024 gives 0, then 31, shown as
 * "31".
 */
public String  _dayminus_click() throws Exception{
_idayofmonth = _cint((Object)(_eday.getText()));
_idayofmonth = (int) (_idayofmonth-1);
if (_idayofmonth<1) { 
_idayofmonth = _daysinmonth(_imonth,_iyear);};
// _pad with a zero offset only left-pads to two digits: 9 becomes "09".
_eday.setText(_pad(_cstr((Object)(_idayofmonth)),(int) (0),(int) (2)));
return "";
}
/**
 * Going past the month's length wraps to 1: 28 in February 2023 becomes 29, which exceeds 28, so
 * "01" is shown.
 */
public String  _dayplus_click() throws Exception{
_idayofmonth = _cint((Object)(_eday.getText()));
_idayofmonth = (int) (_idayofmonth+1);
if (_idayofmonth>_daysinmonth(_imonth,_iyear)) { 
_idayofmonth = (int) (1);};
_eday.setText(_pad(_cstr((Object)(_idayofmonth)),(int) (0),(int) (2)));
return "";
}
/**
 * Looks up the month length and adds a leap day only for February in Gregorian leap years. 2024
 * and 2000 give 29; 1900 (divisible by 100 but not by 400) and 2023 give 28. For m=1 the index is
 * 12%12=0, and for m=12 it is 23%12=11.
 */
public int  _daysinmonth(int _m,int _y) throws Exception{
int _dim = 0;
// months are 1-based; 0 wraps around to December
_dim = (new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31})[(_m+11)%12];
if (_m==2 && _y%4==0) { 
if (__c.Not(_y%100==0) || _y%400==0) { 
_dim = (int) (29);};
 };
return _dim;
}
/**
 * Losing focus hides the keyboard and copies the typed day into _idayofmonth; Double.parseDouble
 * throws on empty or non-numeric text. Gaining focus opens the keyboard and selects the text, but
 * only when the field is not empty.
 */
public String  _eday_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==__c.False) { 
_ime.HideKeyboard(ba);
_idayofmonth = (int) (Double.parseDouble(_eday.getText()));
 }else {
if ((_eday.getText()).equals("") == false) { 
_ime.ShowKeyboard((android.view.View)(_eday.getObject()));
_eday.SelectAll();
 };
 };
return "";
}
/**
 * Only toggles the keyboard. The month field is disabled in _showdate and holds a name, so nothing
 * is parsed from it.
 */
public String  _emonth_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==__c.False) { 
_ime.HideKeyboard(ba);
 }else {
if ((_emonth.getText()).equals("") == false) { 
_ime.ShowKeyboard((android.view.View)(_emonth.getObject()));
_emonth.SelectAll();
 };
 };
return "";
}
/**
 * Same as the day field, but losing focus stores the typed year in _iyear.
 */
public String  _eyear_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==__c.False) { 
_ime.HideKeyboard(ba);
_iyear = (int) (Double.parseDouble(_eyear.getText()));
 }else {
if ((_eyear.getText()).equals("") == false) { 
_ime.ShowKeyboard((android.view.View)(_eyear.getObject()));
_eyear.SelectAll();
 };
 };
return "";
}
/**
 * The date format is process-wide, so it is saved, switched to "MMM" for one Date call, then
 * restored. The result is the short month name of _adate.
 */
public String  _getmonthname(long _adate) throws Exception{
String _r = "";
String _fmt = "";
_fmt = __c.DateTime.getDateFormat();
__c.DateTime.setDateFormat("MMM");
_r = __c.DateTime.Date(_adate);
__c.DateTime.setDateFormat(_fmt);
return _r;
}
/**
 * A numeric string is taken as the month number as it stands. A name is matched exactly against
 * _val and returns its 1-based position, and no match returns 0. Before _val is filled every entry
 * is empty, so an empty string returns 1.
 */
public int  _getmonthvalue(String _m) throws Exception{
int _r = 0;
int _i = 0;
if (__c.IsNumber(_m)) { 
_r = (int) (Double.parseDouble(_m));
 }else {
for (_i = 0; _i <= 11; _i++) {
if ((_m).equals(_val[_i])) { 
_r = (int) (_i+1);
break;
 };
 }
 };
return _r;
}
/**
 * Turns day, month and year into ticks through a "dd.MM.yyyy" string, restoring the caller's date
 * format afterwards.
 */
public long  _getstringdate2long(int _d,int _m,int _y) throws Exception{
String _fmt = "";
String _datestr = "";
long _r = 0L;
_fmt = __c.DateTime.getDateFormat();
__c.DateTime.setDateFormat("dd.MM.yyyy");
// Each part goes through _pad with "0" as the base, so the number itself is the offset: (5, 3,
// 2024) gives "05.03.2024".
_datestr = _pad("0",_d,(int) (2))+"."+_pad("0",_m,(int) (2))+"."+_pad("0",_y,(int) (4));
_r = __c.DateTime.DateParse(_datestr);
__c.DateTime.setDateFormat(_fmt);
return _r;
}
/**
 * Handles the keyboard's action key for the day and year fields. The typed text is parsed into the
 * matching field (throwing on non-numeric text), and focus returns to the day field. The flag it
 * returns is the handled result reported back to the IME.
 */
public boolean  _ime_handleaction() throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _et = null;
boolean _result = false;
_et = new anywheresoftware.b4a.objects.EditTextWrapper();
_et.setObject((android.widget.EditText)(__c.Sender(ba)));
// Index 0 means the sender is the day field and 1 the year field; any other sender falls to the
// default and returns False.
switch (BA.switchObjectToInt(_et,_eday,_eyear)) {
case 0: {
_idayofmonth = (int) (Double.parseDouble(_eday.getText()));
_eday.RequestFocus();
_result = __c.True;
 break; }
case 1: {
_iyear = (int) (Double.parseDouble(_eyear.getText()));
_eday.RequestFocus();
_result = __c.False;
 break; }
default: {
_result = __c.False;
 break; }
}
;
return _result;
}
/**
 * Keeps the dim back panel 40 dip shorter than the reported height, so the dialog area follows
 * keyboard height changes. _showdate calls it once with 100%y to set the starting size.
 */
public String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
if (_newheight!=_backpanel.getHeight()) { 
_backpanel.setHeight((int) (_newheight-__c.DipToCurrent((int) (40))));
 };
return "";
}
/**
 * Builds the whole dialog frame and attaches it to the activity; it must run before any show
 * method. _buttons sets the button width (horizontal layout) or stack height (vertical layout) and
 * the separator layout. _bmi, if initialized, becomes the icon.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper __myactivity,Object _msgmodl,String _dslist,String _msgbevent,String _msgo,int _buttons,double _mw,double _mh,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmi) throws Exception{
// Comes first because it raises class_globals, which would overwrite any field set before it.
innerInitialize(_ba);
_myactivity = __myactivity;
_disablelist = _dslist;
_bsignature = __c.False;
_bdate = __c.False;
_btime = __c.False;
_mywidth = _mw;
_myheight = _mh;
_firstyear = (int) (2000);
_lastyear = (int) (2030);
// While enabled, the tick handler runs every second, and it acts only once _outputselected has
// been set.
_timeroutput.Initialize(ba,"TimerOutput",(long) (1000));
_timeroutput.setEnabled(__c.True);
_msgmodule = _msgmodl;
_msgorientation = _msgo;
_msgnumberofbuttons = _buttons;
// Compares screen size with 320x480 dip and truncates. For a 720x1280 px screen at density 2:
// 2000/1600 = 1.25, minus 1 = 0.25, which gives 0.
_delta = (int) (((__c.PerXToCurrent((float) (100),ba)+__c.PerYToCurrent((float) (100),ba))/(double)(__c.DipToCurrent((int) (320))+__c.DipToCurrent((int) (480)))-1));
_rate = (int) (0);
// With _rate at 0, _scale is 1 whatever _delta is. The text-size formulas below therefore add a
// fixed 4 (title) or 1 (message) to the current size.
_scale = (int) (_rate*_delta+1);
_msgboxevent = _msgbevent;
_backpanel.Initialize(ba,"");
_mypanel.Initialize(ba,"");
_shadow.Initialize(ba,"");
_mbicon.Initialize(ba,"");
_title.Initialize(ba,"");
_msgscrollview.Initialize(ba,__c.DipToCurrent((int) (0)));
_message.Initialize(ba,"");
// All three button panels share the PressedButton event name, so one handler serves them all and
// tells them apart by tag.
_yesbuttonpanel.Initialize(ba,"PressedButton");
_nobuttonpanel.Initialize(ba,"PressedButton");
_cancelbuttonpanel.Initialize(ba,"PressedButton");
_yesbuttoncaption.Initialize(ba,"");
_nobuttoncaption.Initialize(ba,"");
_cancelbuttoncaption.Initialize(ba,"");
// Read before AddView, so it is the index the back panel gets as the newest view.
_ibackpanel = _myactivity.getNumberOfViews();
_myactivity.AddView((android.view.View)(_backpanel.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_backpanel.setColor(__c.Colors.ARGB((int) (160),(int) (0),(int) (0),(int) (0)));
_backpanel.AddView((android.view.View)(_mypanel.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_mypanel.setWidth((int) (_mw));
_mypanel.setHeight((int) (_mh));
_mypanel.setColor(__c.Colors.DarkGray);
// Centers the box: on a 720 px wide screen with a 600 px box, the left edge is (720-600)/2 = 60.
_mypanel.setLeft((int) ((__c.PerXToCurrent((float) (100),ba)-_mypanel.getWidth())/(double)2));
_mypanel.setTop((int) ((__c.PerYToCurrent((float) (100),ba)-_mypanel.getHeight())/(double)2));
// The shadow panel has the box's size, is offset 5 dip right and down, and is sent behind the box;
// _showshadow sets its color.
_backpanel.AddView((android.view.View)(_shadow.getObject()),(int) (_mypanel.getLeft()+__c.DipToCurrent((int) (5))),(int) (_mypanel.getTop()+__c.DipToCurrent((int) (5))),_mypanel.getWidth(),_mypanel.getHeight());
_shadow.SendToBack();
_mypanel.AddView((android.view.View)(_mbicon.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_mypanel.AddView((android.view.View)(_title.getObject()),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (0)),_mypanel.getWidth(),__c.DipToCurrent((int) (60)));
_mypanel.AddView((android.view.View)(_msgscrollview.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (70)),_mypanel.getWidth(),__c.DipToCurrent((int) (60)));
// The three button panels start on the same 50 dip row at the bottom edge; their widths and left
// positions are set further down.
_mypanel.AddView((android.view.View)(_yesbuttonpanel.getObject()),__c.DipToCurrent((int) (0)),(int) (_mypanel.getHeight()-__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_mypanel.AddView((android.view.View)(_nobuttonpanel.getObject()),__c.DipToCurrent((int) (0)),(int) (_mypanel.getHeight()-__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_mypanel.AddView((android.view.View)(_cancelbuttonpanel.getObject()),__c.DipToCurrent((int) (0)),(int) (_mypanel.getHeight()-__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_msgscrollview.getPanel().AddView((android.view.View)(_message.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_msgscrollview.getWidth(),_msgscrollview.getHeight());
// Message and scroll view stretch from their top to 10 dip above the button row. This uses the row
// position before any vertical stacking below.
_message.setHeight((int) (_yesbuttonpanel.getTop()-_message.getTop()-__c.DipToCurrent((int) (10))));
_msgscrollview.setHeight((int) (_yesbuttonpanel.getTop()-_msgscrollview.getTop()-__c.DipToCurrent((int) (10))));
_msgscrollview.getPanel().setHeight(_msgscrollview.getHeight());
// vertical orientation stacks the buttons above each other
if (_msgorientation.toUpperCase().equals("V")) { 
// Stacking example: with 3 buttons and a 300 px tall box at density 1, Yes sits at 300-150 = 150,
// No at 202 and Cancel at 254, 52 dip apart.
_yesbuttonpanel.setTop((int) (_mypanel.getHeight()-__c.DipToCurrent((int) (50))*_buttons));
_nobuttonpanel.setTop((int) (_yesbuttonpanel.getTop()+__c.DipToCurrent((int) (52))));
_cancelbuttonpanel.setTop((int) (_nobuttonpanel.getTop()+__c.DipToCurrent((int) (52))));
 };
// Without an icon bitmap, the title moves left to 5 dip to take the icon's space.
if (_bmi.IsInitialized()) { 
_mbicon.SetBackgroundImage((android.graphics.Bitmap)(_bmi.getObject()));
 }else {
_title.setText(_title.getText().trim());
_title.setLeft(__c.DipToCurrent((int) (5)));
 };
// Title and message widths leave a 10 dip margin on the right inside the box.
_title.setWidth((int) (_mypanel.getWidth()-_title.getLeft()-__c.DipToCurrent((int) (10))));
_title.setGravity(__c.Gravity.CENTER_VERTICAL);
_title.setTextColor(__c.Colors.Cyan);
_title.setTextSize((float) (_title.getTextSize()*_scale+4));
_message.setWidth((int) (_mypanel.getWidth()-_message.getLeft()-__c.DipToCurrent((int) (10))));
_message.setTextColor(__c.Colors.White);
_message.setTextSize((float) (_message.getTextSize()*_scale+1));
// Vertical buttons span the whole box, while horizontal ones share it: a 300 px box with 3 buttons
// gives (int)(100-2) = 98 px each.
if (_msgorientation.toUpperCase().equals("V")) { 
_buttonsize = _mypanel.getWidth();
 }else {
_buttonsize = (int) (_mypanel.getWidth()/(double)_buttons-2);
 };
_yesbuttonpanel.setColor(__c.Colors.DarkGray);
_yesbuttonpanel.setWidth(_buttonsize);
_yesbuttonpanel.setLeft(__c.DipToCurrent((int) (0)));
_yesbuttonpanel.setTag((Object)("yes"));
_yesbuttonpanel.AddView((android.view.View)(_yesbuttoncaption.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_yesbuttonpanel.getWidth(),__c.DipToCurrent((int) (30)));
_yesbuttoncaption.setGravity(__c.Gravity.CENTER_HORIZONTAL);
// Centers the 30 dip caption in the 50 dip panel and shifts it 5 dip down: (50-30)/2+5 = 15 dip
// from the top.
_yesbuttoncaption.setTop((int) ((_yesbuttonpanel.getHeight()-_yesbuttoncaption.getHeight())/(double)2+__c.DipToCurrent((int) (5))));
_yesbuttoncaption.setTextColor(__c.Colors.White);
_yesbuttoncaption.setText("Yes");
_nobuttonpanel.setColor(__c.Colors.DarkGray);
_nobuttonpanel.setWidth(_buttonsize);
if (_msgorientation.toUpperCase().equals("V")) { 
_nobuttonpanel.setLeft(__c.DipToCurrent((int) (0)));
 }else {
// In the horizontal layout, No starts 4 dip after Yes, and Cancel starts 8 dip after Yes and No
// together. With 98 px buttons at density 1 that is 102 and 204 px.
_nobuttonpanel.setLeft((int) (_yesbuttonpanel.getWidth()+__c.DipToCurrent((int) (4))));
 };
_nobuttonpanel.setTag((Object)("no"));
_nobuttonpanel.AddView((android.view.View)(_nobuttoncaption.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_nobuttonpanel.getWidth(),__c.DipToCurrent((int) (30)));
_nobuttoncaption.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_nobuttoncaption.setTop((int) ((_nobuttonpanel.getHeight()-_nobuttoncaption.getHeight())/(double)2+__c.DipToCurrent((int) (5))));
_nobuttoncaption.setTextColor(__c.Colors.White);
_nobuttoncaption.setText("No");
_cancelbuttonpanel.setColor(__c.Colors.DarkGray);
_cancelbuttonpanel.setWidth(_buttonsize);
if (_msgorientation.toUpperCase().equals("V")) { 
_cancelbuttonpanel.setLeft(__c.DipToCurrent((int) (0)));
 }else {
_cancelbuttonpanel.setLeft((int) (_yesbuttonpanel.getWidth()+_nobuttonpanel.getWidth()+__c.DipToCurrent((int) (8))));
 };
_cancelbuttonpanel.setTag((Object)("cancel"));
_cancelbuttonpanel.AddView((android.view.View)(_cancelbuttoncaption.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_cancelbuttonpanel.getWidth(),__c.DipToCurrent((int) (30)));
_cancelbuttoncaption.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_cancelbuttoncaption.setTop((int) ((_cancelbuttonpanel.getHeight()-_cancelbuttoncaption.getHeight())/(double)2+__c.DipToCurrent((int) (5))));
_cancelbuttoncaption.setTextColor(__c.Colors.White);
_cancelbuttoncaption.setText("Cancel");
// Separators are drawn last because they depend on the final button positions.
_showseparators(__c.Colors.Cyan,__c.Colors.Gray);
return "";
}
/**
 * Parses a "dd.MM.yyyy" string to ticks. Unlike _getstringdate2long, it leaves the process-wide
 * date format set to "dd.MM.yyyy" afterwards.
 */
public long  _longdate(String _s) throws Exception{
long _i = 0L;
__c.DateTime.setDateFormat("dd.MM.yyyy");
_i = __c.DateTime.DateParse(_s);
return _i;
}
/**
 * Works on the _imonth field, not the edit text, and January steps back to 12. The day is clamped
 * to the new month, so 31 March 2024 becomes 29 February and the day field is rewritten.
 */
public String  _monthminus_click() throws Exception{
_imonth = (int) (_imonth-1);
if (_imonth<1) { 
_imonth = (int) (12);};
if (_idayofmonth>_daysinmonth(_imonth,_iyear)) { 
_idayofmonth = _daysinmonth(_imonth,_iyear);
_eday.setText(_pad(_cstr((Object)(_idayofmonth)),(int) (0),(int) (2)));
 };
// Builds "dd.MM.yyyy" from the current fields, formats it back as a month name, and keeps its
// first three characters for the field.
_emonth.setText(_getmonthname(_longdate(_pad(_cstr((Object)(_idayofmonth)),(int) (Double.parseDouble("0")),(int) (2))+"."+_pad(_cstr((Object)(_imonth)),(int) (0),(int) (2))+"."+_pad(_cstr((Object)(_iyear)),(int) (0),(int) (4)))).substring((int) (0),(int) (3)));
return "";
}
/**
 * December wraps to 1. 31 January 2023 moves to February and is clamped to 28 before the name is
 * shown.
 */
public String  _monthplus_click() throws Exception{
_imonth = (int) (_imonth+1);
if (_imonth>12) { 
_imonth = (int) (1);};
if (_idayofmonth>_daysinmonth(_imonth,_iyear)) { 
_idayofmonth = _daysinmonth(_imonth,_iyear);
_eday.setText(_pad(_cstr((Object)(_idayofmonth)),(int) (0),(int) (2)));
 };
_emonth.setText(_getmonthname(_longdate(_pad(_cstr((Object)(_idayofmonth)),(int) (Double.parseDouble("0")),(int) (2))+"."+_pad(_cstr((Object)(_imonth)),(int) (0),(int) (2))+"."+_pad(_cstr((Object)(_iyear)),(int) (0),(int) (4)))).substring((int) (0),(int) (3)));
return "";
}
/**
 * Adds _faktor to the numeric value of _instr and left-pads the result with zeros up to _maxlen
 * characters.
 */
public String  _pad(String _instr,int _faktor,int _maxlen) throws Exception{
String _result = "";
int _len = 0;
int _nulls = 0;
int _i = 0;
try {
// Because _faktor is added, _pad("0", 7, 2) and _pad("7", 0, 2) both give "07". A value already
// longer than _maxlen, such as 2024 with 2, gets no zeros and comes back whole.
_instr = _cstr((Object)(_cint((Object)(_instr))+_faktor));
_len = _instr.length();
_nulls = (int) (_maxlen-_len);
for (_i = 1; _i <= _nulls; _i++) {
_result = _result+"0";
 }
 } 
       catch (Exception _e) {
			// Any failure, such as text that is not a number, is recorded on ba and yields "0".
			ba.setLastException(_e);
return "0";
 };
_result = _result+_instr;
return _result;
}
/**
 * Touch listener for the signature panel, attached through reflection in _showsignature. Every
 * event draws on _canvas1, the canvas _sd also holds.
 */
public boolean  _panel1_ontouch(Object _viewtag,int _action,float _x,float _y,Object _motionevent) throws Exception{
// 0 = down, 1 = up, 2 = move
switch (BA.switchObjectToInt(_action,0,1,2)) {
case 0: {
_fromx = (int) (_x);
_fromy = (int) (_y);
_canvas1.DrawCircle((float) (_fromx),(float) (_fromy),(float) (__c.DipToCurrent((int) (10))),__c.Colors.Red,__c.True,(float) (__c.DipToCurrent((int) (1))));
 break; }
case 1: {
_tox = (int) (_x);
_toy = (int) (_y);
_canvas1.DrawCircle((float) (_tox),(float) (_toy),(float) (__c.DipToCurrent((int) (10))),__c.Colors.Red,__c.True,(float) (__c.DipToCurrent((int) (1))));
 break; }
// A move draws a 20 dip wide line from the last point to the current one and caps both ends with
// 10 dip circles. The current point then becomes the next start, so successive moves form one
// stroke.
case 2: {
_tox = (int) (_x);
_toy = (int) (_y);
_canvas1.DrawCircle((float) (_fromx),(float) (_fromy),(float) (__c.DipToCurrent((int) (10))),__c.Colors.Red,__c.True,(float) (__c.DipToCurrent((int) (1))));
_canvas1.DrawLine((float) (_fromx),(float) (_fromy),(float) (_tox),(float) (_toy),__c.Colors.Red,(float) (__c.DipToCurrent((int) (20))));
_canvas1.DrawCircle((float) (_tox),(float) (_toy),(float) (__c.DipToCurrent((int) (10))),__c.Colors.Red,__c.True,(float) (__c.DipToCurrent((int) (1))));
_fromx = _tox;
_fromy = _toy;
 break; }
}
;
// Invalidate makes the panel redraw so the new marks appear.
_panel1.Invalidate();
// Returning True claims the touch, which keeps the move and up events of the gesture coming to
// this listener.
return __c.True;
}
/**
 * Passes the touch to signaturecapture with the coordinates truncated to whole pixels.
 */
public String  _panel2_touch(int _action,float _x,float _y) throws Exception{
_signaturecapture._panel_touch(ba,_sd,(int) (_x),(int) (_y),_action);
return "";
}
/**
 * Shared handler for the Yes, No and Cancel panels, and for timer ticks. On release it produces
 * the picked output, handles the signature, and closes the dialog for the buttons that close it.
 */
public String  _pressedbutton_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cp = null;
_cp = new anywheresoftware.b4a.objects.PanelWrapper();
// a call from the timer (1,0,0) with a selected output acts like the "no" button
if (_action==1 && _x==0 && _y==0 && (_outputselected).equals("") == false) { 
_cp = _nobuttonpanel;
 }else {
// Otherwise the sender is the touched button panel.
_cp.setObject((android.view.ViewGroup)(__c.Sender(ba)));
 };
if (_action==0) { 
_cp.setColor(__c.Colors.ARGB((int) (255),(int) (0),(int) (140),(int) (140)));
 };
// On release the timer is stopped first, so later ticks do not call this handler again.
if (_action==1) { 
_timeroutput.setEnabled(__c.False);
// Date mode pads day and month: 5, 3, 2024 gives "05.03.2024", which is parsed to ticks. The
// process-wide date format is then set to the device default.
if (_bdate==__c.True) { 
_outputday = _pad("0",_idayofmonth,(int) (2));
_outputmonth = _pad("0",_imonth,(int) (2));
_outputyear = BA.NumberToString(_iyear);
_outputselected = _pad("0",_idayofmonth,(int) (2))+"."+_pad("0",_imonth,(int) (2))+"."+BA.NumberToString(_iyear);
__c.DateTime.setDateFormat("dd.MM.yyyy");
_outputselecteddate = __c.DateTime.DateParse(_outputselected);
__c.DateTime.setDateFormat(__c.DateTime.getDeviceDefaultDateFormat());
 };
// Time mode joins the padded parts into "HH:mm:ss", e.g. "07:05:09". If date mode is also on, this
// text replaces the date in _outputselected.
if (_btime==__c.True) { 
_outputhour = _pad("0",_ihour,(int) (2));
_outputminute = _pad("0",_iminute,(int) (2));
_outputsecond = _pad("0",_isecond,(int) (2));
_outputselected = _outputhour+":"+_outputminute+":"+_outputsecond;
_outputselectedtime = __c.DateTime.TimeParse(_outputselected);
 };
if (_bsignature && (_cp.getTag()).equals((Object)("yes"))) { 
// An empty name falls back to "signfile"; other names are lowercased and stripped of image
// extensions. "MySig.PNG" becomes "mysig" and is saved as "mysig.jpg".
if ((_signfile).equals("")) { 
_signfile = "signfile";}
else {
_signfile = _signfile.toLowerCase();};
_signfile = _signfile.replace(".jpg","");
_signfile = _signfile.replace(".png","");
_signfile = _signfile.replace(".bmp","");
_signfile = _signfile.replace(".gif","");
// Saves under _filepath when one was set, otherwise under the external storage root.
if ((_filepath).equals("") == false) { 
__c.Log("Filepath = "+_filepath+_signfile+".jpg");
_signaturecapture._save(ba,_sd,_filepath,_signfile+".jpg");
 }else {
__c.Log("Filepath = "+__c.File.getDirRootExternal()+_signfile+".jpg");
_signaturecapture._save(ba,_sd,__c.File.getDirRootExternal(),_signfile+".jpg");
 };
 }else if((_bsignature && (_cp.getTag()).equals((Object)("cancel")))) { 
__c.Log("Dialog bClear_Click");
_signaturecapture._clear(ba,_sd);
 };
_cp.setColor(__c.Colors.DarkGray);
// Yes and No always close the dialog; Cancel closes it only outside signature mode.
if ((_cp.getTag()).equals((Object)("yes")) || (_cp.getTag()).equals((Object)("no")) || (_bsignature==__c.False && (_cp.getTag()).equals((Object)("cancel")))) { 
_buttonselected = BA.ObjectToString(_cp.getTag());
_backpanel.setVisible(__c.False);
// The caller gets True to re-enable its views. Both caller subs are posted with CallSubDelayed, so
// they run after this handler has returned.
if (__c.SubExists(ba,_msgmodule,_disablelist)) { 
__c.CallSubDelayed2(ba,_msgmodule,_disablelist,(Object)(__c.True));
 };
if (__c.SubExists(ba,_msgmodule,_msgboxevent+"_Click")) { 
__c.CallSubDelayed(ba,_msgmodule,_msgboxevent+"_Click");
 };
_myactivity.RemoveViewAt(_ibackpanel);
 };
 };
return "";
}
public String  _setfilepath(String _fp) throws Exception{
_filepath = _fp;
return "";
}
/**
 * Uses the _scale set in _initialize, so call this after it; with _scale 1, a size of 14 becomes
 * 15.
 */
public String  _setmsgtextsize(int _size) throws Exception{
_message.setTextSize((float) (_size*_scale+1));
return "";
}
public String  _setsigncolor(int _i) throws Exception{
_mysignaturecolor = _i;
return "";
}
public String  _setsignfile(String _fn) throws Exception{
_signfile = _fn;
return "";
}
/**
 * Like _setmsgtextsize but adds 4: 14 becomes 18.
 */
public String  _settitletextsize(int _size) throws Exception{
_title.setTextSize((float) (_size*_scale+4));
return "";
}
/**
 * Sets the year wheel's range for the next _showwheeldate; the defaults from _initialize are 2000
 * to 2030.
 */
public String  _setwheeldateyears(int _fy,int _ly) throws Exception{
_firstyear = _fy;
_lastyear = _ly;
return "";
}
/**
 * Copies the wheel strings into the date fields. Slot 1 "07" gives day 7, slot 2 is a month name
 * mapped to 1-12 by _getmonthvalue, and slot 3 is the year.
 */
public String  _show_result() throws Exception{
_idayofmonth = (int) (Double.parseDouble(_result[(int) (1)]));
_imonth = _getmonthvalue(_result[(int) (2)]);
_iyear = (int) (Double.parseDouble(_result[(int) (3)]));
return "";
}
/**
 * Parses result slots 1 to 3 into hour, minute and second; padded text such as "05" gives 5.
 */
public String  _show_timeresult() throws Exception{
_ihour = (int) (Double.parseDouble(_result[(int) (1)]));
_iminute = (int) (Double.parseDouble(_result[(int) (2)]));
_isecond = (int) (Double.parseDouble(_result[(int) (3)]));
return "";
}
/**
 * Replaces the content area with three columns (day, month, year), each with +, an edit field and
 * - buttons, starting from _adate. It also sets up keyboard handling for the day and year fields.
 */
public String  _showdate(long _adate) throws Exception{
double _pnlwidth = 0;
double _pnlheight = 0;
double _pnlleft = 0;
double _pnltop = 0;
// The caller's sub gets False first, telling it that dialog content is showing.
if (__c.SubExists(ba,_msgmodule,_disablelist)) { 
__c.CallSubDelayed2(ba,_msgmodule,_disablelist,(Object)(__c.False));
 };
_bdate = __c.True;
// Panels are created fresh on each call, and the border panels pnlb1-3 share event names with
// pnl1-3.
_pnl.Initialize(ba,"pnl");
_pnl1.Initialize(ba,"pnl1");
_pnl2.Initialize(ba,"pnl2");
_pnl3.Initialize(ba,"pnl3");
_pnlb1.Initialize(ba,"pnl1");
_pnlb2.Initialize(ba,"pnl2");
_pnlb3.Initialize(ba,"pnl3");
_pnlb.Initialize(ba,"pnlb");
_panel1.Initialize(ba,"Panel1");
// Removes earlier content, such as the message label, before the editor panel goes in.
_msgscrollview.getPanel().RemoveAllViews();
_msgscrollview.getPanel().AddView((android.view.View)(_panel1.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_msgscrollview.getWidth()-__c.DipToCurrent((int) (10)),_msgscrollview.getHeight());
// Two rounded drawables with 6 dip corners serve the inner and border panels, and a square light
// gray one serves the buttons.
_coldrb.Initialize(__c.Colors.LightGray,__c.DipToCurrent((int) (6)));
_coldrb2.Initialize(__c.Colors.DarkGray,__c.DipToCurrent((int) (6)));
_coldr_b.Initialize(__c.Colors.LightGray,__c.DipToCurrent((int) (0)));
_pnl1.setBackground(_coldrb.getObject());
_pnl2.setBackground(_coldrb.getObject());
_pnl3.setBackground(_coldrb.getObject());
_pnlb1.setBackground(_coldrb2.getObject());
_pnlb2.setBackground(_coldrb2.getObject());
_pnlb3.setBackground(_coldrb2.getObject());
// The +/- handlers keep these three fields and the edit texts in step from here on.
_idayofmonth = __c.DateTime.GetDayOfMonth(_adate);
_imonth = __c.DateTime.GetMonth(_adate);
_iyear = __c.DateTime.GetYear(_adate);
_bdayplus.Initialize(ba,"DayPlus");
_bmonthplus.Initialize(ba,"MonthPlus");
_byearplus.Initialize(ba,"YearPlus");
_bdayminus.Initialize(ba,"DayMinus");
_bmonthminus.Initialize(ba,"MonthMinus");
_byearminus.Initialize(ba,"YearMinus");
_eday.Initialize(ba,"eDay");
_emonth.Initialize(ba,"eMonth");
_eyear.Initialize(ba,"eYear");
_bdayplus.setText("+");
_bdayplus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_bdayplus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bdayplus.setTextSize((float) (16));
_bdayplus.setTextColor(__c.Colors.DarkGray);
_bdayplus.setBackground(_coldr_b.getObject());
_bmonthplus.setText("+");
_bmonthplus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_bmonthplus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bmonthplus.setTextSize((float) (16));
_bmonthplus.setTextColor(__c.Colors.DarkGray);
_bmonthplus.setBackground(_coldr_b.getObject());
_byearplus.setText("+");
_byearplus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_byearplus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_byearplus.setTextSize((float) (16));
_byearplus.setTextColor(__c.Colors.DarkGray);
_byearplus.setBackground(_coldr_b.getObject());
_bdayminus.setText("-");
_bdayminus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_bdayminus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bdayminus.setTextSize((float) (16));
_bdayminus.setTextColor(__c.Colors.DarkGray);
_bdayminus.setBackground(_coldr_b.getObject());
_bmonthminus.setText("-");
_bmonthminus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_bmonthminus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bmonthminus.setTextSize((float) (16));
_bmonthminus.setTextColor(__c.Colors.DarkGray);
_bmonthminus.setBackground(_coldr_b.getObject());
_byearminus.setText("-");
_byearminus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_byearminus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_byearminus.setTextSize((float) (16));
_byearminus.setTextColor(__c.Colors.DarkGray);
_byearminus.setBackground(_coldr_b.getObject());
_eday.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_eday.setTypeface(__c.Typeface.DEFAULT_BOLD);
_eday.setTextSize((float) (16));
_eday.setText(_pad("0",_idayofmonth,(int) (2)));
_eday.setTag((Object)("eDay"));
_eday.setTextColor(__c.Colors.Black);
_eday.setInputType(_input_type_numbers);
_emonth.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_emonth.setTypeface(__c.Typeface.DEFAULT_BOLD);
_emonth.setTextSize((float) (16));
_emonth.setText(_getmonthname(_adate).substring((int) (0),(int) (3)));
_emonth.setTag((Object)("eMonth"));
_emonth.setTextColor(__c.Colors.Black);
// The month cannot be typed; it changes only through the MonthPlus and MonthMinus buttons.
_emonth.setEnabled(__c.False);
_emonth.setInputType(_input_type_text);
_eyear.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_eyear.setTypeface(__c.Typeface.DEFAULT_BOLD);
_eyear.setTextSize((float) (16));
_eyear.setText(BA.NumberToString(_iyear));
_eyear.setTag((Object)("eYear"));
_eyear.setTextColor(__c.Colors.Black);
_eyear.setInputType(_input_type_numbers);
// Each column is a border panel with a panel 2 dip smaller inside it, holding +, the edit field
// and - stacked at 0, 43 and 90 dip.
_pnl.AddView((android.view.View)(_pnlb1.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (68)),__c.DipToCurrent((int) (129)));
_pnl.AddView((android.view.View)(_pnl1.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (64)),__c.DipToCurrent((int) (125)));
_pnl1.AddView((android.view.View)(_bdayplus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (35)));
_pnl1.AddView((android.view.View)(_eday.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (43)),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (44)));
_pnl1.AddView((android.view.View)(_bdayminus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (35)));
_pnl.AddView((android.view.View)(_pnlb2.getObject()),__c.DipToCurrent((int) (74)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (78)),__c.DipToCurrent((int) (129)));
_pnl.AddView((android.view.View)(_pnl2.getObject()),__c.DipToCurrent((int) (76)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (74)),__c.DipToCurrent((int) (125)));
_pnl2.AddView((android.view.View)(_bmonthplus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (70)),__c.DipToCurrent((int) (35)));
_pnl2.AddView((android.view.View)(_emonth.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (43)),__c.DipToCurrent((int) (70)),__c.DipToCurrent((int) (44)));
_pnl2.AddView((android.view.View)(_bmonthminus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (70)),__c.DipToCurrent((int) (35)));
_pnl.AddView((android.view.View)(_pnlb3.getObject()),__c.DipToCurrent((int) (158)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (88)),__c.DipToCurrent((int) (129)));
_pnl.AddView((android.view.View)(_pnl3.getObject()),__c.DipToCurrent((int) (160)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (84)),__c.DipToCurrent((int) (125)));
_pnl3.AddView((android.view.View)(_byearplus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (80)),__c.DipToCurrent((int) (35)));
_pnl3.AddView((android.view.View)(_eyear.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (43)),__c.DipToCurrent((int) (80)),__c.DipToCurrent((int) (44)));
_pnl3.AddView((android.view.View)(_byearminus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (80)),__c.DipToCurrent((int) (35)));
// center the three columns horizontally in the dialog
_pnlwidth = __c.DipToCurrent((int) (158))+__c.DipToCurrent((int) (88));
_pnlheight = __c.DipToCurrent((int) (129));
// With _mywidth 300 at density 1, the left edge is (300-246-20)/2 = 17.
_pnlleft = (_mywidth-_pnlwidth-__c.DipToCurrent((int) (20)))/(double)2;
_pnltop = __c.DipToCurrent((int) (20));
_panel1.AddView((android.view.View)(_pnl.getObject()),(int) (_pnlleft),(int) (_pnltop),(int) (_pnlwidth),(int) (_pnlheight));
_eday.BringToFront();
_emonth.BringToFront();
_eyear.BringToFront();
// Only day and year go into the field order list and get IME action handlers, matching the two
// cases in _ime_handleaction.
_etlist.Initialize();
_etlist.Add((Object)(_eday.getObject()));
_etlist.Add((Object)(_eyear.getObject()));
_fieldorder._initialize(ba,_etlist,__c.True);
_ime.Initialize("IME");
_ime.AddHeightChangedEvent(ba);
// Called directly once, so the back panel starts at full height minus 40 dip before any keyboard
// event.
_ime_heightchanged(__c.PerYToCurrent((float) (100),ba),(int) (0));
_ime.AddHandleActionEvent((android.widget.EditText)(_eday.getObject()),ba);
_ime.AddHandleActionEvent((android.widget.EditText)(_eyear.getObject()),ba);
return "";
}
/**
 * Shows plain text in the content area with the given alignment, sizing the label to fit.
 */
public String  _showmessage(String _abody,String _align) throws Exception{
anywheresoftware.b4a.objects.StringUtils _sp = null;
int _alignment = 0;
_sp = new anywheresoftware.b4a.objects.StringUtils();
if (__c.SubExists(ba,_msgmodule,_disablelist)) { 
__c.CallSubDelayed2(ba,_msgmodule,_disablelist,(Object)(__c.False));
 };
_alignment = __c.Gravity.LEFT;
// L, C and R select the gravity in any letter case; any other value keeps LEFT.
switch (BA.switchObjectToInt(_align.toUpperCase(),"L","C","R")) {
case 0: {
_alignment = __c.Gravity.LEFT;
 break; }
case 1: {
_alignment = __c.Gravity.CENTER;
 break; }
case 2: {
_alignment = __c.Gravity.RIGHT;
 break; }
}
;
_message.setText(_abody);
_message.setGravity(_alignment);
// Short text makes the label fill the visible scroll area. Longer text makes the inner panel and
// label grow to the measured height, so the view can scroll.
if (_sp.MeasureMultilineTextHeight((android.widget.TextView)(_message.getObject()),_message.getText())<_msgscrollview.getHeight()) { 
_msgscrollview.getPanel().setHeight(_msgscrollview.getHeight());
_message.setHeight(_msgscrollview.getHeight());
 }else {
_msgscrollview.getPanel().setHeight(_sp.MeasureMultilineTextHeight((android.widget.TextView)(_message.getObject()),_message.getText()));
_message.setHeight(_sp.MeasureMultilineTextHeight((android.widget.TextView)(_message.getObject()),_message.getText()));
 };
return "";
}
/**
 * Like _showmessage but for a RichString. It always sizes the inner panel and label to the
 * measured text height, even when the text is shorter than the scroll view.
 */
public String  _showrichmessage(anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _abody,String _align) throws Exception{
anywheresoftware.b4a.objects.StringUtils _sp = null;
int _alignment = 0;
_sp = new anywheresoftware.b4a.objects.StringUtils();
if (__c.SubExists(ba,_msgmodule,_disablelist)) { 
__c.CallSubDelayed2(ba,_msgmodule,_disablelist,(Object)(__c.False));
 };
_alignment = __c.Gravity.LEFT;
switch (BA.switchObjectToInt(_align.toUpperCase(),"L","C","R")) {
case 0: {
_alignment = __c.Gravity.LEFT;
 break; }
case 1: {
_alignment = __c.Gravity.CENTER;
 break; }
case 2: {
_alignment = __c.Gravity.RIGHT;
 break; }
}
;
_message.setText(_abody.getObject());
_message.setGravity(_alignment);
_msgscrollview.getPanel().setHeight(_sp.MeasureMultilineTextHeight((android.widget.TextView)(_message.getObject()),_message.getText()));
_message.setHeight(_sp.MeasureMultilineTextHeight((android.widget.TextView)(_message.getObject()),_message.getText()));
return "";
}
/**
 * Draws onto the box's background: a 3 px _col line at 65 dip under the title area, then 1 px
 * _col2 lines above the buttons and between them. Line ends reach 100%x.
 */
public String  _showseparators(int _col,int _col2) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cs = null;
_cs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cs.Initialize((android.view.View)(_mypanel.getObject()));
_cs.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (__c.DipToCurrent((int) (65))),__c.PerXToCurrent((float) (100),ba),(float) (__c.DipToCurrent((int) (65))),_col,(float) (3));
_cs.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (_yesbuttonpanel.getTop()-__c.DipToCurrent((int) (2))),__c.PerXToCurrent((float) (100),ba),(float) (_yesbuttonpanel.getTop()-__c.DipToCurrent((int) (2))),_col2,(float) (1));
// With two horizontal buttons, one vertical line goes at half width. Otherwise a line goes 2 dip
// above No; in a horizontal layout No shares Yes's top, so this line lies on the one above Yes.
if (_msgnumberofbuttons==2 && _msgorientation.toUpperCase().equals("V")==__c.False) { 
_cs.DrawLine((float) (_mypanel.getWidth()/(double)2),(float) (_yesbuttonpanel.getTop()-__c.DipToCurrent((int) (2))),(float) (_mypanel.getWidth()/(double)2),_mypanel.getHeight(),_col2,(float) (1));
 }else {
_cs.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (_nobuttonpanel.getTop()-__c.DipToCurrent((int) (2))),(float) (_mypanel.getWidth()),(float) (_nobuttonpanel.getTop()-__c.DipToCurrent((int) (2))),_col2,(float) (1));
 };
// With three horizontal buttons, vertical lines go at a third of the width and at a third plus the
// Yes width plus 3 dip. Otherwise a line goes 2 dip above Cancel.
if (_msgnumberofbuttons==3 && _msgorientation.toUpperCase().equals("V")==__c.False) { 
_cs.DrawLine((float) (_mypanel.getWidth()/(double)3),(float) (_yesbuttonpanel.getTop()-__c.DipToCurrent((int) (2))),(float) (_mypanel.getWidth()/(double)3),_mypanel.getHeight(),_col2,(float) (1));
_cs.DrawLine((float) ((_mypanel.getWidth()/(double)3+_yesbuttonpanel.getWidth())+__c.DipToCurrent((int) (3))),(float) (_yesbuttonpanel.getTop()-__c.DipToCurrent((int) (2))),(float) ((_mypanel.getWidth()/(double)3+_yesbuttonpanel.getWidth())+__c.DipToCurrent((int) (3))),_mypanel.getHeight(),_col2,(float) (1));
 }else {
_cs.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (_cancelbuttonpanel.getTop()-__c.DipToCurrent((int) (2))),(float) (_mypanel.getWidth()),(float) (_cancelbuttonpanel.getTop()-__c.DipToCurrent((int) (2))),_col2,(float) (1));
 };
_mypanel.Invalidate();
return "";
}
/**
 * Colors the offset panel behind the box, giving the visible shadow.
 */
public String  _showshadow(int _ashadowcolor) throws Exception{
_shadow.setColor(_ashadowcolor);
return "";
}
/**
 * Replaces the content area with a drawing panel for a signature and switches the buttons to
 * signature mode.
 */
public String  _showsignature() throws Exception{
if (__c.SubExists(ba,_msgmodule,_disablelist)) { 
__c.CallSubDelayed2(ba,_msgmodule,_disablelist,(Object)(__c.False));
 };
// From here on, Yes saves and Cancel clears instead of closing, and the output timer is stopped.
_bsignature = __c.True;
_timeroutput.setEnabled(__c.False);
_panel1.Initialize(ba,"Panel1");
_msgscrollview.getPanel().RemoveAllViews();
_msgscrollview.getPanel().AddView((android.view.View)(_panel1.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_msgscrollview.getWidth()-__c.DipToCurrent((int) (10)),_msgscrollview.getHeight());
// The canvas draws into the panel's background. Handing it and the panel to _sd lets
// signaturecapture save or clear the same drawing.
_canvas1.Initialize((android.view.View)(_panel1.getObject()));
_sd.Canvas = _canvas1;
_sd.Panel = _panel1;
_panel1.Invalidate();
// Reflection attaches a plain touch listener, so _panel1_ontouch receives every touch and returns
// whether it is consumed.
_obj1.Target = (Object)(_panel1.getObject());
_obj1.SetOnTouchListener(ba,"Panel1_OnTouch");
return "";
}
/**
 * Moves a panel the caller built into the content area, with the given inner height.
 */
public String  _showspinnerpanel(anywheresoftware.b4a.objects.PanelWrapper _apanel,int _myhight) throws Exception{
if (__c.SubExists(ba,_msgmodule,_disablelist)) { 
__c.CallSubDelayed2(ba,_msgmodule,_disablelist,(Object)(__c.False));
 };
_msgscrollview.getPanel().RemoveAllViews();
// The panel is detached from its current parent first, because an Android view can have only one
// parent.
_apanel.RemoveView();
_msgscrollview.getPanel().setHeight(_myhight);
_msgscrollview.getPanel().AddView((android.view.View)(_apanel.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_msgscrollview.getWidth(),_myhight);
return "";
}
/**
 * Replaces the content area with three wheels (day, month name, year) set to _dt, with optional
 * dots between them. Each roll updates _result and the date fields.
 */
public String  _showwheeldate(long _dt,boolean _bpunktuation) throws Exception{
String[] _range = null;
anywheresoftware.b4a.objects.collections.List _lmonth = null;
int _center = 0;
int _ileftday = 0;
int _ileftpunct1 = 0;
int _ileftmonth = 0;
int _ileftpunct2 = 0;
int _ileftyear = 0;
int _h = 0;
int _w = 0;
int _i = 0;
if (__c.SubExists(ba,_msgmodule,_disablelist)) { 
__c.CallSubDelayed2(ba,_msgmodule,_disablelist,(Object)(__c.False));
 };
_bdate = __c.True;
_pnl.Initialize(ba,"");
_panel1.Initialize(ba,"");
_msgscrollview.getPanel().RemoveAllViews();
_msgscrollview.getPanel().AddView((android.view.View)(_pnl.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_msgscrollview.getWidth()-__c.DipToCurrent((int) (10)),_msgscrollview.getHeight());
_idayofmonth = __c.DateTime.GetDayOfMonth(_dt);
_imonth = __c.DateTime.GetMonth(_dt);
_iyear = __c.DateTime.GetYear(_dt);
_range = new String[(int) (2)];
java.util.Arrays.fill(_range,"");
_lmonth = new anywheresoftware.b4a.objects.collections.List();
// Columns are placed around the box's center. With _mywidth 320 at density 1 the center is 160:
// day at 60, first dot at 110, month at 120, second dot at 180, year at 190.
_center = (int) (_mywidth/(double)2);
_ileftday = (int) (_center-__c.DipToCurrent((int) (100)));
_ileftpunct1 = (int) (_center-__c.DipToCurrent((int) (50)));
_ileftmonth = (int) (_center-__c.DipToCurrent((int) (40)));
_ileftpunct2 = (int) (_center+__c.DipToCurrent((int) (20)));
_ileftyear = (int) (_center+__c.DipToCurrent((int) (30)));
_h = __c.DipToCurrent((int) (144));
// Each wheel gets 144 dip / 3.2 = 45 dip as its first creation argument.
_w = (int) (_h/(double)3.2);
_punctuate1.Initialize(ba,"");
_punctuate2.Initialize(ba,"");
_punctuate3.Initialize(ba,"");
_lmonth.Initialize();
// Fills _val with the month names of _iyear, formatted from the 1st of each month. The month wheel
// lists these names and _getmonthvalue looks them up.
for (_i = 1; _i <= 12; _i++) {
_val[(int) (_i-1)] = _getmonthname(_getstringdate2long((int) (1),_i,_iyear));
_lmonth.Add((Object)(_val[(int) (_i-1)]));
 }
// The day wheel covers 1 to the length of the starting month.
_range[(int) (0)] = BA.NumberToString(1);
_range[(int) (1)] = BA.NumberToString(_daysinmonth(_imonth,_iyear));
// The event names wc1 to wc3 route rolls to _wc1_roll, _wc2_roll and _wc3_roll.
_wc1._initialize(ba,this,"wc1");
_wc1._codecreationview(_w,__c.True,_range);
_wc1._settextsize(__c.DipToCurrent((int) (12)));
_wc1._setdelay((int) (500));
_wc1._setbyindex(_idayofmonth);
_pnl.AddView((android.view.View)(_wc1._asview().getObject()),_ileftday,__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (50)),_h);
if (_bpunktuation==__c.True) { 
_pnl.AddView((android.view.View)(_punctuate1.getObject()),_ileftpunct1,__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (10)),_h);
_punctuate1.setText(".");
_punctuate1.setTextColor(__c.Colors.White);
_punctuate1.setTextSize(__c.DipToCurrent((int) (12)));
_punctuate1.setGravity(__c.Gravity.CENTER);
_punctuate1.setTypeface(__c.Typeface.DEFAULT_BOLD);
 };
_wc2._initialize(ba,this,"wc2");
_wc2._codecreationview(_w,__c.True,_lmonth.getObject());
_wc2._settextsize(__c.DipToCurrent((int) (12)));
_wc2._setdelay((int) (500));
_wc2._setbyindex(_imonth);
_pnl.AddView((android.view.View)(_wc2._asview().getObject()),_ileftmonth,__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (60)),_h);
if (_bpunktuation==__c.True) { 
_pnl.AddView((android.view.View)(_punctuate2.getObject()),_ileftpunct2,__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (10)),_h);
_punctuate2.setText(".");
_punctuate2.setTextColor(__c.Colors.White);
_punctuate2.setTextSize(__c.DipToCurrent((int) (12)));
_punctuate2.setGravity(__c.Gravity.CENTER);
_punctuate2.setTypeface(__c.Typeface.DEFAULT_BOLD);
 };
// The year wheel covers _firstyear to _lastyear.
_range[(int) (0)] = BA.NumberToString(_firstyear);
_range[(int) (1)] = BA.NumberToString(_lastyear);
_wc3._initialize(ba,this,"wc3");
_wc3._codecreationview(_w,__c.True,_range);
_wc3._settextsize(__c.DipToCurrent((int) (12)));
_wc3._setdelay((int) (500));
_wc3._setbyvalue(BA.NumberToString(_iyear));
_pnl.AddView((android.view.View)(_wc3._asview().getObject()),_ileftyear,__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (70)),_h);
// Result slots are seeded with the starting date, so a button press before any roll still has
// values.
_result[(int) (1)] = _pad("0",_idayofmonth,(int) (2));
_result[(int) (2)] = _getmonthname(_getstringdate2long(_idayofmonth,_imonth,_iyear));
_result[(int) (3)] = BA.NumberToString(_iyear);
return "";
}
/**
 * Replaces the content area with hour, minute and/or second wheels for _tm, as the three flags
 * choose, with optional colons between them. Each roll updates _result and the time fields.
 */
public String  _showwheeltime(long _tm,boolean _bh,boolean _bminute,boolean _bseconds,boolean _bpunktuation,double _timezone) throws Exception{
int _center = 0;
int _ileft1 = 0;
int _ipunct1 = 0;
int _ileft2 = 0;
int _ipunct2 = 0;
int _ileft3 = 0;
int _h = 0;
anywheresoftware.b4a.objects.collections.List _lh = null;
int _w = 0;
int _i = 0;
if (__c.SubExists(ba,_msgmodule,_disablelist)) { 
__c.CallSubDelayed2(ba,_msgmodule,_disablelist,(Object)(__c.False));
 };
_btime = __c.True;
_pnl.Initialize(ba,"");
_panel1.Initialize(ba,"");
_msgscrollview.getPanel().RemoveAllViews();
_msgscrollview.getPanel().AddView((android.view.View)(_pnl.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_msgscrollview.getWidth()-__c.DipToCurrent((int) (10)),_msgscrollview.getHeight());
// The process-wide time zone is set before hour, minute and second are read from _tm, and it stays
// set afterwards.
__c.DateTime.SetTimeZone(_timezone);
_ihour = __c.DateTime.GetHour(_tm);
_iminute = __c.DateTime.GetMinute(_tm);
_isecond = __c.DateTime.GetSecond(_tm);
final String[] _years = new String[(int) (2)];
java.util.Arrays.fill(_years,"");
_lh = new anywheresoftware.b4a.objects.collections.List();
_center = (int) (_mywidth/(double)2);
// left positions: 1 = hour, 2 = minute, 3 = second; punct1/punct2 = separators
if (_bh==__c.True && _bminute==__c.True && _bseconds==__c.True) { 
_ileft1 = (int) (_center-__c.DipToCurrent((int) (85)));
_ipunct1 = (int) (_center-__c.DipToCurrent((int) (35)));
_ileft2 = (int) (_center-__c.DipToCurrent((int) (25)));
_ipunct2 = (int) (_center+__c.DipToCurrent((int) (25)));
_ileft3 = (int) (__c.DipToCurrent((int) (35))+_center);
 }else if(_bh==__c.True && _bminute==__c.True) { 
_ileft1 = (int) (_center-__c.DipToCurrent((int) (55)));
_ipunct1 = (int) (_center-__c.DipToCurrent((int) (5)));
_ileft2 = (int) (__c.DipToCurrent((int) (5))+_center);
_ileft3 = (int) (0);
_ipunct2 = (int) (0);
 }else if(_bminute==__c.True && _bseconds==__c.True) { 
_ileft2 = (int) (_center-__c.DipToCurrent((int) (55)));
_ipunct1 = (int) (_center-__c.DipToCurrent((int) (5)));
_ileft3 = (int) (__c.DipToCurrent((int) (5))+_center);
_ipunct2 = (int) (0);
_ileft1 = (int) (0);
 }else if(_bh==__c.True) {
_ileft1 = (int) (_center-__c.DipToCurrent((int) (25)));
_ileft3 = (int) (0);
_ipunct2 = (int) (0);
_ileft2 = (int) (0);
_ipunct1 = (int) (0);
 }else if(_bminute==__c.True) {
_ileft2 = (int) (_center-__c.DipToCurrent((int) (25)));
_ileft3 = (int) (0);
_ipunct2 = (int) (0);
_ipunct1 = (int) (0);
_ileft1 = (int) (0);
 }else {
_ileft3 = (int) (_center-__c.DipToCurrent((int) (25)));
_ipunct2 = (int) (0);
_ileft2 = (int) (0);
_ipunct1 = (int) (0);
_ileft1 = (int) (0);
 };
_h = __c.DipToCurrent((int) (144));
_w = (int) (_h/(double)3.2);
_punctuate1.Initialize(ba,"");
_punctuate2.Initialize(ba,"");
_punctuate3.Initialize(ba,"");
_lh.Initialize();
// Hour list 00-23, padded so _setbyvalue can match values such as "07".
for (_i = 0; _i <= 23; _i++) {
_lh.Add((Object)(_pad(BA.NumberToString(_i),(int) (0),(int) (2))));
 }
if (_bh==__c.True) { 
// The same wheel instances as in the date picker are reused under the event names wc4 to wc6, so
// their rolls reach the time handlers.
_wc1._initialize(ba,this,"wc4");
_wc1._codecreationview(_w,__c.True,_lh.getObject());
_wc1._settextsize(__c.DipToCurrent((int) (12)));
_wc1._setdelay((int) (500));
_wc1._setbyvalue(_pad(BA.NumberToString(_ihour),(int) (0),(int) (2)));
_pnl.AddView((android.view.View)(_wc1._asview().getObject()),_ileft1,__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (50)),_h);
 };
// The first colon appears when two adjacent parts are shown (hours and minutes, or minutes and
// seconds) and punctuation is on. The second colon appears only with all three parts.
if ((_bh==__c.True && _bminute==__c.True && _bpunktuation==__c.True) || (_bminute==__c.True && _bseconds==__c.True && _bpunktuation==__c.True)) { 
_pnl.AddView((android.view.View)(_punctuate1.getObject()),_ipunct1,__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (10)),_h);
_punctuate1.setText(":");
_punctuate1.setTextColor(__c.Colors.White);
_punctuate1.setTextSize(__c.DipToCurrent((int) (12)));
_punctuate1.setGravity(__c.Gravity.CENTER);
_punctuate1.setTypeface(__c.Typeface.DEFAULT_BOLD);
 };
// The list is refilled with 00-59 and serves both the minutes and seconds wheels.
_lh.Initialize();
for (_i = 0; _i <= 59; _i++) {
_lh.Add((Object)(_pad(BA.NumberToString(_i),(int) (0),(int) (2))));
 }
if (_bminute==__c.True) { 
_wc2._initialize(ba,this,"wc5");
_wc2._codecreationview(_w,__c.True,_lh.getObject());
_wc2._settextsize(__c.DipToCurrent((int) (12)));
_wc2._setdelay((int) (500));
_wc2._setbyvalue(_pad(BA.NumberToString(_iminute),(int) (0),(int) (2)));
_pnl.AddView((android.view.View)(_wc2._asview().getObject()),_ileft2,__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (50)),_h);
 };
if (_bh==__c.True && _bminute==__c.True && _bseconds==__c.True && _bpunktuation==__c.True) { 
_pnl.AddView((android.view.View)(_punctuate2.getObject()),_ipunct2,__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (10)),_h);
_punctuate2.setText(":");
_punctuate2.setTextColor(__c.Colors.White);
_punctuate2.setTextSize(__c.DipToCurrent((int) (12)));
_punctuate2.setGravity(__c.Gravity.CENTER);
_punctuate2.setTypeface(__c.Typeface.DEFAULT_BOLD);
 };
if (_bseconds==__c.True) { 
_wc3._initialize(ba,this,"wc6");
_wc3._codecreationview(_w,__c.True,_lh.getObject());
_wc3._settextsize(__c.DipToCurrent((int) (12)));
_wc3._setdelay((int) (500));
_wc3._setbyvalue(_pad(BA.NumberToString(_isecond),(int) (0),(int) (2)));
_pnl.AddView((android.view.View)(_wc3._asview().getObject()),_ileft3,__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (50)),_h);
 };
// The slots hold unpadded numbers such as "7"; _pressedbutton_touch pads them when building the
// output.
_result[(int) (1)] = BA.NumberToString(_ihour);
_result[(int) (2)] = BA.NumberToString(_iminute);
_result[(int) (3)] = BA.NumberToString(_isecond);
return "";
}
/**
 * Fires every second while enabled. Once _outputselected is non-empty, it releases the No button
 * through the (1,0,0) call.
 */
public String  _timeroutput_tick() throws Exception{
if ((_outputselected).equals("") == false) { 
_pressedbutton_touch((int) (1),(float) (0),(float) (0));
 };
return "";
}
/**
 * The day wheel stores the new day in slot 1 and refreshes the date fields.
 */
public String  _wc1_roll(String _s) throws Exception{
_result[(int) (1)] = _s;
_show_result();
return "";
}
/**
 * The month wheel stores the new month name and refreshes the date fields, first fitting the day
 * to that month.
 */
public String  _wc2_roll(String _s) throws Exception{
String[] _days = null;
_days = new String[(int) (2)];
java.util.Arrays.fill(_days,"");
// Only when the current day no longer fits the new month is it clamped and the day wheel given the
// range 1..n: day 31 rolled to a 30-day month becomes 30.
if (_idayofmonth>_daysinmonth(_getmonthvalue(_s),_iyear)) { 
_idayofmonth = _daysinmonth(_getmonthvalue(_s),_iyear);
_result[(int) (1)] = _pad("0",_idayofmonth,(int) (2));
_days[(int) (0)] = BA.NumberToString(1);
_days[(int) (1)] = BA.NumberToString(_daysinmonth(_getmonthvalue(_s),_iyear));
_wc1._setobject(_days);
 };
_result[(int) (2)] = _s;
_show_result();
return "";
}
/**
 * The year wheel stores the new year in slot 3 and refreshes the date fields.
 */
public String  _wc3_roll(String _s) throws Exception{
_result[(int) (3)] = _s;
_show_result();
return "";
}
/**
 * The hour wheel stores its value in slot 1 and refreshes the time fields.
 */
public String  _wc4_roll(String _s) throws Exception{
_result[(int) (1)] = _s;
_show_timeresult();
return "";
}
/**
 * The minute wheel stores its value in slot 2 and refreshes the time fields.
 */
public String  _wc5_roll(String _s) throws Exception{
_result[(int) (2)] = _s;
_show_timeresult();
return "";
}
/**
 * The seconds wheel stores its value in slot 3 and refreshes the time fields.
 */
public String  _wc6_roll(String _s) throws Exception{
_result[(int) (3)] = _s;
_show_timeresult();
return "";
}
/**
 * Reads the year from the field text, steps it down by one and writes it back, with no range
 * limit.
 */
public String  _yearminus_click() throws Exception{
_iyear = _cint((Object)(_eyear.getText()));
_iyear = (int) (_iyear-1);
_eyear.setText(_cstr((Object)(_iyear)));
return "";
}
/**
 * Reads the year from the field text, steps it up by one and writes it back, with no range limit.
 */
public String  _yearplus_click() throws Exception{
_iyear = _cint((Object)(_eyear.getText()));
_iyear = (int) (_iyear+1);
_eyear.setText(_cstr((Object)(_iyear)));
return "";
}
/**
 * Stores the sender where __c.Sender reads it, then returns SubNotFound, so no sub is handled here
 * directly.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
