/*
 * Builds a time picker on top of a B4A activity. It has two columns of plus/minus buttons around
 * editable hour and minute fields, a title, a message and Yes/No/Cancel buttons. These sit in a
 * main panel tagged TIMEDIALOG, held inside a light-gray border panel tagged TIMEDIALOGB.
 * _initialize must run first: it sizes the dialog from the activity's orientation, creates every
 * view and attaches the panels hidden. _show copies _hour, _minute and _jumpvalue into working
 * values and makes the panels visible, and the plus/minus handlers change only those working
 * values and the field texts. Yes, No and Cancel remove the panels and pass a DialogResponse code
 * plus a string to the sub named at Initialize on the caller's object, and only Yes copies the
 * working time back.
 */
package com.valririx.b4acustomdialogs;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements SubDelegator so events raised for this object are looked up by sub name; every view,
 * colour and value lives in instance fields shared by the methods below.
 */
public class customtimedialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Table from sub name to Method, filled by reflection for the first instance and reused by
     * every later one because the field is static.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this object's BA only once, but raises class_globals on every call outside shell
     * mode, so a second Initialize resets every field to freshly created wrappers before the views
     * are rebuilt.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            // The BA is bound to this instance and the class name and receives the shared sub
            // table, which is still null on first use.
            ba = new BA(_ba, this, htSubs, "com.valririx.b4acustomdialogs.customtimedialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
              
            // in shell (debug) mode the globals are created by the CREATE event
            if (BA.isShellModeRuntimeCheck(ba)) {
			    // In shell mode the CREATE event takes the place of class_globals, and Initialize
			    // carries on after this return.
			    ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.b4acustomdialogs.customtimedialog", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
	
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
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
public anywheresoftware.b4a.objects.LabelWrapper _ldp = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _aceinput = null;
public anywheresoftware.b4a.objects.PanelWrapper _pview = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sview = null;
public anywheresoftware.b4a.objects.ButtonWrapper _byes = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bno = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bcancel = null;
/**
 * Object whose sub named by _m_returnfrominput receives the result; set by Initialize.
 */
public Object _m_meobj = null;
public anywheresoftware.b4a.objects.ActivityWrapper _m_act = null;
/**
 * Dialog size and position in pixels, computed once by Initialize from percentages of the activity
 * and reused by Show.
 */
public int _m_actheight = 0;
public int _m_actwidth = 0;
public int _m_actleft = 0;
public int _m_acttop = 0;
/**
 * Width in pixels of the border strip; _pnlb is this much larger than _pnl on every side.
 */
public int _m_actrand = 0;
/**
 * Button width chosen by Show for the current caption combination; the last layout branch in Show
 * uses whatever value is already stored here.
 */
public int _m_actbuttonwidth = 0;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Name of the callback sub, which receives two arguments: the response code and the result string.
 */
public String _m_returnfrominput = "";
public String _m_notinlist = "";
public anywheresoftware.b4a.objects.collections.Map _m_acemap = null;
/**
 * Result string passed to the callback: HH:MM on Yes, NO on No, and the string form of Null on
 * Cancel.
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
public int _input_type_numbers = 0;
public int _input_type_text = 0;
/**
 * Working hour and minute changed by the plus/minus buttons; Show loads them from _hour and
 * _minute.
 */
public int _ihour = 0;
public int _iminute = 0;
/**
 * Minute step used by the minute buttons; Show sets it to _jumpvalue, or to 1 when that is 0.
 */
public int _ijumpvalue = 0;
/**
 * Accepted time, read by Show as the starting value and written only by the Yes handler, so a
 * cancelled edit leaves it unchanged.
 */
public int _hour = 0;
public int _minute = 0;
/**
 * Minute step requested by the caller; 0 means a step of one.
 */
public int _jumpvalue = 0;
/**
 * DialogResponse code of the last answer; Initialize sets it to CANCEL.
 */
public int _response = 0;
/**
 * Text given to the title label during Initialize; Show overwrites the label with its own title
 * argument.
 */
public String _title = "";
/**
 * Right and bottom extent found by _widthheightcheck.
 */
public int _whcheckwidth = 0;
public int _whcheckheight = 0;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasline = null;
public signaturecapture._signaturedata _sd = null;
public signaturecapture _signaturecapture = null;
public stringfunc _stringfunc = null;
/**
 * Hides the keyboard and the dialog and reports CANCEL without touching _hour or _minute, so the
 * next Show starts from the last accepted time.
 */
public String  _bcancel_click() throws Exception{
_ime.HideKeyboard(ba);
_input = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
_response = anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL;
// Hide runs before the callback, so a callback that calls Show again finds the panels detached and
// Show attaches them afresh.
_hide();
// report the result to the caller's callback sub, if it exists
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 }
return "";
}
/**
 * Same sequence as Cancel, but reports NEGATIVE with the string NO; the edited time is dropped.
 */
public String  _bno_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "NO";
_response = anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE;
_hide();
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 }
return "";
}
public String  _byes_click() throws Exception{
_ime.HideKeyboard(ba);
// Typed values count, read as the +/- buttons read them; a field that holds no number keeps the working value.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_ehour.getText())) { 
// _cint floors the text, so 7.9 gives 7. A value outside 0–23 or 0–59 is kept as typed, so 75
// minutes yields a string ending in :75.
_ihour = _cint((Object)(_ehour.getText()));};
if (anywheresoftware.b4a.keywords.Common.IsNumber(_eminute.getText())) { 
_iminute = _cint((Object)(_eminute.getText()));};
// result is returned as "HH:MM"
_input = _pad("0",_ihour,(int) (2))+":"+_pad("0",_iminute,(int) (2));
_response = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
_hide();
// Only Yes commits the working values. It does so after the dialog is removed but before the
// callback, so the callback already sees the new _hour and _minute.
_hour = _ihour;
_minute = _iminute;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 }
return "";
}
/**
 * Converts a number or numeric string to int by flooring: 7.9 gives 7 and -0.5 gives -1. Callers
 * test IsNumber on field text before passing it here.
 */
