package com.valririx.b4acustomdialogs;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class customsinglenumberbmpdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Sub lookup table shared by every instance: the first instance to initialize fills it by
	 * reflection over this class, and later instances pass the filled table to their BA.
	 */
	private static HashMap<String, Method> htSubs;
	/**
	 * Creates this instance's BA only on the first call; a later call skips that and only runs
	 * class_globals again, which recreates the views and resets the state.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.valririx.b4acustomdialogs.customsinglenumberbmpdialog");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
            
			// In shell mode the CREATE event is raised and the method returns before class_globals
			// runs.
			if (BA.isShellModeRuntimeCheck(ba)) {   
				ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.b4acustomdialogs.customsinglenumberbmpdialog", ba);
				return;
			}
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

	public Common __c = null;
	public PanelWrapper _pnl = null;
	public PanelWrapper _pnlb = null;
	public PanelWrapper _pnl1 = null;
	public PanelWrapper _pnl2 = null;
	public PanelWrapper _pnl3 = null;
	public PanelWrapper _pnlb1 = null;
	public PanelWrapper _pnlb2 = null;
	public PanelWrapper _pnlb3 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _ltitle = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lmsg = null;
	public anywheresoftware.b4a.objects.LabelWrapper _ldp = null;
	public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _aceinput = null;
	public PanelWrapper _pview = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _sview = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _byes = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _bno = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _bcancel = null;
	/**
	 * Object that owns the sub named by _m_returnfrominput; that sub receives the result when the
	 * dialog closes.
	 */
	public Object _m_meobj = null;
	public anywheresoftware.b4a.objects.ActivityWrapper _m_act = null;
	/**
	 * Dialog size, position and border in pixels, computed by _initialize from the activity
	 * orientation and reused by _show to place the panels.
	 */
	public int _m_actheight = 0;
	public int _m_actwidth = 0;
	public int _m_actleft = 0;
	public int _m_acttop = 0;
	/**
	 * Border thickness: pnlb reaches this many pixels past pnl on each side. It is a raw pixel
	 * count, not converted from dip.
	 */
	public int _m_actrand = 0;
	public int _m_actbuttonwidth = 0;
	public anywheresoftware.b4a.objects.IME _ime = null;
	/**
	 * Name of the callback sub. The close handlers call it only when SubExists finds it on
	 * _m_meobj, so an empty or wrong name closes the dialog without any callback.
	 */
	public String _m_returnfrominput = "";
	public String _m_notinlist = "";
	public anywheresoftware.b4a.objects.collections.Map _m_acemap = null;
	public String _input = "";
	public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldr = null;
	public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldrb = null;
	public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldrb2 = null;
	public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldr_b = null;
	public String _signfile = "";
	public String _bmpfile = "";
	public anywheresoftware.b4a.objects.ButtonWrapper _bnumber1plus = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _bnumber1minus = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _bnumber2plus = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _bnumber2minus = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _byearplus = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _byearminus = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _enumber1 = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _enumber2 = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _eyear = null;
	/**
	 * Input type codes handed to setInputType; _class_globals assigns each twice, and the second
	 * value is the one kept.
	 */
	public int _input_type_numbers = 0;
	public int _input_type_text = 0;
	/**
	 * Working digits shown and changed while the dialog is open; _show loads them from
	 * _number1/_number2 and the Yes path copies them back.
	 */
	public int _inumber1 = 0;
	public int _inumber2 = 0;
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
	 * Number of image buttons, 1 to 4, that _show lays out; any other value adds none.
	 */
	public int _imagecounter = 0;
	/**
	 * Committed values: _show reads them to seed the working digits, and only the Yes path writes
	 * them, so closing any other way keeps the previous values.
	 */
	public int _number1 = 0;
	public int _number2 = 0;
	public int _jumpvalue = 0;
	/**
	 * Result code passed to the callback: a DialogResponse constant, or -4 from image button 4.
	 */
	public int _response = 0;
	public String _title = "";
	public int _whcheckwidth = 0;
	public int _whcheckheight = 0;
	public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasline = null;
	public signaturecapture._signaturedata _sd = null;
	public signaturecapture _signaturecapture = null;
	public com.valririx.b4acustomdialogs.stringfunc _stringfunc = null;

