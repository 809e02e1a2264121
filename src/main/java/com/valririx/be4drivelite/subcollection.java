/*
 * Static helpers shared by the app's screens: they build state-dependent backgrounds and text
 * colours, format decimal strings with a comma separator and an optional currency suffix, convert
 * date strings, pull phone numbers and street addresses out of free text, and read and write a
 * shared PreferenceManager. Most methods take a BA and use it only where an Android context is
 * needed, such as for orientation, reflection or starting an activity. _process_globals must run
 * first, because it creates the preference manager that _display_pagechanged, _mgetboolean and
 * _mgetstring use. Each drawable builder relies on StateListDrawable using the first entry that
 * matches, so the order in which entries are added sets their priority.
 */
package com.valririx.be4drivelite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.preferenceactivity;

import b4a.example.dateutils;

import com.valririx.b4acustomdialogs.signaturecapture;
import com.valririx.b4acustomdialogs.stringfunc;

import java.util.Arrays;

public class subcollection {
private static subcollection mostCurrent = new subcollection();
/**
 * Null until _process_globals creates it, so the preference helpers below fail with a null
 * reference if they are called before that.
 */
public static preferenceactivity.PreferenceManager _manager = null;
/**
 * This module never reads these ids and counters; it only zeroes them in _process_globals.
 */
public static int _loadid1 = 0;
public static int _loadid2 = 0;
public static int _playid1 = 0;
public static int _playid2 = 0;
public static int _igpstick = 0;
public static int _igps_ok = 0;
public static int _igps_notok = 0;
public Common __c = null;
public signaturecapture _signaturecapture = null;
public stringfunc _stringfunc = null;
public dateutils _dateutils = null;
public main _main = null;
public vehiclecheck _vehiclecheck = null;
public vehicle _vehicle = null;
public driver _driver = null;
public configmenu _configmenu = null;
public config _config = null;
public archiv _archiv = null;
public helpmanager _helpmanager = null;
public statemanager _statemanager = null;
public size _size = null;
/**
 * The module is used only through its static methods, so there is no instance to hand out and this
 * always throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 /**
  * Returns a rounded gradient background: the normal state uses _color top to bottom, the pressed
  * state uses the same colours bottom to top with a slightly larger radius, and the disabled state
  * uses a fixed light-to-dark grey gradient.
  */
 public static anywheresoftware.b4a.objects.drawable.StateListDrawable  _buttongradient(anywheresoftware.b4a.BA _ba,int[] _color) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _f1 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _f2 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _f3 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _states = null;
 _f1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 _f1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_color);
 _f1.setCornerRadius((float) (5));
 _f2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 _f2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),_color);
 _f2.setCornerRadius((float) (7));
 _f3 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 _f3.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{Colors.LightGray,Colors.DarkGray});
 _f3.setCornerRadius((float) (5));
 _states = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
 _states.Initialize();
 // The first entry needs both enabled and not pressed, so a pressed button falls through to the
 // second entry and a disabled one to the third.
 _states.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_f1.getObject()));
 _states.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_f2.getObject()));
 _states.AddState(-android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_f3.getObject()));
return _states;
}
/**
 * Fills the view's current background with a fixed blue and registers that one background object
 * for the enabled, pressed and disabled states, so all three look the same. The colour, radius and
 * thickness arguments do not affect the result, and the method always returns an empty string.
 */
public static String _createstatelistdrawable(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view1,int _backgroundcolor,int _r,int _borderthickness)throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect2 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _states = null;
 _can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 _rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
 _rect2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
 _states = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
 // The canvas is bound to the view, so DrawColor paints into the drawable that getBackground
 // returns a few lines below.
 _can.Initialize((android.view.View)(_view1.getObject()));
 _rect.Initialize((int) (0),(int) (0),_view1.getWidth(),_view1.getHeight());
 _rect2.Initialize((int) (0),(int) (0),(int) (_view1.getWidth()-0),(int) (_view1.getHeight()-0));
 _states.Initialize();
 _can.DrawColor(Colors.RGB((int) (58),(int) (162),(int) (203)));
 _view1.Invalidate();
 _states.AddState(android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_view1.getBackground()));
 _states.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_view1.getBackground()));
 _states.AddState(-android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_view1.getBackground()));
 _view1.setBackground((android.graphics.drawable.Drawable)(_states.getObject()));
