// Stand-in for the B4A Phone library: device facts, keyboard and orientation, and Phone.Email (an ACTION_SEND intent).
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class Phone {
    public int getSdkVersion() { return Build.VERSION.SDK_INT; }

    public void HideKeyboard(ActivityWrapper activity) {
        View v = activity.getObject();
        ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /** orientation: android ActivityInfo.SCREEN_ORIENTATION_* (0 landscape, 1 portrait, -1 unspecified). */
    public void SetScreenOrientation(BA ba, int orientation) {
        BA a = ba.sharedProcessBA != null && ba.sharedProcessBA.activityBA != null ? ba.sharedProcessBA.activityBA.get() : ba;
        Activity act = (a != null ? a : ba).activity;
        if (act != null) act.setRequestedOrientation(orientation);
    }

    public static class Email {
        public List To = new List(), CC = new List(), BCC = new List(), Attachments = new List();
        public String Subject = "", Body = "";

        { To.Initialize(); CC.Initialize(); BCC.Initialize(); Attachments.Initialize(); }

        /** An ACTION_SEND (ACTION_SEND_MULTIPLE for several attachments) text/html intent; attachments are file paths. */
        public Object GetHtmlIntent() {
            ArrayList<Uri> files = new ArrayList<Uri>();
            for (Object f : Attachments.getObject()) files.add(Uri.fromFile(new java.io.File(String.valueOf(f))));
            Intent i = new Intent(files.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
            i.setType("text/html");
            i.putExtra(Intent.EXTRA_EMAIL, strings(To));
            i.putExtra(Intent.EXTRA_CC, strings(CC));
            i.putExtra(Intent.EXTRA_BCC, strings(BCC));
            i.putExtra(Intent.EXTRA_SUBJECT, Subject);
            i.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(Body, Html.FROM_HTML_MODE_LEGACY));
            if (files.size() == 1) i.putExtra(Intent.EXTRA_STREAM, files.get(0));
            else if (files.size() > 1) i.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
            return i;
        }
        private static String[] strings(List l) { return l.getObject().toArray(new String[0]); }
    }
}
