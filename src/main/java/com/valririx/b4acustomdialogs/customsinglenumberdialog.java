/*
 * Shows a number-picking dialog drawn directly inside a host activity rather than as a system
 * dialog. _initialize sizes and centres a content panel inside a slightly larger border panel,
 * tags both so they can be found among the activity's views, and builds a digit column of a plus
 * button, an edit field and a minus button whose value wraps between 0 and 9. _show copies the
 * last confirmed values into working values, lays out the answer buttons and draws separator
 * lines. It also re-attaches the panels if _hide removed them. Each answer button hides the panels
 * and then calls the sub named at initialization on the caller object, passing a response code and
 * a text result. _initialize must run before _show or any setter, because they use the views it
 * creates.
 */
package com.valririx.b4acustomdialogs;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so the framework can route sub calls and view events to this instance by
 * name.
 */
public class customsinglenumberdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so the reflective name-to-method table is built once by the first instance and
     * reused by every later one.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Creates the BA context only on the first call. A later call skips that setup and only
     * re-runs the class_globals sub, which resets every field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valririx.b4acustomdialogs.customsinglenumberdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // In shell mode, CREATE is raised and the method returns before class_globals runs.
            if (BA.isShellModeRuntimeCheck(ba)) {
                this.ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.b4acustomdialogs.customsinglenumberdialog", ba);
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
public LabelWrapper _ltitle = null;
public LabelWrapper _lmsg = null;
public LabelWrapper _ldp = null;
public AutoCompleteEditTextWrapper _aceinput = null;
public PanelWrapper _pview = null;
public ScrollViewWrapper _sview = null;
public ButtonWrapper _byes = null;
public ButtonWrapper _bno = null;
public ButtonWrapper _bcancel = null;
/**
 * Caller object that owns the callback sub named by _m_returnfrominput.
 */
public Object _m_meobj = null;
public ActivityWrapper _m_act = null;
/**
 * Dialog size and position in pixels, computed once by _initialize from the screen percentages and
 * reused by _show.
 */
public int _m_actheight = 0;
public int _m_actwidth = 0;
public int _m_actleft = 0;
public int _m_acttop = 0;
/**
 * Border thickness in pixels. _pnlb is this much larger than _pnl on every side.
 */
public int _m_actrand = 0;
/**
 * Button width chosen by the layout branch in _show. The last branch there reuses whatever value
 * it already holds.
 */
public int _m_actbuttonwidth = 0;
public IME _ime = null;
/**
 * Name of the caller's sub that receives (response, input) after a button closes the dialog.
 * Nothing is called if the caller has no sub of that name.
 */
public String _m_returnfrominput = "";
public String _m_notinlist = "";
public Map _m_acemap = null;
public String _input = "";
public ColorDrawable _coldr = null;
public ColorDrawable _coldrb = null;
public ColorDrawable _coldrb2 = null;
public ColorDrawable _coldr_b = null;
public String _signfile = "";
public String _bmpfile = "";
public ButtonWrapper _bnumber1plus = null;
public ButtonWrapper _bnumber1minus = null;
public ButtonWrapper _bnumber2plus = null;
public ButtonWrapper _bnumber2minus = null;
public ButtonWrapper _byearplus = null;
public ButtonWrapper _byearminus = null;
public EditTextWrapper _enumber1 = null;
public EditTextWrapper _enumber2 = null;
public EditTextWrapper _eyear = null;
public int _input_type_numbers = 0;
public int _input_type_text = 0;
/**
 * Working value changed by the plus and minus buttons while the dialog is open.
 */
public int _inumber1 = 0;
public int _inumber2 = 0;
public int _ijumpvalue = 0;
/**
 * Confirmed value. _show starts the working value from it, and only the Yes button writes it back.
 */
public int _number1 = 0;
public int _number2 = 0;
public int _jumpvalue = 0;
/**
 * Holds one of the DialogResponse codes. _initialize sets it to CANCEL until a button replaces it.
 */
public int _response = 0;
public String _title = "";
/**
 * Rightmost and lowest child edges found by _widthheightcheck, in pixels.
 */
public int _whcheckwidth = 0;
public int _whcheckheight = 0;
public PanelWrapper _panel1 = null;
public CanvasWrapper _canvas1 = null;
public CanvasWrapper _canvasline = null;
public com.valririx.b4acustomdialogs.signaturecapture._signaturedata _sd = null;
public com.valririx.b4acustomdialogs.signaturecapture _signaturecapture = null;
public com.valririx.b4acustomdialogs.stringfunc _stringfunc = null;
/**
 * Clears the input, reports CANCEL, removes the dialog, and then notifies the caller.
 */
public String  _bcancel_click() throws Exception{
_ime.HideKeyboard(ba);
_input = BA.ObjectToString(__c.Null);
_response = __c.DialogResponse.CANCEL;
_hide();
// The panels are removed before the callback, so a callback that calls _show again gets them
// re-attached by the scan in _show.
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));};
return "";
}
/**
 * Reports NEGATIVE with the fixed text "NO". Typed digits are discarded and the confirmed values
 * stay unchanged.
 */
