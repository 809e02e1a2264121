/*
 * Builds a button-like control on a designer panel: a title label on top, an icon panel at the
 * lower left and a text label beside it, with a transparent top panel laid over them to catch
 * touches. The designer hook lays out these views and copies its style from the designer label.
 * The setters change colors, icons, sizes and position, and the size setters rebuild the child
 * layout. A down touch shows the pressed look, and a 300 ms timer tells a single click from a
 * double click, each raised on the target given to _initialize. _initialize must run first, since
 * it creates ba and the child view objects.
 */
package com.valririx.be4drivelite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * The _col and _size fields keep the current styling so that the relayout methods can apply it
 * again after re-adding the views.
 */
public class labelbmp extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the method table is loaded by the first instance to initialize and
     * reused by later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    public Object _mtarget = null;
    public String _meventname = "";
    public LabelWrapper _lbl2 = null;
    public LabelWrapper _lbl1 = null;
    public PanelWrapper _toppanel = null;
    public PanelWrapper _picpanel = null;
    public PanelWrapper _basepanel = null;
    /**
     * Time of the last down touch that started a click wait, in milliseconds from DateTime.getNow;
     * compared with the timer interval to spot a double click.
     */
    public long _downtime = 0L;
    public Timer _timer1 = null;
    public int _colnormal = 0;
    public int _colnormal1 = 0;
    public int _coltitle = 0;
    public int _collabel = 0;
    /**
     * Background of the text label while pressed; the designer hook sets it to opaque orange.
     */
    public int _colpressed = 0;
    public int _coltxt = 0;
    public int _sizetxt = 0;
    public int _sizetxttitle = 0;
    public int _lbl2gravity = 0;
    public String _ctxt = "";
    /**
     * Icon bitmaps for the normal and pressed look; each is checked with IsInitialized before use,
     * so either may stay unset.
     */
    public BitmapDrawable _bdnormal = null;
    public BitmapDrawable _bdpressed = null;
    public CanvasWrapper _canvasrectangle = null;
    public CanvasWrapper.RectWrapper _rect1 = null;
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

    public String _class_globals() throws Exception{
_mtarget = new Object();
_meventname = "";
_lbl2 = new LabelWrapper();
_lbl1 = new LabelWrapper();
_toppanel = new PanelWrapper();
_picpanel = new PanelWrapper();
_basepanel = new PanelWrapper();
_downtime = 0L;
_timer1 = new Timer();
_colnormal = 0;
_colnormal1 = 0;
_coltitle = 0;
_collabel = 0;
_colpressed = 0;
_coltxt = 0;
_sizetxt = 0;
_sizetxttitle = 0;
_lbl2gravity = 0;
_ctxt = "";
_bdnormal = new BitmapDrawable();
_bdpressed = new BitmapDrawable();
_canvasrectangle = new CanvasWrapper();
_rect1 = new CanvasWrapper.RectWrapper();
return "";
}
/**
 * The designer label itself becomes the title label, and its text size, text color, gravity, text
 * and typeface seed the text label, so both start with the same style. The _props map is not read.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_lbl1.Initialize(ba,"");
_lbl1 = _lbl;
_lbl2.Initialize(ba,"");
_picpanel.Initialize(ba,"");
_basepanel.Initialize(ba,"");
_basepanel = _base;
// The base becomes fully transparent, so only the children and the frame show.
_base.setColor(__c.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_base.AddView((android.view.View)(_lbl1.getObject()),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (4)),(int) (_base.getWidth()-__c.DipToCurrent((int) (10))),__c.DipToCurrent((int) (40)));
_base.AddView((android.view.View)(_picpanel.getObject()),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (46)),__c.DipToCurrent((int) (45)),__c.DipToCurrent((int) (45)));
// The width is in pixels and 80 is compared without DipToCurrent; on a narrower base the text
// label gets a fixed 100 dip width and sits 2 dip higher.
if (_base.getWidth()>80) { 
_base.AddView((android.view.View)(_lbl2.getObject()),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (46)),(int) (_base.getWidth()-__c.DipToCurrent((int) (52))),__c.DipToCurrent((int) (45)));
 }else {
_base.AddView((android.view.View)(_lbl2.getObject()),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (44)),__c.DipToCurrent((int) (100)),__c.DipToCurrent((int) (45)));
 };
// The base grows by 4 dip each way before the frame is drawn, so the rectangle below covers the
// enlarged size.
_base.setHeight((int) (_base.getHeight()+__c.DipToCurrent((int) (4))));
_base.setWidth((int) (_base.getWidth()+__c.DipToCurrent((int) (4))));
// dark gray frame around the whole control
_canvasrectangle.Initialize((android.view.View)(_base.getObject()));
_rect1.Initialize((int) (0),(int) (0),_base.getWidth(),_base.getHeight());
_canvasrectangle.DrawRect((android.graphics.Rect)(_rect1.getObject()),__c.Colors.DarkGray,__c.False,__c.DipToCurrent((int) (3)));
_sizetxt = (int) (_lbl.getTextSize());
_sizetxttitle = _sizetxt;
_lbl1.setTextSize(_sizetxttitle);
_lbl2.setTextSize(_sizetxt);
_coltxt = _lbl.getTextColor();
_collabel = _coltxt;
_lbl1.setTextColor(_collabel);
_lbl2.setTextColor(_coltxt);
_lbl2.setGravity(_lbl.getGravity());
_lbl2.setText(_lbl.getText());
_lbl2.setTypeface(_lbl.getTypeface());
_colnormal = __c.Colors.LightGray;
_coltitle = _colnormal;
_lbl1.setColor(_coltitle);
_lbl2.setColor(_colnormal);
_colpressed = __c.Colors.ARGB((int) (255),(int) (255),(int) (151),(int) (0));
// transparent panel on top that receives the touch events (button simulation)
_toppanel.Initialize(ba,"topPanel");
// Added last, so it lies above all other children and gets the touches; each relayout method
// re-adds it last for the same reason.
_base.AddView((android.view.View)(_toppanel.getObject()),(int) (0),(int) (0),_base.getWidth(),_base.getHeight());
return "";
}
public boolean  _getenabled() throws Exception{
// The enabled state is kept on the top panel that takes the touches, not on the labels.
return _toppanel.getEnabled();
}
public int  _getheight() throws Exception{
return _basepanel.getHeight();
}
public String  _getlabeltext() throws Exception{
return _lbl1.getText();
}
public String  _gettext() throws Exception{
return _lbl2.getText();
}
public boolean  _getvisible() throws Exception{
return _basepanel.getVisible();
}
public int  _getwidth() throws Exception{
return _basepanel.getWidth();
}
/**
 * Events are raised by CallSubNew on _target as the prefix _event followed by "_SingleClick" or
 * "_DoubleClick".
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target,String _event) throws Exception{
innerInitialize(_ba);
_mtarget = _target;
_meventname = _event;
// interval in which a second touch counts as a double click
_timer1.Initialize(ba,"timer1",(long) (300));
return "";
}
public String  _setbringtofront() throws Exception{
_basepanel.BringToFront();
return "";
}
public String  _setcolornormal(int _cvalue) throws Exception{
_colnormal = _cvalue;
_lbl2.setColor(_colnormal);
return "";
}
public String  _setcolorpressed(int _cvalue) throws Exception{
_colpressed = _cvalue;
return "";
}
public String  _setcolortitle(int _cvalue) throws Exception{
_coltitle = _cvalue;
_lbl1.setColor(_coltitle);
return "";
}
public String  _setenabled(boolean _b) throws Exception{
_toppanel.setEnabled(_b);
return "";
}
public String  _setgravity(int _i) throws Exception{
_lbl2gravity = _i;
_lbl2.setGravity(_lbl2gravity);
return "";
}
/**
 * Rebuilds the children for a total height _i. After 8 dip of margin, a third goes to the title
 * label and two thirds to the text label, and the icon keeps its size. At density 1, _i = 98 gives
 * _h = 90, _h1 = 30, _h2 = 60.
 */
