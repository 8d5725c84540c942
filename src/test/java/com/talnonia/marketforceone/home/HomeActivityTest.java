/*
 * Drives HomeActivity under Robolectric against the in-process BackendServer, logging in as a
 * sales or driver user through AppTestBase before each screen is built. The helpers home(),
 * shown(), drawer() and tap() build the activity, read the fragment in R.id.ll_home and select
 * drawer items, so each test can check which list each drawer item or deep-link intent puts on
 * screen. Project modules are switched on in BackendServer's store inside a test and switched off
 * again in unsubscribeProject, because that store is shared across tests. The link test first runs
 * SetUpAccountJobService so that local records exist for the detail screens. The clock test binds
 * the SNTP port itself and answers with a chosen offset from this machine's clock.
 */
package com.talnonia.marketforceone.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Menu;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.talnonia.marketforceone.AppTestBase;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.FeedbackActivity;
import com.talnonia.marketforceone.activity.HomeActivity;
import com.talnonia.marketforceone.activity.LeadActivity;
import com.talnonia.marketforceone.activity.MainActivity;
import com.talnonia.marketforceone.activity.MessagingActivity;
import com.talnonia.marketforceone.activity.ProspectActivity;
import com.talnonia.marketforceone.activity.RoutePlanActivity;
import com.talnonia.marketforceone.activity.VisitActivity;
import com.talnonia.marketforceone.data.local.dao.VisitDAO;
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
import com.talnonia.marketforceone.service.SetUpAccountJobService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import io.intercom.android.sdk.Injector;
import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.activities.IntercomMessengerActivity;
import stubs.server.BackendServer;
import stubs.server.SntpResponder;

/** Home: the drawer, help chat, links to records and the device readiness checks. */
public class HomeActivityTest extends AppTestBase {

    /**
     * All permissions the readiness checks ask for; granting them together is what makes every
     * permission sheet go away in the sheets test.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR, Manifest.permission.CALL_PHONE};
    /**
     * Flags under the project's subscribed_modules object; each one adds drawer items, as the
     * module test shows.
     */
    private static final String[] MODULES = {"has_messaging", "has_calculators", "has_chat_support"};

    /** The stand-in's project outlives a test: put its modules back as seeded (none). */
    @After
    public void unsubscribeProject() {
        for (String module : MODULES) {
            // Every flag is written back as false, not only those a test switched on, so a test
            // that subscribes to a single module still leaves all three off for the next test.
            BackendServer.store().get("projects", "p1").getAsJsonObject("subscribed_modules").addProperty(module, false);
        }
    }

    /**
     * A null intent means a plain launch. setup() takes the activity through create, start and
     * resume, and idle() runs before the activity is returned so callers see what start-up
     * produced.
     */
    private static HomeActivity home(Intent intent) {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static Fragment shown(HomeActivity activity) {
        // The fragment now in the home container, or null when none has been added.
        return activity.getSupportFragmentManager().findFragmentById(R.id.ll_home);
    }

    private static Menu drawer(HomeActivity activity) {
        return ((NavigationView) activity.findViewById(R.id.nv_home)).getMenu();
    }

    /**
     * Joins the drawer titles in menu order through List.toString, giving a string such as
     * "[Dashboard, Routes, Trips]", so a whole drawer can be checked with one assertEquals.
     */
    private static String items(HomeActivity activity) {
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < drawer(activity).size(); i++) titles.add(drawer(activity).getItem(i).getTitle());
        return titles.toString();
    }

    private static Fragment tap(HomeActivity activity, int item) {
        // performIdentifierAction runs the item as if it had been tapped in the drawer; the flag 0
        // asks for no extra behaviour. The fragment read after idle() is the one the selection put
        // in place.
        drawer(activity).performIdentifierAction(item, 0);
        idle();
        return shown(activity);
    }

