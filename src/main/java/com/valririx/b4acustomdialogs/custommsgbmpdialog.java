/*
 * Builds a message dialog inside an activity and runs it. A light-gray rounded border panel tagged
 * IMAGEDIALOGB holds a yellow rounded panel tagged IMAGEDIALOG. That panel carries a bold title, a
 * message label, an optional asset icon and up to four image buttons along the bottom. _initialize
 * must run first: it sizes the dialog from the activity's orientation, creates the views and
 * attaches the hidden border panel to the activity. The setters then change colours, text styles,
 * the icon and each button's bitmaps, and _show fills in the text, lays out _imagecounter buttons,
 * reattaches the panels if needed and makes them visible. A button click removes the panels
 * through _hide, then calls the caller's named sub with a negative response and the button's name.
 */
package com.valririx.b4acustomdialogs;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements BA.SubDelegator so the runtime can ask this object to run a sub by name before
 * falling back elsewhere.
 */
public class custommsgbmpdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Maps sub names to methods. It is static, so it is loaded by reflection only once, by the
     * first innerInitialize, and then shared by every instance.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only while ba is still null. In shell mode it raises CREATE and
     * returns without raising class_globals. Otherwise class_globals is raised on every call,
     * including a second _initialize on the same instance, and always before _initialize assigns
     * its own values.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valririx.b4acustomdialogs.custommsgbmpdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.b4acustomdialogs.custommsgbmpdialog", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
    public Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlb = null;
public anywheresoftware.b4a.objects.LabelWrapper _ltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lmsg = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _aceinput = null;
public anywheresoftware.b4a.objects.PanelWrapper _pview = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ib1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ib2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ib3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ib4 = null;
/**
 * Object whose sub is called with the click result. Set by _initialize.
 */
public Object _m_meobj = null;
/**
 * Activity whose direct children _show adds to and _hide removes from.
 */
public anywheresoftware.b4a.objects.ActivityWrapper _m_act = null;
/**
 * Size of the inner panel _pnl in pixels, chosen in _initialize from the orientation. _show places
 * the buttons and the lower rule from these values.
 */
public int _m_actheight = 0;
public int _m_actwidth = 0;
/**
 * Offset and border width in raw pixels, not dip (10, 10 and 4). The border panel sits at 10 - 4 =
 * 6 and is 2 * 4 = 8 pixels wider and taller than _pnl.
 */
public int _m_actleft = 0;
public int _m_acttop = 0;
public int _m_actrand = 0;
/**
 * Side of each square button in pixels, recomputed by every _show: 60 dip, or 96 dip on a panel
 * wider than tall and taller than 320 dip.
 */
public int _m_actbuttonwidth = 0;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Name of the sub on _m_meobj that receives (response, button name) after a click. If no sub by
 * that name exists, the click only closes the dialog.
 */
public String _m_returnfrominput = "";
public String _m_notinlist = "";
public anywheresoftware.b4a.objects.collections.Map _m_acemap = null;
/**
 * Last click result: "ButtonN", paired with _response = -N for button N from 1 to 4.
 */
public String _input = "";
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldr = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldrb = null;
public String _signfile = "";
public String _bmpfile = "";
/**
 * State bitmaps for each button. The pressed and disabled bitmaps may be the very same object as
 * the normal one when no file was given for them.
 */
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
/**
 * Number of buttons _show lays out. Only values 1 to 4 add any buttons.
 */
public int _imagecounter = 0;
public int _response = 0;
public String _title = "";
public String _msg = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasline = null;
public com.valririx.b4acustomdialogs.signaturecapture _signaturecapture = null;
public com.valririx.b4acustomdialogs.stringfunc _stringfunc = null;
/**
 * Gives each view, drawable and bitmap field a new, uninitialized wrapper and resets the numbers
 * and strings. _m_acemap is the only object initialized here. Views already added to the activity
 * stay there, but the fields no longer point at them.
 */
