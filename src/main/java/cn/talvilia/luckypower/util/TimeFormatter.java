package cn.talvilia.luckypower.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text helpers of the first-generation screens. Times are epoch seconds, as the server sends
 * them, shown in the device time zone.
 */
public class TimeFormatter {

    private static String pattern(String pattern, long seconds) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    /** "yyyy-MM-dd HH:mm", the form the reservation requests send. */
    public static String formatDateTime(long seconds) {
        return pattern("yyyy-MM-dd HH:mm", seconds);
    }

    /** The date alone, "yyyy-MM-dd". */
    public static String formatDate(long seconds) {
        return pattern("yyyy-MM-dd", seconds);
    }

    /** Day of the month, "dd". */
    public static String formatDay(long seconds) {
        return pattern("dd", seconds);
    }

    /** Time of day, "HH:mm". */
    public static String formatTime(long seconds) {
        return pattern("HH:mm", seconds);
    }

    /** The epoch seconds of a server time field ("created_at"). */
    public static long parseTime(String seconds) {
        return Long.parseLong(seconds.trim());
    }

    /** The moment of a server time field in epoch seconds; null for a text that is no number ("null"). */
    public static Date parseDate(String seconds) {
        try {
            return new Date(parseTime(seconds) * 1000);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A running span of seconds as a clock, "HH:mm:ss", e.g. 3725 gives "01:02:05". */
    public static String formatClock(int seconds) {
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** A span of seconds as hours and minutes, e.g. "1小时5分钟"; under an hour only minutes. */
    public static String formatDuration(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        return hours > 0 ? hours + "小时" + minutes + "分钟" : minutes + "分钟";
    }

}
