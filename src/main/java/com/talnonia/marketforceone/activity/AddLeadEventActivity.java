/*
 * Creates an event for a lead. The form collects a name, an optional location, a status from a
 * fixed list, start and end times chosen in a date-and-time bottom sheet, and an optional
 * description. setData loads the lead from the bundle and creates an empty event, which the picker
 * callbacks and save then fill in. On Android M and later, save first needs both calendar
 * permissions; if either is missing it asks for them, and the permission callback calls save again
 * once both are granted. A valid event is written through SalesObservable off the main thread,
 * each emitted event is added to the device calendar, and completion shows a dialog and starts the
 * sync service.
 */
package com.talnonia.marketforceone.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.talnonia.marketforceone.data.local.dao.LeadDAO;
import com.talnonia.marketforceone.data.local.entity.LeadActivityEventEntity;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.rx.SalesObservable;
import com.talnonia.marketforceone.dialog.CompleteDialog;
import com.talnonia.marketforceone.fragment.dialog.SingleChoiceDialogFragment;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;

public class AddLeadEventActivity extends BaseActivity {

    /**
     * Request code that onRequestPermissionsResult matches so it can resume the save once the user
     * answers.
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

    private LeadEntity lead;

    /**
     * Event being built. Status and times are set straight from the picker callbacks, while name,
     * location and description are copied from their text fields only during save.
     */
    private LeadActivityEventEntity event;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_lead_event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Saving resumes only when both permissions are granted, which needs at least two results:
        // index 0 is READ_CALENDAR and index 1 is WRITE_CALENDAR, in the order save asks for them.
        // Any other outcome, including another request code, shows the grant-permissions message.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // grantResults is empty when the permission request was cancelled
        if (requestCode == REQUEST_CODE_PERMISSIONS_CALENDAR && grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)
            save();
        else
            showMessage(R.string.msg_grant_calendar_permissions);
    }

    @Override
    protected void setData() {
        super.setData();
        // With no lead id in the bundle this falls back to local id 0.
        lead = LeadDAO.getInstance().get(mBundle.getLong("bundle_lead_local_id", 0L));
        event = new LeadActivityEventEntity();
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
        if (tietStatus.hasFocus()) {
            SingleChoiceDialogFragment singleChoiceDialogFragment = new SingleChoiceDialogFragment();
            singleChoiceDialogFragment.setTitle(getString(R.string.msg_event_status));
            singleChoiceDialogFragment.setChoiceList(Arrays.asList(getResources().getStringArray(R.array.arr_event_statuses)));
            // Preselects the current status by its display name when one was chosen before.
            if (event.getStatus() != null)
                singleChoiceDialogFragment.setSelectedChoice(event.getStatusDisplayName());
            singleChoiceDialogFragment.setOnListChoiceSelected(choice -> {
                // The entity keeps the value mapped from the chosen label, and the text field
                // shows the label.
                event.setStatus(LeadActivityEventEntity.getStatusValue(choice));
                tietStatus.setText(choice);
            });
            singleChoiceDialogFragment.show(getSupportFragmentManager(), "EVENT_STATUS");
        }
    }

    @OnClick(R.id.tiet_start_time)
    @OnFocusChange(R.id.tiet_start_time)
    protected void startTime() {
        // The keyboard is dismissed because the value comes from the picker, not from typing; the
        // hasFocus guard works as it does in status().
        if (tietStartTime.hasFocus()) {
            Common.dismissKeyboard(tietStartTime);
            new SingleDateAndTimePickerDialog.Builder(this)
                    .bottomSheet()
                    .curved()
                    .displayMinutes(true)
                    .displayHours(true)
                    .displayDays(true)
                    .displayMonth(true)
                    .displayYears(true)
                    .minutesStep(1)
                    .listener(date -> {
                        event.setStartTime(date);
                        // The field shows day, short month name and 24-hour time without the year,
                        // but the event keeps the full Date that the picker returned.
                        tietStartTime.setText(DateFormat.format("dd MMM 'at' HH:mm", date));
                    }).display();
        }
    }

    @OnClick(R.id.tiet_end_time)
    @OnFocusChange(R.id.tiet_end_time)
    protected void endTime() {
        if (tietEndTime.hasFocus()) {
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
                    .listener(date -> {
                        // Mirrors startTime for the end time; nothing here compares it with the
                        // start time.
                        event.setEndTime(date);
                        tietEndTime.setText(DateFormat.format("dd MMM 'at' HH:mm", date));
                    }).display();
        }
    }

    @OnClick(R.id.mbtn_save)
    protected void save() {
        // Runtime permissions exist only from Android M, so on older versions the check is
        // skipped. Asking returns early, and save runs again from onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, REQUEST_CODE_PERMISSIONS_CALENDAR);
                return;
            }
        }

        // Clears errors from an earlier attempt; the checks below stop at the first problem, so
        // only one field is flagged at a time.
        tilName.setError(null);
        tilStatus.setError(null);
        tilStartTime.setError(null);
        tilEndTime.setError(null);

        // A name is required; it is copied into the event only when non-empty.
        if (tietName.length() == 0) {
            tilName.setError(getString(R.string.msg_name_required));
            return;
        } else
            event.setName(tietName.getText().toString());

        if (tietLocation.length() > 0)
            event.setLocation(tietLocation.getText().toString());

        // Status and both times exist only on the event, set by the pickers, so they are checked
        // there and not in the text fields.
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

        // Description is optional; an empty field leaves it unset.
        if (tietDescription.length() > 0)
            event.setDescription(tietDescription.getText().toString());

        tilName.setError(null);
        tilStatus.setError(null);
        tilStartTime.setError(null);
        tilEndTime.setError(null);

        // The insert runs on the io scheduler. Each emitted event is added to the device calendar
        // on the main thread, using its start and end as epoch milliseconds from Date.getTime.
        // Errors show the localized message, and onComplete shows the Continue dialog that
        // finishes the activity and starts SyncWorkersIntentService.
        compositeDisposable.add(SalesObservable.getInstance().addLocalLeadActivityEvent(event, lead)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(leadActivityEvent -> MF1CalendarUtil.addToCalendar(AddLeadEventActivity.this, leadActivityEvent.getName(), leadActivityEvent.getDescription(), leadActivityEvent.getStartTime().getTime(), leadActivityEvent.getEndTime().getTime(), leadActivityEvent.getLocation()), error -> showErrorMessage(error.getLocalizedMessage()), () -> {
                    CompleteDialog completeDialog = new CompleteDialog(AddLeadEventActivity.this, getString(R.string.msg_event_added_successfully), CompleteDialog.Type.CONTINUE);
                    completeDialog.setOnContinue(AddLeadEventActivity.this::finish);
                    completeDialog.show();
                    AddLeadEventActivity.this.startService(new Intent(AddLeadEventActivity.this, SyncWorkersIntentService.class));
                }));
    }

}
