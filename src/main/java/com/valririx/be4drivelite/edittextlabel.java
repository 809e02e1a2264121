/*
 * Shows a label above an edit text inside a panel supplied by the designer, with a dark gray
 * border drawn around the panel. `_initialize` must run first: it builds the BA context, stores
 * the event target and name, and starts a 300 ms timer. `_designercreateview` then adds both child
 * views and copies gravity, text and tag from the designer's label. The size setters remove and
 * re-add both children and redraw the border. Each timer tick compares the edit text with the text
 * seen last time and calls `<EventName>_TextChanged(old, new)` on the target when they differ.
 */
package com.valririx.be4drivelite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class edittextlabel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; the first instance to initialize fills it, and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA context is created only on the first call, but `class_globals` runs on every call
     * outside shell mode. Calling `_initialize` again therefore resets every field to a fresh
     * object.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valririx.be4drivelite.edittextlabel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // In shell mode the instance is set up through the CREATE event instead
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.be4drivelite.edittextlabel", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mtarget = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.EditTextWrapper _et1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _basepanel = null;
public int _colnormal = 0;
public int _collabel = 0;
public int _coltext = 0;
public int _sizetxt1 = 0;
public int _sizetxt2 = 0;
public int _txtgravity = 0;
public String _ctxt = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasrectangle = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
public anywheresoftware.b4a.objects.Timer _timeret = null;
/**
 * Text seen at the last timer tick. It starts as "", so the first tick that finds non-empty text
 * reports "" as the old value.
 */
public String _old = "";
/**
 * The input type fields stay 0 until `_designercreateview` copies them from the edit text's
 * constants.
 */
public int _ipdecimal = 0;
public int _ipnone = 0;
public int _ipnumbers = 0;
public int _ipphone = 0;
public int _iptext = 0;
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
public String  _class_globals() throws Exception{
_mtarget = new Object();
_meventname = "";
_et1 = new anywheresoftware.b4a.objects.EditTextWrapper();
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_basepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_colnormal = 0;
_collabel = 0;
_coltext = 0;
_sizetxt1 = 0;
_sizetxt2 = 0;
_txtgravity = 0;
_ctxt = "";
_canvasrectangle = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_timeret = new anywheresoftware.b4a.objects.Timer();
_old = "";
_ipdecimal = 0;
_ipnone = 0;
_ipnumbers = 0;
_ipphone = 0;
_iptext = 0;
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_basepanel.Initialize(ba,"");
_basepanel = _base;
_lbl1.Initialize(ba,"");
// The edit text raises its events under the caller's event name, so `_initialize` must already
// have set `ba` and `_meventname`.
_et1.Initialize(ba,_meventname);
_ipdecimal = _et1.INPUT_TYPE_DECIMAL_NUMBERS;
_ipnone = _et1.INPUT_TYPE_NONE;
_ipnumbers = _et1.INPUT_TYPE_NUMBERS;
_ipphone = _et1.INPUT_TYPE_PHONE;
_iptext = _et1.INPUT_TYPE_TEXT;
 // label on top, edit text below it
_base.AddView((android.view.View)(_lbl1.getObject()),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (2)),(int) (_base.getWidth()-__c.DipToCurrent((int) (12))),__c.DipToCurrent((int) (40)));
// The edit text starts at y 42 and is 40 less than the base height. With a base height of 100 it
// is 60 tall and ends at 102, inside the panel once the panel grows by 4 below.
_base.AddView((android.view.View)(_et1.getObject()),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (42)),(int) (_base.getWidth()-__c.DipToCurrent((int) (12))),(int) (_base.getHeight()-__c.DipToCurrent((int) (40))));
// The panel grows by 4 dip in each direction before the border is drawn, so the rectangle spans
// the enlarged size.
_base.setHeight((int) (_base.getHeight()+__c.DipToCurrent((int) (4))));
_base.setWidth((int) (_base.getWidth()+__c.DipToCurrent((int) (4))));
 // border around the panel
