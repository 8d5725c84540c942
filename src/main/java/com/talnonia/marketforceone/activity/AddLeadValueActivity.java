/*
 * Records the value side of a lead (amount, term, affordability and notes) and stores the lead
 * locally together with the visit, prospect, lead type, product, variant and referee named in the
 * bundle. setData reads the lead and looks up each related record by local id, leaving it null
 * when its key is absent. When a variant is present, typing in the amount or term fields is
 * checked against it as the user types. save() repeats those checks, parses the numbers into the
 * lead and stores it on an IO thread. On completion it shows a confirmation whose next step
 * depends on whether a visit was given, and starts a background sync.
 */
package com.talnonia.marketforceone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.dao.LeadTypeDAO;
import com.talnonia.marketforceone.data.local.dao.ProductDAO;
import com.talnonia.marketforceone.data.local.dao.ProductVariantDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.dao.RestrictedUserDAO;
import com.talnonia.marketforceone.data.local.dao.VisitDAO;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.local.entity.LeadTypeEntity;
import com.talnonia.marketforceone.data.local.entity.ProductEntity;
import com.talnonia.marketforceone.data.local.entity.ProductVariantEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.RestrictedUserEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.rx.SalesObservable;
import com.talnonia.marketforceone.dialog.CompleteDialog;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AddLeadValueActivity extends BaseActivity {

// --------------------- Member Variables ---------------------

// - bundle
private LeadEntity lead;
/**
 * Each of these stays null unless its local-id key is in the bundle; all of them are passed to
 * addLocalLead as they are, nulls included.
 */
private VisitEntity visit;
private ProspectEntity prospect;
private LeadTypeEntity leadType;
private ProductEntity product;
private ProductVariantEntity variant;
private RestrictedUserEntity referee;
// - views
// - - Toolbar
@BindView(R.id.tb_add_lead)
protected Toolbar tbAddNewLead;
// - - amount
@BindView(R.id.til_amount)
protected TextInputLayout tilAmount;
@BindView(R.id.tiet_amount)
protected TextInputEditText tietAmount;
// - - term
@BindView(R.id.til_term)
protected TextInputLayout tilTerm;
@BindView(R.id.tiet_term)
protected TextInputEditText tietTerm;
// - - notes
@BindView(R.id.til_notes)
protected TextInputLayout tilNotes;
@BindView(R.id.tiet_notes)
protected TextInputEditText tietNotes;
// - - affordability
@BindView(R.id.til_affordability)
protected TextInputLayout tilAffordability;
@BindView(R.id.tiet_affordability)
protected TextInputEditText tietAffordability;
// -------------------------- Constructors --------------------------

public AddLeadValueActivity() {
}

// ------------------------ Overridden Methods -------------------------

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_lead_value);
}

// -------------------------- Other Methods --------------------------

@Override
protected void setData() {
    // The lead arrives whole as a Parcelable under bundle_lead. The other records are looked up by
    // id, each behind containsKey so an absent key is not read as id 0.
    super.setData();
    // - get lead
    lead = (LeadEntity) mBundle.getParcelable("bundle_lead");
    // - get visit
    if (mBundle.containsKey("bundle_visit_local_id")) {
        visit = VisitDAO.getInstance().get(mBundle
                .getLong("bundle_visit_local_id"));
    }
    // - get prospect
    if (mBundle.containsKey("bundle_prospect_local_id")) {
        prospect = ProspectDAO.getInstance().get(mBundle
                .getLong("bundle_prospect_local_id"));
    }
    // - get lead type
    if (mBundle.containsKey("bundle_lead_type_local_id")) {
        leadType = LeadTypeDAO.getInstance().getLeadTypeEntity(mBundle
                .getLong("bundle_lead_type_local_id"));
    }
    // - get product
    if (mBundle.containsKey("bundle_product_local_id")) {
        product = ProductDAO.getInstance().getProductEntity(mBundle
                .getLong("bundle_product_local_id"));
    }
    // - get variant
    if (mBundle.containsKey("bundle_product_variant_local_id")) {
        variant = ProductVariantDAO.getInstance()
                .getProductVariantEntity(mBundle
                        .getLong("bundle_product_variant_local_id"));
    }
    // - get referee
    if (mBundle.containsKey("bundle_referee_local_id")) {
        referee = RestrictedUserDAO.getInstance()
                .getRestrictedUserEntity(mBundle
                        .getLong("bundle_referee_local_id"));
    }
}

@Override
protected void setFunctionality() {
    // - listen to changes to amount
    tietAmount.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Without a variant there are no limits to check, so the amount is not checked while
            // typing.
            if (variant == null) {
                return;
            }
            try {
                // checkValueValidity reports a bad value by throwing, and its message becomes the
                // field error. A value that passes clears the error, so the error follows each
                // keystroke.
                variant.checkValueValidity(s.toString());
                // - clear error
                tilAmount.setError(null);
            } catch (Exception e) {
                tilAmount.setError(e.getMessage());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    });
    // - listen to changes to term
    tietTerm.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            if (variant == null) {
                return;
            }
            try {
                // Same pattern as the amount watcher, using checkTermValidity for the term.
                variant.checkTermValidity(s.toString());
                // - clear error
                tilTerm.setError(null);
            } catch (Exception e) {
                tilTerm.setError(e.getMessage());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    });
}

