/*
 * Shows a modal date picker as a dimmed overlay on the given activity. It keeps the chosen date as
 * day, month (1–12) and year. A grid panel is rebuilt by _showgrid for one of three modes: days of
 * the month, the twelve months, or twenty years around the chosen year. Each cell's tag holds its
 * value, and _cell_click stores that value and returns to the day grid. _initialize and any
 * setters must come before _show, which loads the layout and builds the first grid. OK and cancel
 * remove the overlay before the click event is delivered.
 */
package com.valririx.be4drivelite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Date picker drawn over the activity with layout "datepicker": the day grid of the shown month;
 * the months and years buttons switch the grid to a month or year choice. OK and cancel close it,
 * set _adpdialogresponse (POSITIVE / CANCEL) and _outputselected ("dd.MM.yyyy" on OK), then raise
 * <event>_Click on the target.
 */
public class anotherdatepicker extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valririx.be4drivelite.anotherdatepicker");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.be4drivelite.anotherdatepicker", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Set on close to DialogResponse.POSITIVE or CANCEL; it keeps its earlier value until then.
     */
    public int _adpdialogresponse = 0;
    public String _outputselected = "";
    public ActivityWrapper _activity = null;
    public Object _mtarget = null;
    public String _meventname = "";
    /**
     * Title text and optional icon; _show uses the icon only if the bitmap is initialized.
     */
    public String _title = "";
    public CanvasWrapper.BitmapWrapper _icon = null;
    public String _oktext = "";
    public String _canceltext = "";
    public String _todaytext = "";
    /**
     * 0 keeps the layout's text size; only a positive value overrides it.
     */
    public int _titlesize = 0;
    public int _year = 0;
    public int _month = 0;
    public int _day = 0;
    // grid content: 0 = days, 1 = months, 2 = years
    public int _mode = 0;
    /**
     * Semi-transparent overlay covering the whole activity; the layout is loaded into it.
     */
    public PanelWrapper _pnlback = null;
    // views of the layout
    public PanelWrapper _pnlicon = null;
    public LabelWrapper _lbltitle = null;
    public ButtonWrapper _months = null;
    public ButtonWrapper _years = null;
    public LabelWrapper _lblselectedday = null;
    public LabelWrapper _label1 = null, _label2 = null, _label3 = null, _label4 = null, _label5 = null, _label6 = null, _label7 = null;
    public PanelWrapper _dayspanel = null;
    public ButtonWrapper _btnok = null;
    public ButtonWrapper _btntoday = null;
    public ButtonWrapper _btncancel = null;
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String  _class_globals() throws Exception{
_adpdialogresponse = 0;
_outputselected = "";
_activity = new ActivityWrapper();
_mtarget = new Object();
_meventname = "";
_title = "";
_icon = new CanvasWrapper.BitmapWrapper();
_oktext = "OK";
_canceltext = "Cancel";
_todaytext = "Today";
_titlesize = 0;
_mode = 0;
_pnlback = new PanelWrapper();
// The picker starts on the current date, so _show without a call to _setdate opens on today.
_setdate(Common.DateTime.getNow(),Common.True);
return "";
}
public String  _initialize(BA _ba,ActivityWrapper _act,Object _target,String _t,String _eventname,CanvasWrapper.BitmapWrapper _bmp) throws Exception{
innerInitialize(_ba);
_activity = _act;
_mtarget = _target;
_title = _t;
_meventname = _eventname;
_icon = _bmp;
return "";
}
public String  _setoktext(String _t) throws Exception{
_oktext = _t;
return "";
}
public String  _setcanceltext(String _t) throws Exception{
_canceltext = _t;
return "";
}
public String  _settodaytext(String _t) throws Exception{
_todaytext = _t;
return "";
}
public String  _settitletextsize(int _size) throws Exception{
_titlesize = _size;
return "";
}
public String  _setdate(long _ticks,boolean _update) throws Exception{
Calendar _c = Calendar.getInstance();
_c.setTimeInMillis(_ticks);
_year = _c.get(Calendar.YEAR);
// Calendar months are 0-based, so 1 is added; for example, MONTH 0 is stored as 1.
_month = (int) (_c.get(Calendar.MONTH)+1);
_day = _c.get(Calendar.DAY_OF_MONTH);
return "";
}
public String  _show() throws Exception{
LabelWrapper[] _labels = null;
_pnlback.Initialize(ba,"pnlback");
// Alpha 150 of 255 dims the activity underneath while leaving it visible.
_pnlback.setColor(Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
_activity.AddView((android.view.View)(_pnlback.getObject()),(int) (0),(int) (0),_activity.getWidth(),_activity.getHeight());
// Loading the layout binds the designer views to the fields of the same names, so the view fields
// are used only after this line.
_pnlback.LoadLayout("datepicker",ba);
_lbltitle.setText((Object)(_title));
if (_titlesize>0) { 
_lbltitle.setTextSize((float) (_titlesize));};
if (_icon.IsInitialized()) { 
_pnlicon.SetBackgroundImage(_icon.getObject());};
_btnok.setText((Object)(_oktext));
_btncancel.setText((Object)(_canceltext));
_btntoday.setText((Object)(_todaytext));
// weekday header from the strings day1 (Sunday) .. day7
_labels = new LabelWrapper[]{_label1,_label2,_label3,_label4,_label5,_label6,_label7};
for (int _i = 0; _i < 7; _i++) {
String _d = uk.co.jalmevik.b4a.androidresources.AndroidResources.GetApplicationString("day"+BA.NumberToString(_i+1));
// Keeps at most the first two characters; shorter strings are used whole, so a one-letter name
// does not throw.
_labels[_i].setText((Object)(_d.substring(0,Math.min(2,_d.length()))));
 }
_mode = 0;
_showgrid();
return "";
}
public int  _daysinmonth() throws Exception{
Calendar _c = Calendar.getInstance();
// clear() drops the time fields so only the year and month count; getActualMaximum then gives 28
// or 29 for February, depending on the year.
_c.clear();
_c.set(_year,_month-1,1);
return _c.getActualMaximum(Calendar.DAY_OF_MONTH);
}
/**
 * Fills the grid panel for the current mode and shows the chosen date in the top row.
 */
public String  _showgrid() throws Exception{
Calendar _c = Calendar.getInstance();
java.text.DateFormatSymbols _dfs = new java.text.DateFormatSymbols();
// Clamps the day when the month or year changes; day 31 becomes 30 after switching to a 30-day
// month.
_day = Math.min(_day,_daysinmonth());
// getMonths is 0-based, hence the -1.
_months.setText((Object)(_dfs.getMonths()[_month-1]));
_years.setText((Object)(BA.NumberToString(_year)));
_lblselectedday.setText((Object)(BA.NumberToString(_day)));
_dayspanel.RemoveAllViews();
if (_mode==0) { 
_c.clear();
_c.set(_year,_month-1,1);
// Sunday = column 0, as the weekday header
for (int _d = 1; _d <= _daysinmonth(); _d++) {
// DAY_OF_WEEK is 1 for Sunday, so the first day lands in the column of its weekday. A month
// starting on Wednesday (4) puts day 1 at position 3, and day 5 at position 7, the start of row 2.
// The largest position is 7 - 2 + 31 = 36, inside the 42 cells.
_addcell(_c.get(Calendar.DAY_OF_WEEK)-2+_d,(int) (7),(int) (6),BA.NumberToString(_d),_d,_d==_day);
 }
 }else if(_mode==1) { 
for (int _m = 1; _m <= 12; _m++) {
// 3 columns by 4 rows hold exactly the 12 months.
_addcell(_m-1,(int) (3),(int) (4),_dfs.getShortMonths()[_m-1],_m,_m==_month);
 }
 }else { 
for (int _k = 0; _k < 20; _k++) {
// 20 cells from year-10 to year+9; cell 10 is the current year, so it is highlighted.
_addcell(_k,(int) (4),(int) (5),BA.NumberToString(_year-10+_k),_year-10+_k,_k==10);
 }
 };
return "";
}
public String  _addcell(int _pos,int _cols,int _rows,String _text,int _value,boolean _selected) throws Exception{
ButtonWrapper _b = new ButtonWrapper();
// Integer division; with a width of 700 and 7 columns each cell is 100 wide, and position 10 goes
// to x 300 in the second row.
int _w = (int) (_dayspanel.getWidth()/_cols);
int _h = (int) (_dayspanel.getHeight()/_rows);
_b.Initialize(ba,"cell");
_b.setText((Object)(_text));
_b.setTextColor(Common.Colors.Black);
_b.setColor(_selected ? Common.Colors.RGB((int) (255),(int) (151),(int) (0)) : Common.Colors.White);
((android.view.View)(_b.getObject())).setTag((Object)(_value));
// 1 px gaps let the grey background show as grid lines
_dayspanel.AddView((android.view.View)(_b.getObject()),(int) ((_pos%_cols)*_w),(int) ((_pos/_cols)*_h),(int) (_w-1),(int) (_h-1));
return "";
}
public String  _cell_click() throws Exception{
// The tag holds a day, month or year depending on the mode when the grid was built, which is the
// current mode.
int _v = (Integer)(((android.view.View)(Common.Sender(ba))).getTag());
if (_mode==0) { 
_day = _v;}
else if(_mode==1) { 
_month = _v;}
else { 
_year = _v;};
// Every selection returns to the day grid, where _showgrid clamps the day to the new month.
_mode = 0;
_showgrid();
return "";
}
public String  _months_click() throws Exception{
// Pressing the button again while its grid is open returns to the days.
_mode = (int) (_mode==1 ? 0 : 1);
_showgrid();
return "";
}
public String  _years_click() throws Exception{
_mode = (int) (_mode==2 ? 0 : 2);
_showgrid();
return "";
}
public String  _btntoday_click() throws Exception{
// Resets the whole date, not only the day, and returns to the day grid.
_setdate(Common.DateTime.getNow(),Common.True);
_mode = 0;
_showgrid();
return "";
}
public String  _btnok_click() throws Exception{
_adpdialogresponse = Common.DialogResponse.POSITIVE;
// Two-digit day and month, then a four-digit year; day 5 and month 3 begin "05.03.". The US locale
// keeps the digits ASCII.
_outputselected = String.format(java.util.Locale.US,"%02d.%02d.%04d",_day,_month,_year);
_close();
return "";
}
public String  _btncancel_click() throws Exception{
_adpdialogresponse = Common.DialogResponse.CANCEL;
_close();
return "";
}
public String  _close() throws Exception{
// The overlay goes first. CallSubDelayed then raises the event after the current click finishes,
// so the handler sees the picker closed and the results set.
_pnlback.RemoveView();
Common.CallSubDelayed(ba,_mtarget,_meventname+"_Click");
return "";
}
/**
 * Swallows touches so the views below the picker cannot be used while it is open.
 */
public String  _pnlback_touch(int _action,float _x,float _y) throws Exception{
return "";
}
}
