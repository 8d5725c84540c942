package com.talnonia.marketforceone.common.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Bounds of the current week and month in the device's zone: the start is the first millisecond of
 * the first day, the end the last millisecond of the last day. The week starts on the locale's
 * first day of the week.
 */
public class MF1DateUtil {

    private MF1DateUtil() {
    }

    public static Date getStartOfWeek() {
        return startOfWeek().getTime();
    }

    public static Date getEndOfWeek() {
        Calendar calendar = startOfWeek();
        calendar.add(Calendar.WEEK_OF_YEAR, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }

    public static Date getStartOfMonth() {
        return startOfMonth().getTime();
    }

    public static Date getEndOfMonth() {
        Calendar calendar = startOfMonth();
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }

    private static Calendar startOfWeek() {
        Calendar calendar = startOfDay();
        // Stays within the current week, which the calendar counts from its first day of the week.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        return calendar;
    }

    private static Calendar startOfMonth() {
        Calendar calendar = startOfDay();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    private static Calendar startOfDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
