/*
 * Builds a scrolling dialog over an activity: a light-gray rounded border panel holding a yellow
 * rounded dialog panel with a title, a scroll view for the caller's content and up to four image
 * buttons along the bottom. _initialize creates the views and attaches the still-hidden border
 * panel to the activity. The setter methods change the title, colours and button bitmaps, and
 * _show sizes the panels, places the content and buttons and makes them visible. Each button click
 * stores a response code and a text, removes the panels through _hide unless DontLeaveDialog is
 * set, then calls the caller's sub, named at _initialize, with both values. The panels are found
 * again among the activity's views by their tags SCROLLDIALOG and SCROLLDIALOGB.
 */
package com.valririx.b4acustomdialogs;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Views initialized with an event prefix such as IB1 have their events raised by name, which is
 * how handlers like _ib1_click, _ib1_down and _ib1_up below are reached.
 */
public class customscrollbmpdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by reflection once and then shared by every instance of
     * this class.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only on the first call; later calls go straight to raising
     * class_globals, which rebuilds every field. In shell mode the CREATE event is raised instead
     * and the method returns before class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valririx.b4acustomdialogs.customscrollbmpdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.b4acustomdialogs.customscrollbmpdialog", ba);
                return;
            }
        }
        // class_globals gives every view field a new wrapper, so any layout held by the earlier
        // wrappers is no longer referenced by the fields.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlb = null;
public anywheresoftware.b4a.objects.LabelWrapper _ltitle = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _aceinput = null;
public anywheresoftware.b4a.objects.PanelWrapper _pview = null;
/**
 * Caller object whose sub, named by _m_returnfrominput, receives the response code and input text
 * after a click.
 */
public Object _m_meobj = null;
public anywheresoftware.b4a.objects.ActivityWrapper _m_act = null;
public int _m_actheight = 0;
public int _m_actwidth = 0;
/**
 * Fixed pixel offsets set in _initialize; they are raw pixels, not dip.
 */
public int _m_actleft = 0;
public int _m_acttop = 0;
/**
 * Border thickness in pixels: the border panel extends this far beyond the dialog panel on every
 * side.
 */
public int _m_actrand = 0;
/**
 * Side length of the square image buttons, chosen again on each _show.
 */
public int _m_actbuttonwidth = 0;
public anywheresoftware.b4a.objects.IME _ime = null;
public String _m_returnfrominput = "";
public String _m_notinlist = "";
public anywheresoftware.b4a.objects.collections.Map _m_acemap = null;
public String _input = "";
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldr = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldrb = null;
public String _signfile = "";
public anywheresoftware.b4a.objects.LabelWrapper _lmsg = null;
public String _bmpfile = "";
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
 * Number of image buttons _show places, 1 to 4; any other value places none.
 */
public int _imagecounter = 0;
/**
 * Last response code, passed as the first argument of the callback.
 */
public int _response = 0;
public String _title = "";
/**
 * Results of _widthheightcheck: the rightmost and bottommost edges found, in pixels.
 */
public int _whcheckwidth = 0;
public int _whcheckheight = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sview = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasline = null;
public com.valririx.b4acustomdialogs.signaturecapture._signaturedata _sd = null;
/**
 * When a flag is true, the matching image button reports its click without hiding the dialog.
 */
public boolean _bdl1 = false;
public boolean _bdl2 = false;
public boolean _bdl3 = false;
public boolean _bdl4 = false;
public com.valririx.b4acustomdialogs.signaturecapture _signaturecapture = null;
public com.valririx.b4acustomdialogs.stringfunc _stringfunc = null;
/**
 * The keyboard is hidden and the panels removed before the callback, so the caller's sub runs with
 * the dialog already taken off the activity.
 */
public String  _bcancel_click() throws Exception{
_ime.HideKeyboard(ba);
_input = BA.ObjectToString(__c.Null);
_response = __c.DialogResponse.CANCEL;
_hide();
// SubExists guards the call, so an empty or unknown sub name just skips the callback.
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));};
return "";
}
/**
 * Same sequence as _bcancel_click, reporting NEGATIVE with the text NO.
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
/**
 * Same sequence as _bcancel_click, reporting POSITIVE with the text YES.
 */
