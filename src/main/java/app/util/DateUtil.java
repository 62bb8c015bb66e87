/*
 * Static helpers that parse timestamp strings, reformat them for display, and turn epoch seconds
 * or milliseconds and second counts into dates, countdowns and durations. Most ISO-style inputs go
 * through the ISO_DATE_TIME_TZ pattern, and the result is then re-rendered with a second pattern.
 * Failure results differ by method: an empty string, null, -1, a fixed default or the current
 * time. Other helpers convert dp, sp and px, read screen size, match phone, email, URL and plate
 * strings with regexes, and color the status bar. Apart from constants there is no shared state,
 * and no call order is required.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.ocpsoft.prettytime.PrettyTime;

import io.sentry.android.core.SentryLogcatAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every method builds its own SimpleDateFormat, so no formatter instance is shared between
 * threads. Each one uses the device's default locale and time zone.
 */
@SuppressLint("SimpleDateFormat")
public class DateUtil {

    public static final String TIME_HOUR_MINUTE = "HH:mm";
    public static final String DOT_DATE = "yyyy.MM.dd";

    public static final String SLASH_DATE_TIME_SECONDS = "yyyy/MM/dd HH:mm:ss";
    /**
     * The offset is quoted, so it must appear literally in the input and is not read as a zone.
     * Fields are therefore taken in the default time zone.
     */
    public static final String ISO_DATE_TIME_TZ = "yyyy-MM-dd'T'HH:mm:ss'+08:00'";
    public static final String SLASH_DATE_TIME_MINUTE = "yyyy/MM/dd HH:mm";
    public static final String SLASH_DATE_TIME_SPACED = "yyyy-MM-dd / HH:mm";
    public static final String DATE_TIME_MINUTE = "yyyy-MM-dd HH:mm";
    /**
     * This pattern and the next use literal CJK characters as separators between the numeric
     * fields.
     */
    public static final String YEAR_MONTH_CN = "yyyy\u5e74MM\u6708";
    public static final String MONTH_DAY_CN = "MM\u6708dd\u65e5";

    /**
     * PrettyTime renders the phrase in the default locale. Spaces are then stripped, and one fixed
     * phrase is swapped for the same string formatRelativeTime returns for ages under a minute.
     */
    public static String formatTimeAgo(Date pastTime) {
        PrettyTime prettyTime = new PrettyTime();
        return prettyTime.format(pastTime).replaceAll(" ","").replace("\u7247\u523b\u4e4b\u524d","\u521a\u521a" );
    }

