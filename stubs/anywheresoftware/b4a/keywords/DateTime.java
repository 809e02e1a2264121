// Stand-in for the B4A runtime's DateTime keyword: ticks are milliseconds since the epoch; one shared
// date format, time format and time zone used by all calls.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class DateTime {
    private static String dateFormat = "MM/dd/yyyy", timeFormat = "HH:mm";
    private static TimeZone zone = TimeZone.getDefault();

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(zone);
        return f;
    }

    private static int get(long ticks, int field) {
        Calendar c = Calendar.getInstance(zone);
        c.setTimeInMillis(ticks);
        return c.get(field);
    }

    public static long getNow() { return System.currentTimeMillis(); }
    public static String getDateFormat() { return dateFormat; }
    public static void setDateFormat(String f) { dateFormat = f; }
    public static String getTimeFormat() { return timeFormat; }
    public static void setTimeFormat(String f) { timeFormat = f; }

    public static String getDeviceDefaultDateFormat() {
        return ((SimpleDateFormat) java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT)).toPattern();
    }

    /** Offset in hours from UTC. */
    public static void SetTimeZone(double offset) {
        zone = new java.util.SimpleTimeZone((int) Math.round(offset * 3600000), "");
    }

    public static String Date(long ticks) { return format(dateFormat).format(ticks); }
    public static String Time(long ticks) { return format(timeFormat).format(ticks); }

    public static long DateParse(String date) throws ParseException {
        return format(dateFormat).parse(date).getTime();
    }

    /** The given time of day on today's date. */
    public static long TimeParse(String time) throws ParseException {
        Calendar t = Calendar.getInstance(zone), c = Calendar.getInstance(zone);
        t.setTime(format(timeFormat).parse(time));
        for (int f : new int[] {Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND}) c.set(f, t.get(f));
        return c.getTimeInMillis();
    }

    public static int GetYear(long ticks) { return get(ticks, Calendar.YEAR); }
    public static int GetMonth(long ticks) { return get(ticks, Calendar.MONTH) + 1; }
    public static int GetDayOfMonth(long ticks) { return get(ticks, Calendar.DAY_OF_MONTH); }
    public static int GetHour(long ticks) { return get(ticks, Calendar.HOUR_OF_DAY); }
    public static int GetMinute(long ticks) { return get(ticks, Calendar.MINUTE); }
    public static int GetSecond(long ticks) { return get(ticks, Calendar.SECOND); }
}
