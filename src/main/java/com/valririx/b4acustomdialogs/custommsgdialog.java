/*
 * A message dialog drawn as two panels on a B4A activity, with up to three buttons that hand a
 * result back to the caller. Initialize sizes the dialog from the activity's orientation and
 * builds a coloured content panel (_pnl) inside a light-gray border panel (_pnlb). Both panels are
 * tagged and hidden at that point. The setters then adjust colours, fonts, a title image and the
 * texts that are returned. Show fills in the texts, lays out the buttons, re-attaches the panels
 * if Hide removed them and makes them visible. Each button click records a DialogResponse and a
 * text, calls Hide, then calls the caller's sub named at Initialize with both values, so
 * Initialize must run before Show.
 */
package com.valririx.b4acustomdialogs;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class custommsgdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance: the first instance fills it from its class
     * through loadHtSubs, and later instances hand the filled table to their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * A BA is created only while ba is null, so repeated calls reuse it. In shell mode CREATE is
     * raised and the method returns before class_globals is raised; otherwise class_globals is
     * raised on every call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valririx.b4acustomdialogs.custommsgdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (BA.isShellModeRuntimeCheck(ba)) {
                 ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.b4acustomdialogs.custommsgdialog", ba);
                 return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args)
            throws Exception {
        // Only records the sender and always answers SubNotFound; no sub is dispatched here.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlb = null;
	public anywheresoftware.b4a.objects.LabelWrapper _ltitle = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lmsg = null;
	public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _aceinput = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pview = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _byes = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _bno = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _bcancel = null;
	/**
	 * Object that receives the result; the sub named by _m_returnfrominput is looked up on it
	 * after each click.
	 */
	public Object _m_meobj = null;
	public anywheresoftware.b4a.objects.ActivityWrapper _m_act = null;
	/**
	 * Dialog height in pixels, set by Initialize from the orientation; _m_actwidth below holds the
	 * width.
	 */
	public int _m_actheight = 0;
	public int _m_actwidth = 0;
	/**
	 * Left and top offsets of the content area in pixels, 10 each after Initialize.
	 */
	public int _m_actleft = 0;
	public int _m_acttop = 0;
	/**
	 * Border thickness in pixels: the border panel extends this far past the content panel on
	 * every side.
	 */
	public int _m_actrand = 0;
	/**
	 * Set by Show for the three-, two- and one-button layouts; the fallback layout reuses whatever
	 * value is already here, 0 if none of those ran.
	 */
	public int _m_actbuttonwidth = 0;
	public anywheresoftware.b4a.objects.IME _ime = null;
	public String _m_returnfrominput = "";
	public String _m_notinlist = "";
	public anywheresoftware.b4a.objects.collections.Map _m_acemap = null;
	/**
	 * Text passed with the response to the caller's sub, chosen by the clicked button.
	 */
	public String _input = "";
	/**
	 * Optional return texts for the three buttons; while one is empty its button sends its default
	 * instead.
	 */
	public String _inputyes = "";
	public String _inputcancel = "";
	public String _inputno = "";
	public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldr = null;
	public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldrb = null;
	public String _signfile = "";
	public String _bmpfile = "";
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _normalfile1 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pressedfile1 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _disabledfile1 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _normalfile2 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pressedfile2 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _disabledfile2 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _normalfile3 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pressedfile3 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _disabledfile3 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _normalfile4 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pressedfile4 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _disabledfile4 = null;
	public int _imagecounter = 0;
	/**
	 * DialogResponse value sent to the caller; Initialize sets it to CANCEL.
	 */
	public int _response = 0;
	public String _title = "";
	public String _msg = "";
	public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasline = null;
	public com.valririx.b4acustomdialogs.signaturecapture _signaturecapture = null;
	public com.valririx.b4acustomdialogs.stringfunc _stringfunc = null;
	/**
	 * Sends CANCEL and either _inputcancel or Null converted to a string.
	 */
	public String  _bcancel_click() throws Exception{
_ime.HideKeyboard(ba);
if ((_inputcancel).equals("")) { 
_input = BA.ObjectToString(__c.Null);
 }else {
_input = _inputcancel;
 };
_response = __c.DialogResponse.CANCEL;
// Hide runs before the callback, so the panels are already off the activity when the caller's sub
// runs, and a Show from inside that sub re-attaches them.
_hide();
// Report the result to the caller's return sub, if it exists
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
// Arguments go in the order response, then text, so the caller's sub must take two parameters in
// that order.
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 };
return "";
}
/**
 * Same flow as the Cancel handler, but sends NEGATIVE and "NO" unless SetNoInput gave a text.
 */
