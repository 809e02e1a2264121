/*
 * Saves and restores the state of an activity's editable views under a case-insensitive key. All
 * entries live in one map, which is read once per process and rewritten as a whole on each change.
 * Per key it keeps a list whose entry 0 is the save time in ms, followed by one string per
 * collected view. _restorestate pairs views with entries by position and treats entries older than
 * the given minutes as absent. Settings are written separately as a properties file.
 */
package com.valririx.be4drivelite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Keeps an activity's view state under a key in state.dat (DirInternal): per key the save time,
 * then one text per EditText (its text), CheckBox/RadioButton (checked) and ScrollView (scroll
 * position), in view-tree order. Settings go to settings.properties. helpmanager's files and help
 * counters are separate.
 */
public class statemanager {
/**
 * Not initialized until the file is read or the first save; the members check IsInitialized for
 * this.
 */
public static Map _states = null;
public static String _statesfilename = "";
public static String _settingsfilename = "";
public static Map _settings = null;
public static String  _process_globals() throws Exception{
_states = new Map();
_settings = new Map();
_statesfilename = "state.dat";
_settingsfilename = "settings.properties";
return "";
}
public static String  _loadstatefile(BA _ba) throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
// Reads the file at most once: after the map is initialized, later calls keep the in-memory map.
if (_states.IsInitialized()==Common.False && Common.File.Exists(Common.File.getDirInternal(),_statesfilename)) { 
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize(Common.File.getDirInternal(),_statesfilename,Common.False);
try {
// The file is closed even if the read throws.
_states.setObject((Map.MyMap)(_raf.ReadObject((long) (0))));
} finally {
_raf.Close();
}
 };
return "";
}
public static String  _writestatetofile(BA _ba) throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
// Deleting first leaves no bytes of a longer earlier file after the new object.
Common.File.Delete(Common.File.getDirInternal(),_statesfilename);
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize(Common.File.getDirInternal(),_statesfilename,Common.False);
// Written at position 0, where _loadstatefile reads it back.
_raf.WriteObject((Object)(_states.getObject()),Common.True,(long) (0));
_raf.Close();
return "";
}
/**
 * The views whose state is kept, depth first through the activity's view tree.
 */
public static java.util.List<android.view.View> _views(ActivityWrapper _activity) throws Exception{
java.util.List<android.view.View> _l = new java.util.ArrayList<android.view.View>();
for (int _i = 0; _i < _activity.getNumberOfViews(); _i++) {
_collect((android.view.View)(_activity.GetView(_i).getObject()),_l);
 }
return _l;
}
private static void _collect(android.view.View _v,java.util.List<android.view.View> _l) {
// Parents come before their children, so a ScrollView is collected before the views inside it.
// CompoundButton covers any checkable button.
if (_v instanceof android.widget.EditText || _v instanceof android.widget.CompoundButton || _v instanceof android.widget.ScrollView) { 
_l.add(_v);};
if (_v instanceof android.view.ViewGroup) { 
for (int _i = 0; _i < ((android.view.ViewGroup) _v).getChildCount(); _i++) {
_collect(((android.view.ViewGroup) _v).getChildAt(_i),_l);
 }
 };
}
public static String  _resetstate(BA _ba,String _key) throws Exception{
_loadstatefile(_ba);
if (_states.IsInitialized()==Common.False) { 
return "";};
// Keys are lower-cased everywhere, so "Main" and "main" share one entry.
_states.Remove((Object)(_key.toLowerCase()));
_writestatetofile(_ba);
return "";
}
public static String  _savestate(BA _ba,ActivityWrapper _activity,String _key) throws Exception{
List _l = null;
_loadstatefile(_ba);
if (_states.IsInitialized()==Common.False) { 
_states.Initialize();};
_l = new List();
_l.Initialize();
// Entry 0 is the time in ms; view values start at index 1.
_l.Add((Object)(DateTime.getNow()));
for (android.view.View _v : _views(_activity)) {
if (_v instanceof android.widget.EditText) { 
_l.Add((Object)(((android.widget.EditText) _v).getText().toString()));}
else if (_v instanceof android.widget.CompoundButton) { 
_l.Add((Object)(String.valueOf(((android.widget.CompoundButton) _v).isChecked())));}
else { 
// Only ScrollViews reach here; their vertical offset is saved as text.
_l.Add((Object)(String.valueOf(_v.getScrollY())));};
 }
_states.Put((Object)(_key.toLowerCase()),(Object)(_l.getObject()));
_writestatetofile(_ba);
return "";
}
/**
 * False when nothing is stored under the key, or it was saved `_minutes` or more ago.
 */
public static boolean  _restorestate(BA _ba,ActivityWrapper _activity,String _key,int _minutes) throws Exception{
List _l = null;
java.util.List<android.view.View> _vs = null;
String _s = "";
_loadstatefile(_ba);
if (_states.IsInitialized()==Common.False || _states.ContainsKey((Object)(_key.toLowerCase()))==Common.False) { 
return Common.False;};
_l = new List();
_l.setObject((java.util.List<Object>)(_states.Get((Object)(_key.toLowerCase()))));
// Stale when the save time plus the minutes in ms is not after now; with 30 minutes, after
// 1,800,000 ms.
if (((Number) _l.Get((int) (0))).longValue()+_minutes*60000L<=DateTime.getNow()) { 
return Common.False;};
_vs = _views(_activity);
// Values are paired by position and the loop stops at the shorter list, so the layout must hold
// the same kinds of views in the same order as when saved.
for (int _i = 0; _i < _vs.size() && _i+1 < _l.getSize(); _i++) {
_s = String.valueOf(_l.Get(_i+1));
if (_vs.get(_i) instanceof android.widget.EditText) { 
((android.widget.EditText) _vs.get(_i)).setText(_s);}
else if (_vs.get(_i) instanceof android.widget.CompoundButton) { 
((android.widget.CompoundButton) _vs.get(_i)).setChecked(Boolean.parseBoolean(_s));}
else { 
final android.view.View _sv = _vs.get(_i); final int _y = Integer.parseInt(_s);
 // after the next layout: the list is built in the same turn and has no size yet
_sv.post(() -> _sv.scrollTo((int) (0),_y));};
 }
return Common.True;
}
public static String  _savesettings(BA _ba) throws Exception{
if (_settings.IsInitialized()) { 
// Writes only when the map is initialized; otherwise it does nothing.
Common.File.WriteMap(Common.File.getDirInternal(),_settingsfilename,_settings);};
return "";
}
}
