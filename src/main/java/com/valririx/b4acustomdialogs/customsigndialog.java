/*
 * Shows a modal signature pad over an activity and saves the drawn signature as a JPEG file.
 * _initialize must run first: it sizes the dialog from the activity's orientation, builds a hidden
 * view tree of an outer panel holding the dialog panel, title, white drawing panel and a row of
 * three buttons, and binds the drawing panel to the signaturecapture module through _sd. _show
 * fills in the title and captions, adds the outer panel back if _hide removed it, and makes the
 * views visible. Touches on the drawing panel go to signaturecapture. Clear wipes the drawing;
 * Save and Cancel hide the dialog and pass a DialogResponse value and a string to the caller's
 * named sub. The _bbuttons flag fixed at initialization picks real buttons inside a gray frame or
 * tinted touch panels on a dimmed full-screen overlay, and the layout and color methods branch on
 * it.
 */
package com.valririx.b4acustomdialogs;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class customsigndialog extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Reflected sub table, static so every instance shares it; the first instance to initialize
     * fills it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on the first call. In shell mode it raises CREATE and
     * returns early. Otherwise it raises class_globals on every call, so _initialize always starts
     * from freshly reset fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valririx.b4acustomdialogs.customsigndialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.b4acustomdialogs.customsigndialog", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlb = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnls = null;
public anywheresoftware.b4a.objects.LabelWrapper _ltitle = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _aceinput = null;
public anywheresoftware.b4a.objects.PanelWrapper _pview = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bclear = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bcancel = null;
/**
 * Target object whose sub named by _m_returnfrominput receives the dialog result.
 */
public Object _m_meobj = null;
public anywheresoftware.b4a.objects.ActivityWrapper _m_act = null;
public int _m_actheight = 0;
public int _m_actwidth = 0;
/**
 * Fixed left edge of the dialog, 10dip, in pixels.
 */
public int _m_actleft = 0;
public int _m_acttop = 0;
/**
 * Border and shadow offset, 4dip, used to pad the frame and to shift the shadow panel.
 */
public int _m_actrand = 0;
public anywheresoftware.b4a.objects.IME _ime = null;
public String _m_returnfrominput = "";
public String _m_notinlist = "";
public anywheresoftware.b4a.objects.collections.Map _m_acemap = null;
/**
 * String handed to the callback: the file name on Save, the string form of Null on Cancel.
 */
public String _input = "";
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldr = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldrb = null;
public String _csignfile = "";
public String _cfilepath = "";
public String _bmpfile = "";
/**
 * Starts as DialogResponse.CANCEL after _initialize and is overwritten by Save or Cancel.
 */
public int _response = 0;
public String _title = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasline = null;
/**
 * Stroke state shared with signaturecapture; _initialize points its Canvas and Panel at _canvas1
 * and _panel1.
 */
public com.valririx.b4acustomdialogs.signaturecapture._signaturedata _sd = null;
/**
 * Layout mode chosen in _initialize: true for real buttons in a frame, false for touch panels on
 * an overlay.
 */
public boolean _bbuttons = false;
public int _buttonsize = 0;
public int _icornerradius = 0;
public anywheresoftware.b4a.objects.PanelWrapper _yesbuttonpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _nobuttonpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _cancelbuttonpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _yesbuttoncaption = null;
public anywheresoftware.b4a.objects.LabelWrapper _nobuttoncaption = null;
public anywheresoftware.b4a.objects.LabelWrapper _cancelbuttoncaption = null;
public com.valririx.b4acustomdialogs.signaturecapture _signaturecapture = null;
public com.valririx.b4acustomdialogs.stringfunc _stringfunc = null;
/**
 * Hides the keyboard and removes the views before the callback, so the caller's sub runs with the
 * dialog already gone. _cancel_touch also calls this on UP.
 */
