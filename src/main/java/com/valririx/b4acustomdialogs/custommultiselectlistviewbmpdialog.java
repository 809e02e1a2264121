/*
 * Shows a multi-select list dialog over an activity, built from a rounded light-grey border panel
 * that holds a coloured content panel with a title, a scrolling list of checkbox rows and up to
 * four image buttons. _initialize must run first: it creates and positions the panels, adds the
 * border panel to the activity hidden, and sets default colours and sizes, which the setters may
 * then change. _show fills the list from a List of String arrays, places the buttons, reattaches
 * the panels if needed and makes them visible. A button click puts a result into _input and
 * _response, hides the panels unless that button's keep-open flag is set, and then calls the
 * caller's named sub with both values.
 */
package com.valririx.b4acustomdialogs;

import anywheresoftware.b4a.AbsObjectWrapper;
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
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One instance drives one dialog; its view wrappers are reused by every _show, so panels and
 * buttons are detached before they are added again.
 */
public class custommultiselectlistviewbmpdialog
    extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared by all instances: the first innerInitialize fills it through loadHtSubs, and each
     * later BA reuses it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Content panel tagged "LISTVIEW"; it lives inside _pnlb, and _show and _hide find the panels
     * by their tags.
     */
    public PanelWrapper _pnl = null;
    /**
     * Border panel tagged "LISTVIEWB"; it is added straight to the activity and is 2 * _m_actrand
     * larger than _pnl on each axis.
     */
    public PanelWrapper _pnlb = null;
    public PanelWrapper _pnlv = null;
    public LabelWrapper _ltitle = null;
    public AutoCompleteEditTextWrapper _aceinput = null;
    public PanelWrapper _pview = null;
    public ButtonWrapper _bok = null;
    public ButtonWrapper _bclear = null;
    public ButtonWrapper _ib1 = null;
    public ButtonWrapper _ib2 = null;
    public ButtonWrapper _ib3 = null;
    public ButtonWrapper _ib4 = null;
    /**
     * Caller object; the sub named in _m_returnfrominput is looked up on it when a button is
     * clicked.
     */
    public Object _m_meobj = null;
    public ActivityWrapper _m_act = null;
    public int _m_actheight = 0;
    public int _m_actwidth = 0;
    public int _m_actleft = 0;
    public int _m_acttop = 0;
    /**
     * Border thickness in pixels around the content panel; _m_actleft and _m_acttop are likewise
     * raw pixels, not dip.
     */
    public int _m_actrand = 0;
    /**
     * Side length of the square image buttons, which is also the height kept free at the bottom of
     * the content panel.
     */
    public int _m_actbuttonwidth = 0;
    public IME _ime = null;
    /**
     * Row style read by _show: 3 shows the second text and the icon, 2 shows only the second text,
     * and any other value shows the title only.
     */
    public int _m_listviewlayout = 0;
    public String _m_returnfrominput = "";
    public String _m_notinlist = "";
    public Map _m_acemap = null;
    public String _input = "";
    public ColorDrawable _coldr = null;
    public ColorDrawable _coldrb = null;
    public ColorDrawable _selectedcolor = null;
    public ColorDrawable _cd = null;
    public String _lvheader = "";
    public String _lvfooter = "";
    public String _bmpfile = "";
    public String _lineselectedbmpfile = "";
    public String _linebmpfile = "";
    /**
     * Fields of the item being added during _show; _createlistitem loads the icon from index 3 of
     * this array, so it must hold the current item.
     */
    public String[] _lfield = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _label2 = null;
    public int _labelcolor = 0;
    public int _secondlabelcolor = 0;
    public int _selecttextcolor = 0;
    public int _colbackground = 0;
    public int _linecolor = 0;
    public int _labelsize = 0;
    public int _secondlabelsize = 0;
    public int _labelgravity = 0;
    public int _secondlabelgravity = 0;
    public BitmapDrawable _itbg = null;
    public BitmapDrawable _itbgp = null;
    public CanvasWrapper.BitmapWrapper _bitmap1 = null;
    /**
     * Number of bottom buttons, 1 to 4; a value above 4 still draws the separator line but places
     * no button.
     */
    public int _imagecounter = 0;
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
    /**
     * Set by the click handlers: POSITIVE for button 1, NEGATIVE for 2, CANCEL for 3 and -4 for 4.
     * _initialize starts it at CANCEL.
     */
    public int _response = 0;
    public String _title = "";
    public customlistview _clv1 = null;
    public PanelWrapper _clvpnl = null;
    public CanvasWrapper _canvas1 = null;
    public CanvasWrapper _canvasline = null;
    /**
     * Keep-open flags for buttons 1 to 4, set by _dontleavedialog and reset to false by
     * _initialize.
     */
    public boolean _bdl1 = false;
    public boolean _bdl2 = false;
    public boolean _bdl3 = false;
    public boolean _bdl4 = false;
    public signaturecapture _signaturecapture = null;
    public stringfunc _stringfunc = null;

    /**
     * Creates the BA object only on the first call; any later call just raises class_globals
     * again, which resets every field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valririx.b4acustomdialogs.custommultiselectlistviewbmpdialog");
            // Only the first instance pays for reflecting over the class's subs; later instances
            // reuse the static table.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
            // In shell mode the CREATE event is raised instead, and class_globals is not raised
            // here.
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.b4acustomdialogs.custommultiselectlistviewbmpdialog", ba);
                return;
            }
        }
        // Resets all fields, so _initialize must call this before it stores its parameters or they
        // would be wiped.
        ba.raiseEvent2(null, true, "class_globals", false);
    }
/**
 * Finds the row that holds the clicked checkbox (the event sender) through the list's item lookup
 * and wraps its checkbox (child 0) and title label (child 1). It changes no state, and the
 * checkbox keeps the state the tap gave it.
 */
