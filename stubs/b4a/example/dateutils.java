// Stand-in for the DateUtils code module (b4a.example.dateutils): static subs; a period in whole
// calendar days between two instants (local time zone), negative when end lies before start.
package b4a.example;

import anywheresoftware.b4a.BA;
import java.util.Calendar;

public class dateutils {
    public static class _period {
        public int Days;
    }

    public static _period _periodbetweenindays(BA ba, long start, long end) {
        _period p = new _period();
        p.Days = (int) Math.round((midnight(end) - midnight(start)) / 86400000.0);
        return p;
    }

    private static long midnight(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static String _process_globals() {
        return "";
    }
}
