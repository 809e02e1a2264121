/*
 * Shows a signature-capture dialog over an activity and saves the drawing as a JPEG file.
 * Initialize builds a light-gray border panel (tag SIGNDIALOGB) that holds a yellow dialog panel
 * (tag SIGNDIALOG) with a title label, separator lines and a white drawing panel; touches on the
 * drawing panel go to signaturecapture through the shared _sd record. Setters change colours,
 * title, icon, save folder, file name and the images of up to four bottom buttons, which Show lays
 * out before bringing the panels to the front. Hide removes the panels. Each button handler except
 * clear hides the dialog and reports a response code and text to the sub named at Initialize on
 * the caller's object, if that sub exists. Initialize must run first, because it creates and sizes
 * every view the other methods use.
 */
package com.valririx.b4acustomdialogs;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Dialog object whose events reach handlers such as _ib1_click through the prefixes given to each
 * view in _initialize.
 */
public class customsignbmpdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Shared by all instances, so the sub table is built by reflection once, on the first
	 * instance, and reused after that.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Runs only the first time; later calls skip straight to re-raising class_globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valririx.b4acustomdialogs.customsignbmpdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // In shell mode the CREATE event is raised instead and class_globals is not run here.
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.b4acustomdialogs.customsignbmpdialog", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlb = null;
public anywheresoftware.b4a.objects.LabelWrapper _ltitle = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _aceinput = null;
public anywheresoftware.b4a.objects.PanelWrapper _pview = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bclear = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bcancel = null;
/**
 * Object that owns the callback sub; the response is sent to it by name.
 */
public Object _m_meobj = null;
public anywheresoftware.b4a.objects.ActivityWrapper _m_act = null;
public int _m_actheight = 0;
public int _m_actwidth = 0;
public int _m_actleft = 0;
public int _m_acttop = 0;
/**
 * Border width in pixels, not dip: the border panel is this much larger than the dialog panel on
 * every side.
 */
public int _m_actrand = 0;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Name of the sub that receives (response, input) when the dialog closes; it is checked with
 * SubExists before each call.
 */
public String _m_returnfrominput = "";
public String _m_notinlist = "";
public anywheresoftware.b4a.objects.collections.Map _m_acemap = null;
public String _input = "";
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldr = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _coldrb = null;
public String _signfile = "";
public String _bmpfile = "";
/**
 * Side of each square image button, set to 50 dip in Show and also used as the height of the
 * button row.
 */
public int _m_actbuttonwidth = 0;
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
public String _filepath = "";
public anywheresoftware.b4a.objects.ButtonWrapper _ib1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ib2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ib3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ib4 = null;
/**
 * Number of image buttons Show places; only 1 to 4 place any buttons.
 */
public int _imagecounter = 0;
/**
 * Holds a DialogResponse value, or -4 for the fourth button, and is passed to the callback.
 */
public int _response = 0;
public String _title = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasline = null;
public com.valririx.b4acustomdialogs.signaturecapture._signaturedata _sd = null;
public com.valririx.b4acustomdialogs.signaturecapture _signaturecapture = null;
public com.valririx.b4acustomdialogs.stringfunc _stringfunc = null;
/**
 * Cancel path: the dialog is hidden before the callback, so the caller sees the dialog already
 * gone.
 */
public String  _bcancel_click() throws Exception{
_ime.HideKeyboard(ba);
_input = BA.ObjectToString(__c.Null);
_response = __c.DialogResponse.CANCEL;
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 };
return "";
}
public String  _bclear_click() throws Exception{
__c.Log("Dialog bClear_Click");
_signaturecapture._clear(ba,_sd);
return "";
}
/**
 * The callback receives the file name as the caller set it, because _input is copied before the
 * name is normalised and saved.
 */