public String  _bcancel_click() throws Exception{
_ime.HideKeyboard(ba);
_input = BA.ObjectToString(__c.Null);
_response = __c.DialogResponse.CANCEL;
_hide();
// SubExists guards the call, so if the target has no sub with that name the dialog closes and no
// result is delivered.
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput))
{__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,_response,_input);}
return "";
}
/**
 * Wipes the strokes held in _sd; the dialog stays open and no callback is made.
 */
public String  _bclear_click() throws Exception{
__c.Log("Dialog bClear_Click");
_signaturecapture._clear(ba,_sd);
return "";
}
public String  _bok_click() throws Exception{
_ime.HideKeyboard(ba);
// _input takes the name before the normalization below, so a name set as "MySign.PNG" reaches the
// callback unchanged while the file is written as mysign.jpg.
_input = _csignfile;
_response = __c.DialogResponse.POSITIVE;
_hide();
// An empty name becomes "signfile"; any other is lowercased first, so the case-sensitive removals
// below also match upper-case extensions.
if ((_csignfile).equals("")) {
_csignfile = "signfile";}
else {
_csignfile = _csignfile.toLowerCase();};
// Each replace removes every occurrence, not only a trailing one, and ".jpg" is always appended:
// "MySign.PNG" becomes "mysign.png", then "mysign", then mysign.jpg. _csignfile keeps the
// normalized value for later saves.
_csignfile = _csignfile.replace(".jpg","");
_csignfile = _csignfile.replace(".png","");
_csignfile = _csignfile.replace(".bmp","");
_csignfile = _csignfile.replace(".gif","");
// With no folder set through _filepath the file goes to the external storage root.
if ((_cfilepath).equals("")) {
_signaturecapture._save(ba,_sd,__c.File.getDirRootExternal(),_csignfile+".jpg");
}else {
_signaturecapture._save(ba,_sd,_cfilepath,_csignfile+".jpg");
};
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput))
{__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,_response,_input);}
return "";
}
/**
 * Touch handler of the panel created with event name "Cancel" in the overlay layout; Sender is
 * that panel.
 */
public String  _cancel_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _viewsender = null;
_viewsender = new anywheresoftware.b4a.objects.PanelWrapper();
_viewsender.setObject((android.view.ViewGroup)(__c.Sender(ba)));
// 0 = DOWN
if (_action==0) {
// Teal highlight while the finger is down.
_viewsender.setColor(__c.Colors.ARGB(255,(int) (0),(int) (140),(int) (140)));
 }else {
// Any action other than DOWN restores the gray; only UP runs the cancel handler.
_viewsender.setColor(__c.Colors.DarkGray);
if (_action==1) {
_bcancel_click();
 };
 };
return "";
}
/**
 * Replaces every field with a new wrapper or default; only _m_acemap is initialized here. The
 * views stay uninitialized until _initialize.
 */
