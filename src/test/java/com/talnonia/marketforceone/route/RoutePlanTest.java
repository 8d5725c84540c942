/*
 * Tests route plans across their screens. The tests browse plans on home by approval tab and
 * search, and create a plan through the date-range picker, the map stop search and the users
 * picker. They also check the users picker title, and view a plan's map and info sheet with the
 * add-visit action allowed or withheld. Plans are seeded into the BackendServer store by plan()
 * and pulled into ObjectBox with syncRemoteToLocalRoutePlans before a screen opens. A screen
 * opened by another is rebuilt by Robolectric from the captured intent, and activity results are
 * handed back through receiveResult.
 */
package com.talnonia.marketforceone.route;

import static com.talnonia.marketforceone.location.Screens.click;
import static com.talnonia.marketforceone.location.Screens.cookie;
import static com.talnonia.marketforceone.location.Screens.grantLocation;
import static com.talnonia.marketforceone.location.Screens.map;
import static com.talnonia.marketforceone.location.Screens.upload;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.talnonia.marketforceone.activity.MapTargetMarketActivity;
import com.talnonia.marketforceone.activity.SelectMultipleUsersActivity;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity;
import com.talnonia.marketforceone.data.rx.UsersObservable;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Date;
import java.util.List;
import android.content.Intent;
import android.os.Bundle;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonArray;
import com.talnonia.marketforceone.activity.AddVisitActivity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity_;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;
import com.google.gson.JsonObject;
import com.talnonia.marketforceone.AppTestBase;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.AddRoutePlanActivity;
import com.talnonia.marketforceone.activity.HomeActivity;
import com.talnonia.marketforceone.activity.RoutePlanActivity;
import com.talnonia.marketforceone.data.rx.SalesObservable;


import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.server.BackendServer;

/** Route plans: browsed by approval state and stop, created with stops and assignees, viewed on the map. */
public class RoutePlanTest extends AppTestBase {