/**
 * Reports CANCEL with _input set from Null. Like every close handler, it removes the panels before
 * the callback runs, so the callback finds the dialog already gone.
 */
public String  _bcancel_click() throws Exception{
_ime.HideKeyboard(ba);
_input = BA.ObjectToString(__c.Null);
_response = __c.DialogResponse.CANCEL;
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 };
return "";
}
/**
 * Reports NEGATIVE with the text "NO"; _number1 and _number2 keep their previous values.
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
 * Commits the pick: reports POSITIVE and stores both working digits in _number1/_number2 for the
 * next _show.
 */
public String  _byes_click() throws Exception{
_ime.HideKeyboard(ba);
// Typed values count, read as the +/- buttons read them; a field that holds no number keeps the working value.
if (__c.IsNumber(_enumber1.getText())) { 
_inumber1 = _cint((Object)(_enumber1.getText()));};
// Only the first digit goes into the string handed to the callback; the second is kept in _number2
// alone.
_input = _cstr(_inumber1);
_response = __c.DialogResponse.POSITIVE;
_hide();
_number1 = _inumber1;
_number2 = _inumber2;
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 };
return "";
}
/**
 * Converts to a number and rounds toward negative infinity: "7.9" gives 7 and "-0.5" gives -1.
 */
public int  _cint(Object _v) throws Exception{
return (int) (__c.Floor((double)(BA.ObjectToNumber(_v))));
}
/**
 * Recreates the view wrappers and zeroes the state fields; it runs from innerInitialize, so any
 * view configured before _initialize is replaced.
 */