public int  _cint(Object _valuein) throws Exception{
return (int) (anywheresoftware.b4a.keywords.Common.Floor(BA.ObjectToNumber(_valuein)));
}
/**
 * Replaces every field with a new, uninitialized wrapper or default value; the views still need
 * Initialize before they can be used.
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
// The map must be initialized before any Put or Get.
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
// Android input type values: 2 = numbers, 1 = text
_input_type_numbers = 0;
_input_type_numbers = 2;
_input_type_text = 0;
_input_type_text = 1;
_ihour = 0;
_iminute = 0;
_ijumpvalue = 0;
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
 * Gives the string form of any value; used to feed numbers into _pad, which parses them back.
 */
public String  _cstr(Object _valuein) throws Exception{
return BA.ObjectToString(_valuein)+"";
}
/**
 * Losing focus hides the keyboard. Gaining focus with text present shows the keyboard and selects
 * all, so the first keypress replaces the number instead of adding to it; an empty field gets
 * neither.
 */
public String  _ehour_focuschanged(boolean _hasfocus) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_hasfocus)) { 
_ime.HideKeyboard(ba);
 }else {
if ((_ehour.getText()).equals("") == false) { 
_ime.ShowKeyboard((android.view.View)(_ehour.getObject()));
_ehour.SelectAll();
 };
 };
return "";
}
/**
 * Same focus rule for the minute field.
 */
public String  _eminute_focuschanged(boolean _hasfocus) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_hasfocus)) { 
_ime.HideKeyboard(ba);
 }else {
if ((_eminute.getText()).equals("") == false) { 
_ime.ShowKeyboard((android.view.View)(_eminute.getObject()));
_eminute.SelectAll();
 };
 };
return "";
}
/**
 * Same focus rule for the year field.
 */
public String  _eyear_focuschanged(boolean _hasfocus) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_hasfocus)) { 
_ime.HideKeyboard(ba);
 }else {
if ((_eyear.getText()).equals("") == false) { 
_ime.ShowKeyboard((android.view.View)(_eyear.getObject()));
_eyear.SelectAll();
 };
 };
return "";
}
/**
 * Detaches the dialog's panels from the activity instead of only hiding them; Show looks for them
 * by tag and attaches whatever is missing.
 */
