// Stands in for the Places SDK's Places (com.google.android.libraries.places), whose searches go to
// Google's servers, which can't be reached here: hands out a PlacesClient that searches the small
// place list shipped with the stand-ins (net/PlaceList). As with the SDK, initialize comes first.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static PlacesClient createClient(Context context) {
        if (apiKey == null) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient();
    }
}
