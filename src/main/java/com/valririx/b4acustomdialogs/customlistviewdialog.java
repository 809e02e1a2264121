/*
 * Builds and runs a list-picking dialog on top of an activity. A rounded, light-gray frame panel
 * holds a colored dialog panel with a title, a list view and up to two buttons. Initialize sizes
 * both panels from the activity's orientation and attaches the frame hidden. The styling setters
 * only store values that RefreshList reads when it fills the list, so they must be called before
 * Show or before a later refresh. Show rebuilds the header, footer, rows and buttons and makes the
 * panels visible, and Hide takes the panels off the activity by their tags. Item clicks, long
 * clicks and button clicks end in a callback by name on the object given to Initialize, passing a
 * response code and a string.
 */
package com.valririx.b4acustomdialogs;

import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class customlistviewdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: filled once from this class's methods by loadHtSubs on the first
     * initialization, then handed to every later BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // The BA context is made once per instance; later Initialize calls skip straight to the
        // globals reset below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valririx.b4acustomdialogs.customlistviewdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // In shell mode the CREATE event is raised and the method returns before class_globals
            // runs, so the fields keep their Java defaults on that path.
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.b4acustomdialogs.customlistviewdialog", ba);
                return;
            }
        }
        // Runs class_globals, which replaces the view wrappers and resets the styling fields, so
        // calling Initialize again discards earlier styling.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlb = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlv = null;
public anywheresoftware.b4a.objects.LabelWrapper _ltitle = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _aceinput = null;
public anywheresoftware.b4a.objects.PanelWrapper _pview = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bclear = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bcancel = null;
/**
 * Object whose subs receive the callbacks; the sub names come from Initialize and the
 * SetReturnList setters.
 */
public Object _m_meobj = null;
public anywheresoftware.b4a.objects.ActivityWrapper _m_act = null;
/**
 * Dialog panel size in pixels, set by Initialize from the activity's orientation.
 */
public int _m_actheight = 0;
public int _m_actwidth = 0;
/**
 * Fixed 10 px offset of the dialog from the activity's edge.
 */
public int _m_actleft = 0;
public int _m_acttop = 0;
/**
 * Width in pixels of the frame border; the frame is this much larger than the dialog panel on
 * every side.
 */
public int _m_actrand = 0;
/**
 * Recomputed by Show for each button arrangement and capped at 150 dip.
 */
public int _m_actbuttonwidth = 0;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Row layout selector: 3 gives two lines and a bitmap, 2 gives two lines, and any other value
 * gives a single line.
 */
public int _m_listviewlayout = 0;
public String _m_returnfrominput = "";
public String _m_returnlistclick = "";
public String _m_returnlistlongclick = "";
public String _m_notinlist = "";
public anywheresoftware.b4a.objects.collections.Map _m_acemap = null;
/**
 * When true, a row click keeps the dialog open and reports the row position; when false, it closes
 * the dialog.
 */
public boolean _m_refresh = false;
public String _input = "";
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldr = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldrb = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _selectedcolor = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
public String _lvheader = "";
public String _lvfooter = "";
public String _bmpfile = "";
public String _lineselectedbmpfile = "";
public String _linebmpfile = "";
/**
 * The entry being added in RefreshList. It needs at least two items for single-line rows, three
 * for two-line rows and four for the bitmap layout.
 */
public String[] _lfield = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public int _labelcolor = 0;
public int _secondlabelcolor = 0;
public int _selecttextcolor = 0;
public int _colbackground = 0;
public int _linecolor = 0;
public int _labelsize = 0;
public int _secondlabelsize = 0;
public int _labelgravity = 0;
public int _secondlabelgravity = 0;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _itbg = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _itbgp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
/**
 * DialogResponse.CANCEL or POSITIVE after a button click or a closing row click, or the row
 * position for list-click and long-click callbacks.
 */
public int _response = 0;
public String _title = "";
/**
 * The list most recently shown; long-click removal edits it in place.
 */
public anywheresoftware.b4a.objects.collections.List _m_listvalue = null;
public ice.mlv.ListViewWrapper _listview1 = null;
// the header and footer rows of the last Show
public anywheresoftware.b4a.objects.LabelWrapper _la = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasline = null;
public com.valririx.b4acustomdialogs.signaturecapture._signaturedata _sd = null;
public com.valririx.b4acustomdialogs.signaturecapture _signaturecapture = null;
public com.valririx.b4acustomdialogs.stringfunc _stringfunc = null;
/**
 * Hides the keyboard and the dialog before the callback runs, then passes CANCEL and a reset
 * input; nothing typed in the input field is read.
 */