_canvasrectangle.Initialize((android.view.View)(_basepanel.getObject()));
_rect1.Initialize((int) (0),(int) (0),_base.getWidth(),_base.getHeight());
// The border is a 3 dip unfilled stroke, drawn on the panel's canvas from (0,0) to the panel's
// width and height.
_canvasrectangle.DrawRect((android.graphics.Rect)(_rect1.getObject()),__c.Colors.DarkGray,__c.False,(float) (__c.DipToCurrent((int) (3))));
_collabel = __c.Colors.DarkGray;
_coltext = __c.Colors.Black;
_colnormal = __c.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_lbl.setColor(_colnormal);
// The designer label supplies the gravity used by both children. Its text size is recorded in
// `_sizetxt1`, while the edit text always gets 14.
_txtgravity = _lbl.getGravity();
_lbl1.setTextColor(_collabel);
_lbl1.setColor(_colnormal);
_lbl1.setGravity(_txtgravity);
_sizetxt1 = (int) (_lbl.getTextSize());
_et1.setTextSize(__c.DipToCurrent((int) (14)));
_et1.setTextColor(_coltext);
_et1.setGravity(_txtgravity);
// The designer label's text and tag go to the edit text. The top label's text is set only through
// `_setlabeltext`.
_et1.setText(_lbl.getText());
_et1.setTag(_lbl.getTag());
_et1.RequestFocus();
// Bringing the edit text to front last leaves it above the label.
_lbl1.BringToFront();
_et1.BringToFront();
return "";
}
public Object  _getedittextobject() throws Exception{
return _et1.getObject();
}
public boolean  _getenabled() throws Exception{
return _et1.getEnabled();
}
public int  _getheight() throws Exception{
return _basepanel.getHeight();
}
public int  _getinputtype() throws Exception{
return _et1.getInputType();
}
public String  _getlabeltext() throws Exception{
return _lbl1.getText();
}
public int  _getleft() throws Exception{
return _basepanel.getLeft();
}
public int  _getright() throws Exception{
// The right edge is derived from the panel's left plus its width; no stored value is used.
return (int) (_basepanel.getLeft()+_basepanel.getWidth());
}
public String  _gettag() throws Exception{
return BA.ObjectToString(_et1.getTag());
}
public String  _gettext() throws Exception{
return _et1.getText();
}
public int  _gettop() throws Exception{
return _basepanel.getTop();
}
public boolean  _getvisible() throws Exception{
return _basepanel.getVisible();
}
public int  _getwidth() throws Exception{
return _basepanel.getWidth();
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _eventtarget,String _eventname) throws Exception{
innerInitialize(_ba);
_mtarget = _eventtarget;
_meventname = _eventname;
// Ticks every 300 ms under the event name `timerET`, handled by `_timeret_tick`. Changes are
// detected by polling, not by a text listener.
_timeret.Initialize(ba,"timerET",(long) (300));
_timeret.setEnabled(__c.True);
return "";
}
public String  _setbringtofront() throws Exception{
_basepanel.BringToFront();
return "";
}
public String  _setcolornormal(int _color) throws Exception{
_colnormal = _color;
_lbl1.setColor(_colnormal);
return "";
}
public String  _setenabled(boolean _b) throws Exception{
_et1.setEnabled(_b);
return "";
}
public String  _setgravity(int _g) throws Exception{
_txtgravity = _g;
_lbl1.setGravity(_txtgravity);
_et1.setGravity(_txtgravity);
return "";
}
/**
 * Keeps the current widths and splits the height minus 4 dip into thirds. Example with a height of
 * 124: the label is 40 tall at y 2, and the edit text is 80 tall at y 42.
 */
