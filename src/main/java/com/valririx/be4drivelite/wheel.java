/*
 * Runs a value wheel held in a single label: a list of items and a current index, shown as the
 * previous, current and next values. A touch listener attached through reflection moves the index,
 * and a timer fires once after the touch ends to report the value to the target. _initialize must
 * come first. _codecreationview or _setobject must then fill the items before any display or
 * touch, because _wrap divides by the item count.
 */
package com.valririx.be4drivelite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Rolling value wheel (custommsgbox date and time modes): a label showing the previous, current and
 * next value. Dragging rolls the values cyclically (one per row height), a tap on the top or bottom
 * third rolls one step; once the wheel rests for the delay, <event>_Roll(value) is raised.
 */
public class wheel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is created only once per instance, and the sub table is loaded once and shared by all
     * wheels through the static htSubs.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valririx.be4drivelite.wheel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.be4drivelite.wheel", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
    public Object _mtarget = null;
    public String _meventname = "";
    public LabelWrapper _lbl = null;
    public List _items = null;
    public int _index = 0;
    public int _rowheight = 0;
    public float _downy = 0f;
    public boolean _moved = false;
    public anywheresoftware.b4a.objects.Timer _timer = null;
    public anywheresoftware.b4a.agraham.reflection.Reflection _refl = null;
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Reporting SubNotFound makes the runtime fall back to the reflected sub table.
return BA.SubDelegator.SubNotFound;
}
public String  _class_globals() throws Exception{
_mtarget = new Object();
_meventname = "";
_lbl = new LabelWrapper();
_items = new List();
_index = 0;
_rowheight = 0;
_downy = 0f;
_moved = false;
_timer = new anywheresoftware.b4a.objects.Timer();
_refl = new anywheresoftware.b4a.agraham.reflection.Reflection();
return "";
}
public String  _initialize(BA _ba,Object _target,String _eventname) throws Exception{
innerInitialize(_ba);
_mtarget = _target;
_meventname = _eventname;
_items.Initialize();
_lbl.Initialize(ba,"");
_lbl.setGravity(Common.Gravity.CENTER);
_lbl.setTextColor(Common.Colors.White);
_refl.Target = (Object)(_lbl.getObject());
_refl.SetOnTouchListener(ba,"lbl_OnTouch");
// The default delay is 500 ms until _setdelay replaces it.
_timer.Initialize(ba,"timer",(long) (500));
return "";
}
/**
 * _rowh: drag distance of one step. _data: a String[]{min, max} number range or a java.util.List
 * of texts. The wheel is always cyclic.
 */
public String  _codecreationview(int _rowh,boolean _cyclic,Object _data) throws Exception{
_rowheight = _rowh;
_index = 0;
_setobject(_data);
return "";
}
public String  _setobject(Object _data) throws Exception{
_items.Initialize();
if (_data instanceof String[]) { 
// Both bounds are inclusive and parsed as doubles; {"1","31"} gives the 31 texts "1" to "31".
for (int _i = (int) (Double.parseDouble(((String[]) _data)[0])); _i <= (int) (Double.parseDouble(((String[]) _data)[1])); _i++) {
_items.Add((Object)(BA.NumberToString(_i)));
 }
 }else {
for (Object _o : (java.util.List<Object>) _data) {
_items.Add(_o);
 }
 };
// Keeps the index inside a shorter list; index 30 with 28 items becomes 27.
_index = Math.min(_index,_items.getSize()-1);
_showvalues();
return "";
}
public LabelWrapper  _asview() throws Exception{
return _lbl;
}
public String  _settextsize(int _size) throws Exception{
_lbl.setTextSize((float) (_size));
return "";
}
public String  _setdelay(int _delay) throws Exception{
_timer.Initialize(ba,"timer",(long) (_delay));
return "";
}
/**
 * 1-based, as custommsgbox passes day and month numbers.
 */
public String  _setbyindex(int _i) throws Exception{
// For example, 1 selects index 0, and 0 wraps to the last item.
_index = _wrap(_i-1);
_showvalues();
return "";
}
public String  _setbyvalue(String _v) throws Exception{
// A value that is not found leaves the index unchanged but still redraws.
if (_items.getObject().indexOf(_v)>=0) { 
_index = _items.getObject().indexOf(_v);};
_showvalues();
return "";
}
public int  _wrap(int _i) throws Exception{
// The double modulo maps negative indices into range: with 12 items, -1 gives (-1 + 12) % 12 = 11.
return (int) (((_i%_items.getSize())+_items.getSize())%_items.getSize());
}
public String  _showvalues() throws Exception{
_lbl.setText((Object)(BA.ObjectToString(_items.Get(_wrap(_index-1)))+Common.CRLF+BA.ObjectToString(_items.Get(_index))+Common.CRLF+BA.ObjectToString(_items.Get(_wrap(_index+1)))));
return "";
}
/**
 * 0 = down, 1 = up, 2 = move.
 */
public boolean  _lbl_ontouch(Object _viewtag,int _action,float _x,float _y,Object _motionevent) throws Exception{
int _steps = 0;
switch (_action) {
case 0: {
_downy = _y;
_moved = Common.False;
_timer.setEnabled(Common.False);
 break; }
case 2: {
// Dragging up makes y smaller and the step count positive. With a row height of 40, down at 200
// and y at 110, the drag is 2 steps. The anchor then moves to 120, so the leftover 10 px counts
// toward the next step. Math.max keeps a zero row height from dividing by zero.
_steps = (int) ((_downy-_y)/Math.max(1,_rowheight));
if (_steps!=0) { 
_moved = Common.True;
_index = _wrap(_index+_steps);
_downy = _downy-_steps*_rowheight;
_showvalues();
 };
 break; }
case 1: {
// A tap without a drag in the top third steps back and one in the bottom third steps forward; with
// a height of 300 that means y<100 or y>200.
if (_moved==Common.False && _y<_lbl.getHeight()/(double)3) { 
_index = _wrap(_index-1);};
if (_moved==Common.False && _y>_lbl.getHeight()*2/(double)3) { 
_index = _wrap(_index+1);};
_showvalues();
// The timer restarts on each release, and a new touch-down stops it, so the Roll event waits until
// the wheel rests.
_timer.setEnabled(Common.True);
 break; }
}
;
// Consuming every event keeps the move and up events coming to this listener.
return Common.True;
}
public String  _timer_tick() throws Exception{
// The timer is one-shot: it is disabled before the value is sent, so each rest gives a single Roll
// event.
_timer.setEnabled(Common.False);
Common.CallSubNew2(ba,_mtarget,_meventname+"_Roll",(Object)(BA.ObjectToString(_items.Get(_index))));
return "";
}
}
