package com.valririx.b4acustomdialogs;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Date picker built from panels laid over a host activity rather than shown as a system dialog.
 * The caller sets dayofmonth, month and year, calls Show, and gets the outcome through the sub
 * named in Initialize, called with (response, input). Views are found again only by their tags,
 * "DATEDIALOGB" for the outer frame pnlb and "DATEDIALOG" for the inner pnl. Each tag must be
 * spelled the same in Initialize, Show and Hide.
 */
public class customdatedialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded once per class and shared by every instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Runtime setup. The BA is created only on the first call. A later call skips that step but
	 * still raises class_globals, which replaces every view wrapper and resets the date fields to
	 * 0.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valririx.b4acustomdialogs.customdatedialog");
            // The first instance loads the table by reflection; later instances reuse it through
            // the static field.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // In shell mode only CREATE is raised, and class_globals is not run from here.
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.b4acustomdialogs.customdatedialog", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

        public Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlb = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlb1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlb2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlb3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lmsg = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _aceinput = null;
public anywheresoftware.b4a.objects.PanelWrapper _pview = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sview = null;
public anywheresoftware.b4a.objects.ButtonWrapper _byes = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bno = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bcancel = null;
public Object _m_meobj = null;
public anywheresoftware.b4a.objects.ActivityWrapper _m_act = null;
/**
 * Dialog size and position in pixels, computed once in Initialize from the orientation at that
 * moment. Show reuses them as they are.
 */
public int _m_actheight = 0;
public int _m_actwidth = 0;
public int _m_actleft = 0;
public int _m_acttop = 0;
/**
 * Frame width in pixels, not dip: pnlb is this much larger than pnl on every side.
 */
public int _m_actrand = 0;
public int _m_actbuttonwidth = 0;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Name of the caller's sub that receives (response, input). An empty or unknown name means no
 * callback, because every call to it is guarded by SubExists.
 */
public String _m_returnfrominput = "";
public String _m_notinlist = "";
public anywheresoftware.b4a.objects.collections.Map _m_acemap = null;
public String _input = "";
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldr = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldrb = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldrb2 = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldr_b = null;
public String _signfile = "";
public String _bmpfile = "";
public anywheresoftware.b4a.objects.ButtonWrapper _bdayplus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bdayminus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bmonthplus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bmonthminus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _byearplus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _byearminus = null;
public anywheresoftware.b4a.objects.EditTextWrapper _eday = null;
public anywheresoftware.b4a.objects.EditTextWrapper _emonth = null;
public anywheresoftware.b4a.objects.EditTextWrapper _eyear = null;
/**
 * Values handed to EditText.InputType. 2 and 1 match Android's InputType.TYPE_CLASS_NUMBER and
 * TYPE_CLASS_TEXT.
 */
public int _input_type_numbers = 0;
public int _input_type_text = 0;
/**
 * Working date changed by the +/- buttons. Show copies it from the public dayofmonth, month and
 * year, and only bYes_Click copies it back, so No and Cancel leave the public values as they were.
 * iMonth is 1-based.
 */
public int _idayofmonth = 0;
public int _imonth = 0;
public int _iyear = 0;
/**
 * Start date read by Show and result written by bYes_Click. All three start at 0, so the caller
 * must set them before Show.
 */
public int _dayofmonth = 0;
public int _month = 0;
public int _year = 0;
/**
 * Set to DialogResponse.CANCEL in Initialize and overwritten by whichever button closes the
 * dialog.
 */
public int _response = 0;
public String _title = "";
public int _whcheckwidth = 0;
public int _whcheckheight = 0;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasline = null;
public signaturecapture._signaturedata _sd = null;
public com.valririx.b4acustomdialogs.signaturecapture _signaturecapture = null;
public com.valririx.b4acustomdialogs.stringfunc _stringfunc = null;
/**
 * Cancel closes the dialog without touching dayofmonth, month or year.
 */
public String  _bcancel_click() throws Exception{
 //BA.debugLineNum = 658;BA.debugLine="Sub bCancel_Click";
 //BA.debugLineNum = 659;BA.debugLine="ime.HideKeyboard";
_ime.HideKeyboard(ba);
 //BA.debugLineNum = 660;BA.debugLine="input = Null";
_input = BA.ObjectToString(__c.Null);
 //BA.debugLineNum = 661;BA.debugLine="response = DialogResponse.CANCEL";
_response = __c.DialogResponse.CANCEL;
 //BA.debugLineNum = 662;BA.debugLine="Hide";
_hide();
 //BA.debugLineNum = 663;BA.debugLine="If SubExists(m_meobj,m_returnfrominput) Then CallS";
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
// Hide runs before the callback, so the caller's sub already sees the dialog removed. response and
// input are assigned first because they are passed as the arguments.
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));}
 //BA.debugLineNum = 664;BA.debugLine="End Sub";
return "";
}
/**
 * No closes with NEGATIVE and input "NO"; the public date fields stay unchanged.
 */
public String  _bno_click() throws Exception{
 //BA.debugLineNum = 625;BA.debugLine="Sub bNo_Click";
 //BA.debugLineNum = 627;BA.debugLine="ime.HideKeyboard";
_ime.HideKeyboard(ba);
 //BA.debugLineNum = 628;BA.debugLine="input = \"NO\"";
_input = "NO";
 //BA.debugLineNum = 629;BA.debugLine="response = DialogResponse.NEGATIVE";
_response = __c.DialogResponse.NEGATIVE;
 //BA.debugLineNum = 630;BA.debugLine="Hide";
_hide();
 //BA.debugLineNum = 631;BA.debugLine="If SubExists(m_meobj,m_returnfrominput) Then CallS";
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));}
 //BA.debugLineNum = 632;BA.debugLine="End Sub";
return "";
}
/**
 * Builds input as dd.MM.yyyy from the working date, e.g. day 7, month 3, year 2024 gives
 * "07.03.2024". Pad("0", n, 2) adds n to zero, so it pads n itself; the year is not padded, so 987
 * stays "987". The public fields are written after Hide but before the callback, so the callback
 * can already read the chosen date from them.
 */
public String  _byes_click() throws Exception{
 //BA.debugLineNum = 591;BA.debugLine="Sub bYes_Click";
 //BA.debugLineNum = 594;BA.debugLine="ime.HideKeyboard";
_ime.HideKeyboard(ba);
// Typed values count, read as the +/- buttons read them; a field that holds no number keeps the working value.
if (__c.IsNumber(_eday.getText())) { 
_idayofmonth = _cint((Object)(_eday.getText()));};
if (__c.IsNumber(_eyear.getText())) { 
_iyear = _cint((Object)(_eyear.getText()));};
 //BA.debugLineNum = 597;BA.debugLine="input = Pad(\"0\",idayofmonth,2) & \".\" & Pad(\"0\",im";
_input = _pad("0",_idayofmonth,(int) (2))+"."+_pad("0",_imonth,(int) (2))+"."+BA.NumberToString(_iyear);
 //BA.debugLineNum = 598;BA.debugLine="response = DialogResponse.POSITIVE";
_response = __c.DialogResponse.POSITIVE;
 //BA.debugLineNum = 599;BA.debugLine="Hide";
_hide();
 //BA.debugLineNum = 612;BA.debugLine="dayofmonth = idayofmonth";
_dayofmonth = _idayofmonth;
 //BA.debugLineNum = 613;BA.debugLine="month = imonth";
_month = _imonth;
 //BA.debugLineNum = 614;BA.debugLine="year = iyear";
_year = _iyear;
 //BA.debugLineNum = 617;BA.debugLine="If SubExists(m_meobj,m_returnfrominput) Then";
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
 //BA.debugLineNum = 619;BA.debugLine="CallSubNew3(m_meobj, m_returnfrominput,response";
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 };
 //BA.debugLineNum = 621;BA.debugLine="End Sub";
return "";
}
/**
 * Converts via Floor, so fractions round down: 2.9 gives 2 and -2.5 gives -3. Text that is not a
 * number makes the conversion throw, and Pad is the only caller that catches this.
 */
public int  _cint(Object _v) throws Exception{
 //BA.debugLineNum = 120;BA.debugLine="Sub Cint(v As Object) As Int";
 //BA.debugLineNum = 121;BA.debugLine="Return Floor(v)";
if (true) return (int) (__c.Floor(BA.ObjectToNumber(_v)));
 //BA.debugLineNum = 122;BA.debugLine="End Sub";
return 0;
}
/**
 * Creates fresh wrappers only; none becomes an Android view until Initialize runs. Running this
 * again replaces the wrappers, so views added earlier are no longer reachable through these
 * fields.
 */
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 5;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 6;BA.debugLine="Private pnl, pnlb, pnl1, pnl2, pnl3, pnlb1, pnlb2,";
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlb = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl3 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlb1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlb2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlb3 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 7;BA.debugLine="Private ltitle, lMsg As Label";
_ltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lmsg = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 8;BA.debugLine="Private aceInput As AutoCompleteEditText";
_aceinput = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
 //BA.debugLineNum = 9;BA.debugLine="Private pView  As Panel";
_pview = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 10;BA.debugLine="Private sView As ScrollView ' not used at moment";
_sview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
 //BA.debugLineNum = 11;BA.debugLine="Private bYes, bNo, bCancel As Button";
_byes = new anywheresoftware.b4a.objects.ButtonWrapper();
_bno = new anywheresoftware.b4a.objects.ButtonWrapper();
_bcancel = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 15;BA.debugLine="Private m_meobj As Object";
_m_meobj = new Object();
 //BA.debugLineNum = 16;BA.debugLine="Private m_act As Activity";
_m_act = new anywheresoftware.b4a.objects.ActivityWrapper();
 //BA.debugLineNum = 17;BA.debugLine="Private m_actHeight, m_actWidth, m_actLeft, m_actT";
_m_actheight = 0;
_m_actwidth = 0;
_m_actleft = 0;
_m_acttop = 0;
_m_actrand = 0;
_m_actbuttonwidth = 0;
 //BA.debugLineNum = 18;BA.debugLine="Private ime As IME";
_ime = new anywheresoftware.b4a.objects.IME();
 //BA.debugLineNum = 19;BA.debugLine="Private m_returnfrominput As String";
_m_returnfrominput = "";
 //BA.debugLineNum = 20;BA.debugLine="Private m_NotInList As String";
_m_notinlist = "";
 //BA.debugLineNum = 21;BA.debugLine="Private m_acemap As Map";
_m_acemap = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 22;BA.debugLine="m_acemap.Initialize";
_m_acemap.Initialize();
 //BA.debugLineNum = 25;BA.debugLine="Public input As String";
_input = "";
 //BA.debugLineNum = 33;BA.debugLine="Private coldr, ColDrb, coldrb2,ColDr_b As ColorDra";
