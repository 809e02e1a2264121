/*
 * Builds a pop-up dialog out of plain views placed over a caller's activity: a border panel tagged
 * SCROLLDIALOGB holds a dialog panel tagged SCROLLDIALOG, which holds a title label, a scroll view
 * for a caller-supplied content panel, and up to four buttons. Initialize creates the views,
 * attaches them hidden and remembers the caller object and the name of its result sub. The setters
 * restyle the title, colour and optional image. Show fills the scroll view, lays out the buttons
 * whose labels are non-empty, reattaches the panels if Hide removed them, and makes them visible.
 * A button click records an input string and response code, closes the dialog (except VIP) and
 * then calls the caller's sub with both values.
 */
package com.valririx.b4acustomdialogs;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class customscrolldialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance; filled once, by the first instance to initialize, through
     * loadHtSubs, and then handed to each later BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * A BA is created only on the first call. In shell mode the CREATE event is raised and the
     * method returns before class_globals. Otherwise every call, including a repeated Initialize
     * on the same object, raises class_globals and so replaces all view wrappers with new ones.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valririx.b4acustomdialogs.customscrolldialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.b4acustomdialogs.customscrolldialog", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlb = null;
public anywheresoftware.b4a.objects.LabelWrapper _ltitle = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _aceinput = null;
public anywheresoftware.b4a.objects.PanelWrapper _pview = null;
public anywheresoftware.b4a.objects.ButtonWrapper _byes = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bno = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bcancel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bvip = null;
/**
 * Bit values of the four buttons; they stay 0 from Initialize until Show sets them for each
 * non-empty label.
 */
public int _iyes = 0;
public int _ino = 0;
public int _icancel = 0;
public int _ivip = 0;
/**
 * Caller object whose sub named by _m_returnfrominput receives (response, input) after a click.
 */
public Object _m_meobj = null;
public anywheresoftware.b4a.objects.ActivityWrapper _m_act = null;
public int _m_actheight = 0;
public int _m_actwidth = 0;
/**
 * Dialog position and border margin in pixels, fixed by Initialize at 10, 10 and 4; the border
 * panel sits _m_actrand further out on every side.
 */
public int _m_actleft = 0;
public int _m_acttop = 0;
public int _m_actrand = 0;
public int _m_actbuttonwidth = 0;
public anywheresoftware.b4a.objects.IME _ime = null;
public String _m_returnfrominput = "";
public String _m_notinlist = "";
public anywheresoftware.b4a.objects.collections.Map _m_acemap = null;
public String _input = "";
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldr = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldrb = null;
public String _signfile = "";
public String _bmpfile = "";
/**
 * Response code of the last click; Initialize presets it to CANCEL.
 */
public int _response = 0;
public String _title = "";
/**
 * Results of WidthHeightCheck: the furthest right and bottom edge among a panel's direct children.
 */
public int _whcheckwidth = 0;
public int _whcheckheight = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sview = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasline = null;
public com.valririx.b4acustomdialogs.signaturecapture._signaturedata _sd = null;
public com.valririx.b4acustomdialogs.signaturecapture _signaturecapture = null;
public com.valririx.b4acustomdialogs.stringfunc _stringfunc = null;
/**
 * Hide runs before the callback, so the caller's sub sees the dialog already removed and may call
 * Show again. When no sub with that name exists, the click only closes the dialog.
 */
public String  _bcancel_click() throws Exception{
_ime.HideKeyboard(ba);
_input = BA.ObjectToString(__c.Null);
_response = __c.DialogResponse.CANCEL;
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,_response,(Object)(_input));
 };
return "";
}
/**
 * Same order as the Cancel handler: keyboard, result fields, Hide, then the optional callback with
 * "NO".
 */
public String  _bno_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "NO";
_response = __c.DialogResponse.NO;
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,_response,(Object)(_input));
 };
return "";
}
/**
 * Hide is never called here, so the caller's sub must call Hide itself if a VIP press should close
 * the dialog.
 */
public String  _bvip_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "VIP";
// the VIP button reports its own response code and leaves the dialog open
_response = (int) (-100);
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,_response,(Object)(_input));
 };