public String  _bcancel_click() throws Exception{
_ime.HideKeyboard(ba);
_input = BA.ObjectToString(__c.Null);
_response = __c.DialogResponse.CANCEL;
_hide();
// The callback is skipped silently when the target has no sub with that name.
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 };
return "";
}
/**
 * Same path as the cancel button, but it reports POSITIVE.
 */
public String  _bok_click() throws Exception{
_ime.HideKeyboard(ba);
_input = BA.ObjectToString(__c.Null);
_response = __c.DialogResponse.POSITIVE;
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 };
return "";
}
/**
 * Resets every field to a fresh object or default value; _la and _lb are left as they are, so Show
 * can still remove an earlier header and footer.
 */
public String  _class_globals() throws Exception{
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlb = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlv = new anywheresoftware.b4a.objects.PanelWrapper();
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
_m_actbuttonwidth = 0;
_ime = new anywheresoftware.b4a.objects.IME();
_m_listviewlayout = 0;
_m_returnfrominput = "";
_m_returnlistclick = "";
_m_returnlistlongclick = "";
_m_notinlist = "";
_m_acemap = new anywheresoftware.b4a.objects.collections.Map();
_m_acemap.Initialize();
_m_refresh = false;
_input = "";
_coldr = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_coldrb = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_selectedcolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_lvheader = "";
_lvfooter = "";
_bmpfile = "";
_lineselectedbmpfile = "";
_linebmpfile = "";
// An empty placeholder; RefreshList replaces it with each list entry in turn.
_lfield = new String[(int) (0)];
java.util.Arrays.fill(_lfield,"");
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_labelcolor = 0;
_secondlabelcolor = 0;
_selecttextcolor = 0;
_colbackground = 0;
_linecolor = 0;
_labelsize = 0;
_secondlabelsize = 0;
_labelgravity = 0;
_secondlabelgravity = 0;
_itbg = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_itbgp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_response = 0;
_title = "";
_m_listvalue = new anywheresoftware.b4a.objects.collections.List();
_listview1 = new ice.mlv.ListViewWrapper();
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvasline = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_sd = new com.valririx.b4acustomdialogs.signaturecapture._signaturedata();
return "";
}
/**
 * Returns the stored list, including any removals made by long clicks.
 */
public anywheresoftware.b4a.objects.collections.List  _getlistview() throws Exception{
return _m_listvalue;
}
/**
 * Removes the dialog panel and the frame in two separate searches, because each search stops at
 * its first match.
 */
