/*
 * Holds a vertical, scrollable list of caller-supplied panels, each wrapped in a holder panel and
 * paired with a height and a value. _add stacks each new holder under the previous ones, and
 * _removeat moves the later holders up. The lists _items, _heights and _values always grow and
 * shrink together, so one index addresses all three. A click on a holder looks up its index and,
 * unless the list is disabled, calls <event>_ItemClick(index, value) on the target passed to
 * _initialize.
 */
package com.valririx.b4acustomdialogs;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Scrolling list of item panels, each with a value. Every item sits in a holder panel stacked in
 * the ScrollView; a click on a holder raises <event>_ItemClick(index, value) on the target.
 */
public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub table shared by every instance; the first instance to initialize fills it, and the
     * others reuse it.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The first call builds this instance's BA. In shell mode it raises CREATE and returns
        // before class_globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valririx.b4acustomdialogs.customlistview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.b4acustomdialogs.customlistview", ba);
                return;
            }
        }
        // Runs _class_globals, which creates the wrappers below, so _initialize must come before
        // any other member.
        ba.raiseEvent2(null, true, "class_globals", false);
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
    public Object _mtarget = null;
    public String _meventname = "";
    public ScrollViewWrapper _sv = null;
    // holder panels (views), item heights and values, in list order
    public List _items = null;
    public List _heights = null;
    public List _values = null;
    public int _color = 0;
    public boolean _enabled = false;
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// No subs are dispatched here. It records the sender and reports none found.
return BA.SubDelegator.SubNotFound;
}
public String  _class_globals() throws Exception{
_mtarget = new Object();
_meventname = "";
_sv = new ScrollViewWrapper();
_items = new List();
_heights = new List();
_values = new List();
// Colour given to holders added later; _setcolor changes it, but holders already added keep their
// old colour.
_color = Common.Colors.Transparent;
_enabled = Common.True;
return "";
}
public String  _initialize(BA _ba,Object _target,String _eventname) throws Exception{
innerInitialize(_ba);
_mtarget = _target;
_meventname = _eventname;
_sv.Initialize(ba,(int) (0));
_items.Initialize();
_heights.Initialize();
_values.Initialize();
return "";
}
public ScrollViewWrapper  _asview() throws Exception{
return _sv;
}
public String  _setcolor(int _c) throws Exception{
// Sets the ScrollView and its inner panel to the same background, so no strip shows while
// scrolling.
_color = _c;
((android.view.View)(_sv.getObject())).setBackgroundColor(_c);
_sv.getPanel().setColor(_c);
return "";
}
public String  _setenabled(boolean _b) throws Exception{
_enabled = _b;
return "";
}
public String  _add(PanelWrapper _pnl,int _height,Object _value) throws Exception{
PanelWrapper _p = new PanelWrapper();
// Event name "holder" routes each holder's clicks to _holder_click.
_p.Initialize(ba,"holder");
_p.setColor(_color);
_p.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),_sv.getWidth(),_height);
// _listheight runs before the new height is added to _heights, so it gives the top of the new
// item; with heights 50 and 80 the new holder goes at 130.
_sv.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_listheight(),_sv.getWidth(),_height);
_items.Add((Object)(_p.getObject()));
_heights.Add((Object)(_height));
_values.Add(_value);
// The inner panel grows to the new sum; in the example, 130 plus the new height.
_sv.getPanel().setHeight(_listheight());
return "";
}
/**
 * Sum of the item heights, i.e. the top of the next item.
 */
public int  _listheight() throws Exception{
int _h = 0;
for (int _i = 0; _i < _heights.getSize(); _i++) {
_h = (int) (_h+(Integer)(_heights.Get(_i)));
 }
return _h;
}
public String  _removeat(int _index) throws Exception{
PanelWrapper _p = new PanelWrapper();
int _top = 0;
// The list stores raw views, so one wrapper is pointed at each one in turn.
_p.setObject((android.view.ViewGroup)(_items.Get(_index)));
_p.RemoveView();
_items.RemoveAt(_index);
_heights.RemoveAt(_index);
_values.RemoveAt(_index);
// the following items move up
for (int _i = 0; _i < _items.getSize(); _i++) {
_p.setObject((android.view.ViewGroup)(_items.Get(_i)));
if (_i>=_index) { 
_p.SetLayout((int) (0),_top,_sv.getWidth(),(Integer)(_heights.Get(_i)));};
_top = (int) (_top+(Integer)(_heights.Get(_i)));
 }
_sv.getPanel().setHeight(_top);
return "";
}
public int  _getsize() throws Exception{
return _items.getSize();
}
public Object  _getvalue(int _index) throws Exception{
return _values.Get(_index);
}
/**
 * The item panel given to _add.
 */
public PanelWrapper  _getpanel(int _index) throws Exception{
PanelWrapper _p = new PanelWrapper();
// A holder has only the panel given to _add as its child, at index 0.
_p.setObject((android.view.ViewGroup)(((android.view.ViewGroup)(_items.Get(_index))).getChildAt((int) (0))));
return _p;
}
/**
 * Index (as text) of the item holding the view, found by walking up its parents.
 */
public String  _getitemfromview(ConcreteViewWrapper _v) throws Exception{
Object _o = _v.getObject();
while (_items.getObject().indexOf(_o)<0) {
_o = ((android.view.View)(_o)).getParent();
 }
// The loop ends only at a view that is itself a holder, so the view must lie inside one.
return BA.NumberToString(_items.getObject().indexOf(_o));
}
public String  _holder_click() throws Exception{
int _index = 0;
// While the list is disabled, clicks are ignored.
if (_enabled==Common.False) { 
return "";};
// The sender is the holder view, found by reference among the stored views.
_index = _items.getObject().indexOf(Common.Sender(ba));
Common.CallSubNew3(ba,_mtarget,_meventname+"_ItemClick",(Object)(_index),_values.Get(_index));
return "";
}
}
