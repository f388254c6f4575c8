/*
 * Converts between Date, millisecond and string forms, and renders Chinese relative and
 * remaining-time text. The relative formatters work in whole seconds from the current clock and
 * compare the gap against fixed spans: a month is 30 days and a year 360, so labels follow elapsed
 * time, not calendar boundaries. getTimeDifference splits a gap into days, hours, minutes and
 * seconds, and getChineseWeekday maps Calendar weekdays to Chinese names.
 */
package com.obvirio.jdulifemerch.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期时间对象转换帮助类（特别注意，java的Date对象类属于java.util包下）
 * <p>
 * Convert a date to the millisecond
 * <p>
 * 将日期时间字符串转换为毫秒帮助类
 *
 */
public class DateUtils {

    /**
     * Spans in seconds; with MONTH_SECONDS at 30 days, YEAR_SECONDS is 360 days, 31,104,000
     * seconds.
     */
    private static final long MINUTE_SECONDS = 60;
    private static final long HOUR_SECONDS = 60 * MINUTE_SECONDS;
    private static final long DAY_SECONDS = 24 * HOUR_SECONDS;
    private static final long MONTH_SECONDS = 30 * DAY_SECONDS;
    private static final long YEAR_SECONDS = 360 * DAY_SECONDS;

    public static String formatDate(Date d, String format) {
        // A new SimpleDateFormat per call, using the default locale and time zone.
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(d);
    }

    /**
     * Formats epoch milliseconds through a Date with the same pattern rules.
     */
    public static String formatDate(long millis, String format) throws ParseException {
        return formatDate(longToDate(millis), format);
    }

