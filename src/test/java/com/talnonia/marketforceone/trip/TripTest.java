/*
 * Drives the driver's trip screens under Robolectric, checking the app's local ObjectBox store and
 * the records BackendServer's store holds. One test reads the synced trip list and its map. The
 * other starts a trip at a location fix, adds a passenger and uploads, then ends the trip at a
 * second fix and uploads again. Fixes, map access, CookieBar text, clicks and uploads come from
 * the static Screens helpers. home() drains the started-activity queue before building Home, so a
 * following read sees only what Home itself launched. The second test depends on order: the trip
 * goes LOCAL_POST, SYNCED, LOCAL_PATCH, SYNCED, and each check re-reads the entity by local id
 * rather than trusting an earlier copy.
 */
package com.talnonia.marketforceone.trip;

import static com.talnonia.marketforceone.location.Screens.click;
import static com.talnonia.marketforceone.location.Screens.cookie;
import static com.talnonia.marketforceone.location.Screens.grantLocation;
import static com.talnonia.marketforceone.location.Screens.map;
import static com.talnonia.marketforceone.location.Screens.moveTo;
import static com.talnonia.marketforceone.location.Screens.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.talnonia.marketforceone.AppTestBase;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.AddTripActivity;
import com.talnonia.marketforceone.activity.CurrentTripActivity;
import com.talnonia.marketforceone.activity.HomeActivity;
import com.talnonia.marketforceone.activity.SelectMultipleUsersActivity;
import com.talnonia.marketforceone.activity.TripActivity;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.TripEntity;
import com.talnonia.marketforceone.data.local.entity.UserLocationHistoryEntity;
import com.talnonia.marketforceone.data.rx.SalesObservable;
import com.talnonia.marketforceone.data.rx.UsersObservable;
import com.talnonia.marketforceone.dialog.TripDestinationNameDialog;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.BackendServer;

/** Trips (drivers): browsed, started at the current fix, run and ended, uploaded, viewed on the map. */
public class TripTest extends AppTestBase {