public String  _chk_click() throws Exception{
        ConcreteViewWrapper _pnl2 = null;
        int _r = 0;
        anywheresoftware.b4a.objects.LabelWrapper _ltxt = null;
        anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkl = null;
// The row panel is a local: _pnl must stay the dialog panel for the next Show.
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_pnl2 = new ConcreteViewWrapper();
// index of the list item that holds the clicked checkbox
_r = (int) (Double.parseDouble(_clv1._getitemfromview((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(_pnl2, (android.view.View)(Common.Sender(ba)))))));
_pnl = _clv1._getpanel(_r);
_ltxt = new anywheresoftware.b4a.objects.LabelWrapper();
_chkl = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_ltxt.setObject((android.widget.TextView)(_pnl.GetView((int) (1)).getObject()));
_chkl.setObject((android.widget.CheckBox)(_pnl.GetView((int) (0)).getObject()));
return "";
}
/**
 * Replaces every field with a fresh wrapper or a zero or empty value; the view wrappers are only
 * created here, and _initialize initializes them. Of the maps, only _m_acemap is initialized here.
 */
public String  _class_globals() throws Exception{
_pnl = new PanelWrapper();
_pnlb = new PanelWrapper();
_pnlv = new PanelWrapper();
_ltitle = new LabelWrapper();
_aceinput = new AutoCompleteEditTextWrapper();
_pview = new PanelWrapper();
_bok = new ButtonWrapper();
_bclear = new ButtonWrapper();
_ib1 = new ButtonWrapper();
_ib2 = new ButtonWrapper();
_ib3 = new ButtonWrapper();
_ib4 = new ButtonWrapper();
_m_meobj = new Object();
_m_act = new ActivityWrapper();
_m_actheight = 0;
_m_actwidth = 0;
_m_actleft = 0;
_m_acttop = 0;
_m_actrand = 0;
_m_actbuttonwidth = 0;
_ime = new IME();
_m_listviewlayout = 0;
_m_returnfrominput = "";
_m_notinlist = "";
_m_acemap = new Map();
_m_acemap.Initialize();
// holds the values returned to the caller
_input = "";
_coldr = new ColorDrawable();
_coldrb = new ColorDrawable();
_selectedcolor = new ColorDrawable();
_cd = new ColorDrawable();
_lvheader = "";
_lvfooter = "";
_bmpfile = "";
_lineselectedbmpfile = "";
_linebmpfile = "";
// An empty array, so the fill has nothing to set; _show replaces it with each item's own array.
_lfield = new String[(int) (0)];
java.util.Arrays.fill(_lfield,"");
_label2 = new LabelWrapper();
_label1 = new LabelWrapper();
_labelcolor = 0;
_secondlabelcolor = 0;
_selecttextcolor = 0;
_colbackground = 0;
_linecolor = 0;
_labelsize = 0;
_secondlabelsize = 0;
_labelgravity = 0;
_secondlabelgravity = 0;
_itbg = new BitmapDrawable();
_itbgp = new BitmapDrawable();
_bitmap1 = new CanvasWrapper.BitmapWrapper();
_imagecounter = 0;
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
_response = 0;
_title = "";
_clv1 = new customlistview();
_clvpnl = new PanelWrapper();
_canvas1 = new CanvasWrapper();
_canvasline = new CanvasWrapper();
// per button: keep the dialog open after a click
_bdl1 = false;
_bdl2 = false;
_bdl3 = false;
_bdl4 = false;
return "";
}
/**
 * Handles a tap anywhere on a row: it flips that row's checkbox, whose state _ib1_click reads
 * later to build the result.
 */
