/*
 * A ListView subclass hidden from the B4A designer that builds its own SimpleListAdapter from the
 * same context.
 */
package ice.mlv;

import android.content.Context;
import android.widget.ListView;

import anywheresoftware.b4a.BA;

@BA.Hide
public class SimpleListView extends ListView {
	public SimpleListAdapter adapter;
	public SimpleListView(Context context) {
		super(context);
		adapter = new SimpleListAdapter(context);
	}
	
}