public String  _bno_click() throws Exception{
_ime.HideKeyboard(ba);
if ((_inputno).equals("")) { 
_input = "NO";
 }else {
_input = _inputno;
 };
_response = __c.DialogResponse.NEGATIVE;
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 };
return "";
}
/**
 * Same flow again, sending POSITIVE and "YES" unless SetYesInput gave a text.
 */
public String  _byes_click() throws Exception{
_ime.HideKeyboard(ba);
if ((_inputyes).equals("")) { 
_input = "YES";
 }else {
_input = _inputyes;
 };
_response = __c.DialogResponse.POSITIVE;
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 };
return "";
}
/**
 * Resets every field to a fresh wrapper or zero value. The view wrappers stay uninitialized until
 * Initialize; only the map is initialized here.
 */
public String  _class_globals() throws Exception{
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlb = new anywheresoftware.b4a.objects.PanelWrapper();
_ltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lmsg = new anywheresoftware.b4a.objects.LabelWrapper();
_aceinput = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
_pview = new anywheresoftware.b4a.objects.PanelWrapper();
_byes = new anywheresoftware.b4a.objects.ButtonWrapper();
_bno = new anywheresoftware.b4a.objects.ButtonWrapper();
_bcancel = new anywheresoftware.b4a.objects.ButtonWrapper();
_m_meobj = new Object();
_m_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_m_actheight = 0;
_m_actwidth = 0;
_m_actleft = 0;
_m_acttop = 0;
_m_actrand = 0;
_m_actbuttonwidth = 0;
_ime = new anywheresoftware.b4a.objects.IME();
_m_returnfrominput = "";
_m_notinlist = "";
_m_acemap = new anywheresoftware.b4a.objects.collections.Map();
_m_acemap.Initialize();
_input = "";
_inputyes = "";
_inputcancel = "";
_inputno = "";
_coldr = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_coldrb = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_signfile = "";
_bmpfile = "";
_normalfile1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pressedfile1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_disabledfile1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_normalfile2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pressedfile2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_disabledfile2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_normalfile3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pressedfile3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_disabledfile3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_normalfile4 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pressedfile4 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_disabledfile4 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imagecounter = 0;
_response = 0;
_title = "";
_msg = "";
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvasline = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
return "";
}
/**
 * Searches only the activity's direct children, first for a ViewGroup tagged IMAGEDIALOG and then
 * for one tagged IMAGEDIALOGB, removing at most one of each.
 */