return "";
}
/**
 * Same order as the other closing handlers, reporting "YES" with the YES response.
 */
public String  _byes_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "YES";
_response = __c.DialogResponse.YES;
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,_response,(Object)(_input));
 };
return "";
}
/**
 * Runs on every innerInitialize call. It only replaces the wrapper objects; views already added to
 * the activity by an earlier Initialize stay there. The autocomplete map is initialized here so it
 * is usable without a separate call.
 */
public String  _class_globals() throws Exception{
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlb = new anywheresoftware.b4a.objects.PanelWrapper();
_ltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_aceinput = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
_pview = new anywheresoftware.b4a.objects.PanelWrapper();
_byes = new anywheresoftware.b4a.objects.ButtonWrapper();
_bno = new anywheresoftware.b4a.objects.ButtonWrapper();
_bcancel = new anywheresoftware.b4a.objects.ButtonWrapper();
_bvip = new anywheresoftware.b4a.objects.ButtonWrapper();
_iyes = 0;
_ino = 0;
_icancel = 0;
_ivip = 0;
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
_response = 0;
_title = "";
_whcheckwidth = 0;
_whcheckheight = 0;
_sview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvasline = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_sd = new com.valririx.b4acustomdialogs.signaturecapture._signaturedata();
return "";
}
/**
 * Returns the VIP label, which Show overwrites whenever its VIP argument is non-empty.
 */
public String  _gettextvip() throws Exception{
return _bvip.getText();
}
/**
 * Only direct children of the activity are searched. Initialize and Show put the dialog panel
 * inside the border panel, so normally the first loop finds nothing and removing the border panel
 * in the second loop takes the dialog panel with it.
 */
