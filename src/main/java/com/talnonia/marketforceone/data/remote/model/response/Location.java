/*
 * Gson model of a named point with latitude and longitude; unlike most models here it has setters,
 * so code can build or change a point rather than only read one.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * A named point, the start or end of a trip.
 */
public class Location extends AbstractBaseResponseModel {

    @SerializedName("name")
    String name;

    @SerializedName("latitude")
    Double latitude;

    @SerializedName("longitude")
    Double longitude;


    public Location() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getLatitude() {
        return latitude;
    }

    /**
     * Latitude and longitude are set separately; nothing here checks their range or that both are
     * present.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