public String  _clv1_itemclick(int _index,Object _value) throws Exception{
// The row panel is a local: _pnl must stay the dialog panel for the next Show.
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _ltxt = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkl = null;
_pnl = _clv1._getpanel(_index);
_ltxt = new anywheresoftware.b4a.objects.LabelWrapper();
_chkl = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
// Child 1 is the title label and child 0 the checkbox only because _createlistitem adds them in
// that order.
_ltxt.setObject((android.widget.TextView)(_pnl.GetView((int) (1)).getObject()));
_chkl.setObject((android.widget.CheckBox)(_pnl.GetView((int) (0)).getObject()));
// toggle the item's checkbox
if (_chkl.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_chkl.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
_chkl.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Builds one row panel: a 40dip checkbox at the left, the title label, an optional 40dip icon and
 * an optional second label. The checkbox must stay the first child and the title the second,
 * because the click handlers fetch them by index. Every row is given the current _colbackground
 * and label settings, so setters change only rows built by later _show calls.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _createlistitem(String _ti,String _secondtitle,String _icon) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
anywheresoftware.b4a.objects.LabelWrapper _ltxt = null;
anywheresoftware.b4a.objects.LabelWrapper _ltxt1 = null;
int _bottombottom = 0;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk1 = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
_ltxt = new anywheresoftware.b4a.objects.LabelWrapper();
_ltxt1 = new anywheresoftware.b4a.objects.LabelWrapper();
_bottombottom = 0;
// Internal row height used to size the labels: 95dip with a second title, else 50dip. This is
// separate from the height _show passes to the list.
if ((_secondtitle).equals("") == false) { 
_bottombottom = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95));
 }else {
_bottombottom = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
// The icon panel is initialized only when an icon is given, and is added to the row only in that
// case.
if ((_icon).equals("") == false) { 
_pnl1.Initialize(ba,"pnlPic");
 };
_p.Initialize(ba,"p");
_p.setColor(_colbackground);
_chk1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_chk1.Initialize(ba,"chk");
_ltxt.Initialize(ba,"");
// Vertical centering is always kept, and the configurable gravity is OR'd in for the horizontal
// part.
_ltxt.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,_labelgravity));
_ltxt.setText(_ti);
_ltxt.setTextSize((float) (_labelsize));
_ltxt.setTextColor(_labelcolor);
// Added first, so the checkbox is child 0 of the row.
_p.AddView((android.view.View)(_chk1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
if ((_icon).equals("") == false) { 
// With an icon, the title moves to 80dip, to the right of the 40dip icon at 45dip, and is fixed at
// 40dip high.
_p.AddView((android.view.View)(_ltxt.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_p.AddView((android.view.View)(_pnl1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// Loads the image from the assets folder by index 3 of _lfield rather than by _icon; the two are
// the same when _show builds a layout-3 row.
_pnl1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_lfield[(int) (3)]).getObject()));
 }else {
// Without an icon, the title starts at 35dip and is _bottombottom minus 4dip high, e.g. 50 - 4 =
// 46dip for a row with no second title.
_p.AddView((android.view.View)(_ltxt.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) (_bottombottom-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
 };
if ((_secondtitle).equals("") == false) { 
_ltxt1.Initialize(ba,"");
_ltxt1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,_secondlabelgravity));
_ltxt1.setText(_secondtitle);
_ltxt1.setTextSize((float) (_secondlabelsize));
_ltxt1.setTextColor(_secondlabelcolor);
// The second label sits at the left edge at _bottombottom - 54dip, i.e. 95 - 54 = 41dip, below the
// title, and is 110dip wide.
_p.AddView((android.view.View)(_ltxt1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_bottombottom-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (54))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 };
return _p;
}
/**
 * Shows the button's disabled bitmap and disables it; any number other than 1 to 4 does nothing.
 * The bitmap comes from _setbuttonbmpN, which uses the normal image when no disabled file is
 * given.
 */
public String  _disabledbutton(int _buttonnumber) throws Exception{
switch (_buttonnumber) {
case 1: {
_ib1.SetBackgroundImage((android.graphics.Bitmap)(_disabledfile1.getObject()));
_ib1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
_ib2.SetBackgroundImage((android.graphics.Bitmap)(_disabledfile2.getObject()));
_ib2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 3: {
_ib3.SetBackgroundImage((android.graphics.Bitmap)(_disabledfile3.getObject()));
_ib3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 4: {
_ib4.SetBackgroundImage((android.graphics.Bitmap)(_disabledfile4.getObject()));
_ib4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
return "";
}
/**
 * Sets the keep-open flag for a button; while it is true, that button's click reports its result
 * without hiding the dialog. Numbers other than 1 to 4 are ignored.
 */
public String  _dontleavedialog(int _buttonnumber,boolean _true) throws Exception{
switch (_buttonnumber) {
case 1: {
_bdl1 = _true;
 break; }
case 2: {
_bdl2 = _true;
 break; }
case 3: {
_bdl3 = _true;
 break; }
case 4: {
_bdl4 = _true;
 break; }
}
;
return "";
}
/**
 * Reverses _disabledbutton: it restores the normal bitmap and re-enables the button; numbers other
 * than 1 to 4 do nothing.
 */
public String  _enabledbutton(int _buttonnumber) throws Exception{
switch (_buttonnumber) {
case 1: {
_ib1.SetBackgroundImage((android.graphics.Bitmap)(_normalfile1.getObject()));
_ib1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 2: {
_ib2.SetBackgroundImage((android.graphics.Bitmap)(_normalfile2.getObject()));
_ib2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 3: {
_ib3.SetBackgroundImage((android.graphics.Bitmap)(_normalfile3.getObject()));
_ib3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 4: {
_ib4.SetBackgroundImage((android.graphics.Bitmap)(_normalfile4.getObject()));
_ib4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
return "";
}
/**
 * Detaches from the activity the first child tagged "LISTVIEW", then the first tagged "LISTVIEWB".
 * Each loop breaks right after RemoveView, so the upper bound computed before the removal is never
 * passed. _show adds the panels back when it does not find them.
 */
public String  _hide() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _i = 0;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_i = 0;
// remove the dialog panel, then its border panel, from the activity
{
final int step4 = 1;
final int limit4 = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_v = _m_act.GetView(_i);
// Only panels are compared by tag; other view types are skipped.
if (_v.getObjectOrNull() instanceof android.view.ViewGroup && (_v.getTag()).equals((Object)("LISTVIEW"))) { 
_v.RemoveView();
if (true) break;
 };
 }
};
{
final int step11 = 1;
final int limit11 = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
_v = _m_act.GetView(_i);
if (_v.getObjectOrNull() instanceof android.view.ViewGroup && (_v.getTag()).equals((Object)("LISTVIEWB"))) { 
_v.RemoveView();
if (true) break;
 };
 }
};
return "";
}
/**
 * Builds the positive result: the values (index 1 of each item array) of the checked rows, in list
 * order, joined by ';'. For values a, b and c with the first and third checked, _input is "a;c",
 * and with nothing checked it is "".
 */
public String  _ib1_click() throws Exception{
// The row panel is a local: _pnl must stay the dialog panel for the next Show.
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkl = null;
int _h = 0;
_ime.HideKeyboard(ba);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_chkl = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_input = "";
// collect the values of all checked items, separated by ';'
{
final int step4 = 1;
final int limit4 = (int) (_clv1._getsize()-1);
_h = (int) (0) ;
for (;_h <= limit4 ;_h = _h + step4 ) {
_pnl = _clv1._getpanel(_h);
_chkl.setObject((android.widget.CheckBox)(_pnl.GetView((int) (0)).getObject()));
if (_chkl.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// The separator goes only before the second and later values, so there is never a leading or
// trailing ';'.
if ((_input).equals("") == false) { 
_input = _input+";";
 };
_input = _input+BA.ObjectToString(_clv1._getvalue(_h));
 };
 }
};
_response = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
// The dialog is hidden before the callback, so a callback that calls _show again finds the panels
// missing and re-adds them.
if (_bdl1==anywheresoftware.b4a.keywords.Common.False) { 
_hide();};
// If the caller has no sub of that name, nothing is called, and the result is left in _input and
// _response.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_m_meobj,_m_returnfrominput,_response,(Object)(_input));};
return "";
}
/**
 * Shows the pressed image while the button is held; _ib1_up restores the normal one. Buttons 2 to
 * 4 follow the same pattern.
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
 * Ignores the checkboxes and returns the fixed text "Button2" with NEGATIVE, then follows the same
 * hide-then-callback order as button 1.
 */
public String  _ib2_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "Button2";
_response = anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE;
if (_bdl2==anywheresoftware.b4a.keywords.Common.False) { 
_hide();};
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_m_meobj,_m_returnfrominput,_response,(Object)(_input));};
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
 * Returns "Button3" with CANCEL, which is also the value _initialize gives _response.
 */
public String  _ib3_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "Button3";
_response = anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL;
if (_bdl3==anywheresoftware.b4a.keywords.Common.False) { 
_hide();};
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_m_meobj,_m_returnfrominput,_response,(Object)(_input));};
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
 * Returns "Button4" with the response -4.
 */
public String  _ib4_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "Button4";
_response = (int) (-4);
if (_bdl4==anywheresoftware.b4a.keywords.Common.False) { 
_hide();};
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_m_meobj,_m_returnfrominput,_response,(Object)(_input));};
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
 * Sets up the dialog once per instance and must come before any setter or _show. The layout value
 * picks the row style, the image count sets how many bottom buttons appear, and the
 * returnfrominput name is the sub called on the caller with the response and result.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _meobj,anywheresoftware.b4a.objects.ActivityWrapper _act,int _layout,int _imagecountr,String _returnfrominput) throws Exception{
innerInitialize(_ba);
_m_meobj = _meobj;
_m_act = _act;
// Fixed pixel offsets: the border panel starts at 10 - 4 = 6 px and is 8 px larger than the
// content panel on each axis.
_m_actleft = (int) (10);
_m_acttop = (int) (10);
_m_actrand = (int) (4);
// Both branches make the dialog 95% of the screen in each direction.
if (_act.getHeight()>_act.getWidth()) { 
_m_actheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (95),ba);
_m_actwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),ba);
 }else {
_m_actheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (95),ba);
_m_actwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),ba);
 };