public String  _class_globals() throws Exception{
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlb = new anywheresoftware.b4a.objects.PanelWrapper();
_ltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lmsg = new anywheresoftware.b4a.objects.LabelWrapper();
_aceinput = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
_pview = new anywheresoftware.b4a.objects.PanelWrapper();
_ib1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_ib2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_ib3 = new anywheresoftware.b4a.objects.ButtonWrapper();
_ib4 = new anywheresoftware.b4a.objects.ButtonWrapper();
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
_imagecounter = 0;
_response = 0;
_title = "";
_msg = "";
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvasline = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
return "";
}
/**
 * Shows the disabled bitmap and turns off clicks for button 1 to 4; any other number does nothing.
 * Call it after the matching _setbuttonbmpN so a loaded bitmap is in place.
 */
public String  _disabledbutton(int _button) throws Exception{
switch (_button) {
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
 * Reverse of _disabledbutton: restores the normal bitmap and re-enables the button. Numbers
 * outside 1 to 4 are ignored.
 */
public String  _enabledbutton(int _button) throws Exception{
switch (_button) {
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
 * Removes the dialog by scanning only the activity's direct children for ViewGroups tagged
 * IMAGEDIALOG, then IMAGEDIALOGB, and removing the first match of each. The views stay in their
 * fields, so _show can attach them again.
 */
public String  _hide() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _thisviewgrp = null;
// Remove the dialog panel, then its border panel, from the activity
{
final int step4 = 1;
final int limit4 = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
_thisviewgrp = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_thisviewgrp = _m_act.GetView(_i);
// The tag is read only on ViewGroups; plain child views are skipped.
if ((_thisviewgrp.getObjectOrNull() instanceof android.view.ViewGroup)==__c.True) { 
if ((_thisviewgrp.getTag()).equals((Object)("IMAGEDIALOG"))) { 
_thisviewgrp.RemoveView();
// The limit was taken before the loop, and a removal shifts later indices and shortens the list.
// Breaking right after the removal avoids continuing with stale positions.
if (true) break;
 };
 };
 }
};
{
// A separate pass for the border panel, because each pass stops at its first removal.
final int step14 = 1;
final int limit14 = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
for (;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14) ;_i = ((int)(0 + _i + step14))  ) {
_thisviewgrp = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_thisviewgrp = _m_act.GetView(_i);
if ((_thisviewgrp.getObjectOrNull() instanceof android.view.ViewGroup)==__c.True) { 
if ((_thisviewgrp.getTag()).equals((Object)("IMAGEDIALOGB"))) { 
_thisviewgrp.RemoveView();
if (true) break;
 };
 };
 }
};
return "";
}
/**
 * The keyboard is hidden and the panels removed before the caller's sub runs, so that sub finds
 * the dialog already gone. It receives _response = -1 and _input = "Button1". Buttons 2 to 4 do
 * the same with -2, -3 and -4.
 */
public String  _ib1_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "Button1";
_response = (int) (-1);
_hide();
// SubExists skips the call for an empty or unknown sub name, leaving the click as a plain close.
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));};
return "";
}
/**
 * Down and up swap between the pressed and normal bitmaps for touch feedback. When no pressed file
 * was given, both are the normal bitmap, so nothing visibly changes.
 */
public String  _ib1_down() throws Exception{
_ib1.SetBackgroundImage(_pressedfile1.getObject());
return "";
}
public String  _ib1_up() throws Exception{
_ib1.SetBackgroundImage(_normalfile1.getObject());
return "";
}
public String  _ib2_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "Button2";
_response = (int) (-2);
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
public String  _ib3_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "Button3";
_response = (int) (-3);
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
 * Must run before every other method. Example: an activity 1080 wide and 1920 high is portrait, so
 * _m_actheight = 65% of 1920 = 1248 and _m_actwidth = 90% of 1080 = 972. A landscape activity uses
 * 95% of the height and 70% of the width instead.
 */
