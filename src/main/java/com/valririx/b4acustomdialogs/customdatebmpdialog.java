/*
 * Shows a date-picker dialog on an activity, built from B4A panels, buttons and edit fields, and
 * hands the picked date back by calling a sub on a caller object. _initialize builds the views and
 * attaches them to the activity while they are still hidden. The caller then sets _dayofmonth,
 * _month and _year and calls _show, which copies them into the working fields _idayofmonth,
 * _imonth and _iyear. The +/- handlers step those working fields and rewrite the edit fields. Each
 * confirm or dismiss handler calls _hide and then the sub named in _m_returnfrominput with a
 * response code and a result text.
 */
package com.valririx.b4acustomdialogs;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A B4A class instance that uses its own BA object for event dispatch; innerInitialize must run
 * before any view is initialized with that BA.
 */
public class customdatebmpdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded once per class and shared by every instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates this instance's BA only on the first call; a later call skips that block and only
	 * raises class_globals again.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.valririx.b4acustomdialogs.customdatebmpdialog");
            // Only the first instance to get here loads the sub table; later instances pass the
            // cached table to the BA constructor above.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
  
            // In shell mode only CREATE is raised and the method returns early, so class_globals
            // is not raised on this path.
            if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.b4acustomdialogs.customdatebmpdialog", ba);
                return;
            }
        }
        // Runs _class_globals, which puts fresh objects into every field, so any field set before
        // this call is lost.
        ba.raiseEvent2(null, true, "class_globals", false);
    }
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
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _aceinput = null;
public anywheresoftware.b4a.objects.PanelWrapper _pview = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sview = null;
public anywheresoftware.b4a.objects.ButtonWrapper _byes = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bno = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bcancel = null;
/**
 * Target of the result callback: the sub named in _m_returnfrominput is looked up and called on
 * this object.
 */
public Object _m_meobj = null;
public anywheresoftware.b4a.objects.ActivityWrapper _m_act = null;
/**
 * Dialog size and position in pixels, set once in _initialize and reused by _show to place _pnlb
 * and _pnl.
 */
public int _m_actheight = 0;
public int _m_actwidth = 0;
public int _m_actleft = 0;
public int _m_acttop = 0;
/**
 * Width in pixels of the border that _pnlb shows around _pnl; it is a raw 4, not converted from
 * dip.
 */
public int _m_actrand = 0;
public int _m_actbuttonwidth = 0;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Name of the sub that receives (response, input) when the dialog closes; if no such sub exists,
 * no callback is made.
 */
public String _m_returnfrominput = "";
public String _m_notinlist = "";
public anywheresoftware.b4a.objects.collections.Map _m_acemap = null;
/**
 * Result text passed to the callback, e.g. "07.03.2024" from Yes or "NO" from No.
 */
public String _input = "";
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldr = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldrb = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldrb2 = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldr_b = null;
public String _signfile = "";
public String _bmpfile = "";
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
 * Android InputType classes: 2 gives number entry for the day and year fields, and 1 gives text
 * entry.
 */
public int _input_type_numbers = 0;
public int _input_type_text = 0;
/**
 * Working date while the dialog is open; the step buttons and Yes read and change these.
 */
public int _idayofmonth = 0;
public int _imonth = 0;
public int _iyear = 0;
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
 * How many image buttons _show lays out along the bottom, from 1 to 4; any other value adds none.
 */
public int _imagecounter = 0;
/**
 * Date shown when _show opens the dialog, and written back only by a Yes or IB1 confirm.
 */
public int _dayofmonth = 0;
public int _month = 0;
public int _year = 0;
/**
 * Response code passed to the callback; _initialize sets it to CANCEL.
 */
public int _response = 0;
public String _title = "";
/**
 * Right and bottom extents found by _widthheightcheck, in pixels.
 */
public int _whcheckwidth = 0;
public int _whcheckheight = 0;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasline = null;
public com.valririx.b4acustomdialogs.signaturecapture._signaturedata _sd = null;
public com.valririx.b4acustomdialogs.signaturecapture _signaturecapture = null;
public com.valririx.b4acustomdialogs.stringfunc _stringfunc = null;
/**
 * Dismisses the dialog with CANCEL and an input set from __c.Null. The stored date is not changed.
 */
public String  _bcancel_click() throws Exception{
_ime.HideKeyboard(ba);
_input = BA.ObjectToString(__c.Null);
_response = __c.DialogResponse.CANCEL;
// The dialog views are taken off the activity before the callback runs, so the callback finds the
// dialog gone.
_hide();
// The callback is optional: if _m_meobj has no sub with that name, the dialog just closes.
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 };
return "";
}
/**
 * Dismisses with NEGATIVE and the text "NO". As with Cancel, _dayofmonth, _month and _year stay
 * unchanged.
 */
public String  _bno_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "NO";
_response = __c.DialogResponse.NEGATIVE;
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 };
return "";
}
/**
 * Confirms the working date as POSITIVE. The month comes only from _imonth because the month field
 * shows a name and can't be edited.
 */
public String  _byes_click() throws Exception{
_ime.HideKeyboard(ba);
// Typed values count, read as the +/- buttons read them; a field that holds no number keeps the working value.
if (__c.IsNumber(_eday.getText())) { 
_idayofmonth = _cint((Object)(_eday.getText()));};
if (__c.IsNumber(_eyear.getText())) { 
_iyear = _cint((Object)(_eyear.getText()));};
// result text has the form dd.MM.yyyy
_input = _pad("0",_idayofmonth,(int) (2))+"."+_pad("0",_imonth,(int) (2))+"."+BA.NumberToString(_iyear);
_response = __c.DialogResponse.POSITIVE;
_hide();
// Commits the working date so the next _show opens on the value just confirmed.
_dayofmonth = _idayofmonth;
_month = _imonth;
_year = _iyear;
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 };
return "";
}
/**
 * Converts text or a number to int by rounding down, e.g. "7.9" gives 7 and "-1.5" gives -2.
 */
