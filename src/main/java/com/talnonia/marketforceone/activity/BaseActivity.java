/*
 * Shared base for the app's activities: it runs a fixed setup sequence after creation, re-checks
 * location settings and runtime permissions on resume, and offers top-of-screen message banners.
 * After onPostCreate binds views, setData loads the intent's extra_data bundle and the current
 * user and creates fresh subscription holders. Subclasses then build their screen in setUI and
 * setFunctionality, and refresh repeats that sequence plus subscribeToData. When a subclass
 * registers an OnGeolocateUser listener, each resume starts continuous high-accuracy location
 * updates, which are removed on destroy along with the subscription holders.
 */
package com.talnonia.marketforceone.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.entity.AuthEntity;
import com.talnonia.marketforceone.fragment.dialog.VitalsDialogFragment;

import io.intercom.android.sdk.Intercom;
import io.objectbox.reactive.DataSubscriptionList;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.aviran.cookiebar2.CookieBar;

import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Holds the extras passed under the key extra_data, or an empty bundle when the intent has
     * none, so it is never null after setData.
     */
    protected Bundle mBundle;
    protected AuthDAO authDAO;
    /**
     * Stays null if the DAO has never reported a current user, because setData only assigns a
     * non-null result.
     */
    protected AuthEntity currentUser;
    /**
     * Both holders are recreated by each setData call and cancelled in onDestroy, so subscriptions
     * added to them end with the activity.
     */
    protected DataSubscriptionList dataSubscriptionList;
    protected CompositeDisposable compositeDisposable;

    /**
     * Each dialog field holds the last dialog its check showed. The next check dismisses it before
     * deciding whether to show a new one, so repeated resumes do not stack dialogs.
     */
    private VitalsDialogFragment locationServicesDialogFragment;
    private VitalsDialogFragment locationPermissionDialogFragment;
    private VitalsDialogFragment cameraPermissionDialogFragment;
    private VitalsDialogFragment storagePermissionDialogFragment;
    private VitalsDialogFragment calendarPermissionDialogFragment;
    private VitalsDialogFragment readCallLogPermissionDialogFragment;
    private VitalsDialogFragment callPhonePermissionDialogFragment;

    /**
     * Non-null only after a subclass sets it. It gates both starting updates in onResume and
     * removing them in onDestroy.
     */
    private OnGeolocateUser onGeolocateUser;
    private LocationCallback locationCallback;

    public interface OnGeolocateUser{
        void onUserGeolocated(Location location);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Views are bound before setData and the subclass hooks run, so setUI and setFunctionality
        // can rely on the bound fields.
        ButterKnife.bind(this);

        setData();
        setUI();
        setFunctionality();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is the up arrow enabled in setSupportActionBar. Returning false for other items
        // leaves them to the default menu handling.
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_notifications:
                notifications();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and does nothing here unless a subclass overrides it.
        subscribeToData();

        //RE-CHECK PERMISSION IF NOT IN AUTHENTICATION PROCESS
        if (this instanceof MainActivity || this instanceof PasswordActivity || this instanceof ForgotPasswordActivity
                || this instanceof CodeVerificationActivity || this instanceof ResetPasswordActivity ||
                this instanceof ChangePasswordActivity){
        } else {
            // The activities listed above skip these checks. Every other activity re-checks
            // location settings and all swept permissions each time it returns to the foreground,
            // so a permission revoked in the meantime brings its dialog back.
            checkLocationServices();
            checkPermissions();
        }

        if (onGeolocateUser != null){
            // geolocateUser throws SecurityException when location permission is missing. The
            // catch turns that into the location permission dialog instead of letting the
            // exception escape.
            try {
                geolocateUser();
            }catch (SecurityException e){
                checkLocationPermission();
            }
        }

        // Hides the Intercom launcher on every resume, so each screen starts with it hidden.
        Intercom.client().setLauncherVisibility(Intercom.GONE);
    }

    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        // For every toolbar installed as the action bar, the title is hidden and the up arrow
        // shown. Clicks on the arrow arrive as android.R.id.home.
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Updates are removed only when a listener is set, matching the condition under which
        // onResume starts them.
        if (onGeolocateUser != null){
            cancelGeolocateUser();
        }

        // Each holder is cancelled only if it is still active, and this happens before
        // super.onDestroy tears down the activity.
        if (dataSubscriptionList != null && !dataSubscriptionList.isCanceled()){
            dataSubscriptionList.cancel();
        }
        if (compositeDisposable != null && !compositeDisposable.isDisposed()){
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    protected abstract void setUI();
    protected abstract void setFunctionality();

    /**
     * Runs once from onPostCreate and again on each refresh. Cancelling the old holders before
     * replacing them keeps earlier subscriptions from outliving a refresh.
     */
    protected void setData(){
        if (getIntent().hasExtra("extra_data")){
            mBundle = getIntent().getBundleExtra("extra_data");
        } else {
            mBundle = new Bundle();
        }

        authDAO = AuthDAO.getInstance();
        // A null result leaves currentUser as it was rather than clearing it.
        if (authDAO.getCurrentUser() != null) currentUser = authDAO.getCurrentUser();
        if (dataSubscriptionList != null) dataSubscriptionList.cancel();
        if (compositeDisposable != null) compositeDisposable.dispose();
        dataSubscriptionList = new DataSubscriptionList();
        compositeDisposable = new CompositeDisposable();
    }

    protected void subscribeToData(){

    }

    /**
     * Rebuilds the screen in the same order as onPostCreate, then resubscribes. Unlike
     * onPostCreate, it does not bind views again.
     */
    protected void refresh(){
        setData();
        setUI();
        setFunctionality();
        subscribeToData();
    }

    /**
     * Shows the fixed no-new-notifications message and does nothing else.
     */
    private void notifications(){
        showMessage(R.string.msg_no_new_notifications);
    }

    /**
     * Asks the settings client whether device settings can satisfy a high-accuracy request. The
     * zero intervals only describe the request being checked; no location updates are started
     * here.
     */
    protected void checkLocationServices(){
        if (locationServicesDialogFragment != null) locationServicesDialogFragment.dismiss();

        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(0L)
                .setFastestInterval(0L);

        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
                        .setAlwaysShow(true);
        SettingsClient client = LocationServices.getSettingsClient(this);

        client.checkLocationSettings(builder.build()).addOnCompleteListener(task -> {
            try {
                // getResult rethrows a failed check as ApiException. On success it returns quietly
                // and nothing is shown.
                task.getResult(ApiException.class);
            } catch (ApiException e) {
                switch (e.getStatusCode()) {
                    // Only RESOLUTION_REQUIRED, where the user can fix settings through a system
                    // prompt, gets a dialog. Its proceed action launches that prompt, and the
                    // outcome arrives in onActivityResult under REQUEST_CODE_LOCATION_SERVICES.
                    // Every other status code is only logged.
                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                        locationServicesDialogFragment = new VitalsDialogFragment(
                                getString(R.string.msg_location_services_required),
                                getString(R.string.msg_location_services_title),
                                getString(R.string.msg_location_services_description),
                                VitalsDialogFragment.Type.LOCATION_SERVICES);
                        locationServicesDialogFragment.setOnProceed(fragment -> {
                            try {
                                ((ResolvableApiException) e).startResolutionForResult(BaseActivity.this, VitalsDialogFragment.REQUEST_CODE_LOCATION_SERVICES);
                            } catch (Exception e1) {
                                Timber.e(e1);
                            }
                        });

                        locationServicesDialogFragment.show(getSupportFragmentManager(), "LOCATION_SERVICES");
                        break;
                    default:
                        Timber.e(e);
                        break;
                }
            }
        });
    }

    /**
     * checkReadCallLogPermission is not part of this sweep, so it runs only when called
     * separately.
     */
    protected void checkPermissions(){
        checkLocationPermission();
        checkCameraPermission();
        checkStoragePermission();
        checkCalendarPermission();
        checkCallPhonePermission();
    }

    protected void checkLocationPermission(){
        if (locationPermissionDialogFragment != null) locationPermissionDialogFragment.dismiss();

        // Runtime checks apply only from Android M upward; below that the condition is false and
        // no dialog appears. Missing either fine or coarse location is enough to request both
        // together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED || checkSelfPermission(
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)){
            locationPermissionDialogFragment = new VitalsDialogFragment(
                    getString(R.string.msg_permission_required),
                    getString(R.string.msg_location_permission_title),
                    getString(R.string.msg_location_permission_description),
                    VitalsDialogFragment.Type.PERMISSION,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION});

            locationPermissionDialogFragment.show(getSupportFragmentManager(), "LOCATION_PERMISSION");
        }
    }

    protected void checkCameraPermission(){
        if (cameraPermissionDialogFragment != null) cameraPermissionDialogFragment.dismiss();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED){
            cameraPermissionDialogFragment = new VitalsDialogFragment(
                    getString(R.string.msg_permission_required),
                    getString(R.string.msg_camera_permission_title),
                    getString(R.string.msg_camera_permission__description),
                    VitalsDialogFragment.Type.PERMISSION,
                    new String[]{Manifest.permission.CAMERA});

            cameraPermissionDialogFragment.show(getSupportFragmentManager(), "CAMERA_PERMISSION");
        }
    }

    protected void checkStoragePermission(){
        if (storagePermissionDialogFragment != null) storagePermissionDialogFragment.dismiss();

        // As with location, missing either read or write access prompts a request for both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)){
            storagePermissionDialogFragment = new VitalsDialogFragment(
                    getString(R.string.msg_permission_required),
                    getString(R.string.msg_storage_permission_title),
                    getString(R.string.msg_storage_permission_description),
                    VitalsDialogFragment.Type.PERMISSION,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE});

            storagePermissionDialogFragment.show(getSupportFragmentManager(), "STORAGE_PERMISSION");
        }
    }

    protected void checkCalendarPermission(){
        if (calendarPermissionDialogFragment != null) calendarPermissionDialogFragment.dismiss();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED)){
            calendarPermissionDialogFragment = new VitalsDialogFragment(
                    getString(R.string.msg_permission_required),
                    getString(R.string.msg_calendar_permission_title),
                    getString(R.string.msg_calendar_permission_description),
                    VitalsDialogFragment.Type.PERMISSION,
                    new String[]{Manifest.permission.READ_CALENDAR,Manifest.permission.WRITE_CALENDAR});

            calendarPermissionDialogFragment.show(getSupportFragmentManager(), "CALENDAR_PERMISSION");
        }
    }

    protected void checkReadCallLogPermission(){
        if (readCallLogPermissionDialogFragment != null) readCallLogPermissionDialogFragment.dismiss();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M  && checkSelfPermission(Manifest.permission.READ_CALL_LOG)
                != PackageManager.PERMISSION_GRANTED){
            readCallLogPermissionDialogFragment = new VitalsDialogFragment(
                    getString(R.string.msg_permission_required),
                    getString(R.string.msg_read_call_log_permission_title),
                    getString(R.string.msg_read_call_log_permission_description),
                    VitalsDialogFragment.Type.PERMISSION,
                    new String[]{Manifest.permission.READ_CALL_LOG});

            readCallLogPermissionDialogFragment.show(getSupportFragmentManager(), "READ_CALL_LOG_PERMISSION");
        }
    }

    protected void checkCallPhonePermission(){
        if (callPhonePermissionDialogFragment != null) callPhonePermissionDialogFragment.dismiss();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M  && checkSelfPermission(Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED){
            callPhonePermissionDialogFragment = new VitalsDialogFragment(
                    getString(R.string.msg_permission_required),
                    getString(R.string.msg_call_phone_permission_title),
                    getString(R.string.msg_call_phone_permission_description),
                    VitalsDialogFragment.Type.PERMISSION,
                    new String[]{Manifest.permission.CALL_PHONE});

            callPhonePermissionDialogFragment.show(getSupportFragmentManager(), "CALL_PHONE_PERMISSION");
        }
    }

    public void setOnGeolocateUser(OnGeolocateUser onGeolocateUser) {
        this.onGeolocateUser = onGeolocateUser;
    }

    /**
     * Interval, max wait and smallest displacement are all zero, so updates are throttled neither
     * by time nor by distance and are not batched.
     */
    protected void geolocateUser() throws SecurityException {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(0L);
        locationRequest.setMaxWaitTime(0L);
        locationRequest.setSmallestDisplacement(0);

        // Each call removes the previously stored callback, then replaces it. cancelGeolocateUser()
        // removes the one stored here.
        cancelGeolocateUser();
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                //THIS METHOD GETS CALLED FREQUENTLY AND HOLDS UP CURRENT CALCULATED USER LOCATIONS
                if (locationResult != null && currentUser != null && onGeolocateUser != null){
                    onGeolocateUser.onUserGeolocated(locationResult.getLastLocation());
                }
            }
        };

        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Callbacks are delivered on the main looper, so the listener runs on the UI thread.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    protected void cancelGeolocateUser(){
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Does nothing before geolocateUser has stored a callback.
        if (locationCallback != null) fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }

    // -------------------------------
    //    Messaging Helper Functions
    // -------------------------------

    protected void showMessage(int msg) {
        // The resource-id variants resolve the string and delegate to the String overloads below.
        showMessage(getString(msg));
    }

    protected void showErrorMessage(int msg) {
        showErrorMessage(getString(msg));
    }

    protected void showSuccessMessage(int msg) {
        showSuccessMessage(getString(msg));
    }

    /**
     * Info banner at the top of the screen that closes on its own. showLongMessage uses the same
     * look but stays until its Dismiss action is tapped.
     */
    protected void showMessage(String msg) {
        CookieBar.build(this)
                .setMessage(msg)
                .setCookiePosition(Gravity.TOP)
                .setIcon(R.drawable.ic_info_outline_white_24dp)
                .setBackgroundColor(R.color.color_primary_dark)
                .show();
    }

    protected void showLongMessage(String msg) {
        CookieBar.build(this)
                .setMessage(msg)
                .setCookiePosition(Gravity.TOP)
                .setIcon(R.drawable.ic_info_outline_white_24dp)
                .setBackgroundColor(R.color.color_primary_dark)
                .setEnableAutoDismiss(false)
                .setAction(R.string.act_capital_dismiss, () -> CookieBar.dismiss(BaseActivity.this))
                .show();
    }

    /**
     * @param msg message to display in UI
     */
    protected void showErrorMessage(String msg) {
        // Error banners turn off auto-dismiss, so they stay until the Dismiss action is tapped,
        // unlike the info and success banners.
        CookieBar.build(this)
                .setMessage(msg)
                .setCookiePosition(Gravity.TOP)
                .setIcon(R.drawable.ic_error_outline_white_24dp)
                .setBackgroundColor(R.color.red)
                .setEnableAutoDismiss(false)
                .setAction(R.string.act_capital_dismiss, () -> CookieBar.dismiss(BaseActivity.this))
                .show();


    }

    protected void showSuccessMessage(String msg) {
        // Green banner with a check icon that closes automatically, like showMessage.
        CookieBar.build(this)
                .setMessage(msg)
                .setCookiePosition(Gravity.TOP)
                .setIcon(R.drawable.ic_check_outline_white_24dp)
                .setBackgroundColor(R.color.green)
                .show();
    }
}