_coldr = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_coldrb = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_coldrb2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_coldr_b = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //BA.debugLineNum = 35;BA.debugLine="Private signfile As String";
_signfile = "";
 //BA.debugLineNum = 36;BA.debugLine="Private bmpfile As String";
_bmpfile = "";
 //BA.debugLineNum = 40;BA.debugLine="Private bDayPlus,bDayMinus,bMonthPlus,bMonthMinus,";
_bdayplus = new anywheresoftware.b4a.objects.ButtonWrapper();
_bdayminus = new anywheresoftware.b4a.objects.ButtonWrapper();
_bmonthplus = new anywheresoftware.b4a.objects.ButtonWrapper();
_bmonthminus = new anywheresoftware.b4a.objects.ButtonWrapper();
_byearplus = new anywheresoftware.b4a.objects.ButtonWrapper();
_byearminus = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 41;BA.debugLine="Private eDay, eMonth, eYear As EditText";
_eday = new anywheresoftware.b4a.objects.EditTextWrapper();
_emonth = new anywheresoftware.b4a.objects.EditTextWrapper();
_eyear = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLineNum = 43;BA.debugLine="Private input_type_numbers As Int = 2";
_input_type_numbers = 0;
_input_type_numbers = (int) (2);
 //BA.debugLineNum = 48;BA.debugLine="Private input_type_text As Int = 1";
_input_type_text = 0;
_input_type_text = (int) (1);
 //BA.debugLineNum = 50;BA.debugLine="Private iDayOfMonth As Int = 0";
_idayofmonth = (int) (0);
 //BA.debugLineNum = 51;BA.debugLine="Private iMonth As Int = 0";
_imonth = (int) (0);
 //BA.debugLineNum = 52;BA.debugLine="Private iYear As Int = 0";
_iyear = (int) (0);
 //BA.debugLineNum = 53;BA.debugLine="Public dayofmonth As Int = 0";
_dayofmonth = (int) (0);
 //BA.debugLineNum = 54;BA.debugLine="Public month As Int = 0";
_month = (int) (0);
 //BA.debugLineNum = 55;BA.debugLine="Public year As Int = 0";
_year = (int) (0);
 //BA.debugLineNum = 57;BA.debugLine="Public response As Int";
_response = 0;
 //BA.debugLineNum = 58;BA.debugLine="Public title As String";
_title = "";
 //BA.debugLineNum = 60;BA.debugLine="Private whCheckWidth, whCheckHeight As Int";
_whcheckwidth = 0;
_whcheckheight = 0;
 //BA.debugLineNum = 62;BA.debugLine="Private panel1 As Panel";
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 63;BA.debugLine="Private canvas1 As Canvas";
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 //BA.debugLineNum = 64;BA.debugLine="Private canvasline As Canvas";
_canvasline = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 //BA.debugLineNum = 66;BA.debugLine="Private sd As SignatureData";
_sd = new com.valririx.b4acustomdialogs.signaturecapture._signaturedata();
 //BA.debugLineNum = 67;BA.debugLine="End Sub";
return "";
}
/**
 * Concatenating with "" turns any value into text, e.g. 5 becomes "5".
 */
public String  _cstr(Object _v) throws Exception{
 //BA.debugLineNum = 116;BA.debugLine="Sub Cstr(v As Object) As String";
 //BA.debugLineNum = 117;BA.debugLine="Return \"\" & v";
if (true) return ""+BA.ObjectToString(_v);
 //BA.debugLineNum = 118;BA.debugLine="End Sub";
return "";
}
/**
 * Re-reads the day from eDay, so a value typed into the field is the starting point. Going below 1
 * wraps to the last day of the working month, e.g. 1 in February 2024 gives 29. Month and year
 * come from the working fields, not from the text boxes.
 */
public String  _dayminus_click() throws Exception{
 //BA.debugLineNum = 448;BA.debugLine="Sub DayMinus_Click";
 //BA.debugLineNum = 449;BA.debugLine="iDayOfMonth = Cint(eDay.Text)";
if (__c.IsNumber(_eday.getText())) { 
_idayofmonth = _cint((Object)(_eday.getText()));};
 //BA.debugLineNum = 450;BA.debugLine="iDayOfMonth = iDayOfMonth -1";
_idayofmonth = (int) (_idayofmonth-1);
 //BA.debugLineNum = 451;BA.debugLine="If iDayOfMonth < 1 Then";
if (_idayofmonth<1) { 
 //BA.debugLineNum = 452;BA.debugLine="iDayOfMonth = DaysInMonth(iMonth,iYear)";
_idayofmonth = _daysinmonth(_imonth,_iyear);
 };
 //BA.debugLineNum = 454;BA.debugLine="eDay.Text = Pad(Cstr(iDayOfMonth),0,2)";
_eday.setText((Object)(_pad(_cstr(_idayofmonth),(int) (0),(int) (2))));
 //BA.debugLineNum = 455;BA.debugLine="End Sub";
return "";
}
/**
 * Re-reads the day from eDay. Going past the month's length wraps to 1, e.g. 28 February 2023
 * gives 1. Month and year come from the working fields, not from the text boxes.
 */
public String  _dayplus_click() throws Exception{
 //BA.debugLineNum = 440;BA.debugLine="Sub DayPlus_Click";
 //BA.debugLineNum = 441;BA.debugLine="iDayOfMonth = Cint(eDay.Text)";
if (__c.IsNumber(_eday.getText())) { 
_idayofmonth = _cint((Object)(_eday.getText()));};
 //BA.debugLineNum = 442;BA.debugLine="iDayOfMonth = iDayOfMonth +1";
_idayofmonth = (int) (_idayofmonth+1);
 //BA.debugLineNum = 443;BA.debugLine="If iDayOfMonth > DaysInMonth(iMonth,iYear) Then";
if (_idayofmonth>_daysinmonth(_imonth,_iyear)) { 
 //BA.debugLineNum = 444;BA.debugLine="iDayOfMonth = 1";
_idayofmonth = (int) (1);
 };
 //BA.debugLineNum = 446;BA.debugLine="eDay.Text = Pad(Cstr(iDayOfMonth),0,2)";
_eday.setText((Object)(_pad(_cstr(_idayofmonth),(int) (0),(int) (2))));
 //BA.debugLineNum = 447;BA.debugLine="End Sub";
return "";
}
/**
 * Month is 1-based and indexes the table at Month - 1, so any value outside 1..12 throws
 * ArrayIndexOutOfBoundsException. February gains a day under the Gregorian rule: divisible by 4
 * and not by 100, unless divisible by 400. So 2024 and 2000 give 29, while 1900 and 2023 give 28.
 * The parameters shadow the fields month and year.
 */
public int  _daysinmonth(int _month,int _year) throws Exception{
int _check = 0;
int[] _daysinmonth = null;
 //BA.debugLineNum = 659;BA.debugLine="Sub DaysInMonth(Month As Int, year As Int) As Int";
 //BA.debugLineNum = 660;BA.debugLine="Dim check As Int";
_check = 0;
 //BA.debugLineNum = 661;BA.debugLine="Dim DaysInMonth(12) As Int";
_daysinmonth = new int[12];
// Non-leap lengths only; the leap day is added below and never stored in the table.
;
 //BA.debugLineNum = 662;BA.debugLine="DaysInMonth(0) = 31 'January";
_daysinmonth[(int) (0)] = (int) (31);
 //BA.debugLineNum = 663;BA.debugLine="DaysInMonth(1) = 28 'February";
_daysinmonth[(int) (1)] = (int) (28);
 //BA.debugLineNum = 664;BA.debugLine="DaysInMonth(2) = 31 'March";
_daysinmonth[(int) (2)] = (int) (31);
 //BA.debugLineNum = 665;BA.debugLine="DaysInMonth(3) = 30 'April";
_daysinmonth[(int) (3)] = (int) (30);
 //BA.debugLineNum = 666;BA.debugLine="DaysInMonth(4) = 31 'May";
_daysinmonth[(int) (4)] = (int) (31);
 //BA.debugLineNum = 667;BA.debugLine="DaysInMonth(5) = 30 'June";
_daysinmonth[(int) (5)] = (int) (30);
 //BA.debugLineNum = 668;BA.debugLine="DaysInMonth(6) = 31 'July";
_daysinmonth[(int) (6)] = (int) (31);
 //BA.debugLineNum = 669;BA.debugLine="DaysInMonth(7) = 31 'August";
_daysinmonth[(int) (7)] = (int) (31);
 //BA.debugLineNum = 670;BA.debugLine="DaysInMonth(8) = 30 'September";
_daysinmonth[(int) (8)] = (int) (30);
 //BA.debugLineNum = 671;BA.debugLine="DaysInMonth(9) = 31 'October";
_daysinmonth[(int) (9)] = (int) (31);
 //BA.debugLineNum = 672;BA.debugLine="DaysInMonth(10) = 30 'November";
_daysinmonth[(int) (10)] = (int) (30);
 //BA.debugLineNum = 673;BA.debugLine="DaysInMonth(11) = 31 'December";
_daysinmonth[(int) (11)] = (int) (31);
 //BA.debugLineNum = 678;BA.debugLine="If Month = 2 And (year Mod 4 = 0) And _";
 //BA.debugLineNum = 679;BA.debugLine="(Not(year Mod 100 = 0) Or (year Mod 400 = 0)) Then";
if (_month==2 && (_year%4==0) && (__c.Not(_year%100==0) || (_year%400==0))) { 
 //BA.debugLineNum = 680;BA.debugLine="check = DaysInMonth(Month-1) + 1";
_check = (int) (_daysinmonth[(int) (_month-1)]+1);
 }else {
 //BA.debugLineNum = 682;BA.debugLine="check = DaysInMonth(Month-1)";
_check = _daysinmonth[(int) (_month-1)];
 };
 //BA.debugLineNum = 685;BA.debugLine="Return check";
if (true) return _check;
 //BA.debugLineNum = 692;BA.debugLine="End Sub";
return 0;
}
/**
 * Hides the keyboard when eDay loses focus. On gaining focus it selects all text, so typing
 * replaces the value. An empty field gets neither keyboard nor selection.
 */
public String  _eday_focuschanged(boolean _hasfocus) throws Exception{
 //BA.debugLineNum = 406;BA.debugLine="Sub eDay_FocusChanged (HasFocus As Boolean)";
 //BA.debugLineNum = 407;BA.debugLine="If HasFocus = False Then";
if (_hasfocus==__c.False) { 
 //BA.debugLineNum = 408;BA.debugLine="ime.HideKeyboard";
_ime.HideKeyboard(ba);
 }else {
 //BA.debugLineNum = 410;BA.debugLine="If eDay.Text = \"\" Then Return";
if ((_eday.getText()).equals("")) { 
if (true) return "";};
 //BA.debugLineNum = 411;BA.debugLine="ime.ShowKeyboard(eDay)";
_ime.ShowKeyboard((android.view.View)(_eday.getObject()));
 //BA.debugLineNum = 412;BA.debugLine="eDay.SelectAll";
_eday.SelectAll();
 };
 //BA.debugLineNum = 414;BA.debugLine="End Sub";
return "";
}
/**
 * Same focus handling as eDay_FocusChanged, for the month field.
 */