public int  _cint(Object _text) throws Exception{
return (int) (__c.Floor((double)(BA.ObjectToNumber(_text))));
}
/**
 * Gives every field a fresh object and its default value; it runs via the class_globals event
 * raised in innerInitialize.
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
_bdayplus = new anywheresoftware.b4a.objects.ButtonWrapper();
_bdayminus = new anywheresoftware.b4a.objects.ButtonWrapper();
_bmonthplus = new anywheresoftware.b4a.objects.ButtonWrapper();
_bmonthminus = new anywheresoftware.b4a.objects.ButtonWrapper();
_byearplus = new anywheresoftware.b4a.objects.ButtonWrapper();
_byearminus = new anywheresoftware.b4a.objects.ButtonWrapper();
_eday = new anywheresoftware.b4a.objects.EditTextWrapper();
_emonth = new anywheresoftware.b4a.objects.EditTextWrapper();
_eyear = new anywheresoftware.b4a.objects.EditTextWrapper();
_input_type_numbers = 0;
// Each of the two type fields is given its default 0 and then its real value in the next
// statement.
_input_type_numbers = (int) (2);
_input_type_text = 0;
_input_type_text = (int) (1);
_idayofmonth = 0;
_imonth = 0;
_iyear = 0;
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
_imagecounter = (int) (0);
_dayofmonth = 0;
_month = 0;
_year = 0;
_response = 0;
_title = "";
_whcheckwidth = 0;
_whcheckheight = 0;
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvasline = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_sd = new com.valririx.b4acustomdialogs.signaturecapture._signaturedata();
return "";
}
/**
 * Turns any value into its string form; _pad and the step handlers use it to turn ints into text.
 */
public String  _cstr(Object _text) throws Exception{
return ""+BA.ObjectToString(_text);
}
/**
 * Steps the day down by one and wraps from 1 to the last day of the working month.
 */
public String  _dayminus_click() throws Exception{
// The day buttons and Yes take the day from what the user typed. The month buttons use the
// stored working day instead.
if (__c.IsNumber(_eday.getText())) { 
_idayofmonth = _cint(_eday.getText());};
_idayofmonth = (int) (_idayofmonth-1);
// Wraps below 1 to the month length, e.g. day 1 of March 2024 becomes 31, and day 1 of February
// 2023 becomes 28.
if (_idayofmonth<1) { 
_idayofmonth = _daysinmonth(_imonth,_iyear);
 };
// Pads to two digits with step 0, so 5 is shown as "05".
_eday.setText(_pad(_cstr(_idayofmonth),(int) (0),(int) (2)));
return "";
}
/**
 * Steps the day up by one and wraps past the month's last day back to 1. Like the minus button, it
 * first takes any number typed in the day field.
 */
public String  _dayplus_click() throws Exception{
if (__c.IsNumber(_eday.getText())) { 
_idayofmonth = _cint(_eday.getText());};
_idayofmonth = (int) (_idayofmonth+1);
// The month length comes from _imonth and _iyear, e.g. 29 + 1 in February 2024 gives 30, which
// exceeds 29, so the day becomes 1.
if (_idayofmonth>_daysinmonth(_imonth,_iyear)) { 
_idayofmonth = (int) (1);
 };
_eday.setText(_pad(_cstr(_idayofmonth),(int) (0),(int) (2)));
return "";
}
/**
 * Returns the number of days in a month from a 12-entry table, with February raised to 29 in leap
 * years.
 */
public int  _daysinmonth(int _amonth,int _ayear) throws Exception{
int _ret = 0;
int[] _monthdays = null;
boolean _wychtoprime = false;
_monthdays = new int[(int) (12)];
;
_monthdays[(int) (0)] = (int) (31);
_monthdays[(int) (1)] = (int) (28);
_monthdays[(int) (2)] = (int) (31);
_monthdays[(int) (3)] = (int) (30);
_monthdays[(int) (4)] = (int) (31);
_monthdays[(int) (5)] = (int) (30);
_monthdays[(int) (6)] = (int) (31);
_monthdays[(int) (7)] = (int) (31);
_monthdays[(int) (8)] = (int) (30);
_monthdays[(int) (9)] = (int) (31);
_monthdays[(int) (10)] = (int) (30);
_monthdays[(int) (11)] = (int) (31);
// _amonth must lie in 1..12; any other value indexes outside the table and throws.
_ret = _monthdays[(int) (_amonth-1)];
// Gregorian leap year rule for February
if (_amonth==2) { 
if (_ayear%4==0) { 
_wychtoprime = __c.False;
// The year 1900 is divisible by 100 but not by 400, so February stays at 28. The year 2000 passes
// the %400 test and 2024 isn't divisible by 100, so both get 29.
if (_ayear%100==0) { 
_wychtoprime = __c.True;
 };
if (__c.Not(_wychtoprime) || _ayear%400==0) { 
_ret = (int) (29);
 };
 };
 };
return _ret;
}
/**
 * Shows the disabled bitmap for image button 1 to 4 and turns off its clicks; any other number
 * does nothing.
 */
public String  _disabledbutton(int _nbutton) throws Exception{
switch (_nbutton) {
case 1: {
_ib1.SetBackgroundImage((android.graphics.Bitmap)(_disabledfile1.getObject()));
_ib1.setEnabled(__c.False);
 break; }
case 2: {
_ib2.SetBackgroundImage((android.graphics.Bitmap)(_disabledfile2.getObject()));
_ib2.setEnabled(__c.False);
 break; }
case 3: {
_ib3.SetBackgroundImage((android.graphics.Bitmap)(_disabledfile3.getObject()));
_ib3.setEnabled(__c.False);
 break; }
case 4: {
_ib4.SetBackgroundImage((android.graphics.Bitmap)(_disabledfile4.getObject()));
_ib4.setEnabled(__c.False);
 break; }
}
;
return "";
}
/**
 * When the field gains focus and holds text, the keyboard is shown and all text is selected, so
 * typing replaces the value; an empty field gets no keyboard.
 */
