package cn.talvilia.luckypower.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Text helpers of the first-generation screens. Times are epoch seconds, as the server sends
 * them, shown in the device time zone.
 */
public class TimeFormatter {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private static String pattern(String pattern, long seconds) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    /** "yyyy-MM-dd HH:mm". */
    public static String format(long seconds) {
        return pattern("yyyy-MM-dd HH:mm", seconds);
    }

    /** "yyyy-MM-dd". */
    public static String formatDate(long seconds) {
        return pattern("yyyy-MM-dd", seconds);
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

    /** "yyyy-MM-dd HH:mm:ss". */
    public static String formatTimestamp(long seconds) {
        return pattern("yyyy-MM-dd HH:mm:ss", seconds);
    }

    /** A span of seconds as hours and minutes, e.g. "1小时5分钟"; under an hour only minutes. */
    public static String formatDuration(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        return hours > 0 ? hours + "小时" + minutes + "分钟" : minutes + "分钟";
    }

    /** Parses "yyyy-MM-dd HH:mm:ss"; null when the text has another form. */
    public static Date parseDate(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Parses "yyyy-MM-dd HH:mm:ss" into epoch seconds; 0 when the text has another form. */
    public static long parseTime(String text) {
        Date date = parseDate(text);
        return date == null ? 0 : date.getTime() / 1000;
    }

    /** An 11-digit mainland mobile number. */
    public static boolean isMobileNumber(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    /** Hides the middle of a number or name: "138****5678"; short texts keep their first character. */
    public static String maskSensitive(String text) {
        if (text == null || text.length() < 2) {
            return text;
        }
        if (text.length() < 7) {
            StringBuilder masked = new StringBuilder(text.substring(0, 1));
            for (int i = 1; i < text.length(); i++) {
                masked.append('*');
            }
            return masked.toString();
        }
        return text.substring(0, 3) + "****" + text.substring(text.length() - 4);
    }
}
