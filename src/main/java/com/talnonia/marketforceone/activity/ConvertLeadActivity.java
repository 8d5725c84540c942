/*
 * Edits one stored lead in place. setData fetches the lead by its local id, and convert checks the
 * two inputs, copies them and the CONVERSION level onto that entity, then saves it off the main
 * thread. Only after the save completes does it show a completion dialog and start the sync
 * service; the dialog's continue action closes the screen. On error it shows the message and the
 * screen stays open.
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

/**
 * Marks a lead CONVERSION with the actual value and external id the user types, saves it locally,
 * then starts a sync.
 */
public class ConvertLeadActivity extends BaseActivity {
  @BindView(R.id.tb_convert_lead)
  protected Toolbar tbConvertLead;

  @BindView(R.id.til_actual_value)
  protected TextInputLayout tilActualValue;

  @BindView(R.id.tiet_actual_value)
  protected TextInputEditText tietActualValue;

  @BindView(R.id.til_external_id)
  protected TextInputLayout tilExternalId;

  @BindView(R.id.tiet_external_id)
  protected TextInputEditText tietExternalId;

  /**
   * The lead fetched in setData; convert changes this same object, so its fields keep the new
   * values even when the save fails.
   */
  private LeadEntity lead;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_convert_lead);
  }

  @Override
  protected void setData() {
    // The bundle must carry "bundle_lead_local_id". convert() uses lead without a null check.
    super.setData();
    lead = LeadDAO.getInstance().get(mBundle.getLong("bundle_lead_local_id"));
  }

  @Override
  protected void setUI() {
    setSupportActionBar(tbConvertLead);
  }

  @Override
  protected void setFunctionality() {

  }

  @OnClick(R.id.mbtn_convert)
  protected void convert() {
    // Errors from an earlier attempt are cleared first, so only the current attempt's failures
    // show.
    tilActualValue.setError(null);
    tilExternalId.setError(null);

    Double actualValue;
    try {
      // Double.parseDouble accepts forms such as 1500, 1500.5 or 1.5e3 and trims spaces; it throws
      // on text such as 1,500, which stops here with the actual-value error.
      actualValue = Double.parseDouble(tietActualValue.getText().toString());
    } catch (NumberFormatException e) {
      tilActualValue.setError(getString(R.string.msg_actual_value_required));
      return;
    }
    // Checked only after the value parses, so at most one field shows an error; an id made only of
    // spaces counts as missing.
    if (tietExternalId.getText().toString().trim().length() == 0) {
      tilExternalId.setError(getString(R.string.msg_external_id_required));
      return;
    }

    lead.setLevel("CONVERSION");
    lead.setActualValue(actualValue);
    lead.setExternalId(tietExternalId.getText().toString().trim());
    // The save runs on an io thread and its results are delivered on the main thread, where the
    // dialog can be shown.
    compositeDisposable.add(SalesObservable.getInstance().updateLocalLead(
        lead
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
        lead -> {

        }, error -> {
          showErrorMessage(error.getLocalizedMessage());
        }, () -> {
          String message;
          // A lead with no linked prospect gets the generic message; otherwise the prospect's name
          // is put directly in front of the string resource.
          LeadProspectEntity prospectEntity = lead.getProspect().getTarget();
          if (prospectEntity != null) {
            message = prospectEntity.getName()
                .concat(getString(R.string.msg_lead_has_been_updated_successfully));
          } else {
            message = getString(R.string.msg_lead_updated_successfully);
          }
          CompleteDialog completeDialog = new CompleteDialog(this, message,
              CompleteDialog.Type.CONTINUE);
          // Closing the screen waits for the user to press continue.
          completeDialog.setOnContinue(() -> {
            finish();
          });
          completeDialog.show();

          //Sync leads
          startService(new Intent(this, SyncWorkersIntentService.class));
        }
    ));
  }
}
