/*
 * Shows a text-input dialog built from a bordered panel laid over an activity, with a title, an
 * autocomplete text box and OK and Cancel buttons. initialize must run first: it sizes the panels
 * from the activity's orientation, builds and places the views, and attaches the still-hidden
 * border panel to the activity. The setters then change the title style, the input type, the
 * suggestion list or an asset image shown beside the title. show fills in the texts, re-attaches
 * any panel the activity no longer holds, and raises the keyboard. Both buttons hide the panels
 * and then pass the response and input to the caller object by calling the subs whose names were
 * given to initialize.
 */
package com.valririx.b4acustomdialogs;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Public fields such as _input and _response keep the last result after the dialog has closed.
 */
public class custominputdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares the method table loaded from the class of the first
     * instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA object is created only on the first call, but every call outside shell mode
        // reaches class_globals below.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.valririx.b4acustomdialogs.custominputdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
            // In shell mode the CREATE event is raised and the method returns before
            // class_globals.
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.b4acustomdialogs.custominputdialog", this.ba);
                return;
            }
        }
        // Builds the fresh view wrappers that initialize configures next; until this runs those
        // fields are still null.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlb = null;
public anywheresoftware.b4a.objects.LabelWrapper _ltitle = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _aceinput = null;
public anywheresoftware.b4a.objects.PanelWrapper _pview = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldr = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldrb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bcancel = null;
/**
 * Caller object whose subs receive the result; its sub names are held in the two string fields
 * below.
 */
public Object _m_meobj = null;
public anywheresoftware.b4a.objects.ActivityWrapper _m_act = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public String _m_returnfrominput = "";
public String _m_notinlist = "";
/**
 * Keys are the suggestion items, used by bok_Click to test whether the typed text is one of them.
 */
public anywheresoftware.b4a.objects.collections.Map _m_acemap = null;
public int _m_actheight = 0;
public int _m_actwidth = 0;
public int _m_actleft = 0;
public int _m_acttop = 0;
/**
 * Width in pixels of the border frame drawn around the main panel.
 */
public int _m_actrand = 0;
public int _imagecounter = 0;
public String _input = "";
public int _response = 0;
public String _title = "";
public int _input_type_none = 0;
public int _input_type_text = 0;
public int _input_type_decimal_numbers = 0;
public int _input_type_numbers = 0;
public int _input_type_phone = 0;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasline = null;
public com.valririx.b4acustomdialogs.signaturecapture _signaturecapture = null;
public com.valririx.b4acustomdialogs.stringfunc _stringfunc = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Replaces the suggestion list and the lookup map together, so both hold the same items.
 */
public String  _setitemslist(anywheresoftware.b4a.objects.collections.List _itemslist) throws Exception{
int _i = 0;
_m_acemap.Clear();
// Remember every item so bok_Click can tell whether the input came from the list
{
final int step4 = 1;
// An empty list gives a limit of -1, so the loop is skipped and the map stays empty.
final int limit4 = (int) (_itemslist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_m_acemap.Put(_itemslist.Get(_i),_itemslist.Get(_i));
 }
};
_aceinput.SetItems(ba,_itemslist);
return "";
}
public String  _setinputtype(int _inputtype) throws Exception{
_aceinput.setInputType(_inputtype);
return "";
}
public String  _settitlegravity(int _gravity) throws Exception{
_ltitle.setGravity(_gravity);
return "";
}
public String  _settitletextcolor(int _color) throws Exception{
_ltitle.setTextColor(_color);
return "";
}
public String  _settitletextsize(int _size) throws Exception{
_ltitle.setTextSize((float) (_size));
return "";
}
public String  _show(String _title,String _curinput,String _btnok,String _btncancel) throws Exception{
boolean _bfound = false;
boolean _panfound = false;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _i = 0;
_bfound = false;
_panfound = false;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// An empty argument keeps the current text, e.g. the "Ok" label set in initialize or the last
// typed input.
if ((_btnok).equals("") == false) { 
_bok.setText(BA.ObjectToCharSequence(_btnok));};
if ((_btncancel).equals("") == false) { 
_bcancel.setText(BA.ObjectToCharSequence(_btncancel));};
if ((_curinput).equals("") == false) { 
_aceinput.setText(BA.ObjectToCharSequence(_curinput));};
// The title is always replaced, even by an empty string.
_ltitle.setText(BA.ObjectToCharSequence(_title));
// Check whether the border and main panels are still attached to the activity
{
final int step46 = 1;
final int limit46 = _m_act.getNumberOfViews()-1;
_i = (int) (0) ;
// Only the activity's direct children are checked, and only those that are ViewGroups.
for (;_i <= limit46 ;_i = _i + step46 ) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = _m_act.GetView(_i);
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
if ((_v.getTag()).equals("CUSTOMINPUTB")) { 
_bfound = anywheresoftware.b4a.keywords.Common.True;};
if ((_v.getTag()).equals("CUSTOMINPUT")) { 
_panfound = anywheresoftware.b4a.keywords.Common.True;};
// Stops scanning once both tags have been seen.
if (_panfound && _bfound) { 
if (true) break;};
 };
 }
};
if (anywheresoftware.b4a.keywords.Common.Not(_bfound)) { 
// Same geometry as in initialize: with top and left 10 and a frame of 4, the border starts at 6,6
// and is 8 pixels wider and taller than the main panel.
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_acttop-_m_actrand),(int) (_m_actleft-_m_actrand),(int) (_m_actwidth+_m_actrand*2),(int) (_m_actheight+_m_actrand*2));
};
if (anywheresoftware.b4a.keywords.Common.Not(_panfound)) { 
// Clearing the border panel first keeps the main panel from being added to it twice.
_pnlb.RemoveAllViews();
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
 };