public String  _setheight(int _i) throws Exception{
int _w = 0;
int _wlabel = 0;
int _h = 0;
int _h1 = 0;
int _h2 = 0;
_w = _basepanel.getWidth();
_wlabel = _lbl1.getWidth();
_wlabel = _lbl2.getWidth();
// Views are removed and added again to take their new bounds; the top panel is initialized afresh
// and added last so it stays on top.
_basepanel.RemoveAllViews();
_h = (int) (_i-__c.DipToCurrent((int) (8)));
_basepanel.setHeight(_i);
// one third of the height for the title label, two thirds for the text label
_h1 = (int) ((_h/(double)3));
_h2 = (int) ((_h/(double)3*2.0));
_basepanel.AddView((android.view.View)(_lbl1.getObject()),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (4)),_wlabel,_h1);
_basepanel.AddView((android.view.View)(_picpanel.getObject()),__c.DipToCurrent((int) (8)),(int) (_h1+__c.DipToCurrent((int) (4))),_picpanel.getWidth(),_picpanel.getHeight());
// If the icon is taller than the requested height, the touch panel is made as tall as the icon.
if (_picpanel.getHeight()>_i) { 
_i = _picpanel.getHeight();
 };
_basepanel.AddView((android.view.View)(_lbl2.getObject()),(int) (_picpanel.getWidth()+__c.DipToCurrent((int) (5))),(int) (_h1+__c.DipToCurrent((int) (4))),_wlabel,_h2);
_lbl1.setHeight(_h1);
_lbl2.setHeight(_h2);
_toppanel.Initialize(ba,"topPanel");
_basepanel.AddView((android.view.View)(_toppanel.getObject()),(int) (0),(int) (0),_w,_i);
return "";
}
public String  _sethorizontalcenter(int _value) throws Exception{
// Centers the control on _value: a width of 200 and a _value of 300 give a left edge of 200.
_basepanel.SetLayout((int) (_value-_basepanel.getWidth()/(double)2),_basepanel.getTop(),_basepanel.getWidth(),_basepanel.getHeight());
return "";
}
public String  _seticonnormal(CanvasWrapper.BitmapWrapper _icon) throws Exception{
// The normal icon shows at once; the pressed icon is only stored until the next down touch.
_bdnormal.Initialize((android.graphics.Bitmap)(_icon.getObject()));
_picpanel.setBackground(_bdnormal.getObject());
return "";
}
public String  _seticonpressed(CanvasWrapper.BitmapWrapper _icon) throws Exception{
_bdpressed.Initialize((android.graphics.Bitmap)(_icon.getObject()));
return "";
}
/**
 * Makes the icon a square of _size and relays out. The title label's height becomes half of _size,
 * and both labels widen or narrow by the change in icon width: shrinking the icon from 45 to 30
 * adds 15 to each.
 */