public String  _hide() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
// Remove the dialog panel and its border panel from the activity
{
final int step2 = 1;
// The limit is read once before the loop, and an activity with no views gives -1, so the loop body
// never runs.
final int limit2 = (int) (_m_act.getNumberOfViews()-1);
int i = (int) (0) ;
for (;(step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2) ;i = ((int)(0 + i + step2)) ) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = _m_act.GetView(i);
if ((_v.getObjectOrNull() instanceof android.view.ViewGroup) && (_v.getTag()).equals((Object)("IMAGEDIALOG"))) { 
_v.RemoveView();
// Stopping right after removal matters because removing a view shifts the later indices and lowers
// the count below the fixed limit.
if (true) break;
 };
 }
};
{
final int step9 = 1;
final int limit9 = (int) (_m_act.getNumberOfViews()-1);
int i = (int) (0) ;
for (;(step9 > 0 && i <= limit9) || (step9 < 0 && i >= limit9) ;i = ((int)(0 + i + step9)) ) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = _m_act.GetView(i);
if ((_v.getObjectOrNull() instanceof android.view.ViewGroup) && (_v.getTag()).equals((Object)("IMAGEDIALOGB"))) { 
_v.RemoveView();
if (true) break;
 };
 }
};
return "";
}
/**
 * Takes the object and activity that receive the result and the name of the sub to call on that
 * object. _actwidth is not read here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _activityobject,anywheresoftware.b4a.objects.ActivityWrapper _activity,int _actwidth,String _returnevent) throws Exception{
innerInitialize(_ba);
_m_meobj = _activityobject;
_m_act = _activity;
// Fixed pixel offsets, not scaled by density: 10 from the left and top, with a 4-pixel border.
_m_actleft = (int) (10);
_m_acttop = (int) (10);
_m_actrand = (int) (4);
// Dialog size depends on the orientation
if (_activity.getHeight()>_activity.getWidth()) { 
// Portrait example: on a 1080x1920 layout the dialog is 65% of the height and 90% of the width, so
// 1248 x 972 pixels; landscape uses 95% and 70% instead.
_m_actheight = __c.PerYToCurrent((float) (65),ba);
_m_actwidth = __c.PerXToCurrent((float) (90),ba);
 }else {
_m_actheight = __c.PerYToCurrent((float) (95),ba);
_m_actwidth = __c.PerXToCurrent((float) (70),ba);
 };
_m_returnfrominput = _returnevent;
_ime.Initialize("");
_pnl.Initialize(ba,"pnl");
_pnlb.Initialize(ba,"pnlb");
_ltitle.Initialize(ba,"lTitle");
_lmsg.Initialize(ba,"lMsg");
_aceinput.Initialize(ba,"aceInput");
_panel1.Initialize(ba,"Panel1");
_pview.Initialize(ba,"pView");
// Stays CANCEL until a button overwrites it.
_response = __c.DialogResponse.CANCEL;
_coldrb.Initialize(__c.Colors.LightGray,__c.DipToCurrent((int) (6)));
// The tags are what Hide and Show search for among the activity's children.
_pnlb.setTag((Object)("IMAGEDIALOGB"));
_pnlb.setBackground(_coldrb.getObject());
_pnlb.setVisible(__c.False);
// Border rectangle: 6,6 with size width+8 by height+8 for the default 10 and 4.
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_acttop-_m_actrand),(int) (_m_actleft-_m_actrand),(int) (_m_actwidth+_m_actrand*2),(int) (_m_actheight+_m_actrand*2));
_coldr.Initialize(__c.Colors.Yellow,__c.DipToCurrent((int) (6)));
_pnl.setTag((Object)("IMAGEDIALOG"));
_pnl.setBackground(_coldr.getObject());
_pnl.setVisible(__c.False);
_panel1.setColor(__c.Colors.White);
_ltitle.setText(_title);
_ltitle.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_ltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_ltitle.setTextSize((float) (26));
_ltitle.setTextColor(__c.Colors.Black);
_lmsg.setText(_msg);
_lmsg.setGravity((int) (__c.Gravity.CENTER_HORIZONTAL+__c.Gravity.CENTER_VERTICAL));
_lmsg.setTextSize((float) (18));
_lmsg.setTextColor(__c.Colors.Black);
// The title spans the full screen-width percentage at 40 dip high; the message is a fixed 296x122
// dip box placed just below it at 42 dip.
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(_lmsg.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (42)),__c.DipToCurrent((int) (296)),__c.DipToCurrent((int) (122)));
// Each button gets its default text here; Show replaces it only when a non-empty text is passed.
_bno.Initialize(ba,"bNo");
_bno.setText("No");
_bno.setTextSize((float) (16));
_bno.setTypeface(__c.Typeface.DEFAULT_BOLD);
_byes.Initialize(ba,"bYes");
_byes.setText("Yes");
_byes.setTextSize((float) (16));
_byes.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bcancel.Initialize(ba,"bCancel");
_bcancel.setText("Cancel");
_bcancel.setTextSize((float) (16));
_bcancel.setTypeface(__c.Typeface.DEFAULT_BOLD);
// The content panel sits inset by the border width inside the border panel, so a 4-pixel gray rim
// shows on every side.
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
return "";
}
public String  _setbackgroundcolor(int _color1) throws Exception{
// The dialog panel and views given _coldr after this call pick up the new colour, e.g. the image
// view in SetBmpFile.
_coldr.Initialize(_color1,__c.DipToCurrent((int) (6)));
_pnl.setBackground(_coldr.getObject());
return "";
}
public String  _setbmpfile(String _filename) throws Exception{
// Replace the title with an image from the assets followed by the title
if ((_filename).equals("") == false) { 
_pview.setBackground(_coldr.getObject());
_pview.SetBackgroundImage(__c.LoadBitmap(__c.File.getDirAssets(),_filename).getObject());
// The title label and the image view are taken from their parent before being added again.
_ltitle.RemoveView();
_pview.RemoveView();
// The image takes a 40x40 dip square at the top left, and the title moves right to 47 dip to make
// room for it.
_pnl.AddView((android.view.View)(_pview.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (47)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
 };
return "";
}
public String  _setcancelinput(String _inputcanceltext) throws Exception{
// An empty argument is ignored, so once set the return text cannot be cleared back to the default
// through this setter.
if ((_inputcanceltext).equals("") == false) { 
_inputcancel = _inputcanceltext;};
return "";
}
public String  _setmsggravity(int _textgravity) throws Exception{
_lmsg.setGravity(_textgravity);
return "";
}
public String  _setmsgtextcolor(int _textcolor) throws Exception{
_lmsg.setTextColor(_textcolor);
return "";
}
public String  _setmsgtextsize(int _textsize) throws Exception{
// The int size is widened to float for the label.
_lmsg.setTextSize(_textsize);
return "";
}
public String  _setnoinput(String _inputnotext) throws Exception{
if ((_inputnotext).equals("") == false) { 
_inputno = _inputnotext;};
return "";
}
public String  _settitlegravity(int _textgravity) throws Exception{
_ltitle.setGravity(_textgravity);
return "";
}
public String  _settitletextcolor(int _textcolor) throws Exception{
_ltitle.setTextColor(_textcolor);
return "";
}
public String  _settitletextsize(int _textsize) throws Exception{
_ltitle.setTextSize(_textsize);
return "";
}
public String  _setyesinput(String _inputyestext) throws Exception{
if ((_inputyestext).equals("") == false) { 
_inputyes = _inputyestext;};
return "";
}
/**
 * An empty button text keeps that button's current text but also counts as absent when Show
 * chooses the button layout below.
 */