public String  _class_globals() throws Exception{
_pnl = new PanelWrapper();
_pnlb = new PanelWrapper();
_pnl1 = new PanelWrapper();
_pnl2 = new PanelWrapper();
_pnl3 = new PanelWrapper();
_pnlb1 = new PanelWrapper();
_pnlb2 = new PanelWrapper();
_pnlb3 = new PanelWrapper();
_ltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lmsg = new anywheresoftware.b4a.objects.LabelWrapper();
_ldp = new anywheresoftware.b4a.objects.LabelWrapper();
_aceinput = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
_pview = new PanelWrapper();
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
_bnumber1plus = new anywheresoftware.b4a.objects.ButtonWrapper();
_bnumber1minus = new anywheresoftware.b4a.objects.ButtonWrapper();
_bnumber2plus = new anywheresoftware.b4a.objects.ButtonWrapper();
_bnumber2minus = new anywheresoftware.b4a.objects.ButtonWrapper();
_byearplus = new anywheresoftware.b4a.objects.ButtonWrapper();
_byearminus = new anywheresoftware.b4a.objects.ButtonWrapper();
_enumber1 = new anywheresoftware.b4a.objects.EditTextWrapper();
_enumber2 = new anywheresoftware.b4a.objects.EditTextWrapper();
_eyear = new anywheresoftware.b4a.objects.EditTextWrapper();
_input_type_numbers = (int) (0);
_input_type_numbers = (int) (2);
_input_type_text = (int) (0);
_input_type_text = (int) (1);
_inumber1 = 0;
_inumber2 = 0;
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
_number1 = 0;
_number2 = 0;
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
 * Turns a value into text; used with _cint and _pad to write digits back into the fields.
 */
public String  _cstr(Object _n) throws Exception{
return ""+BA.ObjectToString(_n);
}
/**
 * Shows the disabled bitmap for image button 1 to 4 and stops it taking clicks; other numbers do
 * nothing. It relies on the bitmaps loaded by the matching _setbuttonbmpN.
 */
public String  _disabledbutton(int _i) throws Exception{
switch (_i) {
case 1: {
_ib1.SetBackgroundImage(_disabledfile1.getObject());
_ib1.setEnabled(__c.False);
 break; }
case 2: {
_ib2.SetBackgroundImage(_disabledfile2.getObject());
_ib2.setEnabled(__c.False);
 break; }
case 3: {
_ib3.SetBackgroundImage(_disabledfile3.getObject());
_ib3.setEnabled(__c.False);
 break; }
case 4: {
_ib4.SetBackgroundImage(_disabledfile4.getObject());
_ib4.setEnabled(__c.False);
 break; }
}
;
return "";
}
/**
 * Reverses _disabledbutton: restores the normal bitmap and re-enables the button; numbers outside
 * 1 to 4 are ignored.
 */
public String  _enabledbutton(int _i) throws Exception{
switch (_i) {
case 1: {
_ib1.SetBackgroundImage(_normalfile1.getObject());
_ib1.setEnabled(__c.True);
 break; }
case 2: {
_ib2.SetBackgroundImage(_normalfile2.getObject());
_ib2.setEnabled(__c.True);
 break; }
case 3: {
_ib3.SetBackgroundImage(_normalfile3.getObject());
_ib3.setEnabled(__c.True);
 break; }
case 4: {
_ib4.SetBackgroundImage(_normalfile4.getObject());
_ib4.setEnabled(__c.True);
 break; }
}
;
return "";
}
/**
 * Losing focus hides the keyboard. Gaining focus with text opens the keyboard and selects the
 * text, so the next key replaces the digit. An empty field gets no keyboard here.
 */
public String  _enumber1_focuschanged(boolean _hasfocus) throws Exception{
if (__c.Not(_hasfocus)) { 
_ime.HideKeyboard(ba);
 }else if(_enumber1.getText().equals("")) { 
 }else {
_ime.ShowKeyboard(_enumber1.getObject());
_enumber1.SelectAll();
 };
return "";
}
/**
 * Same focus handling as eNumber1, for the second field.
 */
public String  _enumber2_focuschanged(boolean _hasfocus) throws Exception{
if (__c.Not(_hasfocus)) { 
_ime.HideKeyboard(ba);
 }else if(_enumber2.getText().equals("")) { 
 }else {
_ime.ShowKeyboard(_enumber2.getObject());
_enumber2.SelectAll();
 };
return "";
}
/**
 * Same focus handling as eNumber1, for the year field.
 */
public String  _eyear_focuschanged(boolean _hasfocus) throws Exception{
if (__c.Not(_hasfocus)) { 
_ime.HideKeyboard(ba);
 }else if(_eyear.getText().equals("")) { 
 }else {
_ime.ShowKeyboard(_eyear.getObject());
_eyear.SelectAll();
 };
return "";
}
// Removes the tagged dialog panels from the activity
public String  _hide() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
_i = 0;
{
// The upper bound is read once, before the loop, so the break after RemoveView is needed: without
// it the loop would go on to indices that no longer exist once the child count has dropped.
final int step1 = 1;
final int limit1 = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = _m_act.GetView(_i);
// Only direct children of the activity are checked, and each pass removes at most one match.
if ((_v.getObjectOrNull() instanceof android.view.ViewGroup) && (_v.getTag()).equals((Object)("NUMBERDIALOG"))) { 
_v.RemoveView();
if (true) break;
 };
 }
};
{
// Second pass removes the frame panel pnlb; pnl is added inside pnlb, so it leaves the activity
// along with it.
final int step5 = 1;
final int limit5 = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = _m_act.GetView(_i);
if ((_v.getObjectOrNull() instanceof android.view.ViewGroup) && (_v.getTag()).equals((Object)("NUMBERDIALOGB"))) { 
_v.RemoveView();
if (true) break;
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
 * Down and Up swap the pressed and normal bitmaps for press feedback; if no pressed file was
 * given, _setbuttonbmp1 made both the same bitmap.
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
 * Reports NEGATIVE with "Button2"; the text lets the callback tell this apart from No, which sends
 * the same code.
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
_ib2.SetBackgroundImage(_pressedfile2.getObject());
return "";
}
public String  _ib2_up() throws Exception{
_ib2.SetBackgroundImage(_normalfile2.getObject());
return "";
}
/**
 * Reports CANCEL with "Button3"; it shares the code with Cancel but not the text.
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
_ib3.SetBackgroundImage(_pressedfile3.getObject());
return "";
}
public String  _ib3_up() throws Exception{
_ib3.SetBackgroundImage(_normalfile3.getObject());
return "";
}
/**
 * Reports the plain code -4 with "Button4".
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
_ib4.SetBackgroundImage(_pressedfile4.getObject());
return "";
}
public String  _ib4_up() throws Exception{
_ib4.SetBackgroundImage(_normalfile4.getObject());
return "";
}
/**
 * Must run before _show and before any setter. It resets all state through innerInitialize, then
 * sizes, builds and attaches the hidden dialog.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _meobj,anywheresoftware.b4a.objects.ActivityWrapper _act,int _imagecount,String _returnfrominput) throws Exception{
innerInitialize(_ba);
_m_meobj = _meobj;
_m_act = _act;
_m_actrand = (int) (4);
// Portrait uses 65% of the height and 90% of the width; landscape uses the reverse.
if (_m_act.getHeight()>_m_act.getWidth()) { 
_m_actheight = (int) (__c.PerYToCurrent((float) (65),ba));
_m_actwidth = (int) (__c.PerXToCurrent((float) (90),ba));
 }else {
_m_actheight = (int) (__c.PerYToCurrent((float) (90),ba));
_m_actwidth = (int) (__c.PerXToCurrent((float) (65),ba));
 };
// Centres the dialog. Example in portrait with 100%x = 1080 and 100%y = 1920: width 972 and height
// 1248 give top 960 - 624 = 336 and left 540 - 486 = 54.
_m_acttop = (int) (((__c.PerYToCurrent((float) (100),ba))/(double)2)-(_m_actheight/(double)2));
_m_actleft = (int) (((__c.PerXToCurrent((float) (100),ba))/(double)2)-(_m_actwidth/(double)2));
_imagecounter = _imagecount;
_m_returnfrominput = _returnfrominput;
_ime.Initialize("");
_pnl.Initialize(ba,"pnl");
_pnl1.Initialize(ba,"pnl1");
_pnl2.Initialize(ba,"pnl2");
_pnl3.Initialize(ba,"pnl3");
// The backing panels reuse the event prefixes of pnl1, pnl2 and pnl3.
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
// The scroll view's inner panel is 170 dip high.
_sview.Initialize(ba,__c.DipToCurrent((int) (170)));
_pview.Initialize(ba,"pView");
_bnumber1plus.Initialize(ba,"Number1Plus");
_bnumber2plus.Initialize(ba,"Number2Plus");
_byearplus.Initialize(ba,"YearPlus");
_bnumber1minus.Initialize(ba,"Number1Minus");
_bnumber2minus.Initialize(ba,"Number2Minus");
_byearminus.Initialize(ba,"YearMinus");
_enumber1.Initialize(ba,"eNumber1");
_enumber2.Initialize(ba,"eNumber2");
_eyear.Initialize(ba,"eYear");
_ib1.Initialize(ba,"IB1");
_ib2.Initialize(ba,"IB2");
_ib3.Initialize(ba,"IB3");
_ib4.Initialize(ba,"IB4");
_response = __c.DialogResponse.CANCEL;
_coldrb.Initialize(__c.Colors.LightGray,__c.DipToCurrent((int) (6)));
_coldrb2.Initialize(__c.Colors.White,__c.DipToCurrent((int) (6)));
// Square-cornered light gray for the plus and minus buttons, unlike the 6 dip rounded drawables
// used for the panels.
_coldr_b.Initialize(__c.Colors.LightGray,__c.DipToCurrent((int) (0)));
// _hide and _show search the activity's children for these tags; pnlb is the outer frame and pnl
// the dialog body.
_pnlb.setTag((Object)("NUMBERDIALOGB"));
_pnlb.setBackground(_coldrb.getObject());
// Both panels start hidden until _show.
_pnlb.setVisible(__c.False);
_coldr.Initialize(__c.Colors.Yellow,__c.DipToCurrent((int) (6)));
_pnl.setTag((Object)("NUMBERDIALOG"));
_pnl.setBackground(_coldr.getObject());
_pnl.setVisible(__c.False);
_pnl1.setBackground(_coldrb.getObject());
_pnl2.setBackground(_coldrb.getObject());
_pnlb1.setBackground(_coldrb2.getObject());
_pnlb2.setBackground(_coldrb2.getObject());
_panel1.setColor(__c.Colors.White);
// _title is still empty here because class_globals has just reset it; the real title arrives
// through _show.
_ltitle.setText((Object)(_title));
_ltitle.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_ltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_ltitle.setTextSize((float) (26));
_ltitle.setTextColor(__c.Colors.Black);
// The title is pnl's first child.
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_m_actwidth-__c.DipToCurrent((int) (2))),__c.DipToCurrent((int) (40)));
_lmsg.setText((Object)(""));
_lmsg.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_lmsg.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lmsg.setTextSize((float) (18));
_lmsg.setTextColor(__c.Colors.Black);
_ldp.setText((Object)(":"));
_ldp.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_ldp.setTypeface(__c.Typeface.DEFAULT_BOLD);
_ldp.setTextSize((float) (18));
_ldp.setTextColor(__c.Colors.Black);
_bnumber1plus.setText((Object)("+"));
_bnumber1plus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_bnumber1plus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bnumber1plus.setTextSize((float) (16));
_bnumber1plus.setTextColor(__c.Colors.DarkGray);
_bnumber1plus.setBackground(_coldr_b.getObject());
_bnumber2plus.setText((Object)("+"));
_bnumber2plus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_bnumber2plus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bnumber2plus.setTextSize((float) (16));
_bnumber2plus.setTextColor(__c.Colors.DarkGray);
_bnumber2plus.setBackground(_coldr_b.getObject());
_byearplus.setText((Object)("+"));
_byearplus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_byearplus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_byearplus.setTextSize((float) (16));
_byearplus.setTextColor(__c.Colors.Gray);
_byearplus.setBackground(_coldr_b.getObject());
_bnumber1minus.setText((Object)("-"));
_bnumber1minus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_bnumber1minus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bnumber1minus.setTextSize((float) (16));
_bnumber1minus.setTextColor(__c.Colors.DarkGray);
_bnumber1minus.setBackground(_coldr_b.getObject());
_bnumber2minus.setText((Object)("-"));
_bnumber2minus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_bnumber2minus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bnumber2minus.setTextSize((float) (16));
_bnumber2minus.setTextColor(__c.Colors.DarkGray);
_bnumber2minus.setBackground(_coldr_b.getObject());
_enumber1.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_enumber1.setTypeface(__c.Typeface.DEFAULT_BOLD);
_enumber1.setTextSize((float) (16));
_enumber1.setTextColor(__c.Colors.Black);
_enumber1.setInputType(_input_type_numbers);
_enumber2.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_enumber2.setTypeface(__c.Typeface.DEFAULT_BOLD);
_enumber2.setTextSize((float) (16));
_enumber2.setTextColor(__c.Colors.Black);
_enumber2.setInputType(_input_type_numbers);
// Digit column inside pnl1: plus at 0 to 35 dip, field at 43 to 87, minus at 90 to 125, which
// fills pnl1's 125 dip height.
_pnl1.AddView((android.view.View)(_bnumber1plus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (35)));
_pnl1.AddView((android.view.View)(_enumber1.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (43)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (44)));
_pnl1.AddView((android.view.View)(_bnumber1minus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (35)));
// pnlb1 (white, 98 x 129 dip) extends 2 dip past pnl1 (gray, 94 x 125 dip) on every side, so it
// shows as a white frame. It is added first so that pnl1 draws over it. Both are centred: left =
// width/2 - 49 dip against width/2 - 47 dip.
_pnl.AddView((android.view.View)(_pnlb1.getObject()),(int) ((_m_actwidth/(double)2)-(__c.DipToCurrent((int) (49)))),__c.DipToCurrent((int) (75)),__c.DipToCurrent((int) (98)),__c.DipToCurrent((int) (129)));
_pnl.AddView((android.view.View)(_pnl1.getObject()),(int) ((_m_actwidth/(double)2)-(__c.DipToCurrent((int) (47)))),__c.DipToCurrent((int) (77)),__c.DipToCurrent((int) (94)),__c.DipToCurrent((int) (125)));
// Raises the field above the plus and minus buttons in pnl1's drawing order.
_enumber1.BringToFront();
// Example: a 972 x 1248 body gives a 980 x 1256 frame at left 50 and top 332, and pnl sits 4
// pixels inside it.
_m_act.AddView((android.view.View)(_pnlb.getObject()),_m_actleft-_m_actrand,_m_acttop-_m_actrand,_m_actwidth+(_m_actrand*2),_m_actheight+(_m_actrand*2));
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
// The message sits at 47 dip, below the 40 dip title and the divider that _show draws at 45 dip.
_pnl.AddView((android.view.View)(_lmsg.getObject()),__c.DipToCurrent((int) (4)),__c.DipToCurrent((int) (47)),_m_actwidth,__c.DipToCurrent((int) (40)));
return "";
}
public String  _number1minus_click() throws Exception{
// Re-reads the field first, so a typed digit is the starting point. Text that is not a number
// keeps the working value.
if (__c.IsNumber(_enumber1.getText())) { 
_inumber1 = _cint(_enumber1.getText());};
// Wraps below 0 to 9, so the digit cycles: 0 minus one gives 9.
_inumber1 = (int) (_inumber1-1);
if (_inumber1<0) { 
_inumber1 = (int) (9);
 };
// Padding to at least one digit leaves 0 to 9 unchanged.
_enumber1.setText((Object)(_pad(_cstr(_inumber1),(int) (0),(int) (1))));
return "";
}
/**
 * Mirror of _number1minus_click: re-reads the field, adds one and wraps 10 back to 0.
 */
public String  _number1plus_click() throws Exception{
if (__c.IsNumber(_enumber1.getText())) { 
_inumber1 = _cint(_enumber1.getText());};
_inumber1 = (int) (_inumber1+1);
if (_inumber1>9) { 
_inumber1 = (int) (0);
 };
_enumber1.setText((Object)(_pad(_cstr(_inumber1),(int) (0),(int) (1))));
return "";
}
/**
 * Unlike the first digit, this does not re-read eNumber2, so it steps from the working value; -1
 * wraps to 9.
 */
public String  _number2minus_click() throws Exception{
_inumber2 = (int) (_inumber2-1);
if (_inumber2<0) { 
_inumber2 = (int) (9);
 };
_enumber2.setText((Object)(_pad(_cstr(_inumber2),(int) (0),(int) (1))));
return "";
}
/**
 * Steps the working value up; 9 plus one wraps to 0.
 */
public String  _number2plus_click() throws Exception{
_inumber2 = (int) (_inumber2+1);
if (_inumber2>9) { 
_inumber2 = (int) (0);
 };
_enumber2.setText((Object)(_pad(_cstr(_inumber2),(int) (0),(int) (1))));
return "";
}
// Adds an offset to v and left-pads the result with zeros to len digits; "0" on error
public String  _pad(String _v,int _weiteres,int _len) throws Exception{
String _rs = "";
int _t1 = 0;
String _pads = "";
try {
// Example: _pad("7", 0, 3) gives "7" plus two pad zeros, "007". When _len is at or below the
// length the loop does not run, so _pad("12", 1, 1) gives "13".
_rs = _cstr(_cint(_v)+_weiteres);
_t1 = _rs.length();
_pads = "";
{
final int step4 = 1;
final int limit4 = (int) (_len-_rs.length());
_t1 = (int) (1) ;
for (;_t1 <= limit4 ;_t1 = _t1 + step4 ) {
_pads = _pads+"0";
 }
};
return _pads+_rs;
 } 
       catch (Exception e10) {
			// The exception is stored on ba before the fallback, so LastException can still report
			// it.
			ba.setLastException(e10);
return "0";
 }
}
/**
 * Rebuilds the shared _coldr drawable with the new colour and 6 dip corners, then applies it to
 * the dialog body.
 */
public String  _setbackgroundcolor(int _c) throws Exception{
_coldr.Initialize(_c,__c.DipToCurrent((int) (6)));
_pnl.setBackground(_coldr.getObject());
return "";
}
/**
 * An empty name leaves the layout untouched. Otherwise the bitmap comes from the assets folder and
 * becomes the background of a 40 x 40 dip icon at the top left of pnl.
 */
public String  _setbmpfile(String _filename) throws Exception{
if ((_filename).equals("") == false) { 
_pview.setBackground(_coldr.getObject());
_pview.SetBackgroundImage(__c.LoadBitmap(__c.File.getDirAssets(),_filename).getObject());
// The title and icon are taken from their parent first. The title is then re-added right of
// a 40 dip icon.
_ltitle.RemoveView();
_pview.RemoveView();
_pnl.AddView((android.view.View)(_pview.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (47)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
 };
return "";
}
/**
 * Loads the three states of image button 1 from assets. An empty pressed or disabled name reuses
 * the normal bitmap, so that state looks the same. The normal bitmap is shown at once.
 */
public String  _setbuttonbmp1(String _normalfilename,String _pressedfilename,String _disabledfilename) throws Exception{
_normalfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_normalfilename);
if ((_pressedfilename).equals("") == false) { 
_pressedfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_pressedfilename);
 }else {
_pressedfile1 = _normalfile1;
 };
if ((_disabledfilename).equals("") == false) { 
_disabledfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_disabledfilename);
 }else {
_disabledfile1 = _normalfile1;
 };
_ib1.SetBackgroundImage(_normalfile1.getObject());
return "";
}
/**
 * Same as _setbuttonbmp1, for image button 2.
 */