public String  _eday_focuschanged(boolean _hasfocus) throws Exception{
if (__c.Not(_hasfocus)) { 
_ime.HideKeyboard(ba);
 }else 
if ((_eday.getText()).equals("") == false) { 
_ime.ShowKeyboard((android.view.View)(_eday.getObject()));
_eday.SelectAll();
 };
return "";
}
/**
 * The same focus handling for the month field, which _initialize disables.
 */
public String  _emonth_focuschanged(boolean _hasfocus) throws Exception{
if (__c.Not(_hasfocus)) { 
_ime.HideKeyboard(ba);
 }else 
if ((_emonth.getText()).equals("") == false) { 
_ime.ShowKeyboard((android.view.View)(_emonth.getObject()));
_emonth.SelectAll();
 };
return "";
}
/**
 * Restores the normal bitmap for image button 1 to 4 and turns its clicks back on; any other
 * number is ignored.
 */
public String  _enabledbutton(int _nbutton) throws Exception{
switch (_nbutton) {
case 1: {
_ib1.SetBackgroundImage((android.graphics.Bitmap)(_normalfile1.getObject()));
_ib1.setEnabled(__c.True);
 break; }
case 2: {
_ib2.SetBackgroundImage((android.graphics.Bitmap)(_normalfile2.getObject()));
_ib2.setEnabled(__c.True);
 break; }
case 3: {
_ib3.SetBackgroundImage((android.graphics.Bitmap)(_normalfile3.getObject()));
_ib3.setEnabled(__c.True);
 break; }
case 4: {
_ib4.SetBackgroundImage((android.graphics.Bitmap)(_normalfile4.getObject()));
_ib4.setEnabled(__c.True);
 break; }
}
;
return "";
}
/**
 * The same focus handling as the day field, applied to the year field.
 */
public String  _eyear_focuschanged(boolean _hasfocus) throws Exception{
if (__c.Not(_hasfocus)) { 
_ime.HideKeyboard(ba);
 }else 
if ((_eyear.getText()).equals("") == false) { 
_ime.ShowKeyboard((android.view.View)(_eyear.getObject()));
_eyear.SelectAll();
 };
return "";
}
/**
 * Formats ticks as the full month name. DateTime's format is shared global state, so the old
 * format is restored before returning.
 */
public String  _getmonthname(long _datelong) throws Exception{
String _ret = "";
String _oldformat = "";
// temporarily switch the date format to the full month name
_oldformat = __c.DateTime.getDateFormat();
__c.DateTime.setDateFormat("MMMM");
_ret = __c.DateTime.Date(_datelong);
// Restoring the format keeps other DateTime.Date calls in the app unaffected by the "MMMM"
// setting.
__c.DateTime.setDateFormat(_oldformat);
return _ret;
}
/**
 * Removes the dialog from the activity: first a direct child tagged DATEDIALOG, then one tagged
 * DATEDIALOGB. Because _pnl sits inside _pnlb, removing _pnlb takes _pnl with it.
 */
public String  _hide() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
{
final int step = 1;
// The loop stops after the first match, so removing a view never shifts indexes still to be
// visited.
final int limit = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = _m_act.GetView(_i);
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) {
if (_v.getTag().equals((Object)("DATEDIALOG"))) {
_v.RemoveView();
break;
 };
 };
 }
};
{
final int step = 1;
// The view count is read again because the first loop may have removed a view.
final int limit = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = _m_act.GetView(_i);
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) {
if (_v.getTag().equals((Object)("DATEDIALOGB"))) {
_v.RemoveView();
break;
 };
 };
 }
};
return "";
}
public String  _ib1_click() throws Exception{
// Image button 1 confirms like Yes: it hands back the picked value.
return _byes_click();
}
/**
 * Pressed look for image button 1; _ib1_up puts the normal bitmap back.
 */
public String  _ib1_down() throws Exception{
_ib1.SetBackgroundImage((android.graphics.Bitmap)(_pressedfile1.getObject()));
return "";
}
public String  _ib1_up() throws Exception{
_ib1.SetBackgroundImage((android.graphics.Bitmap)(_normalfile1.getObject()));
return "";
}
/**
 * Image button 2 closes the dialog with NEGATIVE and the text "Button2"; the stored date is not
 * changed.
 */
public String  _ib2_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "Button2";
_response = __c.DialogResponse.NEGATIVE;
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 };
return "";
}
public String  _ib2_down() throws Exception{
_ib2.SetBackgroundImage((android.graphics.Bitmap)(_pressedfile2.getObject()));
return "";
}
public String  _ib2_up() throws Exception{
_ib2.SetBackgroundImage((android.graphics.Bitmap)(_normalfile2.getObject()));
return "";
}
/**
 * Image button 3 closes with CANCEL and the text "Button3".
 */
public String  _ib3_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "Button3";
_response = __c.DialogResponse.CANCEL;
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 };
return "";
}
public String  _ib3_down() throws Exception{
_ib3.SetBackgroundImage((android.graphics.Bitmap)(_pressedfile3.getObject()));
return "";
}
public String  _ib3_up() throws Exception{
_ib3.SetBackgroundImage((android.graphics.Bitmap)(_normalfile3.getObject()));
return "";
}
/**
 * Image button 4 closes with the response code -4 and the text "Button4", a code distinct from the
 * DialogResponse values used by the other buttons.
 */