_m_listviewlayout = _layout;
_imagecounter = _imagecountr;
_m_returnfrominput = _returnfrominput;
_bdl1 = anywheresoftware.b4a.keywords.Common.False;
_bdl2 = anywheresoftware.b4a.keywords.Common.False;
_bdl3 = anywheresoftware.b4a.keywords.Common.False;
_bdl4 = anywheresoftware.b4a.keywords.Common.False;
_ime.Initialize("");
_pnl.Initialize(ba,"pnl");
_pnlb.Initialize(ba,"pnlb");
_pnlv.Initialize(ba,"pnlv");
_clvpnl.Initialize(ba,"clvPnl");
// Passes this instance with the prefix "clv1", so row taps arrive at _clv1_itemclick.
_clv1._initialize(ba,this,"clv1");
_ltitle.Initialize(ba,"lTitle");
_aceinput.Initialize(ba,"aceInput");
// The prefixes IB1 to IB4 route the click, down and up events to the _ibN_click, _ibN_down and
// _ibN_up handlers.
_ib1.Initialize(ba,"IB1");
_ib2.Initialize(ba,"IB2");
_ib3.Initialize(ba,"IB3");
_ib4.Initialize(ba,"IB4");
_pview.Initialize(ba,"pView");
_label1.Initialize(ba,"label1");
_label2.Initialize(ba,"label2");
_response = anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL;
// grey border panel behind the dialog
_coldrb.Initialize(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
_pnlb.setTag((Object)("LISTVIEWB"));
_pnlb.setBackground((android.graphics.drawable.Drawable)(_coldrb.getObject()));
_pnlb.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Added hidden; _show makes it visible. Left, top, width and height are computed from the fields
// set above.
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_acttop-_m_actrand),(int) (_m_actleft-_m_actrand),(int) (_m_actwidth+_m_actrand*2),(int) (_m_actheight+_m_actrand*2));
_colbackground = anywheresoftware.b4a.keywords.Common.Colors.Yellow;
_coldr.Initialize(_colbackground,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
_selectedcolor.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (151),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_linecolor = anywheresoftware.b4a.keywords.Common.Colors.Red;
_pnl.setTag((Object)("LISTVIEW"));
// The content background is a rounded (6dip) drawable in _colbackground, which is yellow until
// _setbackgroundcolor changes it.
_pnl.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ltitle.setText(_title);
_ltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_ltitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_ltitle.setTextSize((float) (26));
_ltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labelcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_labelsize = (int) (20);
_labelgravity = anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL;
_secondlabelcolor = anywheresoftware.b4a.keywords.Common.Colors.Blue;
_secondlabelsize = (int) (20);
_secondlabelgravity = anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL;
_selecttextcolor = anywheresoftware.b4a.keywords.Common.Colors.Blue;
// The title spans the top 40dip; _setbmpfile may later move it to make room for an image.
_pnl.AddView((android.view.View)(_ltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// larger buttons in landscape on tall enough screens
_m_actbuttonwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
if (_m_actwidth>_m_actheight) { 
if (_m_actheight>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))) { 
_m_actbuttonwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96));};
 };