public String  _hide() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
int _i = 0;
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// remove the dialog panel from the activity
{
final int step = 1;
// Only direct children of the activity are examined, and the limit is fixed before the loop;
// stopping at the first match keeps the loop from reading past the views that RemoveView shifts
// down.
final int limit = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_view = _m_act.GetView(_i);
// The view must be a ViewGroup and carry the exact tag, so other panels and plain views of the
// activity are left alone.
if (_view.getObjectOrNull() instanceof android.view.ViewGroup && (_view.getTag()).equals((Object)("TIMEDIALOG"))) { 
_view.RemoveView();
break;
 };
 }
};
// remove the border (background) panel from the activity
{
final int step = 1;
final int limit = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_view = _m_act.GetView(_i);
if (_view.getObjectOrNull() instanceof android.view.ViewGroup && (_view.getTag()).equals((Object)("TIMEDIALOGB"))) { 
_view.RemoveView();
break;
 };
 }
};
return "";
}
/**
 * Steps the hour down by one with wraparound, so 00 becomes 23. A number typed into the field is
 * taken as the starting point first; otherwise the last working value is used.
 */
public String  _hourminus_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(_ehour.getText())) { 
_ihour = _cint((Object)(_ehour.getText()));};
_ihour = (int) (_ihour-1);
// Only values that fall below 0 wrap, so a typed 30 steps down to 29.
if (_ihour<0) { 
_ihour = (int) (23);};
// _pad(_cstr(h), 0, 2) writes the hour back two digits wide, so 5 becomes 05.
_ehour.setText(_pad(_cstr(_ihour),(int) (0),(int) (2)));
return "";
}
/**
 * Mirror of _hourminus_click: 23 steps up to 00, and a typed 30 becomes 31 and then wraps to 0.
 */
