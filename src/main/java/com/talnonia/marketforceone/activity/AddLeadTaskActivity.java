/*
 * Collects a new task for an existing lead, stores it locally, adds it to the device calendar and
 * starts a background sync. setData loads the lead by the local id in the bundle and creates an
 * empty task. The status, priority and due-time fields open pickers that write straight into that
 * task, while name and description are read from their text fields only when saving. save() first
 * makes sure both calendar permissions are held, then checks the fields in a fixed order and stops
 * at the first missing one. onRequestPermissionsResult calls save() again once both permissions
 * are granted, and the task is stored on an IO thread with results handled on the main thread.
 */
package com.talnonia.marketforceone.activity;

import android.Manifest.permission;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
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
import com.talnonia.marketforceone.data.local.entity.LeadActivityTaskEntity;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.rx.SalesObservable;
import com.talnonia.marketforceone.dialog.CompleteDialog;
import com.talnonia.marketforceone.fragment.dialog.SingleChoiceDialogFragment;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

public class AddLeadTaskActivity extends BaseActivity {

// --------------------- Member Variables ---------------------

private final static int REQUEST_CODE_PERMISSIONS_CALENDAR = 1;

// - bundle
private LeadEntity lead ;
/**
 * Built fresh in setData; the pickers set its status, priority and due time as the user chooses,
 * and save() adds name and description before storing it. A null status, priority or due time
 * means that field has not been chosen yet.
 */
private LeadActivityTaskEntity task;

// - views
// - - Toolbar
@BindView(R.id.tb_add_task)
protected Toolbar tbAddTask;
// - - name
@BindView(R.id.til_name)
protected TextInputLayout tilName;
@BindView(R.id.tiet_name)
protected TextInputEditText tietName;
// - - status
@BindView(R.id.til_status)
protected TextInputLayout tilStatus;
@BindView(R.id.tiet_status)
protected TextInputEditText tietStatus;
// - - priority
@BindView(R.id.til_priority)
protected TextInputLayout tilPriority;
@BindView(R.id.tiet_priority)
protected TextInputEditText tietPriority;
// - - due time
@BindView(R.id.til_due_time)
protected TextInputLayout tilDueTime;
@BindView(R.id.tiet_due_time)
protected TextInputEditText tietDueTime;
// - - description
@BindView(R.id.til_description)
protected TextInputLayout tilDescription;
@BindView(R.id.tiet_description)
protected TextInputEditText tietDescription;

// -------------------------- Constructors --------------------------

public AddLeadTaskActivity() {
}

// ------------------------ Overridden Methods -------------------------

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_lead_task);
}

@Override
public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                       @NonNull int[] grantResults) {
    // Both results must be present and granted. The array holds one entry per permission requested
    // in save(), READ then WRITE, so length > 1 means both were answered. Any other outcome,
    // including a denied or cancelled request with an empty array or a different request code,
    // only shows the calendar message and leaves the form as it is.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // - check if permissions has been granted
    if ((requestCode == REQUEST_CODE_PERMISSIONS_CALENDAR)
            && (grantResults.length > 1)
            && (grantResults[0] == PackageManager.PERMISSION_GRANTED)
            && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
        // - save the task
        save();
    } else {
        showMessage(R.string.msg_grant_calendar_permissions);
    }
}

// -------------------------- Other Methods --------------------------

@Override
protected void setData() {
    // The lead is looked up by the local id under bundle_lead_local_id, with 0 used when the key
    // is absent. A new empty task is created each time this runs, so earlier picker choices are
    // not kept.
    super.setData();
    // - get the lead
    lead = LeadDAO.getInstance().get(mBundle
            .getLong("bundle_lead_local_id", 0L));
    // - create new task
    task = new LeadActivityTaskEntity();
}

@Override
protected void setFunctionality() {

}

@Override
protected void setUI() {
    // - apply support
    setSupportActionBar(tbAddTask);
}

// -------------------------- On Click Methods --------------------------

@OnClick({R.id.tiet_status})
@OnFocusChange({R.id.tiet_status})
protected void status() {
    // Called on both click and focus change. The hasFocus check drops the call made when focus is
    // lost, so the picker opens when the field gains focus or is tapped while it already has
    // focus.
    if (tietStatus.hasFocus()) {
        // - create dialog
        SingleChoiceDialogFragment dialog = new SingleChoiceDialogFragment();
        // - - set title
        dialog.setTitle(getString(R.string.msg_task_status));
        // - - map choices
        List<String> choices = Arrays.asList(getResources().getStringArray(R.array.arr_task_statuses));
        dialog.setChoiceList(choices);
        // - - check if task has been pre-chosen
        if (task.getStatus() != null) {
            // Preselects the label for the current status, so reopening the picker shows the
            // earlier choice.
            dialog.setSelectedChoice(task.getStatusDisplayName());
        }
        // The value mapped from the chosen label is stored on the task. save() requires it to be non-null.
        dialog.setOnListChoiceSelected(status -> {
            // - update status
            task.setStatus(LeadActivityTaskEntity.getStatusValue(status));
            // The field shows the chosen label, while the task keeps the value mapped from it.
            tietStatus.setText(status);
        });
        dialog.show(getSupportFragmentManager(), "TASK_STATUS");
    }
}

