/*
 * Builds and shows a list dialog inside an activity: a light gray rounded border panel holding a
 * colored panel with a title, a separator line, a list view and an optional cancel image button.
 * Initialize must run first. It creates the views, fixes the dialog size from the activity's
 * orientation and stores the object and sub name that receive the result. The row setters only
 * store colors, sizes, gravities and line bitmaps, which Show reads when it styles the rows, while
 * the title setters and SetBackgroundColor change the views at once. Show fills the list from
 * String arrays, re-attaches the panels if they were removed and makes them visible. A row click
 * or the cancel button removes the dialog from the activity and calls the result sub with a
 * DialogResponse code and the chosen value.
 */
package com.valririx.b4acustomdialogs;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class customlistviewbmpdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance. The first innerInitialize fills it by reflection over this class,
     * and later instances reuse the same sub table.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA for this instance is created only once. In shell-mode runtime the CREATE event is
     * raised instead and the method returns before class_globals is raised.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valririx.b4acustomdialogs.customlistviewbmpdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.b4acustomdialogs.customlistviewbmpdialog", ba);
                return;
            }
        }
        // Reached on every call, not only the first, so each Initialize raises class_globals
        // again.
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
public anywheresoftware.b4a.objects.ButtonWrapper _ib1 = null;
/**
 * Object whose sub, named by _m_returnfrominput, receives (response, input) when the dialog
 * closes. Both close paths check SubExists first, so a missing sub only skips the callback.
 */
public Object _m_meobj = null;
public anywheresoftware.b4a.objects.ActivityWrapper _m_act = null;
/**
 * Dialog panel size in pixels, set in _initialize from the orientation. _m_actrand is the border
 * thickness around it, also in pixels rather than dip.
 */
public int _m_actheight = 0;
public int _m_actwidth = 0;
public int _m_actleft = 0;
public int _m_acttop = 0;
public int _m_actrand = 0;
/**
 * Side of the square cancel button, set to 50 dip at each Show.
 */
public int _m_actbuttonwidth = 0;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Layout code: 3 means two lines plus a bitmap, 2 means two lines, and any other value a single
 * line. It selects both the styling branch and the Add call in _show.
 */
public int _m_listviewlayout = 0;
public String _m_returnfrominput = "";
public String _m_notinlist = "";
public anywheresoftware.b4a.objects.collections.Map _m_acemap = null;
/**
 * Value handed to the result sub: the clicked row's value, or the string form of Null on cancel.
 */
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
 * Entry being added during _show. Its length must cover the indexes the layout reads (0–1 for a
 * single line, 0–2 for two lines, 0–3 with a bitmap), or the array access throws.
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
 * Non-zero once a cancel image has been set, and _show then adds the cancel button.
 */
public int _imagecounter = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _normalfile1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pressedfile1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _disabledfile1 = null;
/**
 * Last DialogResponse code. It is CANCEL until a row is clicked.
 */
public int _response = 0;
public String _title = "";
public ice.mlv.ListViewWrapper _listview1 = null;
// the header and footer rows of the last Show
public anywheresoftware.b4a.objects.LabelWrapper _lheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lfooter = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasline = null;
public com.valririx.b4acustomdialogs.signaturecapture._signaturedata _sd = null;
public com.valririx.b4acustomdialogs.signaturecapture _signaturecapture = null;
public com.valririx.b4acustomdialogs.stringfunc _stringfunc = null;
/**
 * Passes this dialog's _sd data to signaturecapture's clear.
 */
