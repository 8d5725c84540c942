/*
 * Places a phone call to a prospect, then records that call with a reason and optional notes.
 * setData loads the prospect by the local id in the bundle and starts a call record stamped with
 * the current time, and onPostCreate then dials the prospect. reason opens a picker that fills the
 * call's reason. save validates the reason and stores the call against the prospect off the main
 * thread. On completion it shows a dialog that closes the screen and starts the sync service.
 */
package com.talnonia.marketforceone.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityCallEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.rx.ProspectsObservable;
import com.talnonia.marketforceone.dialog.CompleteDialog;
import com.talnonia.marketforceone.fragment.dialog.SingleChoiceDialogFragment;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Calendar;

import timber.log.Timber;

public class AddProspectCallActivity extends BaseActivity {
    private static final int REQUEST_CODE_CALL_PHONE = 1;

    @BindView(R.id.tb_add_call)
    protected Toolbar tbAddCall;
    @BindView(R.id.til_reason)
    protected TextInputLayout tilReason;
    @BindView(R.id.tiet_reason)
    protected TextInputEditText tietReason;
    @BindView(R.id.til_notes)
    protected TextInputLayout tilNotes;
    @BindView(R.id.tiet_notes)
    protected TextInputEditText tietNotes;

    /**
     * Loaded in setData. While it is null, onPostCreate places no call.
     */
    private ProspectEntity prospect;
    /**
     * Call record filled over the screen's lifetime: start time in setData, reason from the
     * picker, notes in save.
     */
    private ProspectActivityCallEntity call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_prospect_call);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Dials only on a fresh creation, so recreating the activity with saved state, for example
        // after rotation, does not place the call again.
        if (prospect != null && savedInstanceState == null) {
            Intent dial = new Intent();
            dial.setAction(Intent.ACTION_CALL);
            // The URI is the phone prefixed with tel:, so a stored phone of 12345 gives tel:12345.
            dial.setData(Uri.parse("tel:".concat(prospect.getPhone())));
            startActivityForResult(dial, REQUEST_CODE_CALL_PHONE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void setData() {
        super.setData();
        // A missing extra falls back to id 0L.
        prospect = ProspectDAO.getInstance().get(mBundle.getLong("bundle_prospect_local_id", 0L));
        call = new ProspectActivityCallEntity();
        // The start time is taken when the data is set up, before dialing, not when save runs.
        call.setStartTime(Calendar.getInstance().getTime());
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbAddCall);
    }

    @Override
    protected void setFunctionality() {

    }

    @OnClick(R.id.tiet_reason)
    @OnFocusChange(R.id.tiet_reason)
    protected void reason() {
        // This method is bound to both click and focus change. The focus check stops the picker
        // from reopening when the field loses focus.
        if (tietReason.hasFocus()) {
            SingleChoiceDialogFragment fragment = new SingleChoiceDialogFragment();
            fragment.setTitle(getString(R.string.msg_call_reason));
            fragment.setChoiceList(Arrays.asList(getResources().getStringArray(R.array.arr_call_reasons)));
            // Preselects the current reason by its display name, so reopening the picker shows the
            // earlier choice.
            if (call.getReason() != null) {
                fragment.setSelectedChoice(call.getReasonDisplayName());
            }
            fragment.setOnListChoiceSelected((choice) -> {
                // Stores the value mapped from the chosen label, while the field shows the label
                // itself.
                call.setReason(ProspectActivityCallEntity.getReasonValue(choice));
                tietReason.setText(choice);
            });
            fragment.show(getSupportFragmentManager(), "CALL_REASON");
        }
    }

    @OnClick(R.id.mbtn_save)
    protected void save() {
        tilReason.setError(null);

        // Reason is the only required input. Returning here leaves the call unsaved with the error
        // shown.
        if (call.getReason() == null) {
            tilReason.setError(getString(R.string.msg_reason_required));
            return;
        }

        // Notes are copied only when something was typed, so an empty field leaves the call's
        // notes untouched.
        if (tietNotes.length() > 0) {
            call.setNotes(tietNotes.getText().toString());
        }

        tilReason.setError(null);

        // Runs the store on an IO thread and delivers results on the main thread, since the
        // handlers touch views. The subscription is held in compositeDisposable.
        compositeDisposable.add(ProspectsObservable.getInstance().addLocalProspectActivityCall(call, prospect)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((prospectActivity) -> {

            }, throwable -> {
                // On failure the screen stays open with the message shown, so the user can save
                // again.
                showErrorMessage(throwable.getLocalizedMessage());
                Timber.e(throwable);
            }, () -> {
                // Completion, not each emitted item, triggers the success dialog and the sync
                // service start, so both happen once after the store finishes.
                CompleteDialog dialog = new CompleteDialog(this, getString(R.string.msg_call_added_successfully), CompleteDialog.Type.CONTINUE);
                dialog.setOnContinue(this::finish);
                dialog.show();
                startService(new Intent(this, SyncWorkersIntentService.class));
            })
        );
    }
}