public String  _class_globals() throws Exception{
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlb = new anywheresoftware.b4a.objects.PanelWrapper();
_pnls = new anywheresoftware.b4a.objects.PanelWrapper();
_ltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_aceinput = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
_pview = new anywheresoftware.b4a.objects.PanelWrapper();
_bok = new anywheresoftware.b4a.objects.ButtonWrapper();
_bclear = new anywheresoftware.b4a.objects.ButtonWrapper();
_bcancel = new anywheresoftware.b4a.objects.ButtonWrapper();
_m_meobj = new Object();
_m_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_m_actheight = 0;
_m_actwidth = 0;
_m_actleft = 0;
_m_acttop = 0;
_m_actrand = 0;
_ime = new anywheresoftware.b4a.objects.IME();
_m_returnfrominput = "";
_m_notinlist = "";
_m_acemap = new anywheresoftware.b4a.objects.collections.Map();
_m_acemap.Initialize();
_input = "";
_coldr = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_coldrb = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_csignfile = "";
_cfilepath = "";
_bmpfile = "";
_response = 0;
_title = "";
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvasline = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_sd = new com.valririx.b4acustomdialogs.signaturecapture._signaturedata();
_bbuttons = false;
_buttonsize = 0;
_icornerradius = 0;
_yesbuttonpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_nobuttonpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_cancelbuttonpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_yesbuttoncaption = new anywheresoftware.b4a.objects.LabelWrapper();
_nobuttoncaption = new anywheresoftware.b4a.objects.LabelWrapper();
_cancelbuttoncaption = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Touch handler of the panel created with event name "Clear"; the same teal press highlight as the
 * other panels.
 */
public String  _clear_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _viewsender = null;
_viewsender = new anywheresoftware.b4a.objects.PanelWrapper();
_viewsender.setObject((android.view.ViewGroup)(__c.Sender(ba)));
// 0 = DOWN
if (_action==0) {
_viewsender.setColor(__c.Colors.ARGB(255,(int) (0),(int) (140),(int) (140)));
 }else {
// Any action other than DOWN, a move included, restores the gray and clears the signature.
_viewsender.setColor(__c.Colors.DarkGray);
_bclear_click();
 };
return "";
}
/**
 * Folder for the saved JPEG, read only by _bok_click.
 */
public String  _filepath(String _file) throws Exception{
_cfilepath = _file;
return "";
}
/**
 * Each loop scans the activity's direct children by tag and removes the first match. _pnl, and in
 * the overlay layout _pnls, are children of _pnlb, so they leave the activity along with the
 * SIGNDIALOGB view.
 */