public String  _ib4_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "Button4";
_response = (int) (-4);
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 };
return "";
}
public String  _ib4_down() throws Exception{
_ib4.SetBackgroundImage((android.graphics.Bitmap)(_pressedfile4.getObject()));
return "";
}
public String  _ib4_up() throws Exception{
_ib4.SetBackgroundImage((android.graphics.Bitmap)(_normalfile4.getObject()));
return "";
}
/**
 * Builds the dialog views once and attaches the hidden outer panel to _act. _imagecount is the
 * number of image buttons as text; _returnfrominput names the callback sub on _frmobj.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _frmobj,anywheresoftware.b4a.objects.ActivityWrapper _act,String _imagecount,String _returnfrominput) throws Exception{
// Must come first: it resets all fields through _class_globals, which would wipe the assignments
// below.
innerInitialize(_ba);
_m_meobj = _frmobj;
_m_act = _act;
_m_actrand = (int) (4);
_m_actwidth = __c.DipToCurrent((int) (260));
_m_actheight = __c.DipToCurrent((int) (260));
// dialog size depends on the orientation
if (_act.getHeight()>_act.getWidth()) { 
_m_actheight = __c.PerYToCurrent((float) (65),ba);
_m_actwidth = __c.PerXToCurrent((float) (90),ba);
 }else {
_m_actheight = __c.PerYToCurrent((float) (95),ba);
_m_actwidth = __c.PerXToCurrent((float) (70),ba);
 };
// Centers the dialog, e.g. on a 1000 px tall screen with a 650 px dialog the top is 500 - 325 =
// 175.
_m_acttop = (int) ((__c.PerYToCurrent((float) (100),ba)/(double)2)-(_m_actheight/(double)2));
_m_actleft = (int) ((__c.PerXToCurrent((float) (100),ba)/(double)2)-(_m_actwidth/(double)2));
// Parsed as a double and truncated, so "3" gives 3 and "2.9" gives 2; text that is not a number
// throws.
_imagecounter = (int) (Double.parseDouble(_imagecount));
_m_returnfrominput = _returnfrominput;
_ime.Initialize("");
// Each Initialize prefix routes the view's events to methods named prefix_event, e.g. DayPlus to
// _dayplus_click and IB1 to _ib1_click, _ib1_down and _ib1_up.
_pnl.Initialize(ba,"pnl");
_pnl1.Initialize(ba,"pnl1");
_pnl2.Initialize(ba,"pnl2");
_pnl3.Initialize(ba,"pnl3");
_pnlb1.Initialize(ba,"pnl1");
_pnlb2.Initialize(ba,"pnl2");
_pnlb3.Initialize(ba,"pnl3");
_pnlb.Initialize(ba,"pnlb");
_ltitle.Initialize(ba,"lTitle");
_lmsg.Initialize(ba,"lMsg");
_aceinput.Initialize(ba,"aceInput");
_panel1.Initialize(ba,"Panel1");
_byes.Initialize(ba,"bYes");
_bno.Initialize(ba,"bNo");
_bcancel.Initialize(ba,"bCancel");
_sview.Initialize(ba,__c.DipToCurrent((int) (170)));
_pview.Initialize(ba,"pView");
_bdayplus.Initialize(ba,"DayPlus");
_bmonthplus.Initialize(ba,"MonthPlus");
_byearplus.Initialize(ba,"YearPlus");
_bdayminus.Initialize(ba,"DayMinus");
_bmonthminus.Initialize(ba,"MonthMinus");
_byearminus.Initialize(ba,"YearMinus");
_eday.Initialize(ba,"eDay");
_emonth.Initialize(ba,"eMonth");
_eyear.Initialize(ba,"eYear");
_ib1.Initialize(ba,"IB1");
_ib2.Initialize(ba,"IB2");
_ib3.Initialize(ba,"IB3");
_ib4.Initialize(ba,"IB4");
// Default result until a button sets another.
_response = __c.DialogResponse.CANCEL;
// Rounded light gray for the outer frame and column panels, rounded white for the column rims, and
// square light gray for the +/- buttons.
_coldrb.Initialize(__c.Colors.LightGray,__c.DipToCurrent((int) (6)));
_coldrb2.Initialize(__c.Colors.White,__c.DipToCurrent((int) (6)));
_coldr_b.Initialize(__c.Colors.LightGray,__c.DipToCurrent((int) (0)));
_pnlb.setBackground((android.graphics.drawable.Drawable)(_coldrb.getObject()));
// Both panels stay hidden until _show makes them visible.
_pnlb.setVisible(__c.False);
// _show and _hide find the panels among the activity's views by these tags.
_pnlb.setTag((Object)("DATEDIALOGB"));
_coldr.Initialize(__c.Colors.Yellow,__c.DipToCurrent((int) (6)));
_pnl.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
_pnl.setVisible(__c.False);
_pnl.setTag((Object)("DATEDIALOG"));
_pnl1.setBackground((android.graphics.drawable.Drawable)(_coldrb.getObject()));
_pnl2.setBackground((android.graphics.drawable.Drawable)(_coldrb.getObject()));
_pnl3.setBackground((android.graphics.drawable.Drawable)(_coldrb.getObject()));
_pnlb1.setBackground((android.graphics.drawable.Drawable)(_coldrb2.getObject()));
_pnlb2.setBackground((android.graphics.drawable.Drawable)(_coldrb2.getObject()));
_pnlb3.setBackground((android.graphics.drawable.Drawable)(_coldrb2.getObject()));
_panel1.setColor(__c.Colors.White);
_ltitle.setText(_title);
_ltitle.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_ltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_ltitle.setTextSize((float) (26));
_ltitle.setTextColor(__c.Colors.Black);
// The title is added to _pnl here. _setbmpfile takes it out of _pnl to replace
// it.
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_m_actwidth-__c.DipToCurrent((int) (2))),__c.DipToCurrent((int) (40)));
_lmsg.setText(BA.ObjectToCharSequence(""));
_lmsg.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_lmsg.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lmsg.setTextSize((float) (18));
_lmsg.setTextColor(__c.Colors.Black);
_bdayplus.setText(BA.ObjectToCharSequence("+"));
_bdayplus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_bdayplus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bdayplus.setTextSize((float) (16));
_bdayplus.setTextColor(__c.Colors.DarkGray);
_bdayplus.setBackground((android.graphics.drawable.Drawable)(_coldr_b.getObject()));
_bmonthplus.setText(BA.ObjectToCharSequence("+"));
_bmonthplus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_bmonthplus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bmonthplus.setTextSize((float) (16));
_bmonthplus.setTextColor(__c.Colors.DarkGray);
_bmonthplus.setBackground((android.graphics.drawable.Drawable)(_coldr_b.getObject()));
_byearplus.setText(BA.ObjectToCharSequence("+"));
_byearplus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_byearplus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_byearplus.setTextSize((float) (16));
_byearplus.setTextColor(__c.Colors.DarkGray);
_byearplus.setBackground((android.graphics.drawable.Drawable)(_coldr_b.getObject()));
_bdayminus.setText(BA.ObjectToCharSequence("-"));
_bdayminus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_bdayminus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bdayminus.setTextSize((float) (16));
_bdayminus.setTextColor(__c.Colors.DarkGray);
_bdayminus.setBackground((android.graphics.drawable.Drawable)(_coldr_b.getObject()));
_bmonthminus.setText(BA.ObjectToCharSequence("-"));
_bmonthminus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_bmonthminus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bmonthminus.setTextSize((float) (16));
_bmonthminus.setTextColor(__c.Colors.DarkGray);
_bmonthminus.setBackground((android.graphics.drawable.Drawable)(_coldr_b.getObject()));
_byearminus.setText(BA.ObjectToCharSequence("-"));
_byearminus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_byearminus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_byearminus.setTextSize((float) (16));
_byearminus.setTextColor(__c.Colors.DarkGray);
_byearminus.setBackground((android.graphics.drawable.Drawable)(_coldr_b.getObject()));
_eday.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_eday.setTypeface(__c.Typeface.DEFAULT_BOLD);
_eday.setTextSize((float) (16));
_eday.setTextColor(__c.Colors.Black);
_eday.setInputType(_input_type_numbers);
_emonth.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_emonth.setTypeface(__c.Typeface.DEFAULT_BOLD);
_emonth.setTextSize((float) (16));
_emonth.setTextColor(__c.Colors.Black);
// The month can change only through the month buttons, which write a three-letter name into this
// field.
_emonth.setEnabled(__c.False);
_emonth.setInputType(_input_type_text);
_eyear.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_eyear.setTypeface(__c.Typeface.DEFAULT_BOLD);
_eyear.setTextSize((float) (16));
_eyear.setTextColor(__c.Colors.Black);
_eyear.setInputType(_input_type_numbers);
_bno.setText(BA.ObjectToCharSequence("No"));
_bno.setTextSize((float) (16));
_bno.setTypeface(__c.Typeface.DEFAULT_BOLD);
_byes.setText(BA.ObjectToCharSequence("Yes"));
_byes.setTextSize((float) (16));
_byes.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bcancel.setText(BA.ObjectToCharSequence("Cancel"));
_bcancel.setTextSize((float) (16));
_bcancel.setTypeface(__c.Typeface.DEFAULT_BOLD);
// day column
_pnl1.AddView((android.view.View)(_bdayplus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (35)));
_pnl1.AddView((android.view.View)(_eday.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (43)),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (44)));
_pnl1.AddView((android.view.View)(_bdayminus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (35)));
// The white rim panel is 2 dip larger on each side than the column behind it, e.g. rim at x 8,
// width 68 and column at x 10, width 64.
_pnl.AddView((android.view.View)(_pnlb1.getObject()),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (75)),__c.DipToCurrent((int) (68)),__c.DipToCurrent((int) (129)));
_pnl.AddView((android.view.View)(_pnl1.getObject()),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (77)),__c.DipToCurrent((int) (64)),__c.DipToCurrent((int) (125)));
// month column
_pnl2.AddView((android.view.View)(_bmonthplus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (70)),__c.DipToCurrent((int) (35)));
_pnl2.AddView((android.view.View)(_emonth.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (43)),__c.DipToCurrent((int) (70)),__c.DipToCurrent((int) (44)));
_pnl2.AddView((android.view.View)(_bmonthminus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (70)),__c.DipToCurrent((int) (35)));
_pnl.AddView((android.view.View)(_pnlb2.getObject()),__c.DipToCurrent((int) (82)),__c.DipToCurrent((int) (75)),__c.DipToCurrent((int) (78)),__c.DipToCurrent((int) (129)));
_pnl.AddView((android.view.View)(_pnl2.getObject()),__c.DipToCurrent((int) (84)),__c.DipToCurrent((int) (77)),__c.DipToCurrent((int) (74)),__c.DipToCurrent((int) (125)));
// year column
_pnl3.AddView((android.view.View)(_byearplus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (80)),__c.DipToCurrent((int) (35)));
_pnl3.AddView((android.view.View)(_eyear.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (43)),__c.DipToCurrent((int) (80)),__c.DipToCurrent((int) (44)));
_pnl3.AddView((android.view.View)(_byearminus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (80)),__c.DipToCurrent((int) (35)));
_pnl.AddView((android.view.View)(_pnlb3.getObject()),__c.DipToCurrent((int) (166)),__c.DipToCurrent((int) (75)),__c.DipToCurrent((int) (88)),__c.DipToCurrent((int) (129)));
_pnl.AddView((android.view.View)(_pnl3.getObject()),__c.DipToCurrent((int) (168)),__c.DipToCurrent((int) (77)),__c.DipToCurrent((int) (84)),__c.DipToCurrent((int) (125)));
// Keeps the edit fields above the +/- buttons in the same column.
_eday.BringToFront();
_emonth.BringToFront();
_eyear.BringToFront();
// The outer panel exceeds the dialog by _m_actrand on each side, and _pnl is placed at that offset
// inside it, which leaves a light gray border.
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_actleft-_m_actrand),(int) (_m_acttop-_m_actrand),(int) (_m_actwidth+_m_actrand*2),(int) (_m_actheight+_m_actrand*2));
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
// The message label goes in last, below the title at 47 dip.
_pnl.AddView((android.view.View)(_lmsg.getObject()),__c.DipToCurrent((int) (4)),__c.DipToCurrent((int) (47)),_m_actwidth,__c.DipToCurrent((int) (40)));
return "";
}
/**
 * Parses text in the form dd.MM.yyyy into ticks. The global date format is saved and restored
 * around the parse, as in _getmonthname.
 */