    @Test
    public void browseRoutePlans() {
        logInAsSales();
        // The offsets are days from now: -1 and 10 give a plan that started yesterday and ends in
        // ten days.
        plan("rp-pending", "PENDING", "u-sales", -1, 10, "tm-2");
        plan("rp-rejected", "REJECTED", "u-sales", -1, 10, "tm-1");
        // Blocks until the remote plans are stored locally, so home finds them when it opens.
        SalesObservable.getInstance().syncRemoteToLocalRoutePlans().blockingSubscribe();

        HomeActivity home = routes();
        RecyclerView list = home.findViewById(R.id.rv_routes);
        // Approved is the tab shown first: the seed's two plans.
        assertEquals(2, list.getAdapter().getItemCount());
        TextView search = home.findViewById(R.id.actv_search);
        search.setText("Yaya");
        // Lets the filter run before the adapter count is read.
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Yaya Centre", ((TextView) list.getChildAt(0).findViewById(R.id.tv_end_target_market)).getText().toString());

        // The search still holds "Yaya" here, and the pending tab still shows its one plan.
        click(home.findViewById(R.id.action_pending));
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("");
        // The rejected plan's only stop is tm-1, which is shown as Westlands Market, so searching
        // for "Yaya" on this tab leaves the no-results view shown.
        click(home.findViewById(R.id.action_rejected));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Westlands Market", ((TextView) list.getChildAt(0).findViewById(R.id.tv_start_target_market)).getText().toString());
        search.setText("Yaya");
        idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_no_results).getVisibility());

        click(home.findViewById(R.id.fab_add));
        // While online, the add button opens the add screen.
        assertEquals(AddRoutePlanActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Offline, a new plan is refused.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(home.findViewById(R.id.fab_add));
        assertNull(shadowOf(home).getNextStartedActivity());
        // The refusal message is checked in place of a started screen.
        assertEquals(home.getString(R.string.msg_internet_required_for_new_route_plan), cookie(home));
    }

    @Test
    public void createRoutePlan() {
        logInAsSales();
        grantLocation();
        // Loads the users that the assignee picker lists later in this test.
        UsersObservable.getInstance().getRemoteRestrictedUsers().blockingSubscribe();
        AddRoutePlanActivity add = Robolectric.buildActivity(AddRoutePlanActivity.class, new Intent()).setup().get();
        idle();
        click(add.findViewById(R.id.mbtn_save));
        // Saving an empty form reports the missing start time first.
        assertEquals(add.getString(R.string.msg_start_time_required), error(add, R.id.til_start_time));

        // Start and end come from one range picker: today to three days on.
        add.findViewById(R.id.tiet_start_time).requestFocus();
        idle();
        long today = MaterialDatePicker.todayInUtcMilliseconds();
        // todayInUtcMilliseconds is a UTC midnight, and adding 3 * DAY (259,200,000 ms) gives the
        // UTC midnight three days later. Those are the Long values that pickRange looks for in the
        // picker's day cells.
        pickRange(add, today, today + 3 * DAY);
        // The picked start is shown in the default time zone as day, short month and year.
        assertEquals(DateFormat.format("dd MMM yyyy", new Date(today)).toString(), text(add, R.id.tiet_start_time));
        click(add.findViewById(R.id.mbtn_save));
        assertNull(error(add, R.id.til_start_time));
        // With the dates set, the next check is for at least one stop.
        assertEquals(add.getString(R.string.msg_one_location_required), error(add, R.id.til_route_plan));

        // A stop is found on the map and confirmed; the map screen returns here with the plan so far.
        click(add.findViewById(R.id.mbtn_add_target_market));
        MapTargetMarketActivity map = Robolectric.buildActivity(MapTargetMarketActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        idle();
        MaterialSearchBar searchBar = map.findViewById(R.id.msb_map_target_market);
        searchBar.getSearchEditText().setText("Sarit");
        idle();
        ((RecyclerView) searchBar.getChildAt(1)).getChildAt(0).performClick();
        idle();
        click(map.findViewById(R.id.mbtn_confirm));
        Intent back = shadowOf(map).getNextStartedActivity();
        assertEquals(AddRoutePlanActivity.class.getName(), back.getComponent().getClassName());
        // The add screen is rebuilt from the map's return intent. The end date and the stop being
        // present show that the form's state travelled through that intent.
        add = Robolectric.buildActivity(AddRoutePlanActivity.class, back).setup().get();
        idle();
        assertEquals(DateFormat.format("dd MMM yyyy", new Date(today + 3 * DAY)).toString(), text(add, R.id.tiet_end_time));
        assertEquals(1, ((RecyclerView) add.findViewById(R.id.rv_route_plan)).getAdapter().getItemCount());
        click(add.findViewById(R.id.mbtn_save));
        assertEquals(add.getString(R.string.msg_one_assignee_required), error(add, R.id.til_assignees));

        click(add.findViewById(R.id.mbtn_add_assignee));
        // Assignees are picked through a start-for-result request, and that same request is used
        // below to deliver the answer.
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        SelectMultipleUsersActivity users = Robolectric.buildActivity(SelectMultipleUsersActivity.class, pick.intent).setup().get();
        idle();
        ((TextView) users.findViewById(R.id.actv_search)).setText("EMP002");
        idle();
        click(((RecyclerView) users.findViewById(R.id.rv_select_multiple_users)).getChildAt(0).findViewById(R.id.ll_user));
        click(users.findViewById(R.id.mbtn_select));
        // Delivers the picker's result intent to the add screen as the system would on return.
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(users).getResultIntent());
        idle();
        assertEquals(1, ((RecyclerView) add.findViewById(R.id.rv_assignees)).getAdapter().getItemCount());

        click(add.findViewById(R.id.mbtn_save));
        // get(0) relies on the new plan being the first one stored locally.
        RoutePlanEntity plan = MFFSObjectbox.getBoxStore().boxFor(RoutePlanEntity.class).getAll().get(0);
        // LOCAL_POST means the plan is saved locally and still awaits upload. Its range covers
        // today, so its state is DUE.
        assertEquals("LOCAL_POST", plan.getLiveState());
        assertEquals("PENDING", plan.getApprovalState());
        assertEquals("Sarit Centre", plan.getTargetMarkets().get(0).getName());
        assertEquals("DUE", plan.getState());
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(add.getString(R.string.msg_route_plan_added_successfully), text(done, R.id.tv_message));
        // Saving also starts the sync service.
        assertEquals(SyncWorkersIntentService.class.getName(), shadowOf(add).getNextStartedService().getComponent().getClassName());

        // The stop goes up first, then the plan that names it.
        upload();
        // Read again by local id, because the upload changed the stored entity.
        plan = MFFSObjectbox.getBoxStore().boxFor(RoutePlanEntity.class).get(plan.getLocalId());
        assertEquals("SYNCED", plan.getLiveState());
        JsonObject remote = BackendServer.store().get("route_plans", plan.getId());
        // The remote plan names its stop by id, so that id is looked up among the remote target
        // markets.
        String stopId = remote.getAsJsonArray("target_markets").get(0).getAsString();
        assertEquals("Sarit Centre", BackendServer.store().get("target_markets", stopId).get("name").getAsString());
        // u-sales2 is the user chosen by searching for EMP002.
        assertEquals("u-sales2", remote.getAsJsonArray("assignees").get(0).getAsString());
    }

    @Test
    public void usersPickerTitleFollowsTheModeItIsOpenedFor() {
        logInAsSales();
        Bundle bundle = new Bundle();
        // The mode is passed in the extra_data bundle under bundle_intent.
        bundle.putInt("bundle_intent", SelectMultipleUsersActivity.INTENT_ROUTE_PLAN);
        SelectMultipleUsersActivity users = Robolectric.buildActivity(SelectMultipleUsersActivity.class,
                new Intent().putExtra("extra_data", bundle)).setup().get();
        assertEquals(users.getString(R.string.tb_assign_to), text(users, R.id.tv_select_multiple_users));
    }

    /**
     * Milliseconds in one day, 86,400,000, used to step between the picker's midnight values.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /** Taps the two days in the date-range picker on screen and confirms. */
    private static void pickRange(FragmentActivity activity, long first, long last) {
        // Takes the last MaterialDatePicker among the fragments; if none is shown, picker stays
        // null and the next line throws.
        DialogFragment picker = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (fragment instanceof MaterialDatePicker) picker = (DialogFragment) fragment;
        View root = picker.getDialog().getWindow().getDecorView();
        for (long day : new long[]{first, last}) {
            boolean tapped = false;
            // The picker can show several month grids, so each date is looked for in all of them.
            for (GridView grid : views(root, GridView.class)) {
                // The tapped flag ends the scan, so a day is clicked at most once even if it
                // appears in two grids.
                for (int position = 0; position < grid.getAdapter().getCount() && !tapped; position++) {
                    // The adapter items are Long milliseconds. Comparing with Long.equals gives
                    // false for any cell whose item is not that Long.
                    if (Long.valueOf(day).equals(grid.getAdapter().getItem(position))) {
                        grid.performItemClick(null, position, grid.getAdapter().getItemId(position));
                        tapped = true;
                    }
                }
            }
            // Fails when the date is not in any grid the picker has built.
            assertTrue(tapped);
            // Runs the first tap's work before the second, so the two taps are read as start then
            // end.
            idle();
        }
        click(root.findViewById(com.google.android.material.R.id.confirm_button));
    }

    /**
     * Collects matching views depth-first, with a parent listed before its children.
     */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        return found;
    }

    private static String error(Activity activity, int layout) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layout)).getError();
        // Returns null when no error is shown, which the assertNull checks rely on.
        return error == null ? null : error.toString();
    }

    private static String text(Activity activity, int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    private static String text(Dialog dialog, int view) {
        return ((TextView) dialog.findViewById(view)).getText().toString();
    }

    @Test
    public void viewRoutePlanAndStartVisitFromStop() {
        logInAsSales();
        plan("rp-due", "APPROVED", "u-sales", -1, 10, "tm-1", "tm-2");
        SalesObservable.getInstance().syncRemoteToLocalRoutePlans().blockingSubscribe();
        HomeActivity home = routes();
        // Taps the card of the first row, which is the only plan synced in this test.
        click(((RecyclerView) home.findViewById(R.id.rv_routes)).getChildAt(0).findViewById(R.id.mcv_route));
        RoutePlanActivity view = Robolectric.buildActivity(RoutePlanActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        GoogleMap map = map(view);
        // The screen draws on each of its two map callbacks (its own onResume and the base's).
        Set<String> stops = new HashSet<>();
        // The set drops the duplicate markers that come from drawing twice.
        for (Marker marker : map.getMarkers()) stops.add(marker.getTitle());
        assertEquals(new HashSet<>(Arrays.asList("Westlands Market", "Yaya Centre")), stops);
        // Google's Directions can't be reached here: no route line; the camera fits the stops.
        assertTrue(map.getPolylines().isEmpty());
        // Only two edges of the fitted bounds are checked, each to within 1e-9.
        LatLngBounds bounds = map.getCameraUpdate().getBounds();
        assertEquals(-1.2925, bounds.southwest.latitude, 1e-9);
        assertEquals(36.8108, bounds.northeast.longitude, 1e-9);
        assertNull(cookie(view));

        // The screen's plan is the one whose local id was passed in the intent's extra_data
        // bundle.
        RoutePlanEntity plan = MFFSObjectbox.getBoxStore().boxFor(RoutePlanEntity.class).get(
                view.getIntent().getBundleExtra("extra_data").getLong("bundle_local_id"));
        View sheet = info(view);
        // The time line is the start and end in day and short month, joined by " to ".
        assertEquals(plan.getStartTime("dd MMM") + " to " + plan.getEndTime("dd MMM"), text(sheet, R.id.tv_time));
        assertEquals("DUE", text(sheet, R.id.tv_state));
        assertEquals(1, ((RecyclerView) sheet.findViewById(R.id.rv_owners)).getAdapter().getItemCount());
        View stop = ((RecyclerView) sheet.findViewById(R.id.rv_route_plan)).getChildAt(0);
        // For a sales user, the first stop's row offers the add-visit action.
        assertEquals(view.getString(R.string.tv_add_visit), text(stop, R.id.tv_add_visit));

        // The stop is not stored locally yet: it is stored, then the visit opens there.
        click(stop.findViewById(R.id.ll_target_market));
        Intent visit = shadowOf(view).getNextStartedActivity();
        assertEquals(AddVisitActivity.class.getName(), visit.getComponent().getClassName());
        Bundle extras = visit.getBundleExtra("extra_data");
        // The cast picks assertEquals(long, long), so the values are compared as numbers.
        assertEquals((long) plan.getLocalId(), extras.getLong("bundle_route_plan_local_id"));
        // The stop now has a local id, which shows it was stored before the visit screen opened.
        TargetMarketEntity market = MFFSObjectbox.getBoxStore().boxFor(TargetMarketEntity.class).get(extras.getLong("bundle_target_market_local_id"));
        assertEquals("Westlands Market", market.getName());
    }

    @Test
    public void expiredPlanAndDriverCannotStartVisit() {
        logInAsDriver();
        // Offsets of -20 and -10 days give a plan that ended ten days ago, so it shows as EXPIRED.
        plan("rp-past", "APPROVED", "u-driver", -20, -10, "tm-2", "tm-1");
        SalesObservable.getInstance().syncRemoteToLocalRoutePlans().blockingSubscribe();
        // Found by its remote id, since the screen is opened by local id.
        RoutePlanEntity expired = MFFSObjectbox.getBoxStore().boxFor(RoutePlanEntity.class).query()
                .equal(RoutePlanEntity_.id, "rp-past").build().findFirst();
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_local_id", expired.getLocalId());
        RoutePlanActivity view = Robolectric.buildActivity(RoutePlanActivity.class, new Intent().putExtra("extra_data", bundle)).setup().get();
        idle();
        View sheet = info(view);
        assertEquals("EXPIRED", text(sheet, R.id.tv_state));
        // A driver gets the stops without the add-visit action.
        View stop = ((RecyclerView) sheet.findViewById(R.id.rv_route_plan)).getChildAt(0);
        // For a driver, the add-visit label is empty.
        assertEquals("", text(stop, R.id.tv_add_visit));
        click(stop.findViewById(R.id.ll_target_market));
        // Tapping the stop starts nothing.
        assertNull(shadowOf(view).getNextStartedActivity());
    }

    /** Opens the plan's info sheet from the menu and returns its view. */
    private static View info(RoutePlanActivity activity) {
        // Runs the options-item handler for the info action.
        shadowOf(activity).clickMenuItem(R.id.action_info);
        idle();
        // The sheet is found by its tag; requireView throws if the sheet has no view.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ROUTE_PLAN")).requireView();
    }

    private static String text(View root, int view) {
        return ((TextView) root.findViewById(view)).getText().toString();
    }

    /** Home, as the launcher opens it, showing the route plans. */
    private static HomeActivity routes() {
        // Home is opened with an empty extra_data bundle, the way the launcher opens it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("extra_data", new Bundle())).setup().get();
        idle();
        // Passing null for both ends leaves the plans unlimited by date.
        home.routes(null, null);
        idle();
        return home;
    }

    /** A plan from days ago to days on, as the backend would hold it after a manager's decision. */
    private static void plan(String id, String approvalState, String assignee, int from, int to, String... stops) {
        JsonObject plan = new JsonObject();
        plan.addProperty("id", id);
        plan.addProperty("project", "p1");
        JsonArray targetMarkets = new JsonArray();
        for (String stop : stops) targetMarkets.add(stop);
        plan.add("target_markets", targetMarkets);
        JsonArray assignees = new JsonArray();
        assignees.add(assignee);
        plan.add("assignees", assignees);
        Instant now = Instant.now();
        // Instant.toString writes ISO-8601 in UTC.
        plan.addProperty("start_time", now.plus(Duration.ofDays(from)).toString());
        plan.addProperty("end_time", now.plus(Duration.ofDays(to)).toString());
        plan.addProperty("approval_state", approvalState);
        plan.addProperty("created_by", "u-sales2");
        plan.addProperty("created_at", now.toString());
        BackendServer.store().put("route_plans", plan);
    }
}