public String  _byes_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "YES";
_response = __c.DialogResponse.POSITIVE;
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));};
return "";
}
/**
 * Runs on every innerInitialize: fresh unattached view wrappers, empty strings, zero counters and
 * cleared stay-open flags. _m_acemap is initialized empty here.
 */
public String  _class_globals() throws Exception{
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlb = new anywheresoftware.b4a.objects.PanelWrapper();
_ltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_aceinput = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
_pview = new anywheresoftware.b4a.objects.PanelWrapper();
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
_signfile = "";
_lmsg = new anywheresoftware.b4a.objects.LabelWrapper();
_bmpfile = "";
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
_response = 0;
_title = "";
_whcheckwidth = 0;
_whcheckheight = 0;
_sview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvasline = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_sd = new com.valririx.b4acustomdialogs.signaturecapture._signaturedata();
_bdl1 = false;
_bdl2 = false;
_bdl3 = false;
_bdl4 = false;
return "";
}
/**
 * Shows the disabled bitmap and disables the button. When no disabled file was given,
 * _setbuttonbmpN stored the normal bitmap there, so only the enabled state changes. Numbers
 * outside 1 to 4 match no case and change nothing.
 */
public String  _disabledbutton(int _buttonnumber) throws Exception{
switch (_buttonnumber) {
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
 * Only stores the flag; it is read at the next click of that button. _initialize clears all four
 * flags. Numbers outside 1 to 4 are ignored.
 */
public String  _dontleavedialog(int _buttonnumber,boolean _ison) throws Exception{
switch (_buttonnumber) {
case 1: {
_bdl1 = _ison;
 break; }
case 2: {
_bdl2 = _ison;
 break; }
case 3: {
_bdl3 = _ison;
 break; }
case 4: {
_bdl4 = _ison;
 break; }
}
;
return "";
}
/**
 * Counterpart of _disabledbutton: restores the normal bitmap and re-enables the button; numbers
 * outside 1 to 4 do nothing.
 */
public String  _enabledbutton(int _buttonnumber) throws Exception{
switch (_buttonnumber) {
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
 * Only direct children of the activity are scanned. Removing the border panel also detaches every
 * view still inside it, including the dialog panel that _initialize placed there.
 */
public String  _hide() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _aview = null;
_aview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Remove the dialog panel, then its border panel, from the activity
{
final int step116 = 1;
// The limit is fixed before the loop starts; the break right after RemoveView stops the loop from
// reading past the reduced view count. With no views the limit is -1 and the body never runs.
final int limit116 = (int) (_m_act.getNumberOfViews()-1);
 for (int index116 = (int) (0); (step116 > 0 && index116 <= limit116) || (step116 < 0 && index116 >= limit116); index116 = ((int)(0 + index116 + step116)) ) {
_aview = _m_act.GetView(index116);
if ((_aview.getObjectOrNull() instanceof android.view.ViewGroup)) { 
if (_aview.getTag().equals((Object)("SCROLLDIALOG"))) { 
_aview.RemoveView();
break;
 };
 };
 }
};
{
// The views are counted again because the first loop may have removed one.
final int step121 = 1;
final int limit121 = (int) (_m_act.getNumberOfViews()-1);
 for (int index121 = (int) (0); (step121 > 0 && index121 <= limit121) || (step121 < 0 && index121 >= limit121); index121 = ((int)(0 + index121 + step121)) ) {
_aview = _m_act.GetView(index121);
if ((_aview.getObjectOrNull() instanceof android.view.ViewGroup)) { 
if (_aview.getTag().equals((Object)("SCROLLDIALOGB"))) { 
_aview.RemoveView();
break;
 };
 };
 }
};
return "";
}
/**
 * Reports POSITIVE with the text Button1. The callback runs whether or not the dialog was hidden.
 */
public String  _ib1_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "Button1";
_response = __c.DialogResponse.POSITIVE;
// The dialog stays open when DontLeaveDialog was set for this button
if (_bdl1==__c.False) { 
_hide();
 };
// The response and input are set before this call, so the caller always receives the values of the
// current click.
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));};
return "";
}
/**
 * Down shows the pressed bitmap and Up restores the normal one. When no pressed file was set, both
 * are the same bitmap and a press shows no change.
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
 * Reports NEGATIVE with the text Button2 and hides unless _bdl2 is set.
 */