public String  _bclear_click() throws Exception{
__c.Log("Dialog bClear_Click");
_signaturecapture._clear(ba,_sd);
return "";
}
/**
 * Creates fresh wrappers for the fields below, but the views are not initialized until _initialize
 * runs. _lheader and _lfooter are not reset here, so they stay null until the first _show, and the
 * null check there relies on that.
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
_ib1 = new anywheresoftware.b4a.objects.ButtonWrapper();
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
_m_notinlist = "";
_m_acemap = new anywheresoftware.b4a.objects.collections.Map();
_m_acemap.Initialize();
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
_imagecounter = 0;
_normalfile1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pressedfile1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_disabledfile1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_response = 0;
_title = "";
_listview1 = new ice.mlv.ListViewWrapper();
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvasline = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_sd = new com.valririx.b4acustomdialogs.signaturecapture._signaturedata();
return "";
}
// Removes the dialog panel and its border panel from the activity
public String  _hide() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvw1 = null;
{
final int step2 = 1;
// The limit is read once before the loop, and with no views it is -1, so the body is skipped. The
// break right after RemoveView ends the scan, so indexes shifted by the removal are never read and
// at most one view is removed.
final int limit2 = (int) (_m_act.getNumberOfViews()-1);
for (int i = (int) (0) ; (step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2) ; i = ((int)(0 + i + step2)) ) {
_cvw1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cvw1 = _m_act.GetView(i);
// Only ViewGroups have their tag compared, so a plain view with the same tag is passed over.
if (__c.Not(_cvw1.getObjectOrNull() instanceof android.view.ViewGroup)) { 
continue;}
// Only direct children of the activity are visited here. Views nested inside another panel are not
// scanned.
if ((_cvw1.getTag()).equals((Object)("LISTVIEW"))) { 
_cvw1.RemoveView();
if (true) break;
 };
 }
};
{
final int step10 = 1;
// The second pass reads the view count again, so it sees the activity after any removal made by
// the first pass.
final int limit10 = (int) (_m_act.getNumberOfViews()-1);
for (int i = (int) (0) ; (step10 > 0 && i <= limit10) || (step10 < 0 && i >= limit10) ; i = ((int)(0 + i + step10)) ) {
_cvw1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cvw1 = _m_act.GetView(i);
if (__c.Not(_cvw1.getObjectOrNull() instanceof android.view.ViewGroup)) { 
continue;}
// Matches the border panel's tag set in _initialize.
if ((_cvw1.getTag()).equals((Object)("LISTVIEWB"))) { 
_cvw1.RemoveView();
if (true) break;
 };
 }
};
return "";
}
/**
 * Cancel path: the keyboard is hidden, the response set to CANCEL and the dialog removed before
 * the result sub is called. That order lets the sub call _show again, which re-adds the border
 * panel.
 */
public String  _ib1_click() throws Exception{
_ime.HideKeyboard(ba);
_input = BA.ObjectToString(__c.Null);
_response = __c.DialogResponse.CANCEL;
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) {
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));};
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _meobj,anywheresoftware.b4a.objects.ActivityWrapper _act,int _listviewlayout,int _width,String _returnfrominput) throws Exception{
innerInitialize(_ba);
_m_meobj = _meobj;
_m_act = _act;
_m_actleft = (int) (10);
_m_acttop = (int) (10);
_m_actrand = (int) (4);
// Portrait and landscape use different dialog proportions
if (_act.getHeight()>_act.getWidth()) { 
// For example, a 1080 by 1920 pixel portrait screen gives a 972 by 1248 dialog. In landscape, 1920
// by 1080 gives 1344 by 1026.
_m_actheight = __c.PerYToCurrent((float) (65),ba);
_m_actwidth = __c.PerXToCurrent((float) (90),ba);
 }else {
_m_actheight = __c.PerYToCurrent((float) (95),ba);
_m_actwidth = __c.PerXToCurrent((float) (70),ba);
 };
_m_listviewlayout = _listviewlayout;
_m_returnfrominput = _returnfrominput;
_ime.Initialize("");
_pnl.Initialize(ba,"pnl");
_pnlb.Initialize(ba,"pnlb");
_pnlv.Initialize(ba,"pnlv");
_ltitle.Initialize(ba,"lTitle");
_aceinput.Initialize(ba,"aceInput");
_listview1.Initialize(ba,"ListView1");
_bok.Initialize(ba,"bOk");
_bclear.Initialize(ba,"bClear");
_ib1.Initialize(ba,"IB1");
_pview.Initialize(ba,"pView");
_label1.Initialize(ba,"label1");
_label2.Initialize(ba,"label2");
// Starts as CANCEL, so a read before any row click sees a cancel code.
_response = __c.DialogResponse.CANCEL;
_coldrb.Initialize(__c.Colors.LightGray,__c.DipToCurrent((int) (6)));
// _hide and _show find the panels by the tags LISTVIEWB and LISTVIEW. Changing a tag here means
// changing it there too.
_pnlb.setTag((Object)("LISTVIEWB"));
_pnlb.setBackground(_coldrb.getObject());
_pnlb.setVisible(__c.False);
// The border panel is 2 * _m_actrand larger than the dialog each way. With the values above it
// sits at (6, 6) and leaves a 4 px light gray rim; AddView takes left, top, width, height.
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_acttop-_m_actrand),(int) (_m_actleft-_m_actrand),(int) (_m_actwidth+_m_actrand*2),(int) (_m_actheight+_m_actrand*2));
// Default yellow. coldr is also the row background in _show when no line bitmap is set.
_colbackground = __c.Colors.Yellow;
_coldr.Initialize(_colbackground,__c.DipToCurrent((int) (6)));
// Fallback for the selected row, used in _show when no selected-line bitmap is set.
_selectedcolor.Initialize(__c.Colors.ARGB((int) (255),(int) (255),(int) (151),(int) (0)),__c.DipToCurrent((int) (0)));
_linecolor = __c.Colors.Red;
_pnl.setTag((Object)("LISTVIEW"));
_pnl.setBackground(_coldr.getObject());
_pnl.setVisible(__c.False);
_ltitle.setText((Object)(_title));
_ltitle.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_ltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_ltitle.setTextSize((float) (26));
_ltitle.setTextColor(__c.Colors.Black);
_labelcolor = __c.Colors.Black;
_labelsize = (int) (20);
_labelgravity = __c.Gravity.CENTER_HORIZONTAL;
_secondlabelcolor = __c.Colors.Blue;
_secondlabelsize = (int) (20);
_secondlabelgravity = __c.Gravity.CENTER_HORIZONTAL;
_selecttextcolor = __c.Colors.Blue;
// The title takes the top 40 dip, the separator is drawn at 45 dip, and the list starts at 47 dip.
// The list is the dialog width minus twice the border, e.g. 972 - 8 = 964 px.
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(_listview1.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (47)),(int) (_m_actwidth-_m_actrand*2),__c.DipToCurrent((int) (230)));
// pnl sits _m_actrand in from pnlb's corner, so the rim shows evenly on all four sides.
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
// The same canvas draws the button separator in _show.
_canvasline.Initialize((android.view.View)(_pnl.getObject()));
// Separator line below the title
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (__c.DipToCurrent((int) (45))),__c.PerXToCurrent((float) (100),ba),(float) (__c.DipToCurrent((int) (45))),__c.Colors.LightGray,__c.DipToCurrent((int) (1)));
return "";
}
/**
 * Row path: the clicked row's value becomes _input with POSITIVE. The dialog is removed before the
 * result sub runs, so the sub may reopen it.
 */