public String  _hourplus_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(_ehour.getText())) { 
_ihour = _cint((Object)(_ehour.getText()));};
_ihour = (int) (_ihour+1);
if (_ihour>23) { 
_ihour = (int) (0);};
_ehour.setText(_pad(_cstr(_ihour),(int) (0),(int) (2)));
return "";
}
/**
 * Must run before Show. Records the callback target and activity, sizes the dialog and creates
 * every view. Each view gets an event prefix that routes its taps and focus changes to the
 * matching handler here, such as HourPlus to _hourplus_click and eHour to _ehour_focuschanged.
 * Finally attaches the hidden panels.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _meobj,anywheresoftware.b4a.objects.ActivityWrapper _act,String _returnfrominput) throws Exception{
innerInitialize(_ba);
_m_meobj = _meobj;
_m_act = _act;
// width of the border around the dialog panel
_m_actrand = (int) (4);
// portrait: tall narrow dialog, landscape: wider dialog
if (_act.getHeight()>_act.getWidth()) { 
// On a 1080 by 1920 portrait activity this gives a dialog 1248 px high and 972 px wide; centring
// then puts the top at 960 - 624 = 336 and the left at 540 - 486 = 54.
_m_actheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),ba);
_m_actwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba);
 }else {
_m_actheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (95),ba);
_m_actwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba);
 };
// center the dialog on the screen
_m_acttop = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)2-_m_actheight/(double)2);
_m_actleft = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)2-_m_actwidth/(double)2);
_m_returnfrominput = _returnfrominput;
// The IME object is used here only to show and hide the keyboard.
_ime.Initialize("");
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
_ldp.Initialize(ba,"lDP");
_aceinput.Initialize(ba,"aceInput");
_panel1.Initialize(ba,"Panel1");
_byes.Initialize(ba,"bYes");
_bno.Initialize(ba,"bNo");
_bcancel.Initialize(ba,"bCancel");
_sview.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (170)));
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
// Default answer until a button is pressed.
_response = anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL;
// coldrb is light gray with 6 dip corners, for the border and column panels. coldrb2 is white with
// 6 dip corners, for the column frames. coldr_b is light gray with square corners, for the
// plus/minus buttons.
_coldrb.Initialize(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
_coldrb2.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
_coldr_b.Initialize(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
// _hide and _show find these panels among the activity's views by the tags TIMEDIALOGB and
// TIMEDIALOG, so the strings must match in all three places.
_pnlb.setTag((Object)("TIMEDIALOGB"));
_pnlb.setBackground(_coldrb.getObject());
// Both panels start invisible; only Show makes them visible.
_pnlb.setVisible(anywheresoftware.b4a.keywords.Common.False);
_coldr.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Yellow,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
_pnl.setTag((Object)("TIMEDIALOG"));
_pnl.setBackground(_coldr.getObject());
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnl1.setBackground(_coldrb.getObject());
_pnl2.setBackground(_coldrb.getObject());
_pnlb1.setBackground(_coldrb2.getObject());
_pnlb2.setBackground(_coldrb2.getObject());
_panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ltitle.setText(_title);
_ltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_ltitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_ltitle.setTextSize((float) (26));
_ltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The title fills the top 40 dip, just above the separator line that Show draws at 45 dip.
_pnl.AddView((android.view.View)(_ltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_m_actwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lmsg.setText((Object)(""));
_lmsg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_lmsg.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lmsg.setTextSize((float) (18));
_lmsg.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_ldp.setText((Object)(":"));
_ldp.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_ldp.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_ldp.setTextSize((float) (18));
_ldp.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_bhourplus.setText((Object)("+"));
_bhourplus.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_bhourplus.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_bhourplus.setTextSize((float) (16));
_bhourplus.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_bhourplus.setBackground(_coldr_b.getObject());
_bminuteplus.setText((Object)("+"));
_bminuteplus.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_bminuteplus.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_bminuteplus.setTextSize((float) (16));
_bminuteplus.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_bminuteplus.setBackground(_coldr_b.getObject());
_byearplus.setText((Object)("+"));
_byearplus.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_byearplus.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_byearplus.setTextSize((float) (16));
_byearplus.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_byearplus.setBackground(_coldr_b.getObject());
_bhourminus.setText((Object)("-"));
_bhourminus.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_bhourminus.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_bhourminus.setTextSize((float) (16));
_bhourminus.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_bhourminus.setBackground(_coldr_b.getObject());
_bminuteminus.setText((Object)("-"));
_bminuteminus.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_bminuteminus.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_bminuteminus.setTextSize((float) (16));
_bminuteminus.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_bminuteminus.setBackground(_coldr_b.getObject());
_ehour.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_ehour.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_ehour.setTextSize((float) (26));
_ehour.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// _input_type_numbers (2) limits the on-screen keyboard to digits.
_ehour.setInputType(_input_type_numbers);
_eminute.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_eminute.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_eminute.setTextSize((float) (26));
_eminute.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_eminute.setInputType(_input_type_numbers);
// Default captions; Show replaces Yes and No only when it is given non-empty text.
_bno.setText((Object)("No"));
_bno.setTextSize((float) (16));
_bno.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_byes.setText((Object)("Yes"));
_byes.setTextSize((float) (16));
_byes.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_bcancel.setText((Object)("Cancel"));
_bcancel.setTextSize((float) (16));
_bcancel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// hour column: plus button, edit field, minus button
_pnl1.AddView((android.view.View)(_bhourplus.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
// Within each column the plus button covers 0–35 dip, the field 43–87 dip and the minus button
// 90–125 dip, which fits the 125 dip high column panel.
_pnl1.AddView((android.view.View)(_ehour.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (43)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)));
_pnl1.AddView((android.view.View)(_bhourminus.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
// Each column is a 98 by 129 dip white frame with a 94 by 125 dip gray panel set 2 dip inside it.
// For a 972 px dialog at 3 px per dip, the hour frame runs from 486 - 294 - 15 = 177 to 471, the
// colon label covers 471 to 501, and the minute frame starts at 486 + 18 = 504.
_pnl.AddView((android.view.View)(_pnlb1.getObject()),(int) (_m_actwidth/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (98))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (98)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (129)));
_pnl.AddView((android.view.View)(_pnl1.getObject()),(int) (_m_actwidth/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (77)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (94)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (125)));
_pnl.AddView((android.view.View)(_ldp.getObject()),(int) (_m_actwidth/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (126)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// minute column: plus button, edit field, minus button
_pnl2.AddView((android.view.View)(_bminuteplus.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_pnl2.AddView((android.view.View)(_eminute.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (43)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)));
_pnl2.AddView((android.view.View)(_bminuteminus.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
// The minute frame mirrors the hour frame: it starts 6 dip right of centre, with its inner panel 8
// dip right of centre.
_pnl.AddView((android.view.View)(_pnlb2.getObject()),(int) (_m_actwidth/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (98)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (129)));
_pnl.AddView((android.view.View)(_pnl2.getObject()),(int) (_m_actwidth/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (77)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (94)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (125)));
_ehour.BringToFront();
_eminute.BringToFront();
// The border panel goes straight onto the activity, and the dialog panel sits inside it at offset
// _m_actrand, so the strip shows on all four sides. With the sizes above, the border panel is 980
// by 1256 px at left 50, top 332.
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_actleft-_m_actrand),(int) (_m_acttop-_m_actrand),(int) (_m_actwidth+_m_actrand*2),(int) (_m_actheight+_m_actrand*2));
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
// The message label sits below the title line, 47 dip from the top.
_pnl.AddView((android.view.View)(_lmsg.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47)),_m_actwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
/**
 * Steps minutes down by the jump value and sets them to 59 when the result goes below 0. With a
 * jump of 15, 10 becomes -5 and is shown as 59, not 55.
 */