public long  _longdate(String _datestring) throws Exception{
long _ret = 0L;
String _oldformat = "";
__c.Log("LongDate");
_oldformat = __c.DateTime.getDateFormat();
__c.DateTime.setDateFormat("dd.MM.yyyy");
// Text that does not match dd.MM.yyyy makes the parse throw.
_ret = __c.DateTime.DateParse(_datestring);
__c.DateTime.setDateFormat(_oldformat);
return _ret;
}
/**
 * Steps the month down, wrapping from 1 to 12. The day is clamped to the new month's length.
 */
public String  _monthminus_click() throws Exception{
String _amonthname = "";
_imonth = (int) (_imonth-1);
if (_imonth<1) { 
_imonth = (int) (12);};
// E.g. 31 with a step from April back to March stays 31. With a step from March back to February
// 2023, the day is cut to 28 and the day field is rewritten.
if (_idayofmonth>_daysinmonth(_imonth,_iyear)) { 
_idayofmonth = _daysinmonth(_imonth,_iyear);
_eday.setText(_pad(_cstr(_idayofmonth),(int) (0),(int) (2)));
 };
// Builds a dd.MM.yyyy text from the working values and parses it to ticks, so _getmonthname can
// format it. E.g. 28, 2 and 2023 give "28.02.2023".
_amonthname = _getmonthname((long)(_longdate(_pad(_cstr(_idayofmonth),(int) (Double.parseDouble("0")),(int) (2))+"."+_pad(_cstr(_imonth),(int) (0),(int) (2))+"."+_pad(_cstr(_iyear),(int) (0),(int) (4)))));
// first three letters of the month name
_amonthname = ""+BA.ObjectToString(__c.Chr(_amonthname.charAt((int) (0))))+BA.ObjectToString(__c.Chr(_amonthname.charAt((int) (1))))+BA.ObjectToString(__c.Chr(_amonthname.charAt((int) (2))));
_emonth.setText(BA.ObjectToCharSequence(_amonthname));
return "";
}
/**
 * Steps the month up, wrapping from 12 to 1. The day is clamped the same way as for the minus
 * button.
 */
