/*
 * Scales an activity's views from a designed screen size to the current screen. _setsize works out
 * one scale factor per axis and keeps them in static fields. _modify multiplies each view's left,
 * top, width and height by these factors and passes view groups to _setpanel, which applies
 * _modify to every child, so nested layouts scale at every depth. _setsize must run first, because
 * both factors start at zero and would shrink every view to nothing.
 */
package com.valririx.be4drivelite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class size {
    private static size mostCurrent = new size();
    public Common __c = null;
    /**
     * The designed long and short screen sides, converted to pixels by _setsize.
     */
    public static int _large = 0;
    public static int _small = 0;
    public static float _sx = 0f;
    public static float _sy = 0f;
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
    public com.valririx.be4drivelite.helpmanager _helpmanager = null;
    public com.valririx.be4drivelite.statemanager _statemanager = null;

    /**
     * Child positions are relative to their parent, so scaling each level by the same factors
     * keeps the layout in proportion. With _sx = 1.5, a left of 20 and width of 100 become 30 and
     * 150; the int casts drop any fraction.
     */
    public static String  _modify(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
Common.Log(BA.ObjectToString(_view));
_view.SetLayout((int) (_view.getLeft()*_sx),(int) (_view.getTop()*_sy),(int) (_view.getWidth()*_sx),(int) (_view.getHeight()*_sy));
// panels are scaled together with all their children
if (_view.getObjectOrNull() instanceof android.view.ViewGroup) { 
_setpanel(_ba,_view);
 };
return "";
}
public static String  _process_globals() throws Exception{
_large = 0;
_small = 0;
_sx = 0f;
_sy = 0f;
return "";
}
public static String  _setpanel(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view1) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _prnview = null;
int _i = 0;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_prnview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// _modify calls this only for views whose object is a ViewGroup.
_pan.setObject((android.view.ViewGroup)(_view1.getObject()));
{
final int step5 = 1;
// An empty group gives a limit of -1, so the loop does not run.
final int limit5 = (int) (_pan.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_prnview = _pan.GetView(_i);
_modify(_ba,_prnview);
 }
};
return "";
}
/**
 * The landscape and portrait sizes are in dip and are multiplied by the density. Whichever screen
 * side is longer is matched with the designed long side.
 */
public static String  _setsize(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,int _lanscape,int _portrait) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _prnview = null;
int _i = 0;
_prnview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_large = (int) (_lanscape*Common.Density);
_small = (int) (_portrait*Common.Density);
// scale factors between the current screen and the designed layout size
if (Common.PerXToCurrent((float) (100),_ba)>Common.PerYToCurrent((float) (100),_ba)) { 
// At density 1 with a design of 800 by 480 on a 1600 by 880 screen, _sx = 2 and _sy = 880 / 430,
// about 2.05.
_sx = (float) (Common.PerXToCurrent((float) (100),_ba)/(double)_large);
_sy = (float) (Common.PerYToCurrent((float) (100),_ba)/(double)(_small-50));
 }else {
_sx = (float) (Common.PerXToCurrent((float) (100),_ba)/(double)_small);
_sy = (float) (Common.PerYToCurrent((float) (100),_ba)/(double)(_large-50));
 };
{
final int step11 = 1;
final int limit11 = (int) (_activity.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
_prnview = _activity.GetView(_i);
_modify(_ba,_prnview);
 }
};
return "";
}
public static Object  getObject() {
 // A code module has no instance object to return.
 throw new RuntimeException("Code module does not support this method.");}

}