public String  _minuteminus_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(_eminute.getText())) { 
_iminute = _cint((Object)(_eminute.getText()));};
_iminute = (int) (_iminute-_ijumpvalue);
if (_iminute<0) { 
_iminute = (int) (59);};
_eminute.setText(_pad(_cstr(_iminute),(int) (0),(int) (2)));
return "";
}
/**
 * Steps minutes up by the jump value and resets to 0 past 59. With a jump of 15, 50 gives 65 and
 * is shown as 00, not 05.
 */
public String  _minuteplus_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(_eminute.getText())) { 
_iminute = _cint((Object)(_eminute.getText()));};
_iminute = (int) (_iminute+_ijumpvalue);
if (_iminute>59) { 
_iminute = (int) (0);};
_eminute.setText(_pad(_cstr(_iminute),(int) (0),(int) (2)));
return "";
}
// Adds ControlValue to the numeric value of ValueIn and left-pads the result with zeros to the given length.
public String  _pad(String _valuein,int _controlvalue,int _length) throws Exception{
String _temp = "";
String _temp2 = "";
int _i = 0;
try {
// The numeric sum comes back as text, and the loop adds one zero for each digit it falls short of
// the length. _pad("0", 7, 2) gives 7 and then 07, while 123 with length 2 adds no zeros and stays
// 123.
_temp = _cstr((Object)(_controlvalue+_cint((Object)(_valuein))));
_temp2 = "";
{
final int step = 1;
final int limit = (int) (_length-_temp.length());
_i = (int) (1) ;
for (;_i <= limit ;_i = _i + step ) {
_temp2 = _temp2+"0";
 }
};
return _temp2+_temp;
 } 
       catch (Exception e) {
			// Any exception during conversion is recorded as the last exception, and the result
			// falls back to the string 0.
			ba.setLastException(e);
return "0";
 }
}
/**
 * Re-creates the coldr drawable with the new colour and 6 dip corners and applies it to the dialog
 * panel.
 */