public String  _hide() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cview = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cview2 = null;
int _i = 0;
int _ii = 0;
// remove the dialog panel first, then its border panel
{
final int step3 = 1;
// The limit is computed once before the loop; the break right after RemoveView keeps the loop from
// walking on with indices that shifted. Because of the break, only the first matching panel is
// removed per call.
final int limit3 = (int) (_m_act.getNumberOfViews()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))  ) {
_cview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cview = _m_act.GetView(_i);
if (_cview.getObjectOrNull() instanceof android.view.ViewGroup && _cview.getTag().equals((Object)("SCROLLDIALOG"))) { 
_cview.RemoveView();
break;
 };
 }
};
{
final int step11 = 1;
final int limit11 = (int) (_m_act.getNumberOfViews()-1);
for (_ii = (int) (0) ; (step11 > 0 && _ii <= limit11) || (step11 < 0 && _ii >= limit11); _ii = ((int)(0 + _ii + step11))  ) {
_cview2 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cview2 = _m_act.GetView(_ii);
if (_cview2.getObjectOrNull() instanceof android.view.ViewGroup && _cview2.getTag().equals((Object)("SCROLLDIALOGB"))) { 
_cview2.RemoveView();
break;
 };
 }
};
return "";
}
/**
 * Must run before Show or any setter, since those use the views and sizes made here. Width and
 * height are the full screen less 15dip: on a 1080-pixel-wide screen at density 3 that is 1080 -
 * 45 = 1035 pixels, and the border panel becomes 1035 + 2*4 = 1043 wide at offset 10 - 4 = 6.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _objcaller,anywheresoftware.b4a.objects.ActivityWrapper _activity,String _returnfrominput) throws Exception{
innerInitialize(_ba);
_m_meobj = _objcaller;
_m_act = _activity;
_m_actleft = (int) (10);
_m_acttop = (int) (10);
_m_actrand = (int) (4);
_m_actheight = (int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (15)));
_m_actwidth = (int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (15)));
_m_returnfrominput = _returnfrominput;
_iyes = (int) (0);
_ino = (int) (0);
_icancel = (int) (0);
_ivip = (int) (0);
// An empty event name is passed, so the keyboard raises no events of its own here.
_ime.Initialize("");
_pnl.Initialize(ba,"pnl");
_pnlb.Initialize(ba,"pnlb");
_ltitle.Initialize(ba,"lTitle");
_aceinput.Initialize(ba,"aceInput");
_panel1.Initialize(ba,"Panel1");
_byes.Initialize(ba,"bYes");
_bno.Initialize(ba,"bNo");
_bcancel.Initialize(ba,"bCancel");
_bvip.Initialize(ba,"bVip");
// The scroll view starts 170dip tall; Show later resets its height from the dialog height.
_sview.Initialize(ba,__c.DipToCurrent((int) (170)));
_pview.Initialize(ba,"pView");
_response = __c.DialogResponse.CANCEL;
// border panel behind the dialog panel
_coldrb.Initialize(__c.Colors.LightGray,__c.DipToCurrent((int) (6)));
_pnlb.setTag((Object)("SCROLLDIALOGB"));
_pnlb.setBackground(_coldrb.getObject());
// Both panels are attached hidden; Show makes them visible.
_pnlb.setVisible(__c.False);
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_acttop-_m_actrand),(int) (_m_actleft-_m_actrand),(int) (_m_actwidth+_m_actrand*2),(int) (_m_actheight+_m_actrand*2));
_coldr.Initialize(__c.Colors.Yellow,__c.DipToCurrent((int) (6)));
_pnl.setTag((Object)("SCROLLDIALOG"));
_pnl.setBackground(_coldr.getObject());
_pnl.setVisible(__c.False);
_panel1.setColor(__c.Colors.White);
// _title is still empty after class_globals, so the title starts blank until SetTitleText or Show
// sets it.
_ltitle.setText(BA.ObjectToCharSequence(_title));
_ltitle.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_ltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_ltitle.setTextSize((float) (26));
_ltitle.setTextColor(__c.Colors.Black);
_bno.setText(BA.ObjectToCharSequence("No"));
_bno.setTextSize((float) (16));
_bno.setTypeface(__c.Typeface.DEFAULT_BOLD);
_byes.setText(BA.ObjectToCharSequence("Yes"));
_byes.setTextSize((float) (16));
_byes.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bcancel.setText(BA.ObjectToCharSequence("Cancel"));
_bcancel.setTextSize((float) (16));
_bcancel.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bvip.setText(BA.ObjectToCharSequence("VIP"));
_bvip.setTextSize((float) (16));
_bvip.setTypeface(__c.Typeface.DEFAULT_BOLD);
// The title spans the full screen width, wider than the dialog panel, so the centred text is
// centred on that wider box.
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
// The scroll view has a fixed 296dip width; Show changes its height but never its width.
_pnl.AddView((android.view.View)(_sview.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (47)),__c.DipToCurrent((int) (296)),__c.DipToCurrent((int) (165)));
// The dialog panel sits _m_actrand pixels inside the border panel, which is how the grey border
// shows around it.
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
return "";
}
/**
 * Forwards touches to signaturecapture together with _sd, truncating the float coordinates to
 * whole pixels.
 */
public String  _panel1_touch(int _action,float _x,float _y) throws Exception{
_signaturecapture._panel_touch(ba,_sd,(int) (_x),(int) (_y),_action);
return "";
}
/**
 * Walks only the panel's direct children; views inside nested panels keep their colour, and views
 * that match no branch are left alone. Each child's description is logged as it is visited.
 */
public String  _setalltextcolor(anywheresoftware.b4a.objects.PanelWrapper _vpanel,int _color) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _myviewbase = null;
anywheresoftware.b4a.objects.LabelWrapper _mytextview = null;
anywheresoftware.b4a.objects.EditTextWrapper _myedittext = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _mycheckbox = null;
anywheresoftware.b4a.objects.ButtonWrapper _mybutton = null;
int _y = 0;
_myviewbase = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_mytextview = new anywheresoftware.b4a.objects.LabelWrapper();
_myedittext = new anywheresoftware.b4a.objects.EditTextWrapper();
_mycheckbox = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_mybutton = new anywheresoftware.b4a.objects.ButtonWrapper();
{
final int step5 = 1;
final int limit5 = (int) (_vpanel.getNumberOfViews()-1);
for (_y = (int) (0) ; (step5 > 0 && _y <= limit5) || (step5 < 0 && _y >= limit5); _y = ((int)(0 + _y + step5)) ) {
_myviewbase = _vpanel.GetView(_y);
__c.Log("View = "+BA.ObjectToString(_myviewbase));
if (_myviewbase.getObjectOrNull() instanceof android.widget.TextView) { 
_mytextview.setObject((android.widget.TextView)(_myviewbase.getObject()));
_mytextview.setTextColor(_color);
 }else if(_myviewbase.getObjectOrNull() instanceof android.widget.EditText) { 
_myedittext.setObject((android.widget.EditText)(_myviewbase.getObject()));
_myedittext.setTextColor(_color);
 }else if(_myviewbase.getObjectOrNull() instanceof android.widget.CheckBox) { 
_mycheckbox.setObject((android.widget.CheckBox)(_myviewbase.getObject()));
_mycheckbox.setTextColor(_color);
 }else if(_myviewbase.getObjectOrNull() instanceof android.widget.Button) { 
_mybutton.setObject((android.widget.Button)(_myviewbase.getObject()));
_mybutton.setTextColor(_color);
 };
}
};
return "";
}
/**
 * Recreates the rounded drawable with a 6dip corner radius and applies it to the dialog panel
 * only; the border panel keeps its grey. SetBmpFile reuses this drawable, so call it first if both
 * are used.
 */
