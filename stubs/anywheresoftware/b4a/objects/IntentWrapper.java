// Stand-in for the B4A runtime's IntentWrapper: builds a real android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

public class IntentWrapper {
    public static final String ACTION_VIEW = Intent.ACTION_VIEW;
    private Intent intent;

    /** An empty uri means no data. */
    public void Initialize(String action, String uri) {
        intent = uri == null || uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri));
    }
    public boolean IsInitialized() { return intent != null; }
    public Intent getObject() { return intent; }
    public void setObject(Intent object) { intent = object; }
    /** Keeps the data uri set by Initialize. */
    public void SetType(String type) { intent.setDataAndType(intent.getData(), type); }
    public void SetComponent(String component) { intent.setComponent(ComponentName.unflattenFromString(component)); }
    public void PutExtra(String name, Object value) {
        if (value instanceof Parcelable) intent.putExtra(name, (Parcelable) value);
        else if (value instanceof CharSequence) intent.putExtra(name, value.toString());
        else intent.putExtra(name, (java.io.Serializable) value);
    }
    public void WrapAsIntentChooser(String title) { intent = Intent.createChooser(intent, title); }
}
