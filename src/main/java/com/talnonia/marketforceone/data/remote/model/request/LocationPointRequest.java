/*
 * Holds a name and a coordinate pair, filled through setters and serialized by Gson under the
 * annotated keys.
 */
package com.talnonia.marketforceone.data.remote.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * The start or end point of a trip inside a TripRequest.
 */
public class LocationPointRequest {

    @SerializedName("name")
    String name;

    /**
     * Boxed, so an unset coordinate stays null rather than 0.0.
     */
    @SerializedName("latitude")
    Double latitude;

    @SerializedName("longitude")
    Double longitude;


    public LocationPointRequest() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