public String  _emonth_focuschanged(boolean _hasfocus) throws Exception{
 //BA.debugLineNum = 427;BA.debugLine="Sub eMonth_FocusChanged (HasFocus As Boolean)";
 //BA.debugLineNum = 428;BA.debugLine="If HasFocus = False Then";
if (_hasfocus==__c.False) { 
 //BA.debugLineNum = 429;BA.debugLine="ime.HideKeyboard";
_ime.HideKeyboard(ba);
 }else {
 //BA.debugLineNum = 431;BA.debugLine="If eMonth.Text = \"\" Then Return";
if ((_emonth.getText()).equals("")) { 
if (true) return "";};
 //BA.debugLineNum = 432;BA.debugLine="ime.ShowKeyboard(eMonth)";
_ime.ShowKeyboard((android.view.View)(_emonth.getObject()));
 //BA.debugLineNum = 433;BA.debugLine="eMonth.SelectAll";
_emonth.SelectAll();
 };
 //BA.debugLineNum = 435;BA.debugLine="End Sub";
return "";
}
/**
 * Same focus handling as eDay_FocusChanged, for the year field.
 */
public String  _eyear_focuschanged(boolean _hasfocus) throws Exception{
 //BA.debugLineNum = 418;BA.debugLine="Sub eYear_FocusChanged (HasFocus As Boolean)";
 //BA.debugLineNum = 419;BA.debugLine="If HasFocus = False Then";
if (_hasfocus==__c.False) { 
 //BA.debugLineNum = 420;BA.debugLine="ime.HideKeyboard";
_ime.HideKeyboard(ba);
 }else {
 //BA.debugLineNum = 422;BA.debugLine="If eYear.Text = \"\" Then Return";
if ((_eyear.getText()).equals("")) { 
if (true) return "";};
 //BA.debugLineNum = 423;BA.debugLine="ime.ShowKeyboard(eYear)";
_ime.ShowKeyboard((android.view.View)(_eyear.getObject()));
 //BA.debugLineNum = 424;BA.debugLine="eYear.SelectAll";
_eyear.SelectAll();
 };
 //BA.debugLineNum = 426;BA.debugLine="End Sub";
return "";
}
/**
 * DateTime.DateFormat is process-wide state, so the old pattern is saved and restored around the
 * "MMMM" lookup. Leaving "MMMM" in place would change how every later DateTime.Date call formats.
 * The name comes from the default locale.
 */
public String  _getmonthname(long _thedate) throws Exception{
String _oldformat = "";
String _xformat = "";
 //BA.debugLineNum = 73;BA.debugLine="Sub GetMonthName(theDate As Long) As String";
 //BA.debugLineNum = 75;BA.debugLine="Dim oldformat, xformat As String";
_oldformat = "";
_xformat = "";
 //BA.debugLineNum = 77;BA.debugLine="oldformat = DateTime.DateFormat";
_oldformat = __c.DateTime.getDateFormat();
 //BA.debugLineNum = 78;BA.debugLine="DateTime.DateFormat = \"MMMM\"";
__c.DateTime.setDateFormat("MMMM");
 //BA.debugLineNum = 80;BA.debugLine="xformat = DateTime.Date(theDate)";
_xformat = __c.DateTime.Date(_thedate);
 //BA.debugLineNum = 84;BA.debugLine="DateTime.DateFormat = oldformat";
__c.DateTime.setDateFormat(_oldformat);
 //BA.debugLineNum = 86;BA.debugLine="Return xformat";
if (true) return _xformat;
 //BA.debugLineNum = 87;BA.debugLine="End Sub";
return "";
}
/**
 * Removes this dialog from the activity. Only direct children of the activity that are ViewGroups
 * are examined, and only the first match of each tag is removed.
 */
public String  _hide() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
 //BA.debugLineNum = 205;BA.debugLine="Sub Hide";
 //BA.debugLineNum = 206;BA.debugLine="For i = 0 To m_act.NumberOfViews - 1";
{
final int step2 = 1;
// The upper bound is fixed before the loop starts, so after a RemoveView it would be one too high.
// The Exit after the removal keeps GetView from being called past the shortened list.
final int limit2 = (int) (_m_act.getNumberOfViews()-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
 //BA.debugLineNum = 207;BA.debugLine="Dim v As View = m_act.GetView(i)";
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = _m_act.GetView(_i);
 //BA.debugLineNum = 208;BA.debugLine="If v Is ViewGroup Then";
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
 //BA.debugLineNum = 209;BA.debugLine="If v.Tag.Equals(\"DATEDIALOG\")  Then";
if (_v.getTag().equals((Object)("DATEDIALOG"))) { 
 //BA.debugLineNum = 210;BA.debugLine="v.RemoveView";
_v.RemoveView();
 //BA.debugLineNum = 211;BA.debugLine="Exit";
if (true) break;
 };
 };
 }
};
 //BA.debugLineNum = 214;BA.debugLine="For i = 0 To m_act.NumberOfViews - 1";
{
// A separate pass for the outer frame, so its index range is taken after the first pass may have
// removed a view.
final int step8 = 1;
final int limit8 = (int) (_m_act.getNumberOfViews()-1);
for (_i = (int) (0); (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8))  ) {
 //BA.debugLineNum = 215;BA.debugLine="Dim v As View = m_act.GetView(i)";
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = _m_act.GetView(_i);
 //BA.debugLineNum = 216;BA.debugLine="If v Is ViewGroup Then";
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
 //BA.debugLineNum = 217;BA.debugLine="If v.Tag.Equals(\"DATEDIALOGB\") Then";
if (_v.getTag().equals((Object)("DATEDIALOGB"))) { 
 //BA.debugLineNum = 218;BA.debugLine="v.RemoveView";
_v.RemoveView();
 //BA.debugLineNum = 219;BA.debugLine="Exit";
if (true) break;
 };
 };
 }
};
 //BA.debugLineNum = 222;BA.debugLine="End Sub";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _obj,anywheresoftware.b4a.objects.ActivityWrapper _act,String _returnfrominput) throws Exception{
// Must come first: it creates ba, which every Initialize call below passes, and runs
// class_globals, which creates the wrappers being initialized.
innerInitialize(_ba);
 //BA.debugLineNum = 136;BA.debugLine="Public Sub Initialize(obj As Object, act As Activi";
 //BA.debugLineNum = 138;BA.debugLine="m_meobj = obj";
_m_meobj = _obj;
 //BA.debugLineNum = 139;BA.debugLine="m_act = act";
_m_act = _act;
 //BA.debugLineNum = 140;BA.debugLine="m_actRand = 4 ' frame width";
_m_actrand = (int) (4);
 //BA.debugLineNum = 141;BA.debugLine="If act.Height > act.Width Then ' portrait";
if (_act.getHeight()>_act.getWidth()) { 
 //BA.debugLineNum = 142;BA.debugLine="m_actHeight = 65%y";
_m_actheight = __c.PerYToCurrent((float) (65),ba);
 //BA.debugLineNum = 143;BA.debugLine="m_actWidth = 90%x";
_m_actwidth = __c.PerXToCurrent((float) (90),ba);
 }else {
 //BA.debugLineNum = 145;BA.debugLine="m_actHeight = 95%y";
_m_actheight = __c.PerYToCurrent((float) (95),ba);
 //BA.debugLineNum = 146;BA.debugLine="m_actWidth = 70%x";
_m_actwidth = __c.PerXToCurrent((float) (70),ba);
 };
 //BA.debugLineNum = 149;BA.debugLine="m_actTop = 100%y / 2 - m_actHeight / 2 'Center v";
_m_acttop = (int) (__c.PerYToCurrent((float) (100),ba)/(double)2-_m_actheight/(double)2);
 //BA.debugLineNum = 150;BA.debugLine="m_actLeft = 100%x / 2 - m_actWidth / 2   'Center";
_m_actleft = (int) (__c.PerXToCurrent((float) (100),ba)/(double)2-_m_actwidth/(double)2);
 //BA.debugLineNum = 151;BA.debugLine="m_returnfrominput = returnfrominput";
_m_returnfrominput = _returnfrominput;
 //BA.debugLineNum = 152;BA.debugLine="ime.Initialize(\"\")";
_ime.Initialize("");
 //BA.debugLineNum = 154;BA.debugLine="pnl.Initialize(\"pnl\")";
_pnl.Initialize(ba,"pnl");
 //BA.debugLineNum = 155;BA.debugLine="pnl1.Initialize(\"pnl1\")";
_pnl1.Initialize(ba,"pnl1");
 //BA.debugLineNum = 156;BA.debugLine="pnl2.Initialize(\"pnl2\")";
_pnl2.Initialize(ba,"pnl2");
 //BA.debugLineNum = 157;BA.debugLine="pnl3.Initialize(\"pnl3\")";
_pnl3.Initialize(ba,"pnl3");
 //BA.debugLineNum = 158;BA.debugLine="pnlb1.Initialize(\"pnl1\")";
_pnlb1.Initialize(ba,"pnl1");
 //BA.debugLineNum = 159;BA.debugLine="pnlb2.Initialize(\"pnl2\")";
_pnlb2.Initialize(ba,"pnl2");
 //BA.debugLineNum = 160;BA.debugLine="pnlb3.Initialize(\"pnl3\")";
_pnlb3.Initialize(ba,"pnl3");
 //BA.debugLineNum = 161;BA.debugLine="pnlb.Initialize(\"pnlb\")";
_pnlb.Initialize(ba,"pnlb");
 //BA.debugLineNum = 162;BA.debugLine="ltitle.Initialize(\"lTitle\") ' for size, color, ke";
_ltitle.Initialize(ba,"lTitle");
 //BA.debugLineNum = 163;BA.debugLine="lMsg.Initialize(\"lMsg\")        ' for size, color, ke";
_lmsg.Initialize(ba,"lMsg");
 //BA.debugLineNum = 164;BA.debugLine="aceInput.Initialize(\"aceInput\")";
_aceinput.Initialize(ba,"aceInput");
 //BA.debugLineNum = 166;BA.debugLine="panel1.Initialize(\"Panel1\")";
_panel1.Initialize(ba,"Panel1");
 //BA.debugLineNum = 168;BA.debugLine="bYes.Initialize(\"bYes\")";
_byes.Initialize(ba,"bYes");
 //BA.debugLineNum = 169;BA.debugLine="bNo.Initialize(\"bNo\")";