public String  _bno_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "NO";
_response = __c.DialogResponse.NEGATIVE;
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));};
return "";
}
public String  _byes_click() throws Exception{
_ime.HideKeyboard(ba);
// Typed values count, read as the +/- buttons read them; a field that holds no number keeps the working value.
if (__c.IsNumber(_enumber1.getText())) { 
_inumber1 = _cint((Object)(_enumber1.getText()));};
// Only the first digit becomes the text result. _inumber2 is stored in _number2 but is not part of
// _input.
_input = _cstr((Object)(_inumber1));
_response = __c.DialogResponse.POSITIVE;
_hide();
// The confirmed values are updated before the callback runs, so the caller can read _number1 and
// _number2 inside it.
_number1 = _inumber1;
_number2 = _inumber2;
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));};
return "";
}
/**
 * Truncates toward negative infinity, so "7.9" gives 7 and "-2.5" gives -3. Text that is not a
 * number makes ObjectToNumber throw, and callers check IsNumber or catch the exception.
 */
public int  _cint(Object _txt) throws Exception{
return (int) (__c.Floor(BA.ObjectToNumber(_txt)));
}
/**
 * Run through class_globals on every _initialize. It replaces every wrapper with a new
 * uninitialized one and zeroes the numbers, so a re-initialized dialog starts at 0.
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
_bnumber1plus = new anywheresoftware.b4a.objects.ButtonWrapper();
_bnumber1minus = new anywheresoftware.b4a.objects.ButtonWrapper();
_bnumber2plus = new anywheresoftware.b4a.objects.ButtonWrapper();
_bnumber2minus = new anywheresoftware.b4a.objects.ButtonWrapper();
_byearplus = new anywheresoftware.b4a.objects.ButtonWrapper();
_byearminus = new anywheresoftware.b4a.objects.ButtonWrapper();
_enumber1 = new anywheresoftware.b4a.objects.EditTextWrapper();
_enumber2 = new anywheresoftware.b4a.objects.EditTextWrapper();
_eyear = new anywheresoftware.b4a.objects.EditTextWrapper();
_input_type_numbers = 0;
// This value is passed to setInputType for the digit fields, so the soft keyboard offers numeric
// input.
_input_type_numbers = 2;
_input_type_text = 0;
_input_type_text = 1;
_inumber1 = (int) (0);
_inumber2 = (int) (0);
_ijumpvalue = (int) (0);
_number1 = (int) (0);
_number2 = (int) (0);
_jumpvalue = (int) (0);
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
public String  _cstr(Object _sender) throws Exception{
return ""+BA.ObjectToString(_sender);
}
/**
 * When the field loses focus, the keyboard is hidden. When it gains focus with text present, the
 * keyboard is shown and the text is selected, so a typed digit replaces the old one. An empty
 * field gets neither.
 */
public String  _enumber1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==__c.False) { 
_ime.HideKeyboard(ba);
 }else 
if ((_enumber1.getText()).equals("") == false) { 
_ime.ShowKeyboard((android.view.View)(_enumber1.getObject()));
_enumber1.SelectAll();
 };
return "";
}
public String  _enumber2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==__c.False) { 
_ime.HideKeyboard(ba);
 }else 
if ((_enumber2.getText()).equals("") == false) { 
_ime.ShowKeyboard((android.view.View)(_enumber2.getObject()));
_enumber2.SelectAll();
 };
return "";
}
public String  _eyear_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==__c.False) { 
_ime.HideKeyboard(ba);
 }else 
