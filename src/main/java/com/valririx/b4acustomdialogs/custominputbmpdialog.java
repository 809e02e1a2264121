/*
 * Builds an input dialog directly on an activity and reports the result to an owner object. A
 * light-gray border panel tagged CUSTOMINPUTB holds a yellow panel tagged CUSTOMINPUT. That panel
 * contains a title label, an autocomplete text field, Ok and Cancel buttons, an optional title
 * image and up to four image buttons. _initialize creates the views and attaches the hidden border
 * panel; the setters then adjust text, items, input type and bitmaps, and _show places the image
 * buttons, re-attaches the panels if needed and makes them visible. Each button handler stores a
 * response code and an input string, calls _hide, and then calls the owner's sub named by
 * _m_returnfrominput with (response, input) if that sub exists.
 */
package com.valririx.b4acustomdialogs;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import java.lang.reflect.Method;
import java.util.HashMap;

public class custominputbmpdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    /**
     * Shared by every instance: the first innerInitialize fills it through loadHtSubs, and later
     * BA objects reuse the same table.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public PanelWrapper _pnl = null;
    public PanelWrapper _pnlb = null;
    public LabelWrapper _ltitle = null;
    public AutoCompleteEditTextWrapper _aceinput = null;
    public PanelWrapper _pview = null;
    public ColorDrawable _coldr = null;
    public ColorDrawable _coldrb = null;
    public ButtonWrapper _bok = null;
    public ButtonWrapper _bcancel = null;
    /**
     * Owner whose subs receive the results; _m_returnfrominput and _m_notinlist hold the sub names
     * looked up on it.
     */
    public Object _m_meobj = null;
    public ActivityWrapper _m_act = null;
    public IME _ime = null;
    public String _m_returnfrominput = "";
    public String _m_notinlist = "";
    /**
     * Holds each item-list entry as both key and value, so Ok can test membership with
     * ContainsKey; duplicate entries collapse into one key.
     */
    public Map _m_acemap = null;
    /**
     * The inner panel size in pixels, set by _initialize from the orientation; _m_actleft,
     * _m_acttop and _m_actrand (border thickness) are also plain pixels, not dip.
     */
    public int _m_actheight = 0;
    public int _m_actwidth = 0;
    public int _m_actleft = 0;
    public int _m_acttop = 0;
    public int _m_actrand = 0;
    /**
     * Side length of each square image button, chosen in _show.
     */
    public int _m_actbuttonwidth = 0;
    /**
     * Each image button has three bitmaps: normal, pressed (shown between down and up) and
     * disabled.
     */
    public CanvasWrapper.BitmapWrapper _normalfile1 = null;
    public CanvasWrapper.BitmapWrapper _pressedfile1 = null;
    public CanvasWrapper.BitmapWrapper _disabledfile1 = null;
    public CanvasWrapper.BitmapWrapper _normalfile2 = null;
    public CanvasWrapper.BitmapWrapper _pressedfile2 = null;
    public CanvasWrapper.BitmapWrapper _disabledfile2 = null;
    public CanvasWrapper.BitmapWrapper _normalfile3 = null;
    public CanvasWrapper.BitmapWrapper _pressedfile3 = null;
    public CanvasWrapper.BitmapWrapper _disabledfile3 = null;
    public CanvasWrapper.BitmapWrapper _normalfile4 = null;
    public CanvasWrapper.BitmapWrapper _pressedfile4 = null;
    public CanvasWrapper.BitmapWrapper _disabledfile4 = null;
    public ButtonWrapper _ib1 = null;
    public ButtonWrapper _ib2 = null;
    public ButtonWrapper _ib3 = null;
    public ButtonWrapper _ib4 = null;
    /**
     * Number of image buttons _show places, handled for 1 to 4; any other value places none.
     */
    public int _imagecounter = 0;
    public String _input = "";
    public int _response = 0;
    public String _title = "";
    /**
     * Codes meant for _setinputtype, which hands them unchanged to the text field.
     */
    public int _input_type_none = 0;
    public int _input_type_text = 0;
    public int _input_type_decimal_numbers = 0;
    public int _input_type_numbers = 0;
    public int _input_type_phone = 0;
    public PanelWrapper _panel1 = null;
    public CanvasWrapper _canvas1 = null;
    public CanvasWrapper _canvasline = null;
    public signaturecapture _signaturecapture = null;
    public stringfunc _stringfunc = null;

 private void innerInitialize(BA _ba) throws Exception {
    if (this.ba == null) {
        // The BA is created only once per instance, so a second _initialize call reuses it.
        this.ba = new BA(_ba, this, htSubs, "com.valririx.b4acustomdialogs.custominputbmpdialog");
        if (htSubs == null) {
            this.ba.loadHtSubs(this.getClass());
            htSubs = this.ba.htSubs;
        }
        // In shell mode the CREATE event is raised instead, and this method returns without
        // running class_globals.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.b4acustomdialogs.custominputbmpdialog", this.ba);
            return;
        }
    }
    // Runs _class_globals, which builds fresh wrappers and resets all state, so calling
    // _initialize again discards any earlier settings.
    this.ba.raiseEvent2(null, true, "class_globals", false);
}

        public String  _aceinput_focuschanged(boolean _hasfocus) throws Exception{
// Losing focus hides the keyboard. Gaining focus with text present shows the keyboard and selects
// everything, so typing replaces the old entry.
if (__c.Not(_hasfocus)) { 
_ime.HideKeyboard(ba);
 }else if(_aceinput.getText().equals("") == false) { 
_ime.ShowKeyboard((android.view.View)(_aceinput.getObject()));
_aceinput.SelectAll();
 };
return "";
}
public String  _aceinput_itemclick(String _item) throws Exception{
// Picking a suggestion acts exactly like pressing Ok.
_bok_click();
return "";
}
public String  _bcancel_click() throws Exception{
_ime.HideKeyboard(ba);
// Cancel reports no text and the CANCEL code, whatever the field contains.
_input = BA.ObjectToString(__c.Null);
_response = __c.DialogResponse.CANCEL;
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));};
return "";
}
public String  _bok_click() throws Exception{
_ime.HideKeyboard(ba);
_input = _aceinput.getText();
_response = __c.DialogResponse.POSITIVE;
// The panels are detached before either callback runs, so a callback that calls _show again finds
// the dialog already removed.
_hide();
// report entries that are not part of the autocomplete list
if (__c.SubExists(ba,_m_meobj,_m_notinlist)) { 
// Checks the field's current text against the item map; with no item list set, the map is empty,
// so any text is reported here.
if (__c.Not(_m_acemap.ContainsKey((Object)(_aceinput.getText())))) { 
__c.CallSubNew2(ba,_m_meobj,_m_notinlist,(Object)(_aceinput.getText()));}}
;
// The not-in-list call, when made, always comes before the result call.
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));};
return "";
}
/**
 * Reached through innerInitialize. It creates every wrapper, so fields used before _initialize are
 * still null.
 */
