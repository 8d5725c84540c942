/*
 * Collects the last details of a new prospect (type, source, target market, employment and
 * address) and saves it locally. The prospect parcel and any earlier choices arrive in the
 * inherited mBundle; setData resolves them through the DAOs and setUI shows them. Each picker
 * field opens a child screen with mBundle, and the chosen local id comes back through
 * onActivityResult. done() checks calendar permission and the inputs, then saves through
 * ProspectsObservable on an IO thread. After the save it adds calendar entries, shows a completion
 * dialog that reuses mBundle for navigation, and starts the sync service.
 */
package com.talnonia.marketforceone.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.common.util.MF1CalendarUtil;
import com.talnonia.marketforceone.data.local.dao.ProspectSourceDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectTypeDAO;
import com.talnonia.marketforceone.data.local.dao.TargetMarketDAO;
import com.talnonia.marketforceone.data.local.dao.TargetMarketTypeDAO;
import com.talnonia.marketforceone.data.local.dao.VisitDAO;
import com.talnonia.marketforceone.data.local.entity.AuthProjectEntity;
import com.talnonia.marketforceone.data.local.entity.AuthProjectSettingsEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectAdditionalFieldsEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectSourceEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectTypeEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketTargetMarketTypeEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketTypeEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.rx.ProspectsObservable;
import com.talnonia.marketforceone.dialog.CompleteDialog;
import com.talnonia.marketforceone.fragment.dialog.SingleChoiceDialogFragment;
import com.talnonia.marketforceone.network.Network;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;

import timber.log.Timber;