// The list area starts at 47dip and fills the panel down to the button strip; for example, a 800
// px panel at density 1 with 60dip buttons gives 800 - 60 - 47 = 693 px.
_pnl.AddView((android.view.View)(_clvpnl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47)),(int) (_m_actwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_m_actheight-_m_actbuttonwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47))));
// The content panel sits inside the border panel, inset by _m_actrand on each side.
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
// The canvas draws onto the content panel; _show draws its separator line through it as well.
_canvasline.Initialize((android.view.View)(_pnl.getObject()));
// A 1dip light-grey line at 45dip divides the title from the list, which starts 2dip lower.
_canvasline.DrawLine((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * Rebuilds the rounded drawable in the new colour and applies it to the panel. Rows already built
 * keep their old colour until the next _show builds them again.
 */
public String  _setbackgroundcolor(int _lcolor) throws Exception{
_colbackground = _lcolor;
_coldr.Initialize(_colbackground,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
_pnl.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
return "";
}
/**
 * An empty path changes nothing. Otherwise a 40dip image is placed at the top left, and the title
 * moves to start at 47dip.
 */
public String  _setbmpfile(String _bmppath) throws Exception{
if ((_bmppath).equals("") == false) { 
_pview.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
_pview.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bmppath).getObject()));
// remove previous view
_ltitle.RemoveView();
_pview.RemoveView();
_pnl.AddView((android.view.View)(_pview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(_ltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 };
return "";
}
/**
 * The normal image is always loaded; an empty pressed or disabled name falls back to the normal
 * image. The button shows the normal image at once. _setbuttonbmp2 to _setbuttonbmp4 work the same
 * way for their buttons.
 */
public String  _setbuttonbmp1(String _bmpfile1,String _bmpfile2,String _bmpfile3) throws Exception{
_normalfile1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bmpfile1);
if ((_bmpfile2).equals("") == false) { 
_pressedfile1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bmpfile2);}
else {
_pressedfile1 = _normalfile1;};
if ((_bmpfile3).equals("") == false) { 
_disabledfile1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bmpfile3);}
else {
_disabledfile1 = _normalfile1;};
_ib1.SetBackgroundImage((android.graphics.Bitmap)(_normalfile1.getObject()));
return "";
}
public String  _setbuttonbmp2(String _bmpfile1,String _bmpfile2,String _bmpfile3) throws Exception{
_normalfile2 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bmpfile1);
if ((_bmpfile2).equals("") == false) { 
_pressedfile2 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bmpfile2);}
else {
_pressedfile2 = _normalfile2;};
if ((_bmpfile3).equals("") == false) { 
_disabledfile2 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bmpfile3);}
else {
_disabledfile2 = _normalfile2;};
_ib2.SetBackgroundImage((android.graphics.Bitmap)(_normalfile2.getObject()));
return "";
}
public String  _setbuttonbmp3(String _bmpfile1,String _bmpfile2,String _bmpfile3) throws Exception{
_normalfile3 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bmpfile1);
if ((_bmpfile2).equals("") == false) { 
_pressedfile3 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bmpfile2);}
else {
_pressedfile3 = _normalfile3;};
if ((_bmpfile3).equals("") == false) { 
_disabledfile3 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bmpfile3);}
else {
_disabledfile3 = _normalfile3;};
_ib3.SetBackgroundImage((android.graphics.Bitmap)(_normalfile3.getObject()));
return "";
}
public String  _setbuttonbmp4(String _bmpfile1,String _bmpfile2,String _bmpfile3) throws Exception{
_normalfile4 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bmpfile1);
if ((_bmpfile2).equals("") == false) { 
_pressedfile4 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bmpfile2);}
else {
_pressedfile4 = _normalfile4;};
if ((_bmpfile3).equals("") == false) { 
_disabledfile4 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bmpfile3);}
else {
_disabledfile4 = _normalfile4;};
_ib4.SetBackgroundImage((android.graphics.Bitmap)(_normalfile4.getObject()));
return "";
}
/**
 * Only stored; _show copies it into a footer label's text.
 */