public String  _class_globals() throws Exception{
_pnl = new PanelWrapper();
_pnlb = new PanelWrapper();
_ltitle = new LabelWrapper();
_aceinput = new AutoCompleteEditTextWrapper();
_pview = new PanelWrapper();
_coldr = new ColorDrawable();
_coldrb = new ColorDrawable();
_bok = new ButtonWrapper();
_bcancel = new ButtonWrapper();
_m_meobj = new Object();
_m_act = new ActivityWrapper();
_ime = new IME();
_m_returnfrominput = "";
_m_notinlist = "";
_m_acemap = new Map();
// The map must be initialized here because _setitemslist and _bok_click use it without checking.
_m_acemap.Initialize();
_m_actheight = (int) (0);
_m_actwidth = (int) (0);
_m_actleft = (int) (0);
_m_acttop = (int) (0);
_m_actrand = (int) (0);
_m_actbuttonwidth = (int) (0);
_normalfile1 = new CanvasWrapper.BitmapWrapper();
_pressedfile1 = new CanvasWrapper.BitmapWrapper();
_disabledfile1 = new CanvasWrapper.BitmapWrapper();
_normalfile2 = new CanvasWrapper.BitmapWrapper();
_pressedfile2 = new CanvasWrapper.BitmapWrapper();
_disabledfile2 = new CanvasWrapper.BitmapWrapper();
_normalfile3 = new CanvasWrapper.BitmapWrapper();
_pressedfile3 = new CanvasWrapper.BitmapWrapper();
_disabledfile3 = new CanvasWrapper.BitmapWrapper();
_normalfile4 = new CanvasWrapper.BitmapWrapper();
_pressedfile4 = new CanvasWrapper.BitmapWrapper();
_disabledfile4 = new CanvasWrapper.BitmapWrapper();
_ib1 = new ButtonWrapper();
_ib2 = new ButtonWrapper();
_ib3 = new ButtonWrapper();
_ib4 = new ButtonWrapper();
_imagecounter = 0;
_input = "";
_response = 0;
_title = "";
_input_type_none = (int) (0);
_input_type_text = (int) (1);
_input_type_decimal_numbers = (int) (12290);
_input_type_numbers = (int) (2);
_input_type_phone = (int) (3);
_panel1 = new PanelWrapper();
_canvas1 = new CanvasWrapper();
_canvasline = new CanvasWrapper();
return "";
}
public String  _disabledbutton(int _button) throws Exception{
// Numbers other than 1 to 4 fall through and change nothing.
switch (_button) {
case 1: {
_ib1.SetBackgroundImage((android.graphics.Bitmap)(_disabledfile1.getObject()));
_ib1.setEnabled(__c.False);
 break;
}
case 2: {
_ib2.SetBackgroundImage((android.graphics.Bitmap)(_disabledfile2.getObject()));
_ib2.setEnabled(__c.False);
 break;
}
case 3: {
_ib3.SetBackgroundImage((android.graphics.Bitmap)(_disabledfile3.getObject()));
_ib3.setEnabled(__c.False);
 break;
}
case 4: {
_ib4.SetBackgroundImage((android.graphics.Bitmap)(_disabledfile4.getObject()));
_ib4.setEnabled(__c.False);
 break;
}
}
;
return "";
}
public String  _enabledbutton(int _button) throws Exception{
// Restores the normal bitmap, so a re-enabled button returns to its idle image.
switch (_button) {
case 1: {
_ib1.SetBackgroundImage((android.graphics.Bitmap)(_normalfile1.getObject()));
_ib1.setEnabled(__c.True);
 break;
}
case 2: {
_ib2.SetBackgroundImage((android.graphics.Bitmap)(_normalfile2.getObject()));
_ib2.setEnabled(__c.True);
 break;
}
case 3: {
_ib3.SetBackgroundImage((android.graphics.Bitmap)(_normalfile3.getObject()));
_ib3.setEnabled(__c.True);
 break;
}
case 4: {
_ib4.SetBackgroundImage((android.graphics.Bitmap)(_normalfile4.getObject()));
_ib4.setEnabled(__c.True);
 break;
}
}
;
return "";
}
public String  _hide() throws Exception{
ConcreteViewWrapper _p = null;
int _i = 0;
ConcreteViewWrapper _p2 = null;
int _i2 = 0;
// remove the dialog panel from the activity
_p = new ConcreteViewWrapper();
{
final int step1 = 1;
// The limit is computed once; the loop breaks right after RemoveView, so the shifted indices are
// never read.
final int limit1 = (int) (_m_act.getNumberOfViews()-1);
for (_i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
_p.setObject((android.view.View)(_m_act.GetView(_i).getObject()));
if (_p.getObjectOrNull() instanceof android.view.ViewGroup && (_p.getTag()).equals((Object)("CUSTOMINPUT"))) { 
_p.RemoveView();
if (true) break;
 };
 }
};
// then remove its border panel
_p2 = new ConcreteViewWrapper();
{
final int step7 = 1;
// The view count is read again because the first loop may have removed a view.
final int limit7 = (int) (_m_act.getNumberOfViews()-1);
for (_i2 = (int) (0) ; (step7 > 0 && _i2 <= limit7) || (step7 < 0 && _i2 >= limit7); _i2 = ((int)(0 + _i2 + step7)) ) {
_p2.setObject((android.view.View)(_m_act.GetView(_i2).getObject()));
if (_p2.getObjectOrNull() instanceof android.view.ViewGroup && (_p2.getTag()).equals((Object)("CUSTOMINPUTB"))) { 
// _pnl is a child of _pnlb, so removing the border panel detaches the whole dialog from the
// activity.
_p2.RemoveView();
if (true) break;
 };
 }
};
return "";
}
public String  _ib1_click() throws Exception{
_ime.HideKeyboard(ba);
// Image buttons report fixed names Button1 to Button4 as input; with codes POSITIVE, NEGATIVE,
// CANCEL and CANCEL minus one, the callback can tell them from Ok and Cancel by that text.
_input = "Button1";
_response = __c.DialogResponse.POSITIVE;
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));};
return "";
}
public String  _ib1_down() throws Exception{
// Down and up swap in the pressed and normal bitmaps, so _setbuttonbmp1 must have run or the empty
// wrappers are used.
_ib1.SetBackgroundImage((android.graphics.Bitmap)(_pressedfile1.getObject()));
return "";
}
public String  _ib1_up() throws Exception{
_ib1.SetBackgroundImage((android.graphics.Bitmap)(_normalfile1.getObject()));
return "";
}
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
_ib2.SetBackgroundImage((android.graphics.Bitmap)(_pressedfile2.getObject()));
return "";
}
public String  _ib2_up() throws Exception{
_ib2.SetBackgroundImage((android.graphics.Bitmap)(_normalfile2.getObject()));
return "";
}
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
_ib3.SetBackgroundImage((android.graphics.Bitmap)(_pressedfile3.getObject()));
return "";
}
public String  _ib3_up() throws Exception{
_ib3.SetBackgroundImage((android.graphics.Bitmap)(_normalfile3.getObject()));
return "";
}
public String  _ib4_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "Button4";
// The only button without a named DialogResponse code: it reports one less than CANCEL.
_response = (int) (__c.DialogResponse.CANCEL-1);
_hide();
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
 * This must run before any other method. It sets up the views and adds the hidden border panel to
 * the activity.
 */