public String  _ib2_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "Button2";
_response = __c.DialogResponse.NEGATIVE;
if (_bdl2==__c.False) { 
_hide();
 };
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));};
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
 * Reports CANCEL with the text Button3 and hides unless _bdl3 is set.
 */
public String  _ib3_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "Button3";
_response = __c.DialogResponse.CANCEL;
if (_bdl3==__c.False) { 
_hide();
 };
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));};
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
 * Reports the literal code -4 with the text Button4 and hides unless _bdl4 is set.
 */
public String  _ib4_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "Button4";
_response = (int) (-4);
if (_bdl4==__c.False) { 
_hide();
 };
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));};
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
 * Must run before any other method. It stores the caller, the callback name and the button count,
 * clears the stay-open flags and attaches the hidden border panel. Example at density 1 on a 360
 * by 640 activity: the dialog is 345 by 625, the border panel sits at 6,6 with size 353 by 633,
 * and the dialog panel sits at 4,4 inside it, so at 10,10 on the activity.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _meobj,anywheresoftware.b4a.objects.ActivityWrapper _act,int _imagecount,String _returnsub) throws Exception{
// Raises class_globals first, so everything set below starts from fresh wrappers.
innerInitialize(_ba);
_m_meobj = _meobj;
_m_act = _act;
_m_actleft = (int) (10);
_m_acttop = (int) (10);
_m_actrand = (int) (4);
_m_actheight = (int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (15)));
_m_actwidth = (int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (15)));
_imagecounter = _imagecount;
_m_returnfrominput = _returnsub;
_bdl1 = __c.False;
_bdl2 = __c.False;
_bdl3 = __c.False;
_bdl4 = __c.False;
_ime.Initialize("");
// These prefixes are the names the event handlers must carry, for example IB1 for _ib1_click.
_pnl.Initialize(ba,"pnl");
_pnlb.Initialize(ba,"pnlb");
_ltitle.Initialize(ba,"lTitle");
_aceinput.Initialize(ba,"aceInput");
_panel1.Initialize(ba,"Panel1");
_lmsg.Initialize(ba,"lMsg");
_ib1.Initialize(ba,"IB1");
_ib2.Initialize(ba,"IB2");
_ib3.Initialize(ba,"IB3");
_ib4.Initialize(ba,"IB4");
_pview.Initialize(ba,"pView");
// The scroll view's inner panel starts 170dip high; _show later sets it to the content height.
_sview.Initialize(ba,__c.DipToCurrent((int) (170)));
_response = __c.DialogResponse.CANCEL;
// Border panel behind the dialog
_coldrb.Initialize(__c.Colors.LightGray,__c.DipToCurrent((int) (6)));
_pnlb.setTag((Object)("SCROLLDIALOGB"));
_pnlb.setBackground((android.graphics.drawable.Drawable)(_coldrb.getObject()));
_pnlb.setVisible(__c.False);
// Placed so the border extends _m_actrand pixels beyond the dialog panel on every side.
_m_act.AddView((android.view.View)(_pnlb.getObject()),_m_acttop-_m_actrand,_m_actleft-_m_actrand,_m_actwidth+(_m_actrand*2),_m_actheight+(_m_actrand*2));
_coldr.Initialize(__c.Colors.Yellow,__c.DipToCurrent((int) (6)));
_pnl.setTag((Object)("SCROLLDIALOG"));
_pnl.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
_pnl.setVisible(__c.False);
_panel1.setColor(__c.Colors.White);
// _title is still empty at this point; _show sets the label text from its own argument.
_ltitle.setText(_title);
_ltitle.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_ltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_ltitle.setTextSize((float) (26));
_ltitle.setTextColor(__c.Colors.Black);
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(_sview.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (47)),__c.DipToCurrent((int) (296)),__c.DipToCurrent((int) (165)));
// The dialog panel lives inside the border panel, offset by the border width, so showing or
// removing the border panel carries the dialog with it.
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
return "";
}
/**
 * Passes the touch action and the coordinates, truncated to whole pixels, to signaturecapture
 * together with the data held in _sd.
 */
