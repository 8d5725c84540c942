/*
 * Records a visit from a chosen visit type, a chosen target market and optional notes. setData
 * restores any visit, type, market and route plan passed in through mBundle, and setUI shows them.
 * The type picker returns through onActivityResult, while the target-market screens are started
 * with the current choices stored in mBundle. save checks both choices and applies a geofence
 * check against the location from onUserGeolocated when the project enables it. It then either
 * passes everything to the questionnaire screen, when the type makes that mandatory, or saves the
 * visit locally and shows a completion dialog.
 */
package com.talnonia.marketforceone.activity;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.dao.RoutePlanDAO;
import com.talnonia.marketforceone.data.local.dao.TargetMarketDAO;
import com.talnonia.marketforceone.data.local.dao.VisitTypeDAO;
import com.talnonia.marketforceone.data.local.entity.AuthProjectEntity;
import com.talnonia.marketforceone.data.local.entity.AuthProjectSettingsEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitTargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.VisitTypeEntity;
import com.talnonia.marketforceone.data.local.entity.VisitTypeQuestionnaireEntity;
import com.talnonia.marketforceone.data.rx.SalesObservable;
import com.talnonia.marketforceone.dialog.CompleteDialog;
import com.talnonia.marketforceone.network.Network;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AddVisitActivity extends BaseActivity implements BaseActivity.OnGeolocateUser {
    /**
     * Request codes matched in onActivityResult to tell the type result from the target-market
     * result.
     */
    private static int REQUEST_CODE_VISIT_TYPE = 1;
    private static int REQUEST_CODE_TARGET_MARKET = 2;
    /**
     * Ids read from mBundle in setData. A value of 0 means no id was passed.
     */
    private long selectedVisitTypeLocalId;
    private long selectedTargetMarketLocalId;
    private long selectedRoutePlanLocalId;
    /**
     * Set when the visit belongs to a route plan. It blocks the offline target-market screen and
     * stops targetMarket() from storing choices in mBundle.
     */
    private RoutePlanEntity routePlan;
    /**
     * Latest device location from onUserGeolocated. It stays null until the first fix, and a
     * geofenced save is refused while it is null.
     */
    private Location location;
    @BindView(R.id.tb_add_visit)
    protected Toolbar tbAddVisit;
    @BindView(R.id.til_type)
    protected TextInputLayout tilType;
    @BindView(R.id.tiet_type)
    protected TextInputEditText tietType;
    @BindView(R.id.til_target_market)
    protected TextInputLayout tilTargetMarket;
    @BindView(R.id.tiet_target_market)
    protected TextInputEditText tietTargetMarket;
    @BindView(R.id.til_notes)
    protected TextInputLayout tilNotes;
    @BindView(R.id.tiet_notes)
    protected TextInputEditText tietNotes;
    @BindView(R.id.mbtn_save)
    protected MaterialButton mbtnSave;
    private VisitEntity visit;
    private VisitTypeEntity visitType;
    private TargetMarketEntity targetMarket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_visit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A new type replaces the text and relabels the save button: "next" when its
            // questionnaire is mandatory, otherwise "save".
            if (requestCode == REQUEST_CODE_VISIT_TYPE) {
                Bundle bundle = data.getBundleExtra("extra_data");
                long visitTypeLocalId = bundle.getLong("bundle_visit_type_local_id");
                visitType = VisitTypeDAO.getInstance().getVisitType(visitTypeLocalId);
                tietType.setText(visitType.getName());

                if (visitType.questionnaireIsMandatory())
                    mbtnSave.setText(R.string.mbtn_next);
                else
                    mbtnSave.setText(R.string.mbtn_save);
            }

            if (requestCode == REQUEST_CODE_TARGET_MARKET) {
                Bundle bundle = data.getBundleExtra("extra_data");
                long targetMarketLocalId = bundle.getLong("bundle_target_market_local_id");
                targetMarket = TargetMarketDAO.getInstance().get(targetMarketLocalId);
                tietTargetMarket.setText(targetMarket.getName());
            }
        }
    }

    @Override
    protected void setData() {
        super.setData();

        // A visit passed in as a parcelable is continued; otherwise a new one is started.
        if (mBundle.containsKey("bundle_visit"))
            visit = mBundle.getParcelable("bundle_visit");
        else
            visit = new VisitEntity();

        // The default of 0 for a missing key means no lookup is made and visitType stays null.
        selectedVisitTypeLocalId = mBundle.getLong("bundle_visit_type_local_id", 0);

        if (selectedVisitTypeLocalId != 0)
            visitType = VisitTypeDAO.getInstance().getVisitType(selectedVisitTypeLocalId);

        selectedTargetMarketLocalId = mBundle.getLong("bundle_target_market_local_id", 0);

        if (selectedTargetMarketLocalId != 0)
            targetMarket = TargetMarketDAO.getInstance().get(selectedTargetMarketLocalId);

        selectedRoutePlanLocalId = mBundle.getLong("bundle_route_plan_local_id", 0);

        if (selectedRoutePlanLocalId != 0)
            routePlan = RoutePlanDAO.getInstance().get(selectedRoutePlanLocalId);
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbAddVisit);

        // Only the "next" label is set here; otherwise the button keeps its label from the layout.
        if (visitType != null) {
            tietType.setText(visitType.getName());

            if (visitType.questionnaireIsMandatory())
                mbtnSave.setText(R.string.mbtn_next);
        }

        if (targetMarket != null)
            tietTargetMarket.setText(targetMarket.getName());

        // Notes that targetMarket() stored in mBundle are restored here.
        if (mBundle.containsKey("bundle_notes"))
            tietNotes.setText(mBundle.getString("bundle_notes"));
    }

    @Override
    protected void setFunctionality() {
        // Registers this activity so BaseActivity delivers location fixes to onUserGeolocated.
        setOnGeolocateUser(this);
    }

    @Override
    public void onUserGeolocated(Location location) {
        this.location = location;
    }

    @OnClick(R.id.tiet_type)
    @OnFocusChange(R.id.tiet_type)
    protected void type() {
        // The method is bound to both click and focus change. The hasFocus check makes losing
        // focus do nothing.
        if (tietType.hasFocus()) {
            if (visitType != null)
                mBundle.putLong("bundle_visit_type_local_id", visitType.getLocalId());

            Intent intent = new Intent(this, SelectVisitTypeActivity.class);

            intent.putExtra("extra_data", mBundle);
            startActivityForResult(intent, REQUEST_CODE_VISIT_TYPE);
        }
    }

    @OnClick(R.id.tiet_target_market)
    @OnFocusChange(R.id.tiet_target_market)
    protected void targetMarket() {
        if (tietTargetMarket.hasFocus()) {
            Intent intent = null;

            // Online, the map picker opens. Offline with no route plan, the add-target-market
            // screen opens. Offline with a route plan, the field is disabled and nothing opens.
            if (Network.getInstance().isConnected(this)) {
                intent = new Intent(this, MapTargetMarketActivity.class);
            } else {
                if (routePlan == null) {
                    intent = new Intent(this, AddTargetMarketActivity.class);
                } else {
                    tietTargetMarket.setEnabled(false);
                }
            }

            // Without a route plan, the current choices are copied into mBundle to travel with the
            // intent. A market with no local id is stored whole as a parcelable.
            if (routePlan == null) {
                if (visitType != null)
                    mBundle.putLong("bundle_visit_type_local_id", visitType.getLocalId());

                if (targetMarket != null && targetMarket.getLocalId() != null)
                    mBundle.putLong("bundle_target_market_local_id", targetMarket.getLocalId());
                else if (targetMarket != null && targetMarket.getLocalId() == null)
                    mBundle.putParcelable("bundle_target_market", targetMarket);

                if (tietNotes.length() > 0)
                    mBundle.putString("bundle_notes", tietNotes.getText().toString());
            }

            // intent is null only in the offline route-plan case.
            if (intent != null) {
                mBundle.putParcelable("bundle_visit", visit);
                intent.putExtra("extra_data", mBundle);
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.mbtn_save)
    protected void save() {
        tilType.setError(null);
        tilTargetMarket.setError(null);

        if (visitType == null) {
            tilType.setError(getString(R.string.msg_visit_type_required));
            return;
        }

        if (targetMarket == null) {
            tilTargetMarket.setError(getString(R.string.msg_location_required));
            return;
        }

        // The geofence check applies only when the project has settings, is subscribed to
        // geofencing and defines a check-in radius.
        AuthProjectEntity authProject = currentUser.getProject().getTarget();

        if (authProject != null) {
            AuthProjectSettingsEntity authProjectSettings = authProject.getSettings().getTarget();

            if (authProjectSettings != null && authProject.subscribedToGeofencing() && authProjectSettings.getCheckinRadius() != null) {
                // If either the device location or the market's coordinates are missing, the save
                // is refused with a location-not-available message.
                if (location != null && targetMarket.getLatitude() != null && targetMarket.getLongitude() != null) {
                    Location targetMarketLocation = new Location(LocationManager.GPS_PROVIDER);

                    targetMarketLocation.setLatitude(targetMarket.getLatitude());
                    targetMarketLocation.setLongitude(targetMarket.getLongitude());

                    // distanceTo returns metres, so the radius is compared as metres. With a
                    // radius of 100, a device 150 m away is refused, while one 80 m away passes.
                    if (location.distanceTo(targetMarketLocation) > authProjectSettings.getCheckinRadius()) {
                        showErrorMessage(R.string.msg_not_at_visit_location);
                        return;
                    }
                } else {
                    showMessage(R.string.msg_location_not_available);
                    return;
                }
            }
        }

        // Empty notes are passed on as null rather than an empty string.
        String notes = null;

        if (tietNotes.length() > 0)
            notes = tietNotes.getText().toString();

        tilTargetMarket.setError(null);
        tilType.setError(null);

        // A mandatory questionnaire means nothing is saved here. Every choice goes to the
        // questionnaire screen in mBundle, and this activity finishes.
        if (visitType.questionnaireIsMandatory()) {
            mBundle.putParcelable("bundle_visit", visit);
            mBundle.putParcelable("bundle_target_market", targetMarket);
            mBundle.putParcelable("bundle_visit_type", visitType);
            mBundle.putParcelable("bundle_route_plan", routePlan);
            mBundle.putString("bundle_notes", notes);

            VisitTypeQuestionnaireEntity questionnaire = visitType.getQuestionnaire().getTarget();

            mBundle.putString("bundle_questionnaire_id", questionnaire.getId());

            Intent intent = new Intent(this, FillOutQuestionnaireActivity.class);
            intent.putExtra("extra_data", mBundle);
            startActivity(intent);
            finish();
        } else {
            // Otherwise the visit is saved on the io scheduler. Success shows the dialog, an error
            // shows its message, and completion starts the sync service.
            compositeDisposable.add(
                    SalesObservable.getInstance().addLocalVisit(visit, targetMarket, visitType, routePlan, notes)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    visitLog -> {
                                        // The message is built as a prefix, the market name read
                                        // through the visit's target-market relation, and a
                                        // suffix.
                                        String message = getString(R.string.msg_visit_at)
                                                .concat(visit.getTargetMarket().getTarget().getName())
                                                .concat(getString(R.string.msg_has_been_recorded_successfully));

                                        // Clearing the bundle leaves the dialog with only the
                                        // endpoint and one visit id.
                                        mBundle.clear();
                                        mBundle.putString("extra_endpoint", "SALES_VISITS");

                                        // The local id is used when it is non-null and non-zero,
                                        // otherwise the server id. If both are missing, neither
                                        // key is set.
                                        if (visit.getLocalId() != null && visit.getLocalId() != 0)
                                            mBundle.putLong("extra_local_id", visit.getLocalId());
                                        else if (visit.getId() != null)
                                            mBundle.putString("extra_id", visit.getId());

                                        CompleteDialog completeDialog = new CompleteDialog(this, message, CompleteDialog.Type.COMPLETE, mBundle);
                                        VisitTypeQuestionnaireEntity questionnaire = visitType.getQuestionnaire().getTarget();

                                        // A linked questionnaire is offered as a third dialog
                                        // action. It reuses the same bundle plus the questionnaire
                                        // id and then finishes this activity.
                                        if (questionnaire != null) {
                                            completeDialog.addTertiaryAction(
                                                    R.string.mbtn_fill_out_questionnaire,
                                                    () -> {
                                                        mBundle.putString("bundle_questionnaire_id", questionnaire.getId());

                                                        Intent intent = new Intent(this, FillOutQuestionnaireActivity.class);
                                                        intent.putExtra("extra_data", mBundle);
                                                        startActivity(intent);
                                                        finish();
                                                    }
                                            );
                                        }

                                        completeDialog.show();
                                    },
                                    throwable -> showErrorMessage(throwable.getLocalizedMessage()),
                                    () -> startService(new Intent(this, SyncWorkersIntentService.class))
                            )
            );
        }
    }
}
