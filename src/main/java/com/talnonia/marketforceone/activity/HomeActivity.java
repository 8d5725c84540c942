/*
 * Home screen that hosts a navigation drawer and swaps feature fragments into the single ll_home
 * container, tracking whether the dashboard is showing so Back returns to it before leaving. After
 * creation it refreshes or replaces the session token, opens any screen named by launch extras and
 * starts location history recording. Every resume re-checks the device clock against SNTP time,
 * reschedules an account setup job, re-adds per-user and per-project push interests, looks for an
 * immediate Play update and reopens a driver's incomplete trip. The inherited mBundle is shared by
 * goToLink, generateToken, checkIncompleteTrips and profile, so ids put in by one can travel with
 * a later launch.
 */
package com.talnonia.marketforceone.activity;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.auth0.android.jwt.JWT;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.talnonia.marketforceone.BuildConfig;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.common.Common;
import com.talnonia.marketforceone.common.SNTPClient;
import com.talnonia.marketforceone.common.util.MF1IntercomUtil;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.dao.TripDAO;
import com.talnonia.marketforceone.data.local.entity.AuthProjectEntity;
import com.talnonia.marketforceone.data.local.entity.TripEntity;
import com.talnonia.marketforceone.data.remote.model.response.Auth;
import com.talnonia.marketforceone.data.rx.AuthObservable;
import com.talnonia.marketforceone.fragment.CalculatorsFragment;
import com.talnonia.marketforceone.fragment.DashboardFragment;
import com.talnonia.marketforceone.fragment.FeedbackListFragment;
import com.talnonia.marketforceone.fragment.LeadsFragment;
import com.talnonia.marketforceone.fragment.MessagesFragment;
import com.talnonia.marketforceone.fragment.ProductsFragment;
import com.talnonia.marketforceone.fragment.ProspectsFragment;
import com.talnonia.marketforceone.fragment.RoutesFragment;
import com.talnonia.marketforceone.fragment.TripsFragment;
import com.talnonia.marketforceone.fragment.VisitsFragment;
import com.talnonia.marketforceone.fragment.dialog.VitalsDialogFragment;
import com.talnonia.marketforceone.network.Network;
import com.talnonia.marketforceone.service.LocationHistoryService;
import com.talnonia.marketforceone.service.SetUpAccountJobService;
import com.talnonia.marketforceone.service.SyncService;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;
import com.pusher.pushnotifications.PushNotifications;