// Both panels start hidden in initialize, so they must be made visible here.
_pnlb.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Raising the border before the main panel keeps the dialog above views added to the activity
// after initialize.
_pnlb.BringToFront();
_pnl.BringToFront();
_ime.ShowKeyboard((android.view.View)(_aceinput.getObject()));
return "";
}
public String  _setbmpfile(String _bmpfilename) throws Exception{
// An empty file name leaves the layout untouched.
if ((_bmpfilename).equals("") == false) { 
_pview.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
// ltitle and pview are detached from their current parent below before they are added again.
_pview.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bmpfilename).getObject()));
// Replace the title label with the image and put the title to its right
_ltitle.RemoveView();
_pview.RemoveView();
// The image takes a 40 by 40 dip square at the top left, and the title moves 47 dip to the right
// of the panel edge.
_pnl.AddView((android.view.View)(_pview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(_ltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 };
return "";
}
/**
 * _m_fii names the sub that receives the response and input, and _m_fntl the sub that receives
 * text not found in the list.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _meobj,anywheresoftware.b4a.objects.ActivityWrapper _act,String _m_fii,String _m_fntl) throws Exception{
// Must come first: it creates the BA object that the size conversions below depend on.
innerInitialize(_ba);
_m_meobj = _meobj;
_m_act = _act;
_m_actleft = (int) (10);
_m_acttop = (int) (10);
_m_actrand = (int) (4);
// Portrait screens get a taller, narrower dialog (65% of the height, 90% of the width); other
// screens get 95% of the height and 70% of the width.
if (_act.getHeight()>_act.getWidth()) { 
_m_actheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),ba);
_m_actwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba);
 }else {
_m_actheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (95),ba);
_m_actwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba);
 };
_m_returnfrominput = _m_fii;
_m_notinlist = _m_fntl;
// The event prefixes given below decide which subs receive view events, such as
// aceinput_focuschanged and bok_click.
_ime.Initialize("");
// front panel
_pnl.Initialize(ba,"pnl");
// back panel
_pnlb.Initialize(ba,"pnlb");
_ltitle.Initialize(ba,"lTitle");
_aceinput.Initialize(ba,"aceInput");
_bok.Initialize(ba,"bOk");
_bcancel.Initialize(ba,"bCancel");
_pview.Initialize(ba,"pView");
// The response stays CANCEL until OK is pressed.
_response = anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL;
// Border color
_coldrb.Initialize(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
// show and hide find the border panel among the activity's views by this tag.
_pnlb.setTag((Object)("CUSTOMINPUTB"));
_pnlb.setBackground((android.graphics.drawable.Drawable)(_coldrb.getObject()));
_pnlb.setVisible(anywheresoftware.b4a.keywords.Common.False);
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_acttop-_m_actrand),(int) (_m_actleft-_m_actrand),(int) (_m_actwidth+_m_actrand*2),(int) (_m_actheight+_m_actrand*2));
// Main panel
_coldr.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Yellow,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
// This tag is what show and hide look for when checking for the main panel.
_pnl.setTag((Object)("CUSTOMINPUT"));
_pnl.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
// _title is still the empty string from class_globals, so the title stays blank until show sets
// it.
_ltitle.setText(BA.ObjectToCharSequence(_title));
_ltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_ltitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_ltitle.setTextSize((float) (22));
_ltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_aceinput.setTextSize((float) (18));
_aceinput.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_aceinput.setText(BA.ObjectToCharSequence(_input));
_bok.setText(BA.ObjectToCharSequence("Ok"));
_bok.setTextSize((float) (18));
_bok.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_bcancel.setText(BA.ObjectToCharSequence("Cancel"));
_bcancel.setTextSize((float) (18));
_bcancel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_pnl.AddView((android.view.View)(_ltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// The input box sits 63 dip from the top, below the separator line at 45 dip, and is inset 10 dip
// on both sides.
_pnl.AddView((android.view.View)(_aceinput.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_m_actwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// Buttons sit 150 dip from the top, each 120 dip wide, with Cancel starting 40 dip to the right of
// OK.
_pnl.AddView((android.view.View)(_bok.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_bcancel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// The main panel sits inside the border panel, offset by the frame width on each side.
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
// Separator lines below the title and above the bottom area
_canvasline.Initialize((android.view.View)(_pnl.getObject()));
// Drawn onto the main panel's background, 45 dip from the top, across the full screen width.
_canvasline.DrawLine(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// Placed 69 dip above the panel's bottom edge; with a panel 800 pixels tall at a scale of 1 it
// lands at y = 731.
_canvasline.DrawLine(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(float) (_m_actheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (69))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(float) (_m_actheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (69))),anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * Losing focus hides the keyboard; gaining focus with text present shows it and selects all of the
 * text, so typing replaces the old value.
 */
public String  _aceinput_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.False) { 
_ime.HideKeyboard(ba);
 }else {
if ((_aceinput.getText()).equals("") == false) { 
_ime.ShowKeyboard((android.view.View)(_aceinput.getObject()));
_aceinput.SelectAll();
 };
 };