public String  _bok_click() throws Exception{
_ime.HideKeyboard(ba);
_input = _signfile;
_response = __c.DialogResponse.POSITIVE;
_hide();
// An empty name falls back to "signfile". Lower-casing first lets the replaces below also strip
// upper-case extensions, e.g. "Sig.PNG" becomes "sig.png", then "sig", and is saved as "sig.jpg".
if ((_signfile).equals("")) { 
_signfile = "signfile";
 }else {
_signfile = _signfile.toLowerCase();
 };
 // strip any image extension, the signature is always saved as .jpg
_signfile = _signfile.replace(".jpg","");
_signfile = _signfile.replace(".png","");
_signfile = _signfile.replace(".bmp","");
_signfile = _signfile.replace(".gif","");
// An empty _filepath means no folder was set, so the file goes to the external storage root.
if ((_filepath).equals("") == false) { 
_signaturecapture._save(ba,_sd,_filepath,_signfile+".jpg");
 }else {
_signaturecapture._save(ba,_sd,__c.File.getDirRootExternal(),_signfile+".jpg");
 };
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 };
return "";
}
/**
 * Resets every field to a new, uninitialised wrapper; the views only become usable after
 * _initialize has called Initialize on each one.
 */
public String  _class_globals() throws Exception{
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlb = new anywheresoftware.b4a.objects.PanelWrapper();
_ltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_aceinput = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
_pview = new anywheresoftware.b4a.objects.PanelWrapper();
_bok = new anywheresoftware.b4a.objects.ButtonWrapper();
_bclear = new anywheresoftware.b4a.objects.ButtonWrapper();
_bcancel = new anywheresoftware.b4a.objects.ButtonWrapper();
_m_meobj = new Object();
_m_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_m_actheight = 0;
_m_actwidth = 0;
_m_actleft = 0;
_m_acttop = 0;
_m_actrand = 0;
_ime = new anywheresoftware.b4a.objects.IME();
_m_returnfrominput = "";
_m_notinlist = "";
_m_acemap = new anywheresoftware.b4a.objects.collections.Map();
_m_acemap.Initialize();
_input = "";
_coldr = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_coldrb = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_signfile = "";
_bmpfile = "";
_m_actbuttonwidth = 0;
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
_filepath = "";
_ib1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_ib2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_ib3 = new anywheresoftware.b4a.objects.ButtonWrapper();
_ib4 = new anywheresoftware.b4a.objects.ButtonWrapper();
_imagecounter = 0;
_response = 0;
_title = "";
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvasline = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_sd = new com.valririx.b4acustomdialogs.signaturecapture._signaturedata();
return "";
}
/**
 * Shows the stored disabled bitmap on button 1 to 4 and stops it taking clicks; any other number
 * does nothing.
 */
public String  _disabledbutton(int _button) throws Exception{
switch (_button) {
case 1: {
_ib1.SetBackgroundImage(_disabledfile1.getObject());
_ib1.setEnabled(__c.False);
 break; }
case 2: {
_ib2.SetBackgroundImage(_disabledfile2.getObject());
_ib2.setEnabled(__c.False);
 break; }
case 3: {
_ib3.SetBackgroundImage(_disabledfile3.getObject());
_ib3.setEnabled(__c.False);
 break; }
case 4: {
_ib4.SetBackgroundImage(_disabledfile4.getObject());
_ib4.setEnabled(__c.False);
 break; }
}
;
return "";
}
/**
 * Reverse of _disabledbutton: restores the normal bitmap and re-enables the button; other numbers
 * are ignored.
 */