return "";
}
/**
 * Paints the view blue, draws _img stretched over the whole view, and builds a state list from it.
 * The pressed state shows the composed background and the enabled state shows the bare bitmap.
 */
public static String _createstatelistdrawablebmp(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img,anywheresoftware.b4a.objects.ConcreteViewWrapper _view1)throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect2 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _states = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bitmapdrawable = null;
 _can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 _rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
 _rect2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
 _states = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
 _can.Initialize((android.view.View)(_view1.getObject()));
 _rect.Initialize((int) (0),(int) (0),_view1.getWidth(),_view1.getHeight());
 _rect2.Initialize((int) (0),(int) (0),(int) (_view1.getWidth()-0),(int) (_view1.getHeight()-0));
 _states.Initialize();
 _can.DrawColor(Colors.RGB((int) (58),(int) (162),(int) (203)));
 // A null source rectangle takes the whole bitmap, which is scaled into _rect2 and so spans the
 // full width and height of the view.
 _can.DrawBitmap((android.graphics.Bitmap)(_img.getObject()),(android.graphics.Rect)(Common.Null),_rect2.getObject());
 _view1.Invalidate();
 // Pressed is added before enabled so that a pressed, enabled view matches the composed drawable
 // first. If the order were swapped, the bare bitmap would also be shown while the view is
 // pressed.
 _states.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_view1.getBackground()));
 _bitmapdrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
 _bitmapdrawable.Initialize((android.graphics.Bitmap)(_img.getObject()));
 _states.AddState(android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_bitmapdrawable.getObject()));
 _view1.setBackground((android.graphics.drawable.Drawable)(_states.getObject()));
return "";
}
/**
 * Formats a number string with a comma and exactly two decimals, cutting off any extra digits
 * without rounding. For example, "12.5" gives "12,50", "12.345" gives "12,34" and "7" gives
 * "7,00". A non-empty _iwaehrung is appended after a space.
 */
public static String  _currenciesvalue(anywheresoftware.b4a.BA _ba,String _ivalue,String _iwaehrung) throws Exception{
String _value = "";
int _dpos = 0;
_ivalue = _ivalue.replace(".",",");
// All dots have just become commas, so the first comma is taken as the decimal point. For example,
// "1.234,5" gives "1,23".
_dpos = _ivalue.indexOf(",");
if (_dpos>-1) { 
// Padding the fraction with "00" guarantees at least three characters, so the substring of the
// comma plus two digits cannot run past the end. For example, ",5" becomes ",500" and then ",50".
_value = _ivalue.substring(_dpos)+"00";
_value = _ivalue.substring((int) (0),_dpos)+_value.substring((int) (0),(int) (0+3));
 }else {
_value = _ivalue+",00";
 };
if (!(_iwaehrung.equals(""))) { 
_value = _value+" "+_iwaehrung;};
return _value;
}
/**
 * Converts a date from dd.MM.yyyy to yyyy-MM-dd. Input that does not parse makes DateParse throw,
 * and the old format is restored before the exception leaves.
 */
public static String  _datenygaserver(anywheresoftware.b4a.BA _ba,String _datumstring) throws Exception{
long _ldate = 0L;
String _oldformat = "";
String _sqlformat = "";
_oldformat = DateTime.getDateFormat();
// DateTime's date format is process-wide, so this switch affects every DateTime call until the
// finally block puts the old pattern back.
DateTime.setDateFormat("dd.MM.yyyy");
try {
_ldate = DateTime.DateParse(_datumstring);
// This is reached only after a successful parse. The parsed ticks are then rendered again under
// the year-month-day pattern.
DateTime.setDateFormat("yyyy-MM-dd");
_sqlformat = DateTime.Date(_ldate);
} finally {
DateTime.setDateFormat(_oldformat);
}
return _sqlformat;
}
/**
 * Pads or truncates the fraction to _places digits behind a comma, without rounding. For example,
 * "3.14159" with 2 gives "3,14", "5" with 3 gives "5,000", and any value with 0 ends in a bare
 * comma. _places may not exceed the number of padding zeros, or substring throws.
 */
