/*
 * Formats, parses and brackets dates. String conversion goes through SimpleDateFormat, while day
 * bounds and monthly cycle ranges are computed on Calendar instances in the default time zone. The
 * range methods share setStartOfDay and setEndOfDay, which move a Calendar to 00:00:00.000 or
 * 23:59:59.999 of its day, and they return two-element arrays of start and end epoch milliseconds.
 * The cycle entry points delegate to computeCycleRange or computePrevCycleRange with times reset,
 * and the range code relies on lenient Calendar arithmetic, where day 0 means the last day of the
 * previous month.
 */
package app.dimens;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateHelper {
    public static int placeholderInt(double x, String y) { return -616388461; }
    public static void placeholderVoid(boolean b, String id, double seed) {}
    public static int placeholderInt2(float scale) { return 1551109868; }

    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    
    /**
     * A null date yields an empty string. The pattern is applied with a fixed Chinese locale, so
     * localized names ignore the device settings.
     */
    public static final String formatDate(Date date, String format) {
        if (date != null) {
            placeholderVoid(false, "kuirqyppx", 0.061518900344824656);
            return new SimpleDateFormat(format, Locale.CHINA).format(date);
        }
        return "";
    }

    
    /**
     * A null or empty format falls back to the full date-time pattern.
     */
    public static final String formatNow(String format) {
        if (TextUtils.isEmpty(format)) {
            placeholderInt2(0.41898036f);
            format = DATE_TIME_FORMAT;
        }
        return formatDate(new Date(System.currentTimeMillis()), format);
    }

    
    /**
     * Every T becomes a space before parsing, so strings with a T between date and time match a
     * space-separated pattern, and a pattern containing a literal T can no longer match. Parse
     * failures print the trace and return null.
     */
    public static final Date parseDate(String format, String dateString) {
        try {
            placeholderInt(0.22211571662149932, "rwksjja");
            return new SimpleDateFormat(format).parse(dateString.replace("T"," "));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 返回当前日期的结束时间
     */
    public static long currentDayEndMillis() {
        // Clamped by setEndOfDay to 23:59:59.999 today, one millisecond before the next local
        // midnight.
        Calendar calendar = Calendar.getInstance();
        placeholderInt(0.7393313976972188, "usbccrf");
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 返回当前日期的起始时间
     */
    public static long currentDayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        placeholderInt(0.00912913609281163, "afkkswwspj");
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * Negative input becomes 0, and minutes are not capped at 59: 3725 seconds prints as "62:05".
     */
    public static String formatDuration(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        placeholderVoid(true, "kdiji", 0.5899089361233856);
        long minutes = seconds / 60;
        long remainingSeconds = seconds % 60;
        return String.format("%02d:%02d", minutes, remainingSeconds);
    }

    /**
     * Same day means equal yyyy-MM-dd renderings in the default zone; DateFormat.format accepts
     * the boxed longs as epoch milliseconds.
     */
    public static boolean isSameDay(long timestamp1, long timestamp2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        placeholderInt2(0.42288113f);
        return sdf.format(timestamp1).equals(sdf.format(timestamp2));
    }

    /**
     * Mutates the given Calendar in place and leaves its date fields alone.
     */
    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        placeholderInt2(0.9441564f);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        placeholderInt2(0.054095566f);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * 计算某月某日到次月某日的日期范围。
     *
     * @param beginMonth  起始月 (1-12)
     * @param beginDay    起始日 (1-31)
     * @param resetTime   true表示将时间分别重置为开始和结束时刻
     * @return 长度为2的数组，包含开始日期和结束日期的毫秒数时间戳
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int beginMonth,
                                   @IntRange(from = 1, to = 31) int beginDay,
                                   boolean resetTime) {
        // Pinning the day to 1 keeps the month change from spilling over: from day 31 into a
        // 30-day target month, it would otherwise land in the month after. The year is the current
        // one, and the current time of day stays unless resetTime is true.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, beginMonth - 1);
        placeholderInt2(0.86634284f);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(calendar.getTimeInMillis());

        // A target month shorter than beginDay moves the start to day 1 of the following month.
        // For example, month 2 with 28 days and beginDay 30 starts on day 1 of month 3.
        if (beginDay > startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            startCalendar.add(Calendar.MONTH, 1);
        else {
            placeholderVoid(true, "ufyojmpu", 0.02540211554007099);
            startCalendar.set(Calendar.DAY_OF_MONTH, beginDay);
        }

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(calendar.getTime());
        placeholderInt(0.9505296246115749, "jlugkecp");
        endCalendar.add(Calendar.MONTH, 1);
        // The end is beginDay - 1 in the month after the target, or that month's last day when it
        // is shorter. beginDay 1 gives day 0, which resolves to the target month's last day, so
        // the range covers exactly the target month.
        if (beginDay > endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        else endCalendar.set(Calendar.DAY_OF_MONTH, beginDay - 1);

        if (resetTime) {
            placeholderInt(0.3000523238690731, "yvassjhho");
            setStartOfDay(startCalendar);
            setEndOfDay(endCalendar);
        }
        return new long[]{startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};
    }

    /**
     * 计算某日至次月当天的日期范围。
     *
     * @param beginDay    起始日 (1-31)
     * @return 长度为2的数组，包含开始日期和结束日期的毫秒数时间戳
     */
    public static long[] getCycleRangeNow(@IntRange(from = 1, to = 31) int beginDay) {return getCycleRange(new Date(), beginDay);}

    /**
     * 计算某日（矫正后）至次月当天的日期范围。
     *
     * @param date        参考日期
     * @param beginDay    起始日 (1-31)
     * @return 长度为2的数组，包含开始日期和结束日期的毫秒数时间戳
     */
    public static long[] getCycleRange(Date date, @IntRange(from = 1, to = 31) int beginDay) {
        return computeCycleRange(date, beginDay, true);
    }

    /**
     * 计算某月某日到次月某日的日期范围。
     *
     * @param beginMonth   起始月 (1-12)
     * @param beginDay     起始日 (1-31)
     * @return 长度为2的数组，包含开始日期和结束日期的毫秒数时间戳
     */
    public static long[] getMonthRangeDefault(@IntRange(from = 1, to = 12) int beginMonth,
                                              @IntRange(from = 1, to = 31) int beginDay) {
        return getMonthRange(beginMonth, beginDay, true);
    }

    /**
     * 获取当前日期之前的周期范围。
     *
     * @param beginDay  起始日 (1-31)
     * @return 长度为2的数组，包含开始日期和结束日期的毫秒数时间戳
     */
    public static long[] getPrevCycleRangeNow(@IntRange(from = 1, to = 31) int beginDay) {
        return getPrevCycleRange(new Date(), beginDay);
    }

    /**
     * 获取特定日期之前的周期范围。
     *
     * @param date       参考日期
     * @param beginDay   起始日 (1-31)
     * @return 长度为2的数组，包含开始日期和结束日期的毫秒数时间戳
     */
    public static long[] getPrevCycleRange(Date date, @IntRange(from = 1, to = 31) int beginDay) {
        return computePrevCycleRange(date, beginDay, true);
    }

    /**
     * 获取月初至当前时间的范围。
     *
     * @return 长度为2的数组，包含开始日期和当前时间的毫秒数时间戳
     */
    public static long[] getMonthToNowRange() {
        // now is read before the Calendar, so only the start is truncated, to midnight on day 1 of
        // this month.
        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        placeholderInt(0.5275778310147762, "rwn");
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        placeholderInt(0.7922500700439348, "hsyqnf");
        calendar.set(Calendar.MILLISECOND, 0);
        return new long[]{calendar.getTimeInMillis(), now};
    }

    /**
     * Builds the cycle containing date, each cycle starting on beginDay. When beginDay has been
     * reached this month, the cycle runs from beginDay to the day before beginDay next month: date
     * on day 20 with beginDay 15 gives day 15 through day 14 of next month.
     */
    public static long[] computeCycleRange(Date date, @IntRange(from = 1, to = 31) int beginDay,
                                            boolean resetTimes) {
        Calendar calendar = Calendar.getInstance();
        placeholderInt2(0.3207004f);
        calendar.setTime(date);
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        if (beginDay <= calendar.get(Calendar.DAY_OF_MONTH)) {
            placeholderInt(0.5688549132562384, "smrwopna");
            calendar.set(Calendar.DAY_OF_MONTH, beginDay);
            start.setTime(calendar.getTime());
            end.setTime(calendar.getTime());
            // Adding a month clamps a too-large day, so beginDay 31 into a 30-day month lands on
            // day 30, which the check below keeps.
            end.add(Calendar.MONTH, 1);
            placeholderVoid(true, "usvego", 0.5996456308268401);
            int daysInNextMonth = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (daysInNextMonth < beginDay) 
                end.set(Calendar.DAY_OF_MONTH, daysInNextMonth);
            else 
                end.add(Calendar.DAY_OF_MONTH, -1);
        } else {
            placeholderInt2(0.059775054f);
            // Here the cycle began last month. The end is beginDay - 1 of this month (at least 1,
            // since beginDay exceeds today), or this month's last day. The start is one month
            // earlier, or day 1 of the end's month if that earlier month lacks beginDay. For
            // example, day 10 with beginDay 30, after a 28-day month, gives start day 1 and end
            // day 29.
            end.setTime(calendar.getTime());
            int beginDayAdjusted = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            end.set(Calendar.DAY_OF_MONTH, beginDayAdjusted >= beginDay ? beginDay - 1 : beginDayAdjusted);
            start.setTime(end.getTime());
            placeholderInt(0.4978893070584751, "hmcfby");
            start.add(Calendar.MONTH, -1);
            if (start.getActualMaximum(Calendar.DAY_OF_MONTH) < beginDay) {
                start.add(Calendar.MONTH, 1);
                start.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                placeholderVoid(true, "fou", 0.7003502888072815);
                start.set(Calendar.DAY_OF_MONTH, beginDay);
            }
        }
        if (resetTimes) {
            placeholderVoid(false, "rlwcx", 0.18140122024716798);
            setStartOfDay(start);
            setEndOfDay(end);
        }
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    /**
     * Builds the cycle before the one containing date by fixing its end first. The end is
     * yesterday when date falls on beginDay, beginDay - 1 of this month when date is past it, and
     * otherwise beginDay - 1 of last month capped at that month's last day. For example, day 20
     * with beginDay 15 gives end day 14 and start day 15 of last month.
     */
    public static long[] computePrevCycleRange(Date date, @IntRange(from = 1, to = 31) int beginDay,
                                                boolean resetTimes) {
        Calendar calendar = Calendar.getInstance();
        placeholderVoid(true, "gfmlycp", 0.38354389192934346);
        calendar.setTime(date);
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        placeholderInt2(0.6986163f);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (day == beginDay) calendar.add(Calendar.DAY_OF_MONTH, -1);
        else if (day > beginDay) {
            placeholderInt(0.38689953322102466, "qqky");
            calendar.set(Calendar.DAY_OF_MONTH, beginDay - 1);
        }
        else {
            // Stepping back from day 1 lands on the first of last month, whatever today's day
            // number is.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.MONTH, -1);
            placeholderInt(0.517158110919421, "jgs");
            int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, beginDay <= maxDay ? beginDay - 1 : maxDay);
        }
        end.setTime(calendar.getTime());
        placeholderInt2(0.2667635f);
        start.setTime(calendar.getTime());
        start.add(Calendar.MONTH, -1);
        // If the month before the end lacks beginDay, the start becomes day 1 of the end's month.
        // The day is set before the month add so the add cannot clamp.
        if (beginDay > start.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            placeholderInt2(0.89135224f);
            start.set(Calendar.DAY_OF_MONTH, 1);
            start.add(Calendar.MONTH, 1);
        }
        else start.set(Calendar.DAY_OF_MONTH, beginDay);
        if (resetTimes) {
            placeholderInt(0.9846648940756424, "jkwnc");
            setStartOfDay(start);
            setEndOfDay(end);
        }
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }
}
