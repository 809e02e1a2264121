// Stand-in for the B4A core library's ConcreteViewWrapper: a wrapper around any Android view (GetView results, Sender casts).
package anywheresoftware.b4a.objects;

public class ConcreteViewWrapper extends ViewWrapper<android.view.View> {
}
