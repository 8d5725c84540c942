package com.talnonia.marketforceone.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import java.util.TimeZone;

import timber.log.Timber;

/**
 * Adds events to the device calendar through CalendarContract.
 */
public class MF1CalendarUtil {

    private MF1CalendarUtil() {
    }

    /**
     * Inserts an event into the first calendar on the device. Without an end the event is the
     * moment it begins, as for a task's due time. Nothing is added without the calendar permissions
     * (BaseActivity asks for them) or without a calendar.
     */
    public static void addToCalendar(Activity activity, String title, String description, long begin, Long end, String location) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        ContentResolver contentResolver = activity.getContentResolver();
        Long calendarId = null;
        try (Cursor cursor = contentResolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                calendarId = cursor.getLong(0);
            }
        }
        if (calendarId == null) {
            Timber.e(new Exception("No calendar to add " + title + " to"));
            return;
        }

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        values.put(CalendarContract.Events.EVENT_LOCATION, location);
        values.put(CalendarContract.Events.DTSTART, begin);
        values.put(CalendarContract.Events.DTEND, end != null ? end : begin);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        contentResolver.insert(CalendarContract.Events.CONTENT_URI, values);
    }
}