public String  _enabledbutton(int _button) throws Exception{
switch (_button) {
case 1: {
_ib1.SetBackgroundImage(_normalfile1.getObject());
_ib1.setEnabled(__c.True);
 break; }
case 2: {
_ib2.SetBackgroundImage(_normalfile2.getObject());
_ib2.setEnabled(__c.True);
 break; }
case 3: {
_ib3.SetBackgroundImage(_normalfile3.getObject());
_ib3.setEnabled(__c.True);
 break; }
case 4: {
_ib4.SetBackgroundImage(_normalfile4.getObject());
_ib4.setEnabled(__c.True);
 break; }
}
;
return "";
}
public String  _hide() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvw = null;
 // remove the dialog panel, then its border panel, from the activity
{
final int step2 = 1;
// The limit is fixed before the loop starts. The loop breaks straight after a removal, so the
// index shift caused by RemoveView never reaches a later step.
final int limit2 = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_cvw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cvw = _m_act.GetView(_i);
// Only ViewGroup children are checked, because both dialog panels are panels.
if (_cvw.getObjectOrNull() instanceof android.view.ViewGroup) { 
if ((_cvw.getTag()).equals((Object)("SIGNDIALOG"))) { 
_cvw.RemoveView();
if (true) break;
 };
 };
 }
};
{
final int step9 = 1;
final int limit9 = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_cvw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cvw = _m_act.GetView(_i);
if (_cvw.getObjectOrNull() instanceof android.view.ViewGroup) { 
if ((_cvw.getTag()).equals((Object)("SIGNDIALOGB"))) { 
_cvw.RemoveView();
if (true) break;
 };
 };
 }
};
return "";
}
// IB1 is the Save button: it runs bOk's save and answer (bOk itself is never placed).
public String  _ib1_click() throws Exception{
return _bok_click();
}
public String  _ib1_down() throws Exception{
_ib1.SetBackgroundImage(_pressedfile1.getObject());
return "";
}
public String  _ib1_up() throws Exception{
_ib1.SetBackgroundImage(_normalfile1.getObject());
return "";
}
/**
 * Second button: closes the dialog with NEGATIVE and the text "Button2", without saving.
 */
public String  _ib2_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "Button2";
_response = __c.DialogResponse.NEGATIVE;
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 };
return "";
}
public String  _ib2_down() throws Exception{
_ib2.SetBackgroundImage(_pressedfile2.getObject());
return "";
}
public String  _ib2_up() throws Exception{
_ib2.SetBackgroundImage(_normalfile2.getObject());
return "";
}
/**
 * Same as _bclear_click: wipes the drawing and leaves the dialog open.
 */
public String  _ib3_click() throws Exception{
__c.Log("Dialog bClear_Click");
_signaturecapture._clear(ba,_sd);
return "";
}
public String  _ib3_down() throws Exception{
_ib3.SetBackgroundImage(_pressedfile3.getObject());
return "";
}
public String  _ib3_up() throws Exception{
_ib3.SetBackgroundImage(_normalfile3.getObject());
return "";
}
/**
 * Fourth button has no standard DialogResponse value, so it reports -4 with the text "Button4".
 */
