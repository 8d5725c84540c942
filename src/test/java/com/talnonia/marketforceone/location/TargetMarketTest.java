/*
 * Drives the target-market screens under Robolectric against the stub backend. A place is found on
 * the map or typed by hand, stored locally as LOCAL_POST, then pushed by Screens.upload until the
 * row reads SYNCED and the server copy matches. Each test first logs in as the sales user, and the
 * map tests grant location permission before any screen is built. Screens supplies the taps,
 * looper draining, cookie-bar text, map lookup and simulated GPS fixes these steps chain together.
 * Outcomes are read back from the ObjectBox store and from the intents each screen starts.
 */
package com.talnonia.marketforceone.location;

import static com.talnonia.marketforceone.location.Screens.click;
import static com.talnonia.marketforceone.location.Screens.cookie;
import static com.talnonia.marketforceone.location.Screens.fix;
import static com.talnonia.marketforceone.location.Screens.grantLocation;
import static com.talnonia.marketforceone.location.Screens.map;
import static com.talnonia.marketforceone.location.Screens.moveTo;
import static com.talnonia.marketforceone.location.Screens.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.talnonia.marketforceone.AppTestBase;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.AddProspectAddressActivity;
import com.talnonia.marketforceone.activity.AddRoutePlanActivity;
import com.talnonia.marketforceone.activity.AddTargetMarketActivity;
import com.talnonia.marketforceone.activity.AddVisitActivity;
import com.talnonia.marketforceone.activity.HomeActivity;
import com.talnonia.marketforceone.activity.MapTargetMarketActivity;
import com.talnonia.marketforceone.activity.SelectAreaActivity;
import com.talnonia.marketforceone.activity.SelectTargetMarketActivity;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.AreaEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.rx.LocationsObservable;
import com.talnonia.marketforceone.data.rx.ProspectsObservable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;

/** Locations (target markets): found on the map, added by hand or at the current position, picked. */
public class TargetMarketTest extends AppTestBase {

    @Test
    public void findAndConfirmLocationOnMap() {
        logInAsSales();
        // Permission is granted before the activity is built, so it is already in place when
        // setup() runs the first lifecycle calls.
        grantLocation();
        MapTargetMarketActivity activity = Robolectric.buildActivity(MapTargetMarketActivity.class, new Intent()).setup().get();
        idle();
        // The same map instance is kept for the whole test, so markers and circles added by later
        // taps are read from it. map() returns null if the fragment never delivered its callback.
        GoogleMap map = map(activity);

        MaterialSearchBar searchBar = activity.findViewById(R.id.msb_map_target_market);
        searchBar.getSearchEditText().setText("Mall");
        idle();
        // The second child of the search bar is taken as its suggestion list, so this depends on
        // the bar's own child order.
        RecyclerView suggestions = (RecyclerView) searchBar.getChildAt(1);
        // Only places in the project's country (KE) are offered.
        assertEquals(4, suggestions.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, suggestions.getVisibility());

        // Tapping the first suggestion drops exactly one marker, titled with the chosen place.
        suggestions.getChildAt(0).performClick();
        idle();
        assertEquals(1, map.getMarkers().size());
        assertEquals("Westgate Shopping Mall", map.getMarkers().get(0).getTitle());

        // A tap on the my-location dot draws the check-in radius around the user.
        map.performMyLocationClick(fix(-1.26, 36.80));
        assertEquals(1, map.getCircles().size());
        assertEquals(200.0, map.getCircles().get(0).getRadius(), 0.01);

        // Confirm stores the marked place and forwards its ObjectBox local id to HomeActivity
        // inside the extra_data bundle.
        click(activity.findViewById(R.id.mbtn_confirm));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        long localId = next.getBundleExtra("extra_data").getLong("bundle_target_market_local_id");
        TargetMarketEntity stored = MFFSObjectbox.getBoxStore().boxFor(TargetMarketEntity.class).get(localId);
        assertEquals("Westgate Shopping Mall", stored.getName());
        // LOCAL_POST marks a row created on the device and not yet posted. The upload() call below
        // is what turns it SYNCED.
        assertEquals("LOCAL_POST", stored.getLiveState());
        // The stored latitude is the chosen place's (-1.2571), not the -1.26 of the my-location
        // fix, which only drives the circle.
        assertEquals(-1.2571, stored.getLatitude(), 1e-6);
        assertTrue(activity.isFinishing());

        // upload() subscribes every prospect upload, then every sales upload. The row is re-read
        // afterwards because the earlier copy no longer reflects the new state or server id.
        upload();
        stored = MFFSObjectbox.getBoxStore().boxFor(TargetMarketEntity.class).get(localId);
        assertEquals("SYNCED", stored.getLiveState());
        // The server record is looked up by the id the backend assigned, which the refreshed local
        // row now carries.
        JsonObject remote = BackendServer.store().get("target_markets", stored.getId());
        assertEquals("Westgate Shopping Mall", remote.get("name").getAsString());
        assertEquals(36.8032, remote.get("longitude").getAsDouble(), 1e-6);
    }

