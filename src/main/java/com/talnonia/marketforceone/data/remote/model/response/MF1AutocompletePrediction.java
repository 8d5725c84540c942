package com.talnonia.marketforceone.data.remote.model.response;

/**
 * One place suggestion in the map search, made either from a Places autocomplete prediction (place
 * id and text only) or from a place search result (which also has coordinates).
 */
public class MF1AutocompletePrediction {

    String placeId;

    /**
     * Styled text; the matched parts of a Places prediction are bold.
     */
    CharSequence primaryText;

    CharSequence secondaryText;

    Double latitude;

    Double longitude;


    public MF1AutocompletePrediction() {
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public CharSequence getPrimaryText() {
        return primaryText;
    }

    public void setPrimaryText(CharSequence primaryText) {
        this.primaryText = primaryText;
    }

    public CharSequence getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(CharSequence secondaryText) {
        this.secondaryText = secondaryText;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * True when the suggestion already has coordinates, so no place lookup is needed.
     */
    public boolean hasLatLng() {
        return latitude != null && longitude != null;
    }
}
