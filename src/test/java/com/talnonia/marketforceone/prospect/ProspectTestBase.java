package com.talnonia.marketforceone.prospect;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.AppTestBase;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.rx.ProspectsObservable;
import com.talnonia.marketforceone.fragment.dialog.SingleChoiceDialogFragment;
import com.talnonia.marketforceone.service.work.SyncProspectsWorker;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Shared steps of the prospect tests: a sales user whose account set-up has downloaded the
 * prospect reference data and prospects from the backend stand-in, and a user's taps on screens.
 */
public abstract class ProspectTestBase extends AppTestBase {

    /** Logs in as the sales user and runs the set-up downloads the prospect screens read. */
    protected static void setUpSalesAccount() {
        logInAsSales();
        ProspectsObservable prospects = ProspectsObservable.getInstance();
        prospects.syncRemoteToLocalProspectTypes().blockingSubscribe();
        prospects.syncRemoteToLocalProspectSources().blockingSubscribe();
        prospects.syncRemoteToLocalTargetMarketTypes().blockingSubscribe();
        prospects.syncRemoteToLocalTargetMarkets().blockingSubscribe();
        prospects.syncRemoteToLocalProspects().blockingSubscribe();
    }

    /** Runs the prospect uploads in the order the sync workers and SyncService run them. */
    protected static void runProspectUploads() {
        for (Observable<?> upload : SyncProspectsWorker.uploads()) {
            upload.subscribe(item -> {
            }, Throwable::printStackTrace);
        }
    }

    /** The device has one calendar (as any phone with a calendar account) and the app may use it. */
    protected static void deviceCalendar() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        shadowOf(app.getContentResolver()).setCursor(CalendarContract.Calendars.CONTENT_URI, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public long getLong(int columnIndex) {
                return 1L;
            }

            @Override
            public void close() {
            }
        });
    }

    /** Titles of the events the app inserted into the device calendar. */
    protected static List<String> calendarTitles() {
        List<String> titles = new ArrayList<>();
        for (ShadowContentResolver.InsertStatement insert
                : shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements()) {
            if (insert.getUri().equals(CalendarContract.Events.CONTENT_URI)) {
                titles.add(insert.getContentValues().getAsString(CalendarContract.Events.TITLE));
            }
        }
        return titles;
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen the given one started last, as the system would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        if (!next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + next.getComponent().getClassName());
        }
        return open(type, next);
    }

    /**
     * On a picker the caller opened for a result: searches, taps the row showing the label and
     * presses Select; the picker's result goes back to the caller. Returns the picker.
     */
    protected static <T extends Activity> T pick(Activity caller, Class<T> type, String search, String label) {
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("no picker started", request);
        shadowOf(caller).getNextStartedActivity();
        T picker = open(type, request.intent);
        if (search != null) {
            type(picker, R.id.actv_search, search);
        }
        if (label != null) {
            withText(laidOut(picker.findViewById(R.id.actv_search).getRootView()), label).performClick();
            idle();
        }
        click(picker, R.id.mbtn_select);
        if (picker.isFinishing()) {
            shadowOf(caller).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            idle();
        }
        return picker;
    }

    protected static void type(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        view.requestFocus();
        view.setText(text);
        idle();
    }

    /** A tap on a picker field: the first gives it focus, later ones click it. */
    protected static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view.hasFocus()) {
            view.performClick();
        } else {
            view.requestFocus();
        }
        idle();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static String error(Activity activity, int tilId) {
        CharSequence error = ((TextInputLayout) activity.findViewById(tilId)).getError();
        return error == null ? null : error.toString();
    }

    /** Picks a row of the open single-choice sheet by its label and presses Select. */
    protected static void choose(FragmentActivity activity, String tag, String label) {
        SingleChoiceDialogFragment sheet = (SingleChoiceDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no " + tag + " sheet", sheet);
        View root = sheet.getDialog().findViewById(R.id.rv_single_choice).getRootView();
        withText(root, label).performClick();
        root.findViewById(R.id.mbtn_select).performClick();
        idle();
    }

    /** Picks a date and time in the date and time picker that the screen opened. */
    protected static void pickDateTime(Calendar when) {
        DatePickerDialog date = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowTimePickerDialog.getLatestDialog();
        time.updateTime(when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
        time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The message of the bar (CookieBar) the screen shows on top, or null when none shows. */
    protected static String cookie(Activity activity) {
        View bar = activity.findViewById(android.R.id.content).findViewWithTag("org.aviran.cookiebar2.CookieBar");
        return bar == null ? null : views(bar, TextView.class).get(0).getText().toString();
    }

    /** Presses a button of the dialog the screen shows last. */
    protected static void press(int id) {
        latestDialog().findViewById(id).performClick();
        idle();
    }

    /** The dialog the screen shows last, e.g. the complete dialog. */
    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Lays the views out on a phone-sized screen, so lists create their rows. */
    protected static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 480, root.getMeasuredHeight());
        return root;
    }

    /** Taps the row of a list that shows the given text, where the row takes taps. */
    protected static void tapRow(RecyclerView list, String text) {
        laidOut(list);
        View row = withText(list, text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle();
    }

    protected static TextView withText(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    protected static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