public String  _setbackgroundcolor(int _backgroundcolor) throws Exception{
_coldr.Initialize(_backgroundcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
_pnl.setBackground(_coldr.getObject());
return "";
}
/**
 * Has an effect only for a non-empty file name. Loads the bitmap from the assets folder, shows it
 * 40 by 40 dip at the top left, and moves the title to start at 47 dip.
 */
public String  _setbmpfile(String _bmpfileincl) throws Exception{
if (_bmpfileincl.equals("") == false) { 
_pview.setBackground(_coldr.getObject());
// SetBackgroundImage replaces the coldr background set on the line above.
_pview.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bmpfileincl).getObject()));
// replace the title label by the image followed by the title
_ltitle.RemoveView();
// Both views are removed before being added, so repeated calls move them instead of giving them a
// second parent, which Android does not allow.
_pview.RemoveView();
_pnl.AddView((android.view.View)(_pview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(_ltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 };
return "";
}
/**
 * These title setters change the existing label, so they take effect whether called before or
 * after Show.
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
_ltitle.setTextSize(_textsize);
return "";
}
/**
 * Sets the title, message and captions, loads the working time from _hour and _minute, and lays
 * out the answer buttons. Then attaches any panel that _hide removed and brings both panels to the
 * front, visible.
 */
public String  _show(String _strtitle,String _msg,String _btntextyes,String _btntextno) throws Exception{
boolean _pnlbfound = false;
boolean _pnlfound = false;
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
_ltitle.setText((Object)(_strtitle));
_lmsg.setText((Object)(_msg));
// An empty caption keeps the text from an earlier call or the default set in Initialize.
if (_btntextyes.equals("") == false) { 
_byes.setText((Object)(_btntextyes));};
if (_btntextno.equals("") == false) { 
_bno.setText((Object)(_btntextno));};
if ("".equals("") == false) { 
_bcancel.setText((Object)(""));};
_pnlbfound = false;
_pnlfound = false;
_i = 0;
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Starting from the accepted time discards unconfirmed edits from an earlier cancelled session.
_ihour = _hour;
_iminute = _minute;
// A _jumpvalue of 0 is taken as a step of one, so the default still moves the minutes.
if (_jumpvalue==0) { 
_ijumpvalue = (int) (1);
 }else {
_ijumpvalue = _jumpvalue;
 };
_ehour.setText(_pad(_cstr(_ihour),(int) (0),(int) (2)));
_eminute.setText(_pad(_cstr(_iminute),(int) (0),(int) (2)));
// Size and position are reapplied from the values Initialize computed, undoing any change made to
// the panels since then.
_pnl.setWidth(_m_actwidth);
_pnl.setHeight(_m_actheight);
_pnlb.setTop((int) (_m_acttop-_m_actrand));
_pnlb.setLeft((int) (_m_actleft-_m_actrand));
_pnlb.setWidth((int) (_m_actwidth+_m_actrand*2));
_pnlb.setHeight((int) (_m_actheight+_m_actrand*2));
// separator lines below the title and above the buttons
_canvasline.Initialize((android.view.View)(_pnl.getObject()));
_canvasline.DrawLine(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// The lower line, at height minus 54 dip, sits 2 dip above the buttons, which start at height
// minus 52 dip and are 50 dip tall.
_canvasline.DrawLine(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_m_actheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (54)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_m_actheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (54)),anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// Show may run again on the same dialog, so each button is first taken from the panel it was added to.
_byes.RemoveView();
_bno.RemoveView();
_bcancel.RemoveView();
// lay out the buttons depending on which captions were given
if (_btntextyes.equals("") == false && _btntextno.equals("") == false && "".equals("") == false) { 
_m_actbuttonwidth = (int) ((_m_actwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)3);
_pnl.AddView((android.view.View)(_byes.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_m_actheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)),_m_actbuttonwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_pnl.AddView((android.view.View)(_bno.getObject()),(int) (_m_actwidth/(double)2-_m_actbuttonwidth/(double)2),_m_actheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)),_m_actbuttonwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_pnl.AddView((android.view.View)(_bcancel.getObject()),(int) (_m_actwidth-_m_actbuttonwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_m_actheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)),_m_actbuttonwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 }else if(_btntextyes.equals("") == false && _btntextno.equals("") == false && "".equals("")) { 
// With both Yes and No captions, each button is (width - 15 dip)/2 wide, capped at 150 dip,
// centred on the quarter and three-quarter points. For 972 px at 3 px per dip, 927/2 = 463 exceeds
// 450, so each is 450 wide, at left 243 - 225 = 18 and 729 - 225 = 504.
_m_actbuttonwidth = (int) ((_m_actwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))/(double)2);
if (_m_actbuttonwidth>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))) { 
_m_actbuttonwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150));};
_pnl.AddView((android.view.View)(_byes.getObject()),(int) (_m_actwidth/(double)4*1-_m_actbuttonwidth/(double)2),_m_actheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)),_m_actbuttonwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_pnl.AddView((android.view.View)(_bno.getObject()),(int) (_m_actwidth/(double)4*3-_m_actbuttonwidth/(double)2),_m_actheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)),_m_actbuttonwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 }else if(_btntextyes.equals("") == false && _btntextno.equals("") && "".equals("")) { 
// With only a Yes caption, a single button of width - 10 dip, capped at 150 dip, is centred.
_m_actbuttonwidth = (int) (_m_actwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
if (_m_actbuttonwidth>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))) { 
_m_actbuttonwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150));};
_pnl.AddView((android.view.View)(_byes.getObject()),(int) (_m_actwidth/(double)2-_m_actbuttonwidth/(double)2),_m_actheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)),_m_actbuttonwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 }else {
// Any other combination, including an empty Yes caption, adds all three buttons at left, centre
// and right, using the value already stored in _m_actbuttonwidth.
_pnl.AddView((android.view.View)(_byes.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_m_actheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)),_m_actbuttonwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_pnl.AddView((android.view.View)(_bno.getObject()),(int) (_m_actwidth/(double)2-_m_actbuttonwidth/(double)2),_m_actheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)),_m_actbuttonwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_pnl.AddView((android.view.View)(_bcancel.getObject()),(int) (_m_actwidth-_m_actbuttonwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_m_actheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)),_m_actbuttonwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 };
// check whether the dialog panels are still attached to the activity
{
final int step = 1;
final int limit = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_view = _m_act.GetView(_i);
if (_view.getObjectOrNull() instanceof android.view.ViewGroup) { 
if ((_view.getTag()).equals((Object)("TIMEDIALOGB"))) { 
_pnlbfound = anywheresoftware.b4a.keywords.Common.True;};
if ((_view.getTag()).equals((Object)("TIMEDIALOG"))) { 
_pnlfound = anywheresoftware.b4a.keywords.Common.True;};
// Scanning stops once both tags have been seen; each tag is matched only among the activity's
// direct children.
if (_pnlfound && _pnlbfound) { 
break;};
 };
 }
};
// A missing border panel, as after _hide, is added back with the geometry from Initialize.
if (anywheresoftware.b4a.keywords.Common.Not(_pnlbfound)) { 
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_actleft-_m_actrand),(int) (_m_acttop-_m_actrand),(int) (_m_actwidth+_m_actrand*2),(int) (_m_actheight+_m_actrand*2));
 };