public static String  _decimalplaces(anywheresoftware.b4a.BA _ba,String _ivalue,int _places) throws Exception{
String _value = "";
int _dpos = 0;
_ivalue = _ivalue.replace(".",",");
_dpos = _ivalue.indexOf(",");
if (_dpos>-1) { 
// The long run of zeros makes sure the comma plus _places digits can always be cut from the padded
// fraction.
_value = _ivalue.substring(_dpos)+"000000000000000000000000000000000000000";
_value = _ivalue.substring((int) (0),_dpos)+_value.substring((int) (0),(int) (0+_places+1));
 }else {
// With no separator, the comma and the zeros come from the literal. The +1 keeps the comma inside
// the cut.
_value = _ivalue+",000000000000000000000000000000000000000".substring((int) (0),(int) (0+_places+1));
 };
return _value;
}
/**
 * Saves the panel label and its argument in preferences under "save_sub" and "save_subarg1", and
 * then locks the screen orientation according to the page index.
 */
public static String  _display_pagechanged(anywheresoftware.b4a.BA _ba,int _position,String _panellabel,String _panelind) throws Exception{
anywheresoftware.b4a.phone.Phone _phone1 = null;
_phone1 = new anywheresoftware.b4a.phone.Phone();
_manager.SetString("save_sub",_panellabel);
_manager.SetString("save_subarg1",_panelind);
Common.Log("Page Changed to "+BA.NumberToString(_position));
// These are Android's screen orientation constants: the first page (0) is landscape, any later
// page is portrait, and a negative position gives -1, which leaves the orientation to the device.
if (_position>0) { 
_phone1.SetScreenOrientation(_ba.processBA!=null?_ba.processBA:_ba,(int) (1));
 }else if(_position==0) { 
_phone1.SetScreenOrientation(_ba.processBA!=null?_ba.processBA:_ba,(int) (0));
 }else {
_phone1.SetScreenOrientation(_ba.processBA!=null?_ba.processBA:_ba,-1);
 };
return "";
}
/**
 * Behaves like _currenciesvalue, but it also accepts a value that starts with the separator and a
 * blank value. For example, ",5" gives "0,50", "   " gives "0,00" and "12.345" gives "12,34".
 */
public static String  _eurovalue(anywheresoftware.b4a.BA _ba,String _ivalue,String _iwaehrung) throws Exception{
String _value = "";
int _dpos = 0;
_ivalue = _ivalue.replace(".",",");
_dpos = _ivalue.indexOf(",");
if (_dpos>-1) { 
if (_dpos==0) { 
// Prefixing "0" moves the comma to index 1, so _dpos is updated to keep the slicing below aligned.
_ivalue = "0"+_ivalue;
_dpos = (int) (1);
 };
_value = _ivalue.substring(_dpos)+"00";
_value = _ivalue.substring((int) (0),_dpos)+_value.substring((int) (0),(int) (0+3));
 }else if(_ivalue.trim().equals("")) { 
_value = "0,00";
 }else {
_value = _ivalue+",00";
 };
if (!(_iwaehrung.equals(""))) { 
_value = _value+" "+_iwaehrung;};
return _value;
}
/**
 * Encodes the bitmap as PNG and returns the encoded bytes. The stream is closed only after its
 * bytes have been copied out.
 */