    @Test
    public void browseTripsAndViewOneOnTheMap() {
        logInAsDriver();
        // Trips are pulled into the local store before Home is built, so the list has the single
        // seeded trip to bind.
        SalesObservable.getInstance().syncRemoteToLocalTrips().blockingSubscribe();
        HomeActivity home = home();
        home.trips(null, null);
        // idle() lets the trips list bind its rows before they are read.
        idle();
        RecyclerView list = home.findViewById(R.id.rv_trips);
        assertEquals(1, list.getAdapter().getItemCount());
        // The end-point text is trimmed first, so whitespace around it in the row does not fail
        // the check.
        assertEquals("Westlands Market", text(list.getChildAt(0), R.id.tv_end_point).trim());

        click(list.getChildAt(0).findViewById(R.id.mcv_trip));
        // The card click only queues an intent. TripActivity is built from that same intent so it
        // receives the trip's extras.
        TripActivity trip = Robolectric.buildActivity(TripActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        GoogleMap map = map(trip);
        assertEquals("Head office", map.getMarkers().get(0).getTitle());
        assertEquals("Westlands Market", map.getMarkers().get(1).getTitle());
        // The camera bounds run from latitude -1.2864 to -1.2676. These are the same points the
        // second test uses for its start and end fixes.
        LatLngBounds bounds = map.getCameraUpdate().getBounds();
        assertEquals(-1.2864, bounds.southwest.latitude, 1e-9);
        assertEquals(-1.2676, bounds.northeast.latitude, 1e-9);
        // A synced trip shows no CookieBar. At the end of the second test, a LOCAL_PATCH trip's
        // bar holds its live comment.
        assertNull(cookie(trip));

        // Home is still alive after the trip screen is built from its intent, so its add button
        // can be pressed.
        click(home.findViewById(R.id.fab_add));
        assertEquals(AddTripActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startRunAndEndTrip() {
        logInAsDriver();
        grantLocation();
        // Restricted users are downloaded before the picker opens; the EMP001 search below relies
        // on them.
        UsersObservable.getInstance().getRemoteRestrictedUsers().blockingSubscribe();
        // AddTripActivity reads its arguments from an "extra_data" bundle, here an empty one.
        AddTripActivity add = Robolectric.buildActivity(AddTripActivity.class, new Intent().putExtra("extra_data", new Bundle())).setup().get();
        idle();
        ((TextView) add.findViewById(R.id.tiet_where_are_you)).setText("Head office");
        // No fix yet: the trip can't start.
        click(add.findViewById(R.id.mbtn_start_trip));
        // With no fix at all, start shows the determining-location toast and no trip is stored.
        assertEquals(add.getString(R.string.msg_determining_location), ShadowToast.getTextOfLatestToast());
        assertEquals(0, MFFSObjectbox.getBoxStore().boxFor(TripEntity.class).count());

        // The first fix shows the "me" marker and writes one location-history row. The second fix
        // later brings the count to two.
        moveTo(-1.2864, 36.8172);
        assertEquals(add.getString(R.string.msg_me), map(add).getMarkers().get(0).getTitle());
        assertEquals(1, MFFSObjectbox.getBoxStore().boxFor(UserLocationHistoryEntity.class).count());

        // An optional passenger.
        click(add.findViewById(R.id.mbtn_add_users));
        // The picker is started for a result, so its request intent is kept to pair with the
        // result handed back below.
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        SelectMultipleUsersActivity users = Robolectric.buildActivity(SelectMultipleUsersActivity.class, pick.intent).setup().get();
        idle();
        ((TextView) users.findViewById(R.id.actv_search)).setText("EMP001");
        idle();
        click(((RecyclerView) users.findViewById(R.id.rv_select_multiple_users)).getChildAt(0).findViewById(R.id.ll_user));
        click(users.findViewById(R.id.mbtn_select));
        // The picker's result intent goes back as RESULT_OK, and the trip screen then lists one
        // passenger.
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(users).getResultIntent());
        idle();
        assertEquals(1, ((RecyclerView) add.findViewById(R.id.rv_users)).getAdapter().getItemCount());

        ((TextView) add.findViewById(R.id.tiet_where_are_you)).setText("H");
        // A one-character name gets the same required message as an empty field.
        click(add.findViewById(R.id.mbtn_start_trip));
        assertEquals(add.getString(R.string.msg_where_are_you_required),
                String.valueOf(((TextInputLayout) add.findViewById(R.id.til_where_are_you)).getError()));
        ((TextView) add.findViewById(R.id.tiet_where_are_you)).setText("Head office");
        click(add.findViewById(R.id.mbtn_start_trip));
        Intent current = shadowOf(add).getNextStartedActivity();
        assertEquals(CurrentTripActivity.class.getName(), current.getComponent().getClassName());
        // The started intent carries the new trip's local id under bundle_local_id. The trip is
        // already stored as LOCAL_POST before any upload.
        TripEntity trip = MFFSObjectbox.getBoxStore().boxFor(TripEntity.class).get(current.getBundleExtra("extra_data").getLong("bundle_local_id"));
        assertEquals("LOCAL_POST", trip.getLiveState());
        assertEquals("Head office", trip.getStartPoint().getTarget().getName());
        // Server trip count before the first upload. The start upload adds one record and the end
        // upload only updates it, so the total ends at trips + 1.
        int trips = BackendServer.store().all("trips").size();

        // The start is uploaded while the current-trip screen stays open.
        CurrentTripActivity running = Robolectric.buildActivity(CurrentTripActivity.class, current).setup().get();
        idle();
        // After upload the row is SYNCED and holds the server id used to fetch the sent record.
        // The passenger found by EMP001 goes out in users as u-sales.
        upload();
        trip = MFFSObjectbox.getBoxStore().boxFor(TripEntity.class).get(trip.getLocalId());
        assertEquals("SYNCED", trip.getLiveState());
        JsonObject remote = BackendServer.store().get("trips", trip.getId());
        assertEquals("Head office", remote.getAsJsonObject("start_point").get("name").getAsString());
        assertEquals("u-sales", remote.getAsJsonArray("users").get(0).getAsString());

        // While the trip is open, Home sends the driver to it.
        HomeActivity home = home();
        // home() has drained the queue, so this intent is Home's own launch: CurrentTripActivity
        // while a trip is open.
        current = shadowOf(home).getNextStartedActivity();
        assertEquals(CurrentTripActivity.class.getName(), current.getComponent().getClassName());
        assertEquals("Head office", text(running, R.id.tv_start_point));
        // The start label is the fixed message followed by the start time in "dd MMM | HH:mm"
        // form.
        assertEquals(running.getString(R.string.msg_started_on) + trip.getStartTime("dd MMM | HH:mm"), text(running, R.id.tv_start_time));
        assertEquals("Head office", map(running).getMarkers().get(0).getTitle());
        // The start fix is not reused for the end; until another fix arrives, ending shows the
        // same toast.
        click(running.findViewById(R.id.mbtn_end_trip));
        assertEquals(running.getString(R.string.msg_determining_location), ShadowToast.getTextOfLatestToast());

        moveTo(-1.2676, 36.8108);
        assertEquals(2, MFFSObjectbox.getBoxStore().boxFor(UserLocationHistoryEntity.class).count());
        // With the second fix, ending opens TripDestinationNameDialog. Saving it with an empty
        // name leaves it showing.
        click(running.findViewById(R.id.mbtn_end_trip));
        Dialog destination = ShadowDialog.getLatestDialog();
        assertTrue(destination instanceof TripDestinationNameDialog);
        click(destination.findViewById(R.id.mbtn_save));
        assertTrue(destination.isShowing());
        ((TextView) destination.findViewById(R.id.tiet_where_are_you)).setText("Westlands Market");
        click(destination.findViewById(R.id.mbtn_save));
        // A named destination ends the trip: a success dialog appears and the last started service
        // is SyncWorkersIntentService.
        assertEquals(running.getString(R.string.msg_trip_ended_successfully), text(ShadowDialog.getLatestDialog(), R.id.tv_message));
        List<Intent> started = shadowOf(running.getApplication()).getAllStartedServices();
        assertEquals(SyncWorkersIntentService.class.getName(), started.get(started.size() - 1).getComponent().getClassName());
        // Until uploaded, the end is stored as LOCAL_PATCH with the destination as end point.
        trip = MFFSObjectbox.getBoxStore().boxFor(TripEntity.class).get(trip.getLocalId());
        assertEquals("LOCAL_PATCH", trip.getLiveState());
        assertEquals("Westlands Market", trip.getEndPoint().getTarget().getName());
        // Until the change is uploaded, the trip's map says so.
        TripActivity view = Robolectric.buildActivity(TripActivity.class, current).setup().get();
        idle();
        assertEquals(trip.getLiveComment(), cookie(view));
        assertEquals("Westlands Market", map(view).getMarkers().get(1).getTitle());

        upload();
        // No new record appears. The existing trip gains end_time and an end point at the second
        // fix's latitude.
        assertEquals(trips + 1, BackendServer.store().all("trips").size());
        remote = BackendServer.store().get("trips", trip.getId());
        assertNotNull(remote.get("end_time"));
        assertEquals("Westlands Market", remote.getAsJsonObject("end_point").get("name").getAsString());
        assertEquals(-1.2676, remote.getAsJsonObject("end_point").get("latitude").getAsDouble(), 1e-9);
        assertEquals("SYNCED", MFFSObjectbox.getBoxStore().boxFor(TripEntity.class).get(trip.getLocalId()).getLiveState());

        // The trip is closed: Home stays.
        assertNull(shadowOf(home()).getNextStartedActivity());
    }

    /** Home, as the launcher opens it (after the screens already asked for are taken). */
    private static HomeActivity home() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // The loop above empties the application's started-activity queue. The tests also read
        // that queue through each activity's shadow, so afterwards only Home's launch is left to
        // read.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("extra_data", new Bundle())).setup().get();
        idle();
        return home;
    }

    /**
     * Three overloads, since View, Activity and Dialog each declare their own findViewById.
     */
    private static String text(View root, int view) {
        return ((TextView) root.findViewById(view)).getText().toString();
    }

    private static String text(Activity activity, int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    private static String text(Dialog dialog, int view) {
        return ((TextView) dialog.findViewById(view)).getText().toString();
    }
}
