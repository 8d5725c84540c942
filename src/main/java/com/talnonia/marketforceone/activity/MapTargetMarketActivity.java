/*
 * Lets the user pick a target market on a map, either by reopening a stored one or by searching
 * places, and then passes its local id on to the next screen. setData reads the bundle, setUI and
 * setFunctionality wire up the search bar, and subscribeToData asks for the map; once the map is
 * ready, it draws the stored market or runs the first search. Typed text goes through
 * autocompleteSearch, which falls back to textSearch when there are no predictions or the request
 * fails. A chosen suggestion flows through setSelectedPlace and setSelectedTargetMarket into map.
 * The callbacks share selectedTargetMarket, googleMap and locked, and confirm either routes an
 * already stored entity or saves a new one first.
 */
package com.talnonia.marketforceone.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.maps.GeoApiContext;
import com.google.maps.PendingResult;
import com.google.maps.PlacesApi;
import com.google.maps.model.PlacesSearchResponse;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.common.Common;
import com.talnonia.marketforceone.data.converter.MapsConverter;
import com.talnonia.marketforceone.data.converter.ProspectsConverter;
import com.talnonia.marketforceone.data.local.dao.TargetMarketDAO;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;
import com.talnonia.marketforceone.data.remote.model.response.MF1AutocompletePrediction;
import com.talnonia.marketforceone.data.rx.ProspectsObservable;
import com.talnonia.marketforceone.ui.suggestionsadapter.MapSearchSuggestionsAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;

import timber.log.Timber;

/**
 * Registers itself both as the map-ready callback and as the base class's geolocation listener.
 */
public class MapTargetMarketActivity extends BaseActivity implements OnMapReadyCallback, BaseActivity.OnGeolocateUser {

    @BindView(R.id.msb_map_target_market)
    protected MaterialSearchBar msbMapTargetMarket;
    @BindView(R.id.fab_search)
    protected FloatingActionButton fabSearch;
    @BindView(R.id.gl_bottom_button_bar)
    protected GridLayout glBottomButtonBar;

