/*
 * Collects a new task for a prospect (name, status, priority, due time and optional description),
 * saves it locally, adds it to the device calendar and starts a sync service. setData loads the
 * prospect using the local id in the activity's bundle and creates a blank task entity that the
 * picker callbacks fill in as the user chooses values. The status, priority and due-time inputs
 * open choice or date-time dialogs only while focused. save first asks for calendar read and write
 * permission and is run again from onRequestPermissionsResult once both are granted, then
 * validates the fields in order and subscribes to the local insert.
 */
package com.talnonia.marketforceone.activity;

import android.Manifest;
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
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityTaskEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.rx.ProspectsObservable;
import com.talnonia.marketforceone.dialog.CompleteDialog;
import com.talnonia.marketforceone.fragment.dialog.SingleChoiceDialogFragment;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;

import timber.log.Timber;

public class AddProspectTaskActivity extends BaseActivity {

    /**
     * Request code that onRequestPermissionsResult matches to recognise the calendar permission
     * request made in save.
     */
    private static int REQUEST_CODE_PERMISSIONS_CALENDAR = 1;

    private ProspectEntity prospect;
    /**
     * Task being built: status, priority and due time are set only by the dialog callbacks, while
     * name and description are copied from the text fields in save.
     */
    private ProspectActivityTaskEntity task;

