// Stand-in for the SingleDateAndTimePicker library (com.github.florent37.singledateandtimepicker,
// not served by any registry): display() hands on to Android's DatePickerDialog and then its
// TimePickerDialog (each only when the builder displays its fields), starting from now, and gives
// the chosen Date to the listener. bottomSheet() and curved() are looks the plain dialogs lack.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds a date-then-time pick with seconds and milliseconds zeroed; a dialog is skipped when all
 * its fields are hidden, and with no listener the Date is dropped.
 */
public class SingleDateAndTimePickerDialog {

    public interface Listener {
        void onDateSelected(Date date);
    }

    private SingleDateAndTimePickerDialog() {
    }

    public static class Builder {

        private final Context context;
        private boolean displayYears = true, displayMonth = true, displayDays = true;
        private boolean displayHours = true, displayMinutes = true;
        private int minutesStep = 1;
        private Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder bottomSheet() {
            return this;
        }

        public Builder curved() {
            return this;
        }

        public Builder displayYears(boolean display) {
            displayYears = display;
            return this;
        }

        public Builder displayMonth(boolean display) {
            displayMonth = display;
            return this;
        }

        public Builder displayDays(boolean display) {
            displayDays = display;
            return this;
        }

        public Builder displayHours(boolean display) {
            displayHours = display;
            return this;
        }

        public Builder displayMinutes(boolean display) {
            displayMinutes = display;
            return this;
        }

        public Builder minutesStep(int step) {
            minutesStep = Math.max(1, step);
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public void display() {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            if (displayYears || displayMonth || displayDays) {
                new DatePickerDialog(context, (view, year, month, day) -> {
                    calendar.set(year, month, day);
                    pickTime(calendar);
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            } else {
                pickTime(calendar);
            }
        }

        private void pickTime(Calendar calendar) {
            if (!displayHours && !displayMinutes) {
                deliver(calendar);
                return;
            }
            new TimePickerDialog(context, (view, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                // Unlike the library, whose step limits the minutes offered, this stub accepts any
                // minute and rounds it down: with step 15, minute 44 becomes 30.
                calendar.set(Calendar.MINUTE, minute - minute % minutesStep);
                deliver(calendar);
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(context)).show();
        }

        private void deliver(Calendar calendar) {
            if (listener != null) listener.onDateSelected(calendar.getTime());
        }
    }
}
