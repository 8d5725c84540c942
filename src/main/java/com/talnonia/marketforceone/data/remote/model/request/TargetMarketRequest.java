package com.talnonia.marketforceone.data.remote.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Posts a target market. Related records are sent by id. Dates are local-time strings formatted by
 * the converter; Gson leaves unset (null) fields out. The server answers with the stored record,
 * of which only the id is read.
 */
public class TargetMarketRequest {

    @SerializedName("id")
    String id;

    @SerializedName("name")
    String name;

    @SerializedName("latitude")
    Double latitude;

    @SerializedName("longitude")
    Double longitude;

    @SerializedName("description")
    String description;

    @SerializedName("type")
    String type;

    @SerializedName("area")
    String area;

    @SerializedName("number_of_prospects")
    Integer numberOfProspects;

    @SerializedName("created_at")
    String createdAt;

    @SerializedName("updated_at")
    String updatedAt;


    public TargetMarketRequest() {
    }

    public String getId() {
        return id;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setNumberOfProspects(Integer numberOfProspects) {
        this.numberOfProspects = numberOfProspects;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