public String  _listview1_itemclick(int _position,Object _value) throws Exception{
_ime.HideKeyboard(ba);
_input = BA.ObjectToString(_value);
_response = __c.DialogResponse.POSITIVE;
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) {
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));};
return "";
}
public String  _listview1_touch(int _action,float _x,float _y) throws Exception{
// Float touch coordinates are truncated to int and passed with the action code and _sd.
_signaturecapture._panel_touch(ba,_sd,(int) (_x),(int) (_y),_action);
return "";
}
/**
 * Rebuilds coldr with the 6 dip corner radius. _show reuses coldr as the row background when no
 * line bitmap is set, so rows pick up the new color at the next _show.
 */
public String  _setbackgroundcolor(int _c) throws Exception{
_colbackground = _c;
_coldr.Initialize(_colbackground,__c.DipToCurrent((int) (6)));
_pnl.setBackground(_coldr.getObject());
return "";
}
public String  _setbmpfile(String _f) throws Exception{
// An empty name leaves the title as it is. Otherwise the title and any earlier image are taken
// from pnl. The title is then re-added 47 dip to
// the right of a 40 dip image.
if (__c.Not(_f.equals(""))) { 
_pview.setBackground(_coldr.getObject());
_pview.SetBackgroundImage((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_f).getObject()));
// Replace the title with the image followed by the shifted title
_ltitle.RemoveView();
_pview.RemoveView();
// The image is a 40 by 40 dip square at (2, 2). The title then starts at 47 dip, 5 dip right of
// the image's edge at 42 dip.
_pnl.AddView((android.view.View)(_pview.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (47)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
 };
return "";
}
public String  _setcancelbuttonbmp(String _f1,String _f2,String _f3) throws Exception{
// _f1 is always loaded from assets. An empty _f2 or _f3 falls back to the normal bitmap, and only
// the normal bitmap is set on IB1 here.
_normalfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_f1);
if (__c.Not(_f2.equals(""))) { 
_pressedfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_f2);
 }else {
_pressedfile1 = _normalfile1;
 };
if (__c.Not(_f3.equals(""))) { 
_disabledfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_f3);
 }else {
_disabledfile1 = _normalfile1;
 };