_bno.Initialize(ba,"bNo");
 //BA.debugLineNum = 170;BA.debugLine="bCancel.Initialize(\"bCancel\")";
_bcancel.Initialize(ba,"bCancel");
 //BA.debugLineNum = 172;BA.debugLine="sView.Initialize(170dip)";
_sview.Initialize(ba,__c.DipToCurrent((int) (170)));
 //BA.debugLineNum = 173;BA.debugLine="pView.Initialize(\"pView\")";
_pview.Initialize(ba,"pView");
 //BA.debugLineNum = 174;BA.debugLine="bDayPlus.Initialize(\"DayPlus\")";
_bdayplus.Initialize(ba,"DayPlus");
 //BA.debugLineNum = 175;BA.debugLine="bMonthPlus.Initialize(\"MonthPlus\")";
_bmonthplus.Initialize(ba,"MonthPlus");
 //BA.debugLineNum = 176;BA.debugLine="bYearPlus.Initialize(\"YearPlus\")";
_byearplus.Initialize(ba,"YearPlus");
 //BA.debugLineNum = 177;BA.debugLine="bDayMinus.Initialize(\"DayMinus\")";
_bdayminus.Initialize(ba,"DayMinus");
 //BA.debugLineNum = 178;BA.debugLine="bMonthMinus.Initialize(\"MonthMinus\")";
_bmonthminus.Initialize(ba,"MonthMinus");
 //BA.debugLineNum = 179;BA.debugLine="bYearMinus.Initialize(\"YearMinus\")";
_byearminus.Initialize(ba,"YearMinus");
 //BA.debugLineNum = 180;BA.debugLine="eDay.Initialize(\"eDay\")";
_eday.Initialize(ba,"eDay");
 //BA.debugLineNum = 181;BA.debugLine="eMonth.Initialize(\"eMonth\")";
_emonth.Initialize(ba,"eMonth");
 //BA.debugLineNum = 182;BA.debugLine="eYear.Initialize(\"eYear\")";
_eyear.Initialize(ba,"eYear");
 //BA.debugLineNum = 186;BA.debugLine="response = DialogResponse.Cancel";
_response = __c.DialogResponse.CANCEL;
 //BA.debugLineNum = 188;BA.debugLine="coldrb.Initialize(Colors.LightGray,DipToCurrent(6)";
_coldrb.Initialize(__c.Colors.LightGray,__c.DipToCurrent((int) (6)));
 //BA.debugLineNum = 189;BA.debugLine="coldrb2.Initialize(Colors.White,DipToCurrent(6))";
_coldrb2.Initialize(__c.Colors.White,__c.DipToCurrent((int) (6)));
 //BA.debugLineNum = 190;BA.debugLine="coldr_b.Initialize(Colors.LightGray,DipToCurrent(";
_coldr_b.Initialize(__c.Colors.LightGray,__c.DipToCurrent((int) (0)));
 //BA.debugLineNum = 192;BA.debugLine="pnlb.Tag = \"DATEDIALOGB\" ' for button-area";
_pnlb.setTag((Object)("DATEDIALOGB"));
 //BA.debugLineNum = 193;BA.debugLine="pnlb.Background = ColDRb";
_pnlb.setBackground((android.graphics.drawable.Drawable)(_coldrb.getObject()));
 //BA.debugLineNum = 194;BA.debugLine="pnlb.Visible = False";
_pnlb.setVisible(__c.False);
 //BA.debugLineNum = 196;BA.debugLine="coldr.Initialize(Colors.Yellow,DipToCurrent(6))";
_coldr.Initialize(__c.Colors.Yellow,__c.DipToCurrent((int) (6)));
 //BA.debugLineNum = 197;BA.debugLine="pnl.Tag = \"DATEDIALOG\"'to delete/identify this pa";
_pnl.setTag((Object)("DATEDIALOG"));
 //BA.debugLineNum = 198;BA.debugLine="pnl.Background = coldr";
_pnl.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
 //BA.debugLineNum = 199;BA.debugLine="pnl.Visible = False";
_pnl.setVisible(__c.False);
 //BA.debugLineNum = 200;BA.debugLine="pnl1.Background = ColDRb";
_pnl1.setBackground((android.graphics.drawable.Drawable)(_coldrb.getObject()));
 //BA.debugLineNum = 201;BA.debugLine="pnl2.Background = ColDRb";
_pnl2.setBackground((android.graphics.drawable.Drawable)(_coldrb.getObject()));
 //BA.debugLineNum = 202;BA.debugLine="pnl3.Background = ColDRb";
_pnl3.setBackground((android.graphics.drawable.Drawable)(_coldrb.getObject()));
 //BA.debugLineNum = 203;BA.debugLine="pnlb1.Background = coldrb2";
_pnlb1.setBackground((android.graphics.drawable.Drawable)(_coldrb2.getObject()));
 //BA.debugLineNum = 204;BA.debugLine="pnlb2.Background = coldrb2";
_pnlb2.setBackground((android.graphics.drawable.Drawable)(_coldrb2.getObject()));
 //BA.debugLineNum = 205;BA.debugLine="pnlb3.Background = coldrb2";
_pnlb3.setBackground((android.graphics.drawable.Drawable)(_coldrb2.getObject()));
 //BA.debugLineNum = 207;BA.debugLine="panel1.Color = Colors.White";
_panel1.setColor(__c.Colors.White);
 //BA.debugLineNum = 210;BA.debugLine="ltitle.Text = title ' caption";
_ltitle.setText((Object)(_title));
 //BA.debugLineNum = 211;BA.debugLine="ltitle.Gravity = Gravity.CENTER_HORIZONTAL 'horis";
_ltitle.setGravity(__c.Gravity.CENTER_HORIZONTAL);
 //BA.debugLineNum = 212;BA.debugLine="ltitle.Typeface = Typeface.DEFAULT_BOLD";
_ltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLineNum = 213;BA.debugLine="ltitle.TextSize = 26 ' Text size: default";
_ltitle.setTextSize((float) (26));
 //BA.debugLineNum = 214;BA.debugLine="ltitle.TextColor = Colors.Black ' text color";
_ltitle.setTextColor(__c.Colors.Black);
 //BA.debugLineNum = 216;BA.debugLine="pnl.AddView(ltitle,DipToCurrent(2),DipToCurrent(2";
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_m_actwidth-__c.DipToCurrent((int) (2))),__c.DipToCurrent((int) (40)));
 //BA.debugLineNum = 218;BA.debugLine="lMsg.Text = \"\" ' msg text / caption";
_lmsg.setText((Object)(""));
 //BA.debugLineNum = 219;BA.debugLine="lMsg.Gravity = Gravity.CENTER_HORIZONTAL ' horizo";
_lmsg.setGravity(__c.Gravity.CENTER_HORIZONTAL);
 //BA.debugLineNum = 220;BA.debugLine="lMsg.Typeface = Typeface.DEFAULT_BOLD";
_lmsg.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLineNum = 221;BA.debugLine="lMsg.TextSize = 18 ' Text size: as wished";
_lmsg.setTextSize((float) (18));
 //BA.debugLineNum = 222;BA.debugLine="lMsg.TextColor = Colors.Black ' text color: as w";
_lmsg.setTextColor(__c.Colors.Black);
 //BA.debugLineNum = 225;BA.debugLine="bDayPlus.Text = \"+\"";
_bdayplus.setText((Object)("+"));
 //BA.debugLineNum = 226;BA.debugLine="bDayPlus.Gravity = Gravity.CENTER_HORIZONTAL";
_bdayplus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
 //BA.debugLineNum = 227;BA.debugLine="bDayPlus.Typeface = Typeface.DEFAULT_BOLD";
_bdayplus.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLineNum = 228;BA.debugLine="bDayPlus.TextSize = 16";
_bdayplus.setTextSize((float) (16));
 //BA.debugLineNum = 229;BA.debugLine="bDayPlus.TextColor = Colors.DarkGray";
_bdayplus.setTextColor(__c.Colors.DarkGray);
 //BA.debugLineNum = 230;BA.debugLine="bDayPlus.Background = ColDr_b";
_bdayplus.setBackground((android.graphics.drawable.Drawable)(_coldr_b.getObject()));
 //BA.debugLineNum = 231;BA.debugLine="bMonthPlus.Text = \"+\"";
_bmonthplus.setText((Object)("+"));
 //BA.debugLineNum = 232;BA.debugLine="bMonthPlus.Gravity = Gravity.CENTER_HORIZONTAL";
_bmonthplus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
 //BA.debugLineNum = 233;BA.debugLine="bMonthPlus.Typeface = Typeface.DEFAULT_BOLD";
_bmonthplus.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLineNum = 234;BA.debugLine="bMonthPlus.TextSize = 16";
_bmonthplus.setTextSize((float) (16));
 //BA.debugLineNum = 235;BA.debugLine="bMonthPlus.TextColor = Colors.DarkGray";
_bmonthplus.setTextColor(__c.Colors.DarkGray);
 //BA.debugLineNum = 236;BA.debugLine="bMonthPlus.Background = ColDr_b";
_bmonthplus.setBackground((android.graphics.drawable.Drawable)(_coldr_b.getObject()));
 //BA.debugLineNum = 237;BA.debugLine="bYearPlus.Text = \"+\"";
_byearplus.setText((Object)("+"));
 //BA.debugLineNum = 238;BA.debugLine="bYearPlus.Gravity = Gravity.CENTER_HORIZONTAL";
_byearplus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
 //BA.debugLineNum = 239;BA.debugLine="bYearPlus.Typeface = Typeface.DEFAULT_BOLD";
_byearplus.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLineNum = 240;BA.debugLine="bYearPlus.TextSize = 16";
_byearplus.setTextSize((float) (16));
 //BA.debugLineNum = 241;BA.debugLine="bYearPlus.TextColor = Colors.DarkGray";
_byearplus.setTextColor(__c.Colors.DarkGray);
 //BA.debugLineNum = 242;BA.debugLine="bYearPlus.Background = ColDr_b";
_byearplus.setBackground((android.graphics.drawable.Drawable)(_coldr_b.getObject()));
 //BA.debugLineNum = 243;BA.debugLine="bDayMinus.Text = \"-\"";
_bdayminus.setText((Object)("-"));
 //BA.debugLineNum = 244;BA.debugLine="bDayMinus.Gravity = Gravity.CENTER_HORIZONTAL";
_bdayminus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
 //BA.debugLineNum = 245;BA.debugLine="bDayMinus.Typeface = Typeface.DEFAULT_BOLD";
_bdayminus.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLineNum = 246;BA.debugLine="bDayMinus.TextSize = 16";
_bdayminus.setTextSize((float) (16));
 //BA.debugLineNum = 247;BA.debugLine="bDayMinus.TextColor = Colors.DarkGray";
