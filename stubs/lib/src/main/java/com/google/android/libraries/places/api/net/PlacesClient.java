// Stands in for the Places SDK's PlacesClient, whose searches go to Google's servers, which can't
// be reached here. This one searches the small place list in PlaceList: predictions are the
// places whose name or address contains the typed text (case ignored), in the request's country;
// a fetch returns the place with the given id, holding only the fields asked for.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlacesClient {

    public PlacesClient() {
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.query == null ? "" : request.query.toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (PlaceList.Entry place : PlaceList.PLACES) {
            if (request.country != null && !request.country.equalsIgnoreCase(place.country)) continue;
            if (place.name.toLowerCase(Locale.ROOT).contains(query) || place.address.toLowerCase(Locale.ROOT).contains(query))
                predictions.add(new AutocompletePrediction(place.id, place.name, place.address, request.query == null ? "" : request.query));
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (PlaceList.Entry place : PlaceList.PLACES) {
            if (place.id.equals(request.placeId)) {
                return Tasks.forResult(new FetchPlaceResponse(new Place(
                        request.fields.contains(Place.Field.NAME) ? place.name : null,
                        request.fields.contains(Place.Field.ADDRESS) ? place.address : null,
                        request.fields.contains(Place.Field.LAT_LNG) ? new LatLng(place.latitude, place.longitude) : null)));
            }
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: " + request.placeId)));
    }
}