public String  _initialize(BA _ba,Object _meobj,anywheresoftware.b4a.objects.ActivityWrapper _act,int _imgcnt,String _returnfrominput) throws Exception{
innerInitialize(_ba);
_m_meobj = _meobj;
_m_act = _act;
_m_actleft = (int) (10);
_m_acttop = (int) (10);
_m_actrand = (int) (4);
// Dialog size depends on portrait or landscape orientation
if (_act.getHeight()>_act.getWidth()) { 
_m_actheight = __c.PerYToCurrent((float) (65),ba);
_m_actwidth = __c.PerXToCurrent((float) (90),ba);
 }else {
_m_actheight = __c.PerYToCurrent((float) (95),ba);
_m_actwidth = __c.PerXToCurrent((float) (70),ba);
 };
_imagecounter = _imgcnt;
_m_returnfrominput = _returnfrominput;
// Views are initialized with event prefixes. The IB1 to IB4 prefixes match the _ibN_click, _down
// and _up handlers in this class.
_ime.Initialize("");
_pnl.Initialize(ba,"pnl");
_pnlb.Initialize(ba,"pnlb");
_ltitle.Initialize(ba,"lTitle");
_lmsg.Initialize(ba,"lMsg");
_aceinput.Initialize(ba,"aceInput");
_panel1.Initialize(ba,"Panel1");
_ib1.Initialize(ba,"IB1");
_ib2.Initialize(ba,"IB2");
_ib3.Initialize(ba,"IB3");
_ib4.Initialize(ba,"IB4");
_pview.Initialize(ba,"pView");
_response = (int) (-3);
// Border panel: light gray with a 6 dip corner radius, hidden until _show, and tagged so _hide and
// _show can find it among the activity's children.
_coldrb.Initialize(__c.Colors.LightGray,__c.DipToCurrent((int) (6)));
_pnlb.setTag((Object)("IMAGEDIALOGB"));
_pnlb.setBackground(_coldrb.getObject());
_pnlb.setVisible(__c.False);
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_acttop-_m_actrand),(int) (_m_actleft-_m_actrand),(int) (_m_actwidth+(_m_actrand*2)),(int) (_m_actheight+(_m_actrand*2)));
// Inner panel: yellow by default with the same radius, tagged IMAGEDIALOG.
_coldr.Initialize(__c.Colors.Yellow,__c.DipToCurrent((int) (6)));
_pnl.setTag((Object)("IMAGEDIALOG"));
_pnl.setBackground(_coldr.getObject());
_pnl.setVisible(__c.False);
_panel1.setColor(__c.Colors.White);
_ltitle.setText(_title);
_ltitle.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_ltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_ltitle.setTextSize((float) (26));
_ltitle.setTextColor(__c.Colors.Black);
_lmsg.setText(_msg);
_lmsg.setGravity((int) (__c.Gravity.CENTER_HORIZONTAL+__c.Gravity.CENTER_VERTICAL));
_lmsg.setTextSize((float) (18));
_lmsg.setTextColor(__c.Colors.Black);
// The title spans the top 40 dip with 2 dip margins. The message starts just below at 42 dip and
// has a fixed 296 by 100 dip size that does not follow _m_actwidth.
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(_lmsg.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (42)),__c.DipToCurrent((int) (296)),__c.DipToCurrent((int) (100)));
// _pnl is inset in _pnlb by the 4-pixel border, so the gray edge shows around it.
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
return "";
}
/**
 * Rebuilds _coldr with the given colour and the same 6 dip radius. _setbmpfile reads _coldr, so a
 * colour meant for the icon's background must be set before calling it.
 */
public String  _setbackgroundcolor(int _col) throws Exception{
_coldr.Initialize(_col,__c.DipToCurrent((int) (6)));
return "";
}
/**
 * An empty name leaves the layout untouched. Both views are detached before being added, because
 * Android refuses to add a view that already has a parent. This also lets the method run more than
 * once.
 */
public String  _setbmpfile(String _bmpfl) throws Exception{
if ((_bmpfl).equals("") == false) { 
_pview.setBackground(_coldr.getObject());
_pview.SetBackgroundImage(__c.LoadBitmap(__c.File.getDirAssets(),_bmpfl).getObject());
// Replace the title label with the image, followed by the title shifted right
_ltitle.RemoveView();
_pview.RemoveView();
// The icon is 40 by 40 dip at (2, 2). The title moves to x = 47 dip, 5 dip past the icon's right
// edge at 42 dip.
_pnl.AddView((android.view.View)(_pview.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (47)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
 };
return "";
}
/**
 * Loads button 1's three state bitmaps from the assets folder. The normal file is required. An
 * empty pressed or disabled name reuses the normal bitmap, so that state looks unchanged. The
 * button shows the normal bitmap at once.
 */
public String  _setbuttonbmp1(String _normalfl,String _pressedfl,String _disabledfl) throws Exception{
_normalfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_normalfl);
if ((_pressedfl).equals("") == false) { 
_pressedfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_pressedfl);
 }else {
_pressedfile1 = _normalfile1;
 };
if ((_disabledfl).equals("") == false) { 
_disabledfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_disabledfl);
 }else {
_disabledfile1 = _normalfile1;
 };
