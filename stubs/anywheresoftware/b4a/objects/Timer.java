// Stand-in for the B4A core library's Timer: while enabled, raises <ev>_Tick every interval ms on BA.handler.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer implements Runnable {
    private BA ba;
    private String ev;
    private long interval;
    private boolean enabled;

    public void Initialize(BA ba, String eventName, long interval) {
        if (enabled) setEnabled(false);
        this.ba = ba; ev = eventName.toLowerCase(java.util.Locale.ROOT) + "_tick"; this.interval = interval;
    }
    public long getInterval() { return interval; }
    public void setEnabled(boolean b) {
        enabled = b;
        BA.handler.removeCallbacks(this);
        if (b) BA.handler.postDelayed(this, interval);
    }
    public void run() {
        if (!enabled) return;
        BA.handler.postDelayed(this, interval);
        ba.raiseEvent(this, ev);
    }
}
