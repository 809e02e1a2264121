/*
 * Builds a composite button inside a designer base panel: an icon panel on the left, a button to
 * its right that copies the designer label's text style, and a transparent top panel over both
 * that takes every touch. A touch-down on the top panel colors the button and swaps the icon, and
 * a 300 ms timer tells single clicks from double clicks. Each click is forwarded as a callback on
 * the target passed to _initialize, named after its event name. _initialize has to run before
 * _designercreateview, because it creates the ba that the views are initialized with. The size and
 * icon setters rebuild all three child views, adding the top panel last so it stays on top.
 */
package com.valririx.be4drivelite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class buttonbmp extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one method table; it is loaded only by the first instance
     * whose ba is created.
     */
    private static HashMap<String, Method> htSubs;
    
    /**
     * Creates the BA only once per instance. In shell mode it raises CREATE and returns early.
     * Otherwise it raises class_globals, which resets every field to its initial value.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valririx.be4drivelite.buttonbmp");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.be4drivelite.buttonbmp", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
    
    public anywheresoftware.b4a.keywords.Common __c = null;
    public Object _mtarget = null;
    public String _meventname = "";
    public anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
    // transparent front panel that receives the touch events
    public anywheresoftware.b4a.objects.PanelWrapper _toppanel = null;
    // panel showing the icon
    public anywheresoftware.b4a.objects.PanelWrapper _picpanel = null;
    // parent panel
    public anywheresoftware.b4a.objects.PanelWrapper _basepanel = null;
    /**
     * Time of the last touch-down that started the timer, taken from DateTime.getNow in
     * milliseconds. It is 0 before any touch, so the first touch-down always fails the
     * double-click test and starts the timer.
     */
    public long _downtime = 0L;
    public anywheresoftware.b4a.objects.Timer _timer1 = null;
    public int _colnormal = 0;
    public int _colpressed = 0;
    public int _coltxt = 0;
    public int _sizetxt = 0;
    public int _btngravity = 0;
    public String _ctxt = "";
    public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bdnormal = null;
    public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bdpressed = null;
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
    public com.valririx.be4drivelite.size _size = null;

    /**
     * Only records the sender and reports SubNotFound; no sub is dispatched from here.
     */
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String  _class_globals() throws Exception{
_mtarget = new Object();
_meventname = "";
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_toppanel = new anywheresoftware.b4a.objects.PanelWrapper();
_picpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_basepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_downtime = 0L;
_timer1 = new anywheresoftware.b4a.objects.Timer();
_colnormal = 0;
_colpressed = 0;
_coltxt = 0;
_sizetxt = 0;
_btngravity = 0;
_ctxt = "";
_bdnormal = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bdpressed = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
return "";
}
/**
 * Lays out the icon at 45x45 dip and the button 50 dip from the left, leaving a 5 dip gap. For a
 * 200 dip wide base the button is 150 dip wide. At 50 dip or less it gets a fixed 100 dip, so it
 * reaches past the base's right edge.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_btn.Initialize(ba,"");
_picpanel.Initialize(ba,"");
_basepanel.Initialize(ba,"");
// The designer's base replaces the panel initialized just above, so later setters size and rebuild
// that base.
_basepanel = _base;
_base.AddView((android.view.View)(_picpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
if (_base.getWidth()>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))) { 
_base.AddView((android.view.View)(_btn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (0),(int) (_base.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),_base.getHeight());
 }else {
_base.AddView((android.view.View)(_btn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),_base.getHeight());
 };
_base.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
// the button takes over the look of the designer label
_sizetxt = (int) (_lbl.getTextSize());
_btn.setTextSize((float) (_sizetxt));
_coltxt = _lbl.getTextColor();
_btn.setTextColor(_coltxt);
_btn.setGravity(_lbl.getGravity());
_btn.setText(_lbl.getText());
_btn.setTypeface(_lbl.getTypeface());
// The normal color goes to both the label and the button, and the pressed color is fully opaque
// (alpha 255).
_colnormal = anywheresoftware.b4a.keywords.Common.Colors.LightGray;
_lbl.setColor(_colnormal);
_btn.setColor(_colnormal);
_colpressed = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0xff),(int) (0x97),(int) (0));
// The event name "topPanel" routes this panel's touches to _toppanel_touch.
_toppanel.Initialize(ba,"topPanel");
_lbl1.Initialize(ba,"");
// The designer label is kept so the rebuilds in _setheight, _setwidth and _seticonsize can reapply
// its text, gravity, typeface and size.
_lbl1 = _lbl;
// Added last and covering the whole base, so it lies above the icon and the button and receives
// the touches.
_base.AddView((android.view.View)(_toppanel.getObject()),(int) (0),(int) (0),_base.getWidth(),_base.getHeight());
_toppanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
return "";
}
public anywheresoftware.b4a.objects.drawable.BitmapDrawable  _getbackground() throws Exception{
// The cast requires the button's background to be a bitmap drawable.
return (anywheresoftware.b4a.objects.drawable.BitmapDrawable)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(_btn.getBackground())));
}
public boolean  _getenabled() throws Exception{
// Enabled state lives on the top panel, because it receives the touches; the button's own state is
// left unchanged.
return _toppanel.getEnabled();
}
public String  _gettext() throws Exception{
return _btn.getText();
}
public int  _gettop() throws Exception{
return _basepanel.getTop();
}
public boolean  _getvisible() throws Exception{
return _basepanel.getVisible();
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target,String _eventname) throws Exception{
innerInitialize(_ba);
_mtarget = _target;
_meventname = _eventname;
// The 300 ms interval is the double-click window; the "timer1" event name routes ticks to
// _timer1_tick.
_timer1.Initialize(ba,"timer1",(long) (300));
return "";
}
public String  _setbackground(anywheresoftware.b4a.objects.drawable.StateListDrawable _b) throws Exception{
_btn.setBackground(_b.getObject());
return "";
}
public String  _setbringtofront() throws Exception{
_basepanel.BringToFront();
return "";
}
public String  _setcolornormal(int _c) throws Exception{
// Only stored; the color is applied at the next tick, double click or rebuild.
_colnormal = _c;
return "";
}
public String  _setcolorpressed(int _c) throws Exception{
// Only stored; used at the next touch-down.
_colpressed = _c;
return "";
}
public String  _setenabled(boolean _b) throws Exception{
_toppanel.setEnabled(_b);
return "";
}
public String  _setgravity(int _g) throws Exception{
_btngravity = _g;
_btn.setGravity(_btngravity);
return "";
}
/**
 * The height is at least the icon's height: with a 45 px icon, a request of 30 gives 45. The
 * button keeps its previous width _ltxt and sits 5 dip right of the icon.
 */