public String  _ib4_click() throws Exception{
_ime.HideKeyboard(ba);
_input = "Button4";
_response = (int) (-4);
_hide();
if (__c.SubExists(ba,_m_meobj,_m_returnfrominput)) { 
__c.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
 };
return "";
}
public String  _ib4_down() throws Exception{
_ib4.SetBackgroundImage(_pressedfile4.getObject());
return "";
}
public String  _ib4_up() throws Exception{
_ib4.SetBackgroundImage(_normalfile4.getObject());
return "";
}
/**
 * _amountimages is a number in text form. Parsing it as a double and truncating it turns "3" into
 * 3 and "2.9" into 2; text that is not a number throws NumberFormatException.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _mob,anywheresoftware.b4a.objects.ActivityWrapper _amainact,String _amountimages,String _returnaf) throws Exception{
innerInitialize(_ba);
_m_meobj = _mob;
_m_act = _amainact;
_m_actleft = (int) (10);
_m_acttop = (int) (10);
 // width of the border drawn around the dialog panel
_m_actrand = (int) (4);
// A portrait activity (taller than wide) gets a dialog 90% of the width and 65% of the height;
// landscape gets 70% of the width and 95% of the height.
if (_amainact.getHeight()>_amainact.getWidth()) { 
_m_actheight = __c.PerYToCurrent((float) (65),ba);
_m_actwidth = __c.PerXToCurrent((float) (90),ba);
 }else {
_m_actheight = __c.PerYToCurrent((float) (95),ba);
_m_actwidth = __c.PerXToCurrent((float) (70),ba);
 };
_imagecounter = (int)(Double.parseDouble(_amountimages));
_m_returnfrominput = _returnaf;
// Each Initialize string is the event prefix, so touches on Panel1 reach _panel1_touch and clicks
// on IB1 reach _ib1_click.
_ime.Initialize("");
_pnl.Initialize(ba,"pnl");
_pnlb.Initialize(ba,"pnlb");
_ltitle.Initialize(ba,"lTitle");
_aceinput.Initialize(ba,"aceInput");
_panel1.Initialize(ba,"Panel1");
_bok.Initialize(ba,"bOk");
_bclear.Initialize(ba,"bClear");
_bcancel.Initialize(ba,"bCancel");
_pview.Initialize(ba,"pView");
_ib1.Initialize(ba,"IB1");
_ib2.Initialize(ba,"IB2");
_ib3.Initialize(ba,"IB3");
_ib4.Initialize(ba,"IB4");
_response = __c.DialogResponse.CANCEL;
_coldrb.Initialize(__c.Colors.LightGray,__c.DipToCurrent((int) (6)));
_pnlb.setTag((Object)("SIGNDIALOGB"));
_pnlb.setBackground(_coldrb.getObject());
_pnlb.setVisible(__c.False);
// With both offsets at 10 and a border of 4, the border panel sits at (6,6) and is 8 pixels wider
// and taller than the dialog panel.
_m_act.AddView((android.view.View)(_pnlb.getObject()),_m_acttop-_m_actrand,_m_actleft-_m_actrand,_m_actwidth+(_m_actrand*2),_m_actheight+(_m_actrand*2));
_coldr.Initialize(__c.Colors.Yellow,__c.DipToCurrent((int) (6)));
_pnl.setTag((Object)("SIGNDIALOG"));
_pnl.setBackground(_coldr.getObject());
_pnl.setVisible(__c.False);
_panel1.setColor(__c.Colors.White);
// _title is still empty here; Show replaces the text with its own argument.
_ltitle.setText((Object)(_title));
_ltitle.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_ltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_ltitle.setTextSize((float) (26));
_ltitle.setTextColor(__c.Colors.Black);
_bclear.setText((Object)("Clear"));
_bclear.setTextSize((float) (16));
_bclear.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bok.setText((Object)("Save"));
_bok.setTextSize((float) (16));
_bok.setTypeface(__c.Typeface.DEFAULT_BOLD);
_bcancel.setText((Object)("Cancel"));
_bcancel.setTextSize((float) (16));
_bcancel.setTypeface(__c.Typeface.DEFAULT_BOLD);
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
// The drawing area has a fixed size of 296 by 160 dip, whatever the dialog size; it starts at y 47
// dip, below the title (2 to 42 dip) and the line at 45 dip.
_pnl.AddView((android.view.View)(_panel1.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (47)),__c.DipToCurrent((int) (296)),__c.DipToCurrent((int) (160)));
// Inset by the border width so a band of the gray border panel shows on each side of the yellow
// panel.
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
// This canvas draws directly on the dialog panel; Show draws a second line with it.
_canvasline.Initialize((android.view.View)(_pnl.getObject()));
 // separator line below the title
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (__c.DipToCurrent((int) (45))),__c.PerXToCurrent((float) (100),ba),(float) (__c.DipToCurrent((int) (45))),__c.Colors.LightGray,__c.DipToCurrent((int) (1)));
_canvas1.Initialize((android.view.View)(_panel1.getObject()));
// Links the drawing canvas and panel into _sd, the record that signaturecapture reads in its
// touch, clear and save calls.
_sd.Initialize();
_sd.Canvas = _canvas1;
_sd.Panel = _panel1;
_sd.SignatureColor = __c.Colors.Black;
_sd.SignatureWidth = __c.DipToCurrent((int) (5));
return "";
}
public String  _panel1_touch(int _action,float _x,float _y) throws Exception{
// Touch coordinates are truncated to whole pixels before being passed on.
_signaturecapture._panel_touch(ba,_sd,(int) (_x),(int) (_y),_action);
return "";
}
public String  _setbackgroundcolor(int _c) throws Exception{
// Re-creates the rounded drawable with the new colour and the same 6 dip corner radius, then
// applies it to the dialog panel.
_coldr.Initialize(_c,__c.DipToCurrent((int) (6)));
_pnl.setBackground(_coldr.getObject());
return "";
}
public String  _setbmpfile(String _bmpfil) throws Exception{
// An empty name leaves the layout unchanged. Any other name loads the image from the assets
// folder.
if ((_bmpfil).equals("") == false) { 
_pview.setBackground(_coldr.getObject());
_pview.SetBackgroundImage(__c.LoadBitmap(__c.File.getDirAssets(),_bmpfil).getObject());
 // replace the title with the image and move the title to its right
_ltitle.RemoveView();
// Both views are detached first, so calling this again re-positions them instead of adding them a
// second time.
_pview.RemoveView();
_pnl.AddView((android.view.View)(_pview.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (47)),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
 };
return "";
}
/**
 * Only the normal image is required. An empty pressed or disabled name reuses the normal bitmap
 * for that state. The normal image is applied at once.
 */