    public static Date parseDate(String d, String format) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat(format);
        // Throws ParseException when the start of d does not match format; trailing text after a
        // match is ignored.
        return df.parse(d);
    }

    public static Date longToDate(long millis) {
        return new Date(millis);
    }

    public static long parseToMillis(String d, String format) throws ParseException {
        Date date = parseDate(d, format);
        return date == null ? 0 : toMillis(date);
    }

    public static long toMillis(Date d) {
        return d.getTime();
    }

    /**
     * Elapsed-time text with the clock time of date appended past one day. Examples: a gap of
     * 3,000 s gives 50分钟前, 5,400 s gives 1小时30分钟前, and 40 days gives 1个月10天前 plus the hour and
     * minute of date.
     */
    public static String formatRelativeTime(Date date) {
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(date);

        long d = date.getTime() / 1000;
        long currentD = (new Date()).getTime() / 1000;

        long delta = currentD - d;
        long hour = delta / HOUR_SECONDS;

        // Exactly one hour, 3,600 s, still takes this branch and reads 60分钟前.
        if (delta <= HOUR_SECONDS) {
            return (delta / MINUTE_SECONDS) + "分钟前";
        } else if (delta > DAY_SECONDS) {
            if (delta <= 2 * DAY_SECONDS) {
                return "昨天" + dateCal.get(Calendar.HOUR_OF_DAY) + "点" + dateCal.get(Calendar.MINUTE) + "分";
            } else if (delta <= 3 * DAY_SECONDS) {
                return "前天" + dateCal.get(Calendar.HOUR_OF_DAY) + "点" + dateCal.get(Calendar.MINUTE) + "分";
            } else if (delta <= MONTH_SECONDS) {
                long day = delta / DAY_SECONDS;
                return day + "天前" + dateCal.get(Calendar.HOUR_OF_DAY) + "点" + dateCal.get(Calendar.MINUTE) + "分";
            } else if (delta > YEAR_SECONDS) {
                hour = delta / YEAR_SECONDS;
                return hour + "年前" + (dateCal.get(Calendar.MONTH) + 1) + "月" + dateCal.get(Calendar.DATE) + "日";
            } else {
                long month = delta / MONTH_SECONDS;
                long day = (delta % MONTH_SECONDS) / DAY_SECONDS;

                return month + "个月" + day + "天前" + dateCal.get(Calendar.HOUR_OF_DAY) + "点"
                        + dateCal.get(Calendar.MINUTE) + "分";
            }
        } else {
            return hour + "小时" + ((delta % HOUR_SECONDS) / MINUTE_SECONDS) + "分钟前";
        }
    }

    /**
     * Like formatRelativeTime up to 30 days, but a gap of 1 to 2 days gives just 昨天 and anything
     * older than 30 days gives the yyyy-MM-dd date.
     */
    public static String formatRelativeDate(Date date) {
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(date);

        long d = date.getTime() / 1000;
        long currentD = (new Date()).getTime() / 1000;

        long delta = currentD - d;
        long hour = delta / HOUR_SECONDS;

        if (delta <= HOUR_SECONDS) {
            return (delta / MINUTE_SECONDS) + "分钟前";
        } else if (delta > DAY_SECONDS) {
            if (delta <= 2 * DAY_SECONDS) {
                return "昨天";
            } else if (delta <= 3 * DAY_SECONDS) {
                return "前天" + dateCal.get(Calendar.HOUR_OF_DAY) + "点" + dateCal.get(Calendar.MINUTE) + "分";
            } else if (delta <= MONTH_SECONDS) {
                long day = delta / DAY_SECONDS;
                return day + "天前" + dateCal.get(Calendar.HOUR_OF_DAY) + "点" + dateCal.get(Calendar.MINUTE) + "分";
            } else {
                return formatDate(date, "yyyy-MM-dd");
            }
        } else {
            return hour + "小时" + ((delta % HOUR_SECONDS) / MINUTE_SECONDS) + "分钟前";
        }
    }

    /**
     * 格式化生成相对时间,不超过一个月显示时间差，超过一个月显示具体日期
     *
     * @param date 被格式化的日期
     * @return String 格式化后日期
     */
    public static String formatRelativeShort(Date date) {
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(date);

        long d = date.getTime() / 1000;
        long currentD = (new Date()).getTime() / 1000;

        long delta = currentD - d;

        // Gaps under 60 s read 刚刚; each later branch gives a single unit, for example 7,200 s
        // gives 2小时前 and 10 days gives 10天前.
        if (delta < MINUTE_SECONDS) {
            return "刚刚";
        } else if (delta <= HOUR_SECONDS) {
            return (delta / MINUTE_SECONDS) + "分钟前";
        } else if (delta <= DAY_SECONDS) {
            return (delta / HOUR_SECONDS) + "小时前";
        } else if (delta <= 2 * DAY_SECONDS) {
            return "昨天";
        } else if (delta <= 3 * DAY_SECONDS) {
            return "前天";
        } else if (delta > MONTH_SECONDS) {
            return formatDate(date, "yyyy-MM-dd");
        } else {
            return (delta / DAY_SECONDS) + "天前";
        }

    }

    /**
     * 格式化剩余时间
     *
     * @param date 在未来的时间
     */
    public static String formatRemainingTime(Date date) {
        long d = date.getTime() / 1000;
        long currentD = (new Date()).getTime() / 1000;

        // Counts from now to date, so a future date gives a positive gap. Example: 90,061 s reads
        // 只剩下1天1小时1分钟.
        long delta = d - currentD;

        if (delta <= HOUR_SECONDS) {
            return "只剩下" + (delta / MINUTE_SECONDS) + "分钟";
        } else if (delta > DAY_SECONDS) {
            long days = delta / DAY_SECONDS;
            long hour = (delta % DAY_SECONDS) / HOUR_SECONDS;
            long minutes = ((delta % DAY_SECONDS) % HOUR_SECONDS) / MINUTE_SECONDS;
            return "只剩下" + days + "天" + hour + "小时" + minutes + "分钟";
        } else {
            long hour = delta / HOUR_SECONDS;
            long minutes = (delta % HOUR_SECONDS) / MINUTE_SECONDS;
            return "只剩下" + hour + "小时" + minutes + "分钟";
        }
    }

    public static int[] getTimeDifference(Date dateStart, Date dateEnd) {// 返回[天,时,分,秒]
        int[] result = new int[]{0, 0, 0, 0};
        // Order-independent: the smaller time is subtracted from the larger. Example: 90,061,000
        // ms gives [1, 1, 1, 1]; leftover milliseconds under a second are dropped.
        long diff = Math.min(dateStart.getTime(), dateEnd.getTime());
        // 获得两个时间的毫秒时间差异
        long dateMax = Math.max(dateStart.getTime(), dateEnd.getTime());
        diff = dateMax - diff;
        long day = 24 * 60 * 60 * 1000;// 计算差多少天
        if (diff >= day) {
            result[0] = (int) (diff / day);
            diff = diff % day;
        }
        long hour = 60 * 60 * 1000;// 计算差多少小时
        if (diff >= hour) {
            result[1] = (int) (diff / hour);
            diff = diff % hour;
        }
        long minute = 60 * 1000;// 计算差多少分钟
        if (diff >= minute) {
            result[2] = (int) (diff / minute);
            diff = diff % minute;
        }
        long second = 1000;// 计算差多少秒
        if (diff >= second) {
            result[3] = (int) (diff / second);
        }
        return result;
    }

    public static String getChineseWeekday(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Maps each Calendar weekday constant to its Chinese short name; the day is taken in the
        // default time zone.
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                return "周日";
            case Calendar.MONDAY:
                return "周一";
            case Calendar.TUESDAY:
                return "周二";
            case Calendar.WEDNESDAY:
                return "周三";
            case Calendar.THURSDAY:
                return "周四";
            case Calendar.FRIDAY:
                return "周五";
            case Calendar.SATURDAY:
                return "周六";
        }
        return null;
    }
}