public String  _setfooter(String _footer) throws Exception{
_lvfooter = _footer;
return "";
}
public String  _setheader(String _header) throws Exception{
_lvheader = _header;
return "";
}
/**
 * Stored for rows built by later _show calls; the label setters below work the same way.
 */
public String  _setlabelgravity(int _lgravity) throws Exception{
_labelgravity = _lgravity;
return "";
}
public String  _setlabeltextcolor(int _lcolor) throws Exception{
_labelcolor = _lcolor;
return "";
}
public String  _setlabeltextsize(int _lsize) throws Exception{
_labelsize = _lsize;
return "";
}
/**
 * An empty path keeps the previous value.
 */
public String  _setlinebmpfile(String _linebmppath) throws Exception{
if ((_linebmppath).equals("") == false) { 
_linebmpfile = _linebmppath;
 };
return "";
}
public String  _setlinebmpfileselect(String _linebmppath) throws Exception{
if ((_linebmppath).equals("") == false) { 
_lineselectedbmpfile = _linebmppath;
 };
return "";
}
/**
 * Read by _show, which builds _cd from it.
 */
public String  _setlinecolor(int _linecol) throws Exception{
_linecolor = _linecol;
return "";
}
public String  _setsecondlabelgravity(int _lgravity) throws Exception{
_secondlabelgravity = _lgravity;
return "";
}
public String  _setsecondlabeltextcolor(int _lcolor) throws Exception{
_secondlabelcolor = _lcolor;
return "";
}
public String  _setsecondlabeltextsize(int _lsize) throws Exception{
_secondlabelsize = _lsize;
return "";
}
/**
 * Applied straight to the title label, unlike the row settings.
 */