public String  _monthplus_click() throws Exception{
String _amonthname = "";
_imonth = (int) (_imonth+1);
if (_imonth>12) { 
_imonth = (int) (1);};
// E.g. 31 January to February 2024 lowers the day to 29.
if ((_idayofmonth>_daysinmonth(_imonth,_iyear))) { 
_idayofmonth = _daysinmonth(_imonth,_iyear);
_eday.setText(_pad(_cstr(_idayofmonth),(int) (0),(int) (2)));
 };
_amonthname = _getmonthname((long)(_longdate(_pad(_cstr(_idayofmonth),(int) (Double.parseDouble("0")),(int) (2))+"."+_pad(_cstr(_imonth),(int) (0),(int) (2))+"."+_pad(_cstr(_iyear),(int) (0),(int) (4)))));
// first three letters of the month name
_amonthname = ""+BA.ObjectToString(__c.Chr(_amonthname.charAt((int) (0))))+BA.ObjectToString(__c.Chr(_amonthname.charAt((int) (1))))+BA.ObjectToString(__c.Chr(_amonthname.charAt((int) (2))));
_emonth.setText(BA.ObjectToCharSequence(_amonthname));
return "";
}
/**
 * Returns the number in _text plus _step as a string, left-padded with zeros to at least _digits
 * characters.
 */
public String  _pad(String _text,int _step,int _digits) throws Exception{
String _ret = "";
String _wstr = "";
int _l = 0;
int step = 0;
int limit = 0;
// adds _step to the number and left-pads it with zeros to _digits places
try {
// E.g. _pad("0", 7, 2): 0 + 7 = 7 gives "7", the loop runs 2 - 1 = 1 time, and the result is "07".
// _pad("2024", 0, 2) gives "2024" because the loop runs zero times.
_wstr = _cstr(_cint(_text)+_step);
_ret = "";
_l = _wstr.length();
step = 1;
// A negative sign counts toward the length, so -3 with 2 digits stays "-3".
limit = (int) (_digits-_wstr.length());
_l = (int) (1) ;
for (;_l <= limit ;_l = _l + step ) {
_ret = _ret+"0";
 }
;
return _ret+_wstr;
 } 
       catch (Exception e) {
			// Text that can't be read as a number is recorded as the last exception, and "0" is
			// returned regardless of _digits.
			ba.setLastException(e);
return "0";
 }
}
/**
 * Reinitializes the drawable that _pnl shares with _pview, so the new color also applies to a
 * later _setbmpfile call.
 */
public String  _setbackgroundcolor(int _color) throws Exception{
_coldr.Initialize(_color,__c.DipToCurrent((int) (6)));
_pnl.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
return "";
}
/**
 * Puts a 40 dip asset image at the top left and moves the title to its right. An empty file name
 * leaves the header unchanged.
 */