_bdayminus.setTextColor(__c.Colors.DarkGray);
 //BA.debugLineNum = 248;BA.debugLine="bDayMinus.Background = ColDr_b";
_bdayminus.setBackground((android.graphics.drawable.Drawable)(_coldr_b.getObject()));
 //BA.debugLineNum = 249;BA.debugLine="bMonthMinus.Text = \"-\"";
_bmonthminus.setText((Object)("-"));
 //BA.debugLineNum = 250;BA.debugLine="bMonthMinus.Gravity = Gravity.CENTER_HORIZONTAL";
_bmonthminus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
 //BA.debugLineNum = 251;BA.debugLine="bMonthMinus.Typeface = Typeface.DEFAULT_BOLD";
_bmonthminus.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLineNum = 252;BA.debugLine="bMonthMinus.TextSize = 16";
_bmonthminus.setTextSize((float) (16));
 //BA.debugLineNum = 253;BA.debugLine="bMonthMinus.TextColor = Colors.DarkGray";
_bmonthminus.setTextColor(__c.Colors.DarkGray);
 //BA.debugLineNum = 254;BA.debugLine="bMonthMinus.Background = ColDr_b";
_bmonthminus.setBackground((android.graphics.drawable.Drawable)(_coldr_b.getObject()));
 //BA.debugLineNum = 255;BA.debugLine="bYearMinus.Text = \"-\"";
_byearminus.setText((Object)("-"));
 //BA.debugLineNum = 256;BA.debugLine="bYearMinus.Gravity = Gravity.CENTER_HORIZONTAL";
_byearminus.setGravity(__c.Gravity.CENTER_HORIZONTAL);
 //BA.debugLineNum = 257;BA.debugLine="bYearMinus.Typeface = Typeface.DEFAULT_BOLD";
_byearminus.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLineNum = 258;BA.debugLine="bYearMinus.TextSize = 16";
_byearminus.setTextSize((float) (16));
 //BA.debugLineNum = 259;BA.debugLine="bYearMinus.TextColor = Colors.DarkGray";
_byearminus.setTextColor(__c.Colors.DarkGray);
 //BA.debugLineNum = 260;BA.debugLine="bYearMinus.Background = ColDr_b";
_byearminus.setBackground((android.graphics.drawable.Drawable)(_coldr_b.getObject()));
 //BA.debugLineNum = 262;BA.debugLine="eDay.Gravity = Gravity.CENTER_HORIZONTAL";
_eday.setGravity(__c.Gravity.CENTER_HORIZONTAL);
 //BA.debugLineNum = 263;BA.debugLine="eDay.Typeface = Typeface.DEFAULT_BOLD";
_eday.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLineNum = 264;BA.debugLine="eDay.TextSize = 16";
_eday.setTextSize((float) (16));
 //BA.debugLineNum = 265;BA.debugLine="eDay.TextColor = Colors.Black";
_eday.setTextColor(__c.Colors.Black);
 //BA.debugLineNum = 269;BA.debugLine="eDay.InputType = input_type_numbers";
_eday.setInputType(_input_type_numbers);
 //BA.debugLineNum = 270;BA.debugLine="eMonth.Gravity = Gravity.CENTER_HORIZONTAL";
_emonth.setGravity(__c.Gravity.CENTER_HORIZONTAL);
 //BA.debugLineNum = 271;BA.debugLine="eMonth.Typeface = Typeface.DEFAULT_BOLD";
_emonth.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLineNum = 272;BA.debugLine="eMonth.TextSize = 16";
_emonth.setTextSize((float) (16));
 //BA.debugLineNum = 273;BA.debugLine="eMonth.TextColor = Colors.Black";
_emonth.setTextColor(__c.Colors.Black);
 //BA.debugLineNum = 274;BA.debugLine="eMonth.Enabled = False";
_emonth.setEnabled(__c.False);
 //BA.debugLineNum = 277;BA.debugLine="eMonth.InputType = input_type_text";
_emonth.setInputType(_input_type_text);
 //BA.debugLineNum = 279;BA.debugLine="eYear.Gravity = Gravity.CENTER_HORIZONTAL";
_eyear.setGravity(__c.Gravity.CENTER_HORIZONTAL);
 //BA.debugLineNum = 280;BA.debugLine="eYear.Typeface = Typeface.DEFAULT_BOLD";
_eyear.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLineNum = 281;BA.debugLine="eYear.TextSize = 16";
_eyear.setTextSize((float) (16));
 //BA.debugLineNum = 282;BA.debugLine="eYear.TextColor = Colors.Black";
_eyear.setTextColor(__c.Colors.Black);
 //BA.debugLineNum = 283;BA.debugLine="eYear.InputType = input_type_numbers";
_eyear.setInputType(_input_type_numbers);
 //BA.debugLineNum = 286;BA.debugLine="bNo.Text = \"No\" ' for language dependencies: CUST";
_bno.setText((Object)("No"));
 //BA.debugLineNum = 287;BA.debugLine="bNo.TextSize = 16 ' text size: default";
_bno.setTextSize((float) (16));
 //BA.debugLineNum = 288;BA.debugLine="bNo.Typeface = Typeface.DEFAULT_BOLD";
_bno.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLineNum = 289;BA.debugLine="bYes.Text = \"Yes\" ' for language dependencies: C";
_byes.setText((Object)("Yes"));
 //BA.debugLineNum = 290;BA.debugLine="bYes.TextSize = 16 ' text size: default";
_byes.setTextSize((float) (16));
 //BA.debugLineNum = 291;BA.debugLine="bYes.Typeface = Typeface.DEFAULT_BOLD";
_byes.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLineNum = 292;BA.debugLine="bCancel.Text = \"Cancel\" ' for language dependenc";
_bcancel.setText((Object)("Cancel"));
 //BA.debugLineNum = 293;BA.debugLine="bCancel.TextSize = 16 ' text size: default";
_bcancel.setTextSize((float) (16));
 //BA.debugLineNum = 294;BA.debugLine="bCancel.Typeface = Typeface.DEFAULT_BOLD";
_bcancel.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLineNum = 296;BA.debugLine="pnl1.AddView(bDayPlus,DipToCurrent(2),DipToCurren";
_pnl1.AddView((android.view.View)(_bdayplus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (35)));
 //BA.debugLineNum = 297;BA.debugLine="pnl1.AddView(eDay,DipToCurrent(2),DipToCurrent(43";
_pnl1.AddView((android.view.View)(_eday.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (43)),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (44)));
 //BA.debugLineNum = 298;BA.debugLine="pnl1.AddView(bDayMinus,DipToCurrent(2),DipToCurren";
_pnl1.AddView((android.view.View)(_bdayminus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (35)));
 //BA.debugLineNum = 299;BA.debugLine="pnl.AddView(pnlb1,DipToCurrent(8),DipToCurrent(75";
_pnl.AddView((android.view.View)(_pnlb1.getObject()),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (75)),__c.DipToCurrent((int) (68)),__c.DipToCurrent((int) (129)));
 //BA.debugLineNum = 300;BA.debugLine="pnl.AddView(pnl1,DipToCurrent(10),DipToCurrent(77";
_pnl.AddView((android.view.View)(_pnl1.getObject()),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (77)),__c.DipToCurrent((int) (64)),__c.DipToCurrent((int) (125)));
 //BA.debugLineNum = 302;BA.debugLine="pnl2.AddView(bMonthPlus,DipToCurrent(2),DipToCurr";
_pnl2.AddView((android.view.View)(_bmonthplus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (70)),__c.DipToCurrent((int) (35)));
 //BA.debugLineNum = 303;BA.debugLine="pnl2.AddView(eMonth,DipToCurrent(2),DipToCurrent(4";
_pnl2.AddView((android.view.View)(_emonth.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (43)),__c.DipToCurrent((int) (70)),__c.DipToCurrent((int) (44)));
 //BA.debugLineNum = 304;BA.debugLine="pnl2.AddView(bMonthMinus,DipToCurrent(2),DipToCurr";
_pnl2.AddView((android.view.View)(_bmonthminus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (70)),__c.DipToCurrent((int) (35)));
 //BA.debugLineNum = 305;BA.debugLine="pnl.AddView(pnlb2,DipToCurrent(82),DipToCurrent(7";
_pnl.AddView((android.view.View)(_pnlb2.getObject()),__c.DipToCurrent((int) (82)),__c.DipToCurrent((int) (75)),__c.DipToCurrent((int) (78)),__c.DipToCurrent((int) (129)));
 //BA.debugLineNum = 306;BA.debugLine="pnl.AddView(pnl2,DipToCurrent(84),DipToCurrent(77";
_pnl.AddView((android.view.View)(_pnl2.getObject()),__c.DipToCurrent((int) (84)),__c.DipToCurrent((int) (77)),__c.DipToCurrent((int) (74)),__c.DipToCurrent((int) (125)));
 //BA.debugLineNum = 308;BA.debugLine="pnl3.AddView(bYearPlus,DipToCurrent(2),DipToCurre";
_pnl3.AddView((android.view.View)(_byearplus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (80)),__c.DipToCurrent((int) (35)));
 //BA.debugLineNum = 309;BA.debugLine="pnl3.AddView(eYear,DipToCurrent(2),DipToCurrent(43";
_pnl3.AddView((android.view.View)(_eyear.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (43)),__c.DipToCurrent((int) (80)),__c.DipToCurrent((int) (44)));
 //BA.debugLineNum = 310;BA.debugLine="pnl3.AddView(bYearMinus,DipToCurrent(2),DipToCurre";
_pnl3.AddView((android.view.View)(_byearminus.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (90)),__c.DipToCurrent((int) (80)),__c.DipToCurrent((int) (35)));
 //BA.debugLineNum = 311;BA.debugLine="pnl.AddView(pnlb3,DipToCurrent(166),DipToCurrent(";
_pnl.AddView((android.view.View)(_pnlb3.getObject()),__c.DipToCurrent((int) (166)),__c.DipToCurrent((int) (75)),__c.DipToCurrent((int) (88)),__c.DipToCurrent((int) (129)));
 //BA.debugLineNum = 312;BA.debugLine="pnl.AddView(pnl3,DipToCurrent(168),DipToCurrent(77";
_pnl.AddView((android.view.View)(_pnl3.getObject()),__c.DipToCurrent((int) (168)),__c.DipToCurrent((int) (77)),__c.DipToCurrent((int) (84)),__c.DipToCurrent((int) (125)));
 //BA.debugLineNum = 315;BA.debugLine="eDay.BringToFront";
_eday.BringToFront();
 //BA.debugLineNum = 316;BA.debugLine="eMonth.BringToFront";
_emonth.BringToFront();
 //BA.debugLineNum = 317;BA.debugLine="eYear.BringToFront";