public String  _setbuttonbmp1(String _normal,String _pressed,String _disabled) throws Exception{
_normalfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_normal);
if ((_pressed).equals("") == false) { 
_pressedfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_pressed);
 }else {
_pressedfile1 = _normalfile1;
 };
if ((_disabled).equals("") == false) { 
_disabledfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_disabled);
 }else {
_disabledfile1 = _normalfile1;
 };
_ib1.SetBackgroundImage(_normalfile1.getObject());
return "";
}
/**
 * Same as _setbuttonbmp1, for button 2.
 */
public String  _setbuttonbmp2(String _normal,String _pressed,String _disabled) throws Exception{
_normalfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_normal);
if ((_pressed).equals("") == false) { 
_pressedfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_pressed);
 }else {
_pressedfile2 = _normalfile2;
 };
if ((_disabled).equals("") == false) { 
_disabledfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_disabled);
 }else {
_disabledfile2 = _normalfile2;
 };
_ib2.SetBackgroundImage(_normalfile2.getObject());
return "";
}
/**
 * Same as _setbuttonbmp1, for button 3.
 */
public String  _setbuttonbmp3(String _normal,String _pressed,String _disabled) throws Exception{
_normalfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_normal);
if ((_pressed).equals("") == false) { 
_pressedfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_pressed);
 }else {
_pressedfile3 = _normalfile3;
 };
if ((_disabled).equals("") == false) { 
_disabledfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_disabled);
 }else {
_disabledfile3 = _normalfile3;
 };
_ib3.SetBackgroundImage(_normalfile3.getObject());
return "";
}
/**
 * Same as _setbuttonbmp1, for button 4.
 */
public String  _setbuttonbmp4(String _normal,String _pressed,String _disabled) throws Exception{
_normalfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_normal);
if ((_pressed).equals("") == false) { 
_pressedfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_pressed);
 }else {
_pressedfile4 = _normalfile4;
 };
if ((_disabled).equals("") == false) { 
_disabledfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_disabled);
 }else {
_disabledfile4 = _normalfile4;
 };
_ib4.SetBackgroundImage(_normalfile4.getObject());
return "";
}
/**
 * Read only when Save is pressed; an empty value sends the file to the external storage root.
 */
public String  _setfilepath(String _filep) throws Exception{
_filepath = _filep;
return "";
}
public String  _setsigncolor(int _co) throws Exception{
_sd.SignatureColor = _co;
return "";
}
/**
 * Read and normalised only when Save is pressed, so it can be changed while the dialog is open.
 */
public String  _setsignfile(String _sfile) throws Exception{
_signfile = _sfile;
return "";
}
public String  _settitlegravity(int _i) throws Exception{
_ltitle.setGravity(_i);
return "";
}
public String  _settitletextcolor(int _i) throws Exception{
_ltitle.setTextColor(_i);
return "";
}
public String  _settitletextsize(int _i) throws Exception{
_ltitle.setTextSize((float) (_i));
return "";
}
/**
 * The flags start false and are shared by both scans below, so a panel found by either scan counts
 * as present.
 */