public String  _hide() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
 // remove the dialog panel (tag LISTVIEW) from the activity
{
final int step1 = 1;
// The bound is taken once before the loop. The break right after RemoveView stops the loop from
// reading an index past the reduced view count.
final int limit1 = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = _m_act.GetView(_i);
// Only ViewGroup children are checked; other views are passed over.
if (_v.getObjectOrNull() instanceof ViewGroup && (_v.getTag()).equals("LISTVIEW")) { 
_v.RemoveView();
if (true) break;
 };
 }
};
 // remove the frame panel (tag LISTVIEWB) from the activity
{
final int step9 = 1;
final int limit9 = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = _m_act.GetView(_i);
if (_v.getObjectOrNull() instanceof ViewGroup && (_v.getTag()).equals("LISTVIEWB")) { 
_v.RemoveView();
if (true) break;
 };
 }
};
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _meobject,anywheresoftware.b4a.objects.ActivityWrapper _act,int _listviewlayout,String _returnfrominput,boolean _refresh) throws Exception{
innerInitialize(_ba);
_m_meobj = _meobject;
_m_act = _act;
_m_actleft = (int) (10);
_m_acttop = (int) (10);
_m_actrand = (int) (4);
// Portrait is chosen when height exceeds width. On a 1000 x 2000 px activity the dialog is 90% of
// the width by 65% of the height, so 900 x 1300. Landscape uses 70% by 95%, and a square activity
// takes the landscape branch.
if (_act.getHeight()>_act.getWidth()) { 
_m_actheight = __c.PerYToCurrent((float) (65),ba);
_m_actwidth = __c.PerXToCurrent((float) (90),ba);
 }else {
_m_actheight = __c.PerYToCurrent((float) (95),ba);
_m_actwidth = __c.PerXToCurrent((float) (70),ba);
 };
_m_listviewlayout = _listviewlayout;
_m_returnfrominput = _returnfrominput;
_m_refresh = _refresh;
_ime.Initialize("");
_pnl.Initialize(ba,"pnl");
_pnlb.Initialize(ba,"pnlb");
_pnlv.Initialize(ba,"pnlv");
_ltitle.Initialize(ba,"lTitle");
_aceinput.Initialize(ba,"aceInput");
_listview1.Initialize(ba,"ListView1");
_bok.Initialize(ba,"bOk");
_bclear.Initialize(ba,"bClear");
_bcancel.Initialize(ba,"bCancel");
_pview.Initialize(ba,"pView");
_label1.Initialize(ba,"label1");
_label2.Initialize(ba,"label2");
// The response stays CANCEL until a click changes it.
_response = __c.DialogResponse.CANCEL;
// The frame background is light gray with a 6 dip corner radius.
_coldrb.Initialize(__c.Colors.LightGray,__c.DipToCurrent((int) (6)));
_pnlb.setTag((Object)("LISTVIEWB"));
_pnlb.setBackground((android.graphics.drawable.Drawable)(_coldrb.getObject()));
_pnlb.setVisible(__c.False);
// AddView takes left, top, width and height. The frame starts rand pixels before the 10 px offset
// on both axes and is 2 * rand larger: for a 900 x 1300 dialog it sits at 6,6 and measures 908 x
// 1308.
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_acttop-_m_actrand),(int) (_m_actleft-_m_actrand),(int) (_m_actwidth+_m_actrand*2),(int) (_m_actheight+_m_actrand*2));
_colbackground = __c.Colors.Yellow;
_coldr.Initialize(_colbackground,__c.DipToCurrent((int) (6)));
// A radius of 0 gives selected rows square corners.
_selectedcolor.Initialize(__c.Colors.ARGB(255,255,151,(int) (0)),__c.DipToCurrent((int) (0)));
_linecolor = __c.Colors.Red;
_pnl.setTag((Object)("LISTVIEW"));
_pnl.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
_pnl.setVisible(__c.False);
// _title is still empty at this point; Show sets the real title text.
_ltitle.setText(_title);
_ltitle.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_ltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_ltitle.setTextSize((float) (26.0));
_ltitle.setTextColor(__c.Colors.Black);
_labelcolor = __c.Colors.Black;
_labelsize = (int) (20);
_labelgravity = __c.Gravity.CENTER_HORIZONTAL;
_secondlabelcolor = __c.Colors.Blue;
_secondlabelsize = (int) (20);
_secondlabelgravity = __c.Gravity.CENTER_HORIZONTAL;
_selecttextcolor = __c.Colors.Blue;
_bok.Initialize(ba,"bOK");
_bok.setText("OK");
_bok.setTextSize((float) (16.0));
_bok.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bcancel.Initialize(ba,"bCancel");
_bcancel.setText("Cancel");
_bcancel.setTextSize((float) (16.0));
_bcancel.setTypeface(__c.Typeface.DEFAULT_BOLD);
// The title spans the top 40 dip of the dialog panel.
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
// The list starts 47 dip down, below the title and the divider line drawn at 43 to 45 dip. Its
// height leaves 120 dip for the title and the button row: at density 1, a 900 x 1300 panel gets a
// 892 x 1180 list.
_pnl.AddView((android.view.View)(_listview1.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (47)),(int) (_m_actwidth-_m_actrand*2),(int) (_m_actheight-__c.DipToCurrent((int) (120))));
// Placed at rand,rand inside the frame, which leaves a 4 px border on each side.
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
// This canvas paints directly onto the dialog panel; Show also uses it to draw the separator above
// the buttons.
_canvasline.Initialize((android.view.View)(_pnl.getObject()));
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (__c.DipToCurrent((int) (43))),(float) (__c.PerXToCurrent((float) (100),ba)),(float) (__c.DipToCurrent((int) (45))),__c.Colors.LightGray,__c.DipToCurrent((int) (1)));
return "";
}
public String  _listview1_itemclick(int _position,Object _value) throws Exception{
_ime.HideKeyboard(ba);
// The value is the row's return value, taken from index 1 of its entry in RefreshList.
_input = BA.ObjectToString(_value);
// In refresh mode the dialog stays open and the list-click sub receives the row position.
// Otherwise the dialog closes and the input sub receives POSITIVE.
if (_m_refresh) { 
_response = _position;
if (__c.SubExists(ba,_m_meobj,_m_returnlistclick)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnlistclick,(Object)(_response),(Object)(_input));
 };
 }else {
_response = __c.DialogResponse.POSITIVE;
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 };
 };