_eyear.BringToFront();
 //BA.debugLineNum = 319;BA.debugLine="m_act.AddView(pnlb,m_actTop - m_actRand, m_actLef";
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_actleft-_m_actrand),(int) (_m_acttop-_m_actrand),(int) (_m_actwidth+_m_actrand*2),(int) (_m_actheight+_m_actrand*2));
 //BA.debugLineNum = 320;BA.debugLine="pnlb.AddView(pnl,m_actRand,m_actRand,m_actWidth,m";
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
 //BA.debugLineNum = 322;BA.debugLine="pnl.AddView(lMsg,DipToCurrent(4),DipToCurrent(47)";
_pnl.AddView((android.view.View)(_lmsg.getObject()),__c.DipToCurrent((int) (4)),__c.DipToCurrent((int) (47)),_m_actwidth,__c.DipToCurrent((int) (40)));
 //BA.debugLineNum = 324;BA.debugLine="End Sub";
return "";
}
/**
 * Parses s in the shape dd.MM.yyyy; the shared DateTime.DateFormat is saved and restored around
 * the parse. DateParse throws when s does not match the pattern. Logs "LongDate" on every call.
 */
public long  _longdate(String _s) throws Exception{
long _ret = 0L;
String _oldformat = "";
 //BA.debugLineNum = 94;BA.debugLine="Public Sub LongDate(s As String) As Long";
 //BA.debugLineNum = 95;BA.debugLine="Log(\"LongDate\")";
__c.Log("LongDate");
 //BA.debugLineNum = 98;BA.debugLine="DateTime.DateFormat = \"dd.MM.yyyy\"";
_oldformat = __c.DateTime.getDateFormat();
__c.DateTime.setDateFormat("dd.MM.yyyy");
 //BA.debugLineNum = 99;BA.debugLine="Return DateTime.DateParse(s)";
_ret = __c.DateTime.DateParse(_s);
__c.DateTime.setDateFormat(_oldformat);
if (true) return _ret;
 //BA.debugLineNum = 100;BA.debugLine="End Sub";
return 0L;
}
/**
 * Steps the working month back, wrapping 1 to 12 without changing the year. A day too large for
 * the new month is clamped, e.g. 31 March becomes 28 or 29 February. The month label is rebuilt by
 * formatting the working date as dd.MM.yyyy, e.g. "05.03.0987" for day 5, month 3, year 987. Only
 * the first three characters of the month name are kept, and substring throws if the name is
 * shorter than three characters.
 */
public String  _monthminus_click() throws Exception{
String _monthname = "";
 //BA.debugLineNum = 473;BA.debugLine="Sub MonthMinus_Click";
 //BA.debugLineNum = 474;BA.debugLine="iMonth = iMonth - 1 'go back month";
_imonth = (int) (_imonth-1);
 //BA.debugLineNum = 475;BA.debugLine="If iMonth < 1 Then iMonth = 12";
if (_imonth<1) { 
_imonth = (int) (12);};
 //BA.debugLineNum = 479;BA.debugLine="If iDayOfMonth > DaysInMonth(iMonth,iYear) Then";
if (_idayofmonth>_daysinmonth(_imonth,_iyear)) { 
 //BA.debugLineNum = 480;BA.debugLine="iDayOfMonth = DaysInMonth(iMonth,iYear)";
_idayofmonth = _daysinmonth(_imonth,_iyear);
 //BA.debugLineNum = 481;BA.debugLine="eDay.Text = Pad(Cstr(iDayOfMonth),0,2)";
_eday.setText((Object)(_pad(_cstr(_idayofmonth),(int) (0),(int) (2))));
 };
 //BA.debugLineNum = 484;BA.debugLine="Dim monthname As String";
_monthname = "";
 //BA.debugLineNum = 485;BA.debugLine="monthname = GetMonthName(LongDate(Pad(Cstr(iDayOf";
_monthname = _getmonthname(_longdate(_pad(_cstr(_idayofmonth),(int) (Double.parseDouble("0")),(int) (2))+"."+_pad(_cstr(_imonth),(int) (0),(int) (2))+"."+_pad(_cstr(_iyear),(int) (0),(int) (4))));
 //BA.debugLineNum = 486;BA.debugLine="monthname = monthname.SubString2(0,3)";
_monthname = _monthname.substring((int) (0),(int) (3));
 //BA.debugLineNum = 487;BA.debugLine="eMonth.Text = monthname   'shows JAN instead of 0";
_emonth.setText((Object)(_monthname));
 //BA.debugLineNum = 489;BA.debugLine="End Sub";
return "";
}
/**
 * Same as MonthMinus_Click in the other direction: 12 wraps to 1 with the year unchanged, and e.g.
 * 31 January becomes 28 or 29 February before the label is rebuilt.
 */
public String  _monthplus_click() throws Exception{
String _monthname = "";
 //BA.debugLineNum = 457;BA.debugLine="Sub MonthPlus_Click";
 //BA.debugLineNum = 458;BA.debugLine="iMonth = iMonth + 1 'go next month";
_imonth = (int) (_imonth+1);
 //BA.debugLineNum = 459;BA.debugLine="If iMonth > 12 Then iMonth = 1";
if (_imonth>12) { 
_imonth = (int) (1);};
 //BA.debugLineNum = 463;BA.debugLine="If iDayOfMonth > DaysInMonth(iMonth,iYear) Then";
if (_idayofmonth>_daysinmonth(_imonth,_iyear)) { 
 //BA.debugLineNum = 464;BA.debugLine="iDayOfMonth = DaysInMonth(iMonth,iYear)";
_idayofmonth = _daysinmonth(_imonth,_iyear);
 //BA.debugLineNum = 465;BA.debugLine="eDay.Text = Pad(Cstr(iDayOfMonth),0,2)";
_eday.setText((Object)(_pad(_cstr(_idayofmonth),(int) (0),(int) (2))));
 };
 //BA.debugLineNum = 468;BA.debugLine="Dim monthname As String";
_monthname = "";
 //BA.debugLineNum = 469;BA.debugLine="monthname = GetMonthName(LongDate(Pad(Cstr(iDayOf";
_monthname = _getmonthname(_longdate(_pad(_cstr(_idayofmonth),(int) (Double.parseDouble("0")),(int) (2))+"."+_pad(_cstr(_imonth),(int) (0),(int) (2))+"."+_pad(_cstr(_iyear),(int) (0),(int) (4))));
 //BA.debugLineNum = 470;BA.debugLine="monthname = monthname.SubString2(0,3)";
_monthname = _monthname.substring((int) (0),(int) (3));
 //BA.debugLineNum = 471;BA.debugLine="eMonth.Text = monthname    '/shows JAN instead of";
_emonth.setText((Object)(_monthname));
 //BA.debugLineNum = 473;BA.debugLine="End Sub";
return "";
}
/**
 * Returns Cint(v) + Length as text, left-filled with "0" to at least Modulo characters. Length is
 * added to the number, and Modulo is the minimum width. Pad("7", 0, 2) gives "07" and Pad("0", 12,
 * 2) gives "12". Pad("123", 0, 2) gives "123", because a negative fill count runs no iterations.
 * Any conversion failure returns "0".
 */
public String  _pad(String _v,int _length,int _modulo) throws Exception{
int _i = 0;
int _l = 0;
String _res = "";
String _return_length = "";
 //BA.debugLineNum = 127;BA.debugLine="Sub Pad(v As String, Length As Int, Modulo As Int)";
 //BA.debugLineNum = 128;BA.debugLine="Dim i, l As Int";
_i = 0;
_l = 0;
 //BA.debugLineNum = 129;BA.debugLine="Dim res, return_length As String";
_res = "";
_return_length = "";
 //BA.debugLineNum = 131;BA.debugLine="Try";
try { //BA.debugLineNum = 132;BA.debugLine="res = Cstr(Cint(v) + Length)";
// Round-trips through a number, so leading zeros and fractions in v are dropped: "007" becomes 7
// and "7.9" becomes 7.
_res = _cstr((Object)(_cint((Object)(_v))+_length));
 //BA.debugLineNum = 133;BA.debugLine="l = Modulo - res.Length";
_l = (int) (_modulo-_res.length());
 //BA.debugLineNum = 134;BA.debugLine="For i=1 To l";
{
final int step4 = 1;
final int limit4 = _l;
for (_i = (int) (1); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))  ) {
 //BA.debugLineNum = 135;BA.debugLine="return_length = return_length & \"0\"";
_return_length = _return_length+"0";
 }
};
 //BA.debugLineNum = 137;BA.debugLine="Return return_length & res";
if (true) return _return_length+_res;
 } 
       catch (Exception e11) {
			// Records the exception as LastException and returns "0" whatever the width, e.g.
			// Pad("x", 0, 4) gives "0", not "0000".
			ba.setLastException(e11); //BA.debugLineNum = 139;BA.debugLine="Return \"0\"";
if (true) return "0";
 };
 //BA.debugLineNum = 141;BA.debugLine="End Sub";
return "";
}
/**
 * Replaces pnl's background, keeping the 6 dip corner radius. Color is an ARGB int such as a
 * Colors constant.
 */
public String  _setbackgroundcolor(int _color) throws Exception{
 //BA.debugLineNum = 382;BA.debugLine="Public Sub SetBackgroundColor (Color As Int)";
 //BA.debugLineNum = 383;BA.debugLine="' Color names are prefixed with Colors.";
 //BA.debugLineNum = 384;BA.debugLine="' You can also use a RGB value, the easiest way i";
 //BA.debugLineNum = 385;BA.debugLine="coldr.Initialize(Color,DipToCurrent(6)) 'to all r";
_coldr.Initialize(_color,__c.DipToCurrent((int) (6)));
 //BA.debugLineNum = 386;BA.debugLine="pnl.Background = coldr ";
_pnl.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
 //BA.debugLineNum = 388;BA.debugLine="End Sub";
return "";
}
/**
 * Puts an image from the assets folder to the left of the title. An empty name leaves the layout
 * unchanged, and LoadBitmap fails if the asset does not exist. ltitle and any earlier image are
 * taken from pnl, and ltitle is re-added at 47 dip, right of the 40 dip image.
 */
public String  _setbmpfile(String _filename) throws Exception{
 //BA.debugLineNum = 359;BA.debugLine="Public Sub SetBmpFile(fileName As String)";
 //BA.debugLineNum = 360;BA.debugLine="If fileName = \"\" Then Return";
if ((_filename).equals("")) { 
if (true) return "";};
 //BA.debugLineNum = 361;BA.debugLine="pView.Background = coldr ' Used only for location";
_pview.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
 //BA.debugLineNum = 364;BA.debugLine="pView.SetBackgroundImage(LoadBitmap(File.DirAssets";
_pview.SetBackgroundImage((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_filename).getObject()));
 //BA.debugLineNum = 367;BA.debugLine="pnl.RemoveViewAt(0)'ltitle";
