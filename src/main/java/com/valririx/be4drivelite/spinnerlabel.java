/*
 * Builds a composite input view for the B4A runtime: a text label sits above a drop-down spinner
 * inside a base panel with a dark gray border. The owner calls _initialize first, which sets up
 * the BA and stores the target object and event name. It then calls _designercreateview, which
 * takes over the designer's base panel and lays out the two child views. Most getters and setters
 * pass straight through to the spinner, label or panel, while _setheight and _setwidth rebuild the
 * layout and redraw the border. Item clicks on the spinner are relayed to the owner as
 * <EventName>_ItemClick.
 */
package com.valririx.be4drivelite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class spinnerlabel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table filled by reflection once per class and shared by all instances, so later
     * instances reuse it instead of scanning the class again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is set only on the first call, so a repeated initialization reruns class_globals but
        // keeps the same BA.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valririx.be4drivelite.spinnerlabel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // In shell mode only the CREATE event is raised, and class_globals is skipped.
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.be4drivelite.spinnerlabel", ba);
                return;
            }
        }
        // Resets every field to its starting value through _class_globals.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Owner that receives the forwarded ItemClick event; it is used together with _meventname.
 */
public Object _mtarget = null;
public String _meventname = "";
public b4a.example.dateutils _dateutils = null;
public com.valririx.be4drivelite.main _main = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sp1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _basepanel = null;
public com.valririx.be4drivelite.driver _driver = null;
public int _colnormal = 0;
public com.valririx.be4drivelite.size _size = null;
public int _collabel = 0;
public int _coltext = 0;
public int _sizetxt1 = 0;
public int _sizetxt2 = 0;
public int _txtgravity = 0;
public String _ctxt = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasrectangle = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
public anywheresoftware.b4a.objects.Timer _timeret = null;
public String _old = "";
public int _ipdecimal = 0;
public int _ipnone = 0;
public int _ipnumbers = 0;
public int _ipphone = 0;
public int _iptext = 0;
public com.valririx.be4drivelite.config _config = null;
public com.valririx.b4acustomdialogs.signaturecapture _signaturecapture = null;
public com.valririx.b4acustomdialogs.stringfunc _stringfunc = null;
public com.valririx.be4drivelite.vehiclecheck _vehiclecheck = null;
public com.valririx.be4drivelite.vehicle _vehicle = null;
public com.valririx.be4drivelite.configmenu _configmenu = null;
public com.valririx.be4drivelite.subcollection _subcollection = null;
public com.valririx.be4drivelite.archiv _archiv = null;
public com.valririx.be4drivelite.helpmanager _helpmanager = null;
public com.valririx.be4drivelite.statemanager _statemanager = null;
public String  _add(String _item) throws Exception{
_sp1.Add(_item);
return "";
}
public String  _addall(anywheresoftware.b4a.objects.collections.List _ll) throws Exception{
_sp1.AddAll(_ll);
return "";
}
public String  _class_globals() throws Exception{
_mtarget = new Object();
_meventname = "";
_sp1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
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
// This uses ba, so _initialize must have run first. The designer's base panel then replaces the
// panel created here, so all later layout works on the designer's view.
_basepanel.Initialize(ba,"");
_basepanel = _base;
_lbl1.Initialize(ba,"");
// The event prefix sp1 routes the spinner's ItemClick event to _sp1_itemclick.
_sp1.Initialize(ba,"sp1");
// Label on top, spinner below it
_base.AddView((android.view.View)(_lbl1.getObject()),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (2)),(int) (_base.getWidth()-__c.DipToCurrent((int) (12))),__c.DipToCurrent((int) (40)));
// Example at density 1 with a 200 by 100 base: the label goes at (8,2) sized 188 by 40, and the
// spinner goes at (8,42) sized 188 by 60.
_base.AddView((android.view.View)(_sp1.getObject()),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (42)),(int) (_base.getWidth()-__c.DipToCurrent((int) (12))),(int) (_base.getHeight()-__c.DipToCurrent((int) (40))));
// The panel grows by 4 dip each way after the children are placed, so the border drawn next is
// measured on the enlarged size, for example 204 by 104.
_base.setHeight((int) (_base.getHeight()+__c.DipToCurrent((int) (4))));
_base.setWidth((int) (_base.getWidth()+__c.DipToCurrent((int) (4))));
// Border around the whole panel
_canvasrectangle.Initialize((android.view.View)(_base.getObject()));
_rect1.Initialize((int) (0),(int) (0),_base.getWidth(),_base.getHeight());
// Draws an unfilled rectangle with a 3 dip stroke on the panel's own canvas.
_canvasrectangle.DrawRect((android.graphics.Rect)(_rect1.getObject()),__c.Colors.DarkGray,__c.False,(float) (__c.DipToCurrent((int) (3))));
_collabel = __c.Colors.DarkGray;
_coltext = __c.Colors.Black;
_colnormal = __c.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_lbl.setColor(_colnormal);
// Label gravity and spinner tag are copied from the designer label, so settings made in the
// designer carry over; the designer label's text size is only recorded in _sizetxt1.
_txtgravity = _lbl.getGravity();
_lbl1.setTextColor(_collabel);
_lbl1.setColor(_colnormal);
_lbl1.setGravity(_txtgravity);
_sizetxt1 = (int) (_lbl.getTextSize());
_sp1.setTextSize((float) (__c.DipToCurrent((int) (14))));
_sp1.setTextColor(_coltext);
_sp1.setTag(_lbl.getTag());
// Focus goes to the spinner, and both children are raised above the base panel's other content.
_sp1.RequestFocus();
_lbl1.BringToFront();
_sp1.BringToFront();
return "";
}
public Object  _getedittextobject() throws Exception{
// Returns the underlying spinner view, not a label or text field.
if (true) return _sp1.getObject();
return null;
}
public boolean  _getisinitialized() throws Exception{
if (true) return _sp1.IsInitialized();
return false;
}
public String  _getitem(int _item) throws Exception{
if (true) return _sp1.GetItem(_item);
return "";
}
public String  _getlabeltext() throws Exception{
if (true) return _lbl1.getText();
return "";
}
public int  _getleft() throws Exception{
if (true) return _basepanel.getLeft();
return 0;
}
public int  _getselectedindex() throws Exception{
if (true) return _sp1.getSelectedIndex();
return 0;
}
public String  _getselecteditem() throws Exception{
if (true) return _sp1.getSelectedItem();
return "";
}
public String  _gettag() throws Exception{
if (true) return BA.ObjectToString(_sp1.getTag());
return "";
}
public int  _gettop() throws Exception{
if (true) return _basepanel.getTop();
return 0;
}
public int  _indexof(String _item) throws Exception{
if (true) return _sp1.IndexOf(_item);
return 0;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _tmttarget,String _teventname) throws Exception{
innerInitialize(_ba);
_mtarget = _tmttarget;
_meventname = _teventname;
// The timer has a 300 ms interval under the event name timerET; nothing in this class enables it.
_timeret.Initialize(ba,"timerET",(long) (300));
return "";
}
public String  _setbringtofront() throws Exception{
_basepanel.BringToFront();
return "";
}
public String  _setclear() throws Exception{
_sp1.Clear();
return "";
}
public String  _setcolornormal(int _col) throws Exception{
_colnormal = _col;
return "";
}
public String  _setdropdowntextcolor(int _col) throws Exception{
_sp1.setDropdownTextColor(_col);
return "";
}
public String  _setgravity(int _gravity) throws Exception{
_txtgravity = _gravity;
_lbl1.setGravity(_txtgravity);
return "";
}
public String  _setheight(int _newheight) throws Exception{
int _maxwidth = 0;
int _lblwidth = 0;
int _spwidth = 0;
int _iht1 = 0;
int _iht2 = 0;
_maxwidth = _basepanel.getWidth();
// Widths are read before the views are removed, so the children keep their current widths.
_lblwidth = _lbl1.getWidth();
_spwidth = _sp1.getWidth();
// Label takes one third of the height, spinner two thirds
_iht1 = (int) ((_newheight-__c.DipToCurrent((int) (4)))/(double)3);
_iht2 = (int) ((_newheight-__c.DipToCurrent((int) (4)))/(double)3*2);
// Removing and re-adding the children is how their positions and sizes are reset.
_basepanel.RemoveAllViews();
_basepanel.AddView((android.view.View)(_lbl1.getObject()),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (2)),_lblwidth,_iht1);
_basepanel.AddView((android.view.View)(_sp1.getObject()),__c.DipToCurrent((int) (8)),(int) (__c.DipToCurrent((int) (2))+_iht1),_spwidth,_iht2);
_basepanel.setHeight(_newheight);
_lbl1.setHeight(_iht1);
_sp1.setHeight(_iht2);
_basepanel.setWidth(_maxwidth);
// The canvas is re-created on the resized panel, so the border matches the new size.
_canvasrectangle.Initialize((android.view.View)(_basepanel.getObject()));
_rect1.Initialize((int) (0),(int) (0),_basepanel.getWidth(),_basepanel.getHeight());
_canvasrectangle.DrawRect((android.graphics.Rect)(_rect1.getObject()),__c.Colors.DarkGray,__c.False,(float) (__c.DipToCurrent((int) (3))));
return "";
}
public String  _sethorizontalcenter(int _panelcount) throws Exception{
// Centres the panel on the given x position: with _panelcount 400 and width 200, the left edge
// becomes 300. Top and size stay as they are.
_basepanel.SetLayout((int) (_panelcount-(_basepanel.getWidth()/(double)2)),_basepanel.getTop(),_basepanel.getWidth(),_basepanel.getHeight());
return "";
}
public String  _setlabeltext(String _text) throws Exception{
_lbl1.setText(_text);
return "";
}
public String  _setlabeltextcolor(int _col) throws Exception{
_collabel = _col;
_lbl1.setTextColor(_collabel);
return "";
}
public String  _setlabeltextsize(int _sizetxt) throws Exception{
_sizetxt1 = _sizetxt;
_lbl1.setTextSize(_sizetxt1);
return "";
}
public String  _setleft(int _left) throws Exception{
_basepanel.setLeft(_left);
return "";
}
public String  _setselectedindex(int _selectedindex) throws Exception{
_sp1.setSelectedIndex(_selectedindex);
return "";
}
public String  _settag(String _tag1) throws Exception{
_sp1.setTag((Object)(_tag1));
return "";
}
public String  _settextcolor(int _col) throws Exception{
_coltext = _col;
_sp1.setTextColor(_coltext);
return "";
}
public String  _settextsize(int _sizetxt) throws Exception{
_sizetxt2 = _sizetxt;
_sp1.setTextSize((float) (_sizetxt2));
return "";
}
public String  _settop(int _top) throws Exception{
_basepanel.setTop(_top);
return "";
}
public String  _setwidth(int _newwidth) throws Exception{
int _maxheight = 0;
int _iht1 = 0;
int _iht2 = 0;
_maxheight = _basepanel.getHeight();
// Heights are saved first and reused, so only the widths change.
_iht1 = _lbl1.getHeight();
_iht2 = _sp1.getHeight();
_basepanel.RemoveAllViews();
// The label is 12 dip narrower and the spinner 16 dip narrower than the new width; here the label
// is placed 4 dip from the top.
_basepanel.AddView((android.view.View)(_lbl1.getObject()),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (4)),(int) (_newwidth-__c.DipToCurrent((int) (12))),_iht1);
_basepanel.AddView((android.view.View)(_sp1.getObject()),__c.DipToCurrent((int) (8)),(int) (__c.DipToCurrent((int) (2))+_iht1),(int) (_newwidth-__c.DipToCurrent((int) (16))),_iht2);
_basepanel.setWidth(_newwidth);
// The saved height is applied again after the width change, and the border is then redrawn at the
// new width.
_basepanel.setHeight(_maxheight);
_canvasrectangle.Initialize((android.view.View)(_basepanel.getObject()));
_rect1.Initialize((int) (0),(int) (0),_basepanel.getWidth(),_basepanel.getHeight());
_canvasrectangle.DrawRect((android.graphics.Rect)(_rect1.getObject()),__c.Colors.DarkGray,__c.False,(float) (__c.DipToCurrent((int) (3))));
return "";
}
public String  _sp1_itemclick(int _position,Object _value) throws Exception{
// Forward the spinner click to the owner's <EventName>_ItemClick sub
__c.CallSubNew3(ba,_mtarget,_meventname+"_ItemClick",(Object)(_position),_value);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender for the running event and returns SubNotFound, so no sub is served from this
// method itself.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
