/*
 * Shows a stored trip on a Google map with start and end markers and, when the Directions API
 * returns a route, the route line and a camera view fitted around it. onPostCreate binds views and
 * runs setData, setUI and setFunctionality, which read the trip's local id and find the map
 * fragment. onResume then loads the trip from TripDAO, warns if it is not synced, and asks for the
 * map. Because of this order, tripEntity is already set when onMapReady runs. A trip menu is also
 * inflated, and its info item is consumed without further action.
 */
package com.talnonia.marketforceone.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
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
import com.google.maps.model.DirectionsRoute;
import com.logicbeanzs.uberpolylineanimation.MapAnimator;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.common.Common;
import com.talnonia.marketforceone.common.util.MF1MapsUtil;
import com.talnonia.marketforceone.data.local.dao.TripDAO;
import com.talnonia.marketforceone.data.local.entity.TripEndPointEntity;
import com.talnonia.marketforceone.data.local.entity.TripEntity;
import com.talnonia.marketforceone.data.local.entity.TripStartPointEntity;

import java.util.ArrayList;
import java.util.List;

public class TripActivity extends BaseActivity implements OnMapReadyCallback {
  @BindView(R.id.tb_trip)
  protected Toolbar tbTrip;
  private SupportMapFragment mapFragment;
  /**
   * Read from the bundle in setData and used to reload the trip on each resume.
   */
  private long localId;
  private TripEntity tripEntity;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_trip);

  }

  @Override
  protected void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Views are bound before setData and setUI run, because setUI needs the toolbar.
    ButterKnife.bind(this);
    setData();
    setUI();
    setFunctionality();
  }

  @Override
  protected void onResume() {
    super.onResume();
    subscribeToData();
    // Called after subscribeToData so the trip is loaded before the map callback reads it; the map
    // is requested again on every resume.
    mapFragment.getMapAsync(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_trip, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The info item is reported as handled (true) with no other action; every other item goes to
    // the superclass.
    return item.getItemId() == R.id.action_info || super.onOptionsItemSelected(item);
  }

  @Override
  protected void setData() {
    super.setData();
    localId = mBundle.getLong("bundle_local_id");
  }

  @Override
  protected void setUI() {
    setSupportActionBar(tbTrip);
    // The map comes from a fragment already placed in the layout and found by its id.
    mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.google_map);
  }

  @Override
  protected void setFunctionality() {

  }

  @Override
  protected void subscribeToData() {
    super.subscribeToData();

    tripEntity = TripDAO.getInstance().get(localId);
    sync();
  }

  @Override
  public void onMapReady(GoogleMap mMap) {
    // Nothing is drawn unless both points exist and the start point has coordinates; the end
    // coordinates are checked separately below, and markers are added only after both checks pass.
    TripStartPointEntity startPointEntity = tripEntity.getStartPoint().getTarget();
    TripEndPointEntity endPointEntity = tripEntity.getEndPoint().getTarget();
    if (startPointEntity != null
        && endPointEntity != null
        && startPointEntity.getLatitude() != null
        && startPointEntity.getLongitude() != null) {
      LatLng startPoint = new LatLng(
          startPointEntity.getLatitude(),
          startPointEntity.getLongitude());
      String startPointTitle = startPointEntity.getName();
      // The origin and destination go to the Directions API as text built from latitude and
      // longitude joined by the chr_comma string, not as place names.
      String startPointAddress = String.valueOf(startPointEntity.getLatitude())
          .concat(getString(R.string.chr_comma))
          .concat(String.valueOf(startPointEntity.getLongitude()));

      if (endPointEntity.getLatitude() != null && endPointEntity.getLongitude() != null) {
        LatLng endPoint = new LatLng(
            endPointEntity.getLatitude(),
            endPointEntity.getLongitude());
        String endPointTitle = endPointEntity.getName();
        String endPointAddress = String.valueOf(endPointEntity.getLatitude())
            .concat(getString(R.string.chr_comma))
            .concat(String.valueOf(endPointEntity.getLongitude()));

        // data
        DirectionsApiRequest apiRequest = DirectionsApi.getDirections(
            new GeoApiContext.Builder().apiKey(getString(R.string.google_maps_key)).build(), startPointAddress, endPointAddress);
        // The bounds start with both endpoints so the camera still frames them if no route comes
        // back.
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder()
            .include(startPoint)
            .include(endPoint);
        MarkerOptions markerOptions;

        markerOptions = new MarkerOptions();
        markerOptions.title(startPointTitle);
        markerOptions.position(startPoint);
        markerOptions.icon(Common.generateBitmapDescriptorFromRes(R.drawable.ic_marker_route_plan_start_accent_24dp));
        mMap.addMarker(markerOptions);

        markerOptions = new MarkerOptions();
        markerOptions.title(endPointTitle);
        markerOptions.position(endPoint);
        markerOptions.icon(Common.generateBitmapDescriptorFromRes(R.drawable.ic_marker_route_plan_end_accent_24dp));
        mMap.addMarker(markerOptions);

        // await waits for the response; any exception from the request or the drawing is caught
        // and ignored, so the camera move below still happens.
        try {
          DirectionsResult result = apiRequest.await();
          if (result.routes != null && result.routes.length > 0) {
            // Only the first returned route is drawn.
            DirectionsRoute route = result.routes[0];
            if (route != null && route.overviewPolyline != null) {
              List<com.google.maps.model.LatLng> overviewPath = route.overviewPolyline.decodePath();
              List<LatLng> points = new ArrayList<>();
              for (com.google.maps.model.LatLng latLng : overviewPath) {
                LatLng point = new LatLng(latLng.lat, latLng.lng);
                points.add(point);
                // Each decoded point widens the bounds so the final camera view fits the whole
                // route.
                boundsBuilder.include(point);
              }

              // animate the route only when the points are more than 1 km apart
              if (MF1MapsUtil.distanceBetween(startPoint, endPoint) > 1000.0F) {
                MapAnimator.getInstance().setPrimaryLineColor(R.color.color_primary);
                MapAnimator.getInstance().setSecondaryLineColor(R.color.color_accent);
                MapAnimator.getInstance().animateRoute(mMap, points);
              }
            }
          }
        } catch (Exception ignored) {
        }

        // 32 is the padding in pixels kept between the bounds and the map edges.
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 32));
      }
    }
  }

  /**
   * Runs on every resume through subscribeToData; any live state other than "SYNCED", compared
   * ignoring case, shows the trip's live comment as an error message.
   */
  protected void sync() {
    if (!tripEntity.getLiveState().equalsIgnoreCase("SYNCED")) {
      showErrorMessage(tripEntity.getLiveComment());
    }
  }
}
