// Stand-in for the B4A core library (anywheresoftware.b4a): only the members that this app calls.
package anywheresoftware.b4a.keywords;

import java.util.Calendar;

/** Ticks (milliseconds since 1970) and their parts in the device's time zone. */
public class DateTime {
	public static long getNow() {
		return System.currentTimeMillis();
	}

	private static int get(long ticks, int field) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(ticks);
		return calendar.get(field);
	}

	public static int GetYear(long ticks) {
		return get(ticks, Calendar.YEAR);
	}

	public static int GetMonth(long ticks) {
		return get(ticks, Calendar.MONTH) + 1;
	}

	public static int GetDayOfMonth(long ticks) {
		return get(ticks, Calendar.DAY_OF_MONTH);
	}

	public static int GetHour(long ticks) {
		return get(ticks, Calendar.HOUR_OF_DAY);
	}

	public static int GetMinute(long ticks) {
		return get(ticks, Calendar.MINUTE);
	}
}