public String  _setbmpfile(String _filename) throws Exception{
if ((_filename).equals("") == false) { 
_pview.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
_pview.SetBackgroundImage((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_filename).getObject()));
// replace the title label with the image followed by the title
_ltitle.RemoveView();
_pview.RemoveView();
_pnl.AddView((android.view.View)(_pview.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (47)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
 };
return "";
}
/**
 * Loads the bitmaps for image button 1 from the assets. An empty pressed or disabled name reuses
 * the normal bitmap, so that state shows no visual change.
 */
public String  _setbuttonbmp1(String _filename,String _filenamepress,String _filenamedisabled) throws Exception{
_normalfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_filename);
if ((_filenamepress).equals("") == false) { 
_pressedfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_filenamepress);
 }else {
_pressedfile1 = _normalfile1;
 };
if ((_filenamedisabled).equals("") == false) { 
_disabledfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_filenamedisabled);
 }else {
_disabledfile1 = _normalfile1;
 };
_ib1.SetBackgroundImage((android.graphics.Bitmap)(_normalfile1.getObject()));
return "";
}
/**
 * The same loading as _setbuttonbmp1, for image button 2.
 */
public String  _setbuttonbmp2(String _filename,String _filenamepress,String _filenamedisabled) throws Exception{
_normalfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_filename);
if ((_filenamepress).equals("") == false) { 
_pressedfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_filenamepress);
 }else {
_pressedfile2 = _normalfile2;
 };
if ((_filenamedisabled).equals("") == false) { 
_disabledfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_filenamedisabled);
 }else {
_disabledfile2 = _normalfile2;
 };
_ib2.SetBackgroundImage((android.graphics.Bitmap)(_normalfile2.getObject()));
return "";
}
/**
 * The same loading for image button 3.
 */
public String  _setbuttonbmp3(String _filename,String _filenamepress,String _filenamedisabled) throws Exception{
_normalfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_filename);
if ((_filenamepress).equals("") == false) { 
_pressedfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_filenamepress);
 }else {
_pressedfile3 = _normalfile3;
 };
if ((_filenamedisabled).equals("") == false) { 
_disabledfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_filenamedisabled);
 }else {
_disabledfile3 = _normalfile3;
 };
_ib3.SetBackgroundImage((android.graphics.Bitmap)(_normalfile3.getObject()));
return "";
}
/**
 * The same loading for image button 4.
 */
public String  _setbuttonbmp4(String _filename,String _filenamepress,String _filenamedisabled) throws Exception{
_normalfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_filename);
if ((_filenamepress).equals("") == false) { 
_pressedfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_filenamepress);
 }else {
_pressedfile4 = _normalfile4;
 };
if ((_filenamedisabled).equals("") == false) { 
_disabledfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_filenamedisabled);
 }else {
_disabledfile4 = _normalfile4;
 };
_ib4.SetBackgroundImage((android.graphics.Bitmap)(_normalfile4.getObject()));
return "";
}
/**
 * Title settings apply right away because _ltitle is created in _initialize; call them after it.
 */
public String  _settitlegravity(int _gravity) throws Exception{
_ltitle.setGravity(_gravity);
return "";
}
public String  _settitletextcolor(int _textcolor) throws Exception{
_ltitle.setTextColor(_textcolor);
return "";
}
public String  _settitletextsize(int _textsize) throws Exception{
_ltitle.setTextSize((float) (_textsize));
return "";
}
/**
 * Fills the fields from the stored date, sizes and attaches the panels, draws separator lines,
 * lays out the image buttons and brings the dialog to the front.
 */
