// Stand-in for the B4A core library's ProgressBarWrapper (callers only construct it).
package anywheresoftware.b4a.objects;

public class ProgressBarWrapper extends ViewWrapper<android.widget.ProgressBar> {
}