    /**
     * 格式化日期
     */
    public static String formatRelativeTime(String dateStr) {
        // A null input yields "" without parsing. An unparsable input is logged and also ends in
        // "".
        if (dateStr == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(ISO_DATE_TIME_TZ);
        try {
            Date resultDate = format.parse(dateStr);
            long pastTimeMS = resultDate.getTime();
            long now = System.currentTimeMillis();
            // A timestamp in the future gives a negative age, which falls below one minute and
            // takes the first branch.
            long amountTimeMS = now - pastTimeMS;
            if (amountTimeMS < ONE_MINUTE_MS) {
                return "\u521a\u521a";
            }
            if (amountTimeMS < ONE_HOUR_MS) {
                // Integer division truncates: 150000 ms gives 150000/1000/60 = 2 minutes.
                return amountTimeMS / 1000L / 60L + "\u5206\u949f\u524d";
            }
            if (amountTimeMS < ONE_DAY_MS) {
                return amountTimeMS / 1000L / 60L / 60L + "\u5c0f\u65f6\u524d";
            }
            // Ages of one day or more show a plain date instead of a relative phrase.
            SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy/MM/dd");
            return sdfDate.format(resultDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 获取某年某月1号是星期几
     */
    public static int getFirstDayOfWeek(String year, String month) {
        Calendar cal = Calendar.getInstance();
        // Builds a full ISO-style string so it matches ISO_DATE_TIME_TZ. The result uses Calendar
        // numbering, 1 for Sunday through 7 for Saturday, and 1 is also returned when parsing
        // fails.
        String time = year + "-" + month + "-01T00:00:00+08:00";
        SimpleDateFormat format = new SimpleDateFormat(ISO_DATE_TIME_TZ);
        try {
            cal.setTime(format.parse(time));
            return cal.get(Calendar.DAY_OF_WEEK);
        } catch (ParseException e) {
            e.printStackTrace();
            return 1;
        }
    }

    public static String maskPhone(String phoneNum) {
        // Only strings matching isValidPhone are masked; anything else, including null, comes back
        // unchanged.
        if (!isValidPhone(phoneNum) || TextUtils.isEmpty(phoneNum)) {
            return phoneNum;
        }
        // Keeps the first three digits and everything from index 7. For example, "13800001234"
        // becomes "138****1234".
        return phoneNum.substring(0, 3) + "****" + phoneNum.substring(7);
    }

    /**
     * 时间格式 HH:mm
     */
    public static boolean isNowWithinRange(String timeStart, String timeEnd) {
        // Each HH:mm value becomes an HHmm integer, such as "09:30" to 930, so plain integer
        // comparison orders times within one day.
        int timeRangeStart = timeStringToHourMinuteInt(timeStart);
        int timeNow = timeStringToHourMinuteInt(getCurrentDateFormatted(TIME_HOUR_MINUTE));
        int timeRangeEnd = timeStringToHourMinuteInt(timeEnd);

        // The maximum of start and now equals the minimum of now and end only when start <= now <=
        // end. With start 900, now 930 and end 1800, both give 930 and the result is true.
        int startMin = Math.max(timeRangeStart, timeNow);
        int finMin = Math.min(timeNow, timeRangeEnd);
        return startMin == finMin;
    }

    /**
     * @param time HH:mm
     */
    public static int timeStringToHourMinuteInt(String time) {
        // Hour and minute are parsed as integers and re-padded, so "9:5" becomes "0905", which is
        // 905. Input without a colon or with non-numeric parts throws.
        String[] times = time.split(":");
        String hour = padTwoDigits(Integer.parseInt(times[0]));
        String min = padTwoDigits(Integer.parseInt(times[1]));
        return Integer.parseInt(hour + min);
    }

    public static int getLastDayOfMonth(String year, String month) {
        // Year and month strings are parsed as integers, and month counts from 1. February of a
        // leap year gives 29.
        return LocalDate.of(Integer.parseInt(year), Integer.parseInt(month), 1).with(TemporalAdjusters.lastDayOfMonth()).getDayOfMonth();

    }

    public static String getPreviousMonth(int year, int month, int day) {
        LocalDate localDate = LocalDate.of(year, month, day);
        // YearMonth.minusMonths wraps across years, so January yields "12". An impossible day,
        // such as 31 in a 30-day month, makes LocalDate.of throw.
        YearMonth previousMonth = YearMonth.from(localDate).minusMonths(1);
        // YearMonth.toString is "yyyy-MM", so index 1 is the zero-padded month.
        return previousMonth.toString().split("-")[1];
    }

    public static String padTwoDigits(int value) {
        // Only 0 to 9 gain a leading zero. 7 gives "07", while 12 and -3 are returned as "12" and
        // "-3".
        if (value >= 0 && value < 10) {
            return "0" + Integer.toString(value);
        } else {
            return "" + value;
        }
    }

    /**
     * 格式化iso时间
     */
    public static String formatIsoToYearMonth(String dateStr) {
        // Returns "" for null or unparsable input; otherwise returns the year and month of the
        // parsed instant.
        if (dateStr == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(ISO_DATE_TIME_TZ);
        try {
            Date resultDate = format.parse(dateStr);
            SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM");
            return sdfDate.format(resultDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 格式化iso时间
     */
    public static String formatIsoToSlashDate(String dateStr) {
        if (dateStr == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(ISO_DATE_TIME_TZ);
        try {
            Date resultDate = format.parse(dateStr);
            SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy/MM/dd");
            return sdfDate.format(resultDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static long parseIsoOrNow(String dateStr) {
        if (dateStr == null) {
            // Both a null and an unparsable input fall back to the current time in milliseconds.
            return new Date().getTime();
        }
        SimpleDateFormat format = new SimpleDateFormat(ISO_DATE_TIME_TZ);
        try {
            Date resultDate = format.parse(dateStr);
            return resultDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date().getTime();
    }

    /*
        判断是否是未来
     */
    public static boolean isInFuture(String timestr) {
        // parseTimeStampToMillis returns -1 when parsing fails, so an unparsable string is never
        // in the future.
        long timestamp = parseTimeStampToMillis(timestr);
        return System.currentTimeMillis() < timestamp;
    }


    public static String formatIsoToSlashDateMinute(String isoDate) {
        // Requires a string that parses. parseIsoDate returns null otherwise, and this helper and
        // the next five format or read that value directly.
        Date resultDate = parseIsoDate(isoDate);
        SimpleDateFormat sdfDate = new SimpleDateFormat(SLASH_DATE_TIME_MINUTE);
        return sdfDate.format(resultDate);
    }

    public static String formatIsoToHourMinute(String isoDate) {
        Date resultDate = parseIsoDate(isoDate);
        SimpleDateFormat sdfDate = new SimpleDateFormat("HH:mm");
        return sdfDate.format(resultDate);
    }

    public static String formatIsoToMonthDayMinute(String isoDate) {
        Date resultDate = parseIsoDate(isoDate);
        SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd HH:mm");
        return sdfDate.format(resultDate);
    }


    public static long isoToMillis(String dateStr) {
        Date resultDate = parseIsoDate(dateStr);
        return resultDate.getTime();
    }

    public static String formatIsoToMonthDayTime(String isoDate) {
        Date resultDate = parseIsoDate(isoDate);
        SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd HH:mm:ss");
        return sdfDate.format(resultDate);
    }

    public static String formatIsoToSlashDateOnly(String isoDate) {
        Date resultDate = parseIsoDate(isoDate);
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy/MM/dd");
        return sdfDate.format(resultDate);
    }

    /**
     * Gives the same output as formatIsoToSlashDateTime: "" for null or unparsable input, else
     * yyyy/MM/dd HH:mm:ss.
     */
    public static String formatIsoToSlashDateTimeStr(String dateStr) {
        if (dateStr == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(ISO_DATE_TIME_TZ);
        try {
            Date resultDate = format.parse(dateStr);
            SimpleDateFormat sdfDate = new SimpleDateFormat(SLASH_DATE_TIME_SECONDS);
            return sdfDate.format(resultDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String formatIsoToSlashDateTime(String dateStr) {
        if (dateStr == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(ISO_DATE_TIME_TZ);
        try {
            Date resultDate = format.parse(dateStr);
            SimpleDateFormat sdfDate = new SimpleDateFormat(SLASH_DATE_TIME_SECONDS);
            return sdfDate.format(resultDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 判断当前是否在活动时间内
     */
    public static boolean isWithinCampaignPeriod() {
        // The two fixed bounds are parsed in the default time zone, and both ends are exclusive.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long campaignStartMS = format.parse("2025-01-27 00:00:01").getTime();
            long campaignEndMS = format.parse("2025-02-12 00:00:01").getTime();
            long now = System.currentTimeMillis();
            return campaignStartMS < now && now < campaignEndMS;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Declared after their first use; as compile-time constants they are inlined. A day is
     * 86,400,000 ms, which fits in an int.
     */
    private final static int ONE_MINUTE_MS = 60000;
    private final static int ONE_HOUR_MS = ONE_MINUTE_MS * 60;
    private final static int ONE_DAY_MS = ONE_HOUR_MS * 24;

    /**
     * 获取当前日期
     */
    public static String getTodayDate() {
        // Same output as getCurrentDate: today as yyyy-MM-dd in the default zone.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }

    public static String getCurrentMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        return sdf.format(new Date());

    }

    public static String getCurrentMonthDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        return sdf.format(new Date());
    }

    public static String getCurrentYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(new Date());
    }

    /**
     * Falls back to 2000 when the input is null or unparsable.
     */
    public static long getYearMonthKey(String dateStr) {
        long key = 2000;
        if (dateStr == null) {
            return key;
        }
        SimpleDateFormat format = new SimpleDateFormat(ISO_DATE_TIME_TZ);
        try {
            Date resultDate = format.parse(dateStr);
            Calendar cal = Calendar.getInstance();
            cal.setTime(resultDate);
            // Calendar.MONTH counts from 0, hence the +1. March of 2024 gives 2024*100 + 2 + 1 =
            // 202403, so keys sort chronologically.
            key = cal.get(Calendar.YEAR) * 100 + cal.get(Calendar.MONTH) + 1;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return key;
    }

    /**
     * Throws no ParseException: unparsable input is logged and yields "". Callers pass any
     * SimpleDateFormat output pattern.
     */
    public static String reformatIsoDate(String dateStr, String newFormatStr) {
        SimpleDateFormat format = new SimpleDateFormat(ISO_DATE_TIME_TZ);
        try {
            Date resultDate = format.parse(dateStr);
            SimpleDateFormat sdfDate = new SimpleDateFormat(newFormatStr);
            return sdfDate.format(resultDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 距离指定iso时间的天数，按天向上取整
     */
    public static Long getDaysUntil(String dateStr) {
        SimpleDateFormat format = new SimpleDateFormat(ISO_DATE_TIME_TZ);
        Long days = null;
        try {
            // Now is passed through the same pattern, which drops the milliseconds before the
            // difference is taken.
            Date now = format.parse(format.format(new Date()));
            long diff = format.parse(dateStr).getTime() - now.getTime();
            // Rounds up to whole days for positive differences: 1 day plus 1 hour gives 1 + 1 = 2.
            // For negative differences the remainder is not positive, so -1.5 days stays at the
            // truncated -1.
            long fullDays = diff / ONE_DAY_MS;
            days = fullDays;
            if (diff % ONE_DAY_MS > 0) {
                days = fullDays + 1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Null means the target string did not parse.
        return days;
    }


    public static String getDateAfterDays(int days) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(new Date());//set the time to date
        // A lenient Calendar carries overflow into the next month or year. Day 30 plus 5 in a
        // 31-day month lands on day 4 of the next month, and negative counts go backwards.
        ca.set(Calendar.DATE, ca.get(Calendar.DATE) + days);// add today with days
        Date curDate = ca.getTime();//get the date after days

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(curDate);//format it 
    }

    /**
     * Takes any input and output pattern pair. A parse failure is logged to the console and to
     * SentryLogcatAdapter.d, and "" is returned.
     */
    public static String reformatTimeStamp(String isoDateStr, String pattern, String newPattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        try {
            Date date = dateFormat.parse(isoDateStr);
            SimpleDateFormat newDateFormat = new SimpleDateFormat(newPattern);
            return newDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // Returns "" on failure, and the message is also passed to SentryLogcatAdapter.d.
            SentryLogcatAdapter.d("DateUtil", "formatTimeStampByRFC3339:" + e.getMessage());
        }
        return "";
    }

    /**
     * 格式化iso时间 => yyyy/MM/dd HH:mm:ss
     */
    public static String formatIsoToSlashSeconds(String dateStr) {
        return formatIsoToSlashDateTime(dateStr);
    }

    /**
     * 格式化秒 => yyyy-MM，按月统计的月份
     */
    public static String formatMonth(long time) {
        // Expects epoch seconds, not milliseconds; formatSecondsWithPattern multiplies by 1000.
        return formatSecondsWithPattern(time, "yyyy-MM");
    }

    /**
     * 格式化iso时间 => yyyy-MM-dd HH:mm
     */
    public static String formatDateTime(String dateStr) {
        if (dateStr == null) {
            return "";
        }
        // Returns "" on null here; reformatIsoDate already returns "" for unparsable text.
        return reformatIsoDate(dateStr, DATE_TIME_MINUTE);
    }

    /**
     * iso时间 => 毫秒，无法解析时为 -1
     */
    public static long parseToMillis(String timeStamp) {
        return parseTimeStampToMillis(timeStamp);
    }

    /**
     * 格式化秒 => 指定格式
     */
    public static String format(long time, String pattern) {
        return formatSecondsWithPattern(time, pattern);
    }

    public static long parseTimeStampToMillis(String timeStamp) {
        // Characters outside A-Z and a-z are literal in SimpleDateFormat, so the offset here must
        // also match as text, just as with ISO_DATE_TIME_TZ.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+08:00");
        try {
            Date date = dateFormat.parse(timeStamp);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            SentryLogcatAdapter.d("DateUtil", "formatTimeStampByRFC3339:" + e.getMessage());
        }
        // -1 marks a parse failure; isInFuture and parseToMillis rely on this value.
        return -1;
    }

    /**
     * 格式化秒 => yyyy-MM-dd HH:mm:ss
     */
    public static String formatSecondsAsDateTime(long time) {
        // Seconds are multiplied by 1000 because Date takes milliseconds. The other "Seconds"
        // helpers below do the same, while the "Millis" helpers pass the value through.
        Date curDate = new Date(time * 1000);//获取时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(curDate);
    }

    /**
     * 格式化毫秒 => yyyy-MM-dd
     */
    public static String formatMillisToDate(long timeMS) {
        Date curDate = new Date(timeMS);//获取时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(curDate);
    }

    /**
     * 格式化毫秒 => MM
     */
    public static String formatMillisMonth(long timeMS) {
        Date curDate = new Date(timeMS);//获取时间
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        return sdf.format(curDate);
    }

    /**
     * 格式化秒 => yyyy-MM-dd
     */
    public static String formatSecondsAsDate(long time) {
        Date curDate = new Date(time * 1000);//获取时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(curDate);
    }

    /**
     * 格式化秒 => yyyy/MM/dd
     */
    public static String formatSecondsAsSlashDate(long time) {
        Date curDate = new Date(time * 1000);//获取时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        return sdf.format(curDate);
    }

    public static String formatSecondsAsHourMinute(long time) {
        Date curDate = new Date(time * 1000);//获取时间
        SimpleDateFormat sdf = new SimpleDateFormat(TIME_HOUR_MINUTE);
        return sdf.format(curDate);
    }

    public static String formatMillisDayOfMonth(long time) {
        Date curDate = new Date(time);//获取时间
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        return sdf.format(curDate);
    }

    /**
     * 格式化秒 => dd
     */
    public static String formatSecondsDayOfMonth(long time) {
        Date curDate = new Date(time * 1000);//获取时间
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        return sdf.format(curDate);
    }

    /**
     * 格式化秒 => MM
     */
    public static String formatSecondsMonth(long time) {
        Date curDate = new Date(time * 1000);//获取时间
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        return sdf.format(curDate);
    }

    /**
     * 格式化秒 => yyyy
     */
    public static String formatSecondsYear(long time) {
        Date curDate = new Date(time * 1000);//获取时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(curDate);
    }

    /**
     * 格式化某日具体时间 前后再加上几个月
     */
    public static String formatMonthsAgo(int amount, String pattern) {
        Date curDate = new Date();//获取当前日期
        return formatMonthsAgoFromDate(curDate, amount, pattern);
    }

    /**
     * 格式化某日具体时间 前后再加上几个月
     */
    public static String formatMonthsAgoFromDate(Date date, int amount, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The day is set to 1 before the month shift so that, for example, the 31st cannot roll
        // into the month after the target.
        calendar.set(Calendar.DATE, 1);
        // A positive amount goes back and a negative one goes forward. Leniency carries across
        // years: month index 1 minus 3 gives -2, which is November of the previous year.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - amount);
        return sdf.format(calendar.getTime());
    }

    /**
     * 获取某年某月的天数
     */
    public static String getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // The day is pinned to 1 before year and month are set; otherwise, on the 31st, moving to
        // a shorter month would roll over. The month argument counts from 1.
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return String.valueOf(calendar.getActualMaximum(Calendar.DATE));
    }

    /**
     * 格式化秒 => 指定格式
     */
    public static String formatSecondsWithPattern(long time, String pattern) {
        Date curDate = new Date(time * 1000);//获取时间
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(curDate);
    }

    /**
     * 秒 => java.sql.Date
     */
    public static Date parseSecondsToSqlDate(String time) {
        // Parses a decimal string of epoch seconds. Non-numeric text throws NumberFormatException.
        return new java.sql.Date(Long.parseLong(time) * 1000);
    }

    /**
     * 格式化型耗时秒 ==> xx分xx秒
     */
    public static String formatSecondsAsDuration(long time) {
        // Only values above 3600 show hours. Exactly 3600 takes the next branch and shows 60
        // minutes 0 seconds, while 3725 gives 1, 2 and 5 with their unit suffixes.
        if (time > 60 * 60) {
            return (int) (time / 60 / 60) + "\u65f6" + (int) (time % (60 * 60) / 60) + "\u5206" + time % 60 + "\u79d2";
        } else if (time >= 60) {
            return (int) (time / 60) + "\u5206" + time % 60 + "\u79d2";
        } else {
            return time + "\u79d2";
        }
    }

    /**
     * 格式化剩余时间
     */
    public static String formatRemainingTime(long seconds) {
        String res = "";
        long hour = seconds / 3600;
        long remainder = seconds % 3600;
        long min = remainder / 60;
        long secs = remainder % 60;

        // Seconds appear only when the hour and minute counts are both zero. For example, 3725
        // shows just 1 hour 2 minutes and 45 shows 45 seconds.
        if (hour > 0) {
            res += hour + "\u65f6";
        }
        if (min > 0) {
            res += min + "\u5206";
        }
        if (hour == 0 && min == 0) {
            res += secs + "\u79d2";
        }
        return res;
    }

    /**
     * 格式化剩余时间
     */
    public static String formatRemainingTimeOrDash(long seconds) {
        String res = "";
        long hour = seconds / 3600;
        long remainder = seconds % 3600;
        long min = remainder / 60;
        long secs = remainder % 60;

        if (hour > 0) {
            res += hour + "\u65f6";
        }
        if (min > 0) {
            res += min + "\u5206";
        }
        // Under one minute, the seconds text is replaced: 0 becomes "--" and 1 to 59 become a
        // fixed "< 1" minute label.
        if (hour == 0 && min == 0) {
            res += secs + "\u79d2";
            if (secs == 0) {
                res = "--";
            } else {
                res = "< 1\u5206";
            }
        }
        return res;
    }

    /**
     * @param seconds countdown in seconds
     * @return xx分xx秒
     */
    public static String formatCountdownWithSecondsCn(int seconds) {
        if (seconds <= 0) {
            return "0\u79d2";
        }
        String res = "";
        int minutes = seconds / 60;

        // Below an hour, the seconds count is always shown and minutes only when at least 1. For
        // example, 125 gives 2 minutes 5 seconds.
        if (minutes < 60) {
            int remainingSeconds = seconds % 60;
            if (minutes >= 1) {
                res += minutes + "\u5206";
            }
            res += remainingSeconds + "\u79d2";
        } else {
            int hours = minutes / 60;
            // Counts of 100 hours or more, from 360000 seconds up, return a fixed capped string.
            if (hours > 99) {
                return "99\u65f659\u520659\u79d2";
            }
            int remainingMinutes = minutes % 60;
            // Equivalent to seconds % 60; for example, 3725 - 3600 - 120 = 5.
            int remainingSeconds = seconds - hours * 60 * 60 - remainingMinutes * 60;
            res += hours + "\u65f6" + remainingMinutes + "\u5206" + remainingSeconds + "\u79d2";
        }
        return res;
    }

    /**
     * @param seconds countdown in seconds
     * @return xx时xx分
     */
    public static String formatCountdownMinutesCn(int seconds) {
        if (seconds <= 0) {
            return "0\u79d2";
        }
        String res = "";
        int minutes = seconds / 60;

        // Seconds are dropped. Inputs from 1 to 59 have zero minutes and return an empty string.
        if (minutes < 60) {
            if (minutes >= 1) {
                res += minutes + "\u5206";
            }
        } else {
            int hours = minutes / 60;
            if (hours > 99) {
                // The cap returns the same capped string as formatCountdownWithSecondsCn, which
                // still has a seconds part.
                return "99\u65f659\u520659\u79d2";
            }
            int remainingMinutes = minutes % 60;
            res += hours + "\u65f6" + remainingMinutes + "\u5206";
        }
        return res;
    }

    /**
     * @param seconds
     * @return 00:00
     */
    public static String formatSecondsAsClock(int seconds) {
        if (seconds <= 0) {
            return "00:00";
        }
        // Minutes are not limited to two digits, so 6000 seconds gives "100:00". For example, 75
        // gives "01:15".
        int minOnly = seconds / 60;

        if (minOnly == 0) {
            return "00:" + padTwoDigits(seconds);
        } else {
            int remainingSeconds = seconds % 60;
            return padTwoDigits(minOnly) + ":" + padTwoDigits(remainingSeconds);
        }

    }

    /**
     * @param seconds
     * @return HH:mm
     */
    public static String formatSecondsAsHourMinuteClock(int seconds) {
        if (seconds <= 0) {
            return "00:00";
        }
        String res = "";
        // Seconds are truncated away: 3725 gives "01:02".
        int minutes = seconds / 60;

        if (minutes < 60) {
            res = "00:" + padTwoDigits(minutes);
        } else {
            int hours = minutes / 60;
            // Above 99 hours, "99:59" is shown instead of a three-digit hour.
            if (hours > 99) {
                return "99:59";
            }
            int remainingMinutes = minutes % 60;
            res = padTwoDigits(hours) + ":" + padTwoDigits(remainingMinutes);
        }
        return res;
    }

    /**
     * Supplies the current HH:mm time to isNowWithinRange.
     */
    public static String getCurrentDateFormatted(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date());
    }

    /**
     * 将日期转为毫秒
     */
    public static long parseDateTimeSecondsToMillis(String dateStr) {
        // The current time is the default, returned when the string does not parse.
        // parseMinuteToMillis below does the same with minute precision.
        long ms = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date resultDate = format.parse(dateStr);
            ms = resultDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    /**
     * 将分钟转为毫秒
     */
    public static long parseMinuteToMillis(String dateStr) {
        long ms = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_MINUTE);
        try {
            Date resultDate = format.parse(dateStr);
            ms = resultDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    /**
     * Returns null on a parse failure. The formatting helpers that call this one need parseable
     * input.
     */
    public static Date parseIsoDate(String dateStr) {

        Date resultDate = null;
        SimpleDateFormat format = new SimpleDateFormat(ISO_DATE_TIME_TZ);
        try {
            resultDate = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return resultDate;
    }

    /**
     * 计费时段的时刻 HH:mm:ss => HH:mm
     */
    public static String formatTime(String time) {
        if (time == null) {
            return "";
        }
        // Cuts "08:30:00" to "08:30"; strings of five characters or fewer are returned as they
        // are.
        return time.length() > 5 ? time.substring(0, 5) : time;
    }

    public static String formatDurationBetween(String startDateStr, String endDateStr) {
        long start = parseIsoDate(startDateStr).getTime();
        long end = parseIsoDate(endDateStr).getTime();
        // The difference is truncated to whole seconds before formatting. A negative gap yields a
        // negative seconds count, which falls to the last branch.
        long diff = (end - start) / 1000;
        return formatSecondsAsDuration(diff);
    }

    public static int getMonthNumber(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(ms));
        // Calendar.MONTH counts from 0, so 1 is added to give 1 to 12.
        return c.get(Calendar.MONTH) + 1;
    }

    public static int getYearOfMillis(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(ms));
        return c.get(Calendar.YEAR);
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. With
        // density 2.75, 10dp gives 27.5 + 0.5, which is 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static float pxToSp(Context context, float pxVal) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Returns an unrounded float, unlike the other converters.
        return (pxVal / fontScale);
    }

    /**
     * The float from applyDimension is truncated toward zero by the cast.
     */
    public static int spToPx(Context context, float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static boolean isValidUrl(String str) {
        // The scheme is optional. Any non-space, non-CJK text is allowed, then a dot and one of
        // six endings, then more text; matches() requires the whole string to fit. For example,
        // "example.com/a" matches.
        Pattern p = Pattern.compile("(http://|ftp://|https://|www){0,1}[^\u4e00-\u9fa5\\s]*?\\.(com|net|cn|me|tw|fr)[^\u4e00-\u9fa5\\s]*");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    public static boolean isValidPhone(String mobiles) {
        // Null and empty strings are rejected before the regex runs.
        if (TextUtils.isEmpty(mobiles)) return false;
        // Accepts exactly 11 digits starting with 1.
        Pattern p = Pattern.compile("^((1[0-9]))\\d{9}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    public static boolean isValidEmail(String email) {
        Pattern p = Pattern.compile("\\w[-\\w.+]*@([A-Za-z0-9][-A-Za-z0-9]+\\.)+[A-Za-z]{2,14}");
        Matcher m = p.matcher(email);
        return m.matches();
    }

    public static boolean isValidPlateNumber(String str) {
        // Accepts exactly seven characters: one CJK character followed by six uppercase letters or
        // digits.
        Pattern p = Pattern.compile("^[\\u4e00-\\u9fa5]{1}[A-Z0-9]{6}$");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * 设置顶部沉浸式
     *
     * @param activity
     * @param color
     */
    public static void setStatusBarColorCompat(Activity activity, int color) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and system-bar background drawing is enabled, because
        // the status bar color is only painted with that flag set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // These layout flags let content extend behind the status bar while keeping insets stable.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // color is a color resource id resolved through the resources, not an ARGB value.
        window.setStatusBarColor(activity.getResources().getColor(color));
    }



    /**
     * The campaign look (icons ending in _y) is used while the campaign runs.
     */
    public static boolean isAlternateTheme() {
        return isWithinCampaignPeriod();
    }

    /**
     * The number of days of the month; month counts from 1.
     */
    public static int getMaxDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field, including the time, so only the year, month and day set next
        // count. The month is converted from 1-based to Calendar's 0-based value.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