public String  _hide() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _c_v = null;
int _i2 = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _c_v2 = null;
int _i3 = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _c_v3 = null;
_i = 0;
_i2 = 0;
_i3 = 0;
_c_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_c_v2 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_c_v3 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Removes the dialog panel, the shadow panel and the background panel from the activity
{
final int step6 = 1;
final int limit6 = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_c_v = _m_act.GetView(_i);
if (_c_v.getObjectOrNull() instanceof android.view.ViewGroup && (_c_v.getTag()).equals((Object)("SIGNDIALOG"))) {
_c_v.RemoveView();
// The loop limit is fixed before the loop, so stopping right after RemoveView is needed; going on
// would index past the now shorter child list.
if (true) break;
 };
 }
};
{
final int step14 = 1;
final int limit14 = (int) (_m_act.getNumberOfViews()-1);
_i2 = (int) (0) ;
for (;_i2 <= limit14 ;_i2 = _i2 + step14 ) {
_c_v2 = _m_act.GetView(_i2);
if (_c_v2.getObjectOrNull() instanceof android.view.ViewGroup && (_c_v2.getTag()).equals((Object)("SIGNDIALOGS"))) {
_c_v2.RemoveView();
if (true) break;
 };
 }
};
{
final int step22 = 1;
final int limit22 = (int) (_m_act.getNumberOfViews()-1);
_i3 = (int) (0) ;
for (;_i3 <= limit22 ;_i3 = _i3 + step22 ) {
_c_v3 = _m_act.GetView(_i3);
if (_c_v3.getObjectOrNull() instanceof android.view.ViewGroup && (_c_v3.getTag()).equals((Object)("SIGNDIALOGB"))) {
_c_v3.RemoveView();
if (true) break;
 };
 }
};
return "";
}
/**
 * Must precede every other method. Portrait (height greater than width) uses 90% of the width and
 * 78% of the height, landscape 70% and 96%. The top centers the dialog vertically: on a
 * 2000-pixel-high portrait activity the height is 1560 and the top 1000 - 780 = 220.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _obj,anywheresoftware.b4a.objects.ActivityWrapper _rootpanel,String _returnfrominput,boolean _buttons,int _cornerradius) throws Exception{
innerInitialize(_ba);
_m_meobj = _obj;
_m_act = _rootpanel;
_bbuttons = _buttons;
_icornerradius = _cornerradius;
_m_actleft = __c.DipToCurrent((int) (10));
_m_actrand = __c.DipToCurrent((int) (4));
if (_rootpanel.getHeight()>_rootpanel.getWidth()) {
_m_actheight = __c.PerYToCurrent((float) (78),ba);
_m_actwidth = __c.PerXToCurrent((float) (90),ba);
_m_acttop = (int) ((__c.PerYToCurrent((float) (50),ba)-_m_actheight/(double)2));
 }else {
_m_actheight = __c.PerYToCurrent((float) (96),ba);
_m_actwidth = __c.PerXToCurrent((float) (70),ba);
_m_acttop = (int) ((__c.PerYToCurrent((float) (50),ba)-_m_actheight/(double)2));
 };
_m_returnfrominput = _returnfrominput;
_ime.Initialize("");
_pnl.Initialize(ba,"pnl");
_pnlb.Initialize(ba,"pnlb");
_pnls.Initialize(ba,"pnls");
_ltitle.Initialize(ba,"lTitle");
_aceinput.Initialize(ba,"aceInput");
_panel1.Initialize(ba,"Panel1");
_bok.Initialize(ba,"bOk");
_bclear.Initialize(ba,"bClear");
_bcancel.Initialize(ba,"bCancel");
_pview.Initialize(ba,"pView");
// Event names link the touch panels to _clear_touch, _save_touch and _cancel_touch, and "Panel1"
// links the drawing panel to _panel1_touch.
_yesbuttonpanel.Initialize(ba,"Clear");
_nobuttonpanel.Initialize(ba,"Save");
_cancelbuttonpanel.Initialize(ba,"Cancel");
_yesbuttoncaption.Initialize(ba,"");
_nobuttoncaption.Initialize(ba,"");
_cancelbuttoncaption.Initialize(ba,"");
_response = __c.DialogResponse.CANCEL;
_coldrb.Initialize(__c.Colors.LightGray,_icornerradius);
// Tags let _hide and _show find these views among the activity's children.
_pnls.setTag((Object)("SIGNDIALOGS"));
_pnlb.setTag((Object)("SIGNDIALOGB"));
// Kept hidden until _show.
_pnlb.setVisible(__c.False);
if (_bbuttons) {
_pnlb.setBackground((android.graphics.drawable.Drawable)(_coldrb.getObject()));
// The frame reaches _m_actrand past the dialog on every side: with left 10dip and a 4dip offset it
// starts at 6dip and is 8dip wider and taller than the dialog.
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) ((_m_actleft-_m_actrand)),(int) ((_m_acttop-_m_actrand)),(int) ((_m_actwidth+_m_actrand*2)),(int) ((_m_actheight+_m_actrand*2)));
 }else {
// Black at alpha 160 dims the whole activity. _coldrb is then set back to light gray with rounded
// corners for the shadow panel.
_coldrb.Initialize(__c.Colors.ARGB(160,(int) (0),(int) (0),(int) (0)),(int) (0));
_pnlb.setBackground((android.graphics.drawable.Drawable)(_coldrb.getObject()));
_coldrb.Initialize(__c.Colors.LightGray,_icornerradius);
_pnls.setBackground((android.graphics.drawable.Drawable)(_coldrb.getObject()));
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
// The shadow starts _m_actrand right of and below the dialog and is _m_actrand larger, so it shows
// past the right and bottom edges.
_pnlb.AddView((android.view.View)(_pnls.getObject()),(int) (_m_actleft+_m_actrand),(int) (_m_acttop+_m_actrand),(int) (_m_actwidth+_m_actrand),(int) (_m_actheight+_m_actrand));
 };
_coldr.Initialize(__c.Colors.Yellow,_icornerradius);
_pnl.setTag((Object)("SIGNDIALOG"));
_pnl.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
_pnl.setVisible(__c.False);
_panel1.setColor(__c.Colors.White);
// _title is still empty here; _show sets the real title.
_ltitle.setText((Object)(_title));
_ltitle.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_ltitle.setTextSize((float) (26));
_ltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_ltitle.setTextColor(__c.Colors.Black);
_bclear.setText((Object)("Clear"));
_bclear.setTextSize((float) (16));
_bclear.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bok.setText((Object)("Save"));
_bok.setTextSize((float) (16));
_bok.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bcancel.setText((Object)("Cancel"));
_bcancel.setTextSize((float) (16));
_bcancel.setTypeface(__c.Typeface.DEFAULT_BOLD);
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
// The drawing area runs from 69dip down to 56dip above the bottom. A 1560-pixel dialog at density
// 1 gets 1560 - 69 - 56 = 1435 pixels.
_pnl.AddView((android.view.View)(_panel1.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (69)),(int) (_m_actwidth-_m_actrand),(int) (_m_actheight-__c.DipToCurrent((int) (69))-__c.DipToCurrent((int) (56))));
// In the frame _pnl sits at the border offset, as in the other dialogs; on the full-screen overlay it
// sits at the dialog's own place.
if (_bbuttons) {
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
 }else {
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actleft,_m_acttop,_m_actwidth,_m_actheight);
 };
if (_bbuttons) {
// Buttons are 100 by 50dip, 52dip above the bottom. At density 1 and width 900 they start at 2, at
// 450 - 50 = 400 and at 900 - 102 = 798.
_pnl.AddView((android.view.View)(_bclear.getObject()),__c.DipToCurrent((int) (2)),(int) (_m_actheight-__c.DipToCurrent((int) (52))),__c.DipToCurrent((int) (100)),__c.DipToCurrent((int) (50)));
_pnl.AddView((android.view.View)(_bok.getObject()),(int) ((_m_actwidth/(double)2)-__c.DipToCurrent((int) (50))),(int) (_m_actheight-__c.DipToCurrent((int) (52))),__c.DipToCurrent((int) (100)),__c.DipToCurrent((int) (50)));
_pnl.AddView((android.view.View)(_bcancel.getObject()),(int) (_m_actwidth-__c.DipToCurrent((int) (102))),(int) (_m_actheight-__c.DipToCurrent((int) (52))),__c.DipToCurrent((int) (100)),__c.DipToCurrent((int) (50)));
 }else {
// All three panels start at left 0 and are resized and moved below. Their top reads
// _pnl.getHeight(), the height given when _pnl was added.
_pnl.AddView((android.view.View)(_yesbuttonpanel.getObject()),__c.DipToCurrent((int) (0)),(int) (_pnl.getHeight()-__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_pnl.AddView((android.view.View)(_nobuttonpanel.getObject()),__c.DipToCurrent((int) (0)),(int) (_pnl.getHeight()-__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_pnl.AddView((android.view.View)(_cancelbuttonpanel.getObject()),__c.DipToCurrent((int) (0)),(int) (_pnl.getHeight()-__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
// A third of the dialog width minus 2 pixels; the panels then start at 0, size + 4dip and 2·size +
// 8dip. A 900-pixel-wide _pnl gives 298-pixel panels.
_buttonsize = (int) ((_pnl.getWidth()/(double)3)-2);
_yesbuttonpanel.setColor(__c.Colors.DarkGray);
_yesbuttonpanel.setWidth(_buttonsize);
_yesbuttonpanel.setLeft(__c.DipToCurrent((int) (0)));
_yesbuttonpanel.setTag((Object)("Clear"));
_yesbuttonpanel.AddView((android.view.View)(_yesbuttoncaption.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_yesbuttonpanel.getWidth(),__c.DipToCurrent((int) (30)));
_yesbuttoncaption.setGravity(__c.Gravity.CENTER_HORIZONTAL);
// Centers the 30dip caption in the 50dip panel and drops it 5dip: (50 - 30) / 2 + 5 = 15dip.
_yesbuttoncaption.setTop((int) (((_yesbuttonpanel.getHeight()-_yesbuttoncaption.getHeight())/(double)2)+__c.DipToCurrent((int) (5))));
_yesbuttoncaption.setTextColor(__c.Colors.White);
_yesbuttoncaption.setText((Object)("Clear"));
_nobuttonpanel.setColor(__c.Colors.DarkGray);
_nobuttonpanel.setWidth(_buttonsize);
_nobuttonpanel.setLeft((int) ((_yesbuttonpanel.getWidth()+__c.DipToCurrent((int) (4)))));
_nobuttonpanel.setTag((Object)("Save"));
_nobuttonpanel.AddView((android.view.View)(_nobuttoncaption.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_nobuttonpanel.getWidth(),__c.DipToCurrent((int) (30)));
_nobuttoncaption.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_nobuttoncaption.setTop((int) (((_nobuttonpanel.getHeight()-_nobuttoncaption.getHeight())/(double)2)+__c.DipToCurrent((int) (5))));
_nobuttoncaption.setTextColor(__c.Colors.White);
_nobuttoncaption.setText((Object)("Save"));
_cancelbuttonpanel.setColor(__c.Colors.DarkGray);
_cancelbuttonpanel.setWidth(_buttonsize);
_cancelbuttonpanel.setLeft((int) ((_yesbuttonpanel.getWidth()+_nobuttonpanel.getWidth())+__c.DipToCurrent((int) (8))));
_cancelbuttonpanel.setTag((Object)("Cancel"));
_cancelbuttonpanel.AddView((android.view.View)(_cancelbuttoncaption.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_cancelbuttonpanel.getWidth(),__c.DipToCurrent((int) (30)));
_cancelbuttoncaption.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_cancelbuttoncaption.setTop((int) (((_cancelbuttonpanel.getHeight()-_cancelbuttoncaption.getHeight())/(double)2)+__c.DipToCurrent((int) (5))));
_cancelbuttoncaption.setTextColor(__c.Colors.White);
_cancelbuttoncaption.setText((Object)("Cancel"));
// Runs only after the panels are placed, because it reads the first panel's top and width.
_separatorscolor(__c.Colors.Gray,__c.Colors.Gray);
 };
// Separator lines below the title and above the buttons
_canvasline.Initialize((android.view.View)(_pnl.getObject()));
_canvasline.DrawLine(__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (45)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (45)),__c.Colors.LightGray,(float) (__c.DipToCurrent((int) (1))));
_canvasline.DrawLine(__c.DipToCurrent((int) (0)),(float) (_m_actheight-__c.DipToCurrent((int) (54))),__c.PerXToCurrent((float) (100),ba),(float) (_m_actheight-__c.DipToCurrent((int) (54))),__c.Colors.LightGray,(float) (__c.DipToCurrent((int) (1))));
_canvas1.Initialize((android.view.View)(_panel1.getObject()));
// After this, strokes from _panel1_touch are drawn by signaturecapture on _canvas1 over the white
// panel.
_sd.Initialize();
_sd.Canvas = _canvas1;
_sd.Panel = _panel1;
_sd.SignatureColor = __c.Colors.Black;
_sd.SignatureWidth = __c.DipToCurrent((int) (5));
return "";
}
/**
 * Passes the action and the touch point, truncated to whole pixels, to signaturecapture, which
 * draws into _sd.
 */