public String  _setbackgroundcolor(int _disppanelcolor) throws Exception{
_coldr.Initialize(_disppanelcolor,__c.DipToCurrent((int) (6)));
_pnl.setBackground(_coldr.getObject());
return "";
}
public String  _setbmpfile(String _thebmpfile) throws Exception{
// An empty name leaves the layout untouched. The bitmap is read from the assets folder.
if ((_thebmpfile).equals("") == false) { 
_pview.setBackground(_coldr.getObject());
_pview.SetBackgroundImage(__c.LoadBitmap(__c.File.getDirAssets(),_thebmpfile).getObject());
// put the image in front of the title
_ltitle.RemoveView();
// Removing the image view before adding it again lets the method run more than once, since Android
// refuses to add a view that already has a parent. The title then moves to 47dip from the left,
// beside the 40dip image.
_pview.RemoveView();
_pnl.AddView((android.view.View)(_pview.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (47)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
 };
return "";
}
public String  _setsignfile(String _thesignfile) throws Exception{
_signfile = _thesignfile;
return "";
}
/**
 * Show overwrites this text whenever its VIP argument is non-empty.
 */
public String  _settextvip(String _txt) throws Exception{
_bvip.setText(BA.ObjectToCharSequence(_txt));
return "";
}
public String  _settitlegravity(int _arg) throws Exception{
_ltitle.setGravity(_arg);
return "";
}
/**
 * Show always replaces the title with its first argument, so this text lasts only until the next
 * Show.
 */
public String  _settitletext(String _lbltext) throws Exception{
_ltitle.setText(BA.ObjectToCharSequence(_lbltext));
return "";
}
public String  _settitletextcolor(int _lblfontcolor) throws Exception{
_ltitle.setTextColor(_lblfontcolor);
return "";
}
public String  _settitletextsize(int _lblfontsize) throws Exception{
_ltitle.setTextSize((float) (_lblfontsize));
return "";
}
/**
 * The content panel is placed into the scroll view at its given width and height; button labels
 * that are empty hide that button. The four bits add up to a sum that picks one of the layouts
 * below: for example Yes plus No gives 1 + 2 = 3.
 */
public String  _show(String _thetitle,final anywheresoftware.b4a.objects.PanelWrapper _scrollpanel,String _scrollpanelwidth,int _scrollpanelheight,String _leftbutton,String _midlebutton,String _rightbutton,String _vipbutton) throws Exception{
int _buttonsum = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _myviewbase = null;
boolean _f1 = false;
boolean _f2 = false;
int _i2 = 0;
_ltitle.setText(BA.ObjectToCharSequence(_thetitle));
// each shown button sets its own bit: yes 1, no 2, cancel 4, vip 8
if ((_leftbutton).equals("") == false) { 
_byes.setText(BA.ObjectToCharSequence(_leftbutton));
_iyes = (int) (1);
 };
if ((_midlebutton).equals("") == false) { 
_bno.setText(BA.ObjectToCharSequence(_midlebutton));
_ino = (int) (2);
 };
if ((_rightbutton).equals("") == false) { 
_bcancel.setText(BA.ObjectToCharSequence(_rightbutton));
_icancel = (int) (4);
 };
if ((_vipbutton).equals("") == false) { 
_bvip.setText(BA.ObjectToCharSequence(_vipbutton));
_ivip = (int) (8);
 };
_f1 = false;
_f2 = false;
_buttonsum = 0;
_buttonsum = (int) (_iyes+_ino+_icancel+_ivip);
// The sizes come from the fields set by Initialize, so these lines only restore what was there
// unless those fields changed.
_pnl.setWidth(_m_actwidth);
_pnl.setHeight(_m_actheight);
_pnlb.setTop((int) (_m_acttop-_m_actrand));
_pnlb.setLeft((int) (_m_actleft-_m_actrand));
_pnlb.setWidth((int) (_m_actwidth+(_m_actrand*2)));
_pnlb.setHeight((int) (_m_actheight+(_m_actrand*2)));
// separator lines below the title and above the buttons
_canvasline.Initialize((android.view.View)(_pnl.getObject()));
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (__c.DipToCurrent((int) (45))),__c.PerXToCurrent((float) (100),ba),(float) (__c.DipToCurrent((int) (45))),__c.Colors.LightGray,__c.DipToCurrent((int) (1)));
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (_m_actheight-__c.DipToCurrent((int) (69))),__c.PerXToCurrent((float) (100),ba),(float) (_m_actheight-__c.DipToCurrent((int) (69))),__c.Colors.LightGray,__c.DipToCurrent((int) (1)));
_sview.getPanel().setWidth(_m_actwidth);
// The inner panel gets exactly the content height, so the scroll range equals the content.
_sview.getPanel().setHeight(_scrollpanelheight);
// The scroll view starts 47dip down and is the dialog height minus 117dip tall, so it ends at
// height minus 70dip, just above the lower line. With a height of 1955 pixels at density 3: 1955 -
// 351 = 1604.
_sview.setHeight((int) (_m_actheight-__c.DipToCurrent((int) (47))-__c.DipToCurrent((int) (60))-__c.DipToCurrent((int) (10))));
// The width arrives as text and is parsed as a double, then truncated, so "300.7" gives 300. Text
// that is not a number throws NumberFormatException.
// Show may run again on the same dialog: the content of an earlier Show is taken out first.
_sview.getPanel().RemoveAllViews();
_sview.getPanel().AddView((android.view.View)(_scrollpanel.getObject()),(int) (0),(int) (0),(int) (Double.parseDouble(_scrollpanelwidth)),_scrollpanelheight);
// Show may run again on the same dialog, so each button is first taken from the panel it was added to.
_byes.RemoveView();
_bno.RemoveView();
_bcancel.RemoveView();
_bvip.RemoveView();
// Three equal buttons: width (W - 20dip) / 3. With W = 1035 at density 3: (1035 - 60) / 3 = 325;
// Yes at 15, No at 517.5 - 162.5 = 355, Cancel at 1035 - 325 - 15 = 695.
if (_buttonsum==7) { 
__c.Log("Button iSum = "+BA.NumberToString(_buttonsum));
_m_actbuttonwidth = (int) (((_m_actwidth-__c.DipToCurrent((int) (20)))/(double)3));
_pnl.AddView((android.view.View)(_byes.getObject()),__c.DipToCurrent((int) (5)),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_bno.getObject()),(int) ((_m_actwidth/(double)2)-(_m_actbuttonwidth/(double)2)),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_bcancel.getObject()),(int) ((_m_actwidth-_m_actbuttonwidth)-__c.DipToCurrent((int) (5))),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
 }else if(_buttonsum==3) { 
__c.Log("Button iSum = "+BA.NumberToString(_buttonsum));
_m_actbuttonwidth = (int) ((_m_actwidth-__c.DipToCurrent((int) (15)))/(double)2);
if (_m_actbuttonwidth>__c.DipToCurrent((int) (150))) { 
_m_actbuttonwidth = __c.DipToCurrent((int) (150));};
_pnl.AddView((android.view.View)(_byes.getObject()),(int) ((_m_actwidth/(double)4*1)-(_m_actbuttonwidth/(double)2)),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_bno.getObject()),(int) ((_m_actwidth/(double)4*3)-(_m_actbuttonwidth/(double)2)),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
 }else if(_buttonsum==1) { 
__c.Log("Button iSum = "+BA.NumberToString(_buttonsum));
_m_actbuttonwidth = (int) (_m_actwidth-__c.DipToCurrent((int) (10)));
if (_m_actbuttonwidth>__c.DipToCurrent((int) (150))) { 
_m_actbuttonwidth = __c.DipToCurrent((int) (150));};
_pnl.AddView((android.view.View)(_byes.getObject()),(int) ((_m_actwidth/(double)2)-(_m_actbuttonwidth/(double)2)),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
 }else if(_buttonsum==9) { 
__c.Log("Button iSum = "+BA.NumberToString(_buttonsum));
_m_actbuttonwidth = (int) ((_m_actwidth-__c.DipToCurrent((int) (15)))/(double)2);
if (_m_actbuttonwidth>__c.DipToCurrent((int) (150))) { 
_m_actbuttonwidth = __c.DipToCurrent((int) (150));};
_pnl.AddView((android.view.View)(_byes.getObject()),(int) ((_m_actwidth/(double)4*1)-(_m_actbuttonwidth/(double)2)),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_bvip.getObject()),(int) ((_m_actwidth/(double)4*3)-(_m_actbuttonwidth/(double)2)),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
 }else if(_buttonsum==11) { 
__c.Log("Button iSum = "+BA.NumberToString(_buttonsum));
_m_actbuttonwidth = (int) (((_m_actwidth-__c.DipToCurrent((int) (20)))/(double)3));
_pnl.AddView((android.view.View)(_byes.getObject()),__c.DipToCurrent((int) (5)),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_bno.getObject()),(int) ((_m_actwidth/(double)2)-(_m_actbuttonwidth/(double)2)),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_bvip.getObject()),(int) ((_m_actwidth-_m_actbuttonwidth)-__c.DipToCurrent((int) (5))),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
 }else if(_buttonsum==10) { 
__c.Log("Button iSum = "+BA.NumberToString(_buttonsum));
_m_actbuttonwidth = (int) ((_m_actwidth-__c.DipToCurrent((int) (15)))/(double)2);
if (_m_actbuttonwidth>__c.DipToCurrent((int) (150))) { 
_m_actbuttonwidth = __c.DipToCurrent((int) (150));};
_pnl.AddView((android.view.View)(_bno.getObject()),(int) ((_m_actwidth/(double)4*1)-(_m_actbuttonwidth/(double)2)),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_bvip.getObject()),(int) ((_m_actwidth/(double)4*3)-(_m_actbuttonwidth/(double)2)),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
 }else if(_buttonsum==12) { 
__c.Log("Button iSum = "+BA.NumberToString(_buttonsum));
_m_actbuttonwidth = (int) ((_m_actwidth-__c.DipToCurrent((int) (15)))/(double)2);
if (_m_actbuttonwidth>__c.DipToCurrent((int) (150))) { 
_m_actbuttonwidth = __c.DipToCurrent((int) (150));};
_pnl.AddView((android.view.View)(_bcancel.getObject()),(int) ((_m_actwidth/(double)4*1)-(_m_actbuttonwidth/(double)2)),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_bvip.getObject()),(int) ((_m_actwidth/(double)4*3)-(_m_actbuttonwidth/(double)2)),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
 }else if(_buttonsum==13) { 
__c.Log("Button iSum = "+BA.NumberToString(_buttonsum));
_m_actbuttonwidth = (int) (((_m_actwidth-__c.DipToCurrent((int) (20)))/(double)3));
_pnl.AddView((android.view.View)(_byes.getObject()),__c.DipToCurrent((int) (5)),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_bcancel.getObject()),(int) ((_m_actwidth/(double)2)-(_m_actbuttonwidth/(double)2)),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_bvip.getObject()),(int) ((_m_actwidth-_m_actbuttonwidth)-__c.DipToCurrent((int) (5))),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
 }else {
__c.Log("Button Else iSum = "+BA.NumberToString(_buttonsum));
_m_actbuttonwidth = (int) ((_m_actwidth-__c.DipToCurrent((int) (25)))/(double)4);
_pnl.AddView((android.view.View)(_byes.getObject()),__c.DipToCurrent((int) (5)),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_bno.getObject()),(int) ((_m_actwidth/(double)3)-(_m_actbuttonwidth/(double)2)),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_bcancel.getObject()),(int) ((_m_actwidth/(double)3*2)-(_m_actbuttonwidth/(double)2)-__c.DipToCurrent((int) (5))),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_bvip.getObject()),(int) ((_m_actwidth-_m_actbuttonwidth)-__c.DipToCurrent((int) (5))),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
 };