public String  _initialize(BA _ba,Object _meobj,anywheresoftware.b4a.objects.ActivityWrapper _act,int _imagecount,String _returnfrominput,String _notinlist) throws Exception{
innerInitialize(_ba);
_m_meobj = _meobj;
_m_act = _act;
// Fixed pixel offsets: both the border panel's left and top come out as 10 - 4 = 6.
_m_actleft = (int) (10);
_m_acttop = (int) (10);
_m_actrand = (int) (4);
// dialog size depends on the orientation
if (_act.getHeight()>_act.getWidth()) { 
_m_actheight = __c.PerYToCurrent((float) (65),ba);
_m_actwidth = __c.PerXToCurrent((float) (90),ba);
 }else {
_m_actheight = __c.PerYToCurrent((float) (95),ba);
_m_actwidth = __c.PerXToCurrent((float) (70),ba);
 };
_imagecounter = _imagecount;
_m_returnfrominput = _returnfrominput;
_m_notinlist = _notinlist;
_ime.Initialize("");
// Event prefixes such as aceInput, bOk and IB1 match the handler names (_aceinput_focuschanged,
// _bok_click, _ib1_down and the others), which is how taps reach this class.
_pnl.Initialize(ba,"pnl");
_pnlb.Initialize(ba,"pnlb");
_ltitle.Initialize(ba,"lTitle");
_aceinput.Initialize(ba,"aceInput");
_bok.Initialize(ba,"bOk");
_bcancel.Initialize(ba,"bCancel");
_pview.Initialize(ba,"pView");
_ib1.Initialize(ba,"IB1");
_ib2.Initialize(ba,"IB2");
_ib3.Initialize(ba,"IB3");
_ib4.Initialize(ba,"IB4");
// The code stays CANCEL until a button handler replaces it.
_response = __c.DialogResponse.CANCEL;
_coldrb.Initialize(__c.Colors.LightGray,__c.DipToCurrent((int) (6)));
_pnlb.setTag((Object)("CUSTOMINPUTB"));
_pnlb.setBackground((android.graphics.drawable.Drawable)(_coldrb.getObject()));
_pnlb.setVisible(__c.False);
// The border panel grows by the border thickness on each side. With the portrait numbers, it spans
// 908x1308 px at 6,6.
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_acttop-_m_actrand),(int) (_m_actleft-_m_actrand),(int) (_m_actwidth+_m_actrand*2),(int) (_m_actheight+_m_actrand*2));
_coldr.Initialize(__c.Colors.Yellow,__c.DipToCurrent((int) (6)));
_pnl.setTag((Object)("CUSTOMINPUT"));
_pnl.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
_pnl.setVisible(__c.False);
// _title and _input were just reset by class_globals, so these start empty; _show supplies the
// real title.
_ltitle.setText(_title);
_ltitle.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_ltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_ltitle.setTextSize((float) (22));
_ltitle.setTextColor(__c.Colors.Black);
_aceinput.setTextSize((float) (18));
_aceinput.setTypeface(__c.Typeface.DEFAULT_BOLD);
_aceinput.setText(_input);
_bok.setText("Ok");
_bok.setTextSize((float) (18));
_bok.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bcancel.setText("Cancel");
_bcancel.setTextSize((float) (18));
_bcancel.setTypeface(__c.Typeface.DEFAULT_BOLD);
// Fixed dip layout: title 40 dip tall at the top, field at 63 dip down and 20 dip narrower than
// the panel, Ok and Cancel 120x60 dip at 150 dip down, Cancel starting 160 dip from the left.
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(_aceinput.getObject()),__c.DipToCurrent((int) (10)),(int) (__c.DipToCurrent((int) (47))+__c.DipToCurrent((int) (16))),(int) (_m_actwidth-__c.DipToCurrent((int) (20))),__c.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_bok.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (110+40)),__c.DipToCurrent((int) (120)),__c.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_bcancel.getObject()),__c.DipToCurrent((int) (160)),__c.DipToCurrent((int) (110+40)),__c.DipToCurrent((int) (120)),__c.DipToCurrent((int) (60)));
// The inner panel sits inside the border panel, inset by _m_actrand pixels on the top and left.
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
// separator line below the title
_canvasline.Initialize((android.view.View)(_pnl.getObject()));
// The canvas is bound to _pnl, so the line is drawn onto that panel's background.
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (__c.DipToCurrent((int) (45))),(float) (__c.PerXToCurrent((float) (100),ba)),(float) (__c.DipToCurrent((int) (45))),__c.Colors.LightGray,(float) (__c.DipToCurrent((int) (1))));
return "";
}
/**
 * An empty name leaves the layout unchanged. Otherwise the title label and any earlier image are
 * taken from _pnl. The title then moves 47 dip right,
 * beside a 40 dip image.
 */