public String  _show(String _atitle) throws Exception{
boolean _bfoundpnlb = false;
boolean _bfoundpnl = false;
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvw = null;
_ltitle.setText((Object)(_atitle));
_bfoundpnlb = __c.False;
_bfoundpnl = __c.False;
{
final int step3 = 1;
final int limit3 = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_cvw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cvw = _m_act.GetView(_i);
if (_cvw.getObjectOrNull() instanceof android.view.ViewGroup) { 
if ((_cvw.getTag()).equals((Object)("SIGNDIALOGB"))) { 
_bfoundpnlb = __c.True;
 };
if ((_cvw.getTag()).equals((Object)("SIGNDIALOG"))) { 
_bfoundpnl = __c.True;
 };
if (_bfoundpnl && _bfoundpnlb) { 
if (true) break;
 };
 };
 }
};
_m_actbuttonwidth = __c.DipToCurrent((int) (50));
 // separator line above the button row
_canvasline.DrawLine((float) (__c.DipToCurrent((int) (0))),(float) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (4))),__c.PerXToCurrent((float) (100),ba),(float) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (4))),__c.Colors.LightGray,__c.DipToCurrent((int) (1)));
// Show may run again on the same dialog, so each button is first taken from the panel it was added to.
_ib1.RemoveView();
_ib2.RemoveView();
_ib3.RemoveView();
_ib4.RemoveView();
 // spread the image buttons along the bottom of the dialog
switch (_imagecounter) {
case 1: {
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/(double)2-_m_actbuttonwidth/(double)2),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
case 2: {
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/(double)3*1-_m_actbuttonwidth/(double)3*2),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth/(double)3*2-_m_actbuttonwidth/(double)3),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
case 3: {
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/(double)4*1-_m_actbuttonwidth/(double)4*3),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth/(double)4*2-_m_actbuttonwidth/(double)4*2),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib3.getObject()),(int) (_m_actwidth/(double)4*3-_m_actbuttonwidth/(double)4),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
case 4: {
_pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/(double)5*1-_m_actbuttonwidth/(double)5*4),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth/(double)5*2-_m_actbuttonwidth/(double)5*3),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib3.getObject()),(int) (_m_actwidth/(double)5*3-_m_actbuttonwidth/(double)5*2),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
_pnl.AddView((android.view.View)(_ib4.getObject()),(int) (_m_actwidth/(double)5*4-_m_actbuttonwidth/(double)5),(int) (_m_actheight-_m_actbuttonwidth-__c.DipToCurrent((int) (2))),_m_actbuttonwidth,_m_actbuttonwidth);
 break; }
}
;
{
final int step50 = 1;
final int limit50 = (int) (_m_act.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit50 ;_i = _i + step50 ) {
// This pass reuses the wrapper variable and does not reset the flags from the first pass.
_cvw = _m_act.GetView(_i);
if (_cvw.getObjectOrNull() instanceof android.view.ViewGroup) { 
if ((_cvw.getTag()).equals((Object)("SIGNDIALOGB"))) { 
_bfoundpnlb = __c.True;
 };
if ((_cvw.getTag()).equals((Object)("SIGNDIALOG"))) { 
_bfoundpnl = __c.True;
 };
if (_bfoundpnl && _bfoundpnlb) { 
if (true) break;
 };
 };
 }
};
 // re-attach the panels if a previous Hide removed them
if (__c.Not(_bfoundpnlb)) { 
_m_act.AddView((android.view.View)(_pnlb.getObject()),_m_acttop-_m_actrand,_m_actleft-_m_actrand,_m_actwidth+(_m_actrand*2),_m_actheight+(_m_actrand*2));
 };
if (__c.Not(_bfoundpnl)) { 
// Emptying the border panel detaches the dialog panel first, because Android rejects adding a view
// that still has a parent.
_pnlb.RemoveAllViews();
_pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
 };
_pnlb.setVisible(__c.True);
_pnl.setVisible(__c.True);
// The border panel comes to the front of the activity, then the dialog panel comes to the front
// within its parent.
_pnlb.BringToFront();
_pnl.BringToFront();
_ime.ShowKeyboard((android.view.View)(_aceinput.getObject()));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender but always answers SubNotFound, so no sub is run through this method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