public String  _panel1_touch(int _action,float _x,float _y) throws Exception{
_signaturecapture._panel_touch(ba,_sd,(int) (_x),(int) (_y),_action);
return "";
}
/**
 * Touch handler of the panel created with event name "Save"; it saves on UP only, like the Cancel
 * panel.
 */
public String  _save_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _viewsender = null;
_viewsender = new anywheresoftware.b4a.objects.PanelWrapper();
_viewsender.setObject((android.view.ViewGroup)(__c.Sender(ba)));
// 0 = DOWN
if (_action==0) {
_viewsender.setColor(__c.Colors.ARGB(255,(int) (0),(int) (140),(int) (140)));
 }else {
// Any action other than DOWN restores the gray; only UP runs the save handler.
_viewsender.setColor(__c.Colors.DarkGray);
if (_action==1) {
_bok_click();
 };
 };
return "";
}
public String  _separatorscolor(int _color1,int _color2) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas_pnl = null;
_canvas_pnl = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvas_pnl.Initialize((android.view.View)(_pnl.getObject()));
_canvas_pnl.DrawLine(__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (65)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (65)),_color1,(float) (3));
_canvas_pnl.DrawLine(__c.DipToCurrent((int) (0)),(float) (_yesbuttonpanel.getTop()-__c.DipToCurrent((int) (2))),__c.PerXToCurrent((float) (100),ba),(float) (_yesbuttonpanel.getTop()-__c.DipToCurrent((int) (2))),_color2,(float) (1));
_canvas_pnl.DrawLine((float) (_pnl.getWidth()/(double)3),(float) (_yesbuttonpanel.getTop()-__c.DipToCurrent((int) (2))),(float) (_pnl.getWidth()/(double)3),(float) (_pnl.getHeight()),_color2,(float) (1));
_canvas_pnl.DrawLine((float) (_pnl.getWidth()/(double)3+_yesbuttonpanel.getWidth()+__c.DipToCurrent((int) (3))),(float) (_yesbuttonpanel.getTop()-__c.DipToCurrent((int) (2))),(float) (_pnl.getWidth()/(double)3+_yesbuttonpanel.getWidth()+__c.DipToCurrent((int) (3))),(float) (_pnl.getHeight()),_color2,(float) (1));
// Forces a redraw so the new lines appear.
_pnl.Invalidate();
return "";
}
/**
 * Replaces the dialog color while keeping the corner radius from _initialize. _coldr is also the
 * drawable given to _pview in _setbmpfile.
 */