public String  _setbmpfile(String _bmpfile) throws Exception{
if ((_bmpfile).equals("") == false) { 
// The yellow drawable is set first, then replaced by the asset bitmap.
_pview.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
_pview.SetBackgroundImage((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_bmpfile).getObject()));
// put the image in front of the title
_ltitle.RemoveView();
_pview.RemoveView();
_pnl.AddView((android.view.View)(_pview.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (47)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
 };
return "";
}
public String  _setbuttonbmp1(String _im1,String _im2,String _im3) throws Exception{
// Loaded from the assets folder; an empty pressed or disabled name reuses the normal bitmap
// object.
_normalfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_im1);
if ((_im2).equals("") == false) { 
_pressedfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_im2);
 }else {
_pressedfile1 = _normalfile1;
 };
if ((_im3).equals("") == false) { 
_disabledfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_im3);
 }else {
_disabledfile1 = _normalfile1;
 };
// The normal image is shown at once, so the button looks right before any press.
_ib1.SetBackgroundImage((android.graphics.Bitmap)(_normalfile1.getObject()));
return "";
}
public String  _setbuttonbmp2(String _im1,String _im2,String _im3) throws Exception{
// Same pattern as _setbuttonbmp1, for the second image button.
_normalfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_im1);
if ((_im2).equals("") == false) { 
_pressedfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_im2);
 }else {
_pressedfile2 = _normalfile2;
 };