// When no TIMEDIALOG panel is a direct child of the activity, as happens while it sits inside the
// border panel, the border panel is emptied and the dialog panel is placed back inside it at
// offset _m_actrand.
if (anywheresoftware.b4a.keywords.Common.Not(_pnlfound)) { 
_pnlb.RemoveAllViews();
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
 };
_pnlb.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Bringing both panels to the front keeps the dialog above any views the activity added after
// Initialize.
_pnlb.BringToFront();
_pnl.BringToFront();
_ime.ShowKeyboard((android.view.View)(_aceinput.getObject()));
return "";
}
// Computes the right and bottom extent of the non-panel views in the given panel.
public String  _widthheightcheck(anywheresoftware.b4a.objects.PanelWrapper _panelin) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
int _i = 0;
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_i = 0;
// Both results start at 0, so an empty panel, or one holding only ViewGroups, leaves them at 0.
_whcheckwidth = (int) (0);
_whcheckheight = (int) (0);
{
final int step = 1;
final int limit = (int) (_panelin.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_view = _panelin.GetView(_i);
// Nested panels are skipped, so their children are not measured.
if (anywheresoftware.b4a.keywords.Common.Not(_view.getObjectOrNull() instanceof android.view.ViewGroup)) { 
anywheresoftware.b4a.keywords.Common.Log("View = "+BA.ObjectToString(_view));
// A view's right edge is left + width, so a label at 6 px that is 90 px wide raises the width to
// 96 unless another view reaches further.
if (_view.getLeft()+_view.getWidth()>_whcheckwidth) { 
_whcheckwidth = (int) (_view.getLeft()+_view.getWidth());
anywheresoftware.b4a.keywords.Common.Log("whCheckWidth = "+BA.NumberToString(_whcheckwidth));
 };
if (_view.getTop()+_view.getHeight()>_whcheckheight) { 
_whcheckheight = (int) (_view.getTop()+_view.getHeight());
anywheresoftware.b4a.keywords.Common.Log("whCheckHeight = "+BA.NumberToString(_whcheckheight));
 };
 };
 }
};
// The measurements come back only through _whcheckwidth and _whcheckheight; the returned string is
// always empty.
return "";
}
}