import io.intercom.android.sdk.Intercom;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class HomeActivity extends BaseActivity {
  /**
   * Filled by ButterKnife.bind in onCreate, so it is null before setContentView has run.
   */
  @BindView(R.id.dl_home)
  protected DrawerLayout dlHome;

  @BindView(R.id.nv_home)
  protected NavigationView nvHome;

  /**
   * The last clock warning shown; kept so a later time result can dismiss it before deciding
   * whether a new one is needed.
   */
  private VitalsDialogFragment monitorTimeDialogFragment;

  /**
   * True only while DashboardFragment is in the container; onBackPressed reads it to choose
   * between leaving and returning to the dashboard.
   */
  private boolean isDashboardSelected;

  /**
   * Request code passed to startUpdateFlowForResult for the immediate update flow.
   */
  private final int REQUEST_CODE_APP_UPDATE = 1000;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home);
    // Must follow setContentView, because binding looks up views in the inflated layout.
    ButterKnife.bind(this);
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    // A null token skips the check; an expired one leads to generateToken, which may finish this
    // activity.
    refreshToken(currentUser.getToken());
    goToLink();
    startUserLocationHistoryService();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar home button opens the drawer; any other item returns false so it is left for
    // other handlers.
    if (item.getItemId() == android.R.id.home) {
      dlHome.openDrawer(GravityCompat.START);
      return true;
    }

    return false;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // These checks run on every resume, not once, so clock changes, new trips or updates made
    // while away are caught on return.
    monitorTime();
    setUpAccount();
    subscribeToPusherInterests();
    checkForAppUpdates();
    checkIncompleteTrips();
  }

  @Override
  public void onBackPressed() {
    // Back closes an open drawer first; from any section it goes to the dashboard, and only from
    // the dashboard does it leave the activity.
    if (dlHome.isDrawerOpen(GravityCompat.START)) {
      dlHome.closeDrawer(GravityCompat.START);
    } else if (isDashboardSelected) {
      super.onBackPressed();
    } else {
      dashboard();
    }
  }

  @Override
  protected void setData() {
    super.setData();

    // Without an Intercom hash the user is registered with Intercom as unidentified; otherwise
    // MF1IntercomUtil registers the known user.
    if (currentUser.getIntercomHash() == null) {
      Intercom.client().registerUnidentifiedUser();
    } else {
      MF1IntercomUtil.register(currentUser);
    }
  }

  @Override
  protected void setUI() {
    // Drivers keep trips but lose the sales items; everyone else loses trips. Calculators go for
    // drivers whatever the project subscription.
    if (currentUser.isDriver()) {
      nvHome.getMenu().removeItem(R.id.action_visits);
      nvHome.getMenu().removeItem(R.id.action_leads);
      nvHome.getMenu().removeItem(R.id.action_prospects);
      nvHome.getMenu().removeItem(R.id.action_products);
      nvHome.getMenu().removeItem(R.id.action_feedback);
      nvHome.getMenu().removeItem(R.id.action_calculators);
    } else {
      nvHome.getMenu().removeItem(R.id.action_trips);
    }

    // Messaging, calculators and chat help only stay in the menu when the user's project
    // subscribes to them.
    if (!currentUser.projectSubscribedToMessaging()) {
      nvHome.getMenu().removeItem(R.id.action_messages);
    }

    if (!currentUser.projectSubscribedToCalculators()) {
      nvHome.getMenu().removeItem(R.id.action_calculators);
    }

    if (!currentUser.projectSubscribedToChatSupport()) {
      nvHome.getMenu().removeItem(R.id.action_help);
    }
  }

  @Override
  protected void setFunctionality() {
    // The toggle ties the toolbar's drawer icon to the drawer; syncState after adding it as a
    // listener sets the icon to the drawer's current state.
    ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, dlHome, R.string.drawer_layout_open, R.string.drawer_layout_closed);

    dlHome.addDrawerListener(
        new DrawerLayout.SimpleDrawerListener() {
          @Override
          public void onDrawerStateChanged(int newState) {
            super.onDrawerStateChanged(newState);
          }
        });

    dlHome.addDrawerListener(actionBarDrawerToggle);
    actionBarDrawerToggle.syncState();

    // The flag is cleared before dispatch; only dashboard(), reached through default for
    // action_dashboard or any unlisted id, sets it back to true. Returning true shows the tapped
    // item as selected.
    nvHome.setNavigationItemSelectedListener(
        item -> {
          setDashboardSelected(false);

          switch (item.getItemId()) {
            case R.id.action_visits:
              visits(null, null);
              break;

            case R.id.action_leads:
              leads(null, null);
              break;

            case R.id.action_prospects:
              prospects(null, null);
              break;

            case R.id.action_products:
              products();
              break;

            case R.id.action_routes:
              routes(null, null);
              break;

            case R.id.action_feedback:
              feedback();
              break;

            case R.id.action_messages:
              messages();
              break;

            case R.id.action_trips:
              trips(null, null);
              break;

            case R.id.action_calculators:
              calculators();
              break;

            case R.id.action_help:
              help();
              break;

            default:
              dashboard();
              break;
          }

          dlHome.closeDrawer(GravityCompat.START);
          return true;
        });

    // The dashboard is the first section shown.
    dashboard();

    ((TextView) nvHome.getHeaderView(0).findViewById(R.id.tv_avatar)).setText(currentUser.getAvatarPlaceholder());

    ((TextView) nvHome.getHeaderView(0).findViewById(R.id.tv_name)).setText(currentUser.getShortName());

    // The job description row is hidden instead of left empty when the user has none.
    TextView tvJobDescription = nvHome.getHeaderView(0).findViewById(R.id.tv_job_description);

    if (currentUser.getJobDescription() != null) {
      tvJobDescription.setText(currentUser.getJobDescription());
    } else {
      tvJobDescription.setVisibility(View.GONE);
    }

    ((TextView) nvHome.findViewById(R.id.tv_app_version)).setText(getString(R.string.app_version).concat(BuildConfig.VERSION_NAME));

    // Tapping the header's profile area opens ProfileActivity.
    nvHome.getHeaderView(0).findViewById(R.id.ll_profile).setOnClickListener(v -> profile());

    // Both sync services are started here in setFunctionality, not in onResume.
    startService(new Intent(this, SyncService.class));

    startService(new Intent(this, SyncWorkersIntentService.class));
  }

  /**
   * Logs every launch extra, then, if extra_endpoint is present, picks a section by a
   * case-insensitive match, shows its fragment and opens the matching detail activity with mBundle
   * under extra_data. extra_local_id wins over extra_id. For example, endpoint "sales_leads" with
   * extra_id "42" shows LeadsFragment and starts LeadActivity with bundle_id "42". An unmatched
   * endpoint changes nothing and launches nothing, though the id is still left in mBundle.
   */
  private void goToLink() {
    if (this.getIntent().getExtras() != null) {
      for (String key : this.getIntent().getExtras().keySet()) {
        String value = String.valueOf(this.getIntent().getExtras().get(key));
        Timber.tag("@@@@@@fcmmess").i("Key: " + key + " Value: " + value);
      }
    }

    if (this.getIntent().hasExtra("extra_endpoint")) {
      if (this.getIntent().hasExtra("extra_local_id")) {
        // A missing long falls back to 0, but hasExtra has already confirmed the key.
        mBundle.putLong("bundle_local_id", this.getIntent().getLongExtra("extra_local_id", 0L));
      } else if (this.getIntent().hasExtra("extra_id")) {
        mBundle.putString("bundle_id", this.getIntent().getStringExtra("extra_id"));
      }

      Intent intent;

      if (this.getIntent().getStringExtra("extra_endpoint").equalsIgnoreCase("SALES_VISITS")) {
        visits(null, null);
        intent = new Intent(this, VisitActivity.class);
      } else if (this.getIntent().getStringExtra("extra_endpoint").equalsIgnoreCase("SALES_LEADS")) {
        leads(null, null);
        intent = new Intent(this, LeadActivity.class);
      } else if (this.getIntent().getStringExtra("extra_endpoint").equalsIgnoreCase("CUSTOMERS")) {
        prospects(null, null);
        intent = new Intent(this, ProspectActivity.class);
      } else if (this.getIntent().getStringExtra("extra_endpoint").equalsIgnoreCase("SALES_ROUTE_PLANS")) {
        routes(null, null);
        intent = new Intent(this, RoutePlanActivity.class);
      } else if (this.getIntent().getStringExtra("extra_endpoint").equalsIgnoreCase("SALES_FEEDBACK")) {
        feedback();
        intent = new Intent(this, FeedbackActivity.class);
      } else if (this.getIntent().getStringExtra("extra_endpoint").equalsIgnoreCase("MESSAGES")) {
        messages();
        intent = new Intent(this, MessagingActivity.class);
      } else {
        intent = null;
      }

      if (intent != null) {
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
      }
    }
  }

  /**
   * Without a connection the check is skipped, so no warning can appear offline.
   */
  private void monitorTime() {
    if (!Network.getInstance().isConnected(this)) {
      return;
    }

    SNTPClient.getDate(
        Calendar.getInstance().getTimeZone(),
        new SNTPClient.Listener() {
          @Override
          public void onTimeReceived(String rawDate) {
            // Any earlier warning is dismissed first, so a corrected clock clears it on the next
            // resume.
            if (monitorTimeDialogFragment != null) {
              monitorTimeDialogFragment.dismiss();
            }

            try {
              // The server string is parsed without a zone, so it is read in the device's default
              // time zone, matching the zone passed to getDate.
              long serverTimeInMilliSeconds = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(rawDate).getTime();

              // Positive means the device is ahead. For example, a local 12:03:30 against a server
              // 12:00:00 gives 210000 ms, beyond the 120000 ms limit, so the adjust time dialog is
              // shown; 12:01:00 gives 60000 ms and nothing is shown.
              long difference = Calendar.getInstance().getTimeInMillis() - serverTimeInMilliSeconds;

              if (difference > 120000L || difference < -120000L) {
                // more or less than two minutes difference to correct
                monitorTimeDialogFragment = new VitalsDialogFragment(
                    getString(R.string.msg_incorrect_time),
                    getString(R.string.msg_adjust_time_title),
                    getString(R.string.msg_adjust_time_description),
                    VitalsDialogFragment.Type.ADJUST_TIME);
                monitorTimeDialogFragment.show(getSupportFragmentManager(), "ADJUST_TIME");
              }
            } catch (Exception e) {
              // A parse failure is only logged; no dialog is shown.
              Timber.e(e);
            }
          }

          @Override
          public void onError(Exception ex) {
            Timber.e(ex);
          }
        });
  }

  /**
   * Refreshes the token once it is within seven days of expiry but not yet expired. For example,
   * an expiry three days away gives 259200000 ms, under 604800000 ms, so a refresh is requested.
   * An expired token goes straight to generateToken, and one with more than seven days left is
   * left alone.
   */
  private void refreshToken(String token) {
    if (token == null) {
      return;
    }

    Calendar calendar = Calendar.getInstance();

    JWT jwt = new JWT(token);

    Date expiryDate = jwt.getExpiresAt();

    // we have 7 days grace period to update token
    if (expiryDate.getTime() - calendar.getTimeInMillis() < 604800000L && !jwt.isExpired(0L)) {
      Auth auth = new Auth();
      auth.setToken(currentUser.getToken());

      // The request is tied to compositeDisposable. On success the new token is stored on
      // currentUser and saved through AuthDAO on the io thread; any failure goes to generateToken.
      compositeDisposable.add(AuthObservable.getInstance().postAuthTokenRefresh(auth)
          .subscribeOn(Schedulers.io())
          .observeOn(Schedulers.io())
          .subscribe(response -> {
            currentUser.setToken(response.getToken());
            AuthDAO.getInstance().updateCurrentUser(currentUser);
          }, e -> generateToken(new Throwable("Could not refresh token"))));
    } else if (jwt.isExpired(0L)) {
      generateToken(new Throwable("Token is expired"));
    }
  }

  /**
   * A user with neither code nor email is logged out. Otherwise PasswordActivity starts as a new
   * task that clears the back stack, with an emptied mBundle, and this activity finishes. The
   * Throwable argument is not read.
   */
  private void generateToken(Throwable e) {
    if (currentUser.getCode() == null && currentUser.getEmail() == null) {
      Common.logOut(this);
    } else {
      mBundle.clear();
      Intent intent = new Intent(this, PasswordActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("extra_data", mBundle);
      startActivity(intent);
      finish();
    }
  }

  private void setUpAccount() {
    // Job id 1 is fixed, so scheduling on each resume replaces the earlier job with that id
    // instead of adding another.
    final JobScheduler jobScheduler = (JobScheduler) getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);

    final ComponentName componentName = new ComponentName(this, SetUpAccountJobService.class);

    // The job waits for any network connection and is persisted across device reboots.
    JobInfo jobInfo = new JobInfo.Builder(1, componentName)
        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        .setPersisted(true)
        .build();

    if (jobScheduler != null) {
      jobScheduler.schedule(jobInfo);
    }
  }

  /**
   * Each interest name is a fixed prefix followed by the user id, for example
   * customer-owned-by-user- plus the id. They are re-added on every resume.
   */
  private void subscribeToPusherInterests() {
    // set up interests
    PushNotifications.addDeviceInterest("customer-created-by-user-".concat(currentUser.getId()));
    PushNotifications.addDeviceInterest("customer-owned-by-user-".concat(currentUser.getId()));
    PushNotifications.addDeviceInterest("sales-lead-owned-by-user-".concat(currentUser.getId()));
    PushNotifications.addDeviceInterest("sales-lead-referred-to-user-".concat(currentUser.getId()));
    PushNotifications.addDeviceInterest("sales-visit-owned-by-user-".concat(currentUser.getId()));
    PushNotifications.addDeviceInterest("sales-route-plan-assigned-to-user-".concat(currentUser.getId()));
    PushNotifications.addDeviceInterest("sales-route-plan-assignee-".concat(currentUser.getId()));
    PushNotifications.addDeviceInterest("sales-route-plan-created-by-user-".concat(currentUser.getId()));
    PushNotifications.addDeviceInterest("sales-feedback-created-by-user-".concat(currentUser.getId()));
    PushNotifications.addDeviceInterest("sales-trip-created-by-user-".concat(currentUser.getId()));
    PushNotifications.addDeviceInterest("room-created-for-user-".concat(currentUser.getId()));

    // Project-wide interests use the project id and are added only when the user has a linked
    // project.
    AuthProjectEntity project = currentUser.getProject().getTarget();

    if (project != null) {
      PushNotifications.addDeviceInterest("customer-type-for-project-".concat(project.getId()));
      PushNotifications.addDeviceInterest("customer-source-for-project-".concat(project.getId()));
      PushNotifications.addDeviceInterest("customer-target-market-type-for-project-".concat(project.getId()));
      PushNotifications.addDeviceInterest("sales-lead-type-for-project-".concat(project.getId()));
      PushNotifications.addDeviceInterest("sales-visit-type-for-project-".concat(project.getId()));
      PushNotifications.addDeviceInterest("sales-questionnaire-for-project-".concat(project.getId()));
      PushNotifications.addDeviceInterest("sales-feedback-type-for-project-".concat(project.getId()));
      PushNotifications.addDeviceInterest("product-for-project-".concat(project.getId()));
      PushNotifications.addDeviceInterest("user-for-project-".concat(project.getId()));
      PushNotifications.addDeviceInterest("calculator-for-project-".concat(project.getId()));
    }
  }

  protected void checkForAppUpdates() {
    // A new manager and listener are created on every resume.
    AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);

    // Create a listener to track request state updates.
    InstallStateUpdatedListener listener = new InstallStateUpdatedListener() {
      @Override
      public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
          appUpdateManager.completeUpdate();
        } else if (state.installStatus() == InstallStatus.INSTALLED) {
          appUpdateManager.unregisterListener(this);
        }
      }
    };

    // Before starting an update, register a listener for updates.
    appUpdateManager.registerListener(listener);

    appUpdateManager.getAppUpdateInfo().addOnSuccessListener(
        (AppUpdateInfo appUpdateInfo) -> {
          // Only immediate updates are started here. If none is available but one has already
          // downloaded, the install is completed directly.
          if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
              appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, REQUEST_CODE_APP_UPDATE);
            } catch (IntentSender.SendIntentException ex) {
              Timber.e(ex);
            }
          } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdateManager.completeUpdate();
          }
        });
  }

  private void startUserLocationHistoryService() {
    startService(new Intent(this, LocationHistoryService.class));
  }

  /**
   * The DAO query runs for every user, but only a driver with an incomplete trip is sent to
   * CurrentTripActivity, with the trip's local id put into the shared mBundle.
   */
  private void checkIncompleteTrips() {
    TripEntity trip = TripDAO.getInstance().getIncompleteTrip();

    if (currentUser.isDriver() && trip != null) {
      mBundle.putLong("bundle_local_id", trip.getLocalId());

      Intent intent = new Intent(this, CurrentTripActivity.class);
      intent.putExtra("extra_data", mBundle);
      startActivity(intent);
    }
  }

  /**
   * Passes the shared mBundle, so it may still carry an id put there by goToLink or
   * checkIncompleteTrips.
   */
  private void profile() {
    Intent intent = new Intent(this, ProfileActivity.class);
    intent.putExtra("extra_data", mBundle);
    startActivity(intent);
  }

  /**
   * The only section method that sets the dashboard flag to true. commit schedules the replace, so
   * the new fragment appears when the transaction runs, while the menu check changes right away.
   */
  private void dashboard() {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.replace(R.id.ll_home, new DashboardFragment());
    nvHome.setCheckedItem(R.id.action_dashboard);
    ft.commit();
    setDashboardSelected(true);
  }

  /**
   * Null dates are stored as-is under bundle_date_from and bundle_date_to, as the drawer and
   * goToLink do. Being public, it can be called by other classes that hold this activity to open
   * visits for a date range. leads, prospects, routes and trips work the same way with their own
   * fragment and menu item.
   */
  public void visits(Date mFromDate, Date mToDate) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("bundle_date_from", mFromDate);
    bundle.putSerializable("bundle_date_to", mToDate);

    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    VisitsFragment visitsFragment = new VisitsFragment();
    visitsFragment.setArguments(bundle);
    ft.replace(R.id.ll_home, visitsFragment);
    nvHome.setCheckedItem(R.id.action_visits);
    ft.commit();
    setDashboardSelected(false);
  }

  public void leads(Date mFromDate, Date mToDate) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("bundle_date_from", mFromDate);
    bundle.putSerializable("bundle_date_to", mToDate);
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    LeadsFragment leadsFragment = new LeadsFragment();
    leadsFragment.setArguments(bundle);
    ft.replace(R.id.ll_home, leadsFragment);
    nvHome.setCheckedItem(R.id.action_leads);
    ft.commit();
    setDashboardSelected(false);
  }

  public void prospects(Date mFromDate, Date mToDate) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("bundle_date_from", mFromDate);
    bundle.putSerializable("bundle_date_to", mToDate);
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ProspectsFragment prospectsFragment = new ProspectsFragment();
    prospectsFragment.setArguments(bundle);
    ft.replace(R.id.ll_home, prospectsFragment);
    nvHome.setCheckedItem(R.id.action_prospects);
    ft.commit();
    setDashboardSelected(false);
  }

  /**
   * Products, feedback, messages and calculators take no date arguments, so their fragments get no
   * arguments bundle.
   */
  private void products() {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.replace(R.id.ll_home, new ProductsFragment());
    nvHome.setCheckedItem(R.id.action_products);
    ft.commit();
    setDashboardSelected(false);
  }

  public void routes(Date mFromDate, Date mToDate) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("bundle_date_from", mFromDate);
    bundle.putSerializable("bundle_date_to", mToDate);

    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    RoutesFragment routesFragment = new RoutesFragment();
    routesFragment.setArguments(bundle);
    ft.replace(R.id.ll_home, routesFragment);
    nvHome.setCheckedItem(R.id.action_routes);
    ft.commit();
    setDashboardSelected(false);
  }

  private void feedback() {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.replace(R.id.ll_home, new FeedbackListFragment());
    nvHome.setCheckedItem(R.id.action_feedback);
    ft.commit();
    setDashboardSelected(false);
  }

  private void messages() {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.replace(R.id.ll_home, new MessagesFragment());
    nvHome.setCheckedItem(R.id.action_messages);
    ft.commit();
    setDashboardSelected(false);
  }

  public void trips(Date mFromDate, Date mToDate) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("bundle_date_from", mFromDate);
    bundle.putSerializable("bundle_date_to", mToDate);

    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    TripsFragment tripsFragment = new TripsFragment();
    tripsFragment.setArguments(bundle);
    ft.replace(R.id.ll_home, tripsFragment);
    nvHome.setCheckedItem(R.id.action_trips);
    ft.commit();
    setDashboardSelected(false);
  }

  private void calculators() {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.replace(R.id.ll_home, new CalculatorsFragment());
    nvHome.setCheckedItem(R.id.action_calculators);
    ft.commit();
    setDashboardSelected(false);
  }

  /**
   * Registers the known user with Intercom before opening the messenger, even if setData
   * registered an unidentified user.
   */
  private void help() {
    MF1IntercomUtil.register(currentUser);
    Intercom.client().displayMessenger();
  }

  /**
   * Also called by the drawer listener before each section switch.
   */
  public void setDashboardSelected(boolean dashboardSelected) {
    isDashboardSelected = dashboardSelected;
  }

  /**
   * Gives other classes that hold this activity access to the drawer.
   */
  public DrawerLayout getDlHome() {
    return dlHome;
  }
}