_myviewbase = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_i2 = 0;
_f1 = __c.False;
_f2 = __c.False;
// f1: border panel is on the activity, f2: dialog panel is on the activity
{
final int step79 = 1;
final int limit79 = (int) (_m_act.getNumberOfViews()-1);
// Only direct children of the activity are checked. The dialog panel normally lives inside the
// border panel, so f2 stays false and the dialog panel is reattached below.
for (_i2 = (int) (0) ; (step79 > 0 && _i2 <= limit79) || (step79 < 0 && _i2 >= limit79); _i2 = ((int)(0 + _i2 + step79)) ) {
_myviewbase = _m_act.GetView(_i2);
if (_myviewbase.getObjectOrNull() instanceof android.view.ViewGroup) { 
if (_myviewbase.getTag().equals((Object)("SCROLLDIALOGB"))) { 
_f1 = __c.True;
 };
if (_myviewbase.getTag().equals((Object)("SCROLLDIALOG"))) { 
_f2 = __c.True;
 };
if (_f1==__c.True && _f2==__c.True) { 
break;};
 };
 }
};
// After Hide has taken the border panel off the activity, it is put back at the position
// Initialize used.
if (_f1==__c.False) { 
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_acttop-_m_actrand),(int) (_m_actleft-_m_actrand),(int) (_m_actwidth+(_m_actrand*2)),(int) (_m_actheight+(_m_actrand*2)));
 };
