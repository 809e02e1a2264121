// Stand-in for the B4A Phone library's PackageManagerWrapper, over the app context's real PackageManager.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class PackageManagerWrapper {
    private static PackageManager pm() { return BA.applicationContext.getPackageManager(); }

    public String GetVersionName(String packageName) throws PackageManager.NameNotFoundException {
        return pm().getPackageInfo(packageName, 0).versionName;
    }
    public List GetInstalledPackages() {
        List l = new List();
        l.Initialize();
        for (PackageInfo p : pm().getInstalledPackages(0)) l.Add(p.packageName);
        return l;
    }
    /** The launch intent of the package; uninitialized when there is none. */
    public IntentWrapper GetApplicationIntent(String packageName) {
        IntentWrapper w = new IntentWrapper();
        Intent i = pm().getLaunchIntentForPackage(packageName);
        if (i != null) w.setObject(i);
        return w;
    }
}