public String  _panel1_touch(int _action,float _x,float _y) throws Exception{
_signaturecapture._panel_touch(ba,_sd,(int) (_x),(int) (_y),_action);
return "";
}
/**
 * Rebuilds the rounded drawable with the new colour and 6dip corners and applies it to the dialog
 * panel; the border panel keeps its own drawable.
 */
public String  _setbackgroundcolor(int _backcolor) throws Exception{
_coldr.Initialize(_backcolor,__c.DipToCurrent((int) (6)));
_pnl.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
return "";
}
/**
 * An empty name leaves the layout unchanged; otherwise the bitmap is loaded from the assets
 * folder.
 */
public String  _setbmpfile(String _bmp) throws Exception{
if ((_bmp).equals("") == false) { 
_pview.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
_pview.SetBackgroundImage((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_bmp).getObject()));
// Replace the title with the image followed by the title
_ltitle.RemoveView();
_pview.RemoveView();
_pnl.AddView((android.view.View)(_pview.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
// The title moves right to 47dip: past the 40dip image at 2dip plus a 5dip gap.
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (47)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
 };
return "";
}
/**
 * The normal file is required. An empty pressed or disabled name reuses the normal bitmap. All
 * files come from the assets folder, and the button shows its normal image at once.
 */
public String  _setbuttonbmp1(String _normalbmp,String _pressedbmp,String _disabledbmp) throws Exception{
_normalfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_normalbmp);
if ((_pressedbmp).equals("") == false) { 
_pressedfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_pressedbmp);
 }else {
_pressedfile1 = _normalfile1;
 };
if ((_disabledbmp).equals("") == false) { 
_disabledfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_disabledbmp);
 }else {
_disabledfile1 = _normalfile1;
 };
_ib1.SetBackgroundImage((android.graphics.Bitmap)(_normalfile1.getObject()));
return "";
}
/**
 * Same loading and fallbacks as _setbuttonbmp1, for button 2.
 */
public String  _setbuttonbmp2(String _normalbmp,String _pressedbmp,String _disabledbmp) throws Exception{
_normalfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_normalbmp);
if ((_pressedbmp).equals("") == false) { 
_pressedfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_pressedbmp);
 }else {
_pressedfile2 = _normalfile2;
 };
if ((_disabledbmp).equals("") == false) { 
_disabledfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_disabledbmp);
 }else {
_disabledfile2 = _normalfile2;
 };
_ib2.SetBackgroundImage((android.graphics.Bitmap)(_normalfile2.getObject()));
return "";
}
/**
 * Same loading and fallbacks as _setbuttonbmp1, for button 3.
 */
public String  _setbuttonbmp3(String _normalbmp,String _pressedbmp,String _disabledbmp) throws Exception{
_normalfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_normalbmp);
if ((_pressedbmp).equals("") == false) { 
_pressedfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_pressedbmp);
 }else {
_pressedfile3 = _normalfile3;
 };
if ((_disabledbmp).equals("") == false) { 
_disabledfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_disabledbmp);
 }else {
_disabledfile3 = _normalfile3;
 };
_ib3.SetBackgroundImage((android.graphics.Bitmap)(_normalfile3.getObject()));
return "";
}
/**
 * Same loading and fallbacks as _setbuttonbmp1, for button 4.
 */
public String  _setbuttonbmp4(String _normalbmp,String _pressedbmp,String _disabledbmp) throws Exception{
_normalfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_normalbmp);
if ((_pressedbmp).equals("") == false) { 
_pressedfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_pressedbmp);
 }else {
_pressedfile4 = _normalfile4;
 };
if ((_disabledbmp).equals("") == false) { 
_disabledfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_disabledbmp);
 }else {
_disabledfile4 = _normalfile4;
 };
_ib4.SetBackgroundImage((android.graphics.Bitmap)(_normalfile4.getObject()));
return "";
}
/**
 * Only stores the name; nothing in this class reads it back.
 */
public String  _setsignfile(String _sfile) throws Exception{
_signfile = _sfile;
return "";
}
/**
 * Passes the gravity straight to the title label.
 */
public String  _settitlegravity(int _g) throws Exception{
_ltitle.setGravity(_g);
return "";
}
public String  _settitletextcolor(int _tc) throws Exception{
_ltitle.setTextColor(_tc);
return "";
}
/**
 * The integer size is converted to a float for the label.
 */