public String  _setbackgroundcolor(int _newcolor) throws Exception{
_coldr.Initialize(_newcolor,_icornerradius);
_pnl.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
return "";
}
/**
 * Loads the named image from the assets folder into _pview as an icon and moves the title to its
 * right. An empty name changes nothing.
 */
public String  _setbmpfile(String _filename) throws Exception{
if (__c.Not((_filename.equals("")))) {
_pview.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
_pview.SetBackgroundImage((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_filename).getObject()));
// The title label and the image are taken from _pnl before being added again, so repeated calls
// leave the other views in place.
_ltitle.RemoveView();
_pview.RemoveView();
// The frame layout uses a 40dip icon with the title at 47dip; the overlay layout uses a 50dip icon
// at 5dip, and the title from 60dip, 60dip high, fills the rest of the width.
if (_bbuttons) {
_pnl.AddView((android.view.View)(_pview.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (47)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
 }else {
_pnl.AddView((android.view.View)(_pview.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (0)),(int) (_pnl.getWidth()-__c.DipToCurrent((int) (60))),__c.DipToCurrent((int) (60)));
 };
 };
return "";
}
public String  _setsigncolor(int _color) throws Exception{
_sd.SignatureColor = _color;
return "";
}
public String  _settitlegravity(int _newgravity) throws Exception{
_ltitle.setGravity(_newgravity);
return "";
}
public String  _settitletextcolor(int _newcolor) throws Exception{
_ltitle.setTextColor(_newcolor);
return "";
}
public String  _settitletextsize(int _newsize) throws Exception{
_ltitle.setTextSize((float) (_newsize));
return "";
}
/**
 * In the frame layout the frame _pnlb takes the new color. In the overlay layout the shadow _pnls
 * does, and the dim overlay stays as it is.
 */
public String  _shadowcolor(int _newcolor) throws Exception{
_coldrb.Initialize(_newcolor,_icornerradius);
if (_bbuttons) {
_pnlb.setBackground((android.graphics.drawable.Drawable)(_coldrb.getObject()));
 }else {
_pnls.setBackground((android.graphics.drawable.Drawable)(_coldrb.getObject()));
 };
return "";
}
/**
 * An empty caption argument keeps the current text, either the defaults from _initialize or an
 * earlier caption. Captions go to the real buttons or to the panel labels according to the layout.
 */
public String  _show(String _ptitle,String _pbutton1,String _pbutton2,String _pbutton3) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _c_v = null;
boolean _button_found = false;
boolean _vs_found = false;
boolean _vd_found = false;
_c_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_button_found = false;
_vs_found = false;
_vd_found = false;
_ltitle.setText((Object)(_ptitle));
if (_bbuttons) {
if (__c.Not((_pbutton1.equals("")))) {
_bclear.setText((Object)(_pbutton1));
 };
if (__c.Not((_pbutton2.equals("")))) {
_bok.setText((Object)(_pbutton2));
 };
if (__c.Not((_pbutton3.equals("")))) {
_bcancel.setText((Object)(_pbutton3));
 };
 }else {
if (__c.Not((_pbutton1.equals("")))) {
_yesbuttoncaption.setText((Object)(_pbutton1));
 };
if (__c.Not((_pbutton2.equals("")))) {
_nobuttoncaption.setText((Object)(_pbutton2));
 };
if (__c.Not((_pbutton3.equals("")))) {
_cancelbuttoncaption.setText((Object)(_pbutton3));
 };
 };
_vs_found = __c.False;
_vd_found = __c.False;
_button_found = __c.False;
// Looks for the dialog panels among the activity's views
{
final int step64 = 1;
final int limit64 = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit64 ;_i = _i + step64 ) {
_c_v = _m_act.GetView(_i);
if (_c_v.getObjectOrNull() instanceof android.view.ViewGroup && (_c_v.getTag()).equals((Object)("SIGNDIALOGS"))) {
_vs_found = __c.True;
 };
if (_c_v.getObjectOrNull() instanceof android.view.ViewGroup && (_c_v.getTag()).equals((Object)("SIGNDIALOGB"))) {
_button_found = __c.True;
 };
if (_c_v.getObjectOrNull() instanceof android.view.ViewGroup && (_c_v.getTag()).equals((Object)("SIGNDIALOG"))) {
_vd_found = __c.True;
 };
// In the frame layout no SIGNDIALOGS view is ever added, so the scan may stop once the other two
// are found; otherwise all three must be seen. Only _button_found decides what follows.
if (_vd_found && _button_found && _bbuttons) {
if (true) break;
 };
if (_vd_found && _button_found && _vs_found) {
if (true) break;
 };
 }
};
// _hide takes the frame or overlay from the activity; it is added back with the geometry of
// _initialize, and _pnl and _pnls come with it.
if (__c.Not(_button_found)) {
// Uses the same geometry as _initialize for the chosen layout.
if (_bbuttons) {
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) ((_m_actleft-_m_actrand)),(int) ((_m_acttop-_m_actrand)),(int) ((_m_actwidth+_m_actrand*2)),(int) ((_m_actheight+_m_actrand*2)));
 }else {
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
 };
 };
// _initialize left _pnlb and _pnl hidden. Raising both puts the overlay and dialog above any views
// the activity added later.
_pnlb.setVisible(__c.True);
_pnls.setVisible(__c.True);
_pnl.setVisible(__c.True);
_pnlb.BringToFront();
_pnl.BringToFront();
_ime.ShowKeyboard((android.view.View)(_aceinput.getObject()));
return "";
}
/**
 * Base name for the saved file; _bok_click lowercases it, removes image extensions and appends
 * ".jpg".
 */
public String  _signfile(String _filename) throws Exception{
_csignfile = _filename;
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Records the sender and reports that no sub is handled here, leaving dispatch to the table loaded
// in innerInitialize.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
