/*
 * Keeps per-key help state and a name/value settings map, each stored in its own file under the
 * external root directory. `_process_globals` must run first to create both maps and set the file
 * names. The state map is read once from `helpstate.dat` through RandomAccessFile and rewritten in
 * full on each save or reset. The settings map is read lazily and changed only in memory until
 * `_savesettings` writes it. `_restorestate` loads the state for a key and copies two size
 * settings into `archiv`.
 */
package com.valririx.be4drivelite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

public class helpmanager {
private static helpmanager mostCurrent = new helpmanager();
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.collections.Map _states = null;
/**
 * Cursor for `_getnextitem`; `_restorestate` resets it to 0.
 */
public static int _listposition = 0;
public static String _statesfilename = "";
public static String _settingsfilename = "";
public static anywheresoftware.b4a.objects.collections.Map _settings = null;
public com.valririx.b4acustomdialogs.signaturecapture _signaturecapture = null;
public com.valririx.b4acustomdialogs.stringfunc _stringfunc = null;
public b4a.example.dateutils _dateutils = null;
public com.valririx.be4drivelite.main _main = null;
public com.valririx.be4drivelite.vehiclecheck _vehiclecheck = null;
public com.valririx.be4drivelite.vehicle _vehicle = null;
public com.valririx.be4drivelite.driver _driver = null;
public com.valririx.be4drivelite.configmenu _configmenu = null;
public com.valririx.be4drivelite.subcollection _subcollection = null;
public com.valririx.be4drivelite.config _config = null;
public com.valririx.be4drivelite.archiv _archiv = null;
public com.valririx.be4drivelite.statemanager _statemanager = null;
public com.valririx.be4drivelite.size _size = null;
public static Object[] _getnextitem(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _l) throws Exception{
// The position is incremented before reading. After a reset to 0, the first call returns index 1,
// which skips the timestamp stored at index 0.
_listposition = (int) (_listposition+1);
return (Object[])(_l.Get(_listposition));
}
public static String _getsetting(anywheresoftware.b4a.BA _ba,String _name) throws Exception{
return _getsetting2(_ba,_name,"");
}
public static String _getsetting2(anywheresoftware.b4a.BA _ba,String _name,String _defaultvalue) throws Exception{
 // settings are loaded lazily from the settings file
if (_settings.IsInitialized()==Common.False) { 
// When the file is missing, the map stays uninitialized, so later calls check the file again.
if (Common.File.Exists(Common.File.getDirRootExternal(),_settingsfilename)==Common.False) { 
return _defaultvalue;};
_settings = Common.File.ReadMap(Common.File.getDirRootExternal(),_settingsfilename);
 };
// Keys are lowercased on both read and write. For example, "HelpSize1" and "helpsize1" refer to
// the same entry.
return BA.ObjectToString(_settings.GetDefault((Object)(_name.toLowerCase()),(Object)(_defaultvalue)));
}
public static String  _loadstatefile(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
 // only loads the states once and only if the file exists
if (_states.IsInitialized()==Common.False) { 
if (Common.File.Exists(Common.File.getDirRootExternal(),_statesfilename)) { 
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize(Common.File.getDirRootExternal(),_statesfilename,Common.False);
try {
// The map is read as one object at offset 0, where `_writestatetofile` writes it. The finally
// block closes the file even when the read throws.
_states.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_raf.ReadObject((long) (0))));
} finally {
_raf.Close();
}
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
_states = new anywheresoftware.b4a.objects.collections.Map();
_listposition = 0;
_statesfilename = "";
_settingsfilename = "";
_settings = new anywheresoftware.b4a.objects.collections.Map();
_statesfilename = "helpstate.dat";
_settingsfilename = "helpsettings.dat";
return "";
}
public static String _resetstate(anywheresoftware.b4a.BA _ba,String _key) throws Exception{
_loadstatefile(_ba);
 // nothing to reset when no state file exists
if (_states.IsInitialized()==Common.False) { 
return "";};
// Removes the key from memory and then rewrites the whole file.
_states.Remove((Object)(_key.toLowerCase()));
_writestatetofile(_ba);
return "";
}
public static boolean _restorestate(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,String _key,int _previouslaunchcode) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
long _timestamp = 0L;
String _gh = "";
String _ij = "";
try { 
_loadstatefile(_ba);
if (_states.IsInitialized()==Common.False) { 
Common.Log("states.IsInitialized = False");
return Common.False;
 }else {
_l = new anywheresoftware.b4a.objects.collections.List();
_l.setObject((java.util.List<Object>)(_states.Get((Object)(_key.toLowerCase()))));
 // no state stored for this key
if (_l.IsInitialized()==Common.False) { 
return Common.False;};
 // the first item is the time the state was saved
_timestamp = BA.ObjectToLongNumber(_l.Get((int) (0)));
_listposition = (int) (0);
_gh = _getsetting2(_ba,"HelpSize1","0");
// Values are parsed as doubles and then truncated; for example, "12.7" becomes 12. Text that is
// not a number throws and ends in the catch, which returns false.
archiv._helpsize1 = (int) (Double.parseDouble(_gh));
_ij = _getsetting2(_ba,"HelpSize2","0");
archiv._helpsize2 = (int) (Double.parseDouble(_ij));
return Common.True;
 }
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.Log("Error loading state.");
Common.Log(Common.LastException(_ba).getMessage());
return Common.False;
 }
}
public static String _savesettings(anywheresoftware.b4a.BA _ba) throws Exception{
// Writes only after the settings were loaded or set at least once.
if (_settings.IsInitialized()) { 
Common.File.WriteMap(Common.File.getDirRootExternal(),_settingsfilename,_settings);};
return "";
}
public static String _savestate(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,String _key) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
if (_states.IsInitialized()==Common.False) { 
_states.Initialize();};
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// The stored list holds the save time first, followed by one entry for each of the two help sizes.
_l.Add((Object)(DateTime.getNow()));
_l.Add((Object)(BA.ObjectToString(new String[]{"HelpSize1",BA.NumberToString(archiv._helpsize1)})));
_l.Add((Object)(BA.ObjectToString(new String[]{"HelpSize2",BA.NumberToString(archiv._helpsize2)})));
_states.Put((Object)(_key.toLowerCase()),(Object)(_l.getObject()));
_writestatetofile(_ba);
return "";
}
public static String _setsetting(anywheresoftware.b4a.BA _ba,String _key,String _value) throws Exception{
if (_settings.IsInitialized()==Common.False) { 
if (Common.File.Exists(Common.File.getDirRootExternal(),_settingsfilename)) { 
_settings = Common.File.ReadMap(Common.File.getDirRootExternal(),_settingsfilename);}
else {
// Without a settings file, setting starts from an empty map. The file is created only by
// `_savesettings`.
_settings.Initialize();};
 };
_settings.Put((Object)(_key.toLowerCase()),(Object)(_value));
return "";
}
public static String  _writestatetofile(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize(Common.File.getDirRootExternal(),_statesfilename,Common.False);
// The compress flag is true and the write starts at the new file's current position; the read in
// `_loadstatefile` uses offset 0.
_raf.WriteObject((java.lang.Object)(_states.getObject()),Common.True,_raf.CurrentPosition);
_raf.Close();
return "";
}
public static Object getObject() {
		// As a code module it has no object, so this always throws.
		throw new RuntimeException("Code module does not support this method.");
	}
}
