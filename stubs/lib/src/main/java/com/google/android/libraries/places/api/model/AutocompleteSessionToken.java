// Stands in for the Places SDK's AutocompleteSessionToken, whose searches go to Google's servers,
// which can't be reached here: ties a run of predictions and the fetch that follows together.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

public final class AutocompleteSessionToken {
    private final String id = UUID.randomUUID().toString();

    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }

    @Override
    public String toString() {
        return id;
    }
}