public String  _setbuttonbmp2(String _normalfilename,String _pressedfilename,String _disabledfilename) throws Exception{
_normalfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_normalfilename);
if ((_pressedfilename).equals("") == false) { 
_pressedfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_pressedfilename);
 }else {
_pressedfile2 = _normalfile2;
 };
if ((_disabledfilename).equals("") == false) { 
_disabledfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_disabledfilename);
 }else {
_disabledfile2 = _normalfile2;
 };
_ib2.SetBackgroundImage(_normalfile2.getObject());
return "";
}
/**
 * Same as _setbuttonbmp1, for image button 3.
 */
public String  _setbuttonbmp3(String _normalfilename,String _pressedfilename,String _disabledfilename) throws Exception{
_normalfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_normalfilename);
if ((_pressedfilename).equals("") == false) { 
_pressedfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_pressedfilename);
 }else {
_pressedfile3 = _normalfile3;
 };
if ((_disabledfilename).equals("") == false) { 
_disabledfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_disabledfilename);
 }else {
_disabledfile3 = _normalfile3;
 };
_ib3.SetBackgroundImage(_normalfile3.getObject());
return "";
}
/**
 * Same as _setbuttonbmp1, for image button 4.
 */
public String  _setbuttonbmp4(String _normalfilename,String _pressedfilename,String _disabledfilename) throws Exception{
_normalfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_normalfilename);
if ((_pressedfilename).equals("") == false) { 
_pressedfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_pressedfilename);
 }else {
_pressedfile4 = _normalfile4;
 };