    @Test
    public void noResultsOffersManualFormThatAddsAtCurrentPosition() throws Exception {
        logInAsSales();
        grantLocation();
        // An empty VisitEntity under bundle_visit marks the visit screen as the caller, and the
        // saved market is sent back there at the end.
        Bundle asked = new Bundle();
        asked.putParcelable("bundle_visit", new VisitEntity());
        MapTargetMarketActivity map = Robolectric.buildActivity(MapTargetMarketActivity.class,
                new Intent().putExtra("extra_data", asked)).setup().get();
        idle();
        MaterialSearchBar searchBar = map.findViewById(R.id.msb_map_target_market);
        searchBar.getSearchEditText().setText("Kiosk 12");
        // No place matches; the text search that follows can't reach Google, and its failure
        // clears the suggestions.
        idle();
        // Bounded wait for the failed text search to post back from its background thread. While
        // the main looper stays idle, it sleeps 50 ms, at most 100 times (about 5 s), and it stops
        // as soon as work is queued.
        for (int i = 0; i < 100 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(50);
        // Drains what the failure posted, so the FAB has switched icons before it is checked.
        idle();
        assertEquals(R.drawable.ic_baseline_add_location_white_24dp,
                shadowOf(((FloatingActionButton) map.findViewById(R.id.fab_search)).getDrawable()).getCreatedFromResId());
        // With no result left, the search FAB opens the manual form instead of searching.
        click(map.findViewById(R.id.fab_search));
        Intent form = shadowOf(map).getNextStartedActivity();
        assertEquals(AddTargetMarketActivity.class.getName(), form.getComponent().getClassName());

        // The form is built from the very intent the map screen started, so the typed search text
        // arrives as the prefilled name.
        AddTargetMarketActivity add = Robolectric.buildActivity(AddTargetMarketActivity.class, form).setup().get();
        idle();
        TextInputEditText name = add.findViewById(R.id.tiet_name);
        assertEquals("Kiosk 12", name.getText().toString());
        assertEquals(View.VISIBLE, add.findViewById(R.id.banner).getVisibility());
        assertEquals(add.getString(R.string.msg_adding_as_current_location),
                ((TextView) add.findViewById(R.id.tv_banner_label)).getText().toString());

        // A one-letter name is refused: the name field shows the address-or-landmark message
        // instead of saving.
        name.setText("K");
        click(add.findViewById(R.id.mbtn_save));
        assertEquals(add.getString(R.string.msg_address_or_landmark_required),
                String.valueOf(((TextInputLayout) add.findViewById(R.id.til_name)).getError()));

        // Two fixes arrive. The stored position equals the second one (-1.31, 36.79), so the
        // latest fix is the one used.
        moveTo(-1.30, 36.78);
        moveTo(-1.31, 36.79);
        name.setText("Kiosk 12");
        click(add.findViewById(R.id.mbtn_save));
        // Save opens a confirmation dialog. Only its continue button stores the market and returns
        // to the visit screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.mbtn_continue));
        idle();
        Intent back = shadowOf(add).getNextStartedActivity();
        assertEquals(AddVisitActivity.class.getName(), back.getComponent().getClassName());
        long localId = back.getBundleExtra("extra_data").getLong("bundle_target_market_local_id");
        TargetMarketEntity stored = MFFSObjectbox.getBoxStore().boxFor(TargetMarketEntity.class).get(localId);
        assertEquals("Kiosk 12", stored.getName());
        // The 1e-9 tolerance means the fix coordinates are stored as given, not rounded.
        assertEquals(-1.31, stored.getLatitude(), 1e-9);
        assertEquals(36.79, stored.getLongitude(), 1e-9);
        assertEquals("LOCAL_POST", stored.getLiveState());

        upload();
        stored = MFFSObjectbox.getBoxStore().boxFor(TargetMarketEntity.class).get(localId);
        assertEquals("SYNCED", stored.getLiveState());
        assertEquals(-1.31, BackendServer.store().get("target_markets", stored.getId()).get("latitude").getAsDouble(), 1e-9);
    }

    @Test
    public void confirmReturnsToTheScreenThatAsked() {
        logInAsSales();
        TargetMarketEntity market = new TargetMarketEntity();
        market.setName("Sarit Centre");
        market.setLatitude(-1.2612);
        market.setLongitude(36.8024);
        // put returns the local id ObjectBox assigns, which is the value callers pass in
        // bundle_target_market_local_id.
        long localId = MFFSObjectbox.getBoxStore().boxFor(TargetMarketEntity.class).put(market);

        // Nothing chosen yet: the screen asks for a place and stays.
        MapTargetMarketActivity empty = Robolectric.buildActivity(MapTargetMarketActivity.class, new Intent()).setup().get();
        idle();
        click(empty.findViewById(R.id.mbtn_confirm));
        assertEquals(empty.getString(R.string.msg_search_and_select_location_from_map), cookie(empty));
        // Confirm with nothing chosen starts no screen, so getNextStartedActivity returns null.
        assertNull(shadowOf(empty).getNextStartedActivity());

        // The first key found picks the caller: prospect, then route plan, then visit.
        Object[][] callers = {{"bundle_prospect", new ProspectEntity(), AddProspectAddressActivity.class},
                {"bundle_route_plan", new RoutePlanEntity(), AddRoutePlanActivity.class},
                {"bundle_visit", new VisitEntity(), AddVisitActivity.class}};
        Bundle asked = new Bundle();
        asked.putLong("bundle_target_market_local_id", localId);
        // Walks the callers backwards, adding one key per pass to the same bundle. Pass one holds
        // only visit, pass two adds route plan, and pass three adds prospect. Each pass therefore
        // checks that the newly added, higher-priority key wins over those already present.
        for (int i = callers.length - 1; i >= 0; i--) {
            asked.putParcelable((String) callers[i][0], (Parcelable) callers[i][1]);
            MapTargetMarketActivity map = Robolectric.buildActivity(MapTargetMarketActivity.class,
                    new Intent().putExtra("extra_data", new Bundle(asked))).setup().get();
            idle();
            // With a local id in the bundle, the screen marks that stored market on the map before
            // any search.
            assertEquals("Sarit Centre", map(map).getMarkers().get(0).getTitle());
            click(map.findViewById(R.id.mbtn_confirm));
            Intent back = shadowOf(map).getNextStartedActivity();
            assertEquals(((Class<?>) callers[i][2]).getName(), back.getComponent().getClassName());
            // The returning intent must carry FLAG_ACTIVITY_CLEAR_TOP, so the caller's existing
            // screen is brought back rather than stacked again.
            assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertEquals(localId, back.getBundleExtra("extra_data").getLong("bundle_target_market_local_id"));
        }
        // Three confirmations of an already stored market add no row: the box still holds only the
        // one put above.
        assertEquals(1, MFFSObjectbox.getBoxStore().boxFor(TargetMarketEntity.class).count());
    }

    @Test
    public void pickExistingLocationOrArea() {
        logInAsSales();
        SelectTargetMarketActivity select = Robolectric.buildActivity(SelectTargetMarketActivity.class, new Intent()).setup().get();
        idle();
        // No stored location: the screen offers to search the map or add the current position.
        assertEquals(View.VISIBLE, select.findViewById(R.id.mbtn_search_google_maps).getVisibility());
        assertEquals(View.VISIBLE, select.findViewById(R.id.mbtn_add_current_location).getVisibility());
        // The select/cancel bar stays hidden while the list is empty.
        assertEquals(View.GONE, select.findViewById(R.id.gl_bottom_button_bar).getVisibility());
        ((TextView) select.findViewById(R.id.actv_search)).setText("Corner shop");
        // The typed search text travels to the form as the name of a new, unsaved
        // TargetMarketEntity parcel.
        click(select.findViewById(R.id.mbtn_add_current_location));
        Intent add = shadowOf(select).getNextStartedActivity();
        assertEquals(AddTargetMarketActivity.class.getName(), add.getComponent().getClassName());
        TargetMarketEntity fresh = add.getBundleExtra("extra_data").getParcelable("bundle_target_market");
        assertEquals("Corner shop", fresh.getName());

        // blockingSubscribe finishes pulling the server's markets into the store before a fresh
        // screen is built. That screen then shows the list and its bottom bar, and hides the
        // empty-state buttons.
        ProspectsObservable.getInstance().syncRemoteToLocalTargetMarkets().blockingSubscribe();
        select = Robolectric.buildActivity(SelectTargetMarketActivity.class, new Intent()).setup().get();
        idle();
        RecyclerView list = select.findViewById(R.id.rv_select_target_market);
        assertEquals(View.VISIBLE, select.findViewById(R.id.gl_bottom_button_bar).getVisibility());
        assertEquals(View.GONE, select.findViewById(R.id.mbtn_search_google_maps).getVisibility());
        // Select with no radio checked stays on the screen and shows the nothing-selected cookie
        // bar.
        click(select.findViewById(R.id.mbtn_select));
        assertEquals(select.getString(R.string.msg_nothing_selected), cookie(select));

        ((CompoundButton) list.getChildAt(0).findViewById(R.id.rb_target_market)).setChecked(true);
        // With the first row checked, select opens the map screen with that market's local id. The
        // first row is expected to be the seeded market named below.
        click(select.findViewById(R.id.mbtn_select));
        Intent onMap = shadowOf(select).getNextStartedActivity();
        assertEquals(MapTargetMarketActivity.class.getName(), onMap.getComponent().getClassName());
        TargetMarketEntity picked = MFFSObjectbox.getBoxStore().boxFor(TargetMarketEntity.class)
                .get(onMap.getBundleExtra("extra_data").getLong("bundle_target_market_local_id"));
        assertEquals("Westlands Market", picked.getName());

        // Areas are pulled the same way before the area picker is built.
        LocationsObservable.getInstance().syncRemoteToLocalAreas().blockingSubscribe();
        SelectAreaActivity area = Robolectric.buildActivity(SelectAreaActivity.class, new Intent()).setup().get();
        idle();
        ((TextView) area.findViewById(R.id.actv_search)).setText("ili");
        // The filter text narrows the list to a single matching area.
        idle();
        RecyclerView areas = area.findViewById(R.id.rv_select_area);
        assertEquals(1, areas.getAdapter().getItemCount());
        click(area.findViewById(R.id.mbtn_select));
        assertEquals(area.getString(R.string.msg_nothing_selected), cookie(area));
        // The row's radio is tapped directly. Select then sets RESULT_OK with the area's local id
        // under bundle_area_local_id and finishes.
        areas.getChildAt(0).findViewById(R.id.rb_area).performClick();
        click(area.findViewById(R.id.mbtn_select));
        assertEquals(Activity.RESULT_OK, shadowOf(area).getResultCode());
        long areaLocalId = shadowOf(area).getResultIntent().getBundleExtra("extra_data").getLong("bundle_area_local_id");
        assertEquals("Kilimani", MFFSObjectbox.getBoxStore().boxFor(AreaEntity.class).get(areaLocalId).getName());
        assertTrue(area.isFinishing());
    }
}