public String  _settitletextsize(int _ts) throws Exception{
_ltitle.setTextSize((float) (_ts));
return "";
}
/**
 * _contentwidth is a numeric string parsed with Double.parseDouble, so a non-numeric value throws
 * NumberFormatException. The height stays as computed in _initialize; only the width is
 * recalculated here.
 */
public String  _show(String _title,anywheresoftware.b4a.objects.PanelWrapper _content,String _contentwidth,int _contentheight) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _ableft = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v2 = null;
boolean _pnlbisdisplayed = false;
boolean _pnlisdisplayed = false;
_ableft = new anywheresoftware.b4a.objects.PanelWrapper();
_ltitle.setText(_title);
// The width starts again from the full width minus 15dip on each call, so a narrower earlier _show
// does not carry over.
_m_actwidth = (int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (15)));
// Shrink the dialog to the content width, but not below 320dip
if (( _m_actwidth>Double.parseDouble(_contentwidth))) { 
if (( Double.parseDouble(_contentwidth)>__c.DipToCurrent((int) (320)))) { 
_m_actwidth = (int) (Double.parseDouble(_contentwidth));
 }else {
_m_actwidth = __c.DipToCurrent((int) (320));
 };
 };
_pnl.setWidth(_m_actwidth);
_pnl.setHeight(_m_actheight);
// The border panel is resized to match, _m_actrand wider on every side.
_pnlb.setTop(_m_acttop-_m_actrand);
_pnlb.setLeft(_m_actleft-_m_actrand);
_pnlb.setWidth(_m_actwidth+_m_actrand*2);
_pnlb.setHeight(_m_actheight+_m_actrand*2);
_canvasline.Initialize((android.view.View)(_pnl.getObject()));
// Separator under the title at 45dip, 1dip thick, drawn on the dialog panel.
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (__c.DipToCurrent((int) (45))),__c.PerXToCurrent((float) (100),ba),(float) (__c.DipToCurrent((int) (45))),__c.Colors.LightGray,__c.DipToCurrent((int) (1)));
_m_actbuttonwidth = __c.DipToCurrent((int) (60));
// Buttons grow from 60dip to 96dip only when the panel is wider than it is tall and taller than
// 320dip; at density 1, a 700 by 400 panel gets 96.
if ((_pnl.getWidth()>_pnl.getHeight() && _pnl.getHeight()>__c.DipToCurrent((int) (320)))) { 
_m_actbuttonwidth = __c.DipToCurrent((int) (96));
 };