return "";
}
public String  _listview1_itemlongclick(int _position,Object _value) throws Exception{
// If no long-click sub name is set, or the target lacks that sub, a long click removes the row's
// entry and redraws the list with no current value. Otherwise the position and value go to that
// sub and nothing is removed.
if ((_m_returnlistlongclick).equals("") == false) { 
_response = _position;
_input = BA.ObjectToString(_value);
if (__c.SubExists(ba,_m_meobj,_m_returnlistlongclick)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnlistlongclick,(Object)(_response),(Object)(_input));
 }else {
// The click position is used directly as the list index.
_m_listvalue.RemoveAt(_position);
_refreshlist(_m_listvalue,"");
 };
 }else {
_m_listvalue.RemoveAt(_position);
_refreshlist(_m_listvalue,"");
 };
return "";
}
/**
 * Applies the stored styling to the chosen layout, then rebuilds all rows; the label setters only
 * take effect through this call.
 */
public String  _refreshlist(anywheresoftware.b4a.objects.collections.List _listvalue,String _currentvalue) throws Exception{
int _i = 0;
_m_listvalue = _listvalue;
_listview1.Clear();
if (_m_listviewlayout==3) { 
if ((_linebmpfile).equals("") == false) { 
// An asset bitmap stretched to fill is used when a line bitmap is set. Otherwise the dialog's
// rounded background drawable is used, so SetBackgroundColor also recolors the rows at the next
// refresh.
_itbg.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_linebmpfile).getObject()));
_itbg.setGravity(__c.Gravity.FILL);
_listview1.getTwoLinesAndBitmap().Background = (android.graphics.drawable.Drawable)(_itbg.getObject());
 }else {
_listview1.getTwoLinesAndBitmap().Background = (android.graphics.drawable.Drawable)(_coldr.getObject());
 };
// The label width matches the list width: the panel width minus 2 * rand.
_listview1.getTwoLinesAndBitmap().Label.setWidth((int) (_m_actwidth-_m_actrand*2));
_listview1.getTwoLinesAndBitmap().Label.setTextSize(_labelsize);
_listview1.getTwoLinesAndBitmap().Label.setTextColor(_labelcolor);
_listview1.getTwoLinesAndBitmap().Label.setGravity(_labelgravity);
_listview1.getTwoLinesAndBitmap().SecondLabel.setWidth((int) (_m_actwidth-_m_actrand*2));
_listview1.getTwoLinesAndBitmap().SecondLabel.setTextSize(_secondlabelsize);
_listview1.getTwoLinesAndBitmap().SecondLabel.setTextColor(_secondlabelcolor);
_listview1.getTwoLinesAndBitmap().SecondLabel.setGravity(_secondlabelgravity);
if ((_lineselectedbmpfile).equals("") == false) { 
_itbgp.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_lineselectedbmpfile).getObject()));
_itbgp.setGravity(__c.Gravity.FILL);
_listview1.getTwoLinesAndBitmap().SelectedBackground = (android.graphics.drawable.Drawable)(_itbgp.getObject());
 }else {
_listview1.getTwoLinesAndBitmap().SelectedBackground = (android.graphics.drawable.Drawable)(_selectedcolor.getObject());
 };
 }else if(_m_listviewlayout==2) { 
if ((_linebmpfile).equals("") == false) { 
_itbg.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_linebmpfile).getObject()));
_itbg.setGravity(__c.Gravity.FILL);
_listview1.getTwoLinesLayout().Background = (android.graphics.drawable.Drawable)(_itbg.getObject());
 }else {
_listview1.getTwoLinesLayout().Background = (android.graphics.drawable.Drawable)(_coldr.getObject());
 };