public String  _setheight(int _h) throws Exception{
int _w = 0;
int _ltxt = 0;
_w = _basepanel.getWidth();
_ltxt = _btn.getWidth();
// rebuild the views with the new height
_basepanel.RemoveAllViews();
_basepanel.AddView((android.view.View)(_picpanel.getObject()),(int) (0),(int) (0),_picpanel.getWidth(),_picpanel.getHeight());
if (_picpanel.getHeight()>_h) { 
_h = _picpanel.getHeight();};
_basepanel.setHeight(_h);
_basepanel.AddView((android.view.View)(_btn.getObject()),(int) (_picpanel.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (0),_ltxt,_h);
_btn.setHeight(_h);
// Text size is taken from the designer label here, whereas _setwidth uses _sizetxt.
_btn.setTextSize(_lbl1.getTextSize());
_btn.setTextColor(_coltxt);
_btn.setGravity(_lbl1.getGravity());
_btn.setText(_lbl1.getText());
_btn.setTypeface(_lbl1.getTypeface());
_btn.setColor(_colnormal);
// The top panel is re-initialized before being added again, after RemoveAllViews, over the saved
// base width and the new height.
_toppanel.Initialize(ba,"topPanel");
_basepanel.AddView((android.view.View)(_toppanel.getObject()),(int) (0),(int) (0),_w,_h);
return "";
}
public String  _sethorizontalcenter(int _r) throws Exception{
// _r is the wanted center x: a base 100 wide centered at 200 gets left 150.
_basepanel.SetLayout((int) (_r-_basepanel.getWidth()/(double)2),_basepanel.getTop(),_basepanel.getWidth(),_basepanel.getHeight());
return "";
}
public String  _seticonnormal(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bd) throws Exception{
// The normal icon is shown at once. The pressed icon is only stored until the next touch-down.
_bdnormal.Initialize((android.graphics.Bitmap)(_bd.getObject()));
_picpanel.setBackground(_bdnormal.getObject());
return "";
}
public String  _seticonpressed(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bd) throws Exception{
_bdpressed.Initialize((android.graphics.Bitmap)(_bd.getObject()));
return "";
}
/**
 * The icon becomes _r square, and the top panel's width is the label width plus 5 dip plus _r. The
 * base panel's own height is not changed.
 */
public String  _seticonsize(int _r) throws Exception{
int _w = 0;
int _h = 0;
_w = (int) (_lbl1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_r);
_h = _basepanel.getHeight();
_picpanel.setWidth(_r);
_picpanel.setHeight(_r);
_basepanel.RemoveAllViews();
_basepanel.AddView((android.view.View)(_picpanel.getObject()),(int) (0),(int) (0),_r,_r);
// With base height 40 and _r 60, the button is 60 tall and the top panel 40. With base 60 and _r
// 40, the button is 60 tall and the top panel 40.
if (_h<_r) { 
_basepanel.AddView((android.view.View)(_btn.getObject()),(int) (_r+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (0),_lbl1.getWidth(),_r);
 }else {
_basepanel.AddView((android.view.View)(_btn.getObject()),(int) (_r+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (0),_lbl1.getWidth(),_h);
_h = _r;
 };
_btn.setTextSize(_lbl1.getTextSize());
_btn.setTextColor(_coltxt);
_btngravity = _lbl1.getGravity();
_btn.setGravity(_btngravity);
_btn.setText(_lbl1.getText());
_btn.setTypeface(_lbl1.getTypeface());
_toppanel.Initialize(ba,"topPanel");
_basepanel.AddView((android.view.View)(_toppanel.getObject()),(int) (0),(int) (0),_w,_h);
return "";
}
public String  _setleft(int _l) throws Exception{
_basepanel.setLeft(_l);
return "";
}
public String  _settext(String _t) throws Exception{
_btn.setText(_t);
return "";
}
public String  _settextcolor(int _c) throws Exception{
_coltxt = _c;
_btn.setTextColor(_coltxt);
return "";
}
public String  _settextsize(int _r) throws Exception{
_sizetxt = _r;
_btn.setTextSize((float) (_sizetxt));
return "";
}
public String  _settop(int _t) throws Exception{
_basepanel.setTop(_t);
return "";
}
public String  _setvisible(boolean _b) throws Exception{
_basepanel.setVisible(_b);
return "";
}
/**
 * The button takes what remains after the icon and a 5 dip gap: icon 45 and width 200 at density 1
 * give 150. A width below the icon's is raised to icon plus 10 dip, and the button gets that same
 * width.
 */
public String  _setwidth(int _w) throws Exception{
int _h = 0;
int _h1 = 0;
int _ltxt = 0;
_h = _basepanel.getHeight();
_h1 = _btn.getHeight();
// rebuild the views with the new width
_basepanel.RemoveAllViews();
_basepanel.AddView((android.view.View)(_picpanel.getObject()),(int) (0),(int) (0),_picpanel.getWidth(),_picpanel.getHeight());
if (_picpanel.getWidth()>_w) { 
_ltxt = (int) (_picpanel.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_w = (int) (_picpanel.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 }else {
_ltxt = (int) (_w-_picpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 };
_basepanel.setWidth(_w);
// The button's left offset adds 5 raw pixels, not 5 dip. The button keeps its previous height _h1,
// while the top panel uses the base height _h.
_basepanel.AddView((android.view.View)(_btn.getObject()),(int) (_picpanel.getWidth()+5),(int) (0),_ltxt,_h1);
_btn.setWidth(_ltxt);
_btn.setTextSize((float) (_sizetxt));
_btn.setTextColor(_coltxt);
_btn.setGravity(_lbl1.getGravity());
_btn.setText(_lbl1.getText());
_btn.setTypeface(_lbl1.getTypeface());
_btn.setColor(_colnormal);
_toppanel.Initialize(ba,"topPanel");
_basepanel.AddView((android.view.View)(_toppanel.getObject()),(int) (0),(int) (0),_w,_h);
return "";
}
/**
 * Fires only when no second touch-down came within the interval. It stops the timer so it fires
 * once, then restores the normal look.
 */
public String  _timer1_tick() throws Exception{
// no second touch within the interval: single click
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// For the event name "btnOk" this calls btnOk_SingleClick on the target.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mtarget,_meventname+"_SingleClick");
_btn.setColor(_colnormal);
if (_bdnormal.IsInitialized()) { 
_picpanel.setBackground(_bdnormal.getObject());};
return "";
}
/**
 * Only action 0 (touch-down) is handled. Moves and ups are ignored, so the pressed look lasts
 * until a tick or a double click.
 */
public String  _toppanel_touch(int _action,float _x,float _y) throws Exception{
switch (_action) {
case 0: {
_btn.setColor(_colpressed);
if (_bdpressed.IsInitialized()) { 
_picpanel.setBackground(_bdpressed.getObject());};
// second touch within the timer interval: double click
if (_downtime+_timer1.getInterval()>anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Stopping the timer first keeps a single click from also firing for the same touches.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mtarget,_meventname+"_DoubleClick");
_btn.setColor(_colnormal);
if (_bdnormal.IsInitialized()) { 
_picpanel.setBackground(_bdnormal.getObject());};
 }else {
_downtime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }
}
;
return "";
}
}