_ib1.SetBackgroundImage((android.graphics.Bitmap)(_normalfile1.getObject()));
// A cancel image means a cancel button: _show places IB1 when _imagecounter > 0.
_imagecounter = 1;
return "";
}
public String  _setfooter(String _f) throws Exception{
// Stored only. The footer label is rebuilt from this at the next _show, and an empty text still
// adds an empty footer label.
_lvfooter = _f;
return "";
}
public String  _setheader(String _h) throws Exception{
// Like the footer: used at the next _show, and an empty text still adds an empty header label.
_lvheader = _h;
return "";
}
public String  _setlabelgravity(int _c) throws Exception{
// This and the other label and second-label setters below only store values, which take effect at
// the next _show.
_labelgravity = _c;
return "";
}
public String  _setlabeltextcolor(int _c) throws Exception{
_labelcolor = _c;
return "";
}
public String  _setlabeltextsize(int _s) throws Exception{
_labelsize = _s;
return "";
}
public String  _setlinebmpfile(String _f) throws Exception{
// An empty name is ignored, so once a line bitmap is set, this setter cannot switch the rows back
// to the coldr color.
if (__c.Not(_f.equals(""))) { 
_linebmpfile = _f;
 };
return "";
}
public String  _setlinebmpfileselect(String _f) throws Exception{
// Same rule as the normal line bitmap: an empty name keeps the previous selected-line bitmap.
if (__c.Not(_f.equals(""))) { 
_lineselectedbmpfile = _f;
 };
return "";
}
public String  _setlinecolor(int _c) throws Exception{
// Read at the next _show to build the divider drawable.
_linecolor = _c;
return "";
}
public String  _setsecondlabelgravity(int _c) throws Exception{
_secondlabelgravity = _c;
return "";
}
public String  _setsecondlabeltextcolor(int _c) throws Exception{
_secondlabelcolor = _c;
return "";
}
public String  _setsecondlabeltextsize(int _s) throws Exception{
_secondlabelsize = _s;
return "";
}
public String  _settitlegravity(int _g) throws Exception{
// The title setters act on lTitle at once, unlike the row setters.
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
public String  _show(String _t,anywheresoftware.b4a.objects.collections.List _l,String _returnvaluescurrentselection) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvw1 = null;
boolean _listviewb = false;
boolean _listview = false;
// _t replaces whatever title was set before. _l must hold String arrays, and element 1 of each is
// compared with _returnvaluescurrentselection.
_ltitle.setText((Object)(_t));
_m_actbuttonwidth = __c.DipToCurrent((int) (50));
// Layout 3: image and two labels, layout 2: two labels, otherwise a single line
if (_m_listviewlayout==3) { 
// Each branch follows the same pattern: a row background from _linebmpfile stretched with FILL, or
// coldr; labels sized to the list width; a selected background from _lineselectedbmpfile or
// _selectedcolor. Only the layout object differs.
if (__c.Not(_linebmpfile.equals(""))) { 
_itbg.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_linebmpfile).getObject()));
_itbg.setGravity(__c.Gravity.FILL);
_listview1.getTwoLinesAndBitmap().Background = (android.graphics.drawable.Drawable)(_itbg.getObject());
 }else {
_listview1.getTwoLinesAndBitmap().Background = (android.graphics.drawable.Drawable)(_coldr.getObject());
 };
// Matches the list width set in _initialize, so a label spans the whole row.
_listview1.getTwoLinesAndBitmap().Label.setWidth((int) (_m_actwidth-_m_actrand*2));
_listview1.getTwoLinesAndBitmap().Label.setTextSize((float) (_labelsize));
_listview1.getTwoLinesAndBitmap().Label.setTextColor(_labelcolor);
_listview1.getTwoLinesAndBitmap().Label.setGravity(_labelgravity);
_listview1.getTwoLinesAndBitmap().SecondLabel.setWidth((int) (_m_actwidth-_m_actrand*2));
_listview1.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (_secondlabelsize));
_listview1.getTwoLinesAndBitmap().SecondLabel.setTextColor(_secondlabelcolor);
_listview1.getTwoLinesAndBitmap().SecondLabel.setGravity(_secondlabelgravity);
if (__c.Not(_lineselectedbmpfile.equals(""))) { 
_itbgp.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_lineselectedbmpfile).getObject()));
_itbgp.setGravity(__c.Gravity.FILL);
_listview1.getTwoLinesAndBitmap().SelectedBackground = (android.graphics.drawable.Drawable)(_itbgp.getObject());
 }else {
_listview1.getTwoLinesAndBitmap().SelectedBackground = (android.graphics.drawable.Drawable)(_selectedcolor.getObject());
 };
 }else 