public String  _seticonsize(int _size) throws Exception{
int _w = 0;
int _h = 0;
int _wpic = 0;
int _hpic = 0;
_basepanel.getWidth();
_wpic = _picpanel.getWidth();
_w = _lbl1.getWidth();
_h = _lbl2.getWidth();
_picpanel.setWidth(_size);
_picpanel.setHeight(_size);
_basepanel.RemoveAllViews();
_hpic = (int) (_size/(double)2);
// the labels take up the width the icon gains or loses
if (_size<_wpic) { 
_w = (int) (_w+_wpic-_size);
_h = (int) (_h+_wpic-_size);
 }else {
_w = (int) (_w-(_size-_wpic));
_h = (int) (_h-(_size-_wpic));
 };
_basepanel.AddView((android.view.View)(_lbl1.getObject()),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (4)),_w,_hpic);
_basepanel.AddView((android.view.View)(_picpanel.getObject()),__c.DipToCurrent((int) (8)),(int) (_hpic+__c.DipToCurrent((int) (4))),_size,_size);
_basepanel.AddView((android.view.View)(_lbl2.getObject()),(int) (__c.DipToCurrent((int) (5))+_size),(int) (__c.DipToCurrent((int) (4))+_hpic),_h,_size);
_toppanel.Initialize(ba,"topPanel");
// The touch panel takes the base's current size, which this method leaves as it is.
_basepanel.AddView((android.view.View)(_toppanel.getObject()),(int) (0),(int) (0),_basepanel.getWidth(),_basepanel.getHeight());
return "";
}
public String  _setlabeltext(String _text) throws Exception{
_lbl1.setText(_text);
return "";
}
public String  _setlabeltextcolor(int _cvalue) throws Exception{
_collabel = _cvalue;
_lbl1.setTextColor(_collabel);
return "";
}
public String  _setlabeltextsize(int _i) throws Exception{
_sizetxttitle = _i;
_lbl1.setTextSize(_sizetxttitle);
return "";
}
public String  _setleft(int _i) throws Exception{
_basepanel.setLeft(_i);
return "";
}
public String  _settext(String _s) throws Exception{
_lbl2.setText(_s);
return "";
}
public String  _settextcolor(int _cvalue) throws Exception{
_coltxt = _cvalue;
_lbl2.setTextColor(_coltxt);
return "";
}
public String  _settextsize(int _i) throws Exception{
_sizetxt = _i;
_lbl2.setTextSize(_sizetxt);
return "";
}
public String  _settop(int _i) throws Exception{
_basepanel.setTop(_i);
return "";
}
public String  _setvisible(boolean _b) throws Exception{
_basepanel.setVisible(_b);
return "";
}
/**
 * Rebuilds the children for a width _i, keeping the label heights. The title label spans the width
 * minus 10 dip, and the text label gets what is left after the icon and 10 dip. At density 1, _i =
 * 200 with a 45 icon gives a text label 145 wide.
 */