@Override
protected void setUI() {
    // - apply support
    setSupportActionBar(tbAddNewLead);
}

// -------------------------- On Click Methods --------------------------

@OnClick(R.id.mbtn_save)
protected void save() {
    // - clear any error
    tilAmount.setError(null);
    tilTerm.setError(null);
    // - check if amount has been captured
    if (tietAmount.length() == 0) {
        // An empty amount fails first. With a variant, a non-empty amount must also pass
        // checkValueValidity before the term is looked at.
        tilAmount.setError(getString(R.string.msg_loan_amount_required));
        // - abort
        return;
    } else if (variant != null) {
        // - check if the amount falls within the variant maximum and minimum
        try {
            variant.checkValueValidity(tietAmount.getText().toString());
            // - clear error
            tilAmount.setError(null);
        } catch (Exception e) {
            tilAmount.setError(e.getMessage());
            return;
        }
    }
    // - check if the term has been captured
    if (tietTerm.length() == 0) {
        // An empty term stops here. With a variant, the term must also pass checkTermValidity
        // before any value is written to the lead.
        tilTerm.setError(getString(R.string.msg_term_required));
        // - abort
        return;
    } else if (variant != null) {
        // - check if the term falls within the variant maximum and minimum
        try {
            variant.checkTermValidity(tietTerm.getText().toString());
            // - clear error
            tilTerm.setError(null);
        } catch (Exception e) {
            tilTerm.setError(e.getMessage());
            return;
        }
    }
    // - clear all errors
    tilAmount.setError(null);
    tilTerm.setError(null);
    tilAffordability.setError(null);
    // - check if affordability has been captured
    if (tietAffordability.length() > 0) {
        try {
            // Affordability is optional and is parsed before amount and term are written. A bad
            // entry such as 1,500 with a comma throws here, and the method stops before the lead's
            // value or term is changed.
            lead.setAffordability(Double.parseDouble(tietAffordability.getText()
                    .toString()));
        } catch (NumberFormatException e) {
            tilAffordability.setError(e.getMessage());
            return;
        }
    }
    // Amount and term are both non-empty by this point, so both are written to the lead once they parse.
    if (tietAmount.length() > 0) {
        try {
            // Parsed as a double, so 2500.50 is accepted. Without a variant nothing checked this
            // text earlier, so text that does not parse is first caught here.
            lead.setValue(Double
                    .parseDouble(tietAmount.getText().toString()));
        } catch (NumberFormatException e) {
            tilAmount.setError(e.getMessage());
            return;
        }
    }
    if (tietTerm.length() > 0) {
        try {
            // The term must be a whole number. For example, 12 becomes 12, while 12.5 throws
            // NumberFormatException and its message appears under the term field.
            lead.setTerm(Integer.parseInt(tietTerm.getText().toString()));
        } catch (NumberFormatException e) {
            tilTerm.setError(e.getMessage());
            return;
        }
    }

    // - check if notes has been captured
    String notes = null;
    if (tietNotes.length() > 0) {
        // Notes stay null when the field is empty, and null is what gets passed to addLocalLead.
        notes = tietNotes.getText().toString();
    }
    // - add lead
    compositeDisposable.add(SalesObservable.getInstance()
            .addLocalLead(lead, visit, prospect, leadType, product, variant, referee, notes)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(entity -> {

            }, error -> {
                // A failure only shows the error; the form stays open, so saving can be tried
                // again.
                showErrorMessage(error.getLocalizedMessage());
            }, () -> {
                // The message is the prospect's name followed by the success text.
                String message = prospect.getName()
                        .concat(this.getString(R.string.msg_lead_has_been_recorded_successfully));
                // The incoming keys are dropped here so the bundle carries only what the next step
                // needs.
                mBundle.clear();
                CompleteDialog dialog;
                // - check if visit has been used
                if (visit == null) {
                    // - build bundle
                    mBundle.putString("extra_endpoint", "SALES_LEADS");
                    // Uses the local id when it is set and non-zero, otherwise the server id. If
                    // the lead has neither, only the endpoint goes into the bundle that the
                    // COMPLETE dialog receives.
                    if ((lead.getLocalId() != null) && (lead.getLocalId() != 0)) {
                        mBundle.putLong("extra_local_id", lead.getLocalId());
                    } else if (lead.getId() != null) {
                        mBundle.putString("extra_id", lead.getId());
                    }
                    // - create dialog
                    dialog = new CompleteDialog(this, message, CompleteDialog.Type.COMPLETE, mBundle);
                } else {
                    // - create dialog
                    dialog = new CompleteDialog(this, message, CompleteDialog.Type.CONTINUE);
                    // - - set action
                    dialog.setOnContinue(() -> {
                        // - build bundle
                        mBundle.putLong("bundle_local_id", visit.getLocalId());
                        // - create intent
                        Intent intent = new Intent(this, VisitActivity.class);
                        // CLEAR_TOP closes the screens above an existing VisitActivity in the task
                        // instead of adding a new one on top. The visit's local id travels under
                        // bundle_local_id inside extra_data.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("extra_data", mBundle);
                        startActivity(intent);
                        // - finish activity
                        finish();
                    });
                }
                // The sync service is started as soon as the dialog is shown, in both branches.
                dialog.show();
                // - sync in the background
                startService(new Intent(this, SyncWorkersIntentService.class));
            }));
}

}