public static byte[]  _getbytefrombitmap(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _outputstream = null;
byte[] _bytes = null;
_outputstream = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
Common.Log("GetByteFromBitmap für Testbild");
// The in-memory stream starts at a capacity of one byte and grows as the PNG data is written.
_outputstream.InitializeToBytesArray((int) (1));
// PNG is lossless, so Android ignores the quality value of 100 for this format.
_bitmap1.WriteToStream(_outputstream.getObject(),100,BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_bytes = _outputstream.ToBytesArray();
_outputstream.Close();
return _bytes;
}
public static int  _getorientation(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ioreflection = null;
_ioreflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The reflection chain goes from the context to the window service (the WindowManager) and then to
// its default Display, whose getOrientation reports the current rotation.
_ioreflection.Target = _ioreflection.GetContext(_ba.processBA!=null?_ba.processBA:_ba);
_ioreflection.Target = _ioreflection.RunMethod2("getSystemService","window","java.lang.String");
_ioreflection.Target = _ioreflection.RunMethod("getDefaultDisplay");
// 1 when the display reports no rotation, 0 otherwise
if ((int)(BA.ObjectToNumber(_ioreflection.RunMethod("getOrientation")))>0) { 
return 0;
 }else {
return 1;
 }
}
/**
 * Reads the static packageName field of BA through reflection, which is the same lookup that
 * _setninepatchbutton uses to find the R$drawable class.
 */
public static String  _getpackagename(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
return BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
}
/**
 * Scans free text for numbers that start with " 0" or "(0" and returns one String[] for each
 * number found: the preceding word, the number with its punctuation removed, the number in
 * brackets, and an icon name. For "Office 0301234, Desk (0171) 55" it adds
 * ["Desk","0171","[0171]","c_handy.png"], and it also adds an "Office" entry with "c_telefon.png"
 * only when _mobile reads as true.
 */
public static anywheresoftware.b4a.objects.collections.List  _getphonenumber(anywheresoftware.b4a.BA _ba,String _text,String _mobile) throws Exception{
anywheresoftware.b4a.objects.collections.List _temppnbl = null;
int _space = 0;
int _dach = 0;
String _searchphone = "";
String _salesman = "";
String _phonepart = "";
int _ssearch = 0;
int _ksearch = 0;
int _space2 = 0;
_temppnbl = new anywheresoftware.b4a.objects.collections.List();
_searchphone = _text;
_temppnbl.Initialize();
_space = _searchphone.indexOf(" 0");
_dach = _searchphone.indexOf("(0");
// Each pass handles the earliest marker in _searchphone and then rescans only the text that
// follows the number just cut.
while ((_space>-1) || (_dach>-1)) {
// start at whichever number marker comes first
if (_space>-1 && _dach>-1) { 
if (_space>_dach) { 
_space = _dach;};
 }else if(_dach>-1) { 
_space = _dach;
 };
if (_space>-1) { 
// Skipping one character drops the space of " 0" or the bracket of "(0", so the number starts at
// its leading zero.
_phonepart = _searchphone.substring((int) (_space+1));
_salesman = _searchphone.substring((int) (0),_space);
_ssearch = _phonepart.indexOf(" ");
_ksearch = _phonepart.indexOf(",");
if ((_ssearch>-1) || (_ksearch>-1)) { 
// cut the number at the first space or comma
if (_ssearch>-1 && _ssearch<_ksearch) { 
_searchphone = _phonepart.substring(_ssearch);
_phonepart = _phonepart.substring((int) (0),_ssearch);
 }else if(_ksearch>-1) { 
_searchphone = _phonepart.substring(_ksearch);
_phonepart = _phonepart.substring((int) (0),_ksearch);
 }else {
_searchphone = _phonepart.substring(_ssearch);
_phonepart = _phonepart.substring((int) (0),_ssearch);
 };
 }else {
// With neither a space nor a comma, everything after the marker counts as the number.
_searchphone = _phonepart;
 };
// Trailing spaces are removed but at least one character is kept, so lastIndexOf below finds the
// space before the last word rather than a trailing one.
while (_salesman.length()>1 && _salesman.lastIndexOf(" ")==_salesman.length()-1) {
_salesman = _salesman.substring((int) (0),_salesman.lastIndexOf(" "));
 }
;
// When the marker lies past index 3, the label is reduced to its last word. For example, ", Desk"
// becomes "Desk".
if (_space>3) { 
_space2 = _salesman.lastIndexOf(" ");
if (_space2>-1) { 
_salesman = _salesman.substring((int) (_space2+1));
 };
 };
 };
_space = _searchphone.indexOf(" 0");
_dach = _searchphone.indexOf("(0");
// This removes brackets, separators and symbols, including "+", from the number, so "(0171)" ends
// up as "0171".
_phonepart = _phonepart.replace("(","").replace(")","").replace("/","").replace("-","").replace(" ","").replace(".","").replace(":","").replace(";","").replace("!","").replace("?","").replace("+","").replace("#","").replace("&","").replace("%","").replace("§","");
// Numbers that start with "01" are always listed with the handy icon. Any other number is listed
// only when _mobile converts to true.
if (_phonepart.startsWith("01")) { 
_temppnbl.Add((Object)(new String[]{_salesman,_phonepart,"["+_phonepart+"]","c_handy.png"}));}
else {
if (BA.ObjectToBoolean(_mobile)) { 
_temppnbl.Add((Object)(new String[]{_salesman,_phonepart,"["+_phonepart+"]","c_telefon.png"}));};
 };
 }
;
return _temppnbl;
}
/**
 * Looks up an application string resource by its name, splits it at each comma, and returns the
 * pieces in order as a List, logging each one.
 */
public static anywheresoftware.b4a.objects.collections.List  _makearray(anywheresoftware.b4a.BA _ba,String _string) throws Exception{
uk.co.jalmevik.b4a.androidresources.AndroidResources _res = null;
anywheresoftware.b4a.objects.collections.List _strlist = null;
String _strtemp = "";
String[] _strtemp2 = null;
int _g = 0;
int _n2 = 0;
_res = new uk.co.jalmevik.b4a.androidresources.AndroidResources();
_strlist = new anywheresoftware.b4a.objects.collections.List();
_strlist.Initialize();
_strtemp = _res.GetApplicationString(_string);
Arrays.fill(new String[100],"");
_strtemp2 = Regex.Split(",",_strtemp);
_n2 = _strtemp2.length;
for (_g = (int) (0) ; _g <= _n2-1; _g++) {
_strlist.Add((Object)(_strtemp2[_g]));
Common.Log(_strtemp2[_g]);
 }
;
return _strlist;
}
/**
 * Returns the stored boolean for _label. If the read throws, it records the exception on the BA,
 * stores false under that label so the next read finds a value, and returns false.
 */
public static boolean  _mgetboolean(anywheresoftware.b4a.BA _ba,String _label) throws Exception{
boolean _res = false;
_res = false;
try {
_res = _manager.GetBoolean(_label);
 } 
       catch (Exception e6) {
			(_ba.processBA!=null?_ba.processBA:_ba).setLastException(e6);
Common.Log("GetBoolean not found!");
_manager.SetBoolean(_label,false);
 };
return _res;
}
/**
 * Returns the stored string for _label. If the read throws, the empty string is written under that
 * label and returned, so later reads succeed.
 */
public static String  _mgetstring(anywheresoftware.b4a.BA _ba,String _label) throws Exception{
String _res = "";
_res = "";
try {
_res = _manager.GetString(_label);
 } 
       catch (Exception e5) {
			(_ba.processBA!=null?_ba.processBA:_ba).setLastException(e5);
Common.Log("GetString not found!");
_manager.SetString(_label,_res);
 };
return _res;
}
/**
 * Turns every comma into a dot, which reverses the separator the formatters above produce. For
 * example, "12,50" gives "12.50".
 */
public static String  _pointvalue(anywheresoftware.b4a.BA _ba,String _ivalue) throws Exception{
_ivalue = _ivalue.replace(",",".");
return _ivalue;
}
/**
 * Creates a new PreferenceManager and zeroes the id and counter fields. It must run before any
 * method that touches _manager.
 */
public static String  _process_globals() throws Exception{
_manager = new preferenceactivity.PreferenceManager();
_loadid1 = 0;
_loadid2 = 0;
_playid1 = 0;
_playid2 = 0;
_igpstick = 0;
_igps_ok = 0;
_igps_notok = 0;
return "";
}
/**
 * Starts the activity named by the explicit component com.android.phone/.Settings with a MAIN
 * intent. If no such activity is present on the device, StartActivity fails.
 */
public static String  _setandroidsetting(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ics = null;
_ics = new anywheresoftware.b4a.objects.IntentWrapper();
_ics.Initialize("android.intent.action.MAIN","");
_ics.SetComponent("com.android.phone/.Settings");
Common.StartActivity(_ba,(Object)(_ics.getObject()));
return "";
}
/**
 * Works like _buttongradient, except that the caller supplies the normal colours, the pressed
 * colours and one radius that is used for all three states. The disabled state is still a grey
 * gradient.
 */
public static anywheresoftware.b4a.objects.drawable.StateListDrawable  _setbuttonstatelist(anywheresoftware.b4a.BA _ba,int[] _icolor1,int[] _icolor2,int _iradius) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd1 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd2 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd3 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _states = null;
_gd1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_icolor1);
_gd1.setCornerRadius((float) (_iradius));
_gd2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),_icolor2);
_gd2.setCornerRadius((float) (_iradius));
_gd3 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd3.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{Colors.LightGray,Colors.DarkGray});
_gd3.setCornerRadius((float) (_iradius));
_states = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_states.Initialize();
_states.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_gd1.getObject()));
_states.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_gd2.getObject()));
_states.AddState(-android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_gd3.getObject()));
return _states;
}
/**
 * Sets a button background that switches between two drawable resources given by their names, with
 * _iconpressed while the button is pressed and _icon in every other state.
 */