if ((_eyear.getText()).equals("") == false) { 
_ime.ShowKeyboard((android.view.View)(_eyear.getObject()));
_eyear.SelectAll();
 };
return "";
}
/**
 * Leaves the wrapper objects intact, so a later _show can re-attach the same panels without
 * rebuilding them.
 */
public String  _hide() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _i = 0;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Remove the dialog panel, then its border panel, from the activity
{
final int step4 = 1;
// On an activity with no children, the limit is -1 and the loop body never runs.
final int limit4 = (int) (_m_act.getNumberOfViews()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_v.setObject((android.view.View)(_m_act.GetView(_i).getObject()));
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
// Only direct children of the activity are visited. _pnl lives inside _pnlb, so in practice it
// leaves the screen when the second loop removes _pnlb.
if ((_v.getTag()).equals((Object)("NUMBERDIALOG"))) { 
_v.RemoveView();
// Stops at the first view with this tag. A second view with the same tag would stay.
break;
 };
 };
 }
};
{
final int step10 = 1;
final int limit10 = (int) (_m_act.getNumberOfViews()-1);
for (_i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
_v.setObject((android.view.View)(_m_act.GetView(_i).getObject()));
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
if ((_v.getTag()).equals((Object)("NUMBERDIALOGB"))) { 
_v.RemoveView();
break;
 };
 };
 }
};
return "";
}
/**
 * _me and _return name the callback target. _act is the activity that hosts the panels.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _me,anywheresoftware.b4a.objects.ActivityWrapper _act,String _return) throws Exception{
innerInitialize(_ba);
_m_meobj = _me;
_m_act = _act;
_m_actrand = (int) (4);
// Portrait uses 65% of the height and 90% of the width, and landscape swaps them. On a 1000x2000
// px portrait screen, this gives 900x1300.
if (_m_act.getHeight()>_m_act.getWidth()) { 
_m_actheight = __c.PerYToCurrent((float) (65),ba);
_m_actwidth = __c.PerXToCurrent((float) (90),ba);
 }else {
_m_actheight = __c.PerYToCurrent((float) (90),ba);
_m_actwidth = __c.PerXToCurrent((float) (65),ba);
 };
// Centres the panel. With the numbers above, top = 2000/2 - 1300/2 = 350 and left = 1000/2 - 900/2
// = 50.
_m_acttop = (int) (__c.PerYToCurrent((float) (100),ba)/(double)2-_m_actheight/(double)2);
_m_actleft = (int) (__c.PerXToCurrent((float) (100),ba)/(double)2-_m_actwidth/(double)2);
_m_returnfrominput = _return;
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
// Leaving by any path other than the three buttons keeps CANCEL as the response.
_response = __c.DialogResponse.CANCEL;
_coldrb.Initialize(0xFFCCCCCC,__c.DipToCurrent((int) (6)));
_coldrb2.Initialize(__c.Colors.White,__c.DipToCurrent((int) (6)));
_coldr_b.Initialize(0xFFCCCCCC,__c.DipToCurrent((int) (0)));
// These tags are the keys that _hide and _show use to find the panels among the activity's views.
_pnlb.setTag((Object)("NUMBERDIALOGB"));
_pnlb.setBackground((android.graphics.drawable.Drawable)(_coldrb.getObject()));
// Both panels stay invisible until _show makes them visible.
_pnlb.setVisible(__c.False);
_coldr.Initialize(0xFFFFFF00,__c.DipToCurrent((int) (6)));
_pnl.setTag((Object)("NUMBERDIALOG"));
_pnl.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
_pnl.setVisible(__c.False);
_pnl1.setBackground((android.graphics.drawable.Drawable)(_coldrb.getObject()));
_pnl2.setBackground((android.graphics.drawable.Drawable)(_coldrb.getObject()));
_pnlb1.setBackground((android.graphics.drawable.Drawable)(_coldrb2.getObject()));
_pnlb2.setBackground((android.graphics.drawable.Drawable)(_coldrb2.getObject()));
_panel1.setColor(__c.Colors.White);
// _title is empty here, so the title text only appears when _show sets it.
_ltitle.setText(_title);
_ltitle.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_ltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_ltitle.setTextSize((float) (26));
_ltitle.setTextColor(__c.Colors.Black);
// _ltitle is the first child added to _pnl; _setbmpfile takes it out and re-adds it beside the
// image.
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_m_actwidth-__c.DipToCurrent((int) (2))),__c.DipToCurrent((int) (40)));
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
_bnumber1plus.setText("+");
_bnumber1plus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_bnumber1plus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bnumber1plus.setTextSize((float) (16));
_bnumber1plus.setTextColor(__c.Colors.DarkGray);
_bnumber1plus.setBackground((android.graphics.drawable.Drawable)(_coldr_b.getObject()));
_bnumber2plus.setText("+");
_bnumber2plus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_bnumber2plus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bnumber2plus.setTextSize((float) (16));
_bnumber2plus.setTextColor(__c.Colors.DarkGray);
_bnumber2plus.setBackground((android.graphics.drawable.Drawable)(_coldr_b.getObject()));
_byearplus.setText("+");
_byearplus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_byearplus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_byearplus.setTextSize((float) (16));
_byearplus.setTextColor(__c.Colors.Gray);
_byearplus.setBackground((android.graphics.drawable.Drawable)(_coldr_b.getObject()));
_bnumber1minus.setText("-");
_bnumber1minus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_bnumber1minus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bnumber1minus.setTextSize((float) (16));
_bnumber1minus.setTextColor(__c.Colors.DarkGray);
_bnumber1minus.setBackground((android.graphics.drawable.Drawable)(_coldr_b.getObject()));
_bnumber2minus.setText("-");
_bnumber2minus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_bnumber2minus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bnumber2minus.setTextSize((float) (16));
_bnumber2minus.setTextColor(__c.Colors.DarkGray);
_bnumber2minus.setBackground((android.graphics.drawable.Drawable)(_coldr_b.getObject()));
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
_bno.setText("No");
_bno.setTextSize((float) (16));
_bno.setTypeface(__c.Typeface.DEFAULT_BOLD);
_byes.setText("Yes");
_byes.setTextSize((float) (16));
_byes.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bcancel.setText("Cancel");
_bcancel.setTextSize((float) (16));
_bcancel.setTypeface(__c.Typeface.DEFAULT_BOLD);
// Stacks the column inside a 125 dip tall _pnl1: plus at 0 to 35 dip, the edit field at 43 to 87
// dip, and minus at 90 to 125 dip.
_pnl1.AddView((android.view.View)(_bnumber1plus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (35)));
_pnl1.AddView((android.view.View)(_enumber1.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (43)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (44)));
_pnl1.AddView((android.view.View)(_bnumber1minus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (35)));
// _pnlb1 is 2 dip larger than _pnl1 on each side and is added first, so it shows as a frame behind
// the column. Both are centred horizontally in _pnl.
_pnl.AddView((android.view.View)(_pnlb1.getObject()),(int) (_m_actwidth/(double)2-__c.DipToCurrent((int) (49))),__c.DipToCurrent((int) (75)),__c.DipToCurrent((int) (98)),__c.DipToCurrent((int) (129)));
_pnl.AddView((android.view.View)(_pnl1.getObject()),(int) (_m_actwidth/(double)2-__c.DipToCurrent((int) (47))),__c.DipToCurrent((int) (77)),__c.DipToCurrent((int) (94)),__c.DipToCurrent((int) (125)));
_enumber1.BringToFront();
// The border panel covers the dialog area plus _m_actrand on every side. For a 900x1300 dialog at
// 50,350, it spans 908x1308 at 46,346.
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_actleft-_m_actrand),(int) (_m_acttop-_m_actrand),(int) (_m_actwidth+_m_actrand*2),(int) (_m_actheight+_m_actrand*2));
// _pnl is offset by _m_actrand inside _pnlb, which lines it up exactly with _m_actleft and
// _m_acttop on screen.
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
_pnl.AddView((android.view.View)(_lmsg.getObject()),__c.DipToCurrent((int) (4)),__c.DipToCurrent((int) (47)),_m_actwidth,__c.DipToCurrent((int) (40)));
return "";
}
/**
 * Starts from the typed value if it is numeric and wraps below 0 to 9. Typed "0" gives 9, and
 * typed "15" gives 14, because only the result is range-checked.
 */