public class AddProspectAddressActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult uses to tell which child screen has returned; each code
     * has its own branch there.
     */
    private static int REQUEST_CODE_PROSPECT_TYPE = 1;
    private static int REQUEST_CODE_PROSPECT_SOURCE = 2;
    private static int REQUEST_CODE_TARGET_MARKET_TYPE = 3;
    private static int REQUEST_CODE_TARGET_MARKET = 4;

    /**
     * Shares the value 1 with REQUEST_CODE_PROSPECT_TYPE without conflict, because permission
     * results arrive through onRequestPermissionsResult, not onActivityResult.
     */
    private static int REQUEST_CODE_PERMISSIONS_CALENDAR = 1;

    /**
     * Taken from the "bundle_prospect" parcel in setData and changed in place by the pickers and
     * done(). setUI and done() read it without a null check, so the bundle must carry it.
     */
    private ProspectEntity prospect;
    /**
     * Set only when the bundle has the key, otherwise null; passed to addLocalProspect either way.
     */
    private ProspectAdditionalFieldsEntity additionalFields;
    private ProspectTypeEntity prospectType;
    private ProspectSourceEntity source;
    /**
     * Target market type; onActivityResult keeps it consistent with targetMarket whenever either
     * one is picked.
     */
    private TargetMarketTypeEntity type;
    private TargetMarketEntity targetMarket;

    /**
     * Non-null only when a non-zero visit id was passed in; it decides whether completion offers
     * to go back to the visit or a plain completion.
     */
    private VisitEntity visit;

    @BindView(R.id.tb_add_prospect_address)
    protected Toolbar tbAddProspectAddress;
    @BindView(R.id.til_target_market)
    protected TextInputLayout tilTargetMarket;
    @BindView(R.id.til_type)
    protected TextInputLayout tilType;
    @BindView(R.id.til_employment)
    protected TextInputLayout tilEmployment;
    @BindView(R.id.til_physical_address)
    protected TextInputLayout tilPhysicalAddress;
    @BindView(R.id.til_employee_number)
    protected TextInputLayout tilEmployeeNumber;
    @BindView(R.id.til_occupation)
    protected TextInputLayout tilOccupation;
    @BindView(R.id.tiet_prospect_type)
    protected TextInputEditText tietProspectType;
    @BindView(R.id.tiet_source)
    protected TextInputEditText tietSource;
    @BindView(R.id.tiet_type)
    protected TextInputEditText tietType;
    @BindView(R.id.tiet_target_market)
    protected TextInputEditText tietTargetMarket;
    @BindView(R.id.tiet_employment)
    protected TextInputEditText tietEmployment;
    @BindView(R.id.tiet_physical_address)
    protected TextInputEditText tietPhysicalAddress;
    @BindView(R.id.tiet_occupation)
    protected TextInputEditText tietOccupation;
    @BindView(R.id.tiet_employee_number)
    protected TextInputEditText tietEmployeeNumber;

    /**
     * Null when the user has no project, in which case the customer-type rules in setUI and done()
     * are skipped.
     */
    private AuthProjectSettingsEntity settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_prospect_address);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_PROSPECT_TYPE) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK every branch expects data to carry an "extra_data" bundle holding
                // the chosen local id, which it reloads through the matching DAO. Any other result
                // code leaves the current choice as it was.
                Bundle bundle = data.getBundleExtra("extra_data");
                long prospectTypeLocalId = bundle.getLong("bundle_prospect_type_local_id");
                prospectType = ProspectTypeDAO.getInstance().get(prospectTypeLocalId);
                tietProspectType.setText(prospectType.getName());
            }
        }

        if (requestCode == REQUEST_CODE_PROSPECT_SOURCE) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getBundleExtra("extra_data");
                long prospectSourceLocalId = bundle.getLong("bundle_prospect_source_local_id");
                source = ProspectSourceDAO.getInstance().get(prospectSourceLocalId);
                tietSource.setText(source.getName());
            }
        }

        if (requestCode == REQUEST_CODE_TARGET_MARKET_TYPE) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getBundleExtra("extra_data");
                long targetMarketTypeLocalId = bundle.getLong("bundle_target_market_type_local_id");
                type = TargetMarketTypeDAO.getInstance().get(targetMarketTypeLocalId);
                tietType.setText(type.getName());
                // A new type clears an already chosen market whose linked type id differs from the
                // new type's id. For example, a market linked to type A is cleared when type B is
                // picked, but a market with no linked type is kept.
                if (targetMarket != null) {
                    if (targetMarket.getType().getTarget() != null) {
                        TargetMarketTargetMarketTypeEntity targetMarketTargetMarketTypeEntity = targetMarket.getType().getTarget();
                        if (!targetMarketTargetMarketTypeEntity.getId().equals(type.getId())) {
                            targetMarket = null;
                            tietTargetMarket.setText(null);
                        }
                    }
                }
                // Drops focus from the field that launched the picker, so a later focus gain fires
                // the focus handler again.
                tietType.clearFocus();
            }
        }

        if (requestCode == REQUEST_CODE_TARGET_MARKET) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getBundleExtra("extra_data");
                long targetMarketLocalId = bundle.getLong("bundle_target_market_local_id");
                targetMarket = TargetMarketDAO.getInstance().get(targetMarketLocalId);
                tietTargetMarket.setText(targetMarket.getName());
                // Picking a market overrides the type with the market's linked type. If the market
                // has no link, or the DAO finds nothing, the type and its field are cleared.
                TargetMarketTargetMarketTypeEntity targetMarketTargetMarketTypeEntity = targetMarket.getType().getTarget();
                if (targetMarketTargetMarketTypeEntity != null) {
                    type = TargetMarketTypeDAO.getInstance().get(targetMarketTargetMarketTypeEntity.getId());
                    if (type != null) {
                        tietType.setText(type.getName());
                    } else {
                        tietType.setText(null);
                    }
                } else {
                    type = null;
                    tietType.setText(null);
                }
                tietTargetMarket.clearFocus();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // done() runs again only when both calendar permissions in the request were granted. A
        // denial, a cancelled request (empty results) or any other request code falls through to
        // the message instead.
        if (requestCode == REQUEST_CODE_PERMISSIONS_CALENDAR && grantResults.length > 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            done();
        } else {
            showMessage(R.string.msg_grant_calendar_permissions);
        }
    }

    @Override
    protected void setData() {
        super.setData();

        // Settings
        AuthProjectEntity authProjectEntity = currentUser.getProject().getTarget();
        // Settings are read through the project relation and stay null when the user has no
        // project.
        if (authProjectEntity != null) settings = authProjectEntity.getSettings().getTarget();

        prospect = mBundle.getParcelable("bundle_prospect");
        // Each optional key is looked up only when present, so fields with no entry in the bundle
        // stay null.
        if (mBundle.containsKey("bundle_additional_fields"))
            additionalFields = mBundle.getParcelable("bundle_additional_fields");

        if (mBundle.containsKey("bundle_prospect_type_local_id")) {
            prospectType = ProspectTypeDAO.getInstance().get(mBundle.getLong("bundle_prospect_type_local_id"));
        }

        if (mBundle.containsKey("bundle_prospect_source_local_id")) {
            source = ProspectSourceDAO.getInstance().get(mBundle.getLong("bundle_prospect_source_local_id"));
        }

        if (mBundle.containsKey("bundle_target_market_type_local_id")) {
            type = TargetMarketTypeDAO.getInstance().get(mBundle.getLong("bundle_target_market_type_local_id"));
        }

        if (mBundle.containsKey("bundle_target_market_local_id")) {
            targetMarket = TargetMarketDAO.getInstance().get(mBundle.getLong("bundle_target_market_local_id"));
        }

        // Zero marks "no visit", so a visit is looked up only for a non-zero id.
        long visitLocalId = mBundle.getLong("bundle_visit_local_id", 0L);
        if (visitLocalId != 0L) {
            visit = VisitDAO.getInstance().get(visitLocalId);
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbAddProspectAddress);

        // Business customers do not see the employment field at all. done() requires employment
        // only for INDIVIDUAL, so any other type shows it but does not demand it.
        if (settings != null && settings.getCustomerType().equals("BUSINESS")) {
            tilEmployment.setVisibility(View.GONE);
        }

        if (prospectType != null) tietProspectType.setText(prospectType.getName());
        if (source != null) tietSource.setText(source.getName());
        if (type != null) tietType.setText(type.getName());
        if (targetMarket != null) tietTargetMarket.setText(targetMarket.getName());

        // Employment details appear only when the employed flag has been set. The status text then
        // chooses the field: "employed" shows the employee number, any other status shows
        // occupation.
        if (prospect.getEmployed() != null) {
            tietEmployment.setText(prospect.getEmploymentStatus());
            if (prospect.getEmploymentStatus().equalsIgnoreCase(getString(R.string.msg_employed))) {
                tilEmployeeNumber.setVisibility(View.VISIBLE);
                tilOccupation.setVisibility(View.GONE);
                tietEmployeeNumber.setText(prospect.getEmployeeNumber());
            } else {
                tilEmployeeNumber.setVisibility(View.GONE);
                tilOccupation.setVisibility(View.VISIBLE);
                tietOccupation.setText(prospect.getOccupation());
            }
        }
    }

    @Override
    protected void setFunctionality() {

    }

    /**
     * Bound to both click and focus change. The hasFocus guard stops focus loss from opening the
     * picker, and the current choice is put into mBundle so the picker receives it.
     */
    @OnClick(R.id.tiet_prospect_type)
    @OnFocusChange(R.id.tiet_prospect_type)
    protected void prospectType() {
        if (tietProspectType.hasFocus()) {
            if (prospectType != null) mBundle.putLong("bundle_prospect_type_local_id", prospectType.getLocalId());
            Intent intent = new Intent(this, SelectProspectTypeActivity.class);
            intent.putExtra("extra_data", mBundle);
            startActivityForResult(intent, REQUEST_CODE_PROSPECT_TYPE);
        }
    }

    @OnClick(R.id.tiet_source)
    @OnFocusChange(R.id.tiet_source)
    protected void source() {
        if (tietSource.hasFocus()) {
            if (source != null) mBundle.putLong("bundle_prospect_source_local_id", source.getLocalId());
            Intent intent = new Intent(this, SelectProspectSourceActivity.class);
            intent.putExtra("extra_data", mBundle);
            startActivityForResult(intent, REQUEST_CODE_PROSPECT_SOURCE);
        }
    }

    @OnClick(R.id.tiet_type)
    @OnFocusChange(R.id.tiet_type)
    protected void type() {
        if (tietType.hasFocus()) {
            if (type != null) mBundle.putLong("bundle_target_market_type_local_id", type.getLocalId());
            Intent intent = new Intent(this, SelectTargetMarketTypeActivity.class);
            intent.putExtra("extra_data", mBundle);
            startActivityForResult(intent, REQUEST_CODE_TARGET_MARKET_TYPE);
        }
    }

    /**
     * Before leaving, it writes every current choice and any typed employee number or occupation
     * into mBundle and the prospect, because the next screen gets the whole bundle. With a network
     * connection the map screen opens, otherwise the manual add screen; both answer under
     * REQUEST_CODE_TARGET_MARKET.
     */
    @OnClick(R.id.tiet_target_market)
    @OnFocusChange(R.id.tiet_target_market)
    protected void targetMarket() {
        if (tietTargetMarket.hasFocus()) {
            if (prospectType != null) mBundle.putLong("bundle_prospect_type_local_id", prospectType.getLocalId());
            if (source != null) mBundle.putLong("bundle_prospect_source_local_id", source.getLocalId());
            if (type != null) mBundle.putLong("bundle_target_market_type_local_id", type.getLocalId());
            if (targetMarket != null) mBundle.putLong("bundle_target_market_local_id", targetMarket.getLocalId());
            if (tietEmployeeNumber.length() > 0) prospect.setEmployeeNumber(tietEmployeeNumber.getText().toString());
            if (tietOccupation.length() > 0) prospect.setOccupation(tietOccupation.getText().toString());
            mBundle.putParcelable("bundle_prospect", prospect);

            Intent intent;
            if (Network.getInstance().isConnected(this)) {
                intent = new Intent(this, MapTargetMarketActivity.class);
            } else {
                intent = new Intent(this, AddTargetMarketActivity.class);
            }
            intent.putExtra("extra_data", mBundle);
            startActivityForResult(intent, REQUEST_CODE_TARGET_MARKET);
        }
    }

    @OnClick(R.id.tiet_employment)
    @OnFocusChange(R.id.tiet_employment)
    protected void employment() {
        if (tietEmployment.hasFocus()) {
            SingleChoiceDialogFragment singleChoiceDialogFragment = new SingleChoiceDialogFragment();
            singleChoiceDialogFragment.setTitle(getString(R.string.msg_employment_status));
            singleChoiceDialogFragment.setChoiceList(Arrays.asList(getResources().getStringArray(R.array.arr_employment_statuses)));
            // Preselects the current status so the dialog opens on the existing choice.
            if (tietEmployment.length() > 0) singleChoiceDialogFragment.setSelectedChoice(tietEmployment.getText().toString());
            // The chosen status sets the prospect's employed flag and switches which follow-up
            // field is visible, matching the rule setUI applies when it restores the screen.
            singleChoiceDialogFragment.setOnListChoiceSelected(employmentStatus -> {
                if (employmentStatus.equalsIgnoreCase(getString(R.string.msg_employed))) {
                    prospect.setEmployed(true);
                    tilEmployeeNumber.setVisibility(View.VISIBLE);
                    tilOccupation.setVisibility(View.GONE);
                } else {
                    prospect.setEmployed(false);
                    tilEmployeeNumber.setVisibility(View.GONE);
                    tilOccupation.setVisibility(View.VISIBLE);
                }
                tietEmployment.setText(employmentStatus);
            });
            singleChoiceDialogFragment.show(getSupportFragmentManager(), "EMPLOYMENT");
        }
    }

    @OnClick(R.id.mbtn_done)
    protected void done() {

        // The permission check applies only on API 23 and above, and only when a follow-up or due
        // date is set. If either permission is missing it requests both and stops;
        // onRequestPermissionsResult calls done() again after a grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (prospect.getFollowUpAt() != null || prospect.getDueAt() != null) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                            REQUEST_CODE_PERMISSIONS_CALENDAR);
                    return;
                }
            }
        }

        // Old errors are cleared first so that only the failing check of this attempt shows one.
        tilTargetMarket.setError(null);
        tilEmployment.setError(null);

        // Validations
        if (targetMarket == null) {
            tilTargetMarket.setError(getString(R.string.msg_location_required));
            return;
        }

        if (settings != null && settings.getCustomerType().equals("INDIVIDUAL")) {
            if (tietEmployment.length() == 0) {
                tilEmployment.setError(getString(R.string.msg_employment_required));
                return;
            }
        }

        // Only non-empty fields overwrite the prospect, so a field that was cleared keeps the
        // value the prospect already had.
        if (tietPhysicalAddress.length() > 0) prospect.setPhysicalAddress(tietPhysicalAddress.getText().toString());
        if (tietOccupation.length() > 0) prospect.setOccupation(tietOccupation.getText().toString());
        if (tietEmployeeNumber.length() > 0) prospect.setEmployeeNumber(tietEmployeeNumber.getText().toString());

        // The save runs on the IO scheduler and its callbacks run on the main thread, which is
        // needed for the calendar calls and dialogs. The subscription is held in
        // compositeDisposable.
        compositeDisposable.add(ProspectsObservable.getInstance()
                .addLocalProspect(prospect, additionalFields, prospectType, source, targetMarket, visit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prospectEntity -> {
                    // Calendar entries use the dates of the saved entity. Each title is a string
                    // resource joined to the prospect name, and the due title adds a second
                    // resource after the name.
                    if (prospectEntity.getFollowUpAt() != null) {
                        MF1CalendarUtil.addToCalendar(this, getString(R.string.msg_follow_up_on).concat(prospectEntity.getName()),
                                null, prospectEntity.getFollowUpAt().getTime(), null, null);
                    }

                    if (prospectEntity.getDueAt() != null) {
                        MF1CalendarUtil.addToCalendar(this, getString(R.string.msg_prospect_due_1).concat(prospectEntity.getName())
                                        .concat(getString(R.string.msg_prospect_due_2)),
                                null, prospectEntity.getDueAt().getTime(), null, null);
                    }
                }, throwable -> {
                    // On failure the error is shown and logged, and the completion callback does
                    // not run, so no dialog appears and no sync starts.
                    showErrorMessage(throwable.getLocalizedMessage());
                    Timber.e(throwable);
                }, () -> {
                    CompleteDialog completeDialog;
                    // Completion reads the activity's own prospect field, not the emitted entity,
                    // for the name and ids.
                    String message = prospect.getName().concat(getString(R.string.msg_has_been_added_successfully));
                    // mBundle is emptied and reused as the payload for what follows the dialog, so
                    // none of the inputs of this screen are carried forward.
                    mBundle.clear();
                    if (visit == null) {
                        mBundle.putString("extra_endpoint", "CUSTOMERS");
                        // The local id is preferred when it is non-zero, then the remote id. If
                        // neither is set, only the endpoint is passed.
                        if (prospect.getLocalId() != null && prospect.getLocalId() != 0) {
                            mBundle.putLong("extra_local_id", prospect.getLocalId());
                        } else if (prospect.getId() != null) {
                            mBundle.putString("extra_id", prospect.getId());
                        }
                        completeDialog = new CompleteDialog(this, message, CompleteDialog.Type.COMPLETE, mBundle);
                    } else {
                        completeDialog = new CompleteDialog(this, message, CompleteDialog.Type.CONTINUE);
                        // In the visit flow, Continue reopens VisitActivity with CLEAR_TOP,
                        // passing the visit's local id, and finishes this screen.
                        completeDialog.setOnContinue(() -> {
                            mBundle.putLong("bundle_local_id", visit.getLocalId());
                            Intent intent = new Intent(this, VisitActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("extra_data", mBundle);
                            startActivity(intent);
                            finish();
                        });
                    }

                    completeDialog.show();
                    // The sync service starts right after the dialog is shown, whichever of the
                    // two dialog types was chosen.
                    startService(new Intent(this, SyncWorkersIntentService.class));
                }));
    }
}