public static String  _setninepatchbutton(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _button,String _icon,String _iconpressed) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
String _packagename = "";
int _iconid = 0;
int _iconpressedid = 0;
anywheresoftware.b4a.objects.drawable.StateListDrawable _states = null;
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
_packagename = BA.ObjectToString(_reflection.GetStaticField("anywheresoftware.b4a.BA","packageName"));
// The names are resolved to resource ids through static fields of the app's R$drawable class. A
// name that matches no field makes GetStaticField throw.
_iconid = (int)(BA.ObjectToNumber(_reflection.GetStaticField(_packagename+".R$drawable",_icon)));
_iconpressedid = (int)(BA.ObjectToNumber(_reflection.GetStaticField(_packagename+".R$drawable",_iconpressed)));
_reflection.Target = _reflection.GetContext(_ba.processBA!=null?_ba.processBA:_ba);
_reflection.Target = _reflection.RunMethod("getResources");
_states = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_states.Initialize();
_states.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_reflection.RunMethod2("getDrawable",BA.NumberToString(_iconpressedid),"java.lang.int")));
// The catch-all entry is added after the pressed entry, so it covers every state that the pressed
// entry does not match.
_states.AddCatchAllState((android.graphics.drawable.Drawable)(_reflection.RunMethod2("getDrawable",BA.NumberToString(_iconid),"java.lang.int")));
_button.setBackground((android.graphics.drawable.Drawable)(_states.getObject()));
return "";
}
/**
 * Builds a plain-colour state list with separate colours for enabled, pressed and disabled. It
 * uses the same entry order as the gradient builders.
 */