return "";
}
/**
 * Picking a suggestion ends the dialog as if OK had been pressed.
 */
public String  _aceinput_itemclick(String _text) throws Exception{
_bok_click();
return "";
}
public String  _bcancel_click() throws Exception{
_ime.HideKeyboard(ba);
_input = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
_response = anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL;
// The panels are removed before the callback runs, so a show call made from the callback
// re-attaches them.
_hide();
// The callback runs only if the caller object has a sub with the name given to initialize.
if ((anywheresoftware.b4a.keywords.Common.SubExists(ba,_m_meobj,_m_returnfrominput))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));};
return "";
}
/**
 * Stores the typed text, hides the dialog and then reports to the caller object; if setitemslist
 * was never called the map is empty, so any text counts as not in the list.
 */
public String  _bok_click() throws Exception{
_ime.HideKeyboard(ba);
_input = _aceinput.getText();
_response = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
_hide();
// Report input that is not one of the list items
if ((anywheresoftware.b4a.keywords.Common.SubExists(ba,_m_meobj,_m_notinlist) && anywheresoftware.b4a.keywords.Common.Not(_m_acemap.ContainsKey((Object)(_aceinput.getText())))==anywheresoftware.b4a.keywords.Common.True)) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_m_meobj,_m_notinlist,(Object)(_aceinput.getText()));};
// The result callback runs after the not-in-list callback.
if ((anywheresoftware.b4a.keywords.Common.SubExists(ba,_m_meobj,_m_returnfrominput))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));};
return "";
}
public String  _class_globals() throws Exception{
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlb = new anywheresoftware.b4a.objects.PanelWrapper();
_ltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_aceinput = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
_pview = new anywheresoftware.b4a.objects.PanelWrapper();
_coldr = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_coldrb = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bok = new anywheresoftware.b4a.objects.ButtonWrapper();
_bcancel = new anywheresoftware.b4a.objects.ButtonWrapper();
_m_meobj = new Object();
_m_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_ime = new anywheresoftware.b4a.objects.IME();
_m_returnfrominput = "";
_m_notinlist = "";
_m_acemap = new anywheresoftware.b4a.objects.collections.Map();
// The map is initialized here so setitemslist and bok_Click can use it before any list is set.
_m_acemap.Initialize();
_m_actheight = 0;
_m_actwidth = 0;
_m_actleft = 0;
_m_acttop = 0;
_m_actrand = 0;
_imagecounter = 0;
_input = "";
_response = 0;
_title = "";
// Input type codes for setinputtype.
_input_type_none = (int) (0);
_input_type_text = (int) (1);
_input_type_decimal_numbers = (int) (12290);
_input_type_numbers = (int) (2);
_input_type_phone = (int) (3);
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvasline = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
return "";
}
/**
 * Each loop removes the first direct child of the activity whose tag matches; removing the border
 * panel also takes away whatever it contains.
 */
public String  _hide() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
// Remove the main panel, then the border panel, from the activity
{
final int step2 = 1;
final int limit2 = _m_act.getNumberOfViews()-1;
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = _m_act.GetView(_i);
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
if ((_v.getTag()).equals("CUSTOMINPUT")) { 
// Breaking right after the removal matters: the loop limit was computed before the view count
// dropped, so going on would index past the last view.
_v.RemoveView();break;};
 };
 }
};
{
final int step9 = 1;
final int limit9 = _m_act.getNumberOfViews()-1;
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = _m_act.GetView(_i);
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
if ((_v.getTag()).equals("CUSTOMINPUTB")) { 
_v.RemoveView();break;};
 };
 }
};
return "";
}
/**
 * Records the sender and reports that no sub is handled here.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
