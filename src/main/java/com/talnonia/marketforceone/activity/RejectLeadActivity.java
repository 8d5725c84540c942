/*
 * Lets the user reject a lead with a written reason. The lead is loaded from local storage using
 * the id passed in the bundle. The reject button validates the reason, marks the lead REJECTED and
 * saves it locally through an Rx stream. It then shows a completion dialog and starts the sync
 * service.
 */
package com.talnonia.marketforceone.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.dao.LeadDAO;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.local.entity.LeadProspectEntity;
import com.talnonia.marketforceone.data.rx.SalesObservable;
import com.talnonia.marketforceone.dialog.CompleteDialog;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RejectLeadActivity extends BaseActivity {
  @BindView(R.id.tb_reject_lead)
  protected Toolbar tbRejectLead;

  @BindView(R.id.til_reject_reason)
  protected TextInputLayout tilRejectReason;

  @BindView(R.id.tiet_reject_reason)
  protected TextInputEditText tietRejectReason;

  /**
   * Set in setData from the bundle id and changed in place by reject before being saved.
   */
  private LeadEntity lead;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reject_lead);
  }

  @Override
  protected void setData() {
    // After the base setup, the lead is fetched from LeadDAO by the long stored under
    // bundle_lead_local_id.
    super.setData();
    //Get lead
    lead = LeadDAO.getInstance().get(mBundle.getLong("bundle_lead_local_id"));
  }

  @Override
  protected void setUI() {
    setSupportActionBar(tbRejectLead);
  }

  @Override
  protected void setFunctionality() {

  }

  @OnClick(R.id.mbtn_reject)
  protected void reject() {
    // The old error is cleared first, so the field shows only the result of the current attempt.
    tilRejectReason.setError(null);
    // Length counts every character, including spaces: an empty field gives the required message,
    // "a" gives the too-short message, and "ok" passes.
    if (tietRejectReason.length() == 0) {
      tilRejectReason.setError(getString(R.string.msg_reject_reason_required));
      return;
    }
    if (tietRejectReason.length() < 2) {
      tilRejectReason.setError(getString(R.string.msg_reject_reason_too_short));
      return;
    }

    // The entity is changed in memory before the save, so it already holds REJECTED and the reason
    // even if the update later fails.
    lead.setLevel("REJECTED");
    lead.setRejectReason(tietRejectReason.getText().toString());
    // The update runs on the io scheduler and its callbacks run on the main thread. Emitted items
    // are ignored, and all follow-up work waits for completion.
    compositeDisposable.add(SalesObservable.getInstance().updateLocalLead(
        lead
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
        lead -> {

        }, error -> {
          showErrorMessage(error.getLocalizedMessage());
        }, () -> {
          // On complete

          String message;
          // Inside this lambda, lead refers to the field, since only the first callback's
          // parameter shadows it. A lead with no linked prospect gets the generic message instead
          // of a name-prefixed one.
          LeadProspectEntity prospectEntity = lead.getProspect().getTarget();
          if (prospectEntity != null) {
            message = prospectEntity.getName()
                .concat(getString(R.string.msg_lead_has_been_updated_successfully));
          } else {
            message = getString(R.string.msg_lead_updated_successfully);
          }
          CompleteDialog completeDialog = new CompleteDialog(this, message,
              CompleteDialog.Type.CONTINUE);
          completeDialog.setOnContinue(() -> {
            finish();
          });
          // Showing the dialog does not block: the sync service below starts at once, while finish
          // runs only when the user taps continue.
          completeDialog.show();

          //Sync leads
          startService(new Intent(this, SyncWorkersIntentService.class));
        }
    ));
  }
}
