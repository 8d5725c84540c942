/*
 * Records a phone call made to a lead's prospect. After the screen is set up, it finds the
 * prospect's phone number, first on the lead and otherwise on the stored prospect, and dials it at
 * once, while the form collects a reason and optional notes. setData loads the lead from the
 * bundle's local id and creates the call record with the current time already stamped as its
 * start. Save checks that a reason was picked and writes the call through SalesObservable off the
 * main thread. On completion it shows a dialog whose Continue finishes the screen, and it starts
 * the sync service.
 */
package com.talnonia.marketforceone.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.dao.LeadDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.entity.LeadActivityCallEntity;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.rx.SalesObservable;
import com.talnonia.marketforceone.dialog.CompleteDialog;
import com.talnonia.marketforceone.fragment.dialog.SingleChoiceDialogFragment;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Calendar;

import timber.log.Timber;

public class AddLeadCallActivity extends BaseActivity {

    /**
     * Request code passed with the dial intent started from onPostCreate.
     */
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
     * Lead the call is logged against, loaded in setData; onPostCreate and save use it without a
     * null check, so both need setData to have found it.
     */
    private LeadEntity lead;

    /**
     * Call record built up by the screen: created in setData with its start time set, then given a
     * reason by the picker and notes by save before being handed to SalesObservable.
     */
    private LeadActivityCallEntity call;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_lead_call);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The number stored on the lead wins; the prospect record is read only when the lead has
        // none, and if neither gives a number no call is placed.
        String prospectPhoneNumber = null;
        if (lead.getProspectPhone() != null)
            prospectPhoneNumber = lead.getProspectPhone();
        else {
            ProspectEntity prospect = ProspectDAO.getInstance().get(lead.getProspectId());
            if (prospect != null)
                prospectPhoneNumber = prospect.getPhone();
        }

        // savedInstanceState is null only on a fresh start, so recreating the activity, for
        // example after rotation, does not dial the number a second time.
        if (prospectPhoneNumber != null && savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            // ACTION_CALL places the call directly rather than opening the dialer; a number such
            // as 5551234 becomes the URI tel:5551234.
            intent.setData(Uri.parse("tel:".concat(prospectPhoneNumber)));
            startActivityForResult(intent, REQUEST_CODE_CALL_PHONE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void setData() {
        super.setData();
        // With no lead id in the bundle this falls back to local id 0.
        lead = LeadDAO.getInstance().get(mBundle.getLong("bundle_lead_local_id", 0L));
        call = new LeadActivityCallEntity();
        // The start time is taken when the screen's data is set up, so it marks roughly when the
        // call began, not when Save is pressed.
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
        if (tietReason.hasFocus()) {
            SingleChoiceDialogFragment singleChoiceDialogFragment = new SingleChoiceDialogFragment();
            singleChoiceDialogFragment.setTitle(getString(R.string.msg_call_reason));
            singleChoiceDialogFragment.setChoiceList(Arrays.asList(getResources().getStringArray(R.array.arr_call_reasons)));
            // Preselects the earlier choice by its display name, so reopening the picker shows
            // what was already chosen.
            if (call.getReason() != null)
                singleChoiceDialogFragment.setSelectedChoice(call.getReasonDisplayName());
            singleChoiceDialogFragment.setOnListChoiceSelected(choice -> {
                // The entity keeps the value mapped from the chosen label, while the text field
                // shows the label itself.
                call.setReason(LeadActivityCallEntity.getReasonValue(choice));
                tietReason.setText(choice);
            });
            singleChoiceDialogFragment.show(getSupportFragmentManager(), "CALL_REASON");
        }
    }

    @OnClick(R.id.mbtn_save)
    protected void save() {
        // Clears an error left by an earlier failed save before validating again.
        tilReason.setError(null);

        if (call.getReason() == null) {
            tilReason.setError(getString(R.string.msg_reason_required));
            return;
        }

        // Notes are optional; an empty field leaves the call's notes unset.
        if (tietNotes.length() > 0)
            call.setNotes(tietNotes.getText().toString());

        tilReason.setError(null);

        // The insert runs on the io scheduler and its results arrive on the main thread, with the
        // subscription held in compositeDisposable. The per-item callback is empty, so success is
        // handled only in onComplete.
        compositeDisposable.add(SalesObservable.getInstance().addLocalLeadActivityCall(call, lead)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(leadActivity -> {
                }, error -> {
                    // On failure the screen stays open with the error shown and logged, so the
                    // user can try again.
                    showErrorMessage(error.getLocalizedMessage());
                    Timber.e(error);
                }, () -> {
                    CompleteDialog completeDialog = new CompleteDialog(AddLeadCallActivity.this, getString(R.string.msg_call_added_successfully), CompleteDialog.Type.CONTINUE);
                    completeDialog.setOnContinue(AddLeadCallActivity.this::finish);
                    completeDialog.show();
                    AddLeadCallActivity.this.startService(new Intent(AddLeadCallActivity.this, SyncWorkersIntentService.class));
                }));
    }

}