    @Test
    public void salesDrawerOpensEachListAndBackReturnsToTheDashboard() {
        logInAsSales();
        HomeActivity activity = home(null);
        // With no link in the intent, Home opens on the dashboard.
        assertTrue(shown(activity) instanceof DashboardFragment);
        assertEquals("[Dashboard, Visits, Leads, Prospects, Products, Routes, Feedback]", items(activity));

        // Each tap replaces the container's fragment; the chain ends on the feedback list, which
        // the back-press checks below start from.
        assertTrue(tap(activity, R.id.action_visits) instanceof VisitsFragment);
        assertTrue(tap(activity, R.id.action_leads) instanceof LeadsFragment);
        assertTrue(tap(activity, R.id.action_prospects) instanceof ProspectsFragment);
        assertTrue(tap(activity, R.id.action_products) instanceof ProductsFragment);
        assertTrue(tap(activity, R.id.action_routes) instanceof RoutesFragment);
        assertTrue(tap(activity, R.id.action_feedback) instanceof FeedbackListFragment);

        // Back closes an open drawer first, then returns to the dashboard, then leaves.
        activity.getDlHome().openDrawer(GravityCompat.START, false);
        // With the drawer open, this back press only closes the drawer, so the feedback list is
        // still shown afterwards.
        activity.onBackPressed();
        idle();
        assertTrue(shown(activity) instanceof FeedbackListFragment);
        activity.getDlHome().closeDrawer(GravityCompat.START, false); // where the closing slide ends

        // With the drawer closed, back from any list other than the dashboard returns to the
        // dashboard without finishing.
        activity.onBackPressed();
        idle();
        assertTrue(shown(activity) instanceof DashboardFragment);
        assertFalse(activity.isFinishing());
        // Back on the dashboard itself finishes Home.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void driverDrawerHasRoutesAndTrips() {
        logInAsDriver();
        HomeActivity activity = home(null);
        // The driver's drawer has only three items, against the sales user's seven.
        assertEquals("[Dashboard, Routes, Trips]", items(activity));

        assertTrue(tap(activity, R.id.action_trips) instanceof TripsFragment);
        // Dashboard is a drawer item as well, so tapping it swaps the trips list back out.
        assertTrue(tap(activity, R.id.action_dashboard) instanceof DashboardFragment);
    }

    @Test
    public void subscribedModulesAddMessagesCalculatorsAndHelpWithinTheRole() {
        // All three modules are switched on before logging in and before Home is built.
        for (String module : MODULES) subscribeProjectTo(module);

        logInAsSales();
        HomeActivity sales = home(null);
        // The module items follow the role's own items, in the order Messages, Calculators, Help.
        assertEquals("[Dashboard, Visits, Leads, Prospects, Products, Routes, Feedback, Messages, Calculators, Help]", items(sales));
        assertTrue(tap(sales, R.id.action_messages) instanceof MessagesFragment);
        assertTrue(tap(sales, R.id.action_calculators) instanceof CalculatorsFragment);

        // Calculators stay off the driver's drawer even when the project has them.
        logInAsDriver();
        // A second login as driver followed by a fresh Home yields the driver's three items plus
        // Messages and Help.
        assertEquals("[Dashboard, Routes, Trips, Messages, Help]", items(home(null)));
    }