public static anywheresoftware.b4a.objects.drawable.StateListDrawable  _setstatelistdrawable(anywheresoftware.b4a.BA _ba,int _colorenabled,int _colorpressed,int _colordisabled,int _colorring) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd3 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _states = null;
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd3 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The B4A ColorDrawable wrapper takes corner radius as its second argument, so _colorring rounds
// the corners of all three drawables.
_cd1.Initialize(_colorenabled,_colorring);
_cd2.Initialize(_colorpressed,_colorring);
_cd3.Initialize(_colordisabled,_colorring);
_states = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_states.Initialize();
_states.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cd1.getObject()));
_states.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_cd2.getObject()));
_states.AddState(-android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_cd3.getObject()));
return _states;
}
/**
 * Builds a ColorStateList from the colour arguments that are Integers and applies it to the view's
 * text through setTextColor. Any argument that is not an Integer, null included, is skipped. The
 * view must be a TextView or a subclass, or the reflective call fails.
 */
public static String  _settextcolorlist(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper __view,Object _incolor,Object _pressedcolor,Object _disabledcolor,Object _selectedcolor,Object _enabledcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _t = null;
int[] _colors = null;
int[][] _state = null;
int _icount = 0;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
Object _o1 = null;
_t = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
// There is room for five entries. Rows that are not filled keep colour 0 and a zero state set.
_colors = new int[(int) (5)];
_state = new int[(int) (5)][];
{
int d0 = _state.length;
for (int i0 = 0;i0 < d0;i0++) {
_state[i0] = new int[(int) (2)];
}
}
;
_icount = (int) (0);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// colors and state sets are filled in matching order for the ColorStateList
if (_enabledcolor instanceof Integer) { 
_colors[_icount] = (int)(BA.ObjectToNumber(_enabledcolor));
_state[_icount][(int) (0)] = android.R.attr.state_enabled;
_state[_icount][(int) (1)] = -android.R.attr.state_pressed;
_icount = (int) (_icount+1);
 };
if (_disabledcolor instanceof Integer) { 
_colors[_icount] = (int)(BA.ObjectToNumber(_disabledcolor));
_state[_icount][(int) (0)] = -android.R.attr.state_enabled;
_icount = (int) (_icount+1);
 };
if (_pressedcolor instanceof Integer) { 
_colors[_icount] = (int)(BA.ObjectToNumber(_pressedcolor));
_state[_icount][(int) (0)] = android.R.attr.state_pressed;
_icount = (int) (_icount+1);
 };
if (_selectedcolor instanceof Integer) { 
_colors[_icount] = (int)(BA.ObjectToNumber(_selectedcolor));
_state[_icount][(int) (0)] = android.R.attr.state_focused;
_icount = (int) (_icount+1);
 };
// This row keeps its zero-filled state set and sits after every specific row, so _incolor serves
// as the fallback colour.
if (_incolor instanceof Integer) { 
_colors[_icount] = (int)(BA.ObjectToNumber(_incolor));
 };
_o1 = new Object();
// The type signatures "[[I" and "[I" select the ColorStateList constructor that takes an int[][]
// of state sets and an int[] of colours.
_o1 = _r.CreateObject2("android.content.res.ColorStateList",new Object[]{(Object)(_state),(Object)(_colors)},new String[]{"[[I","[I"});
_r.Target = __view.getObject();
_r.RunMethod4("setTextColor",new Object[]{_o1},new String[]{"android.content.res.ColorStateList"});
return "";
}
/**
 * Normalises an address line to "street,number". A null input gives "". Text containing "tr." at
 * an index greater than 0 has its abbreviation expanded, so "Hauptstr. 12-14" gives
 * "Hauptstraße,12". Otherwise, text holding exactly one number splits before that number, so "Weg
 * 5" gives "Weg,5".
 */
