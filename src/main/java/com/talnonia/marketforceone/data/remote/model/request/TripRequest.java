/*
 * Describes a trip for Gson to serialize: two nested location points, the user ids, and a start
 * and end time, each filled through its own setter. The id is read back only through getId.
 */
package com.talnonia.marketforceone.data.remote.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Posts a trip, or patches its end. The server answers with the stored record, of which only the
 * id is read.
 */
public class TripRequest {

    @SerializedName("id")
    String id;

    @SerializedName("start_point")
    LocationPointRequest startPoint;

    /**
     * Serialized as a nested object with name, latitude and longitude; if left null, it is omitted
     * under Gson's default settings.
     */
    @SerializedName("end_point")
    LocationPointRequest endPoint;

    /**
     * User ids.
     */
    @SerializedName("users")
    List<String> users;

    @SerializedName("start_time")
    String startTime;

    @SerializedName("end_time")
    String endTime;

    @SerializedName("created_at")
    String createdAt;

    @SerializedName("updated_at")
    String updatedAt;


    public TripRequest() {
    }

    /**
     * No setter assigns id, so this is null unless Gson filled it while parsing JSON into this
     * class.
     */
    public String getId() {
        return id;
    }

    public void setStartPoint(LocationPointRequest startPoint) {
        this.startPoint = startPoint;
    }

    public void setEndPoint(LocationPointRequest endPoint) {
        this.endPoint = endPoint;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
