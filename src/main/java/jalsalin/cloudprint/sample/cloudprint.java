/*
 * Sends files or web page captures to the Cloud Print app through explicit SEND intents, choosing
 * the target activity by API level. Below API 19 each action first checks that the app is
 * installed, and if it is not, offers to open its market page. _initialize must run first, because
 * the class_globals event it raises creates the Phone object that every SDK check reads. The sub
 * table htSubs is static, so it is loaded by reflection once and shared by all instances.
 */
package jalsalin.cloudprint.sample;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cloudprint extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Static, so the reflection scan in innerInitialize happens only for the first instance; later
 * instances pass the filled table to their BA.
 */
private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is null only on the first call; a later _initialize skips BA creation and just reruns
        // class_globals, which replaces _ph.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "jalsalin.cloudprint.sample.cloudprint");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // In shell mode the CREATE event is raised and the method returns early, so
            // class_globals is not raised here.
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "jalsalin.cloudprint.sample.cloudprint", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.phone.Phone _ph = null;
/**
 * GetApplicationIntent gives an uninitialized intent when the package has no launch activity, and
 * the ternary maps that case to False.
 */
public boolean  _checkforcloudprintapp() throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _p = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_p = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_i = new anywheresoftware.b4a.objects.IntentWrapper();
return (_p.GetApplicationIntent("com.google.android.apps.cloudprint").IsInitialized()==anywheresoftware.b4a.keywords.Common.False)? anywheresoftware.b4a.keywords.Common.False : anywheresoftware.b4a.keywords.Common.True;
}
public String  _class_globals() throws Exception{
_ph = new anywheresoftware.b4a.phone.Phone();
return "";
}
/**
 * Msgbox2 waits for the user, and only a positive answer starts the market VIEW intent; "No" or
 * dismissing the dialog does nothing.
 */
public String  _getapp() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
if (anywheresoftware.b4a.keywords.Common.Msgbox2("You don't have the required CloudPrint app installed."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Do you want to install it?","App Not Installed","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),getActivityBA())==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id=com.google.android.apps.cloudprint");
anywheresoftware.b4a.keywords.Common.StartActivity(getActivityBA(),_i.getObject());
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * Calls android.net.Uri.parse(String) through reflection, so the STREAM extra holds a real Uri
 * object rather than a string.
 */
public Object  _parseuri(String _input) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
return _r.RunStaticMethod("android.net.Uri","parse",new Object[]{(Object)(_input)},new String[]{"java.lang.String"});
}
public String  _sendtocloudprint(String _title,String _dir,String _file) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
// Below API 19 the Cloud Print app must be installed and is reached through another component
if (_ph.getSdkVersion()<19) { 
if (_checkforcloudprintapp()) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetComponent("com.google.android.apps.cloudprint/.printdialog.CloudPrintLauncherVisibility");
_i.PutExtra("android.intent.extra.TITLE",(Object)(_title));
_i.PutExtra("android.intent.extra.STREAM",_parseuri("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_dir,_file)));
anywheresoftware.b4a.keywords.Common.StartActivity(getActivityBA(),_i.getObject());
 }else {
_getapp();
 };
 }else {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetComponent("com.google.android.apps.cloudprint/.printdialog.CloudPrintOpenLinksVisibility");
_i.PutExtra("android.intent.extra.TITLE",(Object)(_title));
_i.PutExtra("android.intent.extra.STREAM",_parseuri("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_dir,_file)));
anywheresoftware.b4a.keywords.Common.StartActivity(getActivityBA(),_i.getObject());
 };
return "";
}
/**
 * Captures the WebView as a PNG at quality 100 into website.png in the default external folder,
 * then sends that file under the given title. Append is False, so each call overwrites the
 * previous capture. The stream is closed before _sendtocloudprint so the file is complete when
 * handed off. Below API 19, the install check runs here and again inside _sendtocloudprint.
 */
public String  _sendwebviewtocloudprint(String _title,anywheresoftware.b4a.objects.WebViewWrapper _wv) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
if (_ph.getSdkVersion()<19) { 
if (_checkforcloudprintapp()) { 
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Without a title the page URL is used
if (_title.length()==0) { 
_title = _wv.getUrl();};
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"website.png",anywheresoftware.b4a.keywords.Common.False);
_wv.CaptureBitmap().WriteToStream(_out.getObject(),(int) (100),(android.graphics.Bitmap.CompressFormat)(BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG")));
_out.Close();
_sendtocloudprint(_title,anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"website.png");
 }else {
_getapp();
 };
 }else {
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
if (_title.length()==0) { 
_title = _wv.getUrl();};
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"website.png",anywheresoftware.b4a.keywords.Common.False);
_wv.CaptureBitmap().WriteToStream(_out.getObject(),(int) (100),(android.graphics.Bitmap.CompressFormat)(BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG")));
_out.Close();
_sendtocloudprint(_title,anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"website.png");
 };
return "";
}
/**
 * Uses the same components as _sendtocloudprint but sends no title or stream extras.
 */
public String  _showprintjobs() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
if (_ph.getSdkVersion()<19) { 
if (_checkforcloudprintapp()) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetComponent("com.google.android.apps.cloudprint/.printdialog.CloudPrintLauncherVisibility");
anywheresoftware.b4a.keywords.Common.StartActivity(getActivityBA(),_i.getObject());
 }else {
_getapp();
 };
 }else {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetComponent("com.google.android.apps.cloudprint/.printdialog.CloudPrintOpenLinksVisibility");
anywheresoftware.b4a.keywords.Common.StartActivity(getActivityBA(),_i.getObject());
 };
return "";
}
/**
 * Stores the sender for the called sub and returns SubNotFound for every name, so no sub is
 * resolved by this method itself.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
