// Stand-in for an analytics service library (AnalyticsTracker). The app only constructs it; this stand-in
// does nothing and sends nothing.
package anywheresoftware.b4a.objects;

public class AnalyticsTracker {
}