if (_m_listviewlayout==2) { 
if (__c.Not(_linebmpfile.equals(""))) { 
_itbg.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_linebmpfile).getObject()));
_itbg.setGravity(__c.Gravity.FILL);
_listview1.getTwoLinesLayout().Background = (android.graphics.drawable.Drawable)(_itbg.getObject());
 }else {
_listview1.getTwoLinesLayout().Background = (android.graphics.drawable.Drawable)(_coldr.getObject());
 };
_listview1.getTwoLinesLayout().Label.setWidth((int) (_m_actwidth-_m_actrand*2));
_listview1.getTwoLinesLayout().Label.setTextSize((float) (_labelsize));
_listview1.getTwoLinesLayout().Label.setTextColor(_labelcolor);
_listview1.getTwoLinesLayout().Label.setGravity(_labelgravity);
_listview1.getTwoLinesLayout().SecondLabel.setWidth((int) (_m_actwidth-_m_actrand*2));
_listview1.getTwoLinesLayout().SecondLabel.setTextSize((float) (_secondlabelsize));
_listview1.getTwoLinesLayout().SecondLabel.setTextColor(_secondlabelcolor);
_listview1.getTwoLinesLayout().SecondLabel.setGravity(_secondlabelgravity);
if (__c.Not(_lineselectedbmpfile.equals(""))) { 
_itbgp.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_lineselectedbmpfile).getObject()));
_itbgp.setGravity(__c.Gravity.FILL);
_listview1.getTwoLinesLayout().SelectedBackground = (android.graphics.drawable.Drawable)(_itbgp.getObject());
 }else {
_listview1.getTwoLinesLayout().SelectedBackground = (android.graphics.drawable.Drawable)(_selectedcolor.getObject());
 };
 }else {
if (__c.Not(_linebmpfile.equals(""))) { 
_itbg.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_linebmpfile).getObject()));
_itbg.setGravity(__c.Gravity.FILL);
_listview1.getSingleLineLayout().Background = (android.graphics.drawable.Drawable)(_itbg.getObject());
 }else {
_listview1.getSingleLineLayout().Background = (android.graphics.drawable.Drawable)(_coldr.getObject());
 };
_listview1.getSingleLineLayout().Label.setWidth((int) (_m_actwidth-_m_actrand*2));
_listview1.getSingleLineLayout().Label.setTextSize((float) (_labelsize));
_listview1.getSingleLineLayout().Label.setTextColor(_labelcolor);
_listview1.getSingleLineLayout().Label.setGravity(_labelgravity);
if (__c.Not(_lineselectedbmpfile.equals(""))) { 
_itbgp.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_lineselectedbmpfile).getObject()));
_itbgp.setGravity(__c.Gravity.FILL);
_listview1.getSingleLineLayout().SelectedBackground = (android.graphics.drawable.Drawable)(_itbgp.getObject());
 }else {
_listview1.getSingleLineLayout().SelectedBackground = (android.graphics.drawable.Drawable)(_selectedcolor.getObject());
 };
 };
// The divider uses _linecolor with a radius of 5 and is 1 dip high.
_cd.Initialize(_linecolor,(int) (5));
_listview1.setDivider((android.graphics.drawable.Drawable)(_cd.getObject()));
_listview1.setDividerHeight(__c.DipToCurrent((int) (1)));
// Show may run again on the same dialog: the rows, header and footer of an earlier Show are taken out first.
_listview1.Clear();
// Null only before the first _show. Both labels are always replaced together, so checking _lheader
// also covers _lfooter.
if (_lheader != null) {
_listview1.getObject().removeHeaderView((android.view.View)(_lheader.getObject()));
_listview1.getObject().removeFooterView((android.view.View)(_lfooter.getObject()));
 };