public String  _show(String _msgtext,String _title1,String _positivetext,String _negativetext,String _cancelbuttontext) throws Exception{
boolean _isdialog = false;
boolean _isdialogb = false;
int _v1 = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
_ltitle.setText(_title1);
_lmsg.setText(_msgtext);
if ((_positivetext).equals("") == false) { 
_byes.setText(_positivetext);};
if ((_negativetext).equals("") == false) { 
_bno.setText(_negativetext);};
if ((_cancelbuttontext).equals("") == false) { 
_bcancel.setText(_cancelbuttontext);};
// Sizes are re-applied on every Show so both panels match the stored dimensions again.
_pnl.setWidth(_m_actwidth);
_pnl.setHeight(_m_actheight);
_pnlb.setTop((int) (_m_acttop-_m_actrand));
_pnlb.setLeft((int) (_m_actleft-_m_actrand));
_pnlb.setWidth((int) (_m_actwidth+_m_actrand*2));
_pnlb.setHeight((int) (_m_actheight+_m_actrand*2));
// Separator lines below the title and above the buttons
_canvasline.Initialize((android.view.View)(_pnl.getObject()));
_canvasline.DrawLine((float) (0),(float) (__c.DipToCurrent((int) (45))),__c.PerXToCurrent((float) (100),ba),(float) (__c.DipToCurrent((int) (45))),__c.Colors.LightGray,__c.DipToCurrent((int) (1)));
_canvasline.DrawLine((float) (0),(float) (_m_actheight-__c.DipToCurrent((int) (69))),__c.PerXToCurrent((float) (100),ba),(float) (_m_actheight-__c.DipToCurrent((int) (69))),__c.Colors.LightGray,__c.DipToCurrent((int) (1)));
// Show may run again on the same dialog, so each button is first taken from the panel it was added to.
_byes.RemoveView();
_bno.RemoveView();
_bcancel.RemoveView();
// Button layout depends on which button texts were given
if ((_positivetext).equals("") == false && (_negativetext).equals("") == false && (_cancelbuttontext).equals("") == false) { 
// Three buttons: each width is (width - 20 dip) / 3, e.g. (972 - 20) / 3 = 317 at scale 1. Yes
// sits at 5 dip, No is centred, and Cancel ends 5 dip from the right edge.
_m_actbuttonwidth = (int) ((_m_actwidth- __c.DipToCurrent((int) (20)))/(double)3);
_pnl.AddView((android.view.View)(_byes.getObject()),__c.DipToCurrent((int) (5)),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_bno.getObject()),(int) (_m_actwidth /(double)2-_m_actbuttonwidth/(double)2),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_bcancel.getObject()),(int) (_m_actwidth-_m_actbuttonwidth-__c.DipToCurrent((int) (5))),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
 }else if((_positivetext).equals("") == false && (_negativetext).equals("") == false && (_cancelbuttontext).equals("") == true) { 
// Two buttons: the width is (width - 15 dip) / 2, capped at 150 dip. At scale 1 with width 972
// that is 478, capped to 150, so Yes starts at 243 - 75 = 168 and No at 729 - 75 = 654.
_m_actbuttonwidth = (int) ((_m_actwidth- __c.DipToCurrent((int) (15)))/(double)2);
if (_m_actbuttonwidth> __c.DipToCurrent((int) (150))) { 
_m_actbuttonwidth = __c.DipToCurrent((int) (150));};
_pnl.AddView((android.view.View)(_byes.getObject()),(int) (_m_actwidth/(double)4*1-_m_actbuttonwidth/(double)2),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_bno.getObject()),(int) (_m_actwidth/(double)4*3-_m_actbuttonwidth/(double)2),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
 }else if((_positivetext).equals("") == false && (_negativetext).equals("") == true && (_cancelbuttontext).equals("") == true) { 
// One button: the width is the panel width minus 10 dip, capped at 150 dip, and the button is
// centred horizontally.
_m_actbuttonwidth = (int) (_m_actwidth-__c.DipToCurrent((int) (10)));
if (_m_actbuttonwidth> __c.DipToCurrent((int) (150))) { 
_m_actbuttonwidth = __c.DipToCurrent((int) (150));};
_pnl.AddView((android.view.View)(_byes.getObject()),(int) (_m_actwidth/(double)2-_m_actbuttonwidth/(double)2),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
 }else {
_pnl.AddView((android.view.View)(_byes.getObject()),__c.DipToCurrent((int) (5)),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_bno.getObject()),(int) (_m_actwidth/(double)2-_m_actbuttonwidth/(double)2),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
_pnl.AddView((android.view.View)(_bcancel.getObject()),(int) (_m_actwidth-_m_actbuttonwidth-__c.DipToCurrent((int) (5))),(int) (_m_actheight-__c.DipToCurrent((int) (65))),_m_actbuttonwidth,__c.DipToCurrent((int) (60)));
 };
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_isdialog = false;
_isdialogb = false;
// Check whether the dialog panels are still attached to the activity
{
final int step63 = 1;
final int limit63 = (int) (_m_act.getNumberOfViews()-1);
_v1 = (int) (0) ;
// The scan stops as soon as both tags are seen; otherwise it covers every direct child of the
// activity.
for (;(step63 > 0 && _v1 <= limit63) || (step63 < 0 && _v1 >= limit63) ;_v1 = ((int)(0 + _v1 + step63)) ) {
_v = _m_act.GetView(_v1);
if ((_v.getObjectOrNull() instanceof android.view.ViewGroup)) { 
if ((_v.getTag()).equals((Object)("IMAGEDIALOGB"))) { 
_isdialogb = __c.True;};
if ((_v.getTag()).equals((Object)("IMAGEDIALOG"))) { 
_isdialog = __c.True;};
if (_isdialog && _isdialogb) { 
if (true) break;};
 };
 }
};
if (__c.Not(_isdialogb)) { 
// The border panel is missing after Hide removed it, so it is put back at the same rectangle
// Initialize used.
_m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_acttop-_m_actrand),(int) (_m_actleft-_m_actrand),(int) (_m_actwidth+_m_actrand*2),(int) (_m_actheight+_m_actrand*2));};
if (__c.Not(_isdialog)) { 
// The content panel normally sits inside the border panel rather than directly on the activity, so
// it is not found above. In that case the border panel is emptied and the content panel is added
// back at its inset.
_pnlb.RemoveAllViews();
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);};
_pnlb.setVisible(__c.True);
// Bringing both panels to the front keeps the dialog above any views the activity added after
// Initialize.
_pnlb.BringToFront();
_pnl.setVisible(__c.True);
_pnl.BringToFront();
return "";
}
}
