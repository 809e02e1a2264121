/*
 * Builds a full-screen dialog inside an activity. A gray rounded backing panel (pnlb) holds a
 * yellow rounded panel (pnl), which carries a title label, a scroll view for a content panel the
 * caller supplies, and a right-hand column of one to four image buttons. The caller runs
 * _initialize first, which creates and attaches the panels; it may then set button bitmaps, title
 * and colors, and calls _show to size everything and make it visible. A button click hides the
 * keyboard, stores a response code and a text, may remove the dialog through _hide, and passes
 * both values to a named sub on the caller object.
 */
package com.valririx.b4acustomdialogs;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements BA.SubDelegator so the runtime can offer sub calls to callSub before it looks them up
 * elsewhere.
 */
public class customcamera3bmpdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public Common __c = null;

    public PanelWrapper _pnl = null;
    public PanelWrapper _pnlb = null;
    public LabelWrapper _ltitle = null;
    public AutoCompleteEditTextWrapper _aceinput = null;
    public PanelWrapper _pview = null;
    /**
     * Object that receives the click result through its sub named by _m_returnfrominput; set from
     * the second argument of _initialize.
     */
    public Object _m_meobj = null;
    public ActivityWrapper _m_act = null;
    /**
     * Inner height of the dialog in pixels, 100% of the activity height minus 10dip. _initialize
     * fixes it and every later layout step in _initialize and _show reads it.
     */
    public int _m_actheight = 0;
    public int _m_actwidth = 0;
    public int _m_actleft = 0;
    public int _m_acttop = 0;
    /**
     * Frame width in pixels between pnlb and pnl. pnlb is made 2*4 = 8 pixels wider and taller
     * than pnl, and pnl sits 4 pixels in, so a 4-pixel gray rim shows on each side.
     */
    public int _m_actrand = 0;
    /**
     * Side length of each square button and width of the button column. _show sets it to 60dip or
     * 96dip before placing anything.
     */
    public int _m_actbuttonwidth = 0;
    public IME _ime = null;
    /**
     * Name of the sub on _m_meobj that each click handler calls with (response, text); a click
     * calls nothing when no such sub exists.
     */
    public String _m_returnfrominput = "";
    public String _m_notinlist = "";
    public Map _m_acemap = null;
    public String _input = "";
    public ColorDrawable _coldr = null;
    public ColorDrawable _coldrb = null;
    public ColorDrawable _coltitle = null;
    public String _signfile = "";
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
    public String _filepath = "";
    public ButtonWrapper _ib1 = null;
    public ButtonWrapper _ib2 = null;
    public ButtonWrapper _ib3 = null;
    public ButtonWrapper _ib4 = null;
    /**
     * Number of buttons _show lays out, from 1 to 4. Any other value leaves the button column
     * empty.
     */
    public int _imagecounter = 0;
    /**
     * Last result code. It starts as CANCEL after _initialize and is overwritten by each click
     * handler before the callback runs.
     */
    public int _response = 0;
    public String _title = "";
    /**
     * Largest right edge and bottom edge found by _widthheightcheck; both are reset to 0 at each
     * call.
     */
    public int _whcheckwidth = 0;
    public int _whcheckheight = 0;
    public ScrollViewWrapper _sview = null;
    /**
     * When set, a click on the matching button removes the dialog before the callback runs.
     * _initialize sets all four to true.
     */
    public boolean _hide1 = false;
    public boolean _hide2 = false;
    public boolean _hide3 = false;
    public boolean _hide4 = false;
    public PanelWrapper _panel1 = null;
    public CanvasWrapper _canvas1 = null;
    public CanvasWrapper _canvasline = null;
    public signaturecapture._signaturedata _sd = null;
    public signaturecapture _signaturecapture = null;
    public stringfunc _stringfunc = null;

    /**
     * Shared by every instance: the first instance to initialize fills it and later instances
     * reuse the same table of subs.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context only on the first call. Each call then raises class_globals, which
     * resets every field, so _initialize must set its fields after this call and not before.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valririx.b4acustomdialogs.customcamera3bmpdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
            // In shell mode only the CREATE event is raised and the method returns early, so
            // class_globals is not raised on that path.
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.valririx.b4acustomdialogs.customcamera3bmpdialog",
						ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Gives every field a fresh wrapper or default value. Views built here are not yet
     * initialized; _initialize does that.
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
        // A B4A Map must be initialized before use; the wrapper alone holds no map.
        _m_acemap.Initialize();
        _input = "";
        _coldr = new ColorDrawable();
        _coldrb = new ColorDrawable();
        _coltitle = new ColorDrawable();
        _signfile = "";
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
        _filepath = "";
        _ib1 = new ButtonWrapper();
        _ib2 = new ButtonWrapper();
        _ib3 = new ButtonWrapper();
        _ib4 = new ButtonWrapper();
        _imagecounter = 0;
        _response = 0;
        _title = "";
        _whcheckwidth = 0;
        _whcheckheight = 0;
        _sview = new ScrollViewWrapper();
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
     * Shows the disabled bitmap for button 1 to 4 and stops it from taking clicks. Any other
     * number does nothing. The bitmap is whatever _setbuttonbmp set, which is the normal bitmap
     * when no disabled file was given.
     */
    public String _disabledbutton(int _whichbutton) throws Exception {
        switch (_whichbutton)
        {
            case 1:
            {
                _ib1.SetBackgroundImage(_disabledfile1.getObject());
                _ib1.setEnabled(__c.False);
                break;
            }
            case 2:
            {
                _ib2.SetBackgroundImage(_disabledfile2.getObject());
                _ib2.setEnabled(__c.False);
                break;
            }
            case 3:
            {
                _ib3.SetBackgroundImage(_disabledfile3.getObject());
                _ib3.setEnabled(__c.False);
                break;
            }
            case 4:
            {
                _ib4.SetBackgroundImage(_disabledfile4.getObject());
                _ib4.setEnabled(__c.False);
                break;
            }
        }
        return "";
    }

    /**
     * Reverses _disabledbutton: the normal bitmap comes back and the button takes clicks again.
     * Numbers outside 1..4 are ignored.
     */
    public String _enabledbutton(int _whichbutton) throws Exception {
        switch (_whichbutton)
        {
            case 1:
            {
                _ib1.SetBackgroundImage(_normalfile1.getObject());
                _ib1.setEnabled(__c.True);
                break;
            }
            case 2:
            {
                _ib2.SetBackgroundImage(_normalfile2.getObject());
                _ib2.setEnabled(__c.True);
                break;
            }
            case 3:
            {
                _ib3.SetBackgroundImage(_normalfile3.getObject());
                _ib3.setEnabled(__c.True);
                break;
            }
            case 4:
            {
                _ib4.SetBackgroundImage(_normalfile4.getObject());
                _ib4.setEnabled(__c.True);
                break;
            }
        }
        return "";
    }

    /**
     * Removes the dialog from the activity. The first pass looks for a ViewGroup tagged
     * SCROLLDIALOG and the second for one tagged SCROLLDIALOGB. Each pass stops at its first
     * match. _show later detects the missing panels by their tags and adds them back.
     */
    public String _hide() throws Exception {
        int _i = 0;
        ConcreteViewWrapper _vv = new ConcreteViewWrapper();
        {
            // The limit is read once, before the loop, and the loop breaks right after RemoveView,
            // so removing a view never shifts the index that is being read.
            final int limit5 = (int) (_m_act.getNumberOfViews() - 1);
            _i = (int) (0) ;
            for (;_i <= limit5 ;_i = _i + 1 ) {
                _vv = _m_act.GetView(_i);
                if ((_vv.getObjectOrNull() instanceof android.view.ViewGroup) && (_vv.getTag()).equals((Object)("SCROLLDIALOG"))) {
                    _vv.RemoveView();
                    break;
                }
            }
        }
        {
            // A fresh count is taken because the first pass may have removed a view from the
            // activity.
            final int limit12 = (int) (_m_act.getNumberOfViews() - 1);
            _i = (int) (0) ;
            for (;_i <= limit12 ;_i = _i + 1 ) {
                _vv = _m_act.GetView(_i);
                if ((_vv.getObjectOrNull() instanceof android.view.ViewGroup) && (_vv.getTag()).equals((Object)("SCROLLDIALOGB"))) {
                    _vv.RemoveView();
                    break;
                }
            }
        }
        return "";
    }

    /**
     * Button 1 answers POSITIVE with the text YES. The keyboard is hidden first, so it does not
     * stay on screen after the dialog closes.
     */
    public String _ib1_click() throws Exception {
        _ime.HideKeyboard(ba);
        _input = "YES";
        _response = __c.DialogResponse.POSITIVE;
        // Hiding comes before the callback, so the callback sees the dialog already removed and
        // may show it again with _show.
        if (_hide1) {
            _hide();
        }
        // SubExists guards the call: without it, a wrong sub name in _initialize would make
        // CallSubNew3 fail on every click.
        if (__c.SubExists(ba, _m_meobj,_m_returnfrominput) == __c.True) {
            __c.CallSubNew3(ba, _m_meobj, _m_returnfrominput,(Object)(_response),(Object)(_input));
        }
        return "";
    }

    /**
     * Down and up swap between the pressed and normal bitmaps to give touch feedback; when no
     * pressed file was set, both are the same bitmap and nothing changes visibly.
     */
    public String _ib1_down() throws Exception {
        _ib1.SetBackgroundImage(_pressedfile1.getObject());
        return "";
    }

    public String _ib1_up() throws Exception {
        _ib1.SetBackgroundImage(_normalfile1.getObject());
        return "";
    }

    public String _ib2_click() throws Exception {
        _ime.HideKeyboard(ba);
        _input = "NO";
        _response = __c.DialogResponse.NEGATIVE;
        if (_hide2) {
            _hide();
        }
        if (__c.SubExists(ba, _m_meobj,_m_returnfrominput) == __c.True) {
            __c.CallSubNew3(ba, _m_meobj, _m_returnfrominput,(Object)(_response),(Object)(_input));
        }
        return "";
    }

    public String _ib2_down() throws Exception {
        _ib2.SetBackgroundImage(_pressedfile2.getObject());
        return "";
    }

    public String _ib2_up() throws Exception {
        _ib2.SetBackgroundImage(_normalfile2.getObject());
        return "";
    }

    public String _ib3_click() throws Exception {
        _ime.HideKeyboard(ba);
        // Cancel passes the Null keyword converted by BA.ObjectToString as its text, not an empty
        // string.
        _input = BA.ObjectToString(__c.Null);
        _response = __c.DialogResponse.CANCEL;
        if (_hide3) {
            _hide();
        }
        if (__c.SubExists(ba, _m_meobj,_m_returnfrominput) == __c.True) {
            __c.CallSubNew3(ba, _m_meobj, _m_returnfrominput,(Object)(_response),(Object)(_input));
        }
        return "";
    }

    public String _ib3_down() throws Exception {
        _ib3.SetBackgroundImage(_pressedfile3.getObject());
        return "";
    }

    public String _ib3_up() throws Exception {
        _ib3.SetBackgroundImage(_normalfile3.getObject());
        return "";
    }

    public String _ib4_click() throws Exception {
        _ime.HideKeyboard(ba);
        _input = "VIP";
        // Button 4 reports -100, a code outside the DialogResponse constants, with the text VIP,
        // so the callback can tell it apart from the other three.
        _response = -100;
        if (_hide4) {
            _hide();
        }
        if (__c.SubExists(ba, _m_meobj,_m_returnfrominput) == __c.True) {
            __c.CallSubNew3(ba, _m_meobj, _m_returnfrominput,(Object)(_response),(Object)(_input));
        }
        return "";
    }

    public String _ib4_down() throws Exception {
        _ib4.SetBackgroundImage(_pressedfile4.getObject());
        return "";
    }

    public String _ib4_up() throws Exception {
        _ib4.SetBackgroundImage(_normalfile4.getObject());
        return "";
    }

    /**
     * Stores the caller object, activity, button count and callback sub name. It then creates
     * every view and attaches pnlb, holding pnl, to the activity while both are hidden. It must
     * run before any other method, since innerInitialize resets all fields.
     */
    public String _initialize(BA _ba,Object _bb,ActivityWrapper _act,int _countbutton,String _secondfragment) throws Exception {
        innerInitialize(_ba);
        _m_meobj = _bb;
        _m_act = _act;
        // Top 2, left 2 and a frame of 4 put pnlb at 2-4 = -2 on each axis, so its rim starts just
        // past the activity edge.
        _m_actleft = (int) (2);
        _m_acttop = (int) (2);
        _m_actrand = (int) (4);
        // Example at density 1 on a 600 x 360 pixel activity: height 600-10 = 590 and width 360-10
        // = 350.
        _m_actheight = (int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent(10));
        _m_actwidth = (int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent(10));
        _m_returnfrominput = _secondfragment;
        _imagecounter = _countbutton;
        // An empty event name is passed, so no IME events are raised to this class.
        _ime.Initialize("");
        _pnl.Initialize(ba,"pnl");
        _pnlb.Initialize(ba,"pnlb");
        _ltitle.Initialize(ba,"lTitle");
        _aceinput.Initialize(ba,"aceInput");
        _panel1.Initialize(ba,"Panel1");
        _ib1.Initialize(ba,"IB1");
        _ib1.setColor(__c.Colors.Transparent);
        _ib2.Initialize(ba,"IB2");
        _ib2.setColor(__c.Colors.Transparent);
        _ib3.Initialize(ba,"IB3");
        _ib3.setColor(__c.Colors.Transparent);
        _ib4.Initialize(ba,"IB4");
        _ib4.setColor(__c.Colors.Transparent);
        // Starts the scroll view with a 170dip inner panel height; _show resizes both the scroll
        // view and its panel later.
        _sview.Initialize(ba,__c.DipToCurrent((int) (170)));
        _pview.Initialize(ba,"pView");
        // By default every button closes the dialog; _sethidestatus can change this.
        _hide1 = __c.True;
        _hide2 = __c.True;
        _hide3 = __c.True;
        _hide4 = __c.True;
        _response = __c.DialogResponse.CANCEL;
        _coldrb.Initialize(__c.Colors.LightGray,__c.DipToCurrent((int) (6)));
        _coltitle.Initialize(__c.Colors.Transparent,__c.DipToCurrent((int) (0)));
        _pnlb.setTag("SCROLLDIALOGB");
        _pnlb.setBackground(_coldrb.getObject());
        _pnlb.setVisible(__c.False);
        // pnlb is size width+8 by height+8; with the example, 358 x 598 at (-2,-2).
        _m_act.AddView((android.view.View)(_pnlb.getObject()),(_m_acttop-_m_actrand),(_m_actleft-_m_actrand),(_m_actwidth+(_m_actrand*2)),(_m_actheight+(_m_actrand*2)));
        _coldr.Initialize(__c.Colors.Yellow,__c.DipToCurrent((int) (6)));
        _pnl.setTag("SCROLLDIALOG");
        _pnl.setBackground(_coldr.getObject());
        _pnl.setVisible(__c.False);
        _panel1.setColor(__c.Colors.White);
        _ltitle.setText(BA.ObjectToCharSequence(_title));
        _ltitle.setGravity(__c.Gravity.CENTER_HORIZONTAL);
        _ltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
        _ltitle.setTextSize((float) (26));
        _ltitle.setTextColor(__c.Colors.White);
        _ltitle.setBackground(_coltitle.getObject());
        // Layouts wider or taller than 320dip keep 96dip for the button column, and others keep
        // 60dip. Example width 350 at density 1: 350 > 320, so the scroll view is 350-96-8 = 246
        // wide.
        if (_m_actwidth> __c.DipToCurrent((int) (320)) || _m_actheight> __c.DipToCurrent((int) (320))) {
            _pnl.AddView((android.view.View)(_sview.getObject()),_m_actrand,_m_actrand,(_m_actwidth-__c.DipToCurrent((int) (96)))-(_m_actrand*2),(_m_actheight-(_m_actrand*2)));
            _pnl.AddView((android.view.View)(_ltitle.getObject()),_m_actrand,(_m_actrand*4),(_m_actwidth-__c.DipToCurrent((int) (96)))-(_m_actrand*2),__c.DipToCurrent((int) (40)));
        }
        else {
            _pnl.AddView((android.view.View)(_sview.getObject()),_m_actrand,_m_actrand,(_m_actwidth-__c.DipToCurrent((int) (60)))-(_m_actrand*2),(_m_actheight-(_m_actrand*2)));
            _pnl.AddView((android.view.View)(_ltitle.getObject()),_m_actrand,(_m_actrand*4),(_m_actwidth-__c.DipToCurrent((int) (60)))-(_m_actrand*2),__c.DipToCurrent((int) (40)));
        }
        // pnl goes into pnlb at (4,4), not into the activity, so the SCROLLDIALOG tag search in
        // _hide and _show only sees pnlb among the activity's direct children.
        _pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
        _pnl.BringToFront();
        return "";
    }

    /**
     * Sets the text color of each direct child of the panel that is a TextView or one of the
     * listed widget types. Nested panels are not entered, and other views are left as they are.
     */
    public String _setalltextcolor(PanelWrapper _ppp,int _mycolor) throws Exception {
        int _i = 0;
        ConcreteViewWrapper _vv = new ConcreteViewWrapper();
        LabelWrapper _ll = new LabelWrapper();
        EditTextWrapper _et = new EditTextWrapper();
        CompoundButtonWrapper.CheckBoxWrapper _cc = new CompoundButtonWrapper.CheckBoxWrapper();
        ButtonWrapper _bb = new ButtonWrapper();
        {
            final int limit5 = (int) (_ppp.getNumberOfViews() - 1);
            _i = (int) (0) ;
            for (;_i <= limit5 ;_i = _i + 1 ) {
                _vv = _ppp.GetView(_i);
                // Every child is written to the log, once per call.
                __c.Log("View = " + BA.ObjectToString(_vv));
                if ((_vv.getObjectOrNull() instanceof android.widget.TextView)) {
                    _ll.setObject((android.widget.TextView)(_vv.getObject()));
                    _ll.setTextColor(_mycolor);
                }
                else if ((_vv.getObjectOrNull() instanceof android.widget.EditText)) {
                    _et.setObject((android.widget.EditText)(_vv.getObject()));
                    _et.setTextColor(_mycolor);
                }
                else if ((_vv.getObjectOrNull() instanceof android.widget.CheckBox)) {
                    _cc.setObject((android.widget.CheckBox)(_vv.getObject()));
                    _cc.setTextColor(_mycolor);
                }
                else if ((_vv.getObjectOrNull() instanceof android.widget.Button)) {
                    _bb.setObject((android.widget.Button)(_vv.getObject()));
                    _bb.setTextColor(_mycolor);
                }
            }
        }
        return "";
    }

    /**
     * Rebuilds the drawable with the new color and the same 6dip corner radius, then sets it again
     * as the pnl background.
     */
    public String _setbackgroundcolor(int _col) throws Exception {
        _coldr.Initialize(_col,__c.DipToCurrent((int) (6)));
        _pnl.setBackground((android.graphics.drawable.Drawable)(_coldr.getObject()));
        return "";
    }

    /**
     * An empty name leaves the layout unchanged. Otherwise the title and any earlier icon are taken
     * from pnl. The 40dip icon then takes the top-left corner
     * and the title moves 47dip right.
     */
    public String _setbmpfile(String _ff) throws Exception {
        // The layout only changes for a non-empty file name, and that name is loaded from the
        // assets folder.
        if ((_ff).equals("") == false) {
            _pview.setBackground(_coldr.getObject());
            // The background drawable is set first; SetBackgroundImage then replaces it with the
            // bitmap.
            _pview.SetBackgroundImage((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_ff).getObject()));
            _ltitle.RemoveView();
            // Removing both views first lets this method run more than once without adding a view
            // that still has a parent.
            _pview.RemoveView();
            _pnl.AddView((android.view.View)(_pview.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
            _pnl.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (47)),__c.DipToCurrent((int) (2)),(_m_actwidth-__c.DipToCurrent((int) (107)))-(_m_actrand*2),__c.DipToCurrent((int) (40)));
        }
        return "";
    }

    /**
     * Loads the normal, pressed and disabled bitmaps for button 1 from assets and shows the normal
     * one. An empty pressed or disabled name reuses the normal bitmap object, so that state looks
     * the same as normal.
     */
    public String _setbuttonbmp1(String _ff,String _vv,String _nn) throws Exception {
        _normalfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_ff);
        if ((_vv).equals("") == false) {
            _pressedfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_vv);
        }
        else {
            _pressedfile1 = _normalfile1;
        }
        if ((_nn).equals("") == false) {
            _disabledfile1 = __c.LoadBitmap(__c.File.getDirAssets(),_nn);
        }
        else {
            _disabledfile1 = _normalfile1;
        }
        _ib1.SetBackgroundImage(_normalfile1.getObject());
        return "";
    }

    /**
     * Same rules as _setbuttonbmp1, applied to button 2 and its three bitmap fields.
     */
    public String _setbuttonbmp2(String _ff,String _vv,String _nn) throws Exception {
        _normalfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_ff);
        if ((_vv).equals("") == false) {
            _pressedfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_vv);
        }
        else {
            _pressedfile2 = _normalfile2;
        }
        if ((_nn).equals("") == false) {
            _disabledfile2 = __c.LoadBitmap(__c.File.getDirAssets(),_nn);
        }
        else {
            _disabledfile2 = _normalfile2;
        }
        _ib2.SetBackgroundImage(_normalfile2.getObject());
        return "";
    }

    /**
     * Same rules as _setbuttonbmp1, applied to button 3.
     */
    public String _setbuttonbmp3(String _ff,String _vv,String _nn) throws Exception {
        _normalfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_ff);
        if ((_vv).equals("") == false) {
            _pressedfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_vv);
        }
        else {
            _pressedfile3 = _normalfile3;
        }
        if ((_nn).equals("") == false) {
            _disabledfile3 = __c.LoadBitmap(__c.File.getDirAssets(),_nn);
        }
        else {
            _disabledfile3 = _normalfile3;
        }
        _ib3.SetBackgroundImage(_normalfile3.getObject());
        return "";
    }

    /**
     * Same rules as _setbuttonbmp1, applied to button 4.
     */
    public String _setbuttonbmp4(String _ff,String _vv,String _nn) throws Exception {
        _normalfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_ff);
        if ((_vv).equals("") == false) {
            _pressedfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_vv);
        }
        else {
            _pressedfile4 = _normalfile4;
        }
        if ((_nn).equals("") == false) {
            _disabledfile4 = __c.LoadBitmap(__c.File.getDirAssets(),_nn);
        }
        else {
            _disabledfile4 = _normalfile4;
        }
        _ib4.SetBackgroundImage(_normalfile4.getObject());
        return "";
    }

    /**
     * The first three flags arrive as strings and go through BA.ObjectToBoolean, while the fourth
     * is already a boolean; each controls whether the matching button closes the dialog.
     */
    public String _sethidestatus(String _h1,String _h2,String _h3,boolean _h4) throws Exception {
        _hide1 = BA.ObjectToBoolean(_h1);
        _hide2 = BA.ObjectToBoolean(_h2);
        _hide3 = BA.ObjectToBoolean(_h3);
        _hide4 = _h4;
        return "";
    }

    /**
     * Only stores the name; nothing in this class reads it afterwards.
     */
    public String _setsignfile(String _file) throws Exception {
        _signfile = _file;
        return "";
    }

    public String _settitlegravity(int _gravity) throws Exception {
        _ltitle.setGravity(_gravity);
        return "";
    }

    /**
     * Changes the title text; _show also sets it from its first argument.
     */
    public String _settitletext(String _text) throws Exception {
        _ltitle.setText(BA.ObjectToCharSequence(_text));
        return "";
    }

    public String _settitletextcolor(int _col) throws Exception {
        _ltitle.setTextColor(_col);
        return "";
    }

    public String _settitletextsize(int _fs) throws Exception {
        _ltitle.setTextSize((float) (_fs));
        return "";
    }

    /**
     * Sets the title and lays out the scroll view, content panel, divider line and buttons from
     * the sizes fixed in _initialize. It then reattaches the panels if _hide removed them and
     * makes the dialog visible. _allbuttontext and _allbuttontextcolor are not read.
     */
    public String _show(String _newtitle,PanelWrapper _addpanel,PanelWrapper _addbuttons,String _allbuttontext,int _allbuttontextcolor) throws Exception {
        ConcreteViewWrapper _vjl = new ConcreteViewWrapper();
        _ltitle.setText(BA.ObjectToCharSequence(_newtitle));
        _m_actbuttonwidth = __c.DipToCurrent((int) (60));
        // Uses the shorter side of pnl: 96dip only when that side exceeds 320dip, otherwise 60dip.
        // This test differs from the either-side test in _initialize, so the two widths can
        // disagree.
        if (_pnl.getWidth()>_pnl.getHeight()) {
            if (_pnl.getHeight()>__c.DipToCurrent((int) (320))) {
                _m_actbuttonwidth = __c.DipToCurrent((int) (96));
            }
        }
        else {
            if (_pnl.getWidth()>__c.DipToCurrent((int) (320))) {
                _m_actbuttonwidth = __c.DipToCurrent((int) (96));
            }
        }
        // Resets pnlb to the size _initialize gave it, undoing any change made by the caller in
        // between.
        _pnlb.setTop(_m_acttop);
        _pnlb.setLeft(_m_actleft);
        _pnlb.setWidth((_m_actwidth+(_m_actrand*2)));
        _pnlb.setHeight((_m_actheight+(_m_actrand*2)));
        // The line is drawn on pnl's background, width-9dip-bw from the left. Example width 350,
        // bw 60, density 1: x = 281, from the top to the full activity height.
        _canvasline.Initialize((android.view.View)(_pnl.getObject()));
        _canvasline.DrawLine((float) ((_m_actwidth-__c.DipToCurrent((int) (9)))-_m_actbuttonwidth),(float) (__c.DipToCurrent((int) (0))),(float) ((_m_actwidth-__c.DipToCurrent((int) (9)))-_m_actbuttonwidth),__c.PerYToCurrent((float) (100),ba),
		__c.Colors.LightGray,__c.DipToCurrent((int) (1)));
        // The content area is width-12dip-bw wide (278 in the example), which leaves 3dip between
        // it and the divider line.
        _sview.getPanel().setWidth((_m_actwidth-__c.DipToCurrent((int) (12)))-_m_actbuttonwidth);
        _sview.getPanel().setHeight((_m_actheight-_m_actrand));
        _sview.setHeight((_m_actheight-_m_actrand));
        _sview.setWidth((_m_actwidth-__c.DipToCurrent((int) (12)))-_m_actbuttonwidth);
        // An Android view can have only one parent, so _addpanel must not already be attached
        // elsewhere when show runs.
        // Show may run again on the same dialog: the content of an earlier Show is taken out first.
        _sview.getPanel().RemoveAllViews();
        // The content panel is placed at (0,0) inside the scroll panel and takes its full width,
        // with a height of the dialog height minus 8.
        _sview.getPanel().AddView((android.view.View)(_addpanel.getObject()),(0),(0),(_m_actwidth-__c.DipToCurrent((int) (12)))-_m_actbuttonwidth,_m_actheight-(_m_actrand*2));
        _sview.BringToFront();
        _addpanel.BringToFront();
        // _addbuttons is resized and raised but never added to a parent here, so the caller must
        // have placed it already.
        _addbuttons.setWidth((_m_actwidth-__c.DipToCurrent((int) (11)))-_m_actbuttonwidth);
        _addbuttons.setHeight((_m_actheight-(_m_actrand*2)));
        _addbuttons.BringToFront();
        // Show may run again on the same dialog, so each button is first taken from the panel it was added to.
        _ib1.RemoveView();
        _ib2.RemoveView();
        _ib3.RemoveView();
        _ib4.RemoveView();
        // The buttons sit 5dip from the right edge; example x = 350-5-60 = 285. A button is
        // centred on its slot line by subtracting half its side.
        switch (_imagecounter)
        {
            case 1:
            {
                // A single button is centred vertically: 590/2 - 30 = 265 in the example.
                _pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth-__c.DipToCurrent((int) (5))-_m_actbuttonwidth),(int) ((_m_actheight/(double)2)-(_m_actbuttonwidth/(double)2)),
				_m_actbuttonwidth,_m_actbuttonwidth);
                _ib1.BringToFront();
                break;
            }
            case 2:
            {
                // Two buttons are centred at one quarter and three quarters of the height:
                // 147.5-30 and 442.5-30, truncated to 117 and 412.
                _pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth-__c.DipToCurrent((int) (5))-_m_actbuttonwidth),(int) ((_m_actheight/(double)4*1)-(_m_actbuttonwidth/(double)2)),
				_m_actbuttonwidth,_m_actbuttonwidth);
                _pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth-__c.DipToCurrent((int) (5))-_m_actbuttonwidth),(int) ((_m_actheight/(double)4*3)-(_m_actbuttonwidth/(double)2)),
				_m_actbuttonwidth,_m_actbuttonwidth);
                _ib1.BringToFront();
                _ib2.BringToFront();
                break;
            }
            case 3:
            {
                // Three buttons are pinned to the top and bottom with a 5dip margin, with the
                // middle one centred; bottom y = 590-60-5 = 525.
                _pnl.AddView((android.view.View)(_ib1.getObject()),(_m_actwidth-__c.DipToCurrent((int) (5))-_m_actbuttonwidth),(__c.DipToCurrent((int) (5))),
				_m_actbuttonwidth,_m_actbuttonwidth);
                _pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth-__c.DipToCurrent((int) (5))-_m_actbuttonwidth),(int) ((_m_actheight/(double)2)-(_m_actbuttonwidth/(double)2)),
				_m_actbuttonwidth,_m_actbuttonwidth);
                _pnl.AddView((android.view.View)(_ib3.getObject()),(_m_actwidth-__c.DipToCurrent((int) (5))-_m_actbuttonwidth),(_m_actheight-_m_actbuttonwidth)-(__c.DipToCurrent((int) (5))),
				_m_actbuttonwidth,_m_actbuttonwidth);
                _ib1.BringToFront();
                _ib2.BringToFront();
                _ib3.BringToFront();
                break;
            }
            case 4:
            {
                // Four buttons are centred at 1/8, 3/8, 5/8 and 7/8 of the height. With height 600
                // and bw 96 their tops are 27, 177, 327 and 477.
                _pnl.AddView((android.view.View)(_ib1.getObject()),(int) (_m_actwidth-__c.DipToCurrent((int) (5))-_m_actbuttonwidth),(int) ((_m_actheight/(double)8*1)-(_m_actbuttonwidth/(double)2)),
				_m_actbuttonwidth,_m_actbuttonwidth);
                _pnl.AddView((android.view.View)(_ib2.getObject()),(int) (_m_actwidth-__c.DipToCurrent((int) (5))-_m_actbuttonwidth),(int) ((_m_actheight/(double)8*3)-(_m_actbuttonwidth/(double)2)),
				_m_actbuttonwidth,_m_actbuttonwidth);
                _pnl.AddView((android.view.View)(_ib3.getObject()),(int) (_m_actwidth-__c.DipToCurrent((int) (5))-_m_actbuttonwidth),(int) ((_m_actheight/(double)8*5)-(_m_actbuttonwidth/(double)2)),
				_m_actbuttonwidth,_m_actbuttonwidth);
                _pnl.AddView((android.view.View)(_ib4.getObject()),(int) (_m_actwidth-__c.DipToCurrent((int) (5))-_m_actbuttonwidth),(int) ((_m_actheight/(double)8*7)-(_m_actbuttonwidth/(double)2)),
				_m_actbuttonwidth,_m_actbuttonwidth);
                _ib1.BringToFront();
                _ib2.BringToFront();
                _ib3.BringToFront();
                _ib4.BringToFront();
                break;
            }
        }
        // The title is raised last so no button or the scroll view can cover it.
        _ltitle.BringToFront();
        // Look for the dialog panels already attached to the activity
        boolean _founddialog = false;
        boolean _founddialogb = false;
        {
            // Only direct children of the activity are checked, and the loop stops once both tags
            // are found.
            final int limit34 = (int) (_m_act.getNumberOfViews() - 1);
            for (int _i = 0; _i <= limit34; _i = _i + 1) {
                _vjl = _m_act.GetView(_i);
                if ((_vjl.getObjectOrNull() instanceof android.view.ViewGroup)) {
                    if ((_vjl.getTag()).equals((Object)("SCROLLDIALOGB"))) {
                        _founddialogb = __c.True;
                    }
                    if ((_vjl.getTag()).equals((Object)("SCROLLDIALOG"))) {
                        _founddialog = __c.True;
                    }
                    if (_founddialog && _founddialogb) {
                        break;
                    }
                }
            }
        }
        // pnlb is missing after _hide, so it is added back at the same bounds _initialize used.
        if (__c.Not(_founddialogb)) {
            _m_act.AddView((android.view.View)(_pnlb.getObject()),(_m_acttop-_m_actrand),(_m_actleft-_m_actrand),(_m_actwidth+(_m_actrand*2)),(_m_actheight+(_m_actrand*2)));
        }
        // When pnl is not found directly in the activity, pnlb is emptied before pnl is added
        // back. pnl then never has two parents, and any other child in pnlb is dropped.
        if (__c.Not(_founddialog)) {
            _pnlb.RemoveAllViews();
            _pnlb.AddView((android.view.View)(_pnl.getObject()),_m_actrand,_m_actrand,_m_actwidth,_m_actheight);
        }
        // Both panels stay hidden from _initialize until this point, so nothing appears before the
        // first _show.
        _pnlb.setVisible(__c.True);
        _pnl.setVisible(__c.True);
        // Asks the IME to show the keyboard for aceInput after the dialog becomes visible.
        _ime.ShowKeyboard((android.view.View)(_aceinput.getObject()));
        return "";
    }

    /**
     * Finds how far the panel's direct children reach. Example: one child at left 10 with width
     * 100 and one at left 50 with width 30 give 110. A panel with no children leaves both values
     * at 0.
     */
    public String _widthheightcheck(PanelWrapper _ppp) throws Exception {
        int _i = 0;
        ConcreteViewWrapper _vv = new ConcreteViewWrapper();
        _whcheckwidth = (int) (0);
        _whcheckheight = (int) (0);
        {
            final int limit4 = (int) (_ppp.getNumberOfViews() - 1);
            _i = (int) (0) ;
            for (;_i <= limit4 ;_i = _i + 1 ) {
                _vv = _ppp.GetView(_i);
                __c.Log("View = " + BA.ObjectToString(_vv));
                // Only strictly larger edges replace the stored maximum, and each new maximum is
                // written to the log.
                if ((_vv.getLeft()+_vv.getWidth())>_whcheckwidth) {
                    _whcheckwidth = (int) (_vv.getLeft()+_vv.getWidth());
                    __c.Log("whCheckWidth = " + BA.NumberToString(_whcheckwidth));
                }
                if ((_vv.getTop()+_vv.getHeight())>_whcheckheight) {
                    _whcheckheight = (int) (_vv.getTop()+_vv.getHeight());
                    __c.Log("whCheckHeight = " + BA.NumberToString(_whcheckheight));
                }
            }
        }
        return "";
    }
	/**
	 * Records the sender for the runtime and returns SubNotFound for every name, so no sub is run
	 * from here.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