public static String  _streetstring(anywheresoftware.b4a.BA _ba,String _strstring) throws Exception{
String _tstring = "";
String _tstring2 = "";
int _ipos2 = 0;
int _ipos = 0;
int _g = 0;
int _iposnull = 0;
int _iposnull2 = 0;
int _iposnull3 = 0;
int _iposnull4 = 0;
int _iposnull5 = 0;
int _iposnull6 = 0;
int _iposnull7 = 0;
int _iposnull8 = 0;
int _iposnull9 = 0;
int _prf = 0;
// 500 marks a digit as not found, so a digit at position 500 or later is ignored.
_prf = (int) (500);
_tstring = _strstring;
Common.Log("streetString tstring vor if"+_tstring);
if (_strstring == null) { 
Common.Log("streetString strString.equals('null')"+_tstring);
_tstring = "";
 }else {
Common.Log("streetString Ist kein null-String "+_tstring);
_ipos = _tstring.indexOf("tr.");
if (_ipos>0) { 
_ipos2 = (int) (_ipos+3);
_tstring2 = _tstring.substring(_ipos2);
// The prefix keeps everything up to and including the "r" of "tr.", and "aße" completes the word.
// The house number is cut at its first hyphen and trimmed.
_tstring = _tstring.substring((int) (0),(int) (_ipos+2))+"aße";
_ipos = _tstring2.indexOf("-");
if (_tstring2.length()>0) { 
if (_ipos>0) { 
_tstring2 = _tstring2.substring((int) (0),_ipos);
 };
_tstring = _tstring+","+_tstring2.trim();
 };
 }else if(_strstring.matches("[^0-9]*[12]?[0-9]{1,2}[^0-9]*")) { 
Common.Log("matches Eine Hausnummer ist enthalten");
// For each digit 1 to 9, the loop records where it first appears. A digit at index 0 is not
// counted, because the tests require a position greater than 0.
for (_g = (int) (1) ; _g < 10; _g++) {
Common.Log("matches Hausnummer < 10 = "+BA.NumberToString(_g));
switch (_g) {
case 1: {
if ((_tstring.indexOf("1"))>0) { 
Common.Log("matches Hausnummer = "+BA.NumberToString(_g));
_iposnull = _tstring.indexOf("1");
 };
 break; }
case 2: {
if ((_tstring.indexOf("2"))>0) { 
_iposnull2 = _tstring.indexOf("2");
Common.Log("matches Hausnummer = "+BA.NumberToString(_g));
 };
 break; }
case 3: {
if ((_tstring.indexOf("3"))>0) { 
_iposnull3 = _tstring.indexOf("3");
Common.Log("matches Hausnummer = "+BA.NumberToString(_g));
 };
 break; }
case 4: {
if ((_tstring.indexOf("4"))>0) { 
_iposnull4 = _tstring.indexOf("4");
Common.Log("matches Hausnummer = "+BA.NumberToString(_g));
 };
 break; }
case 5: {
if ((_tstring.indexOf("5"))>0) { 
_iposnull5 = _tstring.indexOf("5");
Common.Log("matches Hausnummer = "+BA.NumberToString(_g));
 };
 break; }
case 6: {
if ((_tstring.indexOf("6"))>0) { 
_iposnull6 = _tstring.indexOf("6");
Common.Log("matches Hausnummer = "+BA.NumberToString(_g));
 };
 break; }
case 7: {
if ((_tstring.indexOf("7"))>0) { 
_iposnull7 = _tstring.indexOf("7");
Common.Log("matches Hausnummer = "+BA.NumberToString(_g));
 };
 break; }
case 8: {
if ((_tstring.indexOf("8"))>0) { 
_iposnull8 = _tstring.indexOf("8");
Common.Log("matches Hausnummer = "+BA.NumberToString(_g));
 };
 break; }
case 9: {
if ((_tstring.indexOf("9"))>0) { 
_iposnull9 = _tstring.indexOf("9");
Common.Log("matches Hausnummer = "+BA.NumberToString(_g));
 };
 break; }
default:
 break;
}
;
 }
;
// a digit that was not found inherits the position of the previous digit
if ((_iposnull<=0) || (_iposnull>=_prf)) { 
_iposnull = _prf;};
if ((_iposnull2<=0) || (_iposnull2>=_prf)) { 
_iposnull2 = _iposnull;};
if ((_iposnull3<=0) || (_iposnull3>=_prf)) { 
_iposnull3 = _iposnull2;};
if ((_iposnull4<=0) || (_iposnull4>=_prf)) { 
_iposnull4 = _iposnull3;};
if ((_iposnull5<=0) || (_iposnull5>=_prf)) { 
_iposnull5 = _iposnull4;};
if ((_iposnull6<=0) || (_iposnull6>=_prf)) { 
_iposnull6 = _iposnull5;};
if ((_iposnull7<=0) || (_iposnull7>=_prf)) { 
_iposnull7 = _iposnull6;};
if ((_iposnull8<=0) || (_iposnull8>=_prf)) { 
_iposnull8 = _iposnull7;};
if ((_iposnull9<=0) || (_iposnull9>=_prf)) { 
_iposnull9 = _iposnull8;};
if (_iposnull9>0 && _iposnull9<_prf) { 
Common.Log("matches ipos = "+BA.NumberToString(_iposnull9));
// The cut stops one character before the digit, which drops the separator between the street and
// the number. The trim then removes any spaces left over.
String _tstring1 = _tstring.substring((int) (0),(int) (_iposnull9-1)).trim();
_tstring2 = _tstring.substring(_iposnull9);
_ipos = _tstring2.indexOf("-");
if (_ipos>0) { 
// When a hyphen follows, the number part is cut to the text between its first character and the
// character before the hyphen.
_tstring2 = _tstring2.substring((int) (1),(int) (_ipos-1));};
_tstring = _tstring1+","+_tstring2.trim();
 };
 };
 };
return _tstring;
}
}
