/*
 * Creates a scheduled event for a prospect and also writes it into the device calendar. setData
 * loads the prospect by the bundle's local id and starts an empty event. status, startTime and
 * endTime open pickers that fill the event. save checks calendar permissions, validates the
 * fields, stores the event off the main thread and adds a calendar entry from the stored result.
 * If permissions are missing, save asks for them and exits, and onRequestPermissionsResult calls
 * save again once both are granted.
 */
package com.talnonia.marketforceone.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.common.Common;
import com.talnonia.marketforceone.common.util.MF1CalendarUtil;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityEventEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.rx.ProspectsObservable;
import com.talnonia.marketforceone.dialog.CompleteDialog;
import com.talnonia.marketforceone.fragment.dialog.SingleChoiceDialogFragment;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;

import timber.log.Timber;

public class AddProspectEventActivity extends BaseActivity {

    /**
     * Request code that ties the calendar permission request in save to its result handler.
     */
    private static int REQUEST_CODE_PERMISSIONS_CALENDAR = 1;

    @BindView(R.id.tb_add_event)
    protected Toolbar tbAddEvent;
    @BindView(R.id.til_name)
    protected TextInputLayout tilName;
    @BindView(R.id.tiet_name)
    protected TextInputEditText tietName;
    @BindView(R.id.til_location)
    protected TextInputLayout tilLocation;
    @BindView(R.id.tiet_location)
    protected TextInputEditText tietLocation;
    @BindView(R.id.til_status)
    protected TextInputLayout tilStatus;
    @BindView(R.id.tiet_status)
    protected TextInputEditText tietStatus;
    @BindView(R.id.til_start_time)
    protected TextInputLayout tilStartTime;
    @BindView(R.id.tiet_start_time)
    protected TextInputEditText tietStartTime;
    @BindView(R.id.til_end_time)
    protected TextInputLayout tilEndTime;
    @BindView(R.id.tiet_end_time)
    protected TextInputEditText tietEndTime;
    @BindView(R.id.til_description)
    protected TextInputLayout tilDescription;
    @BindView(R.id.tiet_description)
    protected TextInputEditText tietDescription;