if ((_disabledfilename).equals("") == false) { 
_disabledfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_disabledfilename);
 }else {
_disabledfile4 = _normalfile4;
 };
_ib4.SetBackgroundImage(_normalfile4.getObject());
return "";
}
/**
 * The three title setters change the label in place; called before _initialize, their effect is
 * lost when class_globals recreates the label.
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
 * Needs the views built by _initialize; it can run again after _hide and rebuilds the buttons and
 * attachment each time.
 */
public String  _show(String _titletext,String _msgtext) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
boolean _fb = false;
boolean _fb2 = false;
_ltitle.setText((Object)(_titletext));
_lmsg.setText((Object)(_msgtext));
new PanelWrapper();
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Working digits restart from the committed values, so digits changed before a No or Cancel do not
// carry over.
_inumber1 = _number1;
_inumber2 = _number2;
_enumber1.setText((Object)(_pad(_cstr(_inumber1),(int) (0),(int) (1))));
_pnl.setWidth(_m_actwidth);
_pnl.setHeight(_m_actheight);
// Restores the frame and body geometry from the values computed in _initialize.
_pnlb.setTop(_m_acttop-_m_actrand);
_pnlb.setLeft(_m_actleft-_m_actrand);
_pnlb.setWidth(_m_actwidth+(_m_actrand*2));
_pnlb.setHeight(_m_actheight+(_m_actrand*2));
// Draws two 1 dip light gray dividers onto pnl: one at 45 dip under the title, and one 2 dip above
// the top of the image button row.
_canvasline.Initialize((android.view.View)(_pnl.getObject()));
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (__c.DipToCurrent((int) (45))),__c.PerXToCurrent((float) (100),ba),(float) (__c.DipToCurrent((int) (45))),__c.Colors.LightGray,(float) (__c.DipToCurrent((int) (1))));
// Image buttons are 50 dip squares.
_m_actbuttonwidth = __c.DipToCurrent((int) (50));
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (4))),__c.PerXToCurrent((float) (100),ba),(float) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (4))),__c.Colors.LightGray,(float) (__c.DipToCurrent((int) (1))));
// Show may run again on the same dialog, so each button is first taken from the panel it was added to.
_ib1.RemoveView();
_ib2.RemoveView();
_ib3.RemoveView();
_ib4.RemoveView();
// Button k of n gets left = k*width/(n+1) - size*(n+1-k)/(n+1), which leaves equal gaps of (width
// - n*size)/(n+1) between the buttons and the edges. Example: width 972 px, size 100 px, n = 3
// gives a gap of 168 and lefts 168, 436 and 704.
switch (_imagecounter) {
case 1: {
// Every row ends 2 dip above the bottom of pnl.
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) ((_m_actwidth/(double)2)-(_m_actbuttonwidth/(double)2)),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
case 2: {
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) ((_m_actwidth/(double)3*1)-(_m_actbuttonwidth/(double)3*2)),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) ((_m_actwidth/(double)3*2)-(_m_actbuttonwidth/(double)3*1)),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
case 3: {
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) ((_m_actwidth/(double)4*1)-(_m_actbuttonwidth/(double)4*3)),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) ((_m_actwidth/(double)4*2)-(_m_actbuttonwidth/(double)4*2)),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib3.getObject()),(int) ((_m_actwidth/(double)4*3)-(_m_actbuttonwidth/(double)4*1)),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
case 4: {
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) ((_m_actwidth/(double)5*1)-(_m_actbuttonwidth/(double)5*4)),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) ((_m_actwidth/(double)5*2)-(_m_actbuttonwidth/(double)5*3)),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib3.getObject()),(int) ((_m_actwidth/(double)5*3)-(_m_actbuttonwidth/(double)5*2)),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib4.getObject()),(int) ((_m_actwidth/(double)5*4)-(_m_actbuttonwidth/(double)5*1)),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
}
;
// Check whether the dialog panels are still attached to the activity
_fb = false;
_fb2 = false;
{
final int step36 = 1;
final int limit36 = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit36 ;_i = _i + step36 ) {
_v = _m_act.GetView(_i);
if ((_v.getObjectOrNull() instanceof android.view.ViewGroup) && (_v.getTag()).equals((Object)("NUMBERDIALOGB"))) { 
_fb = __c.True;
 };
if ((_v.getObjectOrNull() instanceof android.view.ViewGroup) && (_v.getTag()).equals((Object)("NUMBERDIALOG"))) { 
_fb2 = __c.True;
 };
if (_fb2 && _fb) { 
if (true) break;};
 }
};
// After _hide has removed pnlb, it is attached again with the same geometry as in _initialize.
if (__c.Not(_fb)) { 
_m_act.AddView((android.view.View)(_pnlb.getObject()),_m_actleft-_m_actrand,_m_acttop-_m_actrand,_m_actwidth+(_m_actrand*2),_m_actheight+(_m_actrand*2));
 };
// When pnl is not a direct child of the activity, pnlb is emptied before pnl is added back. pnl
// may still be pnlb's child, and clearing pnlb first detaches it, so AddView never receives a view
// that already has a parent.
if (__c.Not(_fb2)) { 
_pnlb.RemoveAllViews();
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
 };
_pnlb.setVisible(__c.True);
_pnl.setVisible(__c.True);
// Bringing pnlb to the front puts the dialog over activity views added after it.
_pnlb.BringToFront();
_pnl.BringToFront();
_ime.ShowKeyboard(_aceinput.getObject());
return "";
}
/**
 * Finds the furthest right and bottom edges among p's direct children that are not ViewGroups,
 * stores them in _whcheckwidth and _whcheckheight, and logs each new maximum. Example: children at
 * left 10 width 90 and at left 50 width 30 give a width of 100. Nested panels and their contents
 * are skipped; with no such children, both values stay 0.
 */
public String  _widthheightcheck(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
_i = 0;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_whcheckwidth = (int) (0);
_whcheckheight = (int) (0);
{
final int step4 = 1;
final int limit4 = (int) (_p.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_v = _p.GetView(_i);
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
 * Resolves no sub by name: it records the sender and always returns SubNotFound.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