_ltitle.RemoveView();
_pview.RemoveView();
 //BA.debugLineNum = 368;BA.debugLine="pnl.AddView(pView,DipToCurrent(2),DipToCurrent(2)";
_pnl.AddView((android.view.View)(_pview.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
 //BA.debugLineNum = 369;BA.debugLine="pnl.AddView(ltitle,DipToCurrent(47),DipToCurrent(2";
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (47)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
 //BA.debugLineNum = 371;BA.debugLine="End Sub";
return "";
}
public String  _settitlegravity(int _gravity) throws Exception{
 //BA.debugLineNum = 329;BA.debugLine="Public Sub SetTitleGravity(gravity As Int)";
 //BA.debugLineNum = 330;BA.debugLine="ltitle.Gravity = gravity ' horizontal and vertical";
_ltitle.setGravity(_gravity);
 //BA.debugLineNum = 331;BA.debugLine="End Sub";
return "";
}
public String  _settitletextcolor(int _color) throws Exception{
 //BA.debugLineNum = 341;BA.debugLine="Public Sub SetTitleTextColor(color As Int)";
 //BA.debugLineNum = 342;BA.debugLine="ltitle.TextColor = color ' Color names are prefixe";
_ltitle.setTextColor(_color);
 //BA.debugLineNum = 343;BA.debugLine="End Sub";
return "";
}
public String  _settitletextsize(int _size) throws Exception{
 //BA.debugLineNum = 333;BA.debugLine="Public Sub SetTitleTextSize(size As Int)";
 //BA.debugLineNum = 334;BA.debugLine="ltitle.TextSize = size ' Text size: as wished";
_ltitle.setTextSize((float) (_size));
 //BA.debugLineNum = 335;BA.debugLine="End Sub";
return "";
}
/**
 * Displays the date held in dayofmonth, month and year, which must be set beforehand. The month
 * name comes from parsing that date as dd.MM.yyyy, which throws if the text does not parse. An
 * empty yesButton or noButton keeps the caption set earlier. Which captions are non-empty decides
 * the button layout. Two dividers are drawn on pnl: one 45 dip from the top under the title, and
 * one 54 dip above the bottom. The 50 dip high buttons start 52 dip above the bottom, so they sit
 * just below that lower divider.
 */
public String  _show(String _txttitle,String _msg,String _yesbutton,String _nobutton) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
boolean _has_panel_pad_buttons = false;
boolean _has_panelb_pad_buttons = false;
String _cancelbutton = "";
String _monthname = "";
 //BA.debugLineNum = 801;BA.debugLine="Public Sub Show(txttitle As String, msg As String,";
 //BA.debugLineNum = 802;BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLineNum = 803;BA.debugLine="Dim v As View";
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
 //BA.debugLineNum = 804;BA.debugLine="Dim has_panel_pad_buttons, has_panelb_pad_buttons";
_has_panel_pad_buttons = false;
_has_panelb_pad_buttons = false;
// the cancel caption is always empty
_cancelbutton = "";
 //BA.debugLineNum = 807;BA.debugLine="ltitle.Text = txttitle";
_ltitle.setText((Object)(_txttitle));
 //BA.debugLineNum = 808;BA.debugLine="lMsg.Text = msg";
_lmsg.setText((Object)(_msg));
 //BA.debugLineNum = 810;BA.debugLine="If yesButton <> \"\" Then";
if ((_yesbutton).equals("") == false) { 
 //BA.debugLineNum = 811;BA.debugLine="bYes.Text = yesButton";
_byes.setText((Object)(_yesbutton));
 };
 //BA.debugLineNum = 813;BA.debugLine="If noButton <> \"\" Then";
if ((_nobutton).equals("") == false) { 
 //BA.debugLineNum = 814;BA.debugLine="bNo.Text = noButton";
_bno.setText((Object)(_nobutton));
 };
 //BA.debugLineNum = 816;BA.debugLine="If cancelButton <> \"\" Then";
if ((_cancelbutton).equals("") == false) { 
 //BA.debugLineNum = 817;BA.debugLine="bCancel.Text = cancelButton";
_bcancel.setText((Object)(_cancelbutton));
 };
 //BA.debugLineNum = 825;BA.debugLine="idayofmonth = dayofmonth";
_idayofmonth = _dayofmonth;
 //BA.debugLineNum = 826;BA.debugLine="imonth = month";
_imonth = _month;
 //BA.debugLineNum = 827;BA.debugLine="iyear = year";
_iyear = _year;
 //BA.debugLineNum = 830;BA.debugLine="eDay.Text = Pad(Cstr(iDayOfMonth),0,2)";
_eday.setText((Object)(_pad(_cstr(_idayofmonth),(int) (0),(int) (2))));
 //BA.debugLineNum = 833;BA.debugLine="Dim monthname As String";
_monthname = "";
 //BA.debugLineNum = 834;BA.debugLine="monthname = GetMonthName(LongDate(Pad(Cstr(iDayOf";
_monthname = _getmonthname(_longdate(_pad(_cstr(_idayofmonth),(int) (Double.parseDouble("0")),(int) (2))+"."+_pad(_cstr(_imonth),(int) (0),(int) (2))+"."+_pad(_cstr(_iyear),(int) (0),(int) (4))));
 //BA.debugLineNum = 836;BA.debugLine="monthname = monthname.SubString2(0,3)";
_monthname = _monthname.substring((int) (0),(int) (3));
 //BA.debugLineNum = 837;BA.debugLine="eMonth.Text = monthname";
_emonth.setText((Object)(_monthname));
 //BA.debugLineNum = 839;BA.debugLine="eYear.Text = iYear";
_eyear.setText((Object)(_iyear));
 //BA.debugLineNum = 842;BA.debugLine="pnl.Width = m_actWidth";
_pnl.setWidth(_m_actwidth);
 //BA.debugLineNum = 843;BA.debugLine="pnl.Height = m_actHeight";
_pnl.setHeight(_m_actheight);
 //BA.debugLineNum = 846;BA.debugLine="pnlb.Top = m_actTop - m_actRand";
_pnlb.setTop((int) (_m_acttop-_m_actrand));
 //BA.debugLineNum = 847;BA.debugLine="pnlb.Left = m_actLeft - m_actRand";
_pnlb.setLeft((int) (_m_actleft-_m_actrand));
 //BA.debugLineNum = 848;BA.debugLine="pnlb.Width = m_actWidth + (m_actRand * 2)";
_pnlb.setWidth((int) (_m_actwidth+(_m_actrand*2)));
 //BA.debugLineNum = 849;BA.debugLine="pnlb.Height = m_actHeight + (m_actRand * 2)";
_pnlb.setHeight((int) (_m_actheight+(_m_actrand*2)));
 //BA.debugLineNum = 853;BA.debugLine="canvasline.Initialize(pnl)";
_canvasline.Initialize((android.view.View)(_pnl.getObject()));
 //BA.debugLineNum = 854;BA.debugLine="canvasline.DrawLine(DipToCurrent(0),DipToCurrent(";
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (__c.DipToCurrent((int) (45))),__c.PerXToCurrent((float) (100),ba),(float) (__c.DipToCurrent((int) (45))),__c.Colors.LightGray,__c.DipToCurrent((int) (1)));
 //BA.debugLineNum = 855;BA.debugLine="canvasline.DrawLine(DipToCurrent(0),m_actHeight -";
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (_m_actheight-__c.DipToCurrent((int) (54))),__c.PerXToCurrent((float) (100),ba),(float) (_m_actheight-__c.DipToCurrent((int) (54))),__c.Colors.LightGray,__c.DipToCurrent((int) (1)));
// Show may run again on the same dialog, so each button is first taken from the panel it was added to.
_byes.RemoveView();
_bno.RemoveView();
_bcancel.RemoveView();
 //BA.debugLineNum = 858;BA.debugLine="If yesButton <> \"\" And noButton <> \"\" And cancel";