_ib1.SetBackgroundImage(_normalfile1.getObject());
return "";
}
/**
 * Same as _setbuttonbmp1, for button 2.
 */
public String  _setbuttonbmp2(String _normalfl,String _pressedfl,String _disabledfl) throws Exception{
_normalfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_normalfl);
if ((_pressedfl).equals("") == false) { 
_pressedfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_pressedfl);
 }else {
_pressedfile2 = _normalfile2;
 };
if ((_disabledfl).equals("") == false) { 
_disabledfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_disabledfl);
 }else {
_disabledfile2 = _normalfile2;
 };
_ib2.SetBackgroundImage(_normalfile2.getObject());
return "";
}
/**
 * Same as _setbuttonbmp1, for button 3.
 */
public String  _setbuttonbmp3(String _normalfl,String _pressedfl,String _disabledfl) throws Exception{
_normalfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_normalfl);
if ((_pressedfl).equals("") == false) { 
_pressedfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_pressedfl);
 }else {
_pressedfile3 = _normalfile3;
 };
if ((_disabledfl).equals("") == false) { 
_disabledfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_disabledfl);
 }else {
_disabledfile3 = _normalfile3;
 };
_ib3.SetBackgroundImage(_normalfile3.getObject());
return "";
}
/**
 * Same as _setbuttonbmp1, for button 4.
 */
public String  _setbuttonbmp4(String _normalfl,String _pressedfl,String _disabledfl) throws Exception{
_normalfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_normalfl);
if ((_pressedfl).equals("") == false) { 
_pressedfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_pressedfl);
 }else {
_pressedfile4 = _normalfile4;
 };
if ((_disabledfl).equals("") == false) { 
_disabledfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_disabledfl);
 }else {
_disabledfile4 = _normalfile4;
 };
_ib4.SetBackgroundImage(_normalfile4.getObject());
return "";
}
/**
 * Message style setters act on the label directly and work before or after _show, which only
 * replaces the label's text. Gravity flags can be summed, as _initialize does with horizontal and
 * vertical centre.
 */
public String  _setmsggravity(int _gravity) throws Exception{
_lmsg.setGravity(_gravity);
return "";
}
public String  _setmsgtextcolor(int _col) throws Exception{
_lmsg.setTextColor(_col);
return "";
}
public String  _setmsgtextsize(int _size) throws Exception{
_lmsg.setTextSize((float) (_size));
return "";
}
/**
 * Title style setters, with the same rules as the message setters above.
 */
public String  _settitlegravity(int _gravity) throws Exception{
_ltitle.setGravity(_gravity);
return "";
}
public String  _settitletextcolor(int _col) throws Exception{
_ltitle.setTextColor(_col);
return "";
}
public String  _settitletextsize(int _size) throws Exception{
_ltitle.setTextSize((float) (_size));
return "";
}
/**
 * Fills in the text, sizes and places the buttons, draws the separator rules, makes sure both
 * panels are attached, and raises them to the top. It can run again on the same instance after
 * _hide.
 */
public String  _show(String _nmsg,String _ntitle) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _thisviewgrp = null;
boolean _hasimageb = false;
boolean _hasimage = false;
_ltitle.setText(_ntitle);
_lmsg.setText(_nmsg);
_m_actbuttonwidth = __c.DipToCurrent((int) (60));
// Larger buttons on big landscape dialogs
if (_pnl.getWidth()>_pnl.getHeight()) { 
if (_pnl.getHeight()>__c.DipToCurrent((int) (320))) { 
_m_actbuttonwidth = __c.DipToCurrent((int) (96));
 };
 };