// New labels are made each time, so the removal above always refers to the views actually added.
_lheader = new anywheresoftware.b4a.objects.LabelWrapper();
_lfooter = new anywheresoftware.b4a.objects.LabelWrapper();
_lheader.Initialize(ba,"");
_lheader.setText((Object)(_lvheader));
_lfooter.Initialize(ba,"");
_lfooter.setText((Object)(_lvfooter));
// The footer and header are attached before SetData and before any row is added.
_listview1.AddFooterView((android.view.View)(_lfooter.getObject()));
_listview1.AddHeaderView((android.view.View)(_lheader.getObject()));
_listview1.SetData();
// Each list entry is a String array: text, return value, second line, bitmap file
{
final int step29 = 1;
// An empty list gives a limit of -1 and no rows, but the header, footer and panels are still
// shown.
final int limit29 = (int) (_l.getSize()-1);
for (_i = (int) (0) ; (step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29) ; _i = ((int)(0 + _i + step29)) ) {
_lfield = (String[])(_l.Get(_i));
if (_m_listviewlayout==3) { 
// Element 3 names an assets file, and the bitmap is loaded anew for each row.
_bitmap1 = __c.LoadBitmap(__c.File.getDirAssets(),_lfield[(int) (3)]);
_listview1.AddTwoLinesAndBitmap2(_lfield[(int) (0)],_lfield[(int) (2)],(android.graphics.Bitmap)(_bitmap1.getObject()),_lfield[(int) (1)]);
 }else 
if (_m_listviewlayout==2) { 
_listview1.AddTwoLines2(_lfield[(int) (0)],_lfield[(int) (2)],_lfield[(int) (1)]);
 }else {
_listview1.AddSingleLine2(_lfield[(int) (0)],_lfield[(int) (1)]);
 };
// Every match calls SetSelection, so with duplicate return values the last match wins. For
// example, entries {"Red","r"} and {"Blue","b"} with current selection "b" select index 1.
if ((_lfield[(int) (1)]).equals(_returnvaluescurrentselection)) { 
_listview1.SetSelection(_i);
 };
 }
};
// Show may run again on the same dialog, so each button is first taken from the panel it was added to.
_ib1.RemoveView();
if (_imagecounter>0) { 
// The separator is 2 dip above the button's top. At density 1 with a dialog height of 1248, the
// line is at y 1194 and the button at y 1196.
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (4))),__c.PerXToCurrent((float) (100),ba),(float) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (4))),__c.Colors.LightGray,__c.DipToCurrent((int) (1)));
// Centered horizontally: x = width / 2 - side / 2, computed in double and then truncated, e.g. 972
// / 2 - 25 = 461.
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/(double)2-_m_actbuttonwidth/(double)2),(int) ((_m_actheight-_m_actbuttonwidth)-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
// Keeps the button above the list, which covers the same panel.
_ib1.BringToFront();
 };
// Check whether the dialog panels are still attached to the activity
_listviewb = false;
_listview = false;
{
final int step42 = 1;
final int limit42 = (int) (_m_act.getNumberOfViews()-1);
// The scan stops early once both tags have been seen. Non-ViewGroup children are not compared.
for (_i = (int) (0) ; (step42 > 0 && _i <= limit42) || (step42 < 0 && _i >= limit42) ; _i = ((int)(0 + _i + step42)) ) {
_cvw1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cvw1 = _m_act.GetView(_i);
if (_cvw1.getObjectOrNull() instanceof android.view.ViewGroup) { 
if ((_cvw1.getTag()).equals((Object)("LISTVIEWB"))) { 
_listviewb = __c.True;};
if ((_cvw1.getTag()).equals((Object)("LISTVIEW"))) { 
_listview = __c.True;};
if (_listview && _listviewb) { 
if (true) break;
 };
 };
 }
};
// After _hide the border panel is gone from the activity, so it is re-added here with the same
// geometry as in _initialize.
if (__c.Not(_listviewb)) { 
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_acttop-_m_actrand),(int) (_m_actleft-_m_actrand),(int) (_m_actwidth+_m_actrand*2),(int) (_m_actheight+_m_actrand*2));
 };
// Only the activity's direct children were checked for LISTVIEW. When none matches, pnlb is
// emptied and pnl put back at the same offset as in _initialize.
if (__c.Not(_listview)) { 
_pnlb.RemoveAllViews();
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
 };
_pnlb.setVisible(__c.True);
_pnl.setVisible(__c.True);
// Bringing both panels to the front places the dialog above the activity's other views.
_pnlb.BringToFront();
_pnl.BringToFront();
_ime.ShowKeyboard((android.view.View)(_aceinput.getObject()));
return "";
}
/**
 * Stores the sender of the current call and reports SubNotFound, which leaves the call to the BA's
 * own sub lookup.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