public String  _setheight(int _height) throws Exception{
 int _w = 0;
 int _w1 = 0;
 int _w2 = 0;
 int _height1 = 0;
 int _height2 = 0;
_w = _basepanel.getWidth();
_w1 = _lbl1.getWidth();
_w2 = _et1.getWidth();
 // the label gets one third of the height, the edit text two thirds
_height1 = (int) ((_height-__c.DipToCurrent((int) (4)))/(double)3);
_height2 = (int) (((_height-__c.DipToCurrent((int) (4)))/(double)3)*2);
// Both children are removed and re-added so that `AddView` applies the new positions and sizes.
_basepanel.RemoveAllViews();
_basepanel.AddView((android.view.View)(_lbl1.getObject()),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (2)),_w1,_height1);
_basepanel.AddView((android.view.View)(_et1.getObject()),__c.DipToCurrent((int) (8)),(int) ((1*_height1)+__c.DipToCurrent((int) (2))),_w2,_height2);
_basepanel.setHeight(_height);
_lbl1.setHeight(_height1);
_et1.setHeight(_height2);
_basepanel.setWidth(_w);
// The canvas is re-initialized after the resize so the border matches the new panel bounds.
_canvasrectangle.Initialize((android.view.View)(_basepanel.getObject()));
_rect1.Initialize((int) (0),(int) (0),_basepanel.getWidth(),_basepanel.getHeight());
_canvasrectangle.DrawRect((android.graphics.Rect)(_rect1.getObject()),__c.Colors.DarkGray,__c.False,(float) (__c.DipToCurrent((int) (3))));
return "";
}
public String  _sethorizontalcenter(int _horizcenter) throws Exception{
// Left is the center minus half the width, truncated to an int. For example, center 300 and width
// 201 give 199.
_basepanel.SetLayout((int) (_horizcenter-(_basepanel.getWidth()/(double)2)),_basepanel.getTop(),_basepanel.getWidth(),_basepanel.getHeight());
return "";
}
public String  _setinputtype(int _type) throws Exception{
_et1.setInputType(_type);
return "";
}
public String  _setlabeltext(String _ltext) throws Exception{
_lbl1.setText(_ltext);
return "";
}
public String  _setlabeltextcolor(int _color) throws Exception{
_collabel = _color;
_lbl1.setTextColor(_collabel);
return "";
}
public String  _setlabeltextsize(int _size) throws Exception{
_sizetxt1 = _size;
_lbl1.setTextSize((float) (_sizetxt1));
return "";
}
public String  _setleft(int _left) throws Exception{
_basepanel.setLeft(_left);
return "";
}
public String  _setright(int _right) throws Exception{
// Moves the panel so that its right edge lands at the given value; the width is unchanged.
_basepanel.setLeft((int) (_right-_basepanel.getWidth()));
return "";
}
public String  _settag(String _atag) throws Exception{
_et1.setTag((Object)(_atag));
return "";
}
public String  _settext(String _atext) throws Exception{
_et1.setText(_atext);
return "";
}
public String  _settextcolor(int _color) throws Exception{
_coltext = _color;
_et1.setTextColor(_coltext);
return "";
}
public String  _settextsize(int _size) throws Exception{
_sizetxt2 = _size;
_et1.setTextSize((float) (_sizetxt2));
return "";
}
public String  _settop(int _top) throws Exception{
_basepanel.setTop(_top);
return "";
}
public String  _setvisible(boolean _visible) throws Exception{
_basepanel.setVisible(_visible);
return "";
}
/**
 * Keeps the current heights and narrows the children to the new width. Example with a width of
 * 300: the label is 288 wide and the edit text 284, with the edit text placed directly under the
 * label's height.
 */
public String  _setwidth(int _width) throws Exception{
 int _w = 0;
 int _w1 = 0;
 int _w2 = 0;
// `_w` holds the panel height here; it is restored after the width changes.
_w = _basepanel.getHeight();
_w1 = _lbl1.getHeight();
_w2 = _et1.getHeight();
_basepanel.RemoveAllViews();
_basepanel.AddView((android.view.View)(_lbl1.getObject()),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (2)),(int) (_width-__c.DipToCurrent((int) (12))),_w1);
_basepanel.AddView((android.view.View)(_et1.getObject()),__c.DipToCurrent((int) (8)),(int) (__c.DipToCurrent((int) (2))+_w1),(int) (_width-__c.DipToCurrent((int) (16))),_w2);
_basepanel.setWidth(_width);
_basepanel.setHeight(_w);
_canvasrectangle.Initialize((android.view.View)(_basepanel.getObject()));
_rect1.Initialize((int) (0),(int) (0),_basepanel.getWidth(),_basepanel.getHeight());
_canvasrectangle.DrawRect((android.graphics.Rect)(_rect1.getObject()),__c.Colors.DarkGray,__c.False,(float) (__c.DipToCurrent((int) (3))));
return "";
}
public String  _setwrap(boolean _state) throws Exception{
_et1.setWrap(_state);
return "";
}
public String  _timeret_tick() throws Exception{
 // raises <EventName>_TextChanged(old, new) when the text has changed since the last tick
if ((_old).equals(_et1.getText()) == false) { 
__c.CallSubNew3(ba,_mtarget,_meventname+"_TextChanged",(Object)(_old),(Object)(_et1.getText()));
// `_old` is updated after the call, so the handler receives the previous text as its first
// argument.
_old = _et1.getText();
 }
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender, then reports every sub name as not found.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