// Separator lines below the title and above the buttons
_canvasline.Initialize((android.view.View)(_pnl.getObject()));
// The upper rule, 1 dip thick, sits at y = 45 dip, 3 dip below the title, which ends at 42 dip.
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (__c.DipToCurrent((int) (45))),__c.PerXToCurrent((float) (100),ba),(float) (__c.DipToCurrent((int) (45))),__c.Colors.LightGray,__c.DipToCurrent((int) (1)));
// The lower rule lies 2 dip above the buttons, whose top is _m_actheight - _m_actbuttonwidth - 2
// dip.
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (4))),__c.PerXToCurrent((float) (100),ba),(float) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (4))),__c.Colors.LightGray,__c.DipToCurrent((int) (1)));
// Show may run again on the same dialog, so each button is first taken from the panel it was added to.
_ib1.RemoveView();
_ib2.RemoveView();
_ib3.RemoveView();
_ib4.RemoveView();
// Spread the buttons evenly along the bottom edge
switch (_imagecounter) {
// With panel width W, button size b and n buttons, button k goes at x = k*W/(n+1) -
// (n+1-k)*b/(n+1). This leaves equal gaps of (W - n*b)/(n+1) at both ends and between buttons.
// Example: W = 900, b = 90 and n = 3 give gaps of 157.5 and x = 157, 405 and 652 after truncation
// to int. Any other count adds no buttons.
case 1: {
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/(double)2-_m_actbuttonwidth/(double)2),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
case 2: {
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/(double)3*1-_m_actbuttonwidth/(double)3*2),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth/(double)3*2-_m_actbuttonwidth/(double)3),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
case 3: {
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/(double)4*1-_m_actbuttonwidth/(double)4*3),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth/(double)4*2-_m_actbuttonwidth/(double)4*2),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib3.getObject()),(int) (_m_actwidth/(double)4*3-_m_actbuttonwidth/(double)4),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
case 4: {
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/(double)5*1-_m_actbuttonwidth/(double)5*4),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth/(double)5*2-_m_actbuttonwidth/(double)5*3),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib3.getObject()),(int) (_m_actwidth/(double)5*3-_m_actbuttonwidth/(double)5*2),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib4.getObject()),(int) (_m_actwidth/(double)5*4-_m_actbuttonwidth/(double)5),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
}
;
// The two flags record whether each tag appears among the activity's direct children.
_thisviewgrp = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_hasimage = false;
_hasimageb = false;
// Check whether the dialog panels are still attached to the activity
{
final int step56 = 1;
final int limit56 = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
for (;(step56 > 0 && _i <= limit56) || (step56 < 0 && _i >= limit56) ;_i = ((int)(0 + _i + step56))  ) {
_thisviewgrp = _m_act.GetView(_i);
if ((_thisviewgrp.getObjectOrNull() instanceof android.view.ViewGroup)==__c.True) { 
if ((_thisviewgrp.getTag()).equals((Object)("IMAGEDIALOGB"))) { 
_hasimageb = __c.True;};
if ((_thisviewgrp.getTag()).equals((Object)("IMAGEDIALOG"))) { 
_hasimage = __c.True;};
// Stops as soon as both tags have been seen.
if (_hasimage==__c.True && _hasimageb==__c.True) { 
if (true) break;};
 };
 }
};
// If _hide removed the border panel, it is added back with the same geometry as in _initialize.
if (__c.Not(_hasimageb)) { 
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_acttop-_m_actrand),(int) (_m_actleft-_m_actrand),(int) (_m_actwidth+(_m_actrand*2)),(int) (_m_actheight+(_m_actrand*2)));};
// _pnl is added to _pnlb, not to the activity, so this flag is true only when a direct child of
// the activity carries the IMAGEDIALOG tag. Otherwise _pnlb is emptied, which also detaches _pnl,
// and _pnl is added back inset by the border.
if (__c.Not(_hasimage)) { 
_pnlb.RemoveAllViews();
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
 };
// Both panels are made visible and moved to the top of their parents' drawing order, above views
// added after _initialize.
_pnlb.setVisible(__c.True);
_pnl.setVisible(__c.True);
_pnlb.BringToFront();
_pnl.BringToFront();
// Requests the soft keyboard for _aceinput; every click handler hides it again.
_ime.ShowKeyboard((android.view.View)(_aceinput.getObject()));
return "";
}
/**
 * Stores the sender in BA.senderHolder, then returns SubNotFound, so no sub is run from here.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
