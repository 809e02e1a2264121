package com.valririx.b4acustomdialogs;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Signature pad: draws the finger strokes through SignatureData's canvas onto its panel, clears
 * the pad and saves the panel's picture as a JPEG file.
 */
public class signaturecapture {
// last touch point of the current stroke
public static float _px = 0f;
public static float _py = 0f;
public static class _signaturedata{
public boolean IsInitialized;
public CanvasWrapper Canvas;
public PanelWrapper Panel;
public int SignatureColor;
public float SignatureWidth;
public void Initialize() {
IsInitialized = true;
Canvas = new CanvasWrapper();
Panel = new PanelWrapper();
SignatureColor = 0;
SignatureWidth = 0f;
}
}
public static String  _process_globals() throws Exception{
_px = 0f;
_py = 0f;
return "";
}
/**
 * Down (0) starts a stroke; move (2) and up (1) draw a line from the last point, with round joins.
 */
public static String  _panel_touch(BA _ba,_signaturedata _sd,int _x,int _y,int _action) throws Exception{
if (_action!=0) { 
_sd.Canvas.DrawLine(_px,_py,(float) (_x),(float) (_y),_sd.SignatureColor,_sd.SignatureWidth);
_sd.Canvas.DrawCircle((float) (_x),(float) (_y),(float) (_sd.SignatureWidth/2),_sd.SignatureColor,Common.True,0f);
_sd.Panel.Invalidate();
 };
_px = (float) (_x);
_py = (float) (_y);
return "";
}
public static String  _clear(BA _ba,_signaturedata _sd) throws Exception{
_sd.Canvas.DrawColor(Common.Colors.White);
_sd.Panel.Invalidate();
return "";
}
/**
 * Draws the pad's picture (the panel background the canvas paints on) on white, as JPEG has no
 * alpha, and writes it to dir/name.
 */
public static String  _save(BA _ba,_signaturedata _sd,String _dir,String _name) throws Exception{
android.graphics.drawable.Drawable _d = ((android.view.View)(_sd.Panel.getObject())).getBackground();
android.graphics.Bitmap _b = android.graphics.Bitmap.createBitmap(_sd.Panel.getWidth(),_sd.Panel.getHeight(),android.graphics.Bitmap.Config.ARGB_8888);
android.graphics.Canvas _c = new android.graphics.Canvas(_b);
_c.drawColor(android.graphics.Color.WHITE);
_d.setBounds((int) (0),(int) (0),_b.getWidth(),_b.getHeight());
_d.draw(_c);
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = Common.File.OpenOutput(_dir,_name,Common.False);
_b.compress(android.graphics.Bitmap.CompressFormat.JPEG,(int) (100),_out.getObject());
_out.Close();
return "";
}
}