public String  _show(String _dialogtitle,String _msgtext) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _dialogpanel = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _test2 = null;
String _imonthname = "";
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
boolean _dialog = false;
boolean _dialogb = false;
_ltitle.setText(BA.ObjectToCharSequence(_dialogtitle));
_lmsg.setText(BA.ObjectToCharSequence(_msgtext));
_dialogpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_test2 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The step handlers work on copies, so Cancel or No leaves the stored date as it was.
_idayofmonth = _dayofmonth;
_imonth = _month;
_iyear = _year;
// The month field shows the first three letters of the month name, e.g. March gives "Mar".
_eday.setText(_pad(_cstr(_idayofmonth),(int) (0),(int) (2)));
_imonthname = _getmonthname((long)(_longdate(_pad(_cstr(_idayofmonth),(int) (Double.parseDouble("0")),(int) (2))+"."+_pad(_cstr(_imonth),(int) (0),(int) (2))+"."+_pad(_cstr(_iyear),(int) (0),(int) (4)))));
// first three letters of the month name
_imonthname = ""+BA.ObjectToString(__c.Chr(_imonthname.charAt((int) (0))))+BA.ObjectToString(__c.Chr(_imonthname.charAt((int) (1))))+BA.ObjectToString(__c.Chr(_imonthname.charAt((int) (2))));
_emonth.setText(BA.ObjectToCharSequence(_imonthname));
_eyear.setText(BA.ObjectToCharSequence(_cstr(_iyear)));
// Reapplies the size from _initialize to both panels and positions the outer one.
_pnl.setWidth(_m_actwidth);
_pnl.setHeight(_m_actheight);
_pnlb.setTop((int) (_m_acttop-_m_actrand));
_pnlb.setLeft((int) (_m_actleft-_m_actrand));
_pnlb.setWidth((int) (_m_actwidth+(_m_actrand*2)));
_pnlb.setHeight((int) (_m_actheight+(_m_actrand*2)));
// Square image buttons 50 dip wide; this width also sets the vertical position of the lower
// separator line.
_m_actbuttonwidth = __c.DipToCurrent((int) (50));
// separator lines below the title and above the buttons
_canvasline.Initialize((android.view.View)(_pnl.getObject()));
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (__c.DipToCurrent((int) (45))),(float) (__c.PerXToCurrent((float) (100),ba)),(float) (__c.DipToCurrent((int) (45))),__c.Colors.LightGray,__c.DipToCurrent((int) (1)));
// The lower line is 4 dip above the button row, which starts 2 dip below it at _m_actheight - 50
// dip - 2 dip.
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) ((_m_actheight-_m_actbuttonwidth)-__c.DipToCurrent((int) (4))),(float) (__c.PerXToCurrent((float) (100),ba)),(float) ((_m_actheight-_m_actbuttonwidth)-__c.DipToCurrent((int) (4))),__c.Colors.LightGray,__c.DipToCurrent((int) (1)));
// Show may run again on the same dialog, so each button is first taken from the panel it was added to.
_ib1.RemoveView();
_ib2.RemoveView();
_ib3.RemoveView();
_ib4.RemoveView();
// spread the image buttons evenly along the bottom
switch (_imagecounter) {
case 1: {
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) ((_m_actwidth/(double)2)-(_m_actbuttonwidth/(double)2)),(int) ((_m_actheight-_m_actbuttonwidth)-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
case 2: {
// With n buttons, button k sits at x = k(W + B)/(n + 1) - B, which leaves n + 1 equal gaps. E.g. W
// = 300, B = 50, n = 2 gives x = 66 and 183, each gap being about 66.
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) ((_m_actwidth/(double)3*1)-(_m_actbuttonwidth/(double)3*2)),(int) ((_m_actheight-_m_actbuttonwidth)-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) ((_m_actwidth/(double)3*2)-(_m_actbuttonwidth/(double)3)),(int) ((_m_actheight-_m_actbuttonwidth)-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
case 3: {
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) ((_m_actwidth/(double)4*1)-(_m_actbuttonwidth/(double)4*3)),(int) ((_m_actheight-_m_actbuttonwidth)-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) ((_m_actwidth/(double)4*2)-(_m_actbuttonwidth/(double)4*2)),(int) ((_m_actheight-_m_actbuttonwidth)-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib3.getObject()),(int) ((_m_actwidth/(double)4*3)-(_m_actbuttonwidth/(double)4)),(int) ((_m_actheight-_m_actbuttonwidth)-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
case 4: {
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) ((_m_actwidth/(double)5*1)-(_m_actbuttonwidth/(double)5*4)),(int) ((_m_actheight-_m_actbuttonwidth)-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) ((_m_actwidth/(double)5*2)-(_m_actbuttonwidth/(double)5*3)),(int) ((_m_actheight-_m_actbuttonwidth)-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib3.getObject()),(int) ((_m_actwidth/(double)5*3)-(_m_actbuttonwidth/(double)5*2)),(int) ((_m_actheight-_m_actbuttonwidth)-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib4.getObject()),(int) ((_m_actwidth/(double)5*4)-(_m_actbuttonwidth/(double)5)),(int) ((_m_actheight-_m_actbuttonwidth)-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
}
;
// check whether the dialog panels are still attached to the activity
{
final int step = 1;
final int limit = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_v = _m_act.GetView(_i);
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) {
if (_v.getTag().equals((Object)("DATEDIALOGB"))) { 
_dialogb = __c.True;};
if (_v.getTag().equals((Object)("DATEDIALOG"))) { 
_dialog = __c.True;};
// The scan stops once both tags are found.
if (_dialog && _dialogb) { 
break;};
 };
 }
};
// After _hide, _pnlb is re-added to the activity at the border offset.
if (__c.Not(_dialogb)) { 
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_actleft-_m_actrand),(int) (_m_acttop-_m_actrand),(int) (_m_actwidth+(_m_actrand*2)),(int) (_m_actheight+(_m_actrand*2)));};
// The scan checks only direct children of the activity, and _pnl sits inside _pnlb. When
// DATEDIALOG is not among them, _pnlb is emptied and _pnl added back at the border offset.
if (__c.Not(_dialog)) { 
_pnlb.RemoveAllViews();
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);};
_pnlb.setVisible(__c.True);
_pnl.setVisible(__c.True);
// The outer panel is raised first and then the inner one, which places the dialog above the
// activity's other views.
_pnlb.BringToFront();
_pnl.BringToFront();
_ime.ShowKeyboard((android.view.View)(_aceinput.getObject()));
return "";
}
/**
 * Finds the furthest right edge (left + width) and bottom edge (top + height) among non-ViewGroup
 * children of _ppanel. Both start at 0, so an empty panel gives 0 and 0.
 */
public String  _widthheightcheck(anywheresoftware.b4a.objects.PanelWrapper _ppanel) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_whcheckwidth = (int) (0);
_whcheckheight = (int) (0);
{
final int step = 1;
final int limit = (int) (_ppanel.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_v = _ppanel.GetView(_i);
// Nested panels are skipped; only plain views count, e.g. views ending at 70 and 120 give a width
// of 120.
if (__c.Not(_v.getObjectOrNull() instanceof android.view.ViewGroup)) { 
__c.Log("View = "+BA.ObjectToString(_v));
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
/**
 * Steps the year down by one after taking any typed number; day and month are left as they are.
 */
public String  _yearminus_click() throws Exception{
if (__c.IsNumber(_eyear.getText())) { 
_iyear = _cint(_eyear.getText());};
_iyear = (int) (_iyear-1);
_eyear.setText(BA.ObjectToCharSequence(_cstr(_iyear)));
return "";
}
/**
 * Steps the year up by one, with no upper bound; a typed non-number is ignored, and the step uses
 * the last working year.
 */
public String  _yearplus_click() throws Exception{
if (__c.IsNumber(_eyear.getText())) { 
_iyear = _cint(_eyear.getText());};
_iyear = (int) (_iyear+1);
_eyear.setText(BA.ObjectToCharSequence(_cstr(_iyear)));
return "";
}

/**
 * Records the sender and reports SubNotFound for every sub name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
