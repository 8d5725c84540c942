// Stands in for the Places SDK's FetchPlaceResponse, whose details come from Google's servers,
// which can't be reached here: the place found by the stand-in PlacesClient.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public final class FetchPlaceResponse {
    private final Place place;

    FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