    private ProspectEntity prospect;
    /**
     * Event filled by the pickers and by save. It persists across save attempts, so values set
     * before a failed check stay set.
     */
    private ProspectActivityEventEntity event;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_prospect_event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers empty results
        if (requestCode == REQUEST_CODE_PERMISSIONS_CALENDAR && grantResults.length > 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            // Both READ_CALENDAR and WRITE_CALENDAR must be granted, in the order requested. For
            // example, results of GRANTED then DENIED, or an empty array, show the message
            // instead. Once both are granted, save is re-entered and its permission check now
            // passes.
            save();
        } else {
            // The form stays unsaved. Tapping save again repeats the permission request.
            showMessage(R.string.msg_grant_calendar_permissions);
        }
    }

    @Override
    protected void setData() {
        super.setData();
        // A missing extra falls back to id 0L.
        prospect = ProspectDAO.getInstance().get(mBundle.getLong("bundle_prospect_local_id", 0L));
        event = new ProspectActivityEventEntity();
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbAddEvent);
    }

    @Override
    protected void setFunctionality() {

    }

    @OnClick(R.id.tiet_status)
    @OnFocusChange(R.id.tiet_status)
    protected void status() {
        // Runs on click and on both focus transitions, but only the focused case opens the picker.
        if (tietStatus.hasFocus()) {
            SingleChoiceDialogFragment fragment = new SingleChoiceDialogFragment();
            fragment.setTitle(getString(R.string.msg_event_status));
            fragment.setChoiceList(Arrays.asList(getResources().getStringArray(R.array.arr_event_statuses)));
            if (event.getStatus() != null) {
                fragment.setSelectedChoice(event.getStatusDisplayName());
            }
            fragment.setOnListChoiceSelected((choice) -> {
                // Keeps the mapped status value while the field shows the chosen label.
                event.setStatus(ProspectActivityEventEntity.getStatusValue(choice));
                tietStatus.setText(choice);
            });
            fragment.show(getSupportFragmentManager(), "EVENT_STATUS");
        }
    }

    @OnClick(R.id.tiet_start_time)
    @OnFocusChange(R.id.tiet_start_time)
    protected void startTime() {
        if (tietStartTime.hasFocus()) {
            // The soft keyboard is hidden because input for this field comes from the picker.
            Common.dismissKeyboard(tietStartTime);
            // Bottom-sheet picker showing years, months, days, hours and minutes in one-minute
            // steps.
            new SingleDateAndTimePickerDialog.Builder(this)
                .bottomSheet()
                .curved()
                .displayMinutes(true)
                .displayHours(true)
                .displayDays(true)
                .displayMonth(true)
                .displayYears(true)
                .minutesStep(1)
                .listener((date) -> {
                    event.setStartTime(date);
                    // The full Date goes into the event, but the field text drops the year: 5
                    // March at 14:30 shows as 05 Mar at 14:30 in an English locale.
                    tietStartTime.setText(DateFormat.format("dd MMM 'at' HH:mm", date));
                })
                .display();
        }
    }

    @OnClick(R.id.tiet_end_time)
    @OnFocusChange(R.id.tiet_end_time)
    protected void endTime() {
        if (tietEndTime.hasFocus()) {
            // Same picker as startTime, but the chosen date goes to the event's end time.
            Common.dismissKeyboard(tietEndTime);
            new SingleDateAndTimePickerDialog.Builder(this)
                .bottomSheet()
                .curved()
                .displayMinutes(true)
                .displayHours(true)
                .displayDays(true)
                .displayMonth(true)
                .displayYears(true)
                .minutesStep(1)
                .listener((date) -> {
                    event.setEndTime(date);
                    tietEndTime.setText(DateFormat.format("dd MMM 'at' HH:mm", date));
                })
                .display();
        }
    }

    @OnClick(R.id.mbtn_save)
    protected void save() {
        // From API 23 both calendar permissions are checked at runtime. If either is missing, both
        // are requested and save stops, to be re-run from onRequestPermissionsResult. Below API 23
        // the check is skipped.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, REQUEST_CODE_PERMISSIONS_CALENDAR);
            return;
        }

        // Clears earlier errors, so only the first failing check below shows one.
        tilName.setError(null);
        tilStatus.setError(null);
        tilStartTime.setError(null);
        tilEndTime.setError(null);

        // Checks run in order name, status, start time, end time, and return at the first failure.
        // Location and description are optional.
        if (tietName.length() == 0) {
            tilName.setError(getString(R.string.msg_name_required));
            return;
        }
        // The name is written before the later checks, so it stays on the event even if one of
        // them fails.
        event.setName(tietName.getText().toString());

        if (tietLocation.length() > 0) {
            event.setLocation(tietLocation.getText().toString());
        }

        if (event.getStatus() == null) {
            tilStatus.setError(getString(R.string.msg_status_required));
            return;
        }
        if (event.getStartTime() == null) {
            tilStartTime.setError(getString(R.string.msg_start_time_required));
            return;
        }
        if (event.getEndTime() == null) {
            tilEndTime.setError(getString(R.string.msg_end_time_required));
            return;
        }

        if (tietDescription.length() > 0) {
            event.setDescription(tietDescription.getText().toString());
        }

        tilName.setError(null);
        tilStatus.setError(null);
        tilStartTime.setError(null);
        tilEndTime.setError(null);

        // Stores the event on an IO thread and handles results on the main thread. The emitted
        // item is the stored activity, whose fields feed the calendar entry.
        compositeDisposable.add(ProspectsObservable.getInstance().addLocalProspectActivityEvent(event, prospect)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((prospectActivity) -> {
                // The calendar entry takes start and end as epoch milliseconds from Date.getTime.
                MF1CalendarUtil.addToCalendar(this, prospectActivity.getName(), prospectActivity.getDescription(), prospectActivity.getStartTime().getTime(), prospectActivity.getEndTime().getTime(), prospectActivity.getLocation());
            }, throwable -> {
                // On failure the error is shown and logged, and the screen stays open for another
                // try.
                showErrorMessage(throwable.getLocalizedMessage());
                Timber.e(throwable);
            }, () -> {
                // Completion shows the success dialog, whose continue action closes the screen,
                // then starts the sync service.
                CompleteDialog dialog = new CompleteDialog(this, getString(R.string.msg_event_added_successfully), CompleteDialog.Type.CONTINUE);
                dialog.setOnContinue(this::finish);
                dialog.show();
                startService(new Intent(this, SyncWorkersIntentService.class));
            })
        );
    }
}