public String  _setwidth(int _i) throws Exception{
int _h = 0;
int _w = 0;
int _h1 = 0;
int _h2 = 0;
_h = _basepanel.getHeight();
_h1 = _lbl1.getHeight();
_h2 = _lbl2.getHeight();
_basepanel.RemoveAllViews();
_basepanel.AddView((android.view.View)(_lbl1.getObject()),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (4)),(int) (_i-__c.DipToCurrent((int) (10))),_h1);
_basepanel.AddView((android.view.View)(_picpanel.getObject()),__c.DipToCurrent((int) (4)),(int) (_h1+__c.DipToCurrent((int) (4))),_picpanel.getWidth(),_picpanel.getHeight());
// the control is never narrower than the icon plus a margin
if (_picpanel.getWidth()>_i) { 
_w = (int) (_picpanel.getWidth()+__c.DipToCurrent((int) (10)));
_i = (int) (_picpanel.getWidth()+__c.DipToCurrent((int) (10)));
 }else {
_w = (int) (_i-_picpanel.getWidth()-__c.DipToCurrent((int) (10)));
 };
_basepanel.setWidth(_i);
_basepanel.AddView((android.view.View)(_lbl2.getObject()),(int) (_picpanel.getWidth()+__c.DipToCurrent((int) (5))),(int) (__c.DipToCurrent((int) (4))+_h1),_w,_h2);
_lbl2.setWidth(_w);
// Applies the stored text size, text color and background again after the relayout.
_lbl2.setTextSize(_sizetxt);
_lbl2.setTextColor(_coltxt);
_lbl2.setColor(_colnormal);
_toppanel.Initialize(ba,"topPanel");
// The touch panel spans the new width and the height read before the relayout.
_basepanel.AddView((android.view.View)(_toppanel.getObject()),(int) (0),(int) (0),_i,_h);
return "";
}
/**
 * Runs only when the full interval passes after a down touch with no second down, then restores
 * the normal look.
 */
public String  _timer1_tick() throws Exception{
// no second touch within the interval: single click
_timer1.setEnabled(__c.False);
__c.CallSubNew(ba,_mtarget,_meventname+"_SingleClick");
_lbl2.setColor(_colnormal);
if (_bdnormal.IsInitialized()) { 
_picpanel.setBackground(_bdnormal.getObject());
 };
return "";
}
public String  _toppanel_touch(int _action,float _x,float _y) throws Exception{
// Only down actions are handled, so the pressed look stays until the timer tick or a double click
// resets it.
if (_action==_toppanel.TOUCH_ACTION_DOWN) { 
_lbl2.setColor(_colpressed);
if (_bdpressed.IsInitialized()) { 
_picpanel.setBackground(_bdpressed.getObject());
 };
// a second touch before the timer fires is a double click
if (_downtime+_timer1.getInterval()>__c.DateTime.getNow()) { 
_timer1.setEnabled(__c.False);
__c.CallSubNew(ba,_mtarget,_meventname+"_DoubleClick");
_lbl2.setColor(_colnormal);
if (_bdnormal.IsInitialized()) { 
_picpanel.setBackground(_bdnormal.getObject());
 };
 }else {
// Starts the wait; if no second down comes before the tick, the tick raises the single click.
_downtime = __c.DateTime.getNow();
_timer1.setEnabled(__c.True);
 };
 };
return "";
}
/**
 * Records the sender and reports the sub as not found, so the framework falls back to the method
 * table.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

/**
 * Creates the BA once per instance and loads the method table once per class. In shell mode it
 * raises CREATE and returns early; otherwise _class_globals runs on each call and replaces every
 * view, timer and color field.
 */
private void innerInitialize(BA _ba) throws Exception {
	 if (ba == null) {
		 ba = new BA(_ba, this, htSubs, "com.valririx.be4drivelite.labelbmp");
         if (htSubs == null) {
			 ba.loadHtSubs(this.getClass());
			 htSubs = ba.htSubs;
		 }
        if (BA.isShellModeRuntimeCheck(ba)) {
			   ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.be4drivelite.labelbmp", ba);
			   return;
		   }
	 }
     ba.raiseEvent2(null, true, "class_globals", false);
}
}