_listview1.getTwoLinesLayout().Label.setWidth((int) (_m_actwidth-_m_actrand*2));
_listview1.getTwoLinesLayout().Label.setTextSize(_labelsize);
_listview1.getTwoLinesLayout().Label.setTextColor(_labelcolor);
_listview1.getTwoLinesLayout().Label.setGravity(_labelgravity);
_listview1.getTwoLinesLayout().SecondLabel.setWidth((int) (_m_actwidth-_m_actrand*2));
_listview1.getTwoLinesLayout().SecondLabel.setTextSize(_secondlabelsize);
_listview1.getTwoLinesLayout().SecondLabel.setTextColor(_secondlabelcolor);
_listview1.getTwoLinesLayout().SecondLabel.setGravity(_secondlabelgravity);
if ((_lineselectedbmpfile).equals("") == false) { 
_itbgp.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_lineselectedbmpfile).getObject()));
_itbgp.setGravity(__c.Gravity.FILL);
_listview1.getTwoLinesLayout().SelectedBackground = (android.graphics.drawable.Drawable)(_itbgp.getObject());
 }else {
_listview1.getTwoLinesLayout().SelectedBackground = (android.graphics.drawable.Drawable)(_selectedcolor.getObject());
 };
 }else {
if ((_linebmpfile).equals("") == false) { 
_itbg.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_linebmpfile).getObject()));
_itbg.setGravity(__c.Gravity.FILL);
_listview1.getSingleLineLayout().Background = (android.graphics.drawable.Drawable)(_itbg.getObject());
 }else {
_listview1.getSingleLineLayout().Background = (android.graphics.drawable.Drawable)(_coldr.getObject());
 };
_listview1.getSingleLineLayout().Label.setWidth((int) (_m_actwidth-_m_actrand*2));
_listview1.getSingleLineLayout().Label.setTextSize(_labelsize);
_listview1.getSingleLineLayout().Label.setTextColor(_labelcolor);
_listview1.getSingleLineLayout().Label.setGravity(_labelgravity);
if ((_lineselectedbmpfile).equals("") == false) { 
_itbgp.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_lineselectedbmpfile).getObject()));
_itbgp.setGravity(__c.Gravity.FILL);
_listview1.getSingleLineLayout().SelectedBackground = (android.graphics.drawable.Drawable)(_itbgp.getObject());
 }else {
_listview1.getSingleLineLayout().SelectedBackground = (android.graphics.drawable.Drawable)(_selectedcolor.getObject());
 };
 };
// The divider uses the current line color and is 1 dip high, so SetLineColor applies from the next
// refresh.
_cd.Initialize(_linecolor,(int) (5));
_listview1.setDivider((android.graphics.drawable.Drawable)(_cd.getObject()));
_listview1.setDividerHeight(__c.DipToCurrent((int) (1)));
 // each entry is a String array: 0 = first line, 1 = value, 2 = second line, 3 = bitmap file in the assets
{
final int step50 = 1;
final int limit50 = (int) (_listvalue.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit50 ;_i = _i + step50 ) {
// Each list item must be a String array, or the cast throws ClassCastException.
_lfield = (String[])(_listvalue.Get(_i));
if (_m_listviewlayout==3) { 
// The bitmap named at index 3 is loaded from the assets for every row.
_bitmap1 = __c.LoadBitmap(__c.File.getDirAssets(),_lfield[(int) (3)]);
_listview1.AddTwoLinesAndBitmap2(_lfield[(int) (0)],_lfield[(int) (2)],(android.graphics.Bitmap)(_bitmap1.getObject()),_lfield[(int) (1)]);
 }else if(_m_listviewlayout==2) { 
_listview1.AddTwoLines2(_lfield[(int) (0)],_lfield[(int) (2)],_lfield[(int) (1)]);
 }else {
_listview1.AddSingleLine2(_lfield[(int) (0)],_lfield[(int) (1)]);
 };
// The row whose value equals currentvalue is selected. With duplicate values, SetSelection runs
// once for each match in list order. An empty list adds no rows and selects nothing.
if ((_lfield[(int) (1)]).equals(_currentvalue)) { 
_listview1.SetSelection(_i);};
 }
};
return "";
}
/**
 * Recreates the rounded drawable and applies it to the panel at once; rows and the icon panel
 * share this drawable.
 */