    @BindView(R.id.tb_add_task) protected Toolbar tbAddTask;
    @BindView(R.id.til_name) protected TextInputLayout tilName;
    @BindView(R.id.tiet_name) protected TextInputEditText tietName;
    @BindView(R.id.til_status) protected TextInputLayout tilStatus;
    @BindView(R.id.tiet_status) protected TextInputEditText tietStatus;
    @BindView(R.id.til_priority) protected TextInputLayout tilPriority;
    @BindView(R.id.tiet_priority) protected TextInputEditText tietPriority;
    @BindView(R.id.til_due_time) protected TextInputLayout tilDueTime;
    @BindView(R.id.tiet_due_time) protected TextInputEditText tietDueTime;
    @BindView(R.id.til_description) protected TextInputLayout tilDescription;
    @BindView(R.id.tiet_description) protected TextInputEditText tietDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_prospect_task);
    }

    @Override
    protected void setFunctionality() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Requires two granted results because save requests exactly two permissions in a fixed
        // order. Any other request code, a denial, or an empty result (as when the request is
        // interrupted) shows the permission message instead.
        if (requestCode == REQUEST_CODE_PERMISSIONS_CALENDAR && grantResults.length > 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            // Running save again repeats the permission check, which now passes, so validation and
            // saving go ahead.
            save();
        } else {
            showMessage(R.string.msg_grant_calendar_permissions);
        }
    }

    @Override
    protected void setData() {
        super.setData();
        // A missing key yields 0, which is then passed to the DAO as the local id.
        prospect = ProspectDAO.getInstance().get(mBundle.getLong("bundle_prospect_local_id", 0L));
        task = new ProspectActivityTaskEntity();
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbAddTask);
    }

    /**
     * Bound to both click and focus change, so this runs on taps, on focus gain and on focus loss;
     * the hasFocus check keeps the dialog from opening while focus is leaving.
     */
    @OnClick(R.id.tiet_status) @OnFocusChange(R.id.tiet_status)
    protected void status() {
        if (tietStatus.hasFocus()) {
            SingleChoiceDialogFragment singleChoiceDialogFragment = new SingleChoiceDialogFragment();
            singleChoiceDialogFragment.setTitle(getString(R.string.msg_task_status));
            singleChoiceDialogFragment.setChoiceList(Arrays.asList(getResources().getStringArray(R.array.arr_task_statuses)));
            // Passes the current display name as the preselected choice only once a status has
            // been picked.
            if (task.getStatus() != null)
                singleChoiceDialogFragment.setSelectedChoice(task.getStatusDisplayName());
            singleChoiceDialogFragment.setOnListChoiceSelected(choice -> {
                // The chosen label is converted back to the stored status value, so the entity
                // keeps the value while the field shows the label.
                task.setStatus(ProspectActivityTaskEntity.getStatusValue(choice));
                tietStatus.setText(choice);
            });
            singleChoiceDialogFragment.show(getSupportFragmentManager(), "TASK_STATUS");
        }
    }

    @OnClick(R.id.tiet_priority) @OnFocusChange(R.id.tiet_priority)
    protected void priority() {
        if (tietPriority.hasFocus()) {
            SingleChoiceDialogFragment singleChoiceDialogFragment = new SingleChoiceDialogFragment();
            singleChoiceDialogFragment.setTitle(getString(R.string.msg_task_priority));
            singleChoiceDialogFragment.setChoiceList(Arrays.asList(getResources().getStringArray(R.array.arr_task_priorities)));
            if (task.getPriority() != null)
                singleChoiceDialogFragment.setSelectedChoice(task.getPriorityDisplayName());
            singleChoiceDialogFragment.setOnListChoiceSelected(choice -> {
                task.setPriority(ProspectActivityTaskEntity.getPriorityValue(choice));
                tietPriority.setText(choice);
            });
            singleChoiceDialogFragment.show(getSupportFragmentManager(), "TASK_PRIORITY");
        }
    }

    @OnClick(R.id.tiet_due_time) @OnFocusChange(R.id.tiet_due_time)
    protected void dueTime() {
        if (tietDueTime.hasFocus()) {
            // Hides the keyboard the focused field would otherwise raise, since the value comes
            // from the picker, not from typing.
            Common.dismissKeyboard(tietDueTime);
            new SingleDateAndTimePickerDialog.Builder(this)
                    .bottomSheet()
                    .curved()
                    .displayMinutes(true)
                    .displayHours(true)
                    .displayDays(true)
                    .displayMonth(true)
                    .displayYears(true)
                    .minutesStep(1)
                    .listener(dueTime -> {
                        task.setDueTime(dueTime);
                        // The field shows day, short month name, the word at, then 24-hour hours
                        // and minutes. The full Date stays on the task for saving and for the
                        // calendar entry.
                        tietDueTime.setText(DateFormat.format("dd MMM 'at' HH:mm", dueTime));
                    })
                    .display();
        }
    }

    @OnClick(R.id.mbtn_save)
    protected void save() {
        // Runtime permission checks apply only from API 23 (M) onward; earlier versions grant
        // calendar access at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                // Returns without saving; onRequestPermissionsResult calls save again once both
                // permissions are granted.
                requestPermissions(new String[] { Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR }, REQUEST_CODE_PERMISSIONS_CALENDAR);
                return;
            }
        }
        // Clears earlier errors so that only the first failing check below is shown.
        tilName.setError(null);
        tilStatus.setError(null);
        tilPriority.setError(null);
        tilDueTime.setError(null);
        // Checks stop at the first failure, in the order name, status, priority, due time. The
        // name is copied to the task before status is checked, so it stays set even when a later
        // check fails.
        if (tietName.length() == 0) {
            tilName.setError(getString(R.string.msg_name_required));
            return;
        }
        task.setName(tietName.getText().toString());
        if (task.getStatus() == null) {
            tilStatus.setError(getString(R.string.msg_status_required));
            return;
        }
        if (task.getPriority() == null) {
            tilPriority.setError(getString(R.string.msg_priority_required));
            return;
        }
        if (task.getDueTime() == null) {
            tilDueTime.setError(getString(R.string.msg_due_date_required));
            return;
        }
        // An empty description leaves whatever the task already holds rather than storing an empty
        // string.
        if (tietDescription.length() > 0)
            task.setDescription(tietDescription.getText().toString());
        tilName.setError(null);
        tilStatus.setError(null);
        tilPriority.setError(null);
        tilDueTime.setError(null);
        // The insert runs on the io scheduler and results arrive on the main thread for the
        // calendar call and dialogs. Each emitted task is added to the calendar with its name,
        // description and due time in milliseconds, with null for the last two arguments. The
        // subscription is added to compositeDisposable.
        compositeDisposable.add(ProspectsObservable.getInstance().addLocalProspectActivityTask(task, prospect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prospectActivityTaskEntity -> MF1CalendarUtil.addToCalendar(this, prospectActivityTaskEntity.getName(),
                        prospectActivityTaskEntity.getDescription(), prospectActivityTaskEntity.getDueTime().getTime(), null, null), throwable -> {
                    // On error the localized message is shown and the error is logged; the
                    // completion dialog and sync start do not run on this path.
                    showErrorMessage(throwable.getLocalizedMessage());
                    Timber.e(throwable);
                }, () -> {
                    // On completion a dialog is shown whose Continue action finishes the activity,
                    // and the sync service is started while the dialog is up.
                    final CompleteDialog completeDialog = new CompleteDialog(this, getString(R.string.msg_task_added_successfully), CompleteDialog.Type.CONTINUE);
                    completeDialog.setOnContinue(this::finish);
                    completeDialog.show();
                    startService(new Intent(this, SyncWorkersIntentService.class));
                }));
    }
}