public String  _settitlegravity(int _lgravity) throws Exception{
_ltitle.setGravity(_lgravity);
return "";
}
public String  _settitletextcolor(int _lcolor) throws Exception{
_ltitle.setTextColor(_lcolor);
return "";
}
public String  _settitletextsize(int _lsize) throws Exception{
_ltitle.setTextSize((float) (_lsize));
return "";
}
/**
 * Fills and shows the dialog. Each entry of the item list must be a String array: index 0 is the
 * title, 1 the value returned on selection, 2 the second text and 3 the icon asset. Index 2 is
 * read for every item, so each array needs at least three elements, and four in layout 3 when an
 * icon is set.
 */
public String  _show(String _titletext,anywheresoftware.b4a.objects.collections.List _itemlist,String _notinlist) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labhead = null;
anywheresoftware.b4a.objects.LabelWrapper _labfooter = null;
int _r = 0;
int _mylistheight = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _pp = null;
int _r1 = 0;
boolean _r4 = false;
boolean _r5 = false;
_ltitle.setText(_titletext);
_pnl.setWidth(_m_actwidth);
_pnl.setHeight(_m_actheight);
// The border panel is placed again on each call, using the same numbers as _initialize.
_pnlb.setTop((int) (_m_acttop-_m_actrand));
_pnlb.setLeft((int) (_m_actleft-_m_actrand));
_pnlb.setWidth((int) (_m_actwidth+_m_actrand*2));
_pnlb.setHeight((int) (_m_actheight+2*_m_actrand));
// Button size is worked out again from the panel: 60dip, or 96dip when the panel is landscape and
// taller than 320dip. For a 1200 x 700 px panel at density 2, 700 > 640, so buttons are 192 px.
_m_actbuttonwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
if (_pnl.getWidth()>_pnl.getHeight()) { 
if (_pnl.getHeight()>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))) { 
_m_actbuttonwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96));};
 };