public String  _number1minus_click() throws Exception{
if (__c.IsNumber(_enumber1.getText())) { 
_inumber1 = _cint((Object)(_enumber1.getText()));};
_inumber1 = (int) (_inumber1-1);
if (_inumber1<0) { 
_inumber1 = (int) (9);};
_enumber1.setText(_pad(_cstr((Object)(_inumber1)),(int) (0),(int) (1)));
return "";
}
/**
 * This is the mirror of the minus button. Typed "9" becomes 10 and wraps to 0, and typed "15"
 * becomes 16 and also wraps to 0.
 */
public String  _number1plus_click() throws Exception{
if (__c.IsNumber(_enumber1.getText())) { 
_inumber1 = _cint((Object)(_enumber1.getText()));};
_inumber1 = (int) (_inumber1+1);
if (_inumber1>9) { 
_inumber1 = (int) (0);};
_enumber1.setText(_pad(_cstr((Object)(_inumber1)),(int) (0),(int) (1)));
return "";
}
/**
 * Unlike the first column, typed text is ignored here. The step always starts from _inumber2.
 */
public String  _number2minus_click() throws Exception{
_inumber2 = (int) (_inumber2-1);
if (_inumber2<0) { 
_inumber2 = (int) (9);};
_enumber2.setText(_pad(_cstr((Object)(_inumber2)),(int) (0),(int) (1)));
return "";
}
public String  _number2plus_click() throws Exception{
_inumber2 = (int) (_inumber2+1);
if (_inumber2>9) { 
_inumber2 = (int) (0);};
_enumber2.setText(_pad(_cstr((Object)(_inumber2)),(int) (0),(int) (1)));
return "";
}
// Adds jumpvalue to the number and left-pads the result with zeros to totallen digits
public String  _pad(String _strnumber,int _jumpvalue,int _totallen) throws Exception{
// For example, ("7", 0, 3) returns "007", and ("12", 0, 1) returns "12", because longer results
// are never cut.
String _s = "";
String _zeros = "";
int _i = 0;
try {
_s = _cstr((Object)(_cint((Object)(_strnumber))+_jumpvalue));
{
final int step4 = 1;
// When the number already has _totallen or more characters, the limit is below 1 and no zeros are
// added.
final int limit4 = (int) (_totallen-_s.length());
for (_i = (int) (1) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_zeros = _zeros+"0";
 }
};
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
// Non-numeric input makes the conversion throw, and the method returns "0" instead.
return "0";
 };
return _zeros+_s;
}
/**
 * Rebuilds the shared _coldr drawable with the new colour and 6 dip corners. It must run after
 * _initialize, since _pnl must already exist.
 */