@OnClick({R.id.tiet_priority})
@OnFocusChange({R.id.tiet_priority})
protected void priority() {
    // Same focus rule as status(): the focus-loss call does nothing.
    if (tietPriority.hasFocus()) {
        // - create dialog
        SingleChoiceDialogFragment dialog = new SingleChoiceDialogFragment();
        // - - set title
        dialog.setTitle(getString(R.string.msg_task_priority));
        // - - map choices
        List<String> choices = Arrays.asList(getResources().getStringArray(R.array.arr_task_priorities));
        dialog.setChoiceList(choices);
        // - - check if task has been pre-chosen
        if (task.getPriority() != null) {
            // Preselects the label for the current priority when one was already chosen.
            dialog.setSelectedChoice(task.getPriorityDisplayName());
        }
        // - - callback
        dialog.setOnListChoiceSelected(priority -> {
            // - update priority
            task.setPriority(LeadActivityTaskEntity.getPriorityValue(priority));
            // The task holds the value from getPriorityValue, and the field shows the label that
            // was picked.
            tietPriority.setText(priority);
        });
        dialog.show(getSupportFragmentManager(), "TASK_PRIORITY");
    }
}

@OnClick({R.id.tiet_due_time})
@OnFocusChange({R.id.tiet_due_time})
protected void dueTime() {
    // Same focus rule as the other pickers. The keyboard is dismissed first so it does not sit
    // over the bottom-sheet picker.
    if (tietDueTime.hasFocus()) {
        // - dismiss soft keyboard
        Common.dismissKeyboard(tietDueTime);
        // - create dialog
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
                    // - update task and view
                    task.setDueTime(date);
                    // Shown as a two-digit day, an abbreviated month name, the literal word at,
                    // then 24-hour hours and minutes. The full Date, not this text, is what gets
                    // saved.
                    tietDueTime.setText(DateFormat.format("dd MMM 'at' HH:mm", date));
                }).display();
    }
}

/**
 * Runs from the save button and again from onRequestPermissionsResult. Below Android M the
 * permission check is skipped. If either calendar permission is missing, both are requested
 * together and the method returns; the result of that request decides whether save() runs again.
 */
@OnClick(R.id.mbtn_save)
protected void save() {
    // - check if permissions has been granted
    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            && ((ActivityCompat.checkSelfPermission(this, permission.READ_CALENDAR)
            != PackageManager.PERMISSION_GRANTED)
            || (ActivityCompat.checkSelfPermission(this, permission.WRITE_CALENDAR)
            != PackageManager.PERMISSION_GRANTED))) {
        // - request permissions
        this
                .requestPermissions(new String[]{permission.READ_CALENDAR, permission.WRITE_CALENDAR},
                        REQUEST_CODE_PERMISSIONS_CALENDAR);
        // - abort
        return;
    }
    // - clear all error messages
    tilName.setError(null);
    tilStatus.setError(null);
    tilPriority.setError(null);
    tilDueTime.setError(null);
    // - check if name has been captured
    if (tietName.length() == 0) {
        // Fields are checked in the order name, status, priority, due time, and only the first
        // missing one gets an error per tap. For example, with both name and status empty, only
        // the name error appears.
        tilName.setError(getString(R.string.msg_name_required));
        // - abort
        return;
    }
    // The name is copied into the task only after it is known to be non-empty.
    task.setName(tietName.getText().toString());
    // - check if status has been captured
    if (task.getStatus() == null) {
        tilStatus.setError(getString(R.string.msg_status_required));
        // - abort
        return;
    };
    // - check if priority has been captured
    if (task.getPriority() == null) {
        tilPriority.setError(getString(R.string.msg_priority_required));
        // - abort
        return;
    };
    // - check if due time has been captured
    if (task.getDueTime() == null) {
        tilDueTime.setError(getString(R.string.msg_due_date_required));
        // - abort
        return;
    } ;
    // - check if description has been captured
    if (tietDescription.length() > 0) {
        // Description is optional; when it is empty the task keeps whatever description it already
        // had.
        task.setDescription(tietDescription.getText().toString());
    }
    // - clear all error messages
    tilName.setError(null);
    tilStatus.setError(null);
    tilPriority.setError(null);
    tilDueTime.setError(null);
    // Stores the task against the loaded lead on an IO thread. The callbacks are observed on the
    // main thread because they touch views and open dialogs. Adding the subscription to
    // compositeDisposable keeps it tracked by the base activity.
    compositeDisposable.add(SalesObservable.getInstance().addLocalLeadActivityTask(task, lead)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(entity -> {
                // For each emitted entity, adds a calendar entry from its name, description and
                // due time in milliseconds. This step is why the calendar permissions are checked
                // before anything is saved.
                MF1CalendarUtil.addToCalendar(this, entity.getName(), entity.getDescription(),
                        entity.getDueTime().getTime(), null, null);
            }, error -> {
                // On failure only the error message is shown; no dialog appears and the sync
                // service is not started.
                showErrorMessage(error.getLocalizedMessage());
            }, () -> {
                // Runs after storing completes. It confirms with a continue dialog, finishes the
                // screen when the user continues, and starts SyncWorkersIntentService.
                CompleteDialog dialog = new CompleteDialog(this,
                        getString(R.string.msg_task_added_successfully),
                        CompleteDialog.Type.CONTINUE);
                dialog.setOnContinue(this::finish);
                dialog.show();
                startService(new Intent(this, SyncWorkersIntentService.class));
            }));
}

}