if (_f2==__c.False) { 
// Clearing the border panel first means the dialog panel has no parent when it is added again; it
// also drops anything else placed in the border panel.
_pnlb.RemoveAllViews();
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
 };
_pnlb.setVisible(__c.True);
_pnl.setVisible(__c.True);
// Bringing both panels to the front keeps the dialog above views the caller added after
// Initialize.
_pnlb.BringToFront();
_pnl.BringToFront();
_ime.ShowKeyboard((android.view.View)(_aceinput.getObject()));
return "";
}
/**
 * Results go into _whcheckwidth and _whcheckheight, not the return value. Children at left 10
 * width 100 and left 50 width 30 give a width of 110; an empty panel leaves both at 0. Only direct
 * children count.
 */
public String  _widthheightcheck(anywheresoftware.b4a.objects.PanelWrapper _vpanel) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _myviewbase = null;
int _y = 0;
_myviewbase = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_y = 0;
_whcheckwidth = (int) (0);
_whcheckheight = (int) (0);
// find the right and bottom edges of the panel's child views
{
final int step4 = 1;
final int limit4 = (int) (_vpanel.getNumberOfViews()-1);
for (_y = (int) (0) ; (step4 > 0 && _y <= limit4) || (step4 < 0 && _y >= limit4); _y = ((int)(0 + _y + step4)) ) {
_myviewbase = _vpanel.GetView(_y);
__c.Log("View = "+BA.ObjectToString(_myviewbase));
if ((_myviewbase.getLeft()+_myviewbase.getWidth())>_whcheckwidth) {
_whcheckwidth = (int) (_myviewbase.getLeft()+_myviewbase.getWidth());
__c.Log("whCheckWidth = "+BA.NumberToString(_whcheckwidth));
 };
if ((_myviewbase.getTop()+_myviewbase.getHeight())>_whcheckheight) {
_whcheckheight = (int) (_myviewbase.getTop()+_myviewbase.getHeight());
__c.Log("whCheckHeight = "+BA.NumberToString(_whcheckheight));
 };
}
};
return "";
}
/**
 * Stores the sender for the current call and returns SubNotFound for every name, so no sub is
 * handled here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
