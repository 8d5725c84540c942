/*
 * Carries one event's fields as a setter-only bean. Gson writes each field under its annotated
 * key, so renaming a Java field does not change the JSON but editing an annotation does.
 */
package com.talnonia.marketforceone.data.remote.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An event inside an ActivityRequest.
 */
public class EventRequest {

    @SerializedName("name")
    String name;

    @SerializedName("description")
    String description;

    @SerializedName("location")
    String location;

    @SerializedName("status")
    String status;

    /**
     * Start and end are plain strings, so their format is whatever the caller passes in; Gson
     * writes them unchanged.
     */
    @SerializedName("start_time")
    String startTime;

    @SerializedName("end_time")
    String endTime;

    /**
     * User ids.
     */
    @SerializedName("owners")
    List<String> owners;

    @SerializedName("created_at")
    String createdAt;

    @SerializedName("updated_at")
    String updatedAt;


    public EventRequest() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so the list's contents at
     * serialization time are what is sent.
     */
    public void setOwners(List<String> owners) {
        this.owners = owners;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