    /** Intercom keeps the application it first met for the life of the JVM; a fresh start binds it to this one. */
    private static void startIntercomAfresh() throws Exception {
        // Sets the private static instance field of both classes to null by reflection, so the
        // initialize call below starts from no instance.
        for (Class<?> type : new Class<?>[]{Intercom.class, Injector.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Application app = RuntimeEnvironment.getApplication();
        // The API key and app id are read from the app's string resources, the same ones the app
        // uses.
        Intercom.initialize(app, app.getString(R.string.intercom_api_key), app.getString(R.string.intercom_app_id));
    }

    @Test
    public void helpRegistersTheUserAndOpensTheMessenger() throws Exception {
        // Intercom must be reset before Home is built, so the Help tap talks to an instance bound
        // to this test's application.
        startIntercomAfresh();
        subscribeProjectTo("has_chat_support");
        logInAsSales();
        HomeActivity activity = home(null);

        // The Help item opens no fragment; its effects are the registered user and the started
        // activity checked below.
        tap(activity, R.id.action_help);

        // The identity registered with Intercom carries the logged-in sales user's id.
        assertEquals("u-sales", Injector.get().getUserIdentity().getUserId());
        assertEquals(IntercomMessengerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linkOpensTheListAndTheRecord() {
        logInAsSales();
        // Runs the account set-up once so v-1, l-1 and the other linked records exist locally.
        // onStartJob gets null because no JobParameters are needed here.
        Robolectric.buildService(SetUpAccountJobService.class).create().get().onStartJob(null);
        idle();

        // Each row holds the endpoint extra, the record id, the list fragment expected under the
        // detail, and the detail activity expected to open.
        Object[][] links = {
                {"SALES_VISITS", "v-1", VisitsFragment.class, VisitActivity.class},
                {"SALES_LEADS", "l-1", LeadsFragment.class, LeadActivity.class},
                {"CUSTOMERS", "c-1", ProspectsFragment.class, ProspectActivity.class},
                {"SALES_ROUTE_PLANS", "rp-1", RoutesFragment.class, RoutePlanActivity.class},
                {"SALES_FEEDBACK", "fb-1", FeedbackListFragment.class, FeedbackActivity.class},
                {"MESSAGES", "room-1", MessagesFragment.class, MessagingActivity.class}};
        for (Object[] link : links) {
            Intent intent = new Intent().putExtra("extra_endpoint", (String) link[0]).putExtra("extra_id", (String) link[1]);
            // Each link builds a new Home from an intent that carries only the endpoint and the
            // server id.
            HomeActivity activity = home(intent);

            // The list matching the endpoint is shown behind the detail, so backing out of the
            // record lands on that list.
            assertEquals(link[2], shown(activity).getClass());
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) link[3]).getName(), detail.getComponent().getClassName());
            // The server id travels inside the extra_data bundle under bundle_id.
            assertEquals(link[1], detail.getBundleExtra("extra_data").getString("bundle_id"));

            // The started intent is replayed into the real detail activity; it must stay open, and
            // the assertion message names the endpoint that failed.
            Activity record = Robolectric.buildActivity(((Class<?>) link[3]).asSubclass(Activity.class), detail).setup().get();
            idle();
            assertFalse((String) link[0], record.isFinishing());
        }

        // After a save the local id goes on instead of the server id; an unknown endpoint opens nothing.
        long localId = VisitDAO.getInstance().get("v-1").getLocalId();
        // When an intent carries both a local id and a server id, the detail receives only the
        // local id, as the next two assertions show.
        HomeActivity saved = home(new Intent().putExtra("extra_endpoint", "SALES_VISITS").putExtra("extra_local_id", localId).putExtra("extra_id", "v-1"));
        Bundle data = shadowOf(saved).getNextStartedActivity().getBundleExtra("extra_data");
        assertEquals(localId, data.getLong("bundle_local_id"));
        assertFalse(data.containsKey("bundle_id"));
        // PRODUCTS has no row in the link table above; such an endpoint leaves Home on the
        // dashboard and starts nothing.
        HomeActivity unknown = home(new Intent().putExtra("extra_endpoint", "PRODUCTS").putExtra("extra_id", "p-1"));
        assertTrue(shown(unknown) instanceof DashboardFragment);
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }

    @Test
    public void missingPermissionsAndLocationServicesShowTheirSheetsOutsideTheAccountScreens() {
        logInAsSales();
        // Fragment tags of the six readiness sheets.
        String[] sheets = {"LOCATION_PERMISSION", "CAMERA_PERMISSION", "STORAGE_PERMISSION", "CALENDAR_PERMISSION",
                "CALL_PHONE_PERMISSION", "LOCATION_SERVICES"};
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both providers are off, which is what brings up the LOCATION_SERVICES sheet.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        HomeActivity home = home(null);
        // With no permission granted, all six sheets are on Home at once.
        for (String sheet : sheets) assertNotNull(sheet, home.getSupportFragmentManager().findFragmentByTag(sheet));

        // The login screen, under the same missing permissions and disabled providers, shows none
        // of the sheets.
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        for (String sheet : sheets) assertNull(sheet, login.getSupportFragmentManager().findFragmentByTag(sheet));

        // Only GPS is switched back on while the network provider stays off, yet the location
        // services sheet goes away, so one enabled provider is enough.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        home = home(null);
        for (String sheet : sheets) assertNull(sheet, home.getSupportFragmentManager().findFragmentByTag(sheet));
    }

    /** Answers one SNTP request on the stand-in's port as a time server whose clock is off from this machine's. */
    private static void answerTimeOnce(long offsetMillis) throws Exception {
        DatagramSocket socket = null;
        // Retries the bind up to 51 times, 20 ms apart (about one second), and rethrows the last
        // BindException after that.
        for (int wait = 0; socket == null; wait++) {
            try {
                // Binds on the loopback address at the port the app queries for SNTP time.
                socket = new DatagramSocket(BackendServer.SNTP_PORT, InetAddress.getByName("127.0.0.1"));
            } catch (BindException stillClosing) {
                // A stopped responder frees the port once its receiving thread has left.
                if (wait == 50) throw stillClosing;
                Thread.sleep(20);
            }
        }
        // A final copy of the socket for the lambda; the loop variable cannot be captured because
        // it is reassigned.
        DatagramSocket answering = socket;
        new Thread(() -> {
            try {
                // 48 bytes is the size of an SNTP packet without extensions.
                DatagramPacket request = new DatagramPacket(new byte[48], 48);
                answering.receive(request);
                byte[] reply = new byte[48];
                reply[0] = 0x24; // version 4, mode 4 (server)
                // NTP counts seconds from 1900, so 2208988800 is added to Unix seconds. With an
                // offset of 180000 ms the reply is 180 seconds ahead; the fraction bytes stay
                // zero, so the time is cut to whole seconds.
                long seconds = (System.currentTimeMillis() + offsetMillis) / 1000 + 2208988800L;
                // Writes the seconds big-endian into bytes 40 to 43, the transmit timestamp: i = 0
                // shifts by 24 for the most significant byte, and i = 3 shifts by 0.
                for (int i = 0; i < 4; i++) reply[40 + i] = (byte) (seconds >> (24 - 8 * i));
                // The reply goes back to the address and port the request came from.
                answering.send(new DatagramPacket(reply, 48, request.getSocketAddress()));
            } catch (Exception ignored) {
            } finally {
                // The socket is closed whether the exchange worked or failed, which frees the port
                // for the next bind loop.
                answering.close();
            }
        }).start();
    }

    /** Resumes Home (which checks the clock) and waits for the time answer to show or clear the sheet. */
    private static void resumeUntil(ActivityController<HomeActivity> home, boolean sheetShown) throws InterruptedException {
        // Pausing and resuming makes Home check the clock again.
        home.pause().resume();
        // The answer arrives on another thread, so this polls up to 250 times, 20 ms apart (about
        // five seconds), before failing.
        for (int wait = 0; wait < 250; wait++) {
            idle();
            // Returns as soon as the sheet's presence matches the expected state.
            if ((home.get().getSupportFragmentManager().findFragmentByTag("ADJUST_TIME") != null) == sheetShown) return;
            Thread.sleep(20);
        }
        throw new AssertionError(sheetShown ? "no adjust-time sheet" : "adjust-time sheet still shown");
    }

    @Test
    public void clockOffByMoreThanTwoMinutesShowsTheAdjustTimeSheet() throws Exception {
        logInAsSales();
        // The controller is kept so that the test can pause and resume the same Home.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();

        // Three minutes ahead is past the two-minute limit.
        answerTimeOnce(3 * 60_000L);
        resumeUntil(home, true);

        // The stand-in answers from this machine's clock: the next answer takes the sheet away.
        SntpResponder sntp = new SntpResponder(BackendServer.SNTP_PORT).start();
        try {
            resumeUntil(home, false);
        } finally {
            sntp.stop();
        }

        // Three minutes behind shows the sheet as well, so the limit applies in both directions.
        answerTimeOnce(-3 * 60_000L);
        resumeUntil(home, true);
        // 90 seconds is inside the two-minute limit, so the sheet clears.
        answerTimeOnce(90_000L);
        resumeUntil(home, false);

        // The in-app update check (no Play Store here) on each resume leaves Home running.
        assertFalse(home.get().isFinishing());
    }
}
