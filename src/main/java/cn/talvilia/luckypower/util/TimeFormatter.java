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

    /** Day of the month, "dd". */
    public static String formatDay(long seconds) {
        return pattern("dd", seconds);
    }

    /** Time of day, "HH:mm". */
    public static String formatTime(long seconds) {
        return pattern("HH:mm", seconds);
    }

    /** A span of seconds as hours and minutes, e.g. "1小时5分钟"; under an hour only minutes. */
    public static String formatDuration(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        return hours > 0 ? hours + "小时" + minutes + "分钟" : minutes + "分钟";
    }

}