    private SupportMapFragment mapFragment;
    /**
     * Groups the autocomplete requests and the place fetch that follows them; it is replaced after
     * each fetch completes.
     */
    private AutocompleteSessionToken autocompleteSessionToken;
    private MapSearchSuggestionsAdapter adapter;
    private GoogleMap googleMap;
    private TargetMarketEntity selectedTargetMarket;
    /**
     * Zero means no stored target market was passed in.
     */
    private long selectedTargetMarketLocalId;
    /**
     * True only when the bundle carries both a route plan local id and a visit, which puts the
     * screen in read-only mode.
     */
    private boolean locked;
    /**
     * Built lazily by textSearch on first use and reused after that.
     */
    private GeoApiContext geoApiContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_target_market);
    }

    @Override
    protected void onDestroy() {
        // Releases the web-service client only if a text search ever created it.
        if (geoApiContext != null) {
            geoApiContext.shutdown();
            geoApiContext = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setData() {
        super.setData();
        locked = mBundle.containsKey("bundle_route_plan_local_id") && mBundle.containsKey("bundle_visit");
        // A nonzero id loads the stored entity through the DAO; otherwise an empty entity starts a
        // new selection.
        if ((selectedTargetMarketLocalId = mBundle.getLong("bundle_target_market_local_id", 0)) != 0)
            selectedTargetMarket = TargetMarketDAO.getInstance().get(selectedTargetMarketLocalId);
        else
            selectedTargetMarket = new TargetMarketEntity();
        // Each visit to the screen starts a new autocomplete session.
        setAutocompleteSessionToken(AutocompleteSessionToken.newInstance());
    }

    @Override
    protected void setUI() {
        // Reads locked and selectedTargetMarket, so setData must have run first.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.google_map);

        // In locked mode the name only appears as a placeholder, the search is closed and
        // disabled, the search button shows a lock, and the bottom button bar is hidden.
        if (locked) {
            msbMapTargetMarket.setPlaceHolder(selectedTargetMarket.getName());
            msbMapTargetMarket.closeSearch();
            msbMapTargetMarket.setEnabled(false);

            fabSearch.setImageResource(R.drawable.ic_baseline_lock_primary_24dp);
            fabSearch.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_accent)));
            fabSearch.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.light_grey)));
            glBottomButtonBar.setVisibility(View.GONE);
        } else {
            msbMapTargetMarket.setText(selectedTargetMarket.getName());
            msbMapTargetMarket.openSearch();
            glBottomButtonBar.setVisibility(View.VISIBLE);
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        adapter = new MapSearchSuggestionsAdapter(inflater);
        // Tapping a suggestion hands it to setSelectedPlace.
        adapter.setOnSuggestionClicked((MF1AutocompletePrediction prediction) -> setSelectedPlace(prediction));
        msbMapTargetMarket.setCustomSuggestionAdapter(adapter);
    }

    @Override
    protected void setFunctionality() {
        msbMapTargetMarket.addTextChangeListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change issues a new search, with no delay between keystrokes.
                autocompleteSearch(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
    }

    @Override
    protected void subscribeToData() {
        // The map arrives later through onMapReady.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onUserGeolocated(Location location) {
        // Redraws the market marker without moving the camera; map clears the map first, so any
        // earlier check-in circle is removed before the new one is drawn around the user's
        // position.
        map(googleMap, selectedTargetMarket, false);
        // The circle is drawn only when the project defines a check-in radius, which the Maps SDK
        // reads in metres.
        if (currentUser.getProjectSetingsCheckInRadius() != null) {
            googleMap.addCircle(new CircleOptions().center(new LatLng(location.getLatitude(), location.getLongitude()))
                    .strokeColor(ContextCompat.getColor(this, R.color.green))
                    .strokeWidth(getResources().getDimension(R.dimen.stroke_width_normal))
                    .fillColor(ContextCompat.getColor(this, R.color.green_translucent))
                    .radius(currentUser.getProjectSetingsCheckInRadius().floatValue()));
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stores the map and then either draws the stored market or searches the current text.
        setGoogleMap(googleMap);
        msbMapTargetMarket.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {
            @Override
            public void onSearchStateChanged(boolean enabled) {

            }

            @Override
            public void onSearchConfirmed(CharSequence text) {
                autocompleteSearch(text.toString());
            }

            @Override
            public void onButtonClicked(int buttonCode) {
            }
        });

        // Either fine or coarse permission is enough to show the user's location; without either,
        // the base class asks for permission.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
            // Tapping the my-location dot redraws the marker and the check-in circle.
            googleMap.setOnMyLocationClickListener(this::onUserGeolocated);
            setOnGeolocateUser(this);
        } else
            checkLocationPermission();
    }

    /**
     * Search button: in locked mode it re-centres on the stored market; with suggestions present
     * it repeats the search; with no suggestions but some text it opens the add-target-market
     * screen; with empty text it does nothing.
     */
    @OnClick(R.id.fab_search)
    protected void autocompleteSearch() {
        if (locked) {
            if (googleMap != null)
                map(googleMap, selectedTargetMarket, true);
        } else if (adapter.getSuggestions().size() > 0) {
            autocompleteSearch(msbMapTargetMarket.getText());
        } else if (msbMapTargetMarket.getText().length() > 0) {
            addCurrentLocation();
        }
    }

    @OnClick(R.id.mbtn_cancel)
    protected void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.mbtn_confirm)
    protected void confirm() {
        // A stored entity (nonzero local id) is routed directly; the first bundle key found picks
        // the screen, checking prospect, then route plan, then visit, and falling back to home.
        if (selectedTargetMarket.getLocalId() != null && selectedTargetMarket.getLocalId() != 0) {
            mBundle.putLong("bundle_target_market_local_id", selectedTargetMarket.getLocalId());
            Intent intent;
            if (mBundle.containsKey("bundle_prospect"))
                intent = new Intent(this, AddProspectAddressActivity.class);
            else if (mBundle.containsKey("bundle_route_plan"))
                intent = new Intent(this, AddRoutePlanActivity.class);
            else if (mBundle.containsKey("bundle_visit"))
                intent = new Intent(this, AddVisitActivity.class);
            else {
                intent = new Intent(this, HomeActivity.class);
            }
            // CLEAR_TOP brings back an existing instance of the destination instead of stacking a
            // new one, and the whole bundle, now holding the id, goes with it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("extra_data", mBundle);
            startActivity(intent);
            finish();
        } else {
            // An unsaved selection needs a name and both coordinates; it is saved on the io
            // scheduler and the result is handled on the main thread.
            if (selectedTargetMarket.getName() != null && selectedTargetMarket.getLatitude() != null && selectedTargetMarket.getLongitude() != null) {
                compositeDisposable.add(ProspectsObservable.getInstance().addLocalTargetMarket(selectedTargetMarket)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                (entity) -> {
                                    // Uses the id assigned by the save, then routes the same way
                                    // as for a stored entity.
                                    mBundle.putLong("bundle_target_market_local_id", entity.getLocalId());
                                    Intent intent;
                                    if (mBundle.containsKey("bundle_prospect"))
                                        intent = new Intent(this, AddProspectAddressActivity.class);
                                    else if (mBundle.containsKey("bundle_route_plan"))
                                        intent = new Intent(this, AddRoutePlanActivity.class);
                                    else if (mBundle.containsKey("bundle_visit"))
                                        intent = new Intent(this, AddVisitActivity.class);
                                    else {
                                        intent = new Intent(this, HomeActivity.class);
                                    }
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("extra_data", mBundle);
                                    startActivity(intent);
                                    finish();
                                },
                                (e) -> {
                                    // On failure the user stays on this screen with an error
                                    // message.
                                    showErrorMessage(e.getLocalizedMessage());
                                    Timber.e(e);
                                }
                        ));
            } else {
                // Neither stored nor fully located, so nothing can be confirmed yet.
                showMessage(R.string.msg_search_and_select_location_from_map);
            }
        }
    }

    private void autocompleteSearch(String search) {
        // Resets the button icon, which textSearch may switch to add-location when nothing is
        // found.
        fabSearch.setImageResource(R.drawable.ic_baseline_search_white_24dp);
        if (search != null && search.length() > 0) {
            // Limited to the project's country code and tied to the current session token.
            FindAutocompletePredictionsRequest autocompleteRequest = FindAutocompletePredictionsRequest.builder()
                    .setSessionToken(autocompleteSessionToken)
                    .setCountry(currentUser.getProjectSetingsIso2Code())
                    .setQuery(search)
                    .build();
            Places.createClient(this).findAutocompletePredictions(autocompleteRequest)
                    .addOnSuccessListener((response) -> {
                        if (response != null) {
                            if (response.getAutocompletePredictions().size() > 0) {
                                // Suggestion updates are posted to the main looper before touching
                                // the views.
                                final Handler handler = new Handler(Looper.getMainLooper());
                                handler.post(() -> {
                                    adapter.setSuggestions(MapsConverter.getInstance().toMF1AutocompletePredictions(response.getAutocompletePredictions()));
                                    msbMapTargetMarket.showSuggestionsList();
                                });
                            } else {
                                // Zero predictions, or a failed request, fall back to a text
                                // search with the same query; a null response does nothing.
                                textSearch(search);
                            }
                        }
                    })
                    .addOnFailureListener(e -> {
                        textSearch(search);
                    });
        }
    }

    private void textSearch(String search) {
        if (search != null && search.length() > 0) {
            // Built once with the maps key from resources.
            if (geoApiContext == null)
                geoApiContext = new GeoApiContext.Builder().apiKey(getString(R.string.google_maps_key)).build();
            PlacesApi.textSearchQuery(
                    geoApiContext,
                    search)
                    .setCallback(new PendingResult.Callback<PlacesSearchResponse>() {
                        @Override
                        public void onResult(PlacesSearchResponse result) {
                            if (result.results != null && result.results.length > 0) {
                                final Handler handler = new Handler(Looper.getMainLooper());
                                handler.post(() -> {
                                    // Converts web-service results together with the query into
                                    // the same prediction type the adapter shows.
                                    adapter.setSuggestions(MapsConverter.getInstance().toMF1AutocompletePredictions(search, Arrays.asList(result.results)));
                                    msbMapTargetMarket.showSuggestionsList();
                                });
                            } else {
                                // With no results, the suggestions are cleared and the icon
                                // changes to add-location; the next button tap then finds no
                                // suggestions but non-empty text and calls addCurrentLocation.
                                final Handler handler = new Handler(Looper.getMainLooper());
                                handler.post(() -> {
                                    adapter.setSuggestions(new ArrayList<>());
                                    msbMapTargetMarket.hideSuggestionsList();
                                    fabSearch.setImageResource(R.drawable.ic_baseline_add_location_white_24dp);
                                });
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            // A failure is handled the same way as an empty result.
                            final Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(() -> {
                                adapter.setSuggestions(new ArrayList<>());
                                msbMapTargetMarket.hideSuggestionsList();
                                fabSearch.setImageResource(R.drawable.ic_baseline_add_location_white_24dp);
                            });
                        }
                    });
        }
    }

    public void setGoogleMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // A stored market is drawn and zoomed to; otherwise whatever text setUI put into the bar
        // is searched.
        if (selectedTargetMarket.getLocalId() != null && selectedTargetMarket.getLocalId() != 0)
            map(googleMap, selectedTargetMarket, true);
        else
            autocompleteSearch(msbMapTargetMarket.getText());
    }

    public void setSelectedPlace(MF1AutocompletePrediction prediction) {
        msbMapTargetMarket.setText(prediction.getPrimaryText().toString());
        // Suggestions stay disabled until setSelectedTargetMarket turns them back on.
        msbMapTargetMarket.setSuggestionsEnabled(false);

        Common.dismissKeyboard(msbMapTargetMarket.getSearchEditText());

        // Predictions that already carry coordinates are converted directly, without a network
        // call.
        if (prediction.hasLatLng()) {
            String text = prediction.getPrimaryText().toString();
            // Keep only the part before the last hyphen separator
            text = text.substring(0, text.lastIndexOf(getString(R.string.chr_hyphen)) - 1);
            prediction.setPrimaryText(SpannableString.valueOf(text));
            msbMapTargetMarket.setText(text);
            setSelectedTargetMarket(ProspectsConverter.getInstance().toTargetMarketEntity(prediction));
        } else {
            // Otherwise the place id is resolved into a name, address and coordinates.
            FetchPlaceRequest request = FetchPlaceRequest.builder(prediction.getPlaceId(), Arrays.asList(Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG))
                    .setSessionToken(autocompleteSessionToken)
                    .build();
            Places.createClient(this).fetchPlace(request)
                    .addOnSuccessListener((response) -> {
                        if (response != null) {
                            setSelectedTargetMarket(ProspectsConverter.getInstance().toTargetMarketEntity(response.getPlace()));
                        }
                    })
                    .addOnCompleteListener(task -> {
                        // The token is renewed after every fetch, whether it succeeded or not,
                        // which ends the session.
                        setAutocompleteSessionToken(AutocompleteSessionToken.newInstance());
                        if (!task.isSuccessful()) {
                            msbMapTargetMarket.setSuggestionsEnabled(false);
                        }
                    });
        }
        // Runs as soon as the fetch is sent, before any result comes back.
        msbMapTargetMarket.hideSuggestionsList();
    }

    public void setSelectedTargetMarket(TargetMarketEntity selectedTargetMarket) {
        this.selectedTargetMarket = selectedTargetMarket;
        // If the map is not ready yet, map does nothing and the selection is drawn later by
        // setGoogleMap.
        map(googleMap, selectedTargetMarket, true);
        msbMapTargetMarket.setSuggestionsEnabled(true);
        msbMapTargetMarket.hideSuggestionsList();
    }

    /**
     * Draws at most one marker, because the map is cleared each time; a null map does nothing, and
     * a market without coordinates leaves the map empty.
     */
    private void map(GoogleMap googleMap, TargetMarketEntity targetMarket, boolean focusIntoLocation) {
        if (googleMap != null) {
            googleMap.clear();
            if (targetMarket != null && targetMarket.getLatitude() != null && targetMarket.getLongitude() != null) {
                LatLng latLng = new LatLng(targetMarket.getLatitude(), targetMarket.getLongitude());
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.title(targetMarket.getName());
                if (targetMarket.getDescription() != null && targetMarket.getDescription().length() > 0)
                    markerOptions.snippet(targetMarket.getDescription());
                markerOptions.position(latLng);
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE));
                // The info window opens right away, and focusing uses zoom level 15.
                googleMap.addMarker(markerOptions).showInfoWindow();
                if (focusIntoLocation)
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
            }
        }
    }

    /**
     * Starts a new entity with the typed name and removes the stored id from the bundle, so the
     * add screen treats it as new; this activity stays open.
     */
    private void addCurrentLocation() {
        selectedTargetMarket = new TargetMarketEntity();
        selectedTargetMarket.setName(msbMapTargetMarket.getText());
        mBundle.remove("bundle_target_market_local_id");
        mBundle.putParcelable("bundle_target_market", selectedTargetMarket);
        Intent intent = new Intent(this, AddTargetMarketActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    public void setAutocompleteSessionToken(AutocompleteSessionToken autocompleteSessionToken) {
        this.autocompleteSessionToken = autocompleteSessionToken;
    }

}