_cd.Initialize(_linecolor,(int) (5));
_labhead = new anywheresoftware.b4a.objects.LabelWrapper();
_labfooter = new anywheresoftware.b4a.objects.LabelWrapper();
_labhead.Initialize(ba,"");
_labfooter.Initialize(ba,"");
_labhead.setText(_lvheader);
_labfooter.setText(_lvfooter);
// The list view takes the list area's current size, so _clvpnl must already be laid out by
// _initialize.
// Show may run again on the same dialog: the list is taken from its panel and an earlier Show's rows are dropped.
_clv1._asview().RemoveView();
while (_clv1._getsize()>0) {
_clv1._removeat((int) (0));
}
// The list takes the list area's current pixel size.
_clvpnl.AddView((android.view.View)(_clv1._asview().getObject()),(int) (0),(int) (0),_clvpnl.getWidth(),_clvpnl.getHeight());
_r = 0;
_mylistheight = 0;
_pp = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// each list entry is a String array: text, value, second text, icon file
{
final int step26 = 1;
final int limit26 = (int) (_itemlist.getSize()-1);
_r = (int) (0) ;
for (;_r <= limit26 ;_r = _r + step26 ) {
// An entry that is not a String array raises a ClassCastException here.
_lfield = (String[])(_itemlist.Get(_r));
// The list row height depends only on index 2: 90dip when a second text is present, else 50dip.
// This holds even in layout 1, where the second text is not shown.
_mylistheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
if ((_lfield[(int) (2)]).equals("")) { 
_mylistheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));};
if (_m_listviewlayout==3) { 
// Index 1 is stored as the row's value; _ib1_click joins these values for checked rows.
_clv1._add(_createlistitem(_lfield[(int) (0)],_lfield[(int) (2)],_lfield[(int) (3)]),_mylistheight,(Object)(_lfield[(int) (1)]));
 }else if(_m_listviewlayout==2) { 
_clv1._add(_createlistitem(_lfield[(int) (0)],_lfield[(int) (2)],""),_mylistheight,(Object)(_lfield[(int) (1)]));
 }else {
_clv1._add(_createlistitem(_lfield[(int) (0)],"",""),_mylistheight,(Object)(_lfield[(int) (1)]));
 };
 }
};
// separator line and evenly spaced image buttons at the bottom
if (_imagecounter>0) { 
// The separator lies 4dip above the top of the button strip.
_canvasline.DrawLine((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (_m_actheight-_m_actbuttonwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(float) (_m_actheight-_m_actbuttonwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// Show may run again on the same dialog, so each button is first taken from the panel it was added to.
_ib1.RemoveView();
_ib2.RemoveView();
_ib3.RemoveView();
_ib4.RemoveView();
switch (_imagecounter) {
case 1: {
// A single button is centred: x = width/2 - size/2.
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/2.0-(double) (_m_actbuttonwidth)/2),(int) (_m_actheight-_m_actbuttonwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
case 2: {
// Button k of n sits at width*k/(n+1) - size*(n+1-k)/(n+1), which leaves n+1 equal gaps of (width
// - n*size)/(n+1). For width 600 and size 60, x is 160 and 380, and every gap is 160. All buttons
// sit 2dip above the bottom edge.
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/3.0*1-(double) (_m_actbuttonwidth)/3*2),(int) (_m_actheight-_m_actbuttonwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth/3.0*2-(double) (_m_actbuttonwidth)/3),(int) (_m_actheight-_m_actbuttonwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
case 3: {
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/4.0*1-(double) (_m_actbuttonwidth)/4*3),(int) (_m_actheight-_m_actbuttonwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth/4.0*2-(double) (_m_actbuttonwidth)/4*2),(int) (_m_actheight-_m_actbuttonwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib3.getObject()),(int) (_m_actwidth/4.0*3-(double) (_m_actbuttonwidth)/4),(int) (_m_actheight-_m_actbuttonwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
case 4: {
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/5.0*1-(double) (_m_actbuttonwidth)/5*4),(int) (_m_actheight-_m_actbuttonwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth/5.0*2-(double) (_m_actbuttonwidth)/5*3),(int) (_m_actheight-_m_actbuttonwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib3.getObject()),(int) (_m_actwidth/5.0*3-(double) (_m_actbuttonwidth)/5*2),(int) (_m_actheight-_m_actbuttonwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib4.getObject()),(int) (_m_actwidth/5.0*4-(double) (_m_actbuttonwidth)/5),(int) (_m_actheight-_m_actbuttonwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
}
;
 };
// are the dialog panels already attached to the activity?
_r1 = 0;
_r4 = anywheresoftware.b4a.keywords.Common.False;
_r5 = anywheresoftware.b4a.keywords.Common.False;
{
final int step55 = 1;
final int limit55 = (int) (_m_act.getNumberOfViews()-1);
_r1 = (int) (0) ;
for (;_r1 <= limit55 ;_r1 = _r1 + step55 ) {
_pp = _m_act.GetView(_r1);
// Only panels are checked, and the loop stops once both tags have been seen.
if (_pp.getObjectOrNull() instanceof android.view.ViewGroup) { 
if ((_pp.getTag()).equals((Object)("LISTVIEWB"))) { 
_r4 = anywheresoftware.b4a.keywords.Common.True;
};
if ((_pp.getTag()).equals((Object)("LISTVIEW"))) { 
_r5 = anywheresoftware.b4a.keywords.Common.True;
};
if (_r4 && _r5) break;
};
 }
};
// add the two panels to the activity where missing
if (anywheresoftware.b4a.keywords.Common.Not(_r4)) { 
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_acttop-_m_actrand),(int) (_m_actleft-_m_actrand),(int) (_m_actwidth+_m_actrand*2),(int) (_m_actheight+_m_actrand*2));
 };
if (anywheresoftware.b4a.keywords.Common.Not(_r5)) { 
// _pnl is added inside _pnlb, not to the activity, so unless a "LISTVIEW" view is found among the
// activity's views, the border panel is emptied and the content panel is added back at offset
// _m_actrand.
_pnlb.RemoveAllViews();
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
 };
// Made visible and raised above the activity's other views; the border goes first so the content
// stays on top.
_pnlb.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnlb.BringToFront();
_pnl.BringToFront();
_ime.ShowKeyboard((android.view.View)(_aceinput.getObject()));
return "";
}
/**
 * Records the sender for Sender() lookups, then returns SubNotFound for every name, so no sub is
 * dispatched from here.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