public String  _setbackgroundcolor(int _color) throws Exception{
_coldr.Initialize(_color,__c.DipToCurrent((int) (6)));
_pnl.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
return "";
}
/**
 * An empty name leaves the header unchanged. Otherwise the bitmap is loaded from the app's assets.
 */
public String  _setbmpfile(String _file) throws Exception{
if ((_file).equals("") == false) { 
_pview.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
_pview.SetBackgroundImage((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_file).getObject()));
// The title and the image are taken out wherever they are, then re-added at the end.
_ltitle.RemoveView();
_pview.RemoveView();
// Places a 40x40 dip image at the top left and shifts the title 47 dip to the right of it, keeping
// the 40 dip header height.
_pnl.AddView((android.view.View)(_pview.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (47)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
 };
return "";
}
/**
 * These setters act on the label built by _initialize. _show changes only its text, so the
 * gravity, colour and size set here remain in effect.
 */
public String  _settitlegravity(int _gravity) throws Exception{
_ltitle.setGravity(_gravity);
return "";
}
public String  _settitletextcolor(int _color) throws Exception{
_ltitle.setTextColor(_color);
return "";
}
public String  _settitletextsize(int _textsize) throws Exception{
_ltitle.setTextSize((float) (_textsize));
return "";
}
/**
 * An empty _btnyes or _btnno keeps that button's previous text, whose defaults are Yes and No.
 */
public String  _show(String _title,String _msg,String _btnyes,String _btnno) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
boolean _p_exists = false;
boolean _pb_exists = false;
int _i = 0;
_ltitle.setText(_title);
_lmsg.setText(_msg);
if ((_btnyes).equals("") == false) { 
_byes.setText(_btnyes);};
if ((_btnno).equals("") == false) { 
_bno.setText(_btnno);};
if (("").equals("") == false) { 
_bcancel.setText("");};
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Starts the working values from the last confirmed ones, so Cancel or No leaves _number1 and
// _number2 unchanged.
_inumber1 = _number1;
_inumber2 = _number2;
_enumber1.setText(_pad(_cstr((Object)(_inumber1)),(int) (0),(int) (1)));
// Restores the size computed by _initialize before anything is positioned from _m_actwidth and
// _m_actheight.
_pnl.setWidth(_m_actwidth);
_pnl.setHeight(_m_actheight);
_pnlb.setTop((int) (_m_acttop-_m_actrand));
_pnlb.setLeft((int) (_m_actleft-_m_actrand));
_pnlb.setWidth((int) (_m_actwidth+_m_actrand*2));
_pnlb.setHeight((int) (_m_actheight+_m_actrand*2));
// Separator lines below the title and above the buttons
_canvasline.Initialize((android.view.View)(_pnl.getObject()));
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (__c.DipToCurrent((int) (45))),(float) (__c.PerXToCurrent((float) (100),ba)),(float) (__c.DipToCurrent((int) (45))),0xFFCCCCCC,(float) (__c.DipToCurrent((int) (1))));
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (_m_actheight-__c.DipToCurrent((int) (54))),(float) (__c.PerXToCurrent((float) (100),ba)),(float) (_m_actheight-__c.DipToCurrent((int) (54))),0xFFCCCCCC,(float) (__c.DipToCurrent((int) (1))));
// Show may run again on the same dialog, so each button is first taken from the panel it was added to.
_byes.RemoveView();
_bno.RemoveView();
_bcancel.RemoveView();
// The third operand of each test compares two empty literals. The branch is therefore picked by
// _btnyes and _btnno alone: both set gives two buttons, only Yes set gives one, and an empty Yes
// falls to the last branch.
if ((_btnyes).equals("") == false && (_btnno).equals("") == false && ("").equals("") == false) { 
_m_actbuttonwidth = (int) ((_m_actwidth-__c.DipToCurrent((int) (20)))/(double)3);
_pnl.AddView((android.view.View)(_byes.getObject()),__c.DipToCurrent((int) (5)),(int) (_m_actheight-__c.DipToCurrent((int) (52))),_m_actbuttonwidth,__c.DipToCurrent((int) (50)));
_pnl.AddView((android.view.View)(_bno.getObject()),(int) (_m_actwidth/(double)2-_m_actbuttonwidth/(double)2),(int) (_m_actheight-__c.DipToCurrent((int) (52))),_m_actbuttonwidth,__c.DipToCurrent((int) (50)));
_pnl.AddView((android.view.View)(_bcancel.getObject()),(int) (_m_actwidth-_m_actbuttonwidth-__c.DipToCurrent((int) (5))),(int) (_m_actheight-__c.DipToCurrent((int) (52))),_m_actbuttonwidth,__c.DipToCurrent((int) (50)));
 }else if ((_btnyes).equals("") == false && (_btnno).equals("") == false && ("").equals("")) { 
// Two buttons are centred at one quarter and three quarters of the width. With a width of 900 and
// 1 px per dip, (900-15)/2 = 442 is capped to 150, so Yes sits at 150 and No at 600.
_m_actbuttonwidth = (int) ((_m_actwidth-__c.DipToCurrent((int) (15)))/(double)2);
if (_m_actbuttonwidth>__c.DipToCurrent((int) (150))) { 
_m_actbuttonwidth = __c.DipToCurrent((int) (150));};
_pnl.AddView((android.view.View)(_byes.getObject()),(int) (_m_actwidth/(double)4*((int) (1))-_m_actbuttonwidth/(double)2),(int) (_m_actheight-__c.DipToCurrent((int) (52))),_m_actbuttonwidth,__c.DipToCurrent((int) (50)));
_pnl.AddView((android.view.View)(_bno.getObject()),(int) (_m_actwidth/(double)4*((int) (3))-_m_actbuttonwidth/(double)2),(int) (_m_actheight-__c.DipToCurrent((int) (52))),_m_actbuttonwidth,__c.DipToCurrent((int) (50)));
 }else if ((_btnyes).equals("") == false && (_btnno).equals("") && ("").equals("")) { 
// A single button is the width minus 10 dip, capped at 150 dip, and centred horizontally.
_m_actbuttonwidth = (int) (_m_actwidth-__c.DipToCurrent((int) (10)));
if (_m_actbuttonwidth>__c.DipToCurrent((int) (150))) { 
_m_actbuttonwidth = __c.DipToCurrent((int) (150));};
_pnl.AddView((android.view.View)(_byes.getObject()),(int) (_m_actwidth/(double)2-_m_actbuttonwidth/(double)2),(int) (_m_actheight-__c.DipToCurrent((int) (52))),_m_actbuttonwidth,__c.DipToCurrent((int) (50)));
 }else {
_pnl.AddView((android.view.View)(_byes.getObject()),__c.DipToCurrent((int) (5)),(int) (_m_actheight-__c.DipToCurrent((int) (52))),_m_actbuttonwidth,__c.DipToCurrent((int) (50)));
_pnl.AddView((android.view.View)(_bno.getObject()),(int) (_m_actwidth/(double)2-_m_actbuttonwidth/(double)2),(int) (_m_actheight-__c.DipToCurrent((int) (52))),_m_actbuttonwidth,__c.DipToCurrent((int) (50)));
_pnl.AddView((android.view.View)(_bcancel.getObject()),(int) (_m_actwidth-_m_actbuttonwidth-__c.DipToCurrent((int) (5))),(int) (_m_actheight-__c.DipToCurrent((int) (52))),_m_actbuttonwidth,__c.DipToCurrent((int) (50)));
 };