if ((_im3).equals("") == false) { 
_disabledfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_im3);
 }else {
_disabledfile2 = _normalfile2;
 };
_ib2.SetBackgroundImage((android.graphics.Bitmap)(_normalfile2.getObject()));
return "";
}
public String  _setbuttonbmp3(String _im1,String _im2,String _im3) throws Exception{
// Same pattern, for the third image button.
_normalfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_im1);
if ((_im2).equals("") == false) { 
_pressedfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_im2);
 }else {
_pressedfile3 = _normalfile3;
 };
if ((_im3).equals("") == false) { 
_disabledfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_im3);
 }else {
_disabledfile3 = _normalfile3;
 };
_ib3.SetBackgroundImage((android.graphics.Bitmap)(_normalfile3.getObject()));
return "";
}
public String  _setbuttonbmp4(String _im1,String _im2,String _im3) throws Exception{
// Same pattern, for the fourth image button.
_normalfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_im1);
if ((_im2).equals("") == false) { 
_pressedfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_im2);
 }else {
_pressedfile4 = _normalfile4;
 };
if ((_im3).equals("") == false) { 
_disabledfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_im3);
 }else {
_disabledfile4 = _normalfile4;
 };
_ib4.SetBackgroundImage((android.graphics.Bitmap)(_normalfile4.getObject()));
return "";
}
public String  _setinputtype(int _t) throws Exception{
_aceinput.setInputType(_t);
return "";
}
public String  _setitemslist(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
int _li = 0;
// Clearing first makes each call replace the list rather than extend it.
_m_acemap.Clear();
{
final int step2 = 1;
final int limit2 = (int) (_lst.getSize()-1);
// For an empty list the limit is -1, so the loop body never runs and the map stays empty.
for (_li = (int) (0) ; (step2 > 0 && _li <= limit2) || (step2 < 0 && _li >= limit2); _li = ((int)(0 + _li + step2)) ) {
_m_acemap.Put(_lst.Get(_li),_lst.Get(_li));
 }
};
// The same list feeds the dropdown suggestions; the map is kept only for the membership test.
_aceinput.SetItems(ba,_lst);
return "";
}
public String  _settitlegravity(int _t) throws Exception{
// Takes a Gravity constant; _initialize set CENTER_HORIZONTAL.
_ltitle.setGravity(_t);
return "";
}
public String  _settitletextcolor(int _c) throws Exception{
_ltitle.setTextColor(_c);
return "";
}
public String  _settitletextsize(int _s) throws Exception{
// The int size is widened to float; _initialize used 22.
_ltitle.setTextSize(_s);
return "";
}
public String  _show(String _localtitle,String _localstartinput) throws Exception{
ConcreteViewWrapper _p = null;
boolean _found = false;
boolean _foundb = false;
int _i = 0;
// An empty start text keeps whatever the field already holds, including text left from an earlier
// show.
if ((_localstartinput).equals("") == false) { 
_aceinput.setText(_localstartinput);
 };
_p = new ConcreteViewWrapper();
_ltitle.setText(_localtitle);
// larger image buttons on big landscape panels
_m_actbuttonwidth = __c.DipToCurrent((int) (60));
// Buttons grow from 60 to 96 dip only when the panel is wider than tall and taller than 320 dip.
if (_pnl.getWidth()>_pnl.getHeight()) { 
if (_pnl.getHeight()>__c.DipToCurrent((int) (320))) { 
_m_actbuttonwidth = __c.DipToCurrent((int) (96));
 };
 };
// The line sits 4 dip above the button row's top edge. Each show draws it again on the same
// canvas, so lines from earlier sizes remain.
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (4))),(float) (__c.PerXToCurrent((float) (100),ba)),(float) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (4))),__c.Colors.LightGray,(float) (__c.DipToCurrent((int) (1))));
// Show may run again on the same dialog, so each button is first taken from the panel it was added to.
_ib1.RemoveView();
_ib2.RemoveView();
_ib3.RemoveView();
_ib4.RemoveView();
// spread the image buttons evenly along the bottom edge
switch (_imagecounter) {
case 1: {
// Buttons are spaced with equal gaps of (width - n·size)/(n+1). For one button, x = w/2 - b/2
// centres it; the top is the button size plus 2 dip above the bottom.
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/2d-_m_actbuttonwidth/2d),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
 break;
}
case 2: {
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/3d*1d-_m_actbuttonwidth/3d*2d),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth/3d*2d-_m_actbuttonwidth/3d),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
 break;
}
case 3: {
// Worked for n = 3 with w = 900 and b = 120 px: gap = (900 - 360)/4 = 135, so x1 = 225 - 90 = 135
// and x2 = 450 - 60 = 390 = 135 + 120 + 135.
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/4d*1d-_m_actbuttonwidth/4d*3d),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth/4d*2d-_m_actbuttonwidth/4d*2d),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib3.getObject()),(int) (_m_actwidth/4d*3d-_m_actbuttonwidth/4d),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
 break;
}
case 4: {
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/5d*1d-_m_actbuttonwidth/5d*4d),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth/5d*2d-_m_actbuttonwidth/5d*3d),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib3.getObject()),(int) (_m_actwidth/5d*3d-_m_actbuttonwidth/5d*2d),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib4.getObject()),(int) (_m_actwidth/5d*4d-_m_actbuttonwidth/5d),_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2)),_m_actbuttonwidth,_m_actbuttonwidth);
 break;
}
}
;
// re-attach the panels if a previous hide removed them
_found = false;
_foundb = false;
{
final int step31 = 1;
final int limit31 = (int) (_m_act.getNumberOfViews()-1);
for (_i = (int) (0) ; (step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31); _i = ((int)(0 + _i + step31)) ) {
_p.setObject((android.view.View)(_m_act.GetView(_i).getObject()));
if (_p.getObjectOrNull() instanceof android.view.ViewGroup) { 
if ((_p.getTag()).equals((Object)("CUSTOMINPUTB"))) { 
_foundb = __c.True;};
if ((_p.getTag()).equals((Object)("CUSTOMINPUT"))) { 
_found = __c.True;};
if (_found && _foundb) { 
if (true) break;};
 };
 }
};
// A missing border panel is re-added with the same geometry _initialize used.
if (__c.Not(_foundb)) { 
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_acttop-_m_actrand),(int) (_m_actleft-_m_actrand),(int) (_m_actwidth+_m_actrand*2),(int) (_m_actheight+_m_actrand*2));};
// If no direct child carries the CUSTOMINPUT tag, the border panel is emptied and _pnl is added
// back into it at the inset.
if (__c.Not(_found)) { 
_pnlb.RemoveAllViews();
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);};
_pnlb.setVisible(__c.True);
_pnl.setVisible(__c.True);
// The border goes to the front first, then the inner panel, so the dialog covers any views added
// after _initialize.
_pnlb.BringToFront();
_pnl.BringToFront();
// The keyboard is requested for the field right away, so the user can type without tapping.
_ime.ShowKeyboard((android.view.View)(_aceinput.getObject()));
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    // Records the sender and returns SubNotFound for every name, which leaves dispatch to the
    // reflected sub table in htSubs.
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
}