if ((_yesbutton).equals("") == false && (_nobutton).equals("") == false && (_cancelbutton).equals("") == false) { 
 //BA.debugLineNum = 859;BA.debugLine="m_actbuttonwidth = (m_actWidth - DipToCurrent(20)";
_m_actbuttonwidth = (int) ((_m_actwidth-__c.DipToCurrent((int) (20)))/(double)3);
 //BA.debugLineNum = 860;BA.debugLine="pnl.AddView(bYes,DipToCurrent(5),m_actHeight - D";
_pnl.AddView((android.view.View)(_byes.getObject()),__c.DipToCurrent((int) (5)),(int) (_m_actheight-__c.DipToCurrent((int) (52))),_m_actbuttonwidth,__c.DipToCurrent((int) (50)));
 //BA.debugLineNum = 861;BA.debugLine="pnl.AddView(bNo,(m_actWidth / 2) - (m_actButtonW";
_pnl.AddView((android.view.View)(_bno.getObject()),(int) ((_m_actwidth/(double)2)-(_m_actbuttonwidth/(double)2)),(int) (_m_actheight-__c.DipToCurrent((int) (52))),_m_actbuttonwidth,__c.DipToCurrent((int) (50)));
 //BA.debugLineNum = 862;BA.debugLine="pnl.AddView(bCancel,m_actWidth - m_actButtonWidt";
_pnl.AddView((android.view.View)(_bcancel.getObject()),(int) (_m_actwidth-_m_actbuttonwidth-__c.DipToCurrent((int) (5))),(int) (_m_actheight-__c.DipToCurrent((int) (52))),_m_actbuttonwidth,__c.DipToCurrent((int) (50)));
 }else if((_yesbutton).equals("") == false && (_nobutton).equals("") == false && (_cancelbutton).equals("") == true) { 
 //BA.debugLineNum = 864;BA.debugLine="m_actbuttonwidth = (m_actWidth - DipToCurrent(15)";
_m_actbuttonwidth = (int) ((_m_actwidth-__c.DipToCurrent((int) (15)))/(double)2);
 //BA.debugLineNum = 865;BA.debugLine="If m_actButtonWidth > DipToCurrent(150) Then m_ac";
if (_m_actbuttonwidth>__c.DipToCurrent((int) (150))) { 
// Two buttons: each (width - 15 dip) / 2, capped at 150 dip, centred at one quarter and three
// quarters of the width. At 1 pixel per dip and width 300, both are 142 wide, at x 4 and x 154.
_m_actbuttonwidth = __c.DipToCurrent((int) (150));};
 //BA.debugLineNum = 867;BA.debugLine="pnl.AddView(bYes,(m_actWidth / 4) * 1 - (m_actBu";
_pnl.AddView((android.view.View)(_byes.getObject()),(int) ((_m_actwidth/(double)4)*1-(_m_actbuttonwidth/(double)2)),(int) (_m_actheight-__c.DipToCurrent((int) (52))),_m_actbuttonwidth,__c.DipToCurrent((int) (50)));
 //BA.debugLineNum = 868;BA.debugLine="pnl.AddView(bNo,(m_actWidth / 4) * 3 - (m_actBut";
_pnl.AddView((android.view.View)(_bno.getObject()),(int) ((_m_actwidth/(double)4)*3-(_m_actbuttonwidth/(double)2)),(int) (_m_actheight-__c.DipToCurrent((int) (52))),_m_actbuttonwidth,__c.DipToCurrent((int) (50)));
 }else if((_yesbutton).equals("") == false && (_nobutton).equals("") == true && (_cancelbutton).equals("") == true) { 
 //BA.debugLineNum = 870;BA.debugLine="m_actbuttonwidth = (m_actWidth - DipToCurrent(10)";
_m_actbuttonwidth = _m_actwidth-__c.DipToCurrent((int) (10));
 //BA.debugLineNum = 871;BA.debugLine="If m_actButtonWidth > DipToCurrent(150) Then m_ac";
if (_m_actbuttonwidth>__c.DipToCurrent((int) (150))) { 
// One button: width minus 10 dip, capped at 150 dip, centred horizontally.
_m_actbuttonwidth = __c.DipToCurrent((int) (150));};
 //BA.debugLineNum = 873;BA.debugLine="pnl.AddView(bYes,(m_actWidth / 2) - (m_actButton";
_pnl.AddView((android.view.View)(_byes.getObject()),(int) ((_m_actwidth/(double)2)-(_m_actbuttonwidth/(double)2)),(int) (_m_actheight-__c.DipToCurrent((int) (52))),_m_actbuttonwidth,__c.DipToCurrent((int) (50)));
 }else {
 //BA.debugLineNum = 877;BA.debugLine="pnl.AddView(bYes,DipToCurrent(5),m_actHeight - D";
_pnl.AddView((android.view.View)(_byes.getObject()),__c.DipToCurrent((int) (5)),(int) (_m_actheight-__c.DipToCurrent((int) (52))),_m_actbuttonwidth,__c.DipToCurrent((int) (50)));
 //BA.debugLineNum = 880;BA.debugLine="pnl.AddView(bNo,(m_actWidth / 2) - (m_actButtonW";
_pnl.AddView((android.view.View)(_bno.getObject()),(int) ((_m_actwidth/(double)2)-(_m_actbuttonwidth/(double)2)),(int) (_m_actheight-__c.DipToCurrent((int) (52))),_m_actbuttonwidth,__c.DipToCurrent((int) (50)));
 //BA.debugLineNum = 883;BA.debugLine="pnl.AddView(bCancel,m_actWidth - m_actButtonWidt";
_pnl.AddView((android.view.View)(_bcancel.getObject()),(int) (_m_actwidth-_m_actbuttonwidth-__c.DipToCurrent((int) (5))),(int) (_m_actheight-__c.DipToCurrent((int) (52))),_m_actbuttonwidth,__c.DipToCurrent((int) (50)));
 };
 //BA.debugLineNum = 889;BA.debugLine="For i = 0 To m_act.NumberOfViews - 1";
{
// Checks whether the frame and the inner panel are already direct children of the activity. This
// lets Show run again after Hide without adding a view that still has a parent, which Android
// rejects with IllegalStateException. pnl normally sits inside pnlb, so it is not found at
// activity level; pnlb is then emptied before pnl is added back.
final int step76 = 1;
final int limit76 = (int) (_m_act.getNumberOfViews()-1);
for (_i = (int) (0); (step76 > 0 && _i <= limit76) || (step76 < 0 && _i >= limit76); _i = ((int)(0 + _i + step76))  ) {
 //BA.debugLineNum = 890;BA.debugLine="v = m_act.GetView(i)";
_v = _m_act.GetView(_i);
 //BA.debugLineNum = 892;BA.debugLine="If v Is ViewGroup Then";
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
 //BA.debugLineNum = 893;BA.debugLine="If v.Tag = \"DATEDIALOGB\" Then has_panelb_pad_bu";
if ((_v.getTag()).equals((Object)("DATEDIALOGB"))) { 
_has_panelb_pad_buttons = __c.True;};
 //BA.debugLineNum = 894;BA.debugLine="If v.Tag = \"DATEDIALOG\" Then has_panel_pad_butt";
if ((_v.getTag()).equals((Object)("DATEDIALOG"))) { 
_has_panel_pad_buttons = __c.True;};
 //BA.debugLineNum = 895;BA.debugLine="If has_panel_pad_buttons = True And has_panelb_p";
if (_has_panel_pad_buttons==__c.True && _has_panelb_pad_buttons==__c.True) { 
 //BA.debugLineNum = 896;BA.debugLine="Exit";
if (true) break;
 };
 };
 }
};
 //BA.debugLineNum = 902;BA.debugLine="If has_panelb_pad_buttons = False Then";
if (_has_panelb_pad_buttons==__c.False) { 
 //BA.debugLineNum = 903;BA.debugLine="m_act.AddView(pnlb,m_actTop - m_actRand, m_actLe";
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_actleft-_m_actrand),(int) (_m_acttop-_m_actrand),(int) (_m_actwidth+_m_actrand*2),(int) (_m_actheight+_m_actrand*2));
 };
 //BA.debugLineNum = 906;BA.debugLine="If has_panel_pad_buttons = False Then";
if (_has_panel_pad_buttons==__c.False) { 
 //BA.debugLineNum = 908;BA.debugLine="pnlb.RemoveAllViews";
_pnlb.RemoveAllViews();
 //BA.debugLineNum = 909;BA.debugLine="pnlb.AddView(pnl,m_actRand,m_actRand,m_actWidth,";
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
 };
 //BA.debugLineNum = 916;BA.debugLine="pnlb.Visible = True";
_pnlb.setVisible(__c.True);
 //BA.debugLineNum = 918;BA.debugLine="pnl.Visible = True";
_pnl.setVisible(__c.True);
_pnlb.BringToFront();
 //BA.debugLineNum = 919;BA.debugLine="pnl.BringToFront";
_pnl.BringToFront();
 //BA.debugLineNum = 920;BA.debugLine="ime.ShowKeyboard(aceInput)";
_ime.ShowKeyboard((android.view.View)(_aceinput.getObject()));
 //BA.debugLineNum = 921;BA.debugLine="End Sub";
return "";
}
/**
 * Stores in whCheckWidth and whCheckHeight the largest right and bottom edges among panel's direct
 * children that are not ViewGroups. A child at left 10 with width 60 gives 70. Nested panels and
 * their contents are skipped, and both values stay 0 for an empty panel. Logs each view and each
 * new maximum.
 */
public String  _widthheightcheck(anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _child = null;
 //BA.debugLineNum = 311;BA.debugLine="Sub WidthHeightCheck(panel As Panel)";
 //BA.debugLineNum = 312;BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLineNum = 313;BA.debugLine="Dim child As View";
_child = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
 //BA.debugLineNum = 314;BA.debugLine="whCheckWidth = 0";
_whcheckwidth = (int) (0);
 //BA.debugLineNum = 315;BA.debugLine="whCheckHeight = 0";
_whcheckheight = (int) (0);
 //BA.debugLineNum = 326;BA.debugLine="For i = 0 To panel.NumberOfViews - 1";
{
final int step5 = 1;
final int limit5 = (int) (_panel.getNumberOfViews()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))  ) {
 //BA.debugLineNum = 327;BA.debugLine="child = panel.GetView(i)";
_child = _panel.GetView(_i);
 //BA.debugLineNum = 328;BA.debugLine="If Not(child Is ViewGroup) Then";
if (__c.Not(_child.getObjectOrNull() instanceof android.view.ViewGroup)) { 
 //BA.debugLineNum = 329;BA.debugLine="Log(\"View = \" & child)";
__c.Log("View = "+BA.ObjectToString(_child));
 //BA.debugLineNum = 330;BA.debugLine="If child.Left + child.Width > whCheckWidth Then";
if (_child.getLeft()+_child.getWidth()>_whcheckwidth) { 
 //BA.debugLineNum = 331;BA.debugLine="whCheckWidth = child.Left + child.Width";
_whcheckwidth = (int) (_child.getLeft()+_child.getWidth());
 //BA.debugLineNum = 332;BA.debugLine="Log(\"whCheckWidth = \" & whCheckWidth)";
__c.Log("whCheckWidth = "+BA.NumberToString(_whcheckwidth));
 };
 //BA.debugLineNum = 334;BA.debugLine="If child.Top + child.Height > whCheckHeight Then";
if (_child.getTop()+_child.getHeight()>_whcheckheight) { 
 //BA.debugLineNum = 335;BA.debugLine="whCheckHeight = child.Top + child.Height";
_whcheckheight = (int) (_child.getTop()+_child.getHeight());
 //BA.debugLineNum = 336;BA.debugLine="Log(\"whCheckHeight = \" & whCheckHeight)";
__c.Log("whCheckHeight = "+BA.NumberToString(_whcheckheight));
 };
 };
 }
};
 //BA.debugLineNum = 344;BA.debugLine="End Sub";
return "";
}
/**
 * Reads the year from eYear, so a typed year is the starting point. There is no lower bound, and
 * only the year changes; day and month label stay as shown.
 */
public String  _yearminus_click() throws Exception{
 //BA.debugLineNum = 491;BA.debugLine="Sub YearMinus_Click";
 //BA.debugLineNum = 492;BA.debugLine="iYear = Cint(eYear.Text)";
if (__c.IsNumber(_eyear.getText())) { 
_iyear = _cint((Object)(_eyear.getText()));};
 //BA.debugLineNum = 493;BA.debugLine="iYear = iYear - 1";
_iyear = (int) (_iyear-1);
 //BA.debugLineNum = 494;BA.debugLine="eYear.Text = Cstr(iYear)";
_eyear.setText((Object)(_cstr(_iyear)));
 //BA.debugLineNum = 495;BA.debugLine="End Sub";
return "";
}
/**
 * Same as YearMinus_Click, one year forward.
 */
public String  _yearplus_click() throws Exception{
 //BA.debugLineNum = 497;BA.debugLine="Sub YearPlus_Click";
 //BA.debugLineNum = 498;BA.debugLine="iYear = Cint(eYear.Text)";
if (__c.IsNumber(_eyear.getText())) { 
_iyear = _cint((Object)(_eyear.getText()));};
 //BA.debugLineNum = 499;BA.debugLine="iYear = iYear + 1";
_iyear = (int) (_iyear+1);
 //BA.debugLineNum = 500;BA.debugLine="eYear.Text = Cstr(iYear)";
_eyear.setText((Object)(_cstr(_iyear)));
 //BA.debugLineNum = 501;BA.debugLine="End Sub";
return "";
}
/**
 * Returns SubNotFound for every name, so no sub is dispatched from here; it only records the
 * sender.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
