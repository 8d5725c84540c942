/*
 * Shows one stored route plan on a map: its target markets become markers, a driving route is
 * fetched from the directions service, and the camera is fitted around everything. Calls run in a
 * fixed order. onCreate sets the layout, onPostCreate binds views and runs setData, setUI and
 * setFunctionality, and each onResume reloads the plan and asks the map fragment for its map.
 * onMapReady then hands the map to the private drawing overload, which ends by showing the plan's
 * sync state through sync. The info menu item opens a dialog on the same loaded entity.
 */
package com.talnonia.marketforceone.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.DirectionsApi;
import com.google.maps.DirectionsApiRequest;
import com.google.maps.GeoApiContext;
import com.google.maps.model.DirectionsResult;
import com.logicbeanzs.uberpolylineanimation.MapAnimator;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.common.Common;
import com.talnonia.marketforceone.common.util.MF1MapsUtil;
import com.talnonia.marketforceone.data.local.dao.RoutePlanDAO;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanTargetMarketEntity;
import com.talnonia.marketforceone.fragment.dialog.RoutePlanDialogFragment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RoutePlanActivity extends BaseActivity implements OnMapReadyCallback {

    /* Bind views */
    @BindView(R.id.tb_route)
    protected Toolbar tbRoute;

    /* Data */
    private long localId;
    /**
     * Remote id, set only when the launch bundle has no local id key, so setData fills at most one
     * of the two ids.
     */
    private String id;

    /**
     * Replaced on every resume, and null when neither id was given or the lookup finds nothing;
     * read by both the info dialog and the map drawing.
     */
    private RoutePlanEntity routePlanEntity;

    /**
     * Found in setUI, which must run before onResume requests the map from it.
     */
    private SupportMapFragment mapFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_plan);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Views are bound here, after setContentView in onCreate has inflated them, and before
        // setUI uses the toolbar.
        ButterKnife.bind(this);
        setData();
        setUI();
        setFunctionality();
    }

    @Override
    protected void onResume() {
        super.onResume();
        subscribeToData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_route_plan, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_info) {
            RoutePlanDialogFragment routePlanDialogFragment = new RoutePlanDialogFragment();
            routePlanDialogFragment.setRoutePlan(routePlanEntity);
            routePlanDialogFragment.show(getSupportFragmentManager(), "ROUTE_PLAN");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void setData() {
        super.setData();
        // The local id wins when both keys are present; an absent local id leaves the field at 0,
        // which subscribeToData reads as "not given".
        if (mBundle.containsKey("bundle_local_id")) {
            this.localId = mBundle.getLong("bundle_local_id");
        } else if (mBundle.containsKey("bundle_id")) {
            this.id = mBundle.getString("bundle_id");
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbRoute);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.google_map);
    }

    @Override
    protected void setFunctionality() {

    }

    @Override
    protected void subscribeToData() {
        super.subscribeToData();

        if(localId != 0) {
            /* Fetch route plan by local id */
            routePlanEntity = RoutePlanDAO.getInstance().get(localId);
        }

        // Only one id is ever set by setData, so the two lookups never both run.
        if(id != null) {
            /* Fetch route plan by remote id */
            routePlanEntity = RoutePlanDAO.getInstance().get(id);
        }

        /* Async load google map */
        mapFragment.getMapAsync(this);
    }

    /**
     * Draws the plan on the ready map. The first target market is the start, the last is the end
     * and those between are intermediate stops. Every market with coordinates becomes a directions
     * waypoint and widens the camera bounds. The request is awaited here, its first route is
     * decoded and may be animated, then the camera moves and sync shows the state message.
     */
    private void subscribeToData(final GoogleMap googleMap) {
        if(routePlanEntity != null) {
            List<RoutePlanTargetMarketEntity> routePlanTargetMarketEntities = routePlanEntity.getTargetMarkets();

            // An empty or missing market list draws nothing and skips sync.
            if(routePlanTargetMarketEntities == null || routePlanTargetMarketEntities.size() == 0) {
                return;
            }

            final RoutePlanTargetMarketEntity start = routePlanTargetMarketEntities.get(0);
            // A null coordinate string marks a market with no location; a start without one aborts
            // all drawing, including the camera move and sync.
            if(start.getLatLngString() == null) {
                return;
            }

            final LatLng startLatLng = new LatLng(start.getLatitude(), start.getLongitude());
            final String startName = start.getName();
            final String startLatLngString = start.getLatLngString();

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.title(startName);
            markerOptions.position(startLatLng);
            markerOptions.icon(Common.generateBitmapDescriptorFromRes(R.drawable.ic_marker_route_plan_start_accent_24dp));
            // The vertical anchor of 0.6 puts the marker point a little below the icon centre; the
            // end marker below uses 0.5.
            markerOptions.anchor(0.5f, 0.6f);
            googleMap.addMarker(markerOptions);

            // With a single market there is no route to fetch, so the camera zooms to level 16 on
            // it and sync is skipped.
            if(routePlanTargetMarketEntities.size() <= 1) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(startLatLng, 16.0f));
                return;
            }

            final RoutePlanTargetMarketEntity end = routePlanTargetMarketEntities.get(routePlanTargetMarketEntities.size() - 1);
            // An end without coordinates stops after the start marker is drawn, with no camera
            // move.
            if(end.getLatLngString() == null) {
                return;
            }

            final LatLng endLatLng = new LatLng(end.getLatitude(), end.getLongitude());
            final String endName = end.getName();
            final String endLatLngString = end.getLatLngString();

            markerOptions = new MarkerOptions();
            markerOptions.title(endName);
            markerOptions.position(endLatLng);
            markerOptions.icon(Common.generateBitmapDescriptorFromRes(R.drawable.ic_marker_route_plan_end_accent_24dp));
            markerOptions.anchor(0.5f, 0.5f);
            googleMap.addMarker(markerOptions);

            // Intermediate stops reuse the start icon, and those without coordinates are skipped
            // rather than aborting.
            if(routePlanTargetMarketEntities.size() > 2) {
                for(int index = 1; index < routePlanTargetMarketEntities.size() - 1; index++) {
                    RoutePlanTargetMarketEntity routePlanTargetMarketEntity = routePlanTargetMarketEntities.get(index);
                    if(routePlanTargetMarketEntity.getLatLngString() == null) {
                        continue;
                    }
                    markerOptions = new MarkerOptions();
                    markerOptions.title(routePlanTargetMarketEntity.getName());
                    markerOptions.position(new LatLng(routePlanTargetMarketEntity.getLatitude(), routePlanTargetMarketEntity.getLongitude()));
                    markerOptions.icon(Common.generateBitmapDescriptorFromRes(R.drawable.ic_marker_route_plan_start_accent_24dp));
                    markerOptions.anchor(0.5f, 0.6f);
                    googleMap.addMarker(markerOptions);
                }
            }

            // Origin and destination are passed as the markets' coordinate strings, and the key
            // comes from the string resources.
            final DirectionsApiRequest directionsApiRequest = DirectionsApi.getDirections(new GeoApiContext.Builder()
                            .apiKey(getString(R.string.google_maps_key))
                            .build(),
                    startLatLngString,
                    endLatLngString);
            // The bounds begin with the two endpoints and later grow by every waypoint and every
            // decoded route point.
            final LatLngBounds.Builder builder = new LatLngBounds.Builder()
                    .include(startLatLng)
                    .include(endLatLng);

            // The loop covers the whole list, so the start and end markets are also sent as
            // waypoints.
            final List<com.google.maps.model.LatLng> waypoints = new ArrayList<>();
            for(int index = 0; index < routePlanTargetMarketEntities.size(); index++) {
                RoutePlanTargetMarketEntity routePlanTargetMarketEntity = routePlanTargetMarketEntities.get(index);
                if(routePlanTargetMarketEntity.getLatLngString() == null) {
                    continue;
                }
                waypoints.add(new com.google.maps.model.LatLng(
                        routePlanTargetMarketEntity.getLatitude(),
                        routePlanTargetMarketEntity.getLongitude()));
                builder.include(new LatLng(routePlanTargetMarketEntity.getLatitude(), routePlanTargetMarketEntity.getLongitude()));
            }

            try {
                // The list is copied into an array for the waypoints call; if this fails, the
                // error is logged and the request goes out without waypoints.
                com.google.maps.model.LatLng[] wayPointsArray = new com.google.maps.model.LatLng[waypoints.size()];
                for(int index = 0; index < waypoints.size(); index++) {
                    wayPointsArray[index] = waypoints.get(index);
                }
                directionsApiRequest.waypoints(wayPointsArray);
            } catch (Exception e) {
                Timber.e(e);
            }

            try {

                // await blocks until the directions response arrives. Any failure is logged and
                // only skips the route line, so the camera still moves and sync still runs.
                DirectionsResult directionsResult = directionsApiRequest.await();

                if(directionsResult.routes != null && directionsResult.routes.length > 0) {
                    // Only the first route's overview polyline is used; its decoded points are
                    // converted to map LatLng objects.
                    List<com.google.maps.model.LatLng> decodedPath =  directionsResult.routes[0].overviewPolyline.decodePath();
                    final List<LatLng> latLngs = new ArrayList<>();
                    for(int i = 0; i < decodedPath.size(); i++) {
                        final LatLng latLng = new LatLng(
                                decodedPath.get(i).lat,
                                decodedPath.get(i).lng);
                        latLngs.add(latLng);
                        builder.include(latLng);
                    }
                    // The animated line is drawn only when MF1MapsUtil.distanceBetween reports
                    // more than 1000 between start and end; otherwise the decoded points still
                    // widen the bounds, but no line appears.
                    if(MF1MapsUtil.distanceBetween(startLatLng, endLatLng) > 1000) {
                        MapAnimator.getInstance().setPrimaryLineColor(R.color.color_primary);
                        MapAnimator.getInstance().setSecondaryLineColor(R.color.color_accent);
                        MapAnimator.getInstance().animateRoute(googleMap, latLngs);
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }

            // Fits every included point with 32 pixels of padding.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 32));

            // Reached only with at least two markets whose start and end both have coordinates.
            sync();
        }
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        subscribeToData(googleMap);
    }

    protected void sync() {
        // Pending local states are shown as a long message and failed uploads as an error message,
        // both with the plan's live comment; any other state shows nothing.
        switch (routePlanEntity.getLiveState()) {
            case "NOT_SYNCED":
            case "LOCAL_POST":
            case "LOCAL_PATCH":
            case "LOCAL_DELETE": {
                showLongMessage(routePlanEntity.getLiveComment());
                break;
            }
            case "ERROR_POST":
            case "ERROR_PATCH":
            case "ERROR_DELETE": {
                showErrorMessage(routePlanEntity.getLiveComment());
                break;
            }
            default: {
                break;
            }
        }
    }
}
