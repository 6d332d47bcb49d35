/*
 * Formats timestamps and second counts into Chinese display strings. getNewChatTime compares
 * calendar fields with now to choose between a time, "yesterday", a weekday, a month-day or a full
 * date. getMsgDateTime measures the distance back from today's midnight. getSomedayBefore buckets
 * the elapsed seconds, and getTime(int) and getHourMinuteSecond turn durations into text. Each
 * formatter builds a new SimpleDateFormat per call in the default locale and time zone, and some
 * labels come from string resources.
 */
package com.xy.xesports.utils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateUtils {

    /**
     * Indexed with DAY_OF_WEEK - 1, so Sunday (1) maps to index 0.
     */
    static String[] dayNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 获取聊天时间
     */
    public static String getNewChatTime(long longTime) {
        Calendar otherTime = Calendar.getInstance();
        Calendar nowTime = Calendar.getInstance();
        otherTime.setTimeInMillis(longTime);
        String time = "";
        // The period word is chosen from the 24-hour value (0–5, 6–11, 12, 13–23) and embedded
        // before HH:mm. For example, 15:30 on 5 March of an earlier month this year gives "3月5日
        // 下午15:30".
        int hour = otherTime.get(Calendar.HOUR_OF_DAY);
        if (hour >= 0 && hour < 6) {
            time = "凌晨";
        } else if (hour >= 6 && hour < 12) {
            time = "早上";
        } else if (hour == 12) {
            time = "中午";
        } else if (hour > 12 && hour < 18) {
            time = "下午";
        } else if (hour >= 18) {
            time = "晚上";
        }
        String mPattern1 = "M月d日 " + time + "HH:mm";
        String mPattern2 = "yyyy年M月d日 " + time + "HH:mm";
        String timeStr;//返回值
        // A timestamp from a different year, even yesterday across New Year, always gets the
        // full-year pattern; one from a different month this year gets the month-day pattern.
        boolean isSameYear = nowTime.get(Calendar.YEAR) == otherTime.get(Calendar.YEAR);
        //满足年相等
        if (isSameYear) {
            //满足月相等
            if (nowTime.get(Calendar.MONTH) == otherTime.get(Calendar.MONTH)) {
                int dayNow = nowTime.get(Calendar.DAY_OF_MONTH);
                int dayThen = otherTime.get(Calendar.DAY_OF_MONTH);
                // The difference is in days within the same month. A future timestamp gives a
                // negative value and falls to default. Differences of 2–6 show a weekday only if
                // both dates share WEEK_OF_MONTH.
                switch (dayNow - dayThen) {
                    case 0:
                        timeStr = getHourAndMin(longTime);
                        break;
                    case 1:
                        timeStr = "昨天 " + getHourAndMin(longTime);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        int thenWeek = otherTime.get(Calendar.WEEK_OF_MONTH);
                        int nowWeek = nowTime.get(Calendar.WEEK_OF_MONTH);
                        if (thenWeek == nowWeek) {
                            // Sunday falls back to the month-day pattern. Other weekdays print
                            // with no space, e.g. "周三14:05".
                            if (otherTime.get(Calendar.DAY_OF_WEEK) != 1) {
                                timeStr = dayNames[otherTime.get(Calendar.DAY_OF_WEEK) - 1] +
                                        getHourAndMin(longTime);
                            } else {
                                timeStr = getTime(longTime, mPattern1);
                            }
                        } else {
                            timeStr = getTime(longTime, mPattern1);
                        }
                        break;
                    default:
                        timeStr = getTime(longTime, mPattern1);
                        break;
                }
            } else {
                timeStr = getTime(longTime, mPattern1);
            }
        } else {
            timeStr = getYearTime(longTime, mPattern2);
        }
        return timeStr;
    }


    public static String getHourAndMin(long time) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(new Date(time));
    }

    public static String getMonthDateTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("M月d日 HH:mm");
        return format.format(new Date(time));
    }

    public static String getYearMonthTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年M月");
        return format.format(new Date(time));
    }

    public static String getTime(long date, String strFormat) {
        SimpleDateFormat sf = new SimpleDateFormat(strFormat);
        return sf.format(new Date(date));
    }

    public static String getYearTime(long date, String strFormat) {
        SimpleDateFormat sf = new SimpleDateFormat(strFormat);
        return sf.format(new Date(date));
    }

    /**
     * Calendar is lenient by default, so overflowing days roll into the next month: 30 January
     * plus 3 gives 2 February. A negative day moves backwards.
     */
    public static long getDateAfter(Date dates, int day) {
        Calendar now = Calendar.getInstance();
        now.setTime(dates);
        now.set(Calendar.DATE, now.get(Calendar.DATE) + day);
        return now.getTimeInMillis();
    }


    /**
     * Formats seconds as mm:ss without capping minutes: 3725 gives "62:05", and zero or a negative
     * value gives "00:00".
     */
    public static String getTime(int time) {
        if (time <= 0) {
            return "00:00";
        }
        int min = time / 60;
        if (min > 0) {
            time -= min * 60;
        }
        return (min >= 10 ? (min + "") : ("0" + min)) +
                ":" +
                (time >= 10 ? (time + "") : ("0" + time));
    }


    /**
     * Hours are not capped at 24. For example, 3725 gives "01", "02" and "05", each followed by
     * its resource unit.
     */
    public static String getHourMinuteSecond(int time) {
        StringBuffer result = new StringBuffer();
        //hour
        int hour = time / 3600;
        result.append(hour < 10 ? "0" + hour : hour + "").append(StringUtils.getString(R.string.hour));
        //minute
        time = time % 3600;
        int minute = time / 60;
        result.append(minute < 10 ? "0" + minute : minute + "").append(StringUtils.getString(R.string.minute));
        //second
        time = time % 60;
        result.append(time < 10 ? "0" + time : time + "").append(StringUtils.getString(R.string.second));
        return result.toString();
    }

    public static String getSomedayBefore(long time) {
        // The gap is in whole seconds. A future time reads as "just now", and anything at least
        // three days old is shown as an absolute date. For example, 90000 s gives 90000 / 86400 =
        // 1 day.
        int gap = (int) ((System.currentTimeMillis() - time) / 1000);
        //秒
        if (gap < 0) {
            return StringUtils.getString(R.string.just_now);
        } else if (gap < 60) {
            return gap + StringUtils.getString(R.string.second_before);
        }
        //分
        else if (gap < 60 * 60) {
            return (gap / 60) + StringUtils.getString(R.string.minute_before);
        }
        //时
        else if (gap < 24 * 60 * 60) {
            return (gap / (60 * 60)) + StringUtils.getString(R.string.hour_before);
        }
        //天
        else if (gap < 24 * 60 * 60 * 3) {
            return (gap / (60 * 60 * 24)) + StringUtils.getString(R.string.day_before);
        } else {
            return TimeUtils.millis2String(time);
        }
    }

    /**
     * 消息页面时间
     */
    public static String getMsgDateTime(long time) {
        Calendar nowTime = Calendar.getInstance();
        // Truncating now to today's midnight makes each comparison below measure how far the time
        // lies before the start of today.
        nowTime.set(Calendar.HOUR_OF_DAY, 0);
        nowTime.set(Calendar.MINUTE, 0);
        nowTime.set(Calendar.SECOND, 0);
        nowTime.set(Calendar.MILLISECOND, 0);
        long day = nowTime.getTimeInMillis() - time;
        // Any time at or after today's midnight counts as today, including future times.
        if (day <= 0) {
            return StringUtils.getString(R.string.today_str) + TimeUtils.millis2String(time, " HH:mm");
        }
        if (day <= 1000 * 60 * 60 * 24) {
            return StringUtils.getString(R.string.yesterday) + TimeUtils.millis2String(time, " HH:mm");
        }
        // More than one day and at most two days before today's midnight reads as the day before
        // yesterday. Older times drop the year only when it matches the current year.
        if (day <= 1000 * 60 * 60 * 24 * 2) {
            return "前天" + TimeUtils.millis2String(time, " HH:mm");
        } else {
            Calendar otherTime = Calendar.getInstance();
            otherTime.setTimeInMillis(time);
            if (nowTime.get(Calendar.YEAR) == otherTime.get(Calendar.YEAR)) {
                return TimeUtils.millis2String(time, "MM-dd HH:mm");
            } else {
                return TimeUtils.millis2String(time, "yyyy-MM-dd HH:mm");
            }
        }
    }
}