public String  _setbackgroundcolor(int _setcolor) throws Exception{
_colbackground = _setcolor;
_coldr.Initialize(_colbackground,__c.DipToCurrent((int) (6)));
_pnl.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
return "";
}
/**
 * The title label is replaced by a 40 dip icon, and the
 * title is re-added 47 dip to the right.
 */
public String  _setbmpfile(String _file) throws Exception{
// An empty file name changes nothing. Both views are removed before being added again, because
// Android allows a view only one parent at a time, so repeated calls do not fail.
if ((_file).equals("") == false) { 
_pview.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
_pview.SetBackgroundImage((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_file).getObject()));
_ltitle.RemoveView();
_pview.RemoveView();
_pnl.AddView((android.view.View)(_pview.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (47)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
 };
return "";
}
/**
 * Stored only; the footer label is built at the next Show.
 */
public String  _setfooter(String _footer) throws Exception{
_lvfooter = _footer;
return "";
}
/**
 * Stored only; the header label is built at the next Show.
 */
public String  _setheader(String _header) throws Exception{
_lvheader = _header;
return "";
}
/**
 * This setter and the other label setters below only store their value, which RefreshList applies
 * at the next Show or long-click removal.
 */
public String  _setlabelgravity(int _labelgravity1) throws Exception{
_labelgravity = _labelgravity1;
return "";
}
public String  _setlabeltextcolor(int _labelcolor1) throws Exception{
_labelcolor = _labelcolor1;
return "";
}
public String  _setlabeltextsize(int _labelsize1) throws Exception{
_labelsize = _labelsize1;
return "";
}
public String  _setlinebmpfile(String _file) throws Exception{
// Empty names are ignored, so a line bitmap cannot be cleared through this setter once it is set.
if ((_file).equals("") == false) { 
_linebmpfile = _file;};
return "";
}
public String  _setlinebmpfileselect(String _file) throws Exception{
if ((_file).equals("") == false) { 
_lineselectedbmpfile = _file;};
return "";
}
public String  _setlinecolor(int _linecolor1) throws Exception{
_linecolor = _linecolor1;
return "";
}
/**
 * Name of the sub called on a row click when refresh mode is on.
 */
public String  _setreturnlistclick(String _subname) throws Exception{
_m_returnlistclick = _subname;
return "";
}
/**
 * Name of the sub called on a long click; leaving it empty makes long clicks remove rows.
 */
public String  _setreturnlistlongclick(String _subname) throws Exception{
_m_returnlistlongclick = _subname;
return "";
}
public String  _setsecondlabelgravity(int _secondlabelgravity1) throws Exception{
_secondlabelgravity = _secondlabelgravity1;
return "";
}
public String  _setsecondlabeltextcolor(int _secondlabelcolor1) throws Exception{
_secondlabelcolor = _secondlabelcolor1;
return "";
}
public String  _setsecondlabeltextsize(int _secondlabelsize1) throws Exception{
_secondlabelsize = _secondlabelsize1;
return "";
}
/**
 * The title setters apply to the label immediately.
 */
public String  _settitlegravity(int _titlegravity) throws Exception{
_ltitle.setGravity(_titlegravity);
return "";
}
public String  _settitletextcolor(int _titlecolor) throws Exception{
_ltitle.setTextColor(_titlecolor);
return "";
}
public String  _settitletextsize(int _titlesize) throws Exception{
_ltitle.setTextSize((float) (_titlesize));
return "";
}
public String  _show(String _title1,anywheresoftware.b4a.objects.collections.List _listvalue,String _currentvalue,String _cancelbuttontext,String _okbuttontext) throws Exception{
boolean _haslistview = false;
boolean _haslistviewb = false;
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
_ltitle.setText(_title1);
// Show may run again on the same dialog: the header and footer of an earlier Show are taken out first.
if (_la != null) {
_listview1.getObject().removeHeaderView((android.view.View)(_la.getObject()));
_listview1.getObject().removeFooterView((android.view.View)(_lb.getObject()));
 };
// Fresh labels hold the current header and footer texts; they stay in _la and _lb so the next Show
// can remove them.
_la = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_m_listvalue = _listvalue;
_la.Initialize(ba,"");
_la.setText(_lvheader);
_lb.Initialize(ba,"");
_lb.setText(_lvfooter);
_listview1.AddFooterView((android.view.View)(_lb.getObject()));
_listview1.AddHeaderView((android.view.View)(_la.getObject()));
_listview1.SetData();
// Rebuilds the rows and selects the entry whose value equals currentvalue.
_refreshlist(_listvalue,_currentvalue);
// Show may run again on the same dialog, so each button is first taken from the panel it was added to.
_bcancel.RemoveView();
_bok.RemoveView();
// With both texts set, two buttons are shown; with only the cancel text set, one centered button
// is shown. With only the OK text or neither text set, no buttons and no separator are shown.
if ((_cancelbuttontext).equals("") == false && (_okbuttontext).equals("") == false) { 
// The separator sits 67 dip above the panel bottom, just above the 60 dip buttons placed 65 dip
// up.
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (_m_actheight-__c.DipToCurrent((int) (67))),(float) (__c.PerXToCurrent((float) (100),ba)),(float) (_m_actheight-__c.DipToCurrent((int) (67))),__c.Colors.LightGray,__c.DipToCurrent((int) (1)));
_bok.setText(_okbuttontext);
_bcancel.setText(_cancelbuttontext);
// With a 900 px panel at density 1, (900 - 15) / 2 = 442, which the cap cuts to 150.
_m_actbuttonwidth = (int) ((_m_actwidth-__c.DipToCurrent((int) (15)))/(double)2);
if (_m_actbuttonwidth>__c.DipToCurrent((int) (150))) { 
_m_actbuttonwidth = __c.DipToCurrent((int) (150));};
// The buttons are centered at one quarter and three quarters of the width: 225 - 75 = 150 for OK
// and 675 - 75 = 600 for cancel.
_pnl.AddView((android.view.View)(_bok.getObject()),(int) ((_m_actwidth/(double)4)*1-_m_actbuttonwidth/(double)2),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_bcancel.getObject()),(int) ((_m_actwidth/(double)4)*3-_m_actbuttonwidth/(double)2),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
 }else if(_cancelbuttontext.equals("") == false) { 
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (_m_actheight-__c.DipToCurrent((int) (67))),(float) (__c.PerXToCurrent((float) (100),ba)),(float) (_m_actheight-__c.DipToCurrent((int) (67))),__c.Colors.LightGray,__c.DipToCurrent((int) (1)));
_bcancel.setText(_cancelbuttontext);
// The single button is the panel width minus 10 dip, also capped at 150 dip, and centered: 450 -
// 75 = 375.
_m_actbuttonwidth = (int) (_m_actwidth-__c.DipToCurrent((int) (10)));
if (_m_actbuttonwidth>__c.DipToCurrent((int) (150))) { 
_m_actbuttonwidth = __c.DipToCurrent((int) (150));};
_pnl.AddView((android.view.View)(_bcancel.getObject()),(int) (_m_actwidth/(double)2-_m_actbuttonwidth/(double)2),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
 };
 // look for the frame panel and the dialog panel among the activity views
{
final int step51 = 1;
final int limit51 = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
// The bound is fixed before the loop, and the search stops once both tags are found.
for (;_i <= limit51 ;_i = _i + step51 ) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = _m_act.GetView(_i);
if (_v.getObjectOrNull() instanceof ViewGroup) { 
if ((_v.getTag()).equals("LISTVIEWB")) { 
_haslistviewb = __c.True;};
if ((_v.getTag()).equals("LISTVIEW")) { 
_haslistview = __c.True;};
if (_haslistview && _haslistviewb) { 
if (true) break;
 };
 };
 }
};
// Puts back the frame that Hide removed from the activity.
if (__c.Not(_haslistviewb)) { 
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_acttop-_m_actrand),(int) (_m_actleft-_m_actrand),(int) (_m_actwidth+_m_actrand*2),(int) (_m_actheight+_m_actrand*2));};
if (__c.Not(_haslistview)) { 
// The frame is emptied before the dialog panel is added back, because a view that still has a
// parent cannot be added again.
_pnlb.RemoveAllViews();
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
 };
_pnlb.setVisible(__c.True);
_pnl.setVisible(__c.True);
// Keeps the dialog above any views added to the activity after Initialize.
_pnlb.BringToFront();
_ime.ShowKeyboard((android.view.View)(_aceinput.getObject()));
return "";
}
/**
 * Stores the sender, then returns SubNotFound for every name, so no sub is dispatched here
 * directly.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
