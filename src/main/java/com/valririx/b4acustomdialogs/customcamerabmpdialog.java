/*
 * Builds a full-screen dialog on an Android activity with the B4A runtime: a rounded backing panel
 * holds a rounded dialog panel with a title row, an optional icon, a caller-supplied content panel
 * and one to four image buttons. The call order is _initialize first, then optional setters such
 * as _setbuttonbmpN, _setbmpfile and the title styling, then _show. _show lays out the buttons and
 * content, attaches the panels and brings them to the front. A button click stores a response code
 * and text in _response and _input, usually removes the dialog through _hide, and then calls back
 * the caller's sub named at initialization with both values. The panels, bitmaps and button size
 * live in instance fields shared by all these methods.
 */
package com.valririx.b4acustomdialogs;

import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import java.lang.reflect.Method;
import java.util.HashMap;

public class customcamerabmpdialog
    extends B4AClass.ImplB4AClass
    implements BA.SubDelegator {
    /**
     * Static, so the reflected sub table is loaded by the first instance and reused by every later
     * instance of this class.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public PanelWrapper _pnl = null;
    public PanelWrapper _pnlb = null;
    public LabelWrapper _ltitle = null;
    public AutoCompleteEditTextWrapper _aceinput = null;
    public PanelWrapper _pview = null;
    /**
     * Object whose module receives the result callback; set by _initialize and read by every click
     * handler that reports a result.
     */
    public Object _m_meobj = null;
    public ActivityWrapper _m_act = null;
    public int _m_actheight = 0;
    public int _m_actwidth = 0;
    public int _m_actleft = 0;
    public int _m_acttop = 0;
    /**
     * Margin between the backing panel and the dialog panel; _initialize sets it to 0, so both
     * panels start at the activity origin with the same size.
     */
    public int _m_actrand = 0;
    /**
     * Side length in pixels of each square button; it stays 0 until _show sets it, and _save
     * reuses the value from the last _show.
     */
    public int _m_actbuttonwidth = 0;
    public IME _ime = null;
    /**
     * Name of the caller's sub that receives (response, input); if that module has no such sub,
     * clicks report nothing.
     */
    public String _m_returnfrominput = "";
    public String _m_notinlist = "";
    public Map _m_acemap = null;
    public String _input = "";
    public ColorDrawable _coldr = null;
    public ColorDrawable _coldrb = null;
    public String _signfile = "";
    public LabelWrapper _lmsg = null;
    public String _bmpfile = "";
    public CanvasWrapper.BitmapWrapper _normalfile1 = null;
    public CanvasWrapper.BitmapWrapper _pressedfile1 = null;
    public CanvasWrapper.BitmapWrapper _disabledfile1 = null;
    public CanvasWrapper.BitmapWrapper _normalfile2 = null;
    public CanvasWrapper.BitmapWrapper _pressedfile2 = null;
    public CanvasWrapper.BitmapWrapper _disabledfile2 = null;
    public CanvasWrapper.BitmapWrapper _normalfile3 = null;
    public CanvasWrapper.BitmapWrapper _pressedfile3 = null;
    public CanvasWrapper.BitmapWrapper _disabledfile3 = null;
    public CanvasWrapper.BitmapWrapper _normalfile4 = null;
    public CanvasWrapper.BitmapWrapper _pressedfile4 = null;
    public CanvasWrapper.BitmapWrapper _disabledfile4 = null;
    public ButtonWrapper _ib1 = null;
    public ButtonWrapper _ib2 = null;
    public ButtonWrapper _ib3 = null;
    public ButtonWrapper _ib4 = null;
    /**
     * Number of buttons to lay out; _show and _save match only 1 to 4, and any other value places
     * no button.
     */
    public int _imagecounter = 0;
    /**
     * Response reported to the callback; _initialize sets CANCEL and each click handler overwrites
     * it.
     */
    public int _response = 0;
    public String _title = "";
    public int _whcheckwidth = 0;
    public int _whcheckheight = 0;
    public boolean _hide1 = false;
    public boolean _hide2 = false;
    public boolean _hide3 = false;
    public boolean _hide4 = false;
    public PanelWrapper _panel1 = null;
    public CanvasWrapper _canvas1 = null;
    public CanvasWrapper _canvasline = null;
    /**
     * Signature state handed to signaturecapture on every Panel1 touch.
     */
    public signaturecapture._signaturedata _sd = null;
    public signaturecapture _signaturecapture = null;
    public stringfunc _stringfunc = null;

    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only once per instance, so a second _initialize reuses it but still
        // reruns class_globals below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valririx.b4acustomdialogs.customcamerabmpdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // In shell mode only the CREATE event is raised and the method returns before
            // class_globals runs.
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.b4acustomdialogs.customcamerabmpdialog", ba);
                return;
            }
        }
        // Raising class_globals runs _class_globals through the runtime, replacing every view,
        // bitmap and setting with a fresh default.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Reports a cancel: the input becomes the string form of Null and the response CANCEL.
     */
    public String _bcancel_click() throws Exception {
        _ime.HideKeyboard(ba);
        _input = BA.ObjectToString(Common.Null);
        _response = Common.DialogResponse.CANCEL;
        // The dialog is removed before the callback runs, so the callback can show another dialog
        // over a clean activity.
        _hide();
        if (Common.SubExists(ba,_m_meobj,_m_returnfrominput)) {
            Common.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
        };
        return "";
    }

    /**
     * Reports a negative answer with the text "NO".
     */
    public String _bno_click() throws Exception {
        _ime.HideKeyboard(ba);
        _input = "NO";
        _response = Common.DialogResponse.NEGATIVE;
        _hide();
        if (Common.SubExists(ba,_m_meobj,_m_returnfrominput)) {
            Common.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
        };
        return "";
    }

    /**
     * Reports a positive answer with the text "YES".
     */
    public String _byes_click() throws Exception {
        _ime.HideKeyboard(ba);
        _input = "YES";
        _response = Common.DialogResponse.POSITIVE;
        _hide();
        if (Common.SubExists(ba,_m_meobj,_m_returnfrominput)) {
            Common.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
        };
        return "";
    }

    /**
     * Resets all instance state to fresh, uninitialized wrappers; the views are only initialized
     * later by _initialize.
     */
    public String _class_globals() throws Exception {
        _pnl = new PanelWrapper();
        _pnlb = new PanelWrapper();
        _ltitle = new LabelWrapper();
        _aceinput = new AutoCompleteEditTextWrapper();
        _pview = new PanelWrapper();
        _m_meobj = new Object();
        _m_act = new ActivityWrapper();
        _m_actheight = 0;
        _m_actwidth = 0;
        _m_actleft = 0;
        _m_acttop = 0;
        _m_actrand = 0;
        _m_actbuttonwidth = 0;
        _ime = new IME();
        _m_returnfrominput = "";
        _m_notinlist = "";
        _m_acemap = new Map();
        // The map must be initialized before use; it is not read anywhere else in this class.
        _m_acemap.Initialize();
        _input = "";
        _coldr = new ColorDrawable();
        _coldrb = new ColorDrawable();
        _signfile = "";
        _lmsg = new LabelWrapper();
        _bmpfile = "";
        _normalfile1 = new CanvasWrapper.BitmapWrapper();
        _pressedfile1 = new CanvasWrapper.BitmapWrapper();
        _disabledfile1 = new CanvasWrapper.BitmapWrapper();
        _normalfile2 = new CanvasWrapper.BitmapWrapper();
        _pressedfile2 = new CanvasWrapper.BitmapWrapper();
        _disabledfile2 = new CanvasWrapper.BitmapWrapper();
        _normalfile3 = new CanvasWrapper.BitmapWrapper();
        _pressedfile3 = new CanvasWrapper.BitmapWrapper();
        _disabledfile3 = new CanvasWrapper.BitmapWrapper();
        _normalfile4 = new CanvasWrapper.BitmapWrapper();
        _pressedfile4 = new CanvasWrapper.BitmapWrapper();
        _disabledfile4 = new CanvasWrapper.BitmapWrapper();
        _ib1 = new ButtonWrapper();
        _ib2 = new ButtonWrapper();
        _ib3 = new ButtonWrapper();
        _ib4 = new ButtonWrapper();
        _imagecounter = 0;
        _response = 0;
        _title = "";
        _whcheckwidth = 0;
        _whcheckheight = 0;
        _hide1 = false;
        _hide2 = false;
        _hide3 = false;
        _hide4 = false;
        _panel1 = new PanelWrapper();
        _canvas1 = new CanvasWrapper();
        _canvasline = new CanvasWrapper();
        _sd = new signaturecapture._signaturedata();
        return "";
    }

    /**
     * Maps _t to a button through its position in the list 1 to 4: _t = 3 gives case 2, so IB3
     * shows its disabled bitmap and stops responding; any other _t leaves every button unchanged.
     */
    public String _disabledbutton(int _t) throws Exception {
        switch (BA.switchObjectToInt(_t,(int) (1),(int) (2),(int) (3),(int) (4))) {
            case 0: {
                _ib1.SetBackgroundImage((android.graphics.Bitmap)(_disabledfile1.getObject()));
                _ib1.setEnabled(Common.False);
                break; }
            case 1: {
                _ib2.SetBackgroundImage((android.graphics.Bitmap)(_disabledfile2.getObject()));
                _ib2.setEnabled(Common.False);
                break; }
            case 2: {
                _ib3.SetBackgroundImage((android.graphics.Bitmap)(_disabledfile3.getObject()));
                _ib3.setEnabled(Common.False);
                break; }
            case 3: {
                _ib4.SetBackgroundImage((android.graphics.Bitmap)(_disabledfile4.getObject()));
                _ib4.setEnabled(Common.False);
                break; }
            default: {
                break; }
        }
        return "";
    }

    /**
     * Mirrors _disabledbutton: the chosen button gets its normal bitmap back and is enabled again.
     */
    public String _enabledbutton(int _t) throws Exception {
        switch (BA.switchObjectToInt(_t,(int) (1),(int) (2),(int) (3),(int) (4))) {
            case 0: {
                _ib1.SetBackgroundImage((android.graphics.Bitmap)(_normalfile1.getObject()));
                _ib1.setEnabled(Common.True);
                break; }
            case 1: {
                _ib2.SetBackgroundImage((android.graphics.Bitmap)(_normalfile2.getObject()));
                _ib2.setEnabled(Common.True);
                break; }
            case 2: {
                _ib3.SetBackgroundImage((android.graphics.Bitmap)(_normalfile3.getObject()));
                _ib3.setEnabled(Common.True);
                break; }
            case 3: {
                _ib4.SetBackgroundImage((android.graphics.Bitmap)(_normalfile4.getObject()));
                _ib4.setEnabled(Common.True);
                break; }
            default: {
                break; }
        }
        return "";
    }

    // Removes the dialog panel and its backing panel from the activity.
    public String _hide() throws Exception {
        ConcreteViewWrapper _v = null;
        // The bound is computed once, and the loop stops right after a removal so it never asks
        // for an index past the shrunken view count.
        int limit1 = _m_act.getNumberOfViews() - 1;
        for (int _i = 0; _i <= limit1; _i++) {
            _v = new ConcreteViewWrapper();
            _v = _m_act.GetView(_i);
            // Only direct children of the activity are checked; the dialog panel lives inside the
            // backing panel, so it is normally removed with it in the second loop.
            if ((_v.getObjectOrNull() instanceof ViewGroup) && (_v.getTag()).equals((Object)("SCROLLDIALOG"))) {
                _v.RemoveView();
                break;
            }
        }
        // The view count is read again because the first loop may have removed a view.
        int limit2 = _m_act.getNumberOfViews() - 1;
        for (int _i = 0; _i <= limit2; _i++) {
            _v = new ConcreteViewWrapper();
            _v = _m_act.GetView(_i);
            if ((_v.getObjectOrNull() instanceof ViewGroup) && (_v.getTag()).equals((Object)("SCROLLDIALOGB"))) {
                // The panels are only detached, not disposed, so _show can add them back.
                _v.RemoveView();
                break;
            }
        }
        return "";
    }

    /**
     * Unlike the other buttons, IB1 reports POSITIVE with "Button1" but does not call _hide, so
     * the dialog stays on screen after the callback.
     */
    public String _ib1_click() throws Exception {
        _ime.HideKeyboard(ba);
        _input = "Button1";
        _response = Common.DialogResponse.POSITIVE;
        if (Common.SubExists(ba,_m_meobj,_m_returnfrominput)) {
            Common.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
        };
        return "";
    }

    /**
     * Down and Up swap between the pressed and normal bitmaps; if no pressed bitmap was given,
     * both are the same bitmap.
     */
    public String _ib1_down() throws Exception {
        _ib1.SetBackgroundImage((android.graphics.Bitmap)(_pressedfile1.getObject()));
        return "";
    }

    public String _ib1_up() throws Exception {
        _ib1.SetBackgroundImage((android.graphics.Bitmap)(_normalfile1.getObject()));
        return "";
    }

    /**
     * IB2 reports NEGATIVE with "Button2" and closes the dialog before the callback.
     */
    public String _ib2_click() throws Exception {
        _ime.HideKeyboard(ba);
        _input = "Button2";
        _response = Common.DialogResponse.NEGATIVE;
        _hide();
        if (Common.SubExists(ba,_m_meobj,_m_returnfrominput)) {
            Common.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
        };
        return "";
    }

    public String _ib2_down() throws Exception {
        _ib2.SetBackgroundImage((android.graphics.Bitmap)(_pressedfile2.getObject()));
        return "";
    }

    public String _ib2_up() throws Exception {
        _ib2.SetBackgroundImage((android.graphics.Bitmap)(_normalfile2.getObject()));
        return "";
    }

    /**
     * IB3 reports CANCEL with "Button3" and closes the dialog before the callback.
     */
    public String _ib3_click() throws Exception {
        _ime.HideKeyboard(ba);
        _input = "Button3";
        _response = Common.DialogResponse.CANCEL;
        _hide();
        if (Common.SubExists(ba,_m_meobj,_m_returnfrominput)) {
            Common.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
        };
        return "";
    }

    public String _ib3_down() throws Exception {
        _ib3.SetBackgroundImage((android.graphics.Bitmap)(_pressedfile3.getObject()));
        return "";
    }

    public String _ib3_up() throws Exception {
        _ib3.SetBackgroundImage((android.graphics.Bitmap)(_normalfile3.getObject()));
        return "";
    }

    /**
     * IB4 reports the literal -4 instead of a DialogResponse constant, with "Button4".
     */
    public String _ib4_click() throws Exception {
        _ime.HideKeyboard(ba);
        _input = "Button4";
        _response = -4;
        _hide();
        if (Common.SubExists(ba,_m_meobj,_m_returnfrominput)) {
            Common.CallSubNew3(ba,_m_meobj,_m_returnfrominput,(Object)(_response),(Object)(_input));
        };
        return "";
    }

    public String _ib4_down() throws Exception {
        _ib4.SetBackgroundImage((android.graphics.Bitmap)(_pressedfile4.getObject()));
        return "";
    }

    public String _ib4_up() throws Exception {
        _ib4.SetBackgroundImage((android.graphics.Bitmap)(_normalfile4.getObject()));
        return "";
    }

    /**
     * Must run before any other method: it calls innerInitialize first, because that reruns
     * class_globals and would overwrite any field assigned before it.
     */
    public String _initialize(anywheresoftware.b4a.BA _ba,Object _meobj,anywheresoftware.b4a.objects.ActivityWrapper _act,int _imagecount,String _returnfrominput) throws Exception {
        innerInitialize(_ba);
        _m_meobj = _meobj;
        _m_act = _act;
        _m_actleft = (int) (0);
        _m_acttop = (int) (0);
        _m_actrand = (int) (0);
        // Subtracting DipToCurrent(0) leaves the full activity size: on a 1080x1920 pixel screen
        // the dialog is 1080 wide and 1920 high.
        _m_actheight = (int) (Common.PerYToCurrent((float) (100),ba)-Common.DipToCurrent((int) (0)));
        _m_actwidth = (int) (Common.PerXToCurrent((float) (100),ba)-Common.DipToCurrent((int) (0)));
        _imagecounter = _imagecount;
        _m_returnfrominput = _returnfrominput;
        _ime.Initialize("");
        // The event prefixes route view events to the handlers here, for example IB1 to
        // _ib1_click, _ib1_down and _ib1_up, and Panel1 to _panel1_touch.
        _pnl.Initialize(ba,"pnl");
        _pnlb.Initialize(ba,"pnlb");
        _ltitle.Initialize(ba,"lTitle");
        _aceinput.Initialize(ba,"aceInput");
        _panel1.Initialize(ba,"Panel1");
        _lmsg.Initialize(ba,"lMsg");
        _ib1.Initialize(ba,"IB1");
        // Transparent button color lets the button bitmaps draw without a colored box behind them.
        _ib1.setColor(Colors.Transparent);
        _ib2.Initialize(ba,"IB2");
        _ib2.setColor(Colors.Transparent);
        _ib3.Initialize(ba,"IB3");
        _ib3.setColor(Colors.Transparent);
        _ib4.Initialize(ba,"IB4");
        _ib4.setColor(Colors.Transparent);
        // No event prefix, so the view holding the icon or the content raises no events.
        _pview.Initialize(ba,"");
        _hide1 = Common.True;
        _hide2 = Common.True;
        _hide3 = Common.True;
        _hide4 = Common.True;
        _response = Common.DialogResponse.CANCEL;
        // The backing panel gets a light gray drawable with 6dip rounded corners.
        _coldrb.Initialize(Colors.LightGray,Common.DipToCurrent((int) (6)));
        _pnlb.setTag((Object)("SCROLLDIALOGB"));
        _pnlb.setBackground((android.graphics.drawable.Drawable)(_coldrb.getObject()));
        // Both panels stay hidden until _show makes them visible.
        _pnlb.setVisible(Common.False);
        // With a margin of 0 this covers the activity exactly; a margin m would start it m pixels
        // up and left and add 2m to each side.
        _m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_acttop-_m_actrand),(int) (_m_actleft-_m_actrand),(int) (_m_actwidth+(_m_actrand*2)),(int) (_m_actheight+(_m_actrand*2)));
        _coldr.Initialize(Colors.Yellow,Common.DipToCurrent((int) (6)));
        _pnl.setTag((Object)("SCROLLDIALOG"));
        _pnl.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
        _pnl.setVisible(Common.False);
        _panel1.setColor(Colors.White);
        // _title is still empty here, so the title text stays blank until _show sets it.
        _ltitle.setText(_title);
        _ltitle.setGravity(Gravity.CENTER_HORIZONTAL);
        _ltitle.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _ltitle.setTextSize((float) (26));
        _ltitle.setTextColor(Colors.Black);
        _pnl.AddView((android.view.View)(_ltitle.getObject()),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (40)));
        _ltitle.setColor(Colors.Transparent);
        _ltitle.BringToFront();
        // The dialog panel sits inside the backing panel, inset by the margin, and is never a
        // direct child of the activity.
        _pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
        return "";
    }

    /**
     * Forwards touches on Panel1 to signaturecapture, cutting the coordinates to whole pixels and
     * passing x and y before the action.
     */
    public String _panel1_touch(int _action,float _x,float _y) throws Exception {
        signaturecapture._panel_touch(ba, _sd, (int) _x, (int) _y, _action);
        return "";
    }

    // Places the buttons in a row along the bottom edge of the dialog.
    public String _save() throws Exception {
        // Each button is detached first so a repeated call does not add a view that already has a
        // parent.
        _ib1.RemoveView();
        _ib2.RemoveView();
        _ib3.RemoveView();
        _ib4.RemoveView();
        // Buttons sit 5dip above the bottom edge and are spaced by fractions of the width: with a
        // width of 1080 and 180 pixel buttons, four buttons get left edges 126, 342, 558 and 774.
        switch (BA.switchObjectToInt(_imagecounter,(int) (1),(int) (2),(int) (3),(int) (4))) {
            case 0: {
                _pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/(double)2-_m_actbuttonwidth/(double)2),(int) (_m_actheight-_m_actbuttonwidth-Common.DipToCurrent((int) (5))),_m_actbuttonwidth,_m_actbuttonwidth);
                _ib1.BringToFront();
                break; }
            case 1: {
                _pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/(double)4*1-_m_actbuttonwidth/(double)2),(int) (_m_actheight-_m_actbuttonwidth-Common.DipToCurrent((int) (5))),_m_actbuttonwidth,_m_actbuttonwidth);
                _pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth/(double)4*3-_m_actbuttonwidth/(double)2),(int) (_m_actheight-_m_actbuttonwidth-Common.DipToCurrent((int) (5))),_m_actbuttonwidth,_m_actbuttonwidth);
                _ib1.BringToFront();
                _ib2.BringToFront();
                break; }
            case 2: {
                // With three buttons the outer ones hug the sides 5dip in and the middle one is
                // centered.
                _pnl.AddView((android.view.View)(_ib1.getObject()),Common.DipToCurrent((int) (5)),(int) (_m_actheight-_m_actbuttonwidth-Common.DipToCurrent((int) (5))),_m_actbuttonwidth,_m_actbuttonwidth);
                _pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth/(double)2-_m_actbuttonwidth/(double)2),(int) (_m_actheight-_m_actbuttonwidth-Common.DipToCurrent((int) (5))),_m_actbuttonwidth,_m_actbuttonwidth);
                _pnl.AddView((android.view.View)(_ib3.getObject()),(int) (_m_actwidth-_m_actbuttonwidth-Common.DipToCurrent((int) (5))),(int) (_m_actheight-_m_actbuttonwidth-Common.DipToCurrent((int) (5))),_m_actbuttonwidth,_m_actbuttonwidth);
                _ib1.BringToFront();
                _ib2.BringToFront();
                _ib3.BringToFront();
                break; }
            case 3: {
                _pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth/(double)5*1-_m_actbuttonwidth/(double)2),(int) (_m_actheight-_m_actbuttonwidth-Common.DipToCurrent((int) (5))),_m_actbuttonwidth,_m_actbuttonwidth);
                _pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth/(double)5*2-_m_actbuttonwidth/(double)2),(int) (_m_actheight-_m_actbuttonwidth-Common.DipToCurrent((int) (5))),_m_actbuttonwidth,_m_actbuttonwidth);
                _pnl.AddView((android.view.View)(_ib3.getObject()),(int) (_m_actwidth/(double)5*3-_m_actbuttonwidth/(double)2),(int) (_m_actheight-_m_actbuttonwidth-Common.DipToCurrent((int) (5))),_m_actbuttonwidth,_m_actbuttonwidth);
                _pnl.AddView((android.view.View)(_ib4.getObject()),(int) (_m_actwidth/(double)5*4-_m_actbuttonwidth/(double)2),(int) (_m_actheight-_m_actbuttonwidth-Common.DipToCurrent((int) (5))),_m_actbuttonwidth,_m_actbuttonwidth);
                _ib1.BringToFront();
                _ib2.BringToFront();
                _ib3.BringToFront();
                _ib4.BringToFront();
                break; }
        }
        return "";
    }

    /**
     * Only the dialog panel changes color; the backing panel keeps its light gray, and the corner
     * radius stays 6dip.
     */
    public String _setbackgroundcolor(int _c) throws Exception {
        _coldr.Initialize(_c,Common.DipToCurrent((int) (6)));
        _pnl.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
        return "";
    }

    public String _setbmpfile(String _fname) throws Exception {
        // An empty name changes nothing, so the title keeps its full-width place.
        if ((_fname).equals("") == false) {
            _pview.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
            // The bitmap is read from the app assets and replaces the color drawable set on the
            // line before.
            _pview.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),_fname).getObject()));
            // The label and any earlier icon are taken out so the label can be re-added 47dip from
            // the left, beside the 40dip icon.
            _ltitle.RemoveView();
            _pview.RemoveView();
            // The icon takes the 40dip square at the top left of the dialog; _show later moves
            // this same view into the content area.
            _pnl.AddView((android.view.View)(_pview.getObject()),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (40)));
            _pview.BringToFront();
            _pnl.AddView((android.view.View)(_ltitle.getObject()),Common.DipToCurrent((int) (47)),Common.DipToCurrent((int) (2)),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (40)));
            _ltitle.BringToFront();
        };
        return "";
    }

    /**
     * The normal bitmap is required; an empty pressed or disabled name falls back to the same
     * normal bitmap object, so that state shows no visual change.
     */
    public String _setbuttonbmp1(String _fname1,String _fname2,String _fname3) throws Exception {
        _normalfile1 = Common.LoadBitmap(Common.File.getDirAssets(),_fname1);
        if ((_fname2).equals("") == false) {
            _pressedfile1 = Common.LoadBitmap(Common.File.getDirAssets(),_fname2);
        } else {
            _pressedfile1 = _normalfile1;
        };
        if ((_fname3).equals("") == false) {
            _disabledfile1 = Common.LoadBitmap(Common.File.getDirAssets(),_fname3);
        } else {
            _disabledfile1 = _normalfile1;
        };
        // The normal image is applied at once, so the button shows it even before _show.
        _ib1.SetBackgroundImage((android.graphics.Bitmap)(_normalfile1.getObject()));
        return "";
    }

    /**
     * Same as _setbuttonbmp1, for IB2.
     */
    public String _setbuttonbmp2(String _fname1,String _fname2,String _fname3) throws Exception {
        _normalfile2 = Common.LoadBitmap(Common.File.getDirAssets(),_fname1);
        if ((_fname2).equals("") == false) {
            _pressedfile2 = Common.LoadBitmap(Common.File.getDirAssets(),_fname2);
        } else {
            _pressedfile2 = _normalfile2;
        };
        if ((_fname3).equals("") == false) {
            _disabledfile2 = Common.LoadBitmap(Common.File.getDirAssets(),_fname3);
        } else {
            _disabledfile2 = _normalfile2;
        };
        _ib2.SetBackgroundImage((android.graphics.Bitmap)(_normalfile2.getObject()));
        return "";
    }

    /**
     * Same as _setbuttonbmp1, for IB3.
     */
    public String _setbuttonbmp3(String _fname1,String _fname2,String _fname3) throws Exception {
        _normalfile3 = Common.LoadBitmap(Common.File.getDirAssets(),_fname1);
        if ((_fname2).equals("") == false) {
            _pressedfile3 = Common.LoadBitmap(Common.File.getDirAssets(),_fname2);
        } else {
            _pressedfile3 = _normalfile3;
        };
        if ((_fname3).equals("") == false) {
            _disabledfile3 = Common.LoadBitmap(Common.File.getDirAssets(),_fname3);
        } else {
            _disabledfile3 = _normalfile3;
        };
        _ib3.SetBackgroundImage((android.graphics.Bitmap)(_normalfile3.getObject()));
        return "";
    }

    /**
     * Same as _setbuttonbmp1, for IB4.
     */
    public String _setbuttonbmp4(String _fname1,String _fname2,String _fname3) throws Exception {
        _normalfile4 = Common.LoadBitmap(Common.File.getDirAssets(),_fname1);
        if ((_fname2).equals("") == false) {
            _pressedfile4 = Common.LoadBitmap(Common.File.getDirAssets(),_fname2);
        } else {
            _pressedfile4 = _normalfile4;
        };
        if ((_fname3).equals("") == false) {
            _disabledfile4 = Common.LoadBitmap(Common.File.getDirAssets(),_fname3);
        } else {
            _disabledfile4 = _normalfile4;
        };
        _ib4.SetBackgroundImage((android.graphics.Bitmap)(_normalfile4.getObject()));
        return "";
    }

    /**
     * Only stores the name; nothing in this class reads it.
     */
    public String _setsignfile(String _signfile) throws Exception {
        this._signfile = _signfile;
        return "";
    }

    /**
     * Title setters act on the label at once, so they may run before or after _show.
     */
    public String _settitlegravity(int _g) throws Exception {
        _ltitle.setGravity(_g);
        return "";
    }

    public String _settitletextcolor(int _c) throws Exception {
        _ltitle.setTextColor(_c);
        return "";
    }

    public String _settitletextsize(int _s) throws Exception {
        _ltitle.setTextSize((float) (_s));
        return "";
    }

    /**
     * _t is the title, _v the content panel, _w its width as a decimal string and _h its height in
     * pixels.
     */
    public String _show(String _t,anywheresoftware.b4a.objects.PanelWrapper _v,String _w,int _h) throws Exception {
        PanelWrapper _pt = null;
        ConcreteViewWrapper _ct = null;
        ConcreteViewWrapper _cv = null;
        boolean _pnlbb = false;
        boolean _pnlt = false;
        _ltitle.setText(_t);
        _pt = new PanelWrapper();
        _ct = new ConcreteViewWrapper();
        // The dialog and backing panels are resized from the stored activity size each time,
        // undoing any size changes made since _initialize.
        _pnl.setWidth(_m_actwidth);
        _pnl.setHeight(_m_actheight);
        _pnlb.setTop((int) (_m_acttop-_m_actrand));
        _pnlb.setLeft((int) (_m_actleft-_m_actrand));
        _pnlb.setWidth((int) (_m_actwidth+(_m_actrand*2)));
        _pnlb.setHeight((int) (_m_actheight+(_m_actrand*2)));
        // Larger buttons when the shorter side of the dialog is wider than 320dip.
        _m_actbuttonwidth = Common.DipToCurrent((int) (60));
        // On a 1080x1920 pixel screen at density 3 the shorter side is 1080, which is more than
        // 960 (320dip), so buttons become 288 pixels instead of 180.
        if (_pnl.getWidth()>_pnl.getHeight()) {
            if (_pnl.getHeight()>Common.DipToCurrent((int) (320))) {
                _m_actbuttonwidth = Common.DipToCurrent((int) (96));
            };
        } else {
            if (_pnl.getWidth()>Common.DipToCurrent((int) (320))) {
                _m_actbuttonwidth = Common.DipToCurrent((int) (96));
            };
        };
        // Show may run again on the same dialog, so each button is first taken from the panel it was added to.
        _ib1.RemoveView();
        _ib2.RemoveView();
        _ib3.RemoveView();
        _ib4.RemoveView();
        // Buttons are stacked along the right edge of the dialog.
        switch (BA.switchObjectToInt(_imagecounter,(int) (1),(int) (2),(int) (3),(int) (4))) {
            case 0: {
                // The left edge is 100%x minus 5dip minus the button size; with one button its top
                // is half the height minus half a button.
                _pnl.AddView((android.view.View)(_ib1.getObject()),(int) (Common.PerXToCurrent((float) (100),ba)-Common.DipToCurrent((int) (5))-_m_actbuttonwidth),(int) (_m_actheight/(double)2-_m_actbuttonwidth/(double)2),_m_actbuttonwidth,_m_actbuttonwidth);
                _ib1.BringToFront();
                break; }
            case 1: {
                // Two buttons are centered on a quarter and three quarters of the height: with
                // height 1920 and 288 pixel buttons, the tops are 336 and 1296.
                _pnl.AddView((android.view.View)(_ib1.getObject()),(int) (Common.PerXToCurrent((float) (100),ba)-Common.DipToCurrent((int) (5))-_m_actbuttonwidth),(int) (_m_actheight/(double)4*1-_m_actbuttonwidth/(double)2),_m_actbuttonwidth,_m_actbuttonwidth);
                _pnl.AddView((android.view.View)(_ib2.getObject()),(int) (Common.PerXToCurrent((float) (100),ba)-Common.DipToCurrent((int) (5))-_m_actbuttonwidth),(int) (_m_actheight/(double)4*3-_m_actbuttonwidth/(double)2),_m_actbuttonwidth,_m_actbuttonwidth);
                _ib1.BringToFront();
                _ib2.BringToFront();
                break; }
            case 2: {
                // Three buttons sit 5dip from the top, at the vertical center and 5dip from the
                // bottom.
                _pnl.AddView((android.view.View)(_ib1.getObject()),(int) (Common.PerXToCurrent((float) (100),ba)-Common.DipToCurrent((int) (5))-_m_actbuttonwidth),Common.DipToCurrent((int) (5)),_m_actbuttonwidth,_m_actbuttonwidth);
                _pnl.AddView((android.view.View)(_ib2.getObject()),(int) (Common.PerXToCurrent((float) (100),ba)-Common.DipToCurrent((int) (5))-_m_actbuttonwidth),(int) (_m_actheight/(double)2-_m_actbuttonwidth/(double)2),_m_actbuttonwidth,_m_actbuttonwidth);
                _pnl.AddView((android.view.View)(_ib3.getObject()),(int) (Common.PerXToCurrent((float) (100),ba)-Common.DipToCurrent((int) (5))-_m_actbuttonwidth),(int) (_m_actheight-_m_actbuttonwidth-Common.DipToCurrent((int) (5))),_m_actbuttonwidth,_m_actbuttonwidth);
                _ib1.BringToFront();
                _ib2.BringToFront();
                _ib3.BringToFront();
                break; }
            case 3: {
                // Four buttons are centered on the fifths of the height.
                _pnl.AddView((android.view.View)(_ib1.getObject()),(int) (Common.PerXToCurrent((float) (100),ba)-Common.DipToCurrent((int) (5))-_m_actbuttonwidth),(int) (_m_actheight/(double)5*1-_m_actbuttonwidth/(double)2),_m_actbuttonwidth,_m_actbuttonwidth);
                _pnl.AddView((android.view.View)(_ib2.getObject()),(int) (Common.PerXToCurrent((float) (100),ba)-Common.DipToCurrent((int) (5))-_m_actbuttonwidth),(int) (_m_actheight/(double)5*2-_m_actbuttonwidth/(double)2),_m_actbuttonwidth,_m_actbuttonwidth);
                _pnl.AddView((android.view.View)(_ib3.getObject()),(int) (Common.PerXToCurrent((float) (100),ba)-Common.DipToCurrent((int) (5))-_m_actbuttonwidth),(int) (_m_actheight/(double)5*3-_m_actbuttonwidth/(double)2),_m_actbuttonwidth,_m_actbuttonwidth);
                _pnl.AddView((android.view.View)(_ib4.getObject()),(int) (Common.PerXToCurrent((float) (100),ba)-Common.DipToCurrent((int) (5))-_m_actbuttonwidth),(int) (_m_actheight/(double)5*4-_m_actbuttonwidth/(double)2),_m_actbuttonwidth,_m_actbuttonwidth);
                _ib1.BringToFront();
                _ib2.BringToFront();
                _ib3.BringToFront();
                _ib4.BringToFront();
                break; }
        }
        // _w is parsed as a decimal string and truncated, so "300.7" gives 300 pixels; a
        // non-numeric string throws NumberFormatException. The content sits 47dip down, below the
        // 40dip title row that starts at 2dip.
        // Show may run again on the same dialog: the content of an earlier Show is taken out first.
        _pview.RemoveView();
        _pview.RemoveAllViews();
        // Android rejects adding a view that already has a parent, so the caller must pass a
        // content panel that is not still inside another view.
        _pnl.AddView((android.view.View)(_pview.getObject()),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (47)),(int)(Double.parseDouble(_w)),_h);
        _pview.AddView((android.view.View)(_v.getObject()),(int) (0),(int) (0),(int)(Double.parseDouble(_w)),_h);
        // Check whether the dialog panels are still attached to the activity.
        int limit = _m_act.getNumberOfViews() - 1;
        for (int _i = 0; _i <= limit; _i++) {
            _cv = _m_act.GetView(_i);
            // Only direct children of the activity are seen, and the dialog panel sits inside the
            // backing panel, so in the flow shown _pnlt stays false.
            if (_cv.getObjectOrNull() instanceof ViewGroup) {
                if ((_cv.getTag()).equals((Object)("SCROLLDIALOGB"))) {
                    _pnlbb = Common.True;
                }
                if ((_cv.getTag()).equals((Object)("SCROLLDIALOG"))) {
                    _pnlt = Common.True;
                }
                if (_pnlbb && _pnlt) {
                    break;
                }
            }
        }
        // Puts the backing panel back after _hide removed it.
        if (Common.Not(_pnlbb)) {
            _m_act.AddView((android.view.View)(_pnlb.getObject()),(int) (_m_acttop-_m_actrand),(int) (_m_actleft-_m_actrand),(int) (_m_actwidth+(_m_actrand*2)),(int) (_m_actheight+(_m_actrand*2)));
        }
        if (Common.Not(_pnlt)) {
            // Clearing the backing panel first detaches the dialog panel so it can be added back
            // without a parent conflict.
            _pnlb.RemoveAllViews();
            _pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
        }
        // Both panels are made visible and raised above any views the activity added since they
        // were attached.
        _pnlb.setVisible(Common.True);
        _pnl.setVisible(Common.True);
        _pnlb.BringToFront();
        _pnl.BringToFront();
        // Asks for the keyboard on the input field even when no text entry is in the content.
        _ime.ShowKeyboard((android.view.View)(_aceinput.getObject()));
        return "";
    }

    // Computes the right and bottom extent of the non-panel views inside the given panel.
    public String _widthheightcheck(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception {
        ConcreteViewWrapper _v = null;
        _v = new ConcreteViewWrapper();
        // Both results start at 0, so an empty panel leaves 0 by 0.
        _whcheckwidth = (int) (0);
        _whcheckheight = (int) (0);
        int limit = _p.getNumberOfViews() - 1;
        for (int _i = 0; _i <= limit; _i++) {
            _v = _p.GetView(_i);
            // Nested panels and their children are skipped, so only plain views count toward the
            // extent.
            if (!(_v.getObjectOrNull() instanceof ViewGroup)) {
                Common.Log("View = "+BA.ObjectToString(_v));
                // The extent is the largest right edge: views spanning 10 to 110 and 50 to 250
                // give 250.
                if (_v.getLeft()+_v.getWidth()>_whcheckwidth) {
                    _whcheckwidth = (int) (_v.getLeft()+_v.getWidth());
                    Common.Log("whCheckWidth = "+BA.NumberToString(_whcheckwidth));
                }
                if (_v.getTop()+_v.getHeight()>_whcheckheight) {
                    _whcheckheight = (int) (_v.getTop()+_v.getHeight());
                    Common.Log("whCheckHeight = "+BA.NumberToString(_whcheckheight));
                }
            }
        }
        return "";
    }

    @Override
    public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
        BA.senderHolder.set(_sender);
        return BA.SubDelegator.SubNotFound;
    }
}