_sview.getPanel().setWidth(_m_actwidth);
_sview.getPanel().setHeight(_contentheight);
// The scroll view fills the space between the 47dip top and the button row plus 10dip; a height of
// 625 with 60-pixel buttons gives 625 - 47 - 60 - 10 = 508.
_sview.setHeight(_m_actheight-__c.DipToCurrent((int) (47))-_m_actbuttonwidth-__c.DipToCurrent((int) (10)));
// The content is placed at its parsed width, which may exceed the dialog width. The inner panel
// height follows contentHeight, so the scroll range matches the content.
// Show may run again on the same dialog: the content of an earlier Show is taken out first.
_sview.getPanel().RemoveAllViews();
_sview.getPanel().AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),(int) (Double.parseDouble(_contentwidth)),_contentheight);
// Second separator 4dip above the button row: with a height of 625 and 60-pixel buttons it is
// drawn at 561, and the buttons start at 563.
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (4))),__c.PerXToCurrent((float) (100),ba),(float) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (4))),__c.Colors.LightGray,__c.DipToCurrent((int) (1)));
// Show may run again on the same dialog, so each button is first taken from the panel it was added to.
_ib1.RemoveView();
_ib2.RemoveView();
_ib3.RemoveView();
_ib4.RemoveView();
// Spread the image buttons evenly along the bottom
switch (_imagecounter) {
case 1: {
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/2.0-_m_actbuttonwidth/2.0),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
case 2: {
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/3.0*1-_m_actbuttonwidth/3.0*2),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth/3.0*2-_m_actbuttonwidth/3.0),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
case 3: {
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/4.0*1-_m_actbuttonwidth/4.0*3),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth/4.0*2-_m_actbuttonwidth/4.0*2),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib3.getObject()),(int) (_m_actwidth/4.0*3-_m_actbuttonwidth/4.0),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
case 4: {
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/5.0*1-_m_actbuttonwidth/5.0*4),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth/5.0*2-_m_actbuttonwidth/5.0*3),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib3.getObject()),(int) (_m_actwidth/5.0*3-_m_actbuttonwidth/5.0*2),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib4.getObject()),(int) (_m_actwidth/5.0*4-_m_actbuttonwidth/5.0),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
}
;
_v2 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pnlbisdisplayed = false;
_pnlisdisplayed = false;
// Check whether the dialog panels are still attached to the activity
{
final int step83 = 1;
// Only direct children of the activity are checked, and the loop stops early once both tags have
// been seen.
final int limit83 = (int) (_m_act.getNumberOfViews()-1);
 for (int index83 = (int) (0); (step83 > 0 && index83 <= limit83) || (step83 < 0 && index83 >= limit83); index83 = ((int)(0 + index83 + step83)) ) {
_v2 = _m_act.GetView(index83);
if ((_v2.getObjectOrNull() instanceof android.view.ViewGroup)) { 
if (_v2.getTag().equals((Object)("SCROLLDIALOGB"))) { 
_pnlbisdisplayed = __c.True;};
if (_v2.getTag().equals((Object)("SCROLLDIALOG"))) { 
_pnlisdisplayed = __c.True;};
if (_pnlbisdisplayed && _pnlisdisplayed) { 
if (true) break;};
 };
 }
};
// A border panel removed by _hide is reattached at the same place, using the width just computed.
if (__c.Not(_pnlbisdisplayed)) { 
_m_act.AddView((android.view.View)(_pnlb.getObject()),_m_acttop-_m_actrand,_m_actleft-_m_actrand,_m_actwidth+_m_actrand*2,_m_actheight+_m_actrand*2);};
// When no direct child carries SCROLLDIALOG, the border panel is emptied and the dialog panel
// added back inside it. Clearing first detaches the dialog panel, so the add does not fail on an
// existing parent.
if (__c.Not(_pnlisdisplayed)) { 
_pnlb.RemoveAllViews();
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
 };
// Both panels become visible, and the border panel is raised above the activity's other views.
_pnlb.setVisible(__c.True);
_pnl.setVisible(__c.True);
_pnlb.BringToFront();
_pnl.BringToFront();
_ime.ShowKeyboard((android.view.View)(_aceinput.getObject()));
return "";
}
/**
 * The results go to _whcheckwidth and _whcheckheight; the return value is always empty. Only
 * direct children that are not ViewGroups count, and an empty panel leaves both at 0. The
 * parameter _pnl hides the dialog panel field inside this method.
 */
public String  _widthheightcheck(anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_whcheckwidth = (int) (0);
_whcheckheight = (int) (0);
// Find the right and bottom extent of the panel's non-panel children
{
final int step78 = 1;
final int limit78 = (int) (_pnl.getNumberOfViews()-1);
 for (int index78 = (int) (0); (step78 > 0 && index78 <= limit78) || (step78 < 0 && index78 >= limit78); index78 = ((int)(0 + index78 + step78)) ) {
_view = _pnl.GetView(index78);
// Example: a label at left 10 with width 100 and a button at left 50 with width 120 give a width
// of 170.
if (__c.Not((_view.getObjectOrNull() instanceof android.view.ViewGroup))) { 
__c.Log("View = "+BA.ObjectToString(_view));
if (_view.getLeft()+_view.getWidth()>_whcheckwidth) { 
_whcheckwidth = (int) (_view.getLeft()+_view.getWidth());
__c.Log("whCheckWidth = "+BA.NumberToString(_whcheckwidth));};
if (_view.getTop()+_view.getHeight()>_whcheckheight) { 
_whcheckheight = (int) (_view.getTop()+_view.getHeight());
__c.Log("whCheckHeight = "+BA.NumberToString(_whcheckheight));};
 };
 }
};
return "";
}
/**
 * Records the sender and returns SubNotFound for every name, so no sub is dispatched from here.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