_p_exists = false;
_pb_exists = false;
{
final int step73 = 1;
// Checks only the activity's direct children and stops once both tags have been seen.
final int limit73 = (int) (_m_act.getNumberOfViews()-1);
for (_i = (int) (0) ; (step73 > 0 && _i <= limit73) || (step73 < 0 && _i >= limit73); _i = ((int)(0 + _i + step73)) ) {
_v.setObject((android.view.View)(_m_act.GetView(_i).getObject()));
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
if ((_v.getTag()).equals((Object)("NUMBERDIALOGB"))) { 
_pb_exists = __c.True;};
if ((_v.getTag()).equals((Object)("NUMBERDIALOG"))) { 
_p_exists = __c.True;};
if (_p_exists && _pb_exists) { 
break;};
 };
 }
};
// Re-attach the panels if Hide removed them
if (__c.Not(_pb_exists)) { 
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_actleft-_m_actrand),(int) (_m_acttop-_m_actrand),(int) (_m_actwidth+_m_actrand*2),(int) (_m_actheight+_m_actrand*2));};
if (__c.Not(_p_exists)) { 
// _pnl normally sits inside _pnlb rather than in the activity, so this branch usually runs. It
// empties _pnlb and re-adds _pnl at the inset offset.
_pnlb.RemoveAllViews();
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);};
_pnlb.setVisible(__c.True);
_pnl.setVisible(__c.True);
// The border panel is raised first and then the content panel, so both sit above the activity's
// other views.
_pnlb.BringToFront();
_pnl.BringToFront();
_ime.ShowKeyboard((android.view.View)(_aceinput.getObject()));
return "";
}
/**
 * Computes the largest right edge (left + width) and bottom edge (top + height) over the panel's
 * direct children that are not ViewGroups. Nested panels are skipped, not searched.
 */
public String  _widthheightcheck(anywheresoftware.b4a.objects.PanelWrapper _pan) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _i = 0;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_whcheckwidth = (int) (0);
_whcheckheight = (int) (0);
{
final int step4 = 1;
final int limit4 = (int) (_pan.getNumberOfViews()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_v.setObject((android.view.View)(_pan.GetView(_i).getObject()));
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
 }else {
__c.Log("View = "+BA.ObjectToString(_v));
// A child at left 10 with width 90 raises _whcheckwidth to 100 if it was lower.
if ((_v.getLeft()+_v.getWidth())>_whcheckwidth) { 
_whcheckwidth = (int) (_v.getLeft()+_v.getWidth());
__c.Log("whCheckWidth = "+BA.NumberToString(_whcheckwidth));};
if ((_v.getTop()+_v.getHeight())>_whcheckheight) { 
_whcheckheight = (int) (_v.getTop()+_v.getHeight());
__c.Log("whCheckHeight = "+BA.NumberToString(_whcheckheight));};
 };
 }
};
return "";
}
/**
 * Records the sender and returns SubNotFound for every name, so no sub is dispatched through this
 * method.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
